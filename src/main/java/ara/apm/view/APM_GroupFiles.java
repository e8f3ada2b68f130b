/*
 * Manages the files attached to one group. The group code given at construction acts as master for
 * listing, updating, deleting and uploading files, and AddFile_Callback connects the file picker
 * to the upload and download service calls. Upload buttons and the insert, update and delete
 * rights are set up only when the caller allows editing.
 */
package ara.apm.view;

import android.content.Context;

import ara.apm.svc.ARA_APM_BIZ_APM_Group;
import ara.apm.svc.VIEW_APM_GroupFiles;
import ara.utils.file.FileMan;
import ara.utils.file.FileManCallback;
import ara.utils.file.WSAsyncFileDownloadCaller;
import ara.utils.file.WSAsyncFileUploadCaller;
import ara.utils.ws.WSCallback;

import java.io.InputStream;

import org.json.simple.JSONObject;

public class APM_GroupFiles extends VIEW_APM_GroupFiles {
    long masterCode;

    public APM_GroupFiles(boolean allowEdit, long masterCode) {
        this.masterCode = masterCode;
        // The callback is set whatever allowEdit is; only the buttons and the three permissions
        // depend on it, and the buttons get their own callback instance.
        fileManCallback = new AddFile_Callback((int) masterCode);
        if (allowEdit) {
            PerFormButtons = FileMan.GetPerFormButtons(masterCode, new AddFile_Callback((int) masterCode));
            FormAccess.add("InsertPerm");
            FormAccess.add("UpdatePerm");
            FormAccess.add("DeletePerm");
        }
    }

    @Override
    public void GetFillSubGrid(int startIndex, long masterCode, WSCallback callback) {
        ARA_APM_BIZ_APM_Group.File_FillGrid(startIndex, masterCode, callback);
    }

    @Override
    public void GetUpdate(int VCode, JSONObject record, WSCallback callback) {
        // Only the keywords field of the edited record is sent, together with the stored group
        // code.
        ARA_APM_BIZ_APM_Group.File_Update(VCode, masterCode, (String) record.get("filKeywordsStr"), callback);
    }

    @Override
    public void GetDelete(Long[] VCodes, WSCallback callback) {
        // The group code comes from the field set at construction, not from the grid.
        ARA_APM_BIZ_APM_Group.File_Delete(VCodes, masterCode, callback);
    }

    @Override
    public void GetFind(int VCode, long masterCode, WSCallback callback) {
        ARA_APM_BIZ_APM_Group.File_FillGrid(VCode, this.masterCode, callback);
    }

    private class AddFile_Callback extends FileManCallback {
        int VCodeInt;

        public AddFile_Callback(int VCodeInt) {
            this.VCodeInt = VCodeInt;
        }

        @Override
        public void onSuccess(Context context, String fileName, InputStream stream) {
            // The picked file's stream and the grid are handed to the upload callback given to
            // File_Insert, with the stored group code and an empty string as the third argument.
            ARA_APM_BIZ_APM_Group.File_Insert(VCodeInt, fileName, "", new WSAsyncFileUploadCaller.callbackFileUpload(context, fileName, stream, grid));
        }

        @Override
        public void onGetFile(Context context, long filVCodeLng, String fileName) {
            // Requests the file by its filVCodeLng and passes the reply, with fileName, to the
            // export callback.
            ARA_APM_BIZ_APM_Group.File_GetFile(filVCodeLng, new WSAsyncFileDownloadCaller.callbackExport(context), context, fileName);
        }
    }

}

/*
 * Sub-grid of one user's file attachments. The user code given to the constructor is kept as
 * masterCode and used for lookup, update and delete, while filling uses the master key passed in.
 * Uploads and downloads go through AddFile_Callback, which holds the same code. The FileMan
 * per-form buttons and the insert, update and delete rights are added only when editing is
 * allowed.
 */
package ara.apm.view;

import android.content.Context;

import ara.apm.svc.ARA_APM_BIZ_APM_User;
import ara.apm.svc.VIEW_APM_UserFiles;
import ara.utils.file.FileMan;
import ara.utils.file.FileManCallback;
import ara.utils.file.WSAsyncFileDownloadCaller;
import ara.utils.file.WSAsyncFileUploadCaller;
import ara.utils.ws.WSCallback;

import java.io.InputStream;

import org.json.simple.JSONObject;

public class APM_UserFiles extends VIEW_APM_UserFiles {

    int masterCode;

    public APM_UserFiles(boolean allowEdit, long masterKey) {
        masterCode = (int)masterKey;
        // fileManCallback is set whatever allowEdit is. The per-form buttons get a separate
        // callback instance of their own only when allowEdit is true.
        fileManCallback = new AddFile_Callback((int)masterKey);
        if(allowEdit) {
            PerFormButtons = FileMan.GetPerFormButtons(masterKey, new AddFile_Callback((int)masterKey));

            FormAccess.add("InsertPerm");
            FormAccess.add("UpdatePerm");
            FormAccess.add("DeletePerm");
        }
    }

    @Override
    public void GetFillSubGrid(int key, long masterKey, WSCallback callback) {
        ARA_APM_BIZ_APM_User.File_FillGrid(key, (int)masterKey, callback);
    }

    @Override
    public void GetUpdate(int code, JSONObject o, WSCallback callback) {
        // Only the filKeywordsStr value from o is sent, and no other field of the edited row
        // reaches the service.
        ARA_APM_BIZ_APM_User.File_Update(code, masterCode, (String) o.get("filKeywordsStr"), callback);
    }

    @Override
    public void GetDelete(Long[] code, WSCallback callback) {
        ARA_APM_BIZ_APM_User.File_Delete(code, masterCode, callback);
    }

    @Override
    public void GetFind(int key, long masterKey, WSCallback callback) {
        // Lookup uses the stored masterCode instead of the masterKey argument.
        ARA_APM_BIZ_APM_User.File_FillGrid(key, masterCode, callback);
    }

    private class AddFile_Callback extends FileManCallback {
        int VCodeInt;
        public AddFile_Callback(int VCodeInt) {
            this.VCodeInt = VCodeInt;
        }

        @Override
        public void onSuccess(Context context, String fileName, InputStream file) {
            // The file name, the stream and this sub-grid's grid are handed to the upload callback
            // that File_Insert receives.
            ARA_APM_BIZ_APM_User.File_Insert(VCodeInt, fileName, "", new WSAsyncFileUploadCaller.callbackFileUpload(context, fileName, file, APM_UserFiles.this.grid));
        }

        @Override
        public void onGetFile(Context context, long filVCodeLng, String fileName) {
            ARA_APM_BIZ_APM_User.File_GetFile(filVCodeLng, new WSAsyncFileDownloadCaller.callbackExport(context), context, fileName);
        }
    }
}

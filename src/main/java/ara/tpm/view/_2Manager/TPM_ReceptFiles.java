/*
 * Manages the file attachments of one reception: listing, keyword updates, deletion, upload and
 * download, each keyed by the reception code taken from the constructor. Upload and download go
 * through AddFile_Callback, which FileMan calls with a chosen file or with a stored file's code.
 */
package ara.tpm.view._2Manager;

import android.content.Context;

import ara.tpm.svc.ARA_TPM_BIZ_TPM_Reception;
import ara.tpm.svc.VIEW_TPM_ReceptFiles;
import ara.utils.file.FileMan;
import ara.utils.file.FileManCallback;
import ara.utils.file.WSAsyncFileDownloadCaller;
import ara.utils.file.WSAsyncFileUploadCaller;
import ara.utils.ws.WSCallback;

import java.io.InputStream;

import org.json.simple.JSONObject;

public class TPM_ReceptFiles extends VIEW_TPM_ReceptFiles {

    int masterCode;

    public TPM_ReceptFiles(boolean allowEdit, long masterKey) {
        super();

        // Narrowed to int once and reused by update, delete and find. GetFind uses this stored
        // code instead of its own masterKey argument.
        masterCode = (int) masterKey;

        fileManCallback = new AddFile_Callback((int) masterKey);

        // Without allowEdit, no per-form buttons and no insert, update or delete rights are added,
        // though fileManCallback is still set above.
        if (allowEdit) {
            this.PerFormButtons = FileMan.GetPerFormButtons(masterKey, new AddFile_Callback((int) masterKey));

            FormAccess.add("InsertPerm");
            FormAccess.add("UpdatePerm");
            FormAccess.add("DeletePerm");
        }
    }


    private class AddFile_Callback extends FileManCallback {
        int VCodeInt;

        public AddFile_Callback(int VCodeInt) {
            this.VCodeInt = VCodeInt;
        }

        @Override
        public void onSuccess(Context context, String fileName, InputStream file) {
            // Registers the file under this reception with an empty description. The upload
            // callback receives the file name, the stream and grid.
            ARA_TPM_BIZ_TPM_Reception.File_Insert(VCodeInt, fileName, "",
                    new WSAsyncFileUploadCaller.callbackFileUpload(context, fileName, file, grid));
        }

        @Override
        public void onGetFile(Context context, long filVCodeLng, String fileName) {
            ARA_TPM_BIZ_TPM_Reception.File_GetFile(filVCodeLng,
                    new WSAsyncFileDownloadCaller.callbackExport(context),
                    context, fileName);
        }
    }

    @Override
    public void GetFillSubGrid(int key, long masterKey, WSCallback callback) {
        ARA_TPM_BIZ_TPM_Reception.File_FillGrid(key, (int) masterKey, callback);
    }

    @Override
    public void GetUpdate(int code, JSONObject o, WSCallback callback) {
        ARA_TPM_BIZ_TPM_Reception.File_Update(code, masterCode, (String) o.get("filKeywordsStr"), callback);
    }

    @Override
    public void GetDelete(Long[] code, WSCallback callback) {
        ARA_TPM_BIZ_TPM_Reception.File_Delete(code, masterCode, callback);
    }

    @Override
    public void GetFind(int key, long masterKey, WSCallback callback) {
        ARA_TPM_BIZ_TPM_Reception.File_FillGrid(key, masterCode, callback);
    }
}

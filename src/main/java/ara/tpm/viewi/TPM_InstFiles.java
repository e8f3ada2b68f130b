/*
 * Manages the file attachments of one master record. The constructor stores the id as masterCode
 * and installs an AddFile_Callback. That callback sends uploads to File_Insert and downloads to
 * File_GetFile on ARA_TPM_BIZ_TPM_InstData. FileMan's buttons and all three access flags are added
 * only when edit is true. Update, delete and find use the stored masterCode, while the grid fill
 * uses the masterId it is given.
 */
package ara.tpm.viewi;

import android.content.Context;

import ara.tpm.svc.ARA_TPM_BIZ_TPM_InstData;
import ara.tpm.svc.VIEW_TPM_InstFiles;
import ara.utils.file.FileMan;
import ara.utils.file.FileManCallback;
import ara.utils.file.WSAsyncFileDownloadCaller;
import ara.utils.file.WSAsyncFileUploadCaller;
import ara.utils.ws.WSCallback;

import java.io.InputStream;

import org.json.simple.JSONObject;

public class TPM_InstFiles extends VIEW_TPM_InstFiles {

    int masterCode;

    public TPM_InstFiles(boolean edit, long masterId) {
        // Narrowed to int, so a long outside the int range wraps around.
        masterCode =(int) masterId;
        this.fileManCallback = new AddFile_Callback((int) masterId);
        if (edit) {
            // The buttons get their own AddFile_Callback instance, separate from fileManCallback,
            // but bound to the same id.
            PerFormButtons = FileMan.GetPerFormButtons(masterId, new AddFile_Callback((int) masterId));
            FormAccess.add("InsertPerm");
            FormAccess.add("UpdatePerm");
            FormAccess.add("DeletePerm");
        }
    }

    @Override
    public void GetFillSubGrid(int key, long masterId, WSCallback callback) {
        ARA_TPM_BIZ_TPM_InstData.File_FillGrid(key,(int) masterId, callback);
    }

    @Override
    public void GetUpdate(int filVCodeLng, JSONObject obj, WSCallback callback) {
        // Only filKeywordsStr is sent; if that value is not a String, the cast throws
        // ClassCastException.
        ARA_TPM_BIZ_TPM_InstData.File_Update(filVCodeLng, masterCode, (String) obj.get("filKeywordsStr"), callback);
    }

    @Override
    public void GetDelete(Long[] VCodeInt, WSCallback callback) {
        ARA_TPM_BIZ_TPM_InstData.File_Delete(VCodeInt, masterCode, callback);
    }

    @Override
    public void GetFind(int VCodeInt, long masterId, WSCallback callback) {
        // Find passes the record key with masterCode; the masterId argument is not used.
        ARA_TPM_BIZ_TPM_InstData.File_FillGrid(VCodeInt, masterCode, callback);
    }

    private class AddFile_Callback extends FileManCallback {
        int VCodeInt;

        public AddFile_Callback(int VCodeInt) {
            this.VCodeInt = VCodeInt;
        }

        @Override
        public void onSuccess(Context cntx, String name, InputStream inputStream) {
            // The file is registered with an empty third argument, and the upload callback
            // receives the stream and the inherited grid.
            ARA_TPM_BIZ_TPM_InstData.File_Insert(VCodeInt, name, "",
                    new WSAsyncFileUploadCaller.callbackFileUpload(cntx, name, inputStream,grid));
        }

        @Override
        public void onGetFile(Context cntx, long filVCode, String name) {
            ARA_TPM_BIZ_TPM_InstData.File_GetFile(filVCode, new WSAsyncFileDownloadCaller.callbackExport(cntx),
                    cntx, name);
        }
    }
}

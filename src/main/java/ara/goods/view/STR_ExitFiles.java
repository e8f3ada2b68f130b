/*
 * File attachment sub-grid for one exit document. It stores the master key as masterCode for
 * update, delete and find, and fills from the masterKey passed in. With allowEdit it adds the
 * FileMan buttons and full access. AddFile_Callback uploads chosen files and downloads stored
 * ones.
 */
package ara.goods.view;

import android.content.Context;

import ara.goods.svc.ARA_Goods_BIZ_STR_Exit;
import ara.goods.svc.VIEW_STR_ExitFiles;
import ara.utils.file.FileMan;
import ara.utils.file.FileManCallback;
import ara.utils.file.WSAsyncFileDownloadCaller;
import ara.utils.file.WSAsyncFileUploadCaller;
import ara.utils.ws.WSCallback;

import java.io.InputStream;

import org.json.simple.JSONObject;

public class STR_ExitFiles extends VIEW_STR_ExitFiles {
    int masterCode;

    public STR_ExitFiles(boolean allowEdit, long masterKey) {
        // masterCode is set after this block. That order does not matter, because AddFile_Callback
        // gets the key directly.
        if (allowEdit) {
            PerFormButtons = FileMan.GetPerFormButtons(masterKey,
                    new AddFile_Callback((int) masterKey));
            FormAccess.add("InsertPerm");
            FormAccess.add("UpdatePerm");
            FormAccess.add("DeletePerm");
        }
        // The narrowing cast means master keys must fit in int.
        masterCode = (int) masterKey;
    }

    @Override
    public void GetFillSubGrid(int key, long masterKey, WSCallback callback) {
        ARA_Goods_BIZ_STR_Exit.File_FillGrid(key, (int) masterKey, callback);
    }

    @Override
    public void GetUpdate(int code, JSONObject o, WSCallback callback) {
        // Only the keyword text is sent. A value that is not a string throws ClassCastException at
        // the cast.
        ARA_Goods_BIZ_STR_Exit.File_Update(code, masterCode, (String) o.get("filKeywordsStr"), callback);
    }

    @Override
    public void GetDelete(Long[] code, WSCallback callback) {
        ARA_Goods_BIZ_STR_Exit.File_Delete(code, masterCode, callback);
    }

    @Override
    public void GetFind(int key, long masterKey, WSCallback callback) {
        // Find ignores masterKey and filters by the stored masterCode.
        ARA_Goods_BIZ_STR_Exit.File_FillGrid(key, masterCode, callback);
    }

    private class AddFile_Callback extends FileManCallback {
        int VCodeInt;

        public AddFile_Callback(int VCodeInt) {
            this.VCodeInt = VCodeInt;
        }

        @Override
        public void onSuccess(Context context, String fileName, InputStream file) {
            // Inserts the file record with an empty third argument, then the upload callback
            // receives the name, the stream and this sub-grid's grid.
            ARA_Goods_BIZ_STR_Exit.File_Insert(VCodeInt, fileName, "",
                    new WSAsyncFileUploadCaller.callbackFileUpload(context, fileName, file, STR_ExitFiles.this.grid));
        }

        @Override
        public void onGetFile(Context context, long filVCodeLng, String fileName) {
            // Downloads by file code and keeps the given file name.
            ARA_Goods_BIZ_STR_Exit.File_GetFile(filVCodeLng,
                    new WSAsyncFileDownloadCaller.callbackExport(context), context, fileName);
        }
    }
}

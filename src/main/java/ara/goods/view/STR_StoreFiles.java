/*
 * Lists, edits and deletes a store's attached files, and uploads or downloads them through
 * ARA_Goods_BIZ_STR_Store. The masterCode stored at construction scopes update, delete and find to
 * that store. The grid fill uses the id its caller passes.
 */
package ara.goods.view;

import android.content.Context;

import ara.goods.svc.ARA_Goods_BIZ_STR_Store;
import ara.goods.svc.VIEW_STR_StoreFiles;
import ara.utils.file.FileMan;
import ara.utils.file.FileManCallback;
import ara.utils.file.WSAsyncFileDownloadCaller;
import ara.utils.file.WSAsyncFileUploadCaller;
import ara.utils.ws.WSCallback;

import java.io.InputStream;

import org.json.simple.JSONObject;

public class STR_StoreFiles extends VIEW_STR_StoreFiles {
    int masterCode;

    public STR_StoreFiles(boolean update, long masterId) {
        // The callback is created before the update check, so the inherited fileManCallback is set
        // even without update. When update is true, the file buttons reuse this same instance.
        fileManCallback = new AddFile_Callback((int)masterId);
        masterCode = (int)masterId;
        // With update false, no buttons or permissions are added and the list stays read-only.
        if(update){
            this.PerFormButtons = FileMan.GetPerFormButtons(masterId, fileManCallback);
            FormAccess.add("InsertPerm");
            FormAccess.add("UpdatePerm");
            FormAccess.add("DeletePerm");
        }
    }


    @Override
    public void GetFillSubGrid(int pageNo, long masterId, WSCallback callback) {
        ARA_Goods_BIZ_STR_Store.File_FillGrid(pageNo, (int)masterId, callback);
    }

    @Override
    public void GetUpdate(int Code, JSONObject Values, WSCallback callback) {
        ARA_Goods_BIZ_STR_Store.File_Update(Code, masterCode, (String) Values.get("filKeywordsStr"), callback);
    }

    @Override
    public void GetDelete(Long[] Codes, WSCallback callback) {
        ARA_Goods_BIZ_STR_Store.File_Delete(Codes, masterCode, callback);
    }

    @Override
    public void GetFind(int Code, long fatherId, WSCallback callback) {
        ARA_Goods_BIZ_STR_Store.File_FillGrid(Code, masterCode, callback);
    }

    private class AddFile_Callback extends FileManCallback {
        int VCodeInt;

        public AddFile_Callback(int VCodeInt){
            this.VCodeInt = VCodeInt;
        }

        @Override
        public void onGetFile(Context cntx, long fileNo, String filExtStr) {
            // Downloads by file number into an export callback, passing the file's extension
            // along.
            ARA_Goods_BIZ_STR_Store.File_GetFile(fileNo, new WSAsyncFileDownloadCaller.callbackExport(cntx), cntx, filExtStr);
        }

        @Override
        public void onSuccess(Context cntx, String fileName, InputStream stream){
            // Inserts a file record under this store with empty keywords. The upload callback is
            // given the name, the stream and this view's grid.
            ARA_Goods_BIZ_STR_Store.File_Insert(VCodeInt, fileName, "", new WSAsyncFileUploadCaller.callbackFileUpload(cntx, fileName, stream, STR_StoreFiles.this.grid));
        }
    }
}

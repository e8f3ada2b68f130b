/*
 * Manages the files attached to one store goods record through ARA_Goods_BIZ_STR_StoreGoods: grid,
 * keyword update, delete, download and upload. The stored masterCode scopes update, delete and
 * find to that record. The grid fill uses the master id its caller passes.
 */
package ara.goods.view;

import android.content.Context;

import ara.goods.svc.ARA_Goods_BIZ_STR_StoreGoods;
import ara.goods.svc.VIEW_STR_StoreGoodsFiles;
import ara.utils.file.FileMan;
import ara.utils.file.FileManCallback;
import ara.utils.file.WSAsyncFileDownloadCaller;
import ara.utils.file.WSAsyncFileUploadCaller;
import ara.utils.ws.WSCallback;

import java.io.InputStream;

import org.json.simple.JSONObject;

public class STR_StoreGoodsFiles extends VIEW_STR_StoreGoodsFiles {
    int masterCode;

    public STR_StoreGoodsFiles(boolean update, long masterId) {
        // Narrowed to int once here; update, delete and find all reuse this value.
        masterCode = (int)masterId;
        // Buttons and all three permissions come from the one flag. Without it the grid is
        // read-only, with no file buttons.
        if(update){
            this.PerFormButtons = FileMan.GetPerFormButtons(masterId, new AddFile_Callback((int)masterId));
            FormAccess.add("InsertPerm");
            FormAccess.add("UpdatePerm");
            FormAccess.add("DeletePerm");
        }
    }


    @Override
    public void GetFillSubGrid(int pageNo, long masterId, WSCallback callback) {
        ARA_Goods_BIZ_STR_StoreGoods.File_FillGrid(pageNo, (int)masterId, callback);
    }

    @Override
    public void GetUpdate(int Code, JSONObject Values, WSCallback callback) {
        // Only the keywords field is sent. A non-String value under filKeywordsStr would throw
        // ClassCastException at this cast.
        ARA_Goods_BIZ_STR_StoreGoods.File_Update(Code, masterCode, (String) Values.get("filKeywordsStr"), callback);
    }

    @Override
    public void GetDelete(Long[] Codes, WSCallback callback) {
        ARA_Goods_BIZ_STR_StoreGoods.File_Delete(Codes, masterCode, callback);
    }

    @Override
    public void GetFind(int Code, long fatherId, WSCallback callback) {
        ARA_Goods_BIZ_STR_StoreGoods.File_FillGrid(Code, masterCode, callback);
    }

    private class AddFile_Callback extends FileManCallback {
        int VCodeInt;

        public AddFile_Callback(int VCodeInt){
            this.VCodeInt = VCodeInt;
        }

        @Override
        public void onGetFile(Context cntx, long fileNo, String filExtStr) {
            ARA_Goods_BIZ_STR_StoreGoods.File_GetFile(fileNo, new WSAsyncFileDownloadCaller.callbackExport(cntx), cntx, filExtStr);
        }

        @Override
        public void onSuccess(Context cntx, String fileName, InputStream stream){
            // The empty string leaves the new file without keywords until it is edited. The upload
            // callback receives the name, the stream and this grid.
            ARA_Goods_BIZ_STR_StoreGoods.File_Insert(VCodeInt, fileName, "", new WSAsyncFileUploadCaller.callbackFileUpload(cntx, fileName, stream, STR_StoreGoodsFiles.this.grid));
        }
    }
}

/*
 * Connects a file sub-grid for one goods record to ARA_Accounting_BIZ_ACC_GoodsInfo's file calls.
 * The goods code given at construction is the master for every update, delete, find and insert.
 * When the file manager reports a chosen file, AddFile_Callback inserts its record and passes the
 * stream and this view's grid to the upload callback.
 */
package ara.accounting.view;

import android.content.Context;

import ara.accounting.svc.ARA_Accounting_BIZ_ACC_GoodsInfo;
import ara.accounting.svc.VIEW_ACC_GoodsFiles;
import ara.utils.file.FileMan;
import ara.utils.file.FileManCallback;
import ara.utils.file.WSAsyncFileUploadCaller;
import ara.utils.ws.WSCallback;

import java.io.InputStream;

import org.json.simple.JSONObject;

public class ACC_GoodsFiles extends VIEW_ACC_GoodsFiles {
    
    /**
     * Goods code fixed at construction. Update, delete and find use it rather than the masterKey
     * argument.
     */
    int masterCode;
    
    public ACC_GoodsFiles(boolean allowEdit, long masterKey) {
        masterCode = (int)masterKey;
        fileManCallback = new AddFile_Callback((int)masterKey);
        // When allowEdit is false, no file buttons are set and FormAccess stays empty, so the grid
        // offers no insert, update or delete.
        if (allowEdit) {
            PerFormButtons = FileMan.GetPerFormButtons(masterKey,new AddFile_Callback((int)masterKey));
            FormAccess.add("InsertPerm");
            FormAccess.add("UpdatePerm");
            FormAccess.add("DeletePerm");
        }
    }
    
    @Override
    public void GetFillSubGrid(int key, long masterKey, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_GoodsInfo.File_FillGrid(key, (int)masterKey, callback);
    }

    @Override
    public void GetUpdate(int code, JSONObject obj, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_GoodsInfo.File_Update(code, masterCode, (String) obj.get("filKeywordsStr"), callback);
    }

    @Override
    public void GetDelete(Long[] code, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_GoodsInfo.File_Delete(code, masterCode, callback);
    }

    @Override
    public void GetFind(int key, long masterKey, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_GoodsInfo.File_FillGrid(key, masterCode, callback);
    }

    private class AddFile_Callback  extends FileManCallback
    {
        int VCodeInt;
    
        public AddFile_Callback(int VCodeInt) {
            this.VCodeInt = VCodeInt;
        } 
        @Override
        public void onSuccess(Context cntx, String fileName, InputStream file) {
            // VCodeInt is the goods code this callback was built with, so the file is inserted
            // against that record. The empty string goes in the third argument position.
            ARA_Accounting_BIZ_ACC_GoodsInfo.File_Insert(VCodeInt, fileName, "",new WSAsyncFileUploadCaller.callbackFileUpload(cntx, fileName, file, ACC_GoodsFiles.this.grid));
        }
    }
}

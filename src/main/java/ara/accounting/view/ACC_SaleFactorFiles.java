/*
 * Child grid of files attached to one sale invoice. The constructor fixes the invoice code as
 * masterCode and sets a file-pick callback. When the parent grants update access, it also adds
 * per-form buttons and all three edit flags. A chosen file is registered through File_Insert,
 * whose upload callback receives the picked stream and this view's grid. Update, delete and find
 * use masterCode rather than the code passed to them.
 */
package ara.accounting.view;

import android.content.Context;

import ara.accounting.svc.ARA_Accounting_BIZ_ACC_SaleFactor;
import ara.accounting.svc.VIEW_ACC_SaleFactorFiles;
import ara.utils.file.FileMan;
import ara.utils.file.FileManCallback;
import ara.utils.file.WSAsyncFileUploadCaller;
import ara.utils.ws.WSCallback;

import java.io.InputStream;

import org.json.simple.JSONObject;

public class ACC_SaleFactorFiles extends VIEW_ACC_SaleFactorFiles {
    /**
     * Invoice code narrowed to int, set once in the constructor and read by update, delete and
     * find.
     */
    int masterCode;

    public ACC_SaleFactorFiles(boolean UpdatePerm, long code) {
        masterCode = (int) code;
        // Set whatever the permission, unlike the per-form buttons below.
        fileManCallback = new AddFile_Callback((int) code);

        if (UpdatePerm) {
            PerFormButtons = FileMan.GetPerFormButtons(code, new AddFile_Callback((int) code));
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
        public void onSuccess(Context context, String FileName, InputStream FileBinData) {
            ARA_Accounting_BIZ_ACC_SaleFactor.File_Insert(VCodeInt, FileName, "",
                    new WSAsyncFileUploadCaller.callbackFileUpload(context, FileName, FileBinData, ACC_SaleFactorFiles.this.grid));
        }
    }

    @Override
    public void GetFillSubGrid(int key, long code, final WSCallback callback) {
        ARA_Accounting_BIZ_ACC_SaleFactor.File_FillGrid(key, (int) code, callback);
    }

    @Override
    public void GetUpdate(int key, JSONObject data, WSCallback callback) {
        // Only the keywords field of data is sent. A non-string value there throws
        // ClassCastException, while a missing one passes null.
        ARA_Accounting_BIZ_ACC_SaleFactor.File_Update(key, masterCode, (String) data.get("filKeywordsStr"), callback);
    }

    @Override
    public void GetDelete(Long[] keys, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_SaleFactor.File_Delete(keys, masterCode, callback);
    }

    @Override
    public void GetFind(int key, long code, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_SaleFactor.File_FillGrid(key, masterCode, callback);
    }
}

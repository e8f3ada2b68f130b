/*
 * File attachments for one buy factor. The constructor fixes the master code that every update,
 * delete and lookup is sent with. It installs an AddFile_Callback whose onSuccess inserts the file
 * record and hands the data to an upload callback.
 */
package ara.accounting.view;

import android.content.Context;

import ara.accounting.svc.ARA_Accounting_BIZ_ACC_BuyFactor;
import ara.accounting.svc.VIEW_ACC_BuyFactorFiles;
import ara.utils.file.FileMan;
import ara.utils.file.FileManCallback;
import ara.utils.file.WSAsyncFileUploadCaller;
import ara.utils.ws.WSCallback;

import java.io.InputStream;

import org.json.simple.JSONObject;

public class ACC_BuyFactorFiles extends VIEW_ACC_BuyFactorFiles {

    /**
     * Narrowed copy of the owning record's code, sent as the owner with file updates, deletes and
     * lookups.
     */
    int masterCode;

    public ACC_BuyFactorFiles(boolean allowEdit, long code) {
        masterCode = (int) code;
        // The callback is installed even when editing is not allowed. The per-form buttons get
        // their own callback instance and are added only when editing is allowed.
        fileManCallback = new AddFile_Callback((int) code);
        if (allowEdit) {
            PerFormButtons = FileMan.GetPerFormButtons(code, new AddFile_Callback((int) code));
            FormAccess.add("InsertPerm");
            FormAccess.add("UpdatePerm");
            FormAccess.add("DeletePerm");
        }
    }

    @Override
    public void GetFillSubGrid(int code, long subCode, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_BuyFactor.File_FillGrid(code, (int) subCode, callback);
    }

    @Override
    public void GetUpdate(int code, JSONObject value, WSCallback callback) {
        // Only the keywords are sent on update. They are read from "filKeywordsStr" and cast to
        // String, which fails if the value is not a String.
        ARA_Accounting_BIZ_ACC_BuyFactor.File_Update(code, masterCode, (String) value.get("filKeywordsStr"), callback);
    }

    @Override
    public void GetDelete(Long[] codes, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_BuyFactor.File_Delete(codes, masterCode, callback);
    }

    @Override
    public void GetFind(int code, long subCode, WSCallback callback) {
        // The lookup uses masterCode as the owner and ignores subCode.
        ARA_Accounting_BIZ_ACC_BuyFactor.File_FillGrid(code, masterCode, callback);
    }

    private class AddFile_Callback extends FileManCallback {

        int VCodeInt;

        public AddFile_Callback(int VCodeInt) {
            this.VCodeInt = VCodeInt;
        }

        @Override
        public void onSuccess(Context context, String SrcName, InputStream SrcData) {
            // Creates the file record for VCodeInt with an empty third argument. The
            // callbackFileUpload receives the context, name, stream and this view's grid.
            ARA_Accounting_BIZ_ACC_BuyFactor.File_Insert(VCodeInt, SrcName, "",
                    new WSAsyncFileUploadCaller.callbackFileUpload(context, SrcName, SrcData, ACC_BuyFactorFiles.this.grid));
        }

    }
}

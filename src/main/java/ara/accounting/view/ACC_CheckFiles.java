/*
 * File attachments for one check, used by both check forms. The constructor fixes the master code
 * that every update, delete and lookup is sent with. It installs an AddFile_Callback whose
 * onSuccess inserts the file record through ARA_Accounting_BIZ_ACC_Check and starts the upload.
 */
package ara.accounting.view;

import android.content.Context;

import ara.accounting.svc.ARA_Accounting_BIZ_ACC_Check;
import ara.accounting.svc.VIEW_ACC_CheckFiles;
import ara.utils.file.FileMan;
import ara.utils.file.FileManCallback;
import ara.utils.file.WSAsyncFileUploadCaller;
import ara.utils.ws.WSCallback;

import java.io.InputStream;

import org.json.simple.JSONObject;

public class ACC_CheckFiles extends VIEW_ACC_CheckFiles {

    /**
     * Narrowed owning check code, sent as the owner with file updates, deletes and lookups.
     */
    int masterCode;

    public ACC_CheckFiles(boolean allowEdit, long code) {
        masterCode = (int) code;
        // Installed even when editing is off. The buttons get a separate callback instance and are
        // added only when editing is allowed, along with all three flags.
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
        ARA_Accounting_BIZ_ACC_Check.File_FillGrid(code, (int) subCode, callback);
    }

    @Override
    public void GetUpdate(int code, JSONObject value, WSCallback callback) {
        // Only the keywords are sent. The value under "filKeywordsStr" is cast to String, which
        // fails if it is any other type.
        ARA_Accounting_BIZ_ACC_Check.File_Update(code, masterCode, (String) value.get("filKeywordsStr"), callback);
    }

    @Override
    public void GetDelete(Long[] codes, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_Check.File_Delete(codes, masterCode, callback);
    }

    @Override
    public void GetFind(int code, long subCode, WSCallback callback) {
        // The lookup ignores subCode and uses masterCode as the owner.
        ARA_Accounting_BIZ_ACC_Check.File_FillGrid(code, masterCode, callback);
    }

    private class AddFile_Callback extends FileManCallback {

        int VCodeInt;

        public AddFile_Callback(int VCodeInt) {
            this.VCodeInt = VCodeInt;
        }

        @Override
        public void onSuccess(Context context, String SrcName, InputStream SrcData) {
            // Inserts the file record under VCodeInt with an empty third argument. The upload
            // callback gets the context, name, stream and grid.
            ARA_Accounting_BIZ_ACC_Check.File_Insert(VCodeInt, SrcName, "",
                    new WSAsyncFileUploadCaller.callbackFileUpload(context, SrcName, SrcData, ACC_CheckFiles.this.grid));
        }

    }
}

/*
 * Attachment sub-grid for a contact record, calling ARA_TPM_BIZ_TPB_Coding_Contact's File_*
 * methods with a master code fixed at construction. Upload goes through AddFile_Callback. It
 * creates the record with File_Insert, then hands the stream and grid to the upload callback.
 * Buttons and edit permissions are present only when allowEdit is true.
 */
package ara.tpm.viewb;

import android.content.Context;

import ara.utils.file.FileMan;
import ara.utils.file.FileManCallback;
import ara.utils.file.WSAsyncFileUploadCaller;
import ara.utils.ws.WSCallback;

import java.io.InputStream;

import org.json.simple.JSONObject;

public class Coding_ContactFiles extends ara.tpm.svc.VIEW_TPB_Coding_ContactFiles{
    int masterCode;

    public Coding_ContactFiles(boolean allowEdit,long masterCode) {
        // Narrowed to int for the service calls; the long constructor argument matches how callers
        // pass it.
        this.masterCode = (int)masterCode;

        // Installed regardless of allowEdit, unlike the form buttons below.
        fileManCallback=new AddFile_Callback((int)masterCode);

        if(allowEdit){
            PerFormButtons= FileMan.GetPerFormButtons(masterCode,new AddFile_Callback((int)masterCode));

            FormAccess.add("InsertPerm");
            FormAccess.add("UpdatePerm");
            FormAccess.add("DeletePerm");
        }
    }

    @Override
    public void GetFillSubGrid(int PageIndex, long MasterCode, WSCallback callback) {
        // Lists by the grid-supplied MasterCode; GetFind below uses the stored field instead.
        ara.tpm.svc.ARA_TPM_BIZ_TPB_Coding_Contact.File_FillGrid(PageIndex,(int)MasterCode,callback);
    }

    @Override
    public void GetUpdate(int VCodeInt, JSONObject rec, WSCallback callback) {
        // Only filKeywordsStr is forwarded on update.
        ara.tpm.svc.ARA_TPM_BIZ_TPB_Coding_Contact.File_Update(VCodeInt,masterCode,(String) rec.get("filKeywordsStr"),callback);
    }

    @Override
    public void GetDelete(Long[] VCodeInt, WSCallback callback) {
        ara.tpm.svc.ARA_TPM_BIZ_TPB_Coding_Contact.File_Delete(VCodeInt,masterCode,callback);
    }

    @Override
    public void GetFind(int PageIndex, long MasterCode, WSCallback callback) {
        // Ignores the MasterCode argument in favour of the code captured at construction.
        ara.tpm.svc.ARA_TPM_BIZ_TPB_Coding_Contact.File_FillGrid(PageIndex,masterCode,callback);
    }

    private class AddFile_Callback extends FileManCallback{
        int VCodeInt;

        public AddFile_Callback(int VCodeInt) {
            this.VCodeInt = VCodeInt;
        }

        @Override
        public void onSuccess(Context cntx,String filName, InputStream file) {
            // The record is inserted first with an empty third argument, and the upload callback
            // receives the stream and the grid.
            ara.tpm.svc.ARA_TPM_BIZ_TPB_Coding_Contact.File_Insert(
                    VCodeInt, filName, "",
                    new WSAsyncFileUploadCaller.callbackFileUpload(cntx,filName,file,grid));
        }
    }
}

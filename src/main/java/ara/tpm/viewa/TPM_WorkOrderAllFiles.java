/*
 * Backs the attachment sub-grid of a work order through ARA_TPM_BIZ_TPM_WorkOrder's File_* calls.
 * The master code is fixed at construction and reused for update, delete and find.
 * AddFile_Callback covers both directions. On upload it first creates the file record with
 * File_Insert and hands the stream, name and grid to an upload callback. On download it requests
 * the file by id with an export callback. Upload buttons and insert/update/delete permissions
 * exist only when allowEdit is true.
 */
package ara.tpm.viewa;

import android.content.Context;

import ara.utils.file.FileMan;
import ara.utils.file.FileManCallback;
import ara.utils.file.WSAsyncFileDownloadCaller;
import ara.utils.file.WSAsyncFileUploadCaller;
import ara.utils.ws.WSCallback;

import java.io.InputStream;

import org.json.simple.JSONObject;

public class TPM_WorkOrderAllFiles extends ara.tpm.svc.VIEW_TPM_InstFiles{
    int masterCode;

    public TPM_WorkOrderAllFiles(boolean allowEdit,long masterCode) {
        // Narrowed from long to int because the service calls here take an int master code.
        this.masterCode = (int)masterCode;

        // Set even when editing is off, so opening an existing file still works in read-only mode.
        fileManCallback=new AddFile_Callback((int)masterCode);

        if(allowEdit){
            // The per-form buttons get their own callback instance bound to the same master code.
            PerFormButtons=FileMan.GetPerFormButtons(masterCode,new AddFile_Callback((int)masterCode));

            FormAccess.add("InsertPerm");
            FormAccess.add("UpdatePerm");
            FormAccess.add("DeletePerm");
        }
    }

    @Override
    public void GetFillSubGrid(int PageIndex, long MasterCode, WSCallback callback) {
        // Uses the MasterCode argument passed by the grid, whereas GetFind uses the stored field.
        ara.tpm.svc.ARA_TPM_BIZ_TPM_WorkOrder.File_FillGrid(PageIndex,(int)MasterCode,callback);
    }

    @Override
    public void GetUpdate(int VCodeInt, JSONObject rec, WSCallback callback) {
        // Only the keywords field is sent; other edited columns in rec are not passed on.
        ara.tpm.svc.ARA_TPM_BIZ_TPM_WorkOrder.File_Update(VCodeInt,masterCode,(String) rec.get("filKeywordsStr"),callback);
    }

    @Override
    public void GetDelete(Long[] VCodeInt, WSCallback callback) {
        ara.tpm.svc.ARA_TPM_BIZ_TPM_WorkOrder.File_Delete(VCodeInt,masterCode,callback);
    }

    @Override
    public void GetFind(int PageIndex, long MasterCode, WSCallback callback) {
        // Ignores the MasterCode argument and lists files for the code given at construction.
        ara.tpm.svc.ARA_TPM_BIZ_TPM_WorkOrder.File_FillGrid(PageIndex,masterCode,callback);
    }

    private class AddFile_Callback extends FileManCallback{
        int VCodeInt;

        public AddFile_Callback(int VCodeInt) {
            this.VCodeInt = VCodeInt;
        }

        @Override
        public void onSuccess(Context cntx,String filName, InputStream file) {
            // Creates the file record for this master with an empty third argument; the upload
            // callback then receives the stream and the grid.
            ara.tpm.svc.ARA_TPM_BIZ_TPM_WorkOrder.File_Insert(
                    VCodeInt, filName, "",
                    new WSAsyncFileUploadCaller.callbackFileUpload(cntx,filName,file,grid));
        }

        @Override
        public void onGetFile(Context cntx, long filId,String fileName) {
            // Download path: fetches the file by id and passes the display name along for the
            // export callback.
            ara.tpm.svc.ARA_TPM_BIZ_TPM_WorkOrder.File_GetFile(
                    filId,
                    new WSAsyncFileDownloadCaller.callbackExport(cntx),
                    cntx,fileName);
        }
    }
}

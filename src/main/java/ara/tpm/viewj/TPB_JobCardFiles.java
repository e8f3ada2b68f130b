/*
 * Files attached to a job card: the grid lists them, lets their keywords be edited and deletes
 * them under the master code given at construction. AddFile_Callback ties the file manager to the
 * service. It registers and uploads a file that has been picked, and downloads one that is chosen.
 */
package ara.tpm.viewj;

import android.content.Context;

import ara.tpm.svc.ARA_TPM_BIZ_TPB_JobCard;
import ara.tpm.svc.VIEW_TPB_JobCardFiles;
import ara.utils.file.FileMan;
import ara.utils.file.FileManCallback;
import ara.utils.file.WSAsyncFileDownloadCaller;
import ara.utils.file.WSAsyncFileUploadCaller;
import ara.utils.ws.WSCallback;

import java.io.InputStream;

import org.json.simple.JSONObject;

public class TPB_JobCardFiles extends VIEW_TPB_JobCardFiles {

    int masterCode;

    public TPB_JobCardFiles(boolean allowEdit, long VCode) {//JobCardsData VCode
        // The card code is narrowed to int once here and then reused by update, delete and find.
        this.masterCode = (int) VCode;
        // This callback is set regardless of allowEdit, so files can still be opened on a
        // read-only tab. The add buttons get a separate instance only when editing is allowed.
        this.fileManCallback= new AddFile_Callback((int)VCode);
        if (allowEdit) {
            this.PerFormButtons = FileMan.GetPerFormButtons(VCode, new AddFile_Callback((int)VCode));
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
        public void onSuccess(Context context, String fileName, InputStream file) {
            // The record is created with the file name and an empty keyword string. The upload
            // callback receives the stream and this form's grid.
            ARA_TPM_BIZ_TPB_JobCard.File_Insert(VCodeInt, fileName, "", new WSAsyncFileUploadCaller.callbackFileUpload(context, fileName, file, TPB_JobCardFiles.this.grid));
        }

        @Override
        public void onGetFile(Context cntx, long fileCode, String fileName) {
            // Passes the file code and file name to the service, with an export callback bound to
            // the given context.
            ARA_TPM_BIZ_TPB_JobCard.File_GetFile(fileCode, new WSAsyncFileDownloadCaller.callbackExport(cntx), cntx, fileName);
        }

    }

    @Override
    public void GetFillSubGrid(final int PageIndex, final long filterCode, final WSCallback callbackSub) {
        // The list uses the parent's filterCode, whereas find uses the stored masterCode.
        ARA_TPM_BIZ_TPB_JobCard.File_FillGrid(PageIndex, (int) filterCode, callbackSub);
    }

    //<editor-fold defaultstate="collapsed" desc="File_Update">
    @Override
    public void GetUpdate(final int VCode, final JSONObject entity, WSCallback callbackUpdate) {
        // Only the keywords field of the edited entity is sent, along with the master code; any
        // other edited field is not passed on.
        ARA_TPM_BIZ_TPB_JobCard.File_Update(VCode, masterCode, (String) entity.get("filKeywordsStr"), callbackUpdate);
    }
//</editor-fold>
//<editor-fold defaultstate="collapsed" desc="File_Delete">

    @Override
    public void GetDelete(final Long[] VCodes, WSCallback callbackDeactivate) {
        ARA_TPM_BIZ_TPB_JobCard.File_Delete(VCodes, masterCode, callbackDeactivate);
    }
//</editor-fold>

    @Override
    public void GetFind(final int PageIndex, final long filterCode, final WSCallback callbackFind) {
        ARA_TPM_BIZ_TPB_JobCard.File_FillGrid(PageIndex, masterCode, callbackFind);
    }
}

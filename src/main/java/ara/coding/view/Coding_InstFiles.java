/*
 * Runs the attachment sub-grid of one instrument record. Listing, keyword update and delete calls
 * go to the File_ methods of ARA_Coding_BIZ_Coding_Instrument for the record code held in
 * masterCode. Uploads and downloads go through AddFile_Callback, which the file manager calls with
 * a picked stream or a chosen file code.
 */
package ara.coding.view;

import android.content.Context;

import ara.coding.svc.ARA_Coding_BIZ_Coding_Instrument;
import ara.coding.svc.VIEW_Coding_InstFiles;
import ara.utils.file.FileMan;
import ara.utils.file.FileManCallback;
import ara.utils.file.WSAsyncFileDownloadCaller;
import ara.utils.file.WSAsyncFileUploadCaller;
import ara.utils.ws.WSCallback;

import java.io.InputStream;

import org.json.simple.JSONObject;

public class Coding_InstFiles extends VIEW_Coding_InstFiles {

    /**
     * Code of the owning instrument record. It is set once at construction and used by update,
     * delete and find.
     */
    long masterCode;


    public Coding_InstFiles(boolean UpdatePerm, long Code) {
        masterCode = Code;
        // This is set whatever UpdatePerm is. The cast to int keeps only the low 32 bits, so
        // instrument codes must fit in an int for uploads to reach the right record.
        fileManCallback = new AddFile_Callback((int) Code);

        if (UpdatePerm) {
            // Only with update rights does the form get file-manager buttons, bound to a separate
            // callback instance, plus all three access flags.
            PerFormButtons = FileMan.GetPerFormButtons(Code, new AddFile_Callback((int) Code));
            FormAccess.add("InsertPerm");
            FormAccess.add("UpdatePerm");
            FormAccess.add("DeletePerm");
        }

    }

    @Override
    public void GetFillSubGrid(int GridType, long Code, WSCallback CallBack) {
        ARA_Coding_BIZ_Coding_Instrument.File_FillGrid(GridType, Code, CallBack);
    }

    @Override
    public void GetUpdate(int GridType, JSONObject obj, WSCallback CallBack) {
        // Only the row's filKeywordsStr field is sent. A non-string value there makes the cast
        // throw ClassCastException.
        ARA_Coding_BIZ_Coding_Instrument.File_Update(GridType, masterCode, (String) obj.get("filKeywordsStr"), CallBack);
    }

    @Override
    public void GetDelete(Long[] Codes, WSCallback CallBack) {
        ARA_Coding_BIZ_Coding_Instrument.File_Delete(Codes, masterCode, CallBack);
    }

    @Override
    public void GetFind(int GridType, long Code, WSCallback CallBack) {
        // This reloads using masterCode and ignores the Code argument, so the list stays on this
        // record.
        ARA_Coding_BIZ_Coding_Instrument.File_FillGrid(GridType, masterCode, CallBack);
    }

    private class AddFile_Callback extends FileManCallback {

        int VCodeInt;

        public AddFile_Callback(int VCodeInt) {
            this.VCodeInt = VCodeInt;
        }

        @Override
        public void onSuccess(Context context, String name, InputStream file) {
            // An empty string is passed as the third argument. The upload callback gets the
            // context, file name, stream and this view's grid.
            ARA_Coding_BIZ_Coding_Instrument.File_Insert(VCodeInt, name, "", new WSAsyncFileUploadCaller.callbackFileUpload(context, name, file, Coding_InstFiles.this.grid));
        }

        @Override
        public void onGetFile(Context context, long fileCode, String Name) {
            ARA_Coding_BIZ_Coding_Instrument.File_GetFile(fileCode, new WSAsyncFileDownloadCaller.callbackExport(context), context, Name);
        }

    }

}

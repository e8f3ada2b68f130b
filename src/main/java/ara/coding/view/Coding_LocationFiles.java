/*
 * Backs the file sub-list of one location record. Listing, keyword updates and deletes go to the
 * File_ methods of ARA_Coding_BIZ_Coding_Location, scoped by the master code kept from the
 * constructor. Uploads and downloads run through AddFile_Callback. When UpdatePerm is false, no
 * per-form buttons are built and FormAccess gets no flags.
 */
package ara.coding.view;

import android.content.Context;

import ara.coding.svc.ARA_Coding_BIZ_Coding_Location;
import ara.coding.svc.VIEW_Coding_LocationFiles;
import ara.utils.file.FileMan;
import ara.utils.file.FileManCallback;
import ara.utils.file.WSAsyncFileDownloadCaller;
import ara.utils.file.WSAsyncFileUploadCaller;
import ara.utils.ws.WSCallback;

import java.io.InputStream;

import org.json.simple.JSONObject;

public class Coding_LocationFiles extends VIEW_Coding_LocationFiles {

    long masterCode;

    private class AddFile_Callback extends FileManCallback {
        int VCodeInt;

        /**
         * VCodeInt is the master location code after the constructor has narrowed it to int.
         */
        public AddFile_Callback(int VCodeInt) {
            this.VCodeInt = VCodeInt;
        }

        @Override
        public void onSuccess(Context context, String fileName, InputStream fileInputStream) {
            ARA_Coding_BIZ_Coding_Location.File_Insert(VCodeInt, fileName, "", new WSAsyncFileUploadCaller.callbackFileUpload(context, fileName, fileInputStream, grid));
        }

        @Override
        public void onGetFile(Context context, long filVCodeLng, String fileName) {
            ARA_Coding_BIZ_Coding_Location.File_GetFile(filVCodeLng, new WSAsyncFileDownloadCaller.callbackExport(context), context, fileName);
        }
    }

    public Coding_LocationFiles(boolean UpdatePerm, long masterKey) {
        masterCode = masterKey;

        // One callback instance becomes fileManCallback and a second feeds the buttons. Both carry
        // the master key narrowed to int, so the key must fit the int range to arrive unchanged.
        fileManCallback = new AddFile_Callback((int) masterKey);

        if (UpdatePerm) {
            PerFormButtons = FileMan.GetPerFormButtons(masterKey, new AddFile_Callback((int) masterKey));

            FormAccess.add("InsertPerm");
            FormAccess.add("UpdatePerm");
            FormAccess.add("DeletePerm");
        }
    }

    @Override
    public void GetFillSubGrid(int fromRow, long tableMasterCode, final WSCallback wsCallback) {
        ARA_Coding_BIZ_Coding_Location.File_FillGrid(fromRow, tableMasterCode, wsCallback);
    }

    @Override
    public void GetUpdate(int code, JSONObject jsObj, final WSCallback wsCallback) {
        // json-simple returns null for a missing filKeywordsStr key, and a non-string value makes
        // the cast throw ClassCastException.
        ARA_Coding_BIZ_Coding_Location.File_Update(code, masterCode, (String) jsObj.get("filKeywordsStr"), wsCallback);
    }

    @Override
    public void GetDelete(Long[] selectedList, final WSCallback wsCallback) {
        ARA_Coding_BIZ_Coding_Location.File_Delete(selectedList, masterCode, wsCallback);
    }

    @Override
    public void GetFind(int code, long masterCode, WSCallback wsCallback) {
        // this.masterCode picks the stored field over the shadowing parameter, and the record code
        // goes where GetFillSubGrid passes fromRow.
        ARA_Coding_BIZ_Coding_Location.File_FillGrid(code, this.masterCode, wsCallback);
    }
}

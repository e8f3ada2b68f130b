/*
 * Manages the files attached to one repairman. Grid, keyword update, delete and find call the
 * File_ operations of ARA_TPM_BIZ_TPM_Repairman, keyed by the master code. AddFile_Callback
 * handles uploads and downloads for that code: an upload first creates the record through
 * File_Insert, then passes the stream to an upload callback that also receives the grid. File
 * buttons and all three edit rights are set only when allowEdit is true.
 */
package ara.tpm.viewo;

import android.content.Context;

import ara.tpm.svc.ARA_TPM_BIZ_TPM_Repairman;
import ara.tpm.svc.VIEW_TPM_RepairmanFiles;
import ara.utils.file.FileMan;
import ara.utils.file.FileManCallback;
import ara.utils.file.WSAsyncFileDownloadCaller;
import ara.utils.file.WSAsyncFileUploadCaller;
import ara.utils.ws.WSCallback;

import java.io.InputStream;

import org.json.simple.JSONObject;

public class TPM_RepairmanFiles extends VIEW_TPM_RepairmanFiles
{
	/**
	 * The repairman code, narrowed to int; update, delete and find use this field.
	 */
	int masterCode;
	public TPM_RepairmanFiles(boolean allowEdit, long code)
	{

		masterCode = (int) code;
		// Set whether or not editing is allowed, unlike the file buttons below.
		fileManCallback= new AddFile_Callback((int) code) ;
		
		if (allowEdit)
		{
			PerFormButtons = FileMan.GetPerFormButtons(code, new AddFile_Callback((int) code));
			FormAccess.add("InsertPerm");
			FormAccess.add("UpdatePerm");
			FormAccess.add("DeletePerm");
		}
	}

	@Override
	public void GetFillSubGrid(int code, long masterCode, WSCallback callback)
	{
		ARA_TPM_BIZ_TPM_Repairman.File_FillGrid(code, (int) masterCode, callback);
	}

	@Override
	public void GetUpdate(int code, JSONObject obj, WSCallback callback)
	{
		// Only "filKeywordsStr" is read. A missing key passes null, and a non-String value throws
		// ClassCastException.
		ARA_TPM_BIZ_TPM_Repairman.File_Update(code, masterCode, (String) obj.get("filKeywordsStr"), callback);
	}

	@Override
	public void GetDelete(Long[] codes, WSCallback callback)
	{
		ARA_TPM_BIZ_TPM_Repairman.File_Delete(codes, masterCode, callback);
	}

	@Override
	public void GetFind(int code, long masterKey, WSCallback callback)
	{
		// Find reuses File_FillGrid with the clicked code and this form's masterCode; the
		// masterKey parameter goes unused.
		ARA_TPM_BIZ_TPM_Repairman.File_FillGrid(code, masterCode, callback);
	}

	private class AddFile_Callback extends FileManCallback
	{
		int VCodeInt;

		public AddFile_Callback(int VCodeInt)
		{
			this.VCodeInt = VCodeInt;
		}

		public void onSuccess(Context context, String desc, InputStream cntStream)
		{
			// The stream is not read here; it is handed, with desc and grid, to the upload
			// callback, and the third argument is an empty string.
			ARA_TPM_BIZ_TPM_Repairman.File_Insert(VCodeInt, desc, "", new WSAsyncFileUploadCaller.callbackFileUpload(context, desc, cntStream, grid));
		}

		@Override
		public void onGetFile(Context context, long filVCodeLng, String desc)
		{
			// The download is delivered through callbackExport built on the same Context.
			ARA_TPM_BIZ_TPM_Repairman.File_GetFile(filVCodeLng,new WSAsyncFileDownloadCaller.callbackExport(context) , context, desc);
		}
	}
}

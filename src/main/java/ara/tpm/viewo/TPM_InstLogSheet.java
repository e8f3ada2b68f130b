/*
 * Drives a log sheet list form. Count, paged fill, Excel and PDF export, insert, update, delete
 * and find each forward to the operation of the same name in ARA_TPM_BIZ_TPM_InstLogSheet, and
 * each hands on the caller's WSCallback for the asynchronous reply. The constructor decides from
 * the user's permission codes which of the three edit rights the form exposes.
 */
package ara.tpm.viewo;

import android.content.Context;

import ara.tpm.svc.ARA_TPM_BIZ_TPM_InstLogSheet;
import ara.tpm.svc.VIEW_TPM_InstLogSheet;
import ara.utils.Tools;
import ara.utils.ws.WSCallback;

import java.util.List;

import org.json.simple.JSONObject;

public class TPM_InstLogSheet extends VIEW_TPM_InstLogSheet
{
	/**
	 * Used only by the two export methods.
	 */
	Context context;
	public TPM_InstLogSheet(List<Integer> userPermissions, Context context)
	{
		this.context = context;
		// The three codes are checked separately, so a user holding 501206 and 501208 but not
		// 501207 can insert and delete yet not update.
		if (Tools.Contains(userPermissions, 501206))
		{
			FormAccess.add("InsertPerm");
		}

		if (Tools.Contains(userPermissions, 501207))
		{
			FormAccess.add("UpdatePerm");
		}

		if (Tools.Contains(userPermissions, 501208))
		{
			FormAccess.add("DeletePerm");
		}
	}

	@Override
	public void GetCount(Object FrmVal, WSCallback callback)
	{
		ARA_TPM_BIZ_TPM_InstLogSheet.GetCount(FrmVal, callback, 0, true);
	}

	@Override
	public void GetFillGrid(int currentPage, int initRowIndex, int rowPerPage, String orderBy, Object FrmVal, WSCallback callback)
	{
		// The paging values pass through unchanged, and no paging arithmetic is done in this
		// class.
		ARA_TPM_BIZ_TPM_InstLogSheet.FillGrid(currentPage, FrmVal, initRowIndex, rowPerPage, orderBy, callback, 0, true);
	}

	@Override
	public void GetExcel(String orderBy, Object FrmVal, WSCallback callback)
	{
		ARA_TPM_BIZ_TPM_InstLogSheet.FillGrid_Excel(FrmVal, orderBy, Tools.GetColumns(this.GetFormView()), callback,context);
	}

	@Override
	public void GetPDF(String orderBy, Object FrmVal, WSCallback callback)
	{
		ARA_TPM_BIZ_TPM_InstLogSheet.FillGrid_PDF(FrmVal, orderBy, Tools.GetColumns(this.GetFormView()), callback,context);
	}

	@Override
	public void GetInsert(JSONObject obj, WSCallback callback)
	{
		ARA_TPM_BIZ_TPM_InstLogSheet.insert(obj, callback, 0, false);
	}

	@Override
	public void GetUpdate(int code, JSONObject obj, WSCallback callback)
	{
		// Unlike insert and delete, update gets only the code, the object and the callback, with
		// no trailing arguments.
		ARA_TPM_BIZ_TPM_InstLogSheet.update(code, obj, callback);
	}

	@Override
	public void GetDelete(Long[] codes, WSCallback callback)
	{
		ARA_TPM_BIZ_TPM_InstLogSheet.delete(codes, callback, 0, false);
	}

	@Override
	public void GetFind(int code, WSCallback callback)
	{
		ARA_TPM_BIZ_TPM_InstLogSheet.Find(code, callback, 0, true);
	}


}

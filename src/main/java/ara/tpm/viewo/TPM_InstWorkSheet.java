/*
 * Drives a work sheet list form in the same pattern as the log sheet form. Count, paged fill,
 * Excel and PDF export, insert, update, delete and find forward to ARA_TPM_BIZ_TPM_InstWorkSheet,
 * each passing along the caller's WSCallback. Permission codes 501214, 501215 and 501216 map one
 * to one onto the insert, update and delete rights added to FormAccess.
 */
package ara.tpm.viewo;

import android.content.Context;

import ara.tpm.svc.ARA_TPM_BIZ_TPM_InstWorkSheet;
import ara.tpm.svc.VIEW_TPM_InstWorkSheet;
import ara.utils.Tools;
import ara.utils.ws.WSCallback;

import java.util.List;

import org.json.simple.JSONObject;

public class TPM_InstWorkSheet extends VIEW_TPM_InstWorkSheet
{
	/**
	 * Kept only so the Excel and PDF calls have a Context.
	 */
	Context context;

	public TPM_InstWorkSheet(List<Integer> userPermissions, Context context)
	{
		this.context = context;
		// The checks are independent; a list holding only 501215 yields a form that can update but
		// not insert or delete.
		if (Tools.Contains(userPermissions, 501214))
		{
			FormAccess.add("InsertPerm");
		}

		if (Tools.Contains(userPermissions, 501215))
		{
			FormAccess.add("UpdatePerm");
		}

		if (Tools.Contains(userPermissions, 501216))
		{
			FormAccess.add("DeletePerm");
		}
	}

	@Override
	public void GetCount(Object FrmVal, WSCallback callback)
	{
		ARA_TPM_BIZ_TPM_InstWorkSheet.GetCount(FrmVal, callback, 0, true);
	}

	@Override
	public void GetFillGrid(int currentPage, int initRowIndex, int rowPerPage, String orderBy, Object FrmVal, WSCallback callback)
	{
		ARA_TPM_BIZ_TPM_InstWorkSheet.FillGrid(currentPage, FrmVal, initRowIndex, rowPerPage, orderBy, callback, 0, true);
	}

	@Override
	public void GetExcel(String orderBy, Object FrmVal, WSCallback callback)
	{
		// The column list comes from the current form view at the moment of export.
		ARA_TPM_BIZ_TPM_InstWorkSheet.FillGrid_Excel(FrmVal, orderBy, Tools.GetColumns(this.GetFormView()), callback,context);
	}

	@Override
	public void GetPDF(String orderBy, Object FrmVal, WSCallback callback)
	{
		ARA_TPM_BIZ_TPM_InstWorkSheet.FillGrid_PDF(FrmVal, orderBy, Tools.GetColumns(this.GetFormView()), callback,context);
	}

	@Override
	public void GetInsert(JSONObject obj, WSCallback callback)
	{
		ARA_TPM_BIZ_TPM_InstWorkSheet.insert(obj, callback, 0, false);
	}

	@Override
	public void GetUpdate(int code, JSONObject obj, WSCallback callback)
	{
		ARA_TPM_BIZ_TPM_InstWorkSheet.update(code, obj, callback);
	}

	@Override
	public void GetDelete(Long[] codes, WSCallback callback)
	{
		// The whole array of selected codes goes to the service in one call.
		ARA_TPM_BIZ_TPM_InstWorkSheet.delete(codes, callback, 0, false);
	}

	@Override
	public void GetFind(int code, WSCallback callback)
	{
		ARA_TPM_BIZ_TPM_InstWorkSheet.Find(code, callback, 0, true);
	}

}

/*
 * Backs a location list form: the grid count, paged fill, Excel and PDF export and single-record
 * lookup go to ARA_TPM_BIZ_TPB_Coding_Location, with replies sent to the caller's WSCallback. The
 * only right it can grant is update. The update view opened for a row embeds a TPM_LocationUsers
 * sub-grid keyed by that row's code, and that sub-grid's edit rights follow the same "UpdatePerm"
 * entry.
 */
package ara.tpm.viewo;

import android.content.Context;

import ara.tpm.svc.ARA_TPM_BIZ_TPB_Coding_Location;
import ara.tpm.svc.VIEW_TPB_Coding_Location;
import ara.utils.Tools;
import ara.utils.view.AraUpdateView;
import ara.utils.ws.WSCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.simple.JSONObject;

public class Coding_Location extends VIEW_TPB_Coding_Location
{
	/**
	 * Held only for the Excel and PDF export calls, which take a Context.
	 */
	Context context;
	public Coding_Location(List<Integer> userPermissions, Context context)
	{
		this.context = context;
		// Only permission 501103 is checked; without it FormAccess lacks "UpdatePerm", and the
		// user sub-grid built later gets no insert or delete rights.
		if (Tools.Contains(userPermissions, 501103))
		{
			FormAccess.add("UpdatePerm");
		}
	}

	@Override
	public void GetCount(Object 						FrmVal						, WSCallback callback)
	{
		ARA_TPM_BIZ_TPB_Coding_Location.GetCount(FrmVal, callback, 0, true);
	}

	@Override
	public void GetFillGrid(int currentPage, int initRowIndex, int rowPerPage, String orderBy, Object FrmVal, WSCallback callback)
	{
		ARA_TPM_BIZ_TPB_Coding_Location.FillGrid(currentPage, FrmVal, initRowIndex, rowPerPage, orderBy, callback, 0, true);
	}
	
	
	@Override
	public void GetExcel(String orderBy, Object FrmVal, WSCallback callback)
	{
		// Export columns are taken from this form's own view through Tools.GetColumns; PDF export
		// below does the same.
		ARA_TPM_BIZ_TPB_Coding_Location.FillGrid_Excel(FrmVal, orderBy, Tools.GetColumns(this.GetFormView()), callback,context);
	}

	@Override
	public void GetPDF(String orderBy, Object FrmVal, WSCallback callback)
	{
		ARA_TPM_BIZ_TPB_Coding_Location.FillGrid_PDF(FrmVal, orderBy, Tools.GetColumns(this.GetFormView()), callback,context);
	}

	@Override
	public void GetFind(int code, WSCallback callback)
	{
		ARA_TPM_BIZ_TPB_Coding_Location.Find(code, callback, 0, true);
	}

	@Override
	public AraUpdateView GetUpdateView(int code, JSONObject JsonVal)
	{
		return new araUpdateView(code, JsonVal);
	}

	private class araUpdateView extends AraUpdateView
	{
		public araUpdateView(int code, JSONObject JsonVal)
		{
			FormView = Coding_Location.this.GetFormView();
			Subs = new ArrayList<>();

			// FormAccess is read each time an update view is built, so the sub-grid's edit rights
			// come from this form's own access list.
			Boolean isUpdatable = Coding_Location.this.FormAccess.contains("UpdatePerm");
			Subs.add(new TPM_LocationUsers(isUpdatable, code));

		}
	}
}

/*
 * Backs the employment list screen by turning numeric permission codes into FormAccess flags and
 * sending the count, paging, export, find and edit calls to the static ARA_HR_BIZ_HR_Employment
 * methods, whose results arrive through the caller's WSCallback. GetUpdateView builds the edit
 * screen with five child grids. Each child's edit rights come from the UpdatePerm flag set in the
 * constructor, so FormAccess is already filled when GetUpdateView reads it.
 */
package ara.hr.view;

import android.content.Context;

import ara.hr.svc.ARA_HR_BIZ_HR_Employment;
import ara.hr.svc.VIEW_HR_Employment;
import ara.utils.Tools;
import ara.utils.view.AraUpdateView;
import ara.utils.ws.WSCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.simple.JSONObject;

public class HR_Employment extends VIEW_HR_Employment
{
	/**
	 * Set in the constructor and passed to the Excel and PDF export calls.
	 */
	Context context;
	public HR_Employment(List<Integer> permissions, Context context)
	{
		this.context = context;
		
		// Each code found in permissions adds one flag: 701301 gives InsertPerm, 701302 gives
		// UpdatePerm and 701303 gives DeletePerm. A list holding only 701302 yields just
		// UpdatePerm.
		Boolean hasUpdatePerm = Tools.Contains(permissions, 701302);
		if (Tools.Contains(permissions, 701301)) FormAccess.add("InsertPerm");
		if (hasUpdatePerm) FormAccess.add("UpdatePerm");
		if (Tools.Contains(permissions, 701303)) FormAccess.add("DeletePerm");
	}

	@Override
	public void GetCount(Object filter, WSCallback callback)
	{
		ARA_HR_BIZ_HR_Employment.GetCount(filter, callback, 0, true);
	}
	
	@Override
	public void GetFillGrid(int page, int recordsInPage, int sel, String sort,
			Object filter, WSCallback callback)
	{
		ARA_HR_BIZ_HR_Employment.FillGrid(page, filter, recordsInPage, sel, sort, callback, 0, true);
	}
	
	@Override
	public void GetExcel(String sort, Object filter, WSCallback callback)
	{
		// The export columns come from the current form view through Tools.GetColumns, as in
		// GetPDF.
		ARA_HR_BIZ_HR_Employment.FillGrid_Excel(filter, sort, Tools.GetColumns(GetFormView()), callback, context);
	}

	@Override
	public void GetPDF(String sort, Object filter, WSCallback callback)
	{
		ARA_HR_BIZ_HR_Employment.FillGrid_PDF(filter, sort, Tools.GetColumns(GetFormView()), callback, context);
	}
		
	@Override
	public void GetInsert(JSONObject record, WSCallback callback)
	{
		ARA_HR_BIZ_HR_Employment.insert(record, callback, 0, false);
	}

	@Override
	public void GetDelete(Long[] keys, WSCallback callback)
	{
		// Only keys[0] is read, so an empty array throws ArrayIndexOutOfBoundsException.
		ARA_HR_BIZ_HR_Employment.delete((long)keys[0], callback);
	}

	@Override
	public void GetFind(int key, WSCallback callback)
	{
		ARA_HR_BIZ_HR_Employment.FillGrid(key, null, 0, 0, "", callback, 0, true); 
	}

	@Override
	public void GetUpdate(int key, JSONObject record, WSCallback callback)
	{
		ARA_HR_BIZ_HR_Employment.update(key, record, callback);
	}
	
	@Override
	public AraUpdateView GetUpdateView(int key, JSONObject master)
	{
		return new araUpdateView(key, master);
	}
	
	private class araUpdateView extends AraUpdateView
	{
		public araUpdateView(int key, JSONObject master)
		{
			FormView = HR_Employment.this.GetFormView();
			Subs = new ArrayList<>();
			
			// Children get all three edit flags from UpdatePerm alone. With 701301 and 701303 but
			// not 701302, the master allows insert and delete, yet no child grid gets any edit
			// flag.
			Boolean hasUpdatePerm = HR_Employment.this.FormAccess.contains("UpdatePerm");
			
			Subs.add(new HR_EmploymentEducation(hasUpdatePerm));
			Subs.add(new HR_EmploymentInterview(hasUpdatePerm));
			Subs.add(new HR_EmploymentJobAds(hasUpdatePerm));
			Subs.add(new HR_EmploymentTrainingCourse(hasUpdatePerm));
			Subs.add(new HR_EmploymentWorkHistory(hasUpdatePerm));
		}
	}
}

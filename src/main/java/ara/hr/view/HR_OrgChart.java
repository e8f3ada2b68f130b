/*
 * Backs the org-chart list screen by turning permission codes into FormAccess flags and sending
 * the count, paging, export, find and edit calls to the static ARA_HR_BIZ_HR_OrgChart methods with
 * the caller's WSCallback. GetUpdateView opens the edit screen with a single child grid of
 * persons, whose edit rights follow the UpdatePerm flag set in the constructor.
 */
package ara.hr.view;

import android.content.Context;

import ara.hr.svc.ARA_HR_BIZ_HR_OrgChart;
import ara.hr.svc.VIEW_HR_OrgChart;
import ara.utils.Tools;
import ara.utils.view.AraUpdateView;
import ara.utils.ws.WSCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.simple.JSONObject;

public class HR_OrgChart extends VIEW_HR_OrgChart
{
	/**
	 * Passed to the Excel and PDF exports along with the columns.
	 */
	Context context;
	public HR_OrgChart(List<Integer> permissions, Context context)
	{
		this.context = context;
		
		// 701201 adds InsertPerm, 701202 adds UpdatePerm and 701203 adds DeletePerm; a list
		// holding 701201 and 701203 yields insert and delete but no update.
		Boolean hasUpdatePerm = Tools.Contains(permissions, 701202);
		if (Tools.Contains(permissions, 701201)) FormAccess.add("InsertPerm");
		if (hasUpdatePerm) FormAccess.add("UpdatePerm");
		if (Tools.Contains(permissions, 701203)) FormAccess.add("DeletePerm");
	}

	@Override
	public void GetCount(Object filter, WSCallback callback)
	{
		ARA_HR_BIZ_HR_OrgChart.GetCount(filter, callback, 0, true);
	}
	
	@Override
	public void GetFillGrid(int page, int recordsInPage, int sel, String sort,
			Object filter, WSCallback callback)
	{
		ARA_HR_BIZ_HR_OrgChart.FillGrid(page, filter, recordsInPage, sel, sort, callback, 0, true);
	}
	
	@Override
	public void GetExcel(String sort, Object filter, WSCallback callback)
	{
		ARA_HR_BIZ_HR_OrgChart.FillGrid_Excel(filter, sort, Tools.GetColumns(GetFormView()), callback, context);
	}

	@Override
	public void GetPDF(String sort, Object filter, WSCallback callback)
	{
		// The PDF columns come from the current form view, the same as the Excel export.
		ARA_HR_BIZ_HR_OrgChart.FillGrid_PDF(filter, sort, Tools.GetColumns(GetFormView()), callback, context);
	}
		
	@Override
	public void GetInsert(JSONObject record, WSCallback callback)
	{
		ARA_HR_BIZ_HR_OrgChart.insert(record, callback, 0, false);
	}

	@Override
	public void GetDelete(Long[] keys, WSCallback callback)
	{
		// Only keys[0] is read; unboxing a null element throws NullPointerException.
		ARA_HR_BIZ_HR_OrgChart.delete((long)keys[0], callback);
	}

	@Override
	public void GetFind(int key, WSCallback callback)
	{
		// Looks one record up through FillGrid, with the key in the page position, a null filter,
		// zero sizes and an empty sort.
		ARA_HR_BIZ_HR_OrgChart.FillGrid(key, null, 0, 0, "", callback, 0, true); 
	}

	@Override
	public void GetUpdate(int key, JSONObject record, WSCallback callback)
	{
		ARA_HR_BIZ_HR_OrgChart.update(key, record, callback);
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
			FormView = HR_OrgChart.this.GetFormView();
			Subs = new ArrayList<>();
			
			// The person grid gets all three edit flags exactly when the chart has UpdatePerm,
			// whatever the insert and delete codes were.
			Boolean hasUpdatePerm = HR_OrgChart.this.FormAccess.contains("UpdatePerm");
			
			Subs.add(new HR_OrgChartPerson(hasUpdatePerm));
		}
	}
}

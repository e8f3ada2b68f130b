/*
 * Backs the job-ad list screen by mapping permission codes to FormAccess flags and sending the
 * count, paging, export, find and edit calls to the static ARA_HR_BIZ_HR_JobAds methods with the
 * caller's WSCallback. GetUpdateView opens the edit screen with two child grids: applicants by job
 * ad, and jobs. The children take their rights from the UpdatePerm flag set in the constructor.
 */
package ara.hr.view;

import android.content.Context;

import ara.hr.svc.ARA_HR_BIZ_HR_JobAds;
import ara.hr.svc.VIEW_HR_JobAds;
import ara.utils.Tools;
import ara.utils.view.AraUpdateView;
import ara.utils.ws.WSCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.simple.JSONObject;

public class HR_JobAds extends VIEW_HR_JobAds
{
	/**
	 * Kept for the Excel and PDF exports, which hand it to the service.
	 */
	Context context;
	public HR_JobAds(List<Integer> permissions, Context context)
	{
		this.context = context;
		
		// 701401 adds InsertPerm, 701402 adds UpdatePerm and 701403 adds DeletePerm; a list
		// lacking all three leaves FormAccess without any of these flags.
		Boolean hasUpdatePerm = Tools.Contains(permissions, 701402);
		if (Tools.Contains(permissions, 701401)) FormAccess.add("InsertPerm");
		if (hasUpdatePerm) FormAccess.add("UpdatePerm");
		if (Tools.Contains(permissions, 701403)) FormAccess.add("DeletePerm");
	}

	@Override
	public void GetCount(Object filter, WSCallback callback)
	{
		ARA_HR_BIZ_HR_JobAds.GetCount(filter, callback, 0, true);
	}
	
	@Override
	public void GetFillGrid(int page, int recordsInPage, int sel, String sort,
			Object filter, WSCallback callback)
	{
		ARA_HR_BIZ_HR_JobAds.FillGrid(page, filter, recordsInPage, sel, sort, callback, 0, true);
	}
	
	@Override
	public void GetExcel(String sort, Object filter, WSCallback callback)
	{
		// The export columns are read from the current form view through Tools.GetColumns.
		ARA_HR_BIZ_HR_JobAds.FillGrid_Excel(filter, sort, Tools.GetColumns(GetFormView()), callback, context);
	}

	@Override
	public void GetPDF(String sort, Object filter, WSCallback callback)
	{
		ARA_HR_BIZ_HR_JobAds.FillGrid_PDF(filter, sort, Tools.GetColumns(GetFormView()), callback, context);
	}
		
	@Override
	public void GetInsert(JSONObject record, WSCallback callback)
	{
		ARA_HR_BIZ_HR_JobAds.insert(record, callback, 0, false);
	}

	@Override
	public void GetDelete(Long[] keys, WSCallback callback)
	{
		// Only the first key is sent; an empty array throws ArrayIndexOutOfBoundsException.
		ARA_HR_BIZ_HR_JobAds.delete((long)keys[0], callback);
	}

	@Override
	public void GetFind(int key, WSCallback callback)
	{
		// Looks one record up through FillGrid, with the key in the page position, a null filter,
		// zero sizes and an empty sort.
		ARA_HR_BIZ_HR_JobAds.FillGrid(key, null, 0, 0, "", callback, 0, true); 
	}

	@Override
	public void GetUpdate(int key, JSONObject record, WSCallback callback)
	{
		ARA_HR_BIZ_HR_JobAds.update(key, record, callback);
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
			FormView = HR_JobAds.this.GetFormView();
			Subs = new ArrayList<>();
			
			// Both children get insert, update and delete from UpdatePerm alone. A user with only
			// 701401 can add job ads but edit neither child grid.
			Boolean hasUpdatePerm = HR_JobAds.this.FormAccess.contains("UpdatePerm");
			
			Subs.add(new HR_JobAdsEmployment(hasUpdatePerm));
			Subs.add(new HR_JobAdsJob(hasUpdatePerm));
		}
	}
}

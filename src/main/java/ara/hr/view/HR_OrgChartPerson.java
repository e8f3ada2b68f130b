/*
 * Backs the person grid under an org-chart node. It lists ARA_HR_BIZ_HR_PersonOrgChart rows by
 * chart through FillGridByOrgChart and forwards insert, update and delete to the same service. The
 * constructor grants all three edit flags or none.
 */
package ara.hr.view;

import ara.hr.svc.ARA_HR_BIZ_HR_PersonOrgChart;
import ara.hr.svc.VIEW_HR_OrgChartPerson;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class HR_OrgChartPerson extends VIEW_HR_OrgChartPerson
{
	public HR_OrgChartPerson(boolean hasEditPerms)
	{
		if (hasEditPerms)
		{
			FormAccess.add("InsertPerm");
			FormAccess.add("UpdatePerm");
			FormAccess.add("DeletePerm");
		}
	}
	
	@Override
	public void GetFillSubGrid(int page, long parentKey, WSCallback callback)
	{
		// The chart key is narrowed to int, so values beyond int range wrap.
		ARA_HR_BIZ_HR_PersonOrgChart.FillGridByOrgChart(page, (int)parentKey, callback, 0, true);
	}

	@Override
	public void GetInsert(JSONObject record, WSCallback callback)
	{
		ARA_HR_BIZ_HR_PersonOrgChart.insert(record, callback, 0, false);
	}

	@Override
	public void GetUpdate(int key, JSONObject record, WSCallback callback)
	{
		ARA_HR_BIZ_HR_PersonOrgChart.update(key, record, callback);
	}

	@Override
	public void GetDelete(Long[] keys, WSCallback callback)
	{
		// An empty key array throws ArrayIndexOutOfBoundsException here.
		ARA_HR_BIZ_HR_PersonOrgChart.delete((long)keys[0], callback);
	}

	@Override
	public void GetFind(int key, long parentKey, WSCallback callback)
	{
		// The find goes through FillGridByOrgChart with the key in the page position and -1 as the
		// chart.
		ARA_HR_BIZ_HR_PersonOrgChart.FillGridByOrgChart(key, -1, callback, 0, true); 
	}
}

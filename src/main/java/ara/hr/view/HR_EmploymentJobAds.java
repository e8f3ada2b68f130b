/*
 * Backs the job-ad grid under an employment record. It shares the ARA_HR_BIZ_HR_JobAdsEmployment
 * service with HR_JobAdsEmployment but lists rows by employment through FillGridByEmp. The
 * constructor grants all three edit flags or none.
 */
package ara.hr.view;

import ara.hr.svc.ARA_HR_BIZ_HR_JobAdsEmployment;
import ara.hr.svc.VIEW_HR_EmploymentJobAds;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class HR_EmploymentJobAds extends VIEW_HR_EmploymentJobAds
{
	public HR_EmploymentJobAds(boolean hasEditPerms)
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
		// The employment key is narrowed to int before the call; values beyond int range wrap.
		ARA_HR_BIZ_HR_JobAdsEmployment.FillGridByEmp(page, (int)parentKey, callback, 0, true);
	}

	@Override
	public void GetInsert(JSONObject record, WSCallback callback)
	{
		ARA_HR_BIZ_HR_JobAdsEmployment.insert(record, callback, 0, false);
	}

	@Override
	public void GetUpdate(int key, JSONObject record, WSCallback callback)
	{
		ARA_HR_BIZ_HR_JobAdsEmployment.update(key, record, callback);
	}
	
	@Override
	public void GetDelete(Long[] keys, WSCallback callback)
	{
		ARA_HR_BIZ_HR_JobAdsEmployment.delete(keys[0].intValue(), callback, 0, false);
	}

	@Override
	public void GetFind(int key, long parentKey, WSCallback callback)
	{
		// The find goes through FillGridByEmp with the key in the page position and -1 as the
		// parent.
		ARA_HR_BIZ_HR_JobAdsEmployment.FillGridByEmp(key, -1, callback, 0, true); 
	}
}

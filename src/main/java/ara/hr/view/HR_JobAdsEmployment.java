/*
 * Backs the applicant grid under a job ad. It lists ARA_HR_BIZ_HR_JobAdsEmployment rows by job ad
 * through FillGridByJad and forwards the other calls to the same service. The constructor grants
 * all three edit flags or none.
 */
package ara.hr.view;

import ara.hr.svc.ARA_HR_BIZ_HR_JobAdsEmployment;
import ara.hr.svc.VIEW_HR_JobAdsEmployment;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class HR_JobAdsEmployment extends VIEW_HR_JobAdsEmployment
{
	public HR_JobAdsEmployment(boolean hasEditPerms)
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
		// The job-ad key is narrowed to int, so values beyond int range wrap.
		ARA_HR_BIZ_HR_JobAdsEmployment.FillGridByJad(page, (int)parentKey, callback, 0, true);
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
		// keys[0] is cut to int; a null first element throws NullPointerException.
		ARA_HR_BIZ_HR_JobAdsEmployment.delete(keys[0].intValue(), callback, 0, true);
	}

	@Override
	public void GetFind(int key, long parentKey, WSCallback callback)
	{
		// The find goes through FillGridByJad with the key in the page position and -1 as the
		// parent.
		ARA_HR_BIZ_HR_JobAdsEmployment.FillGridByJad(key, -1, callback, 0, true); 
	}
}

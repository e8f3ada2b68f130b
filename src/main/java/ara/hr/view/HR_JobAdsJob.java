/*
 * Backs the job grid under a job ad: the constructor grants insert, update and delete together or
 * none. Each override forwards to the matching static ARA_HR_BIZ_HR_JobAdsJob call with the
 * caller's WSCallback.
 */
package ara.hr.view;

import ara.hr.svc.ARA_HR_BIZ_HR_JobAdsJob;
import ara.hr.svc.VIEW_HR_JobAdsJob;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class HR_JobAdsJob extends VIEW_HR_JobAdsJob
{
	public HR_JobAdsJob(boolean hasEditPerms)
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
		// parentKey is narrowed to int; 2147483648 would arrive as -2147483648.
		ARA_HR_BIZ_HR_JobAdsJob.FillGrid(page, (int)parentKey, callback, 0, true);
	}

	@Override
	public void GetInsert(JSONObject record, WSCallback callback)
	{
		ARA_HR_BIZ_HR_JobAdsJob.insert(record, callback, 0, false);
	}

	@Override
	public void GetUpdate(int key, JSONObject record, WSCallback callback)
	{
		ARA_HR_BIZ_HR_JobAdsJob.update(key, record, callback);
	}

	@Override
	public void GetDelete(Long[] keys, WSCallback callback)
	{
		// Only keys[0] is sent, as an int; an empty array throws ArrayIndexOutOfBoundsException.
		ARA_HR_BIZ_HR_JobAdsJob.delete(keys[0].intValue(), callback, 0, true);
	}

	@Override
	public void GetFind(int key, long parentKey, WSCallback callback)
	{
		// Reuses FillGrid, with the record key in the page position and -1 as the parent.
		ARA_HR_BIZ_HR_JobAdsJob.FillGrid(key, -1, callback, 0, true); 
	}
}

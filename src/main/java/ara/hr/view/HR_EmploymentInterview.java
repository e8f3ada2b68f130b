/*
 * Backs the interview grid under an employment record: the constructor grants all three edit flags
 * or none. Each override forwards to the matching static ARA_HR_BIZ_HR_EmploymentInterview call
 * with the caller's WSCallback.
 */
package ara.hr.view;

import ara.hr.svc.ARA_HR_BIZ_HR_EmploymentInterview;
import ara.hr.svc.VIEW_HR_EmploymentInterview;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class HR_EmploymentInterview extends VIEW_HR_EmploymentInterview
{
	public HR_EmploymentInterview(boolean hasEditPerms)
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
		ARA_HR_BIZ_HR_EmploymentInterview.FillGrid(page, (int)parentKey, callback, 0, true);
	}

	@Override
	public void GetInsert(JSONObject record, WSCallback callback)
	{
		ARA_HR_BIZ_HR_EmploymentInterview.insert(record, callback, 0, false);
	}

	@Override
	public void GetUpdate(int key, JSONObject record, WSCallback callback)
	{
		ARA_HR_BIZ_HR_EmploymentInterview.update(key, record, callback);
	}

	@Override
	public void GetDelete(Long[] keys, WSCallback callback)
	{
		// keys[0] is cut to int with intValue; an empty array throws
		// ArrayIndexOutOfBoundsException and a null first element throws NullPointerException.
		ARA_HR_BIZ_HR_EmploymentInterview.delete(keys[0].intValue(), callback, 0, false);
	}

	@Override
	public void GetFind(int key, long parentKey, WSCallback callback)
	{
		// Reuses FillGrid, with the record key in the page position and -1 as the parent.
		ARA_HR_BIZ_HR_EmploymentInterview.FillGrid(key, -1, callback, 0, true); 
	}
}

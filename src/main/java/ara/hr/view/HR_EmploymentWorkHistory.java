/*
 * Backs the work-history grid under an employment record: the constructor grants all three edit
 * flags or none. Each override forwards to the matching static ARA_HR_BIZ_HR_EmploymentWorkHistory
 * call with the caller's WSCallback.
 */
package ara.hr.view;

import ara.hr.svc.ARA_HR_BIZ_HR_EmploymentWorkHistory;
import ara.hr.svc.VIEW_HR_EmploymentWorkHistory;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class HR_EmploymentWorkHistory extends VIEW_HR_EmploymentWorkHistory
{
	public HR_EmploymentWorkHistory(boolean hasEditPerms)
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
		// The parent key is narrowed to int; keys above Integer.MAX_VALUE wrap to negative values.
		ARA_HR_BIZ_HR_EmploymentWorkHistory.FillGrid(page, (int)parentKey, callback, 0, true);
	}

	@Override
	public void GetInsert(JSONObject record, WSCallback callback)
	{
		ARA_HR_BIZ_HR_EmploymentWorkHistory.insert(record, callback, 0, false);
	}

	@Override
	public void GetUpdate(int key, JSONObject record, WSCallback callback)
	{
		ARA_HR_BIZ_HR_EmploymentWorkHistory.update(key, record, callback);
	}

	@Override
	public void GetDelete(Long[] keys, WSCallback callback)
	{
		// Sends keys[0] as an int, with true as the last argument, where the interview grid passes
		// false.
		ARA_HR_BIZ_HR_EmploymentWorkHistory.delete(keys[0].intValue(), callback, 0, true);
	}

	@Override
	public void GetFind(int key, long parentKey, WSCallback callback)
	{
		// Reuses FillGrid, with the record key in the page position and -1 as the parent.
		ARA_HR_BIZ_HR_EmploymentWorkHistory.FillGrid(key, -1, callback, 0, true); 
	}
}

/*
 * Backs the education grid under an employment record: the constructor grants insert, update and
 * delete together or not at all. Each override hands its arguments and the caller's WSCallback to
 * the matching static ARA_HR_BIZ_HR_EmploymentEducation call.
 */
package ara.hr.view;

import ara.hr.svc.ARA_HR_BIZ_HR_EmploymentEducation;
import ara.hr.svc.VIEW_HR_EmploymentEducation;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class HR_EmploymentEducation extends VIEW_HR_EmploymentEducation
{
	public HR_EmploymentEducation(boolean hasEditPerms)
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
		// The parent key is narrowed to int, so a value above Integer.MAX_VALUE wraps; 2147483648
		// becomes -2147483648.
		ARA_HR_BIZ_HR_EmploymentEducation.FillGrid(page, (int)parentKey, callback, 0, true);
	}

	@Override
	public void GetInsert(JSONObject record, WSCallback callback)
	{
		ARA_HR_BIZ_HR_EmploymentEducation.insert(record, callback, 0, false);
	}

	@Override
	public void GetUpdate(int key, JSONObject record, WSCallback callback)
	{
		ARA_HR_BIZ_HR_EmploymentEducation.update(key, record, callback);
	}

	@Override
	public void GetDelete(Long[] keys, WSCallback callback)
	{
		ARA_HR_BIZ_HR_EmploymentEducation.delete((long)keys[0], callback);
	}

	@Override
	public void GetFind(int key, long parentKey, WSCallback callback)
	{
		// Reuses the grid fill call, with the record key in the page position and -1 as the
		// parent.
		ARA_HR_BIZ_HR_EmploymentEducation.FillGrid(key, -1, callback, 0, true); 
	}
}

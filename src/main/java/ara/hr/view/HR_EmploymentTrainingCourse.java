/*
 * Backs the training-course grid under an employment record: one boolean grants insert, update and
 * delete together. Each override passes its arguments and the WSCallback to the static
 * ARA_HR_BIZ_HR_EmploymentTrainingCourse call of the same role.
 */
package ara.hr.view;

import ara.hr.svc.ARA_HR_BIZ_HR_EmploymentTrainingCourse;
import ara.hr.svc.VIEW_HR_EmploymentTrainingCourse;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class HR_EmploymentTrainingCourse extends VIEW_HR_EmploymentTrainingCourse
{
	public HR_EmploymentTrainingCourse(boolean hasEditPerms)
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
		// parentKey is narrowed to int, so 4294967297 would reach the service as 1.
		ARA_HR_BIZ_HR_EmploymentTrainingCourse.FillGrid(page, (int)parentKey, callback, 0, true);
	}

	@Override
	public void GetInsert(JSONObject record, WSCallback callback)
	{
		ARA_HR_BIZ_HR_EmploymentTrainingCourse.insert(record, callback, 0, false);
	}

	@Override
	public void GetUpdate(int key, JSONObject record, WSCallback callback)
	{
		ARA_HR_BIZ_HR_EmploymentTrainingCourse.update(key, record, callback);
	}

	@Override
	public void GetDelete(Long[] keys, WSCallback callback)
	{
		// Unboxing keys[0] throws NullPointerException on a null element and
		// ArrayIndexOutOfBoundsException on an empty array.
		ARA_HR_BIZ_HR_EmploymentTrainingCourse.delete((long)keys[0], callback);
	}

	@Override
	public void GetFind(int key, long parentKey, WSCallback callback)
	{
		ARA_HR_BIZ_HR_EmploymentTrainingCourse.FillGrid(key, -1, callback, 0, true); 
	}
}

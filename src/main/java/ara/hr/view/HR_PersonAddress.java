/*
 * Backs a person's address grid, fixed to one person code given at construction, and forwards each
 * grid and edit call to the static ARA_HR_BIZ_HR_PersonAddress methods with the caller's
 * WSCallback. One boolean grants insert, update and delete together.
 */
package ara.hr.view;

import ara.hr.svc.ARA_HR_BIZ_HR_PersonAddress;
import ara.hr.svc.VIEW_HR_PersonAddress;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class HR_PersonAddress extends VIEW_HR_PersonAddress
{
	/**
	 * The person code that selects the address rows; it is set once in the constructor.
	 */
	int prsVCodeInt;
	public HR_PersonAddress(int prsVCodeInt, boolean hasEditPerms)
	{
		this.prsVCodeInt = prsVCodeInt;
		
		if(hasEditPerms)
		{
			FormAccess.add("InsertPerm");	
			FormAccess.add("UpdatePerm");
			FormAccess.add("DeletePerm");
		}
	}
	@Override
	public void GetFillSubGrid(int page, long parentKey, WSCallback callback)
	{
		// Rows are chosen by prsVCodeInt from the constructor rather than by parentKey, so the
		// grid stays on the same person.
		ARA_HR_BIZ_HR_PersonAddress.FillGrid(page, prsVCodeInt, callback, 0, true); 
	}
	@Override
	public void GetInsert(JSONObject record, WSCallback callback)
	{
		 ARA_HR_BIZ_HR_PersonAddress.insert(record, callback, 0, false);
	}
	@Override
	public void GetUpdate(int key, JSONObject record, WSCallback callback)
	{
		ARA_HR_BIZ_HR_PersonAddress.update(key, record, callback);
	}
	@Override
	public void GetDelete(Long[] keys, WSCallback callback)
	{
		ARA_HR_BIZ_HR_PersonAddress.delete((long)keys[0], callback);
	}
	@Override
	public void GetFind(int key, long parentKey, WSCallback callback)
	{
		// Reuses FillGrid, with the record key in the page position and -1 as the person code.
		ARA_HR_BIZ_HR_PersonAddress.FillGrid(key, -1, callback, 0, true); 
	}
}

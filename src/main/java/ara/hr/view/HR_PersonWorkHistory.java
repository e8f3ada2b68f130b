/*
 * Sub-form for one person's work-history rows, backed by ARA_HR_BIZ_HR_PersonWorkHistory; its grid
 * is filtered by the stored person code, and allowEdit grants all three edit flags together.
 */
package ara.hr.view;

import ara.hr.svc.ARA_HR_BIZ_HR_PersonWorkHistory;
import ara.hr.svc.VIEW_HR_PersonWorkHistory;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class HR_PersonWorkHistory  extends VIEW_HR_PersonWorkHistory
{
	int prsVCodeInt;
	public HR_PersonWorkHistory( int prsVCodeInt, boolean allowEdit )
	{
		super();
		this.prsVCodeInt = prsVCodeInt;

		if( allowEdit == true )
		{
			FormAccess.add("InsertPerm");
			FormAccess.add("UpdatePerm");
			FormAccess.add("DeletePerm");		
		}		
	}
	/**
	 * The stored prsVCodeInt selects which person's history rows are loaded.
	 */
	public void GetFillSubGrid(int key, long masterKey, WSCallback callback ) { ARA_HR_BIZ_HR_PersonWorkHistory.FillGrid( key, prsVCodeInt, callback, 0, true );  }
	public void GetInsert(JSONObject o, WSCallback callback){ ARA_HR_BIZ_HR_PersonWorkHistory.insert( o, callback, 0, false ); } 
	public void GetUpdate(int code, JSONObject o, WSCallback callback){ ARA_HR_BIZ_HR_PersonWorkHistory.update( code, o, callback ); }	
	/**
	 * The Long key is narrowed with intValue(), so a key outside the int range wraps; like the
	 * other deletes, only code[0] is sent.
	 */
	public void GetDelete( Long[] code, WSCallback callback){ ARA_HR_BIZ_HR_PersonWorkHistory.delete(code[0].intValue(), callback, 0, true ); }	
	/**
	 * Find passes -1 where the grid passes the person code.
	 */
	public void GetFind(int key, long masterKey, WSCallback callback) { ARA_HR_BIZ_HR_PersonWorkHistory.FillGrid( key, -1, callback, 0, true ); }
}

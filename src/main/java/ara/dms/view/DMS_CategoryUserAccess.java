/*
 * Serves the user-access sub-grid shown under a category's update view, sending every request to
 * ARA_DMS_BIZ_DMS_CategoryUserAccess along with the caller's WSCallback. Rights are set by the
 * parent's update flag alone.
 */
package ara.dms.view;

import ara.dms.svc.ARA_DMS_BIZ_DMS_CategoryUserAccess;
import ara.dms.svc.VIEW_DMS_CategoryUserAccess;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class DMS_CategoryUserAccess extends VIEW_DMS_CategoryUserAccess {

	public DMS_CategoryUserAccess( boolean UpdatePerm) {
			// Insert, update and delete are granted as a block; false adds no rights here.
			if (UpdatePerm)
			{
				FormAccess.add("InsertPerm");
				FormAccess.add("UpdatePerm");
				FormAccess.add("DeletePerm");
			}
			
	}

	@Override
	public void GetFillSubGrid(int masterKey, long val, WSCallback wsCallBack) {
		// Narrowing the long to int keeps only its low 32 bits, so val must stay within int range.
		ARA_DMS_BIZ_DMS_CategoryUserAccess.FillGrid(masterKey, (int)val, wsCallBack,0,true);
		
	}
	
 

	@Override
	public void GetInsert(JSONObject js, WSCallback wsCallBack) {
		ARA_DMS_BIZ_DMS_CategoryUserAccess.insert(js, wsCallBack,0,false);
		
	}



	@Override
	public void GetUpdate(int vCode, JSONObject js, WSCallback wsCallBack) {
		ARA_DMS_BIZ_DMS_CategoryUserAccess.update(vCode, js, wsCallBack);
		
	}

	@Override
	public void GetDelete(Long[] ids, WSCallback wsCallBack) {
		ARA_DMS_BIZ_DMS_CategoryUserAccess.delete(ids, wsCallBack);
		
	}



	@Override
	public void GetFind(int vCode, long masterKey, WSCallback wsCallBack) {
		ARA_DMS_BIZ_DMS_CategoryUserAccess.Find(vCode, wsCallBack,0,true);
		
	}
}

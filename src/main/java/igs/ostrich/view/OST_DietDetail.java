/*
 * Child grid of diet details shown inside a diet's update view, forwarding each grid, insert,
 * update, delete and find request to IGS_Ostrich_BIZ_OST_DietDetail.
 */
package igs.ostrich.view;

import ara.utils.ws.WSCallback;

import igs.ostrich.svc.IGS_Ostrich_BIZ_OST_DietDetail;
import igs.ostrich.svc.VIEW_OST_DietDetail;

import org.json.simple.JSONObject;

public class OST_DietDetail extends VIEW_OST_DietDetail
{


	 /**
	  * Permissions are all or nothing: true adds all three names, and false adds none.
	  */
	 public OST_DietDetail(boolean update)
	{
		if(update)
		{
			FormAccess.add("InsertPerm");
			FormAccess.add("UpdatePerm");
			FormAccess.add("DeletePerm");
		}

	}


	@Override
	public void GetFillSubGrid(int page, long masterCode, WSCallback callback)
	{
		// masterCode is the parent diet's code and is narrowed to int, so a value above
		// Integer.MAX_VALUE would wrap before reaching the service.
		IGS_Ostrich_BIZ_OST_DietDetail.FillGrid(page, (int) masterCode, callback, 0, true);
	}




	@Override
	public void GetInsert(JSONObject obj, WSCallback callback)
	{
		IGS_Ostrich_BIZ_OST_DietDetail.insert(obj, callback, 0, false);
	}



	@Override
	public void GetUpdate(int code, JSONObject obj, WSCallback callback)
	{
		IGS_Ostrich_BIZ_OST_DietDetail.update(code, obj, callback);
	}


	@Override
	public void GetDelete(Long[] codes, WSCallback callback)
	{
		IGS_Ostrich_BIZ_OST_DietDetail.delete(codes, callback);
	}


	@Override
	public void GetFind(int code, long masterCode, WSCallback callback)
	{
		IGS_Ostrich_BIZ_OST_DietDetail.Find(code, callback,0,true);
	}
}

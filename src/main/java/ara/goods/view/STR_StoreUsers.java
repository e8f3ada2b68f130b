/*
 * Lets a store's user list be shown, added to and removed from. Each grid operation goes to
 * ARA_Goods_BIZ_STR_Store with the store code kept by the constructor.
 */
package ara.goods.view;

import ara.goods.svc.ARA_Goods_BIZ_STR_Store;
import ara.goods.svc.VIEW_STR_StoreUsers;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class STR_StoreUsers extends VIEW_STR_StoreUsers
{
	int masterCode =0;
	public STR_StoreUsers(boolean allowEdit,long masterCode)
	{
		// Insert and delete rights are granted only when editing is allowed.
		if(allowEdit)
		{
			FormAccess.add("InsertPerm");
			FormAccess.add("DeletePerm");
		}
		this.masterCode=(int)masterCode;
	}
	
	@Override
	public void GetFillSubGrid(int masterIndex , long masterCode, WSCallback callback)
	{
		ARA_Goods_BIZ_STR_Store.GetUserList((int)masterCode,callback,0,true);
	}

	@Override
	public void GetFind(int masterIndex , long masterCode, WSCallback callback)
	{
	}

	@Override
	public void GetInsert(JSONObject item , WSCallback callback)
	{
		// The new user's code comes from the usrVCodeInt field. A missing field or a non-numeric
		// value throws.
		int vCode=Integer.parseInt(item.get("usrVCodeInt").toString());
		ARA_Goods_BIZ_STR_Store.AddOrRemoveUserList(masterCode,vCode,true,callback);
	}
	
	@Override
	public void GetDelete(Long[] items , WSCallback callback)
	{
		// Only the first selected key is removed, and any further keys in the array are ignored.
		int vCode=Integer.parseInt(items[0]+"");
		ARA_Goods_BIZ_STR_Store.AddOrRemoveUserList(masterCode,vCode,false,callback);
	}
}

/*
 * Supplies the log grid for a store-goods master row by narrowing the master code to int and
 * passing it to FillGridLog with the callback.
 */
package ara.goods.view;

import ara.goods.svc.ARA_Goods_BIZ_STR_StoreGoods;
import ara.goods.svc.VIEW_STR_StoreGoodsLog;
import ara.utils.ws.WSCallback;

public class STR_StoreGoodsLog extends  VIEW_STR_StoreGoodsLog
{
	@Override
	public void GetFillSubGrid(int masterIndex , long masterCode, WSCallback callback)
	{
		ARA_Goods_BIZ_STR_StoreGoods.FillGridLog((int)masterCode,callback,0,true);
	}
}

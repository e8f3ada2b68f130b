/*
 * Backs the goods grid inside a move's edit view, forwarding fill, find, insert, update and delete
 * to ARA_Goods_BIZ_STR_MoveGoods. Permissions are all or none: the single flag from the parent
 * grants insert, update and delete together.
 */
package ara.goods.view;

import ara.goods.svc.ARA_Goods_BIZ_STR_MoveGoods;
import ara.goods.svc.VIEW_STR_MoveGoods;
import ara.utils.Tools;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class STR_MoveGoods extends VIEW_STR_MoveGoods {
    public STR_MoveGoods(boolean UpdatePerm) {
        if(UpdatePerm){
            FormAccess.add("InsertPerm");
            FormAccess.add("UpdatePerm");
            FormAccess.add("DeletePerm");
        }
    }

    @Override
    public void GetFillSubGrid(int pageNo, long masterId, WSCallback callback) {
        // The master id is narrowed to int before being sent, and rows for that move are fetched
        // by page number.
        ARA_Goods_BIZ_STR_MoveGoods.FillGrid(pageNo, (int)masterId, callback, 0, true);
    }

    @Override
    public void GetInsert(JSONObject Values, WSCallback callback) {
        ARA_Goods_BIZ_STR_MoveGoods.insert(Values, callback, 0, false);
    }

    @Override
    public void GetUpdate(int Code, JSONObject Values, WSCallback callback) {
        // Update sends only the amount and description, as Value and Desc. Insert, by contrast,
        // passes the whole Values object through.
        ARA_Goods_BIZ_STR_MoveGoods.update(Code, Tools.GetValueD(Values, "stgExitValueFlt"), Tools.GetValueS(Values, "stgDescStr"), callback);
    }

    @Override
    public void GetDelete(Long[] codes, WSCallback callback) {
        ARA_Goods_BIZ_STR_MoveGoods.delete(codes,callback);
    }

    @Override
    public void GetFind(int code, long fatherId, WSCallback callback) {
        // fatherId is not used; the row is looked up by its code alone.
        ARA_Goods_BIZ_STR_MoveGoods.Find(code, callback, 0, true);
    }
}

/*
 * Goods-line sub-grid of an exit document. Each call is forwarded to ARA_Goods_BIZ_STR_ExitGoods,
 * and allowEdit grants all three flags or none.
 */
package ara.goods.view;

import ara.goods.svc.ARA_Goods_BIZ_STR_ExitGoods;
import ara.goods.svc.VIEW_STR_ExitGoods;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class STR_ExitGoods extends VIEW_STR_ExitGoods {

    public STR_ExitGoods(boolean allowEdit) {
        if (allowEdit) {
            FormAccess.add("InsertPerm");
            FormAccess.add("UpdatePerm");
            FormAccess.add("DeletePerm");
        }
    }

    @Override
    public void GetFillSubGrid(int key, long masterKey, WSCallback callback) {
        ARA_Goods_BIZ_STR_ExitGoods.FillGrid(key, (int) masterKey, callback, 0, true);
    }

    @Override
    public void GetInsert(JSONObject o, WSCallback callback) {
        // Unlike the entry goods grid, insert and update pass the whole form JSON instead of
        // picking fields.
        ARA_Goods_BIZ_STR_ExitGoods.insert(o, callback, 0, false);
    }

    @Override
    public void GetUpdate(int code, JSONObject o, WSCallback callback) {
        ARA_Goods_BIZ_STR_ExitGoods.update(code, o, callback);
    }

    @Override
    public void GetDelete(Long[] code, WSCallback callback) {
        ARA_Goods_BIZ_STR_ExitGoods.delete(code, callback);
    }

    @Override
    public void GetFind(int key, long masterKey, WSCallback callback) {
        // Find looks up by key alone and ignores masterKey.
        ARA_Goods_BIZ_STR_ExitGoods.Find(key, callback, 0, true);
    }
}

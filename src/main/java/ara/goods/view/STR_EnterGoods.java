/*
 * Goods-line sub-grid of an entry document. Each call is forwarded to
 * ARA_Goods_BIZ_STR_EnterGoods. When allowEdit is true, all three access flags are granted;
 * otherwise none are.
 */
package ara.goods.view;

import ara.goods.svc.ARA_Goods_BIZ_STR_EnterGoods;
import ara.goods.svc.VIEW_STR_EnterGoods;
import ara.utils.Tools;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class STR_EnterGoods extends VIEW_STR_EnterGoods {

    public STR_EnterGoods(boolean allowEdit) {
        if (allowEdit) {
            FormAccess.add("InsertPerm");
            FormAccess.add("UpdatePerm");
            FormAccess.add("DeletePerm");
        }
    }

    @Override
    public void GetFillSubGrid(int key, long masterKey, WSCallback callback) {
        ARA_Goods_BIZ_STR_EnterGoods.FillGrid(key, (int) masterKey, callback, 0, true);
    }

    @Override
    public void GetInsert(JSONObject o, WSCallback callback) {
        // Insert unpacks six named fields from the form JSON with the Tools getters and passes
        // them as separate arguments, in this order.
        ARA_Goods_BIZ_STR_EnterGoods.insert(
                Tools.GetValueI(o, "stgstnVCodeInt"),
                Tools.GetValueI(o, "stgEnterSgdVCodeInt"),
                Tools.GetValueD(o, "stgEnterValueFlt"),
                Tools.GetValueS(o, "stgSerialNoStr"),
                Tools.GetValueI(o, "stgfagVCodeInt"),
                Tools.GetValueS(o, "stgDescStr"), callback, 0, false);
    }

    @Override
    public void GetUpdate(int code, JSONObject o, WSCallback callback) {
        // Update sends only the value, serial number, stgfagVCodeInt and description.
        // stgstnVCodeInt and stgEnterSgdVCodeInt are not sent, so they cannot change through
        // update.
        ARA_Goods_BIZ_STR_EnterGoods.update(code, Tools.GetValueD(o, "stgEnterValueFlt"),
                Tools.GetValueS(o, "stgSerialNoStr"),
                Tools.GetValueI(o, "stgfagVCodeInt"),
                Tools.GetValueS(o, "stgDescStr"), callback);
    }

    @Override
    public void GetDelete(Long[] code, WSCallback callback) {
        ARA_Goods_BIZ_STR_EnterGoods.delete(code, callback);
    }

    @Override
    public void GetFind(int key, long masterKey, WSCallback callback) {
        // Find looks up by key alone and ignores masterKey.
        ARA_Goods_BIZ_STR_EnterGoods.Find(key, callback, 0, true);
    }
}

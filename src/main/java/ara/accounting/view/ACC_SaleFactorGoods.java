/*
 * Child grid of goods lines on one sale invoice, forwarding fill, insert, update, delete and find
 * to ARA_Accounting_BIZ_ACC_SaleFactorGoods. The parent's update flag grants all three edit flags
 * at once.
 */
package ara.accounting.view;

import ara.accounting.svc.ARA_Accounting_BIZ_ACC_SaleFactorGoods;
import ara.accounting.svc.VIEW_ACC_SaleFactorGoods;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class ACC_SaleFactorGoods extends VIEW_ACC_SaleFactorGoods {

    public ACC_SaleFactorGoods(boolean UpdatePerm) {
        if (UpdatePerm) {
            FormAccess.add("InsertPerm");
            FormAccess.add("UpdatePerm");
            FormAccess.add("DeletePerm");
        }
    }

    @Override
    public void GetFillSubGrid(int key, long code, WSCallback callback) {
        // The long invoice code is narrowed to the service's int master code, so values outside
        // int range lose their high bits.
        ARA_Accounting_BIZ_ACC_SaleFactorGoods.FillGrid(key, (int) code, callback, 0, true);
    }

    @Override
    public void GetInsert(JSONObject data, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_SaleFactorGoods.insert(data, callback, 0, false);
    }

    @Override
    public void GetUpdate(int key, JSONObject data, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_SaleFactorGoods.update(key, data, callback);
    }

    @Override
    public void GetDelete(Long[] keys, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_SaleFactorGoods.delete(keys, callback);
    }

    @Override
    public void GetFind(int key, long code, WSCallback callback) {
        // Unlike the fill call, find goes through Find with the key alone; code is not passed on.
        ARA_Accounting_BIZ_ACC_SaleFactorGoods.Find(key, callback, 0, true);
    }
}

/*
 * Child grid of sale prices for one wage, forwarding fill, insert, update, delete and find to
 * ARA_Accounting_BIZ_ACC_WageSalePrice. Its constructor turns the parent's single update flag into
 * all three edit flags; without that flag, FormAccess keeps whatever the base set.
 */
package ara.accounting.view;

import ara.accounting.svc.ARA_Accounting_BIZ_ACC_WageSalePrice;
import ara.accounting.svc.VIEW_ACC_WageSalePrice;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

/**
 * Price sub-grid for a wage, backed by the wage sale price service.
 */
public class ACC_WageSalePrice extends VIEW_ACC_WageSalePrice {
    public ACC_WageSalePrice(boolean UpdatePerm) {
        Title = "قیمت ها";

        if (UpdatePerm) {
            FormAccess.add("InsertPerm");
            FormAccess.add("UpdatePerm");
            FormAccess.add("DeletePerm");
        }
    }

    @Override
    public void GetFillSubGrid(int key, long code, WSCallback callback) {
        // The long wage code is narrowed to the service's int master code, so codes outside int
        // range lose their high bits.
        ARA_Accounting_BIZ_ACC_WageSalePrice.FillGrid(key, (int) code, callback, 0, true);
    }

    @Override
    public void GetInsert(JSONObject data, WSCallback callback) {
        // Insert passes 0, false where the fill and find calls pass 0, true.
        ARA_Accounting_BIZ_ACC_WageSalePrice.insert(data, callback, 0, false);
    }

    @Override
    public void GetUpdate(int key, JSONObject data, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_WageSalePrice.update(key, data, callback);
    }

    @Override
    public void GetDelete(Long[] keys, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_WageSalePrice.delete(keys, callback);
    }

    @Override
    public void GetFind(int key, long code, WSCallback callback) {
        // Find ignores code and sends -1 as the master code with the key.
        ARA_Accounting_BIZ_ACC_WageSalePrice.FillGrid(key, -1, callback, 0, true);
    }
}

/*
 * Child grid of checks for one sale invoice, forwarding each grid and edit call to
 * ARA_Accounting_BIZ_ACC_SaleFactorCheck. A single update flag from the parent grants insert,
 * update and delete together; without it, FormAccess keeps whatever the base set.
 */
package ara.accounting.view;

import ara.accounting.svc.ARA_Accounting_BIZ_ACC_SaleFactorCheck;
import ara.accounting.svc.VIEW_ACC_SaleFactorCheck;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class ACC_SaleFactorCheck extends VIEW_ACC_SaleFactorCheck {

    public ACC_SaleFactorCheck(boolean UpdatePerm) {

        Title = "چکهای مشتریان";

        if (UpdatePerm) {
            FormAccess.add("InsertPerm");
            FormAccess.add("UpdatePerm");
            FormAccess.add("DeletePerm");
        }
    }
    @Override
    public void GetFillSubGrid(int key, long code, WSCallback callback) {
        // The service takes an int master code, so the long code is narrowed, and values outside
        // int range lose their high bits.
        ARA_Accounting_BIZ_ACC_SaleFactorCheck.FillGrid(key, (int) code, callback, 0, true);
    }

    @Override
    public void GetInsert(JSONObject data, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_SaleFactorCheck.insert(data, callback, 0, false);
    }

    @Override
    public void GetUpdate(int key, JSONObject data, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_SaleFactorCheck.update(key, data, callback);
    }

    @Override
    public void GetDelete(Long[] keys, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_SaleFactorCheck.delete(keys, callback);
    }

    @Override
    public void GetFind(int key, long code, WSCallback callback) {
        // Ignores code and passes -1 as the master code alongside the key.
        ARA_Accounting_BIZ_ACC_SaleFactorCheck.FillGrid(key, -1, callback, 0, true);
    }
}

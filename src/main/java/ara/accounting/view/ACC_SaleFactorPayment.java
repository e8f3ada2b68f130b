/*
 * Child grid of payments on one sale invoice, forwarding grid and edit calls to
 * ARA_Accounting_BIZ_ACC_SaleFactorPayment. The parent's update flag grants insert, update and
 * delete together.
 */
package ara.accounting.view;

import ara.accounting.svc.ARA_Accounting_BIZ_ACC_SaleFactorPayment;
import ara.accounting.svc.VIEW_ACC_SaleFactorPayment;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class ACC_SaleFactorPayment extends VIEW_ACC_SaleFactorPayment {

    public ACC_SaleFactorPayment(boolean UpdatePerm) {
        Title = "پرداخت ها";

        if (UpdatePerm) {
            FormAccess.add("InsertPerm");
            FormAccess.add("UpdatePerm");
            FormAccess.add("DeletePerm");
        }
    }

    @Override
    public void GetFillSubGrid(int key, long code, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_SaleFactorPayment.FillGrid(key, (int) code, callback, 0, true);
    }

    @Override
    public void GetInsert(JSONObject data, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_SaleFactorPayment.Insert(data, callback, 0, false);
    }

    @Override
    public void GetUpdate(int key, JSONObject data, WSCallback callback) {
        // Only the fcpValueBig field is sent, parsed from its string form. A missing field throws
        // NullPointerException and non-integer text throws NumberFormatException: for example,
        // 1500 becomes 1500L but 15.5 fails.
        ARA_Accounting_BIZ_ACC_SaleFactorPayment.Update(key, Long.valueOf(data.get("fcpValueBig").toString()), callback);
    }

    @Override
    public void GetDelete(Long[] keys, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_SaleFactorPayment.Delete(keys, callback);
    }

    @Override
    public void GetFind(int key, long code, WSCallback callback) {
        // Ignores code and passes -1 as the master code with the key.
        ARA_Accounting_BIZ_ACC_SaleFactorPayment.FillGrid(key, -1, callback, 0, true);
    }
}

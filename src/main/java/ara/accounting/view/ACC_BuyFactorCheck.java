/*
 * Sub-grid of checks under a buy factor. Every call goes to ARA_Accounting_BIZ_ACC_BuyFactorCheck,
 * and the master's edit flag decides whether rows can be changed.
 */
package ara.accounting.view;

import ara.accounting.svc.ARA_Accounting_BIZ_ACC_BuyFactorCheck;
import ara.accounting.svc.VIEW_ACC_BuyFactorCheck;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class ACC_BuyFactorCheck extends VIEW_ACC_BuyFactorCheck {


    /**
     * The three flags are granted together or not at all.
     */
    public ACC_BuyFactorCheck(boolean allowEdit) {
        if (allowEdit) {
            FormAccess.add("InsertPerm");
            FormAccess.add("UpdatePerm");
            FormAccess.add("DeletePerm");
        }
    }

    @Override
    public void GetFillSubGrid(int code, long subCode, WSCallback callback) {
        // subCode is narrowed from long to int, so a value outside the int range wraps.
        ARA_Accounting_BIZ_ACC_BuyFactorCheck.FillGrid(code, (int) subCode, callback, 0, true);
    }

    @Override
    public void GetInsert(JSONObject value, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_BuyFactorCheck.insert(value, callback, 0, false);
    }

    @Override
    public void GetUpdate(int code, JSONObject value, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_BuyFactorCheck.update(code, value, callback);
    }

    @Override
    public void GetDelete(Long[] codes, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_BuyFactorCheck.delete(codes, callback);
    }

    @Override
    public void GetFind(int code, long subCode, WSCallback callback) {
        // The lookup reuses FillGrid with the code and a fixed -1 in place of subCode.
        ARA_Accounting_BIZ_ACC_BuyFactorCheck.FillGrid(code, -1, callback, 0, true);
    }

}

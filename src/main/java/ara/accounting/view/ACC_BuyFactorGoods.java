/*
 * Goods lines of a buy factor. Row fields are unpacked from the form's JSON into typed arguments
 * for ARA_Accounting_BIZ_ACC_BuyFactorGoods.
 */
package ara.accounting.view;

import ara.accounting.svc.ARA_Accounting_BIZ_ACC_BuyFactorGoods;
import ara.accounting.svc.VIEW_ACC_BuyFactorGoods;
import ara.utils.Tools;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class ACC_BuyFactorGoods extends VIEW_ACC_BuyFactorGoods {

    public ACC_BuyFactorGoods(boolean allowEdit) {
        if (allowEdit) {
            FormAccess.add("InsertPerm");
            FormAccess.add("UpdatePerm");
            FormAccess.add("DeletePerm");
        }
    }

    @Override
    public void GetFillSubGrid(int code, long subCode, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_BuyFactorGoods.FillGrid(code, (int) subCode, callback, 0, true);
    }

    @Override
    public void GetInsert(JSONObject value, WSCallback callback) {
        // fagValueFlt is read as a double, the codes and fagUnitPriceInt as ints, and fagDescStr
        // as a string.
        ARA_Accounting_BIZ_ACC_BuyFactorGoods.insert(Tools.GetValueI(value, "fagfacVCodeInt"), Tools.GetValueI(value, "faggdsVCodeInt"), Tools.GetValueD(value, "fagValueFlt"), Tools.GetValueI(value, "fagUnitPriceInt"), Tools.GetValueS(value, "fagDescStr"), callback, 0, false);
    }

    @Override
    public void GetUpdate(int code, JSONObject value, WSCallback callback) {
        // Update sends only the quantity, price and description; the factor and goods codes are
        // not sent.
        ARA_Accounting_BIZ_ACC_BuyFactorGoods.update(code, Tools.GetValueD(value, "fagValueFlt"), Tools.GetValueI(value, "fagUnitPriceInt"), Tools.GetValueS(value, "fagDescStr"), callback);
    }

    @Override
    public void GetDelete(Long[] codes, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_BuyFactorGoods.delete(codes, callback);
    }

    @Override
    public void GetFind(int code, long subCode, WSCallback callback) {
        // The lookup uses code alone; subCode is ignored.
        ARA_Accounting_BIZ_ACC_BuyFactorGoods.Find(code, callback, 0, true);
    }

}

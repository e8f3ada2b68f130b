/*
 * Read-only sub-grid that lists goods entries for a buy factor. Only the grid fill calls the
 * service.
 */
package ara.accounting.view;

import ara.accounting.svc.ARA_Accounting_BIZ_ACC_BuyFactor;
import ara.accounting.svc.VIEW_ACC_BuyFactorEnterGoods;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class ACC_BuyFactorEnterGoods extends VIEW_ACC_BuyFactorEnterGoods {

    public ACC_BuyFactorEnterGoods() {
    }

    @Override
    public void GetFillSubGrid(int code, long subCode, WSCallback callback) {
        // Only subCode, narrowed to int, is sent; the code argument is ignored.
        ARA_Accounting_BIZ_ACC_BuyFactor.FillGridEnters((int) subCode, callback, 0, true);
    }

    @Override
    public void GetInsert(JSONObject value, WSCallback callback) {

    }

    @Override
    public void GetUpdate(int code, JSONObject value, WSCallback callback) {

    }

    @Override
    public void GetDelete(Long[] codes, WSCallback callback) {

    }

    @Override
    public void GetFind(int code, long subCode, WSCallback callback) {

    }

}

/*
 * Read-only sub-grid that fills the buy factor's log from subCode, narrowed to int.
 */
package ara.accounting.view;

import ara.accounting.svc.ARA_Accounting_BIZ_ACC_BuyFactor;
import ara.accounting.svc.VIEW_ACC_BuyFactorLog;
import ara.utils.ws.WSCallback;

public class ACC_BuyFactorLog extends VIEW_ACC_BuyFactorLog {


    @Override
    public void GetFillSubGrid(int code, long subCode, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_BuyFactor.FillGridLog((int) subCode, callback, 0, true);
    }

}

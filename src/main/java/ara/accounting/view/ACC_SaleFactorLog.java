/*
 * Child grid showing the log of one sale invoice through the invoice service's FillGridLog, given
 * the invoice code narrowed to int; it overrides only the fill hook.
 */
package ara.accounting.view;

import ara.accounting.svc.ARA_Accounting_BIZ_ACC_SaleFactor;
import ara.accounting.svc.VIEW_ACC_SaleFactorLog;
import ara.utils.ws.WSCallback;

public class ACC_SaleFactorLog extends VIEW_ACC_SaleFactorLog {
    @Override
    public void GetFillSubGrid(int key, long code, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_SaleFactor.FillGridLog((int) code, callback, 0, true);
    }
}

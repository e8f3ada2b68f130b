/*
 * Child grid listing exit records for one sale invoice through the invoice service's
 * FillGridExits, given the invoice code narrowed to int; it overrides only the fill hook.
 */
package ara.accounting.view;

import ara.accounting.svc.ARA_Accounting_BIZ_ACC_SaleFactor;
import ara.accounting.svc.VIEW_ACC_SaleFactorExitGoods;
import ara.utils.ws.WSCallback;

public class ACC_SaleFactorExitGoods extends VIEW_ACC_SaleFactorExitGoods {
    @Override
    public void GetFillSubGrid(int key, long code, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_SaleFactor.FillGridExits((int) code, callback, 0, true);
    }
}

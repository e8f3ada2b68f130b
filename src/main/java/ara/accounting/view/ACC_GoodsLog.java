/*
 * Lists the change log for one goods record, passing the master key as the goods code to the
 * service's log grid call.
 */
package ara.accounting.view;

import ara.accounting.svc.ARA_Accounting_BIZ_ACC_GoodsInfo;
import ara.accounting.svc.VIEW_ACC_GoodsLog;
import ara.utils.ws.WSCallback;

public class ACC_GoodsLog extends VIEW_ACC_GoodsLog {
    @Override
    public void GetFillSubGrid(int key, long masterKey, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_GoodsInfo.FillGridLog((int)masterKey, callback,0,true);
    }
}

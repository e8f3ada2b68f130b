/*
 * Log sub-grid of an exit document. It loads the log rows for the master key and ignores the key
 * parameter.
 */
package ara.goods.view;

import ara.goods.svc.ARA_Goods_BIZ_STR_Exit;
import ara.goods.svc.VIEW_STR_ExitLog;
import ara.utils.ws.WSCallback;

public class STR_ExitLog extends VIEW_STR_ExitLog {

    @Override
    public void GetFillSubGrid(int key, long masterKey, WSCallback callback) {
        ARA_Goods_BIZ_STR_Exit.FillGridLog((int) masterKey, callback, 0, true);
    }
}

/*
 * Log sub-grid of an entry document. It fills from FillGridLog using only the master key and
 * ignores the key parameter.
 */
package ara.goods.view;

import ara.goods.svc.ARA_Goods_BIZ_STR_Enter;
import ara.goods.svc.VIEW_STR_EnterLog;
import ara.utils.ws.WSCallback;

public class STR_EnterLog extends VIEW_STR_EnterLog {

    @Override
    public void GetFillSubGrid(int key, long masterKey, WSCallback callback) {
        ARA_Goods_BIZ_STR_Enter.FillGridLog((int) masterKey, callback, 0, true);
    }
}

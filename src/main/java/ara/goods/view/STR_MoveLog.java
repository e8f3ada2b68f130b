/*
 * Fills a move's log grid from ARA_Goods_BIZ_STR_Move.FillGridLog, without passing on the page
 * number.
 */
package ara.goods.view;

import ara.goods.svc.ARA_Goods_BIZ_STR_Move;
import ara.goods.svc.VIEW_STR_MoveLog;
import ara.utils.ws.WSCallback;

public class STR_MoveLog extends VIEW_STR_MoveLog {
    @Override
    public void GetFillSubGrid(int pageNo, long masterId, WSCallback callback) {
        ARA_Goods_BIZ_STR_Move.FillGridLog((int) masterId, callback, 0, true);
    }
}

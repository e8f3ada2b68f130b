/*
 * Fills the change-log sub-grid of a goods record by passing its code, cast to int, to the goods
 * service.
 */
package ara.coding.view;

import ara.coding.svc.ARA_Coding_BIZ_Coding_Goods;
import ara.coding.svc.VIEW_Coding_GoodsLog;
import ara.utils.ws.WSCallback;

public class Coding_GoodsLog extends VIEW_Coding_GoodsLog {

    @Override
    public void GetFillSubGrid(int GridType, long Code, WSCallback CallBack) {
        ARA_Coding_BIZ_Coding_Goods.FillGridLog((int) Code, CallBack, 0, true);
    }
}

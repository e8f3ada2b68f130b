/*
 * Fills the change-log sub-grid of an instrument record by passing its code, cast to int, to the
 * instrument service.
 */
package ara.coding.view;

import ara.coding.svc.ARA_Coding_BIZ_Coding_Instrument;
import ara.coding.svc.VIEW_Coding_InstLog;
import ara.utils.ws.WSCallback;

public class Coding_InstLog extends VIEW_Coding_InstLog {

    @Override
    public void GetFillSubGrid(int GridType, long Code, WSCallback CallBack) {
        ARA_Coding_BIZ_Coding_Instrument.FillGridLog((int) Code, CallBack, 0, true);
    }
}

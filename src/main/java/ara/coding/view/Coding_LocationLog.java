/*
 * Fills the location change-log sub-grid by asking ARA_Coding_BIZ_Coding_Location for the master
 * record's log, with its code narrowed to int.
 */
package ara.coding.view;

import ara.coding.svc.ARA_Coding_BIZ_Coding_Location;
import ara.coding.svc.VIEW_Coding_LocationLog;
import ara.utils.ws.WSCallback;

public class Coding_LocationLog extends VIEW_Coding_LocationLog {

    @Override
    public void GetFillSubGrid(int fromRow, long tableMasterCode, final WSCallback wsCallback) {
        ARA_Coding_BIZ_Coding_Location.FillGridLog((int) tableMasterCode, wsCallback, 0, true);
    }
}

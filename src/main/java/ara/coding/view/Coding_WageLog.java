/*
 * Loads the wage change log for the master record from ARA_Coding_BIZ_Coding_Wage, narrowing its
 * code to int.
 */
package ara.coding.view;

import ara.coding.svc.ARA_Coding_BIZ_Coding_Wage;
import ara.coding.svc.VIEW_Coding_WageLog;
import ara.utils.ws.WSCallback;

public class Coding_WageLog extends VIEW_Coding_WageLog {

    @Override
    public void GetFillSubGrid(int fromRow, long tableMasterCode, final WSCallback wsCallback) {
        ARA_Coding_BIZ_Coding_Wage.FillGridLog((int) tableMasterCode, wsCallback, 0, true);
    }
}

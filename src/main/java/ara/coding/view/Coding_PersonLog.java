/*
 * Fills the person change-log sub-grid from ARA_Coding_BIZ_Coding_Person, passing the master
 * record code narrowed to int.
 */
package ara.coding.view;

import ara.coding.svc.ARA_Coding_BIZ_Coding_Person;
import ara.coding.svc.VIEW_Coding_PersonLog;
import ara.utils.ws.WSCallback;

public class Coding_PersonLog extends VIEW_Coding_PersonLog {

    @Override
    public void GetFillSubGrid(int fromRow, long tableMasterCode, final WSCallback wsCallback) {
        ARA_Coding_BIZ_Coding_Person.FillGridLog((int) tableMasterCode, wsCallback, 0, true);
    }
}

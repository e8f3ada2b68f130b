/*
 * Fills the change-log sub-grid of a contact record by passing its code, cast to int, to the
 * contact service.
 */
package ara.coding.view;

import ara.coding.svc.ARA_Coding_BIZ_Coding_Contact;
import ara.coding.svc.VIEW_Coding_ContactLog;
import ara.utils.ws.WSCallback;

public class Coding_ContactLog extends VIEW_Coding_ContactLog {

    @Override
    public void GetFillSubGrid(int GridType, long Code, WSCallback CallBack) {
        ARA_Coding_BIZ_Coding_Contact.FillGridLog((int) Code, CallBack, 0, true);
    }
}

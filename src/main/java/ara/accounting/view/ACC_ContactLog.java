/*
 * Shows the change log for the contact whose key arrives as the master key, fetched through the
 * contact service's log grid call.
 */
package ara.accounting.view;

import ara.accounting.svc.ARA_Accounting_BIZ_ACC_Contact;
import ara.accounting.svc.VIEW_ACC_ContactLog;
import ara.utils.ws.WSCallback;

public class ACC_ContactLog extends VIEW_ACC_ContactLog {
 
    public ACC_ContactLog() {
       
    }
    
    @Override
    public void GetFillSubGrid(int key, long masterKey, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_Contact.FillGridLog((int)masterKey, callback,0,true);
    }
}

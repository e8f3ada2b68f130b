/*
 * Fills a contact's history sub-grid via FillGridLog using only the master code, leaving the page
 * index unused.
 */
package ara.tpm.viewb;

import ara.utils.ws.WSCallback;

public class Coding_ContactLog extends ara.tpm.svc.VIEW_TPB_Coding_ContactLog{

    @Override
    public void GetFillSubGrid(int PageIndex, long MasterCode, WSCallback callback) {
        ara.tpm.svc.ARA_TPM_BIZ_TPB_Coding_Contact.FillGridLog((int) MasterCode, callback, 0, true);
    }
}

/*
 * Lists the closed work orders of the item whose insVCodeInt is given at construction; no editing
 * permission is granted.
 */
package ara.tpm.viewi;

import ara.tpm.svc.ARA_TPM_BIZ_TPM_InstData;
import ara.tpm.svc.VIEW_TPM_InstWorkorderClosed;
import ara.utils.ws.WSCallback;

public class TPM_InstWorkorderClosed extends VIEW_TPM_InstWorkorderClosed {
    public TPM_InstWorkorderClosed(int insVCodeInt) {
              Title = "دستور کار\r\nبسته";
         this.insVCodeInt = insVCodeInt;
    }

    int insVCodeInt;

    @Override
    public void GetFillSubGrid(final int PageIndex, final long filterCode, final WSCallback callbackSub) {
        // PageIndex and filterCode are ignored; only the stored item code selects the rows.
        ARA_TPM_BIZ_TPM_InstData.FillGridWorkOrder_Closed(insVCodeInt, callbackSub, 0, true);
    }
}

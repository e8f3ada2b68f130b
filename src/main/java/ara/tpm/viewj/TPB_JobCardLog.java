/*
 * Read-only log of a job card: no permission is added, and the list is fetched by the parent card
 * code in filterCode.
 */
package ara.tpm.viewj;

import ara.tpm.svc.ARA_TPM_BIZ_TPB_JobCard;
import ara.tpm.svc.VIEW_TPB_JobCardLog;
import ara.utils.ws.WSCallback;

public class TPB_JobCardLog extends VIEW_TPB_JobCardLog {

    public TPB_JobCardLog() {
    }

    @Override
    public void GetFillSubGrid(final int PageIndex, final long filterCode, final WSCallback callbackSub) {
        // PageIndex is not used; filterCode is narrowed to int before it is sent.
        ARA_TPM_BIZ_TPB_JobCard.FillGridLog((int) filterCode, callbackSub, 0, true);
    }
}

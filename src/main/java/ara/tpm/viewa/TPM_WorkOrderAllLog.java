/*
 * Fills the history sub-grid of a work order from FillGridLog, keyed only by the master code; the
 * page index is not passed.
 */
package ara.tpm.viewa;

import ara.utils.ws.WSCallback;

public class TPM_WorkOrderAllLog extends ara.tpm.svc.VIEW_TPM_InstLog {

    @Override
    public void GetFillSubGrid(int PageIndex, long MasterCode, WSCallback callback) {
        ara.tpm.svc.ARA_TPM_BIZ_TPM_WorkOrder.FillGridLog((int) MasterCode, callback, 0, true);
    }
}

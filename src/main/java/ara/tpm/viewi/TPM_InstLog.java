/*
 * A log sub-form whose grid comes from ARA_TPM_BIZ_TPM_InstData.FillGridLog, using the masterId
 * narrowed to int; the key argument is unused.
 */
package ara.tpm.viewi;

import ara.tpm.svc.ARA_TPM_BIZ_TPM_InstData;
import ara.tpm.svc.VIEW_TPM_InstLog;
import ara.utils.ws.WSCallback;

public class TPM_InstLog extends VIEW_TPM_InstLog {
    public TPM_InstLog() {

    }

    @Override
    public void GetFillSubGrid(int key, long masterId, WSCallback callback) {
        ARA_TPM_BIZ_TPM_InstData.FillGridLog((int) masterId, callback, 0, true);
    }
}

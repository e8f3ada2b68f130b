/*
 * Loads the state-log sub-grid for one reception by passing the master row's key, narrowed to int,
 * to FillGridStateLog.
 */
package ara.tpm.view._2Manager;

import ara.tpm.svc.ARA_TPM_BIZ_TPM_Reception;
import ara.tpm.svc.VIEW_APM_ReceptStateLog;
import ara.utils.ws.WSCallback;

public class APM_ReceptStateLog extends VIEW_APM_ReceptStateLog {
    @Override
    public void GetFillSubGrid(int key, long masterKey, WSCallback callback) {
        ARA_TPM_BIZ_TPM_Reception.FillGridStateLog((int) masterKey,
                callback, 0, true);
    }

}

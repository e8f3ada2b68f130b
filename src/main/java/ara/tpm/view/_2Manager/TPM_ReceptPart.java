/*
 * Fills the spare-part sub-grid of a reception by passing the master row key, narrowed to int, to
 * GetReceptPart.
 */
package ara.tpm.view._2Manager;

import ara.tpm.svc.ARA_TPM_BIZ_TPM_Reception;
import ara.tpm.svc.VIEW_TPM_ReceptPart;
import ara.utils.ws.WSCallback;

public class TPM_ReceptPart extends VIEW_TPM_ReceptPart {
    @Override
    public void GetFillSubGrid(int key, long masterKey, WSCallback callback) {
        ARA_TPM_BIZ_TPM_Reception.GetReceptPart((int) masterKey,
                callback, 0, true);
    }
}

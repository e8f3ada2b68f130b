/*
 * Lists, adds, edits and removes the stop records of one item by passing each grid request to
 * ARA_TPM_BIZ_TPM_InstStop, using the insVCodeInt supplied at construction. Editing rights are
 * granted only when the caller allows it.
 */
package ara.tpm.viewi;

import ara.tpm.svc.ARA_TPM_BIZ_TPM_InstStop;
import ara.tpm.svc.VIEW_TPM_InstStop;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class TPM_InstStop extends VIEW_TPM_InstStop {

    public TPM_InstStop(int insVCodeInt, boolean allowEdit) {
        this.insVCodeInt = insVCodeInt;
        // Without allowEdit, no permission is added to FormAccess, so the list stays read-only.
        if (allowEdit) {
            FormAccess.add("InsertPerm");
            FormAccess.add("UpdatePerm");
            FormAccess.add("DeletePerm");
        }
    }

    int insVCodeInt;

    @Override
    public void GetFillSubGrid(final int PageIndex, final long filterCode, final WSCallback callbackSub) {
        // The list is filtered by the stored item code; filterCode is not used.
        ARA_TPM_BIZ_TPM_InstStop.FillGrid(PageIndex, insVCodeInt, callbackSub, 0, true);
    }

    @Override
    public void GetInsert(final JSONObject entity, WSCallback callbackInsert) {
        ARA_TPM_BIZ_TPM_InstStop.insert(entity, callbackInsert, 0, false);
    }

    //<editor-fold defaultstate="collapsed" desc="Edit">
    @Override
    public void GetUpdate(final int VCode, final JSONObject entity, WSCallback callbackUpdate) {
        ARA_TPM_BIZ_TPM_InstStop.update(VCode, entity, callbackUpdate);
    }
//</editor-fold>

    @Override
    public void GetDelete(final Long VCodes[], WSCallback callbackDeactivate) {
        ARA_TPM_BIZ_TPM_InstStop.delete(VCodes, callbackDeactivate, 0, false);
    }

    @Override
    public void GetFind(final int PageIndex, final long filterCode, final WSCallback callbackFind) {
        // Looks up a single record by PageIndex alone, with no item code, unlike the list call.
        ARA_TPM_BIZ_TPM_InstStop.Find(PageIndex, callbackFind, 0, true);
    }
}

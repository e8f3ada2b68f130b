/*
 * A sub-form for the events of one parent record. The parent key is given at construction and
 * filters the grid. The edit flag grants insert, update and delete together. Every data request is
 * forwarded to ARA_TPM_BIZ_TPM_InstEvent.
 */
package ara.tpm.viewi;

import ara.tpm.svc.ARA_TPM_BIZ_TPM_InstEvent;
import ara.tpm.svc.VIEW_TPM_InstEvent;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class TPM_InstEvent extends VIEW_TPM_InstEvent {

    int KeyInt;

    public TPM_InstEvent(int KeyInt, boolean edit) {
        this.KeyInt = KeyInt;
        if (edit) {
            FormAccess.add("InsertPerm");
            FormAccess.add("UpdatePerm");
            FormAccess.add("DeletePerm");
        }
    }

    @Override
    public void GetFillSubGrid(int key, long masterId, WSCallback callback) {
        // The grid is filtered by the stored KeyInt; the masterId argument is not used.
        ARA_TPM_BIZ_TPM_InstEvent.FillGrid(key, KeyInt, callback, 0, true);
    }

    @Override
    public void GetInsert(JSONObject obj, WSCallback callback) {
        ARA_TPM_BIZ_TPM_InstEvent.insert(obj, callback, 0, false);
    }

    @Override
    public void GetUpdate(int VCodeInt, JSONObject obj, WSCallback callback) {
        ARA_TPM_BIZ_TPM_InstEvent.update(VCodeInt, obj, callback);
    }

    @Override
    public void GetDelete(Long[] VCodeInt, WSCallback callback) {
        ARA_TPM_BIZ_TPM_InstEvent.delete(VCodeInt, callback, 0, false);
    }

    @Override
    public void GetFind(int VCodeInt, long masterId, WSCallback callback) {
        // Find looks up by the record key alone; masterId is ignored.
        ARA_TPM_BIZ_TPM_InstEvent.Find(VCodeInt, callback, 0, true);
    }

}

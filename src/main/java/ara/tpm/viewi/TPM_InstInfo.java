/*
 * A sub-form for the technical attributes of one parent record. The parent key given at
 * construction filters both the grid and find. The edit flag grants insert, update and delete
 * together. Every call is forwarded to ARA_TPM_BIZ_TPM_InstInfo.
 */
package ara.tpm.viewi;

import ara.tpm.svc.ARA_TPM_BIZ_TPM_InstInfo;
import ara.tpm.svc.VIEW_TPM_InstInfo;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class TPM_InstInfo extends VIEW_TPM_InstInfo {

    int KeyInt;

    public TPM_InstInfo(int KeyInt, boolean edit) {
        // The title contains a CRLF, so it spans two lines wherever it is displayed.
        Title = "مشخصه\r\nفنی";
        this.KeyInt = KeyInt;
        if (edit) {
            FormAccess.add("InsertPerm");
            FormAccess.add("UpdatePerm");
            FormAccess.add("DeletePerm");
        }
    }

    @Override
    public void GetFillSubGrid(int key, long masterId, WSCallback callback) {
        // Filters by the stored KeyInt and ignores masterId.
        ARA_TPM_BIZ_TPM_InstInfo.FillGrid(key, KeyInt, callback, 0, true);
    }

    @Override
    public void GetInsert(JSONObject obj, WSCallback callback) {
        ARA_TPM_BIZ_TPM_InstInfo.insert(obj, callback, 0, false);
    }

    @Override
    public void GetUpdate(int VCodeInt, JSONObject obj, WSCallback callback) {
        ARA_TPM_BIZ_TPM_InstInfo.update(VCodeInt, obj, callback);
    }

    @Override
    public void GetDelete(Long[] VCodeInt, WSCallback callback) {
        ARA_TPM_BIZ_TPM_InstInfo.delete(VCodeInt, callback, 0, false);
    }

    @Override
    public void GetFind(int VCodeInt, long masterId, WSCallback callback) {
        // Find reuses FillGrid with the record key as the selected key, still filtered by KeyInt.
        ARA_TPM_BIZ_TPM_InstInfo.FillGrid(VCodeInt, KeyInt, callback, 0, true);
    }

}

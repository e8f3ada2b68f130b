/*
 * Editable sub-grid whose rights are all granted or all withheld by one flag from its creator. Its
 * rows are filled by a parent key and looked up by their own code alone.
 */
package igs.ostrich.view;

import ara.utils.ws.WSCallback;

import igs.ostrich.svc.IGS_Ostrich_BIZ_OST_OstrichDetail;
import igs.ostrich.svc.VIEW_OST_OstrichDetail;

import org.json.simple.JSONObject;

/**
 * Parts breakdown of a slaughtered ostrich: fill, insert, update, delete and find
 * all go to IGS_Ostrich_BIZ_OST_OstrichDetail.
 */
public class OST_OstrichDetail extends VIEW_OST_OstrichDetail {

    /**
     * A single flag grants insert, update and delete together or none of them; there is no way to
     * grant only some.
     */
    public OST_OstrichDetail(boolean isEdit) {
        if (isEdit) {
            FormAccess.add("InsertPerm");
            FormAccess.add("UpdatePerm");
            FormAccess.add("DeletePerm");
        }
    }

    @Override
    public void GetFillSubGrid(int code, long codeParent, WSCallback callback) {
        // The parent key arrives as a long and is narrowed to int for the service call.
        IGS_Ostrich_BIZ_OST_OstrichDetail.FillGrid(code, (int)codeParent, callback, 0, true);
    }

    @Override
    public void GetInsert(JSONObject record, WSCallback callback) {
        // The record goes to the service as given; nothing here adds the parent key to it.
        IGS_Ostrich_BIZ_OST_OstrichDetail.insert(record, callback, 0, false);
    }

    @Override
    public void GetUpdate(int code, JSONObject record, WSCallback callback) {
        IGS_Ostrich_BIZ_OST_OstrichDetail.update(code, record, callback);
    }

    @Override
    public void GetDelete(Long[] codes, WSCallback callback) {
        IGS_Ostrich_BIZ_OST_OstrichDetail.delete(codes, callback);
    }

    @Override
    public void GetFind(int code, long codeParent, WSCallback callback) {
        // Only the row's own code is sent; codeParent plays no part in the lookup.
        IGS_Ostrich_BIZ_OST_OstrichDetail.Find(code, callback, 0, true);
    }

}

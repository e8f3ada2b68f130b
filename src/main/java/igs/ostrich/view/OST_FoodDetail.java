/*
 * Sub-grid shown inside OST_Food's update view; each request goes to
 * IGS_Ostrich_BIZ_OST_FoodDetail with the caller's callback. Its rights come from a single flag
 * given by its creator.
 */
package igs.ostrich.view;

import ara.utils.ws.WSCallback;

import igs.ostrich.svc.IGS_Ostrich_BIZ_OST_FoodDetail;
import igs.ostrich.svc.VIEW_OST_FoodDetail;

import org.json.simple.JSONObject;

public class OST_FoodDetail extends VIEW_OST_FoodDetail {

    /**
     * One flag grants all three permissions or none of them, so detail rows can never be inserted
     * while deletion is barred, or the reverse.
     */
    public OST_FoodDetail(boolean isEdit) {
        if (isEdit) {
            FormAccess.add("InsertPerm");
            FormAccess.add("UpdatePerm");
            FormAccess.add("DeletePerm");
        }
    }

    @Override
    public void GetFillSubGrid(int code, long codeParent, WSCallback callback) {
        // The parent key arrives as a long and is narrowed to int for the service call; the rows
        // are filled by that parent.
        IGS_Ostrich_BIZ_OST_FoodDetail.FillGrid(code, (int)codeParent, callback, 0, true);
    }

    @Override
    public void GetInsert(JSONObject record, WSCallback callback) {
        IGS_Ostrich_BIZ_OST_FoodDetail.insert(record, callback, 0, false);
    }

    @Override
    public void GetUpdate(int code, JSONObject record, WSCallback callback) {
        IGS_Ostrich_BIZ_OST_FoodDetail.update(code, record, callback);
    }

    @Override
    public void GetDelete(Long[] codes, WSCallback callback) {
        IGS_Ostrich_BIZ_OST_FoodDetail.delete(codes, callback);
    }

    @Override
    public void GetFind(int code, long codeParent, WSCallback callback) {
        // Only the row's own code is sent, and codeParent plays no part in the lookup.
        IGS_Ostrich_BIZ_OST_FoodDetail.Find(code, callback, 0, true);
    }

}

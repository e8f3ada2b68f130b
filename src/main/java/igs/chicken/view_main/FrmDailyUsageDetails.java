/*
 * Detail sub-grid for one master record that forwards fill, insert, delete and find to
 * IGS_Chicken_BIZ_DailyUsageDetailsBLL. A single constructor flag grants all three rights or none.
 */
package igs.chicken.view_main;

import ara.utils.ws.WSCallback;

import igs.chicken.svc.IGS_Chicken_BIZ_DailyUsageDetailsBLL;
import igs.chicken.svc.VIEW_FrmDailyUsageDetails;

import org.json.simple.JSONObject;

public class FrmDailyUsageDetails extends VIEW_FrmDailyUsageDetails {
    public FrmDailyUsageDetails(boolean allowEdit) {
		if (allowEdit )
        {
			FormAccess.add("InsertPerm");
            FormAccess.add("UpdatePerm");
            FormAccess.add("DeletePerm");
        }
    }

    @Override
    public void GetFillSubGrid(int groupId, long masterKey,WSCallback callback) {
        // masterKey is narrowed to int, so a key above Integer.MAX_VALUE wraps to a different
        // value.
        IGS_Chicken_BIZ_DailyUsageDetailsBLL.FillGrid(groupId, (int) masterKey, callback,0,true);
    }

    @Override
    public void GetInsert(JSONObject data,WSCallback callback) {
        IGS_Chicken_BIZ_DailyUsageDetailsBLL.Insert(data, callback,0,false);
    }

    @Override
    public void GetDelete(Long[] ids,WSCallback callback) {
        IGS_Chicken_BIZ_DailyUsageDetailsBLL.Delete(ids, callback);
    }

    @Override
    public void GetFind(int id,long masterId, WSCallback callback) {
        // masterId is ignored; -1 is sent as the master key, and the row id goes in the group
        // slot.
        IGS_Chicken_BIZ_DailyUsageDetailsBLL.FillGrid(id, -1,callback,0,true);
    }
}

/*
 * Connects the generic grid form for activity records to IGS_Chicken_BIZ_ActivityBLL. The
 * constructor turns the caller's access ids into permission names in FormAccess. Each overridden
 * Get method passes its arguments straight to the matching static BLL call along with the caller's
 * WSCallback, so results come back through that callback and not as return values.
 */
package igs.chicken.view_baseinfo;

import android.content.Context;

import ara.utils.Tools;
import ara.utils.ws.WSCallback;

import igs.chicken.svc.IGS_Chicken_BIZ_ActivityBLL;
import igs.chicken.svc.VIEW_FrmActivity;

import java.util.List;

import org.json.simple.JSONObject;

public class FrmActivity extends VIEW_FrmActivity {

    Context context;

    public FrmActivity(List<Integer> Access_Ids , Context _context)
    {
        context=_context;

        // Each of the three ids is tested on its own, so a user can hold any mix of insert, update
        // and delete rights, and an absent id adds nothing.
        boolean UpPerm = Tools.Contains(Access_Ids , 661202);
        if (Tools.Contains(Access_Ids ,  661201))
            this.FormAccess.add("InsertPerm");
        if (UpPerm)
            this.FormAccess.add("UpdatePerm");
        if (Tools.Contains(Access_Ids ,  661203))
            this.FormAccess.add("DeletePerm");
    }

    @Override
    public void GetCount(Object CountType, WSCallback CallBack) {
        IGS_Chicken_BIZ_ActivityBLL.GetCount(CountType, CallBack, 0, true);
    }

    @Override
    public void GetFillGrid(int Pages, int pageSize, int SelectedChartIndex, String orderBy, Object filterBy, WSCallback callback) {
        // The BLL takes filterBy second, ahead of pageSize, so the arguments are reordered here
        // and are not passed through in the caller's order.
        IGS_Chicken_BIZ_ActivityBLL.FillGrid(Pages ,filterBy, pageSize, SelectedChartIndex, orderBy, callback, 0, true);
    }

    @Override
    public void GetExcel(String ReceiverUserName, Object filterBy, WSCallback callBack) {

    }

    @Override
    public void GetPDF(String ReceiverUserName, Object filterBy, WSCallback callBack) {

    }

    @Override
    public void GetInsert(JSONObject NewItem, WSCallback CallBack) {
        // Insert passes false as its final flag, while GetCount, FillGrid and GetFind pass true.
        IGS_Chicken_BIZ_ActivityBLL.Insert(NewItem, CallBack, 0, false);
    }

    @Override
    public void GetDelete(Long[] Ids, WSCallback CallBack) {
        IGS_Chicken_BIZ_ActivityBLL.Delete(Ids, CallBack);
    }

    @Override
    public void GetFind(int id, WSCallback callBack) {
        // A lookup by id reuses FillGrid: the id goes in the slot GetFillGrid uses for the page,
        // with a null filter, zero page size and chart index, and an empty order.
        IGS_Chicken_BIZ_ActivityBLL.FillGrid(id, null, 0, 0, "", callBack, 0, true);
    }

    @Override
    public void GetUpdate(int id, JSONObject Item, WSCallback CallBack) {
        IGS_Chicken_BIZ_ActivityBLL.Update(id, Item, CallBack);
    }

}

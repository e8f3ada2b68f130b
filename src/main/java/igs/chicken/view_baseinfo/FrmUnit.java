/*
 * Holds two grid forms. FrmUnit forwards unit operations to IGS_Chicken_BIZ_UnitBLL. The nested
 * static FrmContact does the same for contacts through IGS_Chicken_BIZ_ContactBLL. Each builds its
 * FormAccess from its own set of access ids in its constructor. Every data method is a direct call
 * to the matching static BLL method, with the WSCallback carrying the result. The two classes
 * share no state, and FrmContact can be created without a FrmUnit instance.
 */
package igs.chicken.view_baseinfo;

import android.content.Context;

import ara.utils.Tools;
import ara.utils.ws.WSCallback;

import igs.chicken.svc.IGS_Chicken_BIZ_ContactBLL;
import igs.chicken.svc.IGS_Chicken_BIZ_UnitBLL;
import igs.chicken.svc.VIEW_FrmContact;
import igs.chicken.svc.VIEW_FrmUnit;

import java.util.List;

import org.json.simple.JSONObject;

public class FrmUnit extends VIEW_FrmUnit {

    Context context;

    public FrmUnit(List<Integer> Access_Ids , Context _context)
    {
        context=_context;

        // The insert, update and delete ids are tested independently, so any combination of rights
        // is possible.
        boolean UpPerm = Tools.Contains(Access_Ids , 661602);
        if (Tools.Contains(Access_Ids ,  661601))
            this.FormAccess.add("InsertPerm");
        if (UpPerm)
            this.FormAccess.add("UpdatePerm");
        if (Tools.Contains(Access_Ids ,  661603))
            this.FormAccess.add("DeletePerm");
    }

    @Override
    public void GetCount(Object CountType, WSCallback CallBack) {
        IGS_Chicken_BIZ_UnitBLL.GetCount(CountType, CallBack, 0, true);
    }

    @Override
    public void GetFillGrid(int Pages, int pageSize, int SelectedChartIndex, String orderBy, Object filterBy, WSCallback callback) {
        // filterBy goes second in the BLL call, ahead of pageSize, unlike the order of this
        // method's parameters.
        IGS_Chicken_BIZ_UnitBLL.FillGrid(Pages ,filterBy, pageSize, SelectedChartIndex, orderBy, callback, 0, true);
    }

    @Override
    public void GetExcel(String ReceiverUserName, Object filterBy, WSCallback callBack) {

    }

    @Override
    public void GetPDF(String ReceiverUserName, Object filterBy, WSCallback callBack) {

    }

    @Override
    public void GetInsert(JSONObject NewItem, WSCallback CallBack) {
        // Insert passes false as its last argument, while the count, grid and find calls pass
        // true.
        IGS_Chicken_BIZ_UnitBLL.Insert(NewItem, CallBack, 0, false);
    }

    @Override
    public void GetDelete(Long[] Ids, WSCallback CallBack) {
        IGS_Chicken_BIZ_UnitBLL.Delete(Ids, CallBack);
    }

    @Override
    public void GetFind(int id, WSCallback callBack) {
        // Finding a unit reuses FillGrid, with the id where GetFillGrid puts the page and null, 0,
        // 0, "" for the remaining options.
        IGS_Chicken_BIZ_UnitBLL.FillGrid(id, null, 0, 0, "", callBack, 0, true);
    }

    @Override
    public void GetUpdate(int id, JSONObject Item, WSCallback CallBack) {
        IGS_Chicken_BIZ_UnitBLL.Update(id, Item, CallBack);
    }



    /**
     * Being static, this form keeps its own context and FormAccess and reads nothing from the
     * enclosing FrmUnit.
     */
    public static class FrmContact extends VIEW_FrmContact {

        Context context;

        public FrmContact(List<Integer> Access_Ids , Context _context)
        {
            context=_context;

            // Contact rights use their own three ids, separate from the unit ids, and each is
            // checked independently.
            boolean UpPerm = Tools.Contains(Access_Ids , 661302);
            if (Tools.Contains(Access_Ids ,  661301))
                this.FormAccess.add("InsertPerm");
            if (UpPerm)
                this.FormAccess.add("UpdatePerm");
            if (Tools.Contains(Access_Ids ,  661303))
                this.FormAccess.add("DeletePerm");
        }

        @Override
        public void GetCount(Object CountType, WSCallback CallBack) {
            IGS_Chicken_BIZ_ContactBLL.GetCount(CountType, CallBack, 0, true);
        }

        @Override
        public void GetFillGrid(int Pages, int pageSize, int SelectedChartIndex, String orderBy, Object filterBy, WSCallback callback) {
            // The filter is moved ahead of pageSize to match the ContactBLL parameter order.
            IGS_Chicken_BIZ_ContactBLL.FillGrid(Pages ,filterBy, pageSize, SelectedChartIndex, orderBy, callback, 0, true);
        }

        @Override
        public void GetExcel(String ReceiverUserName, Object filterBy, WSCallback callBack) {

        }

        @Override
        public void GetPDF(String ReceiverUserName, Object filterBy, WSCallback callBack) {

        }

        @Override
        public void GetInsert(JSONObject NewItem, WSCallback CallBack) {
            // The final flag on Insert is false, as in the other forms, and true on the read
            // calls.
            IGS_Chicken_BIZ_ContactBLL.Insert(NewItem, CallBack, 0, false);
        }

        @Override
        public void GetDelete(Long[] Ids, WSCallback CallBack) {
            IGS_Chicken_BIZ_ContactBLL.Delete(Ids, CallBack);
        }

        @Override
        public void GetFind(int id, WSCallback callBack) {
            // A contact lookup is a FillGrid call with the id in the page position and a null
            // filter, 0, 0 and "".
            IGS_Chicken_BIZ_ContactBLL.FillGrid(id, null, 0, 0, "", callBack, 0, true);
        }

        @Override
        public void GetUpdate(int id, JSONObject Item, WSCallback CallBack) {
            IGS_Chicken_BIZ_ContactBLL.Update(id, Item, CallBack);
        }

    }


}

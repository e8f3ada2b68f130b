/*
 * Connects the cycle grid form to IGS_Chicken_BIZ_CycleBLL and adds an update view that holds the
 * cycle's salon rows. The constructor fills FormAccess from the access ids. The CRUD and grid
 * methods forward to the BLL and report through the given WSCallback. GetUpdateView builds a view
 * whose FormView comes from this form and whose only sub-form is a FrmCycleSalon. Its rights
 * depend solely on whether this form holds UpdatePerm, so FormAccess must already be filled, which
 * the constructor guarantees.
 */
package igs.chicken.view_baseinfo;

import android.content.Context;

import ara.utils.Tools;
import ara.utils.view.AraUpdateView;
import ara.utils.ws.WSCallback;

import igs.chicken.svc.IGS_Chicken_BIZ_CycleBLL;
import igs.chicken.svc.VIEW_FrmCycle;

import java.util.ArrayList;
import java.util.List;

import org.json.simple.JSONObject;

public class FrmCycle extends VIEW_FrmCycle {

    Context context;

    public FrmCycle(List<Integer> Access_Ids , Context _context)
    {
        context=_context;

        // The insert, update and delete tests are separate, so any subset of the three permission
        // names can end up in FormAccess.
        boolean UpPerm = Tools.Contains(Access_Ids , 661402);
        if (Tools.Contains(Access_Ids ,  661401))
            this.FormAccess.add("InsertPerm");
        if (UpPerm)
            this.FormAccess.add("UpdatePerm");
        if (Tools.Contains(Access_Ids ,  661403))
            this.FormAccess.add("DeletePerm");
    }

    @Override
    public void GetCount(Object CountType, WSCallback CallBack) {
        IGS_Chicken_BIZ_CycleBLL.GetCount(CountType, CallBack, 0, true);
    }

    @Override
    public void GetFillGrid(int Pages, int pageSize, int SelectedChartIndex, String orderBy, Object filterBy, WSCallback callback) {
        IGS_Chicken_BIZ_CycleBLL.FillGrid(Pages ,filterBy, pageSize, SelectedChartIndex, orderBy, callback, 0, true);
    }

    @Override
    public void GetExcel(String ReceiverUserName, Object filterBy, WSCallback callBack) {

    }

    @Override
    public void GetPDF(String ReceiverUserName, Object filterBy, WSCallback callBack) {

    }

    @Override
    public void GetInsert(JSONObject NewItem, WSCallback CallBack) {
        // The final flag is false for Insert and true for the count, grid and find calls.
        IGS_Chicken_BIZ_CycleBLL.Insert(NewItem, CallBack, 0, false);
    }

    @Override
    public void GetDelete(Long[] Ids, WSCallback CallBack) {
        IGS_Chicken_BIZ_CycleBLL.Delete(Ids, CallBack);
    }

    @Override
    public void GetFind(int id, WSCallback callBack) {
        // The id lookup is a FillGrid call with the id where the page number normally goes and
        // neutral values (null, 0, 0, "") for the rest.
        IGS_Chicken_BIZ_CycleBLL.FillGrid(id, null, 0, 0, "", callBack, 0, true);
    }

    @Override
    public void GetUpdate(int id, JSONObject Item, WSCallback CallBack) {
        IGS_Chicken_BIZ_CycleBLL.Update(id, Item, CallBack);
    }

    @Override
    public AraUpdateView GetUpdateView(int id, JSONObject Item) {
        // A new view is built on each call, so its sub-form rights reflect FormAccess at that
        // moment.
        return new araUpdateView(id, Item);
    }

    private class araUpdateView extends AraUpdateView{
        public araUpdateView(int id, JSONObject Item)
        {
            FormView = FrmCycle.this.GetFormView();
            Subs = new ArrayList<>();
            // Only UpdatePerm is consulted. A user with insert but no update right on cycles gets
            // a salon sub-form with no rights, and update alone enables all three salon actions.
            Boolean Access = FrmCycle.this.FormAccess.contains("UpdatePerm");
            Subs.add(new FrmCycleSalon(Access));
        }
    }

}

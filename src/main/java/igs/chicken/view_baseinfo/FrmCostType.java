/*
 * Connects the cost-type grid form to IGS_Chicken_BIZ_CostTypeBLL. Permission names in FormAccess
 * are built once from the access ids given to the constructor. Every data operation is a one-line
 * forward to a static BLL method, and its outcome goes to the supplied WSCallback.
 */
package igs.chicken.view_baseinfo;

import android.content.Context;

import ara.utils.Tools;
import ara.utils.ws.WSCallback;

import igs.chicken.svc.IGS_Chicken_BIZ_CostTypeBLL;
import igs.chicken.svc.VIEW_FrmCostType;

import java.util.List;

import org.json.simple.JSONObject;

public class FrmCostType extends VIEW_FrmCostType {

    Context context;

    public FrmCostType(List<Integer> Access_Ids , Context _context)
    {
        context=_context;

        // The update right is read into a local before the insert check; the order has no effect
        // because the three tests are independent.
        boolean UpPerm = Tools.Contains(Access_Ids , 661102);
        if (Tools.Contains(Access_Ids ,  661101))
            this.FormAccess.add("InsertPerm");
        if (UpPerm)
            this.FormAccess.add("UpdatePerm");
        if (Tools.Contains(Access_Ids ,  661103))
            this.FormAccess.add("DeletePerm");
    }

    @Override
    public void GetCount(Object CountType, WSCallback CallBack) {
        IGS_Chicken_BIZ_CostTypeBLL.GetCount(CountType, CallBack, 0, true);
    }

    @Override
    public void GetFillGrid(int Pages, int pageSize, int SelectedChartIndex, String orderBy, Object filterBy, WSCallback callback) {
        // filterBy moves to the second argument for the BLL; keep this order if the signature
        // changes.
        IGS_Chicken_BIZ_CostTypeBLL.FillGrid(Pages ,filterBy, pageSize, SelectedChartIndex, orderBy, callback, 0, true);
    }

    @Override
    public void GetExcel(String ReceiverUserName, Object filterBy, WSCallback callBack) {

    }

    @Override
    public void GetPDF(String ReceiverUserName, Object filterBy, WSCallback callBack) {

    }

    @Override
    public void GetInsert(JSONObject NewItem, WSCallback CallBack) {
        // Insert's last argument is false, unlike the true passed by the read calls in this class.
        IGS_Chicken_BIZ_CostTypeBLL.Insert(NewItem, CallBack, 0, false);
    }

    @Override
    public void GetDelete(Long[] Ids, WSCallback CallBack) {
        IGS_Chicken_BIZ_CostTypeBLL.Delete(Ids, CallBack);
    }

    @Override
    public void GetFind(int id, WSCallback callBack) {
        // Finding one record goes through FillGrid with the id in the page position, a null
        // filter, 0 for the sizes and "" for the order.
        IGS_Chicken_BIZ_CostTypeBLL.FillGrid(id, null, 0, 0, "", callBack, 0, true);
    }

    @Override
    public void GetUpdate(int id, JSONObject Item, WSCallback CallBack) {
        IGS_Chicken_BIZ_CostTypeBLL.Update(id, Item, CallBack);
    }

}

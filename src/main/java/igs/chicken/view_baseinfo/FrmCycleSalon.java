/*
 * Sub-grid form for salon rows under a cycle, forwarding each operation to
 * IGS_Chicken_BIZ_CycleSalonBLL with the caller's WSCallback. Its rights are all-or-nothing, set
 * by one flag from the parent form.
 */
package igs.chicken.view_baseinfo;

import ara.utils.ws.WSCallback;

import igs.chicken.svc.IGS_Chicken_BIZ_CycleSalonBLL;
import igs.chicken.svc.VIEW_FrmCycleSalon;

import org.json.simple.JSONObject;

public class FrmCycleSalon extends VIEW_FrmCycleSalon {

    public FrmCycleSalon(boolean UpPerm)
    {
        // With true, insert, update and delete are all granted; with false, FormAccess gets none
        // of them.
        if (UpPerm) {
            this.FormAccess.add("InsertPerm");
            this.FormAccess.add("UpdatePerm");
            this.FormAccess.add("DeletePerm");
        }
    }

    @Override
    public void GetFillSubGrid(int pagingIndex, long masterID, WSCallback callBack) {
        // The master id is narrowed from long to int, so it must lie within int range.
        IGS_Chicken_BIZ_CycleSalonBLL.FillGrid(pagingIndex, (int) masterID, callBack, 0, true);
    }

    @Override
    public void GetInsert(JSONObject NewItem, WSCallback CallBack) {
        IGS_Chicken_BIZ_CycleSalonBLL.Insert(NewItem, CallBack, 0, false);
    }

    @Override
    public void GetUpdate(int id, JSONObject Item, WSCallback CallBack) {
        IGS_Chicken_BIZ_CycleSalonBLL.Update(id, Item, CallBack);
    }

    @Override
    public void GetDelete(Long[] Ids, WSCallback CallBack) {
        IGS_Chicken_BIZ_CycleSalonBLL.Delete(Ids, CallBack);
    }

    @Override
    public void GetFind(int id, long masterRef, WSCallback callBack) {
        // masterRef is not used; the lookup passes -1 where the sub-grid fill passes the master
        // id.
        IGS_Chicken_BIZ_CycleSalonBLL.FillGrid(id, -1, callBack, 0, true);
    }

}

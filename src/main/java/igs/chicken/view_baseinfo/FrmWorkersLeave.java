/*
 * Sub-grid form for leave rows under a worker, backed by IGS_Chicken_BIZ_WorkersLeaveBLL. It
 * overrides only sub-grid fill, insert and find; the other operations stay as VIEW_FrmWorkersLeave
 * defines them.
 */
package igs.chicken.view_baseinfo;

import ara.utils.ws.WSCallback;

import igs.chicken.svc.IGS_Chicken_BIZ_WorkersLeaveBLL;
import igs.chicken.svc.VIEW_FrmWorkersLeave;

import org.json.simple.JSONObject;

public class FrmWorkersLeave extends VIEW_FrmWorkersLeave {

    public FrmWorkersLeave(boolean UpPerm)
    {
        // A true flag grants all three rights at once; false grants none.
        if (UpPerm) {
            this.FormAccess.add("InsertPerm");
            this.FormAccess.add("UpdatePerm");
            this.FormAccess.add("DeletePerm");
        }
    }


    @Override
    public void GetFillSubGrid(int pagingIndex, long masterID, WSCallback callBack) {
        // The long master id is cast to int and must fit that range.
        IGS_Chicken_BIZ_WorkersLeaveBLL.FillGrid(pagingIndex, (int) masterID, callBack, 0, true);
    }

    @Override
    public void GetInsert(JSONObject NewItem, WSCallback CallBack) {
        IGS_Chicken_BIZ_WorkersLeaveBLL.Insert(NewItem, CallBack, 0, false);
    }

    @Override
    public void GetFind(int id, long masterRef, WSCallback callBack) {
        // masterRef is not read; -1 is sent in place of a master id.
        IGS_Chicken_BIZ_WorkersLeaveBLL.FillGrid(id, -1, callBack, 0, true);
    }

}

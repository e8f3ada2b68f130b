/*
 * Connects a permission-gated grid screen to IGS_Chicken_BIZ_RemainingEndOfCycleBLL. The
 * constructor turns permission codes into flags in the inherited FormAccess. Each overridden Get
 * method then forwards one count, grid, lookup, insert, update or delete request to the matching
 * BLL call. Results come back only through the WSCallback passed in. Construction sets the flags
 * before the base view can consult them.
 */
package igs.chicken.view_main;

import android.content.Context;

import ara.utils.Tools;
import ara.utils.ws.WSCallback;

import igs.chicken.svc.IGS_Chicken_BIZ_RemainingEndOfCycleBLL;
import igs.chicken.svc.VIEW_FrmRemainingEndOfCycle;

import java.util.List;

import org.json.simple.JSONObject;

public class FrmRemainingEndOfCycle extends VIEW_FrmRemainingEndOfCycle {
    Context context;
    
    //constructor
    public FrmRemainingEndOfCycle(List<Integer> perm,Context c)
    {
        context=c;
         boolean edit;
        // 661901, 661902 and 661903 are checked independently, so any subset of insert, update and
        // delete can be granted; an empty perm list adds no flag.
        edit = Tools.Contains(perm, 661902);
        if (Tools.Contains(perm, 661901)) {
            FormAccess.add("InsertPerm");
         }
        if (edit) {
            FormAccess.add("UpdatePerm");
        }


        if (Tools.Contains(perm, 661903)) {
            FormAccess.add("DeletePerm");
        }
    }
    
    @Override
    public void GetCount(Object obj, WSCallback wsc) {
        IGS_Chicken_BIZ_RemainingEndOfCycleBLL.GetCount(obj, wsc, 0, true);
    }

    @Override
    public void GetFillGrid(int Code, int startIndex, int count, String sortStr, Object obj, WSCallback wsc) {
            IGS_Chicken_BIZ_RemainingEndOfCycleBLL.FillGrid(Code, obj, startIndex, count, sortStr, wsc, 0, true);
    }

    @Override
    public void GetExcel(String sortStr, Object obj, WSCallback wsc) {

    }

    @Override
    public void GetPDF(String sortStr, Object obj, WSCallback wsc) {

    }

    @Override
    public void GetInsert(JSONObject jObj, WSCallback wsc) {
       IGS_Chicken_BIZ_RemainingEndOfCycleBLL.Insert(jObj, wsc, 0, false);
    }

    @Override
    public void GetDelete(Long[] codes, WSCallback wsc) {IGS_Chicken_BIZ_RemainingEndOfCycleBLL.Delete(codes, wsc);}
    
    @Override
    public void GetUpdate(int RowIndex, JSONObject jObj, WSCallback wsc) {
       // Passes the same trailing 0, false pair as Insert, while the sibling forms call the
       // three-argument Update.
       IGS_Chicken_BIZ_RemainingEndOfCycleBLL.Update(RowIndex, jObj, wsc, 0, false);
    }
    
    @Override
    public void GetFind(int Code, WSCallback wsc) {
        // Reuses the grid query with a null filter, zero start and count, and an empty sort
        // string, so a lookup by Code takes the same BLL path as the grid.
        IGS_Chicken_BIZ_RemainingEndOfCycleBLL.FillGrid(Code, null, 0, 0, "", wsc, 0, true);
    }

}

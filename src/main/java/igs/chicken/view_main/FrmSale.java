/*
 * Backs a grid screen with IGS_Chicken_BIZ_SaleBLL. The constructor maps permission codes to
 * FormAccess flags, and each overridden Get method hands one request from the base view straight
 * to the matching BLL call. Results arrive asynchronously through the supplied WSCallback, since
 * every method returns void.
 */
package igs.chicken.view_main;

import android.content.Context;

import ara.utils.Tools;
import ara.utils.ws.WSCallback;

import igs.chicken.svc.IGS_Chicken_BIZ_SaleBLL;
import igs.chicken.svc.VIEW_FrmSale;

import java.util.List;

import org.json.simple.JSONObject;

public class FrmSale extends VIEW_FrmSale {
    Context context;

    //constructor
    public FrmSale(List<Integer> perm,Context c)
    {
        context=c;
         boolean edit;
        // Uses the same three codes as the other view_main forms, so the same perm list yields the
        // same insert, update and delete flags on each of them.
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
        IGS_Chicken_BIZ_SaleBLL.GetCount(obj, wsc, 0, true);
    }

    @Override
    public void GetFillGrid(int Code, int startIndex, int count, String sortStr, Object obj, WSCallback wsc) {
            IGS_Chicken_BIZ_SaleBLL.FillGrid(Code, obj, startIndex, count, sortStr, wsc, 0, true);
    }

    @Override
    public void GetExcel(String sortStr, Object obj, WSCallback wsc) {

    }

    @Override
    public void GetPDF(String sortStr, Object obj, WSCallback wsc) {

    }

    @Override
    public void GetInsert(JSONObject jObj, WSCallback wsc) {
       IGS_Chicken_BIZ_SaleBLL.Insert(jObj, wsc, 0, false);
    }

    @Override
    public void GetDelete(Long[] codes, WSCallback wsc) {IGS_Chicken_BIZ_SaleBLL.Delete(codes, wsc);}
    
    @Override
    public void GetUpdate(int RowIndex, JSONObject jObj, WSCallback wsc) {
       // Calls the three-argument Update overload with no trailing pair, unlike Insert just above.
       IGS_Chicken_BIZ_SaleBLL.Update(RowIndex, jObj, wsc);
    }
    
    @Override
    public void GetFind(int Code, WSCallback wsc) {
        // Lookup by Code reuses FillGrid with no filter, no paging window and no sort.
        IGS_Chicken_BIZ_SaleBLL.FillGrid(Code, null, 0, 0, "", wsc, 0, true);
    }

}

/*
 * Wires a grid screen to IGS_Chicken_BIZ_WorkersActivityBLL. Permission codes are read once in the
 * constructor into the inherited FormAccess flags that the base view consults. The base view then
 * drives the overridden Get methods, each forwarding to one BLL call whose result comes back
 * through the WSCallback.
 */
package igs.chicken.view_main;

import android.content.Context;

import ara.utils.Tools;
import ara.utils.ws.WSCallback;

import igs.chicken.svc.IGS_Chicken_BIZ_WorkersActivityBLL;
import igs.chicken.svc.VIEW_FrmWorkersActivity;

import java.util.List;

import org.json.simple.JSONObject;

public class FrmWorkersActivity extends VIEW_FrmWorkersActivity {
    Context context;
    
    //constructor
    public FrmWorkersActivity(List<Integer> perm,Context c)
    {
        context=c;
         boolean edit;
        // An update flag needs 661902, insert 661901 and delete 661903; each is tested on its own,
        // so holding only 661903 grants delete alone.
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
        IGS_Chicken_BIZ_WorkersActivityBLL.GetCount(obj, wsc, 0, true);
    }

    @Override
    public void GetFillGrid(int Code, int startIndex, int count, String sortStr, Object obj, WSCallback wsc) {
            // startIndex, count and sortStr pass through unchanged; for example startIndex 20 with
            // count 10 asks the BLL for that ten-row window.
            IGS_Chicken_BIZ_WorkersActivityBLL.FillGrid(Code, obj, startIndex, count, sortStr, wsc, 0, true);
    }

    @Override
    public void GetExcel(String sortStr, Object obj, WSCallback wsc) {

    }

    @Override
    public void GetPDF(String sortStr, Object obj, WSCallback wsc) {

    }

    @Override
    public void GetInsert(JSONObject jObj, WSCallback wsc) {
       IGS_Chicken_BIZ_WorkersActivityBLL.Insert(jObj, wsc, 0, false);
    }

    @Override
    public void GetDelete(Long[] codes, WSCallback wsc) {IGS_Chicken_BIZ_WorkersActivityBLL.Delete(codes, wsc);}
    
    @Override
    public void GetUpdate(int RowIndex, JSONObject jObj, WSCallback wsc) {
       // Uses the three-argument Update, while Insert passes the extra 0, false pair.
       IGS_Chicken_BIZ_WorkersActivityBLL.Update(RowIndex, jObj, wsc);
    }
    
    @Override
    public void GetFind(int Code, WSCallback wsc) {
        // Reuses FillGrid with a null filter, start and count of 0 and an empty sort string to
        // look up the row for Code.
        IGS_Chicken_BIZ_WorkersActivityBLL.FillGrid(Code, null, 0, 0, "", wsc, 0, true);
    }

}

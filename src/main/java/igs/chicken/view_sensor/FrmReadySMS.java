/*
 * Backs a grid screen with IGS_Chicken_BIZ_ReadySMSBLL. The constructor turns permission codes
 * into FormAccess flags before the base view reads them. Each overridden Get method then forwards
 * one request to the BLL, and the outcome reaches the caller only through the supplied WSCallback.
 */
package igs.chicken.view_sensor;

import android.content.Context;

import ara.utils.Tools;
import ara.utils.ws.WSCallback;

import igs.chicken.svc.IGS_Chicken_BIZ_ReadySMSBLL;
import igs.chicken.svc.VIEW_FrmReadySMS;

import java.util.List;

import org.json.simple.JSONObject;

public class FrmReadySMS extends VIEW_FrmReadySMS {
    Context context;
    
    //constructor
    public FrmReadySMS(List<Integer> perm,Context c)
    {
        context=c;
         boolean edit;
        // Shares codes 661801 to 661803 with FrmPandoraDevices, so one perm list grants the same
        // insert, update and delete flags on both screens.
        edit = Tools.Contains(perm, 661802);
        if (Tools.Contains(perm, 661801)) {
            FormAccess.add("InsertPerm");
         }
        if (edit) {
            FormAccess.add("UpdatePerm");
        }


        if (Tools.Contains(perm, 661803)) {
            FormAccess.add("DeletePerm");
        }
    }
    
    @Override
    public void GetCount(Object obj, WSCallback wsc) {
        IGS_Chicken_BIZ_ReadySMSBLL.GetCount(obj, wsc, 0, true);
    }

    @Override
    public void GetFillGrid(int Code, int startIndex, int count, String sortStr, Object obj, WSCallback wsc) {
            IGS_Chicken_BIZ_ReadySMSBLL.FillGrid(Code, obj, startIndex, count, sortStr, wsc, 0, true);
    }

    @Override
    public void GetExcel(String sortStr, Object obj, WSCallback wsc) {

    }

    @Override
    public void GetPDF(String sortStr, Object obj, WSCallback wsc) {

    }

    @Override
    public void GetInsert(JSONObject jObj, WSCallback wsc) {
       IGS_Chicken_BIZ_ReadySMSBLL.Insert(jObj, wsc, 0, false);
    }

    @Override
    public void GetDelete(Long[] codes, WSCallback wsc) {IGS_Chicken_BIZ_ReadySMSBLL.Delete(codes, wsc);}
    
    @Override
    public void GetUpdate(int RowIndex, JSONObject jObj, WSCallback wsc) {
       // Calls the three-argument Update overload, while Insert appends the 0, false pair.
       IGS_Chicken_BIZ_ReadySMSBLL.Update(RowIndex, jObj, wsc);
    }
    
    @Override
    public void GetFind(int Code, WSCallback wsc) {
        // Lookup by Code goes through FillGrid with a null filter, zero start and count, and an
        // empty sort string.
        IGS_Chicken_BIZ_ReadySMSBLL.FillGrid(Code, null, 0, 0, "", wsc, 0, true);
    }

}

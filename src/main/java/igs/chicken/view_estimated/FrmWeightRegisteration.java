/*
 * Permission codes from perms become FormAccess flags. Each data call except the Excel and PDF
 * exports is forwarded straight to the matching service method, and the caller's WSCallback
 * receives the service result. Find reuses FillGrid rather than a separate lookup, so one record
 * arrives as a grid response.
 */
package igs.chicken.view_estimated;

import android.content.Context;

import ara.utils.Tools;
import ara.utils.ws.WSCallback;

import igs.chicken.svc.IGS_Chicken_BIZ_WeightRegisterationBLL;
import igs.chicken.svc.VIEW_FrmWeightRegisteration;

import java.util.List;

import org.json.simple.JSONObject;

/**
 * Grid form for weight registration, served by IGS_Chicken_BIZ_WeightRegisterationBLL.
 */
public class FrmWeightRegisteration extends VIEW_FrmWeightRegisteration {
    Context context;

    public FrmWeightRegisteration(List<Integer> perms, Context cntxt) {
        context = cntxt;

		// Only codes 661901, 661902 and 661903 are checked; any other code in perms is ignored.
		Boolean isGrp1 = Tools.Contains(perms, 661902);

        //سطح دسترسی اضافه کردن
		if (Tools.Contains(perms,661901))
			FormAccess.add("InsertPerm");
        //سطح دسترسی ویرایش
		if (isGrp1 )
			FormAccess.add("UpdatePerm");
        //سطح دسترسی حذف
		if (Tools.Contains(perms,661903))
			FormAccess.add("DeletePerm");
    }

    @Override
    public void GetCount(Object filter_criteria,WSCallback callback) {
        IGS_Chicken_BIZ_WeightRegisterationBLL.GetCount(filter_criteria,callback,0,true);
    }

    @Override
    public void GetFillGrid(int cycle_id,int begRow,int pageSize,String sortColumn,Object filter_criteria,WSCallback callback) {
        IGS_Chicken_BIZ_WeightRegisterationBLL.FillGrid(cycle_id,filter_criteria,begRow,pageSize,sortColumn,callback, 0,true);
    }

    @Override
    public void GetExcel(String sortColumn,Object filter_criteria,WSCallback callback){
    }

    @Override
    public void GetPDF(String sortColumn,Object filter_criteria,WSCallback callback){
    }

    @Override
    public void GetInsert(JSONObject data,WSCallback callback) {
        // Insert passes false as its last argument, where the read calls pass true.
        IGS_Chicken_BIZ_WeightRegisterationBLL.Insert(data,callback,0,false);
    }

    @Override
    public void GetDelete(Long[] ids,WSCallback callback) {
        IGS_Chicken_BIZ_WeightRegisterationBLL.Delete(ids,callback);
    }

    @Override
    public void GetFind(int id,WSCallback callback) {
        // The record id takes the cycle-id position, with a null filter, zero start row, zero page
        // size and an empty sort.
        IGS_Chicken_BIZ_WeightRegisterationBLL.FillGrid(id,null,0,0,"",callback,0,true);
    }

    @Override
    public void GetUpdate(int id,JSONObject data,WSCallback callback) {
        // Update and Delete take no extra flags, unlike the read and insert calls.
        IGS_Chicken_BIZ_WeightRegisterationBLL.Update(id,data,callback);
    }
}

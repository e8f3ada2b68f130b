/*
 * Grid form for the records served by IGS_Chicken_BIZ_SaveCycleSanavatBLL. GetCount and
 * GetFillGrid forward the filter and paging to it, and GetFind reuses FillGrid to load one record.
 * Permission codes from perms set the FormAccess flags, while the export, insert, delete and
 * update overrides are empty and send nothing.
 */
package igs.chicken.view_estimated;

import android.content.Context;

import ara.utils.Tools;
import ara.utils.ws.WSCallback;

import igs.chicken.svc.IGS_Chicken_BIZ_SaveCycleSanavatBLL;
import igs.chicken.svc.VIEW_FrmSaveCycleSanavat;

import java.util.List;

import org.json.simple.JSONObject;

public class FrmSaveCycleSanavat extends VIEW_FrmSaveCycleSanavat {
    Context context;

    public FrmSaveCycleSanavat(List<Integer> perms, Context cntxt) {
        context = cntxt;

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
        // 0 and true are fixed arguments, matching those passed to FillGrid below.
        IGS_Chicken_BIZ_SaveCycleSanavatBLL.GetCount(filter_criteria,callback,0,true);
    }

    @Override
    public void GetFillGrid(int CycleID,int begRow,int pageSize,String sortColumn,Object filter_criteria,WSCallback callback) {
        IGS_Chicken_BIZ_SaveCycleSanavatBLL.FillGrid(CycleID,filter_criteria,begRow,pageSize,sortColumn,callback, 0,true);
    }

    @Override
    public void GetExcel(String sortColumn,Object filter_criteria,WSCallback callback){
    }

    @Override
    public void GetPDF(String sortColumn,Object filter_criteria,WSCallback callback){
    }

    @Override
    public void GetInsert(JSONObject data,WSCallback callback) {
    }

    @Override
    public void GetDelete(Long[] ids,WSCallback callback) {
    }

    @Override
    public void GetFind(int id,WSCallback callback) {
         // Find goes through FillGrid with the record id in the cycle slot, no filter, begRow 0,
         // pageSize 0 and an empty sort column; the callback receives whatever that grid call
         // returns.
         IGS_Chicken_BIZ_SaveCycleSanavatBLL.FillGrid(id,null,0,0,"",callback,0,true);
    }

    @Override
    public void GetUpdate(int id,JSONObject data,WSCallback callback) {
    }
}

/*
 * Grid form backed by IGS_Chicken_BIZ_BuyBLL. The constructor maps permission codes to FormAccess
 * flags, and count, page loading, insert, delete, find and update each forward their arguments and
 * callback to that service. The Excel and PDF overrides are empty.
 */
package igs.chicken.view_main;

import android.content.Context;

import ara.utils.Tools;
import ara.utils.ws.WSCallback;

import igs.chicken.svc.IGS_Chicken_BIZ_BuyBLL;
import igs.chicken.svc.VIEW_FrmBuy;

import java.util.List;

import org.json.simple.JSONObject;

public class FrmBuy extends VIEW_FrmBuy {
    Context context;

    public FrmBuy(List<Integer> perms, Context cntxt) {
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
        IGS_Chicken_BIZ_BuyBLL.GetCount(filter_criteria,callback,0,true);
    }

    @Override
    public void GetFillGrid(int cycle_id,int begRow,int pageSize,String sortColumn,Object filter_criteria,WSCallback callback) {
        // The service takes filter_criteria before begRow, unlike this method's parameter order.
        IGS_Chicken_BIZ_BuyBLL.FillGrid(cycle_id,filter_criteria,begRow,pageSize,sortColumn,callback, 0,true);
    }

    @Override
    public void GetExcel(String sortColumn,Object filter_criteria,WSCallback callback){
    }

    @Override
    public void GetPDF(String sortColumn,Object filter_criteria,WSCallback callback){
    }

    @Override
    public void GetInsert(JSONObject data,WSCallback callback) {
        // Insert's last argument is false, while count, grid and find pass true.
        IGS_Chicken_BIZ_BuyBLL.Insert(data,callback,0,false);
    }

    @Override
    public void GetDelete(Long[] ids,WSCallback callback) {
        IGS_Chicken_BIZ_BuyBLL.Delete(ids,callback);
    }

    @Override
    public void GetFind(int id,WSCallback callback) {
         // Find loads a single record by handing its id to FillGrid with no filter, zero paging
         // values and an empty sort.
         IGS_Chicken_BIZ_BuyBLL.FillGrid(id,null,0,0,"",callback,0,true);
    }

    @Override
    public void GetUpdate(int id,JSONObject data,WSCallback callback) {
         IGS_Chicken_BIZ_BuyBLL.Update(id,data,callback);
    }
}

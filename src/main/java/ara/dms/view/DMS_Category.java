/*
 * Forwards the category screen's grid, count, export, find, insert, update and delete requests to
 * ARA_DMS_BIZ_DMS_Category, and each one answers through the caller's WSCallback rather than a
 * return value. The constructor turns the caller's permission codes into FormAccess strings.
 * GetUpdateView later reads one of those strings back to set the edit rights of three detail
 * sub-grids.
 */
package ara.dms.view;

import android.content.Context;

import ara.dms.svc.ARA_DMS_BIZ_DMS_Category;
import ara.dms.svc.VIEW_DMS_Category;
import ara.utils.Tools;
import ara.utils.view.AraUpdateView;
import ara.utils.ws.WSCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.simple.JSONObject;

public class DMS_Category extends VIEW_DMS_Category  {
	/**
	 * Kept only so the Excel and PDF exports can pass it on to the service.
	 */
	Context context;
	public DMS_Category(List<Integer> perm,Context context  ) {
		this.context=context;
	 
			// Checked once into a local because this one code grants UpdatePerm here and, through
			// FormAccess, every edit right in the sub-grids.
			Boolean UpdatePerm =  Tools.Contains(perm, 601102);
			
			if (Tools.Contains(perm, 601101))
				 FormAccess.add("InsertPerm");
			
			if (UpdatePerm)
				 FormAccess.add("UpdatePerm");
			
			if (Tools.Contains(perm, 601103))
				 FormAccess.add("DeletePerm");
			
			
			 
	}
	@Override
	public void GetCount(Object filter, WSCallback wsCallBack) {
		ARA_DMS_BIZ_DMS_Category.GetCount(filter, wsCallBack,0,true);
	}

	@Override
	public void GetFillGrid(int pageNum, int startIndex, int pageSize,String order, Object filter, WSCallback wsCallBack
			) {
	
		ARA_DMS_BIZ_DMS_Category.FillGrid(pageNum,  filter, startIndex, pageSize, order, wsCallBack,0,true);
	}

	@Override
	public void GetExcel(String order, Object filter, WSCallback wsCallBack) {
		ARA_DMS_BIZ_DMS_Category.FillGrid_Excel( filter, order,Tools.GetColumns(GetFormView()),wsCallBack,context);
		
	}
	
	
	@Override
	public void GetPDF(String order, Object filter, WSCallback wsCallBack) {
		ARA_DMS_BIZ_DMS_Category.FillGrid_PDF( filter, order,Tools.GetColumns(GetFormView()),wsCallBack,context);
		
	}
	

	
	@Override
	public void GetInsert(JSONObject js, WSCallback wsCallBack) {
		ARA_DMS_BIZ_DMS_Category.insert(js, wsCallBack,0,false);
	}

	 		
	@Override
	public void GetDelete(Long[] ids, WSCallback wsCallBack) {
		ARA_DMS_BIZ_DMS_Category.delete(ids, wsCallBack);
		
	}

	@Override
	public void GetFind(int vCode, WSCallback wsCallBack) {
		ARA_DMS_BIZ_DMS_Category.Find(vCode, wsCallBack,0,true);
		
	}

	
	@Override
	public void GetUpdate(int vCode, JSONObject js, WSCallback wsCallBack) {
		ARA_DMS_BIZ_DMS_Category.update(vCode, js, wsCallBack);
		
	}
	
	@Override
	public AraUpdateView GetUpdateView(int vcode, JSONObject vals) {
		araUpdateView res =new araUpdateView( vcode,  vals);
		return res;
	}
	
	private class araUpdateView extends AraUpdateView{
		public araUpdateView(int vcode, JSONObject vals) {
			 // The detail screen reuses the list's fields. The flag read below is the only
			 // permission passed on, so a user with update rights gets insert, update and delete
			 // on all three sub-grids, and a user without it gets none of them.
			 FormView=DMS_Category.this.GetFormView();
			Subs=new ArrayList<>();
			 
			Boolean UpdatePerm = DMS_Category.this.FormAccess.contains("UpdatePerm");
			Subs.add(new  DMS_CategoryExtraInfo(UpdatePerm));
			Subs.add(new  DMS_CategoryGroupAccess(UpdatePerm));
			Subs.add(new  DMS_CategoryUserAccess(UpdatePerm));
		}
		
		
			
		}
}

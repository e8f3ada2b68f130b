/*
 * Defines the file list screen directly rather than inheriting one. setData turns each JSON row
 * into a title, a detail line and a VCode, and GetFormView lists the columns and editors used by
 * the grid, the exports and the update view. Every data request goes to ARA_DMS_BIZ_DMS_File with
 * the caller's WSCallback, and insert and update pull single values out of the form JSON instead
 * of sending it whole. Permissions follow the category screen's pattern, with the update flag
 * passed down to a single extra-info sub-grid.
 */
package ara.dms.view;

import android.content.Context;

import ara.dms.svc.ARA_DMS_BIZ_DMS_Category;
import ara.dms.svc.ARA_DMS_BIZ_DMS_File;
import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;
import ara.utils.view.AraUpdateView;
import ara.utils.ws.WSCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.simple.JSONObject;

public class DMS_File extends AraBasicView {
	/**
	 * Needed only by the Excel and PDF exports.
	 */
	Context context;
	public DMS_File(List<Integer> perm,Context context  ) {
		this.context=context;
	 
			Boolean UpdatePerm =  Tools.Contains(perm, 601202);
			
			if (Tools.Contains(perm, 601201))
				 FormAccess.add("InsertPerm");
			
			if (UpdatePerm)
				 FormAccess.add("UpdatePerm");
			
			if (Tools.Contains(perm, 601203))
				 FormAccess.add("DeletePerm");
			
			
			 
	}
	
	@Override
	public AraBasicRow setData(JSONObject js) {
		AraBasicRow res= new AraBasicRow();
		 // The four keys after the pattern fill {0} to {3} in order, so the title reads row
		 // number, category name, document id, then file name.
		 res.Title  = Tools.Format(js,"{0}- {1}- {2}- {3}","RowNum","catNameStr","filDocIDStr","filNameStr");
		 res.Detail=  Tools.Format(js,"{0} - {1} بایت","dflCreateDateDtm","filRealSizeLng");
		 res.VCode =isnullint( js.get("dflVCodeInt"));
		 return res;
	}
	
	@Override
	public Map<String, AraFieldView> GetFormView() {
		// Built afresh on every call, and GetFormView runs for each export and each update view,
		// so category choices are not cached here.
		ARA_DMS_BIZ_DMS_Category.ComboBoxValues compbo = new  ARA_DMS_BIZ_DMS_Category.ComboBoxValues();
		 
		AraFieldEdit slct = AraFieldEdit.AraSelect(compbo,true);

		// LinkedHashMap keeps insertion order, so the order of these puts is the column order that
		// any reader of the map iterates in.
		Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
		res.put("RowNum", new AraFieldView(50, "#", null, true, false, false));
		res.put("dflVCodeInt", new AraFieldView(50, "کد"));
		 
		res.put("filNameStr", new AraFieldView(150,"نام فایل"));
		res.put("filRealSizeLng", new AraFieldView(70,"اندازه"));
		res.put("file", new AraFieldView(90,"فایل",AraFieldEdit.File(), false, true, true));
		res.put("filDocIDStr", new AraFieldView(90,"کد شناسایی",AraFieldEdit.Edit(200,true)));
		// Edited through the category select built above, while catNameStr below shows the name
		// for the same category.
		res.put("dflcatVCodeInt", new AraFieldView(50,"گروه",slct,false,true,true));
		
		 
		res.put("catNameStr", new AraFieldView(150,"گروه",null,true,false,false));
		res.put("filKeywordsStr", new AraFieldView(250,"کلیدواژه ها",AraFieldEdit.Edit(200,true)));
		res.put("usr2",new AraFieldView( 100, "کاربر گروه بندی کننده"));
		res.put("dflCatagorizeDateDtm",new AraFieldView( 140, "زمان گروه بندی"));
		res.put("usr1", new AraFieldView( 100, "کاربر ایجاد کننده"));
		res.put("dflCreateDateDtm", new AraFieldView( 140, "زمان ایجاد"));
		 
		return res;
	}
	
	 
	@Override
	public void GetCount(Object filter, WSCallback wsCallBack) {
		ARA_DMS_BIZ_DMS_File.GetCount(filter, wsCallBack,0,true);
	}

	@Override
	public void GetFillGrid(int pageNum, int startIndex, int pageSize,String order, Object filter, WSCallback wsCallBack
			) {
	
		ARA_DMS_BIZ_DMS_File.FillGrid(pageNum,  filter, startIndex, pageSize, order, wsCallBack,0,true);
	}

	@Override
	public void GetExcel(String order, Object filter, WSCallback wsCallBack) {
		ARA_DMS_BIZ_DMS_File.FillGrid_Excel( filter, order,Tools.GetColumns(GetFormView()),wsCallBack,context);
		
	}
	
	
	@Override
	public void GetPDF(String order, Object filter, WSCallback wsCallBack) {
		ARA_DMS_BIZ_DMS_File.FillGrid_PDF( filter, order,Tools.GetColumns(GetFormView()),wsCallBack,context);
		
	}
	
	@Override
	public void GetInsert(JSONObject js, WSCallback wsCallBack) {
		// Document id and keywords are read by their form keys; the form has no file name to
		// read, so fileName stays empty.
		ARA_DMS_BIZ_DMS_File.insert(Tools.GetValueI(js, "dflcatVCodeInt"),
				Tools.GetValueS(js, "filDocIDStr"), Tools.GetValueS(js, "fileName"), Tools.GetValueS(js, "filKeywordsStr"),
				wsCallBack,0,false);
	}

	
	@Override
	public void GetDelete(Long[] ids, WSCallback wsCallBack) {
		ARA_DMS_BIZ_DMS_File.delete(ids, wsCallBack);
		
	}

	@Override
	public void GetFind(int vCode, WSCallback wsCallBack) {
		ARA_DMS_BIZ_DMS_File.Find(vCode, wsCallBack,0,true);
		
	}

	
	@Override
	public void GetUpdate(int vCode, JSONObject js, WSCallback wsCallBack) {
		// Only category, document id and keywords are sent; the file column and the other form
		// fields are not passed to the update.
		ARA_DMS_BIZ_DMS_File.update(vCode, Tools.GetValueI(js, "dflcatVCodeInt") ,
				Tools.GetValueS(js, "filDocIDStr"), Tools.GetValueS(js, "filKeywordsStr"),  wsCallBack);
		
	}
	
	@Override
	public AraUpdateView GetUpdateView(int vcode, JSONObject vals) {
		araUpdateView res =new araUpdateView( vcode,  vals);
		return res;
	}
	
	private class araUpdateView extends AraUpdateView{
		public araUpdateView(int vcode, JSONObject vals) {
			 FormView=DMS_File.this.GetFormView();
			// Read after FormView is set; the sole sub-grid takes its insert, update and delete
			// rights from this flag.
			Boolean UpdatePerm = DMS_File.this.FormAccess.contains("UpdatePerm");
			Subs=new ArrayList<>();
			Subs.add(new  DMS_FileExtraInfo(UpdatePerm));
			
			
		}
		
		
			
		}
}

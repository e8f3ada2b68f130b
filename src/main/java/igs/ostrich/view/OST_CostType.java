/*
 * Connects the cost-type list screen to the IGS_Ostrich_BIZ_OST_CostType service. The constructor
 * turns the user's action codes into permission names in FormAccess. Each overridden Get method
 * then forwards a count, grid, export, find, insert, update or delete request to the matching
 * static service call, passing the caller's WSCallback straight through.
 */
package igs.ostrich.view;

import android.content.Context;

import ara.utils.Tools;
import ara.utils.ws.WSCallback;

import igs.ostrich.svc.IGS_Ostrich_BIZ_OST_CostType;
import igs.ostrich.svc.VIEW_OST_CostType;

import java.util.List;

import org.json.simple.JSONObject;

public class OST_CostType extends VIEW_OST_CostType
{
	/**
	 * Kept for the Excel and PDF exports, which need a Context in addition to the callback.
	 */
	Context context;
	public OST_CostType(List<Integer> userActions, Context context2)
	{
		context = context2;
		// Codes 651101, 651102 and 651103 add InsertPerm, UpdatePerm and DeletePerm. An absent
		// code just leaves its name out, so a user holding only 651102 gets UpdatePerm alone.
		boolean update = Tools.Contains(userActions, 651102);
		
		if(Tools.Contains(userActions, 651101)) FormAccess.add("InsertPerm");
		if(update) FormAccess.add("UpdatePerm");
		if(Tools.Contains(userActions, 651103)) FormAccess.add("DeletePerm");
	}

	@Override
	public void GetCount(Object searchfilter, WSCallback callback)
	{
		IGS_Ostrich_BIZ_OST_CostType.GetCount(searchfilter,callback,0, true);

	}

	@Override
	public void GetFillGrid(int page, int fromRow, int toRow, String sortFilter, Object searchfilter, WSCallback callback)
	{
		IGS_Ostrich_BIZ_OST_CostType.FillGrid(page, searchfilter, fromRow, toRow, sortFilter, callback, 0, true);
	}
	
	@Override
	public void GetExcel( String sortFilter, Object searchfilter, WSCallback callback)
	{
		// Export columns come from the current form view via Tools.GetColumns, so the file follows
		// whatever columns GetFormView defines; the PDF export below does the same.
		IGS_Ostrich_BIZ_OST_CostType.FillGrid_Excel(searchfilter, sortFilter, Tools.GetColumns(GetFormView()), callback, context);
	}

	@Override
	public void GetPDF(String sortFilter, Object searchfilter, WSCallback callback)
	{
		IGS_Ostrich_BIZ_OST_CostType.FillGrid_PDF(searchfilter, sortFilter, Tools.GetColumns(GetFormView()), callback, context);
	}


	@Override
	public void GetInsert(JSONObject obj, WSCallback callback)
	{
		IGS_Ostrich_BIZ_OST_CostType.insert(obj, callback, 0, false);
	}

	@Override
	public void GetDelete(Long[] codes, WSCallback callback)
	{
		IGS_Ostrich_BIZ_OST_CostType.delete(codes, callback);
	}

	@Override
	public void GetFind(int code, WSCallback callback)
	{
		IGS_Ostrich_BIZ_OST_CostType.Find(code, callback,0,true);
	}


	@Override
	public void GetUpdate(int code, JSONObject obj, WSCallback callback)
	{
		IGS_Ostrich_BIZ_OST_CostType.update(code, obj, callback);
	}

}

/*
 * Drives the diet list screen through IGS_Ostrich_BIZ_OST_Diet, using the same permission setup
 * and forwarding pattern as the cost-type view. It also has an update view that embeds a
 * diet-detail sub grid. That view reads this form's UpdatePerm when it is built, so the
 * constructor must have filled FormAccess first. That single flag then decides every right on the
 * detail grid.
 */
package igs.ostrich.view;

import android.content.Context;

import ara.utils.Tools;
import ara.utils.view.AraUpdateView;
import ara.utils.ws.WSCallback;

import igs.ostrich.svc.IGS_Ostrich_BIZ_OST_Diet;
import igs.ostrich.svc.VIEW_OST_Diet;

import java.util.ArrayList;
import java.util.List;

import org.json.simple.JSONObject;

public class OST_Diet extends VIEW_OST_Diet
{
	Context context;
	public OST_Diet(List<Integer> userActions, Context context2)
	{
		context = context2;
		// Codes 651201 to 651203 map to InsertPerm, UpdatePerm and DeletePerm in that order.
		boolean update = Tools.Contains(userActions, 651202);
		
		if(Tools.Contains(userActions, 651201)) FormAccess.add("InsertPerm");
		if(update) FormAccess.add("UpdatePerm");
		if(Tools.Contains(userActions, 651203)) FormAccess.add("DeletePerm");
	}

	@Override
	public void GetCount(Object searchfilter, WSCallback callback)
	{
		IGS_Ostrich_BIZ_OST_Diet.GetCount(searchfilter, callback, 0, true);
	}

	@Override
	public void GetFillGrid(int page, int fromRow, int toRow, String sortFilter, Object searchfilter, WSCallback callback)
	{
		IGS_Ostrich_BIZ_OST_Diet.FillGrid(page, searchfilter, fromRow, toRow, sortFilter, callback, 0, true);
	}
	
	@Override
	public void GetExcel( String sortFilter, Object searchfilter, WSCallback callback)
	{
		IGS_Ostrich_BIZ_OST_Diet.FillGrid_Excel(searchfilter, sortFilter, Tools.GetColumns(GetFormView()), callback, context);
	}

	@Override
	public void GetPDF(String sortFilter, Object searchfilter, WSCallback callback)
	{
		IGS_Ostrich_BIZ_OST_Diet.FillGrid_PDF(searchfilter, sortFilter, Tools.GetColumns(GetFormView()), callback, context);
	}


	@Override
	public void GetInsert(JSONObject obj, WSCallback callback)
	{
		IGS_Ostrich_BIZ_OST_Diet.insert(obj, callback, 0, false);
	}

	@Override
	public void GetDelete(Long[] codes, WSCallback callback)
	{
		IGS_Ostrich_BIZ_OST_Diet.delete(codes, callback);
	}

	@Override
	public void GetFind(int code, WSCallback callback)
	{
		IGS_Ostrich_BIZ_OST_Diet.Find(code, callback,0,true);
	}


	@Override
	public void GetUpdate(int code, JSONObject obj, WSCallback callback)
	{
		IGS_Ostrich_BIZ_OST_Diet.update(code, obj, callback);
	}

	@Override
	public AraUpdateView GetUpdateView(final int code, final JSONObject obj)
	{
		// A new update view is built on each call, so it sees FormAccess as it stands at that
		// moment.
		return new araUpdateView(code , obj);
	}
	/**
	 * Update form for one diet record: the main form fields plus one child grid of diet details.
	 */
	private class araUpdateView extends AraUpdateView
	{
		public araUpdateView(int code, JSONObject obj)
		{
			 FormView = OST_Diet.this.GetFormView();
			 Subs= new ArrayList<>();
			// Only UpdatePerm is checked. A user who may edit the diet gets insert, update and
			// delete on its details, and one without it gets none of them, whatever their insert
			// or delete codes.
			Boolean update = OST_Diet.this.FormAccess.contains("UpdatePerm");
			Subs.add(new OST_DietDetail(update));

		}
	}
}

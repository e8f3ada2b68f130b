/*
 * Drives the egg list screen through IGS_Ostrich_BIZ_OST_Egg, passing true as the extra flag that
 * OST_EggIncub passes as false, so the two screens share one service and differ in that flag. Its
 * update view shows the egg's log as a sub grid. For users holding UpdatePerm it also adds three
 * per-row buttons. Each button stores the clicked row's code, opens a dialog built from a field
 * map, and on OK sends that code with the dialog values to a dedicated service update. A shared
 * callback then refreshes the main list, alerts the user and closes the dialog.
 */
package igs.ostrich.view;

import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import ara.utils.DialogCallback;
import ara.utils.SysActivity;
import ara.utils.Tools;
import ara.utils.form.AraDialog;
import ara.utils.view.AraButton;
import ara.utils.view.AraFieldView;
import ara.utils.view.AraUpdateView;
import ara.utils.ws.WSCallback;

import igs.ostrich.OstActivity;
import igs.ostrich.svc.IGS_Ostrich_BIZ_OST_Egg;
import igs.ostrich.svc.VIEW_OST_Egg;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.simple.JSONObject;

public class OST_Egg extends VIEW_OST_Egg
{
	Context context;
	public OST_Egg(List<Integer> userActions, Context context2)
	{
		context = context2;
		// Codes 651301 to 651303 add InsertPerm, UpdatePerm and DeletePerm; OST_EggIncub checks
		// the same 651302 and 651303.
		boolean update = Tools.Contains(userActions, 651302);
		
		if(Tools.Contains(userActions, 651301)) FormAccess.add("InsertPerm");
		if(update) FormAccess.add("UpdatePerm");
		if(Tools.Contains(userActions, 651303)) FormAccess.add("DeletePerm");
	}

	@Override
	public void GetCount(Object searchfilter, WSCallback callback)
	{
		IGS_Ostrich_BIZ_OST_Egg.GetCount(searchfilter,true, callback, 0, true);
	}

	@Override
	public void GetFillGrid(int page, int fromRow, int toRow, String sortFilter, Object searchfilter, WSCallback callback)
	{
		IGS_Ostrich_BIZ_OST_Egg.FillGrid(page, searchfilter, true, fromRow, toRow, sortFilter, callback, 0, true);
	}
	
	@Override
	public void GetExcel( String sortFilter, Object searchfilter, WSCallback callback)
	{
		IGS_Ostrich_BIZ_OST_Egg.FillGrid_Excel(searchfilter, sortFilter, Tools.GetColumns(GetFormView()), callback, context);
	}

	@Override
	public void GetPDF(String sortFilter, Object searchfilter, WSCallback callback)
	{
		IGS_Ostrich_BIZ_OST_Egg.FillGrid_PDF(searchfilter, sortFilter, Tools.GetColumns(GetFormView()), callback, context);
	}


	@Override
	public Map<String, AraFieldView> GetFormInsert()
	{
		// The insert form uses the separate field set from GetInsertView instead of the default
		// insert form.
		return GetInsertView();
	}

	@Override
	public void GetInsert(JSONObject obj, WSCallback callback)
	{
		IGS_Ostrich_BIZ_OST_Egg.insert(obj, callback, 0, false);
	}

	@Override
	public void GetDelete(Long[] codes, WSCallback callback)
	{
		IGS_Ostrich_BIZ_OST_Egg.delete(codes, callback);
	}

	@Override
	public void GetFind(int code, WSCallback callback)
	{
		IGS_Ostrich_BIZ_OST_Egg.Find(code, callback,0,true);
	}


	@Override
	public void GetUpdate(int code, JSONObject obj, WSCallback callback)
	{
		IGS_Ostrich_BIZ_OST_Egg.update(code, obj, callback);
	}

	@Override
	public AraUpdateView GetUpdateView(final int code, final JSONObject obj)
	{
		return new araUpdateView(code , obj);
	}
	/**
	 * Update form for one egg: the main fields, the log sub grid, and action buttons on each row.
	 */
	private class araUpdateView extends AraUpdateView
	{
		public araUpdateView(int code, JSONObject obj)
		{
			FormView = OST_Egg.this.GetFormView();
			 Subs= new ArrayList<>();
			// The log grid is added regardless of permissions; only the buttons depend on
			// UpdatePerm.
			Subs.add(new OST_EggLog());
			Boolean update = OST_Egg.this.FormAccess.contains("UpdatePerm");

			// The list is created even when update is false, which leaves it empty rather than
			// null, so no row buttons appear.
			PerRowButtons = new ArrayList<AraButton>();
			if(update)
			{
				PerRowButtons.add(new IncubatorButton());
				PerRowButtons.add(new SaleButton());
				PerRowButtons.add(new LossButton());
			}
		}

		
		/**
		 * The dialog collects an incubator code and a date, which go to updateIncubator together
		 * with the clicked row's code.
		 */
		private class IncubatorButton extends AraButton
		{
			/**
			 * Set in OnClick and read later in the dialog's OK callback, so OnClick must run
			 * first. A later click on another row overwrites it before the next dialog is
			 * confirmed.
			 */
			int eggVCodeInt;

			public IncubatorButton()
			{
				super();
				Title = "انتقال به دستگاه";
			}

			

			@Override
			public void OnClick(SysActivity sysa, Fragment fa, int code, WSCallback callback) {
				eggVCodeInt = code;
				Map<String, AraFieldView> flds = VIEW_OST_Egg.GetIncubatorView();
				AraDialog.ShowDialog(sysa,Title,flds,new callbackOnDialogOkClick_DoingButton());
			}

			public class callbackOnDialogOkClick_DoingButton extends DialogCallback {

				@Override
				public void onSuccess(Context cntx, Object obj, DialogInterface dialog) {
					JSONObject objs = (JSONObject)obj;
					// The int row code becomes a one-element Long array through its decimal
					// string, e.g. 17 to "17" to 17L, because the service takes a Long array of
					// codes.
					IGS_Ostrich_BIZ_OST_Egg.updateIncubator(new Long[]{Long.parseLong(eggVCodeInt + "")}, Tools.GetValueI(objs, "eggincVCodeInt"), Tools.GetValueS(objs, "eggIncubatorDateStr"), new callback_UpdateDoing(cntx,dialog));

				}

			}

		}

		/**
		 * Sends the sale date and price read from its dialog to updateSale, together with the
		 * stored row code.
		 */
		private class SaleButton extends AraButton
		{
			int eggVCodeInt;

			public SaleButton()
			{
				super();
				Title = "ثبت فروش...";
			}

			@Override
			public void OnClick(SysActivity sysa, Fragment fa, int code, WSCallback callback) {
				eggVCodeInt = code;
				Map<String, AraFieldView> flds = VIEW_OST_Egg.GetSaleView();
				AraDialog.ShowDialog(sysa,"ثبت فروش",flds,new callbackOnDialogOkClick_DoingButton());
			}

			public class callbackOnDialogOkClick_DoingButton extends DialogCallback {

				@Override
				public void onSuccess(Context cntx, Object obj, DialogInterface dialog) {
					JSONObject objs = (JSONObject)obj;
					IGS_Ostrich_BIZ_OST_Egg.updateSale(new Long[]{Long.parseLong(eggVCodeInt + "")},  Tools.GetValueS(objs, "eggSaleDateStr"), Tools.GetValueI(objs, "eggSalePriceInt"), new callback_UpdateDoing(cntx,dialog));

				}

			}

		}

		/**
		 * Sends a loss date and the eggTypeTny value, read via Tools.GetValueB, to updateLoss for
		 * the stored row.
		 */
		private class LossButton extends AraButton
		{
			int eggVCodeInt;

			public LossButton()
			{
				super();
				Title = "ثبت تلفات...";
			}

			

			@Override
			public void OnClick(SysActivity sysa, Fragment fa, int code, WSCallback callback) {
				eggVCodeInt = code;
				Map<String, AraFieldView> flds = VIEW_OST_Egg.GetLossView();
				AraDialog.ShowDialog(sysa,"ثبت تلفات",flds,new callbackOnDialogOkClick_DoingButton());
			}

			public class callbackOnDialogOkClick_DoingButton extends DialogCallback {

				@Override
				public void onSuccess(Context cntx, Object o, DialogInterface dialog) {
					JSONObject dept = (JSONObject)o;
					IGS_Ostrich_BIZ_OST_Egg.updateLoss(new Long[]{Long.parseLong(eggVCodeInt + "")},  Tools.GetValueS(dept,"eggLossDateStr"), Tools.GetValueB(dept,"eggTypeTny"), new callback_UpdateDoing(cntx,dialog));
				}

			}

		}

		/**
		 * Shared success handler for all three dialogs. It keeps the dialog so it can dismiss it,
		 * and it does so only from onSuccess.
		 */
		private class callback_UpdateDoing extends WSCallback {

			DialogInterface dialog;
			public callback_UpdateDoing(Context context, DialogInterface dialog) {
				super(context, "ثبت تغییرات");
				this.dialog = dialog;
			}

			@Override
			public void onSuccess(Object o) {
				// The list is refreshed through the static OstActivity.basicForm before the alert
				// and the dismiss, so the grid shows the change.
				OstActivity.basicForm.RefreshList(true);

				Tools.Alert("ثبت تغییرات با موفقیت انجام شد");
				dialog.dismiss();
			}

		}
		
	}
}

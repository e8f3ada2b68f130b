/*
 * Drives a second egg list over IGS_Ostrich_BIZ_OST_Egg, the same service as OST_Egg but with the
 * filter flag false, and with no insert operation. For users with UpdatePerm, its update view adds
 * a HitchButton and a LossButton to each row. Each button stores the row code on click and shows
 * its dialog. On OK it calls the matching service update, after which a shared callback refreshes
 * the main list, alerts the user and closes the dialog.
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
import igs.ostrich.svc.VIEW_OST_EggIncub;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.simple.JSONObject;

public class OST_EggIncub extends VIEW_OST_EggIncub
{
	Context context;
	public OST_EggIncub(List<Integer> userActions, Context context2)
	{
		context = context2;
		// Uses the egg screen's action codes 651302 and 651303, and never adds InsertPerm.
		boolean update = Tools.Contains(userActions, 651302);
		
		if(update) FormAccess.add("UpdatePerm");
		if(Tools.Contains(userActions, 651303)) FormAccess.add("DeletePerm");
	}

	@Override
	public void GetCount(Object searchfilter, WSCallback callback)
	{
		// false is the flag that separates this list from OST_Egg, which passes true. Count and
		// grid must use the same value so that paging matches the rows returned.
		IGS_Ostrich_BIZ_OST_Egg.GetCount(searchfilter,false, callback, 0, true);
	}

	@Override
	public void GetFillGrid(int page, int fromRow, int toRow, String sortFilter, Object searchfilter, WSCallback callback)
	{
		IGS_Ostrich_BIZ_OST_Egg.FillGrid(page, searchfilter, false, fromRow, toRow, sortFilter, callback, 0, true);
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
	private class araUpdateView extends AraUpdateView
	{
		public araUpdateView(int code, JSONObject obj)
		{
			FormView = OST_EggIncub.this.GetFormView();
			 Subs= new ArrayList<>();
			Boolean update = OST_EggIncub.this.FormAccess.contains("UpdatePerm");

			// Stays empty without UpdatePerm, so rows then show no buttons.
			PerRowButtons = new ArrayList<AraButton>();
			if(update)
			{
				PerRowButtons.add(new HitchButton());
				PerRowButtons.add(new LossButton());
			}
		}

		
		/**
		 * Sends the hitch date with ostCodeInt, ostpanVCodeInt, ostGenderTny and ostDescStr from
		 * the dialog to updateHitch, along with the stored row code.
		 */
		private class HitchButton extends AraButton
		{
			/**
			 * Written in OnClick and read by the dialog callback, so a click must come before the
			 * OK.
			 */
			int eggVCodeInt;

			public HitchButton()
			{
				super();
				Title = "ثبت تولد جوجه...";
			}
			
			@Override
			public void OnClick(SysActivity sysa, Fragment fa, int code, WSCallback callback) {
				eggVCodeInt = code;
				Map<String, AraFieldView> flds = VIEW_OST_EggIncub.GetHitchView();
				AraDialog.ShowDialog(sysa,"ثبت تولد جوجه",flds,new callbackOnDialogOkClick_DoingButton());
			}

			public class callbackOnDialogOkClick_DoingButton extends DialogCallback {

				@Override
				public void onSuccess(Context cntx, Object obj, DialogInterface dialog) {
					JSONObject objs = (JSONObject)obj;
					// The row code is wrapped as a one-element Long array through its decimal
					// string, e.g. 5 becomes 5L.
					IGS_Ostrich_BIZ_OST_Egg.updateHitch(new Long[]{Long.parseLong(eggVCodeInt + "")},  Tools.GetValueS(objs, "eggHitchDateStr"), Tools.GetValueI(objs, "ostCodeInt"),
							Tools.GetValueI(objs, "ostpanVCodeInt"),Tools.GetValueB(objs, "ostGenderTny"),Tools.GetValueS(objs, "ostDescStr"), new callback_UpdateDoing(cntx,dialog));

				}

			}

		}

		/**
		 * Same loss recording as in OST_Egg, but its fields come from
		 * VIEW_OST_EggIncub.GetLossView.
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
				Map<String, AraFieldView> flds = VIEW_OST_EggIncub.GetLossView();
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
		 * Dismisses the dialog only from onSuccess, after refreshing the shared list in
		 * OstActivity.basicForm and showing the alert.
		 */
		private class callback_UpdateDoing extends WSCallback {

			DialogInterface dialog;
			public callback_UpdateDoing(Context context, DialogInterface dialog) {
				super(context, "ثبت تغییرات");
				this.dialog = dialog;
			}

			@Override
			public void onSuccess(Object o) {
				OstActivity.basicForm.RefreshList(true);

				Tools.Alert("ثبت تغییرات با موفقیت انجام شد");
				dialog.dismiss();
			}

		}
		
	}
}

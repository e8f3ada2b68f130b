/*
 * Manages the active ostrich grid. Count, page fill and exports call the Active service variants
 * with the active flag set to true, while find, update and delete go straight to the service. The
 * constructor turns permission codes into FormAccess entries and adds two form-level purchase
 * buttons. Each purchase button opens an insert dialog and scales the entered age before
 * insertBuy. A row's update view shows the log sub-grid, and only when UpdatePerm is held it also
 * shows sale, kill and loss buttons. Each of these sends the row's code and the dialog values to
 * its matching service update, then refreshes the list.
 */
package igs.ostrich.view;

import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import ara.utils.DialogCallback;
import ara.utils.R;
import ara.utils.SysActivity;
import ara.utils.Tools;
import ara.utils.form.AraDialog;
import ara.utils.view.AraButton;
import ara.utils.view.AraFieldView;
import ara.utils.view.AraUpdateView;
import ara.utils.ws.WSCallback;

import igs.ostrich.OstActivity;
import igs.ostrich.svc.IGS_Ostrich_BIZ_OST_Ostrich;
import igs.ostrich.svc.VIEW_OST_Ostrich;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.simple.JSONObject;

public class OST_OstrichMovaled extends VIEW_OST_Ostrich {
	Context context;
	/**
	 * perms holds the user's permission codes: 651501, 651502 and 651503 add the insert, update
	 * and delete entries in that order, and a code that is absent leaves that action out.
	 */
	public OST_OstrichMovaled(List<Integer> perms,Context context) {
		super();
		this.context=context;
	
	
	boolean allowEdit = Tools.Contains(perms,651502);
	if (Tools.Contains(perms,651501)) {
		FormAccess.add("InsertPerm");
	}
	if (allowEdit) {
		FormAccess.add("UpdatePerm");
	}
	if (Tools.Contains(perms,651503)) {
		FormAccess.add("DeletePerm");
	}
	// These buttons sit on the form, not on rows, and their icons come from ara.utils.R, which is
	// the R imported here.
	PerFormButtons=new ArrayList<>();
	PerFormButtons.add(new  btnBuyChicken("خرید جوجه", R.drawable.abc_ic_ab_back_material));
	PerFormButtons.add(new  btnBuyOstrich("خرید شترمرغ", R.drawable.ic_add_new));

}
	

	
	@Override
	public void GetCount(Object p, WSCallback callback) {
		// The same Boolean serves as the active filter and as the last argument, so both are true.
		Boolean active=true;
		IGS_Ostrich_BIZ_OST_Ostrich.GetCount_Active(active,p, callback, 0, active);
	}

	@Override
	public void GetFillGrid(int key, int startIndex, int pageSize, String sort, Object p,
							WSCallback callback) {
		Integer keyValue=key;
		Boolean active=true;
		IGS_Ostrich_BIZ_OST_Ostrich
			.FillGrid_Active(keyValue,active, p, startIndex, pageSize, sort, callback, 0, active);
	}
	
	@Override
	public void GetExcel(String sort, Object p, WSCallback callback) {
		// Unlike the other grid views, exports here pass the context field set in the constructor
		// rather than callback.cntx.
		IGS_Ostrich_BIZ_OST_Ostrich.FillGrid_Excel_Active(true,p, sort, Tools.GetColumns(
			GetFormView()), callback,context);
	}
	
	@Override
	public void GetPDF(String sort, Object p, WSCallback callback) {
		IGS_Ostrich_BIZ_OST_Ostrich
			.FillGrid_PDF_Active(true,p, sort, Tools.GetColumns(GetFormView()), callback,context);
	}
	
	@Override
	public void GetDelete(Long[] code, WSCallback callback) {
		IGS_Ostrich_BIZ_OST_Ostrich.delete(code, callback);
	}
	
	@Override
	public void GetFind(int key, WSCallback callback) {
		IGS_Ostrich_BIZ_OST_Ostrich.Find(key, callback, 0, true);
	}

	@Override
	public void GetUpdate(int code, JSONObject o, WSCallback callback) {
		IGS_Ostrich_BIZ_OST_Ostrich.update(code, o, callback);
	}

	
	@Override
	public AraUpdateView GetUpdateView(int code, JSONObject o) {
		return new araUpdateView(code, o);
	}


	/**
	 * Chick purchase: the dialog uses GetInsertView_BuyOstrich, and both OK paths multiply the
	 * entered age by 30 and set ostStateTny to 1 before calling insertBuy.
	 */
	private class btnBuyChicken extends AraButton {
	
		public btnBuyChicken(String title,int imageId) {
			Title=title;
			ImageId=imageId;
		}
		
		@Override
		public void OnClick(SysActivity sysa, Fragment fa, int code, WSCallback callback) {
			
			AraDialog.ShowDialog_Insert(sysa,"خرید جوجه",
				VIEW_OST_Ostrich.GetInsertView_BuyOstrich(),
				new callbackOnDialogOkClick_Insert(), new callbackOnDialogOkClick_InsertAndNext());
		}
		
		public class callbackOnDialogOkClick_Insert extends DialogCallback {
			@Override
			public void onSuccess(Context cntx, Object o, DialogInterface dialog) {
				JSONObject o1 = (JSONObject) o;
				// The dialog's JSON is changed in place; for example, an entered ostBuyAgeDaysInt
				// of 4 is sent as 120.
				o1.put("ostBuyAgeDaysInt", Tools.GetValueI(o1, "ostBuyAgeDaysInt") * 30);
				// Only the chick purchase sets ostStateTny; btnBuyOstrich does not set it.
				o1.put("ostStateTny", 1);
				IGS_Ostrich_BIZ_OST_Ostrich.insertBuy(o1,
					new callbackAfterInsert(cntx, dialog), 0, false);
			}
		}
		/**
		 * Sends the same values as the Insert callback, but its callbackAfterInsertAndNext only
		 * refreshes the list and leaves the dialog open.
		 */
		public class callbackOnDialogOkClick_InsertAndNext extends DialogCallback {
			@Override
			public void onSuccess(Context cntx, Object o, DialogInterface dialog) {
				JSONObject o1 = (JSONObject) o;
				o1.put("ostBuyAgeDaysInt", Tools.GetValueI(o1, "ostBuyAgeDaysInt") * 30);
				o1.put("ostStateTny", 1);
				IGS_Ostrich_BIZ_OST_Ostrich
					.insertBuy(o1,
						new callbackAfterInsertAndNext (cntx, dialog), 0, false);
			}
		}
		
	}
	
	
	
	
	/**
	 * Ostrich purchase: the dialog uses GetInsertView_Buy, and the entered age is multiplied by
	 * 365 with no state field added.
	 */
	private class btnBuyOstrich extends AraButton {
		
		public btnBuyOstrich(String title,int imageId) {
			Title=title;
			ImageId=imageId;
		}
		
		@Override
		public void OnClick(SysActivity sysa, Fragment fa, int code, WSCallback callback) {
			
			AraDialog.ShowDialog_Insert(sysa,"خرید شترمرغ",
				VIEW_OST_Ostrich.GetInsertView_Buy(),
				new callbackOnDialogOkClick_Insert(), new callbackOnDialogOkClick_InsertAndNext());
			}
		
		public class callbackOnDialogOkClick_Insert extends DialogCallback {
			@Override
			public void onSuccess(Context cntx, Object o, DialogInterface dialog) {
				JSONObject o1 = (JSONObject) o;
				// The factor here is 365, so an entered 2 is sent as 730.
				o1.put("ostBuyAgeDaysInt", Tools.GetValueI(o1, "ostBuyAgeDaysInt") * 365);
				IGS_Ostrich_BIZ_OST_Ostrich.insertBuy(o1,
					new callbackAfterInsert(cntx, dialog), 0, false);
			}
		}
		public class callbackOnDialogOkClick_InsertAndNext extends DialogCallback {
			@Override
			public void onSuccess(Context cntx, Object o, DialogInterface dialog) {
				JSONObject o1 = (JSONObject) o;
				o1.put("ostBuyAgeDaysInt", Tools.GetValueI(o1, "ostBuyAgeDaysInt") * 365);
				IGS_Ostrich_BIZ_OST_Ostrich
					.insertBuy(o1, new callbackAfterInsertAndNext (cntx, dialog), 0, false);
			}
		}
		
	}
	
	
	/**
	 * Per-row actions depend on UpdatePerm, which the constructor adds only when perms contains
	 * 651502.
	 */
	private class araUpdateView extends AraUpdateView {
		public araUpdateView(int code, JSONObject o) {
			FormView = OST_OstrichMovaled.this.GetFormView();
			Subs=new ArrayList<>();
			Subs.add(new OST_OstrichLog());
			Boolean allowEdit = OST_OstrichMovaled.this.FormAccess.contains("UpdatePerm");
			PerRowButtons=new ArrayList<>();
			if(allowEdit)
			{
				PerRowButtons.add(new SaleButton());
				PerRowButtons.add(new KillButton());
				PerRowButtons.add(new LossButton());
			}
			}
		
		private class SaleButton extends AraButton{
			/**
			 * Holds the code from the latest OnClick so that the dialog callback, created on each
			 * click, can read it when OK is pressed.
			 */
			int ostVCodeInt;
			public SaleButton() {
				Title="ثبت فروش...";
				}
			
			@Override
			public void OnClick(SysActivity sysa, Fragment fa, int code, WSCallback callback) {
				ostVCodeInt=code;
				Map<String, AraFieldView> View = VIEW_OST_Ostrich.GetSaleView();
				
				AraDialog.ShowDialog(sysa,Title,
					View,new callbackOnDialogOkClick_DoingButton());
			}
			
			public class callbackOnDialogOkClick_DoingButton extends DialogCallback {
				@Override
				public void onSuccess(Context cntx, Object o, DialogInterface dialog) {
					JSONObject o1 = (JSONObject) o;
					// The row code goes through a string to become a one-element Long array, and
					// updateSale takes price before weight.
					IGS_Ostrich_BIZ_OST_Ostrich.updateSale(
						new Long[]{Long.parseLong(ostVCodeInt+"")},
						Tools.GetValueS(o1,"ostFinalDateStr"),
						Tools.GetValueI(o1,"ostSalePriceInt"),
						Tools.GetValueI(o1,"ostWeightInt"),
						Tools.GetValueS(o1,"ostDescStr"),
						new callback_UpdateDoing(cntx, dialog)
					);
				}
			}
		}
		private class KillButton extends AraButton{
			int ostVCodeInt;
			public KillButton() {
				Title="ثبت کشتار...";
				}
			
			@Override
			public void OnClick(SysActivity sysa, Fragment fa, int code, WSCallback callback) {
				ostVCodeInt=code;
				Map<String, AraFieldView> View = VIEW_OST_Ostrich.GetKillView();
				
				AraDialog.ShowDialog(sysa,Title,
					View,new callbackOnDialogOkClick_DoingButton());
			}
			
			public class callbackOnDialogOkClick_DoingButton extends DialogCallback {
				@Override
				public void onSuccess(Context cntx, Object o, DialogInterface dialog) {
					JSONObject o1 = (JSONObject) o;
					// Here weight comes before price, the reverse of the updateSale argument
					// order.
					IGS_Ostrich_BIZ_OST_Ostrich.updateKill(
						new Long[]{Long.parseLong(ostVCodeInt+"")},
						Tools.GetValueS(o1,"ostFinalDateStr"),
						Tools.GetValueI(o1,"ostWeightInt"),
						Tools.GetValueI(o1,"ostSalePriceInt"),
						Tools.GetValueS(o1,"ostDescStr"),
						new callback_UpdateDoing(cntx, dialog)
					);
				}
			}
		}
		
		private class LossButton extends AraButton{
			int ostVCodeInt;
			public LossButton() {
				Title="ثبت تلفات...";
				}
			
			@Override
			public void OnClick(SysActivity sysa, Fragment fa, int code, WSCallback callback) {
				ostVCodeInt=code;
				Map<String, AraFieldView> View = VIEW_OST_Ostrich.GetLossView();
				
				AraDialog.ShowDialog(sysa,Title,
					View,new callbackOnDialogOkClick_DoingButton());
			}
			
			public class callbackOnDialogOkClick_DoingButton extends DialogCallback {
				@Override
				public void onSuccess(Context cntx, Object o, DialogInterface dialog) {
					JSONObject o1 = (JSONObject) o;
					// Loss sends only date, weight and description, with no price.
					IGS_Ostrich_BIZ_OST_Ostrich.updateLoss(
						new Long[]{Long.parseLong(ostVCodeInt+"")},
						Tools.GetValueS(o1,"ostFinalDateStr"),
						Tools.GetValueI(o1,"ostWeightInt"),
						Tools.GetValueS(o1,"ostDescStr"),
						new callback_UpdateDoing(cntx, dialog)
					);
				}
			}
		}
		

		/**
		 * Shared by the sale, kill and loss actions: on success it refreshes the list through
		 * OstActivity.basicForm, shows an alert, then dismisses the dialog.
		 */
		private class callback_UpdateDoing extends WSCallback {
			DialogInterface dialog;
			public callback_UpdateDoing(Context cntx, DialogInterface dialog) {
				super(cntx, "ثبت تغییرات");
				this.dialog=dialog;
			}
			@Override
			public void onSuccess(Object res) {
				OstActivity.basicForm.RefreshList(true);
				Tools.Alert("ثبت تغییرات با موفقیت انجام شد");
				dialog.dismiss();
			}
		}
	}
	
	/**
	 * On success it shows the server result as text, refreshes through the inherited araBasicForm,
	 * and closes the insert dialog.
	 */
	private class callbackAfterInsert extends WSCallback {
		DialogInterface dialog;
		public callbackAfterInsert(Context cntx, DialogInterface dialog) {
			super(cntx, "ثبت رکورد جدید");
			this.dialog=dialog;
		}
		@Override
		public void onSuccess(Object res) {
			Tools.Alert(res.toString());
			araBasicForm.RefreshList(true);
			dialog.dismiss();
		}
	}
	/**
	 * Unlike callbackAfterInsert, it neither alerts nor dismisses, so the insert dialog stays open
	 * after a save.
	 */
	private class callbackAfterInsertAndNext extends WSCallback {
		DialogInterface dialog;
		public callbackAfterInsertAndNext(Context cntx, DialogInterface dialog) {
			super(cntx, "ثبت رکورد جدید");
			this.dialog=dialog;
		}
		@Override
		public void onSuccess(Object res) {
			araBasicForm.RefreshList(true);
		}
	}
	
	
}

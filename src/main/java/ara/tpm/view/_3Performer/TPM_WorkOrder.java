/*
 * Drives the performer's work-order list: counting, paging, exporting and finding all go to
 * performer-scoped calls of the work-order service, and opening a row builds an update view. That
 * view picks its action buttons, and whether the part and wage sub-grids are editable, from the
 * row's wooStateTny value. Each button stores the clicked row code, opens a dialog, and its dialog
 * callback sends the entered values to the service. The service callback then refreshes the shared
 * main list, shows a message and closes the dialog. The context given to the constructor is kept
 * for the Excel and PDF exports.
 */
package ara.tpm.view._3Performer;

import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import ara.tpm.TpmActivity;
import ara.tpm.svc.ARA_TPM_BIZ_TPM_WorkOrder;
import ara.tpm.svc.VIEW_TPM_WorkOrder;
import ara.utils.DialogCallback;
import ara.utils.SysActivity;
import ara.utils.Tools;
import ara.utils.form.AraDialog;
import ara.utils.view.AraBasicView;
import ara.utils.view.AraButton;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;
import ara.utils.view.AraUpdateView;
import ara.utils.ws.WSCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.simple.JSONObject;

public class TPM_WorkOrder extends VIEW_TPM_WorkOrder {
	
	/**
	 * Used only by the Excel and PDF export calls.
	 */
	Context context;
	
	public TPM_WorkOrder(List<Integer> perms,Context context) {
		super();
		this.context=context;
		
		// UpdatePerm is granted only when the caller's permission list holds 501111.
		if(Tools.Contains(perms, 501111))
			this.FormAccess.add("UpdatePerm");
				
	}
	
	@Override
	public void GetCount(Object o, WSCallback callback) {
		// The filter object is passed to the service unchanged, so counts and pages see the same
		// filter.
		ARA_TPM_BIZ_TPM_WorkOrder.GetCountByPerformer(o, callback, 0, true);
	}
	
	@Override
	public void GetFillGrid(int key, int startIndex, int pageSize, String sort, Object o,
			WSCallback callback) {
		ARA_TPM_BIZ_TPM_WorkOrder.FillGridByPerformer(key, o, startIndex, pageSize, sort,
				callback, 0, true);
	}

	@Override
	public void GetExcel(String sort, Object o, WSCallback callback) {
		// Export columns are read from the current form view, so the file follows the grid's
		// column set.
		ARA_TPM_BIZ_TPM_WorkOrder.FillGrid_ExcelByPerformer(o, sort, Tools.GetColumns(GetFormView()), callback,context);
	}
	
	@Override
	public void GetPDF(String sort, Object o, WSCallback callback) {
		ARA_TPM_BIZ_TPM_WorkOrder.FillGrid_PDFByPerformer(o, sort, Tools.GetColumns(GetFormView()), callback,context);
	}

	@Override
	public void GetFind(int code, WSCallback callback) {
		// Reuses the paged grid call to fetch one row: the code goes in as key, with no filter,
		// zero start and page size and an empty sort.
		ARA_TPM_BIZ_TPM_WorkOrder.FillGridByPerformer(code, null, 0, 0, "",
				callback, 0, true);
	}
	
	@Override
	public AraUpdateView GetUpdateView(int Code,JSONObject originalEntity) {
		// Each opened row gets a fresh view, built from that row's original entity.
		return new araUpdateView(Code,originalEntity);
	}
	
	/**
	 * Update view for one work-order row; each button keeps the clicked row code in its own
	 * wooVCodeInt field for its dialog callback.
	 */
	private class araUpdateView extends AraUpdateView
	{

		public araUpdateView(int rowCode,JSONObject originalEntity) {
			super();
			
			AraBasicView.isnullint(originalEntity.get("wooVCodeInt"));
			// Borrows the outer list's form view so the row editor shows the same fields.
			FormView=TPM_WorkOrder.this.GetFormView();
			Subs=new ArrayList<>();
			PerRowButtons=new ArrayList<>();
			
			// State "2": the performer may report not doing or start the order, and parts and
			// wages are read-only. Starting sets state 3, which takes the next branch when the row
			// is reopened. The entity must carry wooStateTny, otherwise toString throws a
			// NullPointerException.
			if(originalEntity.get("wooStateTny").toString().equals("2"))
			{
				PerRowButtons.add(new NotDoingButton());
				PerRowButtons.add(new btnStartDoing());
				
				Subs.add(new TPM_WorkOrderPart(false));
				Subs.add(new TPM_WorkOrderWage(false));
				Subs.add(new APM_WorkOrderStateLog());
			}
			else if(originalEntity.get("wooStateTny").toString().equals("3"))
			{
				// State "3": internal and external completion buttons appear and the part and wage
				// sub-grids become editable.
				PerRowButtons.add(new DoingInButton());
				PerRowButtons.add(new DoingOutButton());
				
				Subs.add(new TPM_WorkOrderPart(true));
				Subs.add(new TPM_WorkOrderWage(true));
				Subs.add(new APM_WorkOrderStateLog());
			}
			else
			{
				// Every other state shows no row buttons and only read-only sub-grids.
				Subs.add(new TPM_WorkOrderPart(false));
				Subs.add(new TPM_WorkOrderWage(false));
				Subs.add(new APM_WorkOrderStateLog());
			}
		}
		
		/**
		 * Builds the one-field dialog form shared by the not-doing and start buttons, a memo under
		 * key desc; a new map per call keeps dialogs from sharing state.
		 */
		private Map<String,AraFieldView> GetChangeStateView()
		{
			Map<String,AraFieldView> res=new LinkedHashMap<>();
			res.put("desc", new AraFieldView(100, "توضیحات", AraFieldEdit.Memo(500, false)));
			return res;
		}
		
		private class NotDoingButton extends AraButton
		{
			public NotDoingButton()
			{
				Title="ثبت عدم انجام حکم...";
			}
			/**
			 * Set on each click because the dialog callback only receives the dialog result and
			 * must still know which row to update.
			 */
			int wooVCodeInt;
			@Override
			public void OnClick(SysActivity sysa, Fragment fa, int itemCode,WSCallback callback) {
				wooVCodeInt=itemCode;
				AraDialog.ShowDialog(sysa, "ثبت عدم انجام حکم", GetChangeStateView(), new callbackOnDialogOkClick_DoingButton());
			}
			
			public class callbackOnDialogOkClick_DoingButton extends DialogCallback
			{
				@Override
				public void onSuccess(Context cntx, Object res,
						DialogInterface dialog) {
					
					// The dialog has only "desc"; the cause and counters go as 0.
					ARA_TPM_BIZ_TPM_WorkOrder.UpdateNotDoing(wooVCodeInt, Tools.GetValueS((JSONObject) res, "desc"), Tools.GetValueI((JSONObject) res, "woodlcVCodeInt"),
							Tools.GetValueI((JSONObject) res, "wooIWCounter1Int"), Tools.GetValueI((JSONObject) res, "wooIWCounter2Int"),
							new callback_UpdateNotDoing(cntx, dialog));
				}
				
			}
			
			private class callback_UpdateNotDoing extends WSCallback
			{
				DialogInterface dialog;
				
				public callback_UpdateNotDoing(Context cntx,DialogInterface dialog) {
					super(cntx,"ثبت عدم انجام حکم");
					this.dialog=dialog;
				}
				
				@Override
				public void onSuccess(Object res) {
					// Refreshes the main form's list first, so the row shows its new state before
					// the message and the dialog closing.
					TpmActivity.basicForm.RefreshList(true);
					Tools.Alert("ثبت عدم انجام حکم با موفقیت انجام شد");
					dialog.dismiss();
				}
			}
		}
		
		/**
		 * Moves the row to state 3 with the entered description; its inner classes share names
		 * with the not-doing button's but are separate classes scoped to this button.
		 */
		private class btnStartDoing extends AraButton
		{
			public btnStartDoing()
			{
				Title="شروع انجام حکم...";
			}
			int wooVCodeInt;
			@Override
			public void OnClick(SysActivity sysa, Fragment fa, int itemCode,WSCallback callback) {
				wooVCodeInt=itemCode;
				AraDialog.ShowDialog(sysa, "شروع انجام حکم", GetChangeStateView(), new callbackOnDialogOkClick_DoingButton());
			}
			
			public class callbackOnDialogOkClick_DoingButton extends DialogCallback
			{
				@Override
				public void onSuccess(Context cntx, Object res,
						DialogInterface dialog) {
					JSONObject o=(JSONObject) res;
					// State 3 is the value the update-view constructor checks for its in-progress
					// branch.
					ARA_TPM_BIZ_TPM_WorkOrder.SetStateByPerformer(wooVCodeInt, (byte)3, Tools.GetValueS(o, "desc"), 
							new callback_UpdateNotDoing(cntx, dialog));
				}
				
			}
			
			private class callback_UpdateNotDoing extends WSCallback
			{
				DialogInterface dialog;
				
				public callback_UpdateNotDoing(Context cntx,DialogInterface dialog) {
					super(cntx,"شروع انجام حکم");
					this.dialog=dialog;
				}
				
				@Override
				public void onSuccess(Object res) {
					TpmActivity.basicForm.RefreshList(true);
					Tools.Alert("شروع انجام حکم با موفقیت انجام شد");
					dialog.dismiss();
				}
			}
		}
		
		/**
		 * Records completion from the internal form, which lacks the fields the external form
		 * adds.
		 */
		private class DoingInButton extends AraButton
		{
			public DoingInButton()
			{
				Title="ثبت انجام داخلی حکم...";
			}
			int wooVCodeInt;
			@Override
			public void OnClick(SysActivity sysa, Fragment fa, int itemCode,WSCallback callback) {
				wooVCodeInt=itemCode;
				
				// The next-period choices are loaded per row from the service and replace the edit
				// of the form's woojbpVCodeIntNext field.
				AraFieldEdit slct = AraFieldEdit.AraSelect(
						new ARA_TPM_BIZ_TPM_WorkOrder.GetPeriodComboBoxValues("", wooVCodeInt), false);
				
				Map<String,AraFieldView> View=VIEW_TPM_WorkOrder.GetFormDoingIn();
				
				// Needs GetFormDoingIn to return a map with this key; a missing key gives null and
				// the assignment throws.
				View.get("woojbpVCodeIntNext").Edit=slct;

				AraDialog.ShowDialog(sysa, "ثبت انجام حکم", View, new callbackOnDialogOkClick_DoingButton());
			}
			
			public class callbackOnDialogOkClick_DoingButton extends DialogCallback
			{
				@Override
				public void onSuccess(Context cntx, Object o,DialogInterface dialog) {
					// The literals -1, -1 and 0L fill the slots where the external button sends
					// woocntVCodeInt, woofacVCodeInt and wooPersonFeeBig.
					ARA_TPM_BIZ_TPM_WorkOrder.UpdateDoing(wooVCodeInt, 
							Tools.GetValueS((JSONObject) o, "wooRealDoFromDtm")
								,Tools.GetValueS((JSONObject) o, "wooRealDoToDtm")
								,-1
								,-1
								,(long)0
								,Tools.GetValueI((JSONObject) o, "woojbpVCodeIntNext")
								, Tools.GetValueS((JSONObject) o, "wooDescStr")
								, Tools.GetValueI((JSONObject) o, "woodlcVCodeInt")
								, Tools.GetValueI((JSONObject) o, "wooIWCounter1Int")
								, Tools.GetValueI((JSONObject) o, "wooIWCounter2Int")
								,
							new callback_UpdateDoing(cntx, dialog));
				}
				
				
			}
		}
		
		/**
		 * Same flow as DoingInButton, but uses the external form and sends every field from the
		 * dialog.
		 */
		private class DoingOutButton extends AraButton
		{
			public DoingOutButton()
			{
				Title="ثبت انجام بیرونی حکم...";
			}
			int wooVCodeInt;
			@Override
			public void OnClick(SysActivity sysa, Fragment fa, int itemCode,WSCallback callback) {
				wooVCodeInt=itemCode;
				AraFieldEdit slct = AraFieldEdit.AraSelect(
						new ARA_TPM_BIZ_TPM_WorkOrder.GetPeriodComboBoxValues("", wooVCodeInt), false);
				
				Map<String,AraFieldView> View=VIEW_TPM_WorkOrder.GetFormDoingOut();
				View.get("woojbpVCodeIntNext").Edit=slct;

				AraDialog.ShowDialog(sysa, "ثبت انجام حکم", View, new callbackOnDialogOkClick_DoingButton());
			}
			
			public class callbackOnDialogOkClick_DoingButton extends DialogCallback
			{
				@Override
				public void onSuccess(Context cntx, Object o,DialogInterface dialog) {
					// Each field is read by key from the dialog result; wooPersonFeeBig is read as
					// a long to fit the service's long slot.
					ARA_TPM_BIZ_TPM_WorkOrder.UpdateDoing(wooVCodeInt, 
									Tools.GetValueS((JSONObject) o, "wooRealDoFromDtm")
									,Tools.GetValueS((JSONObject) o, "wooRealDoToDtm")
									,Tools.GetValueI((JSONObject) o, "woocntVCodeInt")
									,Tools.GetValueI((JSONObject) o, "woofacVCodeInt")
									,Tools.GetValueL((JSONObject) o, "wooPersonFeeBig")
									,Tools.GetValueI((JSONObject) o, "woojbpVCodeIntNext")
									,Tools.GetValueS((JSONObject) o, "wooDescStr")
									, Tools.GetValueI((JSONObject) o, "woodlcVCodeInt")
									, Tools.GetValueI((JSONObject) o, "wooIWCounter1Int")
									, Tools.GetValueI((JSONObject) o, "wooIWCounter2Int")
									,
							new callback_UpdateDoing(cntx, dialog));
				}
				
			}
		}
		
		/**
		 * Shared by both completion buttons. An exception while refreshing or alerting is shown as
		 * an alert, and because dismiss comes last the dialog then stays open.
		 */
		private class callback_UpdateDoing extends WSCallback
		{
			DialogInterface dialog;
			
			public callback_UpdateDoing(Context cntx,DialogInterface dialog) {
				super(cntx,"ثبت انجام حکم");
				this.dialog=dialog;
			}
			
			@Override
			public void onSuccess(Object res) {
				try
				{
					TpmActivity.basicForm.RefreshList(true);
					Tools.Alert("ثبت انجام حکم با موفقیت انجام شد");
					dialog.dismiss();
				}
				catch (Exception e) {
					Tools.Alert(e.toString());
				}
			}
		}
	}
}

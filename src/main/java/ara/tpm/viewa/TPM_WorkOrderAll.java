/*
 * Backs a work-order list screen: count, grid, find, export and insert requests go to
 * ARA_TPM_BIZ_TPM_WorkOrder, and each row gets a view whose buttons and sub-grids depend on its
 * wooStateTny. The row view copies the row's values into its fields in its constructor. Each
 * button's OnClick records the row id and shows an AraDialog prefilled from those fields. Its
 * dialog callback then sends the entered values to the service. Service callbacks show an alert
 * and dismiss the dialog; after delete, not-doing and doing they also refresh
 * TpmActivity.basicForm's list, but after an edit they do not.
 */
package ara.tpm.viewa;

import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import ara.tpm.R;
import ara.tpm.TpmActivity;
import ara.tpm.svc.ARA_TPM_BIZ_TPM_WorkOrder;
import ara.tpm.svc.VIEW_TPM_WorkOrderAll;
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

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.simple.JSONObject;

public class TPM_WorkOrderAll extends VIEW_TPM_WorkOrderAll {
	/**
	 * Kept for the Excel and PDF exports, the only members of this class that pass it on to the
	 * service.
	 */
	Context			context;

	public TPM_WorkOrderAll(List<Integer> perms, Context context)
	{
		this.context = context;
		// The perms argument is not read; insert access comes only from adding InsertPerm to
		// FormAccess.
		FormAccess.add("InsertPerm");
	}
	@Override
	public Map<String, AraFieldView> GetFormInsert() {
		return GetInsertWooView();
	}
	@Override
	public void GetCount(Object Filters, WSCallback webCallback) {
		ARA_TPM_BIZ_TPM_WorkOrder.GetCount(Filters,true,webCallback,0,true);
	}
	@Override
	public void GetFillGrid(int key, int from, int count, String sort, Object Filters, WSCallback webCallback) {
		// Passes the paging window and sort through unchanged; the trailing true, 0, true are the
		// same values GetCount passes.
		ARA_TPM_BIZ_TPM_WorkOrder.FillGrid(key, Filters, from, count, sort,true,webCallback,0,true);
	}
	@Override
	public void GetExcel(String sort, Object Filters, WSCallback webCallback) {
		// Tools.GetColumns(GetFormView()) takes the exported columns from the same form view the
		// grid uses, and GetPDF does the same.
		ARA_TPM_BIZ_TPM_WorkOrder.FillGrid_Excel(Filters, sort, true, Tools.GetColumns(GetFormView()), webCallback, context);
	}
	@Override
	public void GetPDF(String sort, Object Filters, WSCallback webCallback) {
		ARA_TPM_BIZ_TPM_WorkOrder.FillGrid_PDF(Filters, sort, true, Tools.GetColumns(GetFormView()), webCallback, context);
	}
	@Override
	public void GetFind(int wooVCodeInt, WSCallback webCallback) {
		// Looks up one work order by reusing FillGrid with the code as key, null filters, from 0,
		// count 0 and an empty sort.
		ARA_TPM_BIZ_TPM_WorkOrder.FillGrid(wooVCodeInt, null, 0, 0, "",true, webCallback,0,true);
	}
	@Override
	public void GetInsert(JSONObject u1, WSCallback webCallback) {
		// Fixes -1 in the first position and 0 in the sixth; the other values come from the dialog
		// JSON. The last flag is false here, where the list calls pass true.
		ARA_TPM_BIZ_TPM_WorkOrder.insertCM(-1,
				Tools.GetValueI(u1,"wooinsVCodeInt"),
				Tools.GetValueI(u1,"jbpVCodeInt"),
				Tools.GetValueS(u1,"wooHaveToDoDescStr"),
				Tools.GetValueS(u1,"wooHaveToDoFromDtm"),
				0,
				Tools.GetValueI(u1,"wooIWCounter1Int"),
				Tools.GetValueI(u1,"wooIWCounter2Int"),
				Tools.GetValueB(u1,"wooPriorityTny"),
				webCallback,0,false);
	}
	@Override
	public AraUpdateView GetUpdateView(int rowId, JSONObject u) {
		// A new view is built for every row, so each row has its own copies of the value fields
		// and its own select.
		return new araUpdateView(rowId, u);
	}
	private class araUpdateView extends AraUpdateView {
		/**
		 * These fields hold this row's values. The row view constructor fills them, and the
		 * row's button dialogs read them as defaults when clicked.
		 */
		String			wooHaveToDoFromDtm		= "";
		String			wooHaveToDoDescStr		= "";
		int				wooIWCounter1Int 		= 0;
		int 			wooIWCounter2Int 		= 0;
		int 			wooDeadlineInt 			= 0;
		int 			woojbpVCodeIntNext 		= 0;
		int 			wooPriorityTny 			= 0;
		AraFieldEdit	v2_slct7;
		/**
		 * vCode is not read; the work order code used below for the select and the files grid
		 * comes from rowData.
		 */
		public araUpdateView(int vCode, JSONObject rowData) {
			Integer wooVCodeInt = AraBasicView.isnullint(rowData.get("wooVCodeInt"));
			Integer wooStateTny = AraBasicView.isnullint(rowData.get("wooStateTny"));
			// The select is built per row from this work order's code. It is kept in the row's
			// field so both doing dialogs can reuse it as the woojbpVCodeIntNext editor.
			v2_slct7 = AraFieldEdit.AraSelect(new ARA_TPM_BIZ_TPM_WorkOrder.GetPeriodComboBoxValues("",wooVCodeInt), true);
			wooHaveToDoFromDtm = AraBasicView.isnullstr(rowData.get("wooHaveToDoFromDtm"));
			wooDeadlineInt = AraBasicView.isnullint(rowData.get("wooDeadlineInt"));
			woojbpVCodeIntNext = AraBasicView.isnullint(rowData.get("woojbpVCodeIntNext"));
			wooHaveToDoDescStr = AraBasicView.isnullstr(rowData.get("wooHaveToDoDescStr"));
			wooIWCounter1Int = AraBasicView.isnullint(rowData.get("wooIWCounter1Int"));
			wooIWCounter2Int = AraBasicView.isnullint(rowData.get("wooIWCounter2Int"));
			wooPriorityTny = AraBasicView.isnullint(rowData.get("wooPriorityTny"));
			// PerRowButtons and Subs start empty here, so the state checks below alone decide
			// which buttons and sub-grids the row shows.
			FormView = GetFormView();
			PerRowButtons = new ArrayList<>();
			Subs = new ArrayList<>();
			// States 1 to 4 get the doing-out, doing-in and not-doing buttons and a
			// TPM_WorkOrderAllPart built with true, and state 1 also gets update and delete. Any
			// other state, for example 5, gets no buttons and a part grid built with false.
			if (wooStateTny == 1 || wooStateTny == 2 || wooStateTny == 3 || wooStateTny == 4){
				PerRowButtons.add(new DoingButtonOut());
				PerRowButtons.add(new DoingButtonIn());
				PerRowButtons.add(new NotDoingButton());
				if (wooStateTny==1){
					PerRowButtons.add(new UpdateButton());
					PerRowButtons.add(new DeleteButton());
				}
				Subs.add(new TPM_WorkOrderAllPart(true));
			} else {
				Subs.add(new TPM_WorkOrderAllPart(false));
			}
			// These three sub-grids are added for every state; only the files grid receives the
			// row's own work order code.
			Subs.add(new TPM_WorkOrderAllFiles(true,wooVCodeInt));
			Subs.add(new APM_WorkOrderAllStateLog());
			Subs.add(new TPM_WorkOrderAllLog());

		}
		private class DeleteButton extends AraButton {
			int wooVCodeInt;
			public DeleteButton() {
				super();
				Title = "حذف حکم...";
			}
			@Override
			public void OnClick(SysActivity sysa, Fragment fm, int rowId,WSCallback webCallback) {
				// The row id is stored on the button so the dialog listener and callback can still
				// reach it after OnClick returns; each button here does the same.
				wooVCodeInt=rowId;
				new MaterialAlertDialogBuilder(sysa)
						.setTitle("حذف حکم")
						.setMessage("آیا برای حذف رکورد انتخابی مطمئنید")
						.setIcon(R.drawable.rezo)
						.setPositiveButton("حذف", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int whichButton) {
								// The id is sent as a one-element Long array, converted through
								// its decimal string. The dialog is dismissed right after the
								// request is sent, without waiting for the reply.
								ARA_TPM_BIZ_TPM_WorkOrder.delete(new Long[]{Long.parseLong("" + wooVCodeInt)}, new callback_Delete(sysa, dialog));
								dialog.dismiss();//ok click
							}
						})
						.setNegativeButton("انصراف", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) { dialog.dismiss(); }
						}).show();


			}
			private class callback_Delete extends WSCallback {
				DialogInterface dialog;

				public callback_Delete(Context cntx, DialogInterface dialog) {
					super(cntx, "حذف حکم");
					this.dialog = dialog;
				}

				@Override
				public void onSuccess(Object res) {
					// RefreshList(true) is called on the list held statically by
					// TpmActivity.basicForm.
					TpmActivity.basicForm.RefreshList(true);
					Tools.Alert("حذف حکم با موفقیت انجام شد");
					dialog.dismiss();
				}

			}
		}
		private class UpdateButton extends AraButton {
			int wooVCodeInt;
			public UpdateButton() {
				super();
				Title = "ویرایش حکم...";
			}
			@Override
			public void OnClick(SysActivity sysa, Fragment fm, int rowId,WSCallback webCallback) {
				wooVCodeInt=rowId;
				// A fresh field map is built on each click. Defaults are text, so ints are turned
				// into strings; for example a priority of 2 becomes "2".
				Map<String, AraFieldView> vi=GetDoUpdateView();
				vi.get("wooHaveToDoDescStr").Edit.Default = wooHaveToDoDescStr;
				vi.get("wooHaveToDoFromDtm").Edit.Default = wooHaveToDoFromDtm;
				vi.get("wooDeadlineInt").Edit.Default = ""+wooDeadlineInt;
				vi.get("wooIWCounter1Int").Edit.Default = ""+wooIWCounter1Int;
				vi.get("wooIWCounter2Int").Edit.Default = ""+wooIWCounter2Int;
				vi.get("wooPriorityTny").Edit.Default = ""+wooPriorityTny;
				AraDialog.ShowDialog(sysa, "ویرایش حکم", vi,new callbackOnDialogOkClick_DoingButton());
			}
			public class callbackOnDialogOkClick_DoingButton extends DialogCallback {
				public void onSuccess(Context cntx, Object res, DialogInterface dialog) {
					JSONObject o=(JSONObject) res;
					// wooVCodeInt is the id stored by this button's most recent OnClick.
					ARA_TPM_BIZ_TPM_WorkOrder.update(
							wooVCodeInt,
							Tools.GetValueS(o,"wooHaveToDoDescStr"),
							Tools.GetValueS(o,"wooHaveToDoFromDtm"),
							Tools.GetValueI(o,"wooDeadlineInt"),
							Tools.GetValueI(o,"wooIWCounter1Int"),
							Tools.GetValueI(o,"wooIWCounter2Int"),
							Tools.GetValueB(o,"wooPriorityTny"),
							new callback_Update(cntx, dialog)
					);
				}
			}
			private class callback_Update extends WSCallback {
				DialogInterface dialog;
				public callback_Update(Context cntx, DialogInterface dialog) {
					super(cntx,"ویرایش حکم");
					this.dialog=dialog;
				}
				@Override
				public void onSuccess(Object res) {
					// Unlike the delete, not-doing and doing callbacks, a successful edit does not
					// call RefreshList.
					Tools.Alert("ویرایش حکم با موفقیت انجام شد");
					dialog.dismiss();
				}
			}
		}
		private class NotDoingButton extends AraButton {
			int wooVCodeInt;
			public NotDoingButton() {
				super();
				Title = "ثبت عدم انجام حکم...";
			}
			@Override
			public void OnClick(SysActivity sysa, Fragment fm, int rowId,WSCallback webCallback) {
				// Any exception while building or showing the dialog is reported through
				// Tools.Alert instead of propagating. For example, a key missing from the view map
				// makes vi.get return null and the Edit access throw.
				try {
					wooVCodeInt=rowId;
					Map<String, AraFieldView> vi=GetDoNotDoingView();
					vi.get("wooIWCounter1Int").Edit.Default = ""+wooIWCounter1Int;
					vi.get("wooIWCounter2Int").Edit.Default = ""+wooIWCounter2Int;
					AraDialog.ShowDialog(sysa, "ثبت عدم انجام حکم", vi,new callbackOnDialogOkClick_DoingButton());
				}catch(Exception ex){Tools.Alert(ex,"");}
			}
			public class callbackOnDialogOkClick_DoingButton extends DialogCallback {
				public void onSuccess(Context cntx, Object res, DialogInterface dialog) {
					JSONObject o=(JSONObject) res;
					// Sends only the reason text, woodlcVCodeInt and the two counters; no date is
					// taken.
					ARA_TPM_BIZ_TPM_WorkOrder.UpdateNotDoing(
							wooVCodeInt,
							Tools.GetValueS(o,"wooDescStr"),
							Tools.GetValueI(o,"woodlcVCodeInt"),
							Tools.GetValueI(o,"wooIWCounter1Int"),
							Tools.GetValueI(o,"wooIWCounter2Int"),
							new callback_UpdateNotDoing(cntx, dialog)
					);
				}
			}
			private class callback_UpdateNotDoing extends WSCallback {
				DialogInterface dialog;
				public callback_UpdateNotDoing(Context cntx, DialogInterface dialog) {
					super(cntx,"ثبت عدم انجام حکم");
					this.dialog=dialog;
				}
				@Override
				public void onSuccess(Object res) {
					TpmActivity.basicForm.RefreshList(true);
					Tools.Alert("ثبت عدم انجام حکم با موفقیت انجام شد");
					dialog.dismiss();
				}
			}
		}
		private class DoingButtonIn extends AraButton {
			int wooVCodeInt;
			public DoingButtonIn() {
				super();
				Title = "ثبت انجام داخلی حکم...";
			}
			@Override
			public void OnClick(SysActivity sysa, Fragment fm, int rowId,WSCallback webCallback) {
				wooVCodeInt=rowId;
				Map<String, AraFieldView> vi=GetDoDoingInView();
				// The row's select v2_slct7 replaces this field's editor. DoingButtonOut sets its
				// Default on the same object, and both write woojbpVCodeIntNext, so the value
				// stays the same.
				vi.get("woojbpVCodeIntNext").Edit = v2_slct7;
				vi.get("woojbpVCodeIntNext").Edit.Default = ""+woojbpVCodeIntNext;
				// The planned date wooHaveToDoFromDtm is offered as the default for the real date.
				vi.get("wooRealDoFromDtm").Edit.Default = wooHaveToDoFromDtm;
				vi.get("wooIWCounter1Int").Edit.Default = ""+wooIWCounter1Int;
				vi.get("wooIWCounter2Int").Edit.Default = ""+wooIWCounter2Int;
				AraDialog.ShowDialog(sysa, "ثبت انجام حکم", vi,new callbackOnDialogOkClick_DoingButton());
			}
			public class callbackOnDialogOkClick_DoingButton extends DialogCallback {
				public void onSuccess(Context cntx, Object res, DialogInterface dialog) {
					JSONObject o=(JSONObject) res;
					// The one entered date is passed as both date arguments.
					String doDate=Tools.GetValueS(o,"wooRealDoFromDtm");
					// Internal completion fixes at -1, -1 and 0L the three arguments that
					// DoingButtonOut fills from woocntVCodeInt, woofacVCodeInt and
					// wooPersonFeeBig.
					ARA_TPM_BIZ_TPM_WorkOrder.UpdateDoing(
							wooVCodeInt,
							doDate,
							doDate,
							-1,
							-1,
							0L,
							Tools.GetValueI(o,"woojbpVCodeIntNext"),
							Tools.GetValueS(o,"wooDescStr"),
							Tools.GetValueI(o,"woodlcVCodeInt"),
							Tools.GetValueI(o,"wooIWCounter1Int"),
							Tools.GetValueI(o,"wooIWCounter2Int"),
							new callback_UpdateDoing(cntx, dialog)
					);
				}
			}
		}
		private class DoingButtonOut extends AraButton {
			int wooVCodeInt;
			public DoingButtonOut() {
				super();
				Title = "ثبت انجام بیرونی حکم...";
			}
			@Override
			public void OnClick(SysActivity sysa, Fragment fm, int rowId,WSCallback webCallback) {
				wooVCodeInt=rowId;
				Map<String, AraFieldView> vi=GetDoDoingOutView();
				vi.get("woojbpVCodeIntNext").Edit = v2_slct7;
				vi.get("woojbpVCodeIntNext").Edit.Default = ""+woojbpVCodeIntNext;
				vi.get("wooRealDoFromDtm").Edit.Default = wooHaveToDoFromDtm;
				vi.get("wooIWCounter1Int").Edit.Default = ""+wooIWCounter1Int;
				vi.get("wooIWCounter2Int").Edit.Default = ""+wooIWCounter2Int;
				AraDialog.ShowDialog(sysa, "ثبت انجام حکم", vi,new callbackOnDialogOkClick_DoingButton());
			}
			public class callbackOnDialogOkClick_DoingButton extends DialogCallback {
				public void onSuccess(Context cntx, Object res, DialogInterface dialog) {
					JSONObject o=(JSONObject) res;
					String doDate=Tools.GetValueS(o,"wooRealDoFromDtm");
					// Same call as in DoingButtonIn, except that the fourth to sixth arguments
					// come from the dialog and wooPersonFeeBig is read as a long.
					ARA_TPM_BIZ_TPM_WorkOrder.UpdateDoing(
							wooVCodeInt,
							doDate,
							doDate,
							Tools.GetValueI(o,"woocntVCodeInt"),
							Tools.GetValueI(o,"woofacVCodeInt"),
							Tools.GetValueL(o,"wooPersonFeeBig"),
							Tools.GetValueI(o,"woojbpVCodeIntNext"),
							Tools.GetValueS(o,"wooDescStr"),
							Tools.GetValueI(o,"woodlcVCodeInt"),
							Tools.GetValueI(o,"wooIWCounter1Int"),
							Tools.GetValueI(o,"wooIWCounter2Int"),
							new callback_UpdateDoing(cntx, dialog)
					);
				}
			}
		}
		/**
		 * Used by the dialog callbacks of both doing buttons, so it sits on the row view rather
		 * than inside one button.
		 */
		private class callback_UpdateDoing extends WSCallback {
			DialogInterface dialog;
			public callback_UpdateDoing(Context cntx, DialogInterface dialog) {
				super(cntx,"ثبت انجام حکم");
				this.dialog=dialog;
			}
			@Override
			public void onSuccess(Object res) {
				TpmActivity.basicForm.RefreshList(true);
				Tools.Alert("ثبت انجام حکم با موفقیت انجام شد");
				dialog.dismiss();
			}
		}
	}
}

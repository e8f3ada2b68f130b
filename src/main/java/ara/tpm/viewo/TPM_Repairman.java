/*
 * Runs the repairman list form. Count, paging, export, find, update and delete go straight to
 * ARA_TPM_BIZ_TPM_Repairman. Two extra buttons each open an insert dialog, one with the short view
 * and one with the full view. The dialog's OK and OK-and-next callbacks call insert or insertFull,
 * and the shared after-insert callbacks then refresh the list. Opening a row for update builds a
 * view that embeds that repairman's file sub-grid.
 */
package ara.tpm.viewo;

import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import ara.tpm.svc.ARA_TPM_BIZ_TPM_Repairman;
import ara.tpm.svc.VIEW_TPM_Repairman;
import ara.utils.DialogCallback;
import ara.utils.R;
import ara.utils.SysActivity;
import ara.utils.Tools;
import ara.utils.form.AraDialog;
import ara.utils.view.AraButton;
import ara.utils.view.AraUpdateView;
import ara.utils.ws.WSCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.simple.JSONObject;

public class TPM_Repairman extends VIEW_TPM_Repairman
{
	/**
	 * Used by the Excel and PDF export calls.
	 */
	Context context;
	public TPM_Repairman(List<Integer> userPermissions, Context context)
	{
		this.context = context;
		// Each of the three permission codes is tested separately, so any mix of insert, update
		// and delete rights is possible.
		if (Tools.Contains(userPermissions, 501106))
		{
			FormAccess.add("InsertPerm");
		}

		if (Tools.Contains(userPermissions, 501107))
		{
			FormAccess.add("UpdatePerm");
		}

		if (Tools.Contains(userPermissions, 501108))
		{
			FormAccess.add("DeletePerm");
		}

		// Both custom buttons are created whatever permissions the user holds.
		PerFormButtons = new ArrayList<AraButton>();
		PerFormButtons.add(new btnInsertRecord("تعمیرکار جدید", R.drawable.abc_ic_ab_back_material));
		PerFormButtons.add(new btnInsertRecordFull("تعمیرکار جدید(کامل)", R.drawable.ic_add_new));
	}
	

	@Override
	public void GetCount(Object FrmVal, WSCallback callback)
	{
		ARA_TPM_BIZ_TPM_Repairman.GetCount(FrmVal, callback, 0, true);
	}

	@Override
	public void GetFillGrid(int currentPage, int initRowIndex, int rowPerPage, String orderBy, Object FrmVal, WSCallback callback)
	{
		ARA_TPM_BIZ_TPM_Repairman.FillGrid(currentPage, FrmVal, initRowIndex, rowPerPage, orderBy, callback, 0, true);
	}
	@Override
	public void GetExcel(String orderBy, Object FrmVal, WSCallback callback)
	{
		ARA_TPM_BIZ_TPM_Repairman.FillGrid_Excel(FrmVal, orderBy, Tools.GetColumns(this.GetFormView()), callback,context);
	}

	@Override
	public void GetPDF(String orderBy, Object FrmVal, WSCallback callback)
	{
		ARA_TPM_BIZ_TPM_Repairman.FillGrid_PDF(FrmVal, orderBy, Tools.GetColumns(this.GetFormView()), callback,context);
	}
	@Override
	public void GetInsert							(JSONObject obj, WSCallback callback)
	{
		ARA_TPM_BIZ_TPM_Repairman.insert(obj, callback, 0, false);
	}

	@Override
	public void GetDelete							(Long[] codes, WSCallback callback)
	{
		// Unlike insert, delete here passes only the codes and the callback.
		ARA_TPM_BIZ_TPM_Repairman.delete(codes, callback);
	}

	@Override
	public void GetFind(int code, WSCallback callback)
	{
		ARA_TPM_BIZ_TPM_Repairman.Find(code, callback, 0, true);
	}

	@Override
	public void GetUpdate							(int code, JSONObject obj, WSCallback callback)
	{
		ARA_TPM_BIZ_TPM_Repairman.update(code, obj, callback);
	}

	@Override
	public AraUpdateView GetUpdateView(int code, JSONObject JsonVal)
	{
		return new araUpdateView(code, JsonVal);
	}

	private class araUpdateView extends AraUpdateView
	{
		public araUpdateView(int code, JSONObject JsonVal)
		{
			FormView = TPM_Repairman.this.GetFormView();
			Subs = new ArrayList<>();

			// The file sub-grid gets insert, update, delete and its file buttons only when this
			// form holds "UpdatePerm".
			Boolean isUpdatable = TPM_Repairman.this.FormAccess.contains("UpdatePerm");
			Subs.add(new TPM_RepairmanFiles(isUpdatable, code));

		}
	}

	/**
	 * Opens the short insert dialog. Its two inner callbacks both call insert and differ only in
	 * which after-insert callback handles the reply.
	 */
	private class btnInsertRecord extends AraButton
	{
		public btnInsertRecord(String title, int image)
		{
			Title = title;
			ImageId = image;
		}

		public void OnClick(SysActivity sysa, Fragment fa, int code, WSCallback callback)
		{
			// Whatever the dialog hands back as dropVal becomes the insert payload in the chosen
			// callback.
			AraDialog.ShowDialog_Insert(sysa, "تعمیرکار جدید", VIEW_TPM_Repairman.GetInsertView(), new callbackOnDialogOkClick_Insert(), new callbackOnDialogOkClick_InsertAndNext());
		}

		public class callbackOnDialogOkClick_Insert extends DialogCallback
		{
			public void onSuccess(Context context, Object dropVal, DialogInterface dialog)
			{
				ARA_TPM_BIZ_TPM_Repairman.insert(dropVal, new callbackAfterInsert(context, dialog), 0, false);
			}
		}

		public class callbackOnDialogOkClick_InsertAndNext extends DialogCallback
		{
			public void onSuccess(Context context, Object dropVal, DialogInterface dialog)
			{
				ARA_TPM_BIZ_TPM_Repairman.insert(dropVal, new callbackAfterInsertAndNext(context, dialog), 0, false);
			}
		}
	}

	/**
	 * Mirrors btnInsertRecord, but uses GetInsertViewFull for the dialog and insertFull for the
	 * service call.
	 */
	private class btnInsertRecordFull extends AraButton
	{
		public btnInsertRecordFull(String title, int image)
		{
			Title = title;
			ImageId = image;
		}

		public void OnClick(SysActivity sysa, Fragment fa, int code, WSCallback callback)
		{
			AraDialog.ShowDialog_Insert(sysa, "تعمیرکار جدید(کامل)", VIEW_TPM_Repairman.GetInsertViewFull(), new callbackOnDialogOkClick_Insert(), new callbackOnDialogOkClick_InsertAndNext());
		}

		public class callbackOnDialogOkClick_Insert extends DialogCallback
		{
			public void onSuccess(Context context, Object dropVal, DialogInterface dialog)
			{
				ARA_TPM_BIZ_TPM_Repairman.insertFull(dropVal, new callbackAfterInsert(context, dialog), 0, false);
			}
		}

		public class callbackOnDialogOkClick_InsertAndNext extends DialogCallback
		{
			public void onSuccess(Context context, Object dropVal, DialogInterface dialog)
			{
				ARA_TPM_BIZ_TPM_Repairman.insertFull(dropVal, new callbackAfterInsertAndNext(context, dialog), 0, false);
			}
		}
	}

	/**
	 * Handles a finished plain insert: it shows the service reply, refreshes the list and closes
	 * the dialog.
	 */
	private class callbackAfterInsert extends WSCallback
	{
		DialogInterface dialog;

		public callbackAfterInsert(Context context, DialogInterface dialog)
		{
			super(context, "ثبت رکورد جدید");
			this.dialog = dialog;
		}

		@Override
		public void onSuccess(Object ret)
		{
			// A null reply would throw here before the refresh and dismiss run.
			Tools.Alert(ret.toString());
			araBasicForm.RefreshList(true);
			// Dismissal comes last, after the list has been told to refresh.
			dialog.dismiss();
		}
	}

	/**
	 * Handles the OK-and-next reply: it shows no alert and never calls dismiss, so the dialog
	 * stays open for the next entry.
	 */
	private class callbackAfterInsertAndNext extends WSCallback
	{
		DialogInterface dialog;

		public callbackAfterInsertAndNext(Context context, DialogInterface dialog)
		{
			super(context, "ثبت رکورد جدید");
			this.dialog = dialog;
		}

		@Override
		public void onSuccess(Object ret)
		{
			// Refreshes the list so the new row shows behind the still-open dialog.
			araBasicForm.RefreshList(true);
		}
	}
}

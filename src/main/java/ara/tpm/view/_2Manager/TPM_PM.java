/*
 * Lists new PM work orders and supports paging, counting, Excel and PDF export, lookup and
 * deletion, each routed to ARA_TPM_BIZ_TPM_WorkOrder. Selecting rows offers two buttons: one opens
 * a form to create a new reception holding the selected work orders, the other a form to attach
 * them to an existing reception. Both keep the selected codes from OnClick until their dialog's OK
 * handler sends them. Both finish through callback_UpdateDoing, which refreshes
 * TpmActivity.basicForm's list and closes the dialog.
 */
package ara.tpm.view._2Manager;

import android.content.Context;
import android.content.DialogInterface;

import ara.tpm.TpmActivity;
import ara.tpm.svc.ARA_TPM_BIZ_TPM_Reception;
import ara.tpm.svc.ARA_TPM_BIZ_TPM_WorkOrder;
import ara.tpm.svc.VIEW_TPM_PM;
import ara.utils.DialogCallback;
import ara.utils.SysActivity;
import ara.utils.Tools;
import ara.utils.form.AraDialog;
import ara.utils.view.AraButton;
import ara.utils.view.AraFieldView;
import ara.utils.ws.WSCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.simple.JSONObject;

public class TPM_PM extends VIEW_TPM_PM {
    /**
     * Kept for the export calls, which receive it directly alongside their callback.
     */
    Context context;
    public TPM_PM( List<Integer> perms, Context context) {
        super();

        this.context = context;

        deleteTitle = "حذف حکم کار";

        // Adds delete and update rights on top of whatever FormAccess the base constructor set up.
        this.FormAccess.add("DeletePerm");
        this.FormAccess.add("UpdatePerm");

    }

    @Override
    public List<AraButton> GetSelectedRowsButtons(Object[] o) {
        List<AraButton> b = new ArrayList<>();
        b.add(new AddPmToNewReception());
        b.add(new AddPmToExistedReception());
        return b;
    }

    @Override
    public void GetCount(Object p, WSCallback callback) {
        ARA_TPM_BIZ_TPM_WorkOrder.GetCountNewPM(p,
                callback, 0, true);
    }

    @Override
    public void GetFillGrid(int key, int startIndex, int pageSize, String sort, Object p,
                            WSCallback callback) {
        ARA_TPM_BIZ_TPM_WorkOrder.FillGridNewPM(key, p,
                startIndex, pageSize, sort, callback, 0, true);
    }

    /**
     * Export columns come from the current form view, so the Excel and PDF outputs follow
     * GetFormView's field list.
     */
    @Override
    public void GetExcel(String sort, Object p, WSCallback callback) {
        ARA_TPM_BIZ_TPM_WorkOrder.FillGrid_ExcelNewPM(p, sort, Tools.GetColumns(GetFormView())
                , callback, context);
    }

    @Override
    public void GetPDF(String sort, Object p, WSCallback callback) {
        ARA_TPM_BIZ_TPM_WorkOrder.FillGrid_PDFNewPM(p, sort, Tools.GetColumns(GetFormView())
                , callback, context);
    }

    /**
     * Looks up one row by key with no filter, no paging and an empty sort.
     */
    @Override
    public void GetFind(int key, WSCallback callback) {
        ARA_TPM_BIZ_TPM_WorkOrder.FillGridNewPM(key, null, 0, 0,
                "", callback, 0, true);
    }

    @Override
    public void GetDelete(Long[] code, WSCallback callback) {
        ARA_TPM_BIZ_TPM_WorkOrder.delete(code, callback);
    }

    private class AddPmToNewReception extends AraButton {
        public AddPmToNewReception() {
            Title = "ایجاد پذیرش جدید...";
        }

        /**
         * Holds the selected work-order codes between OnClick and the dialog's OK handler, which
         * passes them to insertByManager.
         */
        Long[] codes;

        @Override
        public void OnClick(SysActivity sysa, Long[] l) {
            codes = l;

            Map<String, AraFieldView> View = VIEW_TPM_PM.AddPmToNewReception_GetForm();

            AraDialog.ShowDialog(sysa, "ایجاد پذیرش جدید", View, new callbackOnDialogOkClick_DoingButton());
        }

        public class callbackOnDialogOkClick_DoingButton extends DialogCallback {
            @Override
            public void onSuccess(Context cntx, Object o1, DialogInterface dialog) {
                JSONObject o = (JSONObject) o1;

                // Each value is read by key from the dialog result, so these keys must match the
                // ones declared in VIEW_TPM_PM.AddPmToNewReception_GetForm.
                ARA_TPM_BIZ_TPM_Reception.insertByManager(
                        Tools.GetValueI(o, "rcplocVCodeInt"),
                        Tools.GetValueI(o, "rcpinsVCodeInt"),
                        Tools.GetValueS(o, "rcpReceptDescStr"),
                        Tools.GetValueS(o, "rcpSparePartLocationStr"),
                        Tools.GetValueI(o, "Start"),
                        codes,
                        Tools.GetValueI(o, "wooPriorityTny"),
                        new callback_UpdateDoing(cntx, dialog), 0, false
                );
            }
        }
    }

    private class AddPmToExistedReception extends AraButton {
        public AddPmToExistedReception() {
            Title = "افزودن به پذیرش موجود...";
        }

        Long[] codes;

        @Override
        public void OnClick(SysActivity sysa, Long[] l) {
            codes = l;

            Map<String, AraFieldView> View = VIEW_TPM_PM.AddPmToExistedReception_GetForm();

            AraDialog.ShowDialog(sysa, "افزودن به پذیرش موجود", View, new callbackOnDialogOkClick_DoingButton());
        }

        public class callbackOnDialogOkClick_DoingButton extends DialogCallback {
            @Override
            public void onSuccess(Context cntx, Object o1, DialogInterface dialog) {
                JSONObject o = (JSONObject) o1;

                // Moves the selected codes to the reception chosen in the form. Priority is read
                // with GetValueB here, whereas the new-reception path reads it with GetValueI.
                ARA_TPM_BIZ_TPM_WorkOrder.SetReception(
                        codes,
                        Tools.GetValueI(o, "woorcpVCodeInt"),
                        Tools.GetValueB(o, "wooPriorityTny"),
                        new callback_UpdateDoing(cntx, dialog));
            }
        }
    }

    private class callback_UpdateDoing extends WSCallback {
        DialogInterface dialog;

        public callback_UpdateDoing(Context cntx, DialogInterface dialog) {
            super(cntx, "ثبت");
            this.dialog = dialog;
        }


        /**
         * Refreshes the shared list in TpmActivity.basicForm before alerting and dismissing. If
         * any step throws, its text is shown and the later steps are skipped, so the dialog may
         * stay open.
         */
        @Override
        public void onSuccess(Object res) {
            try {
                TpmActivity.basicForm.RefreshList(true);
                Tools.Alert("ثبت اطلاعات با موفقیت انجام شد");
                dialog.dismiss();
            } catch (Exception ex) {
                Tools.Alert(ex.toString());
            }
        }
    }
}

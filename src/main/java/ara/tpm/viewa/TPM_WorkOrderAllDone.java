/*
 * Lists finished work orders and lets a row be moved back to an active state. Grid count, page
 * fill, Excel/PDF export and single-record find all go to ARA_TPM_BIZ_TPM_WorkOrder with the same
 * false flag. Inserts are built field by field from the form record. The update view stacks four
 * sub-grids under the main form and adds one per-row button. That button stores the row code,
 * opens a description dialog, and on OK calls SetStateToStart with a callback that alerts and
 * closes the dialog on success.
 */
package ara.tpm.viewa;

import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import ara.tpm.svc.ARA_TPM_BIZ_TPM_WorkOrder;
import ara.tpm.svc.VIEW_TPM_WorkOrderAllDone;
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

public class TPM_WorkOrderAllDone extends VIEW_TPM_WorkOrderAllDone {
    /**
     * Kept only so the Excel and PDF exports can pass a Context to the service.
     */
    Context context;

    public TPM_WorkOrderAllDone(List<Integer> perms, Context context) {
        this.context = context;

        // InsertPerm is granted unconditionally, and the perms list is never consulted here.
        FormAccess.add("InsertPerm");
    }

    @Override
    public Map<String, AraFieldView> GetFormInsert() {
        // The insert form reuses the base class's GetInsertWooView fields, so the keys read in
        // GetInsert must exist in that view.
        return GetInsertWooView();
    }

    @Override
    public void GetInsert(JSONObject RecordData, WSCallback callback) {
        // Each value is pulled by key with a typed Tools getter and passed positionally. The order
        // here must match insertCMandDO's parameter list, because a swapped pair of same-typed
        // keys such as the two counters would not fail to compile.
        ara.tpm.svc.ARA_TPM_BIZ_TPM_WorkOrder.insertCMandDO(
                Tools.GetValueI(RecordData, "wooinsVCodeInt"),
                Tools.GetValueI(RecordData, "jbpVCodeInt"),
                Tools.GetValueS(RecordData, "wooHaveToDoFromDtm"),
                Tools.GetValueI(RecordData, "woocntVCodeInt"),
                Tools.GetValueI(RecordData, "woofacVCodeInt"),
                Tools.GetValueL(RecordData, "wooPersonFeeBig"),
                Tools.GetValueS(RecordData, "wooDescStr"),
                Tools.GetValueI(RecordData, "woodlcVCodeInt"),
                Tools.GetValueI(RecordData, "wooIWCounter1Int"),
                Tools.GetValueI(RecordData, "wooIWCounter2Int"),
                Tools.GetValueB(RecordData, "wooPriorityTny"),
                callback, 0, false);
    }

    @Override
    public void GetCount(Object FilterRecord, WSCallback callback) {
        // Uses the same false flag as FillGrid, so the total the pager shows is computed under the
        // same setting as the rows it fetches.
        ARA_TPM_BIZ_TPM_WorkOrder.GetCount(FilterRecord, false, callback, 0, true);
    }

    @Override
    public void GetFillGrid(int PageIndex, int StartRowIndex, int MaxRows, String SortExpression, Object FilterRecord, WSCallback callback) {
        // The service takes FilterRecord second, unlike this override's own parameter order, so
        // the arguments are reordered here.
        ARA_TPM_BIZ_TPM_WorkOrder.FillGrid(PageIndex, FilterRecord, StartRowIndex, MaxRows, SortExpression, false, callback, 0, true);
    }

    @Override
    public void GetExcel(String SortExpression, Object FilterRecord, WSCallback callback) {
        // Export columns are derived from the grid's form view, so adding a column to the view
        // also adds it to the spreadsheet.
        ARA_TPM_BIZ_TPM_WorkOrder.FillGrid_Excel(FilterRecord, SortExpression,
                false, Tools.GetColumns(GetFormView()), callback, context);
    }

    @Override
    public void GetPDF(String SortExpression, Object FilterRecord, WSCallback callback) {
        ARA_TPM_BIZ_TPM_WorkOrder.FillGrid_PDF(FilterRecord, SortExpression,
                false, Tools.GetColumns(GetFormView()), callback, context);
    }

    @Override
    public void GetFind(int VCode, WSCallback callback) {
        // Find reuses FillGrid with the code in the first slot, a null filter, a 0/0 row range and
        // an empty sort, rather than a dedicated find call.
        ARA_TPM_BIZ_TPM_WorkOrder.FillGrid(VCode,null, 0, 0, "", false, callback, 0, true);
    }

    /**
     * Detail view opened for one work order; it is built fresh on every GetUpdateView call.
     */
    private class araUpdateView extends AraUpdateView
    {
        public araUpdateView(int VCodeInt, JSONObject rec)
        {
            // When a record is supplied, its wooVCodeInt replaces the passed code. That resulting
            // code is what keys the files sub-grid below.
            if(rec!=null)
                VCodeInt=AraBasicView.isnullint(rec.get("wooVCodeInt"));

            FormView=GetFormView();

            Subs=new ArrayList<>();
            // The parts sub-grid is built with allowEdit false, so it gets no edit permissions.
            // The files sub-grid is built editable for the same order.
            Subs.add(new TPM_WorkOrderAllPart(false));
            Subs.add(new TPM_WorkOrderAllFiles(true,VCodeInt));
            Subs.add(new APM_WorkOrderAllStateLog());
            Subs.add(new TPM_WorkOrderAllLog());

            PerRowButtons =new ArrayList<>();
            // This is the only per-row action, the state change handled by btnDoAcceptDoing.
            PerRowButtons.add(new btnDoAcceptDoing());
        }

        //region PerRowButtons
        private class btnDoAcceptDoing extends AraButton {
            /**
             * Written in OnClick and read later by the dialog's OK callback, so it carries the
             * clicked row's code across the dialog.
             */
            int wooVCodeInt;

            public btnDoAcceptDoing() {
                Title = "برگشت به وضعیت جاری";
            }

            @Override
            public void OnClick(SysActivity sysa, Fragment fa, int wooVCodeInt, WSCallback callback) {
                this.wooVCodeInt=wooVCodeInt;
                // The dialog's title is the button's own Title, and its fields come from
                // GetChangeStateView.
                AraDialog.ShowDialog(sysa,Title,GetChangeStateView(),new callbackOnDialogOkClick_DoingButton());
            }

            private Map<String, AraFieldView> GetChangeStateView() {
                Map<String, AraFieldView> _views = new LinkedHashMap<>();
                // The "desc" key is the one the OK callback reads back with GetValueS, so the two
                // must stay in step.
                _views.put("desc", new AraFieldView(100,"توضیحات", AraFieldEdit.Memo(500, false)));

                return _views;
            }

            /**
             * Runs when the dialog is confirmed, receiving the filled record and the dialog
             * itself.
             */
            public class callbackOnDialogOkClick_DoingButton extends DialogCallback{
                @Override
                public void onSuccess(Context cntx,Object record,DialogInterface dialog) {
                    JSONObject o=(JSONObject) record;

                    // Sends the code stored by OnClick plus the typed description. The dialog is
                    // handed to the web callback so it is closed only after the server replies.
                    ARA_TPM_BIZ_TPM_WorkOrder.SetStateToStart(wooVCodeInt,
                            Tools.GetValueS(o,"desc"),
                            new TPM_WorkOrderAllDone.araUpdateView.btnDoAcceptDoing.callback_ChangeState(cntx,dialog));
                }
            }
            /**
             * Web callback for the state change; its base is given the context and a title string.
             */
            private class callback_ChangeState extends WSCallback{
                DialogInterface dialog;

                public callback_ChangeState(Context cntx,DialogInterface dialog) {
                    super(cntx, "تغییر وضعیت");

                    this.dialog = dialog;
                }

                @Override
                public void onSuccess(Object res) {
                    Tools.Alert("تغییر وضعیت با موفقیت انجام شد");

                    // Dismissal happens only in onSuccess, so this class never closes the dialog
                    // on any other path.
                    dialog.dismiss();
                }
            }
        }
        //endregion
    }

    @Override
    public AraUpdateView GetUpdateView(int VCodeInt, JSONObject rec) {
        return new araUpdateView(VCodeInt,rec);
    }
}

/*
 * Lists and edits the current user's reception requests. Data calls go to the reception business
 * class, using the per-user variants for count and grid. The update view depends on the request's
 * state, and two insert buttons open either a short or a full entry dialog. Dialog callbacks send
 * the entered JSON to the server and, on success, refresh the list through their WSCallback
 * subclasses. The delete and start buttons share one description form and both call
 * SetStateByRequester, differing only in the state code they send.
 */
package ara.tpm.view._1Requster;

import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import ara.tpm.TpmActivity;
import ara.tpm.svc.ARA_TPM_BIZ_TPM_Reception;
import ara.tpm.svc.VIEW_TPM_Request;
import ara.tpm.view._2Manager.APM_ReceptStateLog;
import ara.tpm.view._2Manager.TPM_ReceptBuyFactor;
import ara.tpm.view._2Manager.TPM_ReceptFiles;
import ara.tpm.view._2Manager.TPM_ReceptPart;
import ara.tpm.view._2Manager.TPM_ReceptWage;
import ara.tpm.view._2Manager.TPM_ReceptWorkflow;
import ara.utils.DialogCallback;
import ara.utils.R;
import ara.utils.SysActivity;
import ara.utils.Tools;
import ara.utils.form.AraDialog;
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

public class TPM_Request extends VIEW_TPM_Request {
    /**
     * Kept for the Excel and PDF export calls, which need a context.
     */
    Context context;

    /**
     * Adds InsertPerm to FormAccess and registers the simple insert button ahead of the full one;
     * the ArrayList keeps that order in PerFormButtons.
     */
    public TPM_Request(List<Integer> perms, Context cnt) {
        context = cnt;
        deleteTitle = "حذف پذیرش";
        FormAccess.add("InsertPerm");
        PerFormButtons = new ArrayList<>();
        PerFormButtons.add(new btnInsertRecordSimple("درخواست جدید", R.drawable.abc_ic_ab_back_material));
        PerFormButtons.add(new btnInsertRecordFull("درخواست جدید(کامل)", R.drawable.ic_add_new));
    }

    @Override
    public void GetCount(Object parameter, WSCallback callback) {
        // Count, grid and find all go to the reception business class with 0 and true as trailing
        // arguments; count and grid use the by-user variants.
        ARA_TPM_BIZ_TPM_Reception.GetCountByUser(parameter, callback, 0, true);
    }

    @Override
    public void GetFillGrid(int key, int startIndex, int pageSize, String sortModelName, Object parameter, WSCallback callback) {
        ARA_TPM_BIZ_TPM_Reception.FillGridByUser(key, parameter, startIndex, pageSize, sortModelName, callback, 0, true);
    }

    @Override
    public void GetExcel(String sortModelName, Object parameter, WSCallback callback) {
        // Export columns come from GetFormView through Tools.GetColumns, so adding or removing a
        // form field also changes the exported columns.
        ARA_TPM_BIZ_TPM_Reception.FillGridByUser_Excel(parameter, sortModelName, Tools.GetColumns(GetFormView()), callback, context);
    }

    @Override
    public void GetPDF(String sortModelName, Object parameter, WSCallback callback) {
        ARA_TPM_BIZ_TPM_Reception.FillGridByUser_PDF(parameter, sortModelName, Tools.GetColumns(GetFormView()), callback, context);
    }

    @Override
    public void GetFind(int keyCode, WSCallback callback) {
        ARA_TPM_BIZ_TPM_Reception.Find(keyCode, callback, 0, true);

    }

    @Override
    public void GetUpdate(int VCode, JSONObject o, WSCallback callback) {
        // Only rcplocVCodeInt, rcpinsVCodeInt, the description, the requester name and the phone
        // are sent; other fields in the edit form are not part of this update call.
        ARA_TPM_BIZ_TPM_Reception.update(VCode,
                Tools.GetValueI(o, "rcplocVCodeInt"),
                Tools.GetValueI(o, "rcpinsVCodeInt"),
                Tools.GetValueS(o, "rcpReceptDescStr"),
                Tools.GetValueS(o, "rcpRequesterNameStr"),
                Tools.GetValueS(o, "rcpRequesterPhoneStr"),
                callback);
    }


    /**
     * Returns the inherited no-argument GetUpdateView map unchanged; it replaces GetFormView for
     * state 1 requests.
     */
    private Map<String, AraFieldView> GetUpdateView1()
    {
        Map<String, AraFieldView> res=GetUpdateView();
        return res;
    }

    @Override
    public AraUpdateView GetUpdateView(int code, JSONObject o) {
        // o must carry rcpStateTny, because its toString is compared with "1", so a JSON number 1
        // and the string "1" both match. Other states get the full form view with work order,
        // part, wage and buy factor subs. The state log, files and workflow subs are added in
        // every case, after the state-specific ones.
        AraUpdateView v = new AraUpdateView();
        v.Subs = new ArrayList<>();
        // State 1: the request is still editable by the requester and can be deleted or started
        if (o.get("rcpStateTny").toString().equals("1")) {
            v.FormView = GetUpdateView1();
            v.PerRowButtons = new ArrayList<>();
            v.PerRowButtons.add(new DeleteRequest());
            v.PerRowButtons.add(new StartRequest());
        } else {
            v.FormView = GetFormView();
            v.Subs.add(new TPM_RequestWorkOrder());
            v.Subs.add(new TPM_ReceptPart());
            v.Subs.add(new TPM_ReceptWage());
            v.Subs.add(new TPM_ReceptBuyFactor());
        }
        v.Subs.add(new APM_ReceptStateLog());
        // The only sub here built with the record's code, passed along with true.
        v.Subs.add(new TPM_ReceptFiles(true, code));
        v.Subs.add(new TPM_ReceptWorkflow());
        return v;
    }

    /**
     * Used by the simple insert button: it calls insertByUser without requester name or phone,
     * taking rcpSparePartLocationStr and the Start value from the dialog JSON, and closes the
     * dialog through callbackAfterInsert.
     */
    class callbackOnDialogOkClick_Insert extends DialogCallback {
        @Override
        public void onSuccess(Context cntx, Object parameter, DialogInterface dialog) {
            JSONObject o = (JSONObject) parameter;
            ARA_TPM_BIZ_TPM_Reception.insertByUser(
                    Tools.GetValueI(o, "rcplocVCodeInt"),
                    Tools.GetValueI(o, "rcpinsVCodeInt"),
                    Tools.GetValueS(o, "rcpReceptDescStr"),
                    Tools.GetValueS(o, "rcpSparePartLocationStr"),
                    Tools.GetValueI(o, "Start"),
                    new callbackAfterInsert(cntx, dialog), 0, false);
        }
    }

    class callbackAfterInsert extends WSCallback {
        DialogInterface dialog;

        public callbackAfterInsert(Context cntx, DialogInterface dialog) {
            super(cntx, "ثبت رکورد جدید");
            this.dialog = dialog;
        }

        /**
         * Shows the server response text, refreshes the list and then dismisses the dialog;
         * dismissal happens only in this success path.
         */
        public void onSuccess(Object res) {
            Tools.Alert(res.toString());
            araBasicForm.RefreshList(true);
            dialog.dismiss();
        }
    }

    /**
     * Makes the same insertByUser call as callbackOnDialogOkClick_Insert, but the dialog stays
     * open after success so another request can be entered.
     */
    class callbackOnDialogOkClick_InsertAndNext extends DialogCallback {
        @Override
        public void onSuccess(Context cntx, Object data, DialogInterface dialog) {
            JSONObject o = (JSONObject) data;
            ARA_TPM_BIZ_TPM_Reception.insertByUser(
                    Tools.GetValueI(o, "rcplocVCodeInt"),
                    Tools.GetValueI(o, "rcpinsVCodeInt"),
                    Tools.GetValueS(o, "rcpReceptDescStr"),
                    Tools.GetValueS(o, "rcpSparePartLocationStr"),
                    Tools.GetValueI(o, "Start"),
                    new callbackAfterInsertAndNext(cntx, dialog), 0, false);
        }
    }

    class callbackAfterInsertAndNext extends WSCallback {
        DialogInterface dialog;

        public callbackAfterInsertAndNext(Context cntx, DialogInterface dialog) {
            super(cntx, "ثبت رکورد جدید");
            this.dialog = dialog;
        }

        /**
         * Refreshes the list without dismissing the dialog or showing the response.
         */
        public void onSuccess(Object res) {
            araBasicForm.RefreshList(true);
        }
    }

    private class btnInsertRecordFull  extends AraButton {
        public btnInsertRecordFull(String title, int f) {
            Title = title;
            ImageId = f;
        }
        /**
         * These class names resolve to the nested classes below, not the outer ones, so the full
         * dialog calls insert with requester name and phone instead of insertByUser.
         */
        public void OnClick(SysActivity sysa, Fragment f, int code, WSCallback callback){
            AraDialog.ShowDialog_Insert(sysa, "درخواست جدید(کامل)",
                    GetInsertView(),
                    new callbackOnDialogOkClick_Insert(),
                    new callbackOnDialogOkClick_InsertAndNext());
        }

        /**
         * Sends the full field set, including requester name and phone, and closes the dialog
         * through the outer callbackAfterInsert.
         */
        public class callbackOnDialogOkClick_Insert extends DialogCallback {
            @Override
            public void onSuccess(Context cntx, Object parameter, DialogInterface dialog) {
                JSONObject o = (JSONObject) parameter;
                ARA_TPM_BIZ_TPM_Reception.insert(
                        Tools.GetValueI(o, "rcplocVCodeInt"),
                        Tools.GetValueI(o, "rcpinsVCodeInt"),
                        Tools.GetValueS(o, "rcpReceptDescStr"),
                        Tools.GetValueS(o, "rcpRequesterNameStr"),
                        Tools.GetValueS(o, "rcpRequesterPhoneStr"),
                        Tools.GetValueS(o, "rcpSparePartLocationStr"),
                        Tools.GetValueI(o, "Start"),
                        new callbackAfterInsert(cntx, dialog), 0, false);
            }
        }

        /**
         * Keeps the dialog open after saving, via callbackAfterInsertAndNext.
         */
        public class callbackOnDialogOkClick_InsertAndNext extends DialogCallback {
            @Override
            public void onSuccess(Context cntx, Object data, DialogInterface dialog) {
                JSONObject o = (JSONObject) data;
                ARA_TPM_BIZ_TPM_Reception.insert(
                        Tools.GetValueI(o, "rcplocVCodeInt"),
                        Tools.GetValueI(o, "rcpinsVCodeInt"),
                        Tools.GetValueS(o, "rcpReceptDescStr"),
                        Tools.GetValueS(o, "rcpRequesterNameStr"),
                        Tools.GetValueS(o, "rcpRequesterPhoneStr"),
                        Tools.GetValueS(o, "rcpSparePartLocationStr"),
                        Tools.GetValueI(o, "Start"),
                        new callbackAfterInsertAndNext(cntx, dialog), 0, false);
            }
        }
    }

    private class btnInsertRecordSimple extends AraButton {
        public btnInsertRecordSimple(String title, int f){
            Title=title;
            ImageId=f;
        }
        /**
         * Here the outer callback classes are used, so the short form is saved with insertByUser.
         */
        public void OnClick(SysActivity sysa, Fragment f, int code, WSCallback callback){
            AraDialog.ShowDialog_Insert(sysa, "درخواست جدید",
                    GetSimpleInsertView(),
                    new callbackOnDialogOkClick_Insert(),
                    new callbackOnDialogOkClick_InsertAndNext());

        }
    }
    private class DeleteRequest extends AraButton {
        /**
         * Holds the request code from the last click so that the dialog callback, which runs
         * later, knows which request to change; a later click on the same button instance replaces
         * it.
         */
        int rcpVCodeInt;
        public DeleteRequest() {
            Title="حذف درخواست...";
        }

        public void OnClick(SysActivity sysa,Fragment f, int code, WSCallback callback){
            rcpVCodeInt = code;
            Map<String, AraFieldView> View=GetChangeStateView();
            AraDialog.ShowDialog(sysa, "حذف درخواست",
                    View,
                    new callbackOnDialogOkClick_DoingButton());

        }

        class callbackOnDialogOkClick_DoingButton extends DialogCallback {
            @Override
            public void onSuccess(Context cntx, Object parameter, DialogInterface dialog) {
                JSONObject o = (JSONObject) parameter;
                // The state code and the desc memo text go to SetStateByRequester, and
                // callback_UpdateDoing refreshes and closes on success.
                byte state = 2;            //لغو توسط متقاضی
                ARA_TPM_BIZ_TPM_Reception.SetStateByRequester(
                        rcpVCodeInt,
                        state,
                        Tools.GetValueS(o, "desc"),
                        new callback_UpdateDoing(cntx, dialog));
            }
        }
    }

    private class StartRequest  extends AraButton {
        /**
         * Follows the same pattern as DeleteRequest, storing the clicked code for the later dialog
         * callback.
         */
        int rcpVCodeInt;
        public StartRequest() {
            Title="به جریان انداختن...";
        }

        public void OnClick(SysActivity sysa, Fragment f, int code, WSCallback callback){
            rcpVCodeInt = code;
            Map<String, AraFieldView> View=GetChangeStateView();
            AraDialog.ShowDialog(sysa, "به جریان انداختن",
                    View,
                    new callbackOnDialogOkClick_DoingButton());

        }

        class callbackOnDialogOkClick_DoingButton extends DialogCallback {
            @Override
            public void onSuccess(Context cntx, Object parameter, DialogInterface dialog) {
                JSONObject o = (JSONObject) parameter;
                // Differs from the delete action only in this state code, 3.
                byte state=3;
                ARA_TPM_BIZ_TPM_Reception.SetStateByRequester(
                        rcpVCodeInt,
                        state,
                        Tools.GetValueS(o, "desc"),
                        new callback_UpdateDoing(cntx, dialog));
            }
        }
    }

    /**
     * A single 500-character memo under the key "desc", which both state-change callbacks read.
     */
    public Map<String, AraFieldView> GetChangeStateView(){
        Map<String, AraFieldView> res=new LinkedHashMap<String, AraFieldView>();
        res.put("desc", new AraFieldView(100, "توضیحات", AraFieldEdit.Memo(500, false)));
        return res;
    }

    class callback_UpdateDoing extends WSCallback {
        DialogInterface dialog;

        public callback_UpdateDoing(Context cntx,DialogInterface dialog)
        {
            super(cntx, "تغییر وضعیت");
            this.dialog=dialog;
        }

        /**
         * Refreshes through the static TpmActivity.basicForm rather than araBasicForm. An
         * exception from the refresh, alert or dismiss is caught and shown as an alert, and a
         * refresh failure skips the dismiss.
         */
        public void onSuccess(Object res) {
            try {
                TpmActivity.basicForm.RefreshList(true);
                Tools.Alert("تغییر وضعیت با موفقیت انجام شد");
                dialog.dismiss();
            } catch (Exception ex) {
                Tools.Alert(ex.toString());
            }

        }
    }
}

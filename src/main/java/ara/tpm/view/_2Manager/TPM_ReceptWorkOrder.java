/*
 * Shows the work orders attached to one reception and the actions a manager can take on them. The
 * constructor decides from the reception state which insert buttons go on the form, GetFillSubGrid
 * and GetFind load rows through ARA_TPM_BIZ_TPM_WorkOrder, and GetUpdateView gives draft rows
 * their row buttons. Every button follows the same order: OnClick stores the code it receives and
 * the refresh callback in its own fields, then opens an AraDialog, and the nested DialogCallback
 * reads those fields when the user confirms. Each service call gets a callback_ChangeState, which
 * on success refreshes the grid, shows an alert and dismisses the dialog.
 */
package ara.tpm.view._2Manager;

import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import ara.tpm.R;
import ara.tpm.classes.ReceptStateEnum;
import ara.tpm.classes.WOStateEnum;
import ara.tpm.svc.ARA_TPM_BIZ_TPB_Coding_InstType;
import ara.tpm.svc.ARA_TPM_BIZ_TPM_WorkOrder;
import ara.tpm.svc.VIEW_TPM_ReceptWorkOrder;
import ara.utils.DialogCallback;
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
import java.util.Map;

import org.json.simple.JSONObject;

/**
 * Supplies the reception's work-order grid and its toolbar and row buttons, while the insert
 * dialogs' field maps come from static methods of VIEW_TPM_ReceptWorkOrder.
 */
public class TPM_ReceptWorkOrder extends VIEW_TPM_ReceptWorkOrder {
    public TPM_ReceptWorkOrder(
            boolean allowEdit,
            Integer rcpStateTny,
            Integer insintVCodeInt,
            Integer insVCodeInt
    ) {
        // Insert buttons and the InsertPerm entry are added only when the reception state equals
        // one of these four ReceptStateEnum actions; in any other state PerFormButtons is not
        // assigned here.
        if (rcpStateTny == ReceptStateEnum.درحال_اجرا.getAction() ||
                rcpStateTny == ReceptStateEnum.درحال_عیب_یابی.getAction() ||
                rcpStateTny == ReceptStateEnum.منتظر_اجرا.getAction() ||
                rcpStateTny == ReceptStateEnum.پیش_نویس.getAction()) {
            // A new list is assigned, and the three buttons built with -1 open the unfiltered
            // insert dialogs.
            PerFormButtons = new ArrayList<>();
            PerFormButtons.add(new btnDoInsertEM(-1));
            PerFormButtons.add(new btnDoInsertCM(-1));
            PerFormButtons.add(new btnDoInsertPM(-1));
            // A positive code adds a second set of three filtered buttons: EM and CM are built
            // from insintVCodeInt, PM from insVCodeInt. For example, insintVCodeInt = 7 gives six
            // buttons, and 0 gives three. A null insintVCodeInt throws NullPointerException when
            // unboxed here.
            if (insintVCodeInt > 0) {
                PerFormButtons.add(new btnDoInsertEM(insintVCodeInt));
                PerFormButtons.add(new btnDoInsertCM(insintVCodeInt));
                PerFormButtons.add(new btnDoInsertPM(insVCodeInt));
            }

            // InsertPerm is granted in the same branch, so the permission and the insert buttons
            // always appear together.
            FormAccess.add("InsertPerm");
        }

    }


    @Override
    public void GetFillSubGrid(int perffunc, long recVCodeInt, WSCallback wscallback) {
        // The record code is narrowed to int by the cast, so values outside int range would wrap.
        ARA_TPM_BIZ_TPM_WorkOrder.FillGridByRecept(perffunc, (int) recVCodeInt, wscallback, 0, true);
    }
    @Override
    public void GetFind(int perffunc, long grdVCodeInt, WSCallback wscallback){
        // grdVCodeInt is ignored, so the search lists by performer with null, zero and
        // empty-string filters no matter which row is selected.
        ARA_TPM_BIZ_TPM_WorkOrder.FillGridByPerformer(perffunc,null, 0, 0,"", wscallback,0, true);
    }
    @Override
    public AraUpdateView GetUpdateView(int recVCodeInt, JSONObject item, JSONObject parent_item) {
        AraUpdateView res = new AraUpdateView();
        Integer wooStateTny = isnullint(item.get("wooStateTny"));
        // Every row shares the same form view; only the row buttons differ.
        res.FormView = this.GetFormView();
        res.PerRowButtons = new ArrayList<>();
        // A row in the draft WOStateEnum state gets issue and delete buttons. Every other row gets
        // an empty button list.
        if (wooStateTny == WOStateEnum.پیش_نویس.getAction()) {
            String wooPMCMEMStr = isnullstr(item.get("wooPMCMEMStr"));
            res.PerRowButtons.add(new btnDoStartDoing());
            res.PerRowButtons.add(new btnDoDelete());
            // equals is case-sensitive, so only the exact string PM adds the disconnect button.
            if (wooPMCMEMStr.equals("PM"))
                res.PerRowButtons.add(new btnDoDisconnect());
        }
        return res;

    }

    /**
     * Builds the one-field dialog used by the issue, delete and disconnect buttons. It returns a
     * new LinkedHashMap on each call, so dialogs never share a map and fields keep insertion
     * order.
     */
    private Map<String, AraFieldView> GetChangeStateView() {
        Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
            res.put("desc", new AraFieldView(100, "توضیحات", AraFieldEdit.Memo(500, false)));

            return res;
        }

    /**
     * Toolbar button for insertEM. A code of zero or less opens the full view; any other code
     * filters the job-card period choices by that code.
     */
    private class btnDoInsertEM extends AraButton {
        /**
         * These fields are written in OnClick and read later by the inner callback, so a confirm
         * uses the values from the most recent click.
         */
        WSCallback callbackRefresh;
        int rcpVCodeInt;
        Integer insintVCodeInt;

        public btnDoInsertEM(Integer insintVCodeInt) {
            this.Title = "حکم اضطراری جدید";
            // Negative codes, such as the -1 passed by the constructor, add a suffix to the title.
            if (insintVCodeInt < 0)
                this.Title += "(همه)";
            this.ImageId = R.drawable.ic_add_new;
            this.insintVCodeInt = insintVCodeInt;
        }

        @Override
        public void OnClick(SysActivity sysa, Fragment fa, int rcpVCodeInt, WSCallback callbackRefresh) {
            this.rcpVCodeInt = rcpVCodeInt;
            this.callbackRefresh = callbackRefresh;
            if (this.insintVCodeInt <= 0)
                AraDialog.ShowDialog(sysa, Title, VIEW_TPM_ReceptWorkOrder.GetInsertEMViewAll(), new callbackOnDialogOkClick_DoingButton());
            else {
                Map<String, AraFieldView> viw = VIEW_TPM_ReceptWorkOrder.GetInsertEMView();
                // Replaces only the editor of the jbpVCodeInt field with a select whose options
                // ComboBoxValues_JobcardPeriod loads for this code.
                viw.get("jbpVCodeInt").Edit = AraFieldEdit.AraSelect(
                        new ARA_TPM_BIZ_TPB_Coding_InstType.ComboBoxValues_JobcardPeriod("", insintVCodeInt), true
                );
                AraDialog.ShowDialog(sysa, Title, viw, new callbackOnDialogOkClick_DoingButton());
            }

        }

        public class callbackOnDialogOkClick_DoingButton extends DialogCallback {
            @Override
            public void onSuccess(Context cntx, Object res, DialogInterface dialog) {
                // A result that is not a JSONObject raises ClassCastException here, before any
                // service call.
                JSONObject o = (JSONObject) res;
                // callback_ChangeState refreshes the grid, shows the success alert and dismisses
                // the dialog once this insert succeeds.
                ARA_TPM_BIZ_TPM_WorkOrder.insertEM(
                        rcpVCodeInt, Tools.GetValueI(o, "wooinsVCodeInt"),
                        Tools.GetValueI(o, "jbpVCodeInt"), Tools.GetValueS(o, "wooHaveToDoDescStr"),
                        Tools.GetValueI(o, "wooIWCounter1Int"), Tools.GetValueI(o, "wooIWCounter2Int"),
                        Tools.GetValueB(o, "wooPriorityTny"), new callback_ChangeState(cntx, dialog, callbackRefresh), 0, false
                );
            }

        }

    }

    ;


    /**
     * Follows the EM button's pattern but calls insertCM, which also takes a from-date string and
     * a deadline.
     */
    private class btnDoInsertCM extends AraButton {
        WSCallback callbackRefresh;
        int rcpVCodeInt;
        Integer insintVCodeInt;

        public btnDoInsertCM(Integer insintVCodeInt) {
            this.Title = "حکم اصلاحی جدید";
            if (insintVCodeInt < 0)
                this.Title += "(همه)";
            this.ImageId = R.drawable.ic_launcher;
            this.insintVCodeInt = insintVCodeInt;
        }

        @Override
        public void OnClick(SysActivity sysa, Fragment fa, int rcpVCodeInt, WSCallback callbackRefresh) {
            this.rcpVCodeInt = rcpVCodeInt;
            this.callbackRefresh = callbackRefresh;
            // Only negative codes show the full CM view, so a code of 0 takes the filtered branch.
            if (this.insintVCodeInt < 0)
                AraDialog.ShowDialog(sysa, Title, VIEW_TPM_ReceptWorkOrder.GetInsertCMViewAll(), new callbackOnDialogOkClick_DoingButton());

            else {
                Map<String, AraFieldView> viw = VIEW_TPM_ReceptWorkOrder.GetInsertCMView();
                viw.get("jbpVCodeInt").Edit = AraFieldEdit.AraSelect(
                        new ARA_TPM_BIZ_TPB_Coding_InstType.ComboBoxValues_JobcardPeriod("", insintVCodeInt), true
                );
                AraDialog.ShowDialog(sysa, Title, viw, new callbackOnDialogOkClick_DoingButton());
            }

        }

        public class callbackOnDialogOkClick_DoingButton extends DialogCallback {
            @Override
            public void onSuccess(Context cntx, Object res, DialogInterface dialog) {
            JSONObject o = (JSONObject) res;
            // Several adjacent arguments are Integers, so their order must match insertCM's
            // parameters exactly. wooHaveToDoFromDtm is passed as the raw dialog string.
            ARA_TPM_BIZ_TPM_WorkOrder.insertCM(
                    rcpVCodeInt,
                    Tools.GetValueI(o, "wooinsVCodeInt"),
                    Tools.GetValueI(o, "jbpVCodeInt"),
                    Tools.GetValueS(o, "wooHaveToDoDescStr"),
                    Tools.GetValueS(o, "wooHaveToDoFromDtm"),
                    Tools.GetValueI(o, "wooDeadlineInt"),
                    Tools.GetValueI(o, "wooIWCounter1Int"),
                    Tools.GetValueI(o, "wooIWCounter2Int"),
                    Tools.GetValueB(o, "wooPriorityTny"),
                    new callback_ChangeState(cntx,dialog, callbackRefresh),
                    0, false
            );
        }

    }

}

    ;

    /**
     * Unlike the other insert buttons, this one creates no work order; it links an existing one to
     * the reception.
     */
    private class btnDoInsertPM extends AraButton {
        WSCallback callbackRefresh;
        int rcpVCodeInt;
        Integer insVCodeInt;

        public btnDoInsertPM(Integer insVCodeInt) {
            this.Title = "حکم پیشگیری جدید";
            // Zero or less adds the suffix and opens the full PM view, the same test OnClick uses.
            if (insVCodeInt <= 0)
                this.Title += "(همه)";
            this.ImageId = R.drawable.ic_edit;
            this.insVCodeInt = insVCodeInt;
        }

        @Override
        public void OnClick(SysActivity sysa, Fragment fa, int rcpVCodeInt, WSCallback callbackRefresh) {
            this.rcpVCodeInt = rcpVCodeInt;
            this.callbackRefresh = callbackRefresh;
            if (this.insVCodeInt <= 0)
                AraDialog.ShowDialog(sysa, Title, VIEW_TPM_ReceptWorkOrder.GetInsertPMViewAll(), new callbackOnDialogOkClick_DoingButton());
            else {
                Map<String, AraFieldView> res = VIEW_TPM_ReceptWorkOrder.GetInsertPMView();
                // For a positive code, the wooVCodeInt field becomes a select filled from
                // GetRemainedWorkOrders for that code, so the user picks an existing work order.
                AraFieldEdit selectEdit=  AraFieldEdit.AraSelect(
                        new ARA_TPM_BIZ_TPM_WorkOrder.GetRemainedWorkOrders("", this.insVCodeInt), true
                );
                res.get("wooVCodeInt").Edit =selectEdit ;
                AraDialog.ShowDialog(sysa, Title, res, new callbackOnDialogOkClick_DoingButton());
            }
        }

        public  class callbackOnDialogOkClick_DoingButton extends DialogCallback {
            @Override
            public void onSuccess(Context cntx, Object res, DialogInterface dialog) {
                try {
                    JSONObject o = (JSONObject) res;
                    // SetReception takes an array of codes, so a one-element array links just the
                    // chosen work order.
                    Integer[] woo = new Integer[1];
                    woo[0] = Tools.GetValueI(o, "wooVCodeInt");
                    ARA_TPM_BIZ_TPM_WorkOrder.SetReception(woo, rcpVCodeInt, Tools.GetValueB(o,"wooPriorityTny"),new callback_ChangeState(cntx,dialog, callbackRefresh));
                }
                catch (Exception e){
                    // An exception thrown before callback_ChangeState is built leaves the dialog
                    // open and only shows this prefixed alert.
                    Tools.Alert(e, "SetReception: ");
                }
            }

        }

    }

    ;



    /**
     * Row button for draft rows only; here the int passed to OnClick is the work-order code, not a
     * reception code.
     */
    private class btnDoStartDoing extends AraButton {
        WSCallback callbackRefresh;
        int wooVCodeInt;

        public btnDoStartDoing() {
            this.Title = "صدور حکم";
        }

        @Override
        public void OnClick(SysActivity sysa, Fragment fa, int wooVCodeInt, WSCallback callbackRefresh) {
            this.wooVCodeInt = wooVCodeInt;
            this.callbackRefresh = callbackRefresh;
            AraDialog.ShowDialog(sysa, Title, GetChangeStateView(), new callbackOnDialogOkClick_DoingButton());

        }

        public class callbackOnDialogOkClick_DoingButton extends DialogCallback {
        @Override
        public void onSuccess(Context cntx, Object res, DialogInterface dialog) {
            JSONObject o = (JSONObject) res;
          // Issuing hands the draft to the performer: state 2 (waiting), with the memo from "desc".
          ARA_TPM_BIZ_TPM_WorkOrder.SetStateByRequester(
                      wooVCodeInt, (byte) 2, Tools.GetValueS(o, "desc"),
                      new callback_ChangeState(cntx,dialog, callbackRefresh)
              );
          }

        }

    }

    ;

    /**
     * Row button for draft rows that removes the work order by its code.
     */
    private class btnDoDelete extends AraButton {
        WSCallback callbackRefresh;
        int wooVCodeInt;

        public btnDoDelete() {
            this.Title = "حذف کامل حکم";
        }

        @Override
        public void OnClick(SysActivity sysa, Fragment fa, int wooVCodeInt, WSCallback callbackRefresh) {
            this.wooVCodeInt = wooVCodeInt;
            this.callbackRefresh = callbackRefresh;
            AraDialog.ShowDialog(sysa, Title, GetChangeStateView(), new callbackOnDialogOkClick_DoingButton());

        }

        public class callbackOnDialogOkClick_DoingButton extends DialogCallback {
            @Override
            public void onSuccess(Context cntx, Object res, DialogInterface dialog) {

                // delete takes an array of Long, so the int code is widened into a one-element
                // array.
                Long[] woo = new Long[1];
                woo[0] = (long) wooVCodeInt;
                ARA_TPM_BIZ_TPM_WorkOrder.delete(woo, new callback_ChangeState(cntx,dialog, callbackRefresh));
            }

        }

    }

    ;


    /**
     * Row button added only for draft rows whose wooPMCMEMStr is PM; disconnect receives just the
     * work-order code.
     */
    private class btnDoDisconnect extends AraButton {
        WSCallback callbackRefresh;
        int wooVCodeInt;

        public btnDoDisconnect() {
            this.Title = "حذف حکم از درخواست";
        }

        @Override
        public void OnClick(SysActivity sysa, Fragment fa, int wooVCodeInt, WSCallback callbackRefresh) {
            this.wooVCodeInt = wooVCodeInt;
            this.callbackRefresh = callbackRefresh;
            AraDialog.ShowDialog(sysa, Title, GetChangeStateView(), new callbackOnDialogOkClick_DoingButton());

        }

        public class callbackOnDialogOkClick_DoingButton extends DialogCallback {
            @Override
            public void onSuccess(Context cntx, Object res, DialogInterface dialog) {

                   ARA_TPM_BIZ_TPM_WorkOrder.disconnect(wooVCodeInt, new callback_ChangeState(cntx,dialog, callbackRefresh));
            }

        }

    }

    ;


    /**
     * Completion callback shared by every action dialog. On success it runs the caller's refresh
     * first, then shows the alert, then dismisses the dialog.
     */
    private class callback_ChangeState extends WSCallback {
        DialogInterface dialog;
        WSCallback callbackRefresh;
        public callback_ChangeState(Context cntx,DialogInterface dialog,  WSCallback callbackRefresh) {
            // The superclass receives the context and a fixed title string.
            super(cntx, "تغییر وضعیت");
            this.dialog=dialog;
            this.callbackRefresh=callbackRefresh;
        }

        @Override
        public void onSuccess(Object res) {
            // The refresh runs before the dismissal, so a null callbackRefresh would throw
            // NullPointerException here and leave the dialog open.
            this.callbackRefresh.onSuccess(res);

            Tools.Alert("تغییر مورد نظر با موفقیت انجام شد");
            dialog.dismiss();
        }
    }
}

/*
 * Adds requester-side actions to a work-order grid whose rows are loaded per reception through
 * ARA_TPM_BIZ_TPM_WorkOrder.FillGridByRecept. For each row, GetUpdateView builds the detail view
 * and attaches two per-row buttons when the row's wooStateTny is 4. Each button records the
 * clicked row's code in OnClick and opens a dialog built from GetChangeStateView, which holds one
 * description memo field. On OK, the button's dialog handler sends a new state and that
 * description through SetStateByRequester. callback_ChangeState then confirms the change and
 * closes the dialog.
 */
package ara.tpm.view._1Requster;

import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import ara.tpm.svc.ARA_TPM_BIZ_TPM_WorkOrder;
import ara.tpm.svc.VIEW_TPM_RequestWorkOrder;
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

public class TPM_RequestWorkOrder extends VIEW_TPM_RequestWorkOrder {

    /**
     * Sub-grid and find both load through the same call, with the long master key narrowed to int.
     */
    @Override
    public void GetFillSubGrid(int key, long masterKey, WSCallback callback) {
        ARA_TPM_BIZ_TPM_WorkOrder.FillGridByRecept(key, (int) masterKey,
                callback, 0, true);
    }

    @Override
    public void GetFind(int key, long masterKey, WSCallback callback) {
        ARA_TPM_BIZ_TPM_WorkOrder.FillGridByRecept(key,  (int)masterKey, callback, 0, true);
    }

    @Override
    public AraUpdateView GetUpdateView(int code, JSONObject row, JSONObject masterRow) {
        AraUpdateView v = new AraUpdateView();
        isnullint(row.get("wooVCodeInt"));
        Integer wooStateTny = isnullint(row.get("wooStateTny"));

        v.FormView = this.GetFormView();

        v.PerRowButtons = new ArrayList<>();

        // Only state 4 gets the accept/reject pair; any other state leaves PerRowButtons empty, so
        // the row shows no actions.
        if(wooStateTny == 4) {
            v.PerRowButtons.add(new btnDoAcceptDoing());
            v.PerRowButtons.add(new btnDoRejectDoing());
        }

        return v;
    }

    private class btnDoAcceptDoing extends AraButton {
        public btnDoAcceptDoing() {
            Title = "تایید انجام...";
        }

        /**
         * Set in OnClick and read later by the inner dialog callback, so OnClick must run before
         * the OK handler. It is the row code sent to the service.
         */
        int wooVCodeInt;

        @Override
        public void OnClick(SysActivity sysa, Fragment fa, int code, WSCallback callback) {
            wooVCodeInt = code;

            AraDialog.ShowDialog(sysa, Title, GetChangeStateView(), new callbackOnDialogOkClick_DoingButton());
        }

        public class callbackOnDialogOkClick_DoingButton extends DialogCallback {
            @Override
            public void onSuccess(Context cntx, Object o1, DialogInterface dialog) {
                JSONObject o = (JSONObject) o1;

                // Accept sends state 5, whereas the reject button sends 3. The description is read
                // under the "desc" key that GetChangeStateView defines.
                ARA_TPM_BIZ_TPM_WorkOrder.SetStateByRequester(wooVCodeInt, (byte) 5, Tools.GetValueS(o, "desc"), new callback_ChangeState(cntx, dialog));
            }
        }
    }

    private class btnDoRejectDoing extends AraButton {
        public btnDoRejectDoing() {
            Title = "رد انجام...";
        }

        int wooVCodeInt;

        @Override
        public void OnClick(SysActivity sysa, Fragment fa, int code, WSCallback callback) {
            wooVCodeInt = code;

            AraDialog.ShowDialog(sysa, Title, GetChangeStateView(), new callbackOnDialogOkClick_DoingButton());
        }

        public class callbackOnDialogOkClick_DoingButton extends DialogCallback {
            @Override
            public void onSuccess(Context cntx, Object o1, DialogInterface dialog) {
                JSONObject o = (JSONObject) o1;

                ARA_TPM_BIZ_TPM_WorkOrder.SetStateByRequester(wooVCodeInt, (byte) 3, Tools.GetValueS(o, "desc"), new callback_ChangeState(cntx, dialog));
            }
        }
    }

    /**
     * Shared by both buttons. The LinkedHashMap keeps field order for the dialog, and the key
     * "desc" must match what the OK handlers read back.
     */
    private Map<String, AraFieldView> GetChangeStateView(){
        Map<String, AraFieldView> res = new LinkedHashMap<>();

        res.put("desc", new AraFieldView(100, "توضیحات", AraFieldEdit.Memo(500, false)));

        return res;
    }

    private class callback_ChangeState extends WSCallback {
        DialogInterface dialog;
        public callback_ChangeState(Context cntx, DialogInterface dialog) {
            super(cntx, "تغییر وضعیت");
            this.dialog = dialog;
        }

        /**
         * The dialog is dismissed here rather than in the OK handler, so it stays up until the
         * service answers successfully.
         */
        @Override
        public void onSuccess(Object res) {
            try {
                Tools.Alert("تغییر وضعیت با موفقیت انجام شد");
                dialog.dismiss();
            } catch (Exception ex) {
                Tools.Alert(ex.toString());
            }
        }
    }
}

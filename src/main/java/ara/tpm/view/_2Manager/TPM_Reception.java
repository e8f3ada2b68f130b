/*
 * Connects the reception grid screen to the ARA_TPM_BIZ_TPM_Reception service. Insert, count,
 * paged fill, Excel and PDF export, find and update each pass form values or grid parameters
 * straight to the matching service call, along with the caller's WSCallback. Opening a row calls
 * GetUpdateView, which builds an araUpdateView whose action buttons and sub-views depend on the
 * row's rcpStateTny value. Each action button records the row code when clicked and opens an
 * AraDialog. When the dialog is confirmed, the button sends its values to the service, and
 * callback_UpdateDoing refreshes TpmActivity.basicForm's list and dismisses the dialog.
 */
package ara.tpm.view._2Manager;

import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import ara.tpm.TpmActivity;
import ara.tpm.svc.ARA_TPM_BIZ_TPM_Reception;
import ara.tpm.svc.VIEW_TPM_Reception;
import ara.utils.DialogCallback;
import ara.utils.SysActivity;
import ara.utils.Tools;
import ara.utils.file.WSAsyncFileDownloadCaller;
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

public class TPM_Reception extends VIEW_TPM_Reception {
    /**
     * Kept for the Excel and PDF exports and for the factor report download in btnPrintFactor, all
     * of which take a Context.
     */
    Context context;

    public TPM_Reception(List<Integer> perms, Context context) {
        this.context = context;
        // Insert and delete access flags go into FormAccess only when perms contains 501111;
        // otherwise this constructor adds nothing to FormAccess.
        boolean allowEdit = ara.utils.Tools.Contains(perms, 501111);
        if (allowEdit) {
            FormAccess.add("InsertPerm");
            FormAccess.add("DeletePerm");
        }
    }

    @Override
    public Map<String, AraFieldView> GetFormInsert() {
        return GetInsertView();
    }

    @Override
    public void GetInsert(JSONObject o, WSCallback callback) {
        // Field values are read from the insert form's JSON by key, with GetValueI for integers
        // and GetValueS for strings. Unlike GetUpdate, this call also sends
        // rcpSparePartLocationStr.
        ARA_TPM_BIZ_TPM_Reception.insert(ara.utils.Tools.GetValueI(o, "rcplocVCodeInt"), ara.utils.Tools.GetValueI(o, "rcpinsVCodeInt")
                , ara.utils.Tools.GetValueS(o, "rcpReceptDescStr"), ara.utils.Tools.GetValueS(o, "rcpRequesterNameStr"), ara.utils.Tools.GetValueS(o, "rcpRequesterPhoneStr")
                , ara.utils.Tools.GetValueS(o, "rcpSparePartLocationStr"),0, callback, 0, false);
    }


    @Override
    public void GetCount(Object p, WSCallback callback) {
        // GetCount and FillGrid both receive the same filter object p; FillGrid also gets the key,
        // the start index, the page size and the sort.
        ARA_TPM_BIZ_TPM_Reception.GetCount(p, callback, 0, true);
    }

    @Override
    public void GetFillGrid(int key, int startIndex, int pageSize, String sort, Object p, WSCallback callback) {
        ARA_TPM_BIZ_TPM_Reception.FillGrid(key, p, startIndex, pageSize, sort, callback, 0, true);
    }

    @Override
    public void GetExcel(String sort, Object p, WSCallback callback) {
        // The exported columns come from GetFormView through Tools.GetColumns, so editing the form
        // view also changes the Excel and PDF columns.
        ARA_TPM_BIZ_TPM_Reception.FillGrid_Excel(p, sort, ara.utils.Tools.GetColumns(this.GetFormView()), callback, context);
    }

    @Override
    public void GetPDF(String sort, Object p, WSCallback callback) {
        ARA_TPM_BIZ_TPM_Reception.FillGrid_PDF(p, sort, ara.utils.Tools.GetColumns(this.GetFormView()), callback, context);
    }

    @Override
    public void GetFind(int key, WSCallback callback) {
        ARA_TPM_BIZ_TPM_Reception.Find(key, callback, 0, true);
    }

    @Override
    public void GetUpdate(int code, JSONObject o, WSCallback callback) {
        // Uses the same field keys as GetInsert, with the record code first;
        // rcpSparePartLocationStr is not sent on update.
        ARA_TPM_BIZ_TPM_Reception.update(code, ara.utils.Tools.GetValueI(o, "rcplocVCodeInt"), ara.utils.Tools.GetValueI(o, "rcpinsVCodeInt")
                , ara.utils.Tools.GetValueS(o, "rcpReceptDescStr"), ara.utils.Tools.GetValueS(o, "rcpRequesterNameStr")
                , ara.utils.Tools.GetValueS(o, "rcpRequesterPhoneStr"), callback);
    }

    @Override
    public AraUpdateView GetUpdateView(int code, JSONObject o) {
        // A new view is built on every call from the row's JSON, so buttons and sub-views always
        // follow the row's current state.
        return new araUpdateView(code, o);
    }

    private class araUpdateView extends AraUpdateView {
        public araUpdateView(int code, JSONObject o) {
            // Reuses the outer form view. Subs and PerRowButtons start empty and are filled below
            // according to the row's state.
            FormView = TPM_Reception.this.GetFormView();
            Subs = new ArrayList<>();
            PerRowButtons = new ArrayList<>();
            Integer rcpStateTny = AraBasicView.isnullint(o.get("rcpStateTny"));
            Integer insintVCodeInt = AraBasicView.isnullint(o.get("insintVCodeInt"));
            Integer insVCodeInt = AraBasicView.isnullint(o.get("rcpinsVCodeInt"));
            // The state is compared through its string form, so an Integer 1 matches "1". In state
            // 1 the row can be edited, moved to state 2 or started, and the work-order sub-view
            // gets true as its first argument.
            if (rcpStateTny.toString().equals("1")) {
                PerRowButtons.add(new btnUpdateRecept(o));
                PerRowButtons.add(new btnChangeState(o, 2, "حذف پذیرش"));
                PerRowButtons.add(new btnStartDoing(o, "انجام شود"));
                Subs.add(new TPM_ReceptWorkOrder(true, rcpStateTny, insintVCodeInt, insVCodeInt));
            } else if (rcpStateTny.toString().equals("3")) {
                PerRowButtons.add(new btnStartDoing(o, "انجام شود"));
                PerRowButtons.add(new btnChangeState(o, 7, "قابل انجام نیست"));
                Subs.add(new TPM_ReceptWorkOrder(true, rcpStateTny, insintVCodeInt, insVCodeInt));
            } else {
                if (rcpStateTny.toString().equals("5"))
                    PerRowButtons.add(new btnCloseRequest(o));
                else if (rcpStateTny.toString().equals("6"))
                    PerRowButtons.add(new btnPrintFactor());
                Subs.add(new TPM_ReceptWorkOrder(false, rcpStateTny, insintVCodeInt, insVCodeInt));
                Subs.add(new TPM_ReceptPart());
                Subs.add(new TPM_ReceptWage());
                Subs.add(new TPM_ReceptBuyFactor());
            }

            // These four sub-views are added after the branch, so they appear for every state; the
            // files and failure sub-views take the row key read through keyFieldName.
            Subs.add(new TPM_ReceptFiles(true, ara.utils.Tools.GetValueI(o, TPM_Reception.this.keyFieldName)));
            Subs.add(new APM_ReceptStateLog());
            Subs.add(new TPM_ReceptFailure(ara.utils.Tools.GetValueI(o, TPM_Reception.this.keyFieldName), VIEW_TPM_Reception.GetFormFailure()));
            Subs.add(new TPM_ReceptWorkflow());
        }

        private class btnUpdateRecept extends AraButton {
            /**
             * Set from the code passed to OnClick, not from the JSON given to the constructor; the
             * dialog callback reads it later to update that row.
             */
            int rcpVCodeInt;

            public btnUpdateRecept(JSONObject o) {
                Title = "ویرایش پذیرش";
            }

            @Override
            public void OnClick(SysActivity activity, Fragment fragment, int code, WSCallback callback) {
                rcpVCodeInt = code;
                Map<String, AraFieldView> View = VIEW_TPM_Reception.GetFormUpdate();
                AraDialog.ShowDialog(activity, this.Title, View, new callbackOnDialogOkClick_DoingButton());
            }

            /**
             * Each button declares its own callbackOnDialogOkClick_DoingButton. As an inner class,
             * it reads the enclosing button's fields once the user confirms the dialog.
             */
            public class callbackOnDialogOkClick_DoingButton extends DialogCallback {
                @Override
                public void onSuccess(Context context, Object obj, DialogInterface dialog) {
                    JSONObject o = (JSONObject) obj;
                    ARA_TPM_BIZ_TPM_Reception.update(rcpVCodeInt, ara.utils.Tools.GetValueI(o, "rcplocVCodeInt"), ara.utils.Tools.GetValueI(o, "rcpinsVCodeInt")
                            , ara.utils.Tools.GetValueS(o, "rcpReceptDescStr"), ara.utils.Tools.GetValueS(o, "rcpRequesterNameStr")
                            , ara.utils.Tools.GetValueS(o, "rcpRequesterPhoneStr"), new callback_UpdateDoing(context, dialog));
                }
            }
        }

        private class btnChangeState extends AraButton {
            /**
             * State is fixed at construction (2 or 7 in araUpdateView) and cast to byte when it is
             * sent; rcpVCodeInt is set on each click.
             */
            int State, rcpVCodeInt;

            public btnChangeState(JSONObject o, int state, String title) {
                Title = title;
                State = state;
            }

            @Override
            public void OnClick(SysActivity activity, Fragment fragment, int code, WSCallback callback) {
                rcpVCodeInt = code;
                // A LinkedHashMap keeps insertion order, so the dialog shows the title field
                // before the "desc" memo field that onSuccess reads back.
                Map<String, AraFieldView> View = new LinkedHashMap<>();
                View.put("title", new AraFieldView(0, "عملیات"));
                View.put("desc", new AraFieldView(0, "توضیحات", AraFieldEdit.Memo(200, false)));
                AraDialog.ShowDialog(activity, this.Title, View, new callbackOnDialogOkClick_DoingButton());
            }

            public class callbackOnDialogOkClick_DoingButton extends DialogCallback {
                @Override
                public void onSuccess(Context context, Object obj, DialogInterface dialog) {
                    JSONObject o = (JSONObject) obj;
                    // Only the desc text from the dialog goes to the service, together with the
                    // stored row code and target state.
                    ARA_TPM_BIZ_TPM_Reception.SetStateByRequester(rcpVCodeInt, (byte) State, ara.utils.Tools.GetValueS(o, "desc"), new callback_UpdateDoing(context, dialog));
                }
            }
        }

        private class btnStartDoing extends AraButton {
            int rcpVCodeInt;

            public btnStartDoing(JSONObject o, String title) {
                Title = title;
            }

            @Override
            public void OnClick(SysActivity activity, Fragment fragment, int code, WSCallback callback) {
                rcpVCodeInt = code;
                Map<String, AraFieldView> View = new LinkedHashMap<>();
                View.put("title", new AraFieldView(0, "عملیات"));
                View.put("desc", new AraFieldView(0, "توضیحات", AraFieldEdit.Memo(200, false)));
                AraDialog.ShowDialog(activity, this.Title, View, new callbackOnDialogOkClick_DoingButton());
            }

            public class callbackOnDialogOkClick_DoingButton extends DialogCallback {
                @Override
                public void onSuccess(Context context, Object obj, DialogInterface dialog) {
                    JSONObject o = (JSONObject) obj;
                    // Sends the row code captured at click time and the dialog's desc text.
                    ARA_TPM_BIZ_TPM_Reception.StartDoing(rcpVCodeInt, ara.utils.Tools.GetValueS(o, "desc"), new callback_UpdateDoing(context, dialog));
                }
            }
        }

        private class btnCloseRequest extends AraButton {
            int rcpVCodeInt;

            public btnCloseRequest(JSONObject o) {
                Title = "بستن پذیرش";
            }

            @Override
            public void OnClick(SysActivity activity, Fragment fragment, int code, WSCallback callback) {
                rcpVCodeInt = code;
                // The keys read back in onSuccess (rcpReleaseDescStr, facPriceDiscountInt,
                // facPriceRemainedInt, rcpDownTimeMinuteInt, rcpActiveMaintenanceTimeMinuteInt)
                // must match the fields GetFormClose provides.
                Map<String, AraFieldView> View = VIEW_TPM_Reception.GetFormClose();
                AraDialog.ShowDialog(activity, this.Title, View, new callbackOnDialogOkClick_DoingButton());
            }

            public class callbackOnDialogOkClick_DoingButton extends DialogCallback {
                @Override
                public void onSuccess(Context context, Object obj, DialogInterface dialog) {
                    JSONObject o = (JSONObject) obj;
                    ARA_TPM_BIZ_TPM_Reception.EndSuccessful(rcpVCodeInt, ara.utils.Tools.GetValueS(o, "rcpReleaseDescStr"), ara.utils.Tools.GetValueI(o, "facPriceDiscountInt")
                            , ara.utils.Tools.GetValueI(o, "facPriceRemainedInt"), ara.utils.Tools.GetValueI(o, "rcpDownTimeMinuteInt"), ara.utils.Tools.GetValueI(o, "rcpActiveMaintenanceTimeMinuteInt"), new callback_UpdateDoing(context, dialog));
                }
            }
        }

        private class btnPrintFactor extends AraButton {
            public btnPrintFactor() {
                Title = "چاپ فاکتور";
            }

            @Override
            public void OnClick(SysActivity activity, Fragment fragment, int code, WSCallback callback) {
                // No dialog is shown; the factor report is requested by row code and handed to a
                // download callback bound to the activity, while the outer class's stored context
                // is passed to the service.
                ARA_TPM_BIZ_TPM_Reception.GetReportFactor(code, new WSAsyncFileDownloadCaller.callbackExport(activity), TPM_Reception.this.context);
            }
        }

        /**
         * Shared by all dialog-based buttons; it passes the context and a title to WSCallback and
         * keeps the dialog so it can close it on success.
         */
        private class callback_UpdateDoing extends WSCallback {
            DialogInterface dialog;

            public callback_UpdateDoing(Context context, DialogInterface dialog) {
                super(context, "تغییر وضعیت");
                this.dialog = dialog;
            }

            @Override
            public void onSuccess(Object res) {
                try {
                    // Steps run in order: refresh the list, alert, then dismiss. If the refresh or
                    // the alert throws, dismiss is skipped, the exception text is shown as an
                    // alert, and the dialog stays open.
                    TpmActivity.basicForm.RefreshList(true);
                    ara.utils.Tools.Alert("تغییر وضعیت با موفقیت انجام شد");
                    dialog.dismiss();
                } catch (Exception ex) {
                    ara.utils.Tools.Alert(ex.toString());
                }
            }
        }
    }
}

/*
 * Drives an equipment-style list form that, besides the standard operations, offers three custom
 * insert buttons. Each button opens an insert dialog with its own view and sends the confirmed
 * result to a different service insert call. Two shared result callbacks finish the insert: one
 * shows the reply, refreshes the list and closes the dialog, while the other only refreshes the
 * list. Opening a record for update builds a detail view holding eight sub-forms. Most of these
 * sub-forms are keyed on the record's indinsVCodeInt value, and the editable ones depend on the
 * update permission granted here.
 */
package ara.tpm.viewi;

import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import ara.tpm.svc.ARA_TPM_BIZ_TPM_InstData;
import ara.tpm.svc.VIEW_TPM_InstData;
import ara.utils.DialogCallback;
import ara.utils.SysActivity;
import ara.utils.Tools;
import ara.utils.form.AraDialog;
import ara.utils.view.AraButton;
import ara.utils.view.AraUpdateView;
import ara.utils.ws.WSCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.simple.JSONObject;

public class TPM_InstData extends VIEW_TPM_InstData {

    /**
     * Used only by the Excel and PDF exports.
     */
    Context context;

    public TPM_InstData(List<Integer> Permissions, Context context) {
        this.context = context;

        if (Tools.Contains(Permissions, 501210))
            FormAccess.add("InsertPerm");
        if (Tools.Contains(Permissions, 501211))
            FormAccess.add("UpdatePerm");
        if (Tools.Contains(Permissions, 501212))
            FormAccess.add("DeletePerm");

        // A new list replaces any inherited PerFormButtons, so the three buttons added below are
        // the form's per-form buttons, in this order.
        PerFormButtons = new ArrayList<>();
        PerFormButtons.add(new btnInsertRecord("تجهیز جدید", ara.utils.R.drawable.abc_ic_ab_back_material));
        PerFormButtons.add(new btnInsertRecordFull("تجهیز جدید(کامل)", ara.utils.R.drawable.ic_add_new));
        PerFormButtons.add(new btnInsertAllRemained("افزودن همه تجهیزات مانده", ara.utils.R.drawable.ic_add_new));
    }

    @Override
    public void GetCount(Object PerInstanceCondition, WSCallback callback) {
        ARA_TPM_BIZ_TPM_InstData.GetCount(PerInstanceCondition, callback, 0, true);
    }

    @Override
    public void GetFillGrid(int selectedKey, int pageNumber, int pageSize, String sort, Object PerInstanceCondition, WSCallback callback) {
        ARA_TPM_BIZ_TPM_InstData.FillGrid(selectedKey, PerInstanceCondition, pageNumber, pageSize, sort, callback, 0, true);

    }

    @Override
    public void GetExcel(String sort, Object PerInstanceCondition, WSCallback callback) {
        ARA_TPM_BIZ_TPM_InstData.FillGrid_Excel(PerInstanceCondition, sort, Tools.GetColumns(GetFormView()), callback, context);
    }

    @Override
    public void GetPDF(String sort, Object PerInstanceCondition, WSCallback callback) {
        ARA_TPM_BIZ_TPM_InstData.FillGrid_PDF(PerInstanceCondition, sort, Tools.GetColumns(GetFormView()), callback, context);
    }

    @Override
    public void GetInsert(JSONObject obj, WSCallback callback) {
        ARA_TPM_BIZ_TPM_InstData.insert(obj, callback, 0, false);
    }

    @Override
    public void GetDelete(Long[] VCodeInt, WSCallback callback) {
        ARA_TPM_BIZ_TPM_InstData.delete(VCodeInt, callback, 0, false);
    }

    @Override
    public void GetFind(int VCodeInt, WSCallback callback) {
        // Find reuses FillGrid with the record key as selectedKey, no condition, page 0, size 0
        // and an empty sort.
        ARA_TPM_BIZ_TPM_InstData.FillGrid(VCodeInt, null, 0, 0, "", callback, 0, true);
    }

    @Override
    public void GetUpdate(int VCodeInt, JSONObject obj, WSCallback callback) {
        ARA_TPM_BIZ_TPM_InstData.update(VCodeInt, obj, callback);
    }

    @Override
    public AraUpdateView GetUpdateView(int FrmCodeInt, JSONObject Instance) {
        // Returns the custom view with sub-forms instead of the default update view, giving it the
        // form code and the selected record.
        return new araUpdateView(FrmCodeInt, Instance);
    }



    /**
     * Basic insert: the dialog uses GetInsertView, and both confirm callbacks send the result to
     * insert, differing only in which result callback follows.
     */
    private class btnInsertRecord extends AraButton {

        public btnInsertRecord(String Title, int ImageId) {
            this.Title = Title;
            this.ImageId = ImageId;
        }

        @Override
        public void OnClick(SysActivity sysa, Fragment fa, int FrmCodeInt, WSCallback callback) {
            // Two DialogCallback objects give the dialog its two confirm paths; AraDialog decides
            // which one runs.
            AraDialog.ShowDialog_Insert(sysa, "تجهیز جدید", VIEW_TPM_InstData.GetInsertView(), new callbackOnDialogOkClick_Insert(), new callbackOnDialogOkClick_InsertAndNext()
            );
        }

        public class callbackOnDialogOkClick_Insert extends DialogCallback {
            @Override
            public void onSuccess(Context cntx, Object res, DialogInterface dialog) {
                ARA_TPM_BIZ_TPM_InstData.insert(res, new callbackAfterInsert(cntx, dialog), 0, false);
            }
        }

        public class callbackOnDialogOkClick_InsertAndNext extends DialogCallback {
            @Override
            public void onSuccess(Context cntx, Object res, DialogInterface dialog) {
                ARA_TPM_BIZ_TPM_InstData.insert(res, new callbackAfterInsertAndNext(cntx, dialog), 0, false);
            }
        }
    }

    /**
     * Same flow as btnInsertRecord, but the dialog uses GetInsertViewFull and the result goes to
     * insertFull.
     */
    private class btnInsertRecordFull extends AraButton {

        public btnInsertRecordFull(String Title, int ImageId) {
            this.Title = Title;
            this.ImageId = ImageId;
        }

        @Override
        public void OnClick(SysActivity sysa, Fragment fa, int FrmCodeInt, WSCallback callback) {
            AraDialog.ShowDialog_Insert(sysa, "تجهیز جدید(کامل)", VIEW_TPM_InstData.GetInsertViewFull(), new callbackOnDialogOkClick_Insert(), new callbackOnDialogOkClick_InsertAndNext()
            );
        }

        public class callbackOnDialogOkClick_Insert extends DialogCallback {
            @Override
            public void onSuccess(Context cntx, Object res, DialogInterface dialog) {
                ARA_TPM_BIZ_TPM_InstData.insertFull(res, new callbackAfterInsert(cntx, dialog), 0, false);
            }
        }

        public class callbackOnDialogOkClick_InsertAndNext extends DialogCallback {
            @Override
            public void onSuccess(Context cntx, Object res, DialogInterface dialog) {
                ARA_TPM_BIZ_TPM_InstData.insertFull(res, new callbackAfterInsertAndNext(cntx, dialog), 0, false);
            }
        }
    }

    /**
     * Bulk insert: the dialog result supplies both a key and the full object for
     * insertAllRemained.
     */
    private class btnInsertAllRemained extends AraButton {

        public btnInsertAllRemained(String Title, int ImageId) {
            this.Title = Title;
            this.ImageId = ImageId;
        }

        @Override
        public void OnClick(SysActivity sysa, Fragment fa, int FrmCodeInt, WSCallback callback) {
            AraDialog.ShowDialog_Insert(sysa, "افزودن همه تجهیزات مانده", VIEW_TPM_InstData.GetInsertViewAllRemained(), new callbackOnDialogOkClick_Insert(), new callbackOnDialogOkClick_InsertAndNext()
            );
        }

        public class callbackOnDialogOkClick_Insert extends DialogCallback {
            @Override
            public void onSuccess(Context cntx, Object res, DialogInterface dialog) {
                // The cast requires the dialog from GetInsertViewAllRemained to return a
                // JSONObject; any other type throws ClassCastException here.
                JSONObject obj = (JSONObject) res;
                // The key is read from insintVCodeInt and passed separately, while the whole
                // object is still sent along with it.
                int VCodeInt = Tools.GetValueI(obj, "insintVCodeInt");
                ARA_TPM_BIZ_TPM_InstData.insertAllRemained(VCodeInt, obj, new callbackAfterInsert(cntx, dialog), 0, false);
            }
        }

        public class callbackOnDialogOkClick_InsertAndNext extends DialogCallback {
            @Override
            public void onSuccess(Context cntx, Object res, DialogInterface dialog) {
                JSONObject obj = (JSONObject) res;
                int VCodeInt = Tools.GetValueI(obj, "insintVCodeInt");
                ARA_TPM_BIZ_TPM_InstData.insertAllRemained(VCodeInt, obj, new callbackAfterInsertAndNext(cntx, dialog), 0, false);
            }
        }
    }

    /**
     * Builds the update screen for one record, with a list of sub-forms that all share one key.
     */
    private class araUpdateView extends AraUpdateView {
        public araUpdateView(int FrmCodeInt, JSONObject Instance) {
            // Reuses the outer form's view, so the detail screen shows the same fields as the
            // list.
            FormView = TPM_InstData.this.GetFormView();

            Subs = new ArrayList<>();
            // Only the update permission decides edit, and edit then grants the info, event, stop
            // and files sub-forms all three access flags at once.
            Boolean edit = TPM_InstData.this.FormAccess.contains("UpdatePerm");
            // This single value keys every keyed sub-form below; a missing field yields whatever
            // GetValueI returns in that case.
            int KeyInt = Tools.GetValueI(Instance, "indinsVCodeInt");

            Subs.add(new TPM_InstPM(KeyInt));
            Subs.add(new TPM_InstWorkorderOpens(KeyInt));
            Subs.add(new TPM_InstWorkorderClosed(KeyInt));
            Subs.add(new TPM_InstInfo(KeyInt, edit));
            Subs.add(new TPM_InstEvent(KeyInt, edit));
            Subs.add(new TPM_InstStop(KeyInt, edit));
            // The files sub-form receives FrmCodeInt as its master id, not KeyInt.
            Subs.add(new TPM_InstFiles(edit, FrmCodeInt));
            // The log sub-form takes no constructor argument; it relies on the masterId passed to
            // GetFillSubGrid.
            Subs.add(new TPM_InstLog());
        }
    }

    /**
     * On success it only refreshes the list: the stored dialog is not dismissed and no alert is
     * shown.
     */
    private class callbackAfterInsertAndNext extends WSCallback {

        DialogInterface dialog;

        public callbackAfterInsertAndNext(Context cntx, DialogInterface dialog) {
            // The title passed to WSCallback is the same one callbackAfterInsert uses.
            super(cntx, "ثبت رکورد جدید");
            this.dialog = dialog;
        }

        @Override
        public void onSuccess(Object res) {
            araBasicForm.RefreshList(true);
        }
    }

    private class callbackAfterInsert extends WSCallback {

        DialogInterface dialog;

        public callbackAfterInsert(Context cntx, DialogInterface dialog) {
            super(cntx, "ثبت رکورد جدید");
            this.dialog = dialog;
        }

        @Override
        public void onSuccess(Object res) {
            // Shows the reply text, refreshes the list, then closes the dialog; a null res would
            // throw before the refresh or dismiss.
            Tools.Alert(res.toString());
            araBasicForm.RefreshList(true);
            dialog.dismiss();
        }
    }
}

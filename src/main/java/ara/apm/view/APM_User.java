/*
 * Main user-administration grid. It turns the caller's permission list into FormAccess flags and
 * forwards listing, export, insert, update and delete to the user service. For editing it builds a
 * view that nests six sub-grids and a per-row change-password button. The Context and access maps
 * from the constructor are kept for the export calls and the role sub-views. Sub-grid edit rights
 * are read from FormAccess when the edit view is built, so they reflect the flags set in the
 * constructor.
 */
package ara.apm.view;

import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import ara.apm.ApmActivity;
import ara.apm.ApmPermitions;
import ara.apm.svc.ARA_APM_BIZ_APM_User;
import ara.apm.svc.VIEW_APM_User;
import ara.utils.AccessItem;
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
import java.util.List;
import java.util.Map;

import org.json.simple.JSONObject;

public class APM_User extends VIEW_APM_User {

    /**
     * Stored context, used by the Excel and PDF exports instead of the callback's context.
     */
    Context context;
    Map<String, String> accessSys;
    Map<String, AccessItem[]> accessItems;

    /**
     * Permission codes map to actions: 100002 gives insert, 100003 gives update and 100004 gives
     * delete. accessSys and accessItems are only stored here so they can be passed to the role
     * sub-views.
     */
    public APM_User(List<Integer> perms, Context context, Map<String, String> accessSys, Map<String, AccessItem[]> accessItems) {
        this.context = context;
        this.accessSys = accessSys;
        this.accessItems = accessItems;

        // The three permission checks are independent, so any mix of insert, update and delete can
        // be granted. allowEdit is used only to add UpdatePerm.
        boolean allowEdit = Tools.Contains(perms, ApmPermitions.Users.تغییر);
        if (Tools.Contains(perms, ApmPermitions.Users.جدید))
            FormAccess.add("InsertPerm");
        if (allowEdit)
            FormAccess.add("UpdatePerm");
        if (Tools.Contains(perms, ApmPermitions.Users.حذف))
            FormAccess.add("DeletePerm");
    }

    @Override
    public void GetCount(Object p, WSCallback callback) {
        ARA_APM_BIZ_APM_User.GetCount(ApmActivity.mnlVCodeInt, p, callback, 0, true);
    }

    @Override
    public void GetFillGrid(int key, int startIndex, int pageSize, String sort, Object p, WSCallback callback) {
        ARA_APM_BIZ_APM_User.FillGrid(ApmActivity.mnlVCodeInt, key, p, startIndex, pageSize, sort, callback, 0, true);
    }

    @Override
    public void GetExcel(String sort, Object p, WSCallback callback) {
        // Column names come from this view's form definition, so the export matches the grid's
        // columns.
        ARA_APM_BIZ_APM_User.FillGrid_Excel(ApmActivity.mnlVCodeInt, p, sort, Tools.GetColumns(GetFormView()), callback, context);
    }

    @Override
    public void GetPDF(String sort, Object p, WSCallback callback) {
        ARA_APM_BIZ_APM_User.FillGrid_PDF(ApmActivity.mnlVCodeInt, p, sort, Tools.GetColumns(GetFormView()), callback, context);
    }

    @Override
    public void GetInsert(final JSONObject o, WSCallback callback) {
        ARA_APM_BIZ_APM_User.insert(ApmActivity.mnlVCodeInt, o, callback, 0, false);
    }

    @Override
    public void GetDelete(Long[] code, WSCallback callback) {
        ARA_APM_BIZ_APM_User.delete(ApmActivity.mnlVCodeInt, code, callback);
    }

    @Override
    public void GetFind(int key, WSCallback callback) {
        // A single user is looked up through the grid query, keyed by its code
        ARA_APM_BIZ_APM_User.FillGrid(ApmActivity.mnlVCodeInt, key, null, 0, 0, "", callback, 0, true);
    }

    @Override
    public void GetUpdate(int code, JSONObject o, WSCallback callback) {
        ARA_APM_BIZ_APM_User.update(ApmActivity.mnlVCodeInt, code, o, callback);
    }

    @Override
    public AraUpdateView GetUpdateView(int code, JSONObject o) {
        // A new edit view is built on every call, so the sub-grids are recreated with the current
        // user code and the current permissions.
        return new araUpdateView(code, o);
    }

    private class araUpdateView extends AraUpdateView {
        public araUpdateView(final int code, final JSONObject o) {
            // The edit form reuses the outer view's form definition rather than declaring its own
            // fields.
            FormView = APM_User.this.GetFormView();

            // Edit rights in the sub-grids follow UpdatePerm, which comes from permission 100003.
            // Insert permission alone does not unlock them.
            Boolean allowEdit = APM_User.this.FormAccess.contains("UpdatePerm");

            // The sub-grids receive rights in different ways. APM_UserRolesFinal gets no allowEdit
            // flag and APM_UserLog takes no arguments. The file and user-user sub-grids also
            // receive the edited user's code.
            Subs = new ArrayList<>();
            Subs.add(new APM_UserGroup(allowEdit));
            Subs.add(new APM_UserRoles(allowEdit, accessSys, accessItems));
            Subs.add(new APM_UserRolesFinal(accessSys, accessItems));

            // code is the edited user's key. APM_UserFiles narrows it to int and keeps it for
            // update, delete and upload.
            Subs.add(new APM_UserFiles(allowEdit, code));
            Subs.add(new APM_UserLog());
            Subs.add(new APM_UserUser(allowEdit, code));

            PerRowButtons = new ArrayList<>();
            // The password button is added for every row and is not gated by any FormAccess flag.
            PerRowButtons.add(new btnChangePassword());
        }

        private class btnChangePassword extends AraButton {

            public btnChangePassword() {
                Title = "تغییر کلمه عبور...";
            }

            @Override
            public void OnClick(SysActivity sysa, Fragment fa, int code, WSCallback callback) {
                // The clicked row's code is saved in a field because the dialog's OK callback runs
                // later and needs to know which user to change. Each click replaces the saved
                // code.
                usrVCodeInt = code;
                Map<String, AraFieldView> view = new LinkedHashMap<>();
                // The dialog has one edit field, newPWD, and the OK callback reads its value back
                // by that key.
                view.put("newPWD", new AraFieldView(200, "کلمه عبور جدید", AraFieldEdit.Edit(30, true)));
                AraDialog.ShowDialog(sysa, "تغییر کلمه عبور", view, new callbackOnDialogOkClick_ChangePWD());
            }

            int usrVCodeInt;

            public class callbackOnDialogOkClick_ChangePWD extends DialogCallback {
                @Override
                public void onSuccess(Context cntx, Object o, DialogInterface dialog) {
                    // The entered password is taken from the dialog's JSON result with toString.
                    // The dialog is not closed here but in callbackChangePWD.
                    ARA_APM_BIZ_APM_User.ChangePassword(
                            ApmActivity.mnlVCodeInt,
                            usrVCodeInt,
                            ((JSONObject)o).get("newPWD").toString(),
                            new callbackChangePWD(cntx, dialog)
                            );
                }
            }

            private class callbackChangePWD extends WSCallback {
                DialogInterface dialog;

                public callbackChangePWD(Context cntx, DialogInterface dialog) {
                    super(cntx, "تغییر کلمه عبور");
                    this.dialog = dialog;
                }

                @Override
                public void onSuccess(Object res) {
                    // The dialog is dismissed only after the service confirms the change.
                    Tools.Alert("کلمه عبور کاربر با موفقیت تغییر یافت");
                    dialog.dismiss();
                }
            }
        }
    }

}

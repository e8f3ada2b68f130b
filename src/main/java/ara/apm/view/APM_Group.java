/*
 * Connects the group grid to the group service. The constructor turns the caller's permission list
 * into FormAccess entries, and each data method forwards to the matching ARA_APM_BIZ_APM_Group
 * call, scoped by ApmActivity.mnlVCodeInt. Opening a record builds an update view with three sub
 * tabs for members, roles and files. The access maps received at construction are kept only to
 * hand them to the roles tab, and the update permission decides whether those tabs allow editing.
 */
package ara.apm.view;

import android.content.Context;

import ara.apm.ApmActivity;
import ara.apm.ApmPermitions;
import ara.apm.svc.ARA_APM_BIZ_APM_Group;
import ara.apm.svc.VIEW_APM_Group;
import ara.utils.AccessItem;
import ara.utils.Tools;
import ara.utils.view.AraUpdateView;
import ara.utils.ws.WSCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.simple.JSONObject;

public class APM_Group extends VIEW_APM_Group {
    /**
     * Kept for the Excel and PDF export calls, which need a context.
     */
    Context context;
    Map<String, String> accessSys;
    Map<String, AccessItem[]> accessItems;

    public APM_Group(List<Integer> perms, Context context, Map<String, String> accessSys, Map<String, AccessItem[]> accessItems) {
        this.context = context;
        this.accessSys = accessSys;
        this.accessItems = accessItems;

        // Permission codes 100012, 100013 and 100014 map to insert, update and delete rights.
        // Update is also kept in allowEdit.
        boolean allowEdit = Tools.Contains(perms, ApmPermitions.Group.تغییر);

        if (Tools.Contains(perms, ApmPermitions.Group.جدید))
            this.FormAccess.add("InsertPerm");
        if (allowEdit)
            this.FormAccess.add("UpdatePerm");
        if (Tools.Contains(perms, ApmPermitions.Group.حذف))
            this.FormAccess.add("DeletePerm");
    }

    @Override
    public void GetCount(Object search, WSCallback callback) {
        // Each service call in this class passes the static ApmActivity.mnlVCodeInt first, so
        // results follow the main location currently held by the activity.
        ARA_APM_BIZ_APM_Group.GetCount(ApmActivity.mnlVCodeInt, search, callback, 0, true);
    }

    @Override
    public void GetFillGrid(int key, int startIndex, int pageSize, String sort, Object search, WSCallback callback) {
        ARA_APM_BIZ_APM_Group.FillGrid(ApmActivity.mnlVCodeInt, key, search, startIndex, pageSize, sort, callback, 0, true);
    }

    @Override
    public void GetExcel(String sort, Object search, WSCallback callback) {
        // Export columns come from GetFormView, so the file has the same columns in the same order
        // as the grid; GetPDF builds its column list the same way.
        ARA_APM_BIZ_APM_Group.FillGrid_Excel(ApmActivity.mnlVCodeInt, search, sort, Tools.GetColumns(GetFormView()), callback, context);
    }

    @Override
    public void GetPDF(String sort, Object search, WSCallback callback) {
        ARA_APM_BIZ_APM_Group.FillGrid_PDF(ApmActivity.mnlVCodeInt, search, sort, Tools.GetColumns(GetFormView()), callback, context);
    }

    @Override
    public void GetInsert(JSONObject record, WSCallback callback) {
        ARA_APM_BIZ_APM_Group.insert(ApmActivity.mnlVCodeInt, record, callback, 0, false);
    }

    @Override
    public void GetDelete(Long[] VCodes, WSCallback callback) {
        ARA_APM_BIZ_APM_Group.delete(ApmActivity.mnlVCodeInt, VCodes, callback);
    }

    @Override
    public void GetFind(int VCode, WSCallback callback) {
        ARA_APM_BIZ_APM_Group.Find(ApmActivity.mnlVCodeInt, VCode, callback, 0, true);
    }

    @Override
    public void GetUpdate(int VCode, JSONObject record, WSCallback callback) {
        ARA_APM_BIZ_APM_Group.update(ApmActivity.mnlVCodeInt, VCode, record, callback);
    }

    @Override
    public AraUpdateView GetUpdateView(int VCode, JSONObject data) {
        return new araUpdateView(VCode, data);
    }

    private class araUpdateView extends AraUpdateView {
        public araUpdateView(int VCode, JSONObject data) {
            // The update form reuses the outer view's field layout.
            FormView = APM_Group.this.GetFormView();
            Subs = new ArrayList<>();

            // UpdatePerm was added in the constructor only when perms held the update code, so the
            // member, role and file tabs are editable only for users with that right.
            Boolean allowEdit = APM_Group.this.FormAccess.contains("UpdatePerm");
            Subs.add(new APM_GroupUser(allowEdit));
            Subs.add(new APM_GroupRoles(allowEdit, APM_Group.this.accessSys, APM_Group.this.accessItems));
            // The files tab receives the opened record's VCode as its master code, so its list,
            // uploads and deletes stay tied to this group.
            Subs.add(new APM_GroupFiles(allowEdit, VCode));

        }
    }
}

/*
 * Sub-grid of the groups that one user belongs to, the counterpart of APM_GroupUser. It fills by
 * the user code from the master key and inserts or deletes user-group links through the same
 * user-group service. allowEdit grants insert, update and delete rights together.
 */
package ara.apm.view;

import ara.apm.ApmActivity;
import ara.apm.svc.ARA_APM_BIZ_APM_Group;
import ara.apm.svc.ARA_APM_BIZ_APM_UserGroup;
import ara.apm.svc.VIEW_APM_UserGroup;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;
import ara.utils.ws.WSCallback;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public class APM_UserGroup extends VIEW_APM_UserGroup {

    public APM_UserGroup(boolean allowEdit) {
        if(allowEdit) {
            FormAccess.add("InsertPerm");
            FormAccess.add("UpdatePerm");
            FormAccess.add("DeletePerm");
        }
    }

    @Override
    public Map<String, AraFieldView> GetFormInsert() {
        // Groups come from a non-paged combo source, unlike the paged user selector in
        // APM_GroupUser. The chosen group is held under ugrgrpVcodeInt.
        AraFieldEdit slct1 = AraFieldEdit.AraSelect(new ARA_APM_BIZ_APM_Group.ComboBoxValues("", ApmActivity.mnlVCodeInt), true);

        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("ugrgrpVcodeInt", new AraFieldView(250, "گروه", slct1, false, false));

        return res;
    }

    @Override
    public void GetFillSubGrid(int key, long masterKey, WSCallback callback) {
        // Rows are selected by user, while APM_GroupUser selects rows from the same service by
        // group.
        ARA_APM_BIZ_APM_UserGroup.FillGridByUser(ApmActivity.mnlVCodeInt, (int)masterKey, callback, 0, true);
    }

    @Override
    public void GetInsert(JSONObject o, WSCallback callback) {
        ARA_APM_BIZ_APM_UserGroup.insert(ApmActivity.mnlVCodeInt, o, callback, 0, false);
    }

    @Override
    public void GetUpdate(int code, JSONObject o, WSCallback callback) {
    }

    @Override
    public void GetDelete(Long[] code, WSCallback callback) {
        ARA_APM_BIZ_APM_UserGroup.delete(ApmActivity.mnlVCodeInt, code, callback);
    }

    @Override
    public void GetFind(int key, long masterKey, WSCallback callback) {
    }
}

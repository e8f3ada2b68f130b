/*
 * Sub-grid of the users who belong to one group. Rows are filled by the group code taken from the
 * master key. Inserts and deletes go to the user-group service under the module code held in
 * ApmActivity. Insert and delete rights are granted only when the constructor receives allowEdit,
 * and no update right is ever added.
 */
package ara.apm.view;

import ara.apm.ApmActivity;
import ara.apm.svc.ARA_APM_BIZ_APM_User;
import ara.apm.svc.ARA_APM_BIZ_APM_UserGroup;
import ara.apm.svc.VIEW_APM_GroupUser;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;
import ara.utils.ws.WSCallback;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public class APM_GroupUser extends VIEW_APM_GroupUser {

    public APM_GroupUser(boolean allowEdit) {
        if(allowEdit) {
            FormAccess.add("InsertPerm");
            FormAccess.add("DeletePerm");
        }
    }

    @Override
    public Map<String, AraFieldView> GetFormInsert() {
        // The insert form has one field: a paged user selector. Its map key, ugrusrVcodeInt, is
        // the field name under which the chosen user is held.
        AraFieldEdit slct1 = AraFieldEdit.AraSelect(new ARA_APM_BIZ_APM_User.ComboBoxValues_Paging("", ApmActivity.mnlVCodeInt), true);

        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("ugrusrVcodeInt", new AraFieldView(250, "کاربر", slct1, false, false));

        return res;
    }

    @Override
    public void GetFillSubGrid(int key, long masterKey, WSCallback callback) {
        ARA_APM_BIZ_APM_UserGroup.FillGridByGroup(ApmActivity.mnlVCodeInt, (int)masterKey, callback, 0, true);
    }

    @Override
    public void GetInsert(JSONObject o, WSCallback callback) {
        // Insert passes false as the final flag, while the fill calls in these views pass true.
        ARA_APM_BIZ_APM_UserGroup.insert(ApmActivity.mnlVCodeInt, o, callback, 0, false);
    }

    @Override
    public void GetDelete(Long[] code, WSCallback callback) {
        ARA_APM_BIZ_APM_UserGroup.delete(ApmActivity.mnlVCodeInt, code, callback);
    }
}

/*
 * Describes a sub-grid of users under a master record: each row is keyed by locusrVCodeInt and
 * linked to its master through usrVCodeInt, shows the user's info as title and user name as
 * detail, and new rows are added through a user picker.
 */
package ara.apm.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class VIEW_APM_UserUser extends AraBasicSubView {
    public VIEW_APM_UserUser() {
        Title = "کاربران\r\nموقعیت";
        insertTitle = "کاربر جدید";
        deleteTitle = "حذف کاربر";
        keyFieldName = "locusrVCodeInt";
        masterKeyFieldName = "usrVCodeInt";
    }

    @Override
    public AraBasicRow setData(JSONObject json) {
        AraBasicRow row = new AraBasicRow();
        row.Title = Tools.Format(json, "{0}", "usrInfoStr");
        row.Detail = Tools.Format(json, "{0}", "usrNameStr");
        // The row identity is read from locusrVCodeInt, the same field as keyFieldName, so
        // selecting or deleting a row acts on that code.
        row.VCode = isnullint(json.get("locusrVCodeInt"));
        return row;
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        // The picker's options come from the paged user combo source, so the value for
        // locusrVCodeInt is chosen from listed users.
        AraFieldEdit select = AraFieldEdit.AraSelect(new ARA_APM_BIZ_APM_User.ComboBoxValues_Paging("", 1), true);

        Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
        res.put("locusrVCodeInt", new AraFieldView(150, "کاربر", select, false, false));
        res.put("usrNameStr", new AraFieldView(150, "نام کاربری"));

        res.put("usrInfoStr", new AraFieldView(250, "مشخصات کاربر"));
        return res;
    }
}

/*
 * Lists and edits the users who belong to a group, as a sub-view of the group record. The
 * constructor names the key and parent fields, and setData builds one list row from a JSON link
 * record. GetFormView lays out the form, where a user is picked from a select box filled by
 * ARA_APM_BIZ_APM_User.ComboBoxValues_Paging.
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

public abstract class VIEW_APM_GroupUser extends AraBasicSubView {
    public VIEW_APM_GroupUser() {
        Title = "کاربران\r\nعضو";
        insertTitle = "کاربر جدید";
        updateTitle = "مشخصات کاربر";
        deleteTitle = "حذف کاربر";
        keyFieldName = "ugrVCodeInt";
        // VIEW_APM_UserGroup reads the same link records, with the same key and SubCountFieldName,
        // but places them under the user through ugrusrVcodeInt instead of this group column.
        masterKeyFieldName = "ugrgrpVcodeInt";
        SubCountFieldName = "APM_UserGroup";
    }

    public AraBasicRow setData(JSONObject Data) {
        AraBasicRow row = new AraBasicRow();
        row.Title = Tools.Format(Data, "{0}", "usrInfoStr");
        row.Detail = Tools.Format(Data, "{0}-[1]", "usrNameStr", "ugrCreateDateDtm");
        row.VCode = isnullint(Data.get("ugrVCodeInt"));
        return row;
    }


    public Map<String, AraFieldView> GetFormView() {
        AraFieldEdit slct1 = AraFieldEdit.AraSelect(new ARA_APM_BIZ_APM_User.ComboBoxValues_Paging("", 1), true);
        Map<String, AraFieldView> fields = new LinkedHashMap<String, AraFieldView>();
        fields.put("ugrVcodeInt", new AraFieldView(50, "کد"));
        // ugrusrVcodeInt is the one field here that is given an editor, the user select box built
        // above.
        fields.put("ugrusrVcodeInt", new AraFieldView(250, "کاربر", slct1, false, false));
        fields.put("usrNameStr", new AraFieldView(100, "نام کاربری"));
        fields.put("usrInfoStr", new AraFieldView(150, "مشخصات کاربر"));
        fields.put("usrMobileStr", new AraFieldView(90, "تلفن تماس"));
        fields.put("usrEmailStr", new AraFieldView(170, "پست الکترونیکی"));
        fields.put("ugrCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));

        return fields;
    }
}

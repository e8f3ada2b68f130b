/*
 * Lists and edits the groups a user belongs to, as a sub-view of the user. It reads the same link
 * records as VIEW_APM_GroupUser, with key ugrVCodeInt and count name APM_UserGroup, but places
 * them under the user through ugrusrVcodeInt. setData shows the group name as the row title.
 * GetFormView offers a group picker filled by ARA_APM_BIZ_APM_Group.ComboBoxValues.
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

public abstract class VIEW_APM_UserGroup extends AraBasicSubView {
    public VIEW_APM_UserGroup() {
        Title = "گروههای\r\nعضو";
        insertTitle = "گروه جدید";
        updateTitle = "مشخصات گروه";
        deleteTitle = "حذف گروه";
        keyFieldName = "ugrVCodeInt";
        masterKeyFieldName = "ugrusrVcodeInt";
        SubCountFieldName = "APM_UserGroup";
    }

    public AraBasicRow setData(JSONObject Data) {
        AraBasicRow row = new AraBasicRow();
        row.Title = Tools.Format(Data, "{0}", "grpNameStr");
        row.Detail = Tools.Format(Data, "[1]", "usrNameStr", "ugrCreateDateDtm");
        row.VCode = isnullint(Data.get("ugrVCodeInt"));
        return row;
    }

    public Map<String, AraFieldView> GetFormView() {
        // Uses ComboBoxValues rather than the ComboBoxValues_Paging source that the user pickers
        // use.
        AraFieldEdit slct1 = AraFieldEdit.AraSelect(new ARA_APM_BIZ_APM_Group.ComboBoxValues("", 1), true);
        Map<String, AraFieldView> fields = new LinkedHashMap<String, AraFieldView>();
        fields.put("ugrVcodeInt", new AraFieldView(50, "کد"));
        fields.put("ugrgrpVcodeInt", new AraFieldView(250, "گروه", slct1, false, false));
        fields.put("grpNameStr", new AraFieldView(200, "گروه"));
        fields.put("ugrCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
        return fields;
    }
}

/*
 * Shows an instrument's technical specification entries as name/value pairs in a sub-view linked
 * to its master by iniinsVCodeInt. setData renders one JSON record as a row, and GetFormView lists
 * the editable name and value fields plus the read-only code and creation time.
 */
package ara.tpm.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class VIEW_TPM_InstInfo extends AraBasicSubView {

    public VIEW_TPM_InstInfo() {
        Title = "مشخصه\r\nفنی";
        insertTitle = "مشخصه جدید";
        updateTitle = "مشخصات";
        deleteTitle = "حذف مشخصه";
        keyFieldName = "iniVCodeInt";
        masterKeyFieldName = "iniinsVCodeInt";
        SubCountFieldName = "TPM_InstInfo";
    }

    @Override
    public AraBasicRow setData(JSONObject j) {
        AraBasicRow row = new AraBasicRow();
        // Three fields go into the title, so renaming iniNameStr or iniValueStr means changing
        // both this field list and the form keys below.
        row.Title = Tools.Format(j, "{0}- {1}: {2}", "iniVCodeInt", "iniNameStr", "iniValueStr");
        row.Detail = Tools.Format(j, "[0]", "iniCreateDateDtm");
        row.VCode = isnullint(j.get("iniVCodeInt"));
        return row;
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("iniVCodeInt", new AraFieldView(50, "کد"));
        res.put("iniNameStr", new AraFieldView(100, "عنوان", AraFieldEdit.Edit(50)));
        res.put("iniValueStr", new AraFieldView(300, "مقدار", AraFieldEdit.Edit(200)));

        res.put("iniCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
        return res;
    }
}

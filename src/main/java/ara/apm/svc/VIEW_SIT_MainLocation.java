/*
 * Defines the list row, column set and search form for the main location records, keyed by
 * mnlVCodeInt; setData turns each JSON record into a list row, while GetFormView and GetFormSearch
 * supply the fields. Being abstract, it is used through a subclass.
 */
package ara.apm.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class VIEW_SIT_MainLocation extends AraBasicView {
    public VIEW_SIT_MainLocation() {
        Title = "مدیریت شرکتها";
        insertTitle = "شرکت جدید";
        updateTitle = "مشخصات شرکت";
        deleteTitle = "حذف شرکت";
        keyFieldName = "mnlVCodeInt";
    }

    @Override
    public AraBasicRow setData(JSONObject json) {
        AraBasicRow row = new AraBasicRow();
        // Title example: RowNum 3 and mnlNameStr "Alpha" give "3- Alpha".
        row.Title = Tools.Format(json, "{0}- {1}", "RowNum", "mnlNameStr");
        // Detail puts the creation time first, then the two admin user codes in parentheses; admin
        // codes 5 and 7 give "(5-7)" after the time part.
        row.Detail = Tools.Format(json, "[0]({1}-{2})", "mnlCreateDateDtm", "mnlAdmin1UsrVCodeInt", "mnlAdmin2UsrVCodeInt");
        row.VCode = isnullint(json.get("mnlVCodeInt"));
        return row;
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
        res.put("RowNum", new AraFieldView(50, "#"));
        res.put("mnlVCodeInt", new AraFieldView(50, "کد"));
        // The name column is the only one here given an edit control, Edit(200); the other columns
        // carry only a width and a label.
        res.put("mnlNameStr", new AraFieldView(180, "عنوان", AraFieldEdit.Edit(200)));
        res.put("mnlcntVCodeInt", new AraFieldView(100, "شرکت مرتبط"));
        res.put("mnlAdmin1UsrVCodeInt", new AraFieldView(100, "کاربر اصلی 1"));
        res.put("mnlAdmin2UsrVCodeInt", new AraFieldView(100, "کاربر اصلی 2"));
        res.put("mnlTPMTypeStr", new AraFieldView(100, "سطح سامانه نت"));

        res.put("mnlCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
        return res;
    }

    @Override
    public Map<String, AraFieldView> GetFormSearch() {
        Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
        // A single free-text field makes up the whole search form.
        res.put("SearchText", new AraFieldView(150, "متن جستجو", AraFieldEdit.Edit(500)));
        return res;
    }
}

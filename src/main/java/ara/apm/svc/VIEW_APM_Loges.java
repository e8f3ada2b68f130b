/*
 * Shows the log of user actions as a searchable list view rather than a sub-view, and sets no
 * insert, update or delete captions. setData builds each row from a JSON log record, and
 * GetFormView lists the columns in display order. GetFormSearch gives the filter form: a user
 * picker, a from-to date range and free text.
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

public abstract class VIEW_APM_Loges extends AraBasicView {
    public VIEW_APM_Loges() {
        Title = "سابقه عملیات کاربران";
        // Log rows are identified by logVCodeLng, which setData also copies into the row's VCode.
        keyFieldName = "logVCodeLng";
    }

    public AraBasicRow setData(JSONObject Data) {
        AraBasicRow row = new AraBasicRow();
        // The field names are listed in the order of the numbered placeholders, RowNum for 0,
        // logCat for 1 and logTitle for 2, so reordering the names changes the title.
        row.Title = Tools.Format(Data, "{0}- {1}- {2}", "RowNum", "logCat", "logTitle");
        row.Detail = Tools.Format(Data, "{0} - [1]", "usrInfoStr", "logCreateDateDtm");
        row.VCode = isnullint(Data.get("logVCodeLng"));
        return row;
    }


    public Map<String, AraFieldView> GetFormView() {
        Map<String, AraFieldView> fields = new LinkedHashMap<String, AraFieldView>();
        fields.put("RowNum", new AraFieldView(50, "#"));
        fields.put("logVCodeLng", new AraFieldView(50, "کد"));
        fields.put("logCreateDateDtm", new AraFieldView(130, "زمان"));
        fields.put("usrNameStr", new AraFieldView(70, "نام کاربری"));
        fields.put("usrInfoStr", new AraFieldView(100, "مشخصات کاربر"));
        fields.put("logCat", new AraFieldView(100, "گروه"));
        fields.put("logTitle", new AraFieldView(100, "نوع عملیات"));
        fields.put("logDesc", new AraFieldView(200, "توضیحات"));
        fields.put("logKeyValueStr", new AraFieldView(100, "مقدار کلید"));
        fields.put("logIp", new AraFieldView(100, "ip"));
        fields.put("logCallerUiType", new AraFieldView(60, "سیستم"));
        return fields;
    }

    public Map<String, AraFieldView> GetFormSearch() {
        // Uses the same user source as the group-membership form, but passes false as the second
        // argument where that form passes true.
        AraFieldEdit s_slct0 = AraFieldEdit.AraSelect(new ARA_APM_BIZ_APM_User.ComboBoxValues_Paging("", 1), false);

        Map<String, AraFieldView> fields = new LinkedHashMap<String, AraFieldView>();
        fields.put("usrVCodeInt", new AraFieldView(250, "کاربر", s_slct0));
        fields.put("FromDate", new AraFieldView(90, "از تاریخ", AraFieldEdit.Date(false)));
        fields.put("ToDate", new AraFieldView(90, "تا تاریخ", AraFieldEdit.Date(false)));
        // Because fields is a LinkedHashMap, the filters come back in the order they are put:
        // user, from date, to date, search text.
        fields.put("SearchText", new AraFieldView(150, "متن جستجو", AraFieldEdit.Edit(500)));
        return fields;
    }
}

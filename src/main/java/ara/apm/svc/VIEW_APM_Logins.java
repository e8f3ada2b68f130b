/*
 * Shows the history of user logins and logouts as a searchable list view. The constructor sets
 * only the caption and the key field. setData builds each row from a JSON login record, and
 * GetFormView lists the columns. GetFormSearch offers the same user, date range and text filters
 * as the action-log view VIEW_APM_Loges.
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

public abstract class VIEW_APM_Logins extends AraBasicView {
    public VIEW_APM_Logins() {
        Title = "سابقه ورود و خروج کاربران";
        keyFieldName = "lgnVCodeInt";
    }


    public AraBasicRow setData(JSONObject Data) {
        AraBasicRow row = new AraBasicRow();
        row.Title = Tools.Format(Data, "{0}-{1}-{2}", "RowNum", "usrNameStr", "usrInfoStr");
        // Detail is built from the login time, the IP address and logDescStr, the same description
        // field that appears last in the form view.
        row.Detail = Tools.Format(Data, "[0]-{1}-{2}", "lgnCreateDateDtm", "lgnIPAdressStr", "logDescStr");
        row.VCode = isnullint(Data.get("lgnVCodeInt"));
        return row;
    }


    public Map<String, AraFieldView> GetFormView() {
        Map<String, AraFieldView> fields = new LinkedHashMap<String, AraFieldView>();
        // RowNum comes first here, as in the action log, and setData also puts it at the start of
        // the row title.
        fields.put("RowNum", new AraFieldView(50, "#"));
        fields.put("lgnVCodeInt", new AraFieldView(50, "کد"));
        fields.put("usrNameStr", new AraFieldView(70, "نام کاربری"));
        fields.put("usrInfoStr", new AraFieldView(100, "مشخصات کاربر"));
        fields.put("lgnCreateDateDtm", new AraFieldView(120, "زمان ورود"));
        fields.put("lgnLogoutDateDtm", new AraFieldView(120, "زمان خروج"));
        fields.put("lgnMachinNameStr", new AraFieldView(100, "نام کامپیوتر"));
        fields.put("lgnIPAdressStr", new AraFieldView(100, "ip"));
        fields.put("lgnMACAddressStr", new AraFieldView(100, "MAC Address"));
        fields.put("logDescStr", new AraFieldView(200, "توضیحات"));
        return fields;
    }

    public Map<String, AraFieldView> GetFormSearch() {
        // The user picker, the two dates and the search text are put into the map in the order
        // they are shown.
        AraFieldEdit s_slct0 = AraFieldEdit.AraSelect(new ARA_APM_BIZ_APM_User.ComboBoxValues_Paging("", 1), false);
        Map<String, AraFieldView> fields = new LinkedHashMap<String, AraFieldView>();
        fields.put("usrVCodeInt", new AraFieldView(250, "کاربر", s_slct0));
        fields.put("FromDate", new AraFieldView(90, "از تاریخ", AraFieldEdit.Date(false)));
        fields.put("ToDate", new AraFieldView(90, "تا تاریخ", AraFieldEdit.Date(false)));
        fields.put("SearchText", new AraFieldView(150, "متن جستجو", AraFieldEdit.Edit(500)));
        return fields;
    }
}

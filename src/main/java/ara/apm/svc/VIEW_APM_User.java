/*
 * Defines the main list and form for user accounts. The constructor sets the captions and the key
 * usrVCodeInt. setData builds each list row from a JSON user record, GetFormView gives the columns
 * with their editors, and GetFormSearch filters by state and free text. State and login type each
 * appear twice: a coded field that is edited and a text field that is shown. The row detail uses
 * the text form, usrStateStr.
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

public abstract class VIEW_APM_User extends AraBasicView {
    public VIEW_APM_User() {
        Title = "تعریف کاربران";
        insertTitle = "کاربر جدید";
        updateTitle = "مشخصات کاربر";
        deleteTitle = "حذف کاربر";
        keyFieldName = "usrVCodeInt";
    }

    public AraBasicRow setData(JSONObject Data) {
        AraBasicRow row = new AraBasicRow();
        row.Title = Tools.Format(Data, "{0}- {1}", "RowNum", "usrInfoStr");
        // Detail joins the user name, the mobile number and the state text, in the order of
        // placeholders 0 to 2.
        row.Detail = Tools.Format(Data, "{0}-{1}-{2}", "usrNameStr", "usrMobileStr", "usrStateStr");
        row.VCode = isnullint(Data.get("usrVCodeInt"));
        return row;
    }

    public Map<String, AraFieldView> GetFormView() {
        Map<String, AraFieldView> fields = new LinkedHashMap<String, AraFieldView>();
        fields.put("RowNum", new AraFieldView(50, "#"));
        fields.put("usrVCodeInt", new AraFieldView(51, "کد"));
        fields.put("usrNameStr", new AraFieldView(70, "نام کاربری", AraFieldEdit.Edit(70, true)));
        fields.put("usrInfoStr", new AraFieldView(100, "مشخصات کاربر", AraFieldEdit.Edit(100, true)));
        fields.put("usrMobileStr", new AraFieldView(90, "تلفن تماس", AraFieldEdit.Edit(70)));
        fields.put("usrEmailStr", new AraFieldView(150, "آدرس ایمیل", AraFieldEdit.Edit(150)));
        fields.put("usrNetUserStr", new AraFieldView(100, "نام کاربر شبکه", AraFieldEdit.Edit(70)));
        fields.put("usrThumbprintStr", new AraFieldView(200, "Thumbprint", AraFieldEdit.Memo(300, false), false));
        // The option string alternates a code and its caption, split by "||", so this radio offers
        // codes 1 and 2.
        fields.put("usrStateTny", new AraFieldView(70, "وضعیت", AraFieldEdit.Radio("1||فعال||2||غیر فعال", true), false));
        // The text form of the state has no editor and is shown beside the coded usrStateTny
        // above.
        fields.put("usrStateStr", new AraFieldView(60, "وضعیت", null, true, false, false));
        // Uses the same code-and-caption format with four options, codes 1 to 4. usrLoginTypeStr
        // below shows the matching text.
        fields.put("usrLoginTypeTny", new AraFieldView(70, "نحوه ورود", AraFieldEdit.Combobox("1||کلمه عبور||2||کلمه عبور و پیامک||3||کلمه عبور و ایمیل||4||کلمه عبور و توکن", true), false));
        fields.put("usrLoginTypeStr", new AraFieldView(100, "نحوه ورود", null, true, false, false));
        fields.put("usrmnlVCodeInt", new AraFieldView(40, "دسته"));
        fields.put("usrCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
        return fields;
    }

    public Map<String, AraFieldView> GetFormSearch() {
        Map<String, AraFieldView> fields = new LinkedHashMap<String, AraFieldView>();
        // The search form reuses the state radio from the edit form, so a search by state uses the
        // same codes 1 and 2.
        fields.put("usrStateTny", new AraFieldView(70, "وضعیت", AraFieldEdit.Radio("1||فعال||2||غیر فعال", true)));
        fields.put("SearchText", new AraFieldView(150, "متن جستجو", AraFieldEdit.Edit(500)));
        return fields;
    }
}

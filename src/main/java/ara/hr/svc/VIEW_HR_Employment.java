/*
 * Defines how employee records are listed, edited and searched within the generic view framework.
 * The constructor sets the dialog titles and the key field. setData turns one JSON record into a
 * list row, and GetFormView declares the form fields in the order they are put. GetFormSearch
 * declares the single search input. The key, empVCodeInt, is the same field setData reads for the
 * row code, and the sub-view classes in this package build their master key names by adding their
 * own prefix to it.
 */
package ara.hr.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class VIEW_HR_Employment extends AraBasicView {

    public VIEW_HR_Employment() {
        this.insertTitle = "شخص جدید";
        this.updateTitle = "مشخصات شخص";
        this.deleteTitle = "حذف شخص";
        // Keep this name equal to the key read in setData and listed in GetFormView, because all
        // three refer to the same record field.
        this.keyFieldName = "empVCodeInt";
    }

    @Override
    public AraBasicRow setData(JSONObject o) {
        AraBasicRow r = new AraBasicRow();
        // Title puts the last name before the first name. Detail uses positional indexes into the
        // trailing name list, so index 0 is empSSNStr and index 1 is empBirthDateStr.
        r.Title = Tools.Format(o, "{0}-{1}", "empLNameStr", "empFNameStr");
        r.Detail = Tools.Format(o, "{0}-{1}-[2]", "empSSNStr", "empBirthDateStr", "empCreateDateDtm");
        r.VCode = isnullint(o.get("empVCodeInt"));
        return r;
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        // LinkedHashMap keeps insertion order, so the order of these puts is the order of the
        // fields. RowNum and empVCodeInt get no editor.
        res.put("RowNum", new AraFieldView(50, "#"));
        res.put("empVCodeInt", new AraFieldView(50, "کد"));
        res.put("empSSNStr", new AraFieldView(80, "کد ملی", AraFieldEdit.Edit(10)));
        res.put("empFNameStr", new AraFieldView(80, "نام", AraFieldEdit.Edit(50)));
        res.put("empLNameStr", new AraFieldView(80, "نام خانوادگی", AraFieldEdit.Edit(50)));
        res.put("empBirthDateStr", new AraFieldView(80, "تاریخ تولد", AraFieldEdit.Date(false)));
        res.put("empCellPhoneNoStr", new AraFieldView(80, "شماره همراه", AraFieldEdit.Edit(50)));
        res.put("empEmailStr", new AraFieldView(150, "ایمیل", AraFieldEdit.Edit(150)));
        res.put("empCityStr", new AraFieldView(150, "شهر", AraFieldEdit.Edit(150)));
        res.put("empAddressStr", new AraFieldView(150, "آدرس", AraFieldEdit.Edit(150)));
        res.put("empPhoneStr", new AraFieldView(150, "تلفن ثابت", AraFieldEdit.Edit(150)));
        // The combo string alternates codes and labels with || separators, offering codes 1 and 2.
        // empStatusStr, put right after, is the paired field with no editor.
        res.put("empStatusTny", new AraFieldView(80, "وضعیت", AraFieldEdit.Combobox("1||فعال||2||غیرفعال", false), false));
        res.put("empStatusStr", new AraFieldView(80, "وضعیت", null, true, false));
        res.put("empDescStr", new AraFieldView(250, "توضیحات", AraFieldEdit.Memo(500, false)));
        res.put("empCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
        return res;
    }

    @Override
    public Map<String, AraFieldView> GetFormSearch() {
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        // The search form holds only SearchText, so all searching goes through one free-text
        // value.
        res.put("SearchText", new AraFieldView(150, "متن جستجو", AraFieldEdit.Edit(500)));
        return res;
    }
}

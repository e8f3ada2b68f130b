/*
 * Describes how records keyed by cntVCodeInt are shown and edited. setData turns one JSON record
 * into a list row with a title, detail text and key code. GetFormView lists the form fields in
 * display order, with editors on the code, name, contact, date, state and description fields.
 * GetFormSearch gives the single free-text search field.
 */
package ara.tpm.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public  abstract class VIEW_TPB_Coding_Contact_Contractor extends AraBasicView {

    public VIEW_TPB_Coding_Contact_Contractor() {
        this.Title = "تعمیرگاه بیرونی";
        this.insertTitle = "تعمیرگاه جدید";
        this.updateTitle = "مشخصات تعمیرگاه";
        this.deleteTitle = "حذف تعمیرگاه";
        // keyFieldName names the same field that setData reads into VCode, so the two must stay in
        // step if the key field is renamed.
        this.keyFieldName = "cntVCodeInt";
    }


    @Override
    public AraBasicRow setData(JSONObject o) {
        AraBasicRow r = new AraBasicRow();
        // Each {n} placeholder appears to take the value of the nth field name after the template,
        // so RowNum 3, code A17 and mobile M would read "3- A17- M".
        r.Title = Tools.Format(o, "{0}- {1}- {2}", "RowNum", "cntCodeStr", "cntMobileStr");
        r.Detail = Tools.Format(o, "{0}- {1}- [2]", "cntNameStr", "cntDescStr", "cntCreateDateDtm");
        r.VCode = isnullint(o.get("cntVCodeInt"));
        return r;
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        // A LinkedHashMap keeps insertion order, so the order of these put calls is the order of
        // the fields. The keys must match the record's JSON field names.
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("RowNum", new AraFieldView(50, "#"));
        res.put("cntVCodeInt", new AraFieldView(50, "کد"));
        res.put("cntCodeStr", new AraFieldView(80, "کد/شناسه ملی", AraFieldEdit.Edit(11,true)));
        res.put("cntNameStr", new AraFieldView(150, "عنوان", AraFieldEdit.Edit(50,true)));
        res.put("cntPhoneStr", new AraFieldView(120, "تلفن", AraFieldEdit.Edit(50),false));
        res.put("cntMobileStr", new AraFieldView(100, "موبایل",AraFieldEdit.Edit(50)));
        res.put("cntAddressStr", new AraFieldView(200, "آدرس پستی", AraFieldEdit.Edit(50),false));
        res.put("cntBankAccountInfoStr", new AraFieldView(100, "شماره حساب", AraFieldEdit.Edit(50),false));
        res.put("cntEmailStr", new AraFieldView(100, "ایمیل",AraFieldEdit.Edit(50),false));
        res.put("cntStartDateStr", new AraFieldView(80, "تاریخ شروع بکار", AraFieldEdit.Date(false)));
        // The stored state is the numeric cntStateTny, edited through a radio whose option string
        // pairs codes 1 and 2 with their labels, separated by "||". cntStateStr, next, holds the
        // matching text and has a null editor.
        res.put("cntStateTny", new AraFieldView(70, "وضعیت", AraFieldEdit.Radio("1||فعال||2||غیر فعال",true),false));
        res.put("cntStateStr", new AraFieldView(70, "وضعیت",null,true,false,false));
        res.put("cntDescStr", new AraFieldView(150, "توضیحات", AraFieldEdit.Memo(500,false)));
        res.put("cntCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
        return res;
    }


    @Override
    public Map<String, AraFieldView> GetFormSearch() {
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("SearchText", new AraFieldView(150, "متن جستجو", AraFieldEdit.Edit(500)));
        return res;
    }
}

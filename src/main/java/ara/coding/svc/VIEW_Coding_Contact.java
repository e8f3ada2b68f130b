/*
 * Describes how contact records are listed, edited and searched. The constructor sets the titles
 * and the key field, setData turns one JSON row into a list row, GetFormView lists the record
 * fields with their editors, and GetFormSearch lists the search inputs.
 */
package ara.coding.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

abstract public class VIEW_Coding_Contact extends AraBasicView {
    public VIEW_Coding_Contact() {
        Title = "مخاطبین";
        insertTitle = "مخاطب جدید"; //عنوان دکمه جدید
        updateTitle = "مشخصات مخاطب"; //عنوان دکمه ویرایش
        deleteTitle = "حذف مخاطب"; //عنوان دکمه حذف
        // The same field that setData reads into VCode, so the declared key name and the row key
        // refer to one value.
        keyFieldName = "cntVCodeInt"; //نام کلید
    }

    @Override
    public AraBasicRow setData(JSONObject row) {
        AraBasicRow x = new AraBasicRow();
        // Fields are filled by position, so RowNum goes to {0}, cntCodeStr to {1} and cntMobileStr
        // to {2}.
        x.Title = Tools.Format(row, "{0}- {1}- {2}", "RowNum", "cntCodeStr", "cntMobileStr"); //عنوان اصلی
        x.Detail = Tools.Format(row, "{0}- {1}- [2]", "cntNameStr", "cntDescStr", "cntCreateDateDtm"); //توضیحات تمیلی
        x.VCode = isnullint(row.get("cntVCodeInt")); //کلید
        return x;
    }



    @Override
    public Map<String, AraFieldView> GetFormView() {
        // A LinkedHashMap keeps insertion order, so the order of these puts is the order in which
        // the fields come back.
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("RowNum", new AraFieldView(50, "#"));
        res.put("cntVCodeInt", new AraFieldView(50, "کد"));
        res.put("cntCodeStr", new AraFieldView(80, "کد/شناسه ملی", AraFieldEdit.Edit(11, true)));
        res.put("cntNameStr", new AraFieldView(150, "عنوان", AraFieldEdit.Edit(50, true)));
        res.put("cntPhoneStr", new AraFieldView(120, "تلفن", AraFieldEdit.Edit(50), false));
        res.put("cntMobileStr", new AraFieldView(100, "موبایل", AraFieldEdit.Edit(50)));
        res.put("cntAddressStr", new AraFieldView(200, "آدرس پستی", AraFieldEdit.Edit(50), false));
        res.put("cntBankAccountInfoStr", new AraFieldView(100, "شماره حساب", AraFieldEdit.Edit(50), false));
        res.put("cntEmailStr", new AraFieldView(100, "ایمیل", AraFieldEdit.Edit(50), false));
        res.put("cntStartDateStr", new AraFieldView(80, "تاریخ شروع بکار", AraFieldEdit.Date(false)));
        // Each yes/no and state field appears twice: the Tny key carries a radio editor whose
        // option text pairs the codes 1 and 2 with labels, while the matching Str key has a null
        // editor and is built with the longer constructor.
        res.put("cntIsAgentTny", new AraFieldView(50, "نماینده است؟", AraFieldEdit.Radio("1||بله||2||خیر", true), false));
        res.put("cntIsAgentStr", new AraFieldView(50, "نماینده است؟", null, true, false, false));
        res.put("cntIsCustomerTny", new AraFieldView(50, "مشتری است؟", AraFieldEdit.Radio("1||بله||2||خیر", true), false));
        res.put("cntIsCustomerStr", new AraFieldView(50, "مشتری است؟", null, true, false, false));
        res.put("cntIsProviderTny", new AraFieldView(50, "تامین کننده است؟", AraFieldEdit.Radio("1||بله||2||خیر", true), false));
        res.put("cntIsProviderStr", new AraFieldView(50, "تامین کننده است؟", null, true, false, false));
        res.put("cntStateTny", new AraFieldView(70, "وضعیت", AraFieldEdit.Radio("1||فعال||2||غیر فعال", true), false));
        res.put("cntStateStr", new AraFieldView(70, "وضعیت", null, true, false, false));
        res.put("cntDescStr", new AraFieldView(150, "توضیحات", AraFieldEdit.Memo(500, false)));
        res.put("cntCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
        return res;
    }
    @Override
    public Map<String, AraFieldView> GetFormSearch() {
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        // Search offers a single free-text field.
        res.put("SearchText", new AraFieldView(150, "متن جستجو", AraFieldEdit.Edit(500)));

        return res;
    }
}

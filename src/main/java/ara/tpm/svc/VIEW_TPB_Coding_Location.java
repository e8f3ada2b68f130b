/*
 * Describes how records keyed by locVCodeInt are listed along with a lotNameStr group name.
 * setData builds a list row, GetFormView lists the columns in order with no editors, and
 * GetFormSearch offers one free-text field.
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

public  abstract class VIEW_TPB_Coding_Location extends AraBasicView {

    public VIEW_TPB_Coding_Location() {
        this.Title = "لیست واحد/قسمتها";
        this.keyFieldName = "locVCodeInt";
    }


    @Override
    public AraBasicRow setData(JSONObject o) {
        AraBasicRow r = new AraBasicRow();
        // The group name sits between the code and the location name, so row 4, code L2, group G
        // and name N would give "4- L2- G- N".
        r.Title = Tools.Format(o, "{0}- {1}- {2}- {3}", "RowNum", "locCodeStr", "lotNameStr", "locNameStr");
        // Six field names are listed here. The latitude and longitude fields appear only in
        // GetFormView and never in the row text.
        r.Detail = Tools.Format(o, "{0}-{1}-{2}-{3}-{4}-[5]", "locAddressStr", "locManagerStr", "locPhoneStr","locStateStr" ,"locDescStr" ,"locCreateDateDtm");
        r.VCode = isnullint(o.get("locVCodeInt"));
        return r;
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("RowNum", new AraFieldView(50, "#"));
        res.put("locVCodeInt", new AraFieldView(50, "کد"));
        res.put("lotNameStr", new AraFieldView(100, "گروه"));
        res.put("locCodeStr", new AraFieldView(80, "کد"));
        res.put("locNameStr", new AraFieldView(200, "عنوان"));
        res.put("locAddressStr", new AraFieldView(200, "آدرس"));
        res.put("locManagerStr", new AraFieldView(100, "نام مدیر/مسئول"));
        res.put("locPhoneStr", new AraFieldView(100, "تلفن"));
        // Latitude and longitude have no editor, like every other column of this view.
        res.put("locLatitudeFlt", new AraFieldView(60, "عرض جغرافیایی"));
        res.put("locLongitudeFlt", new AraFieldView(60, "طول جغرافیایی"));
        res.put("locStateStr", new AraFieldView(80, "وضعیت"));
        res.put("locDescStr", new AraFieldView(250, "توضیحات"));
        res.put("locCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
        return res;
    }


    @Override
    public Map<String, AraFieldView> GetFormSearch() {
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("SearchText", new AraFieldView(150, "متن جستجو", AraFieldEdit.Edit(500)));
        return res;
    }
}

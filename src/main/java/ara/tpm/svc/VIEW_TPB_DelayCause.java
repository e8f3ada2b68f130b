/*
 * Describes how records keyed by dlcVCodeInt are shown and edited. The constructor sets the list,
 * insert, update and delete titles along with the key field. setData builds a list row,
 * GetFormView gives editors for code, name, state and description, and GetFormSearch offers one
 * free-text field.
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

public  abstract class VIEW_TPB_DelayCause extends AraBasicView {

    public VIEW_TPB_DelayCause() {
        this.Title = "دلایل تاخیر یا عدم انجام";
        this.insertTitle = "دلیل جدید";
         this.updateTitle = "مشخصات دلیل";
         this.deleteTitle = "حذف دلیل";
        this.keyFieldName = "dlcVCodeInt";
    }


    @Override
    public AraBasicRow setData(JSONObject o) {
        AraBasicRow r = new AraBasicRow();
        // With RowNum 2, code D5 and name X, the title would read "2- D5- X".
        r.Title = Tools.Format(o, "{0}- {1}- {2}", "RowNum", "dlcCodeStr", "dlcNameStr");
        r.Detail = Tools.Format(o, "{0}-{1}-[2]", "dlcStateStr", "dlcDescStr", "dlcCreateDateDtm");
        r.VCode = isnullint(o.get("dlcVCodeInt"));
        return r;
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("RowNum", new AraFieldView(50, "#"));
        res.put("dlcVCodeInt", new AraFieldView(51, "کد مجازی"));
        res.put("dlcCodeStr", new AraFieldView(80, "کد", AraFieldEdit.Edit(20)));
        res.put("dlcNameStr", new AraFieldView(200, "عنوان", AraFieldEdit.Edit(200)));
        // Only the numeric state code is edited, through a radio that pairs codes 1 and 2 with
        // their labels. dlcStateStr, below, carries the matching text with a null editor.
        res.put("dlcStateTny", new AraFieldView(80, "وضعیت", AraFieldEdit.Radio("1||فعال||2||غیر فعال",true),false));
        res.put("dlcStateStr", new AraFieldView(80, "وضعیت",null,true,false,false));
        // Unlike the contractor view, the description here uses a single-line Edit rather than a
        // Memo.
        res.put("dlcDescStr", new AraFieldView(250, "توضیحات", AraFieldEdit.Edit(500)));
        res.put("dlcCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
        return res;
    }


    @Override
    public Map<String, AraFieldView> GetFormSearch() {
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("SearchText", new AraFieldView(150, "متن جستجو", AraFieldEdit.Edit(500)));
        return res;
    }
}

/*
 * Describes how counting-unit records keyed by untVCodeInt are listed and edited: setData turns
 * one JSON row into a list entry, GetFormView lays out name and description inputs around columns
 * without an editor, and GetFormSearch offers one text box.
 */
package igs.chicken.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class VIEW_FrmUnit extends AraBasicView {
    public VIEW_FrmUnit() {
        Title = "واحدهای شمارش";
        insertTitle = "واحد جدید";
        updateTitle = "مشخصات واحد";
        deleteTitle = "حذف واحد";
        keyFieldName = "untVCodeInt";
    }

    public AraBasicRow setData(JSONObject dr) {
        AraBasicRow adr = new AraBasicRow();
        adr.Title = Tools.Format(dr, "{0}- {1}- {2}", "RowNum", "untVCodeInt", "untNameStr");
        // The creation time goes in brackets after the description, so a description of "bags"
        // gives "bags [" followed by the time and "]".
        adr.Detail = Tools.Format(dr, "{0} [{1}]", "untDescriptionStr", "untCreateDateDtm");
        // VCode is read from untVCodeInt, the same key the constructor names as keyFieldName.
        adr.VCode = isnullint(dr.get("untVCodeInt"));
        return adr;
    }
    public Map<String, AraFieldView> GetFormView() {
        Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
        res.put("RowNum", new AraFieldView(50, "#"));
        res.put("untVCodeInt", new AraFieldView(50, "کد مجازی"));
        res.put("untNameStr", new AraFieldView(200, "نام واحد", AraFieldEdit.Edit(50,true)));
        res.put("untDescriptionStr", new AraFieldView(200, "توضیحات", AraFieldEdit.Edit(50,true)));
        res.put("untCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
        return res;
    }
    public Map<String, AraFieldView> GetFormSearch() {
        Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
        res.put("SearchText", new AraFieldView(150,"متن جستجو", AraFieldEdit.Edit(500)));
        return res;
    }
}

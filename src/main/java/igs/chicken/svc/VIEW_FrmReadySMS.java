/*
 * Describes how ready-made SMS records keyed by rsmVCodeInt are listed and edited: the constructor
 * sets the captions and the key field, setData turns one JSON row into a list entry, and
 * GetFormView and GetFormSearch lay out the form columns and the search box.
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

public abstract class VIEW_FrmReadySMS extends AraBasicView {
    public VIEW_FrmReadySMS() {
        Title = "پیامکهای آماده دستگاه";
        insertTitle = "پیامک جدید";
        updateTitle = "مشخصات پیامک";
        deleteTitle = "حذف پیامک";
        keyFieldName = "rsmVCodeInt";
    }

    public AraBasicRow setData(JSONObject dr) {
        AraBasicRow adr = new AraBasicRow();
        // Fills {0}, {1} and {2} from the listed keys in order, so RowNum 3, code 17 and title
        // Hello give "3- 17- Hello".
        adr.Title = Tools.Format(dr, "{0}- {1}- {2}", "RowNum", "rsmVCodeInt", "rsmTitleStr");
        adr.Detail = Tools.Format(dr, "{0}-{1}", "rsmBodyStr", "rsmDescriptionStr");
        adr.VCode = isnullint(dr.get("rsmVCodeInt"));
        return adr;
    }
    public Map<String, AraFieldView> GetFormView() {
        // A LinkedHashMap keeps insertion order, so the form columns come out in the order of
        // these put calls.
        Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
        res.put("RowNum", new AraFieldView(50, "#"));
        res.put("rsmVCodeInt", new AraFieldView(50, "کد مجازی"));
        res.put("rsmTitleStr", new AraFieldView(300, "عنوان", AraFieldEdit.Edit(50, true)));
        res.put("rsmBodyStr", new AraFieldView(250, "متن پیام", AraFieldEdit.Edit(50, true)));
        res.put("rsmDescriptionStr", new AraFieldView(250, "توضیحات", AraFieldEdit.Edit(50, true)));
        res.put("rsmCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
        return res;
    }
    public Map<String, AraFieldView> GetFormSearch() {
        Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
        res.put("SearchText", new AraFieldView(150,"متن جستجو", AraFieldEdit.Edit(500)));
        return res;
    }
}

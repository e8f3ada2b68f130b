/*
 * Defines the class-list screen for AraBasicView: the constructor sets the window titles and the
 * key column, GetFormView returns the grid and edit fields in display order, and GetFormSearch
 * returns the search fields.
 */
package ara.learning.svc;

import ara.utils.view.AraBasicView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class VIEW_LRN_Classes extends AraBasicView {
    public VIEW_LRN_Classes() {
        Title = "کلاسهای درسی";
        insertTitle = "کلاس جدید";
        updateTitle = "مشخصات کلاس";
        deleteTitle = "حذف کلاس";

        // Names the clsVCodeInt entry that GetFormView also defines.
        keyFieldName = "clsVCodeInt";
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        // LinkedHashMap keeps insertion order, so the fields show in the order they are put.
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("RowNum", new AraFieldView(50, "#"));
        // Replaces the RowNum value put just above; LinkedHashMap keeps the key's first position,
        // so only this six-argument definition takes effect.
        res.put("RowNum", new AraFieldView(50, "#", null, true, false, false));
        res.put("clsVCodeInt", new AraFieldView(51, "کد"));
        // Only entries given an AraFieldEdit get an editor; the code and creation-time columns
        // have none.
        res.put("clsNameStr", new AraFieldView(100, "نام کلاس", AraFieldEdit.Edit(200)));
        res.put("clsMaxInt", new AraFieldView(80, "سقف", AraFieldEdit.Edit(20)));
        res.put("clsDescStr", new AraFieldView(250, "توضیحات", AraFieldEdit.Memo(500, false)));
        res.put("clsCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));

        return res;
    }

    @Override
    public Map<String, AraFieldView> GetFormSearch() {
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("SearchText", new AraFieldView(150, "متن جستجو", AraFieldEdit.Edit(500)));

        return res;
    }
}

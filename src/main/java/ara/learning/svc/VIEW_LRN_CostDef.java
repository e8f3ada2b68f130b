/*
 * Builds the ordered column map and search form for cost entries; the constructor sets the insert,
 * update and delete titles and the key field.
 */
package ara.learning.svc;

import ara.utils.view.AraBasicView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class VIEW_LRN_CostDef extends AraBasicView {

    public VIEW_LRN_CostDef() {
        insertTitle = "هزینه جدید";
        updateTitle = "مشخصات هزینه";
        deleteTitle = "حذف هزینه";
        // cstVCodeInt is also one of the columns that GetFormView puts.
        keyFieldName = "cstVCodeInt";
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        // LinkedHashMap keeps insertion order, so the columns come back in the order they are put.
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("RowNum", new AraFieldView(50, "#"));
        Boolean flagOn, flagOff;
        // This put replaces the RowNum entry above but keeps it in the first slot; arguments run
        // left to right, so flagOff is already false when it is read as the last argument.
        res.put("RowNum", new AraFieldView(50, "#", null, flagOn = true, flagOff = false, flagOff));
        res.put("cstVCodeInt", new AraFieldView(51, "کد مجازی"));
        res.put("cstSubjectStr", new AraFieldView(200, "عنوان", AraFieldEdit.Edit(200)));

        // Long.valueOf("0") yields 0L as the argument to the Number editor.
        res.put("cstNormInt", new AraFieldView(80, "نرم هزینه", AraFieldEdit.Number(Long.valueOf("0"))));
        // The combobox literal pairs the codes 1, 0 and 2 each with a text. flagOff gets its value
        // on the RowNum line, so that line must stay above this one or the code will not compile.
        res.put("cstPerPersonsTny", new AraFieldView(80, "به ازای شخص", AraFieldEdit.Combobox("1||کلی||0||به ازای هر دانشجو||2||به ازای هر دانشجو/روز", flagOff), flagOff));
        res.put("cstPerPersonsStr", new AraFieldView(120, "به ازای شخص", null, flagOn, flagOff, flagOff));
        res.put("cstDescStr", new AraFieldView(250, "توضیحات", AraFieldEdit.Memo(500, flagOff)));
        res.put("cstCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
        return res;
    }


    @Override
    public Map<String, AraFieldView> GetFormSearch() {
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("SearchText", new AraFieldView(150, "متن جستجو", AraFieldEdit.Edit(500)));
        return res;
    }

}

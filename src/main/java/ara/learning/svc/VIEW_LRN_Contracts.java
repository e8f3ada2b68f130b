/*
 * Defines the contract screen for AraBasicView. The constructor sets the titles and the key column
 * cntVCodeInt. GetFormView returns the grid and edit fields in insertion order. GetFormSearch
 * returns the filters: an employer combobox, a date range and free text.
 */
package ara.learning.svc;

import ara.utils.view.AraBasicView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class VIEW_LRN_Contracts extends AraBasicView {
    public VIEW_LRN_Contracts() {
        Title = "قراردادهای آموزشی";
        insertTitle = "قرارداد جدید";
        updateTitle = "مشخصات قرارداد";
        deleteTitle = "حذف قرارداد";

        // Matches the cntVCodeInt entry put in GetFormView.
        keyFieldName = "cntVCodeInt";
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("RowNum", new AraFieldView(50, "#"));
        // Overwrites the RowNum value put above but keeps its first position in the LinkedHashMap.
        res.put("RowNum", new AraFieldView(50, "#", null, true, false, false));
        res.put("cntVCodeInt", new AraFieldView(51, "کد"));
        res.put("cntCodeStr", new AraFieldView(80, "شماره قرارداد", AraFieldEdit.Edit(20)));
        res.put("cntPrgCodeStr", new AraFieldView(80, "کد قرارداد", AraFieldEdit.Edit(20)));
        res.put("cntNameStr", new AraFieldView(200, "عنوان قرارداد", AraFieldEdit.Edit(100)));
        res.put("cntDateStr", new AraFieldView(80, "تاریخ قرارداد", AraFieldEdit.Date(false)));
        // The option string lists pairs split by "||", each a numeric value followed by its label;
        // the same list appears again in GetFormSearch, so a change must be made in both strings.
        res.put("cntrqsVCodeInt", new AraFieldView(80, "کارفرما", AraFieldEdit.Combobox("89||اداره راه و ترابري||86||سازمان ||76||سازمان 1||87||سازمان 11||88||سازمان 12||90||سازمان 13||77||سازمان 2||78||سازمان 3||79||سازمان 4||80||سازمان 5||81||سازمان 6||83||سازمان 7||85||سازمان 8||84||فناوري اطلاعات||82||كنترل اموال", false), false));
        // Uses the same six-argument form as RowNum with no editor, and shares its caption with
        // the combobox column above.
        res.put("rqsNameStr", new AraFieldView(120, "کارفرما", null, true, false, false));
        res.put("cntDescStr", new AraFieldView(250, "توضیحات", AraFieldEdit.Edit(500)));

        return res;
    }

    @Override
    public Map<String, AraFieldView> GetFormSearch() {
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        // Uses the same option list as the edit field but the key rqsVCodeInt, not cntrqsVCodeInt.
        res.put("rqsVCodeInt", new AraFieldView(150, "کارفرما", AraFieldEdit.Combobox("89||اداره راه و ترابري||86||سازمان ||76||سازمان 1||87||سازمان 11||88||سازمان 12||90||سازمان 13||77||سازمان 2||78||سازمان 3||79||سازمان 4||80||سازمان 5||81||سازمان 6||83||سازمان 7||85||سازمان 8||84||فناوري اطلاعات||82||كنترل اموال", false)));
        // FromDate and ToDate together give a date range; each uses the same Date(false) editor as
        // cntDateStr.
        res.put("FromDate", new AraFieldView(100, "از تاریخ", AraFieldEdit.Date(false)));
        res.put("ToDate", new AraFieldView(100, "تا تاریخ", AraFieldEdit.Date(false)));
        res.put("SearchText", new AraFieldView(150, "متن جستجو", AraFieldEdit.Edit(500)));

        return res;
    }
}

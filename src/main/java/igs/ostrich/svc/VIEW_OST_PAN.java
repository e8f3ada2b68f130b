/*
 * Defines the top-level list, search and form layout for pan records, with panVCodeInt as the row
 * key. Unlike the sub-views, it sets no master key, so rows are not tied to a parent record.
 * setData builds a list row from the row number, code, name and type, with the ost count as the
 * detail line. GetFormSearch offers a free-text box and a type radio group. GetFormView lists
 * editable pan fields followed by count and percentage columns that have no editor.
 */
package igs.ostrich.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class VIEW_OST_PAN extends AraBasicView {

    public VIEW_OST_PAN() {
        this.Title = "لیست آغل ها";
        this.insertTitle = "آغل جدید";
        this.updateTitle = "مشخصات آغل";
        this.deleteTitle = "حذف آغل";
        this.keyFieldName = "panVCodeInt";
    }

    @Override
    public AraBasicRow setData(JSONObject d) {
        AraBasicRow r = new AraBasicRow();
        // The list title reads RowNum, panCodeInt, panNameStr and panTypeStr from the record, so
        // the query must return all four keys.
        r.Title = Tools.Format(d, "{0}- {1}- {2}-نوع: {3}", "RowNum", "panCodeInt", "panNameStr", "panTypeStr");
        // The detail line shows the "ost" value, which also appears as the نفرات column in
        // GetFormView.
        r.Detail = Tools.Format(d, "نفرات: {0}", "ost");
        r.VCode = isnullint(d.get("panVCodeInt"));
        return r;
    }

    @Override
    public Map<String, AraFieldView> GetFormSearch() {
        // Search keys are put in insertion order, so the search form shows the text box before the
        // type radio.
        Map<String, AraFieldView> res = new LinkedHashMap<>(); //columnName, FieldView
        res.put("SearchText", new AraFieldView(150, "متن جستجو", AraFieldEdit.Edit(500)));
        // The radio option string alternates a code and its label, joined by "||", for codes 1
        // through 5. The same string is used for panTypeTny in GetFormView, so both copies must be
        // edited together.
        res.put("panTypeTny", new AraFieldView(70, "نوع", AraFieldEdit.Radio("1||مهد||2||پرورش||3||پروار||4||پیش مولد||5||مولد", true)));
        return res;
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        Map<String, AraFieldView> res = new LinkedHashMap<>(); //columnName, FieldView
        res.put("RowNum", new AraFieldView(50, "#"));
        res.put("panVCodeInt", new AraFieldView(50, "کد مجازی"));
        res.put("panCodeInt", new AraFieldView(100, "کد شناسایی", AraFieldEdit.Number(Long.valueOf("0"))));
        res.put("panNameStr", new AraFieldView(200, "عنوان", AraFieldEdit.Edit(150, true)));
        res.put("panGeoFenceStr", new AraFieldView(150, "محدوده جغرافیایی", AraFieldEdit.Edit(200), false));
        // panTypeTny carries the editable type code. panTypeStr, on the next line, has no editor
        // and is the type text that setData prints.
        res.put("panTypeTny", new AraFieldView(70, "نوع", AraFieldEdit.Radio("1||مهد||2||پرورش||3||پروار||4||پیش مولد||5||مولد", true), false));
        res.put("panTypeStr", new AraFieldView(70, "نوع", null, true, false, false));
        res.put("panStartDate", new AraFieldView(90, "تاریخ شروع به کار", AraFieldEdit.Date(false)));
        // These seven columns have no editor and all pass true, true, false as their trailing
        // flags, unlike the name-style columns, which pass true, false, false.
        res.put("ost", new AraFieldView(50, "نفرات", null, true, true, false));
        res.put("n", new AraFieldView(50, "تعداد نفر", null, true, true, false));
        res.put("n1", new AraFieldView(60, "تعداد تخم سایر", null, true, true, false));
        res.put("n2", new AraFieldView(60, "تعداد تخم ناموفق", null, true, true, false));
        res.put("n3", new AraFieldView(60, "تعداد تخم موفق", null, true, true, false));
        res.put("P", new AraFieldView(60, "درصد تخم موفق", null, true, true, false));
        res.put("Sum", new AraFieldView(60, "جمع", null, true, true, false));
        res.put("panCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));

        return res;
    }

}

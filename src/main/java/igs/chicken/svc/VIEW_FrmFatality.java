package igs.chicken.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

/**
 * View for fatality records. Each row is identified by fltVCodeInt, the same field named as
 * keyFieldName below.
 */
public abstract class VIEW_FrmFatality extends AraBasicView {

    public VIEW_FrmFatality() {
        Title = "تلفات";
        insertTitle = "تلفات جدید";
        updateTitle = "مشخصات تلفات";
        deleteTitle = "حذف تلفات";
        keyFieldName = "fltVCodeInt";
    }

    @Override
    public AraBasicRow setData(JSONObject o) {
        AraBasicRow r = new AraBasicRow();
        // Placeholders are filled from the named fields in order. For example, RowNum 3, key 12
        // and FatalitySum 40 give "3- 12- 40".
        r.Title = Tools.Format(o, "{0}- {1}- {2}", "RowNum", "fltVCodeInt", "FatalitySum");
        r.Detail = Tools.Format(o, "{0}-{1}", "fltDateStr", "fltDayInt");
        r.VCode = isnullint(o.get("fltVCodeInt"));
        return r;
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        // LinkedHashMap keeps insertion order, so the fields appear in the order they are put
        // here.
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("RowNum", new AraFieldView(50, "#"));
        res.put("fltVCodeInt", new AraFieldView(50, "کد مجازی"));
        AraFieldEdit fe;
        // The assignments inside later arguments pass true and leave these flags as they were.
        // isReadOnly stays false throughout.
        boolean isShow = true, isEdit = true, isReadOnly = false;
        
        fe = AraFieldEdit.Date(isReadOnly);
        res.put("fltDateStr", new AraFieldView(90, "تاریخ", fe));
        res.put("fltDayInt", new AraFieldView(80, "روز دوره"));
        // Each salon count gets its own Number editor, built with 0, rather than sharing one
        // instance.
        fe = AraFieldEdit.Number(Long.valueOf("0"));
        res.put("fltCountSalon1Int", new AraFieldView(80, "تلفات سالن اول", fe));
        fe = AraFieldEdit.Number(Long.valueOf("0"));
        res.put("fltCountSalon2Int", new AraFieldView(80, "تلفات سالن دوم", fe));
        fe = AraFieldEdit.Number(Long.valueOf("0"));
        res.put("fltCountSalon3Int", new AraFieldView(80, "تلفات سالن سوم", fe));
        fe = AraFieldEdit.Number(Long.valueOf("0"));
        res.put("fltCountSalon4Int", new AraFieldView(80, "تلفات سالن چهارم", fe));
        fe = AraFieldEdit.Number(Long.valueOf("0"));
        res.put("fltCountSalon5Int", new AraFieldView(80, "تلفات سالن پنجم", fe));
        //jamTeleft
        res.put("FatalitySum", new AraFieldView(80, "جمع تلفات", null, isShow = true, isEdit = true, isReadOnly));
        res.put("AgregateFatalitySum", new AraFieldView(80, "جمع تجمعی تلفات", null, isShow = true, isEdit = true, isReadOnly));
        fe = AraFieldEdit.Memo(200, isReadOnly);
        res.put("fltDescriptionStr", new AraFieldView(200, "توضیحات", fe));
        
        res.put("cttCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
        return res;
    }

    @Override
    public Map<String, AraFieldView> GetFormSearch() {
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("SearchText", new AraFieldView(150, "متن جستجو", AraFieldEdit.Edit(500)));
        return res;
    }

}

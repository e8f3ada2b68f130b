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
 * View for ration definitions. jirVCodeInt is the key, and jirEndPriod1Int to jirEndPriod4Int hold
 * four period ends.
 */
public abstract class VIEW_FrmJireh extends AraBasicView {

    public VIEW_FrmJireh() {
        Title = "تعریف جیره";
        insertTitle = "جیره جدید";
        updateTitle = "مشخصات جیره";
        deleteTitle = "حذف جیره";
        keyFieldName = "jirVCodeInt";
    }

    @Override
    public AraBasicRow setData(JSONObject o) {
        AraBasicRow r = new AraBasicRow();
        // The title shows row number, key and concentrate name. The detail shows the ration code
        // followed by its title.
        r.Title = Tools.Format(o, "{0}- {1}- {2}", "RowNum", "jirVCodeInt", "jirKonsantrehNameStr");

        r.Detail = Tools.Format(o, "{0}-{1}", "jirCodeInt", "jirTitleStr");

        r.VCode = isnullint(o.get("jirVCodeInt"));
        return r;
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("RowNum", new AraFieldView(50, "#"));
        res.put("jirVCodeInt", new AraFieldView(50, "کد مجازی"));
        // isEdit never changes. The assignment inside the first Edit call passes true again.
        boolean isEdit = true;

        // jirKonsantrehNameStr
        res.put("jirKonsantrehNameStr", new AraFieldView(200, "نام کنسانتره", AraFieldEdit.Edit(50, isEdit = true)));

        // jirTitleStr
        res.put("jirTitleStr", new AraFieldView(200, "عنوان جیره", AraFieldEdit.Edit(50, isEdit)));

        // jirCodeInt
        res.put("jirCodeInt", new AraFieldView(70, "کد جیره", AraFieldEdit.Number(Long.valueOf("0"))));

        // jirEndPriod1Int
        res.put("jirEndPriod1Int", new AraFieldView(60, "پایان بازه اول",AraFieldEdit.Number(Long.valueOf("0"))));

        // jirEndPriod2Int
        res.put("jirEndPriod2Int", new AraFieldView(60, "پایان بازه دوم",AraFieldEdit.Number(Long.valueOf("0"))));

        // jirEndPriod3Int
        res.put("jirEndPriod3Int", new AraFieldView(60, "پایان بازه سوم",AraFieldEdit.Number(Long.valueOf("0"))));

        // jirEndPriod4Int
        res.put("jirEndPriod4Int", new AraFieldView(60, "پایان بازه چهارم",AraFieldEdit.Number(Long.valueOf("0"))));

        // jirDescriptionStr
        res.put("jirDescriptionStr", new AraFieldView(200, "توضیحات", AraFieldEdit.Edit(50, isEdit)));

        // Audit 
        res.put("jirCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));

        return res;
    }

    @Override
    public Map<String, AraFieldView> GetFormSearch() {
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("SearchText", new AraFieldView(150, "متن جستجو", AraFieldEdit.Edit(500)));
        return res;
    }

}

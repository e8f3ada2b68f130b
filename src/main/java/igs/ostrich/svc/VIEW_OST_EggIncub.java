/*
 * Describes the incubator-stage egg screens on top of AraBasicView. The constructor sets the
 * title, the update title and the key field. setData maps one JSON record to a list row keyed by
 * eggVCodeInt, and each Get...View method returns a new ordered field map for the full form, loss,
 * hitch or search screen. Compared with the egg layouts, its form also carries incNameStr and
 * eggIncubatorDateStr, and no insert, sale or incubator-transfer layout is defined here.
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

public abstract class VIEW_OST_EggIncub extends AraBasicView {
    public VIEW_OST_EggIncub()
    {
        Title = "تخم شتر مرغ(دستگاه)";
        updateTitle = "مشخصات تولید";
        // Only updateTitle is set among the action titles; insertTitle and deleteTitle keep
        // whatever AraBasicView gives them.
        keyFieldName = "eggVCodeInt";
    }
    public AraBasicRow setData(JSONObject item)
    {
        AraBasicRow row = new AraBasicRow();
        // The title and detail templates match VIEW_OST_Egg.setData key for key, so rows look the
        // same in both lists unless one is changed alone.
        row.Title = Tools.Format(item,"{0}- {1}- {2}- {3}","RowNum", "eggVCodeInt", "eggCodeInt", "eggStateStr");
        row.Detail = Tools.Format(item,"{0}-{1}","eggProduceDateStr", "eggTypeStr");
        row.VCode = isnullint(item.get("eggVCodeInt"));
        return row;
    }
    public Map<String, AraFieldView> GetFormView()
    {
        AraFieldEdit slct1 = AraFieldEdit.AraSelect(new IGS_Ostrich_BIZ_OST_PAN.ComboBoxValues(), false);
        AraFieldEdit slct5 = AraFieldEdit.AraSelect(new IGS_Ostrich_BIZ_OST_Ostrich.ComboBoxValuesByPan("eggpanVCodeInt", -1), false);
        
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("RowNum", new AraFieldView(50, "#"));
        res.put("eggVCodeInt", new AraFieldView(50, "کد مجازی"));
        res.put("eggpanVCodeInt", new AraFieldView(150, "آغل مادر",slct1, false));
        res.put("panNameStr", new AraFieldView(120, "عنوان آغل مادر", null, true, false, false));
        res.put("panCodeInt", new AraFieldView(60,"کد آغل", null, true, false, false));
        res.put("ost1", new AraFieldView(60,"پدر", null, true, false, false));
        res.put("eggostVCodeInt", new AraFieldView(150, "شترمرغ مادر", slct5, false));
        res.put("ost2", new AraFieldView(120, "شترمرغ مادر", null, true, false, false));
        res.put("eggProduceDateStr", new AraFieldView(80, "تاریخ تولید", AraFieldEdit.Date(false)));
        res.put("eggCodeInt", new AraFieldView(100, "چندمین تخم آغل", AraFieldEdit.Number(0L)));
        res.put("eggWeightGramInt", new AraFieldView(80, "وزن به گرم", AraFieldEdit.Number(0L)));
        // incNameStr and eggIncubatorDateStr have no editor, unlike the date and number entries
        // just above them.
        res.put("incNameStr",new AraFieldView(150,"دستگاه"));
        res.put("eggIncubatorDateStr",new AraFieldView(80,"تاریخ انتقال به دستگاه"));
        res.put("eggCreateDateDtm", new AraFieldView(154,"زمان ایجاد"));
        return res;
    }
    public static Map<String, AraFieldView> GetLossView()
    {
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("RowNum", new AraFieldView(50, "#"));
        res.put("eggLossDateStr", new AraFieldView(250, "تاریخ ضایعات", AraFieldEdit.Date(false)));
        // The reason options are the same four codes and labels as in the egg loss view and only
        // the field label differs, so change the two option strings together.
        res.put("eggTypeTny", new AraFieldView(150, "دلیل ضایعات",AraFieldEdit.Radio("1||بدون نطفه||2||شکستگی/ترک||3||اشکال دستگاه||4||سایر", true)));
        return res;
    }
    public static Map<String, AraFieldView> GetHitchView()
    {
        // This is the only select here built from ComboBoxValues_Mahd and the only one created
        // with true as its second argument.
        AraFieldEdit hitchSelect = AraFieldEdit.AraSelect(new IGS_Ostrich_BIZ_OST_PAN.ComboBoxValues_Mahd(), true);
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("RowNum", new AraFieldView(50, "#"));
        // Apart from eggHitchDateStr, the entered keys in this layout carry the ost prefix rather
        // than egg.
        res.put("ostpanVCodeInt", new AraFieldView(100, "آغل", hitchSelect));
        res.put("eggHitchDateStr", new AraFieldView(80, "تاریخ تبدیل به جوجه", AraFieldEdit.Date(false)));
        res.put("ostCodeInt", new AraFieldView(100, "کد شناسایی جوجه", AraFieldEdit.Number(0L)));
        // The gender options are the codes 1 and 2, each followed by its label and separated by
        // ||.
        res.put("ostGenderTny", new AraFieldView(70, "جنسیت",AraFieldEdit.Radio("1||نر||2||ماده", true)));
        res.put("ostDescStr", new AraFieldView(150, "توضیحات", AraFieldEdit.Memo(40, false)));
        return res;

    }
    public Map<String, AraFieldView> GetFormSearch()
    {
        // The search fields are the same as in VIEW_OST_Egg: SearchText, eggpanVCodeInt and
        // eggProduceDateStr.
        AraFieldEdit searchPanSelect = AraFieldEdit.AraSelect(new IGS_Ostrich_BIZ_OST_PAN.ComboBoxValues(), false);

        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("SearchText", new AraFieldView(150, "متن جستجو",AraFieldEdit.Edit(500)));
        res.put("eggpanVCodeInt", new AraFieldView(150, "آغل مادر", searchPanSelect));
        res.put("eggProduceDateStr", new AraFieldView(80, "تاریخ تولید",AraFieldEdit.Date(false)));
        return res;
    }
}

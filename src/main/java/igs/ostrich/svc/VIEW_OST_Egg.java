/*
 * Defines the list, form, search and per-action field layouts for egg records on top of
 * AraBasicView. The constructor fills the inherited titles and names eggVCodeInt as the key field.
 * setData turns one JSON record into a list row keyed by that same field. Each Get...View method
 * builds a fresh ordered map from field key to AraFieldView for one screen: full form, insert,
 * sale, loss, incubator transfer and search. The class is abstract, so it is used only through a
 * subclass.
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

public abstract class VIEW_OST_Egg extends AraBasicView {
    public VIEW_OST_Egg()
    {
        Title = "تخم شتر مرغ";
        insertTitle = "تولید جدید";
        updateTitle = "مشخصات تولید";
        deleteTitle = "حذف تولید";
        // keyFieldName must stay equal to the key that setData reads for row.VCode and to the
        // eggVCodeInt entry in GetFormView; renaming one without the others separates the row key
        // from the form key.
        keyFieldName = "eggVCodeInt";
    }
    public AraBasicRow setData(JSONObject item)
    {
        AraBasicRow row = new AraBasicRow();
        // The four placeholders are filled from the four keys in the order listed, so a record
        // with RowNum 3, eggVCodeInt 17, eggCodeInt 2 and eggStateStr S would read 3- 17- 2- S;
        // adding a key needs a matching placeholder.
        row.Title = Tools.Format(item,"{0}- {1}- {2}- {3}","RowNum", "eggVCodeInt", "eggCodeInt", "eggStateStr");
        row.Detail = Tools.Format(item,"{0}-{1}","eggProduceDateStr", "eggTypeStr");
        row.VCode = isnullint(item.get("eggVCodeInt"));
        return row;
    }
    public Map<String, AraFieldView> GetFormView()
    {
        // Each call builds new select editors, so the pan and ostrich choices come from new
        // ComboBoxValues objects every time this form is requested.
        AraFieldEdit slct1 = AraFieldEdit.AraSelect(new IGS_Ostrich_BIZ_OST_PAN.ComboBoxValues(), false);
        // The ostrich select is given the string eggpanVCodeInt, the same key the pan select is
        // stored under below, together with -1; keep that string in step with the map key if the
        // pan field is renamed.
        AraFieldEdit slct5 = AraFieldEdit.AraSelect(new IGS_Ostrich_BIZ_OST_Ostrich.ComboBoxValuesByPan("eggpanVCodeInt", -1), false);
        
        // LinkedHashMap keeps insertion order, so the order of these put calls is the order in
        // which the entries are returned.
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("RowNum", new AraFieldView(50, "#"));
        res.put("eggVCodeInt", new AraFieldView(50, "کد مجازی"));
        res.put("eggpanVCodeInt", new AraFieldView(150, "آغل مادر",slct1, false));
        // panNameStr, panCodeInt, ost1 and ost2 take no editor and the flags true, false, false,
        // which sets them apart from the select entries they sit between.
        res.put("panNameStr", new AraFieldView(120, "عنوان آغل مادر", null, true, false, false));
        res.put("panCodeInt", new AraFieldView(60,"کد آغل", null, true, false, false));
        res.put("ost1", new AraFieldView(60,"پدر", null, true, false, false));
        res.put("eggostVCodeInt", new AraFieldView(150, "شترمرغ مادر", slct5, false));
        res.put("ost2", new AraFieldView(120, "شترمرغ مادر", null, true, false, false));
        res.put("eggProduceDateStr", new AraFieldView(80, "تاریخ تولید", AraFieldEdit.Date(false)));
        // Here eggCodeInt passes 0 to its number editor, whereas the insert view passes 1.
        res.put("eggCodeInt", new AraFieldView(100, "چندمین تخم آغل", AraFieldEdit.Number(0L)));
        res.put("eggWeightGramInt", new AraFieldView(80, "وزن به گرم", AraFieldEdit.Number(0L)));
        res.put("eggCreateDateDtm", new AraFieldView(154,"زمان ایجاد"));
        return res;
    }
    /**
     * Unlike GetFormView, this method is static and can be called without an instance; it holds
     * only the fields entered on creation, with no key, pan name or creation time entries.
     */
    public static Map<String, AraFieldView> GetInsertView()
    {
        AraFieldEdit insertPanSelect = AraFieldEdit.AraSelect(new IGS_Ostrich_BIZ_OST_PAN.ComboBoxValues(), false);
        AraFieldEdit insertOstSelect = AraFieldEdit.AraSelect(new IGS_Ostrich_BIZ_OST_Ostrich.ComboBoxValuesByPan("eggpanVCodeInt", -1), false);
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("RowNum", new AraFieldView(50, "#"));
        // The production date here uses Date(true, "CURRENT"), while every other date field in
        // this class uses Date(false).
        res.put("eggProduceDateStr", new AraFieldView(80, "تاریخ تولید", AraFieldEdit.Date(true, "CURRENT")));
        res.put("eggpanVCodeInt", new AraFieldView(150, "آغل مادر",insertPanSelect, false));
        res.put("eggostVCodeInt", new AraFieldView(150, "شترمرغ مادر", insertOstSelect, false));
        res.put("eggCodeInt", new AraFieldView(100, "چندمین تخم آغل", AraFieldEdit.Number(1L)));
        res.put("eggWeightGramInt", new AraFieldView(80, "وزن به گرم", AraFieldEdit.Number(0L)));
        return res;
    }
    public static Map<String, AraFieldView> GetSaleView()
    {
        // The sale and loss layouts hold no egg key, only RowNum plus the fields for that action.
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("RowNum", new AraFieldView(50, "#"));
        res.put("eggSaleDateStr", new AraFieldView(80, "تاریخ فروش", AraFieldEdit.Date(false)));
        res.put("eggSalePriceInt", new AraFieldView(100, "قیمت فروش", AraFieldEdit.Number(0L)));
        return res;
    }
    public static Map<String, AraFieldView> GetLossView()
    {
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("RowNum", new AraFieldView(50, "#"));
        res.put("eggLossDateStr", new AraFieldView(250, "تاریخ ضایعات", AraFieldEdit.Date(false)));
        // The option string lists the codes 1 to 4, each followed by its label, with || between
        // every part; adding an option means appending another code and label pair in the same
        // form.
        res.put("eggTypeTny", new AraFieldView(150, "دلیل",AraFieldEdit.Radio("1||بدون نطفه||2||شکستگی/ترک||3||اشکال دستگاه||4||سایر", true)));
        return res;
    }
    public static Map<String, AraFieldView> GetIncubatorView()
    {
        // Incubator choices come from IGS_Ostrich_BIZ_OST_Incubator, and the chosen value goes
        // under eggincVCodeInt.
        AraFieldEdit incubatorSelect = AraFieldEdit.AraSelect(new IGS_Ostrich_BIZ_OST_Incubator.ComboBoxValues(), false);

        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("RowNum", new AraFieldView(50, "#"));
        res.put("eggincVCodeInt", new AraFieldView(250, "دستگاه", incubatorSelect, false));
        res.put("eggIncubatorDateStr", new AraFieldView(80, "تاریخ انتقال", AraFieldEdit.Date(false)));
        return res;
    }
    public Map<String, AraFieldView> GetFormSearch()
    {
        AraFieldEdit searchPanSelect = AraFieldEdit.AraSelect(new IGS_Ostrich_BIZ_OST_PAN.ComboBoxValues(), false);

        Map<String, AraFieldView> res = new LinkedHashMap<>();
        // SearchText is a free-text box with 500 passed to its editor, while the other two search
        // keys reuse the record field names eggpanVCodeInt and eggProduceDateStr.
        res.put("SearchText", new AraFieldView(150, "متن جستجو",AraFieldEdit.Edit(500)));
        res.put("eggpanVCodeInt", new AraFieldView(150, "آغل مادر", searchPanSelect));
        res.put("eggProduceDateStr", new AraFieldView(80, "تاریخ تولید",AraFieldEdit.Date(false)));
        return res;
    }
}

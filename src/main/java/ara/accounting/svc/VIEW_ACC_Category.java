/*
 * Defines a top-level view over category records keyed by catVCodeInt. The constructor sets the
 * titles and key field. setData builds the list row from row number, code, name, type text and
 * create time, and GetFormView and GetFormSearch give the edit form and the search form. Coded
 * fields (Tny) carry radio editors while their text twins (Str) have none. The same option strings
 * appear in both forms, so a change to the codes must be made in each.
 */
package ara.accounting.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class VIEW_ACC_Category extends AraBasicView {

    public VIEW_ACC_Category() {
        super();
        this.Title = "گروه، کل، معین";

        this.insertTitle = "گروه جدید";
        this.updateTitle = "مشخصات گروه";
        this.deleteTitle = "حذف گروه";

        keyFieldName = "catVCodeInt";
    }

    @Override
    public AraBasicRow setData(JSONObject jsDat) {
        AraBasicRow res = new AraBasicRow();

        // RowNum fills the first slot; VCode is still taken from catVCodeInt below.
        res.Title = Tools.Format(jsDat, "{0}- {1}", "RowNum", "catCodeStr");
        res.Detail = Tools.Format(jsDat, "{0}- {1}- [2]", "catNameStr", "catTypeStr", "catCreateDateDtm");
        res.VCode = super.isnullint(jsDat.get("catVCodeInt"));

        return res;
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        Boolean enabled = true;
        Map<String, AraFieldView> res = new LinkedHashMap<>();

        res.put("RowNum", new AraFieldView(50, "#"));
        res.put("catVCodeInt", new AraFieldView(50, "کد"));
        res.put("catCodeStr", new AraFieldView(90, "کد", AraFieldEdit.Edit(11, enabled)));
        res.put("catNameStr", new AraFieldView(150, "عنوان", AraFieldEdit.Edit(50, enabled)));
        // The option string alternates codes and labels separated by ||, so 1, 2 and 3 each pair
        // with the label after them; each Tny field here gets one extra false flag.
        res.put("catInOutTny", new AraFieldView(90, "بدهکار/بستانکار", AraFieldEdit.Radio("1||بدهکار||2||بستانکار||3||بدهکار/بستانکار", enabled), !enabled));
        res.put("catInOutStr", new AraFieldView(90, "بدهکار/بستانکار", null, enabled, !enabled, !enabled));
        res.put("catTypeTny", new AraFieldView(80, "نوع", AraFieldEdit.Radio("1||گروه||2||کل||3||معین", enabled), !enabled));
        // The Str twin has no editor and flags true, false, false; setData reads catTypeStr, not
        // catTypeTny, for the row detail.
        res.put("catTypeStr", new AraFieldView(80, "نوع", null, enabled, !enabled, !enabled));
        res.put("catStateTny", new AraFieldView(80, "فعال؟", AraFieldEdit.Radio("1||بله||2||خیر", enabled), !enabled));
        res.put("catStateStr", new AraFieldView(80, "فعال؟", null, enabled, !enabled, !enabled));
        res.put("catCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));

        return res;
    }

    @Override
    public Map<String, AraFieldView> GetFormSearch() {
        Boolean enabled = true;
        Map<String, AraFieldView> res = new LinkedHashMap<>();

        // Search repeats the two coded radios with the same option strings as the edit form, but
        // without the trailing flag.
        res.put("catInOutTny", new AraFieldView(90, "بدهکار/بستانکار", AraFieldEdit.Radio("1||بدهکار||2||بستانکار||3||بدهکار/بستانکار", enabled)));
        res.put("catTypeTny", new AraFieldView(80, "نوع", AraFieldEdit.Radio("1||گروه||2||کل||3||معین", enabled)));
        // SearchText is the only free-text filter; Edit is called here without the enabled
        // argument.
        res.put("SearchText", new AraFieldView(150, "متن جستجو", AraFieldEdit.Edit(500)));

        return res;
    }

}

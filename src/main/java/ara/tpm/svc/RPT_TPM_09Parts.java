/*
 * Builds the consumed-parts report, where each record describes one use of a part: its code and
 * name, a date, the quantity, old and new serial numbers, a note and a store issue code.
 * GetFormView gives these as grid columns in insertion order. setData puts the code, name and date
 * in the title and the quantity, serials and note in the detail. GetFormSearch offers a date
 * range, a location select and free text.
 */
package ara.tpm.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicReportView;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class RPT_TPM_09Parts extends AraBasicReportView {

    public RPT_TPM_09Parts() {
        this.Title = "09- لیست قطعات مصرفی";
    }

    @Override
    public AraBasicRow setData(JSONObject o) {
        AraBasicRow r = new AraBasicRow();
        r.Title = Tools.Format(o, "{0}- {1}- {2}- {3}", "RowNum", "gdsCodeStr", "gdsNameStr", "wooDateStr");
        // Detail lists the quantity, old serial, new serial and note, so a replaced part reads as
        // its old serial followed by the new one.
        r.Detail = Tools.Format(o, "{0}-{1}-{2}-{3}", "wopValueInt", "wopOldPartSerialNoStr", "wopPartSerialNoStr", "wopDescStr");
        return r;
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("RowNum", new AraFieldView(50, "#"));
        res.put("RowNum", new AraFieldView(50, "\u0631\u062f\u064a\u0641"));
        res.put("wopVCodeInt", new AraFieldView(50, "کد"));
        res.put("gdsCodeStr", new AraFieldView(80, "شماره فنی"));
        res.put("gdsNameStr", new AraFieldView(200, "عنوان قطعه"));
        res.put("wooDateStr", new AraFieldView(90, "تاریخ"));
        res.put("wopValueInt", new AraFieldView(80, "تعداد/مقدار"));
        res.put("wopOldPartSerialNoStr", new AraFieldView(80, "سریال قبلی"));
        res.put("wopPartSerialNoStr", new AraFieldView(80, "سریال جدید"));
        res.put("wopDescStr", new AraFieldView(100, "توضیحات"));
        res.put("wopStoreExitStgVCodeInt", new AraFieldView(80, "کد حواله انبار"));

        return res;
    }

    @Override
    public Map<String, AraFieldView> GetFormSearch() {

        // The search form matches the personnel report key for key, including rpmlocVCodeInt for
        // location.
        ARA_TPM_BIZ_TPB_Coding_Location.ComboBoxValues values = new ARA_TPM_BIZ_TPB_Coding_Location.ComboBoxValues();
        Boolean b = false;
        AraFieldEdit v_slct2 = AraFieldEdit.AraSelect(values, b);
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("fromDate", new AraFieldView(80, "از تاریخ", AraFieldEdit.Date(b)));
        res.put("toDate", new AraFieldView(80, "تا تاریخ", AraFieldEdit.Date(b)));
        res.put("rpmlocVCodeInt", new AraFieldView(120, "موقعیت استقرار", v_slct2));
        res.put("SearchText", new AraFieldView(150, "متن جستجو", AraFieldEdit.Edit(500)));

        return res;
    }

}

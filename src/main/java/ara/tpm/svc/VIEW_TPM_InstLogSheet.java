/*
 * Defines a top-level view, not a sub-view, for sampled log-sheet values recorded against
 * instruments, so it sets no master key or sub-count field. setData builds a row from the
 * instrument code and description and the sheet type, value and dates. GetFormView gives the edit
 * layout with three drop-down selectors, and GetFormSearch adds a date range, the same three
 * selectors and free text for filtering.
 */
package ara.tpm.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class VIEW_TPM_InstLogSheet extends AraBasicView {

    public VIEW_TPM_InstLogSheet() {
        insertTitle = "نمونه جدید";
        updateTitle = "مشخصات نمونه";
        deleteTitle = "حذف نمونه";
        keyFieldName = "ilsVCodeInt";
    }

    @Override
    public AraBasicRow setData(JSONObject j) {
        AraBasicRow row = new AraBasicRow();
        // RowNum is read from the record like the other fields, and it is also listed as the first
        // form column.
        row.Title = Tools.Format(j, "{0}- {1}- {2}", "RowNum", "insCodeStr", "insDescStr");
        row.Detail = Tools.Format(j, "{0}({1})-[2]-[3]", "lstNameStr", "ilsValueFlt", "ilsLogDateDtm", "ilsCreateDateDtm");
        row.VCode = isnullint(j.get("ilsVCodeInt"));
        return row;
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        // Each call builds fresh selector sources, so the combo lists are created for every call
        // instead of being shared between calls.
        ARA_TPM_BIZ_TPB_Coding_Location.ComboBoxValues cmb = new ARA_TPM_BIZ_TPB_Coding_Location.ComboBoxValues();

        AraFieldEdit slct1 = AraFieldEdit.AraSelect(cmb, false);

        // This equipment selector is handed the name locVCodeInt, which is the same key the
        // location selector is stored under below, so renaming that key must be done in both
        // places.
        AraFieldEdit slct2 = AraFieldEdit.AraSelect(new ARA_TPM_BIZ_TPM_InstData.ComboBoxValues_Paging("locVCodeInt", -1), true);
        AraFieldEdit slct5 = AraFieldEdit.AraSelect(new ARA_TPM_BIZ_TPB_LogSheetType.ComboBoxValues(), true);

        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("RowNum", new AraFieldView(50, "#"));
        res.put("ilsVCodeInt", new AraFieldView(50, "کد"));
        res.put("locVCodeInt", new AraFieldView(200, "واحد/قسمت", slct1));

        // The stored column ilsinsVCodeInt holds the selected instrument, while insCodeStr and
        // insDescStr, which have no editor, carry the text that setData puts in the title.
        res.put("ilsinsVCodeInt", new AraFieldView(50, "کد تجهیز", slct2, false, false));
        res.put("insCodeStr", new AraFieldView(100, "کد تجهیز", null, true, true, false));
        res.put("insDescStr", new AraFieldView(150, "تجهیز", null, true, true, false));

        // In the same way, ilslstVCodeInt is the edited sheet type and lstNameStr is the text used
        // in the row detail.
        res.put("ilslstVCodeInt", new AraFieldView(200, "کد نوع", slct5, false));
        res.put("lstNameStr", new AraFieldView(100, "نوع", null, true, false, false));

        res.put("ilsValueFlt", new AraFieldView(100, "مقدار", AraFieldEdit.Decimal(0.0)));
        res.put("ilsLogDateDtm", new AraFieldView(140, "زمان نمونه گیری", AraFieldEdit.DateTime(false, "")));

        res.put("ilsIWCounter1Int", new AraFieldView(70, "مقدار شمارنده", AraFieldEdit.Number(0L)));

        res.put("ilsIWCounter2Int", new AraFieldView(70, "مقدار شمارنده+", AraFieldEdit.Number(0L)));

        res.put("ilsCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
        return res;
    }

    @Override
    public Map<String, AraFieldView> GetFormSearch() {

        AraFieldEdit s_slct2 = AraFieldEdit.AraSelect(new ARA_TPM_BIZ_TPB_Coding_Location.ComboBoxValues(), false);
        AraFieldEdit s_slct3 = AraFieldEdit.AraSelect(new ARA_TPM_BIZ_TPM_InstData.ComboBoxValues_Paging("", -1), false);
        AraFieldEdit s_slct4 = AraFieldEdit.AraSelect(new ARA_TPM_BIZ_TPB_LogSheetType.ComboBoxValues(), false);

        Map<String, AraFieldView> res = new LinkedHashMap<>();

        res.put("FromDate", new AraFieldView(80, "از تاریخ", AraFieldEdit.Date(false)));
        res.put("ToDate", new AraFieldView(80, "تا تاریخ", AraFieldEdit.Date(false)));

        res.put("locVCodeInt", new AraFieldView(200, "واحد/قسمت", s_slct2));
        res.put("insVCodeInt", new AraFieldView(250, "کد تجهیز", s_slct3));
        res.put("lstVCodeInt", new AraFieldView(200, "کد نوع", s_slct4));
        res.put("SearchText", new AraFieldView(150, "متن جستجو", AraFieldEdit.Edit(500)));
        return res;
    }
}

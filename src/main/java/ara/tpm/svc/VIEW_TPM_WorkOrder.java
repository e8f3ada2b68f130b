/*
 * Describes how work orders appear and are edited in the app, by building on AraBasicView. The
 * constructor fixes the titles and the key field, and setData turns one JSON record into a list
 * row. GetFormView defines the grid columns and GetFormSearch the filter fields. The static
 * GetFormDoingIn and GetFormDoingOut build the editable field sets for recording an order's
 * execution, with a second variant that adds contractor and invoice inputs. Each call builds a new
 * LinkedHashMap, so the order of the put calls is the order in which fields appear.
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

/**
 * Abstract, so only subclasses can be instantiated; they inherit the titles and key field set in
 * the constructor.
 */
public abstract class VIEW_TPM_WorkOrder extends AraBasicView {

    public VIEW_TPM_WorkOrder() {
        Title = "حکم کار ها";
        updateTitle = "مشخصات حکم کار";
        // The key field is the same one setData reads into VCode, so a row's VCode and the view's
        // key refer to the same column.
        keyFieldName = "wooVCodeInt";
    }

    @Override
    public AraBasicRow setData(JSONObject item) {
        AraBasicRow res = new AraBasicRow();
        // Joins four record fields with "- " separators; for example RowNum 3, insCodeStr "P-01",
        // insDescStr "Pump" and wooStateStr "Done" give "3- P-01- Pump- Done".
        res.Title = Tools.Format(item, "{0}- {1}- {2}- {3}", "RowNum", "insCodeStr", "insDescStr", "wooStateStr");
        res.Detail = Tools.Format(item, "{0}: برنامه انجام={1}", "jbcNameStr", "wooHaveToDoFromDtm");
        // The integer conversion is delegated to the inherited isnullint helper rather than
        // casting the JSON value directly.
        res.VCode = isnullint(item.get("wooVCodeInt"));
        return res;
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        // A LinkedHashMap keeps insertion order, so the grid shows the columns in exactly the
        // order of the put calls below; reordering them reorders the columns.
        Map<String, AraFieldView> fieldsTable = new LinkedHashMap<>();
        fieldsTable.put("RowNum", new AraFieldView(50, "#"));
        fieldsTable.put("wooVCodeInt", new AraFieldView(50, "کد حکم"));
        fieldsTable.put("woorcpVCodeInt", new AraFieldView(50, "کد پذیرش"));
        // These columns use the six-argument AraFieldView constructor; the extra flags are passed
        // through as given.
        fieldsTable.put("insCodeStr", new AraFieldView(100, "کد تجهیز", null, true, true, false));
        fieldsTable.put("insDescStr", new AraFieldView(150, "تجهیز", null, true, true, false));
        fieldsTable.put("jbcNameStr", new AraFieldView(150, "کارت"));
        fieldsTable.put("wooStateStr", new AraFieldView(80, "وضعیت"));
        fieldsTable.put("wooPriorityStr", new AraFieldView(50, "اولویت"));
        fieldsTable.put("wooPMCMEMStr", new AraFieldView(40, "نوع"));
        fieldsTable.put("wooHaveToDoFromDtm", new AraFieldView(140, "برنامه"));
        // The four-argument form passes a null editor and false, unlike the plain two-argument
        // columns around it.
        fieldsTable.put("wooDeadlineInt", new AraFieldView(40, "مهلت به روز", null, false));
        fieldsTable.put("wooRealDoFromDtm", new AraFieldView(140, "اجرا از"));
        fieldsTable.put("wooRealDoToDtm", new AraFieldView(140, "تا", null, false));
        fieldsTable.put("cntNameStr", new AraFieldView(100, "مجری بیرونی"));
        fieldsTable.put("woofacVCodeInt", new AraFieldView(70, "شماره فاکتور", null, false));
        fieldsTable.put("wooPersonFeeBig", new AraFieldView(80, "مبلغ فاکتور", null, false));
        fieldsTable.put("jbpNameStr", new AraFieldView(80, "دوره بعدی", null, true, true, false));
        fieldsTable.put("jbpInfoStr", new AraFieldView(200, "مشخصات دوره بعدی", null, true, true, false));
        fieldsTable.put("wooIWCounter1Int", new AraFieldView(70, "مقدار شمارنده"));
        fieldsTable.put("wooIWCounter2Int", new AraFieldView(70, "مقدار شمارنده+", null, false));
        fieldsTable.put("wooDescStr", new AraFieldView(250, "توضیحات"));
        fieldsTable.put("wooCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
        return fieldsTable;
    }

    public static Map<String, AraFieldView> GetFormDoingIn() {
        // Combo values come from the business classes each time this method runs, so the choices
        // reflect the data at the moment the form is built.
        AraFieldEdit selectPeriod = AraFieldEdit.AraSelect(new ARA_TPM_BIZ_TPM_WorkOrder.GetPeriodComboBoxValues("", -1), true);
        AraFieldEdit selectDelayCause = AraFieldEdit.AraSelect(new ARA_TPM_BIZ_TPB_DelayCause.ComboBoxValues(), false);
        Map<String, AraFieldView> fieldsTable = new LinkedHashMap<>();
        fieldsTable.put("RowNum", new AraFieldView(50, "#"));
        // Editable fields here use width 0 and carry an AraFieldEdit, unlike the read-only columns
        // of GetFormView.
        fieldsTable.put("wooRealDoFromDtm", new AraFieldView(0, "انجام از", AraFieldEdit.DateTime(false, "")));
        fieldsTable.put("wooRealDoToDtm", new AraFieldView(0, "تا", AraFieldEdit.DateTime(false, "")));
        fieldsTable.put("woojbpVCodeIntNext", new AraFieldView(0, "دوره بعدی", selectPeriod));
        fieldsTable.put("woodlcVCodeInt", new AraFieldView(0, "دلیل تاخیر", selectDelayCause));
        fieldsTable.put("wooIWCounter1Int", new AraFieldView(70, "مقدار شمارنده", AraFieldEdit.Number(Long.valueOf("0"))));
        fieldsTable.put("wooIWCounter2Int", new AraFieldView(70, "مقدار شمارنده+", AraFieldEdit.Number(Long.valueOf("0"))));
        fieldsTable.put("wooDescStr", new AraFieldView(100, "توضیحات", AraFieldEdit.Memo(500, false)));
        return fieldsTable;
    }

    public static Map<String, AraFieldView> GetFormDoingOut() {
        // Builds the same fields as GetFormDoingIn plus the contractor select, the invoice number
        // and the external fee inputs; the contractor list is loaded on every call.
        AraFieldEdit selectFac = AraFieldEdit.AraSelect(new ARA_TPM_BIZ_TPM_WorkOrder.GetContractorComboBoxValues(), true);
        AraFieldEdit selectPeriod = AraFieldEdit.AraSelect(new ARA_TPM_BIZ_TPM_WorkOrder.GetPeriodComboBoxValues("", -1), true);
        AraFieldEdit selectDelayCause = AraFieldEdit.AraSelect(new ARA_TPM_BIZ_TPB_DelayCause.ComboBoxValues(), false);
        Map<String, AraFieldView> fieldsTable = new LinkedHashMap<>();
        fieldsTable.put("RowNum", new AraFieldView(50, "#"));
        fieldsTable.put("wooRealDoFromDtm", new AraFieldView(0, "انجام از", AraFieldEdit.DateTime(false, "")));
        fieldsTable.put("wooRealDoToDtm", new AraFieldView(0, "تا", AraFieldEdit.DateTime(false, "")));
        fieldsTable.put("woocntVCodeInt", new AraFieldView(0, "مجری/پیمانکار", selectFac));
        // The invoice number uses Number() with no argument, while the fee and counter fields pass
        // Long 0.
        fieldsTable.put("woofacVCodeInt", new AraFieldView(0, "شماره فاکتور", AraFieldEdit.Number()));
        fieldsTable.put("wooPersonFeeBig", new AraFieldView(0, "دستمزد بیرونی", AraFieldEdit.Number(Long.valueOf("0"))));
        fieldsTable.put("woojbpVCodeIntNext", new AraFieldView(0, "دوره بعدی", selectPeriod));
        fieldsTable.put("woodlcVCodeInt", new AraFieldView(0, "دلیل تاخیر", selectDelayCause));
        fieldsTable.put("wooIWCounter1Int", new AraFieldView(70, "مقدار شمارنده", AraFieldEdit.Number(Long.valueOf("0"))));
        fieldsTable.put("wooIWCounter2Int", new AraFieldView(70, "مقدار شمارنده+", AraFieldEdit.Number(Long.valueOf("0"))));
        fieldsTable.put("wooDescStr", new AraFieldView(100, "توضیحات", AraFieldEdit.Memo(500, false)));
        return fieldsTable;
    }

    @Override
    public Map<String, AraFieldView> GetFormSearch() {
        // Both selects are loaded when the search form is built; the equipment list uses the
        // paging variant with the arguments "" and -1.
        AraFieldEdit selectLoc = AraFieldEdit.AraSelect(new ARA_TPM_BIZ_TPB_Coding_Location.ComboBoxValues(), false);
        AraFieldEdit selectInst = AraFieldEdit.AraSelect(new ARA_TPM_BIZ_TPM_InstData.ComboBoxValues_Paging("",-1), false);
        Map<String, AraFieldView> fieldsTable = new LinkedHashMap<>();

        fieldsTable.put("wooVCodeInt", new AraFieldView(80, "کد حکم", AraFieldEdit.Edit(10)));
        // FromDate, ToDate and SearchText are filter inputs, not columns of GetFormView.
        fieldsTable.put("FromDate", new AraFieldView(80, "از تاریخ", AraFieldEdit.Date(false)));
        fieldsTable.put("ToDate", new AraFieldView(80, "تا تاریخ", AraFieldEdit.Date(false)));
        fieldsTable.put("locVCodeInt", new AraFieldView(200, "واحد/قسمت", selectLoc));
        fieldsTable.put("insVCodeInt", new AraFieldView(250, "کد تجهیز", selectInst));
        // The option string alternates code and label separated by "||", giving six states coded 1
        // to 6; the filter sends wooStateTny while the grid displays wooStateStr.
        fieldsTable.put("wooStateTny", new AraFieldView(100, "وضعیت", AraFieldEdit.Combobox("1||پیش نویس||2||منتظر اجرا||3||در حال اجرا||4||اجرا شده||5||تایید شده||6||اجرا نشده", false)));
        fieldsTable.put("SearchText", new AraFieldView(150, "متن جستجو", AraFieldEdit.Edit(400)));
        return fieldsTable;
    }
}

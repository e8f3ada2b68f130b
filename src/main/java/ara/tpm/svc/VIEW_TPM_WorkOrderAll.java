/*
 * Describes how work orders appear and are edited on screen. The constructor sets the dialog
 * titles and the key field, setData turns each JSON record into a list row, and GetFormView gives
 * the grid columns. The static builders return the field sets for the insert, not-done,
 * done-in-house, done-by-contractor and update dialogs, and GetFormSearch gives the search
 * filters. Every builder fills a LinkedHashMap, so fields appear in the order they are put. The
 * class is abstract, so a subclass must supply whatever AraBasicView still leaves open.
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

// حکم کار
public abstract class VIEW_TPM_WorkOrderAll extends AraBasicView {

    public VIEW_TPM_WorkOrderAll() {
        Title = "حکم کار های فعال";
        insertTitle = "حکم جدید";
        updateTitle = "مشخصات حکم کار";
        deleteTitle = "حذف حکم کار";
        // keyFieldName must match the key that setData reads into VCode; if one is renamed without
        // the other, rows and the selected record would point at different fields.
        keyFieldName = "wooVCodeInt";
    }

    /**
     * Builds the compact list row from one record. Tools.Format fills the {n} placeholders from
     * the named keys in order, so RowNum 3, insCodeStr "P-10" and insDescStr "Pump" give the Title
     * "3- P-10- Pump".
     */
    @Override
    public AraBasicRow setData(JSONObject data) {
        AraBasicRow nr = new AraBasicRow();
        nr.Title = Tools.Format(data,"{0}- {1}- {2}","RowNum", "insCodeStr", "insDescStr");
        nr.Detail = Tools.Format(data,"{0}-{1}-{2}-{3}","wooHaveToDoFromDtm", "jbcNameStr", "wooHaveToDoDescStr","wooStateStr");
        // The row identity comes from the same column as keyFieldName, which is how a chosen row
        // is tied back to its work order.
        nr.VCode = isnullint(data.get("wooVCodeInt"));
        return nr;
    }

    
    @SuppressWarnings({ "unchecked", "rawtypes" })
    @Override
    public Map<String, AraFieldView> GetFormView() {
        // The order of the put calls below is the column order of the grid.
        Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
        res.put("RowNum", new AraFieldView(50, "#"));
        res.put("wooVCodeInt", new AraFieldView(50, "کد"));
        res.put("insCodeStr", new AraFieldView(100, "کد تجهیز"));
        res.put("insDescStr", new AraFieldView(150, "تجهیز"));
        res.put("jbcNameStr", new AraFieldView(150, "کارت"));
        res.put("wooPMCMEMStr", new AraFieldView(40, "نوع"));
        res.put("wooPriorityStr", new AraFieldView(40, "اولویت"));
        res.put("wooDateStr1", new AraFieldView(90, "آخرین انجام"));
        res.put("wooHaveToDoFromDtm", new AraFieldView(140, "برنامه"));
        res.put("wooDeadlineInt", new AraFieldView(40, "مهلت به روز"));
        res.put("jbpNameStr", new AraFieldView(80, "دوره بعدی"));
        res.put("jbpInfoStr", new AraFieldView(200, "مشخصات دوره بعدی"));
        res.put("wooIWCounter1Int", new AraFieldView(70, "مقدار شمارنده"));
        // These two columns pass two extra arguments, a null and a false, unlike the other
        // columns.
        res.put("wooIWCounter2Int", new AraFieldView(70, "مقدار شمارنده+", null, false));
        res.put("wooHaveToDoDescStr", new AraFieldView(250, "ملاحظات", null, false));
        res.put("wooCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
        return res;
    }

    /**
     * Fields of the new-work-order dialog, where the equipment type, the equipment and the job
     * card are each picked from a select list.
     */
    @SuppressWarnings({ "unchecked" })
    public static Map<String, AraFieldView> GetInsertWooView() {
        AraFieldEdit v0_slct0 = AraFieldEdit.AraSelect(new ARA_TPM_BIZ_TPB_Coding_InstType.ComboBoxValues(), true);
        // The equipment and job-card lists are built with the key "insintVCodeInt" of the type
        // field put below, so renaming that key means changing these arguments too.
        AraFieldEdit v0_slct1 = AraFieldEdit.AraSelect(new ARA_TPM_BIZ_TPM_InstData.ComboBoxValuesByType("insintVCodeInt", -1), true);
        AraFieldEdit v0_slct2 = AraFieldEdit.AraSelect(new ARA_TPM_BIZ_TPB_Coding_InstType.ComboBoxValues_JobcardPeriod("insintVCodeInt", -1), true);
        Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
        res.put("RowNum", new AraFieldView(50, "#"));
        // Width 0 is used for every edit-only field here, while grid-style fields such as the
        // counters keep an explicit width.
        res.put("insintVCodeInt", new AraFieldView(0, "نوع", v0_slct0));
        res.put("wooinsVCodeInt", new AraFieldView(0, "تجهیز", v0_slct1));
        res.put("jbpVCodeInt", new AraFieldView(0, "کارت", v0_slct2));
        // The planned date editor is built with "CURRENT", while the done-date editors in the
        // other dialogs pass an empty string.
        res.put("wooHaveToDoFromDtm", new AraFieldView(0, "برنامه انجام", AraFieldEdit.DateTime(true, "CURRENT")));
        res.put("wooIWCounter1Int", (new AraFieldView(70, "مقدار شمارنده", AraFieldEdit.Number(0L))));
        res.put("wooIWCounter2Int", (new AraFieldView(70, "مقدار شمارنده+", AraFieldEdit.Number(0L))));
        // The radio string alternates codes and labels separated by "||", giving the three codes
        // 1, 2 and 3.
        res.put("wooPriorityTny", new AraFieldView(50, "اولویت", AraFieldEdit.Radio("1||بالا||2||عادی||3||پایین", true), false));
        res.put("wooHaveToDoDescStr", new AraFieldView(0, "توضیحات", AraFieldEdit.Memo(500, false)));
        return res;
    }

    // عدم انجام
    public static Map<String, AraFieldView> GetDoNotDoingView() {
        // The delay-cause select here passes true as its second argument, while the two done
        // dialogs pass false for the same list.
        AraFieldEdit v1_slct2 = AraFieldEdit.AraSelect(new ARA_TPM_BIZ_TPB_DelayCause.ComboBoxValues(), true);
        Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
        res.put("RowNum", new AraFieldView(50, "#"));
        // Equipment and job card are listed without an editor, unlike in the insert dialog. The
        // job card uses the key woojbcVCodeInt, not jbpVCodeInt.
        res.put("wooinsVCodeInt", new AraFieldView(0, "تجهیز"));
        res.put("woojbcVCodeInt", new AraFieldView(0, "کارت"));
        res.put("woodlcVCodeInt", new AraFieldView(0, "دلیل عدم انجام", v1_slct2));
        res.put("wooIWCounter1Int", new AraFieldView(70, "مقدار شمارنده", AraFieldEdit.Number(0L)));
        res.put("wooIWCounter2Int", new AraFieldView(70, "مقدار شمارنده+", AraFieldEdit.Number(0L)));
        res.put("wooDescStr", new AraFieldView(100, "توضیحات", AraFieldEdit.Memo(500, false)));
        return res;
    }

    // انجام داخلی
    public static Map<String, AraFieldView> GetDoDoingInView() {
        // Done-in-house dialog: it records the real date, the next period, an optional delay
        // cause, the counter readings and a note.
        AraFieldEdit v2_slct3 = AraFieldEdit.AraSelect(new ARA_TPM_BIZ_TPM_WorkOrder.GetPeriodComboBoxValues("", -1), true);
        AraFieldEdit v2_slct4 = AraFieldEdit.AraSelect(new ARA_TPM_BIZ_TPB_DelayCause.ComboBoxValues(), false);
        Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
        res.put("RowNum", new AraFieldView(50, "#"));
        res.put("wooinsVCodeInt", new AraFieldView(0, "تجهیز"));
        res.put("woojbcVCodeInt", new AraFieldView(0, "کارت"));
        res.put("wooRealDoFromDtm", new AraFieldView(0, "تاریخ انجام", AraFieldEdit.DateTime(true, "")));
        // The next period is stored under woojbpVCodeIntNext, so it is kept apart from the order's
        // current period key.
        res.put("woojbpVCodeIntNext", new AraFieldView(0, "دوره بعدی", v2_slct3));
        res.put("woodlcVCodeInt", new AraFieldView(0, "دلیل تاخیر", v2_slct4));
        res.put("wooIWCounter1Int", new AraFieldView(70, "مقدار شمارنده", AraFieldEdit.Number(0L)));
        res.put("wooIWCounter2Int", new AraFieldView(70, "مقدار شمارنده+", AraFieldEdit.Number(0L)));
        res.put("wooDescStr", new AraFieldView(100, "توضیحات", AraFieldEdit.Memo(500, false)));
        return res;
    }

    /**
     * The contractor dialog has the same fields as the in-house one, plus the contractor, the
     * invoice number and the labour fee, placed between the date and the next period.
     */
    @SuppressWarnings({ "unchecked" })
    public static Map<String, AraFieldView> GetDoDoingOutView() {
        AraFieldEdit v3_slct3 = AraFieldEdit.AraSelect(new ARA_TPM_BIZ_TPM_WorkOrder.GetContractorComboBoxValues(), false);
        AraFieldEdit v3_slct6 = AraFieldEdit.AraSelect(new ARA_TPM_BIZ_TPM_WorkOrder.GetPeriodComboBoxValues("", -1), true);
        AraFieldEdit v3_slct7 = AraFieldEdit.AraSelect(new ARA_TPM_BIZ_TPB_DelayCause.ComboBoxValues(), false);
        Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
        res.put("RowNum", new AraFieldView(50, "#"));
        res.put("wooinsVCodeInt", new AraFieldView(0, "تجهیز"));
        res.put("woojbcVCodeInt", new AraFieldView(0, "کارت"));
        res.put("wooRealDoFromDtm", new AraFieldView(0, "تاریخ انجام", AraFieldEdit.DateTime(true, "")));
        res.put("woocntVCodeInt", new AraFieldView(0, "مجری/پیمانکار", v3_slct3));
        // The invoice number uses Number() with no argument, while the fee and the counters pass
        // 0L.
        res.put("woofacVCodeInt", new AraFieldView(0, "شماره فاکتور", AraFieldEdit.Number()));
        res.put("wooPersonFeeBig", new AraFieldView(0, "مبلغ دستمزد", AraFieldEdit.Number(0L)));
        res.put("woojbpVCodeIntNext", new AraFieldView(0, "دوره بعدی", v3_slct6));
        res.put("woodlcVCodeInt", new AraFieldView(0, "دلیل تاخیر", v3_slct7));
        res.put("wooIWCounter1Int", new AraFieldView(70, "مقدار شمارنده", AraFieldEdit.Number(0L)));
        res.put("wooIWCounter2Int", new AraFieldView(70, "مقدار شمارنده+", AraFieldEdit.Number(0L)));
        res.put("wooDescStr", new AraFieldView(100, "توضیحات", AraFieldEdit.Memo(500, false)));
        return res;
    }

    /**
     * The update dialog only edits scheduling and priority fields. It reuses the same radio string
     * as the insert dialog, so both stay on the same code set.
     */
    @SuppressWarnings({ "unchecked" })
    public static Map<String, AraFieldView> GetDoUpdateView() {
        Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
        res.put("RowNum", new AraFieldView(50, "#"));
        // The date editor passes false here, while the insert dialog passes true for the same
        // field.
        res.put("wooHaveToDoFromDtm", new AraFieldView(0, "برنامه انجام", AraFieldEdit.DateTime(false, "")));
        res.put("wooDeadlineInt", new AraFieldView(0, "مهلت به روز", AraFieldEdit.Number(0L)));
        res.put("wooIWCounter1Int", new AraFieldView(70, "مقدار شمارنده", AraFieldEdit.Number(0L)));
        res.put("wooIWCounter2Int", new AraFieldView(70, "مقدار شمارنده+", AraFieldEdit.Number(0L)));
        res.put("wooPriorityTny", new AraFieldView(50, "اولویت", AraFieldEdit.Radio("1||بالا||2||عادی||3||پایین", true), false));
        res.put("wooHaveToDoDescStr", new AraFieldView(100, "توضیحات", AraFieldEdit.Memo(500, false)));
        return res;
    }

    /**
     * The search filters use the keys insVCodeInt and jbcVCodeInt, not the insert keys, and each
     * select passes false as its second argument.
     */
    @SuppressWarnings({ "unchecked" })
    @Override
    public Map<String, AraFieldView> GetFormSearch() {
        AraFieldEdit s_slct1 = AraFieldEdit.AraSelect(new ARA_TPM_BIZ_TPB_Coding_InstType.ComboBoxValues(), false);
        AraFieldEdit s_slct2 = AraFieldEdit.AraSelect(new ARA_TPM_BIZ_TPM_InstData.ComboBoxValuesByType("", -1), false);
        AraFieldEdit s_slct3 = AraFieldEdit.AraSelect(new ARA_TPM_BIZ_TPB_Coding_InstType.ComboBoxValues_Jobcard("", -1), false);
        Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
        // The order code is typed in a 10-character edit box, while SearchText below allows 500
        // characters of free text.
        res.put("wooVCodeInt", new AraFieldView(80, "کد حکم", AraFieldEdit.Edit(10)));
        res.put("insintVCodeInt", new AraFieldView(200, "نوع", s_slct1));
        res.put("insVCodeInt", new AraFieldView(250, "کد تجهیز", s_slct2));
        res.put("jbcVCodeInt", new AraFieldView(250, "کارت فعالیت", s_slct3));
        res.put("SearchText", new AraFieldView(150, "متن جستجو", AraFieldEdit.Edit(500)));
        return res;
    }

}

/*
 * Defines an abstract sub-view for work-order rows that hang under a master record linked through
 * woorcpVCodeInt, with wooVCodeInt as the key of each row. setData turns each JSON row into a list
 * entry, and GetFormView gives the columns of the detail form. Six static builders return field
 * maps for insert forms in three variants (PM, EM and CM), each in a full and a short form. The
 * full forms chain their selects: the equipment, job-card-period and remaining-work-order lists
 * are built with the name of another field in the same map, so those strings must stay equal to
 * the map keys. Every map is a LinkedHashMap, so the order of the put calls is the order of the
 * fields.
 */
package ara.tpm.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

/**
 * Abstract, so a concrete subclass has to be made before the view can be used; the constructor
 * fixes only the inherited names that the base view reads.
 */
public abstract class VIEW_TPM_ReceptWorkOrder extends AraBasicSubView {

	public VIEW_TPM_ReceptWorkOrder() {
		// The embedded \r\n splits the tab title across two lines.
		Title = "حکم\r\nکارها";
		this.updateTitle = "مشخصات حکم کار";
		this.keyFieldName = "wooVCodeInt";
		this.masterKeyFieldName = "woorcpVCodeInt";
		// Names the table whose row count the base view shows for this sub-view.
		this.SubCountFieldName = "TPM_WorkOrder";
	}

	@Override
	public AraBasicRow setData(JSONObject row) {
		AraBasicRow brow = new AraBasicRow();
		// The placeholders {0}, {1} and {2} take the values of the listed keys in order, so the
		// title reads as the code, then the equipment code, then the type name, joined by "- ".
		brow.Title = Tools.Format(row, "{0}- {1}- {2}", "wooVCodeInt", "insCodeStr", "intNameStr");
		// Five values, joined by "-" with no spaces: the PM/CM/EM kind, the job card code and
		// name, the state and the next period.
		brow.Detail = Tools.Format(row, "{0}-{1}-{2}-{3}-{4}", "wooPMCMEMStr", "jbcCodeStr", "jbcNameStr", "wooStateStr",
				"jbpNameStr");
		// VCode is the value that identifies the row to the base view, so it must come from
		// wooVCodeInt, the key field.
		brow.VCode = isnullint(row.get("wooVCodeInt"));
		return brow;
	}

	@Override
    public Map<String, AraFieldView> GetFormView() {
        Map<String, AraFieldView> fields = new LinkedHashMap<>();
        fields.put("wooVCodeInt",new AraFieldView(50,"کد"));
        fields.put("insCodeStr",new AraFieldView(100,"کد تجهیز"));
        fields.put("insDescStr",new AraFieldView(150,"تجهیز"));
        fields.put("jbcNameStr",new AraFieldView(150,"کارت"));
        fields.put("wooStateStr",new AraFieldView(80,"وضعیت"));
        fields.put("wooPriorityStr",new AraFieldView(50,"اولویت"));
        fields.put("wooPMCMEMStr",new AraFieldView(50,"نوع"));
        fields.put("wooHaveToDoFromDtm",new AraFieldView(140,"برنامه"));
        fields.put("wooDeadlineInt",new AraFieldView(40,"مهلت به روز"));
        fields.put("wooRealDoFromDtm",new AraFieldView(140,"اجرا از"));
        fields.put("wooRealDoToDtm",new AraFieldView(140,"تا"));
        fields.put("cntNameStr",new AraFieldView(100,"مجری بیرونی"));
        fields.put("woofacVCodeInt",new AraFieldView(70,"شماره فاکتور"));
        fields.put("wooPersonFeeBig",new AraFieldView(80,"مبلغ فاکتور"));
        fields.put("jbpNameStr",new AraFieldView(80,"دوره بعدی"));
        fields.put("wooIWCounter1Int",new AraFieldView(70,"مقدار شمارنده"));
        fields.put("wooIWCounter2Int",new AraFieldView(70,"مقدار شمارنده+"));
        fields.put("wooDescStr",new AraFieldView(250,"توضیحات"));
        fields.put("wooCreateDateDtm",new AraFieldView(140,"زمان ایجاد"));
        return fields;
    }

    public static Map<String, AraFieldView> GetInsertPMViewAll() {
        // The type list is the root of the chain, so it is built with no linked field.
        AraFieldEdit instTypeSelect = AraFieldEdit.AraSelect(new ARA_TPM_BIZ_TPB_Coding_InstType.ComboBoxValues(), true);
        // The equipment list is given the key insintVCodeInt and -1, which ties it to the type
        // field put below.
        AraFieldEdit instDataSelect = AraFieldEdit.AraSelect(new ARA_TPM_BIZ_TPM_InstData.ComboBoxValuesByType("insintVCodeInt", -1), false);
        // Remaining work orders are tied in turn to wooinsVCodeInt, the equipment field, giving
        // the chain type → equipment → work order.
        AraFieldEdit workOrderSelect = AraFieldEdit.AraSelect(new ARA_TPM_BIZ_TPM_WorkOrder.GetRemainedWorkOrders("wooinsVCodeInt", -1), false);

        Map<String, AraFieldView> fields = new LinkedHashMap<>();
        fields.put("RowNum", new AraFieldView(50, "#"));
        fields.put("insintVCodeInt", new AraFieldView(300, "نوع", instTypeSelect, false));
        fields.put("wooinsVCodeInt", new AraFieldView(300, "تجهیز", instDataSelect));
        fields.put("wooVCodeInt", new AraFieldView(300, "کارت فعالیت", workOrderSelect));
        // The radio text alternates value and label around "||", giving the values 1, 2 and 3 with
        // their labels.
        fields.put("wooPriorityTny", new AraFieldView(50, "اولویت", AraFieldEdit.Radio("1||بالا||2||عادی||3||پایین", true)));
        return fields;
    }
    
    /**
     * The full EM form replaces the work-order pick with a job-card-period pick, and adds two
     * counter readings and a free-text description.
     */
    public static Map<String, AraFieldView> GetInsertEMViewAll() {
        AraFieldEdit instTypeSelect = AraFieldEdit.AraSelect(new ARA_TPM_BIZ_TPB_Coding_InstType.ComboBoxValues(), true);
        AraFieldEdit instDataSelect = AraFieldEdit.AraSelect(new ARA_TPM_BIZ_TPM_InstData.ComboBoxValuesByType("insintVCodeInt", -1), false);
        // The period list is tied to the type field, not to the equipment field.
        AraFieldEdit periodSelect = AraFieldEdit.AraSelect(new ARA_TPM_BIZ_TPB_Coding_InstType.ComboBoxValues_JobcardPeriod("insintVCodeInt", -1), false);
        Map<String, AraFieldView> fields = new LinkedHashMap<>();
        fields.put("RowNum", new AraFieldView(50, "#"));
        fields.put("insintVCodeInt", new AraFieldView(0, "نوع", instTypeSelect, false));
        fields.put("wooinsVCodeInt", new AraFieldView(0, "تجهیز", instDataSelect));
        fields.put("jbpVCodeInt", new AraFieldView(0, "کارت", periodSelect));
        // Long.valueOf("0") parses to 0L, which is passed as the number field's starting value.
        fields.put("wooIWCounter1Int", new AraFieldView(70, "مقدار شمارنده", AraFieldEdit.Number(Long.valueOf("0"))));
        fields.put("wooIWCounter2Int", new AraFieldView(70, "مقدار شمارنده+", AraFieldEdit.Number(Long.valueOf("0"))));
        fields.put("wooPriorityTny", new AraFieldView(50, "اولویت", AraFieldEdit.Radio("1||بالا||2||عادی||3||پایین", true), false));
        fields.put("wooHaveToDoDescStr", new AraFieldView(0, "توضیحات", AraFieldEdit.Memo(500, false)));
        return fields;
    }
    
    /**
     * The full CM form extends the EM fields with a planned start date and a deadline in days;
     * unlike the PM and EM builders, its type select is given false.
     */
    public static Map<String, AraFieldView> GetInsertCMViewAll() {
        AraFieldEdit instTypeSelect = AraFieldEdit.AraSelect(new ARA_TPM_BIZ_TPB_Coding_InstType.ComboBoxValues(), false);
        AraFieldEdit instDataSelect = AraFieldEdit.AraSelect(new ARA_TPM_BIZ_TPM_InstData.ComboBoxValuesByType("insintVCodeInt", -1), false);
        AraFieldEdit periodSelect = AraFieldEdit.AraSelect(new ARA_TPM_BIZ_TPB_Coding_InstType.ComboBoxValues_JobcardPeriod("insintVCodeInt", -1), false);
        Map<String, AraFieldView> fields = new LinkedHashMap<>();
        fields.put("RowNum", new AraFieldView(50, "#"));
        fields.put("insintVCodeInt", new AraFieldView(0, "نوع", instTypeSelect, false));
        fields.put("wooinsVCodeInt", new AraFieldView(0, "تجهیز", instDataSelect));
        fields.put("jbpVCodeInt", new AraFieldView(0, "کارت", periodSelect));
        // A date-time editor for the planned start, given false and an empty string.
        fields.put("wooHaveToDoFromDtm", new AraFieldView(0, "برنامه", AraFieldEdit.DateTime(false, "")));
        fields.put("wooDeadlineInt", new AraFieldView(0, "مهلت به روز", AraFieldEdit.Number(Long.valueOf("0"))));
        fields.put("wooIWCounter1Int", new AraFieldView(70, "مقدار شمارنده", AraFieldEdit.Number(Long.valueOf("0"))));
        fields.put("wooIWCounter2Int", new AraFieldView(70, "مقدار شمارنده+", AraFieldEdit.Number(Long.valueOf("0"))));
        fields.put("wooPriorityTny", new AraFieldView(50, "اولویت", AraFieldEdit.Radio("1||بالا||2||عادی||3||پایین", true), false));
        fields.put("wooHaveToDoDescStr", new AraFieldView(0, "توضیحات", AraFieldEdit.Memo(500, false)));
        return fields;
    }
    
    /**
     * The short forms drop the type and equipment selectors of the full forms and keep the rest.
     */
    public static Map<String, AraFieldView> GetInsertPMView() {
        // An empty field name is passed here, because this map has no equipment field to link the
        // work-order list to.
        AraFieldEdit workOrderSelect = AraFieldEdit.AraSelect(new ARA_TPM_BIZ_TPM_WorkOrder.GetRemainedWorkOrders("", -1), false);
        Map<String, AraFieldView> fields = new LinkedHashMap<>();
        fields.put("RowNum", new AraFieldView(50, "#"));
        // With equipment gone from the form, this one select stands for both equipment and card,
        // as its label reads.
        fields.put("wooVCodeInt", new AraFieldView(300, "تجهیز-کارت", workOrderSelect));
        fields.put("wooPriorityTny", new AraFieldView(50, "اولویت", AraFieldEdit.Radio("1||بالا||2||عادی||3||پایین", true)));
        return fields;
    }
    
    /**
     * The short EM form keeps the period select, the counters, the priority and the description.
     */
    public static Map<String, AraFieldView> GetInsertEMView() {
        AraFieldEdit periodSelect = AraFieldEdit.AraSelect(new ARA_TPM_BIZ_TPB_Coding_InstType.ComboBoxValues_JobcardPeriod("insintVCodeInt", -1), false);
        Map<String, AraFieldView> fields = new LinkedHashMap<>();
        fields.put("RowNum", new AraFieldView(50, "#"));
        // The period list is still built with insintVCodeInt, a key that this map does not
        // contain.
        fields.put("jbpVCodeInt", new AraFieldView(0, "کارت", periodSelect));
        fields.put("wooIWCounter1Int", new AraFieldView(70, "مقدار شمارنده", AraFieldEdit.Number(Long.valueOf("0"))));
        fields.put("wooIWCounter2Int", new AraFieldView(70, "مقدار شمارنده+", AraFieldEdit.Number(Long.valueOf("0"))));
        fields.put("wooPriorityTny", new AraFieldView(50, "اولویت", AraFieldEdit.Radio("1||بالا||2||عادی||3||پایین", true)));
        fields.put("wooHaveToDoDescStr", new AraFieldView(0, "توضیحات", AraFieldEdit.Memo(500, false)));
        return fields;
    }
    
    /**
     * The short CM form matches the full CM form without its type and equipment fields; the period
     * list is still built with insintVCodeInt, which this map does not contain either.
     */
    public static Map<String, AraFieldView> GetInsertCMView() {
        AraFieldEdit periodSelect = AraFieldEdit.AraSelect(new ARA_TPM_BIZ_TPB_Coding_InstType.ComboBoxValues_JobcardPeriod("insintVCodeInt", -1), false);
        Map<String, AraFieldView> fields = new LinkedHashMap<>();
        fields.put("RowNum", new AraFieldView(50, "#"));
        fields.put("jbpVCodeInt", new AraFieldView(0, "کارت", periodSelect));
        fields.put("wooHaveToDoFromDtm", new AraFieldView(0, "برنامه", AraFieldEdit.DateTime(false, "")));
        fields.put("wooDeadlineInt", new AraFieldView(0, "مهلت به روز", AraFieldEdit.Number(Long.valueOf("0"))));
        fields.put("wooIWCounter1Int", new AraFieldView(70, "مقدار شمارنده", AraFieldEdit.Number(Long.valueOf("0"))));
        fields.put("wooIWCounter2Int", new AraFieldView(70, "مقدار شمارنده+", AraFieldEdit.Number(Long.valueOf("0"))));
        fields.put("wooPriorityTny", new AraFieldView(50, "اولویت", AraFieldEdit.Radio("1||بالا||2||عادی||3||پایین", true), false));
        fields.put("wooHaveToDoDescStr", new AraFieldView(0, "توضیحات", AraFieldEdit.Memo(500, false)));
        return fields;
    }

}

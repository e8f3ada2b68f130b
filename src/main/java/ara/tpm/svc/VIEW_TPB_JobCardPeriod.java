/*
 * Describes how the periods under a job card are listed and edited: the constructor sets the
 * captions and key column names, setData turns one JSON row into a list row, and GetFormView
 * returns the form fields in display order. The three period slots repeat one pattern of type,
 * title, value and float fields, numbered 1 to 3. Because the map is a LinkedHashMap, the order of
 * the put calls is the order the fields come back in.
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
 * دوره های هر کارت کار
 */
public abstract class VIEW_TPB_JobCardPeriod extends AraBasicSubView {
	/**
	 * Captions and key names are set here, so every instance carries them before setData or
	 * GetFormView is called. keyFieldName names the same column that setData copies into
	 * row.VCode.
	 */
	public VIEW_TPB_JobCardPeriod() {
		Title = "دوره ها";
		insertTitle = "دوره جدید";
		updateTitle = "مشخصات دوره";
		deleteTitle = "حذف دوره";
		keyFieldName = "jbpVCodeInt";
		masterKeyFieldName = "jbpjbcVCodeInt";
		SubCountFieldName = "TPB_JobCardPeriod";
		
	}
	@Override
	public AraBasicRow setData(JSONObject RowObj) {
		AraBasicRow row=new AraBasicRow();
		// The pattern places intNameStr first and jbpStateStr after it in parentheses. Detail then
		// joins the name, info and description fields with dashes.
		row.Title=Tools.Format(RowObj, "{0} ({1})", "intNameStr","jbpStateStr");
		row.Detail=Tools.Format(RowObj, "{0}-{1}-{2}","jbpNameStr","jbpInfoStr","jbpDescStr");
		row.VCode=isnullint( RowObj.get("jbpVCodeInt"));
		return row;
	}

	@Override
	public Map<String, AraFieldView> GetFormView() {
		// The equipment type choice list backs the select editor on jbpintVCodeInt. Its true flag
		// differs from the false flag used by the sibling job card wage and overlap views.
		final ARA_TPM_BIZ_TPB_Coding_InstType.ComboBoxValues Vals=new ARA_TPM_BIZ_TPB_Coding_InstType.ComboBoxValues();
		AraFieldEdit slct1=AraFieldEdit.AraSelect(Vals, true);

		Map<String, AraFieldView> res=new LinkedHashMap<String, AraFieldView>();
		res.put("jbpVCodeInt",new AraFieldView(51, "کد مجازی"));
		res.put("jbpintVCodeInt",new AraFieldView(100, "نوع تجهیز", slct1,false));
		res.put("intNameStr",new AraFieldView(120, "نوع تجهیز",null,true,false,false));
		// Each period type is a radio whose string alternates codes 1 to 4 with their labels. The
		// PeriodTypeN field after it has no editor and holds the matching title, so slots 2 and 3
		// must keep this same pairing.
		res.put("jbpPeriodType1Tny",new AraFieldView(100, "کد دوره 1",AraFieldEdit.Radio("1||روز||2||کیلومتر||3||ساعت||4||سایر", true),false));
		res.put("PeriodType1",new AraFieldView(80, "عنوان دوره 1",null,true,false,false));
		res.put("jbpValue1Big",new AraFieldView(50, "مقدار 1",AraFieldEdit.Number(0L)));
		res.put("jbpFlotation1Int",new AraFieldView(55, "شناوری 1",AraFieldEdit.Number(0L)));
		res.put("jbpPeriodType2Tny",new AraFieldView(100, "کد دوره 2",AraFieldEdit.Radio("1||روز||2||کیلومتر||3||ساعت||4||سایر", true),false));
		res.put("PeriodType2",new AraFieldView(80, "عنوان دوره 2",null,true,false,false));
		res.put("jbpValue2Big",new AraFieldView(50, "مقدار 2",AraFieldEdit.Number(0L)));
		res.put("jbpFlotation2Int",new AraFieldView(55, "شناوری 2",AraFieldEdit.Number(0L)));
		res.put("jbpPeriodType3Tny",new AraFieldView(100, "کد دوره 3",AraFieldEdit.Radio("1||روز||2||کیلومتر||3||ساعت||4||سایر", true),false));
		res.put("PeriodType3",new AraFieldView(80, "عنوان دوره 3",null,true,false,false));
		res.put("jbpValue3Big",new AraFieldView(50, "مقدار 3",AraFieldEdit.Number(0L)));
		res.put("jbpFlotation3Int",new AraFieldView(55, "شناوری 3",AraFieldEdit.Number(0L)));
		res.put("jbpNameStr",new AraFieldView(150, "عنوان",AraFieldEdit.Edit(100)));
		res.put("jbpStateTny",new AraFieldView(80, "وضعیت",AraFieldEdit.Radio("1||فعال||2||غیر فعال", true),false));
		res.put("jbpStateStr",new AraFieldView(70, "وضعیت",null,true,false,false));
		res.put("jbpDescStr",new AraFieldView(250, "توضیحات",AraFieldEdit.Memo(500, false)));
		res.put("jbpCreateDateDtm",new AraFieldView(140, "زمان ایجاد"));
		return res;
	}



}

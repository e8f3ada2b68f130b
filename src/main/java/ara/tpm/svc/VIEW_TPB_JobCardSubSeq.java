/*
 * Describes the list and form for job cards linked to a master job card as overlapping cards. Rows
 * are keyed by jbsVCodeInt and tied to the master through jbsjbcVCodeIntMaster. The linked card
 * itself is picked from a paged job card list.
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
 * کارت های همپوشان هر کارت کار
 */
public abstract class VIEW_TPB_JobCardSubSeq extends AraBasicSubView {

	public VIEW_TPB_JobCardSubSeq() {
		Title = "همپوشان";
		insertTitle = "کارت همپوشان جدید";
		updateTitle = "مشخصات کارت همپوشان";
		deleteTitle = "حذف کارت همپوشان";
		keyFieldName = "jbsVCodeInt";
		masterKeyFieldName = "jbsjbcVCodeIntMaster";
		SubCountFieldName = "TPB_JobCardSubSeq";
		
	}
	@Override
	public AraBasicRow setData(JSONObject RowObj) {
		AraBasicRow row=new AraBasicRow();
		row.Title=Tools.Format(RowObj, "{0}", "jbsDescStr");
		row.Detail=Tools.Format(RowObj, "{0}- [1]", "jbcNameStr","jbsCreateDateDtm");
		// VCode is read from jbsVCodeInt, the column named as keyFieldName in the constructor.
		row.VCode=isnullint( RowObj.get("jbsVCodeInt"));
		return row;
	}

	@Override
	public Map<String, AraFieldView> GetFormView() {
		// The paged job card list is the source for the select on jbsjbcVCodeIntSubSeq. jbcNameStr
		// beside it has no editor and carries the chosen card's name for display.
		final ARA_TPM_BIZ_TPB_JobCard.ComboBoxValues_Paging Vals=new ARA_TPM_BIZ_TPB_JobCard.ComboBoxValues_Paging();
		AraFieldEdit slct1=AraFieldEdit.AraSelect(Vals, false);
		Map<String, AraFieldView> res=new LinkedHashMap<String, AraFieldView>();
		res.put("jbsVCodeInt",new AraFieldView(51, "کد مجازی"));
		res.put("jbsjbcVCodeIntSubSeq",new AraFieldView(200, "کد کارت همپوشان", slct1));
		res.put("jbcNameStr",new AraFieldView(200, "کارت همپوشان",null,true,false,false));
		res.put("jbsDescStr",new AraFieldView(250, "توضیحات",AraFieldEdit.Memo(500, false)));
		res.put("jbsCreateDateDtm",new AraFieldView(140, "زمان ایجاد"));
		return res;
	}


}

/*
 * Defines the checklist sub-list shown under a job card. The constructor names jblVCodeInt as the
 * row key and jbljbcVCodeInt as the master key. setData builds each list row, and GetFormView
 * returns the ordered form fields.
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

public abstract class VIEW_TPB_JobCardCheckList extends AraBasicSubView {
	public VIEW_TPB_JobCardCheckList() {
		Title = "چک\r\nلیست";
		this.insertTitle = "چک لیست جدید";
		this.updateTitle = "مشخصات چک لیست";
		this.deleteTitle = "حذف چک لیست";
		this.keyFieldName = "jblVCodeInt";
		// The master key name embeds jbcVCodeInt, the key set by VIEW_TPB_JobCard, which ties each
		// checklist item to one card.
		this.masterKeyFieldName = "jbljbcVCodeInt";
		this.SubCountFieldName="TPB_JobCardCheckList";
	}

	@Override
	public AraBasicRow setData(JSONObject ObjValue) {
		AraBasicRow res = new AraBasicRow();
		res.Title = Tools.Format(ObjValue, "{0}: {1}", "jblNameStr", "jblDescStr");
		res.Detail = Tools.Format(ObjValue, "{0}({1} دقیقه)-[2]", "jblOrderInt", "jblTimeMinuteInt", "jblCreateDateDtm");
		res.VCode = isnullint(ObjValue.get("jblVCodeInt"));
		return res;
	}

	@Override
	public Map<String, AraFieldView> GetFormView() {
		Map<String, AraFieldView> res = new LinkedHashMap<>();
		res.put("jblVCodeInt", new AraFieldView(51, "کد مجازی"));
		// Both the order and the minutes fields use numeric editors given zero as a Long.
		res.put("jblOrderInt", new AraFieldView(100, "ترتیب", AraFieldEdit.Number(Long.valueOf("0"))));
		res.put("jblNameStr", new AraFieldView( 250, "عنوان",AraFieldEdit.Edit(100,true)));
		res.put("jblTimeMinuteInt", new AraFieldView(100, "زمان استاندارد به دقیقه", AraFieldEdit.Number(Long.valueOf("0"))));
		res.put("jblDescStr", new AraFieldView( 250, "توضیحات", AraFieldEdit.Memo(500,false)));
		res.put("jblCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
		return res;
	}
}

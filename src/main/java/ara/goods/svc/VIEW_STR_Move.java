/*
 * Describes the top-level list of goods moves. The constructor sets the titles and the key
 * stnVCodeInt, and setData builds each list entry from a JSON row. GetFormView gives the editable
 * date and description plus read-only columns, and GetFormSearch gives the search filters. Because
 * it extends AraBasicView, it sets no master key or count field.
 */
package ara.goods.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class VIEW_STR_Move extends AraBasicView {
	public VIEW_STR_Move() {
		Title = "جابجایی کالا";
		insertTitle = "جابجایی جدید";
		updateTitle = "مشخصات جابجایی انبار";
		deleteTitle = "حذف جابجایی انبار";
		keyFieldName = "stnVCodeInt";
	}

	@Override
	public AraBasicRow setData(JSONObject o) {
		AraBasicRow r = new AraBasicRow();
		// The n value shown here as the item count uses the same key that VIEW_STR_ExitGoods and
		// VIEW_STR_MoveGoods name as SubCountFieldName.
		r.Title = Tools.Format(o, "{0}- {1}- {2} قلم", "RowNum", "stnDateStr", "n");
		r.Detail = Tools.Format(o, "[0]- {1}", "stnCreateDateDtm", "stnDescStr");
		r.VCode = isnullint(o.get("stnVCodeInt"));
		return r;
	}

	@Override
	public Map<String, AraFieldView> GetFormView() {
		Map<String, AraFieldView> res = new LinkedHashMap<>();
		res.put("RowNum", new AraFieldView(50, "#"));
		res.put("stnVCodeInt", new AraFieldView(50, "کد"));
		res.put("stnDateStr", new AraFieldView(80, "تاریخ", AraFieldEdit.Date(false)));
		res.put("stnDescStr", new AraFieldView(250, "توضیحات", AraFieldEdit.Memo(500,false)));
		res.put("n", new AraFieldView(50, "اقلام"));
		res.put("stnCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
		return res;
	}

	@Override
	public Map<String, AraFieldView> GetFormSearch() {
		Map<String, AraFieldView> res = new LinkedHashMap<>();
		// FomDate is the key as spelled here; anything that reads the search values has to use
		// that exact name.
		res.put("FomDate", new AraFieldView(80, "از تاریخ", AraFieldEdit.Date(false)));
		res.put("ToDate", new AraFieldView(80, "تا تاریخ", AraFieldEdit.Date(false)));
		res.put("SearchText", new AraFieldView(150, "متن جستجو", AraFieldEdit.Edit(500)));
		return res;
	}
}

/*
 * Describes the top-level store list. The constructor sets the titles and the key strVCodeInt, and
 * setData builds each list entry from a JSON store row. GetFormView gives the editable store
 * fields and the read-only columns, and GetFormSearch offers a single free-text filter. As an
 * AraBasicView it sets no master key or count field.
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

public abstract class VIEW_STR_Store extends AraBasicView {
	public VIEW_STR_Store() {
		Title = "لیست انبارها";
		insertTitle = "انبار جدید";
		updateTitle = "مشخصات انبار";
		deleteTitle = "حذف انبار";
		keyFieldName = "strVCodeInt";
	}

	@Override
	public AraBasicRow setData(JSONObject o) {
		AraBasicRow r = new AraBasicRow();
		// Title shows strStatusStr, the read-only text form of the status, not the editable
		// strStatusTny value.
		r.Title = Tools.Format(o, "{0}- {1}- {2}({3})- {4}", "RowNum", "strCodeStr", "strNameStr", "strStatusStr", "strDescStr");
		// Agh is the item count, shown in brackets after strPersonNameStr and also listed as its
		// own column in GetFormView.
		r.Detail = Tools.Format(o, "[0]- {1}({2} قلم)", "strCreateDateDtm","strPersonNameStr","Agh");
		r.VCode = isnullint(o.get("strVCodeInt"));
		return r;
	}

	@Override
	public Map<String, AraFieldView> GetFormView() {
		Map<String, AraFieldView> res = new LinkedHashMap<>();
		res.put("RowNum", new AraFieldView(50, "#"));
		res.put("strVCodeInt", new AraFieldView(50, "کد"));
		res.put("strCodeStr", new AraFieldView(50, "کد انبار",AraFieldEdit.Edit(10,true)));
		res.put("strNameStr", new AraFieldView(150, "عنوان", AraFieldEdit.Edit(50,true)));
		res.put("strPersonNameStr", new AraFieldView(80, "انباردار", AraFieldEdit.Edit(50)));
		res.put("strMainStoreNameStr", new AraFieldView(100, "نام انبار تامین کننده", AraFieldEdit.Edit(50)));
		// The option string alternates values and labels split by ||, which gives the two status
		// values 1 and 2.
		res.put("strStatusTny", new AraFieldView(70, "وضعیت",AraFieldEdit.Radio("1||فعال||2||غیر فعال",true),false));
		res.put("strStatusStr", new AraFieldView(70, "وضعیت", null,true,false,false));
		res.put("strDescStr", new AraFieldView(150, "توضیحات", AraFieldEdit.Memo(500,false)));
		res.put("Agh", new AraFieldView(40, "اقلام"));
		res.put("strCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));	
		return res;
	}

	@Override
	public Map<String, AraFieldView> GetFormSearch() {
		Map<String, AraFieldView> res = new LinkedHashMap<>();
		res.put("SearchText", new AraFieldView(150, "متن جستجو", AraFieldEdit.Edit(500)));
		return res;
	}
}

/*
 * Defines a sub-view of sale prices tied to their master record through gspgdsVCodeInt. The
 * constructor sets the captions and key fields, and setData builds the list row from one JSON
 * price row. GetFormView lists the date, amount and description inputs in insertion order.
 */
package ara.accounting.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class VIEW_ACC_GoodsSalePrice extends AraBasicSubView {

	public VIEW_ACC_GoodsSalePrice() {
		// The title embeds a CR LF pair inside the caption text.
		Title = "قیمت\r\nها";
		insertTitle = "قیمت جدید";
		updateTitle = "مشخصات قیمت";
		deleteTitle = "حذف قیمت";
		keyFieldName = "gspVCodeInt";
		masterKeyFieldName = "gspgdsVCodeInt";
		SubCountFieldName = "ACC_GoodsSalePrice";
	}

	public AraBasicRow setData(JSONObject r) {
		// Values In Caption
		AraBasicRow row = new AraBasicRow();
		row.Title = Tools.Format(r, "از {0} تا {1})", "gspFromDateStr", "gspToDateStr");
		// The detail shows value and discount followed by the currency word, with the creation
		// time in the bracketed placeholder [2].
		row.Detail = Tools.Format(r, "{0}-{1} ریال- [2]", "gspValueInt", "gspDiscountInt", "gspCreateDateDtm");
		row.VCode = isnullint(r.get("gspVCodeInt"));
		return row;
	}

	@SuppressWarnings("unchecked")
	public Map<String, AraFieldView> GetFormView() {
		AraFieldEdit Fld;
		Map<String, AraFieldView> Item = new LinkedHashMap<String, AraFieldView>();
		Item.put("gspVCodeInt", new AraFieldView(50, "کد"));
		Fld = AraFieldEdit.Date(false);
		Item.put("gspFromDateStr", new AraFieldView(90, "از تاریخ", Fld));
		Fld = AraFieldEdit.Date(false);
		Item.put("gspToDateStr", new AraFieldView(90, "تا تاریخ", Fld));
		// Price and discount use Number with a long argument, while the goods weights in the
		// goods-info form use Decimal with a double.
		Fld = AraFieldEdit.Number(0L);
		Item.put("gspValueInt", new AraFieldView(80, "قیمت ریالی", Fld));
		Fld = AraFieldEdit.Number(0L);
		Item.put("gspDiscountInt", new AraFieldView(80, "تخفیف ریالی", Fld));
		Fld = AraFieldEdit.Memo(500, false);
		Item.put("gspDescStr", new AraFieldView(200, "توضیحات", Fld));
		Item.put("gspCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
		return Item;
	}

}

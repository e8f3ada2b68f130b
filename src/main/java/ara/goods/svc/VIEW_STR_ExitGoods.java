/*
 * Describes the goods rows listed under a store-exit record. The constructor sets the titles, the
 * row key stgVCodeInt, the parent link stgstnVCodeInt and the count field n. setData turns each
 * JSON row into a list entry, and GetFormView gives the form fields in display order. The JSON
 * keys read in setData are the same keys put in the form map, so renaming one means renaming the
 * others.
 */
package ara.goods.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class VIEW_STR_ExitGoods extends AraBasicSubView {
	public VIEW_STR_ExitGoods() {
		Title = "لیست\r\n" + "کالاها";
		insertTitle = "کالای جدید";
		updateTitle = "مشخصات کالا";
		deleteTitle = "حذف کالا";
		keyFieldName = "stgVCodeInt";
		masterKeyFieldName = "stgstnVCodeInt";
		SubCountFieldName = "n";
	}

	@Override
	public AraBasicRow setData(JSONObject o) {
		AraBasicRow r = new AraBasicRow();
		// Title is the goods name followed by the exit amount in brackets. Taking {n} as the n-th
		// field name listed, a row with gdsNameStr Pen and stgExitValueFlt 3 reads Pen(3 عدد).
		r.Title = Tools.Format(o, "{0}({1} عدد)", "gdsNameStr", "stgExitValueFlt");
		r.Detail = Tools.Format(o, "{0}-{1}-[2]", "strNameStr", "stgRequestValueFlt", "stgCreateDateDtm");
		r.VCode = isnullint(o.get("stgVCodeInt"));
		return r;
	}

	@Override
	public Map<String, AraFieldView> GetFormView() {
		ARA_Goods_BIZ_STR_Store.ComboBoxValues cb_strVCodeInt = new ARA_Goods_BIZ_STR_Store.ComboBoxValues();
		// The one flag b is passed to the store select and to several field views below, so
		// changing it changes all of those flags together.
		Boolean b = false;
		AraFieldEdit wh_strVCodeInt = AraFieldEdit.AraSelect(cb_strVCodeInt,b);
		// The string names the strVCodeInt key that is put below for the store select; keep the
		// two in step if either is renamed.
		ARA_Goods_BIZ_STR_StoreGoods.ComboBoxValues_Paging cb_gdsVCodeInt = new ARA_Goods_BIZ_STR_StoreGoods.ComboBoxValues_Paging("strVCodeInt",-1);
		AraFieldEdit slct3 = AraFieldEdit.AraSelect(cb_gdsVCodeInt,true);
		
		// LinkedHashMap keeps insertion order, so the order of the put calls is the order the
		// fields come out in.
		Map<String, AraFieldView> res = new LinkedHashMap<>();
		res.put("stgVCodeInt", new AraFieldView(50, "کد"));
		res.put("strVCodeInt", new AraFieldView(150, "انبار", wh_strVCodeInt,b,b));
		res.put("strNameStr", new AraFieldView(200, "انبار", null,true,true,b));
		res.put("stgExitSgdVCodeInt", new AraFieldView(50, "کد کالا", slct3,b,b));
		res.put("gdsNameStr", new AraFieldView(200, "عنوان کالا"));
		res.put("stgRequestValueFlt", new AraFieldView(80, "تعداد درخواستی", AraFieldEdit.Decimal(Double.valueOf("0"))));
		res.put("stgExitValueFlt", new AraFieldView(80, "\u062a\u062d\u0648\u064a\u0644\u064a", AraFieldEdit.Decimal(Double.valueOf("0"))));
		res.put("stgSerialNoStr", new AraFieldView(200, "سریال/اموال/پلاک", AraFieldEdit.Edit(50)));
		res.put("stgfagVCodeInt", new AraFieldView(80, "کد در فاکتور فروش", AraFieldEdit.Number()));
		res.put("stgDescStr", new AraFieldView(200, "توضیحات", AraFieldEdit.Memo(500,b)));
		res.put("stgCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
		return res;
	}
}

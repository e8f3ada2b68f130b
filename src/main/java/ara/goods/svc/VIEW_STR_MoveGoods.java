/*
 * Describes the goods rows of a move between stores. The constructor sets the titles, the key
 * stgVCodeInt, the parent link stgstnVCodeInt and the count field n. setData shows the goods name
 * with its amount and the source and target store names, and GetFormView gives the form fields in
 * the order they are put.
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

public abstract class VIEW_STR_MoveGoods extends AraBasicSubView {
	public VIEW_STR_MoveGoods() {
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
		r.Title = Tools.Format(o, "{0}({1} عدد)", "gdsNameStr","stgExitValueFlt");
		// Detail puts strNameStrExit before strNameStrEnter, the from and to store names, which
		// GetFormView also lists as separate display fields.
		r.Detail = Tools.Format(o, "از {0} به {1} - [2]","strNameStrExit","strNameStrEnter","stgCreateDateDtm");
		r.VCode = isnullint(o.get("stgVCodeInt"));
		return r;
	}

	@Override
	public Map<String, AraFieldView> GetFormView() {
		ARA_Goods_BIZ_STR_Store.ComboBoxValues cb_strVCodeInt = new ARA_Goods_BIZ_STR_Store.ComboBoxValues();
		// b is shared by the selects and field views below, so changing it changes all of those
		// flags together.
		Boolean b = false;
		AraFieldEdit wh_strVCodeInt = AraFieldEdit.AraSelect(cb_strVCodeInt,b);
		// The exit goods select uses ComboBoxValuesHasInv_Paging, while VIEW_STR_ExitGoods uses
		// ComboBoxValues_Paging for the same field. Its string names the strVCodeInt key that is
		// put below.
		ARA_Goods_BIZ_STR_StoreGoods.ComboBoxValuesHasInv_Paging cb_gdsVCodeInt = new ARA_Goods_BIZ_STR_StoreGoods.ComboBoxValuesHasInv_Paging("strVCodeInt",-1);
		AraFieldEdit slct2 = AraFieldEdit.AraSelect(cb_gdsVCodeInt,b);
		
		Map<String, AraFieldView> res = new LinkedHashMap<>();
		res.put("stgVCodeInt", new AraFieldView(50, "کد"));
		res.put("strVCodeInt", new AraFieldView(150, "از انبار", wh_strVCodeInt,b,b));
		res.put("stgExitSgdVCodeInt", new AraFieldView(50, "عنوان کالا", slct2,b,b));
		// The target select gets its own combo source, built with ComboBoxValues_Paging rather
		// than the HasInv type that the exit goods select uses.
		AraFieldEdit wh_stgEnterSgdVCodeInt = AraFieldEdit.AraSelect(new ARA_Goods_BIZ_STR_StoreGoods.ComboBoxValues_Paging("", -1), b);
		res.put("stgEnterSgdVCodeInt", new AraFieldView(150, "به انبار", wh_stgEnterSgdVCodeInt,b,b));
		res.put("strNameStrExit", new AraFieldView(120, "از انبار", null,true,true,b));
		res.put("strNameStrEnter", new AraFieldView(120, "به انبار", null,true,true,b));
		res.put("gdsNameStr", new AraFieldView(200, "عنوان کالا", null,true,true,b));
		res.put("stgExitValueFlt", new AraFieldView(70, "مقدار", AraFieldEdit.Decimal(Double.valueOf("0"))));
		res.put("stgSerialNoStr", new AraFieldView(200, "سریال/اموال/پلاک", AraFieldEdit.Edit(50)));
		res.put("stgDescStr", new AraFieldView(150, "توضیحات", AraFieldEdit.Memo(500,b)));
		res.put("stgCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
		return res;
	}
}

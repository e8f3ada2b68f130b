/*
 * Screen definition for store-goods records, meaning a goods item held in one store. setData
 * builds the list line from a result row. GetFormView describes the edit form. Two static builders
 * describe insert forms: one creates the goods item together with its store data, and one attaches
 * an existing item chosen from a paged combo. GetFormSearch offers a store filter and free text.
 * Every method builds a new LinkedHashMap on each call, so put order is field order and callers
 * may change the returned map.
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

public abstract class VIEW_STR_StoreGoods extends AraBasicView
{

    public VIEW_STR_StoreGoods() {
        Title = "مشخصات کالای انبار";
        insertTitle = "کالای انبار جدید";
        updateTitle = "مشخصات کالای انبار";
        deleteTitle = "حذف کالای انبار";
        // The constructor sets no master key here, unlike the sub-views, because this class
        // extends the top-level view. keyFieldName has to match the field setData reads into
        // row.VCode.
        keyFieldName = "sgdVCodeInt";
    }

    @Override
    public AraBasicRow setData(JSONObject dr) {
        AraBasicRow row = new AraBasicRow();
        // The pattern takes four fields in order: row number, technical code, goods name, and
        // store inventory inside the parentheses. With row 3, code A1, name Bolt and inventory 40,
        // the title reads "3- A1- Bolt(" followed by the inventory label and 40.
        row.Title = Tools.Format(dr,"{0}- {1}- {2}(موجودی: {3}) ", "RowNum", "gdsCodeStr", "gdsNameStr", "sgdInvFlt");
        // The detail puts the creation time first and the store name after the store word.
        row.Detail = Tools.Format(dr,"{0} - انبار {1}", "sgdCreateDateDtm", "strNameStr");
        // The row's VCode comes from the same field named in keyFieldName.
        row.VCode = isnullint(dr.get("sgdVCodeInt"));
        return row;
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {

        // A new store combo source is made on each call; GetFormSearch and both insert builders
        // make their own.
        ARA_Goods_BIZ_STR_Store.ComboBoxValues storeCombo = new ARA_Goods_BIZ_STR_Store.ComboBoxValues();
        AraFieldEdit storesValue = AraFieldEdit.AraSelect(storeCombo, true);

        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("RowNum", new AraFieldView(50, "#"));
        res.put("sgdVCodeInt", new AraFieldView(50, "کد"));
        // With a null editor, goods name and code are only shown here; GetInsertView_Full gives
        // them Edit editors because that form also creates the goods item.
        res.put("gdsNameStr", new AraFieldView(180, "عنوان کالا", null, true, true, false));
        res.put("gdsCodeStr", new AraFieldView(80, "شماره فنی", null, true, true, false));
        // The store appears twice: sgdstrVCodeInt holds the select editor for the code, and
        // strNameStr beside it carries the store name with no editor, the same name setData puts
        // in the detail line.
        res.put("sgdstrVCodeInt", new AraFieldView(120, "انبار", storesValue, false));
        res.put("strNameStr", new AraFieldView(120, "انبار", null, true, false, false));
        res.put("sgdSafetyStockFlt", new AraFieldView(80, "ذخیره احتیاطی", AraFieldEdit.Decimal(0.0)));
        res.put("sgdAnbarMaxFlt", new AraFieldView(70, "سقف انبار", AraFieldEdit.Decimal(0.0)));
        res.put("sgdLeadTimeFlt", new AraFieldView(70, "مدت تحویل", AraFieldEdit.Decimal(0.0)));
        // The radio literal alternates numeric codes with labels, joined by ||. This form passes
        // an extra false that the insert forms leave out for this field.
        res.put("sgdBaseOfOrderTny", new AraFieldView(80, "مبناي سفارش دهي", AraFieldEdit.Radio("0||نقطه سفارش||1||سيكل سفارش", true), false));

        // Each coded radio field (Tny) is paired with a Str field with no editor, in the way the
        // store code is paired with the store name.
        res.put("sgdBaseOfOrderStr", new AraFieldView(80, "مبناي سفارش دهي", null, true, false, false));
        res.put("sgdOrderPointFlt", new AraFieldView(80, "نقطة سفارش", AraFieldEdit.Decimal(0.0)));
        res.put("sgdCycleInt", new AraFieldView(80, "دوره/سيكل سفارش", AraFieldEdit.Number(0L)));
        res.put("sgdBaseDateStr", new AraFieldView(80, "تاريخ مبناي سفارش", AraFieldEdit.Date(false)));
        res.put("sgdPlaceStr", new AraFieldView(80, "محل قرارگيري در انبار", AraFieldEdit.Edit(50)));
        res.put("sgdStatusTny", new AraFieldView(60, "وضعیت", AraFieldEdit.Radio("1||فعال||2||غیر فعال", true), false));

        res.put("sgdStatusStr", new AraFieldView(60, "وضعیت", null, true, false, false));
        res.put("sgdDescStr", new AraFieldView(150, "توضیحات", AraFieldEdit.Memo(500, false)));

        // Store inventory and total inventory have no editor, so this form never changes them.
        res.put("sgdInvFlt", new AraFieldView(80, "موجودی انبار", null, true, true, false));
        res.put("gdsInvFlt", new AraFieldView(80, "موجودی کل", null, true, true, false));

        res.put("sgdCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
        return res;
    }

    /**
     * Static, so it needs no instance. The gds fields describe the new goods item and the sgd
     * fields its store entry, in one map.
     */
    public static Map<String, AraFieldView> GetInsertView_Full() {
        // The goods group list comes from the StoreGoods business class, not from the Store class
        // that supplies the store list.
        ARA_Goods_BIZ_STR_StoreGoods.GroupComboBoxValues groupCombo = new ARA_Goods_BIZ_STR_StoreGoods.GroupComboBoxValues();
        AraFieldEdit groupValue = AraFieldEdit.AraSelect(groupCombo, true);

        ARA_Goods_BIZ_STR_Store.ComboBoxValues storeCombo = new ARA_Goods_BIZ_STR_Store.ComboBoxValues();
        AraFieldEdit storesValue = AraFieldEdit.AraSelect(storeCombo, true);

        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("RowNum", new AraFieldView(50, "#"));

        res.put("gdsCodeStr", new AraFieldView(80, "کد شناسایی", AraFieldEdit.Edit(20, true)));
        res.put("gdsNameStr", new AraFieldView(250, "عنوان", AraFieldEdit.Edit(200, true)));
        res.put("gdsgotVCodeInt", new AraFieldView(50, "گروه", groupValue, false));
        res.put("gdsUnitNameStr", new AraFieldView(60, "نام واحد شمارش", AraFieldEdit.Edit(20)));
        res.put("gdsWeightFlt", new AraFieldView(70, "وزن(KG)", AraFieldEdit.Decimal(0.0), false));
        res.put("gdsNetWeightFlt", new AraFieldView(70, "وزن خالص(KG)", AraFieldEdit.Decimal(0.0), false));
        // Each of these three radios has a code 0 option shown in parentheses beside codes 1 and
        // 2.
        res.put("gdsBuyedOrProducedInt", new AraFieldView(70, "خریداری/تولیدی", AraFieldEdit.Radio("0||(همه)||1||خریداری||2||تولیدی", true), false));
        res.put("gdsForUseOrForSaleInt", new AraFieldView(70, "مصرفی/فروش", AraFieldEdit.Radio("0||(همه)||1||مصرفی||2||فروش", true), false));
        res.put("gdsDirectOrStoreInt", new AraFieldView(70, "مستقیم/انبارش", AraFieldEdit.Radio("0||(همه)||1||مستقیم||2||انبارش", true), false));

        // Here the store select gets two booleans, where GetFormView passes one.
        res.put("sgdstrVCodeInt", new AraFieldView(120, "انبار", storesValue, false, false));
        res.put("sgdSafetyStockFlt", new AraFieldView(80, "ذخیره احتیاطی", AraFieldEdit.Decimal(0.0)));
        res.put("sgdAnbarMaxFlt", new AraFieldView(70, "سقف انبار", AraFieldEdit.Decimal(0.0)));
        res.put("sgdLeadTimeFlt", new AraFieldView(70, "مدت تحویل", AraFieldEdit.Decimal(0.0)));
        res.put("sgdBaseOfOrderTny", new AraFieldView(80, "مبناي سفارش دهي", AraFieldEdit.Radio("0||نقطه سفارش||1||سيكل سفارش", true)));
        res.put("sgdOrderPointFlt", new AraFieldView(80, "نقطة سفارش", AraFieldEdit.Decimal(0.0)));
        res.put("sgdCycleInt", new AraFieldView(80, "دوره/سيكل سفارش", AraFieldEdit.Number(0L)));
        res.put("sgdBaseDateStr", new AraFieldView(80, "تاريخ مبناي سفارش", AraFieldEdit.Date(false)));
        res.put("sgdPlaceStr", new AraFieldView(80, "محل قرارگيري در انبار", AraFieldEdit.Edit(50)));
        res.put("sgdStatusTny", new AraFieldView(60, "وضعیت", AraFieldEdit.Radio("1||فعال||2||غیر فعال", true), false));
        res.put("sgdDescStr", new AraFieldView(150, "توضیحات", AraFieldEdit.Memo(500, false)));
        return res;
    }

    /**
     * Used when the goods item already exists. It lists no gds fields, only the goods select and
     * the store data.
     */
    public static Map<String, AraFieldView> GetInsertView_Selected()
    {

        // The goods list uses the paging combo source.
        ARA_Goods_BIZ_STR_StoreGoods.GoodsComboBoxValues_Paging goodsCombo = new ARA_Goods_BIZ_STR_StoreGoods.GoodsComboBoxValues_Paging();
        AraFieldEdit goodsValue = AraFieldEdit.AraSelect(goodsCombo, true);

        ARA_Goods_BIZ_STR_Store.ComboBoxValues storeCombo = new ARA_Goods_BIZ_STR_Store.ComboBoxValues();
        AraFieldEdit storesValue = AraFieldEdit.AraSelect(storeCombo, true);

        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("RowNum", new AraFieldView(50, "#"));

        // sgdgdsVCodeInt stores the chosen goods code, the link that GetInsertView_Full fills by
        // creating the item instead.
        res.put("sgdgdsVCodeInt", new AraFieldView(80, "کالا", goodsValue, false, false));
        res.put("sgdstrVCodeInt", new AraFieldView(120, "انبار", storesValue, false, false));
        res.put("sgdSafetyStockFlt", new AraFieldView(80, "ذخیره احتیاطی", AraFieldEdit.Decimal(0.0)));
        res.put("sgdAnbarMaxFlt", new AraFieldView(70, "سقف انبار", AraFieldEdit.Decimal(0.0)));
        res.put("sgdLeadTimeFlt", new AraFieldView(70, "مدت تحویل", AraFieldEdit.Decimal(0.0)));
        res.put("sgdBaseOfOrderTny", new AraFieldView(80, "مبناي سفارش دهي", AraFieldEdit.Radio("0||نقطه سفارش||1||سيكل سفارش", true)));
        res.put("sgdOrderPointFlt", new AraFieldView(80, "نقطة سفارش", AraFieldEdit.Decimal(0.0)));
        res.put("sgdCycleInt", new AraFieldView(80, "دوره/سيكل سفارش", AraFieldEdit.Number(0L)));
        res.put("sgdBaseDateStr", new AraFieldView(80, "تاريخ مبناي سفارش", AraFieldEdit.Date(false)));
        res.put("sgdPlaceStr", new AraFieldView(80, "محل قرارگيري در انبار", AraFieldEdit.Edit(50)));
        // Unlike the other two forms, the status radio here gets no trailing false argument.
        res.put("sgdStatusTny", new AraFieldView(60, "وضعیت", AraFieldEdit.Radio("1||فعال||2||غیر فعال", true)));
        res.put("sgdDescStr", new AraFieldView(150, "توضیحات", AraFieldEdit.Memo(500, false)));
        return res;
    }

    @Override
    public Map<String, AraFieldView> GetFormSearch()
    {

        ARA_Goods_BIZ_STR_Store.ComboBoxValues storeCombo = new ARA_Goods_BIZ_STR_Store.ComboBoxValues();
        // Search builds the same store combo but passes false where the edit and insert forms pass
        // true.
        AraFieldEdit storesSearchValue = AraFieldEdit.AraSelect(storeCombo, false);

        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("sgdstrVCodeInt", new AraFieldView(150, "انبار", storesSearchValue));
        // SearchText is a free-text key with no matching JSON field in setData.
        res.put("SearchText", new AraFieldView(150, "متن جستجو", AraFieldEdit.Edit(500)));
        return res;
    }

}

/*
 * Describes how goods records are listed, edited and searched. The constructor sets the titles and
 * the key gdsVCodeInt, and setData builds a list row from the code, producer and name fields.
 * GetFormView lists the fields with their editors, and GetFormSearch lists a state filter and free
 * text. The group field takes its options from ARA_Coding_BIZ_Coding_GoodsCat.
 */
package ara.coding.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

abstract public class VIEW_Coding_Goods extends  AraBasicView{
    public VIEW_Coding_Goods() {
        Title = "کالا";
        insertTitle = "کالای جدید"; //عنوان دکمه جدید
        updateTitle = "مشخصات کالا"; //عنوان دکمه ویرایش
        deleteTitle = "حذف کالا"; //عنوان دکمه حذف
        keyFieldName = "gdsVCodeInt"; //نام کلید
    }

    @Override
    public AraBasicRow setData(JSONObject row) {
        AraBasicRow x = new AraBasicRow();
        // Four fields fill the template by position, so the producer and part number land in {2}
        // and {3} inside the brackets.
        x.Title = Tools.Format(row, "{0}- {1}({2}-{3})", "RowNum", "gdsCodeStr", "gdsProducerStr", "gdsProducerPartNoStr"); //عنوان اصلی
        x.Detail = Tools.Format(row, "{0}- [1]", "gdsNameStr", "gdsCreateDateDtm"); //توضیحات تمیلی
        x.VCode = isnullint(row.get("gdsVCodeInt")); //کلید
        return x;
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        // A new ComboBoxValues and select editor are created on each call and are used only by the
        // gdsgotVCodeInt field.
        ARA_Coding_BIZ_Coding_GoodsCat.ComboBoxValues Array = new ARA_Coding_BIZ_Coding_GoodsCat.ComboBoxValues();
        AraFieldEdit select = (AraFieldEdit.AraSelect(Array, true));

        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("RowNum", new AraFieldView(50, "#"));
        res.put("gdsVCodeInt", new AraFieldView(51, "کد"));
        res.put("gdsCodeStr", new AraFieldView(80, "کد شناسایی", AraFieldEdit.Edit(20, true)));
        res.put("gdsNameStr", new AraFieldView(250, "عنوان", AraFieldEdit.Edit(200, true)));
        // gdsgotVCodeInt holds the chosen group key through the select editor, while gotNameStr
        // has a null editor.
        res.put("gdsgotVCodeInt", new AraFieldView(50, "گروه", select, false));
        res.put("gotNameStr", new AraFieldView(150, "گروه", null, true, false, false));
        res.put("gdsUnitNameStr", new AraFieldView(60, "نام واحد شمارش", AraFieldEdit.Edit(20)));
        // Both weight fields use a Decimal editor given 0d.
        res.put("gdsWeightFlt", new AraFieldView(70, "وزن(KG)", AraFieldEdit.Decimal(0d), false));
        res.put("gdsNetWeightFlt", new AraFieldView(70, "وزن خالص(KG)", AraFieldEdit.Decimal(0d), false));


        // These three radios add code 0 labelled (all) besides 1 and 2, unlike the state radio,
        // which has only 1 and 2.
        res.put("gdsBuyedOrProducedInt", new AraFieldView(70, "خریداری/تولیدی", AraFieldEdit.Radio("0||(همه)||1||خریداری||2||تولیدی", true), false));
        res.put("gdsForUseOrForSaleInt", new AraFieldView(70, "مصرفی/فروش", AraFieldEdit.Radio("0||(همه)||1||مصرفی||2||فروش", true), false));
        res.put("gdsDirectOrStoreInt", new AraFieldView(70, "مستقیم/انبارش", AraFieldEdit.Radio("0||(همه)||1||مستقیم||2||انبارش", true), false));

        res.put("gdsStateTny", new AraFieldView(70, "وضعیت", AraFieldEdit.Radio("1||فعال||2||غیر فعال", true), false));
        res.put("gdsStateStr", new AraFieldView(70, "وضعیت", null, true, false, false));
        res.put("gdsDescStr", new AraFieldView(150, "توضیحات", AraFieldEdit.Memo(500, false)));
        res.put("gdsCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
        return res;
    }
    @Override
    public Map<String, AraFieldView> GetFormSearch() {
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        // The state filter here is a radio with codes 1 and 2 only, listed before SearchText.
        res.put("gdsStateTny", new AraFieldView(80, "وضعیت", AraFieldEdit.Radio("1||فعال||2||غیرفعال", true)));
        res.put("SearchText", new AraFieldView(150, "متن جستجو", AraFieldEdit.Edit(500)));
        return res;
    }
}

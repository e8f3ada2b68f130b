/*
 * Builds the rows, form and key links for the component lines of a feed production, as a sub-view
 * rather than a standalone view. The constructor sets the row key fddVCodeInt, the master link
 * fddfodVCodeInt and the SubCountFieldName value. setData builds each row's summary from the cost
 * type name, the quantity and the creation time.
 */
package igs.ostrich.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class VIEW_OST_FoodDetail extends AraBasicSubView
{
    public VIEW_OST_FoodDetail()
    {

        this.Title="اجزای تشکیل دهنده";
        this.insertTitle="جزء جدید";
        this.updateTitle="مشخصات جزء";
        this.deleteTitle="حذف جزء";
        this.keyFieldName="fddVCodeInt";
        // The name joins this view's fdd prefix with fodVCodeInt, which is the key column of
        // VIEW_OST_Food.
        this.masterKeyFieldName="fddfodVCodeInt";
        this.SubCountFieldName="OST_FoodDetail";
    }


    @Override
    public AraBasicRow setData(JSONObject rowData)
    {
        AraBasicRow row=new AraBasicRow();
        row.Title=Tools.Format(rowData,"{0}: {1}","cttNameStr","fddVCodeInt");
        row.Detail=Tools.Format(rowData,"{0} کیلوگرم- {1}","fddKGUsedFlt","fddCreateDateDtm");
        row.VCode=isnullint(rowData.get("fddVCodeInt"));
        return row;
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        // This picker passes true as its second argument, while the Food and Egg pickers pass
        // false.
        AraFieldEdit selectCostType=AraFieldEdit.AraSelect( new IGS_Ostrich_BIZ_OST_CostType.ComboBoxValues(),true);
        Map<String,AraFieldView> res=new LinkedHashMap<>();
        res.put("fddVCodeInt", new AraFieldView(50, "کد مجازی") );
        res.put("fddcttVCodeInt", new AraFieldView(200, "کد نوع هزینه",selectCostType,false) );
        res.put("cttNameStr", new AraFieldView(200, "نوع هزینه",null,true,false,false) );
        res.put("fddKGUsedFlt", new AraFieldView(80, "مقدار به کیلو",AraFieldEdit.Number(0L)) );
        res.put("fddCostInt", new AraFieldView(80, "قیمت واحد ریالی",AraFieldEdit.Number(0L)) );
        // sum has no editor here; only fddKGUsedFlt and fddCostInt are entered as numbers.
        res.put("sum", new AraFieldView(80, "قیمت ریالی",null,true,false) );
        res.put("fddCreateDateDtm", new AraFieldView(140, "زمان ایجاد") );


        return res;
    }

}

/*
 * Abstract child view for the parts of a diet on top of AraBasicSubView. Each record links to a
 * diet through ddlditVCodeInt, names a cost type through ddlcttVCodeInt chosen from
 * IGS_Ostrich_BIZ_OST_CostType.ComboBoxValues, and carries an amount in ddlKGPer1000KGDietFlt. The
 * constructor sets the key and master-key fields, setData renders a row, and GetFormView lays out
 * the columns.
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

public abstract class VIEW_OST_DietDetail extends AraBasicSubView {
    public VIEW_OST_DietDetail(){
        super();
        Title="اجزای تشکیل دهنده";
        insertTitle="جزء جدید";
        updateTitle="مشخصات جزء";
        deleteTitle="حذف جزء";
        keyFieldName="ddlVCodeInt";
        // The master key name joins the ddl prefix to ditVCodeInt, the key field of VIEW_OST_Diet.
        masterKeyFieldName="ddlditVCodeInt";
        super.SubCountFieldName="OST_DietDetail";
    }

    public AraBasicRow setData(JSONObject data){
        AraBasicRow row=new AraBasicRow();
        row.Title=Tools.Format(data,"{0}: وزن به کیلو: {1}","cttNameStr","ddlKGPer1000KGDietFlt");
        // The creation date again uses the bracket form [2], while price and freight use {0} and
        // {1}.
        row.Detail=Tools.Format(data,"قیمت {0} ریال-حمل {1} ریال-[2]","cttKGLastPriceInt","cttKGFreightCostInt","ddlCreateDateDtm");
        row.VCode=isnullint(data.get("ddlVCodeInt"));
        return row;
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
        // A new CostType selector is built on every GetFormView call and wrapped with ET0, which
        // is set to true here.
        IGS_Ostrich_BIZ_OST_CostType.ComboBoxValues VALS0=new IGS_Ostrich_BIZ_OST_CostType.ComboBoxValues();
        Boolean ET0;
        AraFieldEdit ED0=AraFieldEdit.AraSelect(VALS0,ET0=true);
        Boolean ET1;
        // ET1 gets false inside the ddlcttVCodeInt entry, and the later entries read it, so that
        // entry must stay first among them; cttNameStr, both cost columns and c then each receive
        // null, true, false, false.
        res.put("ddlVCodeInt", new AraFieldView(50, "کد مجازی"));
        res.put("ddlcttVCodeInt", new AraFieldView(200, "کد نوع هزینه", ED0, ET1 = false));
        res.put("cttNameStr",new AraFieldView(200,"نوع هزینه", null, ET0, ET1, ET1));
        res.put("cttKGLastPriceInt", new AraFieldView(70, "قیمت واحد", null, ET0, ET1, ET1));
        res.put("cttKGFreightCostInt", new AraFieldView(70, "هزینه حمل", null, ET0, ET1, ET1));
        res.put("ddlKGPer1000KGDietFlt",new AraFieldView(80,"مقدار به کیلو", AraFieldEdit.Number(Long.valueOf("0"))));
        res.put("c", new AraFieldView(70, "قیمت", null, ET0, ET1, ET1));
        res.put("ddlCreateDateDtm",new AraFieldView(140,"زمان ایجاد"));
        return res;
    }
}

/*
 * Describes the cost-type list and its edit form. Each cost type is tied to a counting unit chosen
 * from a select list built from the unit business class. A paired name field with no editor shows
 * that unit, and setData also uses it for the row detail. A yes/no radio sets whether the type
 * counts toward the conversion factor; a text twin shows the same setting.
 */
package igs.chicken.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract  class VIEW_FrmCostType   extends AraBasicView
{
    public  VIEW_FrmCostType()
    {
        Title="نوع هزینه";
        insertTitle="نوع جدید";
        updateTitle="مشخصات نوع";
        deleteTitle="حذف نوع";
        keyFieldName="cttVCodeInt";
    }

    @Override
    public AraBasicRow setData(JSONObject rec)
    {
        AraBasicRow res = new AraBasicRow();

        res.Title=Tools.Format(rec, "{0}- {1}- {2}", "RowNum","cttVCodeInt","cttCostNameStr") ;


        // UnitName is the read-only unit name paired with cttuntVCodeInt. The detail shows it with
        // the freight per unit.
        res.Detail=Tools.Format(rec,"{0}-{1}","UnitName","cttFreightOneUnitInt");

        res.VCode = isnullint(rec.get("cttVCodeInt"));

        return res;
    }
    @Override
    public Map<String, AraFieldView> GetFormView()
    {
        // Rebuilt on every call, so the list reflects the units current at that time.
        AraFieldEdit  slct2 =AraFieldEdit.AraSelect(new IGS_Chicken_BIZ_UnitBLL.GetComboboxValues() , true);
        Map<String, AraFieldView> res=new LinkedHashMap<String, AraFieldView>();

        res.put("RowNum", new AraFieldView(50,"#"));
        res.put("cttVCodeInt", new AraFieldView(50,"کد مجازی"));
        res.put("cttCostNameStr", new AraFieldView(200,"نام هزینه",AraFieldEdit.Edit(50,true)));


        res.put("cttuntVCodeInt", new AraFieldView(50,"کد واحد شمارش",slct2,false));
        res.put("UnitName", new AraFieldView(90,"نام واحد شمارش",null,true,false,false));



        res.put("cttLastUnitPriceInt", new AraFieldView(90,"آخرین قیمت واحد",AraFieldEdit.Number(0L)));


        res.put("cttFreightOneUnitInt", new AraFieldView(90,"کرایه حمل هر واحد",AraFieldEdit.Number(0L)));
        // The values are 1 for yes and 2 for no. The final false, as on cttuntVCodeInt, puts the
        // editable code field next to its display-only text twin.
        res.put("cttConversionFactorbit", new AraFieldView(80,"موثر در ضریب تبدیل",AraFieldEdit.Radio("1||بله||2||خیر",true),false));
        res.put("cttConversionFactorbitStr", new AraFieldView(70,"موثر در ضریب تبدیل",null,true,false,false));
        // Supply time is a whole number of days, edited as a number starting from 0.
        res.put("cttSupplyTimePerDayInt", new AraFieldView(60,"زمان تامین(روز)",AraFieldEdit.Number(0L)));

        res.put("cttCreateDateDtm", new AraFieldView(140,"زمان ایجاد"));

        return res;
    }
    @Override
    public Map<String, AraFieldView> GetFormSearch()
    {
        Map<String, AraFieldView> res=new LinkedHashMap<String, AraFieldView>();

        res.put("SearchText", new AraFieldView(150,"متن جستجو",AraFieldEdit.Edit(500)));
        return res;
    }
}

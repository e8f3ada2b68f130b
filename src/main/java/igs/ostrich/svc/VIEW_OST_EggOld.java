/*
 * Builds the list, detail and search layout for egg history records read from JSON rows. The
 * constructor fixes the titles and the key column. setData turns one row into a summary row,
 * GetFormView lists the columns to show and GetFormSearch lists the filter fields. Only a delete
 * title is set here, while the sibling views in this package also set insert and update titles.
 * The key name eggVCodeInt must stay in step with the column setData reads for VCode.
 */
package igs.ostrich.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class VIEW_OST_EggOld extends AraBasicView
{
    public VIEW_OST_EggOld()
    {

        this.Title="تخم شتر مرغ(سابقه)";
        this.deleteTitle="بازگشت";
        this.keyFieldName="eggVCodeInt";
    }


    @Override
    public AraBasicRow setData(JSONObject rowData)
    {

        AraBasicRow row=new AraBasicRow();
        // Placeholders {0} to {3} take the listed columns in order, so a row with RowNum 3,
        // eggVCodeInt 17, eggCodeInt 5 and eggStateStr X reads "3- 17- 5- X".
        row.Title= Tools.Format(rowData,"{0}- {1}- {2}- {3}",
                "RowNum","eggVCodeInt","eggCodeInt","eggStateStr");
        row.Detail=Tools.Format(rowData,"{0}-{1}",
                "eggProduceDateStr","eggTypeStr");
        row.VCode =isnullint(rowData.get("eggVCodeInt"));
        return row;
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        // A LinkedHashMap keeps keys in insertion order, so the order of these puts is the order
        // in which callers iterate the columns.
        Map<String,AraFieldView> res=new LinkedHashMap<>();
        res.put("RowNum", new AraFieldView(50, "#") );
        res.put("eggVCodeInt", new AraFieldView(50, "کد مجازی") );
        res.put("panNameStr", new AraFieldView(120, "عنوان آغل مادر",null,true,false,false) );
        res.put("panCodeInt", new AraFieldView(60, "کد آغل",null,true,false,false) );
        res.put("ost1", new AraFieldView(60, "پدر",null,true,false,false) );
        res.put("ost2", new AraFieldView(120, "شترمرغ مادر",null,true,false,false) );
        res.put("eggProduceDateStr", new AraFieldView(80, "تاریخ تولید") );
        res.put("eggCodeInt", new AraFieldView(100, "چندمین تخم آغل") );
        res.put("eggWeightGramInt", new AraFieldView(80, "وزن به گرم") );
        res.put("eggTypeStr", new AraFieldView(70, "دلیل ضایعات",null,true,true,false) );
        res.put("incNameStr", new AraFieldView(150, "دستگاه") );
        res.put("eggIncubatorDateStr", new AraFieldView(80, "تاریخ انتقال به دستگاه") );
        res.put("eggHitchDateStr", new AraFieldView(80, "تاریخ تبدیل به جوجه") );
        res.put("ostCodeInt", new AraFieldView(50, "کد جوجه") );
        res.put("eggSaleDateStr", new AraFieldView(80, "تاریخ فروش") );
        res.put("eggSalePriceInt", new AraFieldView(100, "قیمت فروش",null,true,true,false) );
        res.put("eggLossDateStr", new AraFieldView(80, "تاریخ ضایعات") );
        res.put("eggStateStr", new AraFieldView(70, "وضعیت",null,true,true,false) );
        res.put("eggCreateDateDtm", new AraFieldView(154, "زمان ایجاد") );
        return res;
    }

    @Override
    public Map<String, AraFieldView> GetFormSearch() {
        // The picker's values come from IGS_Ostrich_BIZ_OST_PAN.ComboBoxValues, and each call to
        // this method builds a fresh instance.
        AraFieldEdit selectPan=AraFieldEdit.AraSelect(new IGS_Ostrich_BIZ_OST_PAN.ComboBoxValues(),false);
        Map<String,AraFieldView> res=new LinkedHashMap<>();
        res.put("SearchText", new AraFieldView(150, "متن جستجو",AraFieldEdit.Edit(500)) );
        // Each option string alternates a code and its label separated by ||. The filter keys end
        // in Tny, while the displayed columns eggTypeStr and eggStateStr end in Str.
        res.put("eggTypeTny", new AraFieldView(150, "دلیل ضایعات",AraFieldEdit.Combobox("1||بدون نطفه||2||شکستگی/ترک||3||اشکال دستگاه||4||سایر",false)) );
        res.put("eggStateTny", new AraFieldView(150, "وضعیت",AraFieldEdit.Combobox("3||جوجه شده||4||ضایعات||5||فروخته شده",false)) );
        res.put("eggpanVCodeInt", new AraFieldView(150, "آغل مادر",selectPan) );
        res.put("eggProduceDateStr", new AraFieldView(80, "تاریخ تولید",AraFieldEdit.Date(false)) );
        return res;
    }
}

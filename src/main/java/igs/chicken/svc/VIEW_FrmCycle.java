/*
 * Describes how one list of records with keys prefixed cyc is shown and edited, as a subclass of
 * AraBasicView. The constructor sets the dialog titles and the key field. setData turns one JSON
 * record into a row title, detail and VCode. GetFormView returns the ordered columns with their
 * editors, and GetFormSearch returns a single free-text search field. The class is abstract, so it
 * must be subclassed before it can be created.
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

public  abstract class VIEW_FrmCycle extends  AraBasicView  {
      
    /**
     * keyFieldName names cycVCodeInt, the same key setData reads the row's VCode from, so the two
     * must change together.
     */
    public VIEW_FrmCycle()  {
        Title = "دوره ها";
        insertTitle = "دوره جدید";
        updateTitle = "مشخصات دوره";
        deleteTitle = "حذف دوره";
        keyFieldName= "cycVCodeInt";
    };      

    @Override
    public AraBasicRow setData(JSONObject jobj)  {
        AraBasicRow vRow = new AraBasicRow();
        vRow.Title = Tools.Format(jobj, "{0}- {1}- {2}" ,"RowNum","cycVCodeInt","cycNumberInt");
        vRow.Detail = Tools.Format(jobj, "{0}-{1}","cycCaptionStr","ChickenCount");
        vRow.VCode=isnullint(jobj.get("cycVCodeInt"));
        
        return vRow;
    }

    
    @Override
    public Map<String, AraFieldView> GetFormView() {

        // A LinkedHashMap keeps insertion order, so the order of the put calls below is the order
        // of the form's columns.
        Map<String, AraFieldView> formView = new LinkedHashMap<>();            
            formView.put( "RowNum"      , new AraFieldView(50,"#"));
            formView.put( "cycVCodeInt"      , new AraFieldView(50,"کد مجازی"));
            formView.put( "cycNumberInt"        , new AraFieldView(70,"شماره دوره", AraFieldEdit.Number(Long.valueOf("0"))));
            formView.put( "cycCaptionStr"        , new AraFieldView(150,"عنوان دوره", AraFieldEdit.Edit(50,true)));
            formView.put( "cycAvrageCyclePerYearDbl"        , new AraFieldView(70,"میانگین دوره در سال", AraFieldEdit.Number(Long.valueOf("0"))));
            formView.put( "cycDepreciationOfEquipmentInt"             , new AraFieldView(100,"استهلاک دوره", AraFieldEdit.Number(Long.valueOf("0"))));
            // From ChickenCount to ConversionFactorRial each key passes null for the editor plus
            // three boolean flags. Only ChickenCount, FatalityCount, BirdCount and cycTotalCostDbl
            // set the second flag to true.
            formView.put( "ChickenCount"             , new AraFieldView(50,"تعداد جوجه", null,true,true,false));
            formView.put( "FatalityCount"             , new AraFieldView(50,"تعداد تلفات", null,true,true,false));
            formView.put( "BirdCount"             , new AraFieldView(50,"تعداد مرغ", null,true,true,false));
            formView.put( "FatalityPercent"             , new AraFieldView(50,"درصد تلفات", null,true,false,false));
            formView.put( "BeginDate"             , new AraFieldView(90,"تاریخ شروع", null,true,false,false));
            formView.put( "EndDate"             , new AraFieldView(90,"تاریخ پایان", null,true,false,false));
            formView.put( "DayCount"             , new AraFieldView(50,"تعداد روز", null,true,false,false));
            formView.put( "cycTotalCostDbl"             , new AraFieldView(90,"جمع هزینه ها", null,true,true,false));
            formView.put( "cycTotalUsageDbl"             , new AraFieldView(90,"جمع مصرف", null,true,false,false));
            formView.put( "cycTotalChickenWeightDbl"             , new AraFieldView(90,"جمع وزن", null,true,false,false));
            formView.put( "BirdWeight"             , new AraFieldView(90,"وزن هر مرغ", null,true,false,false));
            formView.put( "ConversionFactor"             , new AraFieldView(90,"ضریب تبدیل", null,true,false,false));
            formView.put( "ConversionFactorRial"             , new AraFieldView(90,"ضریب تبدیل ریالی", null,true,false,false));
            // Like RowNum and cycVCodeInt, the creation time uses the two-argument constructor and
            // so gets no editor.
            formView.put( "cycCreateDateDtm"             , new AraFieldView(140,"زمان ایجاد"));  
        return formView;
     }

    @Override
    public Map<String, AraFieldView> GetFormSearch() {
        // Searching offers only one key, SearchText, edited through AraFieldEdit.Edit(500).
        Map<String, AraFieldView> formSearch = new LinkedHashMap<String, AraFieldView>();
        formSearch.put("SearchText", new AraFieldView(150, "متن جستجو", AraFieldEdit.Edit(500)));
        return formSearch;
    }

}

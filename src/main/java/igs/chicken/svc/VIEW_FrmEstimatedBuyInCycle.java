/*
 * Describes a list of rows with keys CostName, Usage, Price and so on, as a subclass of
 * AraBasicView. It has a constructor, setData, a form with number editors for every figure, and a
 * single free-text search field.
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

public  abstract class VIEW_FrmEstimatedBuyInCycle extends  AraBasicView  {
      
    /**
     * Only Title and keyFieldName are set here. The insert, update and delete titles are left at
     * whatever AraBasicView gives them.
     */
    public VIEW_FrmEstimatedBuyInCycle()  {
        Title = "تخمین هزینه";
        keyFieldName= "CostName";
    };      

    @Override
    public AraBasicRow setData(JSONObject jobj)  {
        // The title and detail read the ctt-prefixed keys, not the column keys that GetFormView
        // lists.
        AraBasicRow vRow = new AraBasicRow();
        vRow.Title = Tools.Format(jobj, "{0}- {1}- {2}" ,"RowNum","cttVCodeInt","cttNameStr");
        vRow.Detail = Tools.Format(jobj, "{0}-{1}","cttKGLastPriceInt","cttKGFreightCostInt");
        // VCode comes from CostName, the key named by keyFieldName, converted through isnullint.
        vRow.VCode=isnullint(jobj.get("CostName"));
        
        return vRow;
    }

    
    @Override
    public Map<String, AraFieldView> GetFormView() {

        // Insertion order in the LinkedHashMap sets the column order. Every figure from Usage to
        // Percent gets the same Number editor started with a Long of zero.
        Map<String, AraFieldView> formView = new LinkedHashMap<>();            
            formView.put( "RowNum"      , new AraFieldView(50,"#"));
            formView.put("CostName", new AraFieldView(200,"عنوان مصرف", AraFieldEdit.Edit(50,true)));
            formView.put("Usage", new AraFieldView(90,"مقدار مصرف", AraFieldEdit.Number(Long.valueOf("0"))));
            formView.put("Price"        , new AraFieldView(90,"قیمت واحد", AraFieldEdit.Number(Long.valueOf("0"))));
            formView.put("Freight"        , new AraFieldView(90,"کرایه حمل هر کیلوگرم", AraFieldEdit.Number(Long.valueOf("0"))));
            formView.put("TotalPrice"        , new AraFieldView(90,"قیمت کل", AraFieldEdit.Number(Long.valueOf("0"))));
            formView.put("Percent"        , new AraFieldView(90,"درصد", AraFieldEdit.Number(Long.valueOf("0"))));
            formView.put( "cttCreateDateDtm"             , new AraFieldView(140,"زمان ایجاد"));  
        return formView;
     }

    
    @Override
    public Map<String, AraFieldView> GetFormSearch() {
        // Searching offers the single SearchText key, edited through AraFieldEdit.Edit(500).
        Map<String, AraFieldView> formSearch = new LinkedHashMap<>();            
            formSearch.put("SearchText", new AraFieldView(150,"متن جستجو", AraFieldEdit.Edit(500)));
        return formSearch;
     }
    
   
}

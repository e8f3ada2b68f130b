/*
 * Describes a list of records with keys prefixed dlu, as a subclass of AraBasicView. It has the
 * usual constructor, setData, form and search overrides, and adds a static method that builds a
 * separate entry dialog. That dialog uses its own keys (Date, PeriodInDay, jireh, value), which do
 * not appear in GetFormView.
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

public  abstract class VIEW_FrmDailyUsage extends  AraBasicView  {
      
    /**
     * keyFieldName is dluVCodeInt, the same key setData reads the row's VCode from.
     */
    public VIEW_FrmDailyUsage()  {
        Title = "مصرف روزانه";
        insertTitle = "مصرف جدید";
        updateTitle = "مشخصات مصرف";
        deleteTitle = "حذف مصرف";
        keyFieldName= "dluVCodeInt";
    };      

    @Override
    public AraBasicRow setData(JSONObject jobj)  {
        // The title joins RowNum, dluVCodeInt and CycleName with "- ", and the detail joins the
        // date and the cycle day with "-".
        AraBasicRow vRow = new AraBasicRow();
        vRow.Title = Tools.Format(jobj, "{0}- {1}- {2}" ,"RowNum","dluVCodeInt","CycleName");
        vRow.Detail = Tools.Format(jobj, "{0}-{1}","dluDateStr","dluCycleDayInt");
        vRow.VCode=isnullint(jobj.get("dluVCodeInt"));
        
        return vRow;
    }

    
    @Override
    public Map<String, AraFieldView> GetFormView() {

        // Every column here uses the two-argument constructor, so none of them is given an editor.
        Map<String, AraFieldView> formView = new LinkedHashMap<>();            
            formView.put( "RowNum"      , new AraFieldView(50,"#"));
            formView.put( "dluVCodeInt"      , new AraFieldView(50,"کد مجازی"));
            formView.put( "dluDateStr"        , new AraFieldView(200,"تاریخ"));
            formView.put( "dluCycleDayInt"        , new AraFieldView(200,"روز دوره"));
            formView.put( "dudAmountDbl"        , new AraFieldView(200,"جمع کل"));
        return formView;
     }
    
        /**
         * Because this method is static, it can build the dialog without an instance. It creates a
         * fresh set of combobox values on every call.
         */
        public static Map<String, AraFieldView> GetInsertView_ByJireh() {
        IGS_Chicken_BIZ_JirehBLL.GetComboboxValues jirehs=  new IGS_Chicken_BIZ_JirehBLL.GetComboboxValues();
        AraFieldEdit jirehS=    AraFieldEdit.AraSelect(jirehs,true);
        
        Map<String, AraFieldView> dialogView = new LinkedHashMap<>();
            dialogView.put( "RowNum"    ,   new AraFieldView(50,"#"));
            dialogView.put("CycleName", new AraFieldView(200,"نام دوره", AraFieldEdit.Label("45")));
            dialogView.put("Date",new AraFieldView(200,"تاریخ", AraFieldEdit.Date(true)));
            // The radio string lists each digit from 1 to 5 twice, with every entry separated by
            // "||".
            dialogView.put("PeriodInDay", new AraFieldView(200,"نوبت در روز", AraFieldEdit.Radio("1||1||2||2||3||3||4||4||5||5",true))); 
            // The jireh field is a select backed by the values built above, with an extra false
            // flag passed to the view.
            dialogView.put("jireh", new AraFieldView(50, "جیره", jirehS,false)); 
            dialogView.put("value", new AraFieldView(200,"مقدار به کیلو", AraFieldEdit.Number(Long.valueOf("0"))));
            
        return dialogView;
     }   
       
        @Override
        public Map<String, AraFieldView> GetFormSearch() {
 
        // Searching offers one key, SearchText, edited through AraFieldEdit.Edit(500).
        Map<String, AraFieldView> formSearch = new LinkedHashMap<String, AraFieldView>();
        formSearch.put( "SearchText"        , new AraFieldView(150,"متن جستجو", AraFieldEdit.Edit(500)));
        return formSearch;
    }
    
}

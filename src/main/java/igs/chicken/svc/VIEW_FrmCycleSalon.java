/*
 * Describes a child list of records with keys prefixed csa, as a subclass of AraBasicSubView. The
 * constructor links each child row to its parent through masterKeyFieldName. setData builds the
 * row summary, and GetFormView lists the ordered columns. Dates are edited with date pickers,
 * counts with number editors and the description with a memo.
 */
package igs.chicken.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public  abstract class VIEW_FrmCycleSalon extends  AraBasicSubView  {
      
    /**
     * keyFieldName is the child record's own key and matches the VCode key read in setData.
     * masterKeyFieldName and SubCountFieldName are the extra settings this sub-view base class
     * receives.
     */
    public VIEW_FrmCycleSalon()  {
        Title = "سالن ها";
        insertTitle = "سالن جدید";
        updateTitle = "مشخصات سالن";
        deleteTitle = "حذف سالن";
        keyFieldName= "csaVCodeInt";
        masterKeyFieldName = "csacycVCodeInt";
        SubCountFieldName="CycleSalon";
        
    };      

      
    @Override
    public AraBasicRow setData(JSONObject jobj)  {
        // The title is "csaVCodeInt-csaSalonNumberInt". The detail joins the begin date, factory
        // name and description with "-".
        AraBasicRow vRow = new AraBasicRow();
        vRow.Title = Tools.Format(jobj, "{0}-{1}","csaVCodeInt","csaSalonNumberInt");
        vRow.Detail = Tools.Format(jobj, "{0}-{1}-{2}","csaBeginDateStr","csaFactoryNameStr","csaDescriptionStr");
        vRow.VCode=isnullint(jobj.get("csaVCodeInt"));
        
        return vRow;
    }
    
    
    @Override
    public Map<String, AraFieldView> GetFormView() {

        // FatalityCount, SaleCount and RemainingCount are shown through the two-argument
        // constructor with no editor. Every other column except csaVCodeInt carries an
        // AraFieldEdit.
        Map<String, AraFieldView> formView = new LinkedHashMap<>();            
            formView.put( "csaVCodeInt"             , new AraFieldView(80,"کد مجازی"));
            formView.put( "csaSalonNumberInt"             , new AraFieldView(80,"شماره سالن", AraFieldEdit.Number(Long.valueOf("0"))));
            formView.put( "csaBeginDateStr"             , new AraFieldView(90,"تاریخ شروع", AraFieldEdit.Date(false)));
            formView.put( "csaEndDateStr"             , new AraFieldView(90,"تاریخ پایان", AraFieldEdit.Date(false)));
            formView.put( "csaFactoryNameStr"             , new AraFieldView(100,"کارخانه مرغ مادر", AraFieldEdit.Edit(50,true)));
            formView.put( "csaChickenCountInt"             , new AraFieldView(90,"تعداد جوجه", AraFieldEdit.Number(Long.valueOf("0"))));
            formView.put( "FatalityCount"             , new AraFieldView(90,"تعداد تلفات"));
            formView.put( "SaleCount"             , new AraFieldView(90,"تعداد فروش"));
            formView.put( "RemainingCount"             , new AraFieldView(90,"تعداد مانده"));
            formView.put( "csaDescriptionStr"             , new AraFieldView(200,"توضیحات", AraFieldEdit.Memo(200,false)));  
        return formView;
     }
    
    
}

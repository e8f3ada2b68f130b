/*
 * Describes the child rows with keys prefixed dud under the dlu records, as a subclass of
 * AraBasicSubView. The constructor ties each child to its parent through duddluVCodeInt. setData
 * builds the row summary, and GetFormView builds a cost-type select from
 * IGS_Chicken_BIZ_CostTypeBLL combobox values before laying out the ordered columns.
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

public  abstract class VIEW_FrmDailyUsageDetails extends  AraBasicSubView  {
      
    /**
     * keyFieldName matches the VCode key used in setData. masterKeyFieldName points at the parent
     * key stored on each child row.
     */
    public VIEW_FrmDailyUsageDetails()  {
        Title     = "اجزا";
        insertTitle = "جزء جدید";
        updateTitle = "مشخصات جزء";
        deleteTitle = "حذف جزء";
        keyFieldName= "dudVCodeInt";
        masterKeyFieldName = "duddluVCodeInt";
        SubCountFieldName="DailyUsageDetails";
    };      

    @Override
    public AraBasicRow setData(JSONObject jobj)  {
        AraBasicRow vRow = new AraBasicRow();
        // The title is dudVCodeInt followed by ": " and the period-in-day value.
        vRow.Title = Tools.Format(jobj, "{0}: {1}","dudVCodeInt","dudPeriodInDayInt");
        vRow.Detail = Tools.Format(jobj, "{0}-{1}-[2]","CostNameStr","dudAmountDbl","dudCreateDateDtm");
        vRow.VCode=isnullint(jobj.get("dudVCodeInt"));
        
        return vRow;
    }
            
    @Override
    public Map<String, AraFieldView> GetFormView() {
        // The cost-type combobox values are built again, with an empty string and true, each time
        // GetFormView runs.
        Boolean b=true;
        IGS_Chicken_BIZ_CostTypeBLL.GetComboboxValues cttCombo = new IGS_Chicken_BIZ_CostTypeBLL.GetComboboxValues("",b);
        
        AraFieldEdit slct2 =AraFieldEdit.AraSelect(cttCombo , true);
        
        
        Map<String, AraFieldView> formView = new LinkedHashMap<>();            
            formView.put("dudVCodeInt", new AraFieldView(50,"کد مجازی"));
            // These radio options are the same string the daily-usage entry dialog uses.
            formView.put("dudPeriodInDayInt", new AraFieldView(90,"نوبت در روز", AraFieldEdit.Radio("1||1||2||2||3||3||4||4||5||5",true)));
            formView.put("dudcttVCodeInt", new AraFieldView(50,"کد هزینه", slct2,false)); 
            // CostNameStr has no editor, and its flags are true, false, false.
            formView.put("CostNameStr", new AraFieldView(200,"عنوان خرید", null,true,false,false));
            formView.put("dudAmountDbl", new AraFieldView(80,"وزن/ تعداد", AraFieldEdit.Number(Long.valueOf("0"))));    
            formView.put("dudEditUsageBol"        , new AraFieldView(80,"اصلاح مانده" ));
            formView.put("dudDescriptionStr", new AraFieldView(200,"توضیحات", AraFieldEdit.Memo(200,false))); 
            formView.put("dudCreateDateDtm", new AraFieldView(140,"تاریخ ایجاد")); 
        return formView;
     }
    
}

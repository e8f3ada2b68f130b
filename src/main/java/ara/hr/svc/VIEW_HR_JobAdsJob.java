/*
 * Describes the sub-list of required jobs. The constructor sets the captions, the row key and the
 * master key column, and setData joins the job title and the unit into the row title. GetFormView
 * lists both the columns that have editors and those that are display only.
 */
package ara.hr.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

@SuppressWarnings("unchecked")
public abstract class VIEW_HR_JobAdsJob extends AraBasicSubView{
    public VIEW_HR_JobAdsJob() 
    {
        Title = "شغل های مورد نیاز";
        insertTitle = "شغل جدید";
        updateTitle = "مشخصات شغل";
        deleteTitle= "حذف شغل";
        keyFieldName = "jajVCodeInt";        
        masterKeyFieldName= "jajjadVCodeInt";        
    }   
    
    public AraBasicRow setData(JSONObject items)
    {
        AraBasicRow row=new AraBasicRow();
        // orgTitleStr is the text counterpart of jajorgVCodeInt: the combobox edits the code,
        // while the row title takes the text column.
        row.Title  =Tools.Format(items, "{0}-{1}","jajJobTitleStr","orgTitleStr"); 
        row.Detail =Tools.Format(items, "{0}-[1]","jajDescStr","jajCreateDateDtm");
        row.VCode=isnullint(items.get("jajVCodeInt"));
        return row;
    }
    
    @Override
    public Map<String, AraFieldView> GetFormView()
    {
        Map<String, AraFieldView> res= new LinkedHashMap<>();        
                                                                                       
        res.put("jajVCodeInt"             ,new AraFieldView (50    , "کد")  );
        res.put("jajJobTitleStr"          ,new AraFieldView (200   , "عنوان شغلی",                 AraFieldEdit.Edit (50)));
        // The option string lists a single code, 1, with its label.
        res.put("jajorgVCodeInt"          ,new AraFieldView (80    , "جایگاه",                    AraFieldEdit.Combobox ("1||شرکت 1",false)  ,false ));
        res.put("orgTitleStr"             ,new AraFieldView (120   , "جایگاه",                    null    ,  true ,false ));
        res.put("jajDescStr"              ,new AraFieldView (200   , "توضیحات",                   AraFieldEdit.Memo (500 ,false)));
        res.put("jajCreateDateDtm"        ,new AraFieldView (140   , "زمان ایجاد")  );  
        
                                                
        return res; 
    }
}

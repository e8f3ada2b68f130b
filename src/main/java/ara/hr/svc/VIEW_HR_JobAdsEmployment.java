/*
 * Describes the applicant sub-list, which sets a master key column as well as its own row key.
 * setData builds a row from the applicant's names, job title and unit, and GetFormView declares
 * the columns. Unlike the job-ad view, this class sets no delete caption and builds no search
 * form.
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
public abstract class VIEW_HR_JobAdsEmployment extends AraBasicSubView{
    public VIEW_HR_JobAdsEmployment() 
    {
        // masterKeyFieldName is kept separate from keyFieldName; the row's own VCode comes only
        // from jaeVCodeInt.
        Title = "درخواست کنندگان";
        insertTitle = "درخواست کننده جدید";
        updateTitle = "مشخصات درخواست کننده";
        keyFieldName = "jaeVCodeInt";        
        masterKeyFieldName= "jaejajVCodeInt";        
    }   
    
    public AraBasicRow setData(JSONObject items)
    {
        AraBasicRow row=new AraBasicRow();
        // The title puts the last name before the first name, then the job title and the unit.
        // GetFormView gives all four of these columns a null editor.
        row.Title  =Tools.Format(items, "{0}-{1}-{2}-{3}","empLNameStr","empFNameStr","jajJobTitleStr","orgTitleStr"); 
        row.Detail =Tools.Format(items, "{0}-[1]","jaeDescStr","jaeCreateDateDtm");
        row.VCode=isnullint(items.get("jaeVCodeInt"));
        return row;
    }
    
    @Override
    public Map<String, AraFieldView> GetFormView()
    {
        Map<String, AraFieldView> res= new LinkedHashMap<>();        
                                                                                       
        res.put("jaeVCodeInt"              ,new AraFieldView (50    , "کد")  );
        // These four columns receive a null editor. jaeDescStr is the only column in this form
        // that is given an editor, a Memo.
        res.put("empLNameStr"              ,new AraFieldView (80    , "نام خانوادگی",                                                                               null ,true ,false ));
        res.put("empFNameStr"              ,new AraFieldView (80    , "نام",                                                                                        null ,true ,false ));
        res.put("jajJobTitleStr"           ,new AraFieldView (120   , "شغل",                                                                                        null ,true ,false ));
        res.put("orgTitleStr"              ,new AraFieldView (120   , "رده/واحد سازمانی",                                                                           null ,true ,false ));
        res.put("jaeDescStr"               ,new AraFieldView (200   , "توضیحات"                              , AraFieldEdit.Memo (500 ,false)));
        res.put("jaeCreateDateDtm"         ,new AraFieldView (140   , "زمان ایجاد")  );           
        return res; 
    }
}

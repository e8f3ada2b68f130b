/*
 * Describes the organisational-unit list. The constructor sets the captions and the key column
 * orgVCodeInt. setData turns one JSON record into a row showing the unit code, title, allowed head
 * count and status text. GetFormView and GetFormSearch declare the form columns and a single
 * free-text search field.
 */
package ara.hr.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

@SuppressWarnings("unchecked")
public abstract class VIEW_HR_OrgChart extends AraBasicView{
    public VIEW_HR_OrgChart() 
    {
        insertTitle = "رده جدید";
        updateTitle = "مشخصات رده";
        deleteTitle= "حذف رده";
        keyFieldName = "orgVCodeInt";        
    }   
    
    public AraBasicRow setData(JSONObject items)
    {
        AraBasicRow row=new AraBasicRow();
        // Fields are taken by position, from {0} orgCodeStr through {3} orgStatusStr, so the
        // integer head count is formatted into the text title.
        row.Title  =Tools.Format(items, "{0}-{1}-{2}-{3}","orgCodeStr","orgTitleStr","orgPersonCountInt","orgStatusStr"); 
        row.Detail =Tools.Format(items, "{0}-[1]","orgDescStr","orgCreateDateDtm");
        // VCode is read from the key column named in the constructor, so both must change
        // together.
        row.VCode=isnullint(items.get("orgVCodeInt"));
        return row;
    }
    
    @Override
    public Map<String, AraFieldView> GetFormView()
    {
        Map<String, AraFieldView> res= new LinkedHashMap<>();        
                                                                                       
        res.put("RowNum"                   ,new AraFieldView (50    , "#")  );                
        res.put("orgVCodeInt"              ,new AraFieldView (50    , "کد")  );
        res.put("orgCodeStr"               ,new AraFieldView (80    , "کد رده"                                  , AraFieldEdit.Edit (10)));
        res.put("orgTitleStr"              ,new AraFieldView (150   , "عنوان"                                   , AraFieldEdit.Edit (50)));
        // orgPersonCountInt is the only column here with a Number editor; that editor receives a
        // Long, here 0.
        res.put("orgPersonCountInt"        ,new AraFieldView (70    , "تعداد کارمند مجاز"                       , AraFieldEdit.Number (Long.valueOf("0"))));
        // As in the job-ad view, the Tny column is edited through the combobox with codes 1 and 2.
        // orgStatusStr, with a null editor, supplies the text that the row title shows.
        res.put("orgStatusTny"             ,new AraFieldView (80    , "وضعیت"                                   , AraFieldEdit.Combobox ("1||فعال||2||غیرفعال",false)  ,false ));
        res.put("orgStatusStr"             ,new AraFieldView (80    , "وضعیت"                                   ,null ,true    ,false ));
        res.put("orgDescStr"               ,new AraFieldView (250   , "توضیحات"                              , AraFieldEdit.Memo (500 ,false)));
        res.put("orgCreateDateDtm"         ,new AraFieldView (140   , "زمان ایجاد")  );              
                                                
        return res; 
    }
    
    @Override
    public Map<String, AraFieldView> GetFormSearch() 
    {
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("SearchText"    ,new AraFieldView(150 , "متن جستجو" , AraFieldEdit.Edit(500)) );       
        return res;
    }
}

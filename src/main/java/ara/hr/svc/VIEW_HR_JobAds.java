/*
 * Describes the job-ad list screen. The constructor sets the dialog captions and the key column,
 * and setData turns one JSON record into a list row. GetFormView and GetFormSearch declare the
 * columns of the form and of the search panel. Every field setData reads is also declared in
 * GetFormView, so renaming a column means changing both places.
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
public abstract class VIEW_HR_JobAds extends AraBasicView{
    public VIEW_HR_JobAds() 
    {
        // These are the captions for the insert, update and delete dialogs. keyFieldName must name
        // the same column that setData reads into VCode and that GetFormView lists, jadVCodeInt.
        insertTitle = "آگهی جدید";
        updateTitle = "مشخصات آگهی";
        deleteTitle= "حذف آگهی";
        keyFieldName = "jadVCodeInt";        
    }   
    
    public AraBasicRow setData(JSONObject items)
    {
        AraBasicRow row=new AraBasicRow();
        // Placeholders pick fields by their position in the name list, so {0} is jadFromDateStr
        // and {3} is jadTitleStr; the four values are joined by the literal dashes in the
        // template.
        row.Title  =Tools.Format(items, "{0}-{1}-{2}-{3}","jadFromDateStr","jadToDateStr","jadMethodStr","jadTitleStr"); 
        row.Detail =Tools.Format(items, "{0}-{1}-[2]","jadStatusStr","jadDescStr","jadCreateDateDtm");
        row.VCode=isnullint(items.get("jadVCodeInt"));
        return row;
    }
    
    @Override
    public Map<String, AraFieldView> GetFormView()
    {
        // LinkedHashMap keeps insertion order, so the columns are iterated in the order they are
        // put below, and reordering the puts reorders them.
        Map<String, AraFieldView> res= new LinkedHashMap<>();        
                                                                                       
        res.put("RowNum"                   ,new AraFieldView (50    , "#")  );                
        res.put("jadVCodeInt"              ,new AraFieldView (50    , "کد")  );
        res.put("jadFromDateStr"           ,new AraFieldView (80    , "از تاریخ",                              AraFieldEdit.Date ( false)));
        res.put("jadToDateStr"             ,new AraFieldView (80    , "تا تاریخ",                              AraFieldEdit.Date ( false)));
        res.put("jadMethodStr"             ,new AraFieldView (100   , "روش"                                  , AraFieldEdit.Edit (50)));
        res.put("jadTitleStr"              ,new AraFieldView (180   , "عنوان"                                , AraFieldEdit.Edit (50)));
        // Status is held twice: the Tny column carries the code edited through the combobox, whose
        // option string lists codes 1 and 2 with their labels. The Str column, given a null
        // editor, holds the text that setData puts in the row detail.
        res.put("jadStatusTny"             ,new AraFieldView (80    , "وضعیت"                                   , AraFieldEdit.Combobox ("1||فعال||2||غیرفعال",false)  ,false ));
        res.put("jadStatusStr"             ,new AraFieldView (80    , "وضعیت"                                   ,null ,true    ,false ));
        res.put("jadDescStr"               ,new AraFieldView (250   , "توضیحات"                              , AraFieldEdit.Memo (500 ,false)));
        res.put("jadCreateDateDtm"         ,new AraFieldView (140   , "زمان ایجاد")  );              
                                                
        return res; 
    }
    
    @Override
    public Map<String, AraFieldView> GetFormSearch() 
    {
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        // Only one search field is declared; its key SearchText does not match any data column
        // above.
        res.put("SearchText"    ,new AraFieldView(150 , "متن جستجو" , AraFieldEdit.Edit(500)) );       
        return res;
    }
}

/*
 * Describes the requester list form: captions and rqsVCodeInt as key field in the constructor, an
 * ordered descriptor map in GetFormView, and a single free-text field in GetFormSearch.
 */
package ara.learning.svc;

import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class VIEW_LRN_Requesters extends ara.utils.view.AraBasicView{ 
  public VIEW_LRN_Requesters(){
  Title="کارفرمایان";
  insertTitle="کارفرمای جدید";
  updateTitle="مشخصات کارفرما";
  deleteTitle="حذف کارفرما";
keyFieldName="rqsVCodeInt";
 }
@Override
  public Map<String, AraFieldView> GetFormView(){
   Map<String, AraFieldView> res = new LinkedHashMap<>();
         res.put("RowNum", new AraFieldView(50, "#"));
            Boolean b;
           // Replaces the RowNum value put above while keeping its first position. b is set to
           // false inside the argument list before it is read as the last argument, and the same
           // false is later passed to Memo.
           res.put("RowNum", new AraFieldView(50, "#",null,true,b=false,b));
        res.put("rqsVCodeInt", new AraFieldView(60, "کد"));
         res.put("rqsNameStr", new AraFieldView(200, "نام کارفرما",AraFieldEdit.Edit(50)));
         res.put("rqsDescStr", new AraFieldView(300, "توضیحات",AraFieldEdit.Memo(500,b)));
         res.put("rqsCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
            
            
         return res;
        }
   @Override
          public Map<String, AraFieldView> GetFormSearch(){
            Map<String, AraFieldView> res = new LinkedHashMap<>();
            res.put("SearchText", new AraFieldView(150, "متن جستجو",AraFieldEdit.Edit(500)));
            return res;
        }
   }

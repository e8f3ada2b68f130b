/*
 * Builds an ordered, read-only column map for a sub view of course registrations, with
 * registration, course and organisation fields. The constructor sets only Title among the
 * inherited settings.
 */
package ara.learning.svc;

import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class VIEW_LRN_PersonsCources extends ara.utils.view.AraBasicSubView{
 public VIEW_LRN_PersonsCources(){
  Title="دوره های آموزشی";
 }
   @Override
  public Map<String, AraFieldView> GetFormView(){
   // No entry here passes an AraFieldEdit, so every descriptor uses the two-argument constructor.
   // Insertion order in the LinkedHashMap fixes the order in which the regVCodeInt through
   // regStationStr entries are iterated.
   Map<String, AraFieldView> res = new LinkedHashMap<>();
            res.put("regVCodeInt", new AraFieldView(50, "کد"));
            res.put("crsVCodeInt", new AraFieldView(100, "کد دوره"));
            res.put("crsNameStr", new AraFieldView(160, "عنوان دوره"));
             res.put("crsFromDateStr", new AraFieldView(70, "از تاریخ"));
              res.put("crsToDateStr", new AraFieldView(70, "تا تاریخ"));
              res.put("regDefNoStr", new AraFieldView(70, "شماره معرفی نامه"));
              res.put("regDefDateStr", new AraFieldView(50, "تاریخ معرفی نامه"));
              res.put("regDegreeFlt", new AraFieldView(100, "نمره نهایی"));  
              res.put("catNameStr", new AraFieldView(100, "سازمان"));
              res.put("orgNameStr", new AraFieldView(100, "گروه"));
              res.put("regOrgNameStr", new AraFieldView(100, "رده"));
              res.put("regPostStr", new AraFieldView(100, "مسئولیت/پست"));
              res.put("regStationStr", new AraFieldView(100, "جایگاه"));
            
       return res;
        }
       
}

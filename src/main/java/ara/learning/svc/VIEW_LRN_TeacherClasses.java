/*
 * Returns read-only class rows for a teacher, with dates, lesson title, hourly and transfer costs
 * and a paid flag, in insertion order. The constructor sets only Title.
 */
package ara.learning.svc;

import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class VIEW_LRN_TeacherClasses extends ara.utils.view.AraBasicSubView{
    public VIEW_LRN_TeacherClasses(){
  Title="کلاسهای استاد";
 }
   @Override
  public Map<String, AraFieldView> GetFormView(){
  Map<String, AraFieldView> res = new LinkedHashMap<>();
            // Every descriptor uses the two-argument constructor, with no AraFieldEdit passed.
            res.put("crlVCodeInt", new AraFieldView(50, "ردیف"));
            res.put("crsFromDateStr", new AraFieldView(80, "از تاریخ"));
            res.put("crsToDateStr", new AraFieldView(80, "تا تاریخ"));
            res.put("crlLessonNameStr", new AraFieldView(150, "عنوان درس"));
             res.put("crlPMCostPerHourInt", new AraFieldView(100, "هزینه ساعتی (غیراداری)"));
            res.put("crlAMCostPerHourInt", new AraFieldView(100, "هزینه ساعتی (اداری)"));
            res.put("crlTransferCostInt", new AraFieldView(100, "هزینه ایاب و ذهاب"));  
            res.put("crlCostPayedStr", new AraFieldView(60, "پرداخت شد"));
            
         return res;
        }
    }

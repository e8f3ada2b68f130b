/*
 * Returns four contract fields, without AraFieldEdit editors, in insertion order for a sub view
 * whose constructor sets only Title.
 */
package ara.learning.svc;

import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class VIEW_LRN_RequestersContracts extends ara.utils.view.AraBasicSubView{
    public VIEW_LRN_RequestersContracts(){
  Title="قراردادها";
 }
  @Override
  public Map<String, AraFieldView> GetFormView(){
   Map<String, AraFieldView> res = new LinkedHashMap<>();
            res.put("cntVCodeInt", new AraFieldView(70, "کد قرارداد"));
            res.put("cntNameStr", new AraFieldView(200, "عنوان قرارداد"));
            res.put("cntDateStr", new AraFieldView(80, "تاریخ قرارداد"));
            res.put("cntDescStr", new AraFieldView(200, "توضیحات"));
           
       return res;
        }
   }

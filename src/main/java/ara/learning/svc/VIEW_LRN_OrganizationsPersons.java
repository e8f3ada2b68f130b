/*
 * Sub-view listing an organization's staff, which sets only its Title and its columns. GetFormView
 * puts fourteen distinct keys into a LinkedHashMap, so the columns come out in the order written.
 * Each column uses the two-argument AraFieldView form with no editor. All keys carry the prs
 * prefix except regStationStr.
 */
package ara.learning.svc;

import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class VIEW_LRN_OrganizationsPersons extends AraBasicSubView{
    
    public VIEW_LRN_OrganizationsPersons() {
        Title = "کارکنان سازمان";
        
    }
    
    @Override
    public Map<String, AraFieldView> GetFormView() {
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("prsVCodeInt", new AraFieldView(50, "کد"));
        res.put("prsPersoneliCodeStr",new AraFieldView(80, "شماره پرسنلی"));
        res.put("prsMelliCodeStr", new AraFieldView(80, "کد ملی"));
        res.put("prsNameStr", new AraFieldView(80, "نام"));
        res.put("prsFamilyStr", new AraFieldView(100, "نام خانوادگی"));
        res.put("prsFatherStr", new AraFieldView(80, "نام پدر"));
        res.put("prsBirthDateStr", new AraFieldView(80, "تاریخ تولد"));
        res.put("prsReshteStr", new AraFieldView(100, "رشته تحصیلی"));
        res.put("prsTelStr", new AraFieldView(90, "تلفن"));
        res.put("prsDegreeTny", new AraFieldView(50, "درجه"));
        res.put("regStationStr", new AraFieldView(100, "جایگاه"));
        // This key and prsEducationStr below share the same caption but are different keys, so
        // both remain in the map.
        res.put("prsEducationTny", new AraFieldView(60, "تحصیلات"));
        res.put("prsEducationStr", new AraFieldView(100, "تحصیلات"));
        res.put("prsVorodYearStr", new AraFieldView(50, "سال ورود"));
        
        
        return res;
    }
    
    
    
}

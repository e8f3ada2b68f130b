/*
 * Abstract sub-view for support costs. The constructor sets the titles, the row key field and the
 * inherited masterKeyFieldName. GetFormView returns a new insertion-ordered map of the cost
 * columns each time it is called.
 */
package ara.learning.svc;

import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class VIEW_LRN_CoursesCosts extends AraBasicSubView {

	public VIEW_LRN_CoursesCosts() {
			
			Title = "هزینه های پشتیبانی";
			insertTitle = "هزینه جدید";
			updateTitle = "مشخصات هزینه";
			deleteTitle = "حذف هزینه";
			keyFieldName = "cstVCodeInt";
			
			// masterKeyFieldName is not declared here, so it comes from AraBasicSubView. It is set
			// together with keyFieldName.
			masterKeyFieldName="teatchVCodeInt";
	}

	@Override
	public Map<String, AraFieldView> GetFormView() {
			
	        Map<String,AraFieldView> res=new LinkedHashMap<String,AraFieldView>();
	        res.put("csdVCodeInt"   	 , new AraFieldView(50, "کد", AraFieldEdit.Edit(200)));
	        // The cost-title choices are a fixed "||"-separated literal of codes and text.
	        // cstSubjectStr on the next line repeats the same caption in the six-argument form
	        // with a null editor.
	        res.put("csdcstVCodeInt"   	 , new AraFieldView(100, "عنوان هزینه",AraFieldEdit.Combobox("56||برنامه فرهنگي وتفريح-||52||بسته هاي آموزشي-||60||پذيرايي و تغذيه-||51||پشتيباني -||58||حقوق و دستمزد كادر-||59||خدمات پشتيباني-||55||صدورگواهينامه-||57||مستندسازي دوره-||54||هزينه اقلام آشپزي-||53||هزينه غذاي دانشجويان-",false),false));
	        res.put("cstSubjectStr" 	 , new AraFieldView(150, "عنوان هزینه",null, true, false,false));
	        res.put("csdDescCostStr"     , new AraFieldView(200, "شرح هزینه", AraFieldEdit.Edit(30))); 
	        res.put("csdUnitStr"     	 , new AraFieldView(50, "تعداد"));
	        res.put("csdCostInt"   	 , new AraFieldView(70, "مبلغ واحد", AraFieldEdit.Number(Long.valueOf("0"))));
	        // Sum1 and csdUnitStr use the two-argument form and get no editor argument.
	        res.put("Sum1"   	 	 , new AraFieldView(70, "مبلغ کل"));
	        res.put("csdDescStr"      , new AraFieldView(150, "توضیحات",AraFieldEdit.Memo(200, false)));
	        
	     
	        return res;
	
	}

	
	
}

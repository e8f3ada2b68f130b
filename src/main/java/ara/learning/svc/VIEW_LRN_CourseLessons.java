/*
 * Builds the column map and search form for a list of lessons keyed by crlVCodeInt, with course,
 * date range, hourly and transfer cost columns. GetFormView and GetFormSearch each build a new
 * LinkedHashMap on every call, so callers get the keys in the order they were put. The search form
 * filters by teacher code, a from/to date pair and free text.
 */
package ara.learning.svc;

import ara.utils.view.AraBasicView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class VIEW_LRN_CourseLessons extends AraBasicView {

    public VIEW_LRN_CourseLessons() {
        Title = "ارزیابی دوره/استاد";
        // crlVCodeInt is also one of the columns that GetFormView puts.
        keyFieldName = "crlVCodeInt";
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        // The next line replaces this entry; only its place at the front of the map remains.
        res.put("RowNum", new AraFieldView(50, "#"));
        Boolean flagOn, flagOff;
        // flagOff is assigned twice in one argument list, and both assignments give false.
        // Left-to-right evaluation sets flagOn and flagOff before the constructor runs.
        res.put("RowNum", new AraFieldView(50, "#", null, flagOn = true, flagOff = false, flagOff = false));
        res.put("crlVCodeInt", new AraFieldView(51, "کد"));
        res.put("cntNameStr", new AraFieldView(150, "عنوان دوره"));
        res.put("crlLessonNameStr", new AraFieldView(150, "درس"));
        res.put("crsFromDateStr", new AraFieldView(76, "از تاریخ"));
        res.put("crsToDateStr", new AraFieldView(82, "تا تاریخ"));
        res.put("crlAMCostPerHourInt", new AraFieldView(120, "هزینه هر ساعت (صبح)"));
        res.put("crlPMCostPerHourInt", new AraFieldView(120, "هزینه هر ساعت (عصر)"));
        res.put("crlTransferCostInt", new AraFieldView(100, "هزینه ایاب و ذهاب"));
        return res;
    }

    @Override
    public Map<String, AraFieldView> GetFormSearch() {
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        Boolean flagOff;
        // The combobox list is one literal written as code then text, each followed by ||, except
        // the last text. flagOff is first assigned inside this argument, which is what lets the
        // two Date editors below read it, so this put must stay ahead of them.
        res.put("tchVCodeInt", new AraFieldView(150, "استاد", 
        		AraFieldEdit.Combobox("460||نمونه-استاد460 ||389||نمونه-استاد389||450||نمونه-استاد450||"
				+ "451||نمونه-استاد451||398||نمونه-استاد398||461||نمونه-استاد461||448||نمونه-استاد448||"
				+ "447||نمونه-استاد447||411||نمونه-استاد411||410||نمونه-استاد410||"
				+ "407||نمونه-استاد407||425||نمونه-استاد425||449||نمونه-استاد449||403||نمونه-استاد403||"
				+ "446||نمونه-استاد446||435||نمونه-استاد435||436||نمونه-استاد436||445||نمونه-استاد445||"
				+ "423||نمونه-استاد423||394||نمونه-استاد394||434||نمونه-استاد434||437||نمونه-استاد437||"
				+ "424||نمونه-استاد424||422||نمونه-استاد422||444||نمونه-استاد444||457||نمونه-استاد457||"
				+ "387||نمونه-استاد387||458||نمونه-استاد458||415||نمونه-استاد415||416||نمونه-استاد416||"
				+ "388||نمونه-استاد388||414||نمونه-استاد414||428||نمونه-استاد428||439||نمونه-استاد439||"
				+ "438||نمونه-استاد438||452||نمونه-استاد452||417||نمونه-استاد417||409||نمونه-استاد409||"
				+ "427||نمونه-استاد427||408||نمونه-استاد408||462||نمونه-استاد462||400||نمونه-استاد400||"
				+ "399||نمونه-استاد399||418||نمونه-استاد418||393||نمونه-استاد393||419||نمونه-استاد419||"
				+ "420||نمونه-استاد420 ||453||نمونه-استاد453||421||نمونه-استاد421||401||نمونه-استاد401||402||نمونه-استاد402||"
				+ "391||نمونه-استاد391||386||نمونه-استاد386 ||440||نمونه-استاد440||432||نمونه-استاد432||"
				+ "431||نمونه-استاد431||429||نمونه-استاد429||430||نمونه-استاد430||455||نمونه-استاد455||"
				+ "454||نمونه-استاد454||392||نمونه-استاد392||441||نمونه-استاد441||443||نمونه-استاد443||"
				+ "412||نمونه-استاد412||397||نمونه-استاد397||390||نمونه-استاد390||459||نمونه-استاد459 ||"
				+ "396||نمونه-استاد396||413||نمونه-استاد413||442||نمونه-استاد442||433||نمونه-استاد433||"
				+ "405||نمونه-استاد405||406||نمونه-استاد406||404||نمونه-استاد404||426||نمونه-استاد426||"
				+ "456||نمونه-استاد456 ||395||نمونه-استاد395", flagOff = false)));
        // Both date fields reuse the false value that flagOff got inside the teacher combobox
        // call.
        res.put("FromDate", new AraFieldView(100, "از تاریخ", AraFieldEdit.Date(flagOff)));
        res.put("ToDate", new AraFieldView(100, "تا تاریخ", AraFieldEdit.Date(flagOff)));
        // Free-text search field that takes 500 as its Edit argument, as the SearchText fields in
        // the other views do.
        res.put("SearchText", new AraFieldView(150, "متن جستجو", AraFieldEdit.Edit(500)));
        return res;
    }

}

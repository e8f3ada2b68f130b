/*
 * Abstract view definition for the course list. The constructor fills the inherited title and
 * key-field settings. GetFormView builds the column map for course rows, and GetFormSearch builds
 * the search-form fields. Both methods build a new LinkedHashMap on every call, so each caller
 * gets a fresh map that iterates in the order of the put calls. The class is abstract, so it is
 * used only through a subclass.
 */
package ara.learning.svc;

import ara.utils.view.AraBasicView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class VIEW_LRN_Courses extends AraBasicView {

	public VIEW_LRN_Courses() {
		
		Title = "دوره های آموزشی";
		insertTitle = "دوره جدید";
		updateTitle = "مشخصات دوره";
		deleteTitle = "حذف دوره";
		// keyFieldName names a key that GetFormView puts into its map, here the crsVCodeInt
		// column.
		keyFieldName = "crsVCodeInt";
	}

	@Override
	public Map<String, AraFieldView> GetFormView() {
		
        Map<String,AraFieldView> res=new LinkedHashMap<String,AraFieldView>();
        res.put("RowNum"     	, new AraFieldView( 50,"#"));
       
        // Putting RowNum a second time replaces the entry from the line above with this
        // six-argument form. A LinkedHashMap keeps a key's first insertion position, so RowNum
        // stays the first entry.
        res.put("RowNum"     		 , new AraFieldView(50, "#", null, true, false,false));
        res.put("crsVCodeInt"     	 , new AraFieldView(51, "کد"));
        // The choices are a fixed literal that alternates numeric codes and text, separated by
        // "||", so adding a contract means editing this string. The cntNameStr entry below uses
        // the same six-argument form with a null editor as RowNum.
        res.put("crscntVCodeInt"     , new AraFieldView(86, "کدقرارداد",AraFieldEdit.Combobox("66||آموزش دوره هاي نرم افزاري-1398/02/24||67||آموزش دوره هاي سخت افزاري-1398/02/24||68||عناوين دوره هاي مديريت مستقل  مالي-1398/02/25||69||مركز تجهيز و استاندارد-1398/02/23||70||آموزشهاي ضمن خدمت-1398/01/01||71||دوره هاي شبانه-1398/02/24||72||آموزش هاي تخصصي تعميرات و نگهداري-1398/01/01||73||آموزش هاي از راه دور-1398/03/30||74||دوره هاي آموزشي تخصصي مکانيک-1398/02/24||75||دوره هاي آموزشي تعمير خورو سنگين-1398/02/24||76||آموزش هاي دوره هاي اتوماسيون اداري-1398/03/04||77||دوره هاي عمومي حسابداري-1398/02/24||78||دوره هاي عمومي-1398/03/04||79||سال تحصيلي 1399-1400-1399/07/01",false),false)); 
        res.put("cntNameStr"     	 , new AraFieldView(133, "عنوان قرارداد",null, true, false,false));
        res.put("crsCodeStr"     	 , new AraFieldView(70, "کد دوره", AraFieldEdit.Edit(20)));
        res.put("crsNameStr"  		 , new AraFieldView(149, "نام دوره", AraFieldEdit.Edit(100)));
        res.put("crsFromDateStr"	 , new AraFieldView(78, "شروع دوره", AraFieldEdit.Date(false)));
        res.put("crsToDateStr"		 , new AraFieldView(75, "پایان دوره", AraFieldEdit.Date(false)));
        // Number receives 0L, parsed from the string "0". The person-cost field below is built the
        // same way.
        res.put("crsHoursInt"     	 , new AraFieldView(55, "تعداد ساعات",AraFieldEdit.Number(Long.valueOf("0"))));
        // PoshEval and TeacherEval use the two-argument form with no editor, unlike the entries
        // around them.
        res.put("PoshEval"			 , new AraFieldView(70, "نمره ارزیابی پشتیبانی"));
        res.put("TeacherEval"		 , new AraFieldView(70, "نمره ارزیابی استاد"));
        // The class choices use the same "||"-separated code and text literal as the contract
        // combobox, so new classes need a code change. clsNameStr follows with the null-editor
        // six-argument form.
        res.put("crsclsVCodeInt"     , new AraFieldView(100, "کد کلاس",AraFieldEdit.Combobox("326||1||327||2||328||3||329||4||330||5||331||6||332||7||333||8||334||9||335||خارج از مركز||336||خارج از مركز1||337||خارج از مركز2||338||خارج از مركز3||339||خارج از مركز4||340||خارج از مركز5||341||خارج از مركز6||342||خارج از مركز7||343||خارج از مركز8||344||خارج از مركز9||345||خارج از مركز10||346||خارج از مركز11||347||خارج از مركز12||348||خارج از مركز13||349||خارج از مركز14||350||خارج از مركز15||351||خارج از مركز16||352||خارج از مركز17||353||خارج از مركز18||354||خارج از مركز19||355||خارج از مركز20||356||خارج از مركز21||357||خارج از مركز22||358||خارج از مركز23||359||خارج از مركز24||360||خارج از مركز25||361||خارج از مركز26||362||خارج از مركز27||363||خارج از مركز28||364||خارج از مركز29||365||خارج از مركز30||366||خارج از مركز31||367||خارج از مركز32||368||خارج از مركز33||369||خارج از مركز34||370||خارج از مركز35||371||خارج از مركز36||372||خارج از مركز37||373||خارج از مركز38||374||خارج از مركز39||375||خارج از مركز40||376||خارج از مركز41||377||خارج از مركز42||378||خارج از مركز43||379||خارج از مركز44||380||خارج از مركز45||381||خارج از مركز46||382||خارج از مركز47||383||خارج از مركز48||384||خارج از مركز49||385||خارج از مركز50||386||خارج از مركز51||387||خارج از مركز52||388||خارج از مركز53||389||خارج از مركز54||390||خارج از مركز55",false),false)); 
        res.put("clsNameStr"     	 , new AraFieldView(51, "کلاس", null, true, false,false));
        res.put("crsPersonCostInt"   , new AraFieldView(90, "هزینه ساعتی ماموریت", AraFieldEdit.Number(Long.valueOf("0"))));
       	res.put("crsCertDateStr" 	 , new AraFieldView(75, "تاریخ گواهینامه", AraFieldEdit.Date(false)));
        res.put("crsDescStr"      	 , new AraFieldView(198, "توضیحات",AraFieldEdit.Memo(200, false)));
        
        return res;
	}

	
	@Override
	public Map<String, AraFieldView> GetFormSearch() {

		Map<String,AraFieldView> res=new LinkedHashMap<String,AraFieldView>();

		// The search map has its own keys (FromDate, ToDate, SearchText), none of which match a
		// column key in GetFormView. It reuses the Date editor, and Edit gets 500 for the search
		// text.
		res.put("FromDate" , new AraFieldView(100, "از تاریخ",AraFieldEdit.Date(false)));
		res.put("ToDate"   , new AraFieldView(100, "تا تاریخ",AraFieldEdit.Date(false))); 
     	res.put("SearchText" , new AraFieldView(150, "متن جستجو", AraFieldEdit.Edit(500)));
      
		return res; 
		
	}

}

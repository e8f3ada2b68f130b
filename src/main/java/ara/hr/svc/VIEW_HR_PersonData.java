/*
 * Describes how personnel records are shown and edited. The constructor sets the dialog titles and
 * the key field. setData turns one JSON record into a list row. The other methods each return an
 * ordered map from field key to an AraFieldView that holds a width, a label and, for input forms,
 * an editor. The class is abstract, so only subclasses that inherit these definitions can be
 * created.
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

public abstract class VIEW_HR_PersonData extends AraBasicView {

	/**
	 * These titles and the key field are stored in fields inherited from AraBasicView.
	 * keyFieldName must name the same JSON key that setData reads for row.VCode, so the row id and
	 * the record key stay matched.
	 */
	public VIEW_HR_PersonData() {
		insertTitle = "پرسنل جدید";
		updateTitle = "مشخصات پرسنل";
		deleteTitle = "حذف پرسنل";
		keyFieldName = "prdVCodeInt";
	}

	/**
	 * Builds a list row from one JSON record. The title joins the family and name fields, and the
	 * detail joins the code and date fields, through Tools.Format placeholders. The row id comes
	 * from prdVCodeInt.
	 */
	@Override
	public AraBasicRow setData(JSONObject j) {
		AraBasicRow row = new AraBasicRow();
		// The placeholders {0} and {1} are replaced in argument order, so prsFamilyStr comes
		// before prsNameStr in the title.
		row.Title = Tools.Format(j, "{0}-{1}", "prsFamilyStr", "prsNameStr");
		row.Detail = Tools.Format(j, "{0}-{1}-[2]", "prsCodeStr", "prsBirthDateStr", "prsCreateDateDtm");
		// isnullint is inherited. It turns the raw JSON value into the int row id.
		row.VCode = isnullint(j.get("prdVCodeInt"));
		return row;
	}

	/**
	 * Defines the read-only grid. No AraFieldView here has an editor. A LinkedHashMap keeps
	 * insertion order, so callers that iterate the result see columns in the order they were put.
	 * Putting a key twice would replace its value but keep its first position.
	 */
	@Override
	public Map<String, AraFieldView> GetFormView() {
		Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
		// This block always runs. It only groups the person fields (prs prefix) apart from the
		// personnel fields in the next block.
		if (true) {
			res.put("RowNum", new AraFieldView(50, "#"));
			res.put("prsVCodeInt", new AraFieldView(50, "کد"));
			res.put("prsCodeStr", new AraFieldView(75, "کد شناسایی"));
			res.put("prsNameStr", new AraFieldView(80, "نام"));
			res.put("prsFamilyStr", new AraFieldView(91, "نام خانوادگی"));
			res.put("prsFatherStr", new AraFieldView(80, "نام پدر"));
			res.put("prsBirthDateStr", new AraFieldView(52, "سال تولد"));
			res.put("prsIDStr", new AraFieldView(63, "ش.ش"));
			res.put("prsEducationStr", new AraFieldView(74, "تحصیلات"));
			res.put("prsTelStr", new AraFieldView(100, "تلفن"));
			res.put("prsMobileStr", new AraFieldView(55, "موبایل"));
			res.put("prsDescStr", new AraFieldView(250, "توضیحات"));
			res.put("prsStateStr", new AraFieldView(70, "وضعیت"));
			res.put("prsCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
		}
		// Personnel fields. prdDescStr has the same label as prsDescStr, but its key is different,
		// so neither entry replaces the other.
		if (true) {
			res.put("prdusrVCodeInt", new AraFieldView(75, "کاربر مرتبط"));
			res.put("prdDescStr", new AraFieldView(250, "توضیحات"));
			res.put("prdStatusStr", new AraFieldView(70, "وضعیت"));
		}
		return res;
	}

	/**
	 * Static insert form for a personnel entry that links to a person who already exists. The
	 * person is picked through prdprsVCodeInt instead of being typed in.
	 */
	public static Map<String, AraFieldView> GetInsertView() {
		Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
		if (true) {
			res.put("RowNum", new AraFieldView(50, "#"));
			res.put("prdCodeInt", new AraFieldView(80, "کد پرسنلی", AraFieldEdit.Number(0l)));
			// The options string alternates a value and its label, separated by "||". The value
			// before each label is what is stored for the selection.
			res.put("prdprsVCodeInt", new AraFieldView(200, "شخص",
					AraFieldEdit.Combobox(
							"145||شخص145-نمونه145||146||شخص146-نمونه146||147||شخص147-نمونه147||148||شخص148-نمونه148||149||شخص149-نمونه149||150||شخص150-نمونه150||151||شخص151-نمونه151||152||شخص152-نمونه152||153||شخص153-نمونه153||154||شخص154-نمونه154||155||شخص155-نمونه155||156||شخص156-نمونه156||157||شخص157-نمونه157||158||شخص158-نمونه158||159||شخص159-نمونه159||160||شخص160-نمونه160||161||شخص161-نمونه161||162||شخص162-نمونه162||163||شخص163-نمونه163||164||شخص164-نمونه164||165||شخص165-نمونه165||166||شخص166-نمونه166||167||شخص167-نمونه167||168||شخص168-نمونه168||169||شخص169-نمونه169||170||شخص170-نمونه170||171||شخص171-نمونه171||172||شخص172-نمونه172||173||شخص173-نمونه173||174||شخص174-نمونه174||175||شخص175-نمونه175||176||شخص176-نمونه176||177||شخص177-نمونه177||178||شخص178-نمونه178||179||شخص179-نمونه179||180||شخص180-نمونه180||181||شخص181-نمونه181||182||شخص182-نمونه182||183||شخص183-نمونه183||184||شخص184-نمونه184||185||شخص185-نمونه185||186||شخص186-نمونه186||187||شخص187-نمونه187||188||شخص188-نمونه188||189||شخص189-نمونه189||190||شخص190-نمونه190||191||شخص191-نمونه191||192||شخص192-نمونه192||193||شخص193-نمونه193||194||شخص194-نمونه194||195||شخص195-نمونه195||196||شخص196-نمونه196||197||شخص197-نمونه197||198||شخص198-نمونه198||199||شخص199-نمونه199||200||شخص200-نمونه200||201||شخص201-نمونه201||202||شخص202-نمونه202||203||شخص203-نمونه203||204||شخص204-نمونه204||205||شخص205-نمونه205||206||شخص206-نمونه206||207||شخص207-نمونه207||208||شخص208-نمونه208||209||شخص209-نمونه209||210||شخص210-نمونه210||211||شخص211-نمونه211||212||شخص212-نمونه212||213||شخص213-نمونه213||214||شخص214-نمونه214||215||شخص215-نمونه215||217||شخص217-نمونه217||218||شخص218-نمونه218||219||شخص219-نمونه219||220||شخص220-نمونه220||221||شخص221-نمونه221||222||شخص222-نمونه222||223||شخص223-نمونه223||224||شخص224-نمونه224||225||شخص225-نمونه225||226||شخص226-نمونه226||227||شخص227-نمونه227||228||شخص228-نمونه228||229||شخص229-نمونه229||230||شخص230-نمونه230||231||شخص231-نمونه231||232||شخص232-نمونه232||233||شخص233-نمونه233||234||شخص234-نمونه234||235||شخص235-نمونه235||236||شخص236-نمونه236||237||شخص237-نمونه237||238||شخص238-نمونه238||239||شخص239-نمونه239||240||شخص240-نمونه240||241||شخص241-نمونه241||242||شخص242-نمونه242||243||شخص243-نمونه243||244||شخص244-نمونه244||245||شخص245-نمونه245||246||شخص246-نمونه246||247||-||248||1-1||249||1-1",
									Boolean.TRUE), false));
			// The related-user options use the same value||label layout, and the same string
			// appears again in GetInsertViewFull. A change to one copy does not change the other.
			res.put("prdusrVCodeInt", new AraFieldView(120, "کاربر مرتبط",
					AraFieldEdit.Combobox(
							"1||admin-مدير سيستم||4||net-تست نت||6||anbar-انبار||7||acc-حسابداري||8||1-1||12||test2-کاربر نمونه",
							false),
					false));
			// A two-choice radio. Only the values 1 and 2 can be submitted for prdStatusTny.
			res.put("prdStatusTny", new AraFieldView(70, "وضعیت", AraFieldEdit.Radio("1||فعال||2||غیر فعال", true),
					false));
			res.put("prdDescStr", new AraFieldView(250, "توضیحات", AraFieldEdit.Memo(500, false)));
		}
		return res;
	}

	/**
	 * Static insert form that creates the person and the personnel entry together. Its person
	 * fields take editors. Education and state use Tny keys with fixed option lists, where
	 * GetFormView uses the Str keys.
	 */
	public static Map<String, AraFieldView> GetInsertViewFull() {
		Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
		if (true) {
			res.put("RowNum", new AraFieldView(50, "#"));
			res.put("prsCodeStr", new AraFieldView(75, "کد شناسایی", AraFieldEdit.Edit(20)));
			res.put("prsNameStr", new AraFieldView(80, "نام", AraFieldEdit.Edit(30)));
			res.put("prsFamilyStr", new AraFieldView(91, "نام خانوادگی", AraFieldEdit.Edit(30)));
			res.put("prsFatherStr", new AraFieldView(80, "نام پدر", AraFieldEdit.Edit(30)));
			res.put("prsBirthDateStr", new AraFieldView(52, "سال تولد", AraFieldEdit.Edit(4)));
			res.put("prsIDStr", new AraFieldView(63, "ش.ش", AraFieldEdit.Edit(20)));
			// Education is stored as a value from 0 to 7, each followed by its label in the
			// string.
			res.put("prsEducationTny", new AraFieldView(74, "تحصیلات",
					AraFieldEdit.Combobox(
							"0||ابتدایی||1||سیکل||2||دیپلم ناقص||3||دیپلم||4||فوق دیپلم||5||لیسانس||6||فوق لیسانس||7||دکترا",
							false),
					false));
			res.put("prsTelStr", new AraFieldView(100, "تلفن", AraFieldEdit.Edit(30)));
			res.put("prsMobileStr", new AraFieldView(55, "موبایل", AraFieldEdit.Edit(200)));
			res.put("prsDescStr", new AraFieldView(250, "توضیحات شخص", AraFieldEdit.Edit(500)));
			res.put("prsStateTny", new AraFieldView(70, "وضعیت شخص", AraFieldEdit.Radio("1||فعال||2||غیر فعال", true),
					false));
		}
		// The personnel half uses labels that differ from GetInsertView, so it can be told apart
		// from the person's own status and description on the same form.
		if (true) {
			res.put("prdCodeInt", new AraFieldView(80, "کد پرسنلی", AraFieldEdit.Number(0l)));
			res.put("prdusrVCodeInt", new AraFieldView(120, "کاربر مرتبط",
					AraFieldEdit.Combobox(
							"1||admin-مدير سيستم||4||net-تست نت||6||anbar-انبار||7||acc-حسابداري||8||1-1||12||test2-کاربر نمونه",
							false),
					false));
			res.put("prdStatusTny", new AraFieldView(70, "وضعیت استخدام", AraFieldEdit.Radio("1||فعال||2||غیر فعال", true),
					false));
			res.put("prdDescStr", new AraFieldView(250, "توضیحات استخدام", AraFieldEdit.Memo(500, false)));
		}
		return res;
	}

	/**
	 * Smallest insert form. It has only the personnel code, status and description, and no person
	 * or user selection.
	 */
	public static Map<String, AraFieldView> GetInsertViewAllRemained() {
		Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
		if (true) {
			res.put("RowNum", new AraFieldView(50, "#"));
			res.put("prdCodeInt", new AraFieldView(80, "کد پرسنلی", AraFieldEdit.Number(0l)));
			res.put("prdStatusTny", new AraFieldView(70, "وضعیت", AraFieldEdit.Radio("1||فعال||2||غیر فعال", true),
					false));
			res.put("prdDescStr", new AraFieldView(250, "توضیحات", AraFieldEdit.Memo(500, false)));
		}
		return res;
	}

	/**
	 * The search form has one free-text field and no per-column filters.
	 */
	@Override
	public Map<String, AraFieldView> GetFormSearch() {
		Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
		// AraFieldEdit.Edit(500) uses the same argument as the description editors elsewhere in
		// this class.
		res.put("SearchText", new AraFieldView(150, "متن جستجو", AraFieldEdit.Edit(500)));
		return res;
	}

}

/*
 * Describes how the people assigned to one org chart entry are listed and edited as a sub-view.
 * The constructor sets the captions and the two key names that link each row to its own key and to
 * its master record. setData turns one JSON record into a list row, and GetFormView gives the form
 * fields in order. Both methods use the same poc and prs field names, so a renamed field must
 * change in both.
 */
package ara.hr.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

/**
 * Abstract sub-view listing the personnel of one org chart entry. Each row is keyed by pocVCodeInt
 * and tied to its parent org chart entry through pocorgVCodeInt.
 */
public abstract class VIEW_HR_OrgChartPerson extends AraBasicSubView {

	public VIEW_HR_OrgChartPerson(){
		super();

		// Captions are fixed here. keyFieldName must match the field setData reads into VCode, and
		// masterKeyFieldName names the field that ties a row to its master record.
		this.Title = "پرسنل مرتبط";
		this.insertTitle = "پرسنل جدید";
		this.updateTitle = "مشخصات پرسنل";
		this.deleteTitle = "حذف پرسنل";
		this.keyFieldName = "pocVCodeInt";
		this.masterKeyFieldName = "pocorgVCodeInt";
	}
	
	@Override
	public AraBasicRow setData(JSONObject o){
		AraBasicRow r = new AraBasicRow();
		// The placeholders {0} to {3} take the listed fields in order, so the title reads from
		// date, to date, family name, then first name, joined by dashes.
		r.Title = Tools.Format(o,"{0}-{1}-{2}-{3}", "pocFromDateStr","pocToDateStr","prsFamilyStr","prsNameStr");
		r.Detail = Tools.Format(o,"{0}-{1}-{2}-[3]", "prsStatusStr","pocTitleStr","pocStatusStr","pocCreateDateDtm");
		// VCode is read from the same field named in keyFieldName, so a row's identity matches the
		// key the sub-view declares.
		r.VCode = this.isnullint(o.get("pocVCodeInt"));
		return r;
	}
	
	@Override
	public Map<String, AraFieldView> GetFormView(){
		// A LinkedHashMap keeps fields in insertion order, so anyone iterating the result sees
		// them in the order written here; a plain HashMap would not.
		Map<String, AraFieldView> res = new LinkedHashMap<>();
		
		// The key field gets no editor, unlike the date and text fields that follow.
		res.put("pocVCodeInt", new AraFieldView(50, "کد"));

		res.put("pocFromDateStr", new AraFieldView(80, "از تاریخ", AraFieldEdit.Date( false ) ) );
		res.put("pocToDateStr", new AraFieldView(80, "تا تاریخ", AraFieldEdit.Date( false ) ) );
		
		// The person chosen here; the parent org chart entry goes in masterKeyFieldName.
		res.put("pocprsVCodeInt", new AraFieldView(120, "پرسنل", AraFieldEdit.Combobox("144||First144-Last144||145||First145-Last145||146||First146-Last146||147||First147-Last147||148||First148-Last148||149||First149-Last149||150||First150-Last150||151||First151-Last151||152||First152-Last152||153||First153-Last153||154||First154-Last154||155||First155-Last155||156||First156-Last156||157||First157-Last157||158||First158-Last158||159||First159-Last159||160||First160-Last160||161||First161-Last161||162||First162-Last162||163||First163-Last163||164||First164-Last164||165||First165-Last165||166||First166-Last166||167||First167-Last167||168||First168-Last168||169||First169-Last169||170||First170-Last170||171||First171-Last171||172||First172-Last172||173||First173-Last173||174||First174-Last174||175||First175-Last175||176||First176-Last176||177||First177-Last177||178||First178-Last178||179||First179-Last179||180||First180-Last180||181||First181-Last181||182||First182-Last182||183||First183-Last183||184||First184-Last184||185||First185-Last185||186||First186-Last186||187||First187-Last187||188||First188-Last188||189||First189-Last189||190||First190-Last190||191||First191-Last191||192||First192-Last192||193||First193-Last193||194||First194-Last194||195||First195-Last195||196||First196-Last196||197||First197-Last197||198||First198-Last198||199||First199-Last199||200||First200-Last200||201||First201-Last201||202||First202-Last202||203||First203-Last203||204||First204-Last204||205||First205-Last205||206||First206-Last206||207||First207-Last207||208||First208-Last208||209||First209-Last209||210||First210-Last210||211||First211-Last211||212||First212-Last212||213||First213-Last213||214||First214-Last214||215||First215-Last215||217||First217-Last217||218||First218-Last218||219||First219-Last219||220||First220-Last220||221||First221-Last221||222||First222-Last222||223||First223-Last223||224||First224-Last224||225||First225-Last225||226||First226-Last226||227||First227-Last227||228||First228-Last228||229||First229-Last229||230||First230-Last230||231||First231-Last231||232||First232-Last232||233||First233-Last233||234||First234-Last234||235||First235-Last235||236||First236-Last236||237||First237-Last237||238||First238-Last238||239||First239-Last239||240||First240-Last240||241||First241-Last241||242||First242-Last242||243||First243-Last243||244||First244-Last244||245||First245-Last245||246||First246-Last246||247||-||248||1-1||249||1-1", false), false));

		// Family name, first name and person status use the prs prefix and get no editor; setData
		// shows these same fields in the row.
		res.put("prsFamilyStr", new AraFieldView(80, "نام خانوادگی", null, true, false));
		
		res.put("prsNameStr", new AraFieldView(80, "نام", null, true, false));

		res.put("prsStatusStr", new AraFieldView(80, "وضعیت شخص", null, true, false));
		
		res.put("pocTitleStr", new AraFieldView(200, "سمت", AraFieldEdit.Edit(50) ));

		// Status is edited through the code field pocStatusTny with a two-entry list.
		// pocStatusStr, which setData puts into Detail, gets no editor, and both share one
		// caption.
		res.put("pocStatusTny", new AraFieldView(80, "وضعیت استخدامی", AraFieldEdit.Combobox("1||فعال||2||غیرفعال", false), false));
		res.put("pocStatusStr", new AraFieldView(80, "وضعیت استخدامی", null, true, false));
	
		res.put("pocDescStr", new AraFieldView(140, "توضیحات", AraFieldEdit.Memo(500, false) ) );
		
		// Creation time is shown with no editor.
		res.put("pocCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
		
		return res;

	}
}

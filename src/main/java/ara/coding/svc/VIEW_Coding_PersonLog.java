/*
 * Describes the history list under a person. The constructor names the key, the master link and
 * the count field, and sets no insert, update or delete titles. setData folds each log record into
 * a title and a detail line. GetFormView lists the log columns, none of which has an editor.
 */
package ara.coding.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

/**
 * History sub-view of a person. Rows are keyed by logVCodeLng, and setData reads VCode from the
 * same field.
 */
public abstract class VIEW_Coding_PersonLog extends AraBasicSubView
{
	public VIEW_Coding_PersonLog() {
		Title = "سوابق";
		keyFieldName = "logVCodeLng";
		masterKeyFieldName ="ugrusrVcodeInt";
		SubCountFieldName="LogSummeryCount";
	}
	public AraBasicRow setData(JSONObject o) {
		AraBasicRow r= new AraBasicRow();
		// The title joins five record fields in this order: user code, ip, user info, category and
		// operation title.
		r.Title= Tools.Format(o,"{0}- {1}- {2}- {3}- {4}","usrVCodeInt","ip","usrInfoStr","logCat","logTitle");
		r.Detail = Tools.Format(o,"[0]- {1}","logCreateDateDtm","logDesc");
		r.VCode = isnullint(o.get( "logVCodeLng"));
		return r;
	}
	public Map<String,AraFieldView> GetFormView()
	{
		Map<String,AraFieldView> res= new LinkedHashMap();
		// Columns follow put order, from the log code and time through user, category, description
		// and key value to ip and caller system.
		res.put("logVCodeLng",new  AraFieldView(50,"کد"));
		res.put("logCreateDateDtm",new  AraFieldView(130,"زمان"));
		res.put("usrVCodeInt",new  AraFieldView(50,"کد کاربر"));
		res.put("usrInfoStr",new  AraFieldView(100,"مشخصات کاربر"));
		res.put("logCat",new  AraFieldView(100,"گروه"));
		res.put("logTitle",new  AraFieldView(150,"نوع عملیات"));
		res.put("logDesc",new  AraFieldView(250,"توضیحات"));
		res.put("key1",new  AraFieldView(60,"مقدار کلید"));
		res.put("ip",new  AraFieldView(80,"ip"));
		res.put("callerUiType",new  AraFieldView(60,"سیستم"));
		return res;
	}



}

/*
 * Describes the list and form for the wages attached to a job card. The constructor sets the
 * captions and key columns, setData builds a row from the wage name and description, and
 * GetFormView returns the form fields in put order.
 */
package ara.tpm.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

	/**
	 * اجرتهای هر کارت کار
	 *
	 */
	public abstract class VIEW_TPB_JobCardWage extends AraBasicSubView {
		public VIEW_TPB_JobCardWage() {
			Title = "اجرتها";
			insertTitle = "اجرت جدید";
			updateTitle = "مشخصات اجرت";
			deleteTitle = "حذف اجرت";
			keyFieldName = "jcwVCodeInt";
			masterKeyFieldName = "jcwjbcVCodeInt";
			SubCountFieldName = "TPB_JobCardWage";
			
		}
		@Override
		public AraBasicRow setData(JSONObject RowObj) {
			AraBasicRow row=new AraBasicRow();
			row.Title=Tools.Format(RowObj, "{0}", "wagNameStr");
			row.Detail=Tools.Format(RowObj, "{0}", "jcwDescStr");
			// VCode comes from jcwVCodeInt, the same column named as keyFieldName, so the row and
			// its key stay in step.
			row.VCode=isnullint( RowObj.get("jcwVCodeInt"));
			return row;
		}

		@Override
		public Map<String, AraFieldView> GetFormView() {
			// The choices come from the values class nested in ARA_TPM_BIZ_TPB_JobCardWage and
			// back the select on jcwwagVCodeInt. wagNameStr has no editor and pairs with that
			// field for display.
			final ARA_TPM_BIZ_TPB_JobCardWage.ComboBoxValuesGoods Vals=new ARA_TPM_BIZ_TPB_JobCardWage.ComboBoxValuesGoods();
			AraFieldEdit slct1=AraFieldEdit.AraSelect(Vals, false);
			Map<String, AraFieldView> res=new LinkedHashMap<String, AraFieldView>();
			res.put("jcwVCodeInt",new AraFieldView(51, "کد مجازی"));
			res.put("jcwwagVCodeInt",new AraFieldView(200, "کد اجرت", slct1,false));
			res.put("wagNameStr",new AraFieldView(200, "اجرت",null,true,false,false));
			res.put("jcwDescStr",new AraFieldView(250, "توضیحات",AraFieldEdit.Memo(500, false)));
			res.put("jcwCreateDateDtm",new AraFieldView(140, "زمان ایجاد"));
			return res;
		}
		

	}

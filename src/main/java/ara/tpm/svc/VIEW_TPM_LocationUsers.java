/*
 * Lists the users allowed on a location as a sub-view. Rows are keyed by usrVCodeInt under the
 * master key locVCodeInt. setData shows user info as the title and the user name as the detail,
 * and GetFormView offers a user select for adding one.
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

public abstract class  VIEW_TPM_LocationUsers  extends  AraBasicSubView{



    public VIEW_TPM_LocationUsers()
    {
         	Title = "کاربران\r\nمجاز" ;
         	insertTitle = "کاربر جدید";
         	deleteTitle = "حذف کاربر";
         	keyFieldName = "usrVCodeInt";
         	// masterKeyFieldName holds the parent location's key, while keyFieldName identifies
         	// each user row.
         	masterKeyFieldName = "locVCodeInt";
    }


	 @SuppressWarnings("unchecked")
	 @Override
	 public AraBasicRow setData(JSONObject obj)
	 {
	      AraBasicRow row = new AraBasicRow();

	      row.Title = Tools.Format(obj, "{0}","usrInfoStr");
	      row.Detail = Tools.Format(obj, "{0}","usrNameStr");
	      row.VCode = isnullint(obj.get("usrVCodeInt"));
	      return row;
	  }


    @SuppressWarnings("unchecked")
    @Override
    public Map<String, AraFieldView> GetFormView() {
    	 
    	ARA_TPM_BIZ_TPM_MainClass.UserComboBoxValues uservals = new ARA_TPM_BIZ_TPM_MainClass.UserComboBoxValues();
    	Boolean ReadOnly=Boolean.valueOf(false);
    	AraFieldEdit f0_slct0 = AraFieldEdit.AraSelect(uservals,ReadOnly);
    	Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
        // Only the user key field gets an editor; the name and info columns are built without one.
        res.put("usrVCodeInt", new AraFieldView(90, "کاربر", f0_slct0, true, ReadOnly));
        res.put("usrNameStr", new AraFieldView(150, "نام کاربری"));
        res.put("usrInfoStr", new AraFieldView(250, "مشخصات کاربر"));
        return res;
    }	    

}

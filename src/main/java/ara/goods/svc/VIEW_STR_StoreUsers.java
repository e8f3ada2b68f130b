/*
 * Sub-view settings for the users attached to a master record linked by strVCodeInt. Each row
 * shows the user info as its title and the user name as its detail. The form view makes
 * usrVCodeInt a select field filled from the store's user combo values.
 */
package ara.goods.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class VIEW_STR_StoreUsers extends AraBasicSubView{

    public VIEW_STR_StoreUsers() {
        // The caption holds a CRLF, so it spans two lines.
        Title = "کاربران\r\nمجاز";
        insertTitle = "کاربر جدید";
        deleteTitle = "حذف کاربر";
        keyFieldName = "usrVCodeInt";
        masterKeyFieldName = "strVCodeInt";
    }

    @Override
    public AraBasicRow setData(JSONObject o) {
        AraBasicRow r = new AraBasicRow();
        r.Title = Tools.Format(o, "{0}", "usrInfoStr");
        r.Detail = Tools.Format(o, "{0}", "usrNameStr");
        r.VCode = isnullint(o.get("usrVCodeInt"));

        return r;
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        ARA_Goods_BIZ_STR_Store.UserComboBoxValues values = new ARA_Goods_BIZ_STR_Store.UserComboBoxValues();
        // The same b is passed to AraSelect and as the fourth AraFieldView argument, so changing
        // it affects both.
        Boolean b=true;
        AraFieldEdit slct0 = AraFieldEdit.AraSelect(values,b);


        Map<String, AraFieldView> res = new LinkedHashMap<>();
        // Only this column gets an editor; the other two are built with just a width and a
        // caption.
        res.put("usrVCodeInt", new AraFieldView(90, "کاربر", slct0,b, false));
        res.put("usrNameStr", new AraFieldView(150, "نام کاربری"));
        res.put("usrInfoStr", new AraFieldView(250, "مشخصات کاربر"));
        return res;
    }
}

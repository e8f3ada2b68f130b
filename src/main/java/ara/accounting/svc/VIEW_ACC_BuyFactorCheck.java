/*
 * Sub view listing the checks attached to a purchase invoice. The constructor sets the titles, the
 * key field, the master key field and the sub count field. setData turns a JSON row into an entry
 * identified by fchVCodeInt, and GetFormView describes the form that links a check to the invoice.
 */
package ara.accounting.svc;

import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class VIEW_ACC_BuyFactorCheck extends AraBasicSubView
{
    public VIEW_ACC_BuyFactorCheck()
    {
        // The \r\n splits the title over two lines.
        this.Title="چک های\r\nصادره";
        this.insertTitle="چک جدید";
        this.updateTitle="مشخصات چک";
        this.deleteTitle="حذف چک";
        this.keyFieldName="fchVCodeInt";
        this.masterKeyFieldName="fchfacVCodeInt";
        this.SubCountFieldName="ACC_BuyFactorCheck";
    }

    public AraBasicRow setData(JSONObject o)
    {
        AraBasicRow r=new AraBasicRow();
        // Title shows the check date followed by the amount in rials in parentheses.
        r.Title=ara.utils.Tools.Format(o, "{0}({1} ریال)", "chkDateStr", "fchValueInt");
        r.Detail=ara.utils.Tools.Format(o, "{0}- {1}- [2]", "cntNameStr", "fchDescStr", "fchCreateDateDtm");
        r.VCode=this.isnullint(o.get("fchVCodeInt"));
        return r;
    }

    public Map<String, AraFieldView> GetFormView()
    {
        // The check picker's source is built with an empty string and true on every call.
        ARA_Accounting_BIZ_ACC_Check.ComboBoxValues values=new ARA_Accounting_BIZ_ACC_Check.ComboBoxValues("",true);
        AraFieldEdit slct1=AraFieldEdit.AraSelect(values, false);

        Map<String, AraFieldView> res=new LinkedHashMap<>();
        res.put("fchVCodeInt", new AraFieldView(50, "کد"));
        res.put("fchchkVCodeInt", new AraFieldView(150, "چک",slct1,false,false));
        res.put("chkDateStr", new AraFieldView(90, "تاریخ چک", null, true,true,false));
        // The amount uses a numeric editor whose single argument is 0.
        res.put("fchValueInt", new AraFieldView(80, "مقدار", AraFieldEdit.Number(0L),true,true,false));
        res.put("fchDescStr", new AraFieldView(200, "توضیحات", AraFieldEdit.Memo(500, false)));
        res.put("fchCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
        return res;
    }

}

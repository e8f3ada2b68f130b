/*
 * Sub view for files attached to a purchase invoice. The constructor sets the titles, the key
 * filVCodeLng, the master key VCodeInt and the count field AppendixCount. setData formats a JSON
 * row into an entry identified by filVCodeLng, and GetFormView lists the file columns.
 */
package ara.accounting.svc;

import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class VIEW_ACC_BuyFactorFiles extends AraBasicSubView
{
    public VIEW_ACC_BuyFactorFiles()
    {
        this.Title="پیوست";
        this.insertTitle="فایل جدید";
        this.updateTitle="مشخصات فایل";
        this.deleteTitle="حذف فایل";
        this.keyFieldName="filVCodeLng";
        this.masterKeyFieldName="VCodeInt";
        this.SubCountFieldName="AppendixCount";
    }


    public AraBasicRow setData(JSONObject o)
    {
        AraBasicRow r=new AraBasicRow();
        // Title shows document id then file name.
        r.Title=ara.utils.Tools.Format(o, "{0}- {1}", "filDocIDStr", "filNameStr");
        r.Detail=ara.utils.Tools.Format(o, "", "filRealSizeLng", "filCreateDateDtm");
        r.VCode=this.isnullint(o.get("filVCodeLng"));
        return r;
    }

    public Map<String, AraFieldView> GetFormView()
    {
        Map<String, AraFieldView> res=new LinkedHashMap<>();
        // Only the name and keywords entries carry editors, a file chooser and a text edit limited
        // to 200.
        res.put("filNameStr", new AraFieldView(150, "نام فایل", AraFieldEdit.File(), false));
        res.put("filVCodeLng", new AraFieldView(90, "فایل"));
        res.put("filKeywordsStr", new AraFieldView(250, "کلیدواژه ها", AraFieldEdit.Edit(200, true)));
        res.put("filRealSizeLng", new AraFieldView(70, "اندازه"));
        res.put("filCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));

        return res;

    }

}

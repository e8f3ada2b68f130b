/*
 * Sets out file attachments as a sub-list of a master record. The constructor sets the file key
 * filVCodeLng, the master key field VCodeInt and the count field AppendixCount. setData builds
 * each file row, and GetFormView lists the file fields in order. No search form is built here.
 */
package ara.coding.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class VIEW_Coding_LocationFiles extends AraBasicSubView
{
    public VIEW_Coding_LocationFiles()
    {
        Title ="پیوست";
        insertTitle ="فایل جدید";
        updateTitle ="مشخصات فایل";
        deleteTitle ="حذف فایل";
        keyFieldName = "filVCodeLng";
        masterKeyFieldName = "VCodeInt";
        SubCountFieldName = "AppendixCount";
    }
    public AraBasicRow setData(JSONObject o)
    {
        AraBasicRow r = new AraBasicRow();
        // Document id D7 and file name plan.pdf give the title "D7- plan.pdf".
        r.Title = Tools.Format(o,"{0}- {1}","filDocIDStr" ,"filNameStr");
        r.Detail = Tools.Format(o,"" ,"filRealSizeLng","filCreateDateDtm");
        r.VCode = isnullint(o.get("filVCodeLng"));
        return r;
    }


    public Map<String, AraFieldView> GetFormView()
    {
        Map<String,AraFieldView> res = new LinkedHashMap<String,AraFieldView>();
        // Only filNameStr, which uses the file editor, and filKeywordsStr carry editors. The size,
        // key and creation time are built without one.
        res.put("filNameStr", new AraFieldView(150,"نام فایل",AraFieldEdit.File(),false));
        res.put("filVCodeLng", new AraFieldView(90,"فایل"));
        res.put("filKeywordsStr", new AraFieldView(250,"کلیدواژه ها",AraFieldEdit.Edit(200,true)));
        res.put("filRealSizeLng", new AraFieldView(70,"اندازه"));
        res.put("filCreateDateDtm", new AraFieldView(140,"زمان ایجاد"));
        return res;
    }

    
}

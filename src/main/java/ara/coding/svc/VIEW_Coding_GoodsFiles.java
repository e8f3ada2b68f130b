/*
 * Defines the file attachments listed under a goods record. As an AraBasicSubView it sets the key
 * field filVCodeLng, the master key field VCodeInt and the count field AppendixCount. setData and
 * GetFormView map each JSON file row to a list entry and to columns. Here the master key is
 * VCodeInt, while the equipment attachment view uses filDocIDStr.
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

public abstract class VIEW_Coding_GoodsFiles extends AraBasicSubView {
          
    public VIEW_Coding_GoodsFiles()
    {
        Title="پیوست";
        insertTitle="فایل جدید";
        updateTitle="مشخصات فایل";
        deleteTitle="حذف فایل";
        keyFieldName="filVCodeLng";
        masterKeyFieldName="VCodeInt";
        SubCountFieldName="AppendixCount";
    }

    @Override
    public AraBasicRow setData(JSONObject ajRow)  {
        AraBasicRow res=new AraBasicRow();
        // The title joins the document id and the file name.
        res.Title=Tools.Format(ajRow,"{0}- {1}","filDocIDStr","filNameStr");
        res.Detail=Tools.Format(ajRow,"","filRealSizeLng","filCreateDateDtm");
        res.VCode=isnullint(ajRow.get("filVCodeLng"));
        return res;

    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        Map<String, AraFieldView> res=new LinkedHashMap<>();
        // Only the name and keywords columns carry editors, and the name uses a file picker. The
        // key, size and creation time columns get no editor.
        res.put("filNameStr",  new AraFieldView(150,"نام فایل", AraFieldEdit.File(),false));
        res.put("filVCodeLng",  new AraFieldView(90,"فایل"));
        res.put("filKeywordsStr",  new AraFieldView(250,"کلیدواژه ها", AraFieldEdit.Edit(200,true)));
        res.put("filRealSizeLng",  new AraFieldView(70,"اندازه"));
        res.put("filCreateDateDtm",  new AraFieldView(140,"زمان ایجاد"));
        return res;
    }

   
}

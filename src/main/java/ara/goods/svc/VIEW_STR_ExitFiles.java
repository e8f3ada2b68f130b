/*
 * Describes the attachment list shown under an exit record: captions, the file key, the parent key
 * and count column names, row titles, and the file form layout. Its code is the same as
 * VIEW_STR_EnterFiles.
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

public abstract class VIEW_STR_ExitFiles extends AraBasicSubView {

  // <editor-fold defaultstate="collapsed" desc="main codes">

  public VIEW_STR_ExitFiles() {
    Title = "پیوست";
    insertTitle = "فایل جدید";
    updateTitle = "مشخصات فایل";
    deleteTitle = "حذف فایل";
    
    keyFieldName = "filVCodeLng";
    masterKeyFieldName = "VCodeInt";
    // AppendixCount and VCodeInt are the same parent count and key names the entry attachments
    // use.
    SubCountFieldName = "AppendixCount";
 
  }

@Override
public AraBasicRow setData(JSONObject QO){

    AraBasicRow r =new AraBasicRow();
    // The title pairs the document id with the file name; filVCodeLng also gives VCode below.
    r.Title = Tools.Format(QO, "{0}- {1}","filDocIDStr","filNameStr");
    r.Detail= Tools.Format(QO, "","filRealSizeLng","filCreateDateDtm");
    r.VCode = isnullint(QO.get("filVCodeLng"));
    return r;
}

  @Override
  public Map<String, AraFieldView> GetFormView() {
    Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
    // The file name field carries the file editor; the other fields are shown without one, except
    // the keywords.
    res.put("filNameStr", new AraFieldView(150, "نام فایل", AraFieldEdit.File(), false));
    res.put("filVCodeLng", new AraFieldView(90, "فایل"));
    res.put("filKeywordsStr", new AraFieldView(250, "کلیدواژه ها", AraFieldEdit.Edit(200, true)));
    res.put("filRealSizeLng", new AraFieldView(70, "اندازه"));
    res.put("filCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
    return res;
  }

  // </editor-fold>
}

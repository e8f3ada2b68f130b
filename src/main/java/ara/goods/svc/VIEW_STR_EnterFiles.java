/*
 * Describes the attachment list shown under a parent record: captions, the file key column, the
 * parent key and count column names, how each file row is titled, and the file form layout. Its
 * code is identical to VIEW_STR_ExitFiles, so a change to one usually belongs in both.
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

public abstract class VIEW_STR_EnterFiles extends AraBasicSubView {

  // <editor-fold defaultstate="collapsed" desc="main codes">

  public VIEW_STR_EnterFiles() {
    Title = "پیوست";
    insertTitle = "فایل جدید";
    updateTitle = "مشخصات فایل";
    deleteTitle = "حذف فایل";
    
    keyFieldName = "filVCodeLng";
    masterKeyFieldName = "VCodeInt";
    // AppendixCount names the column that holds how many attachments the parent has; VCodeInt
    // names the parent key these rows are tied to.
    SubCountFieldName = "AppendixCount";
 
  }

@Override
public AraBasicRow setData(JSONObject QO){

    AraBasicRow r =new AraBasicRow();
    // The title shows the document id and file name; the key column filVCodeLng supplies VCode two
    // lines below.
    r.Title = Tools.Format(QO, "{0}- {1}","filDocIDStr","filNameStr");
    r.Detail= Tools.Format(QO, "","filRealSizeLng","filCreateDateDtm");
    r.VCode = isnullint(QO.get("filVCodeLng"));
    return r;
}

  @Override
  public Map<String, AraFieldView> GetFormView() {
    Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
    // Only the file name field gets the file editor, so the file itself is picked through this
    // entry.
    res.put("filNameStr", new AraFieldView(150, "نام فایل", AraFieldEdit.File(), false));
    res.put("filVCodeLng", new AraFieldView(90, "فایل"));
    res.put("filKeywordsStr", new AraFieldView(250, "کلیدواژه ها", AraFieldEdit.Edit(200, true)));
    res.put("filRealSizeLng", new AraFieldView(70, "اندازه"));
    res.put("filCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
    return res;
  }

  // </editor-fold>
}

/*
 * Attachment files of a store-goods record, shown as a sub-view. The constructor ties each file to
 * the parent through masterKeyFieldName. setData formats one JSON row for the list. GetFormView
 * gives the file fields in display order.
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

public abstract class VIEW_STR_StoreGoodsFiles extends AraBasicSubView
{

    public VIEW_STR_StoreGoodsFiles() {

        Title = "پیوست";
        insertTitle = "فایل جدید";
        updateTitle = "مشخصات فایل";
        deleteTitle = "حذف فایل";
        // keyFieldName and the field setData reads into row.VCode must stay the same name.
        keyFieldName = "filVCodeLng";
        masterKeyFieldName = "VCodeInt";
        // SubCountFieldName names the count field, here AppendixCount, that the sub-view machinery
        // uses for the parent.
        SubCountFieldName = "AppendixCount";
    }

    @Override
    public AraBasicRow setData(JSONObject dr) {
        AraBasicRow row = new AraBasicRow();
        // The field names after the pattern fill {0} and {1} in order, giving the document id, a
        // dash, then the file name.
        row.Title = Tools.Format(dr,"{0}- {1}", "filDocIDStr", "filNameStr");
        row.Detail = Tools.Format(dr,"", "filRealSizeLng", "filCreateDateDtm");
        row.VCode = isnullint(dr.get("filVCodeLng"));
        return row;
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {

        // Insertion order is kept, so reordering these puts reorders the fields.
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("filNameStr", new AraFieldView(150, "نام فایل", AraFieldEdit.File(), false));
        res.put("filVCodeLng", new AraFieldView(90, "فایل"));
        res.put("filKeywordsStr", new AraFieldView(250, "کلیدواژه ها", AraFieldEdit.Edit(200, true)));
        res.put("filRealSizeLng", new AraFieldView(70, "اندازه"));
        res.put("filCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
        return res;
    }
}

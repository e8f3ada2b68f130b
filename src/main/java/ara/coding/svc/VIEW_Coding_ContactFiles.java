/*
 * Describes the attached-file list of a parent record. The constructor names the file key, the
 * parent key and the count field, and setData builds one list row per file. GetFormView lists the
 * file fields, with filNameStr given a File editor and filKeywordsStr a required text editor.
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

abstract public class VIEW_Coding_ContactFiles extends AraBasicSubView {
    public VIEW_Coding_ContactFiles() {
        Title = "پیوست";
        insertTitle = "فایل جدید"; //عنوان دکمه جدید
        updateTitle = "مشخصات فایل"; //عنوان دکمه ویرایش
        deleteTitle = "حذف فایل"; //عنوان دکمه حذف
        keyFieldName = "filVCodeLng"; //نام کلید
        // Same name as the VCodeInt key that the File_ request methods send to the server.
        masterKeyFieldName = "VCodeInt"; //نام کلید جدول مافوق
        SubCountFieldName = "AppendixCount"; //نام فیلد تعداد ضمائم
    }

    @Override
    public AraBasicRow setData(JSONObject row) {
        AraBasicRow x = new AraBasicRow();
        x.Title = Tools.Format(row, "{0}- {1}", "filDocIDStr", "filNameStr"); //عنوان اصلی
        x.Detail = Tools.Format(row, "", "filRealSizeLng", "filCreateDateDtm"); //توضیحات تمیلی
        // The key is read from filVCodeLng, matching keyFieldName.
        x.VCode = isnullint(row.get("filVCodeLng")); //کلید
        return x;
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("filNameStr", new AraFieldView(150, "نام فایل", AraFieldEdit.File(), false));
        res.put("filVCodeLng", new AraFieldView(90, "فایل"));
        // The keywords field is the only one here given a text editor.
        res.put("filKeywordsStr", new AraFieldView(250, "کلیدواژه ها", AraFieldEdit.Edit(200, true)));
        res.put("filRealSizeLng", new AraFieldView(70, "اندازه"));
        res.put("filCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));

        return res;
    }
}

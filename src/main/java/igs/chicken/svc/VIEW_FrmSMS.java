/*
 * Describes how SMS records keyed by smsVCodeInt are listed and edited: the constructor sets the
 * captions and the key, setData turns one JSON row into a list entry, GetFormView lays out the
 * message columns in insertion order, and GetFormSearch offers one free-text box.
 */
package igs.chicken.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class VIEW_FrmSMS extends AraBasicView {
    public VIEW_FrmSMS() {
        Title = "پیامک ها";
        insertTitle = "پیامک جدید";
        updateTitle = "مشخصات پیامک";
        deleteTitle = "حذف پیامک";
        // setData copies this same key into each row's VCode, so keep keyFieldName and that lookup
        // naming the same field.
        keyFieldName = "smsVCodeInt";
    }

    public AraBasicRow setData(JSONObject dr) {
        AraBasicRow adr = new AraBasicRow();
        adr.Title = Tools.Format(dr, "{0}- {1}- {2}", "RowNum", "smsVCodeInt", "cttNameStr");
        adr.Detail = Tools.Format(dr, "قیمت {0} ریال-کرایه {1} ریال", "cttKGLastPriceInt", "cttKGFreightCostInt");
        adr.VCode = isnullint(dr.get("smsVCodeInt"));
        return adr;
    }
    public Map<String, AraFieldView> GetFormView() {
        // Every column from smsMobile to smsProcessDescStr gets the same Edit(50, true) editor,
        // while RowNum and smsVCodeInt get none and are not entered through the form.
        Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
        res.put("RowNum", new AraFieldView(50, "#"));
        res.put("smsVCodeInt", new AraFieldView(50, "کد مجازی"));
        res.put("smsMobile", new AraFieldView(200, "گیرنده / فرستنده", AraFieldEdit.Edit(50, true)));
        res.put("smsBody", new AraFieldView(200, "متن پیام", AraFieldEdit.Edit(50, true)));
        res.put("smsType", new AraFieldView(200, "نوع پیامک", AraFieldEdit.Edit(50, true)));
        res.put("smsReportStatus", new AraFieldView(200, "وضعیت", AraFieldEdit.Edit(50, true)));
        res.put("smsCreateDateStr", new AraFieldView(200, "زمان ایجاد", AraFieldEdit.Edit(50, true)));
        res.put("smsSendReceiveDateStr", new AraFieldView(200, "زمان ارسال / دریافت", AraFieldEdit.Edit(50, true)));
        res.put("smsProcessedDateStr", new AraFieldView(200, "زمان پردازش", AraFieldEdit.Edit(50, true)));
        res.put("smsProcessDescStr", new AraFieldView(200, "شرح پردازش پیام", AraFieldEdit.Edit(50, true)));
        res.put("cttCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
        return res;
    }
    public Map<String, AraFieldView> GetFormSearch() {
        Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
        // The search form holds a single SearchText field, with Edit(500) rather than the Edit(50)
        // used by the data columns.
        res.put("SearchText", new AraFieldView(150,"متن جستجو", AraFieldEdit.Edit(500)));
        return res;
    }
}

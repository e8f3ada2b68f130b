package igs.chicken.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

/**
 * View for devices. Rows are keyed by panVCodeInt, and setData copies that field into VCode.
 */
public abstract class VIEW_FrmPandoraDevices extends AraBasicView {

    public VIEW_FrmPandoraDevices() {
        Title = "دستگاهها";
        insertTitle  = "دستگاه جدید";
        updateTitle = "مشخصات دستگاه";
        deleteTitle = "حذف دستگاه";
        keyFieldName = "panVCodeInt";
    }

    @Override
    public AraBasicRow setData(JSONObject o) {
        AraBasicRow r= new AraBasicRow();
        // The title lists row number, key and device name.
        r.Title= Tools.Format(o, "{0}- {1}- {2}", "RowNum","panVCodeInt","panNameStr");

        // The detail pairs the device serial with its SIM card number, joined by "-".
        r.Detail
                = Tools.Format(o, "{0}-{1}"
                        , "panDeviceSerialStr", "panSimCardNumberStr");

        r.VCode=  isnullint(o.get("panVCodeInt"));
        return r;
    }


    @Override
    public Map<String, AraFieldView> GetFormView() {
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("RowNum", new AraFieldView(50, "#"));
        res.put("panVCodeInt", new AraFieldView(50, "کد مجازی"));
        // isEdit stays true. Each Edit call gets the same limit of 50 and this flag.
        boolean isEdit = true;

        // panNameStr
        res.put("panNameStr", new AraFieldView(200, "نام دستگاه", AraFieldEdit.Edit(50,isEdit=true)));

        // panDeviceSerialStr
        res.put("panDeviceSerialStr", new AraFieldView(100, "سریال دستگاه", AraFieldEdit.Edit(50,isEdit)));

        // panSimCardNumberStr
        res.put("panSimCardNumberStr", new AraFieldView(100, "شماره سیم کارت دستگاه", AraFieldEdit.Edit(50,isEdit)));

        // Audit 
        res.put("panCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));

        return res;
    }


    @Override
    public Map<String, AraFieldView> GetFormSearch() {
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("SearchText", new AraFieldView(150, "متن جستجو", AraFieldEdit.Edit(500)));
        return res;
    }

}

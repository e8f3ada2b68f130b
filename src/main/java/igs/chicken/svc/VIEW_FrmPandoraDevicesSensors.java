package igs.chicken.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

/**
 * Sub-view of sensors under a device. Rows link to their master through pdspanVCodeInt and are
 * keyed by pdsVCodeInt.
 */
public abstract class VIEW_FrmPandoraDevicesSensors extends AraBasicSubView {

    public VIEW_FrmPandoraDevicesSensors() {
        Title = "سنسور ها";
        insertTitle  = "سنسور جدید";
        updateTitle = "مشخصات سنسور";
        deleteTitle = "حذف سنسور";
        keyFieldName = "pdsVCodeInt";
        masterKeyFieldName = "pdspanVCodeInt";
        SubCountFieldName = "PandoraDevicesSensors";
    }

    @Override
    public AraBasicRow setData(JSONObject o) {
        AraBasicRow r= new AraBasicRow();
        // The Persian text is a fixed label around the placeholders, and the values are filled in
        // by field name.
        r.Title = Tools.Format(o, "{0}: وزن به کیلو: {1}", "pdsDeviceSensorInt", "ddlKGPer1000KGDietFlt");
        r.Detail = Tools.Format(o,"قیمت {0} ریال-حمل {1} ریال-[2]", "cttKGLastPriceInt", "cttKGFreightCostInt", "ddlCreateDateDtm");
        r.VCode=  isnullint(o.get("pdsVCodeInt"));
        return r;
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("pdsVCodeInt", new AraFieldView(50, "کد مجازی"));
        // The device sensor number and the mapped sensor number are separate numeric fields, each
        // with its own editor.
        res.put("pdsDeviceSensorInt", new AraFieldView(100, "شماره سنسور دستگاه", AraFieldEdit.Number(Long.valueOf("0"))));
        res.put("pdsMappedSensorInt", new AraFieldView(100, "شماره سنسور متناظر", AraFieldEdit.Number(Long.valueOf("0"))));
        res.put("pdsDeviceSensorNameStr", new AraFieldView(200, "نام سنسور", AraFieldEdit.Edit(50,Boolean.TRUE)));
        // The minimum and maximum allowed values use Number editors built with 0.
        res.put("pdsMinValueDbl", new AraFieldView(90, "حداقل مقدار مجاز",AraFieldEdit.Number(Long.valueOf("0"))));
        res.put("pdsMaxValueDbl", new AraFieldView(90, "حداکثر مقدار مجاز",AraFieldEdit.Number(Long.valueOf("0"))));
        return res;
    }

}

/*
 * Defines how parts and materials belonging to a parent record are shown and edited as a sub-view.
 * The constructor sets the titles and the key field names that the inherited sub-view logic reads.
 * setData turns one JSON row into a list item, and GetFormView lists the edit form's fields in
 * display order. The class is abstract, so only a concrete subclass can be used.
 */
package ara.tpm.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class VIEW_TPM_WorkOrderPart extends AraBasicSubView {

    /**
     * keyFieldName names the row's own code and masterKeyFieldName the column that ties the row to
     * its parent; both must match keys present in the JSON rows, just as setData reads wopVCodeInt
     * directly.
     */
    public VIEW_TPM_WorkOrderPart() {
        Title = "مواد\r\nقطعات";
        insertTitle = "مواد/قطعات جدید";
        updateTitle = "مشخصات مواد/قطعات";
        deleteTitle = "حذف مواد/قطعات";
        keyFieldName = "wopVCodeInt";
        masterKeyFieldName = "wopwooVCodeInt";
        SubCountFieldName = "TPM_WorkOrderPart";
    }

    @Override
    public AraBasicRow setData(JSONObject o) {
        // Title joins the part name and quantity keys, and Detail is built the same way from the
        // serial, description and creation-date keys, with each key filling the placeholder that
        // matches its position in the argument list; VCode comes from wopVCodeInt through
        // isnullint.
        AraBasicRow r = new AraBasicRow();
        r.Title = Tools.Format(o, "{0}({1} عدد)", "gdsNameStr", "wopValueInt");
        r.Detail =Tools.Format(o,"{0}-{1}-[2]", "wopPartSerialNoStr", "wopDescStr","wopCreateDateDtm");
        r.VCode = isnullint(o.get("wopVCodeInt"));
        return r;
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        ARA_TPM_BIZ_TPM_WorkOrderPart.ComboBoxValues_Parts AgentAraSelect_valuesparts = new ARA_TPM_BIZ_TPM_WorkOrderPart.ComboBoxValues_Parts();
        Boolean ShowSearchButton = false;
        AraFieldEdit gdsVCodeInt = AraFieldEdit.AraSelect(AgentAraSelect_valuesparts, ShowSearchButton);

        // A LinkedHashMap keeps insertion order, so the fields appear in the order they are put
        // here; the selector at wopgdsVCodeInt is filled from the part combo values of the
        // work-order-part business class.
        Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
        res.put("wopVCodeInt", new AraFieldView(50, "کد"));
        res.put("wopgdsVCodeInt", new AraFieldView(200, "کد مواد/قطعه", gdsVCodeInt, ShowSearchButton, ShowSearchButton));
        Boolean ReadOnly = true;
        Boolean ShowSearchButtons = false;
        res.put("gdsNameStr", new AraFieldView(200, "مواد/قطعه", null, ReadOnly, ReadOnly, ShowSearchButtons));
        AraFieldEdit wopValueInt = AraFieldEdit.Number(Long.valueOf("0"));
        res.put("wopValueInt", new AraFieldView(60, "تعداد/مقدار", wopValueInt));
        AraFieldEdit wopPartSerialNoStr = AraFieldEdit.Edit(20);
        res.put("wopPartSerialNoStr", new AraFieldView(100, "شماره سریال", wopPartSerialNoStr));
        AraFieldEdit wopOldPartSerialNoStr = AraFieldEdit.Edit(20);
        res.put("wopOldPartSerialNoStr", new AraFieldView(100, "شماره سریال قبلی", wopOldPartSerialNoStr));
        AraFieldEdit wopStoreExitStgVCodeInt = AraFieldEdit.Number();
        res.put("wopStoreExitStgVCodeInt", new AraFieldView(200, "کد ردیف حواله انبار", wopStoreExitStgVCodeInt));
        AraFieldEdit wopDescStr = AraFieldEdit.Memo(500, ShowSearchButton);
        res.put("wopDescStr", new AraFieldView(250, "توضیحات", wopDescStr));
        res.put("wopCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
        return res;
    }


}

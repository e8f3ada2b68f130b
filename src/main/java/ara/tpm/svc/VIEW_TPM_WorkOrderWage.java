/*
 * Defines how wage lines belonging to a parent record are shown and edited as a sub-view. The
 * constructor sets the titles and the key field names that the inherited sub-view logic reads.
 * setData turns one JSON row into a list item, and GetFormView lists the edit form's fields in
 * order, with two selectors for the wage and the repairman. The class is abstract, so only a
 * concrete subclass can be used.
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

public abstract class VIEW_TPM_WorkOrderWage extends AraBasicSubView {

    /**
     * wowVCodeInt is the row's own key and wowwooVCodeInt links it to the parent; setData reads
     * the same row key, so both names must match the JSON rows.
     */
    public VIEW_TPM_WorkOrderWage() {
        Title = "اجرت";
        insertTitle = "اجرت جدید";
        updateTitle = "مشخصات اجرت";
        deleteTitle = "حذف اجرت";
        keyFieldName = "wowVCodeInt";
        masterKeyFieldName = "wowwooVCodeInt";
        SubCountFieldName="TPM_WorkOrderWage";
    }

    @Override
    public AraBasicRow setData(JSONObject o) {
        // Each key fills the placeholder that matches its position: the title takes the wage name
        // and creation time, and the detail takes the repairman info, minutes, price and
        // description.
        AraBasicRow r = new AraBasicRow();
        r.Title = Tools.Format(o,"{0} [1]", "wagNameStr", "wowCreateDateDtm");
        r.Detail = Tools.Format(o,"{0}-{1} دقیقه-{2} ریال-{3}" , "rpmInfoStr", "wowDoingMinutesInt", "wowPriceInt", "wowDescStr");
        r.VCode = isnullint(o.get("wowVCodeInt"));
        return r;
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        // The wage selector takes its values from the job card wage goods list and the repairman
        // selector from the repairman combo values, and both are built with a search button.
        ARA_TPM_BIZ_TPB_JobCardWage.ComboBoxValuesGoods AgentAraSelect_valueswag = new ARA_TPM_BIZ_TPB_JobCardWage.ComboBoxValuesGoods();
        Boolean ShowSearchButton = true;
        AraFieldEdit wowwagVCodeInt = AraFieldEdit.AraSelect(AgentAraSelect_valueswag, ShowSearchButton);
        ARA_TPM_BIZ_TPM_Repairman.ComboBoxValues AgentAraSelect_valuesrpm = new ARA_TPM_BIZ_TPM_Repairman.ComboBoxValues();
        AraFieldEdit wowrpmVCodeInt = AraFieldEdit.AraSelect(AgentAraSelect_valuesrpm, ShowSearchButton);

        // Insertion order in the LinkedHashMap is the order in which the fields are displayed.
        Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
        res.put("wowVCodeInt", new AraFieldView(50, "کد"));
        Boolean NoFlag = false;
        res.put("wowwagVCodeInt", new AraFieldView(200, "کد اجرت", wowwagVCodeInt, NoFlag, NoFlag));
        Boolean ReadOnly = true;
        res.put("wagNameStr", new AraFieldView(200, "اجرت", null, ReadOnly, ReadOnly, NoFlag));
        res.put("wowrpmVCodeInt", new AraFieldView(200, "کد مجری", wowrpmVCodeInt, NoFlag));
        Boolean ReadOnlyrpmInfoStr = true;
        res.put("rpmInfoStr", new AraFieldView(200, "مجری", null, ReadOnlyrpmInfoStr, NoFlag, NoFlag));
        AraFieldEdit wowDoingMinutesInt = AraFieldEdit.Number(Long.valueOf("0"));
        res.put("wowDoingMinutesInt", new AraFieldView(100, "زمان انجام به دقیقه", wowDoingMinutesInt));
        AraFieldEdit wowDescInt = AraFieldEdit.Memo(500, NoFlag);
        res.put("wowDescStr", new AraFieldView(250, "توضیحات", wowDescInt));
        res.put("wowCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
        return res;
    }


}

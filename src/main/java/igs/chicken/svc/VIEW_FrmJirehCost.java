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
 * Sub-view of cost lines. Each row belongs to a master record through masterKeyFieldName.
 */
public abstract class VIEW_FrmJirehCost extends AraBasicSubView {

    public VIEW_FrmJirehCost() {
        Title = "هزینه ها";
        insertTitle  = "جزء جدید";
        updateTitle = "مشخصات جزء";
        deleteTitle = "حذف جزء";
        keyFieldName = "jctVCodeInt";
        masterKeyFieldName = "jctjirVCodeInt";
        SubCountFieldName = "JirehCost";
    }

    @Override
    public AraBasicRow setData(JSONObject o) {
        AraBasicRow r= new AraBasicRow();
        r.Title= Tools.Format(o, "{0}-{1}", "jctVCodeInt","CostName");
        // The detail shows the first two period weights; the creation time is passed as a third
        // field.
        r.Detail= Tools.Format(o, "{0}-{1}-[2]", "jctWeightPriod1Dbl","jctWeightPriod2Dbl","jctCreateDateDtm");
        r.VCode=  isnullint(o.get("jctVCodeInt"));
        return r;
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {

        // The cost-type list for the select is built again on every GetFormView call.
        IGS_Chicken_BIZ_CostTypeBLL.GetComboboxValues gcbv = new IGS_Chicken_BIZ_CostTypeBLL.GetComboboxValues("", Boolean.TRUE);
        AraFieldEdit fe = AraFieldEdit.AraSelect(gcbv, Boolean.TRUE);
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("jctVCodeInt", new AraFieldView(70, "کد مجازی"));
        // The consumption code is picked from the cost-type select. CostName is passed as shown,
        // not editable, not read-only.
        res.put("jctcttVCodeInt", new AraFieldView(50, "کد مصرف", fe, Boolean.FALSE));
        res.put("CostName", new AraFieldView(200, "نام مصرف", null, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE));
        // There is one weight column for each of the four periods.
        res.put("jctWeightPriod1Dbl", new AraFieldView(90, "وزن مصرف در بازه اول",AraFieldEdit.Number(Long.valueOf("0"))));
        res.put("jctWeightPriod2Dbl", new AraFieldView(90, "وزن مصرف در بازه دوم",AraFieldEdit.Number(Long.valueOf("0"))));
        res.put("jctWeightPriod3Dbl", new AraFieldView(90, "وزن مصرف در بازه سوم",AraFieldEdit.Number(Long.valueOf("0"))));
        res.put("jctWeightPriod4Dbl", new AraFieldView(90, "وزن مصرف در بازه چهارم",AraFieldEdit.Number(Long.valueOf("0"))));
        return res;
    }

}

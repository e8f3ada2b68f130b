package ara.utils.selector;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraFieldView;
import ara.utils.ws.WSCallback;

import java.util.Map;

import org.json.simple.JSONObject;

public class AraSelectPaging {

    /**
     * Rows per page for this selector. AraSelectorForm's grid sets its own PageSize of 100.
     */
    public Integer PageSize = 10;
    public Map<String, AraFieldView> FormView;
    public Integer DefaultValue = null;
    public boolean MultiSelect = false;
    public boolean IsRequired = false;
    public String RelatedTo = "";


    //داده پیجینگ دریافتی را تبدیل به آیتم اراگرید میکند
    public AraBasicRow setData(JSONObject o) {

        // With no FormView, a placeholder row with code -1 is returned.
        if (FormView == null)
            return new AraBasicRow(-1, "", "");

        String key0 = FormView.keySet().toArray()[0].toString();
        String key1 = FormView.keySet().toArray()[1].toString();
        // The code is parsed as an int for the row id and also passed as text. A non-numeric code
        // throws here.
        return new AraBasicRow(Integer.parseInt(o.get(key0).toString()), Tools.isnullstr(o.get(key0)), Tools.isnullstr(o.get(key1)));
    }

    //متد متصل به ب اس بازیابی تعداد رکورد لیست
    public void GetCount(int masterValue, String str, final WSCallback callback) {
    }

    //متد متصل به ب اس بازیابی رکوردهای صفحه جاری لیست
    public void GetFillGridPaging(int masterValue, String str, int index, int pageSize, String sortName, final WSCallback callback) {
    }

}

/*
 * Provides the combo-box selector for the _TPB_Coding_InstCat service, a two-column list of code
 * and title loaded in one call.
 */
package ara.tpm.svc;

import ara.utils.Tools;
import ara.utils.selector.AraSelect;
import ara.utils.view.AraFieldView;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import java.util.LinkedHashMap;

import org.json.simple.JSONObject;

public class ARA_TPM_BIZ_TPB_Coding_InstCat {
    static String url = "ReZo/ARA.TPM/_TPB_Coding_InstCat/";

    //ComboBoxValues
    public static class ComboBoxValues extends AraSelect {
        public ComboBoxValues() {
            FormView = new LinkedHashMap<>();
            FormView.put("incVCodeInt", new AraFieldView(50, "کد"));
            FormView.put("incName", new AraFieldView(250, "عنوان"));
        }

        @Override
        public void GetAllRecords(int masterValue, WSCallback GetResult) {
            // The body is an empty JSON object and masterValue is ignored, so every call makes the
            // same request for the full list.
            JSONObject jsonObj = new JSONObject();
            new WSAsyncCaller(Tools.baseURL + url, "ComboBoxValues", jsonObj.toString(), GetResult, 0, true).execute();

        }
    }
}

/*
 * Plain settings object for a selector field, with a GetAllRecords hook that takes a master value
 * and a WSCallback.
 */
package ara.utils.selector;

import ara.utils.view.AraFieldView;
import ara.utils.ws.WSCallback;

import java.util.Map;

public class AraSelect {

    public Integer GridWidth = 300;
    public Map<String, AraFieldView> FormView;
    public Integer DefaultValue = null;
    public boolean MultiSelect = false;
    public boolean IsRequired = false;
    public boolean IsCombo = false;
    public String RelatedTo = "";

    public void GetAllRecords(int masterValue, final WSCallback callback) {
    }


}

/*
 * Pairs a key and a value as plain fields on an org.json JSONObject subclass; the constructor puts
 * nothing into the inherited map.
 */
package ara.utils.view;

import org.json.JSONObject;

public class AraKeyValue extends JSONObject {
    public String Key;
    public String Value;

    public AraKeyValue(String Key, String Value) {
        this.Key = Key;
        this.Value = Value;
    }
}

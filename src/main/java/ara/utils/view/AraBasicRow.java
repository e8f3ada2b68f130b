/*
 * Holds one displayed record: its numeric code, the source JSON object, and a title and a detail
 * line, with both lines starting empty.
 */
package ara.utils.view;

import org.json.simple.JSONObject;

public class AraBasicRow {
    public int VCode;
    public JSONObject o;
    public String Title = "";
    public String Detail = "";

    public AraBasicRow() {
    }

    /**
     * Detail comes before Title in the parameter list, the reverse of the field order.
     */
    public AraBasicRow(int Code, String Detail, String Title) {
        this.VCode = Code;
        this.Title = Title;
        this.Detail = Detail;
    }
}

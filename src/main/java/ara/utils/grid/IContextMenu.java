/*
 * Supplies the buttons for a row's popup menu from that row's JSON.
 */
package ara.utils.grid;

import ara.utils.view.AraButton;

import java.util.List;

import org.json.simple.JSONObject;

public interface IContextMenu {
    List<AraButton> getRowContextMenu(JSONObject r);
}

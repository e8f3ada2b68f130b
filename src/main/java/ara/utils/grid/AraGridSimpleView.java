/*
 * Supplies what AraGridSimple needs from its host: a title, data fetching into a callback,
 * JSON-to-row conversion, click handling, the checkbox flag and, via IContextMenu, row menus.
 */
package ara.utils.grid;

import ara.utils.view.AraBasicRow;
import ara.utils.ws.WSCallback;

import java.io.Serializable;

import org.json.simple.JSONObject;

public abstract class AraGridSimpleView implements Serializable, IContextMenu {

    public abstract void refreshList(WSCallback ws);

    public String Title;

    public abstract void onAfterRowClick(AraBasicRow r);

    public abstract void onAfterRowLongClick(AraBasicRow r);

    public abstract boolean hasCheckBox();

    public abstract AraBasicRow setData(JSONObject o);

}

/*
 * Contract that a paging grid's owner fulfils: build rows from JSON, handle row clicks, choose
 * checkboxes, and fetch count, page or export data through the given callbacks.
 */
package ara.utils.grid;

import ara.utils.view.AraBasicRow;
import ara.utils.ws.WSCallback;

import java.io.Serializable;

import org.json.simple.JSONObject;

public abstract class AraGridPagingView implements Serializable, IContextMenu {
    public String Title="";
    /**
     * Rows per page, 10 unless a subclass changes it; AraGridPaging uses it for page offsets and
     * page counts.
     */
    public int PageSize;

    public AraGridPagingView() {
        PageSize = 10;
    }

    public abstract AraBasicRow setData(JSONObject o);

    public abstract void onAfterRowClick(AraBasicRow row);

    public abstract void onAfterRowLongClick(AraBasicRow Row);


    public abstract boolean hasCheckBox();

    public abstract void refreshList(boolean refreshCount, int startIndex, String sort, WSCallback callbackCount, WSCallback callbackFillGrid);

    public abstract void exportList(boolean pdf, String sort, WSCallback callbackFillGrid);

}

/*
 * Delegates every grid and form action for location categories to
 * ARA_Coding_BIZ_Coding_LocationCat, handing each call the screen's WSCallback. The constructor
 * converts permission IDs into FormAccess flags. No update view is supplied here, so editing a
 * category brings up no log or file sub-lists. Exports reuse the form view's columns together with
 * the stored context.
 */
package ara.coding.view;

import android.content.Context;

import ara.coding.svc.ARA_Coding_BIZ_Coding_LocationCat;
import ara.coding.svc.VIEW_Coding_LocationCat;
import ara.utils.Tools;
import ara.utils.ws.WSCallback;

import java.util.List;

import org.json.simple.JSONObject;

public class Coding_LocationCat extends VIEW_Coding_LocationCat {

    Context context;

    /**
     * 991029, 991030 and 991031 set InsertPerm, UpdatePerm and DeletePerm respectively, and any
     * flag whose ID is absent from Perm stays unset.
     */
    public Coding_LocationCat(List<Integer> Perm, Context context) {
        this.context = context;
        Boolean UpdatePermVal = Tools.Contains(Perm, 991030);
        if (Tools.Contains(Perm, 991029))
            FormAccess.add("InsertPerm");
        if (UpdatePermVal)
            FormAccess.add("UpdatePerm");
        if (Tools.Contains(Perm, 991031))
            FormAccess.add("DeletePerm");
    }

    @Override
    public void GetCount(Object SearchObj, final WSCallback wsCallback) {
        ARA_Coding_BIZ_Coding_LocationCat.GetCount(SearchObj, wsCallback, 0, true);
    }

    @Override
    public void GetFillGrid(int fromRow, int ToRow, int PageSize, String SortStr, Object searchObj,
                            final WSCallback wsCallback) {
        ARA_Coding_BIZ_Coding_LocationCat.FillGrid(fromRow, searchObj, ToRow, PageSize, SortStr, wsCallback, 0, true);
    }

    @Override
    public void GetExcel(String SortStr, Object searchObj, final WSCallback wsCallback) {
        // Columns come from the form view as it stands when the export is requested.
        ARA_Coding_BIZ_Coding_LocationCat.FillGrid_Excel(searchObj, SortStr, Tools.GetColumns(GetFormView()), wsCallback, context);
    }

    @Override
    public void GetPDF(String SortStr, Object searchObj, final WSCallback wsCallback) {
        ARA_Coding_BIZ_Coding_LocationCat.FillGrid_PDF(searchObj, SortStr, Tools.GetColumns(GetFormView()), wsCallback, context);
    }

    @Override
    public void GetInsert(JSONObject jsObj, final WSCallback wsCallback) {
        ARA_Coding_BIZ_Coding_LocationCat.insert(jsObj, wsCallback, 0, true);
    }

    @Override
    public void GetUpdate(int code, JSONObject jsObj, final WSCallback wsCallback) {
        ARA_Coding_BIZ_Coding_LocationCat.update(code, jsObj, wsCallback);
    }

    @Override
    public void GetDelete(Long[] selectedList, final WSCallback wsCallback) {
        // Delete passes only the selected keys and the callback, with no further arguments.
        ARA_Coding_BIZ_Coding_LocationCat.delete(selectedList, wsCallback);
    }

    @Override
    public void GetFind(int code, WSCallback wsCallback) {
        // Fetches a single category by its code through the service's Find call.
        ARA_Coding_BIZ_Coding_LocationCat.Find(code, wsCallback, 0, true);
    }
}

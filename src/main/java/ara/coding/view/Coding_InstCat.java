/*
 * Connects the instrument-category grid to its service, passing count, paging, export, insert,
 * update, delete and find calls with the caller's WSCallback. Permission codes become FormAccess
 * flags in the constructor. No update view with sub-views is defined here.
 */
package ara.coding.view;

import android.content.Context;

import ara.coding.svc.ARA_Coding_BIZ_Coding_InstCat;
import ara.coding.svc.VIEW_Coding_InstCat;
import ara.utils.Tools;
import ara.utils.ws.WSCallback;

import java.util.List;

import org.json.simple.JSONObject;

public class Coding_InstCat extends VIEW_Coding_InstCat {

    /**
     * Used only by the Excel and PDF exports.
     */
    Context context;
    public Coding_InstCat(List<Integer> perms, Context context) {

        this.context = context;

        // Code 991013 gives InsertPerm, 991014 UpdatePerm and 991015 DeletePerm. Codes missing
        // from perms add nothing.
        if (Tools.Contains(perms, 991013))
            FormAccess.add("InsertPerm");
        if (Tools.Contains(perms, 991014))
            FormAccess.add("UpdatePerm");
        if (Tools.Contains(perms, 991015))
            FormAccess.add("DeletePerm");


    }

    @Override
    public void GetCount(Object Filter, WSCallback CallBack) {
        ARA_Coding_BIZ_Coding_InstCat.GetCount(Filter, CallBack, 0, true);
    }

    @Override
    public void GetFillGrid(int GridType, int startIndex, int Maxcount, String orderBy, Object Filter, WSCallback CallBack) {
        ARA_Coding_BIZ_Coding_InstCat.FillGrid(GridType, Filter, startIndex, Maxcount, orderBy, CallBack, 0, true);
    }

    @Override
    public void GetExcel(String orderBy, Object Filter, WSCallback CallBack) {
        // Columns are read from the current form view, so the export matches the form's layout.
        ARA_Coding_BIZ_Coding_InstCat.FillGrid_Excel(Filter, orderBy, Tools.GetColumns(GetFormView()), CallBack, context);
    }

    @Override
    public void GetPDF(String orderBy, Object Filter, WSCallback CallBack) {
        ARA_Coding_BIZ_Coding_InstCat.FillGrid_PDF(Filter, orderBy, Tools.GetColumns(GetFormView()), CallBack, context);
    }

    @Override
    public void GetInsert(JSONObject obj, WSCallback CallBack) {
        // This insert passes false as its last argument, while the goods-category view passes
        // true.
        ARA_Coding_BIZ_Coding_InstCat.insert(obj, CallBack, 0, false);
    }

    @Override
    public void GetUpdate(int GridType, JSONObject obj, WSCallback CallBack) {
        ARA_Coding_BIZ_Coding_InstCat.update(GridType, obj, CallBack);
    }

    @Override
    public void GetDelete(Long[] Codes, WSCallback CallBack) {
        // Selected codes are forwarded unchanged, even if the array is empty.
        ARA_Coding_BIZ_Coding_InstCat.delete(Codes, CallBack);
    }

    @Override
    public void GetFind(int GridType, WSCallback CallBack) {
        ARA_Coding_BIZ_Coding_InstCat.Find(GridType, CallBack, 0, true);
    }
}

/*
 * Connects the goods-category grid to its service, passing count, paging, export, insert, update,
 * delete and find calls with the caller's WSCallback. Permission codes become FormAccess flags in
 * the constructor. There is no update view with sub-views here.
 */
package ara.coding.view;

import android.content.Context;

import ara.coding.svc.ARA_Coding_BIZ_Coding_GoodsCat;
import ara.coding.svc.VIEW_Coding_GoodsCat;
import ara.utils.Tools;
import ara.utils.ws.WSCallback;

import java.util.List;

import org.json.simple.JSONObject;

public class Coding_GoodsCat extends VIEW_Coding_GoodsCat {

    /**
     * Used only by the Excel and PDF exports.
     */
    Context context;
    public Coding_GoodsCat(List<Integer> perms, Context context) {

        this.context = context;

        // Code 991009 gives InsertPerm, 991010 UpdatePerm and 991011 DeletePerm. Each check is
        // independent, so any mix of the three flags can result.
        if (Tools.Contains(perms, 991009))
            FormAccess.add("InsertPerm");
        if (Tools.Contains(perms, 991010))
            FormAccess.add("UpdatePerm");
        if (Tools.Contains(perms, 991011))
            FormAccess.add("DeletePerm");


    }

    @Override
    public void GetCount(Object Filter, WSCallback CallBack) {
        ARA_Coding_BIZ_Coding_GoodsCat.GetCount(Filter, CallBack, 0, true);
    }

    @Override
    public void GetFillGrid(int GridType, int startIndex, int Maxcount, String orderBy, Object Filter, WSCallback CallBack) {
        ARA_Coding_BIZ_Coding_GoodsCat.FillGrid(GridType, Filter, startIndex, Maxcount, orderBy, CallBack, 0, true);
    }

    @Override
    public void GetExcel(String orderBy, Object Filter, WSCallback CallBack) {
        // The column list is derived from the current form view, so the export follows the form's
        // layout.
        ARA_Coding_BIZ_Coding_GoodsCat.FillGrid_Excel(Filter, orderBy, Tools.GetColumns(GetFormView()), CallBack, context);
    }

    @Override
    public void GetPDF(String orderBy, Object Filter, WSCallback CallBack) {
        ARA_Coding_BIZ_Coding_GoodsCat.FillGrid_PDF(Filter, orderBy, Tools.GetColumns(GetFormView()), CallBack, context);
    }

    @Override
    public void GetInsert(JSONObject obj, WSCallback CallBack) {
        // Unlike the goods, contact and instrument-category views in this package, this insert
        // passes true as its last argument.
        ARA_Coding_BIZ_Coding_GoodsCat.insert(obj, CallBack, 0, true);
    }

    @Override
    public void GetUpdate(int GridType, JSONObject obj, WSCallback CallBack) {
        ARA_Coding_BIZ_Coding_GoodsCat.update(GridType, obj, CallBack);
    }

    @Override
    public void GetDelete(Long[] Codes, WSCallback CallBack) {
        // The array of selected codes goes to the service as given, so an empty array is forwarded
        // too.
        ARA_Coding_BIZ_Coding_GoodsCat.delete(Codes, CallBack);
    }

    @Override
    public void GetFind(int GridType, WSCallback CallBack) {
        ARA_Coding_BIZ_Coding_GoodsCat.Find(GridType, CallBack, 0, true);
    }
}

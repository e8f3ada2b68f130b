/*
 * Backs the incubator list screen by forwarding count, paged fill, Excel and PDF export, insert,
 * delete, find and update to IGS_Ostrich_BIZ_OST_Incubator, each with the caller's WSCallback. The
 * constructor turns the access list into permission names in FormAccess, which the base form
 * reads. The stored Context is needed only by the two exports. GetUpdateView returns a view that
 * reuses this form's view definition and holds no sub-grids.
 */
package igs.ostrich.view;

import android.content.Context;

import ara.utils.Tools;
import ara.utils.view.AraUpdateView;
import ara.utils.ws.WSCallback;

import igs.ostrich.svc.IGS_Ostrich_BIZ_OST_Incubator;
import igs.ostrich.svc.VIEW_OST_Incubator;

import java.util.ArrayList;
import java.util.List;

import org.json.simple.JSONObject;

public class OST_Incubator extends VIEW_OST_Incubator {

    /**
     * Set once in the constructor and used only as the last argument of the export calls.
     */
    Context context;

    public OST_Incubator(List<Integer> accessList, Context cntx) {

        context = cntx;
        // The three access codes map one-to-one onto insert, update and delete permission names.
        // An access list holding none of them leaves FormAccess without any of these names.
        Boolean isEdit = Tools.Contains(accessList, 651402);
        if (Tools.Contains(accessList, 651401))
            FormAccess.add("InsertPerm");
        if (isEdit)
            FormAccess.add("UpdatePerm");
        if (Tools.Contains(accessList, 651403))
            FormAccess.add("DeletePerm");
    }


    @Override
    public void GetCount(Object query, WSCallback callback) {
        IGS_Ostrich_BIZ_OST_Incubator.GetCount(query, callback, 0, true);
    }

    @Override
    public void GetFillGrid(int code, int pageNumber, int pageCount, String sort, Object query, WSCallback callback) {
        // The page number, page size, sort and query pass through as given, so paging is done by
        // the service.
        IGS_Ostrich_BIZ_OST_Incubator.FillGrid(code, query, pageNumber, pageCount, sort, callback, 0, true);
    }

    @Override
    public void GetExcel(String sort, Object query, WSCallback callback) {
        // The columns come from GetFormView at call time, so the export follows whatever fields
        // the form view currently defines.
        IGS_Ostrich_BIZ_OST_Incubator.FillGrid_Excel(query, sort, Tools.GetColumns(GetFormView()), callback, context);
    }

    @Override
    public void GetPDF(String sort, Object query, WSCallback callback) {
        IGS_Ostrich_BIZ_OST_Incubator.FillGrid_PDF(query, sort, Tools.GetColumns(GetFormView()), callback, context);
    }


    @Override
    public void GetInsert(JSONObject record, WSCallback callback) {
        IGS_Ostrich_BIZ_OST_Incubator.insert(record, callback, 0, false);
    }

    @Override
    public void GetDelete(Long[] codes, WSCallback callback) {
        IGS_Ostrich_BIZ_OST_Incubator.delete(codes, callback);
    }

    @Override
    public void GetFind(int code, WSCallback callback) {
        IGS_Ostrich_BIZ_OST_Incubator.Find(code, callback, 0, true);
    }

    @Override
    public void GetUpdate(int code, JSONObject record, WSCallback callback) {
        IGS_Ostrich_BIZ_OST_Incubator.update(code, record, callback);
    }

    @Override
    public AraUpdateView GetUpdateView(int code, JSONObject record) {

        // A new view is built on every call, so it always reflects the current FormAccess and form
        // view.
        return new araUpdateView(code, record);
    }

    private class araUpdateView extends AraUpdateView {
        public araUpdateView(int code, JSONObject record) {
            super();
            FormView = OST_Incubator.this.GetFormView();
            // Subs is left empty, so the incubator update view shows no sub-grids.
            Subs = new ArrayList<>();

            Boolean isEdit = OST_Incubator.this.FormAccess.contains("UpdatePerm");
        }
    }

}

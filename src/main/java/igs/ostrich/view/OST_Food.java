/*
 * Backs the food list screen by turning grid, export and edit requests into calls on
 * IGS_Ostrich_BIZ_OST_Food, passing the caller's WSCallback through unchanged. The constructor
 * must run first, because it fills FormAccess from the access list. GetUpdateView later reads that
 * set to decide whether the OST_FoodDetail sub-grid inside the update view can be edited. The
 * Context kept here is used only by the Excel and PDF exports.
 */
package igs.ostrich.view;

import android.content.Context;

import ara.utils.Tools;
import ara.utils.view.AraUpdateView;
import ara.utils.ws.WSCallback;

import igs.ostrich.svc.IGS_Ostrich_BIZ_OST_Food;
import igs.ostrich.svc.VIEW_OST_Food;

import java.util.ArrayList;
import java.util.List;

import org.json.simple.JSONObject;

public class OST_Food extends VIEW_OST_Food {

    /**
     * Set once in the constructor; only the Excel and PDF exports use it, passing it as their last
     * argument.
     */
    Context context;

    public OST_Food(List<Integer> accessList, Context cntx) {

        context = cntx;
        // Each of the three access codes adds one permission name to FormAccess. A missing code
        // leaves its permission out, so an empty access list yields a form with no insert, update
        // or delete rights.
        Boolean isEdit = Tools.Contains(accessList, 651702);
        if (Tools.Contains(accessList, 651701))
            FormAccess.add("InsertPerm");
        if (isEdit)
            FormAccess.add("UpdatePerm");
        if (Tools.Contains(accessList, 651703))
            FormAccess.add("DeletePerm");
    }


    @Override
    public void GetCount(Object query, WSCallback callback) {
        IGS_Ostrich_BIZ_OST_Food.GetCount(query, callback, 0, true);
    }

    @Override
    public void GetFillGrid(int code, int pageNumber, int pageCount, String sort, Object query, WSCallback callback) {
        // The page number, page size, sort and query go to the service unchanged, so paging and
        // filtering are done there.
        IGS_Ostrich_BIZ_OST_Food.FillGrid(code, query, pageNumber, pageCount, sort, callback, 0, true);
    }

    @Override
    public void GetExcel(String sort, Object query, WSCallback callback) {
        // Export columns are read from the current form view, so a column added to the view shows
        // up in the Excel file without any change here.
        IGS_Ostrich_BIZ_OST_Food.FillGrid_Excel(query, sort, Tools.GetColumns(GetFormView()), callback, context);
    }

    @Override
    public void GetPDF(String sort, Object query, WSCallback callback) {
        IGS_Ostrich_BIZ_OST_Food.FillGrid_PDF(query, sort, Tools.GetColumns(GetFormView()), callback, context);
    }


    @Override
    public void GetInsert(JSONObject record, WSCallback callback) {
        IGS_Ostrich_BIZ_OST_Food.insert(record, callback, 0, false);
    }

    @Override
    public void GetDelete(Long[] codes, WSCallback callback) {
        IGS_Ostrich_BIZ_OST_Food.delete(codes, callback);
    }

    @Override
    public void GetFind(int code, WSCallback callback) {
        IGS_Ostrich_BIZ_OST_Food.Find(code, callback, 0, true);
    }

    @Override
    public void GetUpdate(int code, JSONObject record, WSCallback callback) {
        IGS_Ostrich_BIZ_OST_Food.update(code, record, callback);
    }

    @Override
    public AraUpdateView GetUpdateView(int code, JSONObject record) {

        return new araUpdateView(code, record);
    }

    private class araUpdateView extends AraUpdateView {
        public araUpdateView(int code, JSONObject record) {
            super();
            // The update view shares the outer form's view definition rather than building its
            // own.
            FormView = OST_Food.this.GetFormView();
            Subs = new ArrayList<>();

            // The detail grid's rights follow UpdatePerm alone. With it, OST_FoodDetail gets
            // insert, update and delete; without it, none, whatever InsertPerm or DeletePerm say
            // for this form.
            Boolean isEdit = OST_Food.this.FormAccess.contains("UpdatePerm");
            Subs.add(new OST_FoodDetail(isEdit));
        }
    }

}

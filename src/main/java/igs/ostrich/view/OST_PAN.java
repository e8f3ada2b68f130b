/*
 * Adapts a generic list and edit screen to pan records by turning the caller's role codes into
 * form permissions and forwarding each request to a static call on IGS_Ostrich_BIZ_OST_PAN. These
 * requests are count, grid page, Excel, PDF, insert, delete, find and update, and results come
 * back through the caller's WSCallback. The update view reuses this screen's form view and
 * attaches three sub-views, which load ostrich, egg and old-egg rows through the same service. The
 * stored Context is used only by the Excel and PDF exports.
 */
package igs.ostrich.view;

import android.content.Context;

import ara.utils.Tools;
import ara.utils.view.AraUpdateView;
import ara.utils.ws.WSCallback;

import igs.ostrich.svc.IGS_Ostrich_BIZ_OST_PAN;
import igs.ostrich.svc.VIEW_OST_PAN;

import java.util.ArrayList;
import java.util.List;

import org.json.simple.JSONObject;

public class OST_PAN extends VIEW_OST_PAN {

    /**
     * Kept from construction and handed to the export calls, which take a Context where the other
     * calls do not.
     */
    Context context;

    /**
     * Each role code is tested on its own, so a caller with none of the three codes gets no
     * permission entries at all. The update flag is computed first but added second, which leaves
     * the entries in the order insert, update, delete.
     */
    public OST_PAN(List<Integer> roles, Context context) {
        this.context = context;
        boolean u = false;
        if (Tools.Contains(roles, 651602))
            u = true;
        if (Tools.Contains(roles, 651601))
            FormAccess.add("InsertPerm");
        if (u)
            FormAccess.add("UpdatePerm");
        if (Tools.Contains(roles, 651603))
            FormAccess.add("DeletePerm");

    }

    @Override
    public void GetCount(Object searchCondition, WSCallback gson) {
        IGS_Ostrich_BIZ_OST_PAN.GetCount(searchCondition, gson, 0, true);
    }

    @Override
    public void GetFillGrid(int key, int pageIndex, int pageSize, String sortString, Object searchCondition, WSCallback gson) {
        IGS_Ostrich_BIZ_OST_PAN.FillGrid(key, searchCondition, pageIndex, pageSize, sortString, gson, 0, true);
    }

    @Override
    public void GetExcel(String sortString, Object searchCondition, WSCallback gson) {
        // Columns are read from the current form view at call time, so the exported file follows
        // the screen's column set rather than a fixed list.
        IGS_Ostrich_BIZ_OST_PAN.FillGrid_Excel(searchCondition, sortString, Tools.GetColumns(GetFormView()), gson, context);
    }

    @Override
    public void GetPDF(String sortString, Object searchCondition, WSCallback gson) {
        IGS_Ostrich_BIZ_OST_PAN.FillGrid_PDF(searchCondition, sortString, Tools.GetColumns(GetFormView()), gson, context);
    }

    @Override
    public void GetInsert(JSONObject model, WSCallback gson) {
        IGS_Ostrich_BIZ_OST_PAN.insert(model, gson, 0, false);
    }

    @Override
    public void GetDelete(Long[] ids, WSCallback gson) {
        IGS_Ostrich_BIZ_OST_PAN.delete(ids, gson);
    }

    @Override
    public void GetFind(int id, WSCallback gson) {
        IGS_Ostrich_BIZ_OST_PAN.Find(id, gson, 0, true);
    }

    @Override
    public void GetUpdate(int id, JSONObject model, WSCallback gson) {
        IGS_Ostrich_BIZ_OST_PAN.update(id, model, gson);
    }

    @Override
    public AraUpdateView GetUpdateView(int code, JSONObject item) {
        // A new view is built on each call, so every opened record gets its own set of sub-view
        // instances.
        return new araUpdateView(code, item);
    }

    private class araUpdateView extends AraUpdateView {
        public araUpdateView(int code, JSONObject item) {

            // OST_PAN.this is needed because this inner class's own members would otherwise hide
            // the outer screen's form view.
            FormView = OST_PAN.this.GetFormView();

            // The list is replaced rather than appended to, so the three sub-views below are the
            // only ones this update view holds.
            Subs = new ArrayList<>();
            Subs.add(new OST_PanOstrich());
            Subs.add(new OST_PanEgg());
            Subs.add(new OST_PanEggOld());

        }
    }
}

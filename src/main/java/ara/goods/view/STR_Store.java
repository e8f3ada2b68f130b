/*
 * Connects the store list screen to ARA_Goods_BIZ_STR_Store, forwarding grid, export, find,
 * insert, update and delete calls with the caller's WSCallback. The constructor maps three
 * permission keys to FormAccess entries. GetUpdateView builds an edit view whose users and files
 * sub views inherit the UpdatePerm decision.
 */
package ara.goods.view;

import android.content.Context;

import ara.goods.svc.ARA_Goods_BIZ_STR_Store;
import ara.goods.svc.VIEW_STR_Store;
import ara.utils.Tools;
import ara.utils.view.AraUpdateView;
import ara.utils.ws.WSCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.simple.JSONObject;

public class STR_Store extends VIEW_STR_Store {

    /**
     * Held for the Excel and PDF exports, which run after construction.
     */
    Context context;
    public STR_Store(List<Integer> keys, Context cntx) {
        context = cntx;

        // Each key maps to one entry independently. For example, holding 401102 alone grants
        // UpdatePerm but neither insert nor delete.
        boolean Update = Tools.Contains(keys, 401102);

        if (Tools.Contains(keys, 401101))
            FormAccess.add("InsertPerm");
        if (Update)
            FormAccess.add("UpdatePerm");
        if (Tools.Contains(keys, 401103))
            FormAccess.add("DeletePerm");

    }

    @Override
    public void GetCount(Object Filters, WSCallback callback) {
        ARA_Goods_BIZ_STR_Store.GetCount(Filters, callback, 0, true);
    }

    @Override
    public void GetFillGrid(int key, int startIndex, int pageSize, String OrderBy, Object Filters, WSCallback callback) {
        ARA_Goods_BIZ_STR_Store.FillGrid(key, Filters, startIndex, pageSize, OrderBy, callback, 0, true);
    }

    @Override
    public void GetExcel(String OrderBy, Object Filters, WSCallback callback) {
        // The exported columns come from the current form view, so the export follows that view's
        // column list.
        ARA_Goods_BIZ_STR_Store.FillGrid_Excel(Filters, OrderBy, Tools.GetColumns(GetFormView()), callback, context);
    }

    @Override
    public void GetPDF(String OrderBy, Object Filters, WSCallback callback) {
        ARA_Goods_BIZ_STR_Store.FillGrid_PDF(Filters, OrderBy, Tools.GetColumns(GetFormView()), callback, context);
    }

    @Override
    public void GetInsert(JSONObject Values, WSCallback callback) {
        // The whole Values object is passed through on insert and update, not picked field by
        // field.
        ARA_Goods_BIZ_STR_Store.insert(Values, callback, 0, false);
    }

    @Override
    public void GetDelete(Long[] Codes, WSCallback callback) {
        ARA_Goods_BIZ_STR_Store.delete(Codes, callback);
    }

    @Override
    public void GetFind(int Code, WSCallback callback) {
        ARA_Goods_BIZ_STR_Store.Find(Code, callback, 0, true);
    }

    @Override
    public void GetUpdate(int Code, JSONObject Values, WSCallback callback) {
        ARA_Goods_BIZ_STR_Store.update(Code, Values, callback);
    }

    @Override
    public AraUpdateView GetUpdateView(int Code, JSONObject values) {
        return new araUpdateView(Code, values);
    }

    private class araUpdateView extends AraUpdateView {

        public araUpdateView(int Code, JSONObject mv) {
            this.FormView = STR_Store.this.GetFormView();
            Subs = new ArrayList<>();
            // Read from the outer view's FormAccess at construction. Both sub views get the flag,
            // and both get the store code as their master id.
            Boolean Update = STR_Store.this.FormAccess.contains("UpdatePerm");
            Subs.add(new STR_StoreUsers(Update, Code));
            Subs.add(new STR_StoreFiles(Update, Code));
        }
    }
}

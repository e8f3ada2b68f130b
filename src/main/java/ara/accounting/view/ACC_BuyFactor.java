/*
 * Connects the buy-factor master form to the ARA_Accounting_BIZ_ACC_BuyFactor service. The
 * constructor turns the caller's permission list into Insert, Update and Delete flags in
 * FormAccess. Each grid, count, export and record operation is passed straight to the matching
 * static service call. When a record is opened for update, GetUpdateView builds an update view
 * that holds five sub-views: goods, checks, entered goods, files and a log.
 */
package ara.accounting.view;

import android.content.Context;

import ara.accounting.svc.ARA_Accounting_BIZ_ACC_BuyFactor;
import ara.accounting.svc.VIEW_ACC_BuyFactor;
import ara.utils.Tools;
import ara.utils.view.AraUpdateView;
import ara.utils.ws.WSCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.simple.JSONObject;

public class ACC_BuyFactor extends VIEW_ACC_BuyFactor {
    /**
     * Kept only for the Excel and PDF exports, which are the only methods here that pass it on.
     */
    Context context;

    public ACC_BuyFactor(List<Integer> perms, Context context) {
        this.context = context;
        // Only the update flag goes through this local. The update view later reads UpdatePerm
        // back from FormAccess instead of using this value.
        boolean allowEdit = Tools.Contains(perms, 311302);
        if (Tools.Contains(perms, 311301)) FormAccess.add("InsertPerm");
        if (allowEdit) FormAccess.add("UpdatePerm");
        if (Tools.Contains(perms, 311303)) FormAccess.add("DeletePerm");
    }

    @Override
    public void GetCount(Object searchValue, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_BuyFactor.GetCount(searchValue, callback, 0, true);
    }

    @Override
    public void GetFillGrid(int key, int startIndex, int pageSize, String orderBy, Object searchValue, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_BuyFactor.FillGrid(key, searchValue, startIndex, pageSize, orderBy, callback, 0, true);

    }

    @Override
    public void GetExcel(String orderBy, Object searchValue, WSCallback callback) {
        // The export gets its column list from the current form view through Tools.GetColumns,
        // along with the order and search that the grid uses.
        ARA_Accounting_BIZ_ACC_BuyFactor.FillGrid_Excel(searchValue, orderBy, Tools.GetColumns(GetFormView()), callback, context);
    }

    @Override
    public void GetPDF(String orderBy, Object searchValue, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_BuyFactor.FillGrid_PDF(searchValue, orderBy, Tools.GetColumns(GetFormView()), callback, context);
    }

    @Override
    public void GetInsert(JSONObject value, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_BuyFactor.insert(value, callback, 0, false);
    }

    @Override
    public void GetDelete(Long[] codes, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_BuyFactor.delete(codes, callback);
    }

    @Override
    public void GetFind(int code, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_BuyFactor.Find(code, callback, 0, true);
    }

    @Override
    public void GetUpdate(int code, JSONObject value, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_BuyFactor.update(code, value, callback);
    }

    @Override
    public AraUpdateView GetUpdateView(int code, JSONObject value) {
        // Returns a new inner view on every call, built for the given record code.
        return new araUpdateView(code, value);
    }

    /**
     * This inner class is non-static so that it can read the outer form view and its FormAccess
     * set.
     */
    private class araUpdateView extends AraUpdateView {
        //تنظیم مجدد ساختار پس زمینه ی فرم
        public araUpdateView(int code, JSONObject value) {
            FormView = ACC_BuyFactor.this.GetFormView();
            // Sub-views get edit rights only when the master has UpdatePerm. The entered-goods and
            // log sub-views take no flag at all.
            Boolean allowEdit = ACC_BuyFactor.this.FormAccess.contains("UpdatePerm");

            Subs = new ArrayList<>();
            Subs.add(new ACC_BuyFactorGoods(allowEdit));
            Subs.add(new ACC_BuyFactorCheck(allowEdit));
            Subs.add(new ACC_BuyFactorEnterGoods());
            // The record code is passed in so that uploaded files are attached to this buy factor.
            Subs.add(new ACC_BuyFactorFiles(allowEdit, code));
            Subs.add(new ACC_BuyFactorLog());

        }
    }
}

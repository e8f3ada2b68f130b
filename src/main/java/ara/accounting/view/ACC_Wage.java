/*
 * Drives the wage screen. List, count, export, insert and find go to ARA_Accounting_BIZ_ACC_Wage,
 * and editing a record opens an update view hosting one sale-price child grid. The constructor
 * grants insert and update flags from two permission codes; no delete flag is added here. The
 * update view reads the update flag back from FormAccess, so the price grid's edit flags follow
 * this screen's update access. The stored context feeds the Excel and PDF exports.
 */
package ara.accounting.view;

import android.content.Context;

import ara.accounting.svc.ARA_Accounting_BIZ_ACC_Wage;
import ara.accounting.svc.VIEW_ACC_Wage;
import ara.utils.Tools;
import ara.utils.view.AraFieldView;
import ara.utils.view.AraUpdateView;
import ara.utils.ws.WSCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.simple.JSONObject;

public class ACC_Wage extends VIEW_ACC_Wage {

    Context context;

    public ACC_Wage(List<Integer> _perms, Context context) {

        this.context = context;
        // The blank line does not break the if: the add below runs only when code 301005 is in
        // _perms.
        if (Tools.Contains(_perms, 301005))

            FormAccess.add("InsertPerm");
        Boolean UpdatePerm = Tools.Contains(_perms, 301006);

        if (UpdatePerm)
            FormAccess.add("UpdatePerm");
    }

    private class araUpdateView extends AraUpdateView {
        /**
         * The price grid receives only the update flag, read from FormAccess as the constructor
         * left it.
         */
        public araUpdateView(int VCode, JSONObject _item) {
            FormView = ACC_Wage.this.GetFormView();
            Boolean UpdatePerm = ACC_Wage.this.FormAccess.contains("UpdatePerm");
            Subs = new ArrayList<>();
            Subs.add(new ACC_WageSalePrice(UpdatePerm));
        }
    }


    @Override
    public Map<String, AraFieldView> GetFormInsert() {
        // Supplies the base's insert view as the insert form.
        return GetInsertView();
    }

    @Override
    public void GetInsert(JSONObject data, WSCallback callback) {
        // Insert passes 0, false, while the count, grid and find reads pass 0, true.
        ARA_Accounting_BIZ_ACC_Wage.insert(data, callback, 0, false);
    }

    @Override
    public AraUpdateView GetUpdateView(int VCode, JSONObject targetObject) {
        // Builds a new update view and price grid on every call.
        return new araUpdateView(VCode, targetObject);
    }

    @Override
    public void GetCount(Object SearchClause, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_Wage.GetCount(SearchClause, callback, 0, true);
    }

    @Override
    public void GetFillGrid(int key, int StartRowIndex, int PageSize, String SortC, Object SearchClause, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_Wage.FillGrid(key, SearchClause, StartRowIndex, PageSize, SortC, callback, 0, true);
    }

    @Override
    public void GetExcel(String SortC, Object SearchClause, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_Wage.FillGrid_Excel(SearchClause, SortC, Tools.GetColumns(GetFormView()), callback, context);
    }

    @Override
    public void GetPDF(String SortC, Object SearchClause, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_Wage.FillGrid_PDF(SearchClause, SortC, Tools.GetColumns(GetFormView()), callback, context);
    }

    @Override
    public void GetFind(int key, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_Wage.Find(key, callback, 0, true);
    }
}

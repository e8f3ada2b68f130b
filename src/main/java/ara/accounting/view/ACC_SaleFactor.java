/*
 * Drives the sale invoice screen. List, count, export, insert, delete, update and find calls go
 * straight to ARA_Accounting_BIZ_ACC_SaleFactor, and editing a record opens an update view that
 * hosts six child grids. The constructor sets the access flags first. The update view then reads
 * the update flag back from FormAccess, so the child grids that take a flag get their own insert,
 * update and delete access only when this screen granted update access. The context stored at
 * construction feeds the Excel and PDF exports.
 */
package ara.accounting.view;

import android.content.Context;

import ara.accounting.svc.ARA_Accounting_BIZ_ACC_SaleFactor;
import ara.accounting.svc.VIEW_ACC_SaleFactor;
import ara.utils.Tools;
import ara.utils.view.AraUpdateView;
import ara.utils.ws.WSCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.simple.JSONObject;

public class ACC_SaleFactor extends VIEW_ACC_SaleFactor {

    Context context;

    public ACC_SaleFactor(List<Integer> _perms, Context context) {

        this.context = context;
        Boolean UpdatePerm = Tools.Contains(_perms, 311402);

        if (Tools.Contains(_perms, 311401)) {
            FormAccess.add("InsertPerm");
        }
        if (UpdatePerm) {
            FormAccess.add("UpdatePerm");
        }
        if (Tools.Contains(_perms, 311403)) {
            FormAccess.add("DeletePerm");
        }
    }

    /**
     * Built on each GetUpdateView call. VCode reaches only the files grid, which keeps it as its
     * master code.
     */
    private class araUpdateView extends AraUpdateView {
        public araUpdateView(int VCode, JSONObject _item) {
            FormView = ACC_SaleFactor.this.GetFormView();
            // Taken from FormAccess rather than the permission list, so it matches what the
            // constructor granted. The goods, check, payment and files grids take it; the exit
            // goods and log grids are built without any flag.
            Boolean UpdatePerm = ACC_SaleFactor.this.FormAccess.contains("UpdatePerm");

            Subs = new ArrayList<>();
            Subs.add(new ACC_SaleFactorGoods(UpdatePerm));
            Subs.add(new ACC_SaleFactorCheck(UpdatePerm));
            Subs.add(new ACC_SaleFactorPayment(UpdatePerm));
            Subs.add(new ACC_SaleFactorExitGoods());
            Subs.add(new ACC_SaleFactorFiles(UpdatePerm, VCode));
            Subs.add(new ACC_SaleFactorLog());
        }
    }

    @Override
    public void GetCount(Object SearchClause, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_SaleFactor.GetCount(SearchClause, callback, 0, true);
    }

    @Override
    public void GetFillGrid(int key, int StartRowIndex, int PageSize, String SortC, Object SearchClause, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_SaleFactor.FillGrid(key, SearchClause, StartRowIndex, PageSize, SortC, callback, 0, true);
    }

    @Override
    public void GetExcel(String SortC, Object SearchClause, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_SaleFactor.FillGrid_Excel(SearchClause, SortC, Tools.GetColumns(GetFormView()), callback, context);
    }

    @Override
    public void GetPDF(String SortC, Object SearchClause, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_SaleFactor.FillGrid_PDF(SearchClause, SortC, Tools.GetColumns(GetFormView()), callback, context);
    }

    @Override
    public void GetInsert(JSONObject data, WSCallback callback) {
        // Insert passes 0, false, while the count, grid and find reads pass 0, true.
        ARA_Accounting_BIZ_ACC_SaleFactor.insert(data, callback, 0, false);
    }

    @Override
    public void GetDelete(Long[] keys, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_SaleFactor.delete(keys, callback);
    }

    @Override
    public void GetFind(int key, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_SaleFactor.Find(key, callback, 0, true);
    }

    @Override
    public void GetUpdate(int key, JSONObject data, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_SaleFactor.update(key, data, callback);
    }

    @Override
    public AraUpdateView GetUpdateView(int VCode, JSONObject targetObject) {
        // Each call builds a new update view with new child grid instances.
        return new araUpdateView(VCode, targetObject);
    }
}

/*
 * Adapts the payment list screen to the payment service. The constructor turns numeric permission
 * codes into access flags in FormAccess. Each overridden count, grid, export and edit hook passes
 * its arguments and the caller's callback to the matching static call on
 * ARA_Accounting_BIZ_ACC_Payment. The Excel and PDF exports build their column list from the
 * current form view and need the stored context.
 */
package ara.accounting.view;

import android.content.Context;

import ara.accounting.svc.ARA_Accounting_BIZ_ACC_Payment;
import ara.accounting.svc.VIEW_ACC_Payment;
import ara.utils.Tools;
import ara.utils.ws.WSCallback;

import java.util.List;

import org.json.simple.JSONObject;

public class ACC_Payment extends VIEW_ACC_Payment {

    /**
     * Kept from the constructor for the Excel and PDF exports, the only methods here that read it.
     */
    Context context;

    /**
     * Each of the three codes found in _perms adds one flag, and a missing code leaves its flag
     * out, so an empty list grants no insert, update or delete access.
     */
    public ACC_Payment(List<Integer> _perms, Context context) {
        this.context = context;
        if (Tools.Contains(_perms, 311501))
            FormAccess.add("InsertPerm");
        if (Tools.Contains(_perms, 311502))
            FormAccess.add("UpdatePerm");
        if (Tools.Contains(_perms, 311503))
            FormAccess.add("DeletePerm");
    }


    @Override
    public void GetCount(Object SearchClause, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_Payment.GetCount(SearchClause, callback, 0, true);
    }

    @Override
    public void GetFillGrid(int key, int StartRowIndex, int PageSize, String SortC, Object SearchClause, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_Payment.FillGrid(key, SearchClause, StartRowIndex, PageSize, SortC, callback, 0, true);
    }

    @Override
    public void GetExcel(String SortC, Object SearchClause, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_Payment.FillGrid_Excel(SearchClause, SortC, Tools.GetColumns(GetFormView()), callback, context);
    }

    @Override
    public void GetPDF(String SortC, Object SearchClause, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_Payment.FillGrid_PDF(SearchClause, SortC, Tools.GetColumns(GetFormView()), callback, context);
    }

    @Override
    public void GetInsert(JSONObject data, WSCallback callback) {
        // Insert passes 0, false as its trailing arguments, while the count and grid reads pass 0,
        // true.
        ARA_Accounting_BIZ_ACC_Payment.Insert(data, callback, 0, false);
    }

    @Override
    public void GetUpdate(int key, JSONObject data, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_Payment.Update(key, data, callback
        );
    }

    @Override
    public void GetDelete(Long[] keys, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_Payment.Delete(keys, callback);
    }

    @Override
    public void GetFind(int key, WSCallback callback) {
        // There is no separate find call here: one record comes back through the grid query, keyed
        // by key, with a null search clause, zero start row and page size, and an empty sort
        // string.
        ARA_Accounting_BIZ_ACC_Payment.FillGrid(key, null, 0, 0, "", callback, 0, true);
    }

}

/*
 * Form for customer checks, backed by ARA_Accounting_BIZ_ACC_Check. Every count, fill, export and
 * insert call passes false, while ACC_CheckMy passes true to the same service. Delete and update
 * carry no such flag. Both forms use the same three permission codes, and the update view adds a
 * files sub-grid tied to the record code.
 */
package ara.accounting.view;

import android.content.Context;

import ara.accounting.svc.ARA_Accounting_BIZ_ACC_Check;
import ara.accounting.svc.VIEW_ACC_CheckCustomer;
import ara.utils.Tools;
import ara.utils.view.AraUpdateView;
import ara.utils.ws.WSCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.simple.JSONObject;

public class ACC_CheckCustomer extends VIEW_ACC_CheckCustomer {
    /**
     * Used only by the Excel and PDF exports.
     */
    Context context;

    public ACC_CheckCustomer(List<Integer> perms, Context context) {
        this.context = context;
        if (Tools.Contains(perms, 301009)) FormAccess.add("InsertPerm");
        if (Tools.Contains(perms, 301010)) FormAccess.add("UpdatePerm");
        if (Tools.Contains(perms, 301011)) FormAccess.add("DeletePerm");
    }

    @Override
    public void GetCount(Object searchValue, WSCallback callback) {
        // false is the flag that separates this list from ACC_CheckMy's list in the same service.
        ARA_Accounting_BIZ_ACC_Check.GetCount(false, searchValue, callback, 0, true);
    }

    @Override
    public void GetFillGrid(int key, int startIndex, int pageSize, String orderBy, Object searchValue, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_Check.FillGrid(key, searchValue, startIndex, pageSize, orderBy, false, callback, 0, true);
    }

    @Override
    public void GetExcel(String orderBy, Object searchValue, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_Check.FillGrid_Excel(searchValue, orderBy, Tools.GetColumns(GetFormView()), false, callback, context);
    }

    @Override
    public void GetPDF(String orderBy, Object searchValue, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_Check.FillGrid_PDF(searchValue, orderBy, Tools.GetColumns(GetFormView()), false, callback, context);
    }

    @Override
    public void GetInsert(JSONObject value, WSCallback callback) {
        // Insert passes the same false flag, so new rows join this list and not ACC_CheckMy's.
        ARA_Accounting_BIZ_ACC_Check.insert(false, value, callback, 0, false);
    }

    @Override
    public void GetDelete(Long[] codes, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_Check.delete(codes, callback);
    }

    @Override
    public void GetFind(int code, WSCallback callback) {
        // A single record is fetched through FillGrid with the code as the key, a null search,
        // paging at 0/0, an empty order and the same false flag.
        ARA_Accounting_BIZ_ACC_Check.FillGrid(code, null, 0, 0, "", false, callback, 0, true);
    }

    @Override
    public void GetUpdate(int code, JSONObject value, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_Check.update(code, value, callback);
    }

    @Override
    public AraUpdateView GetUpdateView(int code, JSONObject value) {
        return new araUpdateView(code, value);
    }

    private class araUpdateView extends AraUpdateView {
        //تنظیم مجدد ساختار پس زمینه ی فرم
        public araUpdateView(int code, JSONObject value) {
            FormView = ACC_CheckCustomer.this.GetFormView();
            // The files sub-view may edit only when this form holds UpdatePerm.
            Boolean allowEdit = ACC_CheckCustomer.this.FormAccess.contains("UpdatePerm");

            Subs = new ArrayList<>();
            // The files are tied to the code argument. ACC_CheckMy reads the key from the JSON
            // value instead.
            Subs.add(new ACC_CheckFiles(allowEdit, code));

        }
    }
}

/*
 * Form for the user's own checks, backed by ARA_Accounting_BIZ_ACC_Check. Every count, fill,
 * export and insert call passes true, while ACC_CheckCustomer passes false to the same service.
 * Delete and update carry no flag. The permission codes match ACC_CheckCustomer's. The update view
 * adds a files sub-grid keyed by the record's key field taken from the JSON value.
 */
package ara.accounting.view;

import android.content.Context;

import ara.accounting.svc.ARA_Accounting_BIZ_ACC_Check;
import ara.accounting.svc.VIEW_ACC_CheckMy;
import ara.utils.Tools;
import ara.utils.view.AraUpdateView;
import ara.utils.ws.WSCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.simple.JSONObject;

public class ACC_CheckMy extends VIEW_ACC_CheckMy {
    /**
     * Used only by the Excel and PDF exports.
     */
    Context context;

    public ACC_CheckMy(List<Integer> perms, Context context) {
        this.context = context;
        if (Tools.Contains(perms, 301009)) FormAccess.add("InsertPerm");
        if (Tools.Contains(perms, 301010)) FormAccess.add("UpdatePerm");
        if (Tools.Contains(perms, 301011)) FormAccess.add("DeletePerm");
    }

    @Override
    public void GetCount(Object searchValue, WSCallback callback) {
        // true selects this form's list in the shared service; ACC_CheckCustomer passes false.
        ARA_Accounting_BIZ_ACC_Check.GetCount(true, searchValue, callback, 0, true);
    }

    @Override
    public void GetFillGrid(int key, int startIndex, int pageSize, String orderBy, Object searchValue, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_Check.FillGrid(key, searchValue, startIndex, pageSize, orderBy, true, callback, 0, true);
    }

    @Override
    public void GetExcel(String orderBy, Object searchValue, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_Check.FillGrid_Excel(searchValue, orderBy, Tools.GetColumns(GetFormView()), true, callback, context);
    }

    @Override
    public void GetPDF(String orderBy, Object searchValue, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_Check.FillGrid_PDF(searchValue, orderBy, Tools.GetColumns(GetFormView()), true, callback, context);
    }

    @Override
    public void GetInsert(JSONObject value, WSCallback callback) {
        // Insert passes the same true flag, so new rows land in this list.
        ARA_Accounting_BIZ_ACC_Check.insert(true, value, callback, 0, false);
    }

    @Override
    public void GetDelete(Long[] codes, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_Check.delete(codes, callback);
    }

    @Override
    public void GetFind(int code, WSCallback callback) {
        // A single record is fetched through FillGrid with the code as the key, a null search,
        // paging at 0/0, an empty order and the true flag.
        ARA_Accounting_BIZ_ACC_Check.FillGrid(code, null, 0, 0, "", true, callback, 0, true);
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
            FormView = ACC_CheckMy.this.GetFormView();
            // Edit rights for the files sub-view follow this form's UpdatePerm flag.
            Boolean allowEdit = ACC_CheckMy.this.FormAccess.contains("UpdatePerm");

            Subs = new ArrayList<>();
            // The owning code is read from the field named by keyFieldName in the JSON value, not
            // taken from the code argument. It is cast to int and then widened to the long that
            // ACC_CheckFiles expects.
            Subs.add(new ACC_CheckFiles(allowEdit, (int) Tools.GetValueI(value, ACC_CheckMy.this.keyFieldName)));

        }
    }
}

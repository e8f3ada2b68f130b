/*
 * Connects the category form to the ARA_Accounting_BIZ_ACC_Category service. The permission list
 * is turned into FormAccess flags, and each grid, export and record operation is forwarded to the
 * matching static call. Unlike the buy-factor form, it has no custom update view and no sub-grids.
 */
package ara.accounting.view;

import android.content.Context;

import ara.accounting.svc.ARA_Accounting_BIZ_ACC_Category;
import ara.accounting.svc.VIEW_ACC_Category;
import ara.utils.Tools;
import ara.utils.ws.WSCallback;

import java.util.List;

import org.json.simple.JSONObject;

public class ACC_Category extends VIEW_ACC_Category {
    /**
     * Used only by the Excel and PDF exports.
     */
    Context context;

    public ACC_Category(List<Integer> perms, Context context) {
        this.context = context;
        // Each permission code in the list grants one flag. A missing code leaves that operation
        // off, and an empty list leaves the form with no Insert, Update or Delete flags.
        if (Tools.Contains(perms, 311101))
            FormAccess.add("InsertPerm");
        if (Tools.Contains(perms, 311102))
            FormAccess.add("UpdatePerm");
        if (Tools.Contains(perms, 311103))
            FormAccess.add("DeletePerm");
    }

    @Override
    public void GetCount(Object searchValue, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_Category.GetCount(searchValue, callback, 0, true);
    }

    @Override
    public void GetFillGrid(int key, int startIndex, int pageSize, String orderBy, Object searchValue, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_Category.FillGrid(key, searchValue, startIndex, pageSize, orderBy, callback, 0, true);
    }

    @Override
    public void GetExcel(String orderBy, Object searchValue, WSCallback callback) {
        // The export columns come from the current form view, so they follow its layout.
        ARA_Accounting_BIZ_ACC_Category.FillGrid_Excel(searchValue, orderBy, Tools.GetColumns(GetFormView()), callback, context);
    }

    @Override
    public void GetPDF(String orderBy, Object searchValue, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_Category.FillGrid_PDF(searchValue, orderBy, Tools.GetColumns(GetFormView()), callback, context);
    }

    @Override
    public void GetInsert(JSONObject value, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_Category.insert(value, callback, 0, false);
    }

    @Override
    public void GetUpdate(int code, JSONObject value, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_Category.update(code, value, callback);
    }

    @Override
    public void GetDelete(Long[] codes, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_Category.delete(codes, callback);
    }

    @Override
    public void GetFind(int code, WSCallback callback) {
        // A single record is fetched through FillGrid, using the code as the key, a null search, a
        // start index and page size of 0, and an empty order.
        ARA_Accounting_BIZ_ACC_Category.FillGrid(code, null, 0, 0, "", callback, 0, true);
    }

}

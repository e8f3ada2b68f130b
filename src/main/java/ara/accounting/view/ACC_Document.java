/*
 * Document list form over ARA_Accounting_BIZ_ACC_Document. Each grid, count, export, insert,
 * update, delete and find call is passed straight on with the caller's callback. Codes 311201,
 * 311202 and 311203 grant insert, update and delete in that order, and a code missing from perms
 * leaves its flag out of FormAccess. Export calls pass the column list from the form view and the
 * stored context.
 */
package ara.accounting.view;

import android.content.Context;

import ara.accounting.svc.ARA_Accounting_BIZ_ACC_Document;
import ara.accounting.svc.VIEW_ACC_Document;
import ara.utils.Tools;
import ara.utils.ws.WSCallback;

import java.util.List;

import org.json.simple.JSONObject;

public class ACC_Document extends VIEW_ACC_Document {
    
    Context context;
    public ACC_Document(List<Integer> perms , Context context) {
        this.context = context;
        if (Tools.Contains(perms, 311201)) {
            FormAccess.add("InsertPerm");
        }
        if (Tools.Contains(perms, 311202)) {
            FormAccess.add("UpdatePerm");
        }
        if (Tools.Contains(perms, 311203)) {
            FormAccess.add("DeletePerm");
        }
    }
    
    @Override
    public void GetCount(Object filter, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_Document.GetCount(filter, callback,0,true);
    }

    @Override
    public void GetFillGrid(int ShowCount, int index, int type, String order, Object filter, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_Document.FillGrid(ShowCount, filter, index, type, order, callback,0,true);
    }

    @Override
    public void GetExcel(String order, Object filter, WSCallback callback) {
        // Columns are taken from GetFormView on each call, so Excel and PDF exports use the same
        // column list.
        ARA_Accounting_BIZ_ACC_Document.FillGrid_Excel(filter, order,Tools.GetColumns(GetFormView()) ,callback,context);
    }

    @Override
    public void GetPDF(String order, Object filter, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_Document.FillGrid_PDF(filter, order,Tools.GetColumns(GetFormView()),callback,context);
    }

    @Override
    public void GetInsert(JSONObject obj, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_Document.insert(obj, callback,0,false);
    }

    @Override
    public void GetUpdate(int code, JSONObject obj, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_Document.update(code, obj, callback);
    }

    @Override
    public void GetDelete(Long[] valuefield, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_Document.delete(valuefield, callback);
    }

    @Override
    public void GetFind(int code, WSCallback callback) {
        // The code goes in the ShowCount position of FillGrid, with a null filter, zero index and
        // type, and an empty order.
        ARA_Accounting_BIZ_ACC_Document.FillGrid(code,null,0,0,"",callback,0,true);
    }
}

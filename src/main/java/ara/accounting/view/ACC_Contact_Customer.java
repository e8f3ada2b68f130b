/*
 * Customer list form over ARA_Accounting_BIZ_ACC_Contact. Every grid, count, export, insert,
 * update, delete and find call is passed on with the caller's callback, and the count, grid and
 * export calls pass true as their first argument. Permission codes in perms decide which flags go
 * into FormAccess. The update view built for a row reuses this form's layout and adds a file
 * sub-grid and a log sub-grid for that contact.
 */
package ara.accounting.view;

import android.content.Context;

import ara.accounting.svc.ARA_Accounting_BIZ_ACC_Contact;
import ara.accounting.svc.VIEW_ACC_Contact_Customer;
import ara.utils.Tools;
import ara.utils.view.AraUpdateView;
import ara.utils.ws.WSCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.simple.JSONObject;

public class ACC_Contact_Customer extends VIEW_ACC_Contact_Customer {
 
    Context context;
    public ACC_Contact_Customer(List<Integer> perms , Context context) {
        this.context = context;
        // Code 301015 grants UpdatePerm, and through it also decides whether the file sub-grid in
        // the update view can be edited.
        boolean allowEdit = Tools.Contains(perms, 301015);
        if (Tools.Contains(perms, 301014)) {
            FormAccess.add("InsertPerm");
        }
        if (allowEdit) {
            FormAccess.add("UpdatePerm");
        }
        if (Tools.Contains(perms, 301016)) {
            FormAccess.add("DeletePerm");
        }
    }
    
    @Override
    public void GetCount(Object filter, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_Contact.GetCount(true,filter, callback,0,true);
    }

    @Override
    public void GetFillGrid(int ShowCount, int index, int type, String order, Object filter, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_Contact.FillGrid(true, ShowCount, filter, index, type, order, callback,0,true);
    }

    @Override
    public void GetExcel(String order, Object filter, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_Contact.FillGrid_Excel(true,filter, order,Tools.GetColumns(GetFormView()) ,callback,context);
    }

    @Override
    public void GetPDF(String order, Object filter, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_Contact.FillGrid_PDF(true,filter, order,Tools.GetColumns(GetFormView()),callback,context);
    }
    
    @Override
    public void GetInsert(JSONObject obj, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_Contact.insert(obj, callback,0,false);
    }

    @Override
    public void GetDelete(Long[] valuefield, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_Contact.delete(valuefield, callback);
    }

    /**
     * By position, code fills FillGrid's ShowCount slot, -1 the filter, 0 the index and type, and
     * the empty string the order.
     */
    @Override
    public void GetFind(int code, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_Contact.FillGrid(true, code, -1, 0, 0, "", callback,0,true);
    }
    @Override
    public void GetUpdate(int code, JSONObject obj, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_Contact.update(code, obj, callback);
    }

    @Override
    public AraUpdateView GetUpdateView(int CodeInt, JSONObject obj) {
        
        return new araUpdateView(CodeInt, obj);
    }

    private class araUpdateView extends AraUpdateView {

        public araUpdateView(int CodeInt, JSONObject obj) {

            FormView = ACC_Contact_Customer.this.GetFormView();
            // Read each time an update view is built, so it reflects the access set in this form's
            // constructor.
            Boolean allowEdit = ACC_Contact_Customer.this.FormAccess.contains("UpdatePerm");
            Subs = new ArrayList<>();
            // CodeInt is the contact code that the file sub-grid loads files for and attaches new
            // files to.
            Subs.add(new ACC_ContactFiles(allowEdit, CodeInt));
            Subs.add(new ACC_ContactLog());
            
        }
    }

    
}

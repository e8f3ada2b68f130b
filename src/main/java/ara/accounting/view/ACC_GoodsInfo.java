/*
 * Goods list form over ARA_Accounting_BIZ_ACC_GoodsInfo, with permission codes 301001, 301002 and
 * 301003 granting insert, update and delete. Besides the list, export, find, update and delete
 * calls, it adds two buttons that open insert dialogs, a short one and a full one. Their OK
 * callbacks call insert or insertFull. After a successful insert the list is refreshed through
 * araBasicForm; plain OK also alerts the result and dismisses the dialog, while insert-and-next
 * only refreshes. The update view for a row adds sale price, file and log sub-grids.
 */
package ara.accounting.view;

import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import ara.accounting.svc.ARA_Accounting_BIZ_ACC_GoodsInfo;
import ara.accounting.svc.VIEW_ACC_GoodsInfo;
import ara.utils.DialogCallback;
import ara.utils.R;
import ara.utils.SysActivity;
import ara.utils.Tools;
import ara.utils.form.AraDialog;
import ara.utils.view.AraButton;
import ara.utils.view.AraUpdateView;
import ara.utils.ws.WSCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.simple.JSONObject;

public class ACC_GoodsInfo extends VIEW_ACC_GoodsInfo {
    
    Context context;
    public ACC_GoodsInfo(List<Integer> perms , Context context) {
        this.context = context;
        if (Tools.Contains(perms, 301001)) {
            FormAccess.add("InsertPerm");
        }
        if (Tools.Contains(perms, 301003)) {
            FormAccess.add("DeletePerm");
        }
        // Besides setting UpdatePerm, this decides through FormAccess whether the sale price and
        // file sub-grids can be edited when a row is opened.
        boolean allowEdit = Tools.Contains(perms, 301002);
        if (allowEdit) {
            FormAccess.add("UpdatePerm");
        }
        
        // The two buttons open the same kind of dialog but pair different input views with
        // different service calls: GetInsertView with insert, and GetInsertViewFull with
        // insertFull.
        PerFormButtons = new ArrayList<>();
        PerFormButtons.add(new btnInsertRecord("کالای جدید" ,R.drawable.abc_ic_ab_back_material));
        PerFormButtons.add(new btnInsertRecordFull("کالای جدید(کامل)" ,R.drawable.ic_add_new));
    }
    
    @Override
    public void GetCount(Object filter, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_GoodsInfo.GetCount(filter, callback,0,true);
    }

    @Override
    public void GetFillGrid(int ShowCount, int index, int type, String order, Object filter, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_GoodsInfo.FillGrid(ShowCount, filter, index, type, order, callback,0,true);
    }

    @Override
    public void GetExcel(String order, Object filter, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_GoodsInfo.FillGrid_Excel(filter, order,Tools.GetColumns(GetFormView()) ,callback,context);
    }

    @Override
    public void GetPDF(String order, Object filter, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_GoodsInfo.FillGrid_PDF(filter, order,Tools.GetColumns(GetFormView()),callback,context);
    }

    
    @Override
    public void GetFind(int code, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_GoodsInfo.Find(code,callback,0,true);
    }

    @Override
    public void GetUpdate(int code, JSONObject obj, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_GoodsInfo.update(code, obj, callback);
    }

    @Override
    public void GetDelete(Long[] code, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_GoodsInfo.delete(code, callback);
    }

    /**
     * Short insert button. Its dialog offers OK and OK-and-next, each bound to a callback below
     * that sends the dialog's value to insert.
     */
    private class btnInsertRecord extends AraButton {
        public btnInsertRecord(String title, int imageId) {
            Title = title;
            ImageId = imageId;
        }

        @Override
        public void OnClick(SysActivity sysa, Fragment fa, int CodeInt, WSCallback callback) {
            AraDialog.ShowDialog_Insert(sysa, "کالای جدید", VIEW_ACC_GoodsInfo.GetInsertView(), new callbackOnDialogOkClick_Insert(),new callbackOnDialogOkClick_InsertAndNext());
        }
        
        public class callbackOnDialogOkClick_Insert extends DialogCallback {
            @Override
            public void onSuccess(Context cntx, Object obj, DialogInterface dialog) {
                // obj is the value the dialog collected. The context and dialog go to
                // callbackAfterInsert so it can alert and close the dialog on success.
                ARA_Accounting_BIZ_ACC_GoodsInfo.insert(obj, new callbackAfterInsert(cntx, dialog),0,false);
                
            }
        }

        public class callbackOnDialogOkClick_InsertAndNext extends DialogCallback {
            @Override
            public void onSuccess(Context cntx, Object obj, DialogInterface dialog) {
                ARA_Accounting_BIZ_ACC_GoodsInfo.insert(obj, new callbackAfterInsertAndNext(cntx, dialog),0,false);
            }
        }
        
    }
    
    /**
     * Full insert button. It follows the same dialog flow as btnInsertRecord but is built from the
     * full insert view and saves through insertFull.
     */
    private class btnInsertRecordFull extends AraButton {
        public btnInsertRecordFull(String title, int imageId) {
            Title = title;
            ImageId = imageId;
        }

        @Override
        public void OnClick(SysActivity sysa, Fragment fa, int CodeInt, WSCallback callback) {
            AraDialog.ShowDialog_Insert(sysa, "کالای جدید(کامل)", VIEW_ACC_GoodsInfo.GetInsertViewFull(), new callbackOnDialogOkClick_Insert(),new callbackOnDialogOkClick_InsertAndNext());
        }
        
        public class callbackOnDialogOkClick_Insert extends DialogCallback {
            @Override
            public void onSuccess(Context cntx, Object obj, DialogInterface dialog) {
                ARA_Accounting_BIZ_ACC_GoodsInfo.insertFull(obj, new callbackAfterInsert(cntx, dialog),0,false);
                
            }
        }

        public class callbackOnDialogOkClick_InsertAndNext extends DialogCallback {
            @Override
            public void onSuccess(Context cntx, Object obj, DialogInterface dialog) {
                ARA_Accounting_BIZ_ACC_GoodsInfo.insertFull(obj, new callbackAfterInsertAndNext(cntx, dialog),0,false);
            }
        }
        
    }
    
    /**
     * On success it refreshes the goods list. Unlike callbackAfterInsert, it shows no alert and
     * does not dismiss the stored dialog.
     */
    private class callbackAfterInsertAndNext extends WSCallback {
        DialogInterface dialog;
        
        public callbackAfterInsertAndNext(Context cntx, DialogInterface dialog) {
            super(cntx, "ثبت رکورد جدید");
            this.dialog = dialog;
            
        }
        
        @Override
        public void onSuccess(Object res) {
            ACC_GoodsInfo.this.araBasicForm.RefreshList(true);
            
            
        }
        
    }
    
    /**
     * On success it alerts the service result, refreshes the list, then dismisses the dialog, so
     * the dialog closes only after the refresh has been requested.
     */
    private class callbackAfterInsert extends WSCallback {
        DialogInterface dialog;
        
        public callbackAfterInsert(Context cntx, DialogInterface dialog) {
            super(cntx, "ثبت رکورد جدید");
            this.dialog = dialog;
            
        }
        
        @Override
        public void onSuccess(Object res) {
            Tools.Alert(res.toString());
            ACC_GoodsInfo.this.araBasicForm.RefreshList(true);
            dialog.dismiss();
            
        }
        
    }
    
    /**
     * Builds the update view for one goods row: the form's own layout plus sale price, file and
     * log sub-grids. The first two are editable only if this form has UpdatePerm.
     */
    private class araUpdateView extends AraUpdateView {

        public araUpdateView(int CodeInt, JSONObject obj) {

            FormView = ACC_GoodsInfo.this.GetFormView();
            Boolean allowEdit = ACC_GoodsInfo.this.FormAccess.contains("UpdatePerm");
            Subs = new ArrayList<>();
            // The price sub-grid gets no goods code here. Its list call takes the master key as an
            // argument instead.
            Subs.add(new ACC_GoodsSalePrice(allowEdit));
            Subs.add(new ACC_GoodsFiles(allowEdit, CodeInt));
            Subs.add(new ACC_GoodsLog());
            
        }
    }
    
    @Override
    public AraUpdateView GetUpdateView(int CodeInt, JSONObject obj) {
        
        return new araUpdateView(CodeInt, obj);
    }
}

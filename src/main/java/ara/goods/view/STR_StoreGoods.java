/*
 * Drives the store goods list. Grid, export, find, update and delete go straight to
 * ARA_Goods_BIZ_STR_StoreGoods. Inserts go through two form buttons: each opens an insert dialog
 * with its own form view and calls either insert or insertFull. Both buttons share two completion
 * callbacks, one that closes the dialog and one that keeps it open for the next record. The edit
 * view adds files and log sub views and a per-row button that fetches GetKartex_Storage as a
 * downloadable export.
 */
package ara.goods.view;

import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import ara.goods.svc.ARA_Goods_BIZ_STR_StoreGoods;
import ara.goods.svc.VIEW_STR_StoreGoods;
import ara.utils.DialogCallback;
import ara.utils.R;
import ara.utils.SysActivity;
import ara.utils.Tools;
import ara.utils.file.WSAsyncFileDownloadCaller;
import ara.utils.form.AraDialog;
import ara.utils.view.AraButton;
import ara.utils.view.AraUpdateView;
import ara.utils.ws.WSCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.simple.JSONObject;

public class STR_StoreGoods extends VIEW_STR_StoreGoods {

    /**
     * Used by the Excel and PDF exports.
     */
    Context context;
    public STR_StoreGoods(List<Integer> keys, Context cntx) {
        this.context = cntx;
        if (Tools.Contains(keys, 401501))
            FormAccess.add("InsertPerm");
        if (Tools.Contains(keys, 401502))
            FormAccess.add("UpdatePerm");
        if (Tools.Contains(keys, 401503))
            FormAccess.add("DeletePerm");

        // The two insert buttons are added regardless of the keys, so they are present even when
        // InsertPerm was not granted.
        PerFormButtons = new ArrayList<>();
        PerFormButtons.add(new btnInsertGoods("کالای انبار جدید", R.drawable.abc_ic_ab_back_material));
        PerFormButtons.add(new btnInsertGoodsFull("کالای انباری جدید(کامل)", R.drawable.ic_add_new));

    }

    @Override
    public void GetCount(Object Filters, WSCallback callback) {
        ARA_Goods_BIZ_STR_StoreGoods.GetCount(Filters, callback, 0, true);
    }

    @Override
    public void GetFillGrid(int key, int startIndex, int pageSize, String OrderBy, Object Filters, WSCallback callback) {
        ARA_Goods_BIZ_STR_StoreGoods.FillGrid(key, Filters, startIndex, pageSize, OrderBy, callback, 0, true);
    }

    @Override
    public void GetExcel(String OrderBy, Object Filters, WSCallback callback) {
        ARA_Goods_BIZ_STR_StoreGoods.FillGrid_Excel(Filters, OrderBy, Tools.GetColumns(GetFormView()), callback, context);
    }

    @Override
    public void GetPDF(String OrderBy, Object Filters, WSCallback callback) {
        ARA_Goods_BIZ_STR_StoreGoods.FillGrid_PDF(Filters, OrderBy, Tools.GetColumns(GetFormView()), callback, context);
    }

    @Override
    public void GetDelete(Long[] Codes, WSCallback callback) {
        ARA_Goods_BIZ_STR_StoreGoods.delete(Codes, callback);
    }

    @Override
    public void GetFind(int Code, WSCallback callback) {
        ARA_Goods_BIZ_STR_StoreGoods.Find(Code, callback, 0, true);
    }

    @Override
    public void GetUpdate(int Code, JSONObject Values, WSCallback callback) {
        // Values is handed to the service whole.
        ARA_Goods_BIZ_STR_StoreGoods.update(Code, Values, callback);
    }

    @Override
    public AraUpdateView GetUpdateView(int Code, JSONObject values) {
        return new araUpdateView(Code, values);
    }

    private class araUpdateView extends AraUpdateView {

        public araUpdateView(int Code, JSONObject mv) {
            this.FormView = STR_StoreGoods.this.GetFormView();
            Subs = new ArrayList<>();
            // The files sub view is built with update only when this view has UpdatePerm, so file
            // editing follows this view's UpdatePerm.
            Subs.add(new STR_StoreGoodsFiles(FormAccess.contains("UpdatePerm"), Code));
            Subs.add(new STR_StoreGoodsLog());

            // Every row of the edit view gets a print button, attached whatever the permissions.
            PerRowButtons = new ArrayList<>();
            PerRowButtons.add(new btnPrint());

        }
        private class btnPrint extends AraButton {
            public btnPrint(){
                Title = "چاپ کاردکس...";
            }
            public void OnClick(SysActivity sysa, Fragment fa, int code, WSCallback callback) {
                // The clicked row's code selects the record, and the result comes back as a file
                // through an export download callback tied to the activity.
                ARA_Goods_BIZ_STR_StoreGoods.GetKartex_Storage(code, new WSAsyncFileDownloadCaller.callbackExport(sysa), sysa);
            }
        }

    }

    private class btnInsertGoods extends AraButton {
        public btnInsertGoods(String title, int image){
            Title = title;
            ImageId = image;
        }
        public void OnClick(SysActivity sysa, Fragment fa, int code, WSCallback callback) {
            // Shows the insert dialog with GetInsertView_Selected as its form. The two callbacks
            // cover the plain OK and the insert-and-next choice.
            AraDialog.ShowDialog_Insert(
                    sysa,
                    this.Title,
                    GetInsertView_Selected(),
                    new callbackOnDialogOkClick_Insert(),
                    new callbackOnDialogOkClick_InsertAndNext()
            );
        }
        /**
         * The unqualified names in OnClick above resolve to this button's own nested classes. So
         * this button calls insert, while the same-named classes in the full button call
         * insertFull.
         */
        public class callbackOnDialogOkClick_Insert extends DialogCallback {
            public void onSuccess(Context cntx, Object res, DialogInterface dialog) {
                ARA_Goods_BIZ_STR_StoreGoods.insert(res, new callbackAfterInsert(cntx, dialog), 0, false);
            }
        }
        public class callbackOnDialogOkClick_InsertAndNext extends DialogCallback {
            public void onSuccess(Context cntx, Object res, DialogInterface dialog) {
                ARA_Goods_BIZ_STR_StoreGoods.insert(res, new callbackAfterInsertAndNext(cntx, dialog), 0, false);
            }
        }
    }
    private class btnInsertGoodsFull extends AraButton {
        public btnInsertGoodsFull(String title, int image){
            Title = title;
            ImageId = image;
        }
        public void OnClick(SysActivity sysa, Fragment fa, int code, WSCallback callback) {
            // Same dialog as the other button, but built from GetInsertView_Full, with results
            // sent to insertFull.
            AraDialog.ShowDialog_Insert(
                    sysa,
                    this.Title,
                    GetInsertView_Full(),
                    new callbackOnDialogOkClick_Insert(),
                    new callbackOnDialogOkClick_InsertAndNext()
            );
        }
        public class callbackOnDialogOkClick_Insert extends DialogCallback {
            public void onSuccess(Context cntx, Object res, DialogInterface dialog) {
                ARA_Goods_BIZ_STR_StoreGoods.insertFull(res, new callbackAfterInsert(cntx, dialog), 0, false);
            }
        }
        public class callbackOnDialogOkClick_InsertAndNext extends DialogCallback {
            public void onSuccess(Context cntx, Object res, DialogInterface dialog) {
                ARA_Goods_BIZ_STR_StoreGoods.insertFull(res, new callbackAfterInsertAndNext(cntx, dialog), 0, false);
            }
        }
    }
    /**
     * Completes a single insert: shows the service result as an alert, reloads the list, then
     * dismisses the dialog.
     */
    private class callbackAfterInsert extends WSCallback {
        DialogInterface dialog;
        public callbackAfterInsert(Context context, DialogInterface idialog){
            // Both insert callbacks pass the same title string to WSCallback.
            super(context, "ثبت رکورد جدید");
            dialog = idialog;
        }
        @Override
        public void onSuccess(Object result) {
            // result must be non-null, because toString is called on it directly.
            Tools.Alert(result.toString());
            STR_StoreGoods.this.araBasicForm.RefreshList(true);
            dialog.dismiss();
        }
    }
    /**
     * Reloads the list but shows no alert and never dismisses the dialog, so another record can be
     * entered straight away.
     */
    private class callbackAfterInsertAndNext extends WSCallback {
        DialogInterface dialog;
        public callbackAfterInsertAndNext(Context context, DialogInterface idialog){
            super(context, "ثبت رکورد جدید");
            dialog = idialog;
        }
        @Override
        public void onSuccess(Object result) {
            STR_StoreGoods.this.araBasicForm.RefreshList(true);
        }
    }

}

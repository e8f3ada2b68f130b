/*
 * Backs the ostrich list screen. The list, its count and its exports go through the service's
 * _Active calls with a false flag, while find, update and delete use the plain calls. Two form
 * buttons open buy dialogs. Each converts the entered age to days and inserts through insertBuy,
 * and on success the shared insert callbacks refresh the list. In the update view, holders of
 * UpdatePerm get sale, kill and loss row buttons. Each stores the clicked row's code, shows a
 * dialog and, on OK, sends that code with the dialog values to the matching service update.
 */
package igs.ostrich.view;

import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import ara.utils.DialogCallback;
import ara.utils.R;
import ara.utils.SysActivity;
import ara.utils.Tools;
import ara.utils.form.AraDialog;
import ara.utils.view.AraButton;
import ara.utils.view.AraFieldView;
import ara.utils.view.AraUpdateView;
import ara.utils.ws.WSCallback;

import igs.ostrich.OstActivity;
import igs.ostrich.svc.IGS_Ostrich_BIZ_OST_Ostrich;
import igs.ostrich.svc.VIEW_OST_Ostrich;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.simple.JSONObject;

public class OST_Ostrich extends VIEW_OST_Ostrich {

    /**
     * Set once in the constructor; only the Excel and PDF exports use it.
     */
    Context context;

    public OST_Ostrich(List<Integer> accessList, Context cntx) {

        context = cntx;
        // Each of the three access codes adds one permission name. The same UpdatePerm name later
        // decides whether the sale, kill and loss buttons appear in the update view.
        Boolean isEdit = Tools.Contains(accessList, 651502);
        if (Tools.Contains(accessList, 651501))
            FormAccess.add("InsertPerm");
        if (isEdit)
            FormAccess.add("UpdatePerm");
        if (Tools.Contains(accessList, 651503))
            FormAccess.add("DeletePerm");

        // The form-level buttons are built after the permissions, and both are added whatever the
        // access list holds.
        PerFormButtons = new ArrayList<>();
        PerFormButtons.add(new btnBuyChicken("خرید جوجه", R.drawable.abc_ic_ab_back_material));
        PerFormButtons.add(new btnBuyOstrich("خرید شترمرغ", R.drawable.ic_add_new));
    }


    @Override
    public void GetCount(Object query, WSCallback callback) {
        // The count must use the same _Active call and false flag as GetFillGrid, so that the
        // count matches the rows the grid pages through.
        IGS_Ostrich_BIZ_OST_Ostrich.GetCount_Active(false, query, callback, 0, true);
    }

    @Override
    public void GetFillGrid(int code, int pageNumber, int pageCount, String sort, Object query, WSCallback callback) {
        IGS_Ostrich_BIZ_OST_Ostrich.FillGrid_Active(code, false, query, pageNumber, pageCount, sort, callback, 0, true);
    }

    @Override
    public void GetExcel(String sort, Object query, WSCallback callback) {
        // The export columns are taken from the live form view, with the same false flag as the
        // grid.
        IGS_Ostrich_BIZ_OST_Ostrich.FillGrid_Excel_Active(false, query, sort, Tools.GetColumns(GetFormView()), callback, context);
    }

    @Override
    public void GetPDF(String sort, Object query, WSCallback callback) {
        IGS_Ostrich_BIZ_OST_Ostrich.FillGrid_PDF_Active(false, query, sort, Tools.GetColumns(GetFormView()), callback, context);
    }


    @Override
    public void GetDelete(Long[] codes, WSCallback callback) {
        IGS_Ostrich_BIZ_OST_Ostrich.delete(codes, callback);
    }

    @Override
    public void GetFind(int code, WSCallback callback) {
        IGS_Ostrich_BIZ_OST_Ostrich.Find(code, callback, 0, true);
    }

    @Override
    public void GetUpdate(int code, JSONObject record, WSCallback callback) {
        IGS_Ostrich_BIZ_OST_Ostrich.update(code, record, callback);
    }

    @Override
    public AraUpdateView GetUpdateView(int code, JSONObject record) {

        return new araUpdateView(code, record);
    }

    private class araUpdateView extends AraUpdateView {
        public araUpdateView(int code, JSONObject record) {
            super();
            FormView = OST_Ostrich.this.GetFormView();
            Subs = new ArrayList<>();

            // The OST_OstrichLog sub-grid is added without any permission check, unlike the row
            // buttons below.
            Subs.add(new OST_OstrichLog());

            Boolean isEdit = OST_Ostrich.this.FormAccess.contains("UpdatePerm");

            // The row buttons are only added when UpdatePerm is present; otherwise the list stays
            // empty and no sale, kill or loss action is offered.
            PerRowButtons = new ArrayList<>();
            if (isEdit) {
                PerRowButtons.add(new SaleButton());
                PerRowButtons.add(new KillButton());
                PerRowButtons.add(new LossButton());
            }
        }

        private class SaleButton extends AraButton {
            /**
             * Holds the row code from the last click until the dialog's OK handler reads it. A
             * second click before OK overwrites it, so the update goes to the latest row clicked.
             */
            int ostVCodeInt;

            public SaleButton() {
                Title = "ثبت فروش...";
            }

            @Override
            public void OnClick(SysActivity sysa, Fragment fa, int code, WSCallback callback) {
                ostVCodeInt = code;
                Map<String, AraFieldView> View = VIEW_OST_Ostrich.GetSaleView();
                AraDialog.ShowDialog(sysa, Title, View, new callbackOnDialogOkClick_DoingButton());
            }

            public class callbackOnDialogOkClick_DoingButton extends DialogCallback {
                @Override
                public void onSuccess(Context cntx, Object data, DialogInterface dialog) {
                    JSONObject o = (JSONObject) data;
                    // The int row code becomes a one-element Long array by way of a string, so 42
                    // turns into "42" and then 42L. The arguments for updateSale are passed in the
                    // order date, price, weight, description.
                    IGS_Ostrich_BIZ_OST_Ostrich.updateSale(new Long[]{Long.parseLong(ostVCodeInt + "")} , Tools.GetValueS(o, "ostFinalDateStr"),  Tools.GetValueI(o, "ostSalePriceInt"), Tools.GetValueI(o, "ostWeightInt"), Tools.GetValueS(o, "ostDescStr"), new callback_UpdateDoing(cntx, dialog));
                }
            }

        }

        private class KillButton extends AraButton {
            /**
             * Keeps the clicked row's code between the click and the dialog's OK handler.
             */
            int ostVCodeInt;

            public KillButton() {
                Title = "ثبت کشتار...";
            }

            @Override
            public void OnClick(SysActivity sysa, Fragment fa, int code, WSCallback callback) {
                ostVCodeInt = code;
                Map<String, AraFieldView> View = VIEW_OST_Ostrich.GetKillView();
                AraDialog.ShowDialog(sysa, Title, View, new callbackOnDialogOkClick_DoingButton());
            }

            public class callbackOnDialogOkClick_DoingButton extends DialogCallback {
                @Override
                public void onSuccess(Context cntx, Object data, DialogInterface dialog) {
                    JSONObject o = (JSONObject) data;
                    // updateKill takes weight before price, the opposite of updateSale, so
                    // reordering these arguments changes which value is stored as which.
                    IGS_Ostrich_BIZ_OST_Ostrich.updateKill(new Long[]{Long.parseLong(ostVCodeInt + "")}, Tools.GetValueS(o, "ostFinalDateStr"), Tools.GetValueI(o, "ostWeightInt"), Tools.GetValueI(o, "ostSalePriceInt"), Tools.GetValueS(o, "ostDescStr"), new callback_UpdateDoing(cntx, dialog));
                }
            }
        }

        private class LossButton extends AraButton {
            /**
             * Keeps the clicked row's code between the click and the dialog's OK handler.
             */
            int ostVCodeInt;

            public LossButton() {
                Title = "ثبت تلفات...";
            }

            @Override
            public void OnClick(SysActivity sysa, Fragment fa, int code, WSCallback callback) {
                ostVCodeInt = code;
                Map<String, AraFieldView> View = VIEW_OST_Ostrich.GetLossView();
                AraDialog.ShowDialog(sysa, Title, View, new callbackOnDialogOkClick_DoingButton());
            }

            public class callbackOnDialogOkClick_DoingButton extends DialogCallback {
                @Override
                public void onSuccess(Context cntx, Object data, DialogInterface dialog) {
                    JSONObject o = (JSONObject) data;
                    // updateLoss sends no price, only the date, weight and description for the
                    // single selected row.
                    IGS_Ostrich_BIZ_OST_Ostrich.updateLoss(new Long[]{Long.parseLong(ostVCodeInt + "")}, Tools.GetValueS(o, "ostFinalDateStr"), Tools.GetValueI(o, "ostWeightInt"), Tools.GetValueS(o, "ostDescStr"), new callback_UpdateDoing(cntx, dialog));
                }
            }
        }


        /**
         * Shared by all three row buttons. On success it refreshes the list through the static
         * OstActivity.basicForm, not through this form's araBasicForm, then alerts and dismisses
         * the dialog.
         */
        private class callback_UpdateDoing extends WSCallback {

            DialogInterface dialog;

            public callback_UpdateDoing(Context cntx, DialogInterface d) {
                super(cntx, "ثبت تغییرات");
                dialog = d;
            }

            @Override
            public void onSuccess(Object res) {
                OstActivity.basicForm.RefreshList(true);
                Tools.Alert("ثبت تغییرات با موفقیت انجام شد");
                // The dialog is closed only on success, so the user can retry after a failed
                // update.
                dialog.dismiss();
            }
        }

    }

    private class btnBuyChicken extends AraButton {
        public btnBuyChicken(String title, int imageResourceId)
        {
            Title = title;
            ImageId = imageResourceId;
        }

        @Override
        public void OnClick(SysActivity sysa, Fragment fa, final int code, WSCallback callback ) {
            // GetInsertView_BuyOstrich supplies the fields. The first callback handles a plain
            // insert and the second an insert that leaves the dialog open for the next entry.
            AraDialog.ShowDialog_Insert(sysa, "خرید جوجه", VIEW_OST_Ostrich.GetInsertView_BuyOstrich(), new callbackOnDialogOkClick_Insert(), new callbackOnDialogOkClick_InsertAndNext());
        }

        public class callbackOnDialogOkClick_Insert extends DialogCallback {
            @Override
            public void onSuccess(Context cntx, Object data, DialogInterface dialog) {
                JSONObject o = (JSONObject) data;

                // age is entered in months, stored in days
                int ageMonth = Tools.GetValueI(o, "ostBuyAgeDaysInt");
                // A value of 3 is stored as 90 days. The key is overwritten in place, so the
                // service never sees the entered month count.
                o.put("ostBuyAgeDaysInt", ageMonth * 30);

                // Chick purchases also set ostStateTny to 1, which the adult purchase callbacks
                // below do not set.
                o.put("ostStateTny", 1);

                IGS_Ostrich_BIZ_OST_Ostrich.insertBuy(o, new callbackAfterInsert(cntx, dialog), 0, false);
            }
        }
        public class callbackOnDialogOkClick_InsertAndNext extends DialogCallback {
            @Override
            public void onSuccess(Context cntx, Object data, DialogInterface dialog) {
                JSONObject o = (JSONObject) data;

                // This repeats the month-to-days conversion in callbackOnDialogOkClick_Insert, so
                // any change to it must be made in both places.
                int ageMonth = Tools.GetValueI(o, "ostBuyAgeDaysInt");
                o.put("ostBuyAgeDaysInt", ageMonth * 30);

                o.put("ostStateTny", 1);

                IGS_Ostrich_BIZ_OST_Ostrich.insertBuy(o, new callbackAfterInsertAndNext(cntx, dialog), 0, false);
            }
        }
    }

    private class btnBuyOstrich extends AraButton {
        public btnBuyOstrich(String title, int imageResourceId)
        {
            Title = title;
            ImageId = imageResourceId;
        }

        @Override
        public void OnClick(SysActivity sysa, Fragment fa, final int code, WSCallback callback ) {
            // This uses GetInsertView_Buy, the adult form, with the same insert and
            // insert-and-next callback pair as the chick button.
            AraDialog.ShowDialog_Insert(sysa, "خرید شترمرغ", VIEW_OST_Ostrich.GetInsertView_Buy(), new callbackOnDialogOkClick_Insert(), new callbackOnDialogOkClick_InsertAndNext());
        }

        public class callbackOnDialogOkClick_Insert extends DialogCallback {
            @Override
            public void onSuccess(Context cntx, Object data, DialogInterface dialog) {
                JSONObject o = (JSONObject) data;

                // age is entered in years, stored in days
                int ageYear = Tools.GetValueI(o, "ostBuyAgeDaysInt");
                // A value of 2 is stored as 730 days, replacing the entered year count under the
                // same key.
                o.put("ostBuyAgeDaysInt", ageYear * 365);

                IGS_Ostrich_BIZ_OST_Ostrich.insertBuy(o, new callbackAfterInsert(cntx, dialog), 0, false);
            }
        }
        public class callbackOnDialogOkClick_InsertAndNext extends DialogCallback {
            @Override
            public void onSuccess(Context cntx, Object data, DialogInterface dialog) {
                JSONObject o = (JSONObject) data;

                // This repeats the year-to-days conversion from callbackOnDialogOkClick_Insert;
                // keep the two in step.
                int ageYear = Tools.GetValueI(o, "ostBuyAgeDaysInt");
                o.put("ostBuyAgeDaysInt", ageYear * 365);

                IGS_Ostrich_BIZ_OST_Ostrich.insertBuy(o, new callbackAfterInsertAndNext(cntx, dialog), 0, false);
            }
        }
    }

    /**
     * Shared by both buy buttons for a plain insert. It shows the service's result text, refreshes
     * this form's list, then closes the dialog.
     */
    private class callbackAfterInsert extends WSCallback {
        DialogInterface dialog;

        public callbackAfterInsert(Context cntx, DialogInterface d) {
            super(cntx, "ثبت رکورد جدید");
            dialog = d;
        }

        @Override
        public void onSuccess(Object res) {
            // res.toString() needs a non-null result; the text shown is whatever the service
            // returns.
            Tools.Alert(res.toString());
            OST_Ostrich.this.araBasicForm.RefreshList(true);
            dialog.dismiss();
        }
    }

    /**
     * Used by the insert-and-next path of both buy buttons. Unlike callbackAfterInsert, it neither
     * shows an alert nor dismisses the dialog.
     */
    private class callbackAfterInsertAndNext extends WSCallback {
        DialogInterface dialog;

        public callbackAfterInsertAndNext(Context cntx, DialogInterface d) {
            super(cntx, "ثبت رکورد جدید");
            dialog = d;
        }

        @Override
        public void onSuccess(Object res) {
            OST_Ostrich.this.araBasicForm.RefreshList(true);
        }
    }

}

/*
 * Shows the job cards attached to one item, identified by the insVCodeInt given at construction,
 * and lets the user change a card's defaults. GetFillSubGrid lists the item's cards. GetFind
 * reloads one card and hands it to callbackFind, whose onSuccess picks one of two update dialogs
 * from the card's wooDateStr. The dialog's OK callback sends updateJobCardsStateStr for that same
 * item and card. callbackUpdate then refreshes the outer grid and closes the dialog.
 */
package ara.tpm.viewi;

import android.content.Context;
import android.content.DialogInterface;

import ara.tpm.svc.ARA_TPM_BIZ_TPB_JobCardPeriod;
import ara.tpm.svc.ARA_TPM_BIZ_TPM_InstData;
import ara.tpm.svc.VIEW_TPM_InstPM;
import ara.utils.DialogCallback;
import ara.utils.Tools;
import ara.utils.form.AraDialog;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;
import ara.utils.ws.WSCallback;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class TPM_InstPM extends VIEW_TPM_InstPM {

    public TPM_InstPM(int insVCodeInt) {
        Title = "کارتهای\r\nPM";
         updateTitle="مشخصات";
         // Only UpdatePerm is granted, so this form offers editing but no insert or delete.
         FormAccess.add("UpdatePerm");
        this.insVCodeInt = insVCodeInt;
    }

    /**
     * Set once in the constructor; every list and update call in this form is scoped to it.
     */
    int insVCodeInt;

    @Override
    public void GetFillSubGrid(final int PageIndex, final long filterCode, final WSCallback callbackSub) {
        // Passes -1 in the card position, where GetFind passes a card code; PageIndex and
        // filterCode are not used here.
        ARA_TPM_BIZ_TPM_InstData.FillGridPM(insVCodeInt, -1, callbackSub, 0, true);
    }

    @Override
    public void GetFind(final int PageIndex, final long filterCode, final WSCallback callbackFind) {
        // PageIndex is the card's jbcVCodeInt. The update must name the same item the list was
        // read for (insVCodeInt), not the equipment record (filterCode).
        ARA_TPM_BIZ_TPM_InstData.FillGridPM(insVCodeInt, PageIndex, new callbackFind(
                insVCodeInt, PageIndex, callbackFind.cntx), 0, true);
    }

    /**
     * Its insVCodeInt (the outer one, passed in) is the item the update calls below send.
     */
    private class callbackFind extends WSCallback {

        public callbackFind(int insVCodeInt, int jbcVCodeInt, Context cntx) {
            super(cntx, "جستجو");
            this.insVCodeInt = insVCodeInt;
            this.jbcVCodeInt = jbcVCodeInt;
        }

        /**
         * The nested OK callbacks read these copies rather than the outer fields, so an update
         * always targets the card this find was opened for.
         */
        int insVCodeInt;
        int jbcVCodeInt;

        @Override
        public void onSuccess(Object objects) {
            // A null conversion leaves the screen unchanged; otherwise only the first row is used,
            // as the dialog's starting values.
            JSONArray arr = Tools.toJsonArray(objects);
            if (arr != null) {
                JSONObject job = (JSONObject) arr.get(0);
                String wooDateStr = Tools.GetValueS(job, "wooDateStr");
                Map<String, AraFieldView> views = new LinkedHashMap<>();
                // Whether wooDateStr contains "(" decides which fields are editable: a value
                // containing "(" opens the three-field dialog, and any other value opens the
                // state-only one.
                if (!wooDateStr.contains("(")) {
                    // only the state can be changed
                    views.put("insjbcStateTny", new AraFieldView(70, "وضعیت در تجهیز", AraFieldEdit.Radio("1||فعال||2||غیر فعال", true)));
                    AraDialog.ShowDialog_Update(cntx, "تغییر پیش فرض ها", views, job, new callbackOnDialogOkClick_Update1(), -1L, null);
                } else {
                    // state, previous date and next period can be changed
                    int intVCodeInt = Tools.GetValueI(job, "insintVCodeInt");
                    AraFieldEdit slctPrevTpb = AraFieldEdit.AraSelect(new ARA_TPM_BIZ_TPB_JobCardPeriod.ComboBoxValues("", jbcVCodeInt, intVCodeInt), true);
                    views.put("insjbcStateTny", new AraFieldView(70, "وضعیت در تجهیز", AraFieldEdit.Radio("1||فعال||2||غیر فعال", true)));
                    views.put("wooDateStr", new AraFieldView(80, "تاریخ انجام قبلی", AraFieldEdit.Date(false)));
                    views.put("jbpVCodeInt", new AraFieldView(80, "دوره بعدی", slctPrevTpb));
                    AraDialog.ShowDialog_Update(cntx, "تغییر پیش فرض ها", views, job, new callbackOnDialogOkClick_Update2(), -1L, null);
                }
            }
        }

        /**
         * Sends the chosen state with an empty date and a period of 0, since the state-only dialog
         * has neither of those fields.
         */
        public class callbackOnDialogOkClick_Update1 extends DialogCallback {

            @Override
            public void onSuccess(Context context, Object changedValue, DialogInterface dialog) {
                ARA_TPM_BIZ_TPM_InstData.updateJobCardsStateStr(insVCodeInt, jbcVCodeInt, Tools.GetValueB((JSONObject) changedValue, "insjbcStateTny"), "", 0, new callbackUpdate(context, dialog));
            }
        }

        /**
         * Reads state, previous date and next period back from the changed values, under the same
         * keys the views were registered with.
         */
        public class callbackOnDialogOkClick_Update2 extends DialogCallback {

            @Override
            public void onSuccess(Context context, Object changedValue, DialogInterface dialog) {
                ARA_TPM_BIZ_TPM_InstData.updateJobCardsStateStr(insVCodeInt, jbcVCodeInt, Tools.GetValueB((JSONObject) changedValue, "insjbcStateTny")
                        , Tools.GetValueS((JSONObject) changedValue, "wooDateStr")
                        , Tools.GetValueI((JSONObject) changedValue, "jbpVCodeInt")
                        , new callbackUpdate(context, dialog));
            }
        }

        /**
         * Holds the dialog so that it is closed only from onSuccess, after the update call has
         * succeeded.
         */
        private class callbackUpdate extends WSCallback {

            DialogInterface dialog;
            public callbackUpdate(Context cntx, DialogInterface dialog) {
                super(cntx, "ثبت تغییرات");
                this.dialog=dialog;
            }

            @Override
            public void onSuccess(Object objects) {
                // Refreshes the outer form's grid, so the list shows the new values before the
                // alert appears and the dialog is dismissed.
                TPM_InstPM.this.grid.RefreshList();
                Tools.Alert("تغییرات با موفقیت ثبت شد");
                dialog.dismiss();
            }

        }
    }
}

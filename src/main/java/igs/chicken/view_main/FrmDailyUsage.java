/*
 * Grid form backed by IGS_Chicken_BIZ_DailyUsageBLL that adds two buttons and a detail sub-grid to
 * the shared form machinery. The constructor maps permission codes to FormAccess flags and builds
 * PerFormButtons, and each button opens an AraDialog insert dialog with its own field map. Only
 * the second button's OK handlers send data: they call InsertByJireh and then refresh araBasicForm
 * through callbackAfterInsert or callbackAfterInsertAndNext. GetUpdateView builds the edit screen
 * with a FrmDailyUsageDetails sub-grid whose rights follow this form's UpdatePerm, so FormAccess
 * must be filled before that view is requested.
 */
package igs.chicken.view_main;

import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import ara.utils.DialogCallback;
import ara.utils.R;
import ara.utils.SysActivity;
import ara.utils.Tools;
import ara.utils.form.AraDialog;
import ara.utils.view.AraButton;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;
import ara.utils.view.AraUpdateView;
import ara.utils.ws.WSCallback;

import igs.chicken.svc.IGS_Chicken_BIZ_DailyUsageBLL;
import igs.chicken.svc.VIEW_FrmDailyUsage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.simple.JSONObject;

public class FrmDailyUsage extends VIEW_FrmDailyUsage {

    Context context;

    public FrmDailyUsage(List<Integer> perms, Context cntxt) {
        context = cntxt;

		Boolean isGrp1 = Tools.Contains(perms, 661902);

        //سطح دسترسی اضافه کردن
		if (Tools.Contains(perms,661901))
			FormAccess.add("InsertPerm");
        //سطح دسترسی ویرایش
		if (isGrp1 )
			FormAccess.add("UpdatePerm");
        //سطح دسترسی حذف
		if (Tools.Contains(perms,661903))
			FormAccess.add("DeletePerm");

        // A new list is assigned here, so it holds exactly these two buttons in this order.
        PerFormButtons = new ArrayList<>();
        PerFormButtons.add(new FrmDailyUsage.btnInsert("ثبت مصرف جدید", R.drawable.abc_ic_ab_back_material));
        PerFormButtons.add(new FrmDailyUsage.btnInsertByJireh("ثبت مصرف بر اساس جیره", R.drawable.ic_add_new));
    }

    @Override
    public void GetCount(Object filter_criteria,WSCallback callback) {
        IGS_Chicken_BIZ_DailyUsageBLL.GetCount(filter_criteria,callback,0,true);
    }

    @Override
    public void GetFillGrid(int CycleId,int begRow,int pageSize,String sortColumn,Object filter_criteria,WSCallback callback) {
        IGS_Chicken_BIZ_DailyUsageBLL.FillGrid(CycleId,filter_criteria,begRow,pageSize,sortColumn,callback, 0,true);
    }

    @Override
    public void GetExcel(String sortColumn,Object filter_criteria,WSCallback callback){
    }

    @Override
    public void GetPDF(String sortColumn,Object filter_criteria,WSCallback callback){
    }

    @Override
    public void GetDelete(Long[] ids,WSCallback callback) {
        IGS_Chicken_BIZ_DailyUsageBLL.Delete(ids,callback);
    }

    @Override
    public void GetFind(int id,WSCallback callback) {
         // Find passes the record id where FillGrid expects a cycle id, with no filter, zero
         // paging and an empty sort.
         IGS_Chicken_BIZ_DailyUsageBLL.FillGrid(id,null,0,0,"",callback,0,true);
    }

    @Override
    public void GetUpdate(int id,JSONObject data,WSCallback callback) {
        IGS_Chicken_BIZ_DailyUsageBLL.Update(id,data,callback);
    }

    @Override
    public AraUpdateView GetUpdateView(int code,JSONObject data) {
        // code and data reach the araUpdateView constructor, which does not read them.
        return new FrmDailyUsage.araUpdateView(code, data);
    }

    /**
     * Button whose dialog shows GetInsertView_DailyUse; its two OK handlers only cast the dialog
     * result to JSONObject, so no service call follows.
     */
    private class btnInsert extends AraButton {
        public btnInsert(String title, int img) {
            Title = title;
            ImageId = img;
        }

        @Override
        public void OnClick(SysActivity sysa, Fragment fa, int relatedId, WSCallback callback) {
            AraDialog.ShowDialog_Insert(sysa, "ثبت مصرف جدید", GetInsertView_DailyUse(), new FrmDailyUsage.btnInsert.callbackOnDialogOkClick_Insert(), new FrmDailyUsage.btnInsert.callbackOnDialogOkClick_InsertAndNext());
        }

        public Map<String, AraFieldView> GetInsertView_DailyUse() {
            // LinkedHashMap keeps the fields in the order they are put.
            Map<String, AraFieldView> res = new LinkedHashMap<>();
            // CycleName is a label with fixed text; its width of 200 matches Date and PeriodInDay,
            // while the numeric fields use 50.
            res.put("CycleName", new AraFieldView(200, "نام دوره", AraFieldEdit.Label("45-تستی")));
            Boolean allowEdit = true;
            res.put("Date", new AraFieldView(200, "تاریخ", AraFieldEdit.Date(allowEdit)));
            // Both editable fields share allowEdit, which is always true here.
            res.put("PeriodInDay", new AraFieldView(200, "نوبت در روز", AraFieldEdit.Radio("1||1||2||2||3||3||4||4||5||5", allowEdit)));
            res.put("code1", new AraFieldView(50, "جوجه", AraFieldEdit.Number()));
            res.put("code11", new AraFieldView(50, "جوجه", AraFieldEdit.Number()));
            res.put("code12", new AraFieldView(50, "جوجه", AraFieldEdit.Number()));
            return res;
        }

        public class callbackOnDialogOkClick_Insert extends DialogCallback {
            @Override
            public void onSuccess(Context cntx1, Object data, DialogInterface dialog) {
                JSONObject o = (JSONObject) data;
            }
        }

        public class callbackOnDialogOkClick_InsertAndNext extends DialogCallback {
            @Override
            public void onSuccess(Context cntx1, Object data, DialogInterface dialog) {
                JSONObject o = (JSONObject) data;
            }
        }
    }

    /**
     * Button whose dialog fields come from the static VIEW_FrmDailyUsage.GetInsertView_ByJireh;
     * both OK handlers send the same four values and differ only in the callback that handles the
     * reply.
     */
    private class btnInsertByJireh extends AraButton {
        public btnInsertByJireh(String title, int img) {
            Title = title;
            ImageId = img;
        }

        @Override
        public void OnClick(SysActivity sysa, Fragment fa, int relatedId, WSCallback callback) {
            AraDialog.ShowDialog_Insert(sysa, "ثبت مصرف بر اساس جیره", VIEW_FrmDailyUsage.GetInsertView_ByJireh(), new FrmDailyUsage.btnInsertByJireh.callbackOnDialogOkClick_Insert(), new FrmDailyUsage.btnInsertByJireh.callbackOnDialogOkClick_InsertAndNext());
        }

        public class callbackOnDialogOkClick_Insert extends DialogCallback {
            @Override
            public void onSuccess(Context cntx1, Object data, DialogInterface dialog) {
                JSONObject o = (JSONObject) data;
                // Date is read as a string, PeriodInDay and jireh as ints, and value as a double
                // from the dialog JSON; callbackAfterInsert closes the dialog once the service
                // succeeds.
                IGS_Chicken_BIZ_DailyUsageBLL.InsertByJireh(Tools.GetValueS(o, "Date"), Tools.GetValueI(o, "PeriodInDay"), Tools.GetValueI(o, "jireh"), Tools.GetValueD(o, "value"), new FrmDailyUsage.callbackAfterInsert(cntx1, dialog), 0, false);
            }
        }

        public class callbackOnDialogOkClick_InsertAndNext extends DialogCallback {
            @Override
            public void onSuccess(Context cntx1, Object data, DialogInterface dialog) {
                JSONObject o = (JSONObject) data;
                // callbackAfterInsertAndNext refreshes the list but keeps the dialog open for the
                // next entry.
                IGS_Chicken_BIZ_DailyUsageBLL.InsertByJireh(Tools.GetValueS(o, "Date"), Tools.GetValueI(o, "PeriodInDay"), Tools.GetValueI(o, "jireh"), Tools.GetValueD(o, "value"), new FrmDailyUsage.callbackAfterInsertAndNext(cntx1, dialog), 0, false);
            }
        }
    }

    private class araUpdateView extends AraUpdateView {
        public araUpdateView(int dbid, JSONObject jo) {
            // The incoming dbid and jo are not used; the view is rebuilt from GetFormView each
            // time.
            FormView = GetFormView();

            Subs = new ArrayList<>();

            //جزئیات مورد استفاده روزانه
            Boolean isUpdatePerm = FrmDailyUsage.this.FormAccess.contains("UpdatePerm");
            // UpdatePerm is read once when the view is built; true grants the sub-grid insert,
            // update and delete together, and false grants none.
            Subs.add(new FrmDailyUsageDetails(isUpdatePerm));
        }
    }

    /**
     * Holds the dialog without dismissing it, so the user can enter another record after each
     * save.
     */
    private class callbackAfterInsertAndNext extends WSCallback {
        DialogInterface dialog;

        public callbackAfterInsertAndNext(Context cntx, DialogInterface dial) {
            super(cntx, "ثبت رکورد جدید");
            dialog = dial;
        }

        @Override
        public void onSuccess(Object res) {
            FrmDailyUsage.this.araBasicForm.RefreshList(true);//refresh the list
        }
    }

    private class callbackAfterInsert extends WSCallback {
        DialogInterface dialog;

        public callbackAfterInsert(Context cntx, DialogInterface dial) {
            super(cntx, "ثبت رکورد جدید");
            dialog = dial;
        }

        @Override
        public void onSuccess(Object res) {
            // res must be non-null here, since toString is called on it before the refresh.
            Tools.Alert(res.toString());
            FrmDailyUsage.this.araBasicForm.RefreshList(true);//refresh the list
            // Dismissal comes last, after the alert and the list refresh.
            dialog.dismiss();
        }
    }
}

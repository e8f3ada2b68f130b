/*
 * Top-level screen for entry documents. The constructor turns permission codes into FormAccess
 * flags, and each Get override forwards count, grid, export, insert, delete, find and update calls
 * to ARA_Goods_BIZ_STR_Enter. GetUpdateView builds the edit view with goods, files and log
 * sub-grids and a per-row print button. The goods and files sub-grids take their edit rights from
 * the UpdatePerm flag set here, so that flag decides what they allow. The print button asks for
 * confirmation before it downloads.
 */
package ara.goods.view;

import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import ara.goods.R;
import ara.goods.svc.ARA_Goods_BIZ_STR_Enter;
import ara.goods.svc.VIEW_STR_Enter;
import ara.utils.SysActivity;
import ara.utils.Tools;
import ara.utils.file.WSAsyncFileDownloadCaller;
import ara.utils.view.AraButton;
import ara.utils.view.AraUpdateView;
import ara.utils.ws.WSCallback;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.List;

import org.json.simple.JSONObject;

public class STR_Enter extends VIEW_STR_Enter {
    /**
     * Kept for the Excel and PDF export calls, which need a Context.
     */
    Context context;

    public STR_Enter(List<Integer> perms, android.content.Context context) {
        this.context = context;

        // Codes 401201, 401202 and 401203 grant insert, update and delete. A code missing from
        // perms leaves its flag out of FormAccess.
        boolean allowEdit = Tools.Contains(perms, 401202);
        if (Tools.Contains(perms, 401201))
            FormAccess.add("InsertPerm");
        if (allowEdit)
            FormAccess.add("UpdatePerm");
        if (Tools.Contains(perms, 401203))
            FormAccess.add("DeletePerm");
    }

    @Override
    public void GetCount(Object p, WSCallback callback) {
        ARA_Goods_BIZ_STR_Enter.GetCount(p, callback, 0, true);
    }

    @Override
    public void GetFillGrid(int key, int startIndex, int pageSize, String sort, Object p, WSCallback callback) {
        ARA_Goods_BIZ_STR_Enter.FillGrid(key, p, startIndex, pageSize, sort, callback, 0, true);
    }

    @Override
    public void GetExcel(String sort, Object p, WSCallback callback) {
        // The export columns come from GetFormView, so the Excel file has the same columns as the
        // form view.
        ARA_Goods_BIZ_STR_Enter.FillGrid_Excel(p, sort, Tools.GetColumns(GetFormView()), callback, context);
    }

    @Override
    public void GetPDF(String sort, Object p, WSCallback callback) {
        ARA_Goods_BIZ_STR_Enter.FillGrid_PDF(p, sort, Tools.GetColumns(GetFormView()), callback, context);
    }

    @Override
    public void GetInsert(JSONObject o, WSCallback callback) {
        ARA_Goods_BIZ_STR_Enter.insert(o, callback, 0, false);
    }

    @Override
    public void GetDelete(Long[] code, WSCallback callback) {
        ARA_Goods_BIZ_STR_Enter.delete(code, callback);
    }

    @Override
    public void GetFind(int key, WSCallback callback) {
        ARA_Goods_BIZ_STR_Enter.Find(key, callback, 0, true);
    }

    @Override
    public void GetUpdate(int code, JSONObject o, WSCallback callback) {
        ARA_Goods_BIZ_STR_Enter.update(code, o, callback);
    }

    @Override
    public AraUpdateView GetUpdateView(int code, JSONObject o) {
        // A new view is built on each call. Its code becomes the master key of the file sub-grid.
        return new araUpdateView(code, o);
    }

    private class araUpdateView extends AraUpdateView {

        public araUpdateView(int code, JSONObject o) {
            FormView = STR_Enter.this.GetFormView();

            Subs = new ArrayList<>();
            // Only UpdatePerm counts here: a user with insert or delete rights on the master but
            // without update rights gets no edit rights in the sub-grids.
            Boolean allowEdit = STR_Enter.this.FormAccess.contains("UpdatePerm");
            Subs.add(new STR_EnterGoods(allowEdit));
            Subs.add(new STR_EnterFiles(allowEdit, code));
            // The log sub-grid is built with no permission argument.
            Subs.add(new STR_EnterLog());

            PerRowButtons = new ArrayList<>();
            PerRowButtons.add(new btnPrint());
        }

        private class btnPrint extends AraButton {

            public btnPrint() {
                Title = "چاپ برگه اعلام وصول...";
            }

            @Override
            public void OnClick(SysActivity sysa, Fragment fa, int code, WSCallback callback) {
                // The positive button starts the download and then closes the dialog. The negative
                // button only closes it. The callback argument of OnClick is not used.
                new MaterialAlertDialogBuilder(sysa)
                        .setTitle("چاپ برگه اعلام وصول")
                        .setMessage("آیا برای دانلود و چاپ برگه اعلام وصول مطمئنید")
                        .setIcon(R.drawable.rezo)
                        .setPositiveButton("دانلود و چاپ", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // code is the row key that OnClick receives. callbackExport
                                // handles the downloaded file in the context of sysa.
                                ARA_Goods_BIZ_STR_Enter.GetRList_Storage(code, new WSAsyncFileDownloadCaller.callbackExport(sysa), sysa);
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton("انصراف", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        }
    }
}

/*
 * Top-level screen for exit documents, built like the entry screen but backed by
 * ARA_Goods_BIZ_STR_Exit. Permission codes become FormAccess flags, and every grid, export and
 * CRUD call is forwarded. The edit view holds goods, files and log sub-grids whose edit rights
 * come from UpdatePerm, plus a print button that downloads with no confirmation step.
 */
package ara.goods.view;

import android.content.Context;

import androidx.fragment.app.Fragment;

import ara.goods.svc.ARA_Goods_BIZ_STR_Exit;
import ara.goods.svc.VIEW_STR_Exit;
import ara.utils.SysActivity;
import ara.utils.Tools;
import ara.utils.file.WSAsyncFileDownloadCaller;
import ara.utils.view.AraButton;
import ara.utils.view.AraUpdateView;
import ara.utils.ws.WSCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.simple.JSONObject;

public class STR_Exit extends VIEW_STR_Exit {
    Context context;

    public STR_Exit(List<Integer> perms, android.content.Context context) {
        this.context = context;

        // Codes 401301, 401302 and 401303 grant insert, update and delete. Any code that is absent
        // leaves its flag out.
        boolean allowEdit = Tools.Contains(perms, 401302);
        if (Tools.Contains(perms, 401301))
            FormAccess.add("InsertPerm");
        if (allowEdit)
            FormAccess.add("UpdatePerm");
        if (Tools.Contains(perms, 401303))
            FormAccess.add("DeletePerm");
    }

    @Override
    public void GetCount(Object p, WSCallback callback) {
        ARA_Goods_BIZ_STR_Exit.GetCount(p, callback, 0, true);
    }

    @Override
    public void GetFillGrid(int key, int startIndex, int pageSize, String sort, Object p, WSCallback callback) {
        ARA_Goods_BIZ_STR_Exit.FillGrid(key, p, startIndex, pageSize, sort, callback, 0, true);
    }

    @Override
    public void GetExcel(String sort, Object p, WSCallback callback) {
        // The export columns come from GetFormView, so the export matches the form view's columns.
        ARA_Goods_BIZ_STR_Exit.FillGrid_Excel(p, sort, Tools.GetColumns(GetFormView()), callback, context);
    }

    @Override
    public void GetPDF(String sort, Object p, WSCallback callback) {
        ARA_Goods_BIZ_STR_Exit.FillGrid_PDF(p, sort, Tools.GetColumns(GetFormView()), callback, context);
    }

    @Override
    public void GetInsert(JSONObject o, WSCallback callback) {
        ARA_Goods_BIZ_STR_Exit.insert(o, callback, 0, false);
    }

    @Override
    public void GetDelete(Long[] code, WSCallback callback) {
        ARA_Goods_BIZ_STR_Exit.delete(code, callback);
    }

    @Override
    public void GetFind(int key, WSCallback callback) {
        ARA_Goods_BIZ_STR_Exit.Find(key, callback, 0, true);
    }

    @Override
    public void GetUpdate(int code, JSONObject o, WSCallback callback) {
        ARA_Goods_BIZ_STR_Exit.update(code, o, callback);
    }

    @Override
    public AraUpdateView GetUpdateView(int code, JSONObject o) {
        return new araUpdateView(code, o);
    }

    private class araUpdateView extends AraUpdateView {

        public araUpdateView(int code, JSONObject o) {
            FormView = STR_Exit.this.GetFormView();

            Subs = new ArrayList<>();
            // Edit rights for the goods and files sub-grids depend on UpdatePerm alone.
            Boolean allowEdit = STR_Exit.this.FormAccess.contains("UpdatePerm");
            Subs.add(new STR_ExitGoods(allowEdit));
            // The row code becomes the file sub-grid's master key for its upload, update and
            // delete calls.
            Subs.add(new STR_ExitFiles(allowEdit, code));
            Subs.add(new STR_ExitLog());

            PerRowButtons = new ArrayList<>();
            PerRowButtons.add(new btnPrint());
        }

        private class btnPrint extends AraButton {

            public btnPrint() {
                Title = "چاپ برگه حواله انبار...";
            }

            @Override
            public void OnClick(SysActivity sysa, Fragment fa, int code, WSCallback callback) {
                // The download starts at once on click, and callbackExport handles the file in the
                // context of sysa.
                ARA_Goods_BIZ_STR_Exit.GetHList_Storage(code, new WSAsyncFileDownloadCaller.callbackExport(sysa), sysa);
            }
        }
    }
}

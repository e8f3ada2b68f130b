/*
 * Connects the goods grid screen to the goods service, sending count, paging, export, insert,
 * delete, find and update calls to ARA_Coding_BIZ_Coding_Goods along with the caller's WSCallback.
 * Permission codes are mapped to FormAccess flags when the view is built. GetUpdateView reads
 * those flags to decide whether the goods attachments sub-view may change files.
 */
package ara.coding.view;

import android.content.Context;

import ara.coding.svc.ARA_Coding_BIZ_Coding_Goods;
import ara.coding.svc.VIEW_Coding_Goods;
import ara.utils.Tools;
import ara.utils.view.AraUpdateView;
import ara.utils.ws.WSCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.simple.JSONObject;

public class Coding_Goods extends VIEW_Coding_Goods {

    /**
     * Kept for the Excel and PDF exports, the only methods here that pass it on.
     */
    Context context;
    public Coding_Goods(List<Integer> perms, Context context) {

        this.context = context;

        // Code 991006 maps to UpdatePerm, 991005 to InsertPerm and 991007 to DeletePerm. Any code
        // not in perms leaves its flag out.
        Boolean UpdatePerm = Tools.Contains(perms, 991006);

        if (Tools.Contains(perms, 991005))
            FormAccess.add("InsertPerm");
        if (UpdatePerm)
            FormAccess.add("UpdatePerm");
        if (Tools.Contains(perms, 991007))
            FormAccess.add("DeletePerm");


    }

    @Override
    public void GetCount(Object Filter, WSCallback CallBack) {
        ARA_Coding_BIZ_Coding_Goods.GetCount(Filter, CallBack, 0, true);
    }

    @Override
    public void GetFillGrid(int GridType, int startIndex, int Maxcount, String orderBy, Object Filter, WSCallback CallBack) {
        // Paging values and the sort string pass through unchanged, so any range checking happens
        // in the service.
        ARA_Coding_BIZ_Coding_Goods.FillGrid(GridType, Filter, startIndex, Maxcount, orderBy, CallBack, 0, true);
    }

    @Override
    public void GetExcel(String orderBy, Object Filter, WSCallback CallBack) {
        // Exported columns come from the live form view, so they follow its current layout.
        ARA_Coding_BIZ_Coding_Goods.FillGrid_Excel(Filter, orderBy, Tools.GetColumns(GetFormView()), CallBack, context);
    }

    @Override
    public void GetPDF(String orderBy, Object Filter, WSCallback CallBack) {
        ARA_Coding_BIZ_Coding_Goods.FillGrid_PDF(Filter, orderBy, Tools.GetColumns(GetFormView()), CallBack, context);
    }

    @Override
    public void GetInsert(JSONObject obj, WSCallback CallBack) {
        ARA_Coding_BIZ_Coding_Goods.insert(obj, CallBack, 0, false);
    }

    @Override
    public void GetDelete(Long[] Codes, WSCallback CallBack) {
        ARA_Coding_BIZ_Coding_Goods.delete(Codes, CallBack);
    }

    @Override
    public void GetFind(int GridType, WSCallback CallBack) {
        ARA_Coding_BIZ_Coding_Goods.Find(GridType, CallBack, 0, true);
    }

    @Override
    public void GetUpdate(int GridType, JSONObject obj, WSCallback CallBack) {
        ARA_Coding_BIZ_Coding_Goods.update(GridType, obj, CallBack);
    }

    @Override
    public AraUpdateView GetUpdateView(int Code, JSONObject Item) {
        // Each call builds a fresh update view for the given record code.
        return new araUpdateView(Code, Item);
    }

    private class araUpdateView extends AraUpdateView {

        public araUpdateView(int Code, JSONObject Item) {


            // The parent's form layout is reused, and a fresh list receives the log sub-view first
            // and the files sub-view second.
            FormView = Coding_Goods.this.GetFormView();
            Subs = new ArrayList<>();
            // This reflects the outer constructor's mapping: without code 991006 the files
            // sub-view gets no buttons and no access flags.
            Boolean UpdatePerm = Coding_Goods.this.FormAccess.contains("UpdatePerm");

            Subs.add(new Coding_GoodsLog());
            Subs.add(new Coding_GoodsFiles(UpdatePerm, Code));
        }

    }
}

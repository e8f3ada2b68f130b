/*
 * Connects the move list screen to ARA_Goods_BIZ_STR_Move. Each override forwards a grid, export,
 * find, insert, update or delete request along with the caller's WSCallback, and the result comes
 * back through that callback. The constructor turns permission keys into FormAccess entries. The
 * edit view built by GetUpdateView then reads UpdatePerm from that set to decide whether its goods
 * and files sub views allow changes.
 */
package ara.goods.view;

import android.content.Context;

import ara.goods.svc.ARA_Goods_BIZ_STR_Move;
import ara.goods.svc.VIEW_STR_Move;
import ara.utils.Tools;
import ara.utils.view.AraUpdateView;
import ara.utils.ws.WSCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.simple.JSONObject;

public class STR_Move extends VIEW_STR_Move {

    /**
     * Kept for the Excel and PDF exports, which run after construction.
     */
    Context context;
    public STR_Move(List<Integer> keys, Context cntx) {
        context = cntx;
        // Each key is checked on its own. A list with none of the three leaves FormAccess without
        // these entries, and a key given twice acts the same as once.
        boolean Update = Tools.Contains(keys, 401402);

        if (Tools.Contains(keys, 401401))
            FormAccess.add("InsertPerm");
        if (Update)
            FormAccess.add("UpdatePerm");
        if (Tools.Contains(keys, 401403))
            FormAccess.add("DeletePerm");
    }

    @Override
    public void GetCount(Object Filters, WSCallback callback) {
        ARA_Goods_BIZ_STR_Move.GetCount(Filters, callback, 0, true);
    }

    @Override
    public void GetFillGrid(int key, int startIndex, int pageSize, String OrderBy, Object Filters, WSCallback callback) {
        ARA_Goods_BIZ_STR_Move.FillGrid(key, Filters, startIndex, pageSize, OrderBy, callback, 0, true);
    }

    @Override
    public void GetExcel(String OrderBy, Object Filters, WSCallback callback) {
        ARA_Goods_BIZ_STR_Move.FillGrid_Excel(Filters, OrderBy, Tools.GetColumns(GetFormView()), callback, context);
    }

    @Override
    public void GetPDF(String OrderBy, Object Filters, WSCallback callback) {
        ARA_Goods_BIZ_STR_Move.FillGrid_PDF(Filters, OrderBy, Tools.GetColumns(GetFormView()), callback, context);
    }

    @Override
    public void GetInsert(JSONObject Values, WSCallback callback) {
        // Only the date and description strings are read from Values, so any other field in the
        // object is not sent on insert or update.
        ARA_Goods_BIZ_STR_Move.insert(Tools.GetValueS(Values, "stnDateStr"),  Tools.GetValueS(Values, "stnDescStr"),  callback, 0, false);
    }

    @Override
    public void GetDelete(Long[] Codes, WSCallback callback) {
        ARA_Goods_BIZ_STR_Move.delete(Codes, callback);
    }

    @Override
    public void GetFind(int Code, WSCallback callback) {
        ARA_Goods_BIZ_STR_Move.Find(Code, callback, 0, true);
    }

    @Override
    public void GetUpdate(int Code, JSONObject Values, WSCallback callback) {
        ARA_Goods_BIZ_STR_Move.update(Code, Tools.GetValueS(Values, "stnDateStr"),  Tools.GetValueS(Values, "stnDescStr"), callback);
    }

    @Override
    public AraUpdateView GetUpdateView(int Code, JSONObject values) {
        return new araUpdateView(Code, values);
    }

    private class araUpdateView extends AraUpdateView {

        public araUpdateView(int Code, JSONObject mv) {
            // UpdatePerm is read from the outer view here, so the sub views see what the STR_Move
            // constructor granted. The log sub view gets no flag, and only the files sub view
            // receives Code as its master id.
            this.FormView = STR_Move.this.GetFormView();
            Subs = new ArrayList<>();
            Boolean Update = STR_Move.this.FormAccess.contains("UpdatePerm");
            Subs.add(new STR_MoveGoods(Update));
            Subs.add(new STR_MoveFiles(Update, Code));
            Subs.add(new STR_MoveLog());
        }
    }


}

/*
 * Connects the instrument-type grid to its service, passing count, paging, export, insert, delete,
 * find and update calls with the caller's WSCallback. The constructor maps permission codes to
 * FormAccess flags. The update view reuses the form layout but adds no sub-views, unlike the
 * contact and goods views.
 */
package ara.coding.view;

import android.content.Context;

import ara.coding.svc.ARA_Coding_BIZ_Coding_InstType;
import ara.coding.svc.VIEW_Coding_InstType;
import ara.utils.Tools;
import ara.utils.view.AraUpdateView;
import ara.utils.ws.WSCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.simple.JSONObject;

public class Coding_InstType extends VIEW_Coding_InstType {

    /**
     * Used only by the Excel and PDF exports.
     */
    Context context;
    public Coding_InstType(List<Integer> perms, Context context) {

        this.context = context;

        // Code 991022 maps to UpdatePerm, 991021 to InsertPerm and 991023 to DeletePerm. Any code
        // missing from perms leaves its flag unset.
        Boolean UpdatePerm = Tools.Contains(perms, 991022);

        if (Tools.Contains(perms, 991021))
            FormAccess.add("InsertPerm");
        if (UpdatePerm)
            FormAccess.add("UpdatePerm");
        if (Tools.Contains(perms, 991023))
            FormAccess.add("DeletePerm");


    }

    @Override
    public void GetCount(Object Filter, WSCallback CallBack) {
        ARA_Coding_BIZ_Coding_InstType.GetCount(Filter, CallBack, 0, true);
    }

    @Override
    public void GetFillGrid(int GridType, int startIndex, int Maxcount, String orderBy, Object Filter, WSCallback CallBack) {
        // Paging values and the sort string are forwarded as given, so range checks fall to the
        // service.
        ARA_Coding_BIZ_Coding_InstType.FillGrid(GridType, Filter, startIndex, Maxcount, orderBy, CallBack, 0, true);
    }

    @Override
    public void GetExcel(String orderBy, Object Filter, WSCallback CallBack) {
        // Exported columns come from the current form view, so they follow its layout.
        ARA_Coding_BIZ_Coding_InstType.FillGrid_Excel(Filter, orderBy, Tools.GetColumns(GetFormView()), CallBack, context);
    }

    @Override
    public void GetPDF(String orderBy, Object Filter, WSCallback CallBack) {
        ARA_Coding_BIZ_Coding_InstType.FillGrid_PDF(Filter, orderBy, Tools.GetColumns(GetFormView()), CallBack, context);
    }

    @Override
    public void GetInsert(JSONObject obj, WSCallback CallBack) {
        ARA_Coding_BIZ_Coding_InstType.insert(obj, CallBack, 0, false);
    }

    @Override
    public void GetDelete(Long[] Codes, WSCallback CallBack) {
        ARA_Coding_BIZ_Coding_InstType.delete(Codes, CallBack);
    }

    @Override
    public void GetFind(int GridType, WSCallback CallBack) {
        ARA_Coding_BIZ_Coding_InstType.Find(GridType, CallBack, 0, true);
    }

    @Override
    public void GetUpdate(int GridType, JSONObject obj, WSCallback CallBack) {
        ARA_Coding_BIZ_Coding_InstType.update(GridType, obj, CallBack);
    }

    @Override
    public AraUpdateView GetUpdateView(int Code, JSONObject Item) {
        // A fresh update view is built per call. The Code argument is taken but no sub-view uses
        // it here.
        return new araUpdateView(Code, Item);
    }

    private class araUpdateView extends AraUpdateView {

        public araUpdateView(int Code, JSONObject Item) {


            // The form layout is shared with the parent, and Subs is an empty list, so the edit
            // screen shows no log or files sub-grids.
            FormView = Coding_InstType.this.GetFormView();
            Subs = new ArrayList<>();
        }

    }
}

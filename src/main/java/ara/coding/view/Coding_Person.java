/*
 * Binds the person grid screen to ARA_Coding_BIZ_Coding_Person, so each count, page, export,
 * insert, delete, find or update request becomes one service call carrying the screen's
 * WSCallback. Permission IDs given to the constructor decide which of InsertPerm, UpdatePerm and
 * DeletePerm enter FormAccess. The update view built for each edit reads UpdatePerm back to decide
 * whether the person's file list may be changed.
 */
package ara.coding.view;

import android.content.Context;

import ara.coding.svc.ARA_Coding_BIZ_Coding_Person;
import ara.coding.svc.VIEW_Coding_Person;
import ara.utils.Tools;
import ara.utils.view.AraUpdateView;
import ara.utils.ws.WSCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.simple.JSONObject;

public class Coding_Person extends VIEW_Coding_Person {

    Context context;

    /**
     * 991033 enables insert, 991034 update and 991035 delete. A Perm list holding none of them
     * produces no flags.
     */
    public Coding_Person(List<Integer> Perm, Context context) {
        this.context = context;
        Boolean UpdatePermVal = Tools.Contains(Perm, 991034);
        if (Tools.Contains(Perm, 991033))
            FormAccess.add("InsertPerm");
        if (UpdatePermVal)
            FormAccess.add("UpdatePerm");
        if (Tools.Contains(Perm, 991035))
            FormAccess.add("DeletePerm");
    }

    @Override
    public void GetCount(Object SearchObj, final WSCallback wsCallback) {
        ARA_Coding_BIZ_Coding_Person.GetCount(SearchObj, wsCallback, 0, true);
    }

    @Override
    public void GetFillGrid(int fromRow, int ToRow, int PageSize, String SortStr, Object searchObj,
                            final WSCallback wsCallback) {
        ARA_Coding_BIZ_Coding_Person.FillGrid(fromRow, searchObj, ToRow, PageSize, SortStr, wsCallback, 0, true);
    }

    @Override
    public void GetExcel(String SortStr, Object searchObj, final WSCallback wsCallback) {
        // GetColumns is applied to the live form view, and the context kept by the constructor is
        // handed on.
        ARA_Coding_BIZ_Coding_Person.FillGrid_Excel(searchObj, SortStr, Tools.GetColumns(GetFormView()), wsCallback, context);
    }

    @Override
    public void GetPDF(String SortStr, Object searchObj, final WSCallback wsCallback) {
        ARA_Coding_BIZ_Coding_Person.FillGrid_PDF(searchObj, SortStr, Tools.GetColumns(GetFormView()), wsCallback, context);
    }

    @Override
    public void GetInsert(JSONObject jsObj, final WSCallback wsCallback) {
        ARA_Coding_BIZ_Coding_Person.insert(jsObj, wsCallback, 0, false);
    }

    @Override
    public void GetDelete(Long[] selectedList, final WSCallback wsCallback) {
        // Delete sends only the selected keys and the callback.
        ARA_Coding_BIZ_Coding_Person.delete(selectedList, wsCallback);
    }

    @Override
    public void GetFind(int code, WSCallback wsCallback) {
        // Retrieves one person by code through the service's Find call.
        ARA_Coding_BIZ_Coding_Person.Find(code, wsCallback, 0, true);
    }

    @Override
    public void GetUpdate(int code, JSONObject jsObj, final WSCallback wsCallback) {
        ARA_Coding_BIZ_Coding_Person.update(code, jsObj, wsCallback);
    }

    @Override
    public AraUpdateView GetUpdateView(int code, JSONObject jsonObj) {
        return new Coding_Person.araUpdateView(code, jsonObj);
    }

    private class araUpdateView extends AraUpdateView {

        /**
         * A new instance is made for each edit. UpdatePerm is taken from FormAccess now, so it
         * reflects the constructor's flags. The log is added before the file list, and the file
         * list receives the person's code as its master key.
         */
        public araUpdateView(int code, JSONObject jsonObject) {
            this.FormView = Coding_Person.this.GetFormView();
            this.Subs = new ArrayList<>();
            Boolean UpdatePermVal = Coding_Person.this.FormAccess.contains("UpdatePerm");

            Subs.add(new Coding_PersonLog());

            // Without UpdatePerm the file list is shown without buttons or edit flags.
            Subs.add(new Coding_PersonFiles(UpdatePermVal, code));
        }
    }
}

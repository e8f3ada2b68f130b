/*
 * Backs the meat type list by forwarding count, paged fill, Excel and PDF export, insert, delete,
 * find and update to IGS_Ostrich_BIZ_OST_MeatType, each with the caller's WSCallback. The
 * constructor sets the permissions once from the access list. The Context kept there is used only
 * by the two exports.
 */
package igs.ostrich.view;

import android.content.Context;

import ara.utils.Tools;
import ara.utils.ws.WSCallback;

import igs.ostrich.svc.IGS_Ostrich_BIZ_OST_MeatType;
import igs.ostrich.svc.VIEW_OST_MeatType;

import java.util.List;

import org.json.simple.JSONObject;

public class OST_MeatType extends VIEW_OST_MeatType {

    /**
     * Set once in the constructor; only the Excel and PDF exports use it.
     */
    Context context;

    public OST_MeatType(List<Integer> accessList, Context cntx) {

        context = cntx;
        // Each access code found adds one permission name. For example, a list holding only the
        // insert code lets users add meat types but not edit or delete them.
        Boolean isEdit = Tools.Contains(accessList, 651802);
        if (Tools.Contains(accessList, 651801))
            FormAccess.add("InsertPerm");
        if (isEdit)
            FormAccess.add("UpdatePerm");
        if (Tools.Contains(accessList, 651803))
            FormAccess.add("DeletePerm");
    }


    @Override
    public void GetCount(Object query, WSCallback callback) {
        IGS_Ostrich_BIZ_OST_MeatType.GetCount(query, callback, 0, true);
    }

    @Override
    public void GetFillGrid(int code, int pageNumber, int pageCount, String sort, Object query, WSCallback callback) {
        // The page number, page size, sort and query are passed through as given; paging is done
        // by the service.
        IGS_Ostrich_BIZ_OST_MeatType.FillGrid(code, query, pageNumber, pageCount, sort, callback, 0, true);
    }

    @Override
    public void GetExcel(String sort, Object query, WSCallback callback) {
        // The export columns are read from the live form view, so they match the grid's fields at
        // call time.
        IGS_Ostrich_BIZ_OST_MeatType.FillGrid_Excel(query, sort, Tools.GetColumns(GetFormView()), callback, context);
    }

    @Override
    public void GetPDF(String sort, Object query, WSCallback callback) {
        IGS_Ostrich_BIZ_OST_MeatType.FillGrid_PDF(query, sort, Tools.GetColumns(GetFormView()), callback, context);
    }


    @Override
    public void GetInsert(JSONObject record, WSCallback callback) {
        IGS_Ostrich_BIZ_OST_MeatType.insert(record, callback, 0, false);
    }

    @Override
    public void GetDelete(Long[] codes, WSCallback callback) {
        // The codes go as one array, so a multi-row delete is a single service call.
        IGS_Ostrich_BIZ_OST_MeatType.delete(codes, callback);
    }

    @Override
    public void GetFind(int code, WSCallback callback) {
        IGS_Ostrich_BIZ_OST_MeatType.Find(code, callback, 0, true);
    }

    @Override
    public void GetUpdate(int code, JSONObject record, WSCallback callback) {
        IGS_Ostrich_BIZ_OST_MeatType.update(code, record, callback);
    }
}

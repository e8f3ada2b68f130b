/*
 * Contact management screen backed by ARA_TPM_BIZ_TPB_Coding_Contact: count, paged fill, Excel/PDF
 * export, insert, update, delete and find. The constructor turns entries in perms into FormAccess
 * flags. The update view then reads FormAccess back, so the update permission also decides whether
 * the files sub-grid can add, edit or delete attachments. The detail view holds the form plus
 * files and history sub-grids for the chosen contact.
 */
package ara.tpm.viewb;

import android.content.Context;

import ara.utils.Tools;
import ara.utils.view.AraUpdateView;
import ara.utils.ws.WSCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.simple.JSONObject;

public class Coding_Contact_Contractor extends ara.tpm.svc.VIEW_TPB_Coding_Contact_Contractor {
    /**
     * Kept only for passing to the Excel and PDF export calls.
     */
    Context context;

    public Coding_Contact_Contractor(List<Integer> perms, Context context) {
        this.context = context;

        // Held in a local because the same check is used for UpdatePerm below.
        boolean allowEdit =Tools.Contains(perms, 501037);

        // Each permission flag is added only if its code is present in perms. An empty list leaves
        // FormAccess without any of the three.
        if (Tools.Contains(perms, 501036))
            FormAccess.add("InsertPerm");
        if (allowEdit)
            FormAccess.add("UpdatePerm");
        if (Tools.Contains(perms, 501038))
            FormAccess.add("DeletePerm");
    }

    @Override
    public void GetCount(Object FilterRecord, WSCallback callback) {
        ara.tpm.svc.ARA_TPM_BIZ_TPB_Coding_Contact.GetCount(FilterRecord, callback, 0, true);
    }

    @Override
    public void GetFillGrid(int PageIndex, int StartRowIndex, int MaxRows, String SortExpression, Object FilterRecord, WSCallback callback) {
        // The filter record moves to second position to match the service signature.
        ara.tpm.svc.ARA_TPM_BIZ_TPB_Coding_Contact.FillGrid(PageIndex, FilterRecord, StartRowIndex, MaxRows, SortExpression, callback, 0, true);
    }

    @Override
    public void GetExcel(String SortExpression, Object FilterRecord, WSCallback callback) {
        // Export columns come from the same form view the grid uses.
        ara.tpm.svc.ARA_TPM_BIZ_TPB_Coding_Contact.FillGrid_Excel(FilterRecord, SortExpression,
                Tools.GetColumns(GetFormView()), callback, context);
    }

    @Override
    public void GetPDF(String SortExpression, Object FilterRecord, WSCallback callback) {
        ara.tpm.svc.ARA_TPM_BIZ_TPB_Coding_Contact.FillGrid_PDF(FilterRecord, SortExpression,
                Tools.GetColumns(GetFormView()), callback, context);
    }

    @Override
    public void GetInsert(JSONObject RecordData, WSCallback callback) {
        ara.tpm.svc.ARA_TPM_BIZ_TPB_Coding_Contact.insert(RecordData, callback, 0, false);
    }

    @Override
    public void GetDelete(Long[] VCodeSet, WSCallback callback) {
        ara.tpm.svc.ARA_TPM_BIZ_TPB_Coding_Contact.delete(VCodeSet, callback);
    }

    @Override
    public void GetFind(int VCode, WSCallback callback) {
        // Find reuses FillGrid with the code first, -1 as the filter, a 0/0 row range and an empty
        // sort.
        ara.tpm.svc.ARA_TPM_BIZ_TPB_Coding_Contact.FillGrid(VCode, -1, 0, 0, "", callback, 0, true);
    }

    @Override
    public void GetUpdate(int VCode, JSONObject RecordData, WSCallback callback) {
        ara.tpm.svc.ARA_TPM_BIZ_TPB_Coding_Contact.update(VCode, RecordData, callback);
    }

    private class araUpdateView extends AraUpdateView
    {
        public araUpdateView(int VCodeInt, JSONObject rec)
        {
            FormView=GetFormView();

            // Reads the flag set in the outer constructor. For example, a user holding 501037 gets
            // an editable files sub-grid; without it the sub-grid is read-only.
            Boolean allowEdit =FormAccess.contains("UpdatePerm");

            Subs=new ArrayList<>();
            // The files sub-grid is bound to the VCodeInt passed in. Unlike the work-order view,
            // rec is not consulted for the code.
            Subs.add(new Coding_ContactFiles(allowEdit,VCodeInt));
            Subs.add(new Coding_ContactLog());
        }
    }

    @Override
    public AraUpdateView GetUpdateView(int VCodeInt, JSONObject rec) {
        return new araUpdateView(VCodeInt,rec);
    }
}

/*
 * Main job card form. The constructor sets insert, update and delete rights from the user's access
 * codes. Counting, paging, export, find and edit requests are routed to ARA_TPM_BIZ_TPB_JobCard.
 * The edit view is built from a sequence of sub tabs. The update right decided in the constructor
 * also decides whether every sub tab can be edited, because GetUpdateView reads it from
 * FormAccess.
 */
package ara.tpm.viewj;

import android.content.Context;

import ara.tpm.svc.ARA_TPM_BIZ_TPB_JobCard;
import ara.tpm.svc.VIEW_TPB_JobCard;
import ara.utils.Tools;
import ara.utils.view.AraUpdateView;
import ara.utils.ws.WSCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.simple.JSONObject;

public class TPB_JobCard extends VIEW_TPB_JobCard {

    /**
     * Kept for the Excel and PDF exports, which pass it to their service calls.
     */
    Context context;

    public TPB_JobCard(List<Integer> Access, Context context) {
        this.context = context;

        // Each right comes from one access code: 501016 adds insert, 501017 adds update and 501018
        // adds delete. For example, a list holding only 501017 gives an edit-only form.
        boolean allowEdit = Tools.Contains(Access, 501017);
        if (Tools.Contains(Access, 501016))
        {
            FormAccess.add("InsertPerm");
        }
        if (allowEdit) {
            FormAccess.add("UpdatePerm");
        }
        if (Tools.Contains(Access, 501018))
        {
            FormAccess.add("DeletePerm");
        }
    }

    @Override
    public void GetCount(final Object pFilter, WSCallback comp) {
        ARA_TPM_BIZ_TPB_JobCard.GetCount(pFilter, comp, 0, true);
    }

    /////////////////////
    @Override
    public void GetFillGrid(final int key, final int page, final int pSize, String sortColumn, final Object pFilter, WSCallback callbackFillGrid) {
        ARA_TPM_BIZ_TPB_JobCard.FillGrid(key, pFilter, page, pSize, sortColumn, callbackFillGrid, 0, true);
    }
////////////////////////////////

    @Override
    public void GetExcel(String colStr, final Object pFilter, WSCallback callback) {
        // Column definitions are taken from the current form view, so the export follows whatever
        // columns that view declares.
        ARA_TPM_BIZ_TPB_JobCard.FillGrid_Excel(pFilter, colStr, Tools.GetColumns(GetFormView()), callback, context);
    }

    @Override
    public void GetPDF(String colStr, final Object pFilter, WSCallback callback) {
        ARA_TPM_BIZ_TPB_JobCard.FillGrid_PDF(pFilter, colStr, Tools.GetColumns(GetFormView()), callback, context);
    }

    @Override
    public void GetInsert(final JSONObject entity, WSCallback callbackInsert) {
        ARA_TPM_BIZ_TPB_JobCard.insert(entity, callbackInsert, 0, false);
    }

    @Override
    public void GetDelete(final Long[] VCodes, WSCallback callbackDeactivate) {
        ARA_TPM_BIZ_TPB_JobCard.delete(VCodes, callbackDeactivate, 0, false);
    }

    @Override
    public void GetFind(final int VCode, WSCallback callbackFind) {
        // A single card is fetched through the paging call, with VCode as the key, no filter, page
        // and size of 0, and an empty sort column.
        ARA_TPM_BIZ_TPB_JobCard.FillGrid(VCode, null, 0, 0, "", callbackFind, 0, true);
    }

    @Override
    public void GetUpdate(final int VCode, final JSONObject entity, WSCallback callbackUpdate) {
        ARA_TPM_BIZ_TPB_JobCard.update(VCode, entity, callbackUpdate);
    }

    @Override
    public AraUpdateView GetUpdateView(final int VCode, final JSONObject entity) {
        return new araUpdateView(VCode, entity);
    }

    private class araUpdateView extends AraUpdateView {

        public araUpdateView(int VCode, JSONObject entity) {
            this.FormView = TPB_JobCard.this.GetFormView();
            this.Subs = new ArrayList<>();//جهت آرایه های داخلی
            Subs = new ArrayList<>();
            // Every sub tab gets its edit rights from this form's UpdatePerm, not from its insert
            // or delete rights.
            Boolean allowEdit = TPB_JobCard.this.FormAccess.contains("UpdatePerm");
            Subs.add(new TPB_JobCardPeriod(allowEdit)); //tab و زيرگريد ها
            Subs.add(new TPB_JobCardSubSeq(allowEdit));
            Subs.add(new TPB_JobCardCheckList(allowEdit));
            // The wage tab is added only when the user's TPMLockType flag is set; otherwise every
            // later tab moves up one position.
            if (Tools.getUserInfo().TPMLockType) {
                Subs.add(new TPB_JobCardWage(allowEdit));
            }
            Subs.add(new TPB_JobCardInfo(allowEdit));
            // Only the files tab receives the card's VCode, which it keeps as its own master code.
            // The log tab takes no edit flag and stays read-only.
            Subs.add(new TPB_JobCardFiles(allowEdit, VCode));
            Subs.add(new TPB_JobCardLog());

        }
    }
}

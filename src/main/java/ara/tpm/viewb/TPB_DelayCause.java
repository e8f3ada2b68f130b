/*
 * Delay-cause maintenance screen backed by ARA_TPM_BIZ_TPB_DelayCause. It covers count, paged
 * fill, Excel/PDF export, insert, update, delete and find. Each of insert, update and delete is
 * enabled only when perms contains its own code. With an empty list the screen gets no edit rights
 * from this constructor. No detail view or sub-grids are defined here.
 */
package ara.tpm.viewb;

import android.content.Context;

import ara.utils.Tools;
import ara.utils.ws.WSCallback;

import java.util.List;

import org.json.simple.JSONObject;

public class TPB_DelayCause extends ara.tpm.svc.VIEW_TPB_DelayCause {
    /**
     * Used only for the Excel and PDF exports.
     */
    Context context;

    public TPB_DelayCause(List<Integer> perms, Context context) {
        this.context = context;

        // The three checks are independent, so any mix of the three permissions can be granted.
        if (Tools.Contains(perms, 501028))
            FormAccess.add("InsertPerm");
        if (Tools.Contains(perms, 501029))
            FormAccess.add("UpdatePerm");
        if (Tools.Contains(perms, 501030))
            FormAccess.add("DeletePerm");
    }

    @Override
    public void GetCount(Object FilterRecord, WSCallback callback) {
        ara.tpm.svc.ARA_TPM_BIZ_TPB_DelayCause.GetCount(FilterRecord, callback, 0, true);
    }

    @Override
    public void GetFillGrid(int PageIndex, int StartRowIndex, int MaxRows, String SortExpression, Object FilterRecord, WSCallback callback) {
        // FilterRecord is passed second, matching the service rather than this method's parameter
        // order.
        ara.tpm.svc.ARA_TPM_BIZ_TPB_DelayCause.FillGrid(PageIndex, FilterRecord, StartRowIndex, MaxRows, SortExpression, callback, 0, true);
    }

    @Override
    public void GetExcel(String SortExpression, Object FilterRecord, WSCallback callback) {
        // Export columns are derived from GetFormView, so they match the visible grid.
        ara.tpm.svc.ARA_TPM_BIZ_TPB_DelayCause.FillGrid_Excel(FilterRecord, SortExpression,
                Tools.GetColumns(GetFormView()), callback, context);
    }

    @Override
    public void GetPDF(String SortExpression, Object FilterRecord, WSCallback callback) {
        ara.tpm.svc.ARA_TPM_BIZ_TPB_DelayCause.FillGrid_PDF(FilterRecord, SortExpression,
                Tools.GetColumns(GetFormView()), callback, context);
    }

    @Override
    public void GetInsert(JSONObject RecordData, WSCallback callback) {
        // The whole form record goes to the service, so the field keys are whatever the form view
        // defines.
        ara.tpm.svc.ARA_TPM_BIZ_TPB_DelayCause.insert(RecordData, callback, 0, false);
    }

    @Override
    public void GetUpdate(int VCode, JSONObject RecordData, WSCallback callback) {
        ara.tpm.svc.ARA_TPM_BIZ_TPB_DelayCause.update(VCode, RecordData, callback);
    }

    @Override
    public void GetDelete(Long[] VCodeSet, WSCallback callback) {
        // Delete takes all selected codes in one call.
        ara.tpm.svc.ARA_TPM_BIZ_TPB_DelayCause.delete(VCodeSet, callback, 0, false);
    }

    @Override
    public void GetFind(int VCode, WSCallback callback) {
        // Single-record lookup uses the dedicated Find call.
        ara.tpm.svc.ARA_TPM_BIZ_TPB_DelayCause.Find(VCode, callback, 0, true);
    }
}

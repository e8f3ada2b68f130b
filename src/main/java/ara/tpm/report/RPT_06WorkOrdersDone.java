/*
 * Maps each request from the report framework to a service call for the same report: a count, a
 * page of rows bounded by startIndex and pageSize, and Excel and PDF exports. Nothing is computed
 * here, and p and sort go through unchanged.
 */
package ara.tpm.report;

import android.content.Context;

import ara.tpm.svc.ARA_TPM_BIZ_TPM_Reports;
import ara.tpm.svc.RPT_TPM_06WorkOrdersDone;
import ara.utils.Tools;
import ara.utils.ws.WSCallback;

public class RPT_06WorkOrdersDone extends RPT_TPM_06WorkOrdersDone {
    Context context;

    public RPT_06WorkOrdersDone(Context context) {
        this.context = context;
    }
    @Override
    public void GetCount(Object p, WSCallback callback) {
        ARA_TPM_BIZ_TPM_Reports.GetR06_WorkOrdersDone_GetCount(p,callback , 0, true);
    }

    @Override
    public void GetFillGrid(int startIndex, int pageSize, String sort, Object p, WSCallback callback) {
        ARA_TPM_BIZ_TPM_Reports.GetR06_WorkOrdersDone(p,startIndex, pageSize, sort, callback, 0, true);
    }

    /**
     * GetFormView supplies the column list for each export, alongside the Context set in the
     * constructor.
     */
    @Override
    public void GetExcel(String sort, Object p, WSCallback callback) {
        ARA_TPM_BIZ_TPM_Reports.GetR06_WorkOrdersDone_Excel(p,sort, Tools.GetColumns(GetFormView()), callback, context);
    }

    @Override
    public void GetPDF(String sort, Object p, WSCallback callback) {
        ARA_TPM_BIZ_TPM_Reports.GetR06_WorkOrdersDone_PDF(p,sort, Tools.GetColumns(GetFormView()), callback, context);
    }

}

/*
 * Connects one report to its four service calls and hands the filter p through as received,
 * without unpacking it. The grid asks GetCount for a total and GetFillGrid for a page, and the
 * export methods request Excel and PDF output.
 */
package ara.tpm.report;

import android.content.Context;

import ara.tpm.svc.ARA_TPM_BIZ_TPM_Reports;
import ara.tpm.svc.RPT_TPM_03MTBFins;
import ara.utils.Tools;
import ara.utils.ws.WSCallback;

public class RPT_03MTBFins extends RPT_TPM_03MTBFins {
    Context context;

    public RPT_03MTBFins(Context context) {
        this.context = context;
    }
    @Override
    public void GetCount(Object p, WSCallback callback) {
        ARA_TPM_BIZ_TPM_Reports.GetR03_MTBF_allins_GetCount(p,callback , 0, true);
    }

    @Override
    public void GetFillGrid(int startIndex, int pageSize, String sort, Object p, WSCallback callback) {
        ARA_TPM_BIZ_TPM_Reports.GetR03_MTBF_allins(p,startIndex, pageSize, sort, callback, 0, true);
    }

    /**
     * Exports send the columns from GetFormView and the constructor's Context, where the count and
     * page calls send 0 and true.
     */
    @Override
    public void GetExcel(String sort, Object p, WSCallback callback) {
        ARA_TPM_BIZ_TPM_Reports.GetR03_MTBF_allins_Excel(p,sort, Tools.GetColumns(GetFormView()), callback, context);
    }

    @Override
    public void GetPDF(String sort, Object p, WSCallback callback) {
        ARA_TPM_BIZ_TPM_Reports.GetR03_MTBF_allins_PDF(p,sort, Tools.GetColumns(GetFormView()), callback, context);
    }

}

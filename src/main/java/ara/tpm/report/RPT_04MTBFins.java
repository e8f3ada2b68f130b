/*
 * Forwards each of the four report requests to its own service call. The filter p goes through
 * unchanged, and startIndex, pageSize and sort go as received. Count and page requests end with 0
 * and true.
 */
package ara.tpm.report;

import android.content.Context;

import ara.tpm.svc.ARA_TPM_BIZ_TPM_Reports;
import ara.tpm.svc.RPT_TPM_04MTBFins;
import ara.utils.Tools;
import ara.utils.ws.WSCallback;

public class RPT_04MTBFins extends RPT_TPM_04MTBFins {
    Context context;

    public RPT_04MTBFins(Context context) {
        this.context = context;
    }
    @Override
    public void GetCount(Object p, WSCallback callback) {
        ARA_TPM_BIZ_TPM_Reports.GetR04_MTBF_allins_jbc_GetCount(p,callback , 0, true);
    }

    @Override
    public void GetFillGrid(int startIndex, int pageSize, String sort, Object p, WSCallback callback) {
        ARA_TPM_BIZ_TPM_Reports.GetR04_MTBF_allins_jbc(p,startIndex, pageSize, sort, callback, 0, true);
    }

    /**
     * Excel and PDF requests take the columns of GetFormView and the Context stored at
     * construction in place of those two values.
     */
    @Override
    public void GetExcel(String sort, Object p, WSCallback callback) {
        ARA_TPM_BIZ_TPM_Reports.GetR04_MTBF_allins_jbc_Excel(p,sort, Tools.GetColumns(GetFormView()), callback, context);
    }

    @Override
    public void GetPDF(String sort, Object p, WSCallback callback) {
        ARA_TPM_BIZ_TPM_Reports.GetR04_MTBF_allins_jbc_PDF(p,sort, Tools.GetColumns(GetFormView()), callback, context);
    }

}

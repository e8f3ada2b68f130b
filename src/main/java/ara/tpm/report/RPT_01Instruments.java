/*
 * Serves one report by forwarding each request from the report screen to the service. GetCount
 * asks for the total rows, GetFillGrid for one page from startIndex and pageSize in sort order,
 * and GetExcel and GetPDF for exports. The filter object p passes through untouched.
 */
package ara.tpm.report;

import android.content.Context;

import ara.tpm.svc.ARA_TPM_BIZ_TPM_Reports;
import ara.tpm.svc.RPT_TPM_01Instuments;
import ara.utils.Tools;
import ara.utils.ws.WSCallback;

public class RPT_01Instruments extends RPT_TPM_01Instuments {
    Context context;

    public RPT_01Instruments(Context context) {
        this.context = context;
    }

    @Override
    public void GetCount(Object p, WSCallback callback) {
        ARA_TPM_BIZ_TPM_Reports.GetR01_Instuments_GetCount(p, callback, 0, true);
    }

    @Override
    public void GetFillGrid(int startIndex, int pageSize, String sort, Object p, WSCallback callback) {
        ARA_TPM_BIZ_TPM_Reports.GetR01_Instuments(p, startIndex, pageSize, sort, callback, 0, true);
    }

    /**
     * Both exports pass the columns from GetFormView along with the Context kept by the
     * constructor.
     */
    @Override
    public void GetExcel(String sort, Object p, WSCallback callback) {
        ARA_TPM_BIZ_TPM_Reports.GetR01_Instuments_Excel(p, sort, Tools.GetColumns(GetFormView()), callback, context);
    }

    @Override
    public void GetPDF(String sort, Object p, WSCallback callback) {
        ARA_TPM_BIZ_TPM_Reports.GetR01_Instuments_PDF(p, sort, Tools.GetColumns(GetFormView()), callback, context);
    }
}

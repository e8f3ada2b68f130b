/*
 * Forwards the count, page and export requests of one report to the service and passes the filter
 * p unchanged. Exports add the columns of GetFormView and the stored Context.
 */
package ara.tpm.report;

import android.content.Context;

import ara.tpm.svc.ARA_TPM_BIZ_TPM_Reports;
import ara.tpm.svc.RPT_TPM_09Parts;
import ara.utils.Tools;
import ara.utils.ws.WSCallback;

public class RPT_09Parts extends RPT_TPM_09Parts {
    Context context;

    public RPT_09Parts(Context context) {
        this.context = context;
    }
    @Override
    public void GetCount(Object p, WSCallback callback) {
        ARA_TPM_BIZ_TPM_Reports.GetR09_Parts_GetCount(p,callback , 0, true);
    }

    /**
     * Paging values and sort go through unchecked, so an empty or null sort string is sent just as
     * it arrives.
     */
    @Override
    public void GetFillGrid(int startIndex, int pageSize, String sort, Object p, WSCallback callback) {
        ARA_TPM_BIZ_TPM_Reports.GetR09_Parts(p,startIndex, pageSize, sort, callback, 0, true);
    }

    @Override
    public void GetExcel(String sort, Object p, WSCallback callback) {
        ARA_TPM_BIZ_TPM_Reports.GetR09_Parts_Excel(p,sort, Tools.GetColumns(GetFormView()), callback, context);
    }

    @Override
    public void GetPDF(String sort, Object p, WSCallback callback) {
        ARA_TPM_BIZ_TPM_Reports.GetR09_Parts_PDF(p,sort, Tools.GetColumns(GetFormView()), callback, context);
    }

}

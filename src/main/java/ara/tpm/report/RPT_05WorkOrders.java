/*
 * Hands the report screen's count, page, Excel and PDF requests to the matching service methods,
 * one call each. The filter p goes as received and no work is done locally.
 */
package ara.tpm.report;

import android.content.Context;

import ara.tpm.svc.ARA_TPM_BIZ_TPM_Reports;
import ara.tpm.svc.RPT_TPM_05WorkOrders;
import ara.utils.Tools;
import ara.utils.ws.WSCallback;

public class RPT_05WorkOrders extends RPT_TPM_05WorkOrders {
    Context context;

    /**
     * The Context kept here is used only by the two export calls.
     */
    public RPT_05WorkOrders(Context context) {
        this.context = context;
    }
    @Override
    public void GetCount(Object p, WSCallback callback) {
        ARA_TPM_BIZ_TPM_Reports.GetR05_WorkOrders_GetCount(p,callback , 0, true);
    }

    @Override
    public void GetFillGrid(int startIndex, int pageSize, String sort, Object p, WSCallback callback) {
        ARA_TPM_BIZ_TPM_Reports.GetR05_WorkOrders(p,startIndex, pageSize, sort, callback, 0, true);
    }

    /**
     * Exports take no paging values, only sort, the filter and the columns of GetFormView.
     */
    @Override
    public void GetExcel(String sort, Object p, WSCallback callback) {
        ARA_TPM_BIZ_TPM_Reports.GetR05_WorkOrders_Excel(p,sort, Tools.GetColumns(GetFormView()), callback, context);
    }

    @Override
    public void GetPDF(String sort, Object p, WSCallback callback) {
        ARA_TPM_BIZ_TPM_Reports.GetR05_WorkOrders_PDF(p,sort, Tools.GetColumns(GetFormView()), callback, context);
    }

}

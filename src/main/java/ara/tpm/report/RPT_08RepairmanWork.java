/*
 * Relays one report's count, page, Excel and PDF requests to the service without touching their
 * arguments, so the grid's paging and sort reach the call as given.
 */
package ara.tpm.report;

import android.content.Context;

import ara.tpm.svc.ARA_TPM_BIZ_TPM_Reports;
import ara.tpm.svc.RPT_TPM_08RepairmanWork;
import ara.utils.Tools;
import ara.utils.ws.WSCallback;

public class RPT_08RepairmanWork extends RPT_TPM_08RepairmanWork {
    Context context;

    public RPT_08RepairmanWork(Context context) {
        this.context = context;
    }
    @Override
    public void GetCount(Object p, WSCallback callback) {
        ARA_TPM_BIZ_TPM_Reports.GetR08_RepairmanWork_GetCount(p,callback , 0, true);
    }

    /**
     * No check is made here on startIndex or pageSize, so negative or zero values are sent as
     * received.
     */
    @Override
    public void GetFillGrid(int startIndex, int pageSize, String sort, Object p, WSCallback callback) {
        ARA_TPM_BIZ_TPM_Reports.GetR08_RepairmanWork(p,startIndex, pageSize, sort, callback, 0, true);
    }

    /**
     * Exports carry the columns from GetFormView and the Context stored by the constructor instead
     * of paging values.
     */
    @Override
    public void GetExcel(String sort, Object p, WSCallback callback) {
        ARA_TPM_BIZ_TPM_Reports.GetR08_RepairmanWork_Excel(p,sort, Tools.GetColumns(GetFormView()), callback, context);
    }

    @Override
    public void GetPDF(String sort, Object p, WSCallback callback) {
        ARA_TPM_BIZ_TPM_Reports.GetR08_RepairmanWork_PDF(p,sort, Tools.GetColumns(GetFormView()), callback, context);
    }

}

package ara.tpm.report;

import android.content.Context;

import ara.tpm.svc.ARA_TPM_BIZ_TPM_Reports;
import ara.tpm.svc.RPT_TPM_02MTBFinsjbc;
import ara.utils.ws.WSCallback;

/**
 * Report 2. Every call sends -1, and the row and export calls also send empty strings, as fixed
 * arguments; nothing is taken from p, so the filter object does not change this report.
 */
public class RPT_02MTBFinsjbc extends RPT_TPM_02MTBFinsjbc {
    Context context;

    public RPT_02MTBFinsjbc(Context context) {
        this.context = context;
    }
    @Override
    public void GetCount(Object p, WSCallback callback) {
        ARA_TPM_BIZ_TPM_Reports.GetR02_MTBF_ins_alljbc_GetCount(-1,callback , 0, true);
    }

    @Override
    public void GetFillGrid(int startIndex, int pageSize, String sort, Object p, WSCallback callback) {
        ARA_TPM_BIZ_TPM_Reports.GetR02_MTBF_ins_alljbc(-1,"","",startIndex, pageSize, sort, callback, 0, true);
    }

    @Override
    public void GetExcel(String sort, Object p, WSCallback callback) {
        // The column argument is null here and in GetPDF, where the other reports pass the form's
        // column list.
        ARA_TPM_BIZ_TPM_Reports.GetR02_MTBF_ins_alljbc_Excel(-1,"","",sort, null, callback, context);
    }

    @Override
    public void GetPDF(String sort, Object p, WSCallback callback) {
        ARA_TPM_BIZ_TPM_Reports.GetR02_MTBF_ins_alljbc_PDF(-1,"","",sort, null, callback, context);
    }

}

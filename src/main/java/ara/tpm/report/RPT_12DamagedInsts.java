/*
 * Routes the 12DamagedInsts report's count, page, Excel and PDF requests to the matching static
 * methods of ARA_TPM_BIZ_TPM_Reports and adds no logic of its own. Results come back only through
 * the supplied callback.
 */
package ara.tpm.report;

import android.content.Context;

import ara.tpm.svc.ARA_TPM_BIZ_TPM_Reports;
import ara.tpm.svc.RPT_TPM_12DamagedInsts;
import ara.utils.Tools;
import ara.utils.ws.WSCallback;

public class RPT_12DamagedInsts extends RPT_TPM_12DamagedInsts {
    public RPT_12DamagedInsts(Context ctx){
        // Stored for GetExcel and GetPDF, which pass it on to the download call.
        context=ctx;
    }
    Context context;

    @Override
    public void GetCount(Object p,WSCallback callback){
        ARA_TPM_BIZ_TPM_Reports.GetR12_DamagedInsts_GetCount(
                p,callback,0,true);

    }

    @Override
    public void GetFillGrid(int startIndex,
                            int pageSize,
                            String sort,
                            Object p,
                            WSCallback callback) {
        ARA_TPM_BIZ_TPM_Reports.GetR12_DamagedInsts(
                p,startIndex,pageSize,sort,callback,0,true);
    }

    @Override
    public void GetExcel(String sort, Object p, WSCallback callback) {
        // The column list is rebuilt from GetFormView on every export, so a change to that view
        // shows up in the next file.
        ARA_TPM_BIZ_TPM_Reports.GetR12_DamagedInsts_Excel(p, sort,
                Tools.GetColumns(GetFormView()),callback, context);
    }

    @Override
    public void GetPDF(String sort, Object p, WSCallback callback) {
        ARA_TPM_BIZ_TPM_Reports.GetR12_DamagedInsts_PDF(p, sort,
                Tools.GetColumns(GetFormView()),callback, context);
    }

}

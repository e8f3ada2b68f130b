/*
 * Delegates this report's count, paging and export requests to ARA_Accounting_BIZ_ACC_Reports. The
 * class holds only the Context, and every answer is delivered later to the WSCallback.
 */
package ara.accounting.report;

import android.content.Context;

import ara.accounting.svc.ARA_Accounting_BIZ_ACC_Reports;
import ara.accounting.svc.RPT_RPT_14;
import ara.utils.Tools;
import ara.utils.ws.WSCallback;

public class RPT_14 extends RPT_RPT_14 {
    /**
     * Read only by GetExcel and GetPDF, which forward it with the download request.
     */
    Context context;

    public RPT_14(Context context) {
        this.context = context;
    }

    @Override
    public void GetCount(Object args,WSCallback wsCallback) {
        ARA_Accounting_BIZ_ACC_Reports.GetR14_XXXXX_GetCount(args, wsCallback, 0, true);
    }

    @Override
    public void GetFillGrid(int SkipCount, int TakeCount, String orderBy, Object args, WSCallback wsCallback){
        ARA_Accounting_BIZ_ACC_Reports.GetR14_XXXXX(args, SkipCount, TakeCount, orderBy, wsCallback, 0, true);
    }
    @Override
    public void GetExcel(String orderBy, Object args, WSCallback wsCallback) {
        // Columns come from Tools.GetColumns applied to the current form view, evaluated anew on
        // each call.
        ARA_Accounting_BIZ_ACC_Reports.GetR14_XXXXX_Excel(args, orderBy, Tools.GetColumns(GetFormView()), wsCallback, context);
    }
    @Override
    public void GetPDF(String orderBy, Object args, WSCallback wsCallback) {
        ARA_Accounting_BIZ_ACC_Reports.GetR14_XXXXX_PDF(args, orderBy, Tools.GetColumns(GetFormView()), wsCallback, context);
    }
}

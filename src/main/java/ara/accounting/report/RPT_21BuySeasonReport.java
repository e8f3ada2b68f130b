/*
 * Forwards the buy season report's requests to the report service: its row count, one page of
 * rows, and Excel or PDF exports that include the columns of the current form view. Results are
 * never returned directly and arrive through the WSCallback.
 */
package ara.accounting.report;

import android.content.Context;

import ara.accounting.svc.ARA_Accounting_BIZ_ACC_Reports;
import ara.accounting.svc.RPT_RPT_21BuySeasonReport;
import ara.utils.Tools;
import ara.utils.ws.WSCallback;

public class RPT_21BuySeasonReport extends RPT_RPT_21BuySeasonReport {
    /**
     * Only the export methods use this context, passing it to the service with the request.
     */
    Context context;

    public RPT_21BuySeasonReport(Context context) {
        this.context = context;
    }

    @Override
    public void GetCount(Object args,WSCallback wsCallback) {
        ARA_Accounting_BIZ_ACC_Reports.GetR21_BuySeasonReport_GetCount(args, wsCallback, 0, true);
    }

    /**
     * SkipCount and TakeCount follow args in the service call, unlike their position in this
     * override.
     */
    @Override
    public void GetFillGrid(int SkipCount, int TakeCount, String orderBy, Object args, WSCallback wsCallback){
        ARA_Accounting_BIZ_ACC_Reports.GetR21_BuySeasonReport(args, SkipCount, TakeCount, orderBy, wsCallback, 0, true);
    }
    @Override
    public void GetExcel(String orderBy, Object args, WSCallback wsCallback) {
        ARA_Accounting_BIZ_ACC_Reports.GetR21_BuySeasonReport_Excel(args,  orderBy, Tools.GetColumns(GetFormView()), wsCallback, context);
    }
    @Override
    public void GetPDF(String orderBy, Object args, WSCallback wsCallback) {
        ARA_Accounting_BIZ_ACC_Reports.GetR21_BuySeasonReport_PDF(args,  orderBy, Tools.GetColumns(GetFormView()), wsCallback, context);
    }
}

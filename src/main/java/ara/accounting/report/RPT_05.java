/*
 * Serves report 5, built by AccReport.InitClass for id 5. Each override forwards its request to
 * the GetR05 counterpart on ARA_Accounting_BIZ_ACC_Reports and passes on the callback it was
 * given.
 */
package ara.accounting.report;

import android.content.Context;

import ara.accounting.svc.ARA_Accounting_BIZ_ACC_Reports;
import ara.accounting.svc.RPT_RPT_05;
import ara.utils.Tools;
import ara.utils.ws.WSCallback;

public class RPT_05 extends RPT_RPT_05 {

    /**
     * Kept from construction for the two export calls, which need a context.
     */
    Context context;

    public RPT_05(final Context _context) {
        context = _context;
    }

    @Override
    public void GetCount(Object filter, WSCallback wsCallback) {
        ARA_Accounting_BIZ_ACC_Reports.GetR05_XXXXX_GetCount(filter, wsCallback, 0, true);
    }

    @Override
    public void GetFillGrid(int start, int length, String orderBy, Object filter, WSCallback wsCallback) {
        // Reorders arguments so filter leads, then passes the page window and sort order as given.
        ARA_Accounting_BIZ_ACC_Reports.GetR05_XXXXX(filter, start, length, orderBy, wsCallback, 0, true);
    }

    @Override
    public void GetExcel(String orderBy, Object filter, WSCallback wsCallback) {
        // Builds the column list from GetFormView with Tools.GetColumns before making the call.
        ARA_Accounting_BIZ_ACC_Reports.GetR05_XXXXX_Excel(filter, orderBy, Tools.GetColumns(GetFormView()), wsCallback, context);
    }

    @Override
    public void GetPDF(String orderBy, Object filter, WSCallback wsCallback) {
        ARA_Accounting_BIZ_ACC_Reports.GetR05_XXXXX_PDF(filter, orderBy, Tools.GetColumns(GetFormView()), wsCallback, context);
    }
}

/*
 * Adapts report 04 to its base report type by forwarding the count, page, Excel and PDF requests
 * to the matching GetR04 calls in ARA_Goods_BIZ_STR_Reports. Results arrive through the supplied
 * WSCallback rather than as return values.
 */
package ara.goods.report;

import android.content.Context;

import ara.goods.svc.RPT_RPT_04;
import ara.utils.ws.WSCallback;

public class RPT_04 extends RPT_RPT_04 {

    /**
     * Only the Excel and PDF exports use this context.
     */
    Context context;

    public RPT_04(Context context) {
        this.context = context;
    }

    @Override
    public void GetCount(Object CustomFilter, WSCallback wsCallback) {
        ara.goods.svc.ARA_Goods_BIZ_STR_Reports.GetR04_XXXXX_GetCount(CustomFilter, wsCallback, 0, true);
    }

    @Override
    public void GetFillGrid(int StartIndex, int PageSize, String OrderBy, Object CustomFilter, WSCallback wsCallback) {
        ara.goods.svc.ARA_Goods_BIZ_STR_Reports.GetR04_XXXXX(CustomFilter, StartIndex, PageSize, OrderBy, wsCallback, 0, true);
    }

    @Override
    public void GetExcel(String OrderBy, Object CustomFilter, WSCallback wsCallback) {
        // Unlike the count and grid calls, the exports pass the form's column list and the context
        // instead of the trailing 0 and true.
        ara.goods.svc.ARA_Goods_BIZ_STR_Reports.GetR04_XXXXX_Excel(CustomFilter, OrderBy, ara.utils.Tools.GetColumns(this.GetFormView()), wsCallback, context);
    }

    @Override
    public void GetPDF(String OrderBy, Object CustomFilter, WSCallback wsCallback) {
        ara.goods.svc.ARA_Goods_BIZ_STR_Reports.GetR04_XXXXX_PDF(CustomFilter, OrderBy, ara.utils.Tools.GetColumns(this.GetFormView()), wsCallback, context);
    }
}

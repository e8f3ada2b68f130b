/*
 * Wires the ostrich report screen to the reports service. Each override forwards the screen's
 * filter object, paging and sort to the matching static call in IGS_Chicken_BIZ_CHK_Reports. The
 * answer comes back only through the given WSCallback.
 */
package igs.chicken.report;

import android.content.Context;

import ara.utils.Tools;
import ara.utils.ws.WSCallback;

import igs.chicken.svc.IGS_Chicken_BIZ_CHK_Reports;
import igs.chicken.svc.RPT_CHR_01Ostrich;

public class RPT_01Ostrich extends RPT_CHR_01Ostrich {
    /**
     * Used only by the Excel and PDF exports, which hand it to the file download caller.
     */
    Context context;

    public RPT_01Ostrich(Context context) {
        this.context = context;
    }

    @Override
    public void GetCount(Object p, WSCallback callback) {
        // Counting and paging both use cacheSeconds 0 with offline data enabled, and the same
        // filter object p is passed to both.
        IGS_Chicken_BIZ_CHK_Reports.GetR01_Ostrich_GetCount(p, callback, 0, true);
    }

    @Override
    public void GetFillGrid(int startIndex, int pageSize, String sort, Object p, WSCallback callback) {
        IGS_Chicken_BIZ_CHK_Reports.GetR01_Ostrich(p, startIndex, pageSize, sort, callback, 0, true);
    }

    @Override
    public void GetExcel(String sort, Object p, WSCallback callback) {
        // Tools.GetColumns turns this report's form view into the width_caption value, which goes
        // out with the sort and filter.
        IGS_Chicken_BIZ_CHK_Reports.GetR01_Ostrich_Excel(p, sort, Tools.GetColumns(GetFormView()), callback, context);
    }

    @Override
    public void GetPDF(String sort, Object p, WSCallback callback) {
        IGS_Chicken_BIZ_CHK_Reports.GetR01_Ostrich_PDF(p, sort, Tools.GetColumns(GetFormView()), callback, context);
    }
}

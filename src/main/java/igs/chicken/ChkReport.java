/*
 * Maps report IDs to report classes and builds the list of reports a user may open. GetReportList
 * creates its row with ID 1, and InitClass handles that same ID, so the two must agree whenever a
 * report is added.
 */
package igs.chicken;

import android.content.Context;

import ara.utils.Tools;
import ara.utils.form.AraBasicReport;
import ara.utils.view.AraBasicRow;

import igs.chicken.report.RPT_01Ostrich;

import java.util.ArrayList;
import java.util.List;

public class ChkReport {

    /**
     * ساخت کلاس گزارش
     */
    public static void InitClass(Context context, int reportID, AraBasicReport basicReport) {
        // Only ID 1 is handled; any other ID leaves basicReport unchanged.
        if (reportID == 1)
            basicReport.InitClass(new RPT_01Ostrich(context));
    }

    /**
     * لیست گزارشات
     */
    public static List<AraBasicRow> GetReportList(List<Integer> perms) {
        List<AraBasicRow> objects = new ArrayList<AraBasicRow>();

        // The returned list is empty unless perms holds the CHK_Reports permission.
        if (Tools.Contains(perms, ChkPermitions.CHK_Reports.گزارش_کلی_وضعیت_مرغها))
            objects.add(new AraBasicRow(1, "01- گزارش کلی وضعیت مرغها", "شترمرغ"));

        return objects;
    }
}

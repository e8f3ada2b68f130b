/*
 * Maps numeric report ids to report objects and builds the list of reports a user may open.
 * GetReportList turns a list of permission codes into AraBasicRow entries, one for each permitted
 * report, and each entry carries its report id. InitClass takes such an id, builds the matching
 * RPT_ object with the given Context and hands it to an AraBasicReport. Both methods use the same
 * id set: 1 to 8, 10 to 15, 21 and 22, with no 9 and nothing from 16 to 20. So every row from the
 * list has a matching case in the switch. No state is kept between calls.
 */
package ara.accounting;

import android.content.Context;

import ara.accounting.report.RPT_01;
import ara.accounting.report.RPT_02;
import ara.accounting.report.RPT_03;
import ara.accounting.report.RPT_04;
import ara.accounting.report.RPT_05;
import ara.accounting.report.RPT_06;
import ara.accounting.report.RPT_07;
import ara.accounting.report.RPT_08;
import ara.accounting.report.RPT_10;
import ara.accounting.report.RPT_11;
import ara.accounting.report.RPT_12;
import ara.accounting.report.RPT_13;
import ara.accounting.report.RPT_14;
import ara.accounting.report.RPT_15;
import ara.accounting.report.RPT_21BuySeasonReport;
import ara.accounting.report.RPT_22SaleSeasonReport;
import ara.utils.Tools;
import ara.utils.form.AraBasicReport;
import ara.utils.view.AraBasicRow;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no fields, and both members are static, so callers use AccReport.InitClass and
 * AccReport.GetReportList directly.
 */
public class AccReport {

    /**
     * Builds the report object for reportID with the caller's context and passes it to
     * report.InitClass. Each RPT_ class stores that context for its Excel and PDF exports.
     */
    public static void InitClass(Context context, int reportID, AraBasicReport report) {

        // An id with no case, such as 0, 9 or 16, falls through a switch with no default.
        // report.InitClass is then never called, and the report keeps whatever state it already
        // had.
        switch (reportID) {
            case 1:
                report.InitClass(new RPT_01(context));
                break;
            case 2:
                report.InitClass(new RPT_02(context));
                break;
            case 3:
                report.InitClass(new RPT_03(context));
                break;
            case 4:
                report.InitClass(new RPT_04(context));
                break;
            case 5:
                report.InitClass(new RPT_05(context));
                break;
            case 6:
                report.InitClass(new RPT_06(context));
                break;
            case 7:
                report.InitClass(new RPT_07(context));
                break;
            case 8:
                report.InitClass(new RPT_08(context));
                break;
            case 10:
                report.InitClass(new RPT_10(context));
                break;
            case 11:
                report.InitClass(new RPT_11(context));
                break;
            case 12:
                report.InitClass(new RPT_12(context));
                break;
            case 13:
                report.InitClass(new RPT_13(context));
                break;
            case 14:
                report.InitClass(new RPT_14(context));
                break;
            case 15:
                report.InitClass(new RPT_15(context));
                break;
            // Ids 21 and 22 are the only cases above 15. They must stay in step with the 302021
            // and 302022 checks in GetReportList, or a listed row would open nothing.
            case 21:
                report.InitClass(new RPT_21BuySeasonReport(context));
                break;
            case 22:
                report.InitClass(new RPT_22SaleSeasonReport(context));
                break;
        }
    }

    /**
     * Returns a new list with one AraBasicRow for each report whose permission code Tools.Contains
     * finds in rptPermissions. Rows come out in ascending id order because the checks run in that
     * order. Each permission code is 302000 plus the report id: 302001 gives row 1, 302015 gives
     * row 15 and 302022 gives row 22. When no check passes, the list comes back empty, not null.
     */
    public static List<AraBasicRow> GetReportList(List<Integer> rptPermissions) {
        final List<AraBasicRow> list = new ArrayList<>();

        // Each check runs once, so duplicate codes in rptPermissions never produce a duplicate
        // row. A code with no check, such as 302009, adds nothing.
        if (Tools.Contains(rptPermissions, 302001)) {
            // Each row holds three values. The first is the report id that InitClass switches on.
            // The second is a label that starts with the zero-padded id and a dash, here 01-. The
            // third is a text that several rows share: rows 2, 4, 6, 12 and 22 pass one value, and
            // rows 3, 5 and 21 pass another.
            list.add(new AraBasicRow(1, "01- \u06af\u0632\u0627\u0631\u0634 \u0645\u0648\u062c\u0648\u062f\u064a \u0628\u0631 \u0627\u0633\u0627\u0633 \u0634\u0645\u0627\u0631\u0647 \u0641\u0646\u064a \u0642\u0637\u0639\u0647 \u0648 \u0641\u0631\u0648\u0634\u0646\u062f\u0647", "\u0645\u0648\u062c\u0648\u062f\u06cc"));
        }
        if (Tools.Contains(rptPermissions, 302002)) {
            list.add(new AraBasicRow(2, "02- \u06af\u0632\u0627\u0631\u0634 \u0645\u064a\u0632\u0627\u0646 \u0641\u0631\u0648\u0634 \u062f\u0631 \u0628\u0627\u0632\u0647 \u0632\u0645\u0627\u0646\u064a \u062e\u0627\u0635 \u0628\u0647 \u062a\u0641\u06a9\u064a\u06a9 \u0634\u0645\u0627\u0631\u0647 \u0641\u0646\u064a", "\u0641\u0631\u0648\u0634"));
        }
        if (Tools.Contains(rptPermissions, 302003)) {
            list.add(new AraBasicRow(3, "03- \u06af\u0632\u0627\u0631\u0634 \u0645\u064a\u0632\u0627\u0646 \u062e\u0631\u064a\u062f \u062f\u0631 \u0628\u0627\u0632\u0647 \u0632\u0645\u0627\u0646\u064a \u0645\u0634\u062e\u0635 \u0628\u0647 \u062a\u0641\u06a9\u064a\u06a9 \u0634\u0645\u0627\u0631\u0647 \u0641\u0646\u064a", "\u062e\u0631\u06cc\u062f"));
        }
        if (Tools.Contains(rptPermissions, 302004)) {
            list.add(new AraBasicRow(4, "04- \u06af\u0632\u0627\u0631\u0634 \u06a9\u0644\u064a \u0641\u0631\u0648\u0634 \u064a\u06a9 \u0642\u0637\u0639\u0647 \u0628\u0631 \u0627\u0633\u0627\u0633 \u062e\u0631\u064a\u062f\u0627\u0631\u0627\u0646(\u0641\u0627\u06a9\u062a\u0648\u0631\u0647\u0627\u064a \u0642\u0637\u0639\u0647 \u062e\u0627\u0635)", "\u0641\u0631\u0648\u0634"));
        }
        if (Tools.Contains(rptPermissions, 302005)) {
            list.add(new AraBasicRow(5, "05- \u06af\u0632\u0627\u0631\u0634 \u062e\u0631\u064a\u062f \u0628\u0647 \u062a\u0641\u06a9\u064a\u06a9 \u062a\u0627\u0645\u064a\u0646 \u06a9\u0646\u0646\u062f\u0647(\u0631\u0633\u064a\u062f\u0647\u0627\u064a \u0642\u0637\u0639\u0647 \u062e\u0627\u0635)", "\u062e\u0631\u06cc\u062f"));
        }
        if (Tools.Contains(rptPermissions, 302006)) {
            list.add(new AraBasicRow(6, "06- \u06af\u0632\u0627\u0631\u0634 \u0648\u0636\u0639\u064a\u062a \u0641\u0627\u06a9\u062a\u0648\u0631\u0647\u0627\u064a \u062e\u0631\u064a\u062f\u0627\u0631\u0627\u0646 \u0648 \u0645\u064a\u0632\u0627\u0646 \u062a\u062e\u0641\u064a\u0641\u0627\u062a \u062f\u0627\u062f\u0647 \u0634\u062f\u0647 \u062f\u0631 \u0628\u0627\u0632\u0647 \u0632\u0645\u0627\u0646\u064a \u0645\u0634\u062e\u0635", "\u0641\u0631\u0648\u0634"));
        }
        if (Tools.Contains(rptPermissions, 302007)) {
            list.add(new AraBasicRow(7, "07- \u06af\u0632\u0627\u0631\u0634 \u0645\u064a\u0632\u0627\u0646 \u0633\u0648\u062f \u0641\u0631\u0648\u0634 \u0642\u0637\u0639\u0647 \u062f\u0631 \u0641\u0627\u0635\u0644\u0647 \u0632\u0645\u0627\u0646\u064a \u062e\u0627\u0635", "\u0633\u0648\u062f"));
        }
        if (Tools.Contains(rptPermissions, 302008)) {
            list.add(new AraBasicRow(8, "08- \u06af\u0632\u0627\u0631\u0634 \u0642\u0637\u0639\u0627\u062a \u0645\u0631\u062c\u0648\u0639\u064a \u0628\u0647 \u062a\u0641\u06a9\u064a\u06a9 \u0645\u0631\u062c\u0648\u0639 \u06a9\u0646\u0646\u062f\u0647", "\u0645\u0631\u062c\u0648\u0639\u06cc"));
        }
        // No check exists for 302009, which matches the missing case 9 in InitClass; the label
        // prefix jumps from 08- to 10-.
        if (Tools.Contains(rptPermissions, 302010)) {
            list.add(new AraBasicRow(10, "10- \u06af\u0632\u0627\u0631\u0634 \u0633\u0648\u062f \u0645\u0634\u062a\u0631\u064a\u0627\u0646 \u0628\u0647 \u062a\u0641\u06a9\u064a\u06a9 \u0633\u0647\u0645 \u0627\u0641\u0631\u0627\u062f \u062f\u062e\u064a\u0644 \u062f\u0631 \u0641\u0631\u0648\u0634", "\u0633\u0648\u062f"));
        }
        if (Tools.Contains(rptPermissions, 302011)) {
            list.add(new AraBasicRow(11, "11- \u06af\u0632\u0627\u0631\u0634 \u0633\u0648\u062f \u06a9\u0644\u064a \u0628\u0631 \u0627\u0633\u0627\u0633 \u0645\u0634\u062a\u0631\u064a\u0627\u0646 \u0648 \u062a\u062e\u0635\u064a\u0635 \u0622\u0646 \u0628\u0647 \u0627\u0646\u0648\u0627\u0639 \u0633\u0647\u0645 \u0647\u0627", "\u0633\u0648\u062f"));
        }
        if (Tools.Contains(rptPermissions, 302012)) {
            list.add(new AraBasicRow(12, "12- \u06af\u0632\u0627\u0631\u0634 \u0645\u0627\u0646\u062f\u0647 \u0645\u0634\u062a\u0631\u064a\u0627\u0646 \u0628\u0647 \u062a\u0641\u06a9\u064a\u06a9 \u0647\u0631 \u0645\u0634\u062a\u0631\u064a", "\u0641\u0631\u0648\u0634"));
        }
        if (Tools.Contains(rptPermissions, 302013)) {
            list.add(new AraBasicRow(13, "13- \u06af\u0632\u0627\u0631\u0634 \u0648\u0636\u0639\u064a\u062a \u0647\u0632\u064a\u0646\u0647 \u0647\u0627\u064a \u0646\u0645\u0627\u06cc\u0646\u062f\u06af\u06cc \u0647\u0627 \u0648 \u0632\u0645\u0627\u0646\u0647\u0627\u064a \u0633\u0631 \u0628\u0647 \u0633\u0631\u064a \u0647\u0632\u064a\u0646\u0647", "\u0647\u0632\u06cc\u0646\u0647 \u0647\u0627"));
        }
        if (Tools.Contains(rptPermissions, 302014)) {
            list.add(new AraBasicRow(14, "14- \u06af\u0632\u0627\u0631\u0634 \u0686\u06a9 \u0647\u0627\u064a \u0648\u0635\u0648\u0644 \u0646\u0634\u062f\u0647 \u0628\u0647 \u062a\u0641\u06a9\u064a\u06a9 \u0647\u0631 \u0645\u0634\u062a\u0631\u064a", "\u0686\u06a9"));
        }
        if (Tools.Contains(rptPermissions, 302015)) {
            list.add(new AraBasicRow(15, "15- \u06af\u0632\u0627\u0631\u0634 \u0627\u0634\u06a9\u0627\u0644\u0627\u062a \u0645\u0648\u062c\u0648\u062f \u062f\u0631 \u0686\u06a9\u0647\u0627", "\u0686\u06a9"));
        }
        // Codes 302016 to 302020 are never checked, so the row after 15 is 21, again in step with
        // InitClass.
        if (Tools.Contains(rptPermissions, 302021)) {
            list.add(new AraBasicRow(21, "21- \u06af\u0632\u0627\u0631\u0634 \u0641\u0635\u0644\u06cc \u062e\u0631\u06cc\u062f", "\u062e\u0631\u06cc\u062f"));
        }
        if (Tools.Contains(rptPermissions, 302022)) {
            list.add(new AraBasicRow(22, "22- \u06af\u0632\u0627\u0631\u0634 \u0641\u0635\u0644\u06cc \u0641\u0631\u0648\u0634", "\u0641\u0631\u0648\u0634"));
        }

        return list;
    }

}

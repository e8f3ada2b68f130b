/*
 * Turns a report id into a report handler, and builds the list of report rows the user's
 * permissions allow. GetReportList adds one row per permission code found in perms. Each row
 * carries a report id, a numbered Persian title and a group label. InitClass switches on that id
 * and hands a new report object, built with the caller's Context, to the AraBasicReport. The ids
 * in the two methods must stay in step, because an id with no case in the switch gives basicReport
 * nothing.
 */
package ara.tpm;

import android.content.Context;

import ara.tpm.report.RPT_01Instruments;
import ara.tpm.report.RPT_02MTBFinsjbc;
import ara.tpm.report.RPT_03MTBFins;
import ara.tpm.report.RPT_04MTBFins;
import ara.tpm.report.RPT_05WorkOrders;
import ara.tpm.report.RPT_06WorkOrdersDone;
import ara.tpm.report.RPT_07WorkOrdersCanceled;
import ara.tpm.report.RPT_08RepairmanWork;
import ara.tpm.report.RPT_09Parts;
import ara.tpm.report.RPT_10InstStops;
import ara.tpm.report.RPT_11Contacts;
import ara.tpm.report.RPT_12DamagedInsts;
import ara.utils.Tools;
import ara.utils.form.AraBasicReport;
import ara.utils.view.AraBasicRow;

import java.util.ArrayList;
import java.util.List;

public class TpmReport {
    /**
     * Ids 1 to 12 each select one report class. Any other id matches no case, so
     * basicReport.InitClass is not called at all.
     */
    public static void InitClass(Context context, int reportID, AraBasicReport basicReport) {
        switch (reportID) {
            case (1):
                basicReport.InitClass(new RPT_01Instruments(context));
                break;
            case (2):
                basicReport.InitClass(new RPT_02MTBFinsjbc(context));
                break;
            case (3):
                basicReport.InitClass(new RPT_03MTBFins(context));
                break;
            case (4):
                basicReport.InitClass(new RPT_04MTBFins(context));
                break;
            case (5):
                basicReport.InitClass(new RPT_05WorkOrders(context));
                break;
            case (6):
                basicReport.InitClass(new RPT_06WorkOrdersDone(context));
                break;
            case (7):
                basicReport.InitClass(new RPT_07WorkOrdersCanceled(context));
                break;
            case (8):
                basicReport.InitClass(new RPT_08RepairmanWork(context));
                break;
            case (9):
                basicReport.InitClass(new RPT_09Parts(context));
                break;
            case (10):
                basicReport.InitClass(new RPT_10InstStops(context));
                break;
            case (11):
                basicReport.InitClass(new RPT_11Contacts(context));
                break;
            case (12):
                basicReport.InitClass(new RPT_12DamagedInsts(context));
                break;
        }
    }


    /**
     * Rows are added in a fixed order, not by id. With every code granted, the ids come out 1, 2,
     * 3, 4, 12, 5, 6, 7, 8, 9, 10, 11. When perms holds none of the codes, the list is empty.
     */
    public static List<AraBasicRow> GetReportList(List<Integer> perms) {

        List<AraBasicRow> objects = new ArrayList<>();

        // Each code is tested once, so a code that appears twice in perms still adds its row only
        // once.
        if (Tools.Contains(perms, 502001)) {// گزارش کلی وضعیت تجهیزات
            objects.add(new AraBasicRow(1, "01- گزارش کلی وضعیت تجهیزات", "تجهیزات"));
        }
        if (Tools.Contains(perms, 502002)) {// گزارش قابلیت اطمینان کارتهای فعالیت تجهیز: MTBF, MTTR, MTTF
            objects.add(new AraBasicRow(2, "02- گزارش قابلیت اطمینان کارتهای فعالیت تجهیز: MTBF, MTTR, MTTF", "شاخص نت"));
        }
        if (Tools.Contains(perms, 502003)) {//گزارش قابلیت اطمینان کل تجهیزات-بطور کلی: MTBF, MTTR, MTTF
            objects.add(new AraBasicRow(3, "03- گزارش قابلیت اطمینان کل تجهیزات-بطور کلی: MTBF, MTTR, MTTF", "شاخص نت"));
        }
        // Permission codes do not track report ids: 502012 gates report 4, while 502004 below
        // gates report 12.
        if (Tools.Contains(perms, 502012)) {//گزارش قابلیت اطمینان کل تجهیزات-فعالیت خاص: MTBF, MTTR, MTTF
            objects.add(new AraBasicRow(4, "04- گزارش قابلیت اطمینان کل تجهیزات-فعالیت خاص: MTBF, MTTR, MTTF", "شاخص نت"));
        }
        // Report 12 sits here, after report 4 and before 5. It takes the same group label as
        // reports 2 to 4.
        if (Tools.Contains(perms, 502004)) {//لیست تجهیزات خراب یا درحال تعمیر
            objects.add(new AraBasicRow(12, "12- لیست تجهیزات خراب یا درحال تعمیر", "شاخص نت"));
        }
        if (Tools.Contains(perms, 502005)) {//لیست حکم کارهای درحال انجام
            objects.add(new AraBasicRow(5, "05- لیست حکم کارهای درحال انجام", "حکم کار"));
        }
        if (Tools.Contains(perms, 502006)) {//لیست حکم کارهای انجام شده
            objects.add(new AraBasicRow(6, "06- لیست حکم کارهای انجام شده", "حکم کار"));
        }
        if (Tools.Contains(perms, 502007)) {//لیست حکم کارهای انجام نشده
            objects.add(new AraBasicRow(7, "07- لیست حکم کارهای انجام نشده", "حکم کار"));
        }
        if (Tools.Contains(perms, 502008)) {//گزارش نفرساعت کارکرد پرسنل
            objects.add(new AraBasicRow(8, "08- گزارش نفرساعت کارکرد پرسنل", "نیروی انسانی"));
        }
        if (Tools.Contains(perms, 502009)) {//لیست قطعات مصرفی
            objects.add(new AraBasicRow(9, "09- لیست قطعات مصرفی", "قطعات"));
        }
        if (Tools.Contains(perms, 502010)) {//لیست توقفات تجهیزات
            objects.add(new AraBasicRow(10, "10- لیست توقفات تجهیزات", "شاخص نت"));
        }
        if (Tools.Contains(perms, 502011)) {//لیست پیمانکاران
            objects.add(new AraBasicRow(11, "11- لیست پیمانکاران", "نیروی انسانی"));
        }

        // A new list is built on every call, so a caller can change it without affecting later
        // calls.
        return objects;
    }
}

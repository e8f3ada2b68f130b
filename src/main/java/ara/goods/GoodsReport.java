/*
 * Maps report numbers to report objects and builds the list of reports a user may open.
 * GetReportList adds one row for each RPT_ permission found in the user's list, giving the row the
 * report number. InitClass later turns that same number into the matching RPT_ instance and hands
 * it to the given AraBasicReport.
 */
package ara.goods;

import android.content.Context;

import ara.goods.report.RPT_01;
import ara.goods.report.RPT_02;
import ara.goods.report.RPT_04;
import ara.goods.report.RPT_05;
import ara.goods.report.RPT_09;
import ara.goods.report.RPT_17;
import ara.utils.view.AraBasicRow;

import java.util.ArrayList;
import java.util.List;

public class GoodsReport {

    public static void InitClass(Context context, int ReportID, ara.utils.form.AraBasicReport araBasicReport) {
        // Only 1, 2, 4, 5, 9 and 17 are handled. Any other id matches no case, so
        // araBasicReport.InitClass is not called at all.
        switch (ReportID) {
            case 1:
                araBasicReport.InitClass(new RPT_01(context));
                break;
            case 2:
                araBasicReport.InitClass(new RPT_02(context));
                break;
            case 4:
                araBasicReport.InitClass(new RPT_04(context));
                break;
            case 5:
                araBasicReport.InitClass(new RPT_05(context));
                break;
            case 9:
                araBasicReport.InitClass(new RPT_09(context));
                break;
            case 17:
                araBasicReport.InitClass(new RPT_17(context));
                break;
        }

    }

    public static List<AraBasicRow> GetReportList(List<Integer> UserPermitions) {
        // Rows are added in the fixed order 01 to 17, whatever the order of UserPermitions. An
        // empty permission list yields an empty list, not null.
        List<AraBasicRow> RPTItem = new ArrayList<AraBasicRow>();
        if (ara.utils.Tools.Contains(UserPermitions, GoodsPermitions.RPT_01)) {
            // The first argument is the id that InitClass switches on, so it must stay equal to
            // the matching case label; the report number in GoodsPermitions follows the same
            // value.
            RPTItem.add(new AraBasicRow(1, "01- گزارش موجودي بر اساس شماره فني قطعه و فروشنده", "موجودی"));
        }
        if (ara.utils.Tools.Contains(UserPermitions, GoodsPermitions.RPT_02)) {
            RPTItem.add(new AraBasicRow(2, "02- گزارش ميزان ورود و خروج در بازه زماني خاص به تفکيک شماره فني", "موجودی"));
        }
        if (ara.utils.Tools.Contains(UserPermitions, GoodsPermitions.RPT_04)) {
            RPTItem.add(new AraBasicRow(4, "04- گزارش کلي خروج بر اساس تحویل گیرنده", "رسید"));
        }
        if (ara.utils.Tools.Contains(UserPermitions, GoodsPermitions.RPT_05)) {
            RPTItem.add(new AraBasicRow(5, "05- گزارش کلی ورود بر اساس تحویل گیرنده", "حواله"));
        }
        if (ara.utils.Tools.Contains(UserPermitions, GoodsPermitions.RPT_09)) {
            RPTItem.add(new AraBasicRow(9, "09- گزارش تفاوت تعداد درخواستي و تحويلي", "سفارشات"));
        }
        if (ara.utils.Tools.Contains(UserPermitions, GoodsPermitions.RPT_17)) {
            RPTItem.add(new AraBasicRow(17, "17- ليست سفارشات مواد و قطعات مورد نياز", "سفارشات"));
        }
        return RPTItem;
    }
}

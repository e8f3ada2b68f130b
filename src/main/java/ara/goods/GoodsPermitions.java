/*
 * Defines the numeric permission ids for the goods module, and the AccessItem table that pairs
 * each id with a display label under a group title. Each id is base_id plus a per-screen offset
 * plus an action index, so screen ids fall in blocks of 100. Report ids sit at 402000 plus the
 * report number. GoodsReport tests a user's permission list against the RPT_ ids to decide which
 * reports to offer.
 */
package ara.goods;

import ara.utils.AccessItem;

public class GoodsPermitions {

    /**
     * Shared base for every id below; changing it shifts all of them, so permission ids already
     * stored elsewhere would no longer match.
     */
    static final int base_id = 400000;

    //1- لیست انبار
    public static final int STR_Store_مشاهده = base_id + 1100 + 00;
    public static final int STR_Store_جدید = base_id + 1100 + 01;
    public static final int STR_Store_تغییر = base_id + 1100 + 02;
    public static final int STR_Store_حذف = base_id + 1100 + 03;

    //2- کالای انبار
    public static final int STR_StoreGoods_مشاهده = base_id + 1500 + 00;
    public static final int STR_StoreGoods_جدید = base_id + 1500 + 01;
    public static final int STR_StoreGoods_تغییر = base_id + 1500 + 02;
    public static final int STR_StoreGoods_حذف = base_id + 1500 + 03;

    //3- ورود به انبار
    public static final int STR_Enter_مشاهده = base_id + 1200 + 00;
    public static final int STR_Enter_جدید = base_id + 1200 + 01;
    public static final int STR_Enter_تغییر = base_id + 1200 + 02;
    public static final int STR_Enter_حذف = base_id + 1200 + 03;

    //4- خروج از انبار
    public static final int STR_Exit_مشاهده = base_id + 1300 + 00;
    public static final int STR_Exit_جدید = base_id + 1300 + 01;
    public static final int STR_Exit_تغییر = base_id + 1300 + 02;
    public static final int STR_Exit_حذف = base_id + 1300 + 03;

    //5- جابجایی انبار
    public static final int STR_Move_مشاهده = base_id + 1400 + 00;
    public static final int STR_Move_جدید = base_id + 1400 + 01;
    public static final int STR_Move_تغییر = base_id + 1400 + 02;
    public static final int STR_Move_حذف = base_id + 1400 + 03;

    //Reports
    public final static int RPT_01 = base_id + 2000 + 01;
    public final static int RPT_02 = base_id + 2000 + 02;
    public final static int RPT_04 = base_id + 2000 + 04;
    public final static int RPT_05 = base_id + 2000 + 05;
    /**
     * Written as 9 rather than 09 because a leading zero makes an octal literal, and 9 is not an
     * octal digit; the value is 402009.
     */
    public final static int RPT_09 = base_id + 2000 + 9;
    public final static int RPT_17 = base_id + 2000 + 17;

    /**
     * In each entry the label array and the id array are parallel and of equal length, so the
     * label at position i names the id at position i. The six report entries share one group title
     * but are separate items with one id each.
     */
    public static final AccessItem[] AccessItems = new AccessItem[]{
            //Store
            new AccessItem("لیست انبار", new String[]{"مشاهده",
                    "جدید", "تغییر", "حذف"},
                    new Integer[]{STR_Store_مشاهده, STR_Store_جدید, STR_Store_تغییر, STR_Store_حذف}),
            //StoreGoods
            new AccessItem("کالای انبار", new String[]{"مشاهده",
                    "جدید", "تغییر", "حذف"},
                    new Integer[]{STR_StoreGoods_مشاهده, STR_StoreGoods_جدید, STR_StoreGoods_تغییر, STR_StoreGoods_حذف}),
            //Enter
            new AccessItem("ورود به انبار", new String[]{"مشاهده", "جدید",
                    "تغییر", "حذف"}, new Integer[]{STR_Enter_مشاهده, STR_Enter_جدید, STR_Enter_تغییر, STR_Enter_حذف}),
            //Exit
            new AccessItem("خروج از انبار", new String[]{"مشاهده", "جدید",
                    "تغییر", "حذف"}, new Integer[]{STR_Exit_مشاهده, STR_Exit_جدید, STR_Exit_تغییر, STR_Exit_حذف}),
            //Move
            new AccessItem("جابجایی انبار", new String[]{"مشاهده", "جدید",
                    "تغییر", "حذف"}, new Integer[]{STR_Move_مشاهده, STR_Move_جدید, STR_Move_تغییر, STR_Move_حذف}),

            //Reports
            //R01
            new AccessItem("گزارشات", new String[]{"01- گزارش موجودي بر اساس شماره فني قطعه و فروشنده"}, new Integer[]{RPT_01}),
            //R02
            new AccessItem("گزارشات", new String[]{"02- گزارش ميزان فروش در بازه زماني خاص به تفکيک شماره فني"}, new Integer[]{RPT_02}),
            //R04
            new AccessItem("گزارشات", new String[]{"04- گزارش کلي فروش يک قطعه بر اساس خريداران(فاکتورهاي قطعه خاص)"}, new Integer[]{RPT_04}),
            //R05
            new AccessItem("گزارشات", new String[]{"05- گزارش خريد به تفکيک تامين کننده(رسيدهاي قطعه خاص)"}, new Integer[]{RPT_05}),
            //R09
            new AccessItem("گزارشات", new String[]{"09- گزارش تفاوت تعداد درخواستي و تحويلي"}, new Integer[]{RPT_09}),
            //R17
            new AccessItem("گزارشات", new String[]{"17- ليست سفارشات مواد و قطعات مورد نياز"}, new Integer[]{RPT_17})
    };
}

/*
 * Defines the integer permission ids used by the accounting module and builds the AccessItems
 * table, which pairs each permission group title with its action labels and ids. Each id is one of
 * two bases plus a fixed offset. Within an AccessItem, the label array and the id array are listed
 * in the same order, so label i belongs to id i. Entity groups get several actions each. Every
 * report gets its own single-entry AccessItem, and all of them share the same group title.
 */
package ara.accounting;

import ara.utils.AccessItem;

public class AccPermitions {

    /**
     * Base for the entity blocks, each 100 ids wide: 310000 + 1100 to 1503 gives 311100 to 311503.
     * Every id here is a static final int with a constant initializer, so Java inlines the value
     * into calling classes; after changing a base or offset, recompile every class that uses these
     * ids.
     */
    final static int base_id = 310000;
    /**
     * Base for the first four entity groups (301000 to 301016) and for the reports (302001 to
     * 302022). The highest id on this base, 302022, is below the lowest id on base_id, 311100, so
     * the two ranges cannot collide.
     */
    final static int base_id1 = 300000;

    /**
     * Goods uses 301000 to 301003. The four name suffixes follow the same order as the label
     * strings in AccessItems, which keeps labels and ids aligned by index.
     */
    public final static int ACC_Goods_مشاهده = base_id1 + 1000;
    public final static int ACC_Goods_جدید = base_id1 + 1001;
    public final static int ACC_Goods_تغییر = base_id1 + 1002;
    public final static int ACC_Goods_حذف = base_id1 + 1003;

    /**
     * Wage has no delete-style fourth id, so it spans only 301004 to 301006 and its AccessItem has
     * three labels. Offset 1007 is left unassigned before Check.
     */
    public final static int ACC_Wage_مشاهده = base_id1 + 1004;
    public final static int ACC_Wage_جدید = base_id1 + 1005;
    public final static int ACC_Wage_تغییر = base_id1 + 1006;

    /**
     * Check uses 301008 to 301011. Offset 1012 is skipped, so Contact starts at 1013.
     */
    public final static int ACC_Check_مشاهده = base_id1 + 1008;
    public final static int ACC_Check_جدید = base_id1 + 1009;
    public final static int ACC_Check_تغییر = base_id1 + 1010;
    public final static int ACC_Check_حذف = base_id1 + 1011;

    /**
     * Contact uses 301013 to 301016, the last ids on base_id1 for entities.
     */
    public final static int ACC_Contact_مشاهده = base_id1 + 1013;
    public final static int ACC_Contact_جدید = base_id1 + 1014;
    public final static int ACC_Contact_تغییر = base_id1 + 1015;
    public final static int ACC_Contact_حذف = base_id1 + 1016;

    /**
     * From here on, each entity takes its own block of 100 on base_id. Category is 310000 + 1100 =
     * 311100 through 311103, and the next group starts 100 higher.
     */
    public final static int ACC_Category_مشاهده = base_id + 1100;
    public final static int ACC_Category_جدید = base_id + 1101;
    public final static int ACC_Category_تغییر = base_id + 1102;
    public final static int ACC_Category_حذف = base_id + 1103;

    /**
     * Document uses 311200 to 311203.
     */
    public final static int ACC_Document_مشاهده = base_id + 1200;
    public final static int ACC_Document_جدید = base_id + 1201;
    public final static int ACC_Document_تغییر = base_id + 1202;
    public final static int ACC_Document_حذف = base_id + 1203;

    /**
     * BuyFactor uses 311300 to 311303.
     */
    public final static int ACC_BuyFactor_مشاهده = base_id + 1300;
    public final static int ACC_BuyFactor_جدید = base_id + 1301;
    public final static int ACC_BuyFactor_تغییر = base_id + 1302;
    public final static int ACC_BuyFactor_حذف = base_id + 1303;

    /**
     * SaleFactor uses 311400 to 311403.
     */
    public final static int ACC_SaleFactor_مشاهده = base_id + 1400;
    public final static int ACC_SaleFactor_جدید = base_id + 1401;
    public final static int ACC_SaleFactor_تغییر = base_id + 1402;
    public final static int ACC_SaleFactor_حذف = base_id + 1403;

    /**
     * Payment uses 311500 to 311503, the highest id in this class.
     */
    public final static int ACC_Payment_مشاهده = base_id + 1500;
    public final static int ACC_Payment_جدید = base_id + 1501;
    public final static int ACC_Payment_تغییر = base_id + 1502;
    public final static int ACC_Payment_حذف = base_id + 1503;

    /**
     * Report ids are base_id1 + 2000 + the report number; for example, RPT_07 = 300000 + 2007 =
     * 302007. Each report's label text starts with the same two-digit number.
     */
    public final static int RPT_01 = base_id1 + 2001;
    public final static int RPT_02 = base_id1 + 2002;
    public final static int RPT_03 = base_id1 + 2003;
    public final static int RPT_04 = base_id1 + 2004;
    public final static int RPT_05 = base_id1 + 2005;
    public final static int RPT_06 = base_id1 + 2006;
    public final static int RPT_07 = base_id1 + 2007;
    public final static int RPT_08 = base_id1 + 2008;
    /**
     * Numbers 09 and 16 to 20 are absent, so ids 302009 and 302016 to 302020 are never defined and
     * have no AccessItem entry.
     */
    public final static int RPT_10 = base_id1 + 2010;
    public final static int RPT_11 = base_id1 + 2011;
    public final static int RPT_12 = base_id1 + 2012;
    public final static int RPT_13 = base_id1 + 2013;
    public final static int RPT_14 = base_id1 + 2014;
    public final static int RPT_15 = base_id1 + 2015;
    public final static int RPT_21 = base_id1 + 2021;
    /**
     * RPT_22 = 302022 is the last report id. Its AccessItem is the final element of the table,
     * again holding one label and one id.
     */
    public final static int RPT_22 = base_id1 + 2022;


    // اینجا شناسه مجوز و عنوان آنها تعریف می شود
    public final static AccessItem[] AccessItems = {
        new AccessItem("کالاها",
                new String[]{"مشاهده", "جدید", "تغییر", "حذف"},
                new Integer[]{ACC_Goods_مشاهده, ACC_Goods_جدید, ACC_Goods_تغییر, ACC_Goods_حذف}),
        new AccessItem("خدمات",
                new String[]{"مشاهده", "جدید", "تغییر"},
                new Integer[]{ACC_Wage_مشاهده, ACC_Wage_جدید, ACC_Wage_تغییر}),
        new AccessItem("چکها",
                new String[]{"مشاهده", "جدید", "تغییر", "حذف"},
                new Integer[]{ACC_Check_مشاهده, ACC_Check_جدید, ACC_Check_تغییر, ACC_Check_حذف}),
        new AccessItem("طرف حسابها",
                new String[]{"مشاهده", "جدید", "تغییر", "حذف"},
                new Integer[]{ACC_Contact_مشاهده, ACC_Contact_جدید, ACC_Contact_تغییر, ACC_Contact_حذف}),
        new AccessItem("گروه، کل، معین",
                new String[]{"مشاهده", "جدید", "تغییر", "حذف"},
                new Integer[]{ACC_Category_مشاهده, ACC_Category_جدید, ACC_Category_تغییر, ACC_Category_حذف}),
        new AccessItem("اسناد فاکتور",
                new String[]{"مشاهده", "جدید", "تغییر", "حذف"},
                new Integer[]{ACC_Document_مشاهده, ACC_Document_جدید, ACC_Document_تغییر, ACC_Document_حذف}),
        new AccessItem("فاکتورهای خرید",
                new String[]{"مشاهده", "جدید", "تغییر", "حذف"},
                new Integer[]{ACC_BuyFactor_مشاهده, ACC_BuyFactor_جدید, ACC_BuyFactor_تغییر, ACC_BuyFactor_حذف}),
        new AccessItem("فاکتورهای فروش",
                new String[]{"مشاهده", "جدید", "تغییر", "حذف"},
                new Integer[]{ACC_SaleFactor_مشاهده, ACC_SaleFactor_جدید, ACC_SaleFactor_تغییر, ACC_SaleFactor_حذف}),
        new AccessItem("پرداختهای مشتریان",
                new String[]{"مشاهده", "جدید", "تغییر", "حذف"},
                new Integer[]{ACC_Payment_مشاهده, ACC_Payment_جدید, ACC_Payment_تغییر, ACC_Payment_حذف}),
        new AccessItem("گزارشات",
                new String[]{"01- گزارش موجودي بر اساس شماره فني قطعه و فروشنده"},
                new Integer[]{RPT_01}),
        new AccessItem("گزارشات",
                new String[]{"02- گزارش ميزان فروش در بازه زماني خاص به تفکيک شماره فني"},
                new Integer[]{RPT_02}),
        new AccessItem("گزارشات",
                new String[]{"03- گزارش ميزان خريد در بازه زماني مشخص به تفکيک شماره فني"},
                new Integer[]{RPT_03}),
        new AccessItem("گزارشات",
                new String[]{"04- گزارش کلي فروش يک قطعه بر اساس خريداران(فاکتورهاي قطعه خاص)"},
                new Integer[]{RPT_04}),
        new AccessItem("گزارشات",
                new String[]{"05- گزارش خريد به تفکيک تامين کننده(رسيدهاي قطعه خاص)"},
                new Integer[]{RPT_05}),
        new AccessItem("گزارشات",
                new String[]{"06- گزارش وضعيت فاکتورهاي خريداران و ميزان تخفيفات داده شده در بازه زماني مشخص"},
                new Integer[]{RPT_06}),
        new AccessItem("گزارشات",
                new String[]{"07- گزارش ميزان سود فروش قطعه در فاصله زماني خاص"},
                new Integer[]{RPT_07}),
        new AccessItem("گزارشات",
                new String[]{"08- گزارش قطعات مرجوعي به تفکيک مرجوع کننده"},
                new Integer[]{RPT_08}),
        new AccessItem("گزارشات",
                new String[]{"10- گزارش سود مشتريان به تفکيک سهم افراد دخيل در فروش"},
                new Integer[]{RPT_10}),
        new AccessItem("گزارشات",
                new String[]{"11- گزارش سود کلي بر اساس مشتريان و تخصيص آن به انواع سهم ها"},
                new Integer[]{RPT_11}),
        new AccessItem("گزارشات",
                new String[]{"12- گزارش مانده مشتريان به تفکيک هر مشتري"},
                new Integer[]{RPT_12}),
        new AccessItem("گزارشات",
                new String[]{"13- گزارش وضعيت هزينه هاي مشتريان و زمانهاي سر به سري هزينه"},
                new Integer[]{RPT_13}),
        new AccessItem("گزارشات",
                new String[]{"14- گزارش چک هاي وصول نشده به تفکيک هر مشتري"},
                new Integer[]{RPT_14}),
        new AccessItem("گزارشات",
                new String[]{"15- گزارش اشکالات موجود در چکها"},
                new Integer[]{RPT_15}),
        new AccessItem("گزارشات",
                new String[]{"21- گزارش فصلی خرید"},
                new Integer[]{RPT_21}),
        new AccessItem("گزارشات",
                new String[]{"22- گزارش فصلی فروش"},
                new Integer[]{RPT_22}),};

}

/*
 * Defines this module's integer permission IDs and the AccessItem list that groups them with
 * display labels. Each nested class is one permission group, and its IDs are base_id plus a group
 * offset. AccessItems lists the groups, each with a label array and an ID array written in
 * matching order. Other classes test a user's perms list against these constants, as ChkDashboard
 * and ChkReport do with Tools.Contains.
 */
package igs.chicken;

import ara.utils.AccessItem;

/**
 * Define permitions
 */
public class ChkPermitions {
    /**
     * Shared base for every ID here. Each group adds its own offset in the hundreds, so IDs in
     * different groups stay distinct as long as a group has fewer than 100 members. Example:
     * CHK_Sensor starts at 660000 + 1800 = 661800.
     */
    static final int base_id = 660000;

    public class CHK_Sensor {
        /**
         * The four constants of a group take offsets 0 to 3 from the group's hundred, in the same
         * order as that group's label array in AccessItems.
         */
        public static final int مشاهده = base_id + 1800;
        public static final int جدید = base_id + 1801;
        public static final int تغییر = base_id + 1802;
        public static final int حذف = base_id + 1803;
    }

    public class CHK_CostType {
        /**
         * Offsets do not follow declaration order: CHK_CostType through CHK_Workers use 1100 to
         * 1700 and CHK_Sensor uses 1800. A new group needs an unused hundred rather than the one
         * after the last declared group.
         */
        public static final int مشاهده = base_id + 1100;
        public static final int جدید = base_id + 1101;
        public static final int تغییر = base_id + 1102;
        public static final int حذف = base_id + 1103;
    }

    public class CHK_Activity {
        public static final int مشاهده = base_id + 1200;
        public static final int جدید = base_id + 1201;
        public static final int تغییر = base_id + 1202;
        public static final int حذف = base_id + 1203;
    }

    public class CHK_Contact {
        public static final int مشاهده = base_id + 1300;
        public static final int جدید = base_id + 1301;
        public static final int تغییر = base_id + 1302;
        public static final int حذف = base_id + 1303;
    }

    public class CHK_Cycle {
        public static final int مشاهده = base_id + 1400;
        public static final int جدید = base_id + 1401;
        public static final int تغییر = base_id + 1402;
        public static final int حذف = base_id + 1403;
    }

    public class CHK_Jireh {
        public static final int مشاهده = base_id + 1500;
        public static final int جدید = base_id + 1501;
        public static final int تغییر = base_id + 1502;
        public static final int حذف = base_id + 1503;
    }

    public class CHK_Unit {
        public static final int مشاهده = base_id + 1600;
        public static final int جدید = base_id + 1601;
        public static final int تغییر = base_id + 1602;
        public static final int حذف = base_id + 1603;
    }

    public class CHK_Workers {
        public static final int مشاهده = base_id + 1700;
        public static final int جدید = base_id + 1701;
        public static final int تغییر = base_id + 1702;
        public static final int حذف = base_id + 1703;
    }

    public class CHK_Chicken {
        public static final int مشاهده = base_id + 1900;
        public static final int جدید = base_id + 1901;
        public static final int تغییر = base_id + 1902;
        public static final int حذف = base_id + 1903;
    }

    public class CHK_Reports {
        /**
         * Reports use their own hundred at 2000 and start at offset 1, giving 662001.
         */
        public static final int گزارش_کلی_وضعیت_مرغها = base_id + 2001;
    }

    /**
     * Each entry holds a group label, the action labels and the IDs for those actions. Both arrays
     * have the same length and order, so a change to one must be matched in the other. The
     * "تنظیمات سیستم" entry reuses CHK_Chicken.مشاهده instead of an ID of its own. The last entry
     * offers one action, tied to the report ID that ChkReport.GetReportList checks.
     */
    public static final AccessItem[] AccessItems = {

            new AccessItem("سنسورها",
                    new String[]{"مشاهده", "جدید", "تغییر", "حذف"},
                    new Integer[]{CHK_Sensor.مشاهده, CHK_Sensor.جدید, CHK_Sensor.تغییر, CHK_Sensor.حذف}),


            new AccessItem("انواع هزینه",
                    new String[]{"مشاهده", "جدید", "تغییر", "حذف"},
                    new Integer[]{CHK_CostType.مشاهده, CHK_CostType.جدید, CHK_CostType.تغییر, CHK_CostType.حذف}),

            new AccessItem("فعالیتها",
                    new String[]{"مشاهده", "جدید", "تغییر", "حذف"},
                    new Integer[]{CHK_Activity.مشاهده, CHK_Activity.جدید, CHK_Activity.تغییر, CHK_Activity.حذف}),

            new AccessItem("مخاطبین",
                    new String[]{"مشاهده", "جدید", "تغییر", "حذف"},
                    new Integer[]{CHK_Contact.مشاهده, CHK_Contact.جدید, CHK_Contact.تغییر, CHK_Contact.حذف}),

            new AccessItem("دوره ها",
                    new String[]{"مشاهده", "جدید", "تغییر", "حذف"},
                    new Integer[]{CHK_Cycle.مشاهده, CHK_Cycle.جدید, CHK_Cycle.تغییر, CHK_Cycle.حذف}),

            new AccessItem("جیره",
                    new String[]{"مشاهده", "جدید", "تغییر", "حذف"},
                    new Integer[]{CHK_Jireh.مشاهده, CHK_Jireh.جدید, CHK_Jireh.تغییر, CHK_Jireh.حذف}),

            new AccessItem("واحدهای شمارش",
                    new String[]{"مشاهده", "جدید", "تغییر", "حذف"},
                    new Integer[]{CHK_Unit.مشاهده, CHK_Unit.جدید, CHK_Unit.تغییر, CHK_Unit.حذف}),

            new AccessItem("کارکنان",
                    new String[]{"مشاهده", "جدید", "تغییر", "حذف"},
                    new Integer[]{CHK_Workers.مشاهده, CHK_Workers.جدید, CHK_Workers.تغییر, CHK_Workers.حذف}),

            new AccessItem("مرغداری",
                    new String[]{"مشاهده", "جدید", "تغییر", "حذف"},
                    new Integer[]{CHK_Chicken.مشاهده, CHK_Chicken.جدید, CHK_Chicken.تغییر, CHK_Chicken.حذف}),


            new AccessItem("تنظیمات سیستم",
                    new String[]{"مشاهده"},
                    new Integer[]{CHK_Chicken.مشاهده}),

            new AccessItem("گزارشات و نمودارها",
                    new String[]{"گزارش کلی وضعیت مرغ ها"},
                    new Integer[]{CHK_Reports.گزارش_کلی_وضعیت_مرغها})

    };

}

/*
 * Defines the permission ids for the two archive modules as offsets from base_id 600000: category
 * ids 601100 to 601103 and file ids 601200 to 601203. AccessItems lists the same ids with their
 * labels, in the same order as the nested constants.
 */
package ara.dms;

import ara.utils.AccessItem;

public class DmsPermitions {
    static final int base_id = 600000;
    /**
     * Each AccessItem pairs its label array with its id array index by index, so both arrays must
     * keep the same length and order.
     */
    public static final AccessItem[] AccessItems = new AccessItem[]{
            new AccessItem("گروه بندی اسناد", new String[]{"مشاهده", "جدید", "تغییر", "حذف"},
                    new Integer[]{base_id + 1100, base_id + 1101, base_id + 1102, base_id + 1103}),
            new AccessItem("اسناد", new String[]{"مشاهده", "جدید", "تغییر", "حذف"},
                    new Integer[]{base_id + 1200, base_id + 1201, base_id + 1202, base_id + 1203}),
    };

    /**
     * DmsActivity and DmsDashboard check the مشاهده id of each nested class before showing that
     * module's screen.
     */
    public class DMS_Category {
        public static final int مشاهده = base_id + 1100;
        public static final int جدید = base_id + 1101;
        public static final int تغییر = base_id + 1102;
        public static final int حذف = base_id + 1103;
    }

    public class DMS_File {
        public static final int مشاهده = base_id + 1200;
        public static final int جدید = base_id + 1201;
        public static final int تغییر = base_id + 1202;
        public static final int حذف = base_id + 1203;
    }

}

/*
 * Defines the numeric permission ids of the user-management module as base_id plus a fixed offset
 * per action, grouped by screen. It also lists them as access items that pair each screen's action
 * labels with their ids. The activity and dashboard look these ids up in the permission list from
 * the intent to decide what is shown.
 */
package ara.apm;

import ara.utils.AccessItem;

public class ApmPermitions {

    /**
     * Every id here is 100000 plus an offset from 0 to 24, and all the offsets are distinct.
     */
    final static int base_id = 100000;

    public class SystemOptions {
        public static final int مشاهده = base_id + 9;
        /**
         * Offset 0, so this id equals base_id itself.
         */
        public static final int تغییر = base_id;
    }

    public class Users {
        public static final int مشاهده = base_id + 1;
        public static final int جدید = base_id + 2;
        public static final int تغییر = base_id + 3;
        public static final int حذف = base_id + 4;
    }

    public class Group {
        public static final int مشاهده = base_id + 11;
        public static final int جدید = base_id + 12;
        public static final int تغییر = base_id + 13;
        public static final int حذف = base_id + 14;
    }

    /**
     * These ids, 100005 and 100006, are not part of AccessItems.
     */
    public class CurrentLogins {
        public static final int مشاهده = base_id + 5;
        public static final int حذف = base_id + 6;
    }

    public class MainLocation {
        public static final int مشاهده = base_id + 21;
        public static final int جدید = base_id + 22;
        public static final int تغییر = base_id + 23;
        public static final int حذف = base_id + 24;
    }

    public class Log {
        public static final int مشاهده = base_id + 7;
    }

    public class Login {
        public static final int مشاهده = base_id + 8;
    }

    /**
     * Labels and ids are paired by position, so each label array must match its id array in length
     * and order; the groups item, for example, maps its first label to 100011.
     */
    public static final AccessItem[] AccessItems = {

            new AccessItem("شرکتها", new String[]{"مشاهده", "جدید", "تغییر", "حذف"},
                    new Integer[]{MainLocation.مشاهده, MainLocation.جدید, MainLocation.تغییر, MainLocation.حذف}),

            new AccessItem("گروهها", new String[]{"مشاهده", "جدید", "تغییر", "حذف"},
                    new Integer[]{Group.مشاهده, Group.جدید, Group.تغییر, Group.حذف}),

            new AccessItem("کاربران", new String[]{"مشاهده", "جدید", "تغییر", "حذف"},
                    new Integer[]{Users.مشاهده, Users.جدید, Users.تغییر, Users.حذف}),

            new AccessItem("سابقه ورود و خروج کاربران", new String[]{"مشاهده"},
                    new Integer[]{Login.مشاهده}),

            new AccessItem("سابقه عملیات کاربران", new String[]{"مشاهده"},
                    new Integer[]{Log.مشاهده}),

            new AccessItem("تنظیمات", new String[]{"مشاهده"},
                    new Integer[]{SystemOptions.مشاهده}),

    };

}

/*
 * Defines the integer permission codes for the HR module and the AccessItems table that pairs each
 * section's labels with its codes. Section codes follow base_id + 1000 + 100 × section number + an
 * action offset from 0 to 3. The settings codes sit at base_id + 100.
 */
package ara.hr;

import ara.utils.AccessItem;

public class HRPermitions {

    static final int base_id = 700000;

    public class SystemOptions {
        /**
         * This gives 700109, while تغییر is 700100.
         */
        public static final int مشاهده = base_id + 100 + 9;
        public static final int تغییر = base_id + 100;
    }
    public class HR_Employment {
        /**
         * With section 3 this is 700000 + 1000 + 300 = 701300, and the next three codes are 701301
         * to 701303. Keeping offsets below 100 keeps the sections apart.
         */
        public static final int مشاهده = base_id + 1000 + 100 * 3;
        public static final int جدید = base_id + 1000 + 100 * 3 + 1;
        public static final int تغییر = base_id + 1000 + 100 * 3 + 2;
        public static final int حذف = base_id + 1000 + 100 * 3 + 3;
    }
    public class HR_JobAds{
        public static final int مشاهده = base_id + 1000 + 100 * 4;
        public static final int جدید = base_id + 1000 + 100 * 4 + 1;
        public static final int تغییر = base_id + 1000 + 100 * 4 + 2;
        public static final int حذف = base_id + 1000 + 100 * 4 + 3;
    }

    public class HR_OrgChart{
        public static final int مشاهده = base_id + 1000 + 100 * 2;
        public static final int جدید = base_id + 1000 + 100 * 2 + 1;
        public static final int تغییر = base_id + 1000 + 100 * 2 + 2;
        public static final int حذف = base_id + 1000 + 100 * 2 + 3;
    }
    public class HR_Person{
        public static final int مشاهده = base_id + 1000 + 100 * 1;
        public static final int جدید = base_id + 1000 + 100 * 1 + 1;
        public static final int تغییر = base_id + 1000 + 100 * 1 + 2;
        public static final int حذف = base_id + 1000 + 100 * 1 + 3;
    }

    /**
     * Label and code arrays are written in matching order. The settings entry lists only its
     * مشاهده code.
     */
    public static final AccessItem[] AccessItems = new AccessItem[]{
            new AccessItem("پرسنل",new String[]{"مشاهده","جدید","تغییر","حذف"},new Integer[]{HR_Person.مشاهده,HR_Person.جدید,HR_Person.تغییر,HR_Person.حذف}),
            new AccessItem("چارت سازمانی",new String[]{"مشاهده","جدید","تغییر","حذف"},new Integer[]{HR_OrgChart.مشاهده,HR_OrgChart.جدید,HR_OrgChart.تغییر,HR_OrgChart.حذف}),
            new AccessItem("آگهی های استخدام",new String[]{"مشاهده","جدید","تغییر","حذف"},new Integer[]{HR_JobAds.مشاهده,HR_JobAds.جدید,HR_JobAds.تغییر,HR_JobAds.حذف}),
            new AccessItem("جذب و استعداد یابی",new String[]{"مشاهده","جدید","تغییر","حذف"},new Integer[]{HR_Employment.مشاهده,HR_Employment.جدید,HR_Employment.تغییر,HR_Employment.حذف}),
            new AccessItem("تنظیمات",new String[]{"مشاهده"},new Integer[]{SystemOptions.مشاهده})
    };
}

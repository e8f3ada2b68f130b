/*
 * Holds the integer permission ids of the learning module and the AccessItems table that groups
 * them under display labels. Each nested class except LRN_Setting and LRN_Report holds four
 * consecutive ids in the order مشاهده, جدید, تغییر, حذف. LearningActivity checks the مشاهده ids
 * against its permission list to hide drawer items. Report ids run from 202000 to 202012 as RPT_
 * constants, and the first four are repeated with equal values in LRN_Report.
 */
package ara.learning;

import ara.utils.AccessItem;

public class LearningPermitions {
    /**
     * All ids in this class lie between 201001 and 203070, above this value.
     */
    static final  int base_id = 200000;
    //Contracts
    public class LRN_Contracts {
        /**
         * 201017 to 201020; LearningActivity hides the LRN_Contracts drawer item unless its list
         * has 201017.
         */
        public static final int مشاهده = 201017;
        public static final int جدید = 201018;
        public static final int تغییر = 201019;
        public static final int حذف = 201020;
    }


    //Course
    public class LRN_Course {
        /**
         * 201005 to 201008, so the 2010xx block runs LRN_CourseLessons, LRN_Course,
         * LRN_CourseSessions, LRN_PersonPresentation, LRN_Contracts in steps of four from 201001.
         */
        public static final int مشاهده = 201005;
        public static final int جدید = 201006;
        public static final int تغییر = 201007;
        public static final int حذف = 201008;
    }

    //Course Sessions
    public class LRN_CourseSessions {
        /**
         * 201009 to 201012, directly after LRN_Course.
         */
        public static final int مشاهده = 201009;
        public static final int جدید = 201010;
        public static final int تغییر = 201011;
        public static final int حذف = 201012;
    }

    //Person Presentations
    public class LRN_PersonPresentation {
        /**
         * 201013 to 201016, filling the gap between LRN_CourseSessions and LRN_Contracts.
         */
        public static final int مشاهده = 201013;
        public static final int جدید = 201014;
        public static final int تغییر = 201015;
        public static final int حذف = 201016;
    }

    //Course Lessons
    public class LRN_CourseLessons {
        /**
         * 201001 to 201004, the lowest ids in the class, though its AccessItems entry comes fifth;
         * the table order does not follow the id order.
         */
        public static final int مشاهده = 201001;
        public static final int جدید = 201002;
        public static final int تغییر = 201003;
        public static final int حذف = 201004;
    }

    //Persons
    public class LRN_Persons {
        /**
         * The 2030xx block starts here at 203001; its groups are not all adjacent, e.g.
         * LRN_Requesters ends at 203020 and LRN_Classes starts at 203030.
         */
        public static final int مشاهده = 203001;
        public static final int جدید = 203002;
        public static final int تغییر = 203003;
        public static final int حذف = 203004;
    }

    //Teachers
    public class LRN_Teachers {
        public static final int مشاهده = 203005;
        public static final int جدید = 203006;
        public static final int تغییر = 203007;
        public static final int حذف = 203008;
    }

    //Requesters
    public class LRN_Requesters {
        /**
         * 203017 to 203020, numerically after LRN_Organizations 203013 to 203016 even though it is
         * declared earlier.
         */
        public static final int مشاهده = 203017;
        public static final int جدید = 203018;
        public static final int تغییر = 203019;
        public static final int حذف = 203020;
    }

    //Classes
    public class LRN_Classes {
        public static final int مشاهده = 203030;
        public static final int جدید = 203031;
        public static final int تغییر = 203032;
        public static final int حذف = 203033;
    }

    //CostDef
    public class LRN_CostDef {
        /**
         * 203059 to 203062, numerically after LRN_EvaluationDef 203052 to 203055, though it comes
         * first both in this file and in AccessItems.
         */
        public static final int مشاهده = 203059;
        public static final int جدید = 203060;
        public static final int تغییر = 203061;
        public static final int حذف = 203062;
    }

    //EvaluationDef
    public class LRN_EvaluationDef {
        public static final int مشاهده = 203052;
        public static final int جدید = 203053;
        public static final int تغییر = 203054;
        public static final int حذف = 203055;
    }

    //OrgCategories
    public class LRN_OrgCategories {
        /**
         * 203009 to 203012, sitting between LRN_Teachers and LRN_Organizations in value.
         */
        public static final int مشاهده = 203009;
        public static final int جدید = 203010;
        public static final int تغییر = 203011;
        public static final int حذف = 203012;
    }

    //Organizations
    public class LRN_Organizations {
        public static final int مشاهده = 203013;
        public static final int جدید = 203014;
        public static final int تغییر = 203015;
        public static final int حذف = 203016;
    }

    //Setting
    public class LRN_Setting {
        /**
         * Only a view id; InitMenu hides the LRN_Setting drawer item without it, and setMenu sends
         * that item to the settings layout.
         */
        public static final int مشاهده = 203070;
    }

    //Report
    public class LRN_Report{
        /**
         * Same values as RPT_01PersonList to RPT_04CourseRequster, so either name yields the same
         * id.
         */
        public static final int گزارش1 = 202000;
        public static final int گزارش2 = 202001;
        public static final int گزارش3 = 202002;
        public static final int گزارش4 = 202003;
    }

    /**
     * Package-private report ids 202000 to 202012, thirteen consecutive values, each wrapped in
     * its own AccessItem below.
     */
    static final int RPT_01PersonList = 202000;
    static final int RPT_02CourseList = 202001;
    static final int RPT_03Status = 202002;
    static final int RPT_04CourseRequster = 202003;
    static final int RPT_05Contract = 202004;
    static final int RPT_06PersonActivites = 202005;
    static final int RPT_07ARequster = 202006;
    static final int RPT_08AContract = 202007;
    static final int RPT_09TeacherActivites = 202008;
    static final int RPT_10Requester = 202009;
    static final int RPT_11TeacherCost = 202010;
    static final int RPT_12Evaluation = 202011;
    static final int RPT_13ClassPrograms = 202012;

    /**
     * Each entry pairs a label with a names array and an ids array of equal length, matched by
     * position; the first entry links مشاهده to 201017 and حذف to 201020. The first 14 entries
     * cover the screen groups, and the last 13 share one label and hold one report id each.
     */
    public static final AccessItem[] AccessItems =
    {
        new AccessItem("قرارداهای آموزشی", new String[]{"مشاهده", "جدید", "تغییر", "حذف"}, new Integer[]{LRN_Contracts.مشاهده, LRN_Contracts.جدید, LRN_Contracts.تغییر, LRN_Contracts.حذف}),
        new AccessItem("دوره های آموزشی", new String[]{"مشاهده", "جدید", "تغییر", "حذف"}, new Integer[]{LRN_Course.مشاهده, LRN_Course.جدید, LRN_Course.تغییر, LRN_Course.حذف}),
        new AccessItem("جلسات دوره ها", new String[]{"مشاهده", "جدید", "تغییر", "حذف"}, new Integer[]{LRN_CourseSessions.مشاهده, LRN_CourseSessions.جدید, LRN_CourseSessions.تغییر, LRN_CourseSessions.حذف}),
        new AccessItem("حضور و غیاب دانشجویان", new String[]{"مشاهده", "جدید", "تغییر", "حذف"}, new Integer[]{LRN_PersonPresentation.مشاهده, LRN_PersonPresentation.جدید, LRN_PersonPresentation.تغییر, LRN_PersonPresentation.حذف}),
        new AccessItem("ارزیابی دوره/استاد", new String[]{"مشاهده", "جدید", "تغییر", "حذف"}, new Integer[]{LRN_CourseLessons.مشاهده, LRN_CourseLessons.جدید, LRN_CourseLessons.تغییر, LRN_CourseLessons.حذف}),
        new AccessItem("لیست دانشجویان", new String[]{"مشاهده", "جدید", "تغییر", "حذف"}, new Integer[]{LRN_Persons.مشاهده, LRN_Persons.جدید, LRN_Persons.تغییر, LRN_Persons.حذف}),
        new AccessItem("لیست اساتید", new String[]{"مشاهده", "جدید", "تغییر", "حذف"}, new Integer[]{LRN_Teachers.مشاهده, LRN_Teachers.جدید, LRN_Teachers.تغییر, LRN_Teachers.حذف}),
        new AccessItem("کارفرمایان", new String[]{"مشاهده", "جدید", "تغییر", "حذف"}, new Integer[]{LRN_Requesters.مشاهده, LRN_Requesters.جدید, LRN_Requesters.تغییر, LRN_Requesters.حذف}),
        new AccessItem("اتاقهای درس", new String[]{"مشاهده", "جدید", "تغییر", "حذف"}, new Integer[]{LRN_Classes.مشاهده, LRN_Classes.جدید, LRN_Classes.تغییر, LRN_Classes.حذف}),
        new AccessItem("هزینه های پشتیبانی دوره", new String[]{"مشاهده", "جدید", "تغییر", "حذف"}, new Integer[]{LRN_CostDef.مشاهده, LRN_CostDef.جدید, LRN_CostDef.تغییر, LRN_CostDef.حذف}),
        new AccessItem("ملاکهای ارزیابی اساتید", new String[]{"مشاهده", "جدید", "تغییر", "حذف"}, new Integer[]{LRN_EvaluationDef.مشاهده, LRN_EvaluationDef.جدید, LRN_EvaluationDef.تغییر, LRN_EvaluationDef.حذف}),
        new AccessItem("محل اعزام-گروه بندی", new String[]{"مشاهده", "جدید", "تغییر", "حذف"}, new Integer[]{LRN_OrgCategories.مشاهده, LRN_OrgCategories.جدید, LRN_OrgCategories.تغییر, LRN_OrgCategories.حذف}),
        new AccessItem("محل اعزام-لیست", new String[]{"مشاهده", "جدید", "تغییر", "حذف"}, new Integer[]{LRN_Organizations.مشاهده, LRN_Organizations.جدید, LRN_Organizations.تغییر, LRN_Organizations.حذف}),
        new AccessItem("تنظیمات", new String[]{"مشاهده"}, new Integer[]{LRN_Setting.مشاهده}),

        new AccessItem("گزارشات", new String[]{"01- لیست دانشجویان در فاصله زمانی مشخص(لیست نگهبانی)"}, new Integer[]{RPT_01PersonList}),
        new AccessItem("گزارشات", new String[]{"02- گزارش کلی آموزشها"}, new Integer[]{RPT_02CourseList}),
        new AccessItem("گزارشات", new String[]{"03- صورت وضعیت کلی"}, new Integer[]{RPT_03Status}),
        new AccessItem("گزارشات", new String[]{"04- گزارش کارفرمایان در دوره معین"}, new Integer[]{RPT_04CourseRequster}),
        new AccessItem("گزارشات", new String[]{"05-گزارش قراردادها"}, new Integer[]{RPT_05Contract}),
        new AccessItem("گزارشات", new String[]{"06- گزارش سوابق درسی دانشجویان"}, new Integer[]{RPT_06PersonActivites}),
        new AccessItem("گزارشات", new String[]{"07- گزارش یک کارفرمای معین"}, new Integer[]{RPT_07ARequster}),
        new AccessItem("گزارشات", new String[]{"08-گزارش یک قرارداد معین"}, new Integer[]{RPT_08AContract}),
        new AccessItem("گزارشات", new String[]{"09- گزارش سابقه تدریس مربیان"}, new Integer[]{RPT_09TeacherActivites}),
        new AccessItem("گزارشات", new String[]{"10- گزارش مقایسه ای کارفرمایان"}, new Integer[]{RPT_10Requester}),
        new AccessItem("گزارشات", new String[]{"11- "}, new Integer[]{RPT_11TeacherCost}),
        new AccessItem("گزارشات", new String[]{"12- سابقه ارزشیابی مربی"}, new Integer[]{RPT_12Evaluation}),
        new AccessItem("گزارشات", new String[]{"13- برنامه کلاسی"}, new Integer[]{RPT_13ClassPrograms})

    };
}

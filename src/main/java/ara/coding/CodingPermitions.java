/*
 * Defines fixed integer permission codes for the coding module and publishes them as a table of
 * AccessItem entries. Each nested class groups the codes of one entity, all computed as base_id
 * plus an offset. AccessItems pairs each caption with its action labels and the matching codes.
 * The codes are compile-time constants, so other code reads them directly without creating any
 * instance of the nested classes.
 */
package ara.coding;

import ara.utils.AccessItem;

public class CodingPermitions {

    /**
     * Shared offset for every code below, so changing it shifts all of them at once; for example
     * 990000 + 1000 gives 991000 for the first Coding_Contact code.
     */
    static final int base_id=990000;

    /**
     * Holds two codes, 990109 and 990100, set apart from the 1000–1039 offset block used by the
     * entity classes.
     */
    public class SystemOptions
    {
        public final static int مشاهده=base_id+109;
        public final static int تغییر=base_id+100;
    }

    /**
     * The ten entity classes each take four consecutive offsets and together cover 1000 to 1039
     * without overlap. A new entity must pick offsets outside that range to keep every code
     * unique.
     */
    public class Coding_LocationCat
    {
        public final static int مشاهده=base_id+1028;
        public final static int جدید=base_id+1029;
        public final static int تغییر=base_id+1030;
        public final static int حذف=base_id+1031;
    }

    public class Coding_Location
    {
        public final static int مشاهده=base_id+1024;
        public final static int جدید=base_id+1025;
        public final static int تغییر=base_id+1026;
        public final static int حذف=base_id+1027;
    }

    public class Coding_InstType
    {
        public final static int مشاهده=base_id+1020;
        public final static int جدید=base_id+1021;
        public final static int تغییر=base_id+1022;
        public final static int حذف=base_id+1023;
    }

    public class Coding_InstCat
    {
        public final static int مشاهده=base_id+1012;
        public final static int جدید=base_id+1013;
        public final static int تغییر=base_id+1014;
        public final static int حذف=base_id+1015;
    }

    public class Coding_GoodsCat
    {
        public final static int مشاهده=base_id+1008;
        public final static int جدید=base_id+1009;
        public final static int تغییر=base_id+1010;
        public final static int حذف=base_id+1011;
    }

    public class Coding_Wage
    {
        public final static int مشاهده=base_id+1036;
        public final static int جدید=base_id+1037;
        public final static int تغییر=base_id+1038;
        public final static int حذف=base_id+1039;
    }

    public class Coding_Person
    {
        public final static int مشاهده=base_id+1032;
        public final static int جدید=base_id+1033;
        public final static int تغییر=base_id+1034;
        public final static int حذف=base_id+1035;
    }

    public class Coding_Instrument
    {
        public final static int مشاهده=base_id+1016;
        public final static int جدید=base_id+1017;
        public final static int تغییر=base_id+1018;
        public final static int حذف=base_id+1019;
    }

    /**
     * Lowest block: offsets 1000 through 1003 give 991000–991003, with the constants in the same
     * order as in every other entity class.
     */
    public class Coding_Contact
    {
        public final static int مشاهده=base_id+1000;
        public final static int جدید=base_id+1001;
        public final static int تغییر=base_id+1002;
        public final static int حذف=base_id+1003;
    }

    public class Coding_Goods
    {
        public final static int مشاهده=base_id+1004;
        public final static int جدید=base_id+1005;
        public final static int تغییر=base_id+1006;
        public final static int حذف=base_id+1007;
    }

    /**
     * One entry per permission group, holding a caption, the action labels and the codes. In every
     * entry the codes are written in the same order as the labels, and each label repeats the name
     * of its constant. When adding an action, keep both arrays the same length and order. The last
     * entry carries a single label and only the SystemOptions code of that name.
     */
    public static final AccessItem[] AccessItems = new AccessItem[]{

        new AccessItem("تعریف کالا ها(قیمتها)", new String[]{"مشاهده","جدید","تغییر","حذف"},new Integer[]{Coding_Goods.مشاهده,Coding_Goods.جدید, Coding_Goods.تغییر,Coding_Goods.حذف}),
        new AccessItem("تعریف خدمات(قیمتها)", new String[]{"مشاهده","جدید","تغییر","حذف"},new Integer[]{Coding_Wage.مشاهده,Coding_Wage.جدید, Coding_Wage.تغییر,Coding_Wage.حذف}),
        new AccessItem("اشخاص/پرسنل", new String[]{"مشاهده","جدید","تغییر","حذف"},new Integer[]{Coding_Person.مشاهده,Coding_Person.جدید, Coding_Person.تغییر,Coding_Person.حذف}),
        new AccessItem("تجهیزات/اموال", new String[]{"مشاهده","جدید","تغییر","حذف"},new Integer[]{Coding_Instrument.مشاهده,Coding_Instrument.جدید, Coding_Instrument.تغییر,Coding_Instrument.حذف}),
        new AccessItem("مخاطبین", new String[]{"مشاهده","جدید","تغییر","حذف"},new Integer[]{Coding_Contact.مشاهده,Coding_Contact.جدید, Coding_Contact.تغییر,Coding_Contact.حذف}),
        new AccessItem("محل ها", new String[]{"مشاهده","جدید","تغییر","حذف"},new Integer[]{Coding_Location.مشاهده,Coding_Location.جدید, Coding_Location.تغییر,Coding_Location.حذف}),
        new AccessItem("گروه بندی کالاها", new String[]{"مشاهده","جدید","تغییر","حذف"},new Integer[]{Coding_GoodsCat.مشاهده,Coding_GoodsCat.جدید, Coding_GoodsCat.تغییر,Coding_GoodsCat.حذف}),
        new AccessItem("گروه بندی تجهیزات", new String[]{"مشاهده","جدید","تغییر","حذف"},new Integer[]{Coding_InstCat.مشاهده,Coding_InstCat.جدید, Coding_InstCat.تغییر,Coding_InstCat.حذف}),
        new AccessItem("انواع تجهیزات", new String[]{"مشاهده","جدید","تغییر","حذف"},new Integer[]{Coding_InstType.مشاهده,Coding_InstType.جدید, Coding_InstType.تغییر,Coding_InstType.حذف}),
        new AccessItem("گروه بندی محل ها", new String[]{"مشاهده","جدید","تغییر","حذف"},new Integer[]{Coding_LocationCat.مشاهده,Coding_LocationCat.جدید, Coding_LocationCat.تغییر,Coding_LocationCat.حذف}),
        new AccessItem("تنظیمات", new String[]{"مشاهده"},new Integer[]{SystemOptions.مشاهده}),
    };
}

/*
 * Declares the permission IDs for the ostrich module and the AccessItems table that groups them
 * per screen with a caption and action labels. Every ID is base_id plus an offset, one block of
 * 100 per screen, with offsets 0 to 3 for the four actions in the same order as each label array;
 * for example OST_Diet's first action is 650000 + 1200 = 651200. The nested classes hold the
 * constants so other code, such as OstReport.GetReportList, can test a user's permission list
 * against a named ID instead of a literal.
 */
package igs.ostrich;

import ara.utils.AccessItem;

public class OstPermitions
{
	/**
	 * Shared prefix of all IDs here; as a compile-time constant it, and every sum built from it,
	 * is inlined into the code that reads it, so a change only reaches classes that are
	 * recompiled.
	 */
	final static int base_id = 650000;
	/**
	 * Each entry pairs its label array and its Integer array by position, so both must keep the
	 * same length and order.
	 */
	public static final AccessItem[] AccessItems = new AccessItem[]
			{
					new AccessItem("اجزای شترمرغ", new String[]
							{"مشاهده", "جدید", "تغییر", "حذف"},
							new Integer[]
									{base_id + 1800, base_id + 1801, base_id + 1802, base_id + 1803}),

					new AccessItem("انواع هزینه", new String[]
							{"مشاهده", "جدید", "تغییر", "حذف"},
							new Integer[]
									{OST_CostType.مشاهده, OST_CostType.جدید, OST_CostType.تغییر, OST_CostType.حذف}),

					new AccessItem("جیره غذایی", new String[]
							{"مشاهده", "جدید", "تغییر", "حذف"},
							new Integer[]
									{OST_Diet.مشاهده, OST_Diet.جدید, OST_Diet.تغییر, OST_Diet.حذف}),

					new AccessItem("تخم شتر مرغ", new String[]
							{"مشاهده", "جدید", "تغییر", "حذف"},
							new Integer[]
									{OST_Egg.مشاهده, OST_Egg.جدید, OST_Egg.تغییر, OST_Egg.حذف}),

					new AccessItem("دستگاه جوجه کشی", new String[]
							{"مشاهده", "جدید", "تغییر", "حذف"},
							new Integer[]
									{OST_Incubator.مشاهده, OST_Incubator.جدید, OST_Incubator.تغییر, OST_Incubator.حذف}),

					new AccessItem("شتر مرغ ها", new String[]
							{"مشاهده", "جدید", "تغییر", "حذف"},
							new Integer[]
									{OST_Ostrich.مشاهده, OST_Ostrich.جدید, OST_Ostrich.تغییر, OST_Ostrich.حذف}),

					new AccessItem("آغل ها", new String[]
							{"مشاهده", "جدید", "تغییر", "حذف"},
							new Integer[]
									{OST_Pan.مشاهده, OST_Pan.جدید, OST_Pan.تغییر, OST_Pan.حذف}),

					new AccessItem("ثبت تغذیه", new String[]
							{"مشاهده", "جدید", "تغییر", "حذف"},
							new Integer[]
									{OST_PanDiet.مشاهده, OST_PanDiet.جدید, OST_PanDiet.تغییر, OST_PanDiet.حذف}),

					new AccessItem("گزارشات", new String[]
							{"گزارش کلی وضعیت شترمرغها"},
							new Integer[]
									{Reports.گزارش_کلی_وضعیت_شترمرغها}),


			};

	public class OST_MeatType
	{
		public static final int مشاهده = base_id + 1800;
		public static final int جدید = base_id + 1801;
		public static final int تغییر = base_id + 1802;
		public static final int حذف = base_id + 1803;
	}

	public class OST_CostType
	{
		public static final int مشاهده = base_id + 1100;
		public static final int جدید = base_id + 1101;
		public static final int تغییر = base_id + 1102;
		public static final int حذف = base_id + 1103;
	}

	public class OST_Diet
	{
		public static final int مشاهده = base_id + 1200;
		public static final int جدید = base_id + 1201;
		public static final int تغییر = base_id + 1202;
		public static final int حذف = base_id + 1203;
	}

	public class OST_Egg
	{
		public static final int مشاهده = base_id + 1300;
		public static final int جدید = base_id + 1301;
		public static final int تغییر = base_id + 1302;
		public static final int حذف = base_id + 1303;
	}

	public class OST_Incubator
	{
		public static final int مشاهده = base_id + 1400;
		public static final int جدید = base_id + 1401;
		public static final int تغییر = base_id + 1402;
		public static final int حذف = base_id + 1403;
	}

	public class OST_Ostrich
	{
		public static final int مشاهده = base_id + 1500;
		public static final int جدید = base_id + 1501;
		public static final int تغییر = base_id + 1502;
		public static final int حذف = base_id + 1503;
	}

	public class OST_Pan
	{
		public static final int مشاهده = base_id + 1600;
		public static final int جدید = base_id + 1601;
		public static final int تغییر = base_id + 1602;
		public static final int حذف = base_id + 1603;
	}

	public class OST_PanDiet
	{
		public static final int مشاهده = base_id + 1700;
		public static final int جدید = base_id + 1701;
		public static final int تغییر = base_id + 1702;
		public static final int حذف = base_id + 1703;
	}

	public class Reports
	{
		/**
		 * 650000 + 2001 = 652001, outside the 1100 to 1803 screen blocks; OstReport checks this ID
		 * before listing report 1.
		 */
		public static final int گزارش_کلی_وضعیت_شترمرغها = base_id + 2001;
	}
}

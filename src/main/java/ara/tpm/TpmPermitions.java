/*
 * Defines the permission ids of the TPM module and the list that presents them. AccessItems builds
 * a new array on each call in which every AccessItem carries a group caption, one or more action
 * captions and the matching ids, written in the same order. The ids come from the nested holder
 * classes, one per screen, and from the report constants at the end, which are derived from
 * base_id. The reception and report entries each carry a single action, so their group caption
 * repeats across several items.
 */
package ara.tpm;

import ara.utils.AccessItem;

public class TpmPermitions
{
	/**
	 * Example: the instrument row pairs its four captions with 501209, 501210, 501211 and 501212
	 * in that order, and the instrument-type row pairs its one caption with 501011. Each call
	 * creates a new array and new AccessItem objects, so a caller that changes the result does not
	 * affect later calls.
	 */
	public static final AccessItem[] AccessItems(boolean TPMLockType)
	{
		AccessItem[] items = new AccessItem[]{
				new AccessItem("پذیرش", new String[] {"درخواست کننده"}, new Integer[]{TPM_Reception.درخواست_کننده}),
				new AccessItem("پذیرش", new String[] {"واحد برنامه ریزی"}, new Integer[]{TPM_Reception.واحد_برنامه_ریزی}),
				new AccessItem("پذیرش", new String[] {"مدیر واحد مجری"}, new Integer[]{TPM_Reception.مدیر_واحد_مجری}),
				new AccessItem("تجهیزات", new String[] {"مشاهده", "جدید", "تغییر", "حذف"}, new Integer[]{TPM_Instrument.مشاهده,TPM_Instrument.جدید,TPM_Instrument.تغییر,TPM_Instrument.حذف}),
				new AccessItem("لاگ شیت", new String[] {"مشاهده", "جدید", "تغییر", "حذف"}, new Integer[]{TPM_InstLogSheet.مشاهده,TPM_InstLogSheet.جدید,TPM_InstLogSheet.تغییر,TPM_InstLogSheet.حذف}),
				new AccessItem("کارکرد", new String[] {"مشاهده", "جدید", "تغییر", "حذف"}, new Integer[]{TPM_InstWorkSheet.مشاهده,TPM_InstWorkSheet.جدید,TPM_InstWorkSheet.تغییر,TPM_InstWorkSheet.حذف}),
				new AccessItem("انواع تجهیزات", new String[] {"مشاهده"}, new Integer[]{TPB_InstType.مشاهده}),
				new AccessItem("نوع ثبت وقایع", new String[] {"مشاهده", "جدید", "تغییر", "حذف"}, new Integer[]{TPB_LogSheetType.مشاهده,TPB_LogSheetType.جدید,TPB_LogSheetType.تغییر,TPB_LogSheetType.حذف}),
				new AccessItem("انواع کارگاه تعمیراتی", new String[] {"مشاهده", "جدید", "تغییر", "حذف"}, new Integer[]{TPB_Workstation.مشاهده,TPB_Workstation.جدید,TPB_Workstation.تغییر,TPB_Workstation.حذف}),
				new AccessItem("انواع مهارت", new String[] {"مشاهده", "جدید", "تغییر", "حذف"}, new Integer[]{TPB_Skill.مشاهده,TPB_Skill.جدید,TPB_Skill.تغییر,TPB_Skill.حذف}),
				new AccessItem("دلایل تاخیر/عدم انجام", new String[] {"مشاهده", "جدید", "تغییر", "حذف"}, new Integer[]{TPB_DelayCause.مشاهده,TPB_DelayCause.جدید,TPB_DelayCause.تغییر,TPB_DelayCause.حذف}),
				new AccessItem("کارت فعالیت", new String[] {"مشاهده", "جدید", "تغییر", "حذف"}, new Integer[]{TPB_JobCard.مشاهده,TPB_JobCard.جدید,TPB_JobCard.تغییر,TPB_JobCard.حذف}),
				new AccessItem("واحد/محلها", new String[] {"مشاهده", "تغییر"}, new Integer[]{TPM_Location.مشاهده,TPM_Location.تغییر}),
				new AccessItem("تعمیرکاران", new String[] {"مشاهده", "جدید", "تغییر", "حذف"}, new Integer[]{TPM_Repairman.مشاهده,TPM_Repairman.جدید, TPM_Repairman.تغییر,TPM_Repairman.حذف}),
				new AccessItem("پیمانکاران", new String[] {"مشاهده", "جدید", "تغییر", "حذف"}, new Integer[]{TPM_Contact.مشاهده,TPM_Contact.جدید,TPM_Contact.تغییر,TPM_Contact.حذف}),

				new AccessItem("گزارشات", new String[] {"گزارش کلی وضعیت تجهیزات"}, new Integer[]{TPM_Reports_گزارش_کلی_وضعیت_تجهیزات}),
				new AccessItem("گزارشات", new String[] {"گزارش قابلیت اطمینان کارتهای فعالیت تجهیز MTBF MTTR MTTF"}, new Integer[]{TPM_Reports_گزارش_قابلیت_اطمینان_کارتهای_فعالیت_تجهیز_MTBF_MTTR_MTTF}),
				new AccessItem("گزارشات", new String[] {"گزارش قابلیت اطمینان کل تجهیزات-بطور کلی: MTBF, MTTR, MTTF"}, new Integer[]{TPM_Reports_گزارش_قابلیت_اطمینان_کل_تجهیزات_بطورکلی_MTBF_MTTR_MTTF}),
				new AccessItem("گزارشات", new String[] {"گزارش قابلیت اطمینان کل تجهیزات-فعالیت خاص: MTBF, MTTR, MTTF"}, new Integer[]{TPM_Reports_گزارش_قابلیت_اطمینان_کل_تجهیزات_فعالیت_خاص_MTBF_MTTR_MTTF}),
				new AccessItem("گزارشات", new String[] {"لیست تجهیزات خراب یا درحال تعمیر"}, new Integer[]{TPM_Reports_لیست_تجهیزات_خراب_یا_درحال_تعمیر}),
				new AccessItem("گزارشات", new String[] {"لیست حکم کارهای درحال انجام"}, new Integer[]{TPM_Reports_لیست_حکم_کارهای_درحال_انجام}),
				new AccessItem("گزارشات", new String[] {"لیست حکم کارهای انجام شده"}, new Integer[]{TPM_Reports_لیست_حکم_کارهای_انجام_شده}),
				new AccessItem("گزارشات", new String[] {"لیست حکم کارهای انجام نشده"}, new Integer[]{TPM_Reports_لیست_حکم_کارهای_انجام_نشده}),
				new AccessItem("گزارشات", new String[] {"گزارش نفرساعت کارکرد پرسنل"}, new Integer[]{TPM_Reports_گزارش_نفرساعت_کارکرد_پرسنل}),
				new AccessItem("گزارشات", new String[] {"لیست قطعات مصرفی"}, new Integer[]{TPM_Reports_لیست_قطعات_مصرفی}),
				new AccessItem("گزارشات", new String[] {"لیست توقفات تجهیزات"}, new Integer[]{TPM_Reports_لیست_توقفات_تجهیزات}),
				new AccessItem("گزارشات", new String[] {"لیست پیمانکاران"}, new Integer[]{TPM_Reports_لیست_پیمانکاران}),
		};
		return items;
	}

	/**
	 * The holders are non-static inner classes, which Java accepts here only because every field
	 * is a static final compile-time constant; before Java 16 a non-constant static field added to
	 * one would not compile. Reception's 501109 to 501111 continue directly after repairman's
	 * 501105 to 501108.
	 */
	public class TPM_Reception
	{
		public static final int درخواست_کننده = 501109;
		public static final int واحد_برنامه_ریزی = 501110;
		public static final int مدیر_واحد_مجری = 501111;
	}
	/**
	 * Location has only two ids, 501101 and 501103, and its AccessItem lists just those two
	 * actions.
	 */
	public class TPM_Location
	{
		public static final int مشاهده = 501101;
		public static final int تغییر = 501103;
	}
	/**
	 * The four-action holders give consecutive ids in the same declaration order, so instrument
	 * runs 501209 to 501212. Together with the event, log sheet and work sheet holders it fills
	 * 501201 to 501216 in blocks of four.
	 */
	public class TPM_Instrument
	{
		public static final int مشاهده = 501209;
		public static final int جدید = 501210;
		public static final int تغییر = 501211;
		public static final int حذف = 501212;
	}
	public class TPM_InstLogSheet
	{
		public static final int مشاهده = 501205;
		public static final int جدید = 501206;
		public static final int تغییر = 501207;
		public static final int حذف = 501208;
	}
	public class TPM_InstWorkSheet
	{
		public static final int مشاهده = 501213;
		public static final int جدید = 501214;
		public static final int تغییر = 501215;
		public static final int حذف = 501216;
	}
	/**
	 * This group is defined here but no entry in AccessItems uses it.
	 */
	public class TPM_InstEvent
	{
		public static final int مشاهده = 501201;
		public static final int جدید = 501202;
		public static final int تغییر = 501203;
		public static final int حذف = 501204;
	}

	/**
	 * Contact continues the numbering after skill's 501031 to 501034, with 501035 to 501038.
	 */
	public class TPM_Contact
	{
		public static final int مشاهده = 501035;
		public static final int جدید = 501036;
		public static final int تغییر = 501037;
		public static final int حذف = 501038;
	}
	public class TPB_Skill
	{
		public static final int مشاهده = 501031;
		public static final int جدید = 501032;
		public static final int تغییر = 501033;
		public static final int حذف = 501034;
	}
	/**
	 * Instrument type has a single view id, 501011, and its AccessItem offers only that one
	 * action.
	 */
	public class TPB_InstType
	{
		public static final int مشاهده = 501011;
	}
	public class TPB_LogSheetType
	{
		public static final int مشاهده = 501019;
		public static final int جدید = 501020;
		public static final int تغییر = 501021;
		public static final int حذف = 501022;
	}
	public class TPB_Workstation
	{
		public static final int مشاهده = 501023;
		public static final int جدید = 501024;
		public static final int تغییر = 501025;
		public static final int حذف = 501026;
	}
	public class TPB_DelayCause
	{
		public static final int مشاهده = 501027;
		public static final int جدید = 501028;
		public static final int تغییر = 501029;
		public static final int حذف = 501030;
	}
	/**
	 * Job card holds 501015 to 501018. Log sheet type, workstation, delay cause and skill continue
	 * that block in fours up to 501034.
	 */
	public class TPB_JobCard
	{
		public static final int مشاهده = 501015;
		public static final int جدید = 501016;
		public static final int تغییر = 501017;
		public static final int حذف = 501018;
	}

	public class TPM_Repairman
	{
		public static final int مشاهده = 501105;
		public static final int جدید = 501106;
		public static final int تغییر = 501107;
		public static final int حذف = 501108;
	}
	//============================================

	static final int base_id = 500000;
	// Report permission ids are offsets from base_id
	static final int TPM_Reports_گزارش_کلی_وضعیت_تجهیزات = base_id+2001;
	/**
	 * Each report value is base_id plus an offset, so this one is 500000 + 2002 = 502002. These
	 * constants are package-private, unlike the public holder fields.
	 */
	static final int TPM_Reports_گزارش_قابلیت_اطمینان_کارتهای_فعالیت_تجهیز_MTBF_MTTR_MTTF = base_id+2002;
	static final int TPM_Reports_گزارش_قابلیت_اطمینان_کل_تجهیزات_بطورکلی_MTBF_MTTR_MTTF =base_id+2003;
	/**
	 * The offset here is 2012, out of step with its neighbours. The constants are declared, and
	 * listed in AccessItems, in report order rather than id order, so 502012 sits between 502003
	 * and 502004.
	 */
	static final int TPM_Reports_گزارش_قابلیت_اطمینان_کل_تجهیزات_فعالیت_خاص_MTBF_MTTR_MTTF =base_id+2012;
	static final int TPM_Reports_لیست_تجهیزات_خراب_یا_درحال_تعمیر = base_id+2004;
	static final int TPM_Reports_لیست_حکم_کارهای_درحال_انجام = base_id+2005;
	static final int TPM_Reports_لیست_حکم_کارهای_انجام_شده = base_id+2006;
	static final int TPM_Reports_لیست_حکم_کارهای_انجام_نشده = base_id+2007;
	static final int TPM_Reports_گزارش_نفرساعت_کارکرد_پرسنل = base_id+2008;
	static final int TPM_Reports_لیست_قطعات_مصرفی =base_id+2009;
	static final int TPM_Reports_لیست_توقفات_تجهیزات = base_id+2010;
	/**
	 * Offsets 2001 to 2012 are each used once across the twelve report constants, so the report
	 * ids span 502001 to 502012.
	 */
	static final int TPM_Reports_لیست_پیمانکاران = base_id+2011;
}

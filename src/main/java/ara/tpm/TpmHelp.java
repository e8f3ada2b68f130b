/*
 * Fills the TPM help screen: the constructor installs the help layout on the given activity, and
 * init later picks a feature list by the user's TPMLockType flag and writes it into tpm_lbl2, so
 * init must be called after construction.
 */
package ara.tpm;

import android.widget.TextView;

import ara.utils.Tools;

public class TpmHelp
{
	TpmActivity context;
	public TpmHelp(TpmActivity act)
	{
		context = act;
		// init looks up tpm_lbl2 in this layout, so the layout has to be set before init runs.
		act.setContentView(R.layout.sys_tpm_help);
	}

	public void init()
	{



		String htmlTextSimple="- تعریف کارتهای فعالیت.\n" +
				"- تولید خودکار حکم کارهای PM.\n" +
				"- تولید دستی حکم کارهای CM و EM.\n" +
				"- امکان مدیریت همزمان حکم کارهای PM ، EM و CM\n" +
				"- امکان تعریف دوره های مختلف (روز، کیلومتر، ساعت، ...)\n" +
				"- امکان ثبت کارکرد از انواع مختلف (کیلومتر، ساعت و ...)\n" +
				"- امکان ثبت وقایع و رخدادهای مرتبط با تجهیز ...)\n";

		String htmlTextFull="- ساختار سازمانی.\n" +
				"- لیست پرسنل تعمیراتی.\n" +
				"- پیمانکاران تعمیراتی.\n" +
				"- پذیرش تجهیز جهت تعمیر\n" +
				"- بررسی مقادیر لاگ شیت تجهیزات\n" +
				"- بررسی وقایع اتفاقی برای تجهیزات\n" +
				"- ثبت انجام و تخصیص تجهیز\n" +
				"- گزارشات و نمودارها\n";


		// The full feature list is shown for the full license, the simple one otherwise
		String htmlText = Tools.getUserInfo().TPMLockType ? htmlTextFull:htmlTextSimple;
		Tools.changeFont(context.getWindow().getDecorView().getRootView(), context);
		TextView lbl = (TextView)context.findViewById(R.id.tpm_lbl2);

		// The text goes in as a plain string, so its newline characters become line breaks and
		// nothing in it is parsed as HTML.
		lbl.setText(htmlText);
	}



}

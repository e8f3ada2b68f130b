/*
 * A month grid of 42 day cells (indexes 0 to 41) for picking a Jalali date and time. The pick is
 * written into the caller's EditText as "yyyy/MM/dd HH:mm:ss", and then the caller's dialog is
 * dismissed. The constructor seeds the year field, month spinner and time field from a
 * 19-character default, wires the navigation buttons, and draws the grid once through InitMonth.
 * InitMonth works out the month lengths and start offset, then refills every cell through SetDay.
 * The year text and spinner position are the shared state that every handler and helper parses
 * again, so the year must stay numeric. Holiday marks come from one fixed Jalali table and one
 * Hijri table reached through HijriCalendar.
 */
package ara.utils.date;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import ara.utils.R;
import ara.utils.Tools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public class AraDateTimeForm extends LinearLayout
{
	Context cntx;

	Button lblMonthInfo;
	/**
	 * Target field owned by the caller; only the current-day button and the three day-click
	 * listeners write to it.
	 */
	final EditText txtDateTime;
	final EditText ara_date_time;
	final EditText ara_date_year;
	Spinner ara_date_month;
	/**
	 * Dialog hosting this form; every date pick dismisses it right after writing txtDateTime.
	 */
	AlertDialog frm;
	/**
	 * Always 19 characters once the constructor has run; SetDay compares its first 10 characters
	 * with each in-month cell to decide the yellow highlight.
	 */
	String defaultValue;

	public AraDateTimeForm(Context context, AttributeSet attrs, EditText dateTimeField, AlertDialog dialog, String defaultValue)
	{
		super(context, attrs);
		inflate(context, R.layout.ara_datetime_form, this);

		cntx =context;

		lblMonthInfo= findViewById(R.id.lblMonthInfo);

		txtDateTime= dateTimeField;
		frm= dialog;

		// Any value that is not exactly 19 characters is replaced by today's Jalali date at
		// midnight, because the substrings below read fixed positions: year 0-4, month 5-7, time
		// 11-19.
		if (defaultValue==null||defaultValue==""||defaultValue.length()!=19)
			defaultValue=new JalaliCalendar(new Date())+" 00:00:00";
		this.defaultValue= defaultValue;

		Button btnCurrentDay=(Button) findViewById(R.id.btnCurrentDay);
		btnCurrentDay.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Date dtm=new Date();
				// Uses the current wall-clock time and ignores whatever is typed in the time
				// field, unlike the day cells.
				txtDateTime.setText(new JalaliCalendar(dtm)+" " +new SimpleDateFormat("HH:mm:ss").format(dtm));
				frm.dismiss();
			}
		});

		ara_date_time = (EditText) findViewById(R.id.ara_date_time);
		ara_date_year = (EditText) findViewById(R.id.ara_date_year);
		ara_date_month = (Spinner) findViewById(R.id.ara_date_month);

		ara_date_year.setText(defaultValue.substring(0,4));
		// Spinner positions are 0-based months, so "07" in the default selects position 6.
		ara_date_month.setSelection(Integer.parseInt(defaultValue.substring(5,7))-1);
		ara_date_time.setText(defaultValue.substring(11,19));

		// The month buttons below only call setSelection and rely on this listener to redraw the
		// grid.
		ara_date_month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id)
			{
				InitMonth();
			}
			public void onNothingSelected(AdapterView<?> parentView) {
			}

		});

		ImageButton btnNextMonth = (ImageButton) findViewById(R.id.ara_date_move_next);
		btnNextMonth.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) {
				// Position 11 (month 12) gives 12, so the year text goes up by one and the spinner
				// goes back to position 0.
				int month=ara_date_month.getSelectedItemPosition()+1;
				if (month<12)
					ara_date_month.setSelection(month);
				else
				{
					int year=Integer.parseInt(ara_date_year.getText().toString());
					ara_date_year.setText(""+(year+1));
					ara_date_month.setSelection(0);
				}
			}
		});

		ImageButton btnPrevMonth = (ImageButton) findViewById(R.id.ara_date_move_previous);
		btnPrevMonth.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) {
				// Position 0 gives -1, so the year text goes down by one and the spinner goes to
				// position 11.
				int month=ara_date_month.getSelectedItemPosition()-1;
				if (month>=0)
					ara_date_month.setSelection(month);
				else
				{
					int year=Integer.parseInt(ara_date_year.getText().toString());
					ara_date_year.setText(""+(year-1));
					ara_date_month.setSelection(11);
				}

			}
		});

		ImageButton btnNextYear = (ImageButton) findViewById(R.id.ara_date_move_last);
		btnNextYear.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) {
				// The month stays the same; InitMonth is called directly because changing the year
				// text does not trigger the spinner listener.
				int year=Integer.parseInt(ara_date_year.getText().toString());
				ara_date_year.setText(""+(year+1));
				InitMonth();
			}
		});

		ImageButton btnPrevYear = (ImageButton) findViewById(R.id.ara_date_move_first);
		btnPrevYear.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) {
				int year=Integer.parseInt(ara_date_year.getText().toString());
				ara_date_year.setText(""+(year-1));
				InitMonth();
			}
		});

		InitMonth();
	}

	/**
	 * Reads the year and month back from the controls on every call. Any exception, such as a
	 * non-numeric year, is shown through Tools.Alert and stops the refresh, leaving the remaining
	 * cells as they were.
	 */
	private void InitMonth()
	{
		try
		{
			int year=Integer.parseInt(ara_date_year.getText().toString());
			int month=ara_date_month.getSelectedItemPosition()+1;

			lblMonthInfo.setText(GetMonthNameG(year,month)+" :: "+GetMonthNameAA(year,month));
			int lastMonthDays;
			// January needs the length of month 12 of the previous year (29 or 30) for the grey
			// leading cells; any other month uses month-1 of the same year.
			if (month==1)
				lastMonthDays=GetDaysInMonth(year - 1, 12);
			else
				lastMonthDays=GetDaysInMonth(year, month - 1);

			int monthDays=GetDaysInMonth(year,month);
			int startWeekDay=GetStartWeekDay();

			// Each cell id is paired with its index i; SetDay turns i into a day number using
			// startWeekDay as the column offset.
			SetDay(R.id.ara_date_00,0,monthDays,startWeekDay,lastMonthDays);
			SetDay(R.id.ara_date_01,1,monthDays,startWeekDay,lastMonthDays);
			SetDay(R.id.ara_date_02,2,monthDays,startWeekDay,lastMonthDays);
			SetDay(R.id.ara_date_03,3,monthDays,startWeekDay,lastMonthDays);
			SetDay(R.id.ara_date_04,4,monthDays,startWeekDay,lastMonthDays);
			SetDay(R.id.ara_date_05,5,monthDays,startWeekDay,lastMonthDays);
			SetDay(R.id.ara_date_06,6,monthDays,startWeekDay,lastMonthDays);
			SetDay(R.id.ara_date_07,7,monthDays,startWeekDay,lastMonthDays);
			SetDay(R.id.ara_date_08,8,monthDays,startWeekDay,lastMonthDays);
			SetDay(R.id.ara_date_09,9,monthDays,startWeekDay,lastMonthDays);
			SetDay(R.id.ara_date_10,10,monthDays,startWeekDay,lastMonthDays);
			SetDay(R.id.ara_date_11,11,monthDays,startWeekDay,lastMonthDays);
			SetDay(R.id.ara_date_12,12,monthDays,startWeekDay,lastMonthDays);
			SetDay(R.id.ara_date_13,13,monthDays,startWeekDay,lastMonthDays);
			SetDay(R.id.ara_date_14,14,monthDays,startWeekDay,lastMonthDays);
			SetDay(R.id.ara_date_15,15,monthDays,startWeekDay,lastMonthDays);
			SetDay(R.id.ara_date_16,16,monthDays,startWeekDay,lastMonthDays);
			SetDay(R.id.ara_date_17,17,monthDays,startWeekDay,lastMonthDays);
			SetDay(R.id.ara_date_18,18,monthDays,startWeekDay,lastMonthDays);
			SetDay(R.id.ara_date_19,19,monthDays,startWeekDay,lastMonthDays);
			SetDay(R.id.ara_date_20,20,monthDays,startWeekDay,lastMonthDays);
			SetDay(R.id.ara_date_21,21,monthDays,startWeekDay,lastMonthDays);
			SetDay(R.id.ara_date_22,22,monthDays,startWeekDay,lastMonthDays);
			SetDay(R.id.ara_date_23,23,monthDays,startWeekDay,lastMonthDays);
			SetDay(R.id.ara_date_24,24,monthDays,startWeekDay,lastMonthDays);
			SetDay(R.id.ara_date_25,25,monthDays,startWeekDay,lastMonthDays);
			SetDay(R.id.ara_date_26,26,monthDays,startWeekDay,lastMonthDays);
			SetDay(R.id.ara_date_27,27,monthDays,startWeekDay,lastMonthDays);
			SetDay(R.id.ara_date_28,28,monthDays,startWeekDay,lastMonthDays);
			SetDay(R.id.ara_date_29,29,monthDays,startWeekDay,lastMonthDays);
			SetDay(R.id.ara_date_30,30,monthDays,startWeekDay,lastMonthDays);
			SetDay(R.id.ara_date_31,31,monthDays,startWeekDay,lastMonthDays);
			SetDay(R.id.ara_date_32,32,monthDays,startWeekDay,lastMonthDays);
			SetDay(R.id.ara_date_33,33,monthDays,startWeekDay,lastMonthDays);
			SetDay(R.id.ara_date_34,34,monthDays,startWeekDay,lastMonthDays);
			SetDay(R.id.ara_date_35,35,monthDays,startWeekDay,lastMonthDays);
			SetDay(R.id.ara_date_36,36,monthDays,startWeekDay,lastMonthDays);
			SetDay(R.id.ara_date_37,37,monthDays,startWeekDay,lastMonthDays);
			SetDay(R.id.ara_date_38,38,monthDays,startWeekDay,lastMonthDays);
			SetDay(R.id.ara_date_39,39,monthDays,startWeekDay,lastMonthDays);
			SetDay(R.id.ara_date_40,40,monthDays,startWeekDay,lastMonthDays);
			SetDay(R.id.ara_date_41,41,monthDays,startWeekDay,lastMonthDays);

		}
		catch (Exception ex)
		{
			Tools.Alert(ex,"");
		}
	}

	/**
	 * Weekday of day 1 of the displayed month, reduced mod 7; this is the number of leading cells
	 * filled from the previous month.
	 */
	private int GetStartWeekDay()
	{
		int year=Integer.parseInt(ara_date_year.getText().toString());
		int month=ara_date_month.getSelectedItemPosition()+1;

		JalaliCalendar j=new JalaliCalendar(year,month,1);
		return j.getDayOfWeek() %7;
	}

	static int GetDaysInMonth(int year,int month)
	{
		// Months 1..6 have 31 days and 7..11 have 30. Month 12 has 30 in a leap year (day 30 still
		// falls in the same year), otherwise 29. Example: 1403 gives 30, 1402 gives 29.
		if (month<7)
			return 31;
		if (month<12)
			return 30;
		if (new JalaliCalendar(year, 12, 30).getYear() == year)
			return 30;
		return 29;
	}

	/**
	 * Cells are reused every time the month changes, so the long-click listener, bold and
	 * underline style, background filter and padding are reset before the cell is classified.
	 */
	private void SetDay(int id,int i,int monthDays,int startWeekDay,int lastMonthDays)
	{
		int tsize1=16;
		int tsize2=19;
		int tsize3=21;

		TextView lbl= (TextView) findViewById(id);
		lbl.setOnLongClickListener(null);
		lbl.setTypeface(Typeface.create(lbl.getTypeface(), Typeface.NORMAL));
		lbl.setPaintFlags(lbl.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
		if (lbl.getBackground()!=null)
			lbl.getBackground().clearColorFilter();
		lbl.setPadding(0,0,0,0);

		// Cells before and after the current month show days of the neighbouring months
		int n=i-startWeekDay+1;
		// Example: with startWeekDay 3 and lastMonthDays 31, i=0 gives n=-2 and shows 29, i=2
		// shows 31, and i=3 gives n=1, the first day of this month.
		if (n<=0)
		{
			lbl.setTextColor(Color.GRAY);
			lbl.setText(""+(n+lastMonthDays));
			lbl.setOnClickListener(new PrevMonthDayClick());
			lbl.setTextSize(tsize1);
		}
		else if (n<=monthDays)
		{
			lbl.setText(""+n);
			lbl.setOnClickListener(new CurrentMonthDayClick());
			// Columns are taken from i%7: column 5 is drawn green and column 6 red, and only for
			// in-month days.
			if ((i%7)==5)
				lbl.setTextColor(Color.GREEN);
			else if ((i%7)==6)
				lbl.setTextColor(Color.RED);
			else
				lbl.setTextColor(Color.BLACK);

			if (lbl.getBackground()!=null)
				lbl.getBackground().clearColorFilter();

			int year=Integer.parseInt(ara_date_year.getText().toString());
			int month=ara_date_month.getSelectedItemPosition()+1;
			String holiday1=GetHoliday(month,n);
			String holiday2=GetHolidayA(year,month,n);
			// Both helpers return "" when they find no entry. A match in either table gives a
			// larger, bold italic, underlined cell whose long press shows the names.
			if (holiday1==""&&holiday2=="")
			{
				lbl.setTextSize(tsize2);
			}
			else
			{
				lbl.setTypeface(lbl.getTypeface(), Typeface.BOLD_ITALIC);
				lbl.setPaintFlags(lbl.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
				lbl.setTextSize(tsize3);
				lbl.setOnLongClickListener(new HolidayLongClick(holiday1,holiday2));
			}
		}
		else
		{
			lbl.setTextColor(Color.GRAY);
			// Trailing cells count on from 1: with monthDays 30, n=31 shows 1 and n=32 shows 2.
			lbl.setText(""+(n-monthDays));
			lbl.setOnClickListener(new NextMonthDayClick());
			lbl.setTextSize(tsize1);
		}

		if (n>0&&n<=monthDays)
		{
			// GetDate builds the yyyy/MM/dd text of the displayed month, e.g. 1403, month 7, day 5
			// gives "1403/07/05", which is then compared with the default date.
			String date= GetDate(Integer.parseInt(lbl.getText().toString()));
			if (date.equals(defaultValue.substring(0,10)))
				lbl.setBackgroundColor(Color.YELLOW);
		}
	}

	  /**
	   * The table is rebuilt on every call and keyed by the two-digit Jalali month plus day, so
	   * m=1, d=13 looks up "0113".
	   */
	  static String GetHoliday(int m,int d)
		{	
		    Map <String, String> day = new LinkedHashMap <String, String>();
		    day.put("0101","عید نوروز");
		    day.put("0102","عید نوروز");
		    day.put("0103","عید نوروز");
		    day.put("0104","عید نوروز");
		    day.put("0105","عید نوروز");

		    day.put("0112","روز جمهوری اسلامی");
		    day.put("0113","روز طبیعت");

		    day.put("0314","رحلت امام خمینی(ره)");
		    day.put("0315","قیام 15 خرداد");

		    day.put("1122","پیروزی انقلاب اسلامی");
		    day.put("1229","ملی شدن صنعت نفت");
		    day.put("1230","عید نوروز");

			String k=String.format("%02d", m)+String.format("%02d", d);
			if (day.containsKey(k))
				return day.get(k);
			return "";		
		}

	  /**
	   * Same scheme as GetHoliday, but each key is the Hijri month and day of the given Jalali
	   * date.
	   */
	  static String GetHolidayA(int y,int m,int d)
		{
		    Map <String, String> day = new LinkedHashMap <String, String>();
		    day.put("0109","تاسوعای حسینی");
		    day.put("0110","عاشورای حسینی");
		    day.put("0220","اربعین حسینی");
		    day.put("0228","(ع)رحلت محمد مصطفی(ص)/شهادت امام حسن مجتبی");
		    day.put("0229","شهادت امام رضا(ع)");
		    day.put("0230","شهادت امام رضا(ع)");

		    day.put("0308","شهادت امام حسن عسکری(ع)");
		    day.put("0317","تولد محمد مصطفی(ص)/تولد امام جعفر صادق(ع)");
		    day.put("0603","شهادت فاطمه زهرا(س)");

		    day.put("0713","تولد امام علی(ع)");
		    day.put("0727","عید مبعث");
		    day.put("0815","تولد امام زمان(عج)");
		    day.put("0921","شهادت امام علی(ع)");

		    day.put("1001","عید فطر");
		    day.put("1002","عید فطر");
		    day.put("1025","شهادت امام جعفر صادق(ع)");
		    day.put("1210","عید قربان");
		    day.put("1218","عید غدیر'");

			// The key is the 1-based Hijri month and day. An empty result from Jalali2Hijri makes
			// substring throw.
			String k=HijriKey(y,m,d);

			// For the 29th of Hijri month 2, the key is replaced by the key of the next Jalali
			// day. If the month ends, the next day is day 1 of the month after, with 12 wrapping
			// to 1. If that next key is "0230" the result is "", so the entry falls on the 30th;
			// otherwise the lookup uses the next day's key.
			if (k.equals("0229"))
			{
				int n=GetDaysInMonth(y,m);
				if (d==n)
				{
					m++;
					if (m==13)
						m=1;
					d=0;
				}
				k=HijriKey(y,m,d+1);
				if (k.equals("0230"))
					return "";
			}

			if (day.containsKey(k))
				return day.get(k);
			return "";
		}

	// Jalali2Hijri gives the Hijri month 0-based, so "1446/00/10" (10 Muharram) becomes "0110".
	static String HijriKey(int y,int m,int d)
	{
		String hijri=Jalali2Hijri(y,m,d);
		return String.format("%02d", Integer.parseInt(hijri.substring(5, 7))+1)+hijri.substring(8, 10);
	}

   /**
    * Labels the Hijri months covered by the Jalali month, from its first day to its last day. If
    * both ends fall in the same Hijri year the result is "start-end year"; otherwise each month
    * carries its own year. The +1 turns the 0-based Hijri month into an index base of 1.
    */
   String GetMonthNameAA(int y,int m)
	{
    	String dtms=Jalali2Hijri(y,m,1);
    	String dtme=Jalali2Hijri(y,m,GetDaysInMonth(y,m));
    	int mms=Integer.parseInt(dtms.substring(5, 7))+1;
    	int yys=Integer.parseInt(dtms.substring(0, 4));
    	int mme=Integer.parseInt(dtme.substring(5, 7))+1;
    	int yye=Integer.parseInt(dtme.substring(0, 4));

    	String[] ms = {  "محرم","صفر","ربیع \u200cالاول","ربیع الثانی","جماد الاولی","جماد الثانی"
				    	,"رجب","شعبان","رمضان","شوال","ذیقعده","ذیحجه" };

    	if (yys==yye)
    		return ms[mms-1]+"-"+ms[mme-1]+" "+yys;

    	return ms[mms-1]+" "+yys+"-"+ms[mme-1]+" "+yye;
	}
	
	/**
	 * The offsets 621 and 622 give the Gregorian year: months 1 to 9 use +621, month 10 spans both
	 * years, and months 11 and 12 use +622. For example, 1403 with mm=10 gives "Dec-Jan
	 * 2024-2025". An mm outside 1..12 throws.
	 */
	static  String GetMonthNameG(int yyyy,int mm)
	{
		String[] m = { "Mar-Apr "+(yyyy+621),"Apr-May "+(yyyy+621),"May-Jun "+(yyyy+621),
				"Jun-Jul "+(yyyy+621),"Jul-Aug "+(yyyy+621),"Aug-Sep "+(yyyy+621),
				"Sep-Oct "+(yyyy+621),"Oct-Nov "+(yyyy+621),"Nov-Dec "+(yyyy+621),
				"Dec-Jan "+(yyyy+621)+"-"+(yyyy+622),"Jan-Feb "+(yyyy+622),"Feb-Mar "+(yyyy+622)};
		return m[mm-1];
	}
	
	/**
	 * Takes a 1-based Jalali month; some names carry a trailing space.
	 */
	static  String GetMonthName(int mm)
	{
		String[] m = {   "فروردین ","اردیبهشت ","خرداد","تیر","مرداد","شهریور"
							,"مهر","آبان ","آذر","دی ","بهمن ","اسفند" };
		return m[mm-1];		
	}

	/**
	 * Uses the year and month currently shown in the controls, so it is only meaningful for
	 * in-month days.
	 */
	String GetDate(int day)
	{
		int year=Integer.parseInt(ara_date_year.getText().toString());
		int month=ara_date_month.getSelectedItemPosition()+1;
		return GetDate(year,month,day);
	}

	/**
	 * The year is not padded while month and day are padded to two digits: (1403, 1, 5) gives
	 * "1403/01/05".
	 */
	static String GetDate(int year,int month,int day)
	{
		return year+"/"+String.format("%02d", month)+"/"+String.format("%02d", day);
	}

	/**
	 * Used by grey leading cells: the day number is read back from the cell text, and the month
	 * steps back, with month 1 moving to month 12 of the previous year. The time field text is
	 * appended as typed.
	 */
	private class PrevMonthDayClick implements OnClickListener
	{
		@Override
		public void onClick(View v)
		{
			int year=Integer.parseInt(ara_date_year.getText().toString());
			int month=ara_date_month.getSelectedItemPosition()+1;

			if (month>1)
				month--;
			else
			{
				month=12;
				year--;
			}

			int day= Integer.parseInt(((TextView)v).getText().toString());

			txtDateTime.setText(GetDate(year, month, day)+" "+ara_date_time.getText());
			frm.dismiss();
		}    
	} 

	/**
	 * Used by grey trailing cells: the month steps forward, with month 12 moving to month 1 of the
	 * next year, and the day comes from the cell text.
	 */
	private class NextMonthDayClick implements OnClickListener
	{
		@Override
		public void onClick(View v)
		{
			int year=Integer.parseInt(ara_date_year.getText().toString());
			int month=ara_date_month.getSelectedItemPosition()+1;

			if (month<12)
				month++;
			else
			{
				month=1;
				year++;
			}

			int day= Integer.parseInt(((TextView)v).getText().toString());

			txtDateTime.setText(GetDate(year, month, day)+" "+ara_date_time.getText());
			frm.dismiss();
		}    
	} 

	/**
	 * Used by in-month cells; the date comes from the displayed year and month plus the cell's day
	 * number.
	 */
	private class CurrentMonthDayClick implements OnClickListener
	{
		@Override
		public void onClick(View v)
		{
			int day= Integer.parseInt(((TextView)v).getText().toString());

			txtDateTime.setText(GetDate(day)+" "+ara_date_time.getText());
			frm.dismiss();

		}    
	} 

	/**
	 * Holds the names found by both holiday tables for one cell. Either one may be "", and they
	 * are still joined with "-".
	 */
	private class HolidayLongClick implements OnLongClickListener
	{
		String holiday1;
		String holiday2;

		public HolidayLongClick(String holiday1,String holiday2)
		{
			this.holiday1=holiday1;
			this.holiday2=holiday2;
		}

		@Override
		public boolean onLongClick(View view)
		{
			// Returns false, so the long press is not reported as consumed.
			Tools.Alert(holiday1+"-"+holiday2);
			return  false;
		}
	}

	/**
	 * Converts through the Gregorian date. The result is "year/MM/dd" with a 0-based month (index
	 * 6), the day at index 5 and the year at index 7. It returns "" when the conversion yields
	 * null. Callers take substrings at fixed positions, which assumes a four-digit year.
	 */
	static String Jalali2Hijri(int year, int month, int day)
	{
		JalaliCalendar j = new JalaliCalendar(year, month, day);
		double iDate[] = HijriCalendar.kuwaiticalendar(j.toGregorian(),false);
		if (iDate==null)
			return "";

		int hijriDay = (int) iDate[5];
		int hijriMonth =(int) iDate[6];

		return (int) iDate[7]+ "/" +String.format("%02d", hijriMonth) + "/" +String.format("%02d", hijriDay);
	}
}

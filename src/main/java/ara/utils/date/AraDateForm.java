/*
 * Builds a Jalali month-grid date picker that writes the chosen date as yyyy/MM/dd into a given
 * EditText and then dismisses a given dialog. The year text field and the month spinner hold the
 * displayed month, and the navigation and day-cell handlers read them back instead of keeping
 * their own copy. Navigation buttons and spinner changes end in InitMonth, which labels the month
 * with its Gregorian and Hijri spans and calls SetDay for each of 42 cells. SetDay fills a cell
 * with a previous-, current- or next-month day, marks holidays from two lookup tables and attaches
 * the click listener that writes the matching date.
 */
package ara.utils.date;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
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

import ara.utils.ApplicationLoader;
import ara.utils.R;
import ara.utils.Tools;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public class AraDateForm extends LinearLayout {
    /**
     * Target field that receives the picked date; every click handler writes into it and then
     * dismisses frm.
     */
    final EditText txtDateTime;
    /**
     * Editable year of the displayed month; each render and click parses it with Integer.parseInt.
     */
    final EditText ara_date_year;
    /**
     * Month spinner whose 0-based position is the displayed month minus one, so position 6 means
     * month 7.
     */
    Spinner ara_date_month;
    Button lblMonthInfo;
    Context cntx;
    AlertDialog frm;
    /**
     * Date in yyyy/MM/dd form whose cell is painted yellow when its month is on screen.
     */
    String defaultValue;

    public AraDateForm(Context context, AttributeSet attrs, final EditText txtDate, AlertDialog dialog, String defaultValue) {
        super(context, attrs);
        inflate(context, R.layout.ara_date_form, this);

        cntx = context;
        lblMonthInfo = (Button) findViewById(R.id.lblMonthInfo);
        txtDateTime = txtDate;
        frm = dialog;

        // A missing value or one not exactly 10 characters falls back to today's Jalali date, so
        // the substrings below always have positions 0..7 to read.
        if (defaultValue == null || defaultValue == "" || defaultValue.length() != 10) {
            JalaliCalendar cal = new JalaliCalendar(new Date());
            defaultValue = cal.toString();
        }
        this.defaultValue = defaultValue;

        final Button btnCurrentDay = (Button) findViewById(R.id.btnCurrentDay);
        btnCurrentDay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                JalaliCalendar cal = new JalaliCalendar(new Date());
                txtDateTime.setText(cal.toString());
                frm.dismiss();
            }
        });

        ara_date_year = (EditText) findViewById(R.id.ara_date_year);
        ara_date_month = (Spinner) findViewById(R.id.ara_date_month);

        // Positions assume yyyy/MM/dd: "1402/07/15" gives year "1402" and month "07", so spinner
        // position 6.
        ara_date_year.setText(defaultValue.substring(0, 4));
        ara_date_month.setSelection(Integer.parseInt(defaultValue.substring(5, 7)) - 1);

        // Any month change, by the user or by the arrow buttons below, redraws the grid through
        // this listener.
        ara_date_month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                     @Override
                                                     public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                                                         InitMonth();
                                                     }

                                                     @Override
                                                     public void onNothingSelected(AdapterView<?> parentView) {

                                                     }
                                                 }
        );

        final ImageButton btnNextMonth = (ImageButton) findViewById(R.id.ara_date_move_next);
        btnNextMonth.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position 11 (month 12) gives 12, which is not below 12, so the year goes up by
                // one and the spinner wraps to position 0; the year text is set first so the
                // redraw sees the new year.
                int month = ara_date_month.getSelectedItemPosition() + 1;
                if (month < 12) {
                    ara_date_month.setSelection(month);
                } else {
                    // Unlike in InitMonth, a non-numeric year here throws out of the click handler
                    // instead of reaching Tools.Alert.
                    int year = Integer.parseInt(ara_date_year.getText().toString());
                    ara_date_year.setText((year + 1) + "");
                    ara_date_month.setSelection(0);
                }
            }
        });

        final ImageButton btnPrevMonth = (ImageButton) findViewById(R.id.ara_date_move_previous);
        btnPrevMonth.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position 0 gives -1, so the year drops by one and the spinner wraps to position
                // 11.
                int month = ara_date_month.getSelectedItemPosition() - 1;
                if (month >= 0) {
                    ara_date_month.setSelection(month);
                } else {
                    int year = Integer.parseInt(ara_date_year.getText().toString());
                    ara_date_year.setText((year - 1) + "");
                    ara_date_month.setSelection(11);
                }
            }
        });

        final ImageButton btnNextYear = (ImageButton) findViewById(R.id.ara_date_move_last);
        btnNextYear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int year = Integer.parseInt(ara_date_year.getText().toString());
                ara_date_year.setText((year + 1) + "");
                // The spinner position does not change here, so its listener would not fire; the
                // grid is redrawn directly.
                InitMonth();
            }
        });

        final ImageButton btnPrevYear = (ImageButton) findViewById(R.id.ara_date_move_first);
        btnPrevYear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int year = Integer.parseInt(ara_date_year.getText().toString());
                ara_date_year.setText((year - 1) + "");
                InitMonth();
            }
        });

        // Draws the first grid explicitly so the form is filled before any selection event
        // arrives.
        InitMonth();
        Tools.changeFont(getRootView(), ApplicationLoader.applicationContext);
    }

    /**
     * Redraws the label and all 42 day cells for the month shown in the year field and spinner.
     */
    private void InitMonth() {
        try {

            int year = Integer.parseInt(ara_date_year.getText().toString());
            int month = ara_date_month.getSelectedItemPosition() + 1;

            // The label joins the Gregorian month span and the Hijri month span with " :: ".
            lblMonthInfo.setText(GetMonthNameG(year, month) + " :: " + GetMonthNameAA(year, month));
            int lastMonthDays;
            // January looks back to month 12 of the previous year, so that year's leap length (29
            // or 30) is used for the grey leading days.
            if (month == 1)
                lastMonthDays = GetDaysInMonth(year - 1, 12);
            else
                lastMonthDays = GetDaysInMonth(year, month - 1);

            int monthDays = GetDaysInMonth(year, month);
            int startWeekDay = GetStartWeekDay();

            // Six rows of seven cells cover any month: the first day sits in column 0..6 and at
            // most 31 days follow, ending by cell 36.
            SetDay(R.id.ara_date_00, 0, monthDays, startWeekDay, lastMonthDays);
            SetDay(R.id.ara_date_01, 1, monthDays, startWeekDay, lastMonthDays);
            SetDay(R.id.ara_date_02, 2, monthDays, startWeekDay, lastMonthDays);
            SetDay(R.id.ara_date_03, 3, monthDays, startWeekDay, lastMonthDays);
            SetDay(R.id.ara_date_04, 4, monthDays, startWeekDay, lastMonthDays);
            SetDay(R.id.ara_date_05, 5, monthDays, startWeekDay, lastMonthDays);
            SetDay(R.id.ara_date_06, 6, monthDays, startWeekDay, lastMonthDays);
            SetDay(R.id.ara_date_07, 7, monthDays, startWeekDay, lastMonthDays);
            SetDay(R.id.ara_date_08, 8, monthDays, startWeekDay, lastMonthDays);
            SetDay(R.id.ara_date_09, 9, monthDays, startWeekDay, lastMonthDays);
            SetDay(R.id.ara_date_10, 10, monthDays, startWeekDay, lastMonthDays);
            SetDay(R.id.ara_date_11, 11, monthDays, startWeekDay, lastMonthDays);
            SetDay(R.id.ara_date_12, 12, monthDays, startWeekDay, lastMonthDays);
            SetDay(R.id.ara_date_13, 13, monthDays, startWeekDay, lastMonthDays);
            SetDay(R.id.ara_date_14, 14, monthDays, startWeekDay, lastMonthDays);
            SetDay(R.id.ara_date_15, 15, monthDays, startWeekDay, lastMonthDays);
            SetDay(R.id.ara_date_16, 16, monthDays, startWeekDay, lastMonthDays);
            SetDay(R.id.ara_date_17, 17, monthDays, startWeekDay, lastMonthDays);
            SetDay(R.id.ara_date_18, 18, monthDays, startWeekDay, lastMonthDays);
            SetDay(R.id.ara_date_19, 19, monthDays, startWeekDay, lastMonthDays);
            SetDay(R.id.ara_date_20, 20, monthDays, startWeekDay, lastMonthDays);
            SetDay(R.id.ara_date_21, 21, monthDays, startWeekDay, lastMonthDays);
            SetDay(R.id.ara_date_22, 22, monthDays, startWeekDay, lastMonthDays);
            SetDay(R.id.ara_date_23, 23, monthDays, startWeekDay, lastMonthDays);
            SetDay(R.id.ara_date_24, 24, monthDays, startWeekDay, lastMonthDays);
            SetDay(R.id.ara_date_25, 25, monthDays, startWeekDay, lastMonthDays);
            SetDay(R.id.ara_date_26, 26, monthDays, startWeekDay, lastMonthDays);
            SetDay(R.id.ara_date_27, 27, monthDays, startWeekDay, lastMonthDays);
            SetDay(R.id.ara_date_28, 28, monthDays, startWeekDay, lastMonthDays);
            SetDay(R.id.ara_date_29, 29, monthDays, startWeekDay, lastMonthDays);
            SetDay(R.id.ara_date_30, 30, monthDays, startWeekDay, lastMonthDays);
            SetDay(R.id.ara_date_31, 31, monthDays, startWeekDay, lastMonthDays);
            SetDay(R.id.ara_date_32, 32, monthDays, startWeekDay, lastMonthDays);
            SetDay(R.id.ara_date_33, 33, monthDays, startWeekDay, lastMonthDays);
            SetDay(R.id.ara_date_34, 34, monthDays, startWeekDay, lastMonthDays);
            SetDay(R.id.ara_date_35, 35, monthDays, startWeekDay, lastMonthDays);
            SetDay(R.id.ara_date_36, 36, monthDays, startWeekDay, lastMonthDays);
            SetDay(R.id.ara_date_37, 37, monthDays, startWeekDay, lastMonthDays);
            SetDay(R.id.ara_date_38, 38, monthDays, startWeekDay, lastMonthDays);
            SetDay(R.id.ara_date_39, 39, monthDays, startWeekDay, lastMonthDays);
            SetDay(R.id.ara_date_40, 40, monthDays, startWeekDay, lastMonthDays);
            SetDay(R.id.ara_date_41, 41, monthDays, startWeekDay, lastMonthDays);


        } catch (Exception e) {
            // Any failure, such as a non-numeric year or an out-of-range index, is shown through
            // Tools.Alert and leaves the grid partly drawn.
            Tools.Alert(e, "");
        }
    }

    /**
     * Returns the grid column of day 1 of the displayed month; the % 7 folds a weekday of 7 onto
     * column 0.
     */
    private int GetStartWeekDay() {
        int year = Integer.parseInt(ara_date_year.getText().toString());
        int month = ara_date_month.getSelectedItemPosition() + 1;
        JalaliCalendar j = new JalaliCalendar(year, month, 1);
        return j.getDayOfWeek() % 7;
    }

    /**
     * Months 1..6 have 31 days and months 7..11 have 30. Month 12 has 30 days only in a leap
     * year, when day 30 of it still falls in the same year: 1403 gives 30 and 1402 gives 29.
     */
    static int GetDaysInMonth(int year, int month) {
        if (month < 7)
            return 31;
        else if (month < 12)
            return 30;
        else {
            if (new JalaliCalendar(year, 12, 30).getYear() == year)
                return 30;
            else
                return 29;
        }
    }

    /**
     * Fills one grid cell by its index 0..41 and resets its look first, because the same views are
     * reused each time the month changes.
     */
    private void SetDay(int id, int index, int monthDays, int startWeekDay, int lastMonthDays) {
        int tsize1 = 16;
        int tsize2 = 19;
        int tsize3 = 21;
        TextView lbl = (TextView) findViewById(id);

        // Clears the holiday styling a previous month may have left on this cell.
        lbl.setOnLongClickListener(null);
        lbl.setTypeface(android.graphics.Typeface.create(lbl.getTypeface(), android.graphics.Typeface.NORMAL));
        lbl.setPaintFlags(lbl.getPaintFlags() & (~Paint.UNDERLINE_TEXT_FLAG));
        if (lbl.getBackground() != null) lbl.getBackground().clearColorFilter();

        lbl.setPadding(0, 0, 0, 0);

        // cells before the first day show the previous month, cells after the last day the next one
        int n = index - startWeekDay + 1;
        // With startWeekDay 3 and a 31-day previous month, index 0 gives n = -2 and shows 29,
        // index 3 gives n = 1, and with a 30-day month index 33 gives n = 31 and shows 1 of the
        // next month.
        if (n <= 0) {
            lbl.setTextColor(Color.GRAY);
            lbl.setText(Tools.convert((n + lastMonthDays) + ""));
            lbl.setOnClickListener(new PrevMonthDayClick());
            lbl.setTextSize(tsize1);
        } else if (n <= monthDays) {
            lbl.setText(Tools.convert(n + ""));
            lbl.setOnClickListener(new CurrentMonthDayClick());
            // Columns 5 and 6 of each row are coloured green and red; the rest of the month is
            // black.
            if (index % 7 == 5) lbl.setTextColor(Color.GREEN);
            else if (index % 7 == 6) lbl.setTextColor(Color.RED);
            else lbl.setTextColor(Color.BLACK);
            if (lbl.getBackground() != null) lbl.getBackground().clearColorFilter();

            int year = Integer.parseInt(ara_date_year.getText().toString());
            int month = ara_date_month.getSelectedItemPosition() + 1;
            // Both lookups return an empty string when the day has no entry, and either match
            // makes the cell bold italic, underlined, larger and long-clickable.
            String holiday1 = GetHoliday(month, n);
            String holiday2 = GetHolidayA(year, month, n);
            if (holiday1 == "" && holiday2 == "") {
                lbl.setTextSize(tsize2);
            } else {
                lbl.setTypeface(lbl.getTypeface(), android.graphics.Typeface.BOLD_ITALIC);
                lbl.setPaintFlags(lbl.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                lbl.setTextSize(tsize3);
                lbl.setOnLongClickListener(new HolidayLongClick(holiday1, holiday2));
            }
        } else {
            lbl.setTextColor(Color.GRAY);
            lbl.setText(Tools.convert((n - monthDays) + ""));
            lbl.setOnClickListener(new NextMonthDayClick());
            lbl.setTextSize(tsize1);
        }

        // Only current-month cells are compared, by rebuilding their date from the cell text and
        // matching it against defaultValue.
        if (n > 0 && n <= monthDays) {
            String date = GetDate(Integer.parseInt(lbl.getText().toString()));
            if (date.equals(defaultValue))
                lbl.setBackgroundColor(Color.YELLOW);
        }
    }

    /**
     * Builds a date in the displayed year and month for a day of that month.
     */
    String GetDate(int day) {
        int year = Integer.parseInt(ara_date_year.getText().toString());
        int month = ara_date_month.getSelectedItemPosition() + 1;
        return GetDate(year, month, day);
    }

    /**
     * Looks up a fixed Jalali-calendar holiday by a month-day key; the table is rebuilt on every
     * call.
     */
    static String GetHoliday(int m, int d) {
        String msg = "";
        Map<String, String> day = new LinkedHashMap<String, String>() {
            {
                put("0101", "عید نوروز");
                put("0102", "عید نوروز");
                put("0103", "عید نوروز");
                put("0104", "عید نوروز");
                put("0105", "عید نوروز");
                put("0112", "روز جمهوری اسلامی");
                put("0113", "روز طبیعت");
                put("0314", "رحلت امام خمینی(ره)");
                put("0315", "قیام 15 خرداد");
                put("1122", "پیروزی انقلاب اسلامی");
                put("1229", "ملی شدن صنعت نفت");
                put("1230", "عید نوروز");
            }
        };

        // Month 1 and day 12 give the key "0112".
        String k = String.format("%02d%02d", m, d);
        if (day.containsKey(k))
            msg = day.get(k);

        return msg;
    }

    static String GetHolidayA(int y, int m, int d) {
        String msg = "";
        Map<String, String> day = new LinkedHashMap<String, String>() {
            {
                put("0109", "تاسوعای حسینی");
                put("0110", "عاشورای حسینی");
                put("0220", "اربعین حسینی");
                put("0228", "(ع)رحلت محمد مصطفی(ص)/شهادت امام حسن مجتبی");
                put("0229", "شهادت امام رضا(ع)");
                put("0308", "شهادت امام حسن عسکری(ع)");
                put("0317", "تولد محمد مصطفی(ص)/تولد امام جعفر صادق(ع)");
                put("0603", "شهادت فاطمه زهرا(س)");
                put("0713", "تولد امام علی(ع)");
                put("0727", "عید مبعث");
                put("0815", "تولد امام زمان(عج)");
                put("0921", "شهادت امام علی(ع)");
                put("1001", "عید فطر");
                put("1002", "عید فطر");
                put("1025", "شهادت امام جعفر صادق(ع)");
                put("1210", "عید قربان");
                put("1218", "عید غدیر'");
            }
        };

        // The key is the 1-based Hijri month and day, as in the date-time picker.
        String k = AraDateTimeForm.HijriKey(y, m, d);
        if (day.containsKey(k))
            msg = day.get(k);

        return msg;
    }

    /**
     * Describes the Hijri month or months that the Jalali month spans, by converting its first and
     * last days.
     */
    String GetMonthNameAA(int y, int m) {
        String dtms = Jalali2Hijri(y, m, 1);
        // Reads the yyyy/MM/dd layout of Jalali2Hijri, so the Hijri year must have four digits for
        // these positions to hold.
        int mms = Integer.parseInt(dtms.substring(5, 7));
        int yys = Integer.parseInt(dtms.substring(0, 4));

        String dtme = Jalali2Hijri(y, m, GetDaysInMonth(y, m));
        int mme = Integer.parseInt(dtme.substring(5, 7));
        int yye = Integer.parseInt(dtme.substring(0, 4));

        String[] ms = {"محرم", "صفر", "ربیع \u200cالاول", "ربیع الثانی", "جماد الاولی", "جماد الثانی", "رجب", "شعبان", "رمضان", "شوال", "ذیقعده", "ذیحجه"};
        // The increments and the later "- 1" cancel, so ms is indexed by the month value
        // Jalali2Hijri wrote, which must lie in 0..11.
        mms++;
        mme++;

        // Within one Hijri year the result is "start-end year"; across a year boundary each month
        // carries its own year.
        if (yys == yye)
            return ms[mms - 1] + "-" + ms[mme - 1] + " " + yys;
        else
            return ms[mms - 1] + " " + yys + "-" + ms[mme - 1] + " " + yye;
    }

    /**
     * Returns the Gregorian months covering Jalali month mm: for 1402, month 1 gives "Mar-Apr
     * 2023", month 10 gives "Dec-Jan 2023-2024" and month 12 gives "Feb-Mar 2024".
     */
    static String GetMonthNameG(int yyyy, int mm) {
        String[] m = {
                "Mar-Apr " + (yyyy + 621),
                "Apr-May " + (yyyy + 621),
                "May-Jun " + (yyyy + 621),
                "Jun-Jul " + (yyyy + 621),
                "Jul-Aug " + (yyyy + 621),
                "Aug-Sep " + (yyyy + 621),
                "Sep-Oct " + (yyyy + 621),
                "Oct-Nov " + (yyyy + 621),
                "Nov-Dec " + (yyyy + 621),
                "Dec-Jan " + (yyyy + 621) + "-" + (yyyy + 622),
                "Jan-Feb " + (yyyy + 622),
                "Feb-Mar " + (yyyy + 622)};
        // mm must be 1..12; other values throw ArrayIndexOutOfBoundsException.
        return m[mm - 1];
    }

    /**
     * Returns the Persian name of Jalali month mm, which must be 1..12; several names carry a
     * trailing space.
     */
    static String GetMonthName(int mm) {
        String[] m = {
                "فروردین ",
                "اردیبهشت ",
                "خرداد",
                "تیر",
                "مرداد",
                "شهریور",
                "مهر",
                "آبان ",
                "آذر",
                "دی ",
                "بهمن ",
                "اسفند"};
        return m[mm - 1];
    }

    /**
     * Pads month and day to two digits, so 1402, 7, 5 gives "1402/07/05", the 10-character form
     * the constructor expects.
     */
    static String GetDate(int year, int month, int day) {
        return year + "/" + String.format("%02d", month) + "/" + String.format("%02d", day);
    }

    /**
     * Converts a Jalali date to a Hijri yyyy/MM/dd string by going through its Gregorian date.
     */
    static String Jalali2Hijri(int year, int month, int day) {
        JalaliCalendar j = new JalaliCalendar(year, month, day);
        // The result array is read at indexes 5, 6 and 7 as day, month and year.
        double[] iDate = HijriCalendar.kuwaiticalendar(j.toGregorian(), false);
        int hijriDay = (int) iDate[5];
        int hijriMonth = (int) iDate[6];
        int hijriYear = (int) iDate[7];
        return hijriYear + "/" + String.format("%02d", hijriMonth) + "/" + String.format("%02d", hijriDay);
    }

    /**
     * Handles grey cells after the month's end by picking that day in the following month.
     */
    private class NextMonthDayClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            int year = Integer.parseInt(ara_date_year.getText().toString());
            int month = ara_date_month.getSelectedItemPosition() + 1;
            // Month 12 wraps to month 1 of the next year.
            if (month < 12) month++;
            else {
                month = 1;
                year++;
            }

            int day = Integer.parseInt(((TextView) v).getText().toString());
            txtDateTime.setText(GetDate(year, month, day));
            frm.dismiss();
        }
    }

    /**
     * Handles grey cells before day 1 by picking that day in the preceding month; month 1 wraps to
     * month 12 of the year before.
     */
    private class PrevMonthDayClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            int year = Integer.parseInt(ara_date_year.getText().toString());
            int month = ara_date_month.getSelectedItemPosition() + 1;
            if (month > 1) month--;
            else {
                month = 12;
                year--;
            }
            int day = Integer.parseInt(((TextView) v).getText().toString());
            txtDateTime.setText(GetDate(year, month, day));
            frm.dismiss();
        }
    }

    /**
     * Picks the clicked day in the displayed month and closes the dialog.
     */
    private class CurrentMonthDayClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            int day = Integer.parseInt(((TextView) v).getText().toString());
            txtDateTime.setText(GetDate(day));
            frm.dismiss();
        }
    }

    /**
     * Shows both holiday names of a cell, joined by "-", when the cell is long-pressed.
     */
    private class HolidayLongClick implements View.OnLongClickListener {
        String holiday1, holiday2;

        public HolidayLongClick(String holiday1, String holiday2) {
            this.holiday1 = holiday1;
            this.holiday2 = holiday2;
        }

        @Override
        public boolean onLongClick(View v) {
            Tools.Alert(holiday1 + "-" + holiday2);
            // Returning false leaves the long press unconsumed, so Android can still run the
            // cell's click listener when the finger lifts.
            return false;
        }
    }

}

package ara.utils.date;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * A Jalali (Solar Hijri) date. Conversion goes through the Julian day number; leap years follow
 * the astronomical break table (valid for Jalali years 1..3177).
 */
public class JalaliCalendar {
    private static final int[] BREAKS = {-61, 9, 38, 199, 426, 686, 756, 818, 1111, 1181, 1210,
            1635, 2060, 2097, 2192, 2262, 2324, 2394, 2456, 3178};

    private int year, month, day;   // month 1..12
    private int jdn;                // Julian day number

    /** Today. */
    public JalaliCalendar() {
        this(new GregorianCalendar());
    }

    public JalaliCalendar(Date date) {
        this(toCalendar(date));
    }

    public JalaliCalendar(GregorianCalendar cal) {
        setJdn(g2d(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH)));
    }

    /** Jalali year, month (1..12) and day. */
    public JalaliCalendar(int year, int month, int day) {
        setJdn(j2d(year, month, day));
    }

    public int getYear() {
        return year;
    }

    /** Saturday = 0 ... Friday = 6, the column order of the Persian week. */
    public int getDayOfWeek() {
        return (jdn + 2) % 7;
    }

    public GregorianCalendar toGregorian() {
        int[] g = d2g(jdn);
        return new GregorianCalendar(g[0], g[1] - 1, g[2]);
    }

    /** "yyyy/MM/dd", e.g. "1402/07/05"; ASCII digits whatever the locale. */
    @Override
    public String toString() {
        return year + "/" + (month < 10 ? "0" : "") + month + "/" + (day < 10 ? "0" : "") + day;
    }

    private static GregorianCalendar toCalendar(Date date) {
        GregorianCalendar cal = new GregorianCalendar();
        cal.setTime(date);
        return cal;
    }

    private void setJdn(int jdn) {
        this.jdn = jdn;
        int gy = d2g(jdn)[0];
        int jy = gy - 621;
        int[] r = jalCal(jy);
        int k = jdn - g2d(gy, 3, r[2]);
        if (k >= 0) {
            if (k <= 185) {
                year = jy;
                month = 1 + k / 31;
                day = k % 31 + 1;
                return;
            }
            k -= 186;
        } else {
            // before 1 Farvardin: the date is in the last months of the previous year
            jy--;
            k += 179;
            if (r[0] == 1)
                k++;
        }
        year = jy;
        month = 7 + k / 30;
        day = k % 30 + 1;
    }

    /** {leap (0 = leap year, counted from the last leap), Gregorian year, March day of Nowruz}. */
    private static int[] jalCal(int jy) {
        int gy = jy + 621;
        int leapJ = -14;
        int jp = BREAKS[0];
        int jump = 0;
        for (int i = 1; i < BREAKS.length; i++) {
            int jm = BREAKS[i];
            jump = jm - jp;
            if (jy < jm)
                break;
            leapJ += jump / 33 * 8 + jump % 33 / 4;
            jp = jm;
        }
        int n = jy - jp;
        leapJ += n / 33 * 8 + (n % 33 + 3) / 4;
        if (jump % 33 == 4 && jump - n == 4)
            leapJ++;
        int leapG = gy / 4 - (gy / 100 + 1) * 3 / 4 - 150;
        int march = 20 + leapJ - leapG;
        if (jump - n < 6)
            n = n - jump + (jump + 4) / 33 * 33;
        int leap = ((n + 1) % 33 - 1) % 4;
        if (leap == -1)
            leap = 4;
        return new int[]{leap, gy, march};
    }

    private static int j2d(int jy, int jm, int jd) {
        int[] r = jalCal(jy);
        return g2d(r[1], 3, r[2]) + (jm - 1) * 31 - jm / 7 * (jm - 7) + jd - 1;
    }

    private static int g2d(int gy, int gm, int gd) {
        int d = (gy + (gm - 8) / 6 + 100100) * 1461 / 4 + (153 * ((gm + 9) % 12) + 2) / 5 + gd - 34840408;
        return d - (gy + 100100 + (gm - 8) / 6) / 100 * 3 / 4 + 752;
    }

    /** {year, month 1..12, day} of a Julian day number. */
    private static int[] d2g(int jdn) {
        int j = 4 * jdn + 139361631;
        j = j + (4 * jdn + 183187720) / 146097 * 3 / 4 * 4 - 3908;
        int i = (j % 1461) / 4 * 5 + 308;
        int gd = (i % 153) / 5 + 1;
        int gm = (i / 153) % 12 + 1;
        int gy = j / 1461 - 100100 + (8 - gm) / 6;
        return new int[]{gy, gm, gd};
    }
}

package ara.utils.date;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Arithmetic (Kuwaiti algorithm) Islamic calendar.
 */
public class HijriCalendar {

    /**
     * Result: [0] Gregorian day, [1] Gregorian month (0-based), [2] Gregorian year, [3] Julian day
     * number, [4] weekday (0 = Sunday), [5] Islamic day, [6] Islamic month (0-based: 0 = Muharram),
     * [7] Islamic year. adjust moves the date one day forward first.
     */
    public static double[] kuwaiticalendar(GregorianCalendar gregorian, boolean adjust) {
        GregorianCalendar cal = (GregorianCalendar) gregorian.clone();
        if (adjust)
            cal.add(Calendar.DAY_OF_MONTH, 1);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        int month = cal.get(Calendar.MONTH) + 1;
        int year = cal.get(Calendar.YEAR);

        // Julian day number (Gregorian calendar)
        int a = (14 - month) / 12;
        int y = year + 4800 - a;
        int m = month + 12 * a - 3;
        long jd = day + (153 * m + 2) / 5 + 365L * y + y / 4 - y / 100 + y / 400 - 32045;

        double iyear = 10631.0 / 30.0;
        long epochastro = 1948084;
        double shift1 = 8.01 / 60.0;

        double z = jd - epochastro;
        double cyc = Math.floor(z / 10631.0);
        z = z - 10631 * cyc;
        double j = Math.floor((z - shift1) / iyear);
        double iy = 30 * cyc + j;
        z = z - Math.floor(j * iyear + shift1);
        double im = Math.floor((z + 28.5001) / 29.5);
        if (im == 13)
            im = 12;
        double id = z - Math.floor(29.5001 * im - 29);

        double[] res = new double[8];
        res[0] = day;
        res[1] = month - 1;
        res[2] = year;
        res[3] = jd;
        res[4] = (jd + 1) % 7;
        res[5] = id;
        res[6] = im - 1;
        res[7] = iy;
        return res;
    }
}

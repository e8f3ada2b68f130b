// Stand-in server for the client's tests and runs, built from the client's protocol; not the product's server.
package standin.server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.simple.JSONValue;
import org.json.simple.parser.ContainerFactory;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

/** JSON, number, text, hash and Jalali date helpers. */
final class Util {
    private static final SecureRandom RND = new SecureRandom();
    private static final ContainerFactory ORDERED = new ContainerFactory() {
        public Map createObjectContainer() { return new LinkedHashMap(); }
        public List creatArrayContainer() { return new ArrayList(); }
    };

    /** Parses JSON into LinkedHashMap / ArrayList / Long / Double / String / Boolean. */
    static Object parse(String s) throws ParseException {
        return new JSONParser().parse(s, ORDERED);
    }

    static String json(Object o) {
        return JSONValue.toJSONString(o);
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2)
            m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> error(int code, String desc) {
        return obj("ErrorCode", code, "ErrorDesc", desc);
    }

    /** A whole number from a number or numeric text, else null. */
    static Long num(Object o) {
        if (o instanceof Number) return ((Number) o).longValue();
        if (o instanceof String) {
            String s = ((String) o).trim();
            if (s.matches("-?\\d{1,18}")) return Long.parseLong(s);
            if (s.matches("-?\\d+\\.\\d+")) return (long) Double.parseDouble(s);
        }
        return null;
    }

    static double dbl(Object o) {
        if (o instanceof Number) return ((Number) o).doubleValue();
        try {
            return o == null ? 0 : Double.parseDouble(o.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Decimal text of a value: 5, 5.0 and "5" all give "5"; null gives "". */
    static String text(Object o) {
        if (o == null) return "";
        if (o instanceof Double || o instanceof Float) {
            double d = ((Number) o).doubleValue();
            if (d == Math.rint(d) && Math.abs(d) < 1e15) return Long.toString((long) d);
        }
        return o.toString();
    }

    /** The row's own spelling of a field name, compared ignoring case; null when absent. */
    static String field(Map<String, Object> row, String name) {
        if (name == null) return null;
        if (row.containsKey(name)) return name;
        for (String k : row.keySet())
            if (k.equalsIgnoreCase(name)) return k;
        return null;
    }

    static Object get(Map<String, Object> row, String name) {
        String f = field(row, name);
        return f == null ? null : row.get(f);
    }

    /** xxxVCodeInt, xxxVCodeLng, xxxVcode... */
    static boolean isVCode(String k) {
        return k.toLowerCase().matches("[a-z]*vcode(int|lng)?[a-z]*") && !k.equalsIgnoreCase("VCodeInt");
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (byte x : d) b.append(String.format("%02X", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String token() {
        String abc = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < 120; i++) b.append(abc.charAt(RND.nextInt(abc.length())));
        return b.toString();
    }

    static int random(int bound) {
        return RND.nextInt(bound);
    }

    static String now() {
        return LocalDateTime.now().withNano(0).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME);
    }

    static LocalDateTime iso(Object o) {
        try {
            String s = text(o);
            return s.length() >= 19 ? LocalDateTime.parse(s.substring(0, 19)) : null;
        } catch (Exception e) {
            return null;
        }
    }

    static int[] g2j(int gy, int gm, int gd) {
        int[] gdm = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        int gy2 = gm > 2 ? gy + 1 : gy;
        int days = 355666 + 365 * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + gd + gdm[gm - 1];
        int jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        int jm = days < 186 ? 1 + days / 31 : 7 + (days - 186) / 30;
        int jd = days < 186 ? 1 + days % 31 : 1 + (days - 186) % 30;
        return new int[]{jy, jm, jd};
    }

    /** Jalali yyyy/MM/dd of a date-time. */
    static String jalali(LocalDateTime t) {
        if (t == null) return null;
        int[] j = g2j(t.getYear(), t.getMonthValue(), t.getDayOfMonth());
        return String.format("%04d/%02d/%02d", j[0], j[1], j[2]);
    }

    private static final Pattern JDATE = Pattern.compile("(\\d{4})/(\\d{1,2})/(\\d{1,2})(?:\\s+(\\d{1,2}):(\\d{1,2}))?");

    /** Jalali date text normalised to yyyy/MM/dd, or null. */
    static String jdate(Object o) {
        Matcher m = JDATE.matcher(text(o));
        if (!m.find()) return null;
        return String.format("%04d/%02d/%02d", Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
    }

    /** Minutes since a fixed day of a Jalali "yyyy/MM/dd[ HH:mm]" text, or null. */
    static Long jminutes(Object o) {
        Matcher m = JDATE.matcher(text(o));
        if (!m.find()) return null;
        long jy = Long.parseLong(m.group(1)) + 1595, jm = Long.parseLong(m.group(2)), jd = Long.parseLong(m.group(3));
        long days = -355668 + 365 * jy + (jy / 33) * 8 + ((jy % 33) + 3) / 4 + jd + (jm < 7 ? (jm - 1) * 31 : (jm - 7) * 30 + 186);
        long min = m.group(4) == null ? 0 : Long.parseLong(m.group(4)) * 60 + Long.parseLong(m.group(5));
        return days * 1440 + min;
    }

    /** Expands "500000, 501011, 501015-501038" into the codes. */
    static List<Long> codes(String spec) {
        List<Long> out = new ArrayList<>();
        for (String part : spec.split(",")) {
            part = part.trim();
            if (part.isEmpty()) continue;
            int dash = part.indexOf('-', 1);
            if (dash < 0) out.add(Long.parseLong(part));
            else for (long c = Long.parseLong(part.substring(0, dash).trim()); c <= Long.parseLong(part.substring(dash + 1).trim()); c++)
                out.add(c);
        }
        return out;
    }

    /** System key of a permission code, by its leading digits. */
    static String systemOf(long code) {
        switch ((int) (code / 100000)) {
            case 1: return "ARA.APM";
            case 2: return "ARA.Learning";
            case 3: return "ARA.Accounting";
            case 4: return "ARA.Goods";
            case 5: return "ARA.TPM";
            case 6: return code / 10000 == 65 ? "IGS.Ostrich" : code / 10000 == 66 ? "IGS.Chicken" : "ARA.DMS";
            case 7: return "ARA.HR";
            case 9: return "ARA.Coding";
            default: return "";
        }
    }
}

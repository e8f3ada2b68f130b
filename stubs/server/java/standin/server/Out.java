// Stand-in server for the client's tests and runs, built from the client's protocol; not the product's server.
package standin.server;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/** Files the stand-in makes: exports (CSV text for Excel, a plain PDF), the captcha image, thumbnails, the app package. */
final class Out {
    static {
        System.setProperty("java.awt.headless", "true");
    }

    /** The export columns: the JSON text {"field":"title"} the client sends, else every field of the rows. */
    static Map<String, String> columns(Map<String, Object> body, List<Map<String, Object>> rows) {
        Map<String, String> cols = new LinkedHashMap<>();
        for (String k : new String[]{"width_caption", "colname_width_caption"}) {
            Object v = body.get(k);
            try {
                Object o = v instanceof Map ? v : v == null ? null : Util.parse(v.toString());
                if (o instanceof Map)
                    for (Map.Entry<String, Object> e : ((Map<String, Object>) o).entrySet()) cols.put(e.getKey(), Util.text(e.getValue()));
            } catch (Exception e) {
                // not JSON: fall back to the row fields
            }
        }
        if (cols.isEmpty())
            for (Map<String, Object> r : rows)
                for (String k : r.keySet()) cols.putIfAbsent(k, k);
        return cols;
    }

    static byte[] csv(List<Map<String, Object>> rows, Map<String, String> cols) {
        StringBuilder b = new StringBuilder("\uFEFF");
        line(b, new ArrayList<>(cols.values()));
        for (Map<String, Object> r : rows) {
            List<String> cells = new ArrayList<>();
            for (String k : cols.keySet()) cells.add(Util.text(Util.get(r, k)));
            line(b, cells);
        }
        return b.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static void line(StringBuilder b, List<String> cells) {
        for (int i = 0; i < cells.size(); i++) {
            String c = cells.get(i);
            if (i > 0) b.append(',');
            b.append(c.matches(".*[,\"\\r\\n].*") ? '"' + c.replace("\"", "\"\"") + '"' : c);
        }
        b.append("\r\n");
    }

    /** A plain PDF, one text line per row with Helvetica; characters outside Latin-1 show as '?'. */
    static byte[] pdf(String title, List<Map<String, Object>> rows, Map<String, String> cols) {
        List<String> lines = new ArrayList<>();
        lines.add(title + " (" + rows.size() + ")");
        lines.add(String.join(" | ", cols.keySet()));
        for (Map<String, Object> r : rows) {
            List<String> cells = new ArrayList<>();
            for (String k : cols.keySet()) cells.add(Util.text(Util.get(r, k)));
            lines.add(String.join(" | ", cells));
        }
        int perPage = 50, pages = Math.max(1, (lines.size() + perPage - 1) / perPage);
        List<String> objs = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int p = 0; p < pages; p++) kids.append(4 + 2 * p).append(" 0 R ");
        objs.add("<< /Type /Catalog /Pages 2 0 R >>");
        objs.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>");
        objs.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>");
        for (int p = 0; p < pages; p++) {
            StringBuilder s = new StringBuilder("BT /F1 9 Tf 12 TL 30 810 Td\n");
            for (String l : lines.subList(p * perPage, Math.min(lines.size(), (p + 1) * perPage)))
                s.append('(').append(escape(l)).append(") Tj T*\n");
            s.append("ET");
            objs.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents " + (5 + 2 * p) + " 0 R >>");
            objs.add("<< /Length " + s.length() + " >>\nstream\n" + s + "\nendstream");
        }
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objs.size(); i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objs.get(i)).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objs.size() + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) out.append(String.format("%010d 00000 n \n", o));
        out.append("trailer\n<< /Size ").append(objs.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static String escape(String s) {
        StringBuilder b = new StringBuilder();
        for (char ch : s.toCharArray()) {
            if (ch == '(' || ch == ')' || ch == '\\') b.append('\\');
            b.append(ch >= 32 && ch < 256 ? ch : '?');
        }
        return b.toString();
    }

    /** 5x7 dot patterns of the digits, drawn without fonts (headless hosts may have none). */
    private static final String[] DIGITS = {
            "01110100011001110101110011000101110", "00100011000010000100001000010001110", "01110100010000100010001000100011111",
            "11111000100010000010000011000101110", "00010001100101010010111110001000010", "11111100001111000001000011000101110",
            "00110010001000011110100011000101110", "11111000010001000100010000100001000", "01110100011000101110100011000101110",
            "01110100011000101111000010001001100"};

    /** PNG of the captcha text (digits) with some noise lines. */
    static byte[] captcha(String text) throws Exception {
        int cell = 4, w = 20 + text.length() * 7 * cell, h = 7 * cell + 16;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(235, 240, 250));
        g.fillRect(0, 0, w, h);
        g.setColor(new Color(160, 170, 200));
        for (int i = 0; i < 6; i++) g.drawLine(Util.random(w), Util.random(h), Util.random(w), Util.random(h));
        g.setColor(new Color(30, 40, 90));
        for (int i = 0; i < text.length(); i++) {
            String dots = DIGITS[text.charAt(i) - '0'];
            int x0 = 10 + i * 7 * cell, y0 = 8 + Util.random(5) - 2;
            for (int d = 0; d < 35; d++)
                if (dots.charAt(d) == '1') g.fillRect(x0 + (d % 5) * cell, y0 + (d / 5) * cell, cell, cell);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** Width, height and a Base64 PNG thumbnail (at most 120 px) of an image, or null when the bytes are no image. */
    static Object[] thumbnail(byte[] bytes) {
        try {
            BufferedImage img = ImageIO.read(new ByteArrayInputStream(bytes));
            if (img == null) return null;
            double f = Math.min(1.0, 120.0 / Math.max(img.getWidth(), img.getHeight()));
            int w = Math.max(1, (int) (img.getWidth() * f)), h = Math.max(1, (int) (img.getHeight() * f));
            BufferedImage small = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = small.createGraphics();
            g.drawImage(img, 0, 0, w, h, null);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(small, "png", out);
            return new Object[]{(long) img.getWidth(), (long) img.getHeight(), Base64.getEncoder().encodeToString(out.toByteArray())};
        } catch (Exception e) {
            return null;
        }
    }

    /** The app package DownloadUiFile serves: a zip naming the version. */
    static byte[] appPackage(String version) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(out)) {
            z.putNextEntry(new ZipEntry("version.txt"));
            z.write(version.getBytes(StandardCharsets.UTF_8));
            z.closeEntry();
        }
        return out.toByteArray();
    }
}

// Stand-in server for the client's tests and runs, built from the client's protocol; not the product's server.
// HTTP/1.1 and the ReZoNotifier websocket share one port on 127.0.0.1.
package standin.server;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The stand-in server: {@code new StandInServer(0, usersFile).start()}, then point the client at {@link #getBaseUrl()}.
 * Every reply is computed from the request and the rows the server keeps in memory.
 */
public class StandInServer {
    /** Lifetime of access tokens issued from now on; tests may lower it to see the refresh path. */
    public static int tokenSeconds = 3600;

    private final int requestedPort;
    private final File usersFile;
    private final Db db = new Db();
    private final List<Notifier> notifiers = new CopyOnWriteArrayList<>();
    private ServerSocket server;
    private ScheduledExecutorService pinger;

    public StandInServer(int port, File usersFile) {
        this.requestedPort = port;
        this.usersFile = usersFile;
        db.push = this::push;
    }

    public void start() throws IOException {
        try {
            db.load(usersFile);
        } catch (Exception e) {
            throw new IOException("users file " + usersFile + ": " + e, e);
        }
        server = new ServerSocket(requestedPort, 50, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket s = server.accept();
                    Thread t = new Thread(() -> serve(s), "standin-conn");
                    t.setDaemon(true);
                    t.start();
                } catch (IOException e) {
                    // closed by stop()
                }
            }
        }, "standin-accept");
        accept.setDaemon(true);
        accept.start();
        // the client's read timeout is 20 minutes: keep notifier connections alive
        pinger = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "standin-ping");
            t.setDaemon(true);
            return t;
        });
        pinger.scheduleAtFixedRate(() -> {
            for (Notifier n : notifiers) n.send(0x89, new byte[0]);
        }, 5, 5, TimeUnit.MINUTES);
    }

    public void stop() {
        try {
            if (server != null) server.close();
        } catch (IOException e) {
            // already closed
        }
        if (pinger != null) pinger.shutdownNow();
        for (Notifier n : notifiers) n.close();
        notifiers.clear();
    }

    public int getPort() {
        return server.getLocalPort();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** Sends {SystemID, Type, ID, Message} to every notifier connection that has sent a valid token; returns how many got it. */
    public int notify(String systemId, String type, int id, String message) {
        return push(null, Core.frame(systemId, type, id, message));
    }

    /** The same, to the connections of one user. */
    public int notify(long usrVCodeInt, String systemId, String type, int id, String message) {
        return push(Collections.singleton(usrVCodeInt), Core.frame(systemId, type, id, message));
    }

    /** Notifier connections that have sent a valid token. */
    public int notifierConnections() {
        int n = 0;
        for (Notifier c : notifiers) if (c.usr != 0) n++;
        return n;
    }

    /** The text of an issued captcha (null when unknown or used), for tests that log in in captcha mode. */
    public String captchaText(int captchaId) {
        synchronized (db) {
            return db.captchas.get((long) captchaId);
        }
    }

    private int push(Collection<Long> users, String frame) {
        int n = 0;
        byte[] data = frame.getBytes(StandardCharsets.UTF_8);
        for (Notifier c : notifiers)
            if (c.usr != 0 && (users == null || users.contains(c.usr)) && c.send(0x81, data)) n++;
        return n;
    }

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("server.port", "0"));
        File users = new File(args.length > 1 ? args[1] : "stubs/server/users.json");
        StandInServer s = new StandInServer(port, users);
        s.start();
        System.out.println(s.getBaseUrl());
        System.out.flush();
        new CountDownLatch(1).await();
    }

    // ---- HTTP ---------------------------------------------------------------------------

    private void serve(Socket s) {
        try (Socket socket = s) {
            socket.setSoTimeout(60000);
            InputStream in = new BufferedInputStream(socket.getInputStream());
            OutputStream out = socket.getOutputStream();
            String head = readHead(in);
            if (head == null) return;
            String[] lines = head.split("\r\n");
            String[] first = lines[0].split(" ");
            Map<String, String> h = new LinkedHashMap<>();
            for (int i = 1; i < lines.length; i++) {
                int c = lines[i].indexOf(':');
                if (c > 0) h.put(lines[i].substring(0, c).trim().toLowerCase(), lines[i].substring(c + 1).trim());
            }
            if ("websocket".equalsIgnoreCase(h.get("upgrade"))) {
                websocket(socket, in, out, h);
                return;
            }
            if ("100-continue".equalsIgnoreCase(h.get("expect"))) {
                out.write("HTTP/1.1 100 Continue\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
            }
            byte[] body = readBody(in, h);
            Object[] reply = route(first[0], first.length > 1 ? first[1] : "/", h, body, socket.getInetAddress().getHostAddress());
            byte[] data = reply[1] instanceof byte[] ? (byte[]) reply[1] : Util.json(reply[1]).getBytes(StandardCharsets.UTF_8);
            out.write(("HTTP/1.1 200 OK\r\nContent-Type: " + reply[0] + "\r\nContent-Length: " + data.length
                    + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            out.write(data);
            out.flush();
        } catch (IOException e) {
            // the client went away
        }
    }

    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int c, last = 0;
        while ((c = in.read()) >= 0) {
            b.write(c);
            last = (last << 8) | c;
            if (last == 0x0D0A0D0A) return b.toString(StandardCharsets.ISO_8859_1.name()).trim();
            if (b.size() > 65536) throw new IOException("header too long");
        }
        return null;
    }

    private static byte[] readBody(InputStream in, Map<String, String> h) throws IOException {
        if ("chunked".equalsIgnoreCase(h.get("transfer-encoding"))) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            while (true) {
                String size = line(in).split(";")[0].trim();
                int n = Integer.parseInt(size, 16);
                if (n == 0) {
                    while (!line(in).isEmpty()) ;
                    return b.toByteArray();
                }
                b.write(readN(in, n));
                line(in);
            }
        }
        String len = h.get("content-length");
        return len == null ? new byte[0] : readN(in, Integer.parseInt(len.trim()));
    }

    private static String line(InputStream in) throws IOException {
        StringBuilder b = new StringBuilder();
        int c;
        while ((c = in.read()) >= 0 && c != '\n') if (c != '\r') b.append((char) c);
        if (c < 0 && b.length() == 0) throw new EOFException();
        return b.toString();
    }

    private static byte[] readN(InputStream in, int n) throws IOException {
        byte[] data = new byte[n];
        int off = 0;
        while (off < n) {
            int r = in.read(data, off, n - off);
            if (r < 0) throw new EOFException();
            off += r;
        }
        return data;
    }

    private static final String JSON = "application/json; charset=utf-8", BYTES = "application/octet-stream";

    /** Answers one request: {content type, reply object or bytes}. */
    private Object[] route(String method, String target, Map<String, String> h, byte[] body, String ip) {
        String path = target, query = "";
        int q = target.indexOf('?');
        if (q >= 0) {
            path = target.substring(0, q);
            query = target.substring(q + 1);
        }
        int at = path.indexOf("ReZo/");
        if (at < 0) return new Object[]{JSON, Util.error(11, "مسیر ناشناخته: " + path)};
        String[] parts = path.substring(at + 5).split("/");
        String auth = h.get("authorization");
        Db.Call c = new Db.Call();
        c.ip = ip;
        c.get = method.equals("GET");
        c.fn = parts.length > 1 ? parts[1] : "";
        try {
            synchronized (db) {
                if (parts[0].equals("ReZoFile") && !c.get) return new Object[]{JSON, upload(parts, h, body, auth)};
                String fileinfo = param(query, "fileinfo");
                if (fileinfo != null) {
                    if (fileinfo.trim().startsWith("{")) c.body = (Map<String, Object>) Util.parse(fileinfo);
                    else c.info = fileinfo.trim();
                } else if (!c.get) {
                    String text = new String(body, StandardCharsets.UTF_8).trim();
                    Object parsed = text.isEmpty() ? new LinkedHashMap<>() : Util.parse(text);
                    if (!(parsed instanceof Map)) return new Object[]{JSON, Util.error(10, "درخواست نامعتبر است")};
                    c.body = (Map<String, Object>) parsed;
                }
                if (parts[0].equals("ReZoService")) {
                    switch (c.fn) {
                        // the client strips every backslash from these replies, so no \\u escapes
                        case "GetCaptcha": return new Object[]{JSON, rawText(Core.captcha(db))};
                        case "Login": return new Object[]{JSON, rawText(Core.login(db, c))};
                        case "LoginComplete": return new Object[]{JSON, rawText(Core.loginComplete(db, c))};
                        case "RefreshToken": return new Object[]{JSON, Core.refresh(db, auth)};
                        // the login screen offers it, so also before any login
                        case "DownloadUiFile": return new Object[]{BYTES, Out.appPackage(Core.VERSION)};
                    }
                }
                c.session = Core.session(db, auth);
                if (c.session == null) return new Object[]{JSON, Util.error(-2, Core.BAD_TOKEN)};
                if (parts[0].equals("ReZoService"))
                    return new Object[]{JSON, Core.service(db, c)};
                if (parts[0].equals("ReZoChat")) return new Object[]{JSON, Core.chat(db, c)};
                if (parts[0].equals("ReZoFile")) return new Object[]{BYTES, blob(Util.num(c.info))};
                if (parts.length < 3 || !parts[1].startsWith("_")) return new Object[]{JSON, Util.error(11, "مسیر ناشناخته: " + path)};
                c.path = parts[0] + "/" + parts[1];
                c.fn = parts[2];
                if (!c.get) return new Object[]{JSON, Modules.handle(db, c)};
                return download(c);
            }
        } catch (Exception e) {
            return new Object[]{JSON, Util.error(10, "درخواست نامعتبر است: " + e.getClass().getSimpleName())};
        }
    }

    /** JSON text with \\uXXXX escapes written as the characters themselves. */
    private static byte[] rawText(Object reply) {
        Matcher m = Pattern.compile("\\\\u([0-9a-fA-F]{4})").matcher(Util.json(reply));
        StringBuffer b = new StringBuffer();
        while (m.find()) m.appendReplacement(b, Matcher.quoteReplacement(String.valueOf((char) Integer.parseInt(m.group(1), 16))));
        m.appendTail(b);
        return b.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static String param(String query, String name) throws Exception {
        for (String p : query.split("&"))
            if (p.startsWith(name + "=")) return URLDecoder.decode(p.substring(name.length() + 1), "UTF-8");
        return null;
    }

    private byte[] blob(Long id) {
        byte[] b = id == null ? null : db.blobs.get(id);
        return b != null ? b : Util.json(Util.error(12, "فایل یافت نشد")).getBytes(StandardCharsets.UTF_8);
    }

    /** GET on a module path: a stored file, or an export / print made from the rows (CSV text for Excel, else PDF). */
    private Object[] download(Db.Call c) {
        if (c.fn.equalsIgnoreCase("File_GetFile") || c.fn.equalsIgnoreCase("GetFile")) return new Object[]{BYTES, blob(Util.num(c.info))};
        Table t = db.table(c.path);
        if (c.info != null) c.body.put(t.key == null ? "VCodeInt" : t.key, c.info);
        List<Map<String, Object>> rows = Modules.exportRows(db, c, t);
        List<Map<String, Object>> views = new java.util.ArrayList<>();
        for (Map<String, Object> r : rows) views.add(Modules.view(db, t, r, views.size() + 1));
        Map<String, String> cols = Out.columns(c.body, views);
        if (c.fn.contains("Excel")) return new Object[]{"text/csv; charset=utf-8", Out.csv(views, cols)};
        return new Object[]{"application/pdf", Out.pdf(c.path + " " + c.fn, views, cols)};
    }

    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\""), FILE = Pattern.compile("filename=\"([^\"]*)\"");

    /** ReZoFile/FileUpload/{filVCodeLng} and ReZoFile/Chat_SendMessageAndFileUpload/{room}/{parent} (multipart, part "0"). */
    private Object upload(String[] parts, Map<String, String> h, byte[] body, String auth) throws Exception {
        Map<String, Object[]> form = multipart(body, h.get("content-type"));
        Object[] file = form.get("0");
        if (file == null) return Util.error(12, "فایل ارسال نشده است");
        byte[] bytes = (byte[]) file[1];
        Db.Session s = Core.session(db, auth);
        if (parts.length > 2 && parts[1].equals("Chat_SendMessageAndFileUpload")) {
            Object[] text = form.get("text");
            String t = text == null ? "" : URLDecoder.decode(new String((byte[]) text[1], StandardCharsets.UTF_8), "UTF-8");
            return Core.chatUpload(db, s, parts[2], parts.length > 3 ? parts[3] : "0", file[0] == null ? "file" : (String) file[0], bytes, t);
        }
        Map<String, Object> row = parts.length > 2 ? db.files.row(parts[2]) : null;
        if (row == null) return Util.error(12, "فایل یافت نشد");
        db.blobs.put(Util.num(row.get("filVCodeLng")), bytes);
        row.put("filRealSizeLng", (long) bytes.length);
        return (long) bytes.length;
    }

    /** Parts of a multipart/form-data body: name -> {file name or null, bytes}; a body of another type is part "0". */
    static Map<String, Object[]> multipart(byte[] body, String contentType) {
        Map<String, Object[]> out = new LinkedHashMap<>();
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType == null ? "" : contentType);
        if (contentType == null || !contentType.toLowerCase().startsWith("multipart/") || !m.find()) {
            out.put("0", new Object[]{null, body});
            return out;
        }
        byte[] delim = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0) break;
            int next = indexOf(body, delim, headEnd + 4);
            if (next < 0) break;
            String headers = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            Matcher n = NAME.matcher(headers), f = FILE.matcher(headers);
            int end = next >= 2 && body[next - 2] == '\r' ? next - 2 : next;
            if (n.find()) out.put(n.group(1), new Object[]{f.find() ? f.group(1) : null, Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, end))});
            pos = next;
        }
        return out;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (data[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- websocket (RFC 6455, text frames) ------------------------------------------------

    /** One notifier connection; usr is set once the client has sent a valid access token. */
    private static final class Notifier {
        final Socket socket;
        final OutputStream out;
        volatile long usr;

        Notifier(Socket socket, OutputStream out) {
            this.socket = socket;
            this.out = out;
        }

        synchronized boolean send(int first, byte[] payload) {
            try {
                out.write(first);
                if (payload.length < 126) out.write(payload.length);
                else if (payload.length < 65536) {
                    out.write(126);
                    out.write(payload.length >> 8);
                    out.write(payload.length & 0xFF);
                } else {
                    out.write(127);
                    for (int i = 7; i >= 0; i--) out.write(i >= 4 ? 0 : (payload.length >>> (8 * i)) & 0xFF);
                }
                out.write(payload);
                out.flush();
                return true;
            } catch (IOException e) {
                return false;
            }
        }

        void close() {
            try {
                socket.close();
            } catch (IOException e) {
                // already closed
            }
        }
    }

    private void websocket(Socket socket, InputStream in, OutputStream out, Map<String, String> h) throws IOException {
        String accept;
        try {
            accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((h.get("sec-websocket-key") + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.ISO_8859_1)));
        } catch (Exception e) {
            throw new IOException(e);
        }
        out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
                + accept + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
        socket.setSoTimeout(0);
        Notifier n = new Notifier(socket, out);
        notifiers.add(n);
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        try {
            while (true) {
                int b0 = in.read(), b1 = in.read();
                if (b0 < 0 || b1 < 0) return;
                long len = b1 & 0x7F;
                if (len == 126) len = (in.read() << 8) | in.read();
                else if (len == 127) {
                    len = 0;
                    for (int i = 0; i < 8; i++) len = (len << 8) | in.read();
                }
                byte[] mask = (b1 & 0x80) != 0 ? readN(in, 4) : null;
                byte[] data = readN(in, (int) len);
                if (mask != null) for (int i = 0; i < data.length; i++) data[i] ^= mask[i % 4];
                int op = b0 & 0x0F;
                if (op == 8) {
                    n.send(0x88, data);
                    return;
                }
                if (op == 9) n.send(0x8A, data);
                if (op == 1 || op == 0) {
                    text.write(data);
                    if ((b0 & 0x80) != 0) {
                        identify(n, text.toString(StandardCharsets.UTF_8.name()));
                        text.reset();
                    }
                }
            }
        } catch (IOException e) {
            // connection closed
        } finally {
            notifiers.remove(n);
        }
    }

    /** The client's first frame is its access token; a stale one gets Type 3 / ID -2 (refresh and reconnect) and is closed. */
    private void identify(Notifier n, String token) {
        Db.Session s;
        synchronized (db) {
            s = Core.session(db, token);
        }
        if (s != null) {
            n.usr = s.usr;
            return;
        }
        n.send(0x81, Core.frame("", "3", -2, Core.BAD_TOKEN).getBytes(StandardCharsets.UTF_8));
        n.send(0x88, new byte[0]);
        n.close();
    }
}

// Stand-in server for the client's tests and runs, built from the client's protocol; not the product's server.
package standin.server;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** ReZo/ReZoService (login, tokens, permissions, user screens) and ReZo/ReZoChat (server.md 2, 5). */
final class Core {
    static final String VERSION = "1.0.0.4";
    static final String BAD_TOKEN = "توکن نامعتبر است یا منقضی شده است";

    /** A chat room and its messages. */
    static final class Room {
        long id, type, state = 1;
        String subject, desc;
        final Set<Long> members = new LinkedHashSet<>();
        final List<Map<String, Object>> messages = new ArrayList<>();
        final Map<Long, Long> seen = new LinkedHashMap<>();
        String created = Util.now();
    }

    // ---- login and tokens ----------------------------------------------------------------

    static Object captcha(Db db) throws Exception {
        long id = db.nextCaptcha++;
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 4; i++) text.append(Util.random(10));
        db.captchas.put(id, text.toString());
        return Dash.list(id, Base64.getEncoder().encodeToString(Out.captcha(text.toString())));
    }

    static Map<String, Object> userByName(Db db, String uid) {
        for (Map<String, Object> u : db.table(Db.USERS).rows)
            if (Util.text(u.get("usrNameStr")).equalsIgnoreCase(uid)) return u;
        return null;
    }

    /** Login: captcha (when one was asked for), the salted hash, then the SMS / e-mail step when the user has one. */
    static Object login(Db db, Db.Call c) {
        Map<String, Object> b = c.body;
        String uid = Util.text(b.get("uid")), upper = uid.toUpperCase(Locale.ROOT);
        String text = Util.text(b.get("CaptchaText")).trim();
        if (db.captchaDue.contains(upper) || !text.isEmpty()) {
            String expected = db.captchas.remove(Util.num(b.get("CaptchaID")));
            if (expected == null || !expected.equalsIgnoreCase(text)) {
                db.captchaDue.add(upper);
                return Util.error(2, "کد امنیتی اشتباه است");
            }
        }
        Map<String, Object> u = userByName(db, uid);
        Db.Secret s = u == null ? null : db.secrets.get(Util.num(u.get("usrVCodeInt")));
        if (s == null || s.pwdMD5 == null || !Util.md5(Util.text(b.get("salt")) + upper + s.pwdMD5).equalsIgnoreCase(Util.text(b.get("hashed")))) {
            db.captchaDue.add(upper);
            return Util.error(1, "نام کاربری یا کلمه عبور اشتباه است");
        }
        if (Util.text(u.get("usrStateTny")).equals("2")) return Util.error(3, "حساب کاربری غیر فعال است");
        long type = Dash.num(u.get("usrLoginTypeTny"));
        if ((type == 2 || type == 3) && s.loginCode != null) {
            db.codeDue.put(upper, Util.num(u.get("usrVCodeInt")));
            return type == 2 ? Util.error(-5, "کد ارسال شده با پیامک را وارد کنید") : Util.error(-6, "کد ارسال شده به ایمیل را وارد کنید");
        }
        return open(db, c, u);
    }

    static Object loginComplete(Db db, Db.Call c) {
        String upper = Util.text(c.body.get("uid")).toUpperCase(Locale.ROOT);
        Long usr = db.codeDue.get(upper);
        Db.Secret s = usr == null ? null : db.secrets.get(usr);
        if (s == null || !Util.text(c.body.get("msg")).trim().equals(s.loginCode)) return Util.error(4, "کد پیامک/ایمیل اشتباه است");
        db.codeDue.remove(upper);
        return open(db, c, db.user(usr));
    }

    /** A new session: tokens, a login-history row, and the 8-element login reply. */
    static Object open(Db db, Db.Call c, Map<String, Object> u) {
        long usr = Util.num(u.get("usrVCodeInt"));
        String upper = Util.text(u.get("usrNameStr")).toUpperCase(Locale.ROOT);
        db.captchaDue.remove(upper);
        Db.Session s = new Db.Session();
        s.usr = usr;
        s.token = Util.token();
        s.refresh = Util.token();
        s.expires = System.currentTimeMillis() + StandInServer.tokenSeconds * 1000L;
        db.tokens.put(s.token, s);
        db.refreshTokens.put(s.refresh, s);
        Table logins = db.table(Db.LOGINS);
        Map<String, Object> l = new LinkedHashMap<>();
        s.login = logins.newKey();
        l.put("lgnVCodeInt", s.login);
        l.put("lgnusrVCodeInt", usr);
        l.put("usrInfoStr", db.userInfo(usr));
        l.put("lgnIPAdressStr", c.ip);
        l.put("lgnMachinNameStr", Util.text(c.body.get("Machine")));
        l.put("lgnMACAddressStr", Util.text(c.body.get("MAC")));
        l.put("lgnCreateDateDtm", Util.now());
        l.put("lgnLogoutDateDtm", "");
        l.put("logDescStr", "ورود موفق");
        logins.rows.add(l);
        Db.Secret secret = db.secrets.get(usr);
        return Dash.list(s.token, db.userInfo(usr), Util.jalali(LocalDateTime.now()), s.refresh, VERSION, usr,
                Util.text(u.get("usrNameStr")), secret != null && secret.tpmAdvanced ? "1" : "0");
    }

    /** The session of a valid access token, else null. */
    static Db.Session session(Db db, String token) {
        Db.Session s = token == null ? null : db.tokens.get(token.trim());
        return s != null && s.expires > System.currentTimeMillis() ? s : null;
    }

    /** RefreshToken: the refresh token in Authorization gives a new access token (a JSON string). */
    static Object refresh(Db db, String refreshToken) {
        Db.Session s = refreshToken == null ? null : db.refreshTokens.get(refreshToken.trim());
        if (s == null) return Util.error(5, "توکن بازیابی نامعتبر است");
        db.tokens.remove(s.token);
        s.token = Util.token();
        s.expires = System.currentTimeMillis() + StandInServer.tokenSeconds * 1000L;
        db.tokens.put(s.token, s);
        return s.token;
    }

    // ---- ReZoService with a token ----------------------------------------------------------

    static Object service(Db db, Db.Call c) throws Exception {
        Map<String, Object> b = c.body;
        long usr = c.usr();
        switch (c.fn) {
            case "Logout": {
                db.tokens.remove(c.session.token);
                db.refreshTokens.remove(c.session.refresh);
                Map<String, Object> l = db.table(Db.LOGINS).row(c.session.login);
                if (l != null) l.put("lgnLogoutDateDtm", Util.now());
                return 1L;
            }
            case "GetUserPermissions": {
                Map<String, Object> out = new TreeMap<>();
                for (Long code : db.allRoles(usr)) {
                    String sys = Util.systemOf(code);
                    if (!sys.isEmpty()) ((List<Object>) out.computeIfAbsent(sys, k -> new ArrayList<>())).add(code);
                }
                return out;
            }
            case "GetMainLocations": {
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> r : db.table(Db.LOCATIONS).rows)
                    out.add(Util.obj("mnlVCodeInt", r.get("mnlVCodeInt"), "mnlNameStr", r.get("mnlNameStr")));
                return out;
            }
            case "GetPluginList": {
                Set<String> out = new java.util.TreeSet<>();
                for (String p : Meta.BY_PATH.keySet()) out.add(p.substring(0, p.indexOf('/')));
                return new ArrayList<>(out);
            }
            case "ChangePassword":
                return changePassword(db, c);
            case "GetUserLogins_Count":
            case "GetUserLogins": {
                Table t = db.table(Db.LOGINS);
                Map<String, Object> f = Util.obj("lgnusrVCodeInt", usr, "lgnVCodeInt", b.get("lgnVCodeInt"), "args", b.get("p"));
                List<Map<String, Object>> rows = Modules.select(db, t, f, "FillGridBy");
                return c.fn.endsWith("_Count") ? (Object) (long) rows.size() : Modules.page(db, t, rows, b);
            }
            case "GetUserLocationUserList": {
                List<Object> out = new ArrayList<>();
                for (Long u : db.userLists.getOrDefault(Db.USERS + "|" + usr, new LinkedHashSet<>()))
                    out.add(Util.obj("locusrVCodeInt", u, "usrInfoStr", db.userInfo(u)));
                return out;
            }
            case "InsertPosition":
                return insertPositions(db, c);
            case "GetUserPositions": {
                long who = Dash.num(b.get("usrVCodeInt"));
                if (who <= 0) who = usr;
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> p : db.positions)
                    if (Dash.num(p.get("User")) == who && Dash.num(p.get("Time")) >= Dash.num(b.get("fromDate"))
                            && Dash.num(p.get("Time")) <= Dash.num(b.get("toDate"))) rows.add(p);
                rows.sort((x, y) -> Long.compare(Dash.num(x.get("Time")), Dash.num(y.get("Time"))));
                return points(rows, b, false);
            }
            case "GetCurrentLocations": {
                Map<Long, Map<String, Object>> last = new TreeMap<>();
                for (Map<String, Object> p : db.positions) {
                    Map<String, Object> old = last.get(Dash.num(p.get("User")));
                    if (old == null || Dash.num(old.get("Time")) <= Dash.num(p.get("Time"))) last.put(Dash.num(p.get("User")), p);
                }
                return points(new ArrayList<>(last.values()), b, true);
            }
        }
        return Util.error(11, "تابع ناشناخته: " + c.fn);
    }

    static List<Object> points(List<Map<String, Object>> rows, Map<String, Object> b, boolean user) {
        long start = Dash.num(b.get("startIndex")), size = Dash.num(b.get("pageSize"));
        List<Object> out = new ArrayList<>();
        for (int i = (int) start; i < rows.size() && (size <= 0 || out.size() < size); i++) {
            Map<String, Object> p = rows.get(i), o = new LinkedHashMap<>();
            for (String k : new String[]{"Time", "Latitude", "Longitude", "Speed"}) o.put(k, Dash.num(p.get(k)));
            if (user) o.put("User", p.get("User"));
            out.add(o);
        }
        return out;
    }

    /** Stores the points and pushes them (notifier ID 1) to the sender and the users who watch the sender. */
    static Object insertPositions(Db db, Db.Call c) {
        List<Object> points = new ArrayList<>();
        Object list = c.body.get("positions");
        if (list instanceof List)
            for (Object o : (List<Object>) list) {
                if (!(o instanceof Map)) continue;
                Map<String, Object> p = (Map<String, Object>) o, row = new LinkedHashMap<>();
                row.put("User", c.usr());
                for (String k : new String[]{"Time", "Latitude", "Longitude", "Speed", "Altitude"}) row.put(k, Dash.num(p.get(k)));
                db.positions.add(row);
                points.add(Util.obj("User", c.usr(), "Time", row.get("Time"), "Latitude", row.get("Latitude"),
                        "Longitude", row.get("Longitude"), "Speed", row.get("Speed")));
            }
        if (!points.isEmpty()) {
            Set<Long> to = new LinkedHashSet<>();
            to.add(c.usr());
            for (Map.Entry<String, Set<Long>> e : db.userLists.entrySet())
                if (e.getKey().startsWith(Db.USERS + "|") && e.getValue().contains(c.usr())) to.add(Util.num(e.getKey().substring(Db.USERS.length() + 1)));
            db.push.push(to, frame("", "2", 1, Util.json(points)));
        }
        return (long) points.size();
    }

    /** ChangePassword {pwd: AES/CBC/PKCS5 bytes of MD5(new)|new, key = IV = MD5 of the old password}. */
    static Object changePassword(Db db, Db.Call c) throws Exception {
        Object pwd = c.body.get("pwd");
        Db.Secret s = db.secrets.get(c.usr());
        if (!(pwd instanceof List) || s == null || s.pwdMD5 == null) return Util.error(10, "درخواست نامعتبر است");
        List<Object> l = (List<Object>) pwd;
        byte[] data = new byte[l.size()], key = new byte[16];
        for (int i = 0; i < data.length; i++) data[i] = (byte) Dash.num(l.get(i));
        for (int i = 0; i < 16; i++) key[i] = (byte) Integer.parseInt(s.pwdMD5.substring(2 * i, 2 * i + 2), 16);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(key));
        String plain;
        try {
            plain = new String(cipher.doFinal(data), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return Util.error(6, "کلمه عبور فعلی اشتباه است");
        }
        int bar = plain.indexOf('|');
        if (bar < 0 || !Util.md5(plain.substring(bar + 1)).equalsIgnoreCase(plain.substring(0, bar))) return Util.error(6, "کلمه عبور فعلی اشتباه است");
        s.pwdMD5 = Util.md5(plain.substring(bar + 1));
        return 1L;
    }

    static String frame(String system, String type, long id, String message) {
        return Util.json(Util.obj("SystemID", system, "Type", type, "ID", id, "Message", message));
    }

    // ---- chat ---------------------------------------------------------------------------

    static Room room(Db db, Object id) {
        for (Room r : db.rooms) {
            if (Long.toString(r.id).equals(Util.text(id))) return r;
        }
        return null;
    }

    static Room newRoom(Db db, long type, String subject, String desc, long usr) {
        Room r = new Room();
        r.id = db.nextRoom++;
        r.type = type;
        r.subject = subject;
        r.desc = desc;
        r.members.add(usr);
        db.rooms.add(r);
        return r;
    }

    /** The subject as a member sees it: a personal room shows the other member. */
    static String subject(Db db, Room r, long usr) {
        if (r.type == 1 && r.members.size() == 2)
            for (Long m : r.members) if (m != usr) return db.userInfo(m);
        return r.subject;
    }

    static boolean stateMatches(Room r, Object state) {
        long s = Dash.num(state);
        return s != 1 && s != 2 || r.state == s;
    }

    static Map<String, Object> message(Db db, Map<String, Object> m, long viewer) {
        Map<String, Object> o = new LinkedHashMap<>(m);
        long from = Dash.num(o.remove("usr"));
        o.remove("likes");
        o.put("Sender", from == viewer ? "" : from == 0 ? "ناشناس" : db.userInfo(from));
        o.put("Likes", (long) ((Set<?>) m.get("likes")).size());
        return o;
    }

    /** Stores a message and pushes it (notifier ID 2, a JSON array of messages) to the members, the sender too (his open room reads it). */
    static Map<String, Object> post(Db db, Room r, long usr, Object parent, String text, Map<String, Object> appendix) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("chmVCodeLng", db.nextMessage++);
        m.put("chtVCodeLng", r.id);
        m.put("parentchmVCodeLng", Dash.num(parent));
        m.put("usr", usr);
        LocalDateTime now = LocalDateTime.now();
        m.put("Time", Util.jalali(now) + String.format(" %02d:%02d", now.getHour(), now.getMinute()));
        m.put("Text", text);
        m.put("AppendixType", 0L);
        m.put("AppendixName", "");
        m.put("filVCodeLng", 0L);
        m.put("AppendixWidth", 0L);
        m.put("AppendixHeight", 0L);
        m.put("AppendixSize", 0L);
        m.put("Thumbnail", "");
        if (appendix != null) m.putAll(appendix);
        m.put("likes", new LinkedHashSet<Long>());
        r.messages.add(m);
        r.seen.put(usr, (Long) m.get("chmVCodeLng"));
        for (Long member : r.members) {
                List<Object> one = new ArrayList<>();
                one.add(message(db, m, member));
                db.push.push(java.util.Collections.singleton(member), frame("", "2", 2, Util.json(one)));
            }
        return m;
    }

    static Object chat(Db db, Db.Call c) {
        Map<String, Object> b = c.body;
        long usr = c.usr();
        Room r = room(db, b.get("chtVCodeLng"));
        if (r != null && !r.members.contains(usr) && !c.fn.equals("Chat_GetChatRoomCounts")) r = null;
        switch (c.fn) {
            case "Chat_GetChatRoomCounts": {
                long[] n = new long[6];
                for (Room x : db.rooms) {
                    if (!x.members.contains(usr) || !stateMatches(x, b.get("state"))) continue;
                    n[0]++;
                    if (x.type >= 1 && x.type <= 5) n[(int) x.type]++;
                }
                return Dash.list(n[0], n[1], n[2], n[3], n[4], n[5]);
            }
            case "Chat_GetChatRooms": {
                long type = Dash.num(b.get("type"));
                List<Object[]> found = new ArrayList<>();
                for (Room x : db.rooms) {
                    if (!x.members.contains(usr) || !stateMatches(x, b.get("state")) || type > 0 && x.type != type) continue;
                    long seen = x.seen.getOrDefault(usr, 0L), unseen = 0;
                    String lastTime = Util.jalali(Util.iso(x.created));
                    for (Map<String, Object> m : x.messages) {
                        if (Dash.num(m.get("chmVCodeLng")) > seen && Dash.num(m.get("usr")) != usr) unseen++;
                        lastTime = Util.text(m.get("Time"));
                    }
                    found.add(new Object[]{lastTime, Util.obj("ID", x.id, "Subject", subject(db, x, usr), "NotSeenMessageCount", unseen, "LastMessageTime", lastTime)});
                }
                found.sort((p, q) -> ((String) q[0]).compareTo((String) p[0]));
                List<Object> out = new ArrayList<>();
                for (Object[] f : found) out.add(f[1]);
                return out;
            }
            case "Chat_GetChatRoom": {
                List<Object> out = new ArrayList<>();
                if (r != null) {
                    long max = r.messages.isEmpty() ? 0 : Dash.num(r.messages.get(r.messages.size() - 1).get("chmVCodeLng"));
                    out.add(Util.obj("chtVCodeLng", r.id, "max_chmVCodeLng", max, "chtSubjectStr", subject(db, r, usr),
                            "chtTypeTny", r.type, "chtDescStr", r.desc, "members", (long) r.members.size()));
                }
                return out;
            }
            case "Chat_StartChatRoom": {
                long other = Dash.num(b.get("usrVCodeInt"));
                if (other > 0 && db.user(other) == null) return Util.error(7, "کاربر یافت نشد");
                Set<Long> want = new LinkedHashSet<>();
                want.add(usr);
                if (other > 0) want.add(other);
                for (Room x : db.rooms)
                    if (x.type == 1 && x.members.equals(want)) return x.id;
                Room n = newRoom(db, 1, other > 0 ? "گفتگوی خصوصی" : "پیام های من", "", usr);
                n.members.addAll(want);
                return n.id;
            }
            case "Chat_CreateChatRoom_Group":
            case "Chat_CreateChatRoom_Software":
            case "Chat_CreateChatRoom_Letter":
            case "Chat_CreateChatRoom_SMS": {
                String kind = c.fn.substring("Chat_CreateChatRoom_".length());
                long type = kind.equals("Group") ? 2 : kind.equals("Software") ? 3 : kind.equals("Letter") ? 4 : 5;
                if (Util.text(b.get("subject")).trim().isEmpty()) return Util.error(8, "عنوان را مشخص نمایید");
                return newRoom(db, type, Util.text(b.get("subject")), Util.text(b.get("desc")), usr).id;
            }
            case "Chat_SendMessage":
                if (r == null) return Util.error(9, "گفتگو یافت نشد");
                if (Util.text(b.get("text")).isEmpty()) return Util.error(8, "متن پیام را مشخص نمایید");
                return post(db, r, usr, b.get("parentchmVCodeLng"), Util.text(b.get("text")), null).get("chmVCodeLng");
            case "Chat_GetMessages": {
                List<Object> out = new ArrayList<>();
                if (r == null) return out;
                long from = Dash.num(b.get("fromchmVCodeLng")), n = Dash.num(b.get("n"));
                List<Map<String, Object>> pick = new ArrayList<>();
                for (Map<String, Object> m : r.messages)
                    if (n >= 0 ? Dash.num(m.get("chmVCodeLng")) > from : from <= 0 || Dash.num(m.get("chmVCodeLng")) < from) pick.add(m);
                if (n > 0 && pick.size() > n) pick = pick.subList(0, (int) n);
                if (n < 0 && pick.size() > -n) pick = pick.subList(pick.size() + (int) n, pick.size());
                for (Map<String, Object> m : pick) {
                    out.add(message(db, m, usr));
                    r.seen.merge(usr, Dash.num(m.get("chmVCodeLng")), Math::max);
                }
                return out;
            }
            case "Chat_RemoveChatRoom":
                if (r == null) return 0L;
                r.members.remove(usr);
                if (r.members.isEmpty()) db.rooms.remove(r);
                return 1L;
            case "Chat_ToggleChatRoomState":
                if (r == null) return 0L;
                r.state = r.state == 1 ? 2 : 1;
                return r.state;
            case "Chat_AppendChatRoomMember": {
                if (r == null) return 0L;
                long n = 0;
                for (Object u : Modules.keys(b.get("usrVCodeInts")))
                    if (db.user(Dash.num(u)) != null && r.members.add(Dash.num(u))) n++;
                return n;
            }
            case "Chat_RemoveChatRoomMember":
                return r != null && r.members.remove(Dash.num(b.get("usrVCodeInt"))) ? 1L : 0L;
            case "Chat_RemoveChatMessage":
            case "Chat_ToggleMessageLike":
                for (Room x : db.rooms)
                    for (Map<String, Object> m : x.messages)
                        if (Util.text(m.get("chmVCodeLng")).equals(Util.text(b.get("chmVCodeLng"))) && x.members.contains(usr)) {
                            if (c.fn.equals("Chat_ToggleMessageLike")) {
                                Set<Long> likes = (Set<Long>) m.get("likes");
                                if (!likes.remove(usr)) likes.add(usr);
                                return (long) likes.size();
                            }
                            if (Dash.num(m.get("usr")) != usr) return 0L;
                            x.messages.remove(m);
                            return 1L;
                        }
                return 0L;
        }
        return Util.error(11, "تابع ناشناخته: " + c.fn);
    }

    /** Chat_SendMessageAndFileUpload/{room}/{parent}: a message with an attached file. */
    static Object chatUpload(Db db, Db.Session s, String room, String parent, String name, byte[] bytes, String text) {
        Room r = room(db, room);
        long usr = s == null ? 0 : s.usr;
        if (r == null || usr != 0 && !r.members.contains(usr)) return Util.error(9, "گفتگو یافت نشد");
        long id = db.files.newKey();
        db.files.rows.add(Util.obj("filVCodeLng", id, "filDocIDStr", Long.toString(r.id), "filNameStr", name,
                "filRealSizeLng", (long) bytes.length, "filCreateDateDtm", Util.now(), "filPath", "ReZoChat"));
        db.blobs.put(id, bytes);
        Object[] image = Out.thumbnail(bytes);
        Map<String, Object> a = Util.obj("AppendixType", image != null ? 1L : 2L, "AppendixName", name, "filVCodeLng", id,
                "AppendixSize", (long) bytes.length);
        if (image != null) {
            a.put("AppendixWidth", image[0]);
            a.put("AppendixHeight", image[1]);
            a.put("Thumbnail", image[2]);
        }
        post(db, r, usr, parent, text, a);
        return 1L;
    }
}

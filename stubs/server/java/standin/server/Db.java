// Stand-in server for the client's tests and runs, built from the client's protocol; not the product's server.
package standin.server;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/** Everything the stand-in keeps in memory: tables, users and their secrets, sessions, files, chat. */
final class Db {
    static final String USERS = "ARA.APM/_APM_User", GROUPS = "ARA.APM/_APM_Group", USER_GROUPS = "ARA.APM/_APM_UserGroup",
            LOCATIONS = "ARA.APM/_SIT_MainLocation", LOG = "ARA.APM/_APM_Log", LOGINS = "ARA.APM/_APM_Logins";

    /** One request as the handlers see it. */
    static final class Call {
        String path, fn, ip = "127.0.0.1";
        Map<String, Object> body = new LinkedHashMap<>();
        Session session;
        boolean get;
        /** The fileinfo of a GET when it is not JSON (a file id). */
        String info;

        long usr() {
            return session == null ? 0 : session.usr;
        }
    }

    static final class Session {
        long usr, expires, login;
        String token, refresh;
    }

    /** What only the server knows about a user. */
    static final class Secret {
        String pwdMD5, loginCode;
        boolean tpmAdvanced;
    }

    /** Pushes a text frame to the notifier connections of the given users (null = everyone). */
    interface Push {
        int push(Collection<Long> users, String frame);
    }

    final Map<String, Table> tables = new HashMap<>();
    final Map<Long, Secret> secrets = new HashMap<>();
    final Map<String, Session> tokens = new HashMap<>(), refreshTokens = new HashMap<>();
    final Map<Long, String> captchas = new HashMap<>();
    final Set<String> captchaDue = new LinkedHashSet<>();
    final Map<String, Long> codeDue = new HashMap<>();
    /** Per path and master key: the users in an "authorised users" list. */
    final Map<String, Set<Long>> userLists = new HashMap<>();
    final List<Map<String, Object>> positions = new ArrayList<>();
    final Map<Long, byte[]> blobs = new HashMap<>();
    final Table files = new Table("ReZoFile", null);
    final List<Core.Room> rooms = new ArrayList<>();
    long nextRoom = 1, nextMessage = 1, nextCaptcha = 101;
    Push push = (u, f) -> 0;

    Db() {
        files.key = "filVCodeLng";
    }

    Table table(String path) {
        String p = Meta.ALIAS.getOrDefault(path, path);
        return tables.computeIfAbsent(p, k -> new Table(k, Meta.BY_PATH.get(k)));
    }

    /** The table whose key is this field name: the asker's system first (closest path), then Coding, then APM. */
    Table byKey(String key, Table asker) {
        Table best = null;
        int bestRank = Integer.MAX_VALUE;
        for (Map.Entry<String, Meta> e : Meta.BY_PATH.entrySet()) {
            Meta m = e.getValue();
            if (!key.equalsIgnoreCase(m.key) && !key.equalsIgnoreCase(m.viewKey)) continue;
            Table t = table(e.getKey());
            if (t == asker) continue;
            String sys = t.system();
            int common = 0;
            while (asker != null && common < Math.min(t.path.length(), asker.path.length()) && t.path.charAt(common) == asker.path.charAt(common)) common++;
            int rank = (asker != null && sys.equals(asker.system()) ? 0 : sys.equals("ARA.Coding") ? 1 : sys.equals("ARA.APM") ? 2 : 3) * 1000 - common;
            if (rank < bestRank || rank == bestRank && t.path.compareTo(best.path) < 0) {
                best = t;
                bestRank = rank;
            }
        }
        return best;
    }

    /** Loads users, their grants and the main locations from the users file. */
    void load(File usersFile) throws Exception {
        Map<String, Object> root = (Map<String, Object>) Util.parse(new String(Files.readAllBytes(usersFile.toPath()), StandardCharsets.UTF_8));
        Table loc = table(LOCATIONS), users = table(USERS);
        for (Object o : (List<Object>) root.getOrDefault("mainLocations", new ArrayList<>()))
            loc.rows.add(new LinkedHashMap<>((Map<String, Object>) o));
        for (Object o : (List<Object>) root.getOrDefault("users", new ArrayList<>())) {
            Map<String, Object> u = new LinkedHashMap<>((Map<String, Object>) o);
            Secret s = new Secret();
            s.pwdMD5 = (String) u.remove("passwordMD5");
            Object code = u.remove("loginCode");
            s.loginCode = code == null ? null : code.toString();
            s.tpmAdvanced = Boolean.TRUE.equals(u.remove("tpmAdvanced"));
            Set<Long> roles = new TreeSet<>();
            Map<String, Object> perms = (Map<String, Object>) u.remove("permissions");
            if (perms != null)
                for (Object spec : perms.values()) roles.addAll(Util.codes(spec.toString()));
            u.put("usrAccessStr", join(roles));
            u.putIfAbsent("usrCreateDateDtm", Util.now());
            users.rows.add(u);
            secrets.put(Util.num(u.get("usrVCodeInt")), s);
        }
    }

    static String join(Collection<?> codes) {
        StringBuilder b = new StringBuilder();
        for (Object c : codes) b.append(',').append(c);
        return b.toString();
    }

    Map<String, Object> user(long usr) {
        return table(USERS).row(usr);
    }

    String userInfo(long usr) {
        Map<String, Object> u = user(usr);
        return u == null ? "" : Util.text(u.get("usrInfoStr"));
    }

    static Set<Long> split(Object accessStr) {
        Set<Long> out = new TreeSet<>();
        for (String s : Util.text(accessStr).split(",")) {
            Long n = Util.num(s);
            if (n != null) out.add(n);
        }
        return out;
    }

    /** The user's own codes and those of the groups the user is in. */
    Set<Long> allRoles(long usr) {
        Set<Long> out = new TreeSet<>();
        Map<String, Object> u = user(usr);
        if (u != null) out.addAll(split(u.get("usrAccessStr")));
        for (Map<String, Object> ug : table(USER_GROUPS).rows)
            if (Util.text(Util.get(ug, "ugrusrVcodeInt")).equals(Long.toString(usr))) {
                Map<String, Object> g = table(GROUPS).row(Util.get(ug, "ugrgrpVcodeInt"));
                if (g != null) out.addAll(split(g.get("grpAccessStr")));
            }
        return out;
    }

    /** Appends an operation to the users' operation log. */
    void log(Call c, Table t, String fn, Object key) {
        Table log = table(LOG);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("logVCodeLng", log.newKey());
        r.put("logCreateDateDtm", Util.now());
        r.put("usrVCodeInt", c.usr());
        r.put("usrInfoStr", userInfo(c.usr()));
        r.put("logCat", t.system());
        r.put("logTitle", fn);
        r.put("logDesc", t.path + " " + Util.text(key));
        r.put("key1", key);
        r.put("ip", c.ip);
        r.put("logIp", c.ip);
        r.put("callerUiType", "Android");
        r.put("logPath", t.path);
        log.rows.add(r);
    }
}

// Stand-in server for the client's tests and runs, built from the client's protocol; not the product's server.
package standin.server;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/** Functions a generic table cannot express: reports, dashboard widgets, roles, user lists, settings (server.md 3.8, 4). */
final class Dash {
    /** system, report function prefix, source path, optional field=allowed values. */
    static final String[] REPORTS = {
            "ARA.TPM GetR01 ARA.TPM/_TPM_InstData",
            "ARA.TPM GetR02 ARA.TPM/_TPM_WorkOrder wooStateTny=4,5",
            "ARA.TPM GetR03 ARA.TPM/_TPM_WorkOrder wooStateTny=4,5",
            "ARA.TPM GetR04 ARA.TPM/_TPM_WorkOrder wooStateTny=4,5",
            "ARA.TPM GetR05 ARA.TPM/_TPM_WorkOrder wooStateTny=1,2,3,4",
            "ARA.TPM GetR06 ARA.TPM/_TPM_WorkOrder wooStateTny=4,5",
            "ARA.TPM GetR07 ARA.TPM/_TPM_WorkOrder wooStateTny=6",
            "ARA.TPM GetR08 ARA.TPM/_TPM_WorkOrder wooStateTny=4,5",
            "ARA.TPM GetR09 ARA.TPM/_TPM_WorkOrderPart",
            "ARA.TPM GetR10 ARA.TPM/_TPM_InstStop",
            "ARA.TPM GetR11 ARA.Coding/_Coding_Contact",
            "ARA.TPM GetR12 ARA.TPM/_TPM_Reception rcpStateTny=3,4,5",
            "ARA.Accounting GetR01 ARA.Accounting/_ACC_GoodsInfo",
            "ARA.Accounting GetR02 ARA.Accounting/_ACC_SaleFactorGoods",
            "ARA.Accounting GetR03 ARA.Accounting/_ACC_BuyFactorGoods",
            "ARA.Accounting GetR04 ARA.Accounting/_ACC_SaleFactorGoods",
            "ARA.Accounting GetR05 ARA.Accounting/_ACC_BuyFactor",
            "ARA.Accounting GetR06 ARA.Accounting/_ACC_SaleFactor",
            "ARA.Accounting GetR07 ARA.Accounting/_ACC_SaleFactorGoods",
            "ARA.Accounting GetR08 ARA.Accounting/_ACC_SaleFactorGoods",
            "ARA.Accounting GetR10 ARA.Accounting/_ACC_SaleFactor",
            "ARA.Accounting GetR11 ARA.Accounting/_ACC_SaleFactor",
            "ARA.Accounting GetR12 ARA.Coding/_Coding_Contact",
            "ARA.Accounting GetR13 ARA.Coding/_Coding_Contact",
            "ARA.Accounting GetR14 ARA.Accounting/_ACC_Check",
            "ARA.Accounting GetR15 ARA.Accounting/_ACC_Check",
            "ARA.Accounting GetR21 ARA.Accounting/_ACC_BuyFactor",
            "ARA.Accounting GetR22 ARA.Accounting/_ACC_SaleFactor",
            "ARA.Goods GetR01 ARA.Goods/_STR_StoreGoods",
            "ARA.Goods GetR02 ARA.Goods/_STR_EnterGoods",
            "ARA.Goods GetR04 ARA.Goods/_STR_Exit",
            "ARA.Goods GetR05 ARA.Goods/_STR_Enter",
            "ARA.Goods GetR09 ARA.Goods/_STR_ExitGoods",
            "ARA.Goods GetR17 ARA.Goods/_STR_StoreGoods",
            "ARA.HR GetR01 ARA.HR/_HR_PersonData",
            "IGS.Chicken GetR01 IGS.Chicken/_CycleBLL",
            "IGS.Ostrich GetR01 IGS.Ostrich/_OST_Ostrich",
    };

    static final String WO = "ARA.TPM/_TPM_WorkOrder", FAILURE = "ARA.TPM/_TPM_Failure", UNKNOWN = "نامشخص";

    /** Answers a special function, or null when the generic engine should. */
    static Object handle(Db db, Db.Call c, Table t) {
        String fn = c.fn;
        Map<String, Object> b = c.body;
        if (t.path.endsWith("Reports")) {
            List<Map<String, Object>> rows = reportRows(db, c, fn.replace("_GetCount", ""));
            return fn.endsWith("_GetCount") ? (Object) (long) rows.size() : Modules.page(db, t, rows, b);
        }
        switch (fn) {
            // roles (permission codes as strings)
            case "GetRolesForGroup": {
                Map<String, Object> g = db.table(Db.GROUPS).row(b.get("grpVCodeInt"));
                return strings(g == null ? new LinkedHashSet<>() : Db.split(g.get("grpAccessStr")), false);
            }
            case "GetRolesForUser": {
                Map<String, Object> u = db.user(num(b.get("usrVCodeInt")));
                return strings(u == null ? new LinkedHashSet<>() : Db.split(u.get("usrAccessStr")), false);
            }
            case "GetAllRolesForUser":
                return strings(db.allRoles(num(b.get("usrVCodeInt"))), true);
            case "SetRolesForGroup":
            case "SetRolesForUser": {
                boolean group = fn.equals("SetRolesForGroup");
                Table tt = db.table(group ? Db.GROUPS : Db.USERS);
                Map<String, Object> row = tt.row(b.get(group ? "grpVCodeInt" : "usrVCodeInt"));
                if (row == null) return 0L;
                Set<Long> codes = Db.split(b.get(group ? "grpAccessStr" : "usrAccessStr"));
                row.put(group ? "grpAccessStr" : "usrAccessStr", Db.join(codes));
                db.log(c, tt, fn, row.get(tt.key));
                return (long) codes.size();
            }
            case "GetPermissions": {
                List<Object> out = new ArrayList<>();
                for (Long code : db.allRoles(c.usr()))
                    if (Util.systemOf(code).equals(t.system())) out.add(code);
                return out;
            }
            case "ChangePassword": {
                Map<String, Object> u = db.user(num(b.get("usrVCodeInt")));
                if (u == null || Util.text(b.get("Password")).isEmpty()) return Util.error(6, "کاربر یا کلمه عبور نامعتبر است");
                db.secrets.computeIfAbsent(num(u.get("usrVCodeInt")), k -> new Db.Secret()).pwdMD5 = Util.md5(Util.text(b.get("Password")));
                db.log(c, t, fn, u.get("usrVCodeInt"));
                return 1L;
            }
            // authorised-user lists of a user (locations), a store, a unit
            case "GetUserList":
            case "AddOrRemoveUserList":
                return userList(db, c, t, fn.equals("GetUserList"));
            // settings
            case "GetPMAutoDays":
                return num(t.settings.get("n"));
            case "GetBaseMMDD":
                return num(t.settings.get("MMDD"));
            case "GetCurrentSetting":
                return list(num(t.settings.get("CurrentCycle")), (long) db.table("IGS.Chicken/_CycleBLL").rows.size(), num(t.settings.get("SalonCount")));
            // TPM equipment PM cards
            case "FillGridPM":
                return pmCards(db, c);
            case "updateJobCardsStateStr": {
                Map<String, Object> s = new LinkedHashMap<>();
                s.put("insjbcStateTny", b.get("state"));
                s.put("wooDateStr", Util.text(b.get("wooDateStr")));
                s.put("jbpVCodeInt", b.get("jbpVCodeInt"));
                db.table(WO).settings.put("pm|" + Util.text(b.get("insVCodeInt")) + "|" + Util.text(b.get("jbcVCodeInt")), s);
                return 1L;
            }
            case "GetReceptPart":
            case "GetReceptWage": {
                Table sub = db.table(fn.equals("GetReceptPart") ? "ARA.TPM/_TPM_WorkOrderPart" : "ARA.TPM/_TPM_WorkOrderWage");
                Set<String> wos = new LinkedHashSet<>();
                for (Map<String, Object> w : db.table(WO).rows)
                    if (Util.text(w.get("woorcpVCodeInt")).equals(Util.text(b.get("rcpVCodeInt")))) wos.add(Util.text(w.get("wooVCodeInt")));
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> r : sub.rows)
                    if (wos.contains(Util.text(Util.get(r, sub.prefix() + "wooVCodeInt")))) rows.add(r);
                return Modules.page(db, sub, rows, b);
            }
        }
        if (t.path.contains("Dashboard") || t.path.endsWith("MainClass"))
            return dashboard(db, c, t);
        return null;
    }

    static long num(Object o) {
        Long n = Util.num(o);
        return n == null ? 0 : n;
    }

    static List<Object> list(Object... items) {
        List<Object> out = new ArrayList<>();
        for (Object o : items) out.add(o);
        return out;
    }

    static List<Object> strings(Set<Long> codes, boolean emptyMark) {
        List<Object> out = new ArrayList<>();
        for (Long c : codes) out.add(c.toString());
        if (out.isEmpty() && emptyMark) out.add("");
        return out;
    }

    /** GetUserList {owner} lists, AddOrRemoveUserList {owner, user, add} edits, one list per path and owner. */
    static Object userList(Db db, Db.Call c, Table t, boolean get) {
        boolean apm = t.path.equals(Db.USERS);
        String owner = null, user = null;
        for (Map.Entry<String, Object> e : c.body.entrySet()) {
            String k = e.getKey();
            if (apm ? k.equals("usrVCodeInt") : Util.isVCode(k) && !k.equals("usrVCodeInt") && !k.equals("mnlVCodeInt")) owner = Util.text(e.getValue());
            if (apm ? k.equals("locusrVCodeInt") : k.equals("usrVCodeInt")) user = Util.text(e.getValue());
        }
        Set<Long> users = db.userLists.computeIfAbsent(t.path + "|" + owner, k -> new LinkedHashSet<>());
        if (get) {
            List<Object> out = new ArrayList<>();
            long i = 0;
            for (Long u : users) {
                Map<String, Object> row = db.user(u);
                out.add(Util.obj("RowNum", ++i, "locusrVCodeInt", u, "usrVCodeInt", u,
                        "usrNameStr", row == null ? "" : row.get("usrNameStr"), "usrInfoStr", db.userInfo(u)));
            }
            return out;
        }
        Long u = Util.num(user);
        if (u == null || db.user(u) == null) return Util.error(7, "کاربر یافت نشد");
        db.log(c, t, c.fn, Util.num(owner));
        if (Boolean.TRUE.equals(c.body.get("add")) || "true".equals(Util.text(c.body.get("add")))) {
            users.add(u);
            return u;
        }
        return users.remove(u) ? 1L : 0L;
    }

    /** The job cards of an equipment's type with the equipment's own state for each. */
    static Object pmCards(Db db, Db.Call c) {
        String ins = Util.text(c.body.get("insVCodeInt"));
        long jbc = num(c.body.get("jbcVCodeInt"));
        Map<String, Object> inst = db.table("ARA.Coding/_Coding_Instrument").row(ins);
        Object type = inst == null ? null : Util.get(inst, "insintVCodeInt");
        List<Object> out = new ArrayList<>();
        Table cards = db.table("ARA.TPM/_TPB_JobCard");
        for (Map<String, Object> card : cards.rows) {
            if (type != null && !Util.text(Util.get(card, "intVCodeInt")).equals(Util.text(type))) continue;
            if (jbc > 0 && num(card.get("jbcVCodeInt")) != jbc) continue;
            Map<String, Object> row = Modules.view(db, cards, card, out.size() + 1);
            Map<String, Object> s = (Map<String, Object>) db.table(WO).settings.get("pm|" + ins + "|" + Util.text(card.get("jbcVCodeInt")));
            long state = s == null ? 1 : num(s.get("insjbcStateTny"));
            row.put("insVCodeInt", Util.num(ins));
            row.put("insintVCodeInt", type);
            row.put("insjbcStateTny", state);
            row.put("insjbcStateStr", state == 1 ? "فعال" : "غیر فعال");
            row.put("wooDateStr", s == null ? "" : s.get("wooDateStr"));
            if (s != null && Util.num(s.get("jbpVCodeInt")) != null && num(s.get("jbpVCodeInt")) > 0) row.put("jbpVCodeInt", s.get("jbpVCodeInt"));
            out.add(row);
        }
        return out;
    }

    /** Rows of a report: the rows of its source table matching the report's filters. */
    static List<Map<String, Object>> reportRows(Db db, Db.Call c, String name) {
        String sys = c.path.substring(0, c.path.indexOf('/'));
        for (String rule : REPORTS) {
            String[] p = rule.split(" ");
            if (!p[0].equals(sys) || !name.startsWith(p[1])) continue;
            Table src = db.table(p[2]);
            Map<String, Object> body = new LinkedHashMap<>(c.body);
            List<Object> args = new ArrayList<>();
            Object given = body.containsKey("p") ? body.remove("p") : body.remove("args");
            if (given instanceof List) args.addAll((List<Object>) given);
            for (String d : new String[]{"fromDate", "toDate"})
                if (body.containsKey(d)) args.add(Util.obj("Key", d, "Value", body.remove(d)));
            body.put("args", args);
            List<Map<String, Object>> rows = Modules.select(db, src, body, "FillGrid");
            if (p.length > 3) rows.removeIf(r -> !Modules.allowed(r, p[3]));
            if (sys.equals("ARA.Goods")) rows.replaceAll(r -> quantities(db, p[1], r));
            return rows;
        }
        return new ArrayList<>();
    }

    /** A copy of a warehouse report's row with the quantities it reads: S stock (01), s2 issued (04), s1 asked, s2 issued, s their difference (09). */
    static Map<String, Object> quantities(Db db, String report, Map<String, Object> row) {
        Map<String, Object> r = new LinkedHashMap<>(row);
        if (report.equals("GetR01")) r.put("S", Modules.stock(db, row.get("sgdVCodeInt")));
        if (report.equals("GetR04")) {
            double n = 0;
            for (Map<String, Object> l : rows(db, "ARA.Goods/_STR_ExitGoods"))
                if (Util.text(l.get("stgstnVCodeInt")).equals(Util.text(row.get("stnVCodeInt")))) n += Util.dbl(l.get("stgExitValueFlt"));
            r.put("s2", n);
        }
        if (report.equals("GetR09")) {
            double asked = Util.dbl(row.get("stgRequestValueFlt")), issued = Util.dbl(row.get("stgExitValueFlt"));
            r.put("s1", asked);
            r.put("s2", issued);
            r.put("s", asked - issued);
        }
        return r;
    }

    // ---- dashboards --------------------------------------------------------------------

    static List<Map<String, Object>> rows(Db db, String path) {
        return db.table(path).rows;
    }

    /** Rows of a path that pass every field=allowed values rule. */
    static long count(Db db, String path, String... rules) {
        long n = 0;
        rows:
        for (Map<String, Object> r : rows(db, path)) {
            for (String rule : rules)
                if (!Modules.allowed(r, rule)) continue rows;
            n++;
        }
        return n;
    }

    /** Per hour of the last 24 hours: {"HH": n}, from the rows' creation times. */
    static Map<String, Object> lastDay(Db db, String field, List<Map<String, Object>> rows) {
        Map<String, Object> out = new TreeMap<>();
        LocalDateTime from = LocalDateTime.now().minusHours(24);
        for (Map<String, Object> r : rows) {
            LocalDateTime t = Util.iso(Util.get(r, field));
            if (t == null || t.isBefore(from)) continue;
            String h = String.format("%02d", t.getHour());
            out.put(h, (Long) out.getOrDefault(h, 0L) + 1);
        }
        return out;
    }

    /** Label of a value of a link field: the linked record's label, else the value itself. */
    static String labelOf(Db db, Table t, String field, Map<String, Object> row) {
        Object v = Util.get(row, field);
        if (v == null || Util.text(v).isEmpty() || Util.text(v).equals("-1")) return UNKNOWN;
        if (Util.isVCode(field)) {
            String target = field.length() > 3 && Util.isVCode(field.substring(3)) ? field.substring(3) : field;
            Table src = db.byKey(target, t);
            Map<String, Object> s = src == null ? null : src.row(v);
            if (s != null && !Modules.label(s).isEmpty()) return Modules.label(s);
        }
        return Util.text(v);
    }

    /** Sums of a value (or counts when valueField is null) grouped by the label of a field. */
    static Map<String, Object> group(Db db, String path, String field, String valueField, String rule) {
        Table t = db.table(path);
        Map<String, Object> out = new TreeMap<>();
        for (Map<String, Object> r : t.rows) {
            if (rule != null && !Modules.allowed(r, rule)) continue;
            String k = labelOf(db, t, field, r);
            Number v = valueField == null ? 1 : hours(valueField, r);
            out.put(k, ((Number) out.getOrDefault(k, 0L)).doubleValue() + v.doubleValue());
        }
        out.replaceAll((k, v) -> whole((Number) v));
        return out;
    }

    /** A field's value; "HP" = man-hours between wooRealDoFromDtm and wooRealDoToDtm. */
    static Number hours(String valueField, Map<String, Object> r) {
        if (!valueField.equals("HP")) return Util.dbl(Util.get(r, valueField));
        Long a = Util.jminutes(Util.get(r, "wooRealDoFromDtm")), b = Util.jminutes(Util.get(r, "wooRealDoToDtm"));
        return a == null || b == null || b < a ? 0 : (b - a) / 60.0;
    }

    static Object whole(Number n) {
        double d = n.doubleValue();
        return d == Math.rint(d) ? (Object) (long) d : (Object) (Math.round(d * 100) / 100.0);
    }

    static List<Object> pie(Map<String, Object> groups) {
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, Object> e : groups.entrySet()) out.add(Util.obj("N", e.getKey(), "C", e.getValue()));
        return out;
    }

    /** Work orders per Jalali year or month, with PM / CM / EM columns (counts or man-hours). */
    static List<Object> byPeriod(Db db, boolean month, Object year, boolean hp) {
        Map<String, Map<String, Object>> out = new TreeMap<>();
        for (Map<String, Object> r : rows(db, WO)) {
            String d = Util.jalali(Util.iso(r.get("wooCreateDateDtm")));
            if (d == null || month && !d.startsWith(Util.text(year))) continue;
            String x = month ? d.substring(5, 7) : d.substring(0, 4);
            Map<String, Object> row = out.computeIfAbsent(x, k -> Util.obj(month ? "MM" : "YYYY", k, "PM", 0L, "CM", 0L, "EM", 0L));
            String type = Util.text(r.get("wooPMCMEMStr"));
            if (row.containsKey(type)) row.put(type, whole(Util.dbl(row.get(type)) + (hp ? hours("HP", r) : 1).doubleValue()));
        }
        return new ArrayList<>(out.values());
    }

    /** Last rows by a date field, newest first. */
    static List<Object> last(Db db, List<String> paths, String dateField, int n, String system) {
        List<Object[]> all = new ArrayList<>();
        for (String p : paths) {
            Table t = db.table(p);
            for (Map<String, Object> r : t.rows)
                if (system == null || system.equals(r.get("logCat"))) all.add(new Object[]{t, r});
        }
        java.util.Collections.reverse(all);
        all.sort(Comparator.comparing((Object[] o) -> Util.text(Util.get((Map<String, Object>) o[1], dateField))).reversed());
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < all.size() && i < n; i++) out.add(Modules.view(db, (Table) all.get(i)[0], (Map<String, Object>) all.get(i)[1], 0));
        return out;
    }

    static Object dashboard(Db db, Db.Call c, Table t) {
        String fn = c.fn, sys = t.system();
        Map<String, Object> b = c.body;
        List<String> stg = list3("ARA.Goods/_STR_EnterGoods", "ARA.Goods/_STR_ExitGoods", "ARA.Goods/_STR_MoveGoods");
        if (fn.startsWith("GetDashboard_Count_")) {
            String name = fn.substring("GetDashboard_Count_".length());
            return (long) rows(db, sys.equals("ARA.HR") ? "ARA.HR/_HR_" + name : "ARA.Coding/_Coding_" + name).size();
        }
        switch (fn) {
            case "GetDashboard_UserCount": {
                Map<String, Object> scope = Util.obj("mnlVCodeInt", b.get("mnlVCodeInt"));
                return (long) Modules.select(db, db.table(Db.USERS), scope, "FillGrid").size();
            }
            case "GetDashboard_Last24HourLogins":
                return lastDay(db, "lgnCreateDateDtm", rows(db, Db.LOGINS));
            case "GetDashboard_GoodsCount":
                return (long) rows(db, sys.equals("ARA.Goods") ? "ARA.Goods/_STR_StoreGoods" : "ARA.Accounting/_ACC_GoodsInfo").size();
            case "GetDashboard_WageCount":
                return (long) rows(db, "ARA.Accounting/_ACC_Wage").size();
            case "GetDashboard_FileCount":
                return (long) rows(db, "ARA.DMS/_DMS_File").size();
            case "GetDashboard_Last24HourTransactions": {
                if (sys.equals("ARA.DMS")) {
                    List<Map<String, Object>> logs = new ArrayList<>();
                    for (Map<String, Object> l : rows(db, Db.LOG)) if (sys.equals(l.get("logCat"))) logs.add(l);
                    return lastDay(db, "logCreateDateDtm", logs);
                }
                List<Map<String, Object>> all = new ArrayList<>();
                String field = sys.equals("ARA.Goods") ? "stnCreateDateDtm" : "facCreateDateDtm";
                for (String p : sys.equals("ARA.Goods") ? list3("ARA.Goods/_STR_Enter", "ARA.Goods/_STR_Exit", "ARA.Goods/_STR_Move")
                        : list3("ARA.Accounting/_ACC_BuyFactor", "ARA.Accounting/_ACC_SaleFactor", null))
                    if (p != null) all.addAll(rows(db, p));
                return lastDay(db, field, all);
            }
            case "GetDashboard_Last5Loges":
                if (sys.equals("ARA.Goods") || sys.equals("ARA.Accounting")) {
                    // the table's title column is the line's goods name
                    List<Object> lines = last(db, stg, "stgCreateDateDtm", 5, null);
                    for (Object l : lines) ((Map<String, Object>) l).put("gdsPartNameStr", ((Map<String, Object>) l).get("gdsNameStr"));
                    return lines;
                }
                return last(db, list3(Db.LOG, null, null), "logCreateDateDtm", 5, sys);
            // TPM
            case "Receptions_Count":
                return (long) rows(db, "ARA.TPM/_TPM_Reception").size();
            case "WorkOrder_NewPM_Count":
                return count(db, WO, "wooPMCMEMStr=PM", "wooStateTny=1");
            case "WorkOrder_Done_Count":
                return count(db, WO, "wooStateTny=4,5");
            case "Instrument_Count":
                return (long) rows(db, "ARA.TPM/_TPM_InstData").size();
            case "WorkOrder_ByYear_Count":
            case "WorkOrder_ByYear_HP":
                return byPeriod(db, false, null, fn.endsWith("HP"));
            case "WorkOrder_ByMonth_Count":
            case "WorkOrder_ByMonth_HP":
                return byPeriod(db, true, b.get("year"), fn.endsWith("HP"));
            case "Receptions_Last24Hour_Count":
                return lastDay(db, "rcpCreateDateDtm", rows(db, "ARA.TPM/_TPM_Reception"));
            case "Instrument_ByType_Count": {
                List<Object> out = new ArrayList<>();
                for (Map.Entry<String, Object> e : groupInst(db, "insintVCodeInt").entrySet()) out.add(Util.obj("N", e.getKey(), "C", e.getValue()));
                return out;
            }
            case "Instrument_ByLocation_Count":
                return pie(group(db, "ARA.TPM/_TPM_InstData", "indlocVCodeInt", null, null));
            case "WorkOrder_ByType_Count":
                return pie(group(db, WO, "wooPMCMEMStr", null, null));
            case "WorkOrder_ByType_HP":
                return pie(group(db, WO, "wooPMCMEMStr", "HP", null));
            case "WorkOrder_ByType_Cost":
                return pie(group(db, WO, "wooPMCMEMStr", "wooPersonFeeBig", null));
            case "WorkOrder_ByDelayCause_Done_Count":
                return pie(group(db, WO, "woodlcVCodeInt", null, "wooStateTny=4,5"));
            case "WorkOrder_ByDelayCause_Canceled_Count":
                return pie(group(db, WO, "woodlcVCodeInt", null, "wooStateTny=6"));
            case "WorkOrder_ByLevelCode_Count":
                return pie(group(db, WO, "woojbcVCodeInt", null, null));
            case "GetLocationList": {
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> r : rows(db, "ARA.Coding/_Coding_Location")) {
                    Object lat = find(r, "Latitude"), lon = find(r, "Longitude");
                    if (lat != null && lon != null)
                        out.add(Util.obj("locLatitudeFlt", lat, "locLongitudeFlt", lon, "locNameStr", Modules.label(r)));
                }
                return out;
            }
            case "Failure_FailureMode_Count":
                return group(db, FAILURE, "faiModeInt", null, null);
            case "Failure_FailureMechanism_Count":
                return group(db, FAILURE, "faiMechanismInt", null, null);
            case "Failure_FailureCauses_Count":
                return group(db, FAILURE, "faiCauseInt", null, null);
            case "Failure_DetectionMethod_Count":
                return group(db, FAILURE, "faiDetectionMethodInt", null, null);
            case "Failure_ImpactOnPlantSafety_Count":
                return pie(group(db, FAILURE, "faiImpactOnPlantSafetyInt", null, null));
            case "Failure_ImpactOnPlantOperations_Count":
                return pie(group(db, FAILURE, "faiImpactOnPlantOperationsInt", null, null));
            case "Failure_ImpactOnEquipmentFunction_Count":
                return pie(group(db, FAILURE, "faiImpactOnEquipmentFunctionInt", null, null));
            case "Failure_OperatingConditionAtFailure_Count":
                return pie(group(db, FAILURE, "faiOperatingConditionAtFailInt", null, null));
            case "Failure_VS_NoFailure": {
                long all = rows(db, "ARA.TPM/_TPM_Reception").size(), done = rows(db, FAILURE).size();
                return pie(new TreeMap<>(Util.obj("تحلیل شده", done, "تحلیل نشده", Math.max(0, all - done))));
            }
            // Chicken
            case "Fatality_Count_Current":
                return fatality(db, b, true).values().stream().mapToLong(v -> (Long) v).sum();
            case "GetCycleFatalityByDate": {
                Map<String, Object> out = new TreeMap<>();
                for (Map<String, Object> r : rows(db, "IGS.Chicken/_FatalityBLL"))
                    if (current(db, r)) out.merge(Util.text(r.get("fltDateStr")), deaths(r), (x, y) -> (Long) x + (Long) y);
                return out;
            }
            case "GetFatalityByCycle_Count":
                return byCycle(db, false);
            case "GetFatalityByCycle_Percent":
                return byCycle(db, true);
            case "GetFatalityByCyclePercent": {
                Map<String, Object> p = byCycle(db, true);
                double best = Boolean.TRUE.equals(b.get("max")) ? -1 : Double.MAX_VALUE;
                for (Object v : p.values())
                    best = Boolean.TRUE.equals(b.get("max")) ? Math.max(best, Util.dbl(v)) : Math.min(best, Util.dbl(v));
                return p.isEmpty() ? (Object) 0L : whole(best);
            }
            case "Fatality_Percent_Avg": {
                Map<String, Object> p = byCycle(db, true);
                double s = 0;
                for (Object v : p.values()) s += Util.dbl(v);
                return p.isEmpty() ? (Object) 0L : whole(s / p.size());
            }
            case "GetFatalityBySalon_Count":
                return fatality(db, b, Boolean.TRUE.equals(b.get("current")));
            case "GetSensorValues":
                // no call the client makes stores sensor readings, so there are none to chart
                return new TreeMap<String, Object>();
            // Ostrich
            case "Ostrich_Count_Movalled":
            case "Ostrich_Count_PishMovalled": {
                long n = 0;
                for (Map<String, Object> r : rows(db, "IGS.Ostrich/_OST_Ostrich"))
                    if (Util.text(r.get("ostStateTny")).equals("1") && Util.text(r.get("ostGenderTny")).equals(Util.text(b.get("ostGenderTny")))
                            && (ageYears(r) >= 2) == fn.equals("Ostrich_Count_Movalled")) n++;
                return n;
            }
            case "Egg_Count":
                return count(db, "IGS.Ostrich/_OST_Egg", "eggStateTny=" + Util.text(b.get("eggStateTny")));
            case "Pan_Count": {
                Set<String> used = new LinkedHashSet<>();
                for (Map<String, Object> r : rows(db, "IGS.Ostrich/_OST_Ostrich"))
                    if (Util.text(r.get("ostStateTny")).equals("1")) used.add(Util.text(r.get("ostpanVCodeInt")));
                long n = 0;
                for (Map<String, Object> p : rows(db, "IGS.Ostrich/_OST_PAN"))
                    if (used.contains(Util.text(p.get("panVCodeInt"))) == Boolean.TRUE.equals(b.get("active"))) n++;
                return n;
            }
            case "Ostrich_Count_ByAge": {
                Map<String, Map<String, Object>> out = new TreeMap<>();
                for (Map<String, Object> r : rows(db, "IGS.Ostrich/_OST_Ostrich")) {
                    String age = Long.toString(ageYears(r));
                    Map<String, Object> row = out.computeIfAbsent(age, k -> Util.obj("age", k, "current", 0L, "sale", 0L, "loss", 0L));
                    String s = Util.text(r.get("ostStateTny")), col = s.equals("1") ? "current" : s.equals("2") ? "sale" : s.equals("4") ? "loss" : null;
                    if (col != null) row.put(col, (Long) row.get(col) + 1);
                }
                return new ArrayList<>(out.values());
            }
            case "Egg_Count_ByState": {
                Map<String, Map<String, Object>> out = new TreeMap<>();
                for (Map<String, Object> r : rows(db, "IGS.Ostrich/_OST_Egg")) {
                    String d = Modules.dateOf(r, db.table("IGS.Ostrich/_OST_Egg"));
                    String type = labelEgg(Util.text(r.get("eggStateTny")));
                    Map<String, Object> row = out.computeIfAbsent(type, k -> Util.obj("type", k, "year1", 0L, "year2", 0L));
                    String thisYear = Util.jalali(LocalDateTime.now()).substring(0, 4);
                    String col = d != null && d.startsWith(thisYear) ? "year1" : "year2";
                    row.put(col, (Long) row.get(col) + 1);
                }
                return new ArrayList<>(out.values());
            }
            case "Egg_Count_ByAge": {
                Map<String, Map<String, Object>> out = new TreeMap<>();
                for (Map<String, Object> r : rows(db, "IGS.Ostrich/_OST_Egg")) {
                    if (!Util.text(r.get("eggStateTny")).equals("2")) continue;
                    String d = Util.jdate(r.get("eggIncubatorDateStr"));
                    Long from = Util.jminutes(d), now = Util.jminutes(Util.jalali(LocalDateTime.now()));
                    long age = from == null ? 0 : (now - from) / 1440;
                    Map<String, Object> row = out.computeIfAbsent(d == null ? UNKNOWN : d, k -> Util.obj("date", k, "age", age, "n", 0L));
                    row.put("n", (Long) row.get("n") + 1);
                }
                return new ArrayList<>(out.values());
            }
            case "Pan_Top10":
                return panTop(db, b);
        }
        return null;
    }

    static List<String> list3(String a, String b, String c) {
        List<String> out = new ArrayList<>();
        out.add(a);
        out.add(b);
        out.add(c);
        out.removeIf(x -> x == null);
        return out;
    }

    static Object find(Map<String, Object> r, String part) {
        for (Map.Entry<String, Object> e : r.entrySet())
            if (e.getKey().contains(part) && Util.dbl(e.getValue()) != 0) return e.getValue();
        return null;
    }

    /** TPM equipment per type of its instrument. */
    static Map<String, Object> groupInst(Db db, String field) {
        Table inst = db.table("ARA.Coding/_Coding_Instrument"), data = db.table("ARA.TPM/_TPM_InstData");
        Map<String, Object> out = new TreeMap<>();
        for (Map<String, Object> r : data.rows) {
            Map<String, Object> i = inst.row(Util.get(r, "indinsVCodeInt"));
            String k = i == null ? UNKNOWN : labelOf(db, inst, field, i);
            out.put(k, (Long) out.getOrDefault(k, 0L) + 1);
        }
        return out;
    }

    // Chicken: deaths are the fltCountSalon1..5Int of a mortality row; a row's cycle is the one current when it was stored.

    static long deaths(Map<String, Object> r) {
        long n = 0;
        for (int i = 1; i <= 5; i++) n += num(r.get("fltCountSalon" + i + "Int"));
        return n;
    }

    static boolean current(Db db, Map<String, Object> r) {
        Object cur = db.table("IGS.Chicken/_CHK_MainClass").settings.get("CurrentCycle");
        return cur != null && Util.text(cur).equals(Util.text(r.get("fltcycNumberInt")));
    }

    static Map<String, Object> fatality(Db db, Map<String, Object> b, boolean currentOnly) {
        Map<String, Object> out = new TreeMap<>();
        for (Map<String, Object> r : rows(db, "IGS.Chicken/_FatalityBLL"))
            if (!currentOnly || current(db, r))
                for (int i = 1; i <= 5; i++) out.merge(Integer.toString(i), num(r.get("fltCountSalon" + i + "Int")), (x, y) -> (Long) x + (Long) y);
        return out;
    }

    /** Deaths per cycle, or their percentage of the chickens bought in that cycle. */
    static Map<String, Object> byCycle(Db db, boolean percent) {
        Map<String, Object> dead = new TreeMap<>(), bought = new TreeMap<>();
        for (Map<String, Object> r : rows(db, "IGS.Chicken/_FatalityBLL"))
            dead.merge(Util.text(r.get("fltcycNumberInt")), deaths(r), (x, y) -> (Long) x + (Long) y);
        for (Map<String, Object> r : rows(db, "IGS.Chicken/_BuyBLL"))
            bought.merge(Util.text(r.get("buycycNumberInt")), num(find(r, "Count")), (x, y) -> (Long) x + (Long) y);
        dead.remove("");
        if (!percent) return dead;
        Map<String, Object> out = new TreeMap<>();
        for (Map.Entry<String, Object> e : dead.entrySet()) {
            long all = num(bought.get(e.getKey()));
            if (all > 0) out.put(e.getKey(), whole((Long) e.getValue() * 100.0 / all));
        }
        return out;
    }

    static long ageYears(Map<String, Object> r) {
        Long born = Util.jminutes(r.get("ostHitchDateStr"));
        if (born == null) born = Util.jminutes(r.get("ostBuyDateStr"));
        Long now = Util.jminutes(Util.jalali(LocalDateTime.now()));
        return born == null ? 0 : Math.max(0, (now - born) / 1440 / 365);
    }

    static String labelEgg(String state) {
        switch (state) {
            case "1": return "جدید";
            case "2": return "در دستگاه";
            case "3": return "جوجه شده";
            case "4": return "فروخته شده";
            case "5": return "تلف شده";
            default: return UNKNOWN;
        }
    }

    /** Pens by eggs laid: panCodeInt, ost (living ostriches), all, loss, hitch, saled. */
    static List<Object> panTop(Db db, Map<String, Object> b) {
        List<Map<String, Object>> out = new ArrayList<>();
        String thisYear = Util.jalali(LocalDateTime.now()).substring(0, 4);
        Table eggs = db.table("IGS.Ostrich/_OST_Egg");
        for (Map<String, Object> p : rows(db, "IGS.Ostrich/_OST_PAN")) {
            String pan = Util.text(p.get("panVCodeInt"));
            long ost = 0, all = 0, loss = 0, hitch = 0, saled = 0;
            for (Map<String, Object> o : rows(db, "IGS.Ostrich/_OST_Ostrich"))
                if (pan.equals(Util.text(o.get("ostpanVCodeInt"))) && Util.text(o.get("ostStateTny")).equals("1")) ost++;
            for (Map<String, Object> e : eggs.rows) {
                if (!pan.equals(Util.text(e.get("eggpanVCodeInt")))) continue;
                String d = Modules.dateOf(e, eggs);
                if (Boolean.TRUE.equals(b.get("current")) && (d == null || !d.startsWith(thisYear))) continue;
                all++;
                String s = Util.text(e.get("eggStateTny"));
                if (s.equals("5")) loss++;
                if (s.equals("3")) hitch++;
                if (s.equals("4")) saled++;
            }
            out.add(Util.obj("panCodeInt", p.get("panCodeInt"), "ost", ost, "all", all, "loss", loss, "hitch", hitch, "saled", saled));
        }
        boolean best = !Boolean.FALSE.equals(b.get("best"));
        out.sort(Comparator.comparing((Map<String, Object> m) -> (Long) m.get("all")));
        if (best) java.util.Collections.reverse(out);
        long n = b.get("n") == null ? 10 : num(b.get("n"));
        return new ArrayList<>(out.subList(0, (int) Math.min(n, out.size())));
    }
}

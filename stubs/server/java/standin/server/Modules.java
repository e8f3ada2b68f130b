// Stand-in server for the client's tests and runs, built from the client's protocol; not the product's server.
package standin.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The generic module protocol: one table per service path (server.md 3.1-3.9). */
final class Modules {
    /** Body members that are paging, filter or export parameters, never record fields. */
    static final Set<String> PARAMS = new HashSet<>(Arrays.asList("args", "p", "startindex", "pagesize", "sort", "orderby",
            "width_caption", "colname_width_caption", "searchtext", "mnlvcodeint"));

    /** path, function, field=value set on the rows an insert or change writes ("now" = current time). */
    static final String[] ON_WRITE = {
            "ARA.TPM/_TPM_Reception StartDoing rcpStateTny=5 rcpStartDateDtm=now",
            "ARA.TPM/_TPM_Reception EndSuccessful rcpStateTny=6 rcpEndDateDtm=now",
            "ARA.TPM/_TPM_WorkOrder insert wooStateTny=1 wooPMCMEMStr=PM",
            "ARA.TPM/_TPM_WorkOrder insertCM wooStateTny=1 wooPMCMEMStr=CM",
            "ARA.TPM/_TPM_WorkOrder insertEM wooStateTny=1 wooPMCMEMStr=EM",
            "ARA.TPM/_TPM_WorkOrder insertCMandDO wooStateTny=5 wooPMCMEMStr=CM",
            "ARA.TPM/_TPM_WorkOrder UpdateDoing wooStateTny=4",
            "ARA.TPM/_TPM_WorkOrder UpdateDoingByPerformer wooStateTny=4",
            "ARA.TPM/_TPM_WorkOrder UpdateNotDoing wooStateTny=6",
            "ARA.TPM/_TPM_WorkOrder SetStateToStart wooStateTny=1",
            "IGS.Ostrich/_OST_Egg insert eggStateTny=1",
            "IGS.Ostrich/_OST_Egg updateIncubator eggStateTny=2",
            "IGS.Ostrich/_OST_Egg updateHitch eggStateTny=3",
            "IGS.Ostrich/_OST_Egg updateSale eggStateTny=4",
            "IGS.Ostrich/_OST_Egg updateLoss eggStateTny=5",
            "IGS.Ostrich/_OST_Ostrich insertBuy ostStateTny=1",
            "IGS.Ostrich/_OST_Ostrich updateSale ostStateTny=2",
            "IGS.Ostrich/_OST_Ostrich updateKill ostStateTny=3",
            "IGS.Ostrich/_OST_Ostrich updateLoss ostStateTny=4",
    };

    /** path, list variant, body flag (member=value or -), field=allowed values. */
    static final String[] ON_READ = {
            "ARA.TPM/_TPM_WorkOrder FillGrid New=true wooStateTny=1,2,3,4",
            "ARA.TPM/_TPM_WorkOrder FillGrid New=false wooStateTny=5,6",
            "ARA.TPM/_TPM_WorkOrder FillGridNewPM - wooPMCMEMStr=PM",
            "IGS.Ostrich/_OST_Egg FillGrid isnew=true eggStateTny=1",
            "IGS.Ostrich/_OST_Egg FillGrid isnew=false eggStateTny=2",
            "IGS.Ostrich/_OST_Egg FillGrid_Old - eggStateTny=3,4,5",
            "IGS.Ostrich/_OST_Ostrich FillGrid_Active - ostStateTny=1",
            "IGS.Ostrich/_OST_Ostrich FillGrid_Meat - ostStateTny=3",
            "IGS.Ostrich/_OST_Ostrich FillGrid_Old - ostStateTny=2,4",
    };

    /** path, list function, source path, body member, source field, optional field=allowed values: lists kept in another table. */
    static final String[] OTHER_TABLE = {
            "ARA.Accounting/_ACC_BuyFactor FillGridEnters ARA.Goods/_STR_Enter facVCodeInt stnfacVCodeInt",
            "ARA.Accounting/_ACC_SaleFactor FillGridExits ARA.Goods/_STR_Exit facVCodeInt stnfacVCodeInt",
            "ARA.Coding/_Coding_InstType FillGridJobCards ARA.TPM/_TPB_JobCard intVCodeInt intVCodeInt",
            "IGS.Ostrich/_OST_PAN FillGridOst IGS.Ostrich/_OST_Ostrich panVCodeInt ostpanVCodeInt ostStateTny=1",
            "IGS.Ostrich/_OST_PAN FillGridByOst IGS.Ostrich/_OST_Egg panVCodeInt eggpanVCodeInt",
            "ARA.TPM/_TPM_InstData FillGridWorkOrder_Opens ARA.TPM/_TPM_WorkOrder insVCodeInt wooinsVCodeInt wooStateTny=1,2,3,4",
            "ARA.TPM/_TPM_InstData FillGridWorkOrder_Closed ARA.TPM/_TPM_WorkOrder insVCodeInt wooinsVCodeInt wooStateTny=5,6",
            "ARA.TPM/_TPM_Reception GetReceptBuyFactor ARA.TPM/_TPM_WorkOrder rcpVCodeInt woorcpVCodeInt",
    };

    static Object handle(Db db, Db.Call c) {
        Table t = db.table(c.path);
        String fn = c.fn, f = fn.toLowerCase();
        Object r = Dash.handle(db, c, t);
        if (r != null) return r;
        for (String rule : OTHER_TABLE) {
            String[] p = rule.split(" ");
            if (p[0].equals(t.path) && p[1].equalsIgnoreCase(fn)) {
                Table src = db.table(p[2]);
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> row : src.rows)
                    if (Util.text(Util.get(row, p[4])).equals(Util.text(c.body.get(p[3]))) && (p.length < 6 || allowed(row, p[5])))
                        rows.add(row);
                return page(db, src, rows, c.body);
            }
        }
        if (f.startsWith("file_")) return files(db, c, t, f);
        if (f.contains("comboboxvalues") || f.equals("fillgridselector") || f.equals("getremainedworkorders"))
            return selector(db, c, t, f);
        if (f.equals("insertallremained")) return insertRemained(db, c, t);
        if (f.equals("insertdefault")) return insertDefault(db, c, t);
        if (f.contains("orupdate")) {
            Map<String, Object> rec = record(t, c.body);
            Object k = rec.containsKey(t.key) ? rec.get(t.key) : c.body.get(t.key);
            if (t.row(k) == null) return insert(db, c, t);
            return change(db, c, t);
        }
        if (t.path.equals(STORE_GOODS) && f.equals("insertfull") && c.body.get("g") instanceof Map) {
            // the full form brings a new goods: it goes to the goods table and the store item links to it
            Map<String, Object> g = (Map<String, Object>) c.body.get("g"), goods = new LinkedHashMap<>();
            for (String k : new ArrayList<>(g.keySet()))
                if (k.startsWith("gds")) goods.put(k, g.remove(k));
            Db.Call one = new Db.Call();
            one.fn = "insert";
            one.session = c.session;
            one.body.put("g", goods);
            g.put("sgdgdsVCodeInt", insert(db, one, db.table("ARA.Coding/_Coding_Goods")));
        }
        if (f.startsWith("insert")) return insert(db, c, t);
        if (f.startsWith("delete")) return delete(db, c, t);
        if (f.equals("find")) {
            List<Object> out = new ArrayList<>();
            Map<String, Object> row = t.row(keyValue(t, c.body));
            // _STR_MoveGoods names its line as gdsVCodeInt
            if (row == null && t.path.equals("ARA.Goods/_STR_MoveGoods")) row = t.row(c.body.get("gdsVCodeInt"));
            if (row != null) out.add(view(db, t, row, 0));
            return out;
        }
        if (f.startsWith("fillgridlog")) {
            Object k = keyValue(t, c.body);
            // some services name the record key after another entity (Coding_Contact sends gdsVCodeInt)
            for (Map.Entry<String, Object> e : c.body.entrySet())
                if (k == null && Util.isVCode(e.getKey())) k = e.getValue();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> l : db.table(Db.LOG).rows)
                if (t.path.equals(l.get("logPath")) && Util.text(l.get("key1")).equals(Util.text(k)))
                    rows.add(l);
            return page(db, db.table(Db.LOG), rows, c.body);
        }
        if (f.startsWith("fillgridstatelog")) {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> s : t.stateLog)
                if (Util.text(s.get("key1")).equals(Util.text(keyValue(t, c.body)))) out.add(new LinkedHashMap<>(s));
            return out;
        }
        if (f.contains("count")) return (long) select(db, t, c.body, variant(fn)).size();
        if (f.startsWith("fillgrid") || f.startsWith("get") || f.startsWith("find"))
            return page(db, t, select(db, t, c.body, variant(fn)), c.body);
        return change(db, c, t);
    }

    /** The list function a count or export belongs to: GetCount_Old -> FillGrid_Old, FillGrid_ExcelNewPM -> FillGridNewPM. */
    static String variant(String fn) {
        String v = fn.replace("GetCount", "FillGrid").replace("_Excel", "").replace("Excel", "").replace("_PDF", "").replace("PDF", "");
        return v.startsWith("FillGrid") ? v : "FillGrid";
    }

    static boolean allowed(Map<String, Object> row, String rule) {
        String[] kv = rule.split("=");
        return Arrays.asList(kv[1].split(",")).contains(Util.text(Util.get(row, kv[0])));
    }

    /** path, body member=record field: flat parameters stored under the record's own field names. */
    static final String[] ALIAS = {
            "ARA.DMS/_DMS_File fileDocID=filDocIDStr fileName=filNameStr fileKeywords=filKeywordsStr",
    };

    /** The record of an insert or update: the single object member, else all members but the key and parameters. */
    static Map<String, Object> record(Table t, Map<String, Object> body) {
        Map<String, Object> rec = new LinkedHashMap<>();
        for (Object v : body.values())
            if (v instanceof Map) rec.putAll((Map<String, Object>) v);
        for (Map.Entry<String, Object> e : body.entrySet()) {
            String k = e.getKey();
            if (e.getValue() instanceof Map || PARAMS.contains(k.toLowerCase()) || t.isKey(k) || k.equals("g")) continue;
            rec.putIfAbsent(k, e.getValue());
        }
        for (String rule : ALIAS)
            if (rule.startsWith(t.path + " "))
                for (String kv : rule.substring(t.path.length() + 1).split(" "))
                    if (rec.containsKey(kv.split("=")[0])) rec.put(kv.split("=")[1], rec.remove(kv.split("=")[0]));
        return rec;
    }

    /** The key named in a body: the table's key member, else the first xxxVCode member. */
    static Object keyValue(Table t, Map<String, Object> body) {
        for (Map.Entry<String, Object> e : body.entrySet())
            if (t.isKey(e.getKey())) return e.getValue();
        for (Object v : body.values())
            if (v instanceof Map && ((Map<String, Object>) v).containsKey(t.key)) return ((Map<String, Object>) v).get(t.key);
        if (t.key == null)
            for (Map.Entry<String, Object> e : body.entrySet())
                if (Util.isVCode(e.getKey()) && !e.getKey().equalsIgnoreCase("mnlVCodeInt")) {
                    t.key = e.getKey();
                    return e.getValue();
                }
        return null;
    }

    static List<Object> keys(Object v) {
        List<Object> out = new ArrayList<>();
        if (v instanceof List) out.addAll((List<Object>) v);
        else if (v != null && Util.num(v) != null) out.add(v);
        return out;
    }

    static void applyWrite(Table t, String fn, Map<String, Object> row) {
        for (String rule : ON_WRITE) {
            String[] p = rule.split(" ");
            if (!p[0].equals(t.path) || !p[1].equals(fn)) continue;
            for (int i = 2; i < p.length; i++) {
                String[] kv = p[i].split("=");
                Long n = Util.num(kv[1]);
                row.put(kv[0], kv[1].equals("now") ? Util.now() : n != null ? (Object) n : kv[1]);
            }
        }
    }

    /** Records a change of any ...StateTny field in the table's state history. */
    static void stateChange(Db db, Db.Call c, Table t, Map<String, Object> row, Map<String, Object> before, Object desc) {
        for (Map.Entry<String, Object> e : row.entrySet())
            if (e.getKey().endsWith("StateTny") && !Util.text(e.getValue()).equals(Util.text(before.get(e.getKey())))) {
                Map<String, Object> s = new LinkedHashMap<>();
                s.put("stlVCodeLng", (long) t.stateLog.size() + 1);
                s.put("stlCreateDateDtm", Util.now());
                s.put("stlFromState", Util.num(before.get(e.getKey())));
                s.put("stlToState", Util.num(e.getValue()));
                s.put("stlDescStr", desc == null ? "" : desc.toString());
                s.put("stlWorkflowIDInt", (long) t.stateLog.size() + 1);
                s.put("usrInfoStr", db.userInfo(c.usr()));
                s.put("key1", row.get(t.key));
                t.stateLog.add(s);
            }
    }

    static Object insert(Db db, Db.Call c, Table t) {
        if (t.key == null) t.key = "VCodeInt";
        Map<String, Object> row = record(t, c.body);
        Object given = row.get(t.key);
        long k = Util.num(given) != null && Util.num(given) > 0 && t.row(given) == null ? Util.num(given) : t.newKey();
        row.put(t.key, k);
        if (t.viewKey != null) row.put(t.viewKey, k);
        Long mnl = Util.num(c.body.get("mnlVCodeInt"));
        if (mnl != null && mnl > 0 && !t.isKey("mnlVCodeInt")) row.putIfAbsent(t.prefix() + "mnlVCodeInt", mnl);
        row.putIfAbsent(t.prefix() + "CreateDateDtm", Util.now());
        Object cycle = db.table("IGS.Chicken/_CHK_MainClass").settings.get("CurrentCycle");
        if (t.system().equals("IGS.Chicken") && cycle != null && !t.path.endsWith("_CycleBLL"))
            row.putIfAbsent(t.prefix() + "cycNumberInt", Util.num(cycle));
        if (t.path.equals("ARA.TPM/_TPM_Reception"))
            row.put("rcpStateTny", Util.text(c.body.get("start")).equals("1") ? 3L : 1L);
        applyWrite(t, c.fn, row);
        t.rows.add(row);
        // a job card is of the equipment type of its periods
        Map<String, Object> card = t.path.equals("ARA.TPM/_TPB_JobCardPeriod") ? db.table("ARA.TPM/_TPB_JobCard").row(row.get("jbpjbcVCodeInt")) : null;
        if (card != null) card.putIfAbsent("intVCodeInt", row.get("jbpintVCodeInt"));
        stateChange(db, c, t, row, new LinkedHashMap<>(), "");
        if (t.path.equals("ARA.TPM/_TPM_Reception") && c.body.get("wooVCodeInts") instanceof List)
            attach(db, (List<Object>) c.body.get("wooVCodeInts"), k, c.body.get("wooPriorityTny"));
        db.log(c, t, c.fn, k);
        return k;
    }

    /** Work orders joined to a reception. */
    static int attach(Db db, List<Object> wos, Object rcp, Object priority) {
        int n = 0;
        Table wo = db.table("ARA.TPM/_TPM_WorkOrder");
        for (Object w : wos) {
            Map<String, Object> row = wo.row(w);
            if (row == null) continue;
            row.put("woorcpVCodeInt", Util.num(rcp));
            if (priority != null) row.put("wooPriorityTny", priority);
            n++;
        }
        return n;
    }

    /** update / Update / Set... / StartDoing ...: merges the body into the rows it names; answers the number changed. */
    static Object change(Db db, Db.Call c, Table t) {
        String f = c.fn.toLowerCase();
        if (t.path.equals("ARA.TPM/_TPM_WorkOrder") && f.equals("setreception"))
            return (long) attach(db, keys(c.body.get("wooVCodeInts")), c.body.get("rcpVCodeInt"), c.body.get("wooPriorityTny"));
        List<Object> ks = keys(keyValue(t, c.body));
        Map<String, Object> rec = record(t, c.body);
        if (t.path.equals("ARA.Goods/_STR_MoveGoods") && rec.containsKey("Value")) {
            rec.put("stgExitValueFlt", rec.remove("Value"));
            rec.put("stgDescStr", rec.remove("Desc"));
        }
        if (ks.isEmpty() || t.key == null) {
            if (!f.startsWith("set")) return 0L;
            t.settings.putAll(rec);
            return (long) rec.size();
        }
        long n = 0;
        for (Object k : ks) {
            Map<String, Object> row = t.row(k);
            if (row == null) continue;
            Map<String, Object> before = new LinkedHashMap<>(row);
            for (Map.Entry<String, Object> e : rec.entrySet()) {
                if (e.getKey().equals("desc")) continue;
                String name = Util.field(row, e.getKey());
                row.put(name == null ? e.getKey() : name, e.getValue());
            }
            if (f.equals("disconnect")) row.remove("woorcpVCodeInt");
            if (t.path.equals("IGS.Ostrich/_OST_Egg") && f.equals("updatehitch")) hatch(db, c, row);
            applyWrite(t, c.fn, row);
            stateChange(db, c, t, row, before, c.body.get("desc"));
            db.log(c, t, c.fn, row.get(t.key));
            n++;
        }
        return n;
    }

    static Object delete(Db db, Db.Call c, Table t) {
        long n = 0;
        for (Object k : keys(keyValue(t, c.body))) {
            Map<String, Object> row = t.row(k);
            if (row == null) continue;
            t.rows.remove(row);
            db.log(c, t, c.fn, row.get(t.key));
            n++;
        }
        return n;
    }

    /** Adds one row for every master record not linked yet (TPM equipment of a type, HR persons). */
    static Object insertRemained(Db db, Db.Call c, Table t) {
        boolean inst = t.path.equals("ARA.TPM/_TPM_InstData");
        Table src = db.table(inst ? "ARA.Coding/_Coding_Instrument" : "ARA.Coding/_Coding_Person");
        String link = inst ? "indinsVCodeInt" : "prdprsVCodeInt";
        Set<String> linked = new HashSet<>();
        for (Map<String, Object> r : t.rows) linked.add(Util.text(Util.get(r, link)));
        Map<String, Object> filter = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : c.body.entrySet())
            if (!(e.getValue() instanceof Map)) filter.put(e.getKey(), e.getValue());
        long n = 0;
        for (Map<String, Object> s : select(db, src, filter, "FillGridBy")) {
            if (linked.contains(Util.text(s.get(src.key)))) continue;
            Db.Call one = new Db.Call();
            one.fn = "insert";
            one.session = c.session;
            one.body = new LinkedHashMap<>(c.body);
            Map<String, Object> g = new LinkedHashMap<>();
            if (c.body.get("g") instanceof Map) g.putAll((Map<String, Object>) c.body.get("g"));
            g.put(link, s.get(src.key));
            one.body.put("g", g);
            insert(db, one, t);
            n++;
        }
        return n;
    }

    /** A hatched egg becomes a chick in the ostrich list, with the code, pen and gender the hatch names. */
    static void hatch(Db db, Db.Call c, Map<String, Object> egg) {
        Db.Call one = new Db.Call();
        one.fn = "insertBuy";
        one.session = c.session;
        one.path = "IGS.Ostrich/_OST_Ostrich";
        one.body = Util.obj("g", Util.obj("ostCodeInt", c.body.get("ostCodeInt"), "ostpanVCodeInt", c.body.get("ostpanVCodeInt"),
                "ostGenderTny", c.body.get("ostGenderTny"), "ostDescStr", c.body.get("ostDescStr"),
                "ostHitchDateStr", c.body.get("eggHitchDateStr"), "osteggVCodeInt", egg.get("eggVCodeInt")));
        insert(db, one, db.table(one.path));
    }

    /** Ostrich slaughter: one part row per part type, with its default weight and price per kg. */
    static Object insertDefault(Db db, Db.Call c, Table t) {
        long n = 0;
        for (Map<String, Object> m : db.table("IGS.Ostrich/_OST_MeatType").rows) {
            Db.Call one = new Db.Call();
            one.fn = "insert";
            one.session = c.session;
            one.path = c.path;
            one.body = Util.obj("g", Util.obj("odtostVCodeInt", c.body.get("ostVCodeInt"), "odtmttVCodeInt", m.get("mttVCodeInt"),
                    "odtWeightKGFlt", m.get("mttDefaultWeightFlt"), "odtPricePerKGInt", m.get("mttDefaultPricePerKGInt")));
            insert(db, one, t);
            n++;
        }
        return n;
    }

    /** Rows of a table that match a list body: own key, master, links, flags, mnlVCodeInt scope and the args/p filters. */
    static List<Map<String, Object>> select(Db db, Table t, Map<String, Object> body, String variant) {
        boolean by = variant.contains("By");
        Map<String, String> links = new LinkedHashMap<>();
        Map<String, Object> flags = new LinkedHashMap<>();
        Long own = null;
        for (Map.Entry<String, Object> e : body.entrySet()) {
            String k = e.getKey();
            Object v = e.getValue();
            if (PARAMS.contains(k.toLowerCase()) || v instanceof Map || v instanceof List || v == null) continue;
            Long n = Util.num(v);
            if (t.isKey(k)) {
                if (n != null && n > 0) own = n;
            } else if (Util.isVCode(k)) {
                if (n == null || n <= 0) continue;
                String field = t.link(k);
                boolean enforce = by || k.equalsIgnoreCase(t.fillMaster);
                if (field == null && enforce) field = t.prefix() + k;
                if (field != null) links.put(field, Util.text(v));
            } else if (!Util.text(v).isEmpty() && !Util.text(v).equals("-1") && t.has(k)) flags.put(k, Util.text(v));
        }
        Long mnl = t.isKey("mnlVCodeInt") ? null : Util.num(body.get("mnlVCodeInt"));
        List<String[]> reads = new ArrayList<>();
        for (String rule : ON_READ) {
            String[] p = rule.split(" ");
            if (p[0].equals(t.path) && p[1].equalsIgnoreCase(variant)
                    && (p[2].equals("-") || Util.text(body.get(p[2].split("=")[0])).equals(p[2].split("=")[1])))
                reads.add(p);
        }
        Object args = body.containsKey("args") ? body.get("args") : body.get("p");
        List<Map<String, Object>> out = new ArrayList<>();
        rows:
        for (Map<String, Object> row : t.rows) {
            if (own != null && !Util.text(row.get(t.key)).equals(own.toString())) continue;
            for (Map.Entry<String, String> l : links.entrySet())
                if (!Util.text(Util.get(row, l.getKey())).equals(l.getValue())) continue rows;
            for (Map.Entry<String, Object> fl : flags.entrySet()) {
                String name = Util.field(row, fl.getKey());
                if (name != null && !Util.text(row.get(name)).equals(fl.getValue())) continue rows;
            }
            if (mnl != null && mnl > 0) {
                Object m = Util.get(row, t.prefix() + "mnlVCodeInt");
                if (m != null && !Util.text(m).equals(mnl.toString())) continue;
            }
            for (String[] p : reads)
                if (!allowed(row, p[3])) continue rows;
            if (matches(row, args, t)) out.add(row);
        }
        return out;
    }

    /** The args / p filter list: SearchText, from/to dates, code ranges and field equality. */
    static boolean matches(Map<String, Object> row, Object args, Table t) {
        if (!(args instanceof List)) return true;
        for (Object o : (List<Object>) args) {
            if (!(o instanceof Map)) continue;
            Map<String, Object> kv = (Map<String, Object>) o;
            String key = Util.text(kv.get("Key")), value = Util.text(kv.get("Value")).trim();
            if (value.isEmpty()) continue;
            String k = key.toLowerCase();
            if (k.equals("searchtext")) {
                boolean hit = false;
                for (Object v : row.values())
                    if (!(v instanceof Map) && !(v instanceof List) && Util.text(v).toLowerCase().contains(value.toLowerCase())) hit = true;
                if (!hit) return false;
            } else if (k.equals("fromdate") || k.equals("fomdate") || k.equals("todate")) {
                String d = dateOf(row, t), v = Util.jdate(value);
                if (d == null || v == null) continue;
                if (k.equals("todate") ? d.compareTo(v) > 0 : d.compareTo(v) < 0) return false;
            } else if (k.endsWith("_from") || k.endsWith("_to")) {
                Object v = Util.get(row, key.substring(0, key.lastIndexOf('_')));
                if (v == null) continue;
                double a = Util.dbl(v), b = Util.dbl(value);
                if (k.endsWith("_from") ? a < b : a > b) return false;
            } else {
                String name = Util.field(row, key);
                if (name != null && !Util.text(row.get(name)).equals(value)) return false;
            }
        }
        return true;
    }

    /** The row's date as Jalali yyyy/MM/dd: its first ...Date...Str value, else its creation time. */
    static String dateOf(Map<String, Object> row, Table t) {
        for (Map.Entry<String, Object> e : row.entrySet())
            if (e.getKey().contains("Date") && e.getKey().endsWith("Str") && Util.jdate(e.getValue()) != null)
                return Util.jdate(e.getValue());
        return Util.jalali(Util.iso(Util.get(row, t.prefix() + "CreateDateDtm")));
    }

    /** One page (startIndex, pageSize; 0 = all) of copies with RowNum and the names of linked records. */
    static List<Object> page(Db db, Table t, List<Map<String, Object>> rows, Map<String, Object> body) {
        long start = Math.max(0, Util.num(body.get("startIndex")) == null ? 0 : Util.num(body.get("startIndex")));
        Long size = Util.num(body.get("pageSize"));
        List<Object> out = new ArrayList<>();
        for (int i = (int) Math.min(start, rows.size()); i < rows.size() && (size == null || size <= 0 || out.size() < size); i++)
            out.add(view(db, t, rows.get(i), i + 1));
        return out;
    }

    static final String STORE_GOODS = "ARA.Goods/_STR_StoreGoods", ACC_GOODS = "ARA.Accounting/_ACC_GoodsInfo";

    /** Names a row shows of the records it links under a role: path, link field, linked path, the linked record's field, the name it shows. */
    static final String[] ROLE_NAMES = {
            "ARA.Goods/_STR_MoveGoods stgExitSgdVCodeInt " + STORE_GOODS + " strNameStr strNameStrExit",
            "ARA.Goods/_STR_MoveGoods stgEnterSgdVCodeInt " + STORE_GOODS + " strNameStr strNameStrEnter",
            "ARA.Accounting/_ACC_Document accFromCatVCodeInt ARA.Accounting/_ACC_Category catNameStr accFromCatNameStr",
            "ARA.Accounting/_ACC_Document accToCatVCodeInt ARA.Accounting/_ACC_Category catNameStr accToCatNameStr",
    };

    /** Stock of a store item: what the goods lines of receipts, issues and transfers brought in less what they took out. */
    static double stock(Db db, Object sgd) {
        double n = 0;
        for (String p : new String[]{"ARA.Goods/_STR_EnterGoods", "ARA.Goods/_STR_ExitGoods", "ARA.Goods/_STR_MoveGoods"})
            for (Map<String, Object> r : db.table(p).rows) {
                Object in = r.containsKey("stgEnterValueFlt") ? r.get("stgEnterValueFlt") : r.get("stgExitValueFlt");
                if (Util.text(r.get("stgEnterSgdVCodeInt")).equals(Util.text(sgd))) n += Util.dbl(in);
                if (Util.text(r.get("stgExitSgdVCodeInt")).equals(Util.text(sgd))) n -= Util.dbl(r.get("stgExitValueFlt"));
            }
        return n;
    }

    /** A copy of a row as the client gets it: RowNum and the texts of the records its link fields name (two levels). */
    static Map<String, Object> view(Db db, Table t, Map<String, Object> row, long rowNum) {
        Map<String, Object> v = new LinkedHashMap<>();
        if (rowNum > 0) v.put("RowNum", rowNum);
        v.putAll(row);
        v.remove("filPath");
        if (t.path.equals(STORE_GOODS)) v.put("sgdInvFlt", stock(db, row.get(t.key)));
        join(db, t, row, v, 2);
        for (String rule : ROLE_NAMES) {
            String[] p = rule.split(" ");
            Map<String, Object> s = p[0].equals(t.path) ? db.table(p[2]).row(row.get(p[1])) : null;
            if (s != null) v.put(p[4], view(db, db.table(p[2]), s, 0).get(p[3]));
        }
        return v;
    }

    private static void join(Db db, Table t, Map<String, Object> row, Map<String, Object> v, int depth) {
        for (String f : row.keySet()) {
            if (!Util.isVCode(f) || t.isKey(f)) continue;
            String target = f.length() > 3 && f.toLowerCase().startsWith(t.prefix().toLowerCase()) && Util.isVCode(f.substring(3)) ? f.substring(3) : f;
            Table src = db.byKey(target, t);
            // goods lines name their store item as stgEnterSgdVCodeInt / stgExitSgdVCodeInt
            if (src == null && target.endsWith("SgdVCodeInt")) src = db.byKey(target = "sgdVCodeInt", t);
            // the invoices module's goods are its own goods records
            if (target.equals("gdsVCodeInt") && t.system().equals("ARA.Accounting") && !t.path.equals(ACC_GOODS)) src = db.table(ACC_GOODS);
            Map<String, Object> s = src == null ? null : src.row(row.get(f));
            if (s == null) continue;
            String sp = target.substring(0, 3).toLowerCase();
            for (Map.Entry<String, Object> e : s.entrySet())
                if (e.getKey().toLowerCase().startsWith(sp) && e.getKey().endsWith("Str") && !e.getKey().contains("Access"))
                    v.putIfAbsent(e.getKey(), e.getValue());
            if (depth > 1) join(db, src, s, v, depth - 1);
        }
    }

    /** ComboBoxValues and the other selectors: code + label columns, searchText, paging, _Count. */
    static Object selector(Db db, Db.Call c, Table t, String f) {
        // columns listed for the path asked (an alias such as TPM's view of Coding) come first
        String[] known = Meta.columns(c.path, c.fn);
        if (known == null) known = Meta.columns(t.path, c.fn);
        String[] cols = known != null ? known : new String[]{t.key == null ? "VCodeInt" : t.key, "nameStr"};
        Table src = t.isKey(cols[0]) || !Util.isVCode(cols[0]) ? t : db.byKey(cols[0], null);
        if (src == null) src = t;
        if (f.contains("usercomboboxvalues")) src = db.table(Db.USERS);
        if (f.startsWith("groupcomboboxvalues") && cols[0].equals("grpVCodeInt")) src = db.table(Db.GROUPS);
        Map<String, Object> filter = new LinkedHashMap<>(c.body);
        filter.remove("startIndex");
        filter.remove("pageSize");
        List<Map<String, Object>> rows = select(db, src, filter, "FillGrid");
        if (f.contains("notexists")) {
            Set<String> used = new HashSet<>();
            for (Map<String, Object> r : t.rows) used.add(Util.text(Util.get(r, t.prefix() + cols[0])));
            rows.removeIf(r -> used.contains(Util.text(r.get(cols[0]))));
        }
        if (f.contains("hasinv")) rows.removeIf(r -> Util.dbl(Util.get(view(db, t, r, 0), "sgdInvFlt")) <= 0);
        String search = Util.text(c.body.get("searchText")).toLowerCase();
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Map<String, Object> r : rows) {
            Map<String, Object> full = view(db, src, r, 0);
            Map<String, Object> o = new LinkedHashMap<>();
            o.put(cols[0], Util.num(r.get(src.key)));
            for (int i = 1; i < cols.length; i++) {
                Object v = Util.get(full, cols[i]);
                String name = label(r).isEmpty() ? label(full) : label(r);
                o.put(cols[i], v != null ? v : cols[i].toLowerCase().contains("name") || cols[i].equals("n") ? name : "");
            }
            boolean hit = search.isEmpty();
            for (Object v : o.values()) hit |= Util.text(v).toLowerCase().contains(search);
            if (hit) hits.add(o);
        }
        if (f.endsWith("_count")) return (long) hits.size();
        List<Object> out = new ArrayList<>();
        long start = Util.num(c.body.get("startIndex")) == null ? 0 : Util.num(c.body.get("startIndex"));
        Long size = Util.num(c.body.get("pageSize"));
        for (int i = (int) Math.max(0, start); i < hits.size() && (size == null || size <= 0 || out.size() < size); i++)
            out.add(hits.get(i));
        return out;
    }

    /** A row's display text: its first ...Name..., ...Title..., ...Info... or other text field, else its ...Code... value. */
    static String label(Map<String, Object> row) {
        for (String want : new String[]{"name", "title", "info", "desc", ""})
            for (Map.Entry<String, Object> e : row.entrySet())
                if (e.getValue() instanceof String && e.getKey().toLowerCase().contains(want) && !e.getKey().contains("Dtm")
                        && !e.getKey().contains("Date") && !e.getKey().contains("Access") && !((String) e.getValue()).isEmpty())
                    return (String) e.getValue();
        for (Map.Entry<String, Object> e : row.entrySet())
            if (e.getKey().contains("Code") && !Util.isVCode(e.getKey()) && e.getValue() != null) return Util.text(e.getValue());
        return "";
    }

    /** File_FillGrid / File_Insert / File_Update / File_Delete of a record's attachments. */
    static Object files(Db db, Db.Call c, Table t, String f) {
        String owner = Util.text(c.body.get("VCodeInt"));
        Long id = Util.num(c.body.get("filVCodeLng"));
        switch (f) {
            case "file_insert": {
                Map<String, Object> r = new LinkedHashMap<>();
                long k = db.files.newKey();
                r.put("filVCodeLng", k);
                r.put("filDocIDStr", owner);
                r.put("filNameStr", Util.text(c.body.get("fileName")));
                r.put("filKeywordsStr", Util.text(c.body.get("fileKeywords")));
                r.put("filRealSizeLng", 0L);
                r.put("filCreateDateDtm", Util.now());
                r.put("filPath", t.path);
                db.files.rows.add(r);
                db.log(c, t, c.fn, Util.num(owner));
                return k;
            }
            case "file_update": {
                Map<String, Object> r = db.files.row(id);
                if (r == null || !t.path.equals(r.get("filPath"))) return 0L;
                r.put("filKeywordsStr", Util.text(c.body.get("fileKeywords")));
                db.log(c, t, c.fn, Util.num(owner));
                return 1L;
            }
            case "file_delete": {
                long n = 0;
                for (Object k : keys(c.body.get("filVCodeLng"))) {
                    Map<String, Object> r = db.files.row(k);
                    if (r == null || !t.path.equals(r.get("filPath"))) continue;
                    db.files.rows.remove(r);
                    db.blobs.remove(Util.num(k));
                    n++;
                }
                db.log(c, t, c.fn, Util.num(owner));
                return n;
            }
            default: {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> r : db.files.rows)
                    if (t.path.equals(r.get("filPath")) && owner.equals(r.get("filDocIDStr")) && (id == null || id <= 0 || id.equals(r.get("filVCodeLng"))))
                        rows.add(r);
                return page(db, db.files, rows, new LinkedHashMap<>());
            }
        }
    }

    /** Rows for a GET export of a list, report or print. */
    static List<Map<String, Object>> exportRows(Db db, Db.Call c, Table t) {
        String name = c.fn.replaceAll("_?(Excel|PDF)", "");
        if (t.path.endsWith("Reports")) return Dash.reportRows(db, c, name);
        if (!c.fn.contains("Excel") && !c.fn.contains("PDF")) return select(db, t, c.body, "FillGrid");
        return select(db, t, c.body, variant(c.fn));
    }

}

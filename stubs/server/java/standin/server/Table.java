// Stand-in server for the client's tests and runs, built from the client's protocol; not the product's server.
package standin.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The rows of one service path, with its key and master links. */
final class Table {
    final String path;
    String key, viewKey, fillOwn, fillMaster;
    String[] masters;
    long next = 1;
    final List<Map<String, Object>> rows = new ArrayList<>();
    /** State changes: {key1, stlFromState, stlToState, ...}. */
    final List<Map<String, Object>> stateLog = new ArrayList<>();
    /** Values kept by Set... calls that name no row (settings). */
    final Map<String, Object> settings = new LinkedHashMap<>();

    Table(String path, Meta m) {
        this.path = path;
        if (m != null) {
            key = m.key;
            viewKey = m.viewKey;
            fillOwn = m.fillOwn;
            fillMaster = m.fillMaster;
            masters = m.masters;
        }
    }

    String system() {
        return path.substring(0, path.indexOf('/'));
    }

    /** The 3-letter entity prefix of the record fields (the view's key name wins). */
    String prefix() {
        String k = viewKey != null ? viewKey : key;
        return k == null ? "" : k.substring(0, Math.min(3, k.length()));
    }

    /** Whether a body member names this table's own key. */
    boolean isKey(String member) {
        return member.equalsIgnoreCase(key) || member.equalsIgnoreCase(viewKey) || member.equalsIgnoreCase(fillOwn);
    }

    Map<String, Object> row(Object k) {
        String t = Util.text(k);
        for (Map<String, Object> r : rows)
            if (Util.text(r.get(key)).equals(t)) return r;
        return null;
    }

    /** Record field that holds a master key sent as this body member; null when the table has no such link. */
    String link(String member) {
        if (member.equalsIgnoreCase(fillMaster))
            return masters != null ? masters[0] : prefix() + member;
        if (masters != null && member.length() > 3)
            for (String m : masters)
                if (m.toLowerCase().startsWith((prefix() + member.substring(0, 3)).toLowerCase())) return m;
        for (String name : new String[]{member, prefix() + member})
            for (Map<String, Object> r : rows) {
                String f = Util.field(r, name);
                if (f != null) return f;
            }
        return null;
    }

    /** Whether any row has the field. */
    boolean has(String field) {
        for (Map<String, Object> r : rows)
            if (Util.field(r, field) != null) return true;
        return false;
    }

    long newKey() {
        for (Map<String, Object> r : rows) {
            Long k = Util.num(r.get(key));
            if (k != null && k >= next) next = k + 1;
        }
        return next++;
    }
}

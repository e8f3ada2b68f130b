/*
 * Caches web-service responses in the AraWsCache table. The key is the user number, a dash, and
 * Hash.GetMD5Hash of the request parameters; each row also holds the response text and its write
 * time in epoch milliseconds. setValue upserts a response unless it contains "ErrorDesc". getValue
 * looks up the same key and returns the text with its time, or null when absent. getCount,
 * getSize, getAll and deleteAll inspect or clear the whole table.
 */
package ara.utils.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import ara.utils.Hash;
import ara.utils.Tools;

import java.util.Date;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class AraWsCache extends SQLiteOpenHelper {

    public AraWsCache(Context context) {
        super(context, "ARA.db", null, 1);
    }

    /**
     * Empty because UpgradeDB creates AraWsCache and its updateDate column.
     */
    @Override
    public void onCreate(SQLiteDatabase db) { }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) { }

    public long getCount() {
        SQLiteDatabase db = this.getReadableDatabase();
        long count = DatabaseUtils.queryNumEntries(db, "AraWsCache");
        db.close();
        return count;
    }

    /**
     * Sums SQLite length() of every Params key and Value, which counts characters for text.
     */
    public int getSize() {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("select sum(Length(Params)) p, sum(Length(Value)) v from AraWsCache", null);
        res.moveToFirst();

        int r = -1;

        if (!res.isAfterLast()) {
            int p = res.getInt(res.getColumnIndex("p"));
            int v = res.getInt(res.getColumnIndex("v"));
            r = p + v;
        }

        res.close();
        db.close();
        return r;
    }

    public int deleteAll() {
        SQLiteDatabase db = this.getWritableDatabase();
        int n = db.delete("AraWsCache", "", null);
        db.close();
        return n;
    }

    /**
     * Exports each row as {P, V, D}: the key, the response and the update time, all as strings.
     */
    public JSONArray getAll() {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from AraWsCache", null);
        res.moveToFirst();

        JSONArray json = new JSONArray();
        while (!res.isAfterLast()){
            JSONObject j = new JSONObject();

            try {
                j.put("P", res.getString(res.getColumnIndex("Params")));
                j.put("V", res.getString(res.getColumnIndex("Value")));
                j.put("D", res.getString(res.getColumnIndex("updateDate")));
            }
            catch (Exception ignored) { }

            json.add(j);
            res.moveToNext();
        }

        res.close();
        db.close();
        return json;
    }

    // cached response and its update time
    public static class CacheType {
        public String res;
        public Date time;
    }

    /**
     * Builds the same user-dash-hash key as setValue, so only entries stored for this user are
     * found. Returns null when no row matches.
     */
    public CacheType getValue(int user, String Params) {
        String p = Hash.GetMD5Hash(Params);
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from AraWsCache where Params='" + user + "-" + p + "'", null);
        res.moveToFirst();

        CacheType res1 = null;

        if (!res.isAfterLast()){
            res1 = new CacheType();
            res1.res = res.getString(res.getColumnIndex("Value"));

            long updateDate = 0;

            // If the update time cannot be read, the entry is still returned, timed as now, and
            // the key is logged.
            try {
                updateDate = res.getLong(res.getColumnIndex("updateDate"));
                res1.time = new Date(updateDate);
            }
            catch (Exception ignored) {
                res1.time = new Date();
                Tools.log(p + ", updateDate=" + updateDate);
            }
        }

        res.close();
        db.close();
        return res1;
    }

    /**
     * Responses containing "ErrorDesc" are never cached; value must be non-null for this check.
     */
    public void setValue(int user, String Params, String value) {
        if (value.contains("ErrorDesc"))
            return;

        String p = Hash.GetMD5Hash(Params);

        ContentValues contentValues = new ContentValues();
        contentValues.put("Value", value);
        // Each write refreshes updateDate, so getValue reports the time of the latest store.
        contentValues.put("updateDate", new Date().getTime());

        SQLiteDatabase db = this.getWritableDatabase();
        // Updates first and inserts with the key only when no row matched, which keeps one row per
        // key.
        int n = db.update("AraWsCache", contentValues, "Params = ? ", new String[]{user + "-" + p});

        if (n == 0) {
            contentValues.put("Params", user + "-" + p);
            db.insert("AraWsCache", "", contentValues);
        }

        db.close();
    }

}

/*
 * Records walking activity as one AraWalking row per minute, keyed by Date in epoch milliseconds,
 * with summed Steps and Meters. addValue floors the time to the minute and adds to that minute's
 * row or creates it. getValues splits one day's rows into minute buckets, and getLastValues sums
 * rows per epoch day. Both readers return WalkType arrays whose empty slots stay null.
 */
package ara.utils.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import ara.utils.Tools;

import java.util.Date;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class AraWalking extends SQLiteOpenHelper {

    public static class WalkType {
        public int Steps = 0;
        public int Meters = 0;
    }

    public AraWalking(Context context) {
        super(context, "ARA.db", null, 1);
    }

    /**
     * Empty because UpgradeDB creates AraWalking in the same ARA.db.
     */
    @Override
    public void onCreate(SQLiteDatabase db) { }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) { }

    public long getCount() {
        SQLiteDatabase db = this.getReadableDatabase();
        long count = DatabaseUtils.queryNumEntries(db, "AraWalking");
        db.close();
        return count;
    }

    /**
     * Exports {Date, Steps} as strings; Meters is left out.
     */
    public JSONArray getAll() {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from AraWalking", null);
        res.moveToFirst();

        JSONArray json = new JSONArray();
        while (!res.isAfterLast()){
            JSONObject j = new JSONObject();

            try {
                j.put("Date", res.getString(res.getColumnIndex("Date")));
                j.put("Steps", res.getString(res.getColumnIndex("Steps")));
            }
            catch (Exception ignored) { }

            json.add(j);
            res.moveToNext();
        }

        res.close();
        db.close();
        return json;
    }

    public int deleteAll() {
        SQLiteDatabase db = this.getWritableDatabase();
        int n = db.delete("AraWalking", "", null);
        db.close();
        return n;
    }

    // Groups the day's records into buckets of the given length in minutes
    public WalkType[] getValues(Date dt, int minutes) {
        SQLiteDatabase db = this.getReadableDatabase();

        // The window starts 12,600,000 ms (3.5 hours) before dt's UTC midnight and lasts 24 hours.
        // Example: dt at 10:00 UTC gives a window from 20:30 UTC the day before through
        // 20:29:59.999 on dt's day.
        long day = removeHours(dt) - (3 * 3600 * 1000) - (1800 * 1000);
        long today = day + (86400 * 1000) - 1;

        Cursor res = db.rawQuery("select * from AraWalking where Date between " + day + " and " + today, null);
        res.moveToFirst();

        // minutes must be positive; 15 gives 96 slots.
        WalkType[] res1 = new WalkType[1440 / minutes];

        while (!res.isAfterLast()) {
            try {
                long date = res.getLong(res.getColumnIndex("Date"));
                int steps = res.getInt(res.getColumnIndex("Steps"));
                int meters = res.getInt(res.getColumnIndex("Meters"));

                // Example: with minutes=15, a record 95 minutes after the window start lands in
                // slot 95/15 = 6. An index past the array throws, and the catch drops that record.
                int i = (int)(((date - day) / (60 * 1000)) / minutes);

                if (res1[i] == null) {
                    res1[i] = new WalkType();
                    res1[i].Steps = steps;
                    res1[i].Meters = meters;
                }
                else {
                    res1[i].Steps += steps;
                    res1[i].Meters += meters;
                }
            }
            catch (Exception ignored) { }

            res.moveToNext();
        }

        res.close();
        db.close();
        return res1;
    }

    public WalkType[] getLastValues(int n) {
        SQLiteDatabase db = this.getReadableDatabase();

        // The window starts exactly n days of milliseconds before now, not at a midnight.
        long dt = (new Date()).getTime();
        long nn = 24 * 3600 * 1000L * n;
        long fromday = dt - nn;

        // Date/86400000 is integer division in SQLite, so rows are grouped by UTC epoch day.
        String sql = "select round(w.Date/86400000) dt, sum(Steps) stp, sum(Meters) mtr from AraWalking w where w.Date> " + fromday + " group by round(w.Date/86400000) order by 1";
        Cursor res = db.rawQuery(sql, null);
        res.moveToFirst();

        WalkType[] res1 = new WalkType[31];

        while (!res.isAfterLast()) {
            int i = -1, steps = -1;

            try {
                int dt1 = res.getInt(res.getColumnIndex("dt"));
                // Offset from the start day. Example: n=7 gives offsets 0 to 7, because the
                // partial start day and today both count. An n above 30 gives offsets past the 31
                // slots, and the exception is caught and logged.
                i = ((int)(dt1 - (fromday / 86400000)));

                steps = res.getInt(res.getColumnIndex("stp"));
                int meters = res.getInt(res.getColumnIndex("mtr"));

                res1[i] = new WalkType();
                res1[i].Steps = steps;
                res1[i].Meters = meters;
            }
            catch (Exception ex) {
                Tools.log(i + ", " + steps);
            }

            res.moveToNext();
        }

        res.close();
        db.close();
        return res1;
    }

    /**
     * Example: calls at 10:05:12 and 10:05:48 both key on 10:05:00, so the second adds to the row
     * the first inserted.
     */
    public void addValue(Date dt, int Steps, int Meters) {
        long date = removeSeconds(dt);

        SQLiteDatabase db = this.getWritableDatabase();
        SQLiteStatement statement = db.compileStatement("update AraWalking set Steps=Steps+" + Steps + ", Meters=Meters+" + Meters + " where Date=" + date);
        int n = statement.executeUpdateDelete();

        if (n == 0) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("Date", date);
            contentValues.put("Steps", Steps);
            contentValues.put("Meters", Meters);
            db.insert("AraWalking", "", contentValues);
        }

        db.close();
    }

    /**
     * Floors to the minute: 125,500 ms becomes 120,000.
     */
    private long removeSeconds(Date dt) {
        return (dt.getTime() / (60 * 1000)) * 60 * 1000;
    }

    /**
     * Floors to UTC midnight, a multiple of 86,400,000 ms.
     */
    private long removeHours(Date dt) {
        return (dt.getTime() / (24 * 3600 * 1000)) * 24 * 3600 * 1000;
    }

}

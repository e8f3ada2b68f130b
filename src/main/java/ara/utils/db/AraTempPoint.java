/*
 * Keeps a queue of location points in the AraTempPoint table, keyed by Time and carrying a State
 * column. addPoint inserts points as 1, getPoints reads up to n of state 1, and setAsSending moves
 * given points to 2. setAllAsNotSended returns every 2 to 1, and deletePoint removes one point.
 * Each method opens and closes the database itself.
 */
package ara.utils.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import ara.utils.Tools;
import ara.utils.map.Position;

import java.util.ArrayList;

public class AraTempPoint extends SQLiteOpenHelper {

    public AraTempPoint(Context context) {
        super(context, "ARA.db", null, 1);
    }

    /**
     * Empty because UpgradeDB creates AraTempPoint in the same ARA.db.
     */
    @Override
    public void onCreate(SQLiteDatabase db) { }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) { }

    public int getCount() {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("select count(*) n from AraTempPoint", null);
        res.moveToFirst();
        int r = res.getInt(res.getColumnIndex("n"));
        res.close();
        db.close();
        return r;
    }

    /**
     * Rows set to 2 by setAsSending are skipped until setAllAsNotSended resets them. n goes
     * straight into LIMIT, and in SQLite a negative limit means no bound.
     */
    public ArrayList<Position> getPoints(int n) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from AraTempPoint where State=1 LIMIT " + n + " OFFSET 0", null);

        ArrayList<Position> points = new ArrayList<>();

        // The cursor starts before the first row, so moveToNext also handles an empty result.
        while (res.moveToNext()) {
            Position p = new Position();
            p.Time = res.getInt(res.getColumnIndex("Time"));
            p.Latitude = res.getInt(res.getColumnIndex("Latitude"));
            p.Longitude = res.getInt(res.getColumnIndex("Longitude"));
            p.Altitude = res.getInt(res.getColumnIndex("Altitude"));
            p.Speed = res.getInt(res.getColumnIndex("Speed"));
            points.add(p);
        }

        res.close();
        db.close();
        return points;
    }

    /**
     * Runs one update per point, matched by Time; points no longer in the table change nothing.
     */
    public void setAsSending(ArrayList<Position> pp) {
        SQLiteDatabase db = this.getWritableDatabase();

        for (Position p : pp) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("State", 2);
            db.update("AraTempPoint", contentValues, "Time=" + p.Time, null);
        }

        db.close();
    }

    /**
     * Errors go to Tools.Alert with their message rather than being thrown.
     */
    public void setAllAsNotSended() {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put("State", 1);
            db.update("AraTempPoint", contentValues, "State=2", null);
            db.close();
        }
        catch(Exception ex) {
            Tools.Alert("setAllAsNotSended error: " + ex.getMessage());
        }
    }

    /**
     * Time is the primary key, so a second point with an equal Time is not stored; insert returns
     * -1 instead of throwing.
     */
    public void addPoint(long Time, double Latitude, double Longitude, double Altitude, double Speed) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("Time", Time);
        contentValues.put("Latitude", Latitude);
        contentValues.put("Longitude", Longitude);
        contentValues.put("Altitude", Altitude);
        contentValues.put("Speed", Speed);
        contentValues.put("State", 1);

        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("AraTempPoint", "", contentValues);
        db.close();
    }

    public void deletePoint(long Time) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("AraTempPoint", "Time = " + Time, null);
        db.close();
    }

}

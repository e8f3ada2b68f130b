/*
 * Defines the schema of the shared ARA.db used by AraConfig, AraTempPoint, AraWsCache and
 * AraWalking. onCreate creates each table if missing and drops the old AraTempPoints table. It
 * also tries two AraWsCache column changes and swallows their failures, so it can run repeatedly.
 * createDB opens the file directly through the static context saved by the last constructor call
 * and runs onCreate, so a constructor call must come first.
 */
package ara.utils.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class UpgradeDB extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "ARA.db";
    static Context context;

    public UpgradeDB(Context context) {
        super(context, DATABASE_NAME, null, 1);
        UpgradeDB.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table if not exists AraConfig(KEY String primary key, VALUE text)");
        db.execSQL("drop table if exists AraTempPoints");
        db.execSQL("create table if not exists AraTempPoint(Time int primary key, Latitude int, Longitude int, Altitude int, State int, Speed int)");
        db.execSQL("create table if not exists AraWsCache(Params String primary key, Value text)");

        // Fails when updateDate already exists; the catch keeps the step repeatable.
        try { db.execSQL("alter table AraWsCache add updateDate int null"); }
        catch (Exception ignored) { }

        try { db.execSQL("alter table AraWsCache drop column user"); }
        catch (Exception ignored) { }

        db.execSQL("create table if not exists AraWalking(Date INTEGER primary key, Steps int, Meters int)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }

    public void createDB() {
        SQLiteDatabase db = context.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
        try {
            onCreate(db);
        } finally {
            db.close();
        }
    }

}

/*
 * Stores string settings as KEY/VALUE rows of the AraConfig table in ARA.db and maps some of them
 * onto UserInfo and Tools.baseURL. Each instance method opens the database, runs one query or a
 * batch of upserts, and closes it, so repeated getValue calls each reopen the file. The static
 * helpers build a fresh AraConfig on ApplicationLoader.applicationContext. getUserInfoFromDB reads
 * stored keys and sets Tools.baseURL, while setBaseURL, setToken and setUserInfoEmpty also update
 * Tools fields as they write.
 */
package ara.utils.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import ara.utils.ApplicationLoader;
import ara.utils.Tools;

import java.util.Map;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class AraConfig extends SQLiteOpenHelper {

    public AraConfig(Context context) {
        super(context, "ARA.db", null, 1);
    }

    /**
     * Empty because UpgradeDB creates the AraConfig table in the same ARA.db.
     */
    @Override
    public void onCreate(SQLiteDatabase db) { }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) { }

    /**
     * Closes the whole helper after reading, so the next call reopens it.
     */
    public int getCount() {
        Cursor res = this.getReadableDatabase().rawQuery("select count(*) n from AraConfig", null);
        res.moveToFirst();

        int idx = res.getColumnIndex("n");
        int n = res.getInt(idx);
        res.close();
        this.close();
        return n;
    }

    /**
     * Returns VALUE for key, or the empty string when no row matches or the query throws.
     */
    public String getValue(String key) {
        SQLiteDatabase db = this.getReadableDatabase();
        String r = "";

        try {
            Cursor res = db.rawQuery("select * from AraConfig where KEY=?", new String[]{key});
            res.moveToFirst();

            if (!res.isAfterLast()) {
                int idx = res.getColumnIndex("VALUE");
                r = res.getString(idx);
            }

            res.close();
        }
        catch (Exception ignored) { }

        db.close();
        return r;
    }

    /**
     * Upserts each entry: it updates the row with that KEY, and inserts KEY and VALUE only if no
     * row changed.
     */
    public void setValue(Map<String, String> vv) {
        SQLiteDatabase db = this.getWritableDatabase();

        for (Map.Entry<String, String> v : vv.entrySet()) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("VALUE", v.getValue());
            int n = db.update("AraConfig", contentValues, "KEY = ? ", new String[]{v.getKey()});

            if (n == 0) {
                contentValues.put("KEY", v.getKey());
                db.insert("AraConfig", "", contentValues);
            }
        }

        db.close();
    }

    /**
     * Exports every row as a JSON object {KEY, VALUE}.
     */
    public JSONArray getAll() {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from AraConfig", null);
        res.moveToFirst();

        JSONArray json = new JSONArray();
        while (!res.isAfterLast()){
            JSONObject j = new JSONObject();

            try {
                j.put("KEY", res.getString(res.getColumnIndex("KEY")));
                j.put("VALUE", res.getString(res.getColumnIndex("VALUE")));
            }
            catch (Exception ignored) { }

            json.add(j);
            res.moveToNext();
        }

        res.close();
        db.close();
        return json;
    }

    /**
     * An empty where clause removes every row; returns how many were deleted.
     */
    public int deleteAll() {
        SQLiteDatabase db = this.getWritableDatabase();
        int n = db.delete("AraConfig", "", null);
        db.close();
        return n;
    }

    // شخصی سازی

    public static class UserInfo {
        public String token;
        public String refreshToken;
        public int user;
        public String userInfo;
        public String userPermissions;
        public String mainLocations;
        public Boolean TPMLockType;

        public UserInfo(String token, String refreshToken, int user, String userInfo, Boolean TPMLockType) {
            this.token = token;
            this.refreshToken = refreshToken;
            this.user = user;
            this.userInfo = userInfo;
            this.TPMLockType = TPMLockType;
        }
    }

    /**
     * TPMLockType is true only for a stored "1", which matches the "1"/"2" that setUserInfo
     * writes. User stays 0 when its stored value is empty; a non-numeric value makes
     * Integer.parseInt throw.
     */
    public static UserInfo getUserInfoFromDB() {
        AraConfig dbConfig = new AraConfig(ApplicationLoader.applicationContext);
        UserInfo res = new UserInfo(dbConfig.getValue("Token"), dbConfig.getValue("RefreshToken"), 0, dbConfig.getValue("UserInfo"), dbConfig.getValue("TPMLockType").equals("1"));

        Tools.baseURL = dbConfig.getBaseURL();
        res.userPermissions = dbConfig.getValue("UserPermissions");
        res.mainLocations = dbConfig.getValue("MainLocations");

        String user = dbConfig.getValue("User");

        if (user != null && !user.equals(""))
            res.user = Integer.parseInt(user);

        return res;
    }

    /**
     * Falls back to the default address when no URL row exists, since getValue then returns the
     * empty string.
     */
    public String getBaseURL() {
        String url = getValue("URL");

        if (url.equals(""))
            url = "http://www.app.example/";

        return url;
    }

    /**
     * Stores URL and UID in one batch, then updates Tools.baseURL; uid must be non-null because
     * Map.of rejects nulls.
     */
    public static void setBaseURL(String url, String uid) {
        AraConfig dbConfig = new AraConfig(ApplicationLoader.applicationContext);

        if (url.equals(""))
            url = "http://www.app.example/";

        dbConfig.setValue(Map.of("URL", url, "UID", uid));
        Tools.baseURL = url;
    }

    /**
     * Stores the user fields plus the current Tools.baseURL as URL; userPermissions and
     * mainLocations are not written. Map.of rejects nulls and TPMLockType is unboxed, so every
     * field must be non-null.
     */
    public static void setUserInfo(UserInfo ui) {
        AraConfig dbConfig = new AraConfig(ApplicationLoader.applicationContext);
        dbConfig.setValue(Map.of(
          "RefreshToken", ui.refreshToken
        , "Token", ui.token
        , "User", ui.user + ""
        , "TPMLockType", ui.TPMLockType ? "1" : "2"
        , "UserInfo", ui.userInfo
        , "URL", Tools.baseURL
        ));
    }

    /**
     * Requires Tools.userInfo to be set, since the token is assigned on it before storing.
     */
    public static void setToken(String token) {
        AraConfig dbConfig = new AraConfig(ApplicationLoader.applicationContext);
        Tools.userInfo.token = token;
        dbConfig.setValue(Map.of("Token", token));
    }

    /**
     * Resets Tools.userInfo to an empty record but blanks only RefreshToken and UserPermissions in
     * storage; Token, User and the other keys keep their values.
     */
    public static void setUserInfoEmpty() {
        AraConfig dbConfig = new AraConfig(ApplicationLoader.applicationContext);
        Tools.userInfo = new UserInfo("", "", 0, "", false);
        dbConfig.setValue(Map.of("RefreshToken", "", "UserPermissions", ""));
    }

}

/*
 * Wraps the server's ReZo service calls: each method packs its arguments into a JSON body and
 * starts an async caller aimed at Tools.baseURL + url, handing the given WSCallback through for
 * the result. Different caller classes are used for the login calls, the start-up loads, the
 * position upload, the file download and everything else. Methods return as soon as the caller is
 * started; results arrive only through the callback.
 */
package ara;

import android.content.Context;
import android.os.Build;

import ara.utils.Hash;
import ara.utils.Tools;
import ara.utils.map.Position;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSAsyncCallerLogin;
import ara.utils.ws.WSAsyncCallerService;
import ara.utils.ws.WSAsyncCallerStart;
import ara.utils.ws.WSAsyncDownloadUiFile;
import ara.utils.ws.WSCallback;

import java.security.SecureRandom;
import java.util.Locale;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class ReZoService {

    /**
     * Copied from Tools.ReZoServiceURL once, when the class is initialised; a later change to that
     * field does not reach these calls, while Tools.baseURL is read on every call.
     */
    static String url = Tools.ReZoServiceURL;

    public static void GetCaptcha(WSCallback callback) {
        // Captcha and logout send an empty string as the body rather than an empty JSON object.
        new WSAsyncCallerLogin(Tools.baseURL + url, "", callback).execute();
    }

    public static void Logout(WSCallback callback) {
        new WSAsyncCaller(Tools.baseURL + url, "", callback).execute();
    }

    public static void GetUserLogins_Count(Object p, WSCallback callback) {
        JSONObject dataContents = new JSONObject();
        // p is put in as given, so a null p is sent as a JSON null.
        dataContents.put("p", p);
        String content = dataContents.toString();

        new WSAsyncCaller(Tools.baseURL + url, content, callback, 0, true).execute();
    }

    public static void GetUserLogins(Integer lgnVCodeInt, Object p, Integer startIndex, Integer pageSize, String sort, WSCallback callback) {
        JSONObject dataContents = new JSONObject();
        dataContents.put("lgnVCodeInt", lgnVCodeInt);
        dataContents.put("p", p);
        dataContents.put("startIndex", startIndex);
        dataContents.put("pageSize", pageSize);
        dataContents.put("sort", sort);
        String content = dataContents.toString();

        new WSAsyncCaller(Tools.baseURL + url, content, callback, 0, true).execute();
    }

    public static void GetUserPermissions(WSCallback callback) {
        JSONObject dataContents = new JSONObject();
        String content = dataContents.toString();

        // Sends {} through WSAsyncCallerStart, as GetMainLocations does.
        new WSAsyncCallerStart(Tools.baseURL + url, content, callback).execute();
    }

    public static void GetMainLocations(WSCallback callback) {
        JSONObject dataContents = new JSONObject();
        String content = dataContents.toString();

        new WSAsyncCallerStart(Tools.baseURL + url, content, callback).execute();
    }

    public static void Login(String uid, String pwd, Integer CaptchaID, String CaptchaText, WSCallback callback) {
        // The salt is drawn from 0 to 999998 and sent with the digest MD5(salt + upper-cased uid +
        // MD5(pwd)), so the password itself never enters the body; e.g. salt 42 and uid ali hash
        // the string 42ALI followed by MD5(pwd).
        Integer salt = new SecureRandom().nextInt(999999);
        String hashed = Hash.GetMD5Hash(salt + uid.toUpperCase(Locale.getDefault()) + Hash.GetMD5Hash(pwd));

        JSONObject dataContents = new JSONObject();
        dataContents.put("uid", uid);
        dataContents.put("salt", salt);
        dataContents.put("hashed", hashed);
        dataContents.put("CaptchaID", CaptchaID);
        dataContents.put("CaptchaText", CaptchaText);
        // The client platform, network address and device model travel with the credentials;
        // LoginComplete sends the same three fields.
        dataContents.put("callerUiType", "Android");
        dataContents.put("MAC", Tools.getMAC());
        dataContents.put("Machine", Build.MODEL);
        String content = dataContents.toString();

        new WSAsyncCallerLogin(Tools.baseURL + url, content, callback).execute();
    }

    public static void LoginComplete(String uid, String msg, Integer CaptchaID, String CaptchaText, WSCallback callback) {
        JSONObject dataContents = new JSONObject();
        dataContents.put("uid", uid);
        // Carries msg in place of Login's salt and digest, with the same captcha and device
        // fields.
        dataContents.put("msg", msg);
        dataContents.put("CaptchaID", CaptchaID);
        dataContents.put("CaptchaText", CaptchaText);
        dataContents.put("callerUiType", "Android");
        dataContents.put("MAC", Tools.getMAC());
        dataContents.put("Machine", Build.MODEL);
        String content = dataContents.toString();

        new WSAsyncCallerLogin(Tools.baseURL + url, content, callback).execute();
    }

    public static void ChangePassword(String pwd, String newpwd, WSCallback callback) throws Exception {
        // The current password, passed through Hash.ComputeHash, serves as both key and IV; the
        // plaintext joins MD5(newpwd), a bar and newpwd, e.g. new password abc gives MD5(abc)|abc.
        // An encryption failure throws before any request starts.
        byte[] key = Hash.ComputeHash(pwd);
        String original = Hash.GetMD5Hash(newpwd) + "|" + newpwd;
        byte[] encrypted = Hash.EncryptStringToBytes(original, key, key);

        JSONObject dataContents = new JSONObject();

        dataContents.put("pwd", encrypted);
        String content = dataContents.toString();

        new WSAsyncCaller(Tools.baseURL + url, content, callback).execute();
    }

    public static void InsertPosition(Position[] positions, WSCallback callback) {
        JSONObject list = new JSONObject();
        JSONArray array = new JSONArray();

        // Each Position becomes one object of five fields, in array order; an empty array still
        // sends {"positions":[]}.
        for (Position p : positions) {
            JSONObject q = new JSONObject();
            q.put("Altitude", p.Altitude);
            q.put("Latitude", p.Latitude);
            q.put("Longitude", p.Longitude);
            q.put("Speed", p.Speed);
            q.put("Time", p.Time);
            array.add(q);
        }

        list.put("positions", array);

        // Uses WSAsyncCallerService, unlike the other calls, and sends the whole batch in one
        // request.
        new WSAsyncCallerService(Tools.baseURL + url, list.toString(), callback).execute();
    }

    public static void GetUserPositions(int usrVCodeInt,
                                        int fromDate,
                                        int toDate, int startIndex, int pageSize,
                                        WSCallback callback) {
        JSONObject dataContents = new JSONObject();
        // fromDate and toDate travel as plain integers; startIndex and pageSize select the page.
        dataContents.put("usrVCodeInt", usrVCodeInt);
        dataContents.put("fromDate", fromDate);
        dataContents.put("toDate", toDate);
        dataContents.put("startIndex", startIndex);
        dataContents.put("pageSize", pageSize);
        String content = dataContents.toString();

        new WSAsyncCaller(Tools.baseURL + url, content, callback, 0, true).execute();
    }

    public static void GetCurrentLocations(int startIndex, int pageSize, WSCallback callback) {
        JSONObject dataContents = new JSONObject();

        dataContents.put("startIndex", startIndex);
        dataContents.put("pageSize", pageSize);

        String content = dataContents.toString();

        new WSAsyncCaller(Tools.baseURL + url, content, callback, 0, true).execute();
    }

    public static void GetUserLocationUserList(WSCallback callback) {
        JSONObject dataContents = new JSONObject();
        String content = dataContents.toString();

        new WSAsyncCaller(Tools.baseURL + url, content, callback, 0, true).execute();
    }

    public static void DownloadUiFile(Context context) {
        // The only call that extends the URL, adding the DownloadUiFile path and the android type
        // parameter; it takes a Context instead of a callback.
        new WSAsyncDownloadUiFile(Tools.baseURL + url + "DownloadUiFile?type=android", context).execute();
    }

}

/*
 * Static helpers shared by the whole app, with public static fields for process-wide state such as
 * the cached user info. It turns server JSON into plain values with fixed defaults (0, 0.0, "" or
 * null) instead of exceptions, and builds display strings from JSON. It shows toasts and dialogs,
 * appends log lines to per-day files in the app's external files directory, and walks view trees
 * to change fonts or mirror text views. Error paths feed into each other: alerts fall back to the
 * log file, and file errors fall back to alerts.
 */
package ara.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import ara.utils.date.JalaliCalendar;
import ara.utils.db.AraConfig;
import ara.utils.view.AraFieldView;

import com.google.android.material.tabs.TabLayout;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

public class Tools {

    /**
     * Public mutable statics shared by every caller in the process; of these, only userInfo is
     * read or written by the methods here.
     */
    public static Boolean offline = false;
    public static String serverVersion;
    public static String currentdate;
    public static String baseURL;
    public static String ReZoServiceURL = "ReZo/ReZoService/";
    public static Boolean showProgress = false;
    public static List<String> loadedPlugins;

    /**
     * Cached user record, refilled from the database by getUserInfo whenever it looks incomplete.
     */
    public static AraConfig.UserInfo userInfo;

    /**
     * Reloads from the database when there is no cached object, when its inner userInfo is null,
     * or when its refresh token is empty; otherwise the cached object is returned as is.
     */
    public static AraConfig.UserInfo getUserInfo(){
        if (userInfo == null || userInfo.userInfo == null || userInfo.refreshToken.equals("")) {
            userInfo = AraConfig.getUserInfoFromDB();
        }
        return userInfo;
    }

    /**
     * A null list gives false. Values are matched by their decimal string forms, so 1000 matches
     * 1000 even when the two are distinct Integer objects and the reference test fails.
     */
    public static boolean Contains(List<Integer> perms, Integer p) {
        if (perms == null) return false;
        for (int i = 0; i < perms.size(); i++) {
            if (String.valueOf(p).equals(String.valueOf(perms.get(i))) || p == perms.get(i))
                return true;
        }
        return false;
    }

    /**
     * Shows a long toast on the application context; if that throws, the message goes to the log
     * file instead.
     */
    public static void Alert(String msg) {
        try {
            Toast.makeText(ApplicationLoader.applicationContext, msg, Toast.LENGTH_LONG).show();
        } catch (Exception ex) {
            Tools.log("Alert error: " + msg + ex.toString());
        }
    }

    /**
     * For an AraException the text carries its error code and description; for any other exception
     * the stack trace goes under the "msg=" label and toString under "st=". In the background the
     * text is only logged; otherwise a dialog is tried, and if that throws a toast shows the text
     * plus the dialog failure.
     */
    public static void Alert(Exception ex,String msg){
        String message="",st="";
        if(ex instanceof AraException){
            message=msg+"\r\nec="+((AraException)ex).ErrorCode + "\r\ned="+((AraException)ex).ErrorDesc;
        }
        else {
            // GetStackTrace handles its own errors; if anything still escapes, st stays empty and
            // the message is still built.
            try {
                st = GetStackTrace(ex);
            } catch (Exception ex1){}
            message=msg+"\r\nmsg="+st+"\r\nst="+ex.toString();
        }
        if(ApplicationLoader.isBackground)
            log("Alert: "+message);
        else {
            try {
                // Passes the application context, null listeners and empty button labels.
                Tools.Alert(ApplicationLoader.applicationContext,"خطا",message,null,"",null,"");
            }
            catch (Exception ex1){
                Tools.Alert("خطا: "+message+"\r\n"+ex1);
            }
        }
    }
    
    /**
     * The dialog needs an activity as cntx to be shown on a device; the application context has
     * no window for it.
     */
    public static AlertDialog Alert(Context cntx, String title, String message,
            DialogInterface.OnClickListener onPositiveButtonClickListener,
            String positiveText,
            DialogInterface.OnClickListener onNegativeButtonClickListener,
            String negativeText
    ) {
        // show() both creates and displays the dialog, and returns it so the caller can dismiss it
        // later.
        AlertDialog.Builder builder = new AlertDialog.Builder(cntx);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(positiveText, onPositiveButtonClickListener);
        builder.setNegativeButton(negativeText, onNegativeButtonClickListener);
        return builder.show();
    }

    /**
     * Compares the string form of p with each entry, so a null p becomes "null" and matches only a
     * literal "null" entry; perms must not be null.
     */
    public static boolean ContainsS(List<String> perms, Integer p) {
        for (int i = 0; i < perms.size(); i++) {
            if (String.valueOf(p).equals(perms.get(i)))
                return true;
        }
        return false;
    }

    /**
     * Exact, case-sensitive match; p must be non-null because equals is called on it, while null
     * entries in the list simply don't match.
     */
    public static boolean ContainsSS(List<String> perms, String p) {
        for (int i = 0; i < perms.size(); i++) {
            if (p.equals(perms.get(i)))
                return true;
        }
        return false;
    }

    /**
     * Prints the full trace, including any cause chain, into an in-memory writer and returns the
     * text.
     */
    public static String GetStackTrace(Exception e) {
        try {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
            return sw.toString();
        } catch (Exception ex) {
            return "GetStackTrace: " + ex.getMessage();
        }
    }

    /**
     * Any input containing "ErrorCode" is treated as a server error and returned with a "-1||"
     * prefix. Otherwise each record becomes the value of vcode, "||", then all other values glued
     * together with no separator, and records are joined by "||". For example
     * [{"id":1,"name":"A"},{"id":2,"name":"B"}] with vcode "id" gives "1||A||2||B".
     */
    public static String GetComboboxData(String dt, String vcode) {
        if (dt.contains("ErrorCode")) return "-1||" + dt;
        try {

            String ret = "";

            JSONParser parser = new JSONParser();
            JSONArray json = (JSONArray) parser.parse(dt);
            for (Object o : json) {
                // Puts a separator between records, with nothing before the first one.
                if (ret != "") ret += "||";
                JSONObject item = (JSONObject) o;
                // A record without the vcode key contributes the text "null" here.
                ret += item.get(vcode) + "||";
                // json-simple's JSONObject is a HashMap, so with several extra keys their order in
                // the output is not fixed.
                for (Object keyStr : item.keySet()) {
                    if (!keyStr.equals(vcode)){
                        ret += item.get(keyStr);
                    }
                }

            }

            return ret;
        }
        catch (Exception ex){
            Tools.log(ex, vcode+"-"+dt);
            return "-1||" + ex;
        }
    }

    /**
     * A missing key, a null value or unparsable text gives 0.0; any value is read through its
     * toString, so "12.5" and a numeric 12.5 both give 12.5.
     */
    public static Double GetValueD(JSONObject o, String name){
        try {
            Object value = o.get(name);
            if (value == null) return 0.0;
            return Double.parseDouble(value.toString());
        }
        catch (Exception e){
            return 0.0;
        }
    }

    /**
     * Uses Integer.parseInt on the value's text, so "12.0" (json-simple parses fractional numbers
     * as Double) or a number outside the int range gives 0, just like a missing key.
     */
    public static Integer GetValueI(JSONObject o, String name){
        try {
            Object value = o.get(name);
            if (value == null) return 0;
            return Integer.parseInt(value.toString());
        }
        catch (Exception e){
            return 0;
        }
    }

    /**
     * Only text in the byte range -128 to 127 parses; "200" gives 0.
     */
    public static Byte GetValueB(JSONObject o, String name){
        try {
            Object value = o.get(name);
            if (value == null) return 0;
            return Byte.parseByte(value.toString());
        }
        catch (Exception e){
            return 0;
        }
    }

    /**
     * Same defaults as the other getters, with 0 as a Long.
     */
    public static Long GetValueL(JSONObject o, String name){
        try {
            Object value = o.get(name);
            if (value == null) return Long.parseLong("0");
            return Long.parseLong(value.toString());
        }
        catch (Exception e){
            return Long.parseLong("0");
        }
    }

    /**
     * Reads a public field (including inherited public ones) by reflection. A missing or
     * non-public field, or one that is not an Integer, gives 0, but a field that holds null
     * returns null, since casting null does not throw.
     */
    public static Integer GetValueIo(Object o, String name){
        try {
            Field field = o.getClass().getField(name);
            Integer v = (Integer)field.get(o);
            return v;
        }
        catch (Exception e){
            return 0;
        }
    }

    /**
     * A missing or non-public field, or a null field value (toString throws), gives "".
     */
    public static String GetValueSo(Object o, String name){
        try {
            Field field = o.getClass().getField(name);
            String v = field.get(o).toString();
            return v;
        }
        catch (Exception e){
            return "";
        }
    }

    /**
     * A missing key or null value makes toString throw, which gives "".
     */
    public static String GetValueS(JSONObject o, String name){
        try {
            return o.get(name).toString();
        }
        catch (Exception e){
            return "";
        }
    }

    /**
     * Only text at least 19 characters long that contains 'T' is converted, so a date-only value
     * comes back unchanged. The result is the JalaliCalendar text with "-" turned into "/", then a
     * space and characters 11 to 18 of the input (HH:mm:ss). Parsing uses the device's default
     * time zone and ignores text after the seconds; on a parse error the input plus "-" and the
     * exception is returned.
     */
    public static String ToShamsiDateTime(Object o){
        if(o == null) return "";
        String dts = o.toString();
        if(dts.length() <19  ||  !dts.contains("T")) return dts;
        try {
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            Date date = format.parse(dts);

            GregorianCalendar cal = new GregorianCalendar();
            cal.setTime(date);
            JalaliCalendar jalaliDate = new JalaliCalendar(cal);
            return jalaliDate.toString().replace("-", "/") + " " + dts.substring(11,19);
        }
        catch (Exception e){
            return o + "-" + e;
        }
    }

    /**
     * Two passes over the same params, which are keys into o. "{i}" gets the raw value and "[i]"
     * gets the converted date-time. Each "[i]" step also deletes every " 00:00:00" in the whole
     * string, including text put in by the first pass. For example, "Due [0]" with a midnight
     * value leaves only the converted date.
     */
    public static String Format(JSONObject o,String format, Object ... params ){
        for (int i = 0; i < params.length; i++) {
            String key = "{"+i+"}";
            // A missing key becomes an empty string rather than "null".
            format = format.replace(key, isnullstr(o.get(params[i])));
        }

        for (int i = 0; i < params.length; i++) {
            String key = "["+i+"]";
            format = format
                    .replace(key, ToShamsiDateTime(o.get(params[i])))
                    .replace(" 00:00:00", "");
        }
        return format;
    }

    public static String isnullstr(Object v){
        if(v==null) return "";
        return v.toString();
    }

    /**
     * v is cast unchecked, so it must be a ViewGroup; nested groups are walked recursively, so
     * text views at any depth get the font.
     */
    public static void changeFont(View v, Context context){
        Typeface face=Typeface.createFromAsset(context.getAssets(),"fonts/vazir.ttf");
        ViewGroup viewGroup = (ViewGroup) v;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof ViewGroup) {
                changeFont(child, context);
            }
            else if(child instanceof TextView){
                TextView tv=(TextView)child;
                tv.setTypeface(face);
            }
            else if(child instanceof EditText){
                EditText txt=(EditText)child;
                txt.setTypeface(face);
            }
            else if(child instanceof TabLayout){
                changeTabsFont((TabLayout)child,face);
            }

        }
    }

    /**
     * Expects the tab layout's first child to be a ViewGroup holding one ViewGroup per tab, and
     * sets the face only on text views that sit directly inside each tab.
     */
    private static void changeTabsFont(TabLayout tabLayout, Typeface face){
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView)tabViewChild).setTypeface(face);
                }
            }
        }
    }

    /**
     * Returns the dialog unshown; the caller shows and dismisses it. An empty title gets the
     * default title. FLAG_NOT_TOUCH_MODAL lets touches outside the dialog reach the windows behind
     * it.
     */
    public static ProgressDialog showWorking(Context context,String title){
        ProgressDialog progressDialog= null;
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("لطفا کمی تامل کنید...");
        if(title!="")
            progressDialog.setTitle(title);
        else
            progressDialog.setTitle("دریافت اطلاعات");
        progressDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        return progressDialog;
    }

    /**
     * Maps each field key to its Title and serializes the map as a JSON object string; key order
     * is not fixed because the object is a HashMap.
     */
    public static String GetColumns(Map<String,AraFieldView> view){
        JSONObject res = new JSONObject();
        for(Map.Entry<String,AraFieldView> entry:view.entrySet()){
            String key = entry.getKey();
            AraFieldView value = entry.getValue();
            res.put(key,value.Title);
        }
        return res.toString();
    }

    public static void log(String data){
        log(data,"");
    }
    /**
     * Appends the full stack trace straight after data, with no separator, to the day's main log
     * file.
     */
    public static void log(Exception ex,String data){
        log(data+Tools.GetStackTrace(ex),"");
    }
    /**
     * Writes only the exception's toString, without a stack trace, to the day file carrying the
     * extra suffix.
     */
    public static void log(Exception ex,String data,String extraFileName){
        log(data+ex.toString(),extraFileName);
    }

    /**
     * Null data is ignored and any error while writing is swallowed. The file name is month and
     * day (MMdd), then the suffix, then ".txt", so month 11, day 2 with "-SVC" gives
     * "1102-SVC.txt". That means one file per day per suffix, and the same day in other years
     * shares it. Each line starts with HH:mm:ss and ends with CRLF.
     */
    public static void log(String data,String extraFileName){
        if(data==null) return;
        try {
            Date date = new Date() ;
            SimpleDateFormat formatter = new SimpleDateFormat("MMdd");
            String filename = formatter.format(date);

            formatter = new SimpleDateFormat("HH:mm:ss");
            String line = formatter.format(date) + "  " + data + "\r\n";


            File file = new File(ApplicationLoader.applicationContext.getExternalFilesDir(""), filename + extraFileName + ".txt");
            FileOutputStream fileOutputStream = null;
            // Opening in append mode keeps earlier lines from the same day.
            fileOutputStream = new FileOutputStream(file, true);
            fileOutputStream.write(line.getBytes(StandardCharsets.UTF_8));
            fileOutputStream.close();
        }
        catch (Exception ex){
        }
    }

    /**
     * Appends to the file rather than replacing it, inside the app's external files subdirectory
     * named by path. Null data is only logged; I/O errors go to Alert, which logs instead of
     * showing a dialog while the app is in the background.
     */
    public static void writeToFile(String path,String filename,String data){
        if(data==null){
            log("writeToFile error: data is null");
        }else {

            try {
                File file = new File(ApplicationLoader.applicationContext.getExternalFilesDir(path), filename);
                FileOutputStream fileOutputStream = null;
                fileOutputStream = new FileOutputStream(file, true);
                fileOutputStream.write(data.getBytes(StandardCharsets.UTF_8));
                fileOutputStream.close();
            } catch (IOException e) {
                Alert(e, "log");
            }
        }
    }

    /**
     * The result of delete is not checked, so a missing file passes silently.
     */
    public static void deleteFile(String path,String filename) {
        File file = new File(ApplicationLoader.applicationContext.getExternalFilesDir(path), filename);
        file.delete();
    }

    /**
     * Each line is stored with '\n', so CRLF files come back with LF endings and a final newline
     * even when the file had none. On an I/O error the text read so far is returned after the
     * alert.
     */
    public static String readFromFile(File file){
        StringBuilder text = new StringBuilder();
        try {
            BufferedReader br = new BufferedReader(new FileReader(file));
            String line;
            while ((line = br.readLine()) != null) {
                text.append(line);
                text.append('\n');
            }
            br.close();
        }
        catch (IOException e) {
            Alert(e, "log");
        }
        return text.toString();
    }

    /**
     * Lists the names, not the values, of the fields declared on the object's own class, one per
     * line, in a toast; inherited fields are not included.
     */
    public static void dump(Object o){
        Class<?> clazz = o.getClass();
        String res="";
        for (Field field : clazz.getDeclaredFields()) {
            res+=field.getName()+"\r\n";
        }
        Tools.Alert(res);
    }
    public static void dump(JSONObject o){
        Tools.Alert(o.toJSONString());
    }

    /**
     * Scales by 10^n, rounds, then scales back: round(3.14159, 2) gives 314.159, then 314, then
     * 3.14. Math.round sends halves toward positive infinity, so round(-0.125, 2) gives -12 and
     * then -0.12.
     */
    public static double round(double value, int n) {
        double d = Math.pow(10, n);
        return (double) Math.round(value * d) / d;
    }

    public static String createKeyTest(){
        try {
            java.security.KeyPairGenerator kpg = java.security.KeyPairGenerator.getInstance("RSA");
            kpg.initialize(2048);
            KeyPair keyPair = kpg.genKeyPair();
            byte[] pri = keyPair.getPrivate().getEncoded();
            byte[] pub = keyPair.getPublic().getEncoded();
            String pris = android.util.Base64.encodeToString(pri, Base64.DEFAULT);
            String pubs = android.util.Base64.encodeToString(pub, Base64.DEFAULT);
            return "";
        }
        catch (NoSuchAlgorithmException ex){
            return "";
        }
    }

    /**
     * A null input is parsed as an empty string. Parse errors are logged and give null, but valid
     * JSON that is not an array throws ClassCastException, which is not caught here.
     */
    public static JSONArray getJsonArray(Object res){
        String st="";
        if(res!=null)
            st=res.toString();
        JSONArray ja = null;
        try {
            JSONParser parser = new JSONParser();
            ja = (JSONArray) parser.parse(st);
            return ja;
        } catch (ParseException e) {
            Tools.log(e.toString());
        }
        return null;
    }

    /**
     * Only a cast, without parsing or copying: an object that is not a JSONArray makes the cast
     * throw and gives null, as does a null input.
     */
    public static JSONArray toJsonArray(Object o){
        try {
            JSONArray ja = (JSONArray) o;
            if (ja != null) {
                return ja;
            } else {
                return null;
            }
        }
        catch (Exception e){
            return null;
        }
    }

    /**
     * Same flow as getJsonArray, but expects a JSON object at the top level.
     */
    public static JSONObject getJsonObject(Object res){
        String st="";
        if(res!=null)
            st=res.toString();
        JSONObject ja = null;
        try {
            JSONParser parser = new JSONParser();
            ja = (JSONObject) parser.parse(st);
            return ja;
        } catch (ParseException e) {
            Tools.log(e.toString());
        }
        return null;
    }

    /**
     * Returns true only when every permission is already granted. Otherwise it asks for the
     * missing permissions that need no rationale in one request, and for each one that does after
     * its dialog, all with the same requestCode, and returns false. The outcome arrives through
     * the activity's permission callback.
     */
    public static boolean requestPermission(Activity act, String[] permission, String rationale, int requestCode){
        List<String> notallowed=new ArrayList<>();
        Boolean allow=true;
        for(String perm:permission){
            // Checked against the application context rather than act; grants are per app, so the
            // result is the same.
            int per= ContextCompat.checkSelfPermission( ApplicationLoader.applicationContext,perm);

            if (per != PackageManager.PERMISSION_GRANTED) {
                notallowed.add(perm);
                allow=false;
            }
        }
        if(allow)
            return true;
        try {
            List<String> ask = new ArrayList<>();
            for (String perm : notallowed) {
                // Rationale is asked for permissions the user has already refused once. Each gets
                // its own dialog; confirming requests just that permission, and the negative
                // button has no listener, so it only closes the dialog.
                if (ActivityCompat.shouldShowRequestPermissionRationale(act, perm)) {
                    Tools.Alert(act, "سامانه اجازه استفاده از این قسمت را دارد؟",
                            rationale,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    ActivityCompat.requestPermissions(act, new String[]{perm}, requestCode);
                                }
                            },
                            "تایید",
                            null,
                            "رد");
                } else {
                    // Each permission that needs no rationale is logged to the "-SVC" file and
                    // collected for the single batch request below.
                    log("درخواست دسترسی: " + rationale+", "+permission+", "+Build.VERSION.SDK_INT +", "+perm,"-SVC");
                    ask.add(perm);
                }
            }
            // One request at a time is taken, so the platform would drop a second one made now.
            if (!ask.isEmpty())
                ActivityCompat.requestPermissions(act, ask.toArray(new String[0]), requestCode);
        }
        catch (Exception ex){
            log("requestPermission: " + ex.toString(),"-SVC");
        }
        return false;
    }

    /**
     * Turns each ASCII digit into its Persian digit and leaves every other character alone, so
     * "A12" becomes "A۱۲". The order of replacements doesn't matter because no replacement
     * produces an ASCII digit; null input throws.
     */
    public static String convert(String faNumbers ) {

        String[][]mChars ={
                {"0","۰"},
                {"1","۱"},
                {"2","۲"},
                {"3","۳"},
                {"4","۴"},
                {"5","۵"},
                {"6","۶"},
                {"7","۷"},
                {"8","۸"},
                {"9","۹"},
        };

        for (String[] num : mChars) {
            faNumbers = faNumbers.replace(num[0], num[1]);
        }

        return faNumbers;
    }

    /**
     * On any failure an alert is raised and "" is returned.
     */
    public static String getMAC(){
        try {
            WifiManager wifiManager = (WifiManager) ApplicationLoader.applicationContext.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wInfo = wifiManager.getConnectionInfo();
            String macAddress = wInfo.getMacAddress();
            return macAddress;
        }
        catch (Exception e){
            Tools.Alert(e,"MAC");
            return "";
        }
    }

    /**
     * Matches the fully qualified class name against the component class of each running service
     * that the platform reports; a missing activity manager gives false.
     */
    public static boolean isServiceRunning(Context context, Class<?> cls) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            for (ActivityManager.RunningServiceInfo runningServiceInfo : activityManager.getRunningServices(Integer.MAX_VALUE)) {
                if (cls.getName().equals(runningServiceInfo.service.getClassName())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Accepts anything Double.parseDouble does, such as "1e3", " 12 " with surrounding spaces,
     * "NaN", "Infinity" or "1f". A null input throws NullPointerException, which is not caught
     * here.
     */
    public static boolean isNumeric(String str) {
        try {
            double d = Double.parseDouble(str);
        } catch(NumberFormatException e) {
            return false;
        }
        // reached only when parsing succeeded
        return true;
    }

    /**
     * Only an exact scale of -1 counts as mirrored; any other scale, such as 0.5, is replaced by
     * -1.
     */
    public static void toggleMirror(View view) {
        if (view.getScaleX() == -1f) { // if mirrored
            view.setScaleX(1f); // set normal position (not mirrored)
            view.setTranslationX(0);
        } else {
            view.setScaleX(-1f); // mirror horizontally
            view.setTranslationX(1);
        }
    }

    /**
     * v must be a ViewGroup. Only text views, including subclasses, at any depth are flipped,
     * never the groups themselves, so calling this twice restores the original layout.
     */
    public static void toggleMirrorAll(View v, Context context) {
        ViewGroup viewGroup = (ViewGroup) v;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof ViewGroup) {
                toggleMirrorAll(child, context);
            }
            else if(child instanceof TextView){
                TextView tv=(TextView) child;
                toggleMirror(tv);
            }
        }
    }

}

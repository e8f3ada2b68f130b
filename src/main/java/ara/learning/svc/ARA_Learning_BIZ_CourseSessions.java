/*
 * Builds requests for the course-session endpoint and sends them. Each static method puts its
 * arguments into a json-simple JSONObject under fixed key names and turns it into a JSON string.
 * It then passes that string, Tools.baseURL plus the shared url path, and the caller's WSCallback
 * to WSAsyncCaller (or WSAsyncFileDownloadCaller for attachments) and calls execute(). No method
 * returns data; results go only to the callback. The URL is the same for every method and names no
 * operation, so the requests differ only in their body keys.
 */
package ara.learning.svc;

import android.content.Context;

import ara.utils.Tools;
import ara.utils.file.WSAsyncFileDownloadCaller;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONObject;

public class ARA_Learning_BIZ_CourseSessions
{
    /**
     * Relative path appended to Tools.baseURL by every method here; it is static and not final, so
     * reassigning it redirects every later call of this class.
     */
    static String url = "ReZo/ARA.Learning/_CourseSessions/";
    
    /**
     * The record g is stored under "g" as given, with no checks; it is serialized only when
     * args.toString() runs.
     */
    public static void insert(Object g, WSCallback wSCallback,  int CacheTime,  Boolean offline)
    {
        JSONObject args = new JSONObject();
        args.put("g", g);
        WSAsyncCaller caller = new WSAsyncCaller(Tools.baseURL + url, args.toString(), wSCallback,  CacheTime,  offline);
        caller.execute();
    }

    public static void update(Integer tcpVCodeInt, Object g, WSCallback wSCallback,  int CacheTime,  Boolean offline)
    {
        JSONObject args = new JSONObject();
        args.put("tcpVCodeInt", tcpVCodeInt);
        args.put("g", g);
        WSAsyncCaller caller = new WSAsyncCaller(Tools.baseURL + url, args.toString(), wSCallback,  CacheTime,  offline);
        caller.execute();
    }

    /**
     * The Long[] is wrapped in an org.json JSONArray and nested inside the json-simple object.
     * That constructor declares the checked JSONException, which is rethrown unchecked, so a
     * failure stops the method before any request is built. This call and StopChatRoom use the
     * short constructor with no cache time and no offline flag.
     */
    public static void delete(Long[] tcpVCodeInt, WSCallback wSCallback)
    {
        JSONObject args = new JSONObject();
        try {
            args.put("tcpVCodeInt",  new JSONArray(tcpVCodeInt));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        WSAsyncCaller caller = new WSAsyncCaller(Tools.baseURL + url, args.toString(), wSCallback);
        caller.execute();
    }

    public static void GetCount(Object args, WSCallback wSCallback,  int CacheTime,  Boolean offline)
    {
        JSONObject _args = new JSONObject();
        _args.put("args", args);
        WSAsyncCaller caller = new WSAsyncCaller(Tools.baseURL + url, _args.toString(), wSCallback,  CacheTime,  offline);
        caller.execute();
    }

    /**
     * The paging values go out unchanged, with no range checks. For example, cssVCodeInt 5,
     * startIndex 0 and pageSize 20 give a body with the keys cssVCodeInt, args, startIndex,
     * pageSize and sort. Those keys come in no fixed order, because json-simple's JSONObject is a
     * HashMap.
     */
    public static void FillGrid(Integer cssVCodeInt, Object args, Integer startIndex, Integer pageSize, String sort, WSCallback wSCallback,  int CacheTime,  Boolean offline)
    {
        JSONObject _args = new JSONObject();
        _args.put("cssVCodeInt", cssVCodeInt);
        _args.put("args", args);
        _args.put("startIndex", startIndex);
        _args.put("pageSize", pageSize);
        _args.put("sort", sort);
        WSAsyncCaller caller = new WSAsyncCaller(Tools.baseURL + url, _args.toString(), wSCallback,  CacheTime,  offline);
        caller.execute();
    }
    
    /**
     * A null cssDateStr or crsVCodeInt is kept as a JSON null rather than dropped, so both keys
     * are always present.
     */
    public static void FillGridByCourse(Integer crsVCodeInt, String cssDateStr, WSCallback wSCallback,  int CacheTime,  Boolean offline)
    {
        JSONObject args = new JSONObject();
        args.put("crsVCodeInt", crsVCodeInt);
        args.put("cssDateStr", cssDateStr);
        WSAsyncCaller caller = new WSAsyncCaller(Tools.baseURL + url, args.toString(), wSCallback,  CacheTime,  offline);
        caller.execute();
    }
    
    public static void FillGridByLesson(Integer crlVCodeInt, WSCallback wSCallback,  int CacheTime,  Boolean offline)
    {
        JSONObject _args = new JSONObject();
        _args.put("crlVCodeInt", crlVCodeInt);
        WSAsyncCaller caller = new WSAsyncCaller(Tools.baseURL + url, _args.toString(), wSCallback,  CacheTime,  offline);
        caller.execute();
    }

    public static void ComboBoxValues(String cssDateStr, WSCallback wSCallback,  int CacheTime,  Boolean offline)
    {
        JSONObject args = new JSONObject();
        args.put("cssDateStr", cssDateStr);
        WSAsyncCaller caller = new WSAsyncCaller(Tools.baseURL + url, args.toString(), wSCallback,  CacheTime,  offline);
        caller.execute();
    }

    public static void GetSessionDays(Integer crsVCodeInt,String Day, WSCallback wSCallback,  int CacheTime,  Boolean offline)
    {
        JSONObject args = new JSONObject();
        args.put("crsVCodeInt", crsVCodeInt);
        args.put("Day", Day);
        WSAsyncCaller caller = new WSAsyncCaller(Tools.baseURL + url, args.toString(), wSCallback,  CacheTime,  offline);
        caller.execute();
    }

    /**
     * Like delete, this uses the constructor without cache time or offline flag.
     */
    public static void StopChatRoom(Long chtVCodeLng,WSCallback wSCallback)
    {
        JSONObject args = new JSONObject();
        args.put("chtVCodeLng", chtVCodeLng);
        WSAsyncCaller caller = new WSAsyncCaller(Tools.baseURL + url, args.toString(), wSCallback);
        caller.execute();
    }

    public static void StartChatRoom(Integer crsVCodeInt,WSCallback wSCallback,  int CacheTime,  Boolean offline)
    {
        JSONObject args = new JSONObject();
        args.put("crsVCodeInt", crsVCodeInt);
        WSAsyncCaller caller = new WSAsyncCaller(Tools.baseURL + url, args.toString(), wSCallback,  CacheTime,  offline);
        caller.execute();
    }

      /**
       * The chat code is sent under the key "chtVCodeInt", although it is a Long and StopChatRoom
       * and SendMessage name it "chtVCodeLng". The key strings are the body's only labels, so they
       * must stay exactly as written.
       */
      public static void GetMessages(Long chtVCodeInt,Long fromchmVCodeLng,Integer n, WSCallback wSCallback,  int CacheTime,  Boolean offline)
    {
        JSONObject args = new JSONObject();
        args.put("chtVCodeInt", chtVCodeInt);
        args.put("fromchmVCodeLng", fromchmVCodeLng);
        args.put("n", n);
        WSAsyncCaller caller = new WSAsyncCaller(Tools.baseURL + url, args.toString(), wSCallback,  CacheTime,  offline);
        caller.execute();
    }

    /**
     * This downloads a file instead of posting for a JSON result. The base URL and the path go to
     * WSAsyncFileDownloadCaller as separate arguments, along with an Android Context and the fixed
     * file name "ara.jpg", which does not depend on chmVCodeLng.
     */
    public static void GetMessageAppendix(Long chmVCodeLng,WSCallback wSCallback, Context context)
    {
        JSONObject _args = new JSONObject();
        _args.put("chmVCodeLng", chmVCodeLng);
        WSAsyncFileDownloadCaller caller = new WSAsyncFileDownloadCaller(Tools.baseURL , url, _args.toString(), wSCallback, context, "ara.jpg");
        caller.execute();
    }

    /**
     * The reply target and the appendix fields may be null; json-simple writes each null as a JSON
     * null, so all six keys are sent every time.
     */
    public static void SendMessage(Long chtVCodeLng,Long parentchmVCodeLng, String text, Object appendixType, Integer appendixSize, Long filVCodeLng, WSCallback wSCallback,  int CacheTime,  Boolean offline)
    {
        JSONObject args = new JSONObject();
        args.put("chtVCodeLng", chtVCodeLng);
        args.put("parentchmVCodeLng", parentchmVCodeLng);
        args.put("text", text);
        args.put("appendixType", appendixType);
        args.put("appendixSize", appendixSize);
        args.put("filVCodeLng", filVCodeLng);
        WSAsyncCaller caller = new WSAsyncCaller(Tools.baseURL + url, args.toString(), wSCallback,  CacheTime,  offline);
        caller.execute();
    }

    public static void insertAppendix(String fileDocID, String fileName, String fileKeywords, WSCallback wSCallback,  int CacheTime,  Boolean offline)
    {
        JSONObject args = new JSONObject();
        args.put("fileDocID", fileDocID);
        args.put("fileName", fileName);
        args.put("fileKeywords", fileKeywords);
        WSAsyncCaller caller = new WSAsyncCaller(Tools.baseURL + url, args.toString(), wSCallback,  CacheTime,  offline);
        caller.execute();
    }
}

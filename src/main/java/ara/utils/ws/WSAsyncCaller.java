/*
 * Runs one web-service POST on an AsyncTask and routes the result into a WSCallback, optionally
 * through a per-user AraWsCache entry. The cache-aware constructor may hand a cached response to
 * callback.onPreView at once and set cashUsed, which makes doInBackground and onPostExecute skip
 * both the network and the callback. doInBackground keeps any thrown exception in the exception
 * field. onPostExecute, on the UI thread, checks network state, then that exception, then an
 * ErrorCode in the response. Some codes start WSAsyncCallerRT to refresh the token, and its inner
 * callback reruns the call once with isRetry set.
 */
package ara.utils.ws;

import android.content.Context;
import android.os.AsyncTask;

import ara.utils.ApplicationLoader;
import ara.utils.AraException;
import ara.utils.Tools;
import ara.utils.db.AraConfig;
import ara.utils.db.AraWsCache;

import java.util.Date;
import java.util.Map;

import org.json.simple.JSONObject;
import org.json.simple.parser.ParseException;

public class WSAsyncCaller extends AsyncTask<String, Void, String> {
    String url;
    String paramsStr;
    WSCallback callback;
    /**
     * cacheSeconds is the age under which a cached entry replaces the request; with 0, only a
     * missing network makes the cache be used.
     */
    int cacheSeconds = 0;
    Boolean cashIt = false;
    Boolean cashUsed = false;
    Boolean debug=false;



    public WSAsyncCaller(String baseUrl, String paramsStr, WSCallback callback) {
        StackTraceElement[] ste=new Throwable().getStackTrace();
        // Index 1 is the method that called this constructor (Android and JVM alike). Its name
        // is appended to baseUrl as the service function, so the constructor must be called
        // directly from that method and not through a helper.
        this.url = baseUrl + ste[1].getMethodName();
        this.paramsStr = paramsStr;
        this.callback = callback;
    }
    /**
     * When cashIt is true, reads the entry for url+paramsStr under the current user before the
     * task starts; the same stack-index rule as above decides url.
     */
    public WSAsyncCaller(String baseUrl, String paramsStr, WSCallback callback, int cacheSeconds, Boolean cashIt) {
        StackTraceElement[] ste=new Throwable().getStackTrace();
        this.url = baseUrl + ste[1].getMethodName();
        this.paramsStr = paramsStr;
        this.callback = callback;
        this.cacheSeconds = cacheSeconds;
        this.cashIt = cashIt;
        if (cashIt) {
            String cashUrl = this.url + this.paramsStr;
            AraWsCache.CacheType st = new AraWsCache(ApplicationLoader.applicationContext).getValue(Tools.getUserInfo().user,cashUrl);
            // Entries that are empty or contain "ErrorCode" are never previewed.
            if (st != null && st.res != null && !st.res.equals("") && !st.res.contains("\"ErrorCode\"")) {
                try {
                    Object obj = WSCaller.parse(st.res);

                    callback.onPreView(obj);

                    // Example: cacheSeconds 60 and an entry 45 s old gives diff 45000 < 60000, so
                    // cashUsed is set and no request is sent; at 90 s the preview still shows but
                    // the request runs.
                    long diff=new Date().getTime() -st.time.getTime();
                    if(diff<cacheSeconds*1000 || !ApplicationLoader.isNetworkOnlineRealtime())
                        this.cashUsed = true;
                } catch (Exception ex) {
                    // A failed parse or preview is only logged; cashUsed stays false, so the
                    // network call still happens.
                    Tools.log(ex,"cash error: ");
                }
            }
        }
    }
    /**
     * Takes the function name explicitly and never reads the cache; the token retry passes "" as
     * funcName because url is already complete.
     */
    public WSAsyncCaller(String baseUrl,String funcName, String paramsStr, WSCallback callback, int cacheSeconds, Boolean cashIt) {
        this.url = baseUrl+funcName;
        this.paramsStr = paramsStr;
        this.callback = callback;
        this.cacheSeconds = cacheSeconds;
        this.cashIt = cashIt;
    }

    /**
     * exception is set by doInBackground and read by onPostExecute; isRetry marks the single rerun
     * so a repeated error code is reported instead of refreshing again.
     */
    Exception exception;
    boolean isRetry;

    @Override
    protected String doInBackground(String... strings) {
        try {
            if(cashUsed)
                return null;

            String res = WSCaller.getHttpPostString(url, paramsStr,debug);

            // Every response, including an error body, is stored when cashIt is set; the
            // constructor's ErrorCode check keeps such entries out of the preview.
            if(cashIt){
                String cashUrl=url+paramsStr;
                new AraWsCache(ApplicationLoader.applicationContext).setValue(  Tools.getUserInfo().user ,cashUrl,res);
            }

            return res;
        } catch (Exception e) {
            exception=e;
            return "";
        }
    }

    @Override
    protected void onPostExecute(String s) {
        if(cashUsed)
            return;


        // Network state is checked first, so while offline any stored exception or response is
        // dropped and the callback gets an AraException instead.
        if (!ApplicationLoader.isNetworkOnlineRealtime() ) {

            Exception exception=null;
            if(Tools.offline)
                exception=new AraException("سیستم در حالت آفلاین می باشد. اطلاعات درخواستی وجود ندارد");
            else
                exception=new AraException("شبکه غیرفعال می باشد. اطلاعات درخواستی بصورت آفلاین وجود ندارد",100001);

            callback.onException(exception,  "خطا");
            return;
        }

        if (exception != null) {
            if(exception instanceof AraException)
            {
                int code=((AraException)exception).ErrorCode;
                if(code==-3)
                {
                    callbackRefreshToken cb=new callbackRefreshToken(null);
                    new WSAsyncCallerRT(cb).execute();
                    return;
                }
                // Code 100001 outside offline mode switches the app into offline mode once; the
                // callback still receives the exception below.
                if(!Tools.offline)
                    if(code==100001)
                    {
                        Tools.offline=true;
                        Tools.log("Offline Start: " + url);
                        Tools.getUserInfo();
                        ApplicationLoader.HandleStartOffline(exception);
                    }
            }
            callback.onException(exception,  "خطا");
            return;
        }
        if(Tools.offline)
            if(ApplicationLoader.isNetworkOnlineRealtime())
            {
                Tools.offline=false;
                ApplicationLoader.HandleEndOffline(exception);
            }

        if (callback == null)
            return;
        try {
            //صورتی که فراخوانی منفی برگرداند
            if (!s.contains("\"ErrorCode\"")) {
                Object obj = WSCaller.parse(s);
                callback.onSuccess(obj);
                return;
            } else {
                JSONObject jsonProp = (JSONObject) WSCaller.parse(s);
                int errorCode = Integer.parseInt(jsonProp.get("ErrorCode").toString());
                String ErrorDesc = jsonProp.get("ErrorDesc").toString();
                // These codes refresh the token and then rerun the same call once with the same
                // callback.
                if (!isRetry && (errorCode == -3
                        || errorCode == -13
                        || errorCode == -2
                        || errorCode == -28
                        || errorCode == -4))
                {
                    // refresh the token, then run the call again
                    callbackRefreshToken cb = new callbackRefreshToken(null);
                    // The callback is not called here; the result reaches it through the retry.
                    new WSAsyncCallerRT(cb).execute();
                } else {
                    callback.onException(new AraException(ErrorDesc, errorCode), null);
                    return;
                }
            }
        }
        catch (ParseException pe) {
            AraException ex = new AraException("خطا در سرویس", 37600);
            callback.onException(ex, s);
        }
        catch (Exception e) {
            callback.onException(e, s);
        }
    }

    class callbackRefreshToken extends WSCallback {

        public callbackRefreshToken(Context cntx) {
            super(cntx, "اجرای مجدد روال پس از بازخوانی توکن");
        }

        @Override
        public void onSuccess(Object res) {
            // The retry keeps cashIt, so its response is cached even though it skips the cache
            // read.
            WSAsyncCaller wsHttpPostRT = new WSAsyncCaller(url, "",paramsStr, callback, cacheSeconds,cashIt);
            wsHttpPostRT.isRetry = true;
            wsHttpPostRT.execute();
        }

        @Override
        public void onException(Exception ex,   String extraData) {
            // A failed refresh clears the stored RefreshToken and opens the login form; the
            // original callback is not notified.
            AraConfig db =new AraConfig(ApplicationLoader.applicationContext);
            db.setValue(Map.of("RefreshToken",""));
            String errMes="RefreshToken Error: "+ex.toString();
            ApplicationLoader.ShowLoginForm( errMes);
        }
    }
}

/*
 * Runs a web-service POST in the background and passes the parsed response to a WSCallback,
 * refreshing the token and retrying once on certain failures. Unlike WSAsyncCaller it has no cache
 * or offline handling, and it detects errors on the parsed object instead of the raw text. A
 * thrown AraException with code 100002, or a response ErrorCode of -2, -28 or -4, starts
 * WSAsyncCallerRT. Its inner callback then reruns the call with isRetry set, or on refresh failure
 * clears the stored RefreshToken and passes the error to the original callback.
 */
package ara.utils.ws;

import android.content.Context;
import android.os.AsyncTask;

import ara.utils.ApplicationLoader;
import ara.utils.AraException;
import ara.utils.db.AraConfig;

import java.util.Map;

import org.json.simple.JSONObject;
import org.json.simple.parser.ParseException;

public class WSAsyncCallerService extends AsyncTask<String, Void, String> {
    String url;
    String paramsStr;
    WSCallback callback;

    public WSAsyncCallerService(String baseUrl, String paramsStr, WSCallback callback) {
        StackTraceElement[] ste=new Throwable().getStackTrace();
        // Index 1 is the calling method, whose name is appended to baseUrl as the service
        // function.
        this.url = baseUrl + ste[1].getMethodName();
        this.paramsStr = paramsStr;
        this.callback = callback;
    }
    /**
     * Uses funcName as given instead of the caller's method name; the retry passes "" because url
     * is already complete.
     */
    public WSAsyncCallerService(String baseUrl,String funcName, String paramsStr, WSCallback callback ) {
        this.url = baseUrl+funcName;
        this.paramsStr = paramsStr;
        this.callback = callback;
    }

    Exception exception;
    /**
     * isRetry makes a rerun report the response codes -2, -28 and -4 to the callback instead of
     * refreshing again.
     */
    boolean isRetry;

    @Override
    protected String doInBackground(String... strings) {
        try {
            return WSCaller.getHttpPostString(url, paramsStr,false);
        } catch (Exception e) {
            exception=e;
            return "";
        }
    }

    @Override
    protected void onPostExecute(String s) {
        if (callback == null)
            return;
        if (exception != null) {
            if(exception instanceof AraException)
                if(((AraException)exception).ErrorCode==100002)   //refresh
                {
                    // The callback is not called here; the result reaches it only through the
                    // rerun after the refresh.
                    callbackRefreshToken cb=new callbackRefreshToken(null);
                    new WSAsyncCallerRT(cb).execute();
                    return;
                }
            callback.onException(exception,  "خطا");
            return;

        }
        try {
            //صورتی که فراخوانی منفی برگرداند

            Object obj = WSCaller.parse(s);
            // Only a JSON object with an ErrorCode key is treated as an error object.
            if (!(obj instanceof JSONObject) || !((JSONObject) obj).containsKey("ErrorCode")) {
                callback.onSuccess(obj);
            } else {
                // A JSON object holding ErrorCode but no ErrorDesc throws here and reaches the
                // generic catch.
                int errorCode = Integer.parseInt(((JSONObject) obj).get("ErrorCode").toString());
                String ErrorDesc = ((JSONObject) obj).get("ErrorDesc").toString();
                if (!isRetry && (errorCode == -2
                        || errorCode == -28
                        || errorCode == -4))
                {
                    // refresh the token, then run the call again
                    callbackRefreshToken cb=new callbackRefreshToken(null);
                    // The method ends after starting the refresh; the rerun delivers the result to
                    // the callback.
                    new WSAsyncCallerRT(cb).execute();
                } else {
                    callback.onException(new AraException(ErrorDesc,errorCode) ,   null);
                    return;
                }
            }
        } catch (ParseException pe) {
            // A body that is not valid JSON is reported as code 37600 with the raw text as extra
            // data.
            AraException ex = new AraException("خطا در سرویس", 37600);
            callback.onException(ex, s);
        } catch (Exception e) {
            callback.onException(e, s);
        }
    }


    /**
     * Reads url, paramsStr and callback from the enclosing task, so each refresh reruns exactly
     * that call.
     */
    class callbackRefreshToken extends WSCallback {

        public callbackRefreshToken(Context cntx) {
            super(cntx, "اجرای مجدد روال پس از بازخوانی توکن");
        }

        @Override
        public void onSuccess(Object res) {
            WSAsyncCallerService wsHttpPostRT = new WSAsyncCallerService(url, "",paramsStr, callback);
            wsHttpPostRT.isRetry = true;
            wsHttpPostRT.execute();
        }


        @Override
        public void onException(Exception ex,   String extraData) {
            AraConfig db =new AraConfig(ApplicationLoader.applicationContext);
            db.setValue(Map.of("RefreshToken",""));
            // Unlike WSAsyncCaller, a failed refresh is forwarded to the original callback instead
            // of opening the login form.
            callback.onException(ex,   extraData);
        }
    }

}

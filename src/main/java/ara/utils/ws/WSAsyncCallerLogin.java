/*
 * Performs a login POST through WSCaller.getHttpPostStringForLogin in the background and reports
 * to a WSCallback on the UI thread. doInBackground keeps any thrown exception, and onPostExecute
 * reports it, or else parses the body and chooses onSuccess or onException by whether the raw text
 * contains "ErrorCode". There is no cache, offline handling or token refresh here.
 */
package ara.utils.ws;

import android.os.AsyncTask;

import ara.utils.AraException;

import org.json.simple.JSONObject;
import org.json.simple.parser.ParseException;

public class WSAsyncCallerLogin extends AsyncTask<String, Void, String> {
    String url;
    String paramsStr="";
    WSCallback callback;



    public WSAsyncCallerLogin(String baseUrl,  String paramsStr, WSCallback callback) {
        StackTraceElement[] ste=new Throwable().getStackTrace();
        // Index 1 is the calling method, whose name becomes the service function, so callers must
        // construct this directly.
        this.url = baseUrl + ste[1].getMethodName();
        this.paramsStr = paramsStr;
        this.callback = callback;
    }

    Exception exception;
    @Override
    protected String doInBackground(String... strings) {
        try {
            return WSCaller.getHttpPostStringForLogin(url, paramsStr);
        } catch (Exception e) {
            exception=e;
            return "";
        }
    }

    @Override
    protected void onPostExecute(String s) {

        if (callback == null)
            return;
        // An AraException is passed with null extra data, any other exception with the url so the
        // log shows which call failed.
        if (exception != null) {
            if(exception instanceof AraException)
            {
                AraException ex=(AraException)exception;
                callback.onException(ex,   null);
                return;
            }
            else {
                callback.onException(exception,  url);
                return;
            }
        }
        try {
            //صورتی که فراخوانی منفی برگرداند

            Object obj = WSCaller.parse(s);
            // Parsing already happened above, so malformed JSON reaches the ParseException branch
            // as code 37600 even when its text mentions ErrorCode.
            if (!s.contains("\"ErrorCode\"")) {
                    callback.onSuccess(obj);
            } else {
                int errorCode = Integer.parseInt(((JSONObject) obj).get("ErrorCode").toString());
                String ErrorDesc = ((JSONObject) obj).get("ErrorDesc").toString();
                callback.onException(new AraException(ErrorDesc,errorCode) ,   null);
                return;
            }
        } catch (ParseException pe) {
            AraException ex = new AraException("خطا در سرویس", 37600);
            callback.onException(ex, s);
        } catch (Exception e) {
            callback.onException(e, s);
        }
    }
}

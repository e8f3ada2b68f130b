/*
 * Obtains a new access token from the user's refresh token and reports the outcome to a
 * WSCallback. doInBackground rejects a missing or short refresh token before any request, and
 * onPostExecute stores the returned token through AraConfig.setToken before calling
 * onSuccess(null), which is what lets a waiting caller rerun its request.
 */
package ara.utils.ws;

import android.os.AsyncTask;

import ara.utils.AraException;
import ara.utils.Tools;
import ara.utils.db.AraConfig;

// fetch new token using  refreshToken
public class WSAsyncCallerRT extends AsyncTask<String, Void, String> {
    WSCallback callback;
    public WSAsyncCallerRT(WSCallback callback) {
        this.callback = callback;
    }
    Exception exception;
    @Override
    protected String doInBackground(String... strings) {
        String refreshToken= Tools.getUserInfo().refreshToken;
        // A refresh token shorter than 100 characters is treated as absent and fails with code
        // 100001 without a request.
        if(refreshToken==null || refreshToken.length()<100) {
            exception=new AraException("مقدار توکن بازیابی خالی است", 100001);
            return "";
        }
        try {
            return WSCaller.getHttpPostString(Tools.baseURL+ Tools.ReZoServiceURL + "RefreshToken","", refreshToken,false);
        } catch (Exception e) {
            exception=e;
            return "";
        }
    }

    @Override
    protected void onPostExecute(String s) {
        if(exception!=null) {
              callback.onException(exception,  "");
              return;
        }else
        {
        // ثبت مقدار جدید برای توکن
            if(s.contains("ErrorCode") || s.toString().equals("")) {
                callback.onException(new AraException(s),  "");
            }else {
                // Quotes and backslashes become spaces and the ends are trimmed, so a JSON string
                // body "abc" is stored as abc.
                AraConfig.setToken(s.toString().replace('"', ' ').replace('\\', ' ').trim());
                Tools.log("RefreshToken success.");
                callback.onSuccess(null);
            }
        }
    }
}

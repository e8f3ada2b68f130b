/*
 * Downloads the file at url with WSCaller.downloadFile on a background thread and shows the
 * outcome with Tools.Alert.
 */
package ara.utils.ws;

import android.content.Context;
import android.os.AsyncTask;

import ara.utils.AraException;
import ara.utils.Tools;

public class WSAsyncDownloadUiFile extends AsyncTask<String, Void, String> {
    String url;
    Context context;


    public WSAsyncDownloadUiFile(String url, Context context) {
        this.url = url;
        this.context = context;
    }


    Exception exception;
    @Override
    protected String doInBackground(String... strings) {
        try {
            WSCaller.downloadFile(url);
            return "";
        } catch (Exception e) {
            exception=e;
            // Failure is signalled through the exception field, which onPostExecute checks, not
            // through this return value.
            return null;
        }
    }

    @Override
    protected void onPostExecute(String s) {
        if(exception!=null ) {
            // An AraException shows only its ErrorDesc, other exceptions their toString(); on
            // success s is "", so the alert text is empty.
            if( exception instanceof AraException) {
                AraException ex = (AraException) exception;
                Tools.Alert(ex.ErrorDesc);
                return;
            }
            Tools.Alert( exception.toString());
        }
        else
            Tools.Alert(s);
    }
}

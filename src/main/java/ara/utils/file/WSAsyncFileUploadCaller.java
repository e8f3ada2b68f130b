/*
 * Uploads one file stream as a multipart request to the FileUpload service for a given record id
 * on a background thread, then reports the server's reply to a WSCallback. callbackFileUpload
 * chains the steps: when an earlier service call succeeds with the new record id, it refreshes the
 * grid and starts this upload. callbackUploadDone then shows the upload's reply in an alert.
 * Errors are handled as in the download task, except that messages carry the file name instead of
 * the URL.
 */
package ara.utils.file;

import android.content.Context;
import android.os.AsyncTask;

import ara.utils.AraException;
import ara.utils.Tools;
import ara.utils.grid.AraGridSimple;
import ara.utils.ws.WSCallback;

import java.io.InputStream;
import java.net.UnknownHostException;
import java.util.List;

import org.apache.http.conn.HttpHostConnectException;

public class WSAsyncFileUploadCaller extends AsyncTask<String, Void, String> {
    String fileName = "";
    InputStream file;
    long filVCodeLng;
    Context context;
    Exception exception;
    WSCallback callback;

    public WSAsyncFileUploadCaller(Context context, long filVCodeLng, String fileName, InputStream file, WSCallback callback) {
        this.filVCodeLng = filVCodeLng;
        this.fileName = fileName;
        this.context = context;
        this.callback = callback;
        this.file = file;
    }

    @Override
    protected String doInBackground(String... urls) {
        try {
            String res = "";
            // The record id is the last path segment; e.g. id 42 posts to baseURL followed by
            // ReZo/ReZoFile/FileUpload/42.
            String requestURL = Tools.baseURL + "ReZo/ReZoFile/FileUpload/" + filVCodeLng;

            MultipartUtility multipart = new MultipartUtility(requestURL, "utf-8");
            // The file goes in a single part named 0, under the original file name.
            multipart.addFilePart("0", fileName, file);
            List<String> response = multipart.finish();
            // Response lines are joined with no separators into one string.
            for (String line : response) {
                res += line;
            }
            return res;
        } catch (Exception e) {
            exception = e;

            return null;
        }

    }

    @Override
    protected void onPostExecute(String result) {
        if (callback == null)
            return;
        if (exception != null)
            if (exception instanceof UnknownHostException) {
                callback.onException(new AraException("خطا در برقراری ارتباط با سرور:\r\n " + fileName + "\r\nلطفا اتصال اینترنت خود را بررسی نمایید", 100001), null);
                return;
            } else if (exception instanceof HttpHostConnectException) {
                callback.onException(new AraException("خطا در برقراری ارتباط با سرور سامانه:\r\n " + fileName + "\r\nلطفا اتصال اینترنت خود را بررسی نمایید", 100001), null);
                return;
            } else
                callback.onException(exception, fileName);
        else
            callback.onSuccess(result);
    }

    public static class callbackFileUpload extends WSCallback {
        String fileName;
        InputStream file;
        AraGridSimple grid;
        public callbackFileUpload(Context cntx, String fileName, InputStream file, AraGridSimple grid) {
            super(cntx,"ثبت");
            this.fileName = fileName;
            this.file = file;
            this.grid = grid;
        }
        public void onSuccess(Object res)
        {
            // The earlier call's result must be the numeric id as text. Anything else makes
            // parseLong throw NumberFormatException before the upload starts.
            long filVCodeLng = Long.parseLong(res.toString());
            if (grid != null)
            {
                // The grid is refreshed right away, before the upload is started.
                grid.RefreshList();
            }
            // The stream kept from construction is passed on unread; a stream can be read only
            // once, here by this upload.
            WSAsyncFileUploadCaller upload = new WSAsyncFileUploadCaller(cntx, filVCodeLng, fileName, file, new callbackUploadDone(cntx, fileName));
            upload.execute();
        }

        public static class callbackUploadDone extends WSCallback {
            String fileName;
            public callbackUploadDone(Context cntx, String fileName) {
                super(cntx,"ثبت");
                this.fileName = fileName;
            }
            public void onSuccess(Object res)
            {
                Tools.Alert(fileName + ": " + res.toString());
            }
        }
    }
}

/*
 * Downloads a file from a web service on a background thread and reports the saved path to a
 * WSCallback. The constructor fixes the target file and builds the service path from the caller's
 * method name. doInBackground encodes the parameters into a fileinfo query, and downloadFile
 * performs an authorized GET and streams the body to disk. onPostExecute then turns the stored
 * exception or the path into a callback call on the UI thread. The static open helpers and
 * callbackExport hand a finished PDF, spreadsheet or image to a viewer app through the file
 * provider.
 */
package ara.utils.file;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;

import androidx.core.content.FileProvider;

import ara.utils.AraException;
import ara.utils.Tools;
import ara.utils.ws.WSCallback;
import ara.utils.ws.WSCaller;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.HttpHostConnectException;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;

public class WSAsyncFileDownloadCaller extends AsyncTask<String, Void, String> {
    /**
     * MIME types given to viewer apps; callbackExport uses the Excel type for paths containing
     * .xlsx.
     */
    private static final String PDF_MIME_TYPE  = "application/pdf";
    private static final String Excel_MIME_TYPE  = "application/vnd.ms-excel";

    Context context;
    /**
     * Set only by doInBackground on failure and read in onPostExecute; a non-null value means the
     * result string is ignored.
     */
    Exception exception;
    String url;
    String path;
    String params;
    File file;
    WSCallback callback;

    public WSAsyncFileDownloadCaller(String url, String path, String params, WSCallback callback, Context context, String fileName) {
        // Index 1 is the method that called this constructor, on Android and on the JVM. Calling
        // this constructor through an extra helper changes which method name gets appended.
        StackTraceElement ste[] = new Throwable().getStackTrace();
        this.url = url;
        // the calling method's name is appended to the service path
        this.path = path + ste[1].getMethodName();
        this.params = params;
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // Files go into the app-specific ATTACH directory on external storage, named by creation
        // time plus the given name, e.g. ARA_yyyyMMdd_HHmmss-report.pdf.
        file = new File(context.getExternalFilesDir("ATTACH"), "ARA_" + timeStamp + "-" + fileName);
        this.context = context;
        this.callback = callback;
    }
    /**
     * Same as the first constructor but writes to the caller's file. The same stack-depth rule
     * applies to the method name taken from index 1.
     */
    public WSAsyncFileDownloadCaller(String url, String path, String params, WSCallback callback, Context context, File file) {
        StackTraceElement ste[] = new Throwable().getStackTrace();
        this.url = url;
        // the calling method's name is appended to the service path
        this.path = path + ste[1].getMethodName();
        this.params = params;
        this.file = file;
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected String doInBackground(String... urls) {
        // The request is built only from the constructor's fields, so execute() needs no
        // arguments.
        String params = this.params;
        // URLEncoder.encode(String, Charset) exists only from API 33. Older devices use the
        // platform's default charset, which is UTF-8 on Android.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            // For params {"id":5} the query becomes ?fileinfo=%7B%22id%22%3A5%7D.
            params = URLEncoder.encode(this.params, StandardCharsets.UTF_8);
        } else {
            params = URLEncoder.encode(this.params);
        }
        try {
            return downloadFile(url, path, "?fileinfo=" + params, file);
        } catch (Exception e) {
            // The exception is stored instead of thrown, because onPostExecute decides on the UI
            // thread which callback method to call.
            exception = e;

            return null;
        }
    }

    @Override
    protected void onPostExecute(String result) {
        // Without a callback the outcome is dropped, including any error.
        if (callback == null)
            return;
        // The two connection failures are replaced by an AraException carrying a readable message,
        // code 100001 and null extra data. Any other exception is passed unchanged with the URL as
        // extra data.
        if (exception != null)
            if (exception instanceof UnknownHostException) {
                callback.onException(new AraException("خطا در برقراری ارتباط با سرور:\r\n " + url + "\r\nلطفا اتصال اینترنت خود را بررسی نمایید", 100001), null);
                return;
            } else if (exception instanceof HttpHostConnectException) {
                callback.onException(new AraException("خطا در برقراری ارتباط با سرور سامانه:\r\n " + url + "\r\nلطفا اتصال اینترنت خود را بررسی نمایید", 100001), null);
                return;
            } else
                callback.onException(exception, url);
        else
            callback.onSuccess(result);
    }
    private String downloadFile(String url, String path, String params, File file) throws Exception {
        // The base url, service path and encoded query are joined with no separators, so any slash
        // between them must already be in url or path.
        String URL= url + path + params;
        HttpClient httpclient = new DefaultHttpClient();
        // Only the socket read timeout is set here, from WSCaller.SOCKET_TIMEOUT.
        HttpConnectionParams.setSoTimeout(httpclient.getParams(), WSCaller.SOCKET_TIMEOUT);
        HttpGet http = new HttpGet(URL);
        http.setHeader("Content-type", "application/json; charset=utf-8");
        http.setHeader("Accept", "application/json");
        // The stored user token is sent as the whole Authorization value, with no scheme prefix
        // added here.
        http.setHeader("Authorization", Tools.getUserInfo().token);
        try {
            HttpResponse response = httpclient.execute(http);
            HttpEntity entity = response.getEntity();

            // A response without an entity writes nothing and yields an empty string instead of a
            // path.
            if (entity != null) {
                BufferedInputStream bis = new BufferedInputStream(entity.getContent());
                try {
                    BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
                    try {
                        int inByte; long len = 0;
                        // Copies one byte per read through buffered streams, so the body goes
                        // straight to the file without being held in memory.
                        while ((inByte = bis.read()) != -1) {
                            bos.write(inByte);
                            len += inByte
                            ;
                        }
                    } finally {
                        // The output is closed before the input, and each close runs even if the
                        // copy fails.
                        bos.close();
                    }
                } finally {
                    bis.close();
                }
                return file.getAbsolutePath();
            }
            return "";
        } finally {
            // Runs in every case, failures included, since each call creates its own client.
            httpclient.getConnectionManager().shutdown();
        }
    }
    /**
     * Each open helper starts a viewer only if some activity can handle the intent. A device with
     * no matching app gets no ActivityNotFoundException and no feedback.
     */
    public static final void openPDF(Context context, Uri localUri) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setDataAndType(localUri, PDF_MIME_TYPE);
        // NEW_TASK allows starting from a non-activity context; the read grant lets the viewer
        // open the content URI.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> list = pm.queryIntentActivities(i, PackageManager.MATCH_DEFAULT_ONLY);
        if (list.size() > 0)
            context.startActivity(i);
    }
    public static final void openExcel(Context context, Uri localUri) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setDataAndType(localUri, Excel_MIME_TYPE);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> list = pm.queryIntentActivities(i, PackageManager.MATCH_DEFAULT_ONLY);
        if (list.size() > 0)
            context.startActivity(i);
    }
    public static final void openImage(Context context, Uri localUri) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setDataAndType(localUri, "image/*");
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> list = pm.queryIntentActivities(i, PackageManager.MATCH_DEFAULT_ONLY);
        if (list.size() > 0)
            context.startActivity(i);
    }

    /**
     * The progress dialog is shown as soon as the callback is built and is dismissed by both the
     * success and the exception path.
     */
    public static class callbackExport extends WSCallback {

        ProgressDialog progress = null;
        public callbackExport(Context cntx) {
            super(cntx,"دریافت فایل");
            progress = Tools.showWorking(cntx, Caption);
            progress.show();
        }
        public void onSuccess(Object res)
        {
            String filePath = res.toString();
            if (filePath != ""){
              Tools.Alert("Export: " + res);
                // Viewer apps read the file through the app's file provider.
                Uri uri = FileProvider.getUriForFile(cntx, cntx.getPackageName() + ".fileprovider", new File(filePath));
                // The viewer is chosen by substring of the lower-cased path, so report.PDF opens
                // as a PDF. Paths matching none of the checks get the alert but no viewer.
                if (filePath.toLowerCase().contains(".pdf")) {
                    openPDF(this.cntx, uri);
                } else if (filePath.toLowerCase().contains(".xlsx")) {
                    openExcel(this.cntx, uri);
                } else if (filePath.toLowerCase().contains(".png") || filePath.toLowerCase().contains(".jpg")) {
                    openImage(this.cntx, uri);
                }
            }
            if (progress != null) {
                progress.dismiss();
            }
        }
        public void onException(Exception ex, String extraData)
        {
            // Base handling runs first, then the dialog is closed.
            super.onException(ex, extraData);
            if (progress != null) {
                progress.dismiss();
            }
        }

    }
}

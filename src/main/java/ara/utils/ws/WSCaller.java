/*
 * Sends JSON requests to a web service over the Apache HttpClient and returns the response body as
 * text, plus a download helper and a lenient JSON parser. Service calls go through
 * getHttpPostString, which checks the stored user token, calls getResult, and turns connection
 * failures into AraException with code 100001, retrying once on socket errors and connect
 * timeouts. getResult and getHttpPostStringForLogin gunzip the body when the server says gzip and
 * read it line by line. Slow calls are logged and can set the shared Tools.showProgress flag.
 * parse accepts either plain JSON or JSON wrapped in a quoted string.
 */
package ara.utils.ws;

import android.os.Environment;

import ara.utils.AraException;
import ara.utils.Tools;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NoHttpResponseException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.HttpHostConnectException;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.json.simple.parser.JSONParser;

public class WSCaller {
    /** Milliseconds a request waits for data once connected (login, service calls, downloads, uploads). */
    public static final int SOCKET_TIMEOUT = 30000;

    /**
     * Uses the token from Tools.getUserInfo(). A null token or one shorter than 100 characters,
     * say 40, fails with AraException code -3 before any network call is made.
     */
    public static String getHttpPostString(String URL, String content, Boolean debug) throws Exception {
        String token = Tools.getUserInfo().token;
        if (token == null || token.length() < 100) {
            throw new AraException("مقدار توکن خالی است", -3);
        }
        return getHttpPostString(URL, content, token, debug);
    }

    /**
     * A SocketException or ConnectTimeoutException leads to exactly one more getResult call. Any
     * other exception from that second call passes up unchanged. The wrapped message holds the
     * first exception's text, with the base URL stripped from the address.
     */
    public static String getHttpPostString(String URL, String content, String token, Boolean debug) throws Exception {
        try {
            return getResult(URL, content, token, debug);
        } catch (UnknownHostException ex) {
            throw new AraException("خطا در برقراری ارتباط با سرور:\r\n "
                    + URL.replace(Tools.baseURL, "")
                    + "\r\nلطفا اتصال اینترنت خود را بررسی نمایید"
                    + "\r\n" + ex.toString(), 100001);
        } catch (HttpHostConnectException ex) {
            throw new AraException("خطا در برقراری ارتباط با سرور سامانه:\r\n "
                    + URL.replace(Tools.baseURL, "")
                    + "\r\nلطفا اتصال اینترنت خود را بررسی نمایید"
                    + "\r\n" + ex.toString(), 100001);
        } catch (NoHttpResponseException ex) {
            throw new AraException("خطا در برقراری ارتباط با سرور سامانه:\r\n "
                    + URL.replace(Tools.baseURL, "")
                    + "\r\nپاسخی از سرور دریافت نشد"
                    + "\r\n" + ex.toString(), 100001);
        } catch (IllegalStateException ex) {
            throw new AraException("خطا در برقراری ارتباط با سرور:\r\n "
                    + URL.replace(Tools.baseURL, "")
                    + "\r\nلطفا اتصال اینترنت خود را بررسی نمایید"
                    + "\r\n" + ex.toString(), 100001);
        } catch (SocketException ex) {
            // retry once on a socket error
            try {
                return getResult(URL, content, token, debug);
            } catch (SocketException inEx) {
                throw new AraException("Network error: \r\n "
                        + URL.replace(Tools.baseURL, "")
                        + "\r\n" + ex.toString(), 100001);
            }
        } catch (ConnectTimeoutException ex) {
            // retry once on a connect timeout
            try {
                return getResult(URL, content, token, debug);
            } catch (SocketException | ConnectTimeoutException inEx) {
                throw new AraException("Network error: \r\n "
                        + URL.replace(Tools.baseURL, "")
                        + "\r\n" + ex.toString(), 100001);
            }
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Each call builds its own client with a 5000 ms connect timeout and a SOCKET_TIMEOUT read
     * timeout. It posts the content as UTF-8 JSON with the token as the Authorization header.
     */
    private static String getResult(String URL, String content, String token, Boolean debug) throws Exception {
        // Create a new HttpClient and Post Header
        HttpParams httpParameters = new BasicHttpParams();
        // Set the timeout in milliseconds until a connection is established.
        int timeoutConnection = 5000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, SOCKET_TIMEOUT);
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        httpclient.getParams().setParameter("http.connection.timeout", timeoutConnection);

        HttpPost httpost = new HttpPost(URL);
        httpost.addHeader("Content-type", "application/json");
        httpost.addHeader("Accept", "application/json");
        httpost.addHeader("Accept-Encoding", "gzip, deflate");
        httpost.addHeader("CallerUiType", "Android");
        httpost.addHeader("Authorization", token);
        // debug is unboxed here, so callers pass a non-null Boolean.
        if (debug)
            httpost.addHeader("Debug", "true");
        // A null content sends a POST with no body and only writes a log line.
        if (content != null) {
            ByteArrayEntity entity = new ByteArrayEntity(content.getBytes(StandardCharsets.UTF_8));
            httpost.setEntity(entity);
        } else
            Tools.log("content is null: " + URL);

        Date dtm1 = new Date();
        HttpResponse response = httpclient.execute(httpost);
        Date dtm2 = new Date();
        // The elapsed wall time around execute is in seconds, so 1500 ms becomes 1.5. It covers
        // only the wait for the response headers, not the body read below.
        double time = (dtm2.getTime() - dtm1.getTime()) / 1000.0;

        InputStream instream = response.getEntity().getContent();
        Header contentEncoding = response.getFirstHeader("Content-Encoding");
        // Only a Content-Encoding of "gzip" is decompressed, and any other value is read as-is.
        // The stream is wrapped before the reader, so lines are decoded from the inflated bytes.
        if (contentEncoding != null && contentEncoding.getValue().equalsIgnoreCase("gzip")) {
            instream = new GZIPInputStream(instream);
        }

        // No charset is given to InputStreamReader, so the body is decoded with the platform
        // default.
        BufferedReader in = new BufferedReader(new InputStreamReader(instream));
        StringBuffer sb = new StringBuffer();
        String l;
        String nl = System.getProperty("line.separator");

        try {
            while ((l = in.readLine()) != null) {
                // readLine drops the original line endings, and each line gets the platform
                // separator appended. A non-empty result therefore always ends with a separator.
                sb.append(l + nl);
            }
        } finally {
            in.close();
        }

        // Calls of 1 second or less leave no trace. A 2.5 s call is logged and also sets
        // Tools.showProgress, while a 1.5 s call is only logged.
        if (time > 1) {
            String ServerTime = "";
            // The Server-ExecTime header is added to the log only when it is present and
            // non-empty.
            Header serverExecTime = response.getFirstHeader("Server-ExecTime");
            if (serverExecTime != null) {
                String val = serverExecTime.getValue();
                if (val != null && !val.equals(""))
                    ServerTime = ", ServerTime=" + val;
            }

            // The log names the call by the URL with baseURL + "ReZo/" removed, then gives
            // seconds, character count and the optional server time.
            Tools.log(URL.replace(Tools.baseURL + "ReZo/", "") + " : " + time + " S, " + sb.toString().length() + " B" + ServerTime);
            if (time > 2) {
                Tools.showProgress = true;
            }
        }

        return sb.toString();
    }

    /**
     * Login variant: it sends no Authorization header, does no retry and does no slow-call
     * logging. Only the read timeout is set, so the connect timeout is the client default.
     */
    public static String getHttpPostStringForLogin(String URL, String content) throws Exception {
        try {
            // Create a new HttpClient and Post Header
            HttpPost httpost = new HttpPost(URL);
            httpost.addHeader("Content-type", "application/json");
            httpost.addHeader("Accept", "application/json");
            httpost.addHeader("Accept-Encoding", "gzip, deflate");
            httpost.addHeader("CallerUiType", "Android");
            if (content != null) {
                ByteArrayEntity entity = new ByteArrayEntity(content.getBytes(StandardCharsets.UTF_8));
                httpost.setEntity(entity);
            }
            HttpClient httpclient = new DefaultHttpClient();
            HttpConnectionParams.setSoTimeout(httpclient.getParams(), SOCKET_TIMEOUT);
            HttpResponse response = httpclient.execute(httpost);

            InputStream instream = response.getEntity().getContent();
            Header contentEncoding = response.getFirstHeader("Content-Encoding");
            if (contentEncoding != null && contentEncoding.getValue().equalsIgnoreCase("gzip")) {
                instream = new GZIPInputStream(instream);
            }

            BufferedReader in = new BufferedReader(new InputStreamReader(instream));
            StringBuffer sb = new StringBuffer();
            String l;
            String nl = System.getProperty("line.separator");

            try {
                while ((l = in.readLine()) != null) {
                    sb.append(l + nl);
                }
            } finally {
                in.close();
            }

            // The result is unwrapped from a string-encoded JSON form. For example, the text
            // "{\"a\":1}" including its outer quotes becomes {"a":1}. Every backslash is removed,
            // including any that escape characters inside values.
            return sb.toString()
                    .replace("\"{", "{")
                    .replace("}\"", "}")
                    .replace("\"[", "[")
                    .replace("]\"", "]")
                    .replace("\\", "");
        } catch (UnknownHostException ex) {
            throw new AraException("خطا در برقراری ارتباط با سرور:\r\n "
                    + URL
                    + "\r\nلطفا اتصال اینترنت خود را بررسی نمایید", 100001);
        } catch (HttpHostConnectException ex) {
            throw new AraException("خطا در برقراری ارتباط با سرور سامانه:\r\n "
                    + URL
                    + "\r\nلطفا اتصال اینترنت خود را بررسی نمایید", 100001);
        } catch (NoHttpResponseException ex) {
            // This message reports the base URL rather than the requested URL.
            throw new AraException("خطا در URL: " + Tools.baseURL, 100001);
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * The GET request carries the current user's token, and the body is saved in the public
     * Downloads folder. The file name is "ARA_" plus a yyyyMMdd_HHmmss timestamp plus "-ara.apk".
     * The method returns the file's absolute path, or "" when the response has no entity.
     */
    public static String downloadFile(String url) throws Exception {
        HttpClient httpclient = new DefaultHttpClient();
        // This client keeps its default connect timeout. Its connection manager is shut down in
        // the outer finally on every path, including errors.
        HttpConnectionParams.setSoTimeout(httpclient.getParams(), SOCKET_TIMEOUT);
        try {
            HttpGet http = new HttpGet(url);
            http.addHeader("Content-type", "application/json; charset=utf-8");
            http.addHeader("Accept-Encoding", "gzip, deflate");
            http.addHeader("Accept", "application/json");
            http.addHeader("Authorization", Tools.getUserInfo().token);
            HttpResponse response = httpclient.execute(http);
            HttpEntity entity = response.getEntity();

            if (entity != null) {
                BufferedInputStream bis = new BufferedInputStream(entity.getContent());
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "ARA_" + timeStamp + "-ara.apk");
                BufferedOutputStream bos = null;
                try {
                    bos = new BufferedOutputStream(new FileOutputStream(file));
                    long len = 0;

                    int inByte;
                    // The copy goes one byte at a time, but both streams are buffered, so the file
                    // is not written per byte.
                    while ((inByte = bis.read()) != -1) {
                        bos.write(inByte);
                        len += inByte;
                    }
                } finally {
                    // The input is closed before the output, and the output only if the
                    // FileOutputStream was actually opened.
                    bis.close();
                    if (bos != null)
                        bos.close();
                }

                return file.getAbsolutePath();
            }
            return "";
        } catch (UnknownHostException ex) {
            throw new AraException("خطا در برقراری ارتباط با سرور:\r\n "
                    + url
                    + "\r\nلطفا اتصال اینترنت خود را بررسی نمایید", 100001);
        } catch (HttpHostConnectException ex) {
            throw new AraException("خطا در برقراری ارتباط با سرور سامانه:\r\n "
                    + url
                    + "\r\nلطفا اتصال اینترنت خود را بررسی نمایید", 100001);
        } catch (NoHttpResponseException ex) {
            throw new AraException("خطا در برقراری ارتباط با سرور سامانه:\r\n "
                    + url
                    + "\r\nپاسخی از سرور دریافت نشد"
                    + "\r\n" + ex.toString(), 100001);
        } catch (Exception ex) {
            throw ex;
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
    }

    /**
     * The text is parsed once. If that throws, the same unwrapping as the login call is applied,
     * the text is parsed again and the cleaned text is logged. A failure of that second parse
     * propagates.
     */
    public static Object parse(String result) throws Exception {
        JSONParser parser = new JSONParser();
        Object json;
        try {
            json = parser.parse(result);
        } catch (Exception ex) {
            String s = result
                    .replace("\"{", "{")
                    .replace("}\"", "}")
                    .replace("\"[", "[")
                    .replace("]\"", "]")
                    .replace("\\", "");
            json = parser.parse(s);
            Tools.log(s, "-json");
        }

        //یک بار دیگر پارس برای فرمت جیسون
        return parser.parse(json.toString());
    }

}

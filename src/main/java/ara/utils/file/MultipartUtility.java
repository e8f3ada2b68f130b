/*
 * Builds one multipart/form-data request body over a single HTTP connection, part by part. The
 * PrintWriter and the raw output stream feed the same connection stream, so the writer is flushed
 * before raw bytes go out and again after text, which keeps part headers, file bytes and
 * boundaries in order. The calls go in this order: the constructor, any number of addFormField and
 * addFilePart calls, then finish once. Once finish has closed the writer, no further part can be
 * added.
 */
package ara.utils.file;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import ara.utils.Tools;
import ara.utils.ws.WSCaller;

/**
 * multipart/form-data POST. The connection opens in the constructor, the parts are written as they
 * are added, and finish() ends the body and returns the response lines. Sends the same
 * Authorization and CallerUiType headers as the JSON calls (WSCaller).
 */
public class MultipartUtility {
    private static final String LINE_FEED = "\r\n";
    /**
     * Built from the clock in milliseconds; the server splits the body wherever this text appears,
     * so it must not occur inside any part's content.
     */
    private final String boundary;
    private final String charset;
    private final HttpURLConnection httpConn;
    private final OutputStream outputStream;
    private final PrintWriter writer;

    public MultipartUtility(String requestURL, String charset) throws IOException {
        this.charset = charset;
        boundary = "----AraBoundary" + System.currentTimeMillis();

        httpConn = (HttpURLConnection) new URL(requestURL).openConnection();
        httpConn.setReadTimeout(WSCaller.SOCKET_TIMEOUT);
        httpConn.setUseCaches(false);
        httpConn.setDoOutput(true);
        httpConn.setDoInput(true);
        httpConn.setRequestMethod("POST");
        httpConn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        httpConn.setRequestProperty("CallerUiType", "Android");
        // The Authorization header is left out when the user info carries no token.
        String token = Tools.getUserInfo().token;
        if (token != null)
            httpConn.setRequestProperty("Authorization", token);
        // Getting the output stream starts the request, so every request property has to be set
        // above this line.
        outputStream = httpConn.getOutputStream();
        // Auto-flush acts only on println, printf and format, not on append, which is why every
        // method below calls flush itself.
        writer = new PrintWriter(new OutputStreamWriter(outputStream, charset), true);
    }

    public void addFormField(String name, String value) {
        writer.append("--").append(boundary).append(LINE_FEED);
        writer.append("Content-Disposition: form-data; name=\"").append(name).append("\"").append(LINE_FEED);
        writer.append("Content-Type: text/plain; charset=").append(charset).append(LINE_FEED);
        writer.append(LINE_FEED);
        writer.append(value).append(LINE_FEED);
        writer.flush();
    }

    public void addFilePart(String fieldName, String fileName, InputStream inputStream) throws IOException {
        writer.append("--").append(boundary).append(LINE_FEED);
        writer.append("Content-Disposition: form-data; name=\"").append(fieldName)
                .append("\"; filename=\"").append(fileName).append("\"").append(LINE_FEED);
        writer.append("Content-Type: application/octet-stream").append(LINE_FEED);
        writer.append("Content-Transfer-Encoding: binary").append(LINE_FEED);
        writer.append(LINE_FEED);
        // Flushed before the raw copy so that the part headers reach the stream ahead of the file
        // bytes.
        writer.flush();

        byte[] buffer = new byte[4096];
        int bytesRead;
        while ((bytesRead = inputStream.read(buffer)) != -1)
            outputStream.write(buffer, 0, bytesRead);
        outputStream.flush();
        // The caller's stream is closed here once it has been copied to the end.
        inputStream.close();

        // The CRLF after the content ends this part before the next boundary line.
        writer.append(LINE_FEED);
        writer.flush();
    }

    /** Ends the body and returns the response lines; a status other than 200 throws. */
    public List<String> finish() throws IOException {
        List<String> response = new ArrayList<>();
        // The closing delimiter is the boundary with two trailing dashes.
        writer.append("--").append(boundary).append("--").append(LINE_FEED);
        // Closing the writer also closes the connection's output stream, which ends the request
        // body so the response can be read.
        writer.close();

        BufferedReader reader = null;
        try {
            int status = httpConn.getResponseCode();
            // Only 200 passes, so a reply such as 201 Created also ends in an IOException.
            if (status != HttpURLConnection.HTTP_OK) {
                httpConn.disconnect();
                throw new IOException("Server returned non-OK status: " + status);
            }
            reader = new BufferedReader(new InputStreamReader(httpConn.getInputStream(), charset));
            String line;
            while ((line = reader.readLine()) != null)
                response.add(line);
        } finally {
            try {
                if (reader != null)
                    reader.close();
            } finally {
                // The nested finally disconnects even when closing the reader throws.
                httpConn.disconnect();
            }
        }
        return response;
    }
}

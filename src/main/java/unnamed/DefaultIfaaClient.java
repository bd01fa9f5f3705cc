/*
 * Sends each IfaaRequestBaseInfo as one blocking POST. It calls the callback's onCompeleted once,
 * after the connection is disconnected, with the request's IfaaProcess, whether the exchange
 * succeeded or failed with an IO or runtime error. The posted body is the request data in UTF-8,
 * or empty when the data is null.
 */
package unnamed;

import com.valmeza.etas.IfaaRequestBaseInfo;
import com.valmeza.etas.callback.IfaaHttpCallback;
import com.valmeza.etas.utils.IfaaClient;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The module's own IfaaClient: POSTs the request JSON to its URL with HttpURLConnection on the
 * calling thread, and reports the HTTP status and body. A failure to connect is reported as
 * status -1 with the exception's message, which the threads turn into NETWORK_ERROR.
 */
public class DefaultIfaaClient implements IfaaClient {
    private static final int TIMEOUT_MS = 15000;

    @Override
    public void sendRequest(IfaaRequestBaseInfo requestBaseInfo, IfaaHttpCallback callback) {
        int status;
        String body;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(requestBaseInfo.getUrl()).openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            byte[] data = requestBaseInfo.getData() == null ? new byte[0]
                    : requestBaseInfo.getData().getBytes(StandardCharsets.UTF_8);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(data);
            }
            status = connection.getResponseCode();
            // A 404, for example, takes its body from getErrorStream, which may be null when the
            // server sent none; body is then null while status stays 404.
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            body = in == null ? null : read(in);
        } catch (IOException | RuntimeException e) {
            Log2.error("IFAA request failed: " + e);
            status = -1;
            body = e.getMessage();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        callback.onCompeleted(status, body, requestBaseInfo.getIfaaProcess());
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // read returns -1 at the end of the stream. The try-with-resources above closes the
            // stream passed in, so callers need not.
            while ((n = input.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}

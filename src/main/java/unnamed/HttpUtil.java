/*
 * Sends blocking HTTP requests through one shared OkHttpClient with 15-second connect and read
 * timeouts. post, postJson and get each build a request and hand it to execute, which adds the
 * headers and runs the call on the calling thread. The returned Response stays open until the
 * caller closes it.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Blocking HTTP calls of DoraemonServiceImpl over OkHttp: a form POST, a JSON POST and a GET with
 * query parameters, each with optional headers. The caller reads and closes the body.
 */
public final class HttpUtil {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();

    private HttpUtil() {
    }

    public static Response post(String url, Map<String, String> params, Map<String, String> headers) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                // Entries with a null value are left out of the form rather than sent empty.
                if (e.getValue() != null) {
                    form.add(e.getKey(), e.getValue());
                }
            }
        }
        return execute(new Request.Builder().url(url).post(form.build()), headers);
    }

    public static Response postJson(String url, String json, Map<String, String> headers) throws IOException {
        return execute(new Request.Builder().url(url).post(RequestBody.create(JSON, json)), headers);
    }

    public static Response get(String url, Map<String, String> params, Map<String, String> headers) throws IOException {
        // A malformed URL throws IllegalArgumentException here, before any request is made.
        HttpUrl parsed = HttpUrl.get(url);
        HttpUrl.Builder query = parsed.newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                // Parameters are appended to any query the URL already has and are encoded by
                // OkHttp; for example "/a?x=1" with y = "2 3" becomes "/a?x=1&y=2%203".
                query.addQueryParameter(e.getKey(), e.getValue());
            }
        }
        return execute(new Request.Builder().url(query.build()).get(), headers);
    }

    private static Response execute(Request.Builder request, Map<String, String> headers) throws IOException {
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                // header replaces an earlier header of the same name, so each name is sent once.
                request.header(e.getKey(), e.getValue());
            }
        }
        // Blocks the calling thread. A network failure or timeout throws IOException, while an
        // HTTP error status still returns a Response.
        return CLIENT.newCall(request.build()).execute();
    }
}

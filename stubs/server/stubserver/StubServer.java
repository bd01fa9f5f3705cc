// Stands in for the app's backend (the Retrofit ApiService/UploadService host and the news service) on the JDK's HTTP server.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The backend stand-in. {@link #start()} binds 127.0.0.1 on a free port, loads the seed and sets the
 * system property {@code server.url}. The seed file is {@code stubs/server/stub-data.json} under the
 * working directory (Maven runs tests and exec from the project base dir) or under the {@code basedir}
 * system property, or the path given by the system property {@code stub.server.data}.
 *
 * <p>Every reply is the app's envelope {@code {code, msg, data}}: 200 success, 401 missing or unknown
 * token, 403 no access to the site or role, 404 no such record, 400 any other refusal. Paths are the
 * ones the app's Retrofit interfaces declare, relative to the returned base URL.
 */
public final class StubServer {

    public static final String URL_PROPERTY = "server.url";
    public static final String DATA_PROPERTY = "stub.server.data";

    private static StubServer current;

    final Store store;
    private final HttpServer http;
    private final ExecutorService pool;
    private final List<Route> routes = new ArrayList<>();

    enum Auth { NONE, USER, SITE, KEEPER }

    interface Handler {
        Object handle(Req q);
    }

    /** A refusal that becomes the envelope's code and msg. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private record Route(String method, String[] parts, Auth auth, Handler handler) {
    }

    private StubServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        store = new Store(Files.readString(dataFile(), StandardCharsets.UTF_8), base);
        AccountRoutes.register(this);
        StationRoutes.register(this);
        ServiceRoutes.register(this);
        ContentRoutes.register(this);
        http.createContext("/ifaa", new IfaaRoutes(store)::exchange); // the IFAA server (its own JSON, no envelope)
        http.createContext("/", this::exchange);
        pool = Executors.newFixedThreadPool(4);
        http.setExecutor(pool);
        http.start();
    }

    private static Path dataFile() {
        String p = System.getProperty(DATA_PROPERTY);
        if (p != null && !p.isEmpty()) return Path.of(p);
        Path rel = Path.of("stubs/server/stub-data.json");
        String baseDir = System.getProperty("basedir");
        return Files.exists(rel) || baseDir == null ? rel.toAbsolutePath() : Path.of(baseDir).resolve(rel);
    }

    // ---------------------------------------------------------------- public API

    /** Starts a fresh server (a running one is stopped first) and returns its base URL, ending with '/'. */
    public static synchronized String start() {
        stop();
        try {
            current = new StubServer();
        } catch (IOException e) {
            throw new IllegalStateException("stub server: " + e.getMessage(), e);
        }
        System.setProperty(URL_PROPERTY, current.store.base);
        return current.store.base;
    }

    public static synchronized void stop() {
        if (current == null) return;
        current.http.stop(0);
        current.pool.shutdownNow();
        current = null;
    }

    /** Base URL of the running server, or null. */
    public static synchronized String url() {
        return current == null ? null : current.store.base;
    }

    /** The last SMS code sent to the phone and not used yet (what the log line printed), or null. */
    public static String smsCode(String phone) {
        StubServer s = running();
        synchronized (s.store) {
            String[] c = s.store.smsCodes.get(phone);
            return c == null ? null : c[0];
        }
    }

    /**
     * TEST ONLY: marks an order as paid, as a payment provider's callback would. The server never does
     * this itself. Returns false when no unpaid order has that number.
     */
    public static boolean markPaid(String orderNo) {
        StubServer s = running();
        synchronized (s.store) {
            return ServiceRoutes.markPaid(s.store, orderNo);
        }
    }

    /** A copy of one store table (e.g. "dangers", "butlerRecords"), for tests to check what was stored. */
    public static List<Map<String, Object>> snapshot(String table) {
        StubServer s = running();
        synchronized (s.store) {
            return Json.copy(s.store.table(table));
        }
    }

    private static synchronized StubServer running() {
        if (current == null) throw new IllegalStateException("stub server is not running");
        return current;
    }

    // ---------------------------------------------------------------- routing

    void get(String path, Auth auth, Handler h) {
        routes.add(new Route("GET", path.split("/"), auth, h));
    }

    void post(String path, Auth auth, Handler h) {
        routes.add(new Route("POST", path.split("/"), auth, h));
    }

    private Route match(String method, String[] parts, Map<String, String> vars) {
        for (Route r : routes) {
            if (!r.method.equals(method) || r.parts.length != parts.length) continue;
            Map<String, String> v = new HashMap<>();
            boolean ok = true;
            for (int i = 0; i < parts.length && ok; i++) {
                String p = r.parts[i];
                if (p.startsWith("{")) v.put(p.substring(1, p.length() - 1), parts[i]);
                else ok = p.equals(parts[i]);
            }
            if (ok) {
                vars.putAll(v);
                return r;
            }
        }
        return null;
    }

    private void exchange(HttpExchange ex) throws IOException {
        try (ex) {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
            if (method.equals("GET") && path.startsWith("files/")) {
                serveFile(ex, path);
                return;
            }
            String[] parts = path.split("/");
            // a '+' in a path segment is a plus, not an encoded space
            for (int i = 0; i < parts.length; i++) parts[i] = URLDecoder.decode(parts[i].replace("+", "%2B"), StandardCharsets.UTF_8);
            Map<String, String> vars = new HashMap<>();
            Route route = match(method, parts, vars);
            if (route == null) {
                send(ex, 404, "application/json; charset=utf-8", envelope(404, "接口不存在: " + path, null));
                return;
            }
            Req q = new Req(this, ex, vars, readAll(ex.getRequestBody()));
            Map<String, Object> reply;
            synchronized (store) {
                try {
                    authorize(route.auth, q);
                    reply = envelope(200, "success", route.handler.handle(q));
                } catch (Fail f) {
                    reply = envelope(f.code, f.getMessage(), null);
                }
            }
            send(ex, 200, "application/json; charset=utf-8", Json.write(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            System.err.println("[stub-server] " + ex.getRequestURI() + ": " + e);
            send(ex, 500, "application/json; charset=utf-8", envelope(500, "服务器内部错误", null));
        }
    }

    private void authorize(Auth auth, Req q) {
        if (auth == Auth.NONE) return;
        if (q.user == null) throw new Fail(401, "登录已过期，请重新登录");
        if (auth == Auth.KEEPER && !Store.eq(q.user, "roleType", "safetymanager"))
            throw new Fail(403, "暂无权限访问，仅安全管家可用");
        if (auth == Auth.SITE) {
            List<String> own = new ArrayList<>();
            for (Map<String, Object> s : Store.maps(q.user, "sites")) own.add(Store.s(s, "siteId"));
            if (own.isEmpty()) throw new Fail(403, "当前账号未分配微站，暂无权限访问");
            List<String> asked = Store.strings(q.header("microId"));
            if (asked.isEmpty()) asked = Store.strings(q.str("microId"));
            asked.removeIf(id -> !own.contains(id));
            if (!asked.isEmpty()) q.sites = asked;
            else if (q.header("microId").isEmpty() && q.str("microId").isEmpty()) q.sites = own;
            else throw new Fail(403, "无权访问该微站");
        }
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        String[] p = path.split("/");
        Map<String, Object> f;
        byte[] bytes;
        synchronized (store) {
            f = p.length > 1 ? store.find("files", URLDecoder.decode(p[1], StandardCharsets.UTF_8)) : null;
            bytes = f == null ? null : store.fileBytes.get(Store.s(f, "id"));
        }
        if (bytes == null) {
            send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = Store.s(f, "contentType");
        send(ex, 200, type.isEmpty() ? "application/octet-stream" : type, bytes);
    }

    private static Map<String, Object> envelope(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    static void send(HttpExchange ex, int status, String type, Map<String, Object> body) throws IOException {
        send(ex, status, type, Json.write(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- request

    /** One call: path variables, query, JSON body or multipart parts, the caller and the selected sites. */
    static final class Req {
        final Store st;
        final Map<String, String> vars;
        final Map<String, String> query = new HashMap<>();
        final Map<String, Object> body;
        final List<Object> bodyList;
        final List<Part> parts = new ArrayList<>();
        final Map<String, Object> user;
        private final HttpExchange ex;
        List<String> sites = List.of();

        record Part(String name, String filename, String contentType, byte[] bytes) {
        }

        @SuppressWarnings("unchecked")
        Req(StubServer server, HttpExchange ex, Map<String, String> vars, byte[] raw) {
            this.st = server.store;
            this.ex = ex;
            this.vars = vars;
            String rq = ex.getRequestURI().getRawQuery();
            if (rq != null) {
                for (String kv : rq.split("&")) {
                    if (kv.isEmpty()) continue;
                    int i = kv.indexOf('=');
                    String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
                    query.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
                }
            }
            String ct = header("Content-Type").toLowerCase();
            Object parsed = null;
            if (ct.startsWith("multipart/")) {
                multipart(raw, ct);
            } else if (raw.length > 0) {
                String text = new String(raw, StandardCharsets.UTF_8).trim();
                if (text.startsWith("{") || text.startsWith("[")) parsed = Json.parse(text);
            }
            body = parsed instanceof Map ? (Map<String, Object>) parsed : new LinkedHashMap<>();
            bodyList = parsed instanceof List ? (List<Object>) parsed : null;
            String token = header("Authorization").replaceFirst("^Bearer\\s+", "").trim();
            synchronized (st) {
                user = token.isEmpty() ? null : st.userByToken(token);
            }
        }

        String header(String name) {
            String v = ex.getRequestHeaders().getFirst(name);
            return v == null ? "" : v.trim();
        }

        String token() {
            return header("Authorization").replaceFirst("^Bearer\\s+", "").trim();
        }

        /** A path variable, body field or query parameter, in that order; "" when absent. */
        String str(String key) {
            if (vars.containsKey(key)) return vars.get(key);
            if (body.containsKey(key)) return Store.s(body, key).trim();
            String v = query.get(key);
            return v == null ? "" : v.trim();
        }

        String str(String key, String orKey) {
            String v = str(key);
            return v.isEmpty() ? str(orKey) : v;
        }

        /** A required field. */
        String need(String key, String label) {
            String v = str(key);
            if (v.isEmpty() || v.equals("null")) throw new Fail(400, label + "不能为空");
            return v;
        }

        Object raw(String key) {
            return body.containsKey(key) ? body.get(key) : query.get(key);
        }

        String userId() {
            return Store.s(user, "id");
        }

        private void multipart(byte[] raw, String ct) {
            int bi = ct.indexOf("boundary=");
            if (bi < 0) return;
            String b = header("Content-Type").substring(bi + 9).replace("\"", "");
            byte[] delim = ("--" + b).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(raw, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 2 <= raw.length && raw[start] == '-' && raw[start + 1] == '-') break;
                start += 2; // CRLF after the boundary
                int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(raw, delim, start);
                if (headEnd < 0 || next < 0) break;
                String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
                int end = next - 2; // CRLF before the next boundary
                byte[] bytes = java.util.Arrays.copyOfRange(raw, headEnd + 4, Math.max(headEnd + 4, end));
                String name = attr(head, "name"), filename = attr(head, "filename"), type = "";
                for (String line : head.split("\r\n"))
                    if (line.toLowerCase().startsWith("content-type:")) type = line.substring(13).trim();
                parts.add(new Part(name, filename, type, bytes));
                pos = next;
            }
        }

        private static String attr(String head, String key) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
            return m.find() ? m.group(1) : "";
        }

        private static int indexOf(byte[] hay, byte[] needle, int from) {
            outer:
            for (int i = from; i <= hay.length - needle.length; i++) {
                for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
                return i;
            }
            return -1;
        }
    }

    // ---------------------------------------------------------------- paging

    /** PageBean: the page the request asks for (pageNum/pageNo/page, pageSize/size/limit), counts as strings. */
    static Map<String, Object> page(Req q, List<?> all) {
        int page = (int) Math.max(1, parse(q.str("pageNum", "pageNo").isEmpty() ? q.str("page") : q.str("pageNum", "pageNo"), 1));
        String sz = q.str("pageSize", "size");
        int size = (int) Math.min(100, Math.max(1, parse(sz.isEmpty() ? q.str("limit") : sz, 10)));
        int from = Math.min(all.size(), (page - 1) * size), to = Math.min(all.size(), from + size);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("total", String.valueOf(all.size()));
        m.put("rowBegin", String.valueOf(from + 1));
        m.put("pageSize", String.valueOf(size));
        m.put("rowEnd", String.valueOf(to));
        m.put("page", String.valueOf(page));
        m.put("records", new ArrayList<>(all.subList(from, to)));
        return m;
    }

    static long parse(String v, long dflt) {
        try {
            return v == null || v.isEmpty() ? dflt : Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }
}

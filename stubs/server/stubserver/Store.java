// The backend stand-in's in-memory store: tables seeded from stubs/server/stub-data.json, plus sessions, SMS codes and files.
package stubserver;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

final class Store {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final SecureRandom RANDOM = new SecureRandom();
    private static final Pattern DAY = Pattern.compile("\\{d([+-]\\d+)}");

    final String base;
    /** Seed root: each array of objects is a table; other entries (dictionaries, trees) are read as they are. */
    private final Map<String, Object> data;
    final Map<String, String> tokens = new HashMap<>();           // token -> user id
    final Map<String, String[]> smsCodes = new HashMap<>();       // phone -> {code, issued millis}
    final Map<String, Long> verifiedPhones = new HashMap<>();     // phone -> millis of a passed code check
    final Map<String, byte[]> fileBytes = new HashMap<>();        // file id -> content
    private long seq = 1000;

    @SuppressWarnings("unchecked")
    Store(String seedText, String base) {
        this.base = base;
        this.data = (Map<String, Object>) resolve(Json.parse(seedText));
        for (Map<String, Object> f : table("files")) {
            fileBytes.put(s(f, "id"), render(f));
            f.put("url", fileUrl(f));
        }
    }

    /** Replaces {base} with the server's URL and {d+N}/{d-N} with the date N days from today. */
    private Object resolve(Object v) {
        if (v instanceof String s) {
            s = s.replace("{base}", base);
            Matcher m = DAY.matcher(s);
            StringBuilder b = new StringBuilder();
            while (m.find()) m.appendReplacement(b, LocalDate.now().plusDays(Long.parseLong(m.group(1))).toString());
            m.appendTail(b);
            return b.toString();
        }
        if (v instanceof Map<?, ?> m) {
            Map<String, Object> out = new LinkedHashMap<>();
            m.forEach((k, x) -> out.put((String) k, resolve(x)));
            return out;
        }
        if (v instanceof List<?> l) {
            List<Object> out = new ArrayList<>();
            l.forEach(x -> out.add(resolve(x)));
            return out;
        }
        return v;
    }

    /** A seeded file is either text or a plain PNG of the given colour and size. */
    private static byte[] render(Map<String, Object> f) {
        if (f.containsKey("text")) return s(f, "text").getBytes(StandardCharsets.UTF_8);
        int w = (int) num(f, "width", 64), h = (int) num(f, "height", 64);
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.decode(s(f, "png").isEmpty() ? "#DDDDDD" : s(f, "png")).getRGB();
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    String fileUrl(Map<String, Object> f) {
        return base + "files/" + s(f, "id") + "/" + s(f, "name");
    }

    // ---------------------------------------------------------------- tables

    @SuppressWarnings("unchecked")
    List<Map<String, Object>> table(String name) {
        return (List<Map<String, Object>>) data.computeIfAbsent(name, k -> new ArrayList<>());
    }

    Object config(String name) {
        return data.get(name);
    }

    Map<String, Object> find(String table, String id) {
        return first(table, r -> s(r, "id").equals(id));
    }

    Map<String, Object> first(String table, Predicate<Map<String, Object>> p) {
        for (Map<String, Object> r : table(table)) if (p.test(r)) return r;
        return null;
    }

    List<Map<String, Object>> where(String table, Predicate<Map<String, Object>> p) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : table(table)) if (p.test(r)) out.add(r);
        return out;
    }

    Map<String, Object> insert(String table, Map<String, Object> row) {
        if (s(row, "id").isEmpty()) row.put("id", nextId());
        table(table).add(row);
        return row;
    }

    String nextId() {
        return String.valueOf(++seq);
    }

    /** Order numbers: a prefix, the time to the second and a running number. */
    String orderNo(String prefix) {
        return prefix + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + (++seq);
    }

    // ---------------------------------------------------------------- users, sessions, codes

    Map<String, Object> user(String id) {
        return first("users", u -> s(u, "id").equals(id) && !truth(u, "cancelled"));
    }

    Map<String, Object> userByPhone(String tel) {
        return first("users", u -> !tel.isEmpty() && (s(u, "tel").equals(tel) || s(u, "username").equals(tel)) && !truth(u, "cancelled"));
    }

    Map<String, Object> userByToken(String token) {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : user(id);
    }

    String issueToken(Map<String, Object> user) {
        String t = "st." + hex(24);
        tokens.put(t, s(user, "id"));
        user.put("lastLoginTime", now());
        return t;
    }

    /** [bytes] random bytes in hex. */
    static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder t = new StringBuilder();
        for (byte x : b) t.append(String.format("%02x", x));
        return t.toString();
    }

    void dropTokens(String userId) {
        tokens.values().removeIf(userId::equals);
    }

    String newSmsCode(String tel) {
        // The six-digit code is only drawn and stored with its issue time; nothing in this stub
        // sends a text message, so tests read it back through StubServer.smsCode instead.
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        smsCodes.put(tel, new String[]{code, String.valueOf(System.currentTimeMillis())});
        return code;
    }

    /** A code is good for 5 minutes and for one use. */
    boolean useSmsCode(String tel, String code) {
        String[] c = smsCodes.get(tel);
        if (c == null || code == null || !c[0].equals(code.trim())) return false;
        if (System.currentTimeMillis() - Long.parseLong(c[1]) > 5 * 60_000L) return false;
        smsCodes.remove(tel);
        return true;
    }

    /** A phone whose code passed the check may reset its password or bind within 10 minutes. */
    boolean recentlyVerified(String tel) {
        Long at = verifiedPhones.get(tel);
        return at != null && System.currentTimeMillis() - at < 10 * 60_000L;
    }

    // ---------------------------------------------------------------- value helpers

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String today() {
        return LocalDate.now().toString();
    }

    static String s(Map<String, Object> m, String k) {
        Object v = m == null ? null : m.get(k);
        if (v == null) return "";
        if (v instanceof Double d && d == Math.rint(d)) return String.valueOf(d.longValue());
        return String.valueOf(v);
    }

    static long num(Map<String, Object> m, String k, long dflt) {
        try {
            String v = s(m, k);
            return v.isEmpty() ? dflt : (long) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    static boolean truth(Map<String, Object> m, String k) {
        Object v = m == null ? null : m.get(k);
        return Boolean.TRUE.equals(v) || "true".equals(v) || "1".equals(v);
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Map<String, Object> m, String k) {
        Object v = m == null ? null : m.get(k);
        if (v instanceof List<?> l) return (List<Object>) l;
        List<Object> out = new ArrayList<>();
        if (v instanceof String str && !str.isEmpty()) for (String p : str.split(",")) out.add(p.trim());
        m.put(k, out);
        return out;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> maps(Map<String, Object> m, String k) {
        Object v = m == null ? null : m.get(k);
        if (v instanceof List<?> l) return (List<Map<String, Object>>) l;
        List<Map<String, Object>> out = new ArrayList<>();
        if (m != null) m.put(k, out);
        return out;
    }

    /** The named fields of a row as strings ("" when absent): the shape Gson maps onto the app's beans. */
    static Map<String, Object> pick(Map<String, Object> row, String... keys) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String k : keys) out.put(k, s(row, k));
        return out;
    }

    static List<String> strings(Object v) {
        List<String> out = new ArrayList<>();
        if (v instanceof List<?> l) {
            for (Object o : l) if (o != null && !String.valueOf(o).isEmpty()) out.add(String.valueOf(o));
        } else if (v instanceof String str && !str.isBlank()) {
            for (String p : str.split(",")) if (!p.isBlank()) out.add(p.trim());
        }
        return out;
    }

    static Map<String, Object> row(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static boolean eq(Map<String, Object> m, String k, String v) {
        return Objects.equals(s(m, k), v);
    }

    /** Start/end bounds as the app sends them (a day or a full time); an empty bound is open. */
    static boolean inRange(String time, String start, String end) {
        if (time.isEmpty()) return start.isEmpty() && end.isEmpty();
        if (!start.isEmpty() && time.compareTo(start.length() == 10 ? start + " 00:00:00" : start) < 0) return false;
        return end.isEmpty() || time.compareTo(end.length() == 10 ? end + " 23:59:59" : end) <= 0;
    }
}

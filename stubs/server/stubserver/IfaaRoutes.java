// Stands in for the IFAA server that the biometric/PIN module (com.valmeza.etas) posts its register, authenticate,
// deregister, status and template-update requests to, at <server.url>ifaa on the backend stand-in's HTTP server.
package stubserver;

import static stubserver.Store.eq;
import static stubserver.Store.hex;
import static stubserver.Store.list;
import static stubserver.Store.now;
import static stubserver.Store.row;
import static stubserver.Store.s;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import stubserver.StubServer.Fail;

/**
 * One POST address. A request is the module's IfaaServerRequest {"action", "version", "transaction", "ifaa": {authType,
 * userid, deviceid, appid, token, message}}; the answer is an IfaaServerResponse {"action", "ifaa": {code, message,
 * token, id}}, code 0 or one of IfaaResultHandler.ErrorCode's values, message Base64 where the authenticator reads it.
 * Registrations (table "ifaaRegistrations") are kept per user, device and auth type.
 * <ul>
 * <li>request/cap: the registration's token, or 2 (token not found).
 * <li>request/register: a new challenge; response/register: the authenticator's answer {"message", "deviceid",
 * "authType", "sign"}, taken only for that challenge from the same device and auth type; the registration gets a token.
 * <li>request/auth (by token): a new challenge naming the transaction; response/auth: the answer, taken only for the
 * challenge held by that registration, from its device and auth type. The sign is an HMAC-SHA256 keyed by the PIN's
 * hash, which never leaves the device, so only its form can be checked here.
 * <li>request/unregister (by token): removes the registration; message tells the authenticator what to drop.
 * <li>request/addtemplateid: records message as a template id of the user's registration.
 * </ul>
 */
final class IfaaRoutes {

    static final String TABLE = "ifaaRegistrations";
    private static final int TOKEN_NOT_FOUND = 2, WRONG_PARAM = 3, NOT_MATCH = 4, INVALID_SIG = 5, WRONG_CHALLENGE = 7;

    private final Store st;
    /** user|device|authType -> the register challenge waiting for its answer. */
    private final Map<String, String> regChallenges = new HashMap<>();

    IfaaRoutes(Store st) {
        this.st = st;
    }

    void exchange(HttpExchange ex) throws IOException {
        try (ex) {
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            int status = 200;
            Map<String, Object> reply;
            try {
                synchronized (st) {
                    reply = handle(text);
                }
            } catch (RuntimeException e) {
                System.err.println("[stub-server] ifaa: " + e);
                status = 500;
                reply = answer("", row("code", 1, "message", "服务器内部错误"));
            }
            StubServer.send(ex, status, "application/json; charset=utf-8", reply);
        }
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> handle(String text) {
        Map<String, Object> req, ifaa, tx;
        try {
            req = (Map<String, Object>) Json.parse(text);
        } catch (RuntimeException e) {
            return answer("", row("code", WRONG_PARAM, "message", "请求不是 IfaaServerRequest: " + e.getMessage()));
        }
        ifaa = req.get("ifaa") instanceof Map<?, ?> m ? (Map<String, Object>) m : new LinkedHashMap<>();
        tx = req.get("transaction") instanceof Map<?, ?> m ? (Map<String, Object>) m : new LinkedHashMap<>();
        String action = s(req, "action");
        try {
            Map<String, Object> out = switch (action) {
                case "request/cap" -> row("token", s(registration(ifaa), "token"));
                case "request/register" -> registerChallenge(ifaa);
                case "response/register" -> register(ifaa, tx);
                case "request/auth" -> authChallenge(ifaa, tx);
                case "response/auth" -> authenticate(ifaa, tx);
                case "request/unregister" -> unregister(ifaa);
                case "request/addtemplateid" -> addTemplate(ifaa);
                default -> throw new Fail(WRONG_PARAM, "不支持的 action: " + action);
            };
            out.put("code", 0);
            return answer(action, out);
        } catch (Fail f) {
            return answer(action, row("code", f.code, "message", f.getMessage()));
        }
    }

    private static Map<String, Object> answer(String action, Map<String, Object> ifaa) {
        return row("action", action, "ifaa", ifaa);
    }

    // ---------------------------------------------------------------- actions

    private Map<String, Object> registerChallenge(Map<String, Object> ifaa) {
        need(ifaa, "appid");
        String c = challenge(row("type", "register", "userid", need(ifaa, "userid"), "deviceid", need(ifaa, "deviceid"),
                "authType", need(ifaa, "authType")));
        regChallenges.put(key(ifaa), c);
        return row("message", base64(c));
    }

    private Map<String, Object> register(Map<String, Object> ifaa, Map<String, Object> tx) {
        String k = key(ifaa);
        Map<String, Object> signed = signed(decode(need(ifaa, "message")), regChallenges.remove(k));
        if (!eq(signed, "deviceid", s(ifaa, "deviceid")) || !eq(signed, "authType", s(ifaa, "authType")))
            throw new Fail(NOT_MATCH, "签名数据与注册请求的设备或认证方式不符");
        // a new registration replaces the one this user had on this device for this auth type
        st.table(TABLE).removeIf(r -> key(r).equals(k));
        Map<String, Object> reg = st.insert(TABLE, row("userid", s(ifaa, "userid"), "deviceid", s(ifaa, "deviceid"),
                "authType", s(ifaa, "authType"), "appid", s(ifaa, "appid"), "transactionType", s(tx, "type"),
                "token", token(), "registeredAt", now(), "challenge", "", "templateIds", new ArrayList<>()));
        return row("token", s(reg, "token"), "id", s(reg, "id"));
    }

    private Map<String, Object> authChallenge(Map<String, Object> ifaa, Map<String, Object> tx) {
        Map<String, Object> reg = byToken(ifaa);
        String c = challenge(row("type", "auth", "token", s(reg, "token"), "transactionId", s(tx, "id"),
                "transactionType", s(tx, "type"), "payload", s(tx, "payload")));
        reg.put("challenge", c);
        return row("message", base64(c), "token", s(reg, "token"));
    }

    private Map<String, Object> authenticate(Map<String, Object> ifaa, Map<String, Object> tx) {
        String user = need(ifaa, "userid");
        Map<String, Object> answer = decode(need(ifaa, "message"));
        String c = s(answer, "message");
        Map<String, Object> reg = st.first(TABLE, r -> eq(r, "userid", user) && !c.isEmpty() && eq(r, "challenge", c));
        if (reg == null) throw new Fail(WRONG_CHALLENGE, "没有找到挑战码");
        reg.put("challenge", "");
        signed(answer, c);
        if (!eq(answer, "deviceid", s(reg, "deviceid")) || !eq(answer, "authType", s(reg, "authType")))
            throw new Fail(NOT_MATCH, "签名数据与注册的设备或认证方式不符");
        Map<String, Object> auth = st.insert("ifaaAuths", row("registrationId", s(reg, "id"), "transactionId", s(tx, "id"),
                "transactionType", s(tx, "type"), "payload", s(tx, "payload"), "time", now()));
        return row("token", s(reg, "token"), "id", s(auth, "id"));
    }

    private Map<String, Object> unregister(Map<String, Object> ifaa) {
        Map<String, Object> reg = byToken(ifaa);
        st.table(TABLE).remove(reg);
        String drop = Json.write(row("type", "deregister", "token", s(reg, "token"), "deviceid", s(reg, "deviceid"),
                "authType", s(reg, "authType")));
        return row("message", base64(drop), "token", s(reg, "token"));
    }

    private Map<String, Object> addTemplate(Map<String, Object> ifaa) {
        String user = need(ifaa, "userid"), templateId = need(ifaa, "message");
        // the module sends device and auth type only from some callers; narrow by what is given
        List<Map<String, Object>> regs = st.where(TABLE, r -> eq(r, "userid", user)
                && (s(ifaa, "deviceid").isEmpty() || eq(r, "deviceid", s(ifaa, "deviceid")))
                && (s(ifaa, "authType").isEmpty() || eq(r, "authType", s(ifaa, "authType")))
                && (s(ifaa, "appid").isEmpty() || eq(r, "appid", s(ifaa, "appid"))));
        if (regs.isEmpty()) throw new Fail(TOKEN_NOT_FOUND, "没有找到该用户的注册");
        for (Map<String, Object> r : regs) if (!list(r, "templateIds").contains(templateId)) list(r, "templateIds").add(templateId);
        return row("token", s(regs.get(0), "token"), "id", templateId);
    }

    // ---------------------------------------------------------------- helpers

    private Map<String, Object> registration(Map<String, Object> ifaa) {
        need(ifaa, "userid");
        need(ifaa, "deviceid");
        need(ifaa, "authType");
        String k = key(ifaa);
        Map<String, Object> reg = st.first(TABLE, r -> key(r).equals(k));
        if (reg == null) throw new Fail(TOKEN_NOT_FOUND, "没有找到请求token对应的信息");
        return reg;
    }

    private Map<String, Object> byToken(Map<String, Object> ifaa) {
        String token = need(ifaa, "token"), user = need(ifaa, "userid");
        Map<String, Object> reg = st.first(TABLE, r -> eq(r, "token", token));
        if (reg == null) throw new Fail(TOKEN_NOT_FOUND, "没有找到请求token对应的信息");
        if (!eq(reg, "userid", user) || (!s(ifaa, "appid").isEmpty() && !eq(reg, "appid", s(ifaa, "appid"))))
            throw new Fail(NOT_MATCH, "token对应的信息不匹配");
        return reg;
    }

    /** The authenticator's answer must answer [challenge] and carry an HMAC-SHA256 sign. */
    private static Map<String, Object> signed(Map<String, Object> answer, String challenge) {
        if (challenge == null || !eq(answer, "message", challenge)) throw new Fail(WRONG_CHALLENGE, "没有找到挑战码");
        byte[] sign;
        try {
            sign = Base64.getMimeDecoder().decode(s(answer, "sign"));
        } catch (IllegalArgumentException e) {
            sign = new byte[0];
        }
        if (sign.length != 32) throw new Fail(INVALID_SIG, "IFAA协议体签名错误");
        return answer;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> decode(String b64) {
        try {
            String text = new String(Base64.getMimeDecoder().decode(b64), StandardCharsets.UTF_8);
            return (Map<String, Object>) Json.parse(text);
        } catch (RuntimeException e) {
            throw new Fail(WRONG_PARAM, "message 不是认证器的应答");
        }
    }

    private static String need(Map<String, Object> ifaa, String key) {
        String v = s(ifaa, key).trim();
        if (v.isEmpty()) throw new Fail(WRONG_PARAM, "参数有误: " + key + " 为空");
        return v;
    }

    private static String key(Map<String, Object> m) {
        return s(m, "userid") + "|" + s(m, "deviceid") + "|" + s(m, "authType");
    }

    private static String challenge(Map<String, Object> fields) {
        fields.put("nonce", hex(16));
        fields.put("time", now());
        return Json.write(fields);
    }

    private static String token() {
        return "ifaa." + hex(24);
    }

    private static String base64(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }
}

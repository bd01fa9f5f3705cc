// Backend stand-in handlers for sign-in, account, profile, rescue-alliance applications and lead forms.
package stubserver;

import static stubserver.Store.eq;
import static stubserver.Store.list;
import static stubserver.Store.maps;
import static stubserver.Store.now;
import static stubserver.Store.pick;
import static stubserver.Store.row;
import static stubserver.Store.s;
import static stubserver.Store.strings;
import static stubserver.Store.truth;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import stubserver.StubServer.Auth;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

final class AccountRoutes {

    private AccountRoutes() {
    }

    static void register(StubServer r) {
        // sign-in
        r.post("api/base/sendMsg", Auth.NONE, AccountRoutes::sendMsg);
        r.post("api/auth/login", Auth.NONE, AccountRoutes::login);
        r.post("api/auth/msgLogin", Auth.NONE, AccountRoutes::msgLogin);
        r.post("api/auth/wechatLogin", Auth.NONE, AccountRoutes::wechatLogin);
        r.post("api/auth/bindTel", Auth.NONE, AccountRoutes::bindTel);
        r.post("app/login/fetchAccessToken", Auth.NONE, AccountRoutes::fetchAccessToken);
        r.post("app/login/verifyJwtToken", Auth.NONE, AccountRoutes::verifyJwtToken);
        r.get("app/user/checkVerifyCode", Auth.NONE, AccountRoutes::checkVerifyCode);
        r.post("app/user/resetPwd", Auth.NONE, AccountRoutes::resetPwd);
        r.post("api/auth/logout", Auth.USER, q -> {
            q.st.tokens.remove(q.token());
            return "退出成功";
        });
        // account
        r.get("api/auth/info", Auth.USER, q -> userInfo(q.st, q.user));
        r.get("app/user/userInfo", Auth.USER, AccountRoutes::serviceState);
        r.post("app/user/userList", Auth.SITE, AccountRoutes::userList);
        r.post("app/user/changeName/{name}", Auth.USER, AccountRoutes::changeName);
        r.post("app/user/changePwd", Auth.USER, AccountRoutes::changePwd);
        r.post("app/user/changeTel", Auth.USER, AccountRoutes::changeTel);
        r.post("app/user/cancel", Auth.USER, q -> {
            q.user.put("cancelled", true);
            q.user.put("cancelTime", now());
            q.st.dropTokens(q.userId());
            return null;
        });
        r.post("app/user/bindWechat", Auth.USER, AccountRoutes::bindWechat);
        r.post("app/user/unbindWechat", Auth.USER, q -> {
            if (s(q.user, "openid").isEmpty()) throw new Fail(400, "当前账号未绑定微信");
            q.user.put("openid", "");
            q.user.put("unionid", "");
            return null;
        });
        r.post("app/push/register/{id}", Auth.USER, q -> {
            q.user.put("registrationId", q.str("id"));
            return null;
        });
        // rescue alliance
        r.get("app/union/info", Auth.USER, q -> {
            Map<String, Object> a = q.st.first("unionApplies", x -> eq(x, "userId", q.userId()));
            return a == null ? null : leagueInfo(q.st, a);
        });
        r.post("app/union/apply", Auth.USER, AccountRoutes::applyUnion);
        r.post("app/union/reSubmit", Auth.USER, AccountRoutes::resubmitUnion);
        // lead forms and the user's record of them
        r.post("app/submit/recruit", Auth.NONE, q -> submit(q, "recruit"));
        r.post("app/submit/train", Auth.NONE, q -> submit(q, "train"));
        r.post("app/submit/cooperate", Auth.NONE, q -> submit(q, "cooperate"));
        r.post("app/submit/keeper", Auth.NONE, q -> submit(q, "keeper"));
        r.post("app/submit/trainOffline", Auth.NONE, q -> submit(q, "trainOffline"));
        r.get("app/user/commitRecord", Auth.USER, AccountRoutes::commitRecord);
        r.get("app/user/commitInfo", Auth.USER, AccountRoutes::commitInfo);
    }

    // ---------------------------------------------------------------- sign-in

    private static String phone(Req q, String key) {
        String tel = q.need(key, "手机号");
        if (!tel.matches("1\\d{10}")) throw new Fail(400, "手机号格式不正确");
        return tel;
    }

    /** type 1: a code for the account's own phone; type 2: for a new phone, which must be free. */
    private static Object sendMsg(Req q) {
        String tel = phone(q, "tel");
        String type = q.str("type");
        if (type.equals("1") && q.st.userByPhone(tel) == null) throw new Fail(400, "该手机号未注册");
        if (type.equals("2") && q.st.userByPhone(tel) != null) throw new Fail(400, "该手机号已被其他账号使用");
        String code = q.st.newSmsCode(tel);
        // This stub sends no text message: the code is only printed to standard output, where a
        // sign-in backend would deliver it by SMS.
        System.out.println("[stub-server] sms code for " + tel + ": " + code);
        return null;
    }

    private static Object login(Req q) {
        String name = q.need("username", "账号");
        String pwd = q.need("password", "密码");
        Map<String, Object> u = q.st.userByPhone(name);
        if (u == null || !s(u, "password").equals(pwd)) throw new Fail(400, "账号或密码错误");
        return q.st.issueToken(u);
    }

    private static Object msgLogin(Req q) {
        String tel = phone(q, "tel");
        if (!q.st.useSmsCode(tel, q.str("verifyCode", "code"))) throw new Fail(400, "验证码错误或已过期");
        Map<String, Object> u = q.st.userByPhone(tel);
        return q.st.issueToken(u != null ? u : register(q.st, tel, "", ""));
    }

    /** A WeChat account known by its openid signs in; an unknown one gets no token and must bind a phone. */
    private static Object wechatLogin(Req q) {
        String openid = q.need("openid", "openid");
        Map<String, Object> u = q.st.first("users", x -> eq(x, "openid", openid) && !truth(x, "cancelled"));
        return u == null ? null : q.st.issueToken(u);
    }

    private static Object bindTel(Req q) {
        String openid = q.need("openid", "openid");
        String tel = phone(q, "tel");
        if (!q.st.recentlyVerified(tel)) throw new Fail(400, "请先完成手机号验证");
        Map<String, Object> other = q.st.first("users", x -> eq(x, "openid", openid) && !truth(x, "cancelled"));
        Map<String, Object> u = q.st.userByPhone(tel);
        if (other != null && other != u) throw new Fail(400, "该微信已绑定其他账号");
        if (u == null) u = register(q.st, tel, q.str("nickname"), q.str("icon"));
        u.put("openid", openid);
        u.put("unionid", q.str("unionid"));
        return q.st.issueToken(u);
    }

    private static Map<String, Object> register(Store st, String tel, String nick, String icon) {
        String name = nick.isEmpty() ? "用户" + tel.substring(7) : nick;
        String id = "u" + st.nextId();
        while (st.find("users", id) != null) id = "u" + st.nextId(); // the seed's ids start where the counter does
        Map<String, Object> u = row("id", id, "username", tel, "password", "", "tel", tel,
                "fullName", name, "nickname", name, "gender", "0", "type", "2", "roleType", "", "roleTypeName", "普通用户",
                "pic", icon, "vipUntil", "", "freeViews", 3L, "sites", new ArrayList<>(), "createTime", now());
        return st.insert("users", u);
    }

    private static Object fetchAccessToken(Req q) {
        q.need("applicationExternalId", "applicationExternalId");
        q.need("mobileExtendParamsJson", "mobileExtendParamsJson");
        q.need("mobileExtendParamsJsonSign", "mobileExtendParamsJsonSign");
        // This stub checks only that the three fields are present. It makes up the tokens from the
        // id counter and random numbers and leaves id_token empty, where the carrier's service
        // would issue them.
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("access_token", "oka." + q.st.nextId() + "." + Long.toHexString(Store.RANDOM.nextLong()));
        m.put("token_type", "Bearer");
        m.put("scope", "openid phone");
        m.put("expires_in", "7200");
        m.put("refresh_token", "okr." + Long.toHexString(Store.RANDOM.nextLong()));
        m.put("id_token", "");
        return m;
    }

    /** The carrier's ID token is a JWT; its payload's phone_number (or phone) names the account, created when new. */
    @SuppressWarnings("unchecked")
    private static Object verifyJwtToken(Req q) {
        q.need("applicationExternalId", "applicationExternalId");
        String[] jwt = q.need("jwtIdToken", "jwtIdToken").split("\\.");
        String tel = "";
        try {
            Object claims = Json.parse(new String(Base64.getUrlDecoder().decode(jwt[1]), StandardCharsets.UTF_8));
            Map<String, Object> c = (Map<String, Object>) claims;
            tel = s(c, "phone_number").isEmpty() ? s(c, "phone") : s(c, "phone_number");
        } catch (RuntimeException e) {
            // falls through to the refusal below
        }
        if (!tel.matches("1\\d{10}")) throw new Fail(400, "一键登录校验失败，请使用其他方式登录");
        Map<String, Object> u = q.st.userByPhone(tel);
        if (u == null) u = register(q.st, tel, "", "");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("token", q.st.issueToken(u));
        m.put("userInfo", userInfo(q.st, u));
        return m;
    }

    private static Object checkVerifyCode(Req q) {
        String tel = q.str("tel");
        if (tel.isEmpty() && q.user != null) tel = s(q.user, "tel");
        boolean ok = q.st.useSmsCode(tel, q.str("code"));
        if (ok) q.st.verifiedPhones.put(tel, System.currentTimeMillis());
        return String.valueOf(ok);
    }

    private static Object resetPwd(Req q) {
        String tel = phone(q, "tel");
        String pwd = q.need("pwd", "新密码");
        if (pwd.length() < 6) throw new Fail(400, "密码长度不能少于6位");
        Map<String, Object> u = q.st.userByPhone(tel);
        if (u == null) throw new Fail(404, "该手机号未注册");
        if (!q.st.recentlyVerified(tel)) throw new Fail(400, "请先完成手机号验证");
        q.st.verifiedPhones.remove(tel);
        u.put("password", pwd);
        q.st.dropTokens(s(u, "id"));
        return null;
    }

    // ---------------------------------------------------------------- account

    static boolean isVip(Map<String, Object> u) {
        String until = s(u, "vipUntil");
        return !until.isEmpty() && until.compareTo(Store.today()) >= 0;
    }

    static Map<String, Object> userInfo(Store st, Map<String, Object> u) {
        Map<String, Object> m = pick(u, "id", "username", "fullName", "gender", "tel", "type", "pic", "nickname",
                "roleType", "roleTypeName", "keeperPic");
        String uid = s(u, "id");
        long seconds = 0;
        List<Map<String, Object>> plays = st.where("plays", p -> eq(p, "userId", uid));
        for (Map<String, Object> p : plays) seconds += Store.num(p, "watched", 0);
        m.put("totalDuration", String.valueOf(seconds));
        m.put("collectCount", String.valueOf(st.where("collects", c -> eq(c, "userId", uid)).size()));
        m.put("count", String.valueOf(plays.size()));
        m.put("vip", isVip(u) ? "1" : "0");
        m.put("memberStatus", isVip(u) ? "11" : "12");
        m.put("lastDate", s(u, "vipUntil"));
        m.put("bindFlag", String.valueOf(!s(u, "openid").isEmpty()));
        m.put("buyFlag", String.valueOf(st.first("payRecords", p -> eq(p, "userId", uid) && eq(p, "orderStatus", "1")) != null));
        List<Map<String, Object>> sites = new ArrayList<>();
        for (Map<String, Object> us : maps(u, "sites")) {
            Map<String, Object> site = st.find("sites", s(us, "siteId"));
            if (site == null) continue;
            Map<String, Object> si = row("siteId", s(site, "id"), "siteName", s(site, "name"), "identityType", s(us, "identityType"));
            si.put("isSelected", false);
            sites.add(si);
        }
        m.put("curSiteId", sites.isEmpty() ? "" : sites.get(0).get("siteId"));
        m.put("siteList", sites);
        return m;
    }

    /** UserServiceStateBean: entitlements from the seed, the ones bought or granted here computed from the store. */
    private static Object serviceState(Req q) {
        Map<String, Object> u = q.user;
        @SuppressWarnings("unchecked")
        Map<String, Object> flags = u.get("services") instanceof Map ? (Map<String, Object>) u.get("services") : Map.of();
        String uid = q.userId();
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : new String[]{"assessmentReport", "campusSafety", "securityAssessment", "siteExperience", "trainingExercises"})
            m.put(k, truth(flags, k));
        m.put("houseKeeper", q.st.first("butlerRecords", b -> eq(b, "userId", uid) && eq(b, "orderStatus", "3")) != null);
        m.put("personalHouseKeeper", q.st.first("butlerRecords", b -> eq(b, "userId", uid) && eq(b, "type", "1") && eq(b, "orderStatus", "3")) != null);
        m.put("personalRescueAlliance", q.st.first("unionApplies", a -> eq(a, "userId", uid) && eq(a, "reviewStatus", "2")) != null);
        m.put("professionalCourses", !list(u, "courses").isEmpty());
        m.put("contact", s(u, "tel"));
        m.put("name", s(u, "fullName"));
        m.put("position", s(u, "position"));
        List<Map<String, Object>> sites = maps(u, "sites");
        Map<String, Object> site = sites.isEmpty() ? null : q.st.find("sites", s(sites.get(0), "siteId"));
        m.put("appUserSiteVO", site == null ? null : row("siteName", s(site, "name"), "addr", s(site, "address"), "tel", s(site, "tel")));
        return m;
    }

    /** The staff of the selected sites, for the "my" page's dial list. */
    private static Object userList(Req q) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> p : q.st.where("staff", x -> q.sites.contains(s(x, "microId"))))
            list.add(row("id", s(p, "id"), "tel", s(p, "tel"), "fullName", s(p, "name"), "type", s(p, "postType")));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userType", s(q.user, "type"));
        m.put("userList", list);
        return m;
    }

    private static Object changeName(Req q) {
        String name = q.str("name");
        if (name.isBlank() || name.length() > 20) throw new Fail(400, "姓名长度应为1-20个字符");
        q.user.put("fullName", name);
        q.user.put("nickname", name);
        return null;
    }

    private static Object changePwd(Req q) {
        String pwd = q.str("pwd");
        if (pwd.length() < 6) throw new Fail(400, "密码长度不能少于6位");
        if (pwd.equals(s(q.user, "password"))) throw new Fail(400, "新密码不能与原密码相同");
        q.user.put("password", pwd);
        q.st.dropTokens(q.userId());
        return "密码修改成功，请重新登录";
    }

    private static Object changeTel(Req q) {
        String tel = phone(q, "tel");
        if (q.st.userByPhone(tel) != null) throw new Fail(400, "该手机号已被其他账号使用");
        if (!q.st.useSmsCode(tel, q.str("code"))) throw new Fail(400, "验证码错误或已过期");
        if (s(q.user, "username").equals(s(q.user, "tel"))) q.user.put("username", tel);
        q.user.put("tel", tel);
        q.st.dropTokens(q.userId());
        return null;
    }

    /** Body as Login3Bean (openId, unionId, nickName, ...), lower-case keys accepted too. */
    private static Object bindWechat(Req q) {
        String openid = q.str("openId", "openid");
        if (openid.isEmpty()) throw new Fail(400, "微信授权信息不能为空");
        Map<String, Object> other = q.st.first("users", x -> eq(x, "openid", openid) && !truth(x, "cancelled"));
        if (other != null && other != q.user) throw new Fail(400, "该微信已绑定其他账号");
        q.user.put("openid", openid);
        q.user.put("unionid", q.str("unionId", "unionid"));
        return null;
    }

    // ---------------------------------------------------------------- rescue alliance

    /** passCount: the member's place among the approved applications, by the time they were made. */
    private static Map<String, Object> leagueInfo(Store st, Map<String, Object> a) {
        Map<String, Object> m = pick(a, "id", "birthDate", "contactInfo", "educationLevel", "establishmentType", "idCard",
                "maritalStatus", "name", "nation", "nativePlace", "politicalAffiliation", "reviewResult", "reviewStatus", "sex", "workDate");
        List<Map<String, Object>> subs = new ArrayList<>();
        for (Map<String, Object> it : maps(a, "subList")) {
            Map<String, Object> x = pick(it, "id", "skillCategory", "life", "reviewStatus", "other");
            x.put("urlList", strings(it.get("urlList")));
            subs.add(x);
        }
        int place = st.where("unionApplies", x -> eq(x, "reviewStatus", "2") && s(x, "createTime").compareTo(s(a, "createTime")) <= 0).size();
        m.put("passCount", String.valueOf(place));
        m.put("subList", subs);
        return m;
    }

    private static void fillUnion(Req q, Map<String, Object> a) {
        a.put("name", q.need("name", "姓名"));
        a.put("sex", q.str("sex").isEmpty() ? "1" : q.str("sex"));
        a.put("contactInfo", phone(q, "contactInfo"));
        String idCard = q.str("idCard");
        if (!idCard.isEmpty() && !idCard.matches("\\d{17}[\\dXx]")) throw new Fail(400, "身份证号格式不正确");
        for (String k : new String[]{"nation", "birthDate", "maritalStatus", "establishmentType", "educationLevel", "workDate",
                "politicalAffiliation", "nativePlace"}) a.put(k, q.str(k));
        a.put("idCard", idCard);
        Object raw = q.raw("subList");
        if (!(raw instanceof List<?> items) || items.isEmpty()) throw new Fail(400, "请至少添加一项专业技能");
        List<Map<String, Object>> subs = new ArrayList<>();
        for (Object o : items) {
            if (!(o instanceof Map<?, ?> it)) continue;
            @SuppressWarnings("unchecked")
            Map<String, Object> in = (Map<String, Object>) it;
            if (s(in, "skillCategory").isEmpty()) throw new Fail(400, "技能分类不能为空");
            Map<String, Object> x = pick(in, "skillCategory", "life", "other");
            x.put("id", s(in, "id").isEmpty() ? q.st.nextId() : s(in, "id"));
            x.put("reviewStatus", "0");
            x.put("urlList", ServiceRoutes.fileUrls(q.st, in.get("urlList")));
            subs.add(x);
        }
        a.put("subList", subs);
        a.put("reviewStatus", "0");
        a.put("reviewResult", "");
        a.put("updateTime", now());
    }

    private static Object applyUnion(Req q) {
        if (q.st.first("unionApplies", x -> eq(x, "userId", q.userId())) != null)
            throw new Fail(400, "您已提交过申请，请勿重复提交");
        Map<String, Object> a = row("userId", q.userId(), "createTime", now());
        fillUnion(q, a);
        q.st.insert("unionApplies", a);
        return null;
    }

    private static Object resubmitUnion(Req q) {
        String id = q.need("id", "申请编号");
        Map<String, Object> a = q.st.first("unionApplies", x -> eq(x, "id", id) && eq(x, "userId", q.userId()));
        if (a == null) throw new Fail(404, "申请记录不存在");
        if (eq(a, "reviewStatus", "2")) throw new Fail(400, "申请已通过审核，无需重新提交");
        fillUnion(q, a);
        return null;
    }

    // ---------------------------------------------------------------- lead forms

    /** Each form becomes a "submissions" row; kind 1 = personal forms, kind 2 = company (offline training). */
    private static Object submit(Req q, String form) {
        String tel = phone(q, "tel");
        Map<String, Object> apply = new LinkedHashMap<>();
        String name, title, desc, kind = "1";
        switch (form) {
            case "recruit" -> {
                name = q.need("name", "姓名");
                String age = q.need("age", "年龄");
                if (!age.matches("\\d{1,3}") || Integer.parseInt(age) < 16 || Integer.parseInt(age) > 65)
                    throw new Fail(400, "年龄需在16-65岁之间");
                apply.putAll(row("name", name, "age", age, "tel", tel, "flag", q.str("flag")));
                title = "站员招募报名";
                desc = name + "，" + age + "岁，" + ("1".equals(q.str("flag")) ? "有" : "无") + "相关经验";
            }
            case "train" -> {
                name = q.need("name", "姓名");
                apply.putAll(row("name", name, "tel", tel, "trainType", q.str("appeal"), "appeal", q.str("appeal")));
                title = "消防培训演练服务";
                desc = q.str("appeal").isEmpty() ? "申请培训演练服务" : q.str("appeal");
            }
            case "cooperate" -> {
                name = q.need("name", "姓名");
                String area = q.need("area", "所在城市");
                apply.putAll(row("name", name, "tel", tel, "companyName", area, "appeal", q.str("appeal")));
                title = "合作招募";
                desc = area + (q.str("appeal").isEmpty() ? "" : "，" + q.str("appeal"));
            }
            case "keeper" -> {
                name = q.need("name", "姓名");
                apply.putAll(row("name", name, "tel", tel));
                title = "安全管家咨询";
                desc = "咨询安全管家服务";
            }
            default -> {
                name = q.need("contact", "联系人");
                String company = q.need("companyName", "单位名称");
                String count = q.need("count", "参训人数");
                if (!count.matches("\\d{1,5}") || Integer.parseInt(count) < 1) throw new Fail(400, "参训人数不正确");
                String kindName = q.need("type", "培训类别") + (q.str("subType").isEmpty() ? "" : "/" + q.str("subType"));
                apply.putAll(row("name", name, "tel", tel, "companyName", company, "trainType", kindName, "number", count,
                        "appeal", q.str("appeal")));
                title = "线下培训申请";
                desc = company + "，" + count + "人，" + kindName;
                kind = "2";
            }
        }
        Map<String, Object> sub = row("userId", q.user == null ? "" : q.userId(), "form", form, "type", kind,
                "submitName", title, "submitDesc", desc, "status", "0", "submitTime", now(), "applyInfo", apply);
        return s(q.st.insert("submissions", sub), "id");
    }

    private static Object commitRecord(Req q) {
        String type = q.str("type"), status = q.str("status");
        List<Map<String, Object>> rows = q.st.where("submissions", x -> eq(x, "userId", q.userId())
                && (type.isEmpty() || eq(x, "type", type)) && (status.isEmpty() || status.equals("-1") || eq(x, "status", status)));
        rows.sort(Comparator.comparing((Map<String, Object> x) -> s(x, "submitTime")).reversed());
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> x : rows) out.add(pick(x, "id", "type", "submitName", "status", "submitDesc", "submitTime"));
        return StubServer.page(q, out);
    }

    @SuppressWarnings("unchecked")
    private static Object commitInfo(Req q) {
        String id = q.need("id", "记录编号");
        Map<String, Object> x = q.st.first("submissions", r -> eq(r, "id", id) && eq(r, "userId", q.userId()));
        if (x == null) throw new Fail(404, "记录不存在");
        Map<String, Object> m = pick(x, "id", "type", "submitName", "status", "submitDesc", "submitTime");
        Map<String, Object> a = (Map<String, Object>) x.get("applyInfo");
        m.put("applyInfo", pick(a, "name", "age", "tel", "flag", "trainType", "number", "companyName", "appeal"));
        return m;
    }
}

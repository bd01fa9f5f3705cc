// Backend stand-in handlers for the safety-manager workbench, keeper and VIP orders, payments (never paid by the server) and file upload.
package stubserver;

import static stubserver.Store.eq;
import static stubserver.Store.list;
import static stubserver.Store.maps;
import static stubserver.Store.now;
import static stubserver.Store.pick;
import static stubserver.Store.row;
import static stubserver.Store.s;
import static stubserver.Store.strings;
import static stubserver.StationRoutes.each;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import stubserver.StubServer.Auth;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

final class ServiceRoutes {

    private ServiceRoutes() {
    }

    static void register(StubServer r) {
        // safety-manager workbench
        r.get("app/keeper/overview", Auth.KEEPER, q -> {
            List<Map<String, Object>> tasks = q.st.where("keeperTasks", t -> eq(t, "managerId", q.userId()));
            long done = tasks.stream().filter(t -> eq(t, "orderStatus", "2")).count();
            return row("handleCount", String.valueOf(done), "unHandleCount", String.valueOf(tasks.size() - done));
        });
        r.get("app/keeper/list", Auth.KEEPER, q -> {
            String type = q.str("type");
            List<Map<String, Object>> tasks = q.st.where("keeperTasks", t -> eq(t, "managerId", q.userId())
                    && (type.isEmpty() || type.equals("-1") || eq(t, "type", type)));
            tasks.sort(Comparator.comparing((Map<String, Object> t) -> eq(t, "orderStatus", "2"))
                    .thenComparing(Comparator.comparing((Map<String, Object> t) -> s(t, "reportAt")).reversed()));
            return StubServer.page(q, each(tasks, t -> taskItem(q.st, t)));
        });
        r.get("app/keeper/info/{id}", Auth.KEEPER, q -> taskInfo(q.st, ownTask(q, q.str("id"))));
        r.post("app/keeper/handle", Auth.KEEPER, ServiceRoutes::handleTask);
        r.get("app/house/overview", Auth.KEEPER, q -> overview(q, houses(q).size()));
        r.get("app/device/overview", Auth.KEEPER, q -> {
            int n = 0;
            for (Map<String, Object> h : houses(q)) n += q.st.where("devices", d -> eq(d, "houseId", s(h, "id"))).size();
            return overview(q, n);
        });
        r.get("app/house/list", Auth.KEEPER, q -> StubServer.page(q, each(filtered(q), h ->
                pick(h, "id", "contact", "expireDate", "name", "tel"))));
        r.get("app/house/info/{id}", Auth.KEEPER, ServiceRoutes::houseInfo);
        r.get("app/device/getUserDevice", Auth.KEEPER, q -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> h : filtered(q)) out.addAll(q.st.where("devices", d -> eq(d, "houseId", s(h, "id"))));
            return StubServer.page(q, each(out, d -> {
                Map<String, Object> m = pick(d, "id", "aptSuite", "batteryLevel", "name", "productKey", "productName", "runStatus", "shield", "status");
                m.put("houseName", s(q.st.find("houses", s(d, "houseId")), "name"));
                return m;
            }));
        });
        r.get("app/device/getDeviceInfo/{id}", Auth.KEEPER, ServiceRoutes::deviceInfo);
        r.get("app/user/getUserMessage", Auth.USER, q -> {
            List<Map<String, Object>> msgs = q.st.where("messages", m -> eq(m, "userId", q.userId()));
            msgs.sort(Comparator.comparing((Map<String, Object> m) -> s(m, "createTime")).reversed());
            return StubServer.page(q, each(msgs, m -> pick(m, "id", "createTime", "messageCategory", "messageContent", "targetId", "title")));
        });
        // keeper (butler) orders and contracts
        r.get("app/site/microTag", Auth.NONE, q -> each(q.st.table("sites"), x -> row("code", s(x, "id"), "name", s(x, "name"))));
        r.post("app/record/createButlerRecord", Auth.USER, ServiceRoutes::createButler);
        r.get("app/record/getRecordList/{type}", Auth.USER, ServiceRoutes::recordList);
        r.get("app/record/butlerInfo/{id}", Auth.USER, q -> butlerInfo(q.st, ownButler(q, q.str("id"))));
        r.post("app/record/cancelRecord/{id}", Auth.USER, q -> {
            Map<String, Object> b = ownButler(q, q.str("id"));
            if (!eq(b, "orderStatus", "1") && !eq(b, "orderStatus", "2")) throw new Fail(400, "当前订单状态不可取消");
            b.put("orderStatus", "5");
            b.put("cancelTime", now());
            return null;
        });
        r.post("app/record/cancelRecords", Auth.USER, q -> {
            // the app counts the hour to pay from the order's createTime, and calls this when it runs out
            String limit = LocalDateTime.now().minusHours(1).format(Store.TIME);
            int n = 0;
            for (Map<String, Object> b : q.st.where("butlerRecords", x -> eq(x, "userId", q.userId()) && eq(x, "type", "1")
                    && eq(x, "orderStatus", "2") && s(x, "createTime").compareTo(limit) < 0)) {
                b.put("orderStatus", "5");
                b.put("cancelTime", now());
                n++;
            }
            return n;
        });
        r.post("app/record/delButlerRecord/{id}", Auth.USER, q -> {
            Map<String, Object> b = ownButler(q, q.str("id"));
            if (!eq(b, "orderStatus", "5") && !eq(b, "orderStatus", "4")) throw new Fail(400, "只有已取消的订单可以删除");
            b.put("deleted", true);
            return null;
        });
        r.get("app/agreement/createAgreement", Auth.USER, ServiceRoutes::createAgreement);
        r.get("app/agreement/signAgreement", Auth.USER, ServiceRoutes::signAgreement);
        r.post("app/record/butlerPayRecord", Auth.USER, q -> {
            String no = q.need("orderNo", "订单号");
            Map<String, Object> b = q.st.first("butlerRecords", x -> eq(x, "orderNo", no) && eq(x, "userId", q.userId()) && !Store.truth(x, "deleted"));
            if (b == null) throw new Fail(404, "订单不存在");
            if (!eq(b, "orderStatus", "2")) throw new Fail(400, eq(b, "orderStatus", "1") ? "请先签署合同" : "当前订单状态不可支付");
            b.put("payWay", payWay(q));
            return payOrder(q.st, no, s(b, "payAmount"), s(b, "serveName"), s(b, "payWay"));
        });
        r.get("app/record/getButlerPayStatus/{orderNo}", Auth.USER, q -> {
            Map<String, Object> b = q.st.first("butlerRecords", x -> eq(x, "orderNo", q.str("orderNo")) && eq(x, "userId", q.userId()));
            if (b == null) throw new Fail(404, "订单不存在");
            return eq(b, "payStatus", "1") ? "success" : "unpaid";
        });
        // VIP and course orders
        r.post("app/record/packageList", Auth.NONE, q -> each(q.st.table("packages"), p -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("isSelected", false);
            m.put("id", s(p, "id"));
            m.put("name", s(p, "name"));
            m.put("duration", (int) Store.num(p, "duration", 0));
            m.put("orgPrice", Store.num(p, "orgPrice", 0));
            m.put("curPrice", Store.num(p, "curPrice", 0));
            return m;
        }));
        r.get("app/record/getPayPrice/{videoId}", Auth.USER, ServiceRoutes::coursePrice);
        r.post("app/record/payRecord", Auth.USER, ServiceRoutes::createPayRecord);
        r.get("app/record/getPayStatusByOutTradeNo/{orderNo}", Auth.USER, q -> {
            Map<String, Object> p = q.st.first("payRecords", x -> eq(x, "orderNo", q.str("orderNo")) && eq(x, "userId", q.userId()));
            if (p == null) throw new Fail(404, "订单不存在");
            return eq(p, "orderStatus", "1") ? "success" : "unpaid";
        });
        r.get("app/record/info/{id}", Auth.USER, q -> vipOrderInfo(q.st, ownPay(q)));
        r.get("app/record/page", Auth.USER, q -> {
            List<Map<String, Object>> paid = q.st.where("payRecords", p -> eq(p, "userId", q.userId()) && eq(p, "orderStatus", "1"));
            paid.sort(Comparator.comparing((Map<String, Object> p) -> s(p, "payTime")).reversed());
            return StubServer.page(q, each(paid, p -> {
                Map<String, Object> m = pick(p, "id", "packageName", "payAmount", "payTime", "duration", "orderType");
                m.put("memberStatus", memberStatus(p));
                return m;
            }));
        });
        // files
        r.post("api/base/uploadFile", Auth.USER, ServiceRoutes::upload);
    }

    // ---------------------------------------------------------------- workbench

    private static List<Map<String, Object>> houses(Req q) {
        return q.st.where("houses", h -> eq(h, "managerId", q.userId()));
    }

    private static List<Map<String, Object>> filtered(Req q) {
        String c = q.str("communityId"), h = q.str("houseId");
        List<Map<String, Object>> out = houses(q);
        out.removeIf(x -> (!c.isEmpty() && !c.equals("-1") && !eq(x, "communityId", c)) || (!h.isEmpty() && !h.equals("-1") && !eq(x, "id", h)));
        return out;
    }

    /** KeeperHEQCountBean: the count and the community -> house tree that feeds the filters. */
    private static Object overview(Req q, int count) {
        List<Object> tree = new ArrayList<>();
        String today = Store.today();
        for (Map<String, Object> c : q.st.where("keeperCommunities", x -> eq(x, "managerId", q.userId()))) {
            List<Object> kids = new ArrayList<>();
            for (Map<String, Object> h : houses(q)) {
                if (!eq(h, "communityId", s(c, "id"))) continue;
                kids.add(row("communityName", s(c, "name"), "expired", s(h, "expireDate").compareTo(today) < 0 ? "1" : "0",
                        "id", s(h, "id"), "pid", s(c, "id"), "userId", q.userId(), "value", s(h, "name")));
            }
            tree.add(row("communityName", s(c, "name"), "expired", "0", "id", s(c, "id"), "pid", "0", "userId", q.userId(),
                    "value", s(c, "name"), "children", kids));
        }
        return row("count", String.valueOf(count), "houseTree", tree);
    }

    private static Object houseInfo(Req q) {
        Map<String, Object> h = q.st.find("houses", q.str("id"));
        if (h == null || !eq(h, "managerId", q.userId())) throw new Fail(404, "住宅不存在");
        Map<String, Object> m = pick(h, "id", "addr", "contact", "tel", "microId");
        m.put("houseName", s(h, "name"));
        m.put("communityName", s(q.st.find("keeperCommunities", s(h, "communityId")), "name"));
        m.put("devCount", String.valueOf(q.st.where("devices", d -> eq(d, "houseId", s(h, "id"))).size()));
        m.put("memberList", each(maps(h, "members"), p -> pick(p, "id", "name", "pic", "tel", "type")));
        @SuppressWarnings("unchecked")
        Map<String, Object> serve = (Map<String, Object>) h.get("serve");
        m.put("appServerInfo", serve == null ? null : pick(serve, "loseTime", "serveDuration", "serveName", "takeTime"));
        return m;
    }

    private static Object deviceInfo(Req q) {
        Map<String, Object> d = q.st.find("devices", q.str("id"));
        Map<String, Object> h = d == null ? null : q.st.find("houses", s(d, "houseId"));
        if (h == null || !eq(h, "managerId", q.userId())) throw new Fail(404, "设备不存在");
        Map<String, Object> m = pick(d, "activatedAt", "aptSuite", "id", "imei", "name", "productId", "productKey", "productName", "shield");
        m.putAll(row("addr", s(h, "addr"), "communityId", s(h, "communityId"),
                "communityName", s(q.st.find("keeperCommunities", s(h, "communityId")), "name"),
                "contact", s(h, "contact"), "houseId", s(h, "id"), "houseName", s(h, "name"), "tel", s(h, "tel")));
        return m;
    }

    private static Map<String, Object> ownTask(Req q, String id) {
        Map<String, Object> t = q.st.find("keeperTasks", id);
        if (t == null || !eq(t, "managerId", q.userId())) throw new Fail(404, "工单不存在");
        return t;
    }

    private static Map<String, Object> taskItem(Store st, Map<String, Object> t) {
        Map<String, Object> m = pick(t, "id", "houseId", "alarmLocation", "contact", "deviceName", "orderDesc", "orderStatus",
                "reportAt", "status", "targetName", "tel", "type");
        String site = s(st.find("houses", s(t, "houseId")), "microId");
        m.put("microId", site);
        m.put("microName", StationRoutes.siteName(st, site));
        return m;
    }

    private static Map<String, Object> handleView(Map<String, Object> h) {
        Map<String, Object> m = pick(h, "id", "note", "username", "alarmStatus", "alarmStatusName", "completeSign", "handleAt",
                "handleResult", "handleStatus");
        m.put("fileUrlList", strings(h.get("fileUrlList")));
        m.put("handleStatusNameList", strings(h.get("handleStatusNameList")));
        return m;
    }

    private static Object taskInfo(Store st, Map<String, Object> t) {
        List<Map<String, Object>> reports = maps(t, "reports"), handles = maps(t, "handles");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("reportAt", reports.isEmpty() ? s(t, "reportAt") : s(reports.get(0), "reportAt"));
        m.put("reportList", each(reports, x -> pick(x, "reportAt", "username")));
        m.put("handleAt", handles.isEmpty() ? "" : s(handles.get(handles.size() - 1), "handleAt"));
        m.put("handleList", each(handles, ServiceRoutes::handleView));
        @SuppressWarnings("unchecked")
        Map<String, Object> done = (Map<String, Object>) t.get("complete");
        m.put("completeAt", s(t, "completeAt"));
        m.put("completeInfo", done == null ? null : handleView(done));
        m.put("myOrderVO", taskItem(st, t));
        m.put("memberList", each(maps(st.find("houses", s(t, "houseId")), "members"), p -> pick(p, "id", "name", "pic", "tel", "type")));
        m.put("orderStatus", s(t, "orderStatus"));
        m.put("status", s(t, "status"));
        return m;
    }

    /**
     * Either a result ({handleResult, fileList, completeSign}) or a fire-alarm report
     * ({alarmStatus, handleStatus, note, fileList}); the second, or completeSign "1", completes the order.
     */
    private static Object handleTask(Req q) {
        Map<String, Object> t = ownTask(q, q.need("orderId", "工单编号"));
        if (eq(t, "orderStatus", "2")) throw new Fail(400, "该工单已处理完成");
        Map<String, Object> h = row("id", q.st.nextId(), "username", s(q.user, "fullName"), "handleAt", now(),
                "fileUrlList", fileUrls(q.st, q.raw("fileList")));
        boolean complete;
        if (!q.str("alarmStatus").isEmpty()) {
            String alarm = q.str("alarmStatus");
            String alarmName = StationRoutes.dictName(q.st, "alarm_situation", alarm);
            if (alarmName.isEmpty()) throw new Fail(400, "请选择警情情况");
            List<String> codes = strings(q.raw("handleStatus")), names = new ArrayList<>();
            for (String c : codes) {
                String n = StationRoutes.dictName(q.st, "handling_situation", c);
                if (n.isEmpty()) throw new Fail(400, "处置情况不正确");
                names.add(n);
            }
            if (codes.isEmpty()) throw new Fail(400, "请选择处置情况");
            h.putAll(row("alarmStatus", alarm, "alarmStatusName", alarmName, "handleStatus", String.join(",", codes),
                    "handleStatusNameList", names, "note", q.str("note"), "completeSign", "1"));
            complete = true;
        } else {
            String result = q.need("handleResult", "处理结果");
            String sign = q.str("completeSign").equals("1") ? "1" : "0";
            h.putAll(row("handleResult", result, "completeSign", sign));
            complete = sign.equals("1");
        }
        if (maps(t, "reports").isEmpty()) maps(t, "reports").add(row("reportAt", now(), "username", s(q.user, "fullName")));
        maps(t, "handles").add(h);
        t.put("orderStatus", complete ? "2" : "1");
        t.put("status", "1");
        if (complete) {
            t.put("complete", h);
            t.put("completeAt", s(h, "handleAt"));
        }
        return null;
    }

    // ---------------------------------------------------------------- keeper orders

    private static Map<String, Object> ownButler(Req q, String id) {
        Map<String, Object> b = q.st.find("butlerRecords", id);
        if (b == null || !eq(b, "userId", q.userId()) || Store.truth(b, "deleted")) throw new Fail(404, "订单不存在");
        return b;
    }

    @SuppressWarnings("unchecked")
    private static Object createButler(Req q) {
        String type = q.str("type");
        Map<String, Object> serve = (Map<String, Object>) ((Map<String, Object>) q.st.config("butlerServices")).get(type);
        if (serve == null) throw new Fail(400, "服务类型不正确");
        String site = q.str("microId");
        if (type.equals("1") && q.st.find("sites", site) == null) throw new Fail(400, "请选择服务微站");
        Map<String, Object> b = row("orderNo", q.st.orderNo("GJ"), "userId", q.userId(), "type", type,
                "name", q.need("name", type.equals("1") ? "住宅名称" : "企业名称"), "provinceName", q.need("provinceName", "所在省"),
                "cityName", q.str("cityName"), "areaName", q.str("areaName"), "address", q.need("address", "详细地址"),
                "contactsName", q.need("contactsName", "联系人"),
                "contactsPhone", q.str("contactsPhone").isEmpty() ? s(q.user, "tel") : q.str("contactsPhone"),
                "microId", site, "orderStatus", "1", "payStatus", "0", "signStatus", "0", "createTime", now());
        b.putAll(pick(serve, "serveId", "serveName", "serveDuration", "payAmount", "contractName", "bankName", "bankNumber"));
        return s(q.st.insert("butlerRecords", b), "id");
    }

    private static Map<String, Object> agreementView(Store st, Map<String, Object> b) {
        Map<String, Object> a = st.first("agreements", x -> eq(x, "orderId", s(b, "id")));
        return a == null ? null : pick(a, "id", "title", "orderId", "pdfUrl", "signedPdf", "createTime", "pdfPicUrls");
    }

    private static Object butlerInfo(Store st, Map<String, Object> b) {
        Map<String, Object> m = pick(b, "id", "orderNo", "name", "microId", "contactsName", "contactsPhone", "address", "type",
                "serveId", "serveName", "serveDuration", "contractName", "orderStatus", "payStatus", "payAmount", "payOrderNo",
                "payWay", "payTime", "takeTime", "loseTime", "bankName", "bankNumber", "signStatus", "provinceName", "cityName",
                "areaName", "createTime", "cancelTime");
        m.put("microName", StationRoutes.siteName(st, s(b, "microId")));
        m.put("pcOrderStatus", s(b, "orderStatus"));
        m.put("systemTime", now());
        m.put("agreementVO", agreementView(st, b));
        return m;
    }

    private static Object recordList(Req q) {
        String type = q.str("type");
        if (!type.equals("1") && !type.equals("2")) throw new Fail(400, "类型不正确");
        List<Map<String, Object>> out = new ArrayList<>();
        if (type.equals("1")) {
            for (Map<String, Object> p : q.st.where("payRecords", x -> eq(x, "userId", q.userId()) && eq(x, "orderStatus", "1"))) {
                Map<String, Object> m = pick(p, "orderNo", "createTime", "packageName", "payAmount", "orderType");
                m.putAll(row("recordId", s(p, "id"), "butlerRecordId", "", "butlerStatus", "", "systemTime", now(),
                        "memberStatus", memberStatus(p), "residenceName", "", "type", ""));
                out.add(m);
            }
        }
        for (Map<String, Object> b : q.st.where("butlerRecords", x -> eq(x, "userId", q.userId()) && eq(x, "type", type) && !Store.truth(x, "deleted"))) {
            Map<String, Object> m = pick(b, "orderNo", "createTime", "payAmount", "type");
            m.putAll(row("recordId", "", "butlerRecordId", s(b, "id"), "butlerStatus", s(b, "orderStatus"), "systemTime", now(),
                    "memberStatus", "", "packageName", s(b, "serveName"), "residenceName", s(b, "name"), "orderType", "3"));
            m.put("agreementVO", agreementView(q.st, b));
            out.add(m);
        }
        out.sort(Comparator.comparing((Map<String, Object> m) -> s(m, "createTime")).reversed());
        return out;
    }

    private static List<String> contractPages(Store st) {
        List<String> urls = new ArrayList<>();
        for (String id : strings(st.config("contractPages"))) urls.add(st.fileUrl(st.find("files", id)));
        return urls;
    }

    private static Object createAgreement(Req q) {
        Map<String, Object> b = ownButler(q, q.need("orderId", "订单编号"));
        if (!eq(b, "orderStatus", "1")) throw new Fail(400, "当前订单无需签署合同");
        Map<String, Object> a = q.st.first("agreements", x -> eq(x, "orderId", s(b, "id")));
        if (a == null) {
            a = q.st.insert("agreements", row("orderId", s(b, "id"), "title", s(b, "contractName"),
                    "pdfUrl", q.st.fileUrl(q.st.find("files", "contract-pdf")), "signedPdf", "", "createTime", now(),
                    "pdfPicUrls", String.join(",", contractPages(q.st))));
            b.put("agreementId", s(a, "id"));
        }
        return row("agreementId", s(a, "id"), "pictureUrl", strings(a.get("pdfPicUrls")));
    }

    private static Object signAgreement(Req q) {
        Map<String, Object> a = q.st.find("agreements", q.need("agreementId", "协议编号"));
        if (a == null) throw new Fail(404, "协议不存在");
        Map<String, Object> b = ownButler(q, s(a, "orderId"));
        if (!eq(b, "orderStatus", "1")) throw new Fail(400, "合同已签署");
        List<String> sign = fileUrls(q.st, q.need("signUrl", "签名"));
        a.put("signedPdf", sign.get(0));
        a.put("signTime", now());
        b.putAll(row("signStatus", "1", "orderStatus", "2", "signTime", now()));
        return s(b, "id");
    }

    // ---------------------------------------------------------------- VIP and course orders, payment

    private static String payWay(Req q) {
        String way = q.need("payWay", "支付方式");
        if (!way.equals("zfb") && !way.equals("wx")) throw new Fail(400, "不支持的支付方式");
        return way;
    }

    private static String yuan(long cents) {
        return String.format("%d.%02d", cents / 100, cents % 100);
    }

    /** What the app hands to the Alipay or WeChat SDK; the payment itself never happens here. */
    private static Map<String, Object> payOrder(Store st, String orderNo, String amount, String subject, String way) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderNo", orderNo);
        String nonce = Long.toHexString(Store.RANDOM.nextLong());
        if (way.equals("zfb")) {
            m.put("zfbPayInfo", "app_id=stub-app&method=alipay.trade.app.pay&out_trade_no=" + orderNo + "&total_amount=" + amount
                    + "&subject=" + subject + "&nonce=" + nonce);
            m.put("wxPayInfo", null);
        } else {
            m.put("zfbPayInfo", "");
            m.put("wxPayInfo", row("appid", "wx-stub-app", "partnerId", "stub-partner", "prepayId", "wx" + orderNo,
                    "packageVal", "Sign=WXPay", "nonceStr", nonce, "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                    "sign", Integer.toHexString((orderNo + nonce).hashCode())));
        }
        return m;
    }

    private static Map<String, Object> subTopicOfVideo(Store st, String videoId) {
        Map<String, Object> v = st.find("videos", videoId);
        if (v == null) throw new Fail(404, "课程不存在");
        if (!eq(v, "free", "2")) throw new Fail(400, "该课程无需单独购买");
        return st.find("subTopics", s(v, "subTopicId"));
    }

    private static Object coursePrice(Req q) {
        Map<String, Object> sub = subTopicOfVideo(q.st, q.str("videoId"));
        Map<String, Object> topic = q.st.find("topics", s(sub, "topicId"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("curPrice", Store.num(sub, "curPrice", 0));
        Map<String, Object> year = q.st.table("packages").stream().max(Comparator.comparing((Map<String, Object> x) -> Store.num(x, "duration", 0))).orElseThrow();
        m.put("vipPackageId", s(year, "id"));
        m.put("endDate", LocalDate.now().plusYears(1).toString());
        m.put("topicName", s(topic, "name"));
        m.put("topicDesc", s(topic, "title"));
        m.put("name", s(sub, "name"));
        m.put("orgPrice", Store.num(sub, "orgPrice", 0));
        m.put("startDate", Store.today());
        m.put("subTopicId", s(sub, "id"));
        m.put("vipPrice", Store.num(year, "curPrice", 0));
        return m;
    }

    /** VIP: {goodsId, payWay}. Course: {orderType, subTopicId, payWay, subTopicType, goodsId?} (subTopicType 4 adds the VIP package). */
    private static Object createPayRecord(Req q) {
        String way = payWay(q);
        String subTopicId = q.str("subTopicId");
        Map<String, Object> p = row("orderNo", q.st.orderNo("VP"), "userId", q.userId(), "payWay", way, "orderStatus", "0",
                "createTime", now(), "subOrderType", q.str("subTopicType"));
        long cents = 0, orgCents = 0;
        Map<String, Object> pack = null;
        if (!q.str("goodsId").isEmpty()) {
            pack = q.st.find("packages", q.str("goodsId"));
            if (pack == null) throw new Fail(404, "会员套餐不存在");
            cents += Store.num(pack, "curPrice", 0);
            orgCents += Store.num(pack, "orgPrice", 0);
            p.putAll(row("goodsId", s(pack, "id"), "packageName", s(pack, "name"), "duration", s(pack, "duration")));
        }
        if (!subTopicId.isEmpty()) {
            Map<String, Object> sub = q.st.find("subTopics", subTopicId);
            if (sub == null) throw new Fail(404, "课程不存在");
            if (list(q.user, "courses").contains(subTopicId)) throw new Fail(400, "您已购买该课程");
            boolean vip = AccountRoutes.isVip(q.user) || pack != null;
            cents += Store.num(sub, vip ? "curPrice" : "orgPrice", 0);
            orgCents += Store.num(sub, "orgPrice", 0);
            p.putAll(row("subTopicId", subTopicId, "subTopicName", s(sub, "name"),
                    "topicName", s(q.st.find("topics", s(sub, "topicId")), "name"),
                    "packageName", pack == null ? s(sub, "name") : s(pack, "name") + "+" + s(sub, "name"),
                    "duration", pack == null ? "365" : s(p, "duration")));
        }
        if (pack == null && subTopicId.isEmpty()) throw new Fail(400, "请选择会员类型");
        p.put("orderType", q.str("orderType").isEmpty() ? (subTopicId.isEmpty() ? "1" : "2") : q.str("orderType"));
        p.put("amount", yuan(orgCents));
        p.put("payAmount", yuan(cents));
        q.st.insert("payRecords", p);
        return payOrder(q.st, s(p, "orderNo"), s(p, "payAmount"), s(p, "packageName"), way);
    }

    private static Map<String, Object> ownPay(Req q) {
        Map<String, Object> p = q.st.find("payRecords", q.str("id"));
        if (p == null || !eq(p, "userId", q.userId())) throw new Fail(404, "订单不存在");
        return p;
    }

    /** 10 not yet in force, 11 in force, 12 expired (unpaid orders count as not in force). */
    static String memberStatus(Map<String, Object> p) {
        String today = Store.today();
        if (!eq(p, "orderStatus", "1") || s(p, "takeTime").compareTo(today) > 0) return "10";
        return s(p, "loseTime").compareTo(today) >= 0 ? "11" : "12";
    }

    private static Object vipOrderInfo(Store st, Map<String, Object> p) {
        Map<String, Object> m = pick(p, "id", "amount", "createTime", "duration", "orderNo", "orderStatus", "packageName",
                "payAmount", "payOrderNo", "payTime", "takeTime", "loseTime", "topicName", "subTopicName", "orderType", "subOrderType", "payWay");
        m.put("memberStatus", memberStatus(p));
        return m;
    }

    /** TEST ONLY path of {@link StubServer#markPaid}: applies what a paid order grants. */
    static boolean markPaid(Store st, String orderNo) {
        String today = Store.today();
        Map<String, Object> p = st.first("payRecords", x -> eq(x, "orderNo", orderNo) && eq(x, "orderStatus", "0"));
        if (p != null) {
            Map<String, Object> u = st.user(s(p, "userId"));
            p.putAll(row("orderStatus", "1", "payTime", now(), "payOrderNo", "T" + orderNo, "takeTime", today,
                    "loseTime", LocalDate.now().plusYears(1).minusDays(1).toString()));
            if (!s(p, "goodsId").isEmpty() && u != null) {
                Map<String, Object> pack = st.find("packages", s(p, "goodsId"));
                String until = s(u, "vipUntil");
                LocalDate from = AccountRoutes.isVip(u) ? LocalDate.parse(until).plusDays(1) : LocalDate.now();
                LocalDate to = from.plusDays(Store.num(pack, "duration", 365)).minusDays(1);
                u.put("vipUntil", to.toString());
                p.put("takeTime", from.toString());
                p.put("loseTime", to.toString());
            }
            if (!s(p, "subTopicId").isEmpty() && u != null) list(u, "courses").add(s(p, "subTopicId"));
            return true;
        }
        Map<String, Object> b = st.first("butlerRecords", x -> eq(x, "orderNo", orderNo) && !eq(x, "payStatus", "1"));
        if (b == null) return false;
        b.putAll(row("payStatus", "1", "orderStatus", "3", "payTime", now(), "payOrderNo", "T" + orderNo, "takeTime", today,
                "loseTime", LocalDate.now().plusMonths(Store.num(b, "serveDuration", 12)).minusDays(1).toString()));
        return true;
    }

    // ---------------------------------------------------------------- files

    private static Object upload(Req q) {
        Req.Part part = null;
        for (Req.Part x : q.parts) if (!x.filename().isEmpty()) { part = x; break; }
        if (part == null || part.bytes().length == 0) throw new Fail(400, "请选择要上传的文件");
        String name = part.filename().replaceAll("[^\\w.\\-]", "_");
        String type = part.contentType().isEmpty() ? "application/octet-stream" : part.contentType();
        Map<String, Object> f = q.st.insert("files", row("id", "f" + q.st.nextId(), "name", name, "contentType", type,
                "biz", q.str("biz"), "userId", q.userId(), "size", (long) part.bytes().length, "createTime", now()));
        q.st.fileBytes.put(s(f, "id"), part.bytes());
        f.put("url", q.st.fileUrl(f));
        return row("fileId", s(f, "id"), "url", s(f, "url"));
    }

    /** Uploaded file ids (what the app keeps when saveFlag is 1) become their URLs; URLs stay as they are. */
    static List<String> fileUrls(Store st, Object raw) {
        List<String> out = new ArrayList<>();
        for (String v : strings(raw)) {
            Map<String, Object> f = st.find("files", v);
            out.add(f == null ? v : s(f, "url"));
        }
        return out;
    }
}

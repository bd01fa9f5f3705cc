// Backend stand-in handlers for the micro-station archive, daily records, hazards, dispatch records and dictionaries.
package stubserver;

import static stubserver.Store.eq;
import static stubserver.Store.inRange;
import static stubserver.Store.maps;
import static stubserver.Store.now;
import static stubserver.Store.pick;
import static stubserver.Store.row;
import static stubserver.Store.s;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import stubserver.StubServer.Auth;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

final class StationRoutes {

    private StationRoutes() {
    }

    static void register(StubServer r) {
        // archive
        r.get("app/site/siteInfo", Auth.SITE, StationRoutes::siteInfo);
        r.get("app/site/staffInfo", Auth.SITE, q -> each(inSites(q, "staff"), p -> {
            Map<String, Object> m = pick(p, "id", "documentCode", "gender", "genderName", "headUrl", "name", "userId");
            m.put("mircoName", siteName(q.st, s(p, "microId")));
            return m;
        }));
        r.get("app/site/staffDetail/{id}", Auth.SITE, q -> {
            Map<String, Object> p = own(q, "staff", "站员");
            Map<String, Object> m = pick(p, "id", "documentCode", "documentType", "documentTypeName", "freeze", "gender",
                    "genderName", "headUrl", "name", "userId", "microId", "partyMember", "education", "maritalStatus",
                    "famousEthnicGroup", "nativePlace", "academicDegree", "postType", "rescueType", "addr", "workNo",
                    "entryDate", "staffStatus", "tel", "type", "username");
            m.put("microName", siteName(q.st, s(p, "microId")));
            return m;
        });
        r.get("app/site/vehicleList", Auth.SITE, q -> each(inSites(q, "vehicles"), v -> pick(v, "id", "carNumber", "name",
                "vehicleStatus", "vehicleStatusName", "vehicleType", "vehicleTypeName")));
        r.get("app/site/vehicleInfo/{id}", Auth.SITE, q -> {
            Map<String, Object> v = own(q, "vehicles", "车辆");
            Map<String, Object> m = pick(v, "id", "addr", "carNumber", "headerName", "headerUser", "headerTel", "microId",
                    "model", "name", "colour", "vehicleStatus", "vehicleStatusName", "vehicleType", "vehicleTypeName");
            m.put("microName", siteName(q.st, s(v, "microId")));
            return m;
        });
        r.get("app/site/vehicleRecord", Auth.SITE, StationRoutes::vehicleRecord);
        r.get("app/site/equipInfo/{id}", Auth.SITE, q -> {
            Map<String, Object> e = own(q, "equipment", "装备");
            Map<String, Object> m = pick(e, "id", "brandName", "consumable", "count", "demandCount", "microId", "model", "name");
            m.put("equipUnit", s(e, "equipUnitName"));
            m.put("microName", siteName(q.st, s(e, "microId")));
            return m;
        });
        r.get("app/site/equipAddRecord/{id}", Auth.SITE, StationRoutes::equipRecord);
        r.get("app/site/unitList", Auth.SITE, q -> each(inSites(q, "units"), u -> row("id", s(u, "id"), "area", s(u, "areaName"), "name", s(u, "name"))));
        r.get("app/site/unitInfo/{id}", Auth.SITE, q -> pick(own(q, "units", "单位"), "id", "areaId", "areaName", "buildingName",
                "cityId", "cityName", "companyType", "companyTypeName", "createTime", "headerName", "headerTel", "manageDepart",
                "manageLevel", "manageLevelName", "manageRanks", "manageType", "manageTypeName", "name", "property",
                "provinceId", "provinceName", "shortName"));
        // daily records
        r.get("app/daily/getMainRecord", Auth.SITE, q -> {
            String type = q.need("type", "记录类型");
            return StubServer.page(q, each(dated(q, "maintenance", "date", x -> eq(x, "type", type)), StationRoutes::recordItem));
        });
        r.get("app/daily/getMainInfoEquip/{id}", Auth.SITE, q -> recordInfo(q, "1"));
        r.get("app/daily/getMainInfoVehicle/{id}", Auth.SITE, q -> recordInfo(q, "2"));
        r.get("app/daily/getFieldTrainingPage", Auth.SITE, q ->
                StubServer.page(q, each(dated(q, "trainings", "trainingTime", x -> true), StationRoutes::recordItem)));
        r.get("app/daily/getFieldTrainingById/{id}", Auth.SITE, q -> {
            Map<String, Object> t = own(q, "trainings", "训练记录");
            Map<String, Object> m = info(t);
            m.put("microName", siteName(q.st, s(t, "microId")));
            m.put("siteId", s(t, "microId"));
            m.put("siteName", m.get("microName"));
            return m;
        });
        // hazards
        r.get("api/dict/dict", Auth.NONE, q -> dict(q.st, q.need("code", "字典编码")));
        r.get("app/asset/getCommunityList", Auth.SITE, q -> each(inSites(q, "communities"), c -> keyValue(s(c, "code"), s(c, "name"))));
        r.get("app/daily/getAddrTypeTree", Auth.USER, q -> {
            Object tree = ((Map<?, ?>) q.st.config("addrTypeTree")).get(q.need("type", "类型"));
            if (tree == null) throw new Fail(400, "类型不正确");
            return Json.copy(tree);
        });
        r.get("app/daily/getDangersRectifyPage", Auth.SITE, StationRoutes::dangerPage);
        r.get("app/daily/getDangersRectifyById/{id}", Auth.SITE, q -> dangerInfo(q.st, own(q, "dangers", "隐患")));
        r.post("app/daily/createDangersRectify", Auth.SITE, StationRoutes::createDanger);
        r.post("app/daily/updateDangersRectify", Auth.SITE, StationRoutes::updateDanger);
        r.post("app/daily/delDangersRectify/{id}", Auth.SITE, q -> {
            Map<String, Object> d = own(q, "dangers", "隐患");
            if (eq(d, "rectifyState", "1")) throw new Fail(400, "已整改的隐患不能删除");
            q.st.table("dangers").remove(d);
            return null;
        });
        r.post("app/daily/dangersReport/{id}", Auth.SITE, q -> {
            Map<String, Object> d = own(q, "dangers", "隐患");
            if (!eq(d, "rectifyState", "0")) throw new Fail(400, "只有未整改的隐患可以上报");
            d.put("rectifyState", "2");
            d.put("reportUpTime", now());
            return null;
        });
        r.post("app/daily/rectify", Auth.SITE, StationRoutes::rectify);
        // dispatch records
        r.get("app/rescue/getEmergencyTypeList", Auth.USER, q -> each(q.st.table("emergencyTypes"), t -> pick(t, "id", "name",
                "createBy", "createByName", "createTime", "modifyBy", "modifyTime")));
        r.get("app/rescue/getRescueList", Auth.SITE, StationRoutes::rescueList);
        r.get("app/rescue/getRescueById/{id}", Auth.SITE, q -> {
            Map<String, Object> p = own(q, "rescues", "出警记录");
            Map<String, Object> m = pick(p, "id", "alarmType", "alarmTypeName", "addrTypeName", "communityName", "alarmAddress",
                    "contactPhone", "alarmDescribe", "alarmTime", "alarmSource", "alarmSourceName", "instructionTime", "microId",
                    "emergencyType", "alarmReceivedTime", "emergencyTime", "isArrival", "arrivalTime", "returnTime",
                    "emergencyNum", "disposalProcess", "waterStatus", "dwellingType");
            m.put("emergencyTypeName", typeName(q.st, s(p, "emergencyType")));
            m.put("microName", siteName(q.st, s(p, "microId")));
            m.put("emergencyMicro", m.get("microName"));
            m.put("status", Store.num(p, "status", 0));
            m.put("urls", Store.strings(p.get("urls")));
            return m;
        });
        r.get("app/rescue/getCommunityCounts", Auth.SITE, q -> {
            long equip = 0;
            for (Map<String, Object> e : inSites(q, "equipment")) equip += Store.num(e, "count", 0);
            return row("unitCount", String.valueOf(inSites(q, "units").size()), "facilitiesCount", String.valueOf(equip),
                    "dangersRecCount", String.valueOf(inSites(q, "dangers").stream().filter(d -> !eq(d, "rectifyState", "1")).count()),
                    "emergencyResCount", String.valueOf(inSites(q, "staff").size()));
        });
        r.get("app/rescue/getRescueCounts", Auth.SITE, StationRoutes::rescueCounts);
    }

    // ---------------------------------------------------------------- helpers

    interface Shape {
        Map<String, Object> of(Map<String, Object> row);
    }

    static List<Object> each(List<Map<String, Object>> rows, Shape shape) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> r : rows) out.add(shape.of(r));
        return out;
    }

    static List<Map<String, Object>> inSites(Req q, String table) {
        return q.st.where(table, x -> q.sites.contains(s(x, "microId")));
    }

    /** The row named by the path id, if it belongs to one of the caller's sites. */
    static Map<String, Object> own(Req q, String table, String what) {
        Map<String, Object> r = q.st.find(table, q.str("id"));
        List<String> mine = new ArrayList<>();
        for (Map<String, Object> s : maps(q.user, "sites")) mine.add(s(s, "siteId"));
        if (r == null || !mine.contains(s(r, "microId"))) throw new Fail(404, what + "不存在");
        return r;
    }

    static String siteName(Store st, String id) {
        return s(st.find("sites", id), "name");
    }

    private static String typeName(Store st, String id) {
        return s(st.find("emergencyTypes", id), "name");
    }

    static Map<String, Object> keyValue(String code, String name) {
        Map<String, Object> m = row("code", code, "name", name);
        m.put("isSelected", false);
        return m;
    }

    @SuppressWarnings("unchecked")
    static List<Object> dict(Store st, String code) {
        List<Object> out = new ArrayList<>();
        Object items = ((Map<String, Object>) st.config("dicts")).get(code);
        if (items instanceof List<?> l) for (Object o : l) out.add(keyValue(s((Map<String, Object>) o, "code"), s((Map<String, Object>) o, "name")));
        return out;
    }

    @SuppressWarnings("unchecked")
    static String dictName(Store st, String dict, String code) {
        for (Object o : dict(st, dict)) if (eq((Map<String, Object>) o, "code", code)) return s((Map<String, Object>) o, "name");
        return "";
    }

    /** Rows of the selected sites whose time field lies in the start/end bounds, newest first. */
    private static List<Map<String, Object>> dated(Req q, String table, String field, java.util.function.Predicate<Map<String, Object>> p) {
        String start = q.str("start"), end = q.str("end");
        List<Map<String, Object>> rows = q.st.where(table, x -> q.sites.contains(s(x, "microId")) && p.test(x)
                && inRange(s(x, field), start, end));
        rows.sort(Comparator.comparing((Map<String, Object> x) -> s(x, field)).reversed());
        return rows;
    }

    private static Map<String, Object> siteInfo(Req q) {
        Map<String, Object> site = q.st.find("sites", q.sites.get(0));
        Map<String, Object> m = pick(site, "id", "name", "unitName", "unit", "microTypeName", "microType", "provinceName",
                "cityName", "areaName", "area", "address", "tel", "buildDate", "center");
        m.put("count", String.valueOf(q.st.where("staff", x -> eq(x, "microId", s(site, "id"))).size()));
        List<Object> equip = new ArrayList<>();
        for (Map<String, Object> e : q.st.where("equipment", x -> eq(x, "microId", s(site, "id"))))
            equip.add(row("id", s(e, "id"), "name", s(e, "name"), "count", s(e, "count"), "unit", s(e, "equipUnitName")));
        m.put("equipList", equip);
        return m;
    }

    private static Object equipRecord(Req q) {
        Map<String, Object> e = own(q, "equipment", "装备");
        Map<String, Object> m = pick(e, "id", "code", "count", "equipType", "equipTypeName", "equipUnit", "equipUnitName",
                "headerName", "microId", "model", "price", "name");
        m.put("microName", siteName(q.st, s(e, "microId")));
        List<Map<String, Object>> recs = new ArrayList<>(maps(e, "records"));
        recs.sort(Comparator.comparing((Map<String, Object> x) -> s(x, "opTime")).reversed());
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> x : recs) {
            Map<String, Object> r = pick(x, "count", "createBy", "createUserName", "opTime", "problemDesc", "storeFlag", "storeType", "storeTypeName");
            r.put("siteId", s(e, "microId"));
            r.put("siteName", m.get("microName"));
            out.add(r);
        }
        m.put("equipRecordList", out);
        return m;
    }

    private static Object vehicleRecord(Req q) {
        Map<String, Object> v = q.st.find("vehicles", q.need("id", "车辆编号"));
        if (v == null || !q.sites.contains(s(v, "microId"))) throw new Fail(404, "车辆不存在");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> x : dated(q, "maintenance", "date", x -> eq(x, "type", "2") && eq(x, "targetId", s(v, "id")))) {
            Map<String, Object> m = pick(x, "id", "address", "date", "mainType", "mainTypeName", "remark", "title", "userId", "userName", "fee");
            m.put("vehicleName", s(v, "name") + "（" + s(v, "carNumber") + "）");
            out.add(m);
        }
        return out;
    }

    private static Map<String, Object> recordItem(Map<String, Object> x) {
        return pick(x, "id", "userId", "userName", "address", "date", "title", "mainType", "mainTypeName", "name", "type",
                "trainingTypeName", "location", "trainingTime");
    }

    private static Map<String, Object> info(Map<String, Object> x) {
        return pick(x, "id", "title", "targetId", "targetName", "mainType", "mainTypeName", "address", "remark", "content",
                "userId", "userName", "date", "fee", "name", "type", "trainingTypeName", "location", "microId", "userIds",
                "userNames", "trainingTime", "trainingSubjects", "trainingSubjectsName");
    }

    private static Object recordInfo(Req q, String type) {
        Map<String, Object> x = own(q, "maintenance", "维护记录");
        if (!eq(x, "type", type)) throw new Fail(404, "维护记录不存在");
        Map<String, Object> m = info(x);
        m.put("microName", siteName(q.st, s(x, "microId")));
        m.put("siteId", s(x, "microId"));
        m.put("siteName", m.get("microName"));
        return m;
    }

    // ---------------------------------------------------------------- hazards

    private static Object dangerPage(Req q) {
        String state = q.str("rectifyState");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> d : dated(q, "dangers", "reportTime", x -> state.isEmpty() || eq(x, "rectifyState", state))) {
            Map<String, Object> m = pick(d, "id", "name", "dangersTypeName", "addrTypeName", "dangersAddress", "reportTime", "rectifyState");
            m.put("dangersTargets", s(d, "dangersDescribe"));
            out.add(m);
        }
        return StubServer.page(q, out);
    }

    static Map<String, Object> dangerInfo(Store st, Map<String, Object> d) {
        Map<String, Object> m = pick(d, "id", "dangersTypeName", "dangersType", "addrTypeName", "addrType", "communityName",
                "communityId", "dwellingType", "contactPhone", "dangersAddress", "dangersDescribe", "dangersSource",
                "dangersSourceName", "microId", "name", "rectifyState", "rectifyTime", "reportTime", "reportUserId",
                "reportUserName", "rectifySubmitTime", "rectifyUserName", "rectifyResult");
        m.put("microName", siteName(st, s(d, "microId")));
        m.put("urls", Store.strings(d.get("urls")));
        m.put("rectifyUrls", Store.strings(d.get("rectifyUrls")));
        return m;
    }

    /** The name of an address-type code, from the two-level tree or the addr_type dictionary. */
    @SuppressWarnings("unchecked")
    private static String addrTypeName(Store st, String code) {
        for (Object tree : ((Map<String, Object>) st.config("addrTypeTree")).values())
            for (Map<String, Object> p : (List<Map<String, Object>>) tree) {
                if (eq(p, "code", code)) return s(p, "value");
                for (Map<String, Object> c : maps(p, "children")) if (eq(c, "code", code)) return s(p, "value") + "/" + s(c, "value");
            }
        return dictName(st, "addr_type", code);
    }

    @SuppressWarnings("unchecked")
    private static void fillDanger(Req q, Map<String, Object> d, Map<String, Object> item) {
        String type = s(item, "dangersType");
        String typeName = dictName(q.st, "dangers_type", type);
        if (typeName.isEmpty()) throw new Fail(400, "请选择隐患类型");
        String desc = s(item, "dangersDescribe").trim();
        if (desc.isEmpty()) throw new Fail(400, "隐患描述不能为空");
        List<String> urls = ServiceRoutes.fileUrls(q.st, item.get("urls"));
        if (urls.isEmpty()) throw new Fail(400, "请上传隐患图片或视频");
        String addrType = q.str("addrType");
        String addrName = addrTypeName(q.st, addrType);
        if (addrName.isEmpty()) throw new Fail(400, "请选择隐患对象");
        String dwelling = q.str("dwellingType").equals("1") ? "1" : "0";
        String community;
        if (dwelling.equals("0")) {
            Map<String, Object> c = q.st.first("communities", x -> eq(x, "code", q.str("communityId")) && q.sites.contains(s(x, "microId")));
            if (c == null) throw new Fail(400, "请选择所属社区");
            community = s(c, "name");
            d.put("communityId", s(c, "code"));
        } else {
            community = q.need("communityName", "单位名称");
            d.put("communityId", "");
        }
        String source = q.str("dangersSource");
        String sourceName = dictName(q.st, "dangers_source", source);
        if (sourceName.isEmpty()) throw new Fail(400, "请选择隐患来源");
        String site = q.str("microId");
        if (!q.sites.contains(site)) site = q.sites.get(0);
        d.putAll(row("dwellingType", dwelling, "communityName", community, "dangersType", type, "dangersTypeName", typeName,
                "dangersDescribe", desc, "urls", urls, "addrType", addrType, "addrTypeName", addrName,
                "dangersAddress", q.need("dangersAddress", "隐患地址"), "dangersSource", source, "dangersSourceName", sourceName,
                "microId", site, "contactPhone", q.str("contactPhone").isEmpty() ? s(q.user, "tel") : q.str("contactPhone"),
                "reportUserId", q.userId(), "reportUserName", s(q.user, "fullName"),
                "reportTime", q.str("reportTime").isEmpty() ? now() : q.str("reportTime"),
                "name", community + typeName + "隐患"));
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> dangerItems(Req q) {
        Object raw = q.raw("dangersTypeList");
        List<Map<String, Object>> items = new ArrayList<>();
        if (raw instanceof List<?> l) for (Object o : l) if (o instanceof Map) items.add((Map<String, Object>) o);
        if (items.isEmpty()) throw new Fail(400, "请填写隐患信息");
        return items;
    }

    /** One hazard per entry of dangersTypeList; the reply has no data, as the app expects. */
    private static Object createDanger(Req q) {
        for (Map<String, Object> item : dangerItems(q)) {
            Map<String, Object> d = row("rectifyState", "0", "createTime", now());
            fillDanger(q, d, item);
            q.st.insert("dangers", d);
        }
        return null;
    }

    private static Object updateDanger(Req q) {
        Map<String, Object> d = q.st.find("dangers", q.need("id", "隐患编号"));
        if (d == null || !q.sites.contains(s(d, "microId"))) throw new Fail(404, "隐患不存在");
        if (!eq(d, "rectifyState", "0")) throw new Fail(400, "只有未整改的隐患可以编辑");
        Map<String, Object> changed = new LinkedHashMap<>(d);
        fillDanger(q, changed, dangerItems(q).get(0));
        changed.put("reportUserId", s(d, "reportUserId"));
        changed.put("reportUserName", s(d, "reportUserName"));
        changed.put("updateTime", now());
        d.putAll(changed);
        return null;
    }

    private static Object rectify(Req q) {
        Map<String, Object> d = q.st.find("dangers", q.need("id", "隐患编号"));
        if (d == null || !q.sites.contains(s(d, "microId"))) throw new Fail(404, "隐患不存在");
        if (eq(d, "rectifyState", "1")) throw new Fail(400, "该隐患已整改");
        List<String> urls = ServiceRoutes.fileUrls(q.st, q.raw("urls"));
        if (urls.isEmpty()) throw new Fail(400, "请上传整改图片");
        d.putAll(row("rectifyState", "1", "rectifyTime", q.need("rectifyTime", "整改时间"),
                "rectifyResult", q.need("rectifyResult", "整改结果"), "rectifyUrls", urls, "rectifySubmitTime", now(),
                "rectifyUserName", s(q.user, "fullName")));
        return null;
    }

    // ---------------------------------------------------------------- dispatch

    private static Object rescueList(Req q) {
        String type = q.str("emergencyType");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> p : dated(q, "rescues", "alarmTime", x -> type.isEmpty() || eq(x, "emergencyType", type))) {
            Map<String, Object> m = pick(p, "id", "alarmDescribe", "alarmAddress", "emergencyTime", "alarmType", "alarmTypeName",
                    "addrTypeName", "emergencyType", "alarmTime");
            m.put("emergencyTypeName", typeName(q.st, s(p, "emergencyType")));
            m.put("status", Store.num(p, "status", 0));
            m.put("type", Store.num(p, "type", 0));
            out.add(m);
        }
        return StubServer.page(q, out);
    }

    /** Dispatch counts by type for this month (MONTHLY) or year (YEARLY), most frequent first. */
    private static Object rescueCounts(Req q) {
        String range = q.str("timeRangeType");
        LocalDate today = LocalDate.now();
        String from;
        if (range.equals("MONTHLY")) from = today.withDayOfMonth(1).toString();
        else if (range.equals("YEARLY")) from = today.withDayOfYear(1).toString();
        else throw new Fail(400, "timeRangeType 只能是 MONTHLY 或 YEARLY");
        Map<String, Map<String, Object>> byType = new LinkedHashMap<>();
        for (Map<String, Object> p : inSites(q, "rescues")) {
            if (!inRange(s(p, "alarmTime"), from, today.toString())) continue;
            String t = s(p, "emergencyType");
            Map<String, Object> m = byType.computeIfAbsent(t, k -> row("emergencyType", k, "emergencyTypeName", typeName(q.st, k), "count", 0));
            m.put("count", (Integer) m.get("count") + 1);
        }
        List<Map<String, Object>> out = new ArrayList<>(byType.values());
        out.sort(Comparator.comparing((Map<String, Object> m) -> (Integer) m.get("count")).reversed());
        return out;
    }
}

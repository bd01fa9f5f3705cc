// Backend stand-in handlers for home content, articles, the news service, training videos, search, study history and app versions.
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

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import stubserver.StubServer.Auth;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

/**
 * Route handlers for the stub backend's home page, articles, news, training videos, collections,
 * search history and app version; every handler reads and writes rows through q.st, and the ones
 * that depend on the caller use q.user.
 */
final class ContentRoutes {

    private ContentRoutes() {
    }

    /**
     * Binds each path and access level to a handler. Routes marked Auth.NONE may run without a
     * user, so handlers on them reach user data only through helpers that check q.user for null
     * (play, playable) or through explicit null checks.
     */
    static void register(StubServer r) {
        // home and articles
        r.get("app/home/getHomePageItem", Auth.NONE, ContentRoutes::homePage);
        r.get("app/home/getAdviceList", Auth.NONE, ContentRoutes::hotAdvices);
        // Only the two module event types are accepted. Anything else is rejected with a 400
        // before any row is stored.
        r.post("app/home/buryingPoint", Auth.NONE, q -> {
            String event = q.need("eventType", "eventType");
            if (!event.equals("click_module") && !event.equals("view_module")) throw new Fail(400, "eventType 不正确");
            // The whole request body is kept as the event. Copying it first means the added userId
            // and time go into the stored row, not into q.body. Anonymous events get an empty
            // userId.
            Map<String, Object> e = new LinkedHashMap<>(q.body);
            e.put("userId", q.user == null ? "" : q.userId());
            e.put("time", now());
            q.st.insert("buryingPoints", e);
            return null;
        });
        r.get("app/advice/initTag", Auth.NONE, q -> each(q.st.table("adviceTags"), t -> pick(t, "code", "name")));
        r.get("app/advice/page", Auth.NONE, ContentRoutes::advicePage);
        r.get("app/advice/info/{id}", Auth.NONE, ContentRoutes::adviceInfo);
        // the news service (NewsService; its paths are this stand-in's choice)
        r.get("news/article/page", Auth.NONE, ContentRoutes::newsPage);
        r.get("news/article/info", Auth.NONE, ContentRoutes::newsInfo);
        // training
        r.get("app/trainEdu/getBanners", Auth.NONE, q -> {
            // The table is copied before sorting because q.st.table hands out the stored list
            // itself (other handlers remove from it), so sorting it directly would reorder the
            // store.
            List<Map<String, Object>> b = new ArrayList<>(q.st.table("trainBanners"));
            b.sort(Comparator.comparing((Map<String, Object> x) -> Store.num(x, "sort", 0)));
            return each(b, x -> {
                Map<String, Object> m = pick(x, "id", "fileUrl", "code", "sort", "redirectType", "redirectUrl", "appType", "remark");
                // Every banner is reported with type 0, whatever the stored row holds.
                m.put("type", 0);
                return m;
            });
        });
        r.get("app/trainEdu/getTrainTopicList", Auth.NONE, ContentRoutes::topics);
        r.get("app/trainEdu/page", Auth.NONE, q -> {
            String topic = q.str("topicId"), sub = q.str("subTopicId");
            // An empty topicId means any topic. An empty subTopicId or "-1" means any sub-topic.
            List<Map<String, Object>> v = q.st.where("videos", x -> (topic.isEmpty() || eq(x, "topicId", topic))
                    && (sub.isEmpty() || sub.equals("-1") || eq(x, "subTopicId", sub)));
            return StubServer.page(q, each(v, x -> videoItem(q.st, q.user, x)));
        });
        r.get("app/trainEdu/playVideo/{videoId}", Auth.USER, ContentRoutes::playVideo);
        r.post("app/trainEdu/closeVideo", Auth.USER, ContentRoutes::closeVideo);
        r.get("app/trainEdu/playHistory", Auth.USER, ContentRoutes::playHistory);
        r.get("app/trainEdu/playSts", Auth.USER, ContentRoutes::playStats);
        // Toggles the collection. The first call inserts a row and returns true; the next call
        // finds that row, removes it and returns false. So the result is whether the video is
        // collected afterwards.
        r.get("app/trainEdu/collectVideo/{videoId}", Auth.USER, q -> {
            Map<String, Object> v = video(q);
            Map<String, Object> c = collect(q, s(v, "id"));
            if (c != null) q.st.table("collects").remove(c);
            else q.st.insert("collects", row("userId", q.userId(), "videoId", s(v, "id"), "time", now()));
            return c == null;
        });
        r.get("app/trainEdu/isCollectVideo/{videoId}", Auth.USER, q -> collect(q, s(video(q), "id")) != null);
        r.get("app/trainEdu/getCollectVideoList", Auth.USER, q -> {
            List<Map<String, Object>> cs = q.st.where("collects", c -> eq(c, "userId", q.userId()));
            // Newest collection first, ordered by comparing the time strings.
            cs.sort(Comparator.comparing((Map<String, Object> c) -> s(c, "time")).reversed());
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : cs) {
                Map<String, Object> v = q.st.find("videos", s(c, "videoId"));
                // Collections whose video row is gone are skipped in the output but stay in the
                // table.
                if (v == null) continue;
                Map<String, Object> m = pick(v, "id", "title", "coverUrl", "duration");
                m.put("topicName", s(q.st.find("topics", s(v, "topicId")), "name"));
                m.put("subTopicName", s(q.st.find("subTopics", s(v, "subTopicId")), "name"));
                m.put("isSelected", false);
                out.add(m);
            }
            return StubServer.page(q, out);
        });
        r.post("app/trainEdu/delCollectVideoByIds", Auth.USER, q -> {
            // The ids come from a JSON list body if there is one, otherwise from an "ids" field,
            // otherwise from a "videoIds" field.
            List<String> ids = strings(q.bodyList != null ? q.bodyList : q.raw("ids") != null ? q.raw("ids") : q.raw("videoIds"));
            int before = q.st.table("collects").size();
            q.st.table("collects").removeIf(c -> eq(c, "userId", q.userId()) && ids.contains(s(c, "videoId")));
            // Comparing sizes turns "nothing removed" into a 400. This also happens when every id
            // given belongs to another user's collection.
            if (before == q.st.table("collects").size()) throw new Fail(400, "请选择要删除的收藏");
            return null;
        });
        // search
        r.get("app/videoSearch/search", Auth.NONE, ContentRoutes::searchVideos);
        r.get("app/videoSearch/keyWord", Auth.NONE, q -> {
            // Anonymous callers get the configured hot keywords. Signed-in callers get their own
            // history, highest seq first, so the latest search leads (seq is assigned in
            // searchVideos).
            if (q.user == null) return strings(q.st.config("hotKeywords"));
            List<Map<String, Object>> h = q.st.where("searchHistory", x -> eq(x, "userId", q.userId()));
            h.sort(Comparator.comparing((Map<String, Object> x) -> Store.num(x, "seq", 0)).reversed());
            List<String> out = new ArrayList<>();
            for (Map<String, Object> x : h) out.add(s(x, "keyword"));
            return out;
        });
        r.post("app/videoSearch/emptyKeyWord", Auth.USER, q -> {
            // Clears only the caller's history rows.
            q.st.table("searchHistory").removeIf(x -> eq(x, "userId", q.userId()));
            return null;
        });
        // versions
        r.get("app/version/getVersion/1", Auth.NONE, q -> {
            // Sorted on a copy so the stored table keeps its order. The answer is the row with the
            // highest code, or null when no version exists.
            List<Map<String, Object>> v = new ArrayList<>(q.st.table("versions"));
            if (v.isEmpty()) return null;
            v.sort(Comparator.comparing((Map<String, Object> x) -> Store.num(x, "code", 0)).reversed());
            return pick(v.get(0), "id", "codeName", "code", "remark", "downloadUrl");
        });
    }

    // ---------------------------------------------------------------- home and articles

    private static Object homePage(Req q) {
        Map<String, Object> m = new LinkedHashMap<>();
        // Builds one list per position. Each list holds only status "1" items, ascending by
        // orderNumber. The keyword field is the first hot keyword, or null when none is
        // configured.
        for (String pos : new String[]{"top", "banner", "left", "right"}) {
            List<Map<String, Object>> items = q.st.where("homeItems", x -> eq(x, "position", pos) && eq(x, "status", "1"));
            items.sort(Comparator.comparing((Map<String, Object> x) -> Store.num(x, "orderNumber", 0)));
            m.put(pos, each(items, x -> pick(x, "id", "deleted", "createBy", "createTime", "modifyBy", "modifyTime", "position",
                    "fileUrl", "remark", "orderNumber", "jumpSign", "param", "paramDesc", "status")));
        }
        List<String> hot = strings(q.st.config("hotKeywords"));
        m.put("keyword", hot.isEmpty() ? null : hot.get(0));
        return m;
    }

    /** The most read articles for the city (articles with no area count everywhere). */
    private static Object hotAdvices(Req q) {
        // Every occurrence of "市" is removed from the city, and an area matches when it contains
        // the rest. An empty city therefore matches only articles with an empty area. The result
        // is ordered by views, highest first, and cut to at most six.
        String city = q.str("cityName").replace("市", "");
        List<Map<String, Object>> a = q.st.where("advices", x -> s(x, "area").isEmpty() || (!city.isEmpty() && s(x, "area").contains(city)));
        a.sort(Comparator.comparing((Map<String, Object> x) -> Store.num(x, "views", 0)).reversed());
        return each(a.subList(0, Math.min(6, a.size())), x -> row("contentId", s(x, "id"), "contentTitle", s(x, "title"), "hot", s(x, "views")));
    }

    private static Object advicePage(Req q) {
        String type = q.str("typeCode"), key = q.str("keyword");
        // An empty typeCode or "-1" means every type. The keyword is searched in title, summary
        // and metaKeywords joined into one string.
        List<Map<String, Object>> a = q.st.where("advices", x -> (type.isEmpty() || type.equals("-1") || eq(x, "typeCode", type))
                && (key.isEmpty() || (s(x, "title") + s(x, "summary") + s(x, "metaKeywords")).contains(key)));
        // Newest first, by comparing created strings.
        a.sort(Comparator.comparing((Map<String, Object> x) -> s(x, "created")).reversed());
        return StubServer.page(q, each(a, x -> {
            Map<String, Object> m = pick(x, "id", "title", "summary", "orderNumber", "metaKeywords", "created", "thumbnail");
            // An article with an empty area is labelled with a fixed label instead.
            m.put("itemTagArea", s(x, "area").isEmpty() ? "全国" : s(x, "area"));
            // The tag name comes from the first adviceTags row whose code matches the article's
            // typeCode.
            m.put("itemTagNormal", s(q.st.first("adviceTags", t -> eq(t, "code", s(x, "typeCode"))), "name"));
            return m;
        }));
    }

    private static Object adviceInfo(Req q) {
        Map<String, Object> a = q.st.find("advices", q.str("id"));
        if (a == null) throw new Fail(404, "资讯不存在");
        // Each read raises the stored views count, which is what hotAdvices orders by.
        a.put("views", Store.num(a, "views", 0) + 1);
        Map<String, Object> c = pick(a, "id", "title", "text", "summary", "metaKeywords", "metaDescription", "remarks", "area",
                "created", "modified", "author");
        c.put("type", s(a, "typeCode"));
        List<Object> videos = new ArrayList<>();
        // Video ids that no longer resolve to a row are dropped from trainVideoList.
        for (String id : strings(a.get("videoIds"))) {
            Map<String, Object> v = q.st.find("videos", id);
            if (v != null) videos.add(videoItem(q.st, q.user, v));
        }
        return row("jpressContent", c, "trainVideoList", videos);
    }

    private static Object newsPage(Req q) {
        List<String> tax = strings(q.str("taxonomyIds"));
        List<Map<String, Object>> a = q.st.where("newsArticles", x -> tax.isEmpty() || tax.contains(s(x, "taxonomyId")));
        a.sort(Comparator.comparing((Map<String, Object> x) -> s(x, "created")).reversed());
        Map<String, Object> page = StubServer.page(q, each(a, x -> pick(x, "id", "thumbnail", "created", "title", "style",
                "remarks", "meta_keywords", "area", "order_number")));
        // page puts the list under "records". It is moved to "rows", and remove ensures the key
        // appears only once.
        page.put("rows", page.remove("records"));
        return page;
    }

    private static Object newsInfo(Req q) {
        Map<String, Object> a = q.st.find("newsArticles", q.need("articleId", "articleId"));
        if (a == null) throw new Fail(404, "文章不存在");
        Map<String, Object> m = pick(a, "id", "flag", "title", "price", "modified", "text", "thumbnail", "author", "created",
                "meta_description", "user_id", "style", "username", "status");
        // Each metaData entry is cut to id, meta_key and meta_value and wrapped under
        // tails.metaData.
        m.put("tails", row("metaData", each(maps(a, "metaData"), x -> pick(x, "id", "meta_key", "meta_value"))));
        return m;
    }

    // ---------------------------------------------------------------- training

    /** Free "0" and limited-time "3" play for all; VIP videos ("1") for VIP or unlocked ones; courses ("2") once bought. */
    private static boolean playable(Map<String, Object> u, Map<String, Object> v) {
        // Example: a video with free "2" plays for a user only when the user's courses list holds
        // its subTopicId. Any free value other than "0", "2" and "3" falls through to the VIP or
        // unlocked check.
        String free = s(v, "free");
        if (free.equals("0") || free.equals("3")) return true;
        if (u == null) return false;
        if (free.equals("2")) return list(u, "courses").contains(s(v, "subTopicId"));
        return AccountRoutes.isVip(u) || list(u, "unlockedVideos").contains(s(v, "id"));
    }

    private static Map<String, Object> play(Store st, Map<String, Object> u, String videoId) {
        // Returns the caller's play record for the video. An anonymous caller never has one.
        return u == null ? null : st.first("plays", p -> eq(p, "userId", s(u, "id")) && eq(p, "videoId", videoId));
    }

    static Map<String, Object> videoItem(Store st, Map<String, Object> u, Map<String, Object> v) {
        Map<String, Object> m = pick(v, "id", "title", "notes", "coverUrl", "free", "duration");
        m.put("name", s(st.find("topics", s(v, "topicId")), "name"));
        m.put("subTopicName", s(st.find("subTopics", s(v, "subTopicId")), "name"));
        m.put("totalDuration", s(v, "duration"));
        // lastDuration is taken from the caller's play record, the position saved by closeVideo.
        m.put("lastDuration", s(play(st, u, s(v, "id")), "lastDuration"));
        m.put("playSign", playable(u, v) ? "1" : "0");
        m.put("expireFlag", expired(v) ? "1" : "0");
        m.put("isChecked", false);
        return m;
    }

    /** A video with a validUntil day before today has expired. */
    private static boolean expired(Map<String, Object> v) {
        String until = s(v, "validUntil");
        // Dates are compared as strings against Store.today(). An empty validUntil never expires,
        // and a video valid until today is not yet expired.
        return !until.isEmpty() && until.compareTo(Store.today()) < 0;
    }

    private static Object topics(Req q) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> t : q.st.table("topics")) {
            Map<String, Object> m = pick(t, "id", "name", "free", "selIconUrl", "unselIconUrl", "title");
            // Sub-topics are ordered ascending by topSort. Each one reports its video count and
            // summed playCount as strings, and firstVideoId is its first video in table order, or
            // "" when it has none.
            List<Map<String, Object>> subs = q.st.where("subTopics", x -> eq(x, "topicId", s(t, "id")));
            subs.sort(Comparator.comparing((Map<String, Object> x) -> Store.num(x, "topSort", 0)));
            List<Object> children = new ArrayList<>();
            for (Map<String, Object> sub : subs) {
                List<Map<String, Object>> vids = q.st.where("videos", v -> eq(v, "subTopicId", s(sub, "id")));
                long plays = 0;
                for (Map<String, Object> v : vids) plays += Store.num(v, "playCount", 0);
                Map<String, Object> c = pick(sub, "id", "topicId", "name", "title", "cover", "top", "topSort");
                c.put("topicName", s(t, "name"));
                c.put("videoCount", String.valueOf(vids.size()));
                c.put("firstVideoId", vids.isEmpty() ? "" : s(vids.get(0), "id"));
                c.put("playCount", String.valueOf(plays));
                c.put("isChecked", false);
                children.add(c);
            }
            List<Map<String, Object>> vids = q.st.where("videos", v -> eq(v, "topicId", s(t, "id")));
            // count is how many of the topic's videos the caller has a play record for. It is
            // always 0 for an anonymous caller.
            long learned = vids.stream().filter(v -> play(q.st, q.user, s(v, "id")) != null).count();
            m.put("subTopicCount", String.valueOf(subs.size()));
            m.put("count", String.valueOf(learned));
            m.put("subTopicVOList", children);
            // Only the first four of the topic's videos, in table order, are listed.
            m.put("videoList", each(vids.subList(0, Math.min(4, vids.size())), v -> videoItem(q.st, q.user, v)));
            m.put("isChecked", false);
            out.add(m);
        }
        return out;
    }

    /**
     * Resolves the {videoId} path value, or answers 404.
     */
    private static Map<String, Object> video(Req q) {
        Map<String, Object> v = q.st.find("videos", q.str("videoId"));
        if (v == null) throw new Fail(404, "视频不存在");
        return v;
    }

    private static Map<String, Object> collect(Req q, String videoId) {
        return q.st.first("collects", c -> eq(c, "userId", q.userId()) && eq(c, "videoId", videoId));
    }

    /**
     * A non-VIP opening a locked VIP video spends one of the account's free views and unlocks it; with none left
     * m3u8 stays empty. Paid courses report playStatus 0 when bought, 2 for a VIP who has not bought (member price), 3 otherwise.
     */
    private static Object playVideo(Req q) {
        Map<String, Object> v = video(q);
        Map<String, Object> u = q.user;
        String free = s(v, "free");
        // The spend happens before ok is computed, so the unlock counts on this same call.
        // Example: a non-VIP with freeViews 2 opens a locked "1" video; freeViews drops to 1, the
        // id is added to unlockedVideos and the video plays. Opening it again spends nothing,
        // because playable is now true.
        if (free.equals("1") && !playable(u, v) && Store.num(u, "freeViews", 0) > 0) {
            u.put("freeViews", Store.num(u, "freeViews", 0) - 1);
            list(u, "unlockedVideos").add(s(v, "id"));
        }
        boolean ok = playable(u, v);
        // playCount rises only when the video is playable.
        if (ok) v.put("playCount", Store.num(v, "playCount", 0) + 1);
        Map<String, Object> m = pick(v, "id", "title", "coverUrl", "duration", "free");
        m.put("topicName", s(q.st.find("topics", s(v, "topicId")), "name"));
        m.put("subTopicName", s(q.st.find("subTopics", s(v, "subTopicId")), "name"));
        m.put("m3u8", ok ? s(v, "m3u8") : "");
        m.put("lastDuration", s(play(q.st, u, s(v, "id")), "lastDuration"));
        // A VIP gets -1 for surplusCount. Anyone else gets the number of free views left.
        m.put("surplusCount", String.valueOf(AccountRoutes.isVip(u) ? -1 : Store.num(u, "freeViews", 0)));
        // playStatus is empty for anything but a paid course.
        m.put("playStatus", !free.equals("2") ? "" : ok ? "0" : AccountRoutes.isVip(u) ? "2" : "3");
        // Lists every video of the same sub-topic in table order, the requested one included.
        m.put("playList", each(q.st.where("videos", x -> eq(x, "subTopicId", s(v, "subTopicId"))), x -> videoItem(q.st, u, x)));
        return m;
    }

    /** Keeps the position the player stopped at; the furthest position counts as time studied. */
    private static Object closeVideo(Req q) {
        Map<String, Object> v = q.st.find("videos", q.need("videoId", "videoId"));
        if (v == null) throw new Fail(404, "视频不存在");
        long pos;
        try {
            // The duration is parsed as a double, truncated and floored at 0. Example: "125.9"
            // gives 125 and "-3" gives 0. A value that is not a number gives a 400.
            pos = Math.max(0, (long) Double.parseDouble(q.need("duration", "duration")));
        } catch (NumberFormatException e) {
            throw new Fail(400, "duration 不正确");
        }
        // The position is capped at the video's duration. A video without a duration defaults to
        // pos itself, so nothing is capped.
        pos = Math.min(pos, Store.num(v, "duration", pos));
        Map<String, Object> p = play(q.st, q.user, s(v, "id"));
        // The first close creates the caller's play row with watched 0.
        if (p == null) p = q.st.insert("plays", row("userId", q.userId(), "videoId", s(v, "id"), "watched", 0L));
        p.put("lastDuration", String.valueOf(pos));
        // lastDuration becomes the latest position, while watched only grows. Example: watched
        // 300, then a close at 120 gives lastDuration "120" and leaves watched at 300.
        p.put("watched", Math.max(Store.num(p, "watched", 0), pos));
        p.put("updateTime", now());
        return "ok";
    }

    /** Time filter ids as the app's picker gives them: 1 = 7 days, 2 = 30 days, 3 = a year, -1 or none = all. */
    private static List<Map<String, Object>> plays(Req q) {
        String t = q.str("timeType", "time");
        // When the first lookup gives nothing, a "type" parameter is used instead.
        if (t.isEmpty()) t = q.str("type");
        LocalDateTime now = LocalDateTime.now();
        String from = switch (t) {
            case "1" -> now.minusDays(7).format(Store.TIME);
            case "2" -> now.minusDays(30).format(Store.TIME);
            case "3" -> now.minusYears(1).format(Store.TIME);
            default -> "";
        };
        // The cutoff is compared as a string against updateTime. An empty cutoff admits every play
        // of the caller. Results are ordered most recently updated first.
        List<Map<String, Object>> p = q.st.where("plays", x -> eq(x, "userId", q.userId()) && s(x, "updateTime").compareTo(from) >= 0);
        p.sort(Comparator.comparing((Map<String, Object> x) -> s(x, "updateTime")).reversed());
        return p;
    }

    private static Object playHistory(Req q) {
        String topic = q.str("topicId");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> p : plays(q)) {
            Map<String, Object> v = q.st.find("videos", s(p, "videoId"));
            // An empty topicId or "-1" means every topic. Plays whose video row is gone are
            // skipped.
            if (v != null && (topic.isEmpty() || topic.equals("-1") || eq(v, "topicId", topic))) out.add(videoItem(q.st, q.user, v));
        }
        return out;
    }

    private static Object playStats(Req q) {
        Map<String, Long> byTopic = new LinkedHashMap<>();
        long total = 0;
        List<Map<String, Object>> p = plays(q);
        // totalDuration and count include plays whose video no longer exists, but those plays
        // appear in no topic's detail entry.
        for (Map<String, Object> x : p) {
            Map<String, Object> v = q.st.find("videos", s(x, "videoId"));
            long w = Store.num(x, "watched", 0);
            total += w;
            if (v != null) byTopic.merge(s(v, "topicId"), w, Long::sum);
        }
        List<Object> detail = new ArrayList<>();
        // byTopic keeps insertion order, so the topic of the most recently updated play comes
        // first.
        byTopic.forEach((id, w) -> {
            Map<String, Object> d = row("topicId", id, "topicName", s(q.st.find("topics", id), "name"), "duration", String.valueOf(w));
            d.put("isSelected", false);
            detail.add(d);
        });
        return row("totalDuration", String.valueOf(total), "count", String.valueOf(p.size()), "playDetailList", detail);
    }

    private static Object searchVideos(Req q) {
        // When a user searches, an earlier identical keyword is removed and stored again with a
        // fresh seq taken from nextId (parsed as a number). Then the oldest entries by seq are
        // dropped until ten remain; an eleventh keyword drops exactly one.
        String key = q.need("keyword", "关键词");
        if (q.user != null) {
            q.st.table("searchHistory").removeIf(x -> eq(x, "userId", q.userId()) && eq(x, "keyword", key));
            q.st.insert("searchHistory", row("userId", q.userId(), "keyword", key, "time", now(), "seq", Long.parseLong(q.st.nextId())));
            List<Map<String, Object>> mine = q.st.where("searchHistory", x -> eq(x, "userId", q.userId()));
            mine.sort(Comparator.comparing((Map<String, Object> x) -> Store.num(x, "seq", 0)));
            while (mine.size() > 10) q.st.table("searchHistory").remove(mine.remove(0));
        }
        // The keyword is matched against the title, notes, topic name and sub-topic name joined
        // into one string.
        List<Map<String, Object>> v = q.st.where("videos", x -> (s(x, "title") + s(x, "notes")
                + s(q.st.find("topics", s(x, "topicId")), "name") + s(q.st.find("subTopics", s(x, "subTopicId")), "name")).contains(key));
        return StubServer.page(q, each(v, x -> videoItem(q.st, q.user, x)));
    }
}

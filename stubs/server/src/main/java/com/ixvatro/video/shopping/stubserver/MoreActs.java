/*
 * Stand-in for the rest of the backend's API (part 2 of the backend stand-in, stubs/server):
 * api_live, api_liveunite, api_discovery, api_notify, api_beans, api_activity, api_welfare,
 * api_partnertasks, api_supplier_member, api_friends, api_statistics, api_bxs, api_agricultural,
 * api_tidings, api_maestro, api_invitefriends, api_alliance, api_organization, api_device and the
 * store camera calls of /api/realtime2.php.
 */
package com.ixvatro.video.shopping.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import static com.ixvatro.video.shopping.stubserver.Store.b;
import static com.ixvatro.video.shopping.stubserver.Store.d;
import static com.ixvatro.video.shopping.stubserver.Store.date;
import static com.ixvatro.video.shopping.stubserver.Store.money;
import static com.ixvatro.video.shopping.stubserver.Store.n;
import static com.ixvatro.video.shopping.stubserver.Store.now;
import static com.ixvatro.video.shopping.stubserver.Store.s;
import static com.ixvatro.video.shopping.stubserver.Store.setOf;
import static com.ixvatro.video.shopping.stubserver.StubServer.Fail;
import static com.ixvatro.video.shopping.stubserver.StubServer.arr;
import static com.ixvatro.video.shopping.stubserver.StubServer.o;
import static com.ixvatro.video.shopping.stubserver.StubServer.on;
import static com.ixvatro.video.shopping.stubserver.StubServer.page;
import static com.ixvatro.video.shopping.stubserver.StubServer.put;

class MoreActs {

    private MoreActs() {
    }

    static void register(final Store st) {
        live(st);
        discovery(st);
        notify(st);
        beans(st);
        activity(st);
        partnerTasks(st);
        friends(st);
        realtime(st);
        rest(st);
    }

    /** The user's booked visit of that id, or null. */
    static JsonObject findAppointment(Store st, String uid, String id) {
        for (JsonObject a : st.appointments) {
            if (s(a, "id").equals(id) && s(a, "user_id").equals(uid)) {
                return a;
            }
        }
        return null;
    }

    /** The user's booked visit of that id whose deposit is still to pay (status 0, no prepay_time), or a refusal. */
    static JsonObject appointment(Store st, String uid, String id) throws Fail {
        JsonObject a = findAppointment(st, uid, id);
        if (a == null) {
            throw new Fail(404, "预约单不存在");
        }
        if (!"0".equals(s(a, "status")) || n(a, "prepay_time") > 0) {
            throw new Fail(400, "该预约单无需支付");
        }
        return a;
    }

    // ------------------------------------------------------------------ api_live, api_liveunite

    static JsonObject liveView(Store st, JsonObject l) {
        JsonObject shop = st.shops.get(s(l, "shopId"));
        long t = now();
        boolean living = "1".equals(s(l, "status"));
        long start = living ? t - 600 : t + 86400;
        long end = living ? t + 3000 : t + 90000;
        return o("liveId", s(l, "id"), "suppId", s(l, "shopId"), "shopName", s(shop, "name"), "suppLogo", st.img(s(shop, "logo")),
                "cover", st.img(s(l, "cover")), "defaultLiveCover", st.img(s(l, "cover")), "theme", s(l, "theme"),
                "describes", s(l, "describes"), "screen", "1", "liveStartTime", start,
                "liveEndTime", end, "liveCountTime", living ? 0 : 86400, "isBeginCountDown", !living,
                "schedule_status", scheduleStatus(l), "visitorNum", String.valueOf(st.socket == null ? 0 : st.socket.watchers(s(l, "id"))),
                "praiseNum", String.valueOf(st.praise.containsKey(s(l, "id")) ? st.praise.get(s(l, "id")) : 0),
                "time", date(start).substring(0, 16) + " 至 " + date(end).substring(0, 16),
                "playbackUrl", "2".equals(s(l, "status")) ? StubServer.baseUrl() + "/playback/" + s(l, "id") + ".mp4" : "", "hasluckDraw", hasDraw(st, s(l, "id")), "isImportantActivity", false, "lmStatus", 0, "city", "", "address", s(shop, "address"),
                "isCanSkip", true, "shareInfo", st.share(s(l, "theme"), s(l, "describes"), st.img(s(l, "cover"))));
    }

    /** A stored live's status ("1" living, "0" planned, "2" ended) as the app reads schedule_status: "2" living, "1" not started, "3" ended. */
    static String scheduleStatus(JsonObject l) {
        return "1".equals(s(l, "status")) ? "2" : "2".equals(s(l, "status")) ? "3" : "1";
    }

    /** A shop's lives with the status: "1" living, "0" planned, "2" ended (its playback). */
    static List<JsonObject> lives(Store st, String shopId, String status) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : st.objs("lives")) {
            if ((shopId.isEmpty() || s(l, "shopId").equals(shopId)) && status.equals(s(l, "status"))) {
                out.add(liveView(st, l));
            }
        }
        return out;
    }

    static JsonObject room(Store st, String serial, int delta) {
        String key = "room:" + serial;
        int n = Math.max(0, (st.praise.containsKey(key) ? st.praise.get(key) : 0) + delta);
        st.praise.put(key, n);
        return o("token", StubServer.md5("room" + serial), "visitor_num", String.valueOf(n), "value", serial);
    }

    static void live(final Store st) {
        on("api_live", "joinroom", r -> room(st, r.s("deviceSerial"), 1));
        on("api_live", "createshoproom", r -> {
            st.liveRooms.add(r.s("deviceSerial"));
            return room(st, r.s("deviceSerial"), 0);
        });
        on("api_live", "closeroom", r -> {
            st.liveRooms.remove(r.s("deviceSerial"));
            return room(st, r.s("deviceSerial"), -1);
        });
        on("api_live", "leaveroom", r -> {
            room(st, r.s("deviceSerial"), -1);
            return o("end", true, "goodsList", new JsonArray());
        });
        on("api_live", "complaintcategorylist", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject j : st.objs("juBaoReasons")) {
                out.add(o("id", s(j, "id"), "category_name", s(j, "name")));
            }
            return o("list", out);
        });
        on("api_live", "complaintcommit", r -> {
            // a reason picked from complaintcategorylist, or the text typed on the report page (empty catId)
            String uid = r.user();
            String reason = "";
            for (JsonObject j : st.objs("juBaoReasons")) {
                reason = s(j, "id").equals(r.s("catId")) ? s(j, "name") : reason;
            }
            if (r.s("catId").isEmpty() ? r.s("content").isEmpty() : reason.isEmpty()) {
                throw new Fail(400, r.s("catId").isEmpty() ? "请填写举报内容" : "请选择举报原因");
            }
            st.complaints.add(o("id", st.newId(), "userId", uid, "deviceSerial", r.s("deviceSerial"), "catId", r.s("catId"),
                    "reason", reason, "content", r.s("content"), "time", now()));
            return o("info", "已收到您的举报（" + (reason.isEmpty() ? r.s("content") : reason) + "），我们会尽快核实处理");
        });
        on("api_live", "getliveschedulelist", r -> o("end", true, "Living", lives(st, r.s("suppId"), "1"),
                "Planling", lives(st, r.s("suppId"), "0")));
        on("api_live", "getliveschedulegoodslist", r -> {
            List<JsonObject> gl = ShopActs.goodsViews(st, st.goodsOf(r.s("suppId")), r.uid);
            for (int i = 0; i < gl.size(); i++) {
                // LiveGoodsList: its stock (库存) and its number in the live
                put(gl.get(i), "total", String.valueOf(n(gl.get(i), "stock")), "number", String.valueOf(i + 1));
            }
            return o("count", gl.size(), "goodsList", gl);
        });
        on("api_live", "getluckdrawresult", r -> {
            // the draws an anchor started in this live (LiveSocket): still open, and opened with their winners
            List<JsonObject> open = new ArrayList<>();
            List<JsonObject> done = new ArrayList<>();
            for (JsonObject d : st.liveDraws) {
                if (!s(d, "liveId").equals(r.s("liveId"))) {
                    continue;
                }
                if (!b(d, "opened")) {
                    open.add(o("liveUniteActivityId", "0", "lotteryNum", s(d, "lotteryNum"), "schedule_award_id", s(d, "id"),
                            "lotteryName", s(d, "lotteryName"), "lotteryTime", date(n(d, "time")), "lotteryLevel", s(d, "lotteryLevel")));
                    continue;
                }
                List<JsonObject> names = new ArrayList<>();
                for (JsonElement w : d.getAsJsonArray("winners")) {
                    names.add(o("user_name", s(w.getAsJsonObject(), "client_name")));
                }
                done.add(0, o("lotteryLevel", s(d, "lotteryLevel"), "lotteryName", s(d, "lotteryName"), "liveUniteActivityId", "0",
                        "lotteryNum", String.valueOf(names.size()), "times", "第" + n(d, "round") + "轮", "winnerList", names));
            }
            return o("unOpenLotteryList", open, "openLotteryList", done);
        });
        on("api_live", "getlivedetails", r -> {
            JsonObject l = live(st, r.s("liveId"));
            return o("liveInfo", liveView(st, l), "shopInfo", shopInfo(st, s(l, "shopId"), r.uid));
        });
        on("api_live", "getliveschedule", r -> {
            List<JsonObject> living = lives(st, r.s("suppId"), "1");
            List<JsonObject> ended = lives(st, r.s("suppId"), "2");
            int from = Math.min(ended.size(), r.page() * 10);
            int to = Math.min(ended.size(), from + 10);
            return o("shopInfo", shopInfo(st, r.s("suppId"), r.uid), "livingList", living, "planList", lives(st, r.s("suppId"), "0"),
                    "onShelvesList", o("end", to == ended.size(), "list", ended.subList(from, to)));
        });
        on("api_liveunite", "getlivelist", r -> {
            JsonObject unite = unite(st, r.s("liveId"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject l : st.objs("lives")) {
                if (!s(unite, "uniteId").isEmpty() && s(unite(st, s(l, "id")), "uniteId").equals(s(unite, "uniteId"))) {
                    out.add(liveView(st, l));
                }
            }
            return o("list", out, "liveUniteActivity", unite);
        });
        on("api_liveunite", "getplatformuniteshopId", r -> o("uniteStatus", false, "shopId", ""));
    }

    static JsonObject live(Store st, String id) throws Fail {
        for (JsonObject l : st.objs("lives")) {
            if (s(l, "id").equals(id)) {
                return l;
            }
        }
        throw new Fail(404, "直播不存在");
    }

    static JsonObject shopInfo(Store st, String shopId, String uid) throws Fail {
        JsonObject s = ShopActs.shopOr404(st, shopId);
        boolean drawn = false;
        for (JsonObject l : st.objs("lives")) {
            drawn |= s(l, "shopId").equals(shopId) && hasDraw(st, s(l, "id"));
        }
        return put(st.shopView(s, uid, false), "winningSpeech", new JsonArray(), "hasluckDraw", drawn,
                "isSupportSevenDaysWithoutReason", "1", "maestroSupplierCert", new JsonArray(), "liveStartTime", 0, "liveEndTime", 0);
    }

    /** Whether an anchor has drawn in this live (LiveSocket keeps the draws). */
    static boolean hasDraw(Store st, String liveId) {
        for (JsonObject d : st.liveDraws) {
            if (s(d, "liveId").equals(liveId)) {
                return true;
            }
        }
        return false;
    }

    /** The union of linked lives (liveUnites) this live is in: its id, name and room; empty ones when it is in none. */
    static JsonObject unite(Store st, String liveId) {
        JsonObject u = null;
        for (JsonObject x : st.objs("liveUnites")) {
            for (JsonElement id : x.getAsJsonArray("liveIds")) {
                if (id.getAsString().equals(liveId)) {
                    u = x;
                }
            }
        }
        return o("selfSupplierList", new JsonArray(), "supplierList", new JsonArray(), "topImg", "", "bottomImg", "",
                "hasMatchSale", false, "matchSaleList", new JsonArray(), "uniteId", s(u, "id"), "uniteName", s(u, "name"),
                "roomName", s(u, "roomName"));
    }

    // ------------------------------------------------------------------ api_discovery: posts, comments, likes

    static JsonObject postView(Store st, JsonObject p, String uid) {
        String id = s(p, "id");
        JsonObject u = st.user(s(p, "userId"));
        JsonObject shop = st.shops.get(s(p, "shopId"));
        Set<String> likes = setOf(st.postLikes, id);
        int comments = 0;
        for (JsonObject c : st.postComments) {
            comments += s(c, "postId").equals(id) ? 1 : 0;
        }
        JsonObject live = new JsonObject();
        for (JsonObject l : st.objs("lives")) {
            if (s(l, "shopId").equals(s(p, "shopId"))) {
                live = liveView(st, l);
                break;
            }
        }
        List<JsonObject> photos = new ArrayList<>();
        for (JsonElement i : p.getAsJsonArray("images")) {
            photos.add(o("img", st.img(i.getAsString()), "url", st.img(i.getAsString()), "imgUrl", st.img(i.getAsString()),
                    "width", 400, "height", 400));
        }
        return o("discovery_id", id, "discoveryId", id, "title_name", s(p, "title"), "description", s(p, "content"),
                "discoveryType", s(p, "type"), "status", "1", "isHotspot", "0", "praise_num", String.valueOf(likes.size()),
                "isDiscoveryPraise", uid != null && likes.contains(uid), "commentNum", String.valueOf(comments),
                "browse_num", String.valueOf(n(p, "views")), "status_time", date(Long.parseLong(s(p, "time"))),
                "supplier_id", s(p, "shopId"), "shop_name", s(shop, "name"), "shop_logo", st.img(s(shop, "logo")),
                "isFollowShop", st.followsShop(uid, s(p, "shopId")), "isSupplierSj", false, "isLoading", false,
                "headimg", u == null ? "" : st.img(s(u, "headimg")), "userName", u == null ? "" : s(u, "name"),
                "goodsId", s(p, "goodsId"), "latitude", s(shop, "lat"), "longitude", s(shop, "lng"), "unreadCommentNum", "0",
                "photoDetail", photos, "shopInfo", st.shopBrief(s(p, "shopId")), "scheduleInfo", live,
                "shareInfo", st.share(s(p, "title"), s(p, "content"), photos.isEmpty() ? "" : s(photos.get(0), "img")));
    }

    static JsonObject post(Store st, String id) throws Fail {
        for (JsonObject p : st.posts) {
            if (s(p, "id").equals(id)) {
                return p;
            }
        }
        throw new Fail(404, "内容不存在");
    }

    static JsonObject postPage(Store st, StubServer.Req r, String shopId, String goodsId, boolean collected) {
        List<JsonObject> out = new ArrayList<>();
        for (int i = st.posts.size() - 1; i >= 0; i--) {
            JsonObject p = st.posts.get(i);
            if ((shopId == null || s(p, "shopId").equals(shopId)) && (goodsId == null || s(p, "goodsId").equals(goodsId))
                    && (!collected || setOf(st.postLikes, s(p, "id")).contains(r.uid))) {
                out.add(postView(st, p, r.uid));
            }
        }
        if ("1".equals(r.s("sortBy"))) {
            out.sort((a, b) -> n(b, "praise_num") - n(a, "praise_num"));
        }
        return page(r, out, "list");
    }

    static void discovery(final Store st) {
        on("api_discovery", "discoverylist", r -> postPage(st, r, null, null, false));
        on("api_discovery", "synthesediscoverylist", r -> postPage(st, r, null, null, false));
        on("api_discovery", "discoverycollect", r -> postPage(st, r, null, null, true));
        on("api_discovery", "synthesediscoverycollect", r -> postPage(st, r, null, null, true));
        on("api_discovery", "shopdiscoverylist", r -> postPage(st, r, r.s("suppId"), null, false));
        on("api_discovery", "buyercommentlist", r -> postPage(st, r, r.s("suppId"), null, false));
        on("api_discovery", "goodsdiscoverywonderfullist", r -> postPage(st, r, null, r.s("goodsId"), false));
        on("api_discovery", "discoverycategory", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : st.objs("discoveryCategories")) {
                out.add(o("id", s(c, "id"), "name", s(c, "name"), "value", s(c, "id")));
            }
            return o("list", out);
        });
        on("api_discovery", "adddiscovery", r -> {
            String uid = r.user();
            if (r.s("titleName").isEmpty() && r.s("content").isEmpty()) {
                throw new Fail(400, "请填写内容");
            }
            JsonArray images = new JsonArray();
            if (r.s("detail").trim().startsWith("[")) {
                // the app sends its pictures (PictureBean) or video (PushVideoBean) as a JSON list
                for (JsonElement e : JsonParser.parseString(r.s("detail")).getAsJsonArray()) {
                    if (!s(e.getAsJsonObject(), "picUrl").isEmpty()) {
                        images.add(s(e.getAsJsonObject(), "picUrl"));
                    }
                }
            } else {
                for (String i : r.s("detail").split(",")) {
                    if (!i.trim().isEmpty()) {
                        images.add(i.trim());
                    }
                }
            }
            String shopId = st.user(uid).has("supplierId") ? s(st.user(uid), "supplierId") : "";
            JsonObject p = o("id", st.newId(), "userId", uid, "shopId", shopId, "type", r.s("discoveryType", "1"),
                    "title", r.s("titleName"), "content", r.s("content"), "keywords", r.s("keywords"), "images", images,
                    "goodsId", "", "time", now(), "views", 0);
            st.posts.add(p);
            return o("token", "", "key", s(p, "id"), "jumpUrl", "", "picUrl", "", "discoveryId", s(p, "id"));
        });
        on("api_discovery", "comment", r -> {
            String uid = r.user();
            JsonObject p = post(st, r.s("discoveryId"));
            if (r.s("content").isEmpty()) {
                throw new Fail(400, "请输入评论内容");
            }
            st.postComments.add(o("id", st.newId(), "postId", s(p, "id"), "userId", uid, "content", r.s("content"), "time", now(), "read", false));
            if (!s(p, "userId").equals(uid)) {
                st.notify(s(p, "userId"), "reply", "新评论", s(st.user(uid), "name") + " 评论了你: " + r.s("content"));
            }
            return o("info", true);
        });
        on("api_discovery", "commentlist", r -> {
            JsonObject p = post(st, r.s("discoveryId"));
            List<JsonObject> out = new ArrayList<>();
            for (int i = st.postComments.size() - 1; i >= 0; i--) {
                JsonObject c = st.postComments.get(i);
                if (s(c, "postId").equals(s(p, "id"))) {
                    JsonObject u = st.user(s(c, "userId"));
                    if (s(p, "userId").equals(r.uid)) {
                        c.addProperty("read", true);
                    }
                    out.add(o("id", s(c, "id"), "comment_id", s(c, "id"), "content", s(c, "content"), "user_id", s(c, "userId"),
                            "user_name", u == null ? "" : s(u, "name"), "userName", u == null ? "" : s(u, "name"),
                            "headimg", u == null ? "" : st.img(s(u, "headimg")), "add_time", date(Long.parseLong(s(c, "time")))));
                }
            }
            return page(r, out, "list", "commentNum", String.valueOf(out.size()));
        });
        on("api_discovery", "discoverypraise", r -> {
            Set<String> likes = setOf(st.postLikes, s(post(st, r.s("discoveryId")), "id"));
            boolean liked = likes.add(r.user());
            if (!liked) {
                likes.remove(r.uid);
            }
            return o("praiseNum", String.valueOf(likes.size()), "praiseStatus", liked, "isPraiseStatus", liked);
        });
        on("api_discovery", "unreadcommentnum", r -> {
            int unread = 0;
            for (JsonObject c : st.postComments) {
                for (JsonObject p : st.posts) {
                    if (s(p, "id").equals(s(c, "postId")) && s(p, "userId").equals(r.uid) && !b(c, "read") && !s(c, "userId").equals(r.uid)) {
                        unread++;
                    }
                }
            }
            return o("unreadCommentNum", unread);
        });
    }

    // ------------------------------------------------------------------ api_notify: messages by category, marked read

    static final String[][] CATEGORIES = {{"1", "activity", "活动通知", "setnotifyactivityread"}, {"2", "reply", "留言回复", ""},
            {"3", "account", "账户通知", "setnofityaccountread"}, {"4", "system", "系统通知", "setnotifysystemyread"},
            {"5", "discovery", "互动消息", "setnofitydiscoveryread"}};

    static List<JsonObject> messagesOf(Store st, String uid, String category) {
        List<JsonObject> out = new ArrayList<>();
        for (int i = st.messages.size() - 1; i >= 0; i--) {
            JsonObject m = st.messages.get(i);
            if ((s(m, "userId").equals(uid) || "*".equals(s(m, "userId"))) && (category == null || s(m, "category").equals(category))) {
                out.add(m);
            }
        }
        return out;
    }

    static int unread(Store st, String uid, String category) {
        int c = 0;
        for (JsonObject m : messagesOf(st, uid, category)) {
            c += setOf(st.readMessages, uid).contains(s(m, "id")) ? 0 : 1;
        }
        return c;
    }

    static JsonObject categories(Store st, String uid) {
        List<JsonObject> list = new ArrayList<>();
        for (String[] c : CATEGORIES) {
            List<JsonObject> ms = messagesOf(st, uid, c[1]);
            list.add(o("type", c[0], "name", c[2], "unReadNum", String.valueOf(unread(st, uid, c[1])),
                    "recommendTitle", ms.isEmpty() ? "暂无消息" : s(ms.get(0), "content")));
        }
        return o("info", true, "unreadNum", uid.isEmpty() ? 0 : unread(st, uid, null), "list", list);
    }

    static void notify(final Store st) {
        on("api_notify", "getnotifycategory", r -> categories(st, r.user()));
        on("api_notify", "getunreadnum", r -> categories(st, r.uid));
        on("api_notify", "isshowspikeandgrouppurchase", r -> o("info", !st.objs("seckill").isEmpty() || !st.objs("groupPurchases").isEmpty(),
                "unreadNum", 0, "list", new JsonArray()));
        String[][] lists = {{"getnotifyactivity", "activity"}, {"getnotifymessagereplay", "reply"}, {"getnotifyaccount", "account"},
                {"getnotifysystem", "system"}, {"getnotifydiscovery", "discovery"}};
        for (final String[] l : lists) {
            on("api_notify", l[0], r -> {
                String uid = r.user();
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject m : messagesOf(st, uid, l[1])) {
                    out.add(o("notifyId", s(m, "id"), "extendId", s(m, "id"), "relationId", "", "intimacy", 0,
                            "pushTime", date(Long.parseLong(s(m, "time"))), "hasReaded", setOf(st.readMessages, uid).contains(s(m, "id")),
                            "notifyType", l[1], "notifyBody", o("name", s(m, "title"), "content", s(m, "content"), "desc", s(m, "content"),
                                    "type", l[1], "act", "", "value", "", "image", "", "extendId", s(m, "id"), "activityEndTime", 0)));
                }
                return page(r, out, "list");
            });
        }
        for (final String[] c : CATEGORIES) {
            if (c[3].isEmpty()) {
                continue;
            }
            on("api_notify", c[3], r -> {
                String uid = r.user();
                for (JsonObject m : messagesOf(st, uid, c[1])) {
                    if ("-1".equals(r.s("notifyId")) || s(m, "id").equals(r.s("notifyId"))) {
                        setOf(st.readMessages, uid).add(s(m, "id"));
                    }
                }
                return categories(st, uid);
            });
        }
    }

    // ------------------------------------------------------------------ api_beans: earned, spent, drawn

    static JsonObject gameUser(Store st, String uid) {
        JsonObject u = st.user(uid);
        int left = n(gameRanks(st, uid, date(now()).substring(0, 10)), "remainingTimes");
        return o("userBeansNum", u == null ? 0 : n(u, "beans"), "isFirstGame", false, "useableGameTimes", left, "isUsablePlayGame", left > 0);
    }

    static JsonObject luckInfo(Store st, String uid) {
        List<JsonObject> prizes = new ArrayList<>();
        int sort = 0;
        for (JsonObject p : st.objs("prizes")) {
            prizes.add(o("id", s(p, "id"), "prize_id", s(p, "id"), "prize_name", s(p, "name"), "prizeName", s(p, "name"),
                    "image", st.img("prize" + s(p, "id") + ".png"), "sort", String.valueOf(sort++), "prize_type", s(p, "type")));
        }
        List<JsonObject> recent = new ArrayList<>();
        for (int i = st.draws.size() - 1; i >= 0 && recent.size() < 10; i--) {
            JsonObject d = st.draws.get(i);
            recent.add(o("prizeName", s(d, "name"), "prizeType", s(d, "type"), "addTime", date(Long.parseLong(s(d, "time"))),
                    "userName", s(st.user(s(d, "userId")), "name")));
        }
        JsonObject u = uid == null ? null : st.user(uid);
        int cost = st.seed.get("drawCost").getAsInt();
        int times = u == null ? 0 : n(u, "beans") / cost;
        return o("num", String.valueOf(times), "lottery_num", String.valueOf(times), "LuckydrawAccount", u == null ? 0.0 : d(u, "money"),
                "WithdrawAccount", 0.0, "vip_end_date", 0, "shareInfo", st.share("抽奖", "", ""), "recomWinngingRecord", recent,
                "LuckydrawInfo", prizes, "cost", cost);
    }

    /** Spends drawCost beans and picks one of the configured prizes by weight. */
    static JsonObject draw(Store st, String uid) throws Fail {
        int cost = st.seed.get("drawCost").getAsInt();
        st.beans(uid, -cost, "抽奖");
        List<JsonObject> prizes = st.objs("prizes");
        int total = 0;
        for (JsonObject p : prizes) {
            total += n(p, "weight");
        }
        int roll = st.random.nextInt(Math.max(1, total));
        int sort = 0;
        JsonObject won = prizes.get(0);
        for (int i = 0; i < prizes.size(); i++) {
            roll -= n(prizes.get(i), "weight");
            if (roll < 0) {
                won = prizes.get(i);
                sort = i;
                break;
            }
        }
        String recordId = st.newId();
        boolean cash = "2".equals(s(won, "type"));
        st.draws.add(o("id", recordId, "userId", uid, "prizeId", s(won, "id"), "name", s(won, "name"), "type", s(won, "type"),
                "cash", d(won, "cash"), "time", now(), "received", !cash));
        if (!cash && n(won, "beans") > 0) {
            st.beans(uid, n(won, "beans"), "抽中" + s(won, "name"));
        }
        JsonObject info = luckInfo(st, uid);
        return o("recordId", Integer.parseInt(recordId), "beansNum", String.valueOf(n(won, "beans")), "sort", String.valueOf(sort),
                "text", "恭喜获得" + s(won, "name"), "lottery_num", s(info, "lottery_num"), "LuckydrawAccount", d(st.user(uid), "money"),
                "prizeType", s(won, "type"), "prizeName", s(won, "name"));
    }

    static void beans(final Store st) {
        on("api_beans", "receivetodaybeans", r -> {
            String uid = r.user();
            String type = r.s("type", "1");
            String key = "beans:" + uid + ":" + type + ":" + now() / 86400;
            if (!setOf(st.friends, key).add("done")) {
                throw new Fail(400, "今天已经领取过了");
            }
            int beans = 5;
            for (JsonObject t : st.objs("beanTasks")) {
                if (s(t, "type").equals(type)) {
                    beans = n(t, "beans");
                }
            }
            st.beans(uid, beans, "每日领取");
            return ShopActs.myInfo(st, uid, null);
        });
        on("api_beans", "getreceivebeanslist", r -> {
            String uid = r.user();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : st.objs("beanTasks")) {
                boolean done = setOf(st.friends, "beans:" + uid + ":" + s(t, "type") + ":" + now() / 86400).contains("done");
                out.add(o("title", s(t, "name"), "desc", "每日可领" + n(t, "beans") + "织豆", "type", s(t, "type"), "task", 1,
                        "done", done ? 1 : 0, "beansNum", done ? 0.0 : d(t, "beans")));
            }
            return o("list", out);
        });
        on("api_beans", "beansdetail", r -> {
            String uid = r.user();
            List<JsonObject> out = new ArrayList<>();
            for (int i = st.beanLog.size() - 1; i >= 0; i--) {
                JsonObject l = st.beanLog.get(i);
                if (s(l, "userId").equals(uid)) {
                    out.add(o("log_id", String.valueOf(i + 1), "user_id", uid, "userBean", String.valueOf(n(l, "num")),
                            "change_type", n(l, "num") >= 0 ? "1" : "2", "changeDesc", s(l, "desc"), "changeTime", n(l, "time"),
                            "frozen_bean", "0", "rank_points", "0", "pay_points", String.valueOf(n(l, "balance"))));
                }
            }
            return page(r, out, "list", "userInfo", gameUser(st, uid));
        });
        on("api_beans", "exchangebeanstozhibi", r -> {
            JsonObject u = st.user(r.user());
            int beans = n(u, "beans");
            if (beans < 10) {
                throw new Fail(400, "织豆不足10个，无法兑换");
            }
            int zhibi = beans / 10;
            st.beans(r.uid, -zhibi * 10, "兑换织贝");
            u.addProperty("zhibi", n(u, "zhibi") + zhibi);
            return o("zhibi", String.valueOf(n(u, "zhibi")));
        });
        on("api_beans", "getbeansgoodslist", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : st.goods.values()) {
                int beans = (int) Math.ceil(d(g, "price") * 10);
                out.add(put(st.goodsView(g, r.uid), "exchId", s(g, "id"), "beansNum", (double) beans, "beansMaxNum", (double) beans,
                        "hasExchangeRecord", false, "beansBuyInfo", o("beansNum", (double) beans, "price", 0.0)));
            }
            // the designated-bean section: beans to zhibi at exchangebeanstozhibi's rate (10 beans a zhibi)
            List<JsonObject> toZhibi = new ArrayList<>();
            toZhibi.add(o("productName", "织豆兑换织贝", "productAppThumb", "", "productImage", "", "beansNum", "10"));
            return page(r, out, "list", "beansExchangeList", toZhibi, "userInfo", gameUser(st, r.uid));
        });
        on("api_beans", "luckydrawinfo", r -> luckInfo(st, r.user()));
        on("api_user", "luckydrawinfo", r -> luckInfo(st, r.user()));
        on("api_beans", "luckydraw", r -> draw(st, r.user()));
        on("api_user", "luckydraw", r -> draw(st, r.user()));
        on("api_beans", "getluckydrawhistory", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (int i = st.draws.size() - 1; i >= 0; i--) {
                JsonObject d = st.draws.get(i);
                if (s(d, "userId").equals(r.user())) {
                    out.add(o("recordId", n(d, "id"), "prizeId", n(d, "prizeId"), "prizeName", s(d, "name"), "prizeType", n(d, "type"),
                            "received", b(d, "received") ? 1 : 0, "addTime", date(Long.parseLong(s(d, "time"))), "desc", ""));
                }
            }
            return page(r, out, "list");
        });
        on("api_beans", "receivebeansluckdrawcash", r -> {
            for (JsonObject d : st.draws) {
                if (s(d, "id").equals(r.s("recordId")) && s(d, "userId").equals(r.user())) {
                    if (b(d, "received")) {
                        throw new Fail(400, "奖品已领取");
                    }
                    d.addProperty("received", true);
                    JsonObject u = st.user(r.uid);
                    u.addProperty("money", money(d(u, "money") + d(d, "cash")));
                    return ShopActs.gift(st);
                }
            }
            throw new Fail(404, "中奖记录不存在");
        });
    }

    // ------------------------------------------------------------------ api_activity, api_welfare

    static void activity(final Store st) {
        on("api_activity", "timeslot", r -> {
            long t = now();
            return o("list", arr(o("act_id", "1", "period_id", "1", "name", "正在疯抢", "start_time", "10:00", "end_time", "22:00",
                    "day", "今天", "isCurrent", true, "is_enabled", "1", "period_startTime", (t - 3600) * 1000, "period_endTime", st.seckillEnd * 1000,
                    "activity_startTime", (t - 3600) * 1000, "activity_endtime", st.seckillEnd * 1000, "remainingTime", Math.max(0, st.seckillEnd - t),
                    "isSecKilling", true, "isCheck", true)));
        });
        on("api_activity", "seckillcatelist", r -> o("list", arr(o("cateName", "全部", "value", "0"))));
        on("api_activity", "seckillbanner", r -> o("list", ShopActs.banners(st)));
        on("api_activity", "seckill", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject k : st.objs("seckill")) {
                out.add(put(st.goodsView(st.goods.get(s(k, "goodsId")), r.uid), "secKillPrice", d(k, "price"), "salePrice", d(k, "price"),
                        "isSeckilling", true, "secKillInfo", st.seckillInfo(k)));
            }
            return page(r, out, "list", "isCurrent", true);
        });
        on("api_activity", "getactivitynfo", r -> o("activityId", r.s("activityId"), "info", true));
        on("api_activity", "drawaward", r -> {
            r.user();
            if (r.s("drawCode").isEmpty()) {
                throw new Fail(400, "兑奖码无效");
            }
            if (!setOf(st.friends, "drawaward:" + r.s("drawCode")).add(r.uid)) {
                throw new Fail(400, "兑奖码已使用");
            }
            return o("end", true, "list", new JsonArray(), "activityInfo", o("notice", "兑奖成功"));
        });
        on("api_activity", "getgameinfo", r -> {
            JsonObject s = ShopActs.shopOr404(st, r.s("suppId"));
            return o("id", "1", "supplier_id", s(s, "id"), "deviceSerial", s(s, "deviceSerial"), "picture", st.img(s(s, "logo")),
                    "elevation", "0", "azimuth", "0", "zoom", "1", "gameDemoUrl", "", "status", "1", "add_time", "", "rule", "对准目标得分",
                    "userInfo", gameUser(st, r.uid));
        });
        on("api_activity", "savegameptz", r -> {
            String uid = r.user();
            if (n(gameUser(st, uid), "useableGameTimes") == 0) {
                throw new Fail(400, "今日挑战次数已用完，邀好友增加次数");
            }
            double score = Math.max(0, 100 - Math.abs(r.d("pan", 0)) - Math.abs(r.d("tilt", 0)));
            st.beans(uid, (int) (score / 20), "游戏得分");
            st.gameScores.add(o("id", st.newId(), "userId", uid, "shopId", r.s("suppId"), "gameId", r.s("gameId"), "pan", r.s("pan"),
                    "tilt", r.s("tilt"), "zoom", r.s("zoom"), "score", score, "time", now()));
            JsonObject rank = gameRanks(st, uid, date(now()).substring(0, 10));
            return o("isWon", score >= 60, "copywriting", "得分" + (int) score, "getBeansNum", (double) (int) (score / 20),
                    "awardPicUrl", "", "imgTupian", "", "tips", "", "turetext", "", "remainingTimes", rank.get("remainingTimes"),
                    "userRanking", rank.get("userRanking"));
        });
        on("api_activity", "getgameptzrankinglist", r -> gameRanks(st, r.uid, r.s("day", date(now()).substring(0, 10))));
        on("api_welfare", "welfareindex", r -> o("notice", "", "rule", "", "userInfo", gameUser(st, r.uid),
                "bxsList", o("list", new JsonArray()), "awardList", new JsonArray(),
                "supplierList", ShopActs.shopViews(st, "", r.uid, false),
                "topSellingGoodsList", ShopActs.goodsViews(st, new ArrayList<>(st.goods.values()), r.uid)));
        on("api_welfare", "getchallengingshop", r -> {
            JsonObject s = st.shops.values().iterator().next();
            return o("supplier_id", s(s, "id"), "deviceSerial", s(s, "deviceSerial"));
        });
    }

    /** The camera game's ranks of a day (yyyy-MM-dd) from the scores savegameptz kept: totals per user, single plays, the caller's own. */
    static JsonObject gameRanks(Store st, String uid, String day) {
        List<JsonObject> plays = new ArrayList<>();
        java.util.Map<String, Double> totals = new java.util.LinkedHashMap<>();
        for (JsonObject p : st.gameScores) {
            if (date(n(p, "time")).startsWith(day)) {
                plays.add(p);
                totals.put(s(p, "userId"), (totals.containsKey(s(p, "userId")) ? totals.get(s(p, "userId")) : 0) + d(p, "score"));
            }
        }
        List<java.util.Map.Entry<String, Double>> byTotal = new ArrayList<>(totals.entrySet());
        byTotal.sort((a, b) -> Double.compare(b.getValue(), a.getValue()));
        List<JsonObject> total = new ArrayList<>();
        String myTotal = "0";
        String myTotalRank = "0";
        for (java.util.Map.Entry<String, Double> e : byTotal) {
            String name = s(st.user(e.getKey()), "name");
            total.add(o("num", total.size() + 1, "scores", e.getValue(), "user_id", e.getKey(), "user_name", name, "showGift", ""));
            if (e.getKey().equals(uid)) {
                myTotal = String.valueOf(e.getValue().intValue());
                myTotalRank = String.valueOf(total.size());
            }
        }
        List<JsonObject> byScore = new ArrayList<>(plays);
        byScore.sort((a, b) -> Double.compare(d(b, "score"), d(a, "score")));
        List<JsonObject> single = new ArrayList<>();
        List<JsonObject> mine = new ArrayList<>();
        double myBest = 0;
        String myBestRank = "0";
        for (JsonObject p : byScore) {
            single.add(o("id", s(p, "id"), "user_id", s(p, "userId"), "game_id", s(p, "gameId"), "supplier_id", s(p, "shopId"),
                    "elevation", s(p, "tilt"), "azimuth", s(p, "pan"), "zoom", s(p, "zoom"), "scores", d(p, "score"),
                    "add_time", date(n(p, "time")), "user_name", s(st.user(s(p, "userId")), "name"), "showGift", "", "num", single.size() + 1));
            if (s(p, "userId").equals(uid) && myBestRank.equals("0")) {
                myBest = d(p, "score");
                myBestRank = String.valueOf(single.size());
            }
        }
        for (JsonObject p : plays) {
            if (s(p, "userId").equals(uid)) {
                mine.add(o("addTime", date(n(p, "time")), "num", mine.size() + 1, "scores", String.valueOf((int) d(p, "score"))));
            }
        }
        List<JsonObject> ranking = new ArrayList<>();
        for (JsonObject t : total) {
            ranking.add(o("num", t.get("num"), "user_name", t.get("user_name"), "scores", t.get("scores")));
        }
        return o("dayTotalScoreRankingList", total, "dayTimesScoreRankingList", single, "dayUserScoreDetailsList", mine,
                "rankingList", ranking, "isWon", myBest >= 60, "remainingTimes", Math.max(0, 3 - mine.size()),
                "userRanking", o("totalScores", myTotal, "totalNum", myTotalRank, "scores", myBest, "num", myBestRank));
    }

    // ------------------------------------------------------------------ api_partnertasks: team challenges and their members

    static JsonObject task(Store st, String id) throws Fail {
        for (JsonObject t : st.objs("partnerTasks")) {
            if (s(t, "id").equals(id)) {
                return t;
            }
        }
        throw new Fail(404, "挑战不存在");
    }

    static JsonObject teamOf(Store st, String taskId, String uid) {
        for (JsonObject team : st.teams.values()) {
            if (s(team, "taskId").equals(taskId)) {
                for (JsonElement m : team.getAsJsonArray("members")) {
                    if (m.getAsString().equals(uid)) {
                        return team;
                    }
                }
            }
        }
        return null;
    }

    /** The task's team furthest on (most members), which the challenge list shows under it; null while none exists. */
    static JsonObject bestTeam(Store st, String taskId) {
        JsonObject best = null;
        for (JsonObject team : st.teams.values()) {
            if (s(team, "taskId").equals(taskId) && (best == null || team.getAsJsonArray("members").size() > best.getAsJsonArray("members").size())) {
                best = team;
            }
        }
        return best;
    }

    static JsonObject teamView(Store st, JsonObject t, JsonObject team) {
        List<JsonObject> members = new ArrayList<>();
        if (team != null) {
            for (JsonElement m : team.getAsJsonArray("members")) {
                members.add(member(st, team, m.getAsString()));
            }
        }
        int need = n(t, "need");
        String leader = team == null ? "" : s(team, "leader");
        return o("userPartnerTasksId", team == null ? "" : s(team, "id"), "joinUserList", members, "joinUserNum", String.valueOf(members.size()),
                "userTaskNum", need, "overallProgress", members.size() * 100 / need, "userOverallProgress", members.size() * 100 / need,
                "userTasksProgress", String.valueOf(members.size() * 100 / need), "taskProgressDesc", "还差" + Math.max(0, need - members.size()) + "人",
                "userTasksStatus", team == null ? "0" : members.size() >= need ? "2" : "1",
                "userTasksEndTime", team == null ? "" : String.valueOf(n(team, "end")), "reward", s(t, "reward"),
                "user_name", leader.isEmpty() ? "" : s(st.user(leader), "name"), "headimg", leader.isEmpty() ? "" : st.img(s(st.user(leader), "headimg")),
                "userInfo", o("user_name", leader.isEmpty() ? "" : s(st.user(leader), "name"),
                        "headimgurl", leader.isEmpty() ? "" : st.img(s(st.user(leader), "headimg"))),
                "inviteShareInfo", st.share(s(t, "title"), s(t, "reward"), ""));
    }

    /** A team member as JoinGangUpUsersAdapter reads them: units paid for through the team, join time, and those orders' rebate zhibi. */
    static JsonObject member(Store st, JsonObject team, String uid) {
        int units = 0;
        int zhibi = 0;
        for (JsonObject ord : st.orders) {
            int bought = 0;
            for (JsonElement e : ord.getAsJsonArray("lines")) {
                bought += s(e.getAsJsonObject(), "teamId").equals(s(team, "id")) ? n(e.getAsJsonObject(), "number") : 0;
            }
            int state = n(ord, "state");
            if (bought > 0 && s(ord, "userId").equals(uid) && (state == 101 || state == 105 || state == 102)) {
                units += bought;
                zhibi += (int) Math.floor(d(ord, "amount") * Commission.rate(st, "rebateZhibi"));
            }
        }
        return put(st.userView(st.user(uid)), "goods_number", String.valueOf(units), "zhibi", String.valueOf(zhibi),
                "add_time", date(n(team.getAsJsonObject("joined"), uid)));
    }

    static JsonObject taskView(Store st, JsonObject t, String uid) {
        JsonObject g = st.goods.get(s(t, "goodsId"));
        JsonObject team = uid == null ? null : teamOf(st, s(t, "id"), uid);
        long now = now();
        return put(st.goodsView(g, uid), "partnerTasksId", s(t, "id"), "partnerTasksTitle", s(t, "title"), "partnerTasksPrice", String.valueOf(d(t, "price")),
                "formatPartnerTasksPrice", String.format("%.2f", d(t, "price")), "partnerGoodsThumb", st.img(s(g, "image")), "reward", s(t, "reward"),
                "partnerInventor", String.valueOf(n(t, "need")), "total", n(g, "stock"), "startTime", now - 86400, "endTime", now + n(t, "days") * 86400L,
                "isOpenTasks", team != null, "picWidth", "400", "picHeight", "400", "shop", st.shopBrief(s(g, "shopId")), "partnerTasksRewardInfo", new JsonArray(),
                "bestOnePartnerTasks", teamView(st, t, team), "userPartnerTasksInfo", teamView(st, t, team), "isGroupPurchaseGoods", false,
                "groupPurchaseId", "", "groupPurchasePrice", 0.0, "isMaestroOpus", false);
    }

    static JsonObject join(Store st, String uid, String teamOrTaskId) throws Fail {
        JsonObject team = st.teams.get(teamOrTaskId);
        JsonObject t;
        if (team == null) {
            t = task(st, teamOrTaskId);
            team = teamOf(st, s(t, "id"), uid);
            if (team == null) {
                team = o("id", st.newId(), "taskId", s(t, "id"), "leader", uid, "members", arr(uid), "joined", o(uid, now()),
                        "end", now() + n(t, "days") * 86400L);
                st.teams.put(s(team, "id"), team);
            }
            return team;
        }
        t = task(st, s(team, "taskId"));
        JsonArray members = team.getAsJsonArray("members");
        for (JsonElement m : members) {
            if (m.getAsString().equals(uid)) {
                return team;
            }
        }
        if (members.size() >= n(t, "need")) {
            throw new Fail(400, "该队伍已满员");
        }
        if (teamOf(st, s(t, "id"), uid) != null) {
            throw new Fail(400, "您已在其他队伍中");
        }
        members.add(uid);
        team.getAsJsonObject("joined").addProperty(uid, now());
        if (members.size() >= n(t, "need")) {
            for (JsonElement m : members) {
                st.notify(m.getAsString(), "activity", "挑战成功", s(t, "title") + " 已满员，" + s(t, "reward"));
            }
        }
        return team;
    }

    static void partnerTasks(final Store st) {
        on("api_partnertasks", "getchallengelist", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : st.objs("partnerTasks")) {
                out.add(put(ShopActs.detail(st, st.goods.get(s(t, "goodsId")), r.uid), "partnerTasksId", s(t, "id"),
                        "partnerTasksTitle", s(t, "title"), "partnerTasksGoods", true, "reward", s(t, "reward"),
                        "formatPartnerTasksPrice", String.format("%.2f", d(t, "price")), "bestOnePartnerTasks", teamView(st, t, bestTeam(st, s(t, "id")))));
            }
            return page(r, out, "list");
        });
        on("api_partnertasks", "getpartnertaskinfo", r -> {
            JsonObject t = task(st, r.s("partnerTasksId"));
            return put(ShopActs.detail(st, st.goods.get(s(t, "goodsId")), r.uid), "partnerTasksId", s(t, "id"), "partnerTasksTitle", s(t, "title"),
                    "partnerTasksGoods", true, "reward", s(t, "reward"), "formatPartnerTasksPrice", String.format("%.2f", d(t, "price")),
                    "partnerInventor", String.valueOf(n(t, "need")), "bestOnePartnerTasks", teamView(st, t, bestTeam(st, s(t, "id"))));
        });
        on("api_partnertasks", "getpartnertasks", r -> taskView(st, task(st, r.s("partnerTasksId")), r.uid));
        on("api_partnertasks", "startpartnertasks", r -> o("userPartnerTasksId", s(join(st, r.user(), s(task(st, r.s("partnerTasksId")), "id")), "id")));
        on("api_partnertasks", "applystartpartnertasks", r -> {
            JsonObject team = join(st, r.user(), r.s("partnerTasksId"));
            JsonObject t = task(st, s(team, "taskId"));
            List<JsonObject> users = new ArrayList<>();
            for (JsonElement m : team.getAsJsonArray("members")) {
                users.add(put(teamView(st, t, team), "user_name", s(st.user(m.getAsString()), "name"),
                        "headimg", st.img(s(st.user(m.getAsString()), "headimg"))));
            }
            return o("partnerTasksInfo", taskView(st, t, r.uid), "userList", users, "couponList", new JsonArray(),
                    "remains", String.valueOf(Math.max(0, n(t, "need") - team.getAsJsonArray("members").size())));
        });
        on("api_partnertasks", "getuserpartnertasks", r -> {
            String uid = r.user();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : st.objs("partnerTasks")) {
                JsonObject team = teamOf(st, s(t, "id"), uid);
                boolean full = team != null && team.getAsJsonArray("members").size() >= n(t, "need");
                String want = r.s("status");
                if (team != null && (want.isEmpty() || "0".equals(want) || "1".equals(want) && !full || "2".equals(want) && full)) {
                    out.add(taskView(st, t, uid));
                }
            }
            return page(r, out, "list");
        });
    }

    // ------------------------------------------------------------------ api_friends

    static void friends(final Store st) {
        on("api_friends", "getfriendslist", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (String f : setOf(st.friends, r.user())) {
                if (st.user(f) != null) {
                    out.add(ShopActs.friendView(st, st.user(f), r.uid));
                }
            }
            return o("list", out, "onShoppingNum", 0, "shareUrl", StubServer.baseUrl() + "/share", "shareInfo", st.share("一起逛", "", ""),
                    "partnerSupplierList", Members.shopsOfPartner(st, r.uid));
        });
        on("api_friends", "getuserinfoandfriendinfo", r -> {
            String uid = r.user();
            if (st.user(r.s("friendId")) == null) {
                throw new Fail(400, "用户不存在");
            }
            return ShopActs.myInfo(st, uid, r.s("friendId"));
        });
        on("api_friends", "setfollow", r -> {
            String uid = r.user();
            if (st.user(r.s("friendId")) == null || r.s("friendId").equals(uid)) {
                throw new Fail(400, "用户不存在");
            }
            setOf(st.friends, uid).add(r.s("friendId"));
            return o("intimacy", setOf(st.friends, r.s("friendId")).contains(uid) ? 2 : 1);
        });
        on("api_friends", "setmutualfollow", r -> {
            String uid = r.user();
            if (st.user(r.s("friendId")) == null) {
                throw new Fail(400, "用户不存在");
            }
            setOf(st.friends, uid).add(r.s("friendId"));
            setOf(st.friends, r.s("friendId")).add(uid);
            return ShopActs.gift(st);
        });
        on("api_friends", "getinviteegoshoppinghistory", r -> o("list", new JsonArray(), "end", true));
        on("api_friends", "setinvitesharelog", r -> o("count", 0, "goodsList", new JsonArray()));
        on("api_friends", "invitefriendshopping", r -> {
            r.user();
            if (st.user(r.s("friendId")) != null) {
                st.notify(r.s("friendId"), "activity", "好友邀请", s(st.user(r.uid), "name") + " 邀请你一起逛店");
            }
            return o("count", 0, "goodsList", new JsonArray());
        });
    }

    // ------------------------------------------------------------------ /api/realtime2.php: who controls a store camera

    static JsonObject video(Store st, JsonObject s, String uid, int operating) {
        return o("user_id", uid, "supplier_id", s(s, "id"), "deviceSerial", s(s, "deviceSerial"), "cameraNo", s(s, "cameraNo"),
                "RTMPVideoUrl", st.video(s), "queue_number", String.valueOf(st.queue(s(s, "id")).size()), "lockUserId", st.controller.get(s(s, "id")),
                "operating_time", String.valueOf(operating), "workingTime", s(s, "workingTime"), "show_index", "1", "is_live", "0",
                "initscreen", "1", "group_id", "", "supplier_area", "", "call_number", "", "supplierVideo", "", "POffset", 0.0, "TOffset", 0.0,
                "isPlaySupplierVideo", false, "isStandardVideo", false);
    }

    static void realtime(final Store st) {
        on("realtime2", "enter_realtime_supplier", r -> {
            String uid = r.user();
            JsonObject s = ShopActs.shopOr404(st, r.s("supplier_id"));
            String id = s(s, "id");
            String holder = st.controller.get(id);
            if (holder == null || holder.equals(uid)) {
                st.controller.put(id, uid);
                st.queue(id).remove(uid);
                return video(st, s, uid, 300);
            }
            throw new Fail(10005, "当前有" + (st.queue(id).size() + 1) + "人在操作或排队，是否排队等候？", video(st, s, uid, 0));
        });
        on("realtime2", "insert_queue", r -> {
            String uid = r.user();
            String id = s(ShopActs.shopOr404(st, r.s("supplier_id")), "id");
            if (uid.equals(st.controller.get(id))) {
                throw new Fail(400, "您正在操作镜头");
            }
            if (!st.queue(id).contains(uid)) {
                st.queue(id).add(uid);
            }
            return o("lineUpPerson", String.valueOf(st.queue(id).size() - 1));
        });
        on("realtime2", "is_continue", r -> {
            String uid = r.user();
            JsonObject s = ShopActs.shopOr404(st, r.s("supplier_id"));
            if (!uid.equals(st.controller.get(s(s, "id")))) {
                throw new Fail(400, "您已失去镜头控制权");
            }
            if ("0".equals(r.s("val"))) {
                st.release(s(s, "id"), uid);
                return video(st, s, uid, 0);
            }
            return video(st, s, uid, 300);
        });
        on("realtime2", "leave", r -> {
            st.release(s(ShopActs.shopOr404(st, r.s("supplier_id")), "id"), r.user());
            return o("cartNum", st.cartCount(r.uid));
        });
        on("realtime2", "enter_realtime_goods", r -> {
            JsonObject g = ShopActs.goodsOr404(st, r.s("goods_id"));
            JsonObject s = st.shops.get(s(g, "shopId"));
            return o("deviceSerial", s(s, "deviceSerial"), "cameraNo", s(s, "cameraNo"), "show_index", String.valueOf(n(g, "presetIndex")),
                    "product_type", "0");
        });
        on("realtime2", "display_stand", r -> {
            for (JsonObject s : st.shops.values()) {
                if (s(s, "deviceSerial").equals(r.s("device_serial"))) {
                    return o("show_index", "1");
                }
            }
            throw new Fail(404, "设备不存在");
        });
        on("realtime2", "get_invitee_authority", r -> {
            String[] mark = r.s("mark").split("_");
            JsonObject s = st.shops.get(mark[0]);
            if (s == null) {
                throw new Fail(404, "邀请已失效");
            }
            String from = mark.length > 1 ? mark[1] : "";
            return o("supplier_id", s(s, "id"), "supplier_name", s(s, "name"), "mark", r.s("mark"), "user_id", from,
                    "user_name", st.user(from) == null ? "" : s(st.user(from), "name"));
        });
    }

    // ------------------------------------------------------------------ the small ones

    static void rest(final Store st) {
        StubServer.Act shopStat = r -> {
            JsonObject s = ShopActs.shopOr404(st, r.s("suppId"));
            s.addProperty("visits", n(s, "visits") + 1);
            if (!r.uid.isEmpty()) {
                setOf(st.footprints, r.uid).add(s(s, "id"));
            }
            return st.shopView(s, r.uid, false);
        };
        for (String a : new String[]{"entershop", "inviteshopping", "shopliveshare", "shopshare"}) {
            on("api_statistics", a, shopStat);
        }
        StubServer.Act goodsStat = r -> {
            JsonObject g = ShopActs.goodsOr404(st, r.s("goodsId"));
            g.addProperty("shares", n(g, "shares") + 1);
            return o("count", n(g, "shares"), "goodsList", new JsonArray());
        };
        on("api_statistics", "goodsshare", goodsStat);
        on("api_statistics", "bxsGoodsShare", goodsStat);

        BxsActs.register(st);

        on("api_agricultural", "index", r -> o("itemType", 0, "banners", ShopActs.banners(st), "shopCategory", new JsonArray(),
                "shopList", ShopActs.shopViews(st, "3", r.uid, true), "hotGoodsList", ShopActs.goodsViews(st, st.goodsOf("3"), r.uid),
                "traceSource", o("list", new JsonArray(), "bg", o("id", n(st.shops.get("3"), "id"), "imgUrl", st.img(s(st.shops.get("3"), "logo"))))));
        on("api_agricultural", "gethotgoodscategory", r -> {
            // the categories of the origin stores' goods, as gethotgoodslist filters them
            List<JsonObject> out = new ArrayList<>();
            List<String> seen = new ArrayList<>();
            for (JsonObject g : st.goodsOf("3")) {
                if (!seen.contains(s(g, "catId"))) {
                    seen.add(s(g, "catId"));
                    String name = ShopActs.catName(st, s(g, "catId"));
                    out.add(o("catId", s(g, "catId"), "cat_id", s(g, "catId"), "catName", name, "cat_name", name, "categoryName", name,
                            "imgUrl", st.img(s(g, "image"))));
                }
            }
            return o("list", out);
        });
        on("api_agricultural", "gethotgoodslist", r -> {
            List<JsonObject> hot = new ArrayList<>();
            for (JsonObject g : st.goodsOf("3")) {
                if (r.s("catId").isEmpty() || s(g, "catId").equals(r.s("catId"))) {
                    hot.add(g);
                }
            }
            hot.sort((a, b) -> n(b, "sales") - n(a, "sales"));
            return page(r, ShopActs.goodsViews(st, hot, r.uid), "list");
        });
        on("api_agricultural", "getshoplistbyfeatureid", r -> page(r, ShopActs.shopViews(st, "3", r.uid, true), "list"));
        on("api_agricultural", "getshoplistbytypeid", r -> page(r, ShopActs.shopViews(st, "3", r.uid, true), "list"));

        on("api_tidings", "abnormalhangup", r -> {
            // a voice call that ended when its creator dropped: listed by gethdpabnormal
            JsonObject shop = ShopActs.shopOr404(st, r.s("supplierId"));
            st.callFaults.add(o("userId", r.user(), "shopId", s(shop, "id"), "deviceSerial", r.s("deviceSerial", s(shop, "deviceSerial")), "time", now()));
            return o("token", "", "visitor_num", "0", "value", r.s("deviceSerial"));
        });
        on("api_tidings", "realtimemessagenotify", r -> o("token", "", "visitor_num", "0", "value", r.s("code")));
        on("api_tidings", "changearea", r -> o("count", 0, "goodsList", new JsonArray()));

        on("api_maestro", "morderlist", r -> {
            String uid = r.user();
            List<JsonObject> out = new ArrayList<>();
            for (int i = st.appointments.size() - 1; i >= 0; i--) {
                JsonObject a = st.appointments.get(i);
                if (s(a, "user_id").equals(uid) && s(a, "status").equals(r.s("status"))) {
                    out.add(a);
                }
            }
            return page(r, out, "list");
        });
        on("api_maestro", "mordercancel", r -> {
            String uid = r.user();
            for (JsonObject a : st.appointments) {
                if (s(a, "id").equals(r.s("id")) && s(a, "user_id").equals(uid)) {
                    if (!"0".equals(s(a, "status"))) {
                        throw new Fail(400, "该预约单不能取消");
                    }
                    a.addProperty("status", "1");
                    a.addProperty("cancel_time", now());
                    return o("list", new JsonArray(), "end", true);
                }
            }
            throw new Fail(404, "预约单不存在");
        });
        on("api_maestro", "morderpay", r -> {
            JsonObject a = appointment(st, r.user(), r.s("id"));
            String payment = "1".equals(r.s("paycode")) ? "alipay" : "weixin";
            double due = d(a, "prepay_money");
            if ("sups".equals(r.s("paycode")) || "surplus".equals(r.s("paycode")) || "balance".equals(r.s("paycode"))) {
                JsonObject u = st.user(r.uid);
                if (d(u, "money") < due) {
                    throw new Fail(400, "余额不足");
                }
                u.addProperty("money", money(d(u, "money") - due));
                a.addProperty("prepay_time", now());
                payment = "sups";
                due = 0;
            } else {
                a.addProperty("pay_id", r.s("paycode"));
            }
            return o("orderId", Integer.parseInt(s(a, "id")), "orderSn", s(a, "sn"), "parentId", "0", "payment", payment,
                    "totalAmount", due, "isPin", false, "pin", false, "productName", s(a, "goods_name"), "remark", "");
        });

        on("api_invitefriends", "invitefriends", r -> {
            JsonObject u = st.user(r.user());
            List<JsonObject> invited = new ArrayList<>();
            for (JsonObject x : st.users.values()) {
                if (s(x, "parentId").equals(r.uid)) {
                    invited.add(o("user_name", s(x, "name"), "headimg", st.img(s(x, "headimg")), "reg_time", ""));
                }
            }
            JsonObject parent = st.user(s(u, "parentId"));
            return o("shopLogo", "", "shopName", "", "isStorePush", false, "welfareMoney", "5", "welfareZB", "10", "ruleDescription", "邀请好友注册得奖励",
                    "codeUrl", StubServer.baseUrl() + "/invite/" + s(u, "promoCode"), "invitationRecord", invited,
                    "shareInfo", st.share("邀请你一起逛店", "邀请好友注册得奖励", st.img("invite.png")),
                    "promotionShareInfo", st.share("邀请你一起逛店", "邀请好友注册得奖励", st.img("invite.png")),
                    "parentUserInfo", parent == null ? null : o("user_name", s(parent, "name"), "headimg", st.img(s(parent, "headimg"))));
        });
        on("api_invitefriends", "leaveshopping", r -> {
            st.release(r.s("suppId"), r.user());
            return o("end", true, "list", new JsonArray());
        });
        on("api_invitefriends", "moveauthor", r -> {
            String uid = r.user();
            String shop = r.s("suppId");
            if (!uid.equals(st.controller.get(shop)) || st.user(r.s("friendId")) == null) {
                throw new Fail(400, "您当前没有镜头控制权");
            }
            st.queue(shop).remove(r.s("friendId"));
            st.queue(shop).addFirst(r.s("friendId"));
            st.release(shop, uid);
            return o("end", true, "list", new JsonArray());
        });

        on("api_alliance", "getalliancelist", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : st.alliancesOf(r.s("suppId"))) {
                List<JsonObject> shops = new ArrayList<>();
                for (JsonElement e : a.getAsJsonArray("shopIds")) {
                    if (st.shops.containsKey(e.getAsString())) {
                        shops.add(st.shopView(st.shops.get(e.getAsString()), r.uid, false));
                    }
                }
                out.add(o("allianceName", s(a, "name"), "allianceContent", s(a, "content"), "allianceStartTime", s(a, "startTime"),
                        "shopList", shops));
            }
            return o("list", out);
        });
        on("api_organization", "getSidiarytActivity", r -> {
            // the shops of a complex (seed "organizations", by the complex's own shop id)
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject org : st.objs("organizations")) {
                if (s(org, "id").equals(r.s("organizationId"))) {
                    for (JsonElement e : org.getAsJsonArray("shopIds")) {
                        if (st.shops.containsKey(e.getAsString())) {
                            out.add(st.shopView(st.shops.get(e.getAsString()), r.uid, false));
                        }
                    }
                }
            }
            return page(r, out, "list");
        });
        on("api_device", "getabnormaldevicelist", r -> {
            // the store cameras found offline (seed "deviceFaults"), newest first
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : st.objs("deviceFaults")) {
                JsonObject shop = st.shops.get(s(f, "shopId"));
                out.add(0, o("supplier_id", s(shop, "id"), "supplier_name", s(shop, "name"), "deviceSerial", s(shop, "deviceSerial"),
                        "live_type", n(f, "liveType"), "exceptionTime", date(st.started - n(f, "hoursAgo") * 3600L), "mobile", s(shop, "phone")));
            }
            return page(r, out, "list");
        });
        on("api_device", "getrtmpurl", r -> {
            for (JsonObject s : st.shops.values()) {
                if (s(s, "deviceSerial").equals(r.s("serial"))) {
                    return o("RTMPVideoUrl", st.video(s));
                }
            }
            throw new Fail(404, "设备不存在");
        });

        on("api_supplier_member", "getmemberlevellist", r -> Members.levels(st, r));
        on("api_supplier_member", "getmemsupplist", r -> Members.myShops(st, r));
        on("api_supplier_member", "getpartnersupplist", r -> Members.partnerShops(st, r));
        on("api_supplier_member", "getpartnerfeelist", r -> Commission.feeList(st, r, "partnerFee"));
        on("api_supplier_member", "getpartnerfeeinfo", r -> Commission.partnerFeeInfo(st, r.user()));
        on("api_supplier_member", "rechargeshoplist", r -> Members.myShops(st, r));
        on("api_supplier_member", "getpartnermemlist", r -> Members.partnerMembers(st, r));
        on("api_supplier_member", "getpartnermemordergoodslist", r -> Members.memberGoods(st, r));
        on("api_supplier_member", "invitememberbypartner", r -> Members.invite(st, r));
        on("api_supplier_member", "setmembrlevel", r -> Members.setLevel(st, r));
        on("api_supplier_member", "bindmemberbypartners", r -> Members.bindByPartner(st, r));
        on("api_supplier_member", "setmemberusermark", r -> Members.setMark(st, r));
    }
}

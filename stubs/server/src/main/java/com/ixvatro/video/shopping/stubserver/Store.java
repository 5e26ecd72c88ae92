/*
 * Stand-in for the backend's database: the in-memory data of the backend stand-in (stubs/server),
 * seeded from stubserver/seed.json, and the views that turn a record into the JSON the app's
 * entities read. A view carries the names every entity of that kind reads (Gson ignores the rest).
 */
package com.ixvatro.video.shopping.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import static com.ixvatro.video.shopping.stubserver.StubServer.o;
import static com.ixvatro.video.shopping.stubserver.StubServer.put;

public class Store {

    final JsonObject seed;
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, JsonObject> shops = new LinkedHashMap<>();
    final Map<String, JsonObject> goods = new LinkedHashMap<>();
    final Map<String, JsonObject> coupons = new LinkedHashMap<>();

    /** mobile -> the code "sent" to it; token -> user; user -> its current token. */
    final Map<String, String> codes = new HashMap<>();

    /** The code last "sent" to this mobile (what the server's log prints), for tests. */
    public synchronized String codeSentTo(String mobile) {
        return codes.get(mobile);
    }

    /** Adds money to the balance of the user with this mobile (a top-up made outside the app), for tests. */
    public synchronized void credit(String mobile, double amount) {
        JsonObject u = userByMobile(mobile);
        u.addProperty("money", money(d(u, "money") + amount));
    }
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> userToken = new HashMap<>();

    /** Per user: cart lines, addresses, followed shops and goods, claimed coupons, pay-user infos. */
    final Map<String, List<JsonObject>> carts = new HashMap<>();
    final Map<String, List<JsonObject>> addresses = new HashMap<>();
    final Map<String, Set<String>> followShops = new HashMap<>();
    final Map<String, Set<String>> followGoods = new HashMap<>();
    final Map<String, Set<String>> claimed = new HashMap<>();
    final Map<String, List<JsonObject>> payUsers = new HashMap<>();
    final Map<String, Set<String>> footprints = new HashMap<>();

    final List<JsonObject> orders = new ArrayList<>();
    final List<JsonObject> refunds = new ArrayList<>();
    final Map<String, JsonObject> umsPayments = new LinkedHashMap<>();
    final List<JsonObject> goodsComments = new ArrayList<>();
    final List<JsonObject> shopComments = new ArrayList<>();

    final List<JsonObject> posts = new ArrayList<>();
    final List<JsonObject> postComments = new ArrayList<>();
    final Map<String, Set<String>> postLikes = new HashMap<>();
    final Map<String, Set<String>> postCollects = new HashMap<>();
    final List<JsonObject> messages = new ArrayList<>();
    /** Booked visits (预约): status 0 booked, 1 cancelled, 2 in making, 3 done. */
    final List<JsonObject> appointments = new ArrayList<>();
    final Map<String, Set<String>> readMessages = new HashMap<>();
    final List<JsonObject> beanLog = new ArrayList<>();
    final List<JsonObject> draws = new ArrayList<>();
    /** Withdrawal requests as decrypted from accountapply. */
    final List<JsonObject> withdrawals = new ArrayList<>();
    /** Money (zhibei) earned outside orders, as task rewards. */
    final List<JsonObject> moneyLog = new ArrayList<>();
    /** The camera game's plays (savegameptz): userId, shopId, gameId, pan, tilt, zoom, score, time. */
    final List<JsonObject> gameScores = new ArrayList<>();
    /** Voice calls that ended abnormally (abnormalhangup): userId, shopId, deviceSerial, time. */
    final List<JsonObject> callFaults = new ArrayList<>();
    /** Reports on lives (complaintcommit): userId, deviceSerial, catId, reason, content, time. */
    final List<JsonObject> complaints = new ArrayList<>();
    /** Live draws (LiveSocket): liveId, lottery name, level and number, the room's users, opened, winners, round. */
    final List<JsonObject> liveDraws = new ArrayList<>();
    /** Treasure sale joins (BxsActs): actId, userId, fatherId (the sharer, or ""), time. */
    final List<JsonObject> bxsJoins = new ArrayList<>();

    /** The withdrawal requests of the user with this mobile, oldest first, for tests. */
    public synchronized List<JsonObject> withdrawalsOf(String mobile) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject u = userByMobile(mobile);
        for (JsonObject w : withdrawals) {
            if (u != null && s(w, "userId").equals(s(u, "id"))) {
                out.add(w.deepCopy());
            }
        }
        return out;
    }
    final Map<String, JsonObject> teams = new LinkedHashMap<>();
    final Map<String, Set<String>> shopSupports = new HashMap<>();
    final Map<String, Set<String>> friends = new HashMap<>();

    /** Store camera control: who holds it per shop, and who waits, in order. */
    final Map<String, String> controller = new HashMap<>();
    final Map<String, Deque<String>> queues = new HashMap<>();
    /** Live rooms: praise counts and who watches. */
    final Map<String, Integer> praise = new HashMap<>();
    /** Device serials whose live room a shop keeper created and has not closed. */
    final Set<String> liveRooms = new LinkedHashSet<>();
    final Map<String, byte[]> uploads = new LinkedHashMap<>();
    /** Shop members (Members): shop, member, the partner who brought them in, level, mark, card balance; seeded on first use. */
    List<JsonObject> members;

    final Random random = new Random(7);
    LiveSocket socket;
    private int nextId = 1000;

    Store() {
        InputStream in = Store.class.getResourceAsStream("/stubserver/seed.json");
        if (in == null) {
            throw new IllegalStateException("stubserver/seed.json is not on the class path");
        }
        seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        index("users", users);
        index("shops", shops);
        index("goods", goods);
        index("coupons", coupons);
        for (JsonObject p : objs("posts")) {
            posts.add(put(p.deepCopy(), "time", now() - 86400));
        }
        for (JsonObject m : objs("messages")) {
            messages.add(put(m.deepCopy(), "time", now() - 3600));
        }
        for (JsonObject t : objs("partnerTasks")) {
            t.add("teams", new JsonArray());
        }
    }

    private void index(String name, Map<String, JsonObject> into) {
        for (JsonObject x : objs(name)) {
            into.put(s(x, "id"), x);
        }
    }

    List<JsonObject> objs(String name) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e = seed.get(name);
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                out.add(x.getAsJsonObject());
            }
        }
        return out;
    }

    /** The running seckill session (the one timeslot answers) ends an hour after the server starts. */
    final long seckillEnd = now() + 3600;

    /** When the server started: the seed's day counts (treasure sales) start from it. */
    final long started = now();

    /** The seckill entry of a goods item, or null when it is not on seckill. */
    public JsonObject seckill(String goodsId) {
        for (JsonObject k : objs("seckill")) {
            if (s(k, "goodsId").equals(goodsId)) {
                return k;
            }
        }
        return null;
    }

    /** A seckill entry's stock, sold count and seconds left, as SecKillInfoBean/SeckillProductInfoBean read them. */
    JsonObject seckillInfo(JsonObject k) {
        return o("init_goods_num", String.valueOf(n(k, "stock")), "sale_num", String.valueOf(n(k, "sold")),
                "remainingTime", Math.max(0, seckillEnd - now()));
    }

    synchronized String newId() {
        return String.valueOf(++nextId);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String date(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(seconds * 1000));
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double d(JsonObject o, String k) {
        try {
            return Double.parseDouble(s(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int n(JsonObject o, String k) {
        return (int) Math.round(d(o, k));
    }

    static boolean b(JsonObject o, String k) {
        return "true".equals(s(o, k)) || "1".equals(s(o, k));
    }

    static double money(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String fmt(double v) {
        return String.format("%.2f", v);
    }

    String img(String name) {
        return name == null || name.isEmpty() ? "" : name.startsWith("http") ? name : StubServer.baseUrl() + "/img/" + name;
    }

    static <K, V> Set<V> setOf(Map<K, Set<V>> m, K k) {
        Set<V> s = m.get(k);
        if (s == null) {
            s = new LinkedHashSet<>();
            m.put(k, s);
        }
        return s;
    }

    static <K, V> List<V> listOf(Map<K, List<V>> m, K k) {
        List<V> l = m.get(k);
        if (l == null) {
            l = new ArrayList<>();
            m.put(k, l);
        }
        return l;
    }

    // ------------------------------------------------------------------ users and login

    JsonObject user(String id) {
        return id == null ? null : users.get(id);
    }

    JsonObject userByMobile(String mobile) {
        for (JsonObject u : users.values()) {
            if (s(u, "mobile").equals(mobile)) {
                return u;
            }
        }
        return null;
    }

    String tokenOwner(String token) {
        return tokens.get(token);
    }

    /** A fresh token for the user; the one it had before stops working (2007). */
    String issueToken(String uid) {
        String old = userToken.remove(uid);
        if (old != null) {
            tokens.remove(old);
        }
        String t = StubServer.md5(uid + ":" + System.nanoTime() + ":" + random.nextInt());
        tokens.put(t, uid);
        userToken.put(uid, t);
        return t;
    }

    JsonObject newUser(String mobile) {
        String id = newId();
        JsonObject u = o("id", id, "mobile", mobile, "name", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)),
                "headimg", "", "sex", "0", "age", "", "money", 0.0, "zhibi", 0, "beans", 0, "payPassword", "",
                "rank", "普通会员", "promoCode", id, "supplierId", "");
        users.put(id, u);
        return u;
    }

    /** LoginResult: every name its getters read, plus the token issued at login. */
    JsonObject userView(JsonObject u) {
        String mobile = s(u, "mobile");
        String masked = mobile.length() >= 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile;
        boolean supplier = !s(u, "supplierId").isEmpty();
        // the shops the user is a member of, as the member-shop and stored-value-card lists show them
        int memberOf = 0;
        for (JsonObject m : Members.all(this)) {
            memberOf += s(m, "userId").equals(s(u, "id")) && shops.containsKey(s(m, "shopId")) ? 1 : 0;
        }
        return o("user_id", s(u, "id"), "userId", s(u, "id"), "user_name", s(u, "name"), "userName", s(u, "name"),
                "nickname", s(u, "name"), "mobile_phone", mobile, "mobile", mobile, "formatMobilePhone", masked,
                "headimg", img(s(u, "headimg")), "headImg", img(s(u, "headimg")), "headimgurl", img(s(u, "headimg")),
                "sex", s(u, "sex"), "age", s(u, "age"), "birthday", "", "email", "",
                "user_money", fmt(d(u, "money")), "surplus", fmt(d(u, "money")), "totalSurplus", fmt(d(u, "money")),
                "frozen_money", "0.00", "withdraw_amount", "0.00", "todayApplyMoney", "0.00", "todayUseable", fmt(d(u, "money")),
                "zhibi", String.valueOf(n(u, "zhibi")), "userBeansNum", String.valueOf(n(u, "beans")), "pay_points", "0",
                "rank_points", "0", "user_rank", "1", "rank_name", s(u, "rank"), "promo_code", s(u, "promoCode"),
                "is_promoter", Commission.hasChildren(this, s(u, "id")) ? "1" : "0", "is_special", "0",
                "is_surplus_open", u.has("surplusOpen") ? s(u, "surplusOpen") : s(u, "payPassword").isEmpty() ? "0" : "1",
                "surplus_password", !s(u, "payPassword").isEmpty(), "salt", "", "question", "", "answer", "",
                "add_time", "", "reg_time", "", "last_login", "", "last_time", "", "last_ip", "127.0.0.1", "visit_count", "1",
                "address_id", defaultAddressId(s(u, "id")), "aite_id", "", "registration_id", "", "wx_unionid", "",
                "goods_number", "0", "footprintNum", String.valueOf(setOf(footprints, s(u, "id")).size()),
                "supplier", supplier, "isSupplier", supplier, "supplier_id", s(u, "supplierId"),
                "shopLogo", supplier ? img(s(shops.get(s(u, "supplierId")), "logo")) : "",
                "has_improve_data", Gifts.hasImproveData(u) ? "1" : "0", "has_infomation_gift", u.has("improveGiftTime") ? "1" : "0",
                "has_complete_task", Gifts.hasCompleteTask(this, s(u, "id")), "isHas_complete_task", Gifts.hasCompleteTask(this, s(u, "id")),
                "showCommission", supplier || !Commission.childOrders(this, s(u, "id")).isEmpty(),
                "isShowCommission", supplier || !Commission.childOrders(this, s(u, "id")).isEmpty(),
                "logonToken", userToken.get(s(u, "id")), "token", userToken.get(s(u, "id")),
                "partnerList", new JsonArray(), "partnerOneList", new JsonArray(), "partnerTwoList", new JsonArray(),
                "partnerThreeList", new JsonArray(), "partnerFourList", new JsonArray(), "partnerFiveList", new JsonArray(),
                "rankType", "1", "rankName", s(u, "rank"), "formated_user_money", "¥" + fmt(d(u, "money")),
                "unused", String.valueOf(couponsIn(s(u, "id"), 0).size()), "memeberSupplierNum", String.valueOf(memberOf),
                "partnerSupplierNum", String.valueOf(Members.shopsOfPartner(this, s(u, "id")).size()),
                "uploadLivegoods", supplier ? "1" : "0", "vip_status", 0, "surplus_day", "0", "rechargeRecordNum", String.valueOf(memberOf),
                "userRankDetailUrl", StubServer.baseUrl() + "/webpage/userrank.html",
                "partnertasksQualification", !objs("partnerTasks").isEmpty(), "platformActivities", platformActivities());
    }

    /** The platform's activities on the "my" page banner: param 101 welfare, 102 team challenge, 103 a web page. */
    List<JsonObject> platformActivities() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : objs("platformActivities")) {
            out.add(o("param", s(a, "param"), "picUrl", img(s(a, "image")), "title", s(a, "title")));
        }
        return out;
    }

    /** The coupons a user has used on an order (commitorder takes them out of claimed). */
    final Map<String, Set<String>> usedCoupons = new HashMap<>();
    /** Claimed coupons are valid from the time the data was seeded. */
    final long couponStart = now();

    /** A kept coupon's end of validity: the end of its useDate. */
    static long couponEnd(JsonObject c) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(s(c, "useDate")).getTime() / 1000 + 86399;
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    /** A user's kept coupons in one state (0 unused, 1 used, 2 expired), as bonuslist's tabs list them. */
    List<JsonObject> couponsIn(String uid, int state) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : setOf(state == 1 ? usedCoupons : claimed, uid)) {
            JsonObject c = coupons.get(id);
            if (c != null && (state == 1 || (couponEnd(c) < now()) == (state == 2))) {
                out.add(c);
            }
        }
        return out;
    }

    // ------------------------------------------------------------------ shops and goods

    boolean followsShop(String uid, String shopId) {
        return uid != null && setOf(followShops, uid).contains(shopId);
    }

    int followers(String shopId) {
        int c = 0;
        for (Set<String> s : followShops.values()) {
            if (s.contains(shopId)) {
                c++;
            }
        }
        return c;
    }

    List<JsonObject> goodsOf(String shopId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : goods.values()) {
            if (shopId == null || shopId.isEmpty() || s(g, "shopId").equals(shopId)) {
                out.add(g);
            }
        }
        return out;
    }

    boolean hasTag(JsonObject x, String tagId) {
        JsonElement t = x.get("tagIds");
        if (tagId == null || tagId.isEmpty() || "0".equals(tagId)) {
            return true;
        }
        if (t != null && t.isJsonArray()) {
            for (JsonElement e : t.getAsJsonArray()) {
                if (e.getAsString().equals(tagId)) {
                    return true;
                }
            }
        }
        return false;
    }

    String video(JsonObject shop) {
        return StubServer.baseUrl() + "/live/" + s(shop, "deviceSerial") + ".m3u8";
    }

    JsonObject share(String title, String text, String pic) {
        return o("shareTitle", title, "title", title, "content", text, "url", StubServer.baseUrl() + "/share", "picture", pic,
                "callBackUrl", "", "isShow", true, "show", true);
    }

    /** A shop as the many shop entities read it (HeartShopListBean, HomeShopListBean, ShopLiveResult, ...). */
    JsonObject shopView(JsonObject s, String uid, boolean withGoods) {
        String id = s(s, "id");
        long day = now() - now() % 86400;
        JsonArray marks = new JsonArray();
        for (JsonObject t : objs("shopTags")) {
            if (hasTag(s, s(t, "id"))) {
                marks.add(s(t, "name"));
            }
        }
        List<JsonObject> gl = new ArrayList<>();
        if (withGoods) {
            for (JsonObject g : goodsOf(id)) {
                gl.add(goodsView(g, uid));
            }
        }
        JsonObject best = null;
        for (JsonObject c : coupons.values()) {
            if (s(c, "shopId").equals(id) && (best == null || d(c, "money") > d(best, "money"))) {
                best = c;
            }
        }
        boolean hasCoupon = best != null;
        JsonObject v = o("shopId", id, "suppId", id, "supplier_id", id, "shopName", s(s, "name"), "supplier_name", s(s, "name"),
                "shopLogo", img(s(s, "logo")), "shoplogo", img(s(s, "logo")), "shopDesc", s(s, "desc"), "skin", s(s, "skin"),
                "address", s(s, "address"), "shopAddress", s(s, "address"), "latitude", s(s, "lat"), "longitude", s(s, "lng"),
                "deviceSerial", s(s, "deviceSerial"), "cameraNo", s(s, "cameraNo"), "defaultImage", img(s(s, "logo")),
                "activePhoto", img(s(s, "logo")), "defaultVideoImage", img(s(s, "logo")), "defaultLiveCover", img(s(s, "logo")),
                "RTMPVideoUrl", video(s), "HIKVideoUrl", video(s), "LiveVideoUrl", video(s), "HDVideoUrl", video(s),
                "playUrl", video(s), "panoramaUrl", "", "supplierVideo", "",
                "follow", followsShop(uid, id), "followCount", followers(id), "productCount", goodsOf(id).size(),
                "goodsCount", goodsOf(id).size(), "status", true, "state", true, "isWorking", true, "isOpening", true,
                "workingTime", s(s, "workingTime"), "shopOpeningTime", day + 3600, "shopClosingTime", day + 13 * 3600,
                "videoShoppingPauseTime", "", "videoShoppingStartTime", "", "desScore", "5.0", "serviceScore", "5.0",
                "expressScore", "5.0", "supportStatus", setOf(shopSupports, id).contains(uid) ? "1" : "0",
                "supportNum", String.valueOf(setOf(shopSupports, id).size()), "commentNum", String.valueOf(commentsOfShop(id).size()),
                "sharedNum", "0", "shopMark", marks, "isSynthese", false, "isAgricultural", false, "hasAlliance", !alliancesOf(id).isEmpty(),
                "isHdpLiving", !MoreActs.lives(this, id, "1").isEmpty(), "isMaestroShop", b(s, "maestro"), "isCrossBorder", false, "isCanSale", true,
                "hasCounpon", hasCoupon, "existCustomGoods", !kindOf(id, "custom").isEmpty(), "hasShopActive", false, "isPlaySupplierVideo", false,
                "isStandardVideo", false, "isVideo", "1", "servicePhone", s(s, "phone"),
                "shopShareInfo", share(s(s, "name"), s(s, "desc"), img(s(s, "logo"))),
                "inviteShoppingShareInfo", put(share(s(s, "name"), s(s, "desc"), img(s(s, "logo"))),
                        "callBackUrl", StubServer.baseUrl() + "/share/callback?suppId=" + id),
                "bestCoupon", best == null ? null : o("couponId", s(best, "id"), "couponName", s(best, "name"), "aliasName", s(best, "name"),
                        "money", d(best, "money"), "minOrderAmount", d(best, "minAmount"), "min_amount", d(best, "minAmount"),
                        "couponType", s(best, "type"), "couponDesc", s(best, "desc"), "description", s(best, "desc"), "remarks", s(best, "desc"),
                        "useDate", s(best, "useDate"), "isReceived", uid != null && setOf(claimed, uid).contains(s(best, "id")),
                        "preferential", 1, "isFissionRegisteredGift", "0", "isRebatePlatform", "0", "isSouceSupplier", "0"),
                "leaveMessageList", new JsonArray(), "syntheseShopList", new JsonArray());
        if (withGoods) {
            v.add("goodsList", StubServer.toJson(gl));
        }
        return v;
    }

    /** The goods of a shop (any shop for "") that carry a kind flag of the seed: "custom" (made to order), "maestro" (art works). */
    List<JsonObject> kindOf(String shopId, String kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : goodsOf(shopId)) {
            if (b(g, kind)) {
                out.add(g);
            }
        }
        return out;
    }

    /** The alliances (seed "alliances") a shop is in. */
    List<JsonObject> alliancesOf(String shopId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : objs("alliances")) {
            for (JsonElement e : a.getAsJsonArray("shopIds")) {
                if (e.getAsString().equals(shopId)) {
                    out.add(a);
                }
            }
        }
        return out;
    }

    /** The group purchase (seed "groupPurchases") of a goods item, or null. */
    JsonObject groupPurchase(String goodsId) {
        for (JsonObject p : objs("groupPurchases")) {
            if (s(p, "goodsId").equals(goodsId)) {
                return p;
            }
        }
        return null;
    }

    /** A share of a shop started (its invite share info's callBackUrl was called): the shop's share count. */
    synchronized JsonObject shareStarted(String shopId) {
        JsonObject s = shops.get(shopId);
        if (s == null) {
            return null;
        }
        s.addProperty("shares", n(s, "shares") + 1);
        return o("sharedNum", n(s, "shares"));
    }

    JsonObject shopBrief(String shopId) {
        JsonObject s = shops.get(shopId);
        return o("shopId", shopId, "shopName", s(s, "name"), "shopLogo", img(s(s, "logo")), "isCrossBorder", false,
                "crossBorder", false, "isCanSale", true, "state", true, "deviceSerial", s(s, "deviceSerial"));
    }

    /** A goods item as the list entities read it (GoodsBqList, HeartShopListsBean, SearchGoodsListBean, ...). */
    JsonObject goodsView(JsonObject g, String uid) {
        String id = s(g, "id");
        boolean saved = uid != null && setOf(followGoods, uid).contains(id);
        return o("productId", id, "goodsId", id, "goods_id", id, "productName", s(g, "name"), "goods_name", s(g, "name"),
                "ProductName", s(g, "name"), "productShortName", s(g, "name"), "productDes", s(g, "brief"),
                "productImage", img(s(g, "image")), "productAppThumb", img(s(g, "image")), "goods_thumb", img(s(g, "image")),
                "goods_img", img(s(g, "image")), "thumb", img(s(g, "image")), "image", img(s(g, "image")),
                "salePrice", d(g, "price"), "price", d(g, "marketPrice"), "shop_price", d(g, "price"),
                "market_price", d(g, "marketPrice"), "secKillPrice", d(g, "price"), "displayPromoFee", 0.0,
                "ZBDeductionPrice", 0.0, "shopId", s(g, "shopId"), "suppId", s(g, "shopId"), "type", n(g, "type"),
                "watermarkImg", "", "isPreset", true, "presetIndex", n(g, "presetIndex"), "productState", "1",
                "productCollection", saved, "stock", n(g, "stock"), "goods_number", n(g, "stock"),
                "salesCount", String.valueOf(n(g, "sales")), "defaultAttrName", defaultAttr(g),
                "picWidth", 400, "picHeight", 400, "isCustomGoods", b(g, "custom"), "customGoods", b(g, "custom"), "isCanSale", n(g, "stock") > 0,
                "catId", s(g, "catId"), "memberLevelName", "", "staffRemainingDays", 0,
                "shop", shopBrief(s(g, "shopId")));
    }

    String defaultAttr(JsonObject g) {
        StringBuilder sb = new StringBuilder();
        for (JsonElement sp : g.getAsJsonArray("specs")) {
            JsonArray vals = sp.getAsJsonObject().getAsJsonArray("values");
            if (vals.size() > 0) {
                sb.append(sb.length() > 0 ? " " : "").append(s(vals.get(0).getAsJsonObject(), "label"));
            }
        }
        return sb.toString();
    }

    /** Spec value ids chosen (any separator) -> {ids, text, extra price}; no choice takes each first value. */
    JsonObject spec(JsonObject g, String chosen) {
        Set<String> ids = new LinkedHashSet<>();
        for (String p : chosen == null ? new String[0] : chosen.replaceAll("[\\[\\]\"]", "").split("[,|_ ]+")) {
            if (!p.isEmpty()) {
                ids.add(p);
            }
        }
        StringBuilder text = new StringBuilder();
        List<String> used = new ArrayList<>();
        double extra = 0;
        for (JsonElement sp : g.getAsJsonArray("specs")) {
            JsonObject spec = sp.getAsJsonObject();
            JsonObject pick = null;
            for (JsonElement v : spec.getAsJsonArray("values")) {
                if (ids.contains(s(v.getAsJsonObject(), "id"))) {
                    pick = v.getAsJsonObject();
                }
            }
            if (pick == null && spec.getAsJsonArray("values").size() > 0) {
                pick = spec.getAsJsonArray("values").get(0).getAsJsonObject();
            }
            if (pick != null) {
                used.add(s(pick, "id"));
                extra += d(pick, "price");
                text.append(text.length() > 0 ? " " : "").append(s(spec, "name")).append(":").append(s(pick, "label"));
            }
        }
        return o("ids", String.join(",", used), "text", text.toString(), "price", money(d(g, "price") + extra));
    }

    // ------------------------------------------------------------------ cart

    List<JsonObject> cart(String uid) {
        return listOf(carts, uid);
    }

    /** Adds number of the goods with that spec to the cart; the same goods and spec adds up on one line. */
    JsonObject addToCart(String uid, JsonObject g, String specIds, int number) throws StubServer.Fail {
        JsonObject sp = spec(g, specIds);
        for (JsonObject line : cart(uid)) {
            if (s(line, "goodsId").equals(s(g, "id")) && s(line, "spec").equals(s(sp, "ids"))) {
                int total = n(line, "number") + number;
                if (total > n(g, "stock")) {
                    throw new StubServer.Fail(301, "库存不足", o("info", n(g, "stock") - n(line, "number")));
                }
                line.addProperty("number", total);
                return line;
            }
        }
        if (number > n(g, "stock")) {
            throw new StubServer.Fail(301, "库存不足");
        }
        JsonObject line = o("recId", newId(), "goodsId", s(g, "id"), "shopId", s(g, "shopId"), "spec", s(sp, "ids"),
                "specText", s(sp, "text"), "price", d(sp, "price"), "number", number, "selected", true);
        cart(uid).add(line);
        return line;
    }

    JsonObject cartLineView(JsonObject line) {
        JsonObject g = goods.get(s(line, "goodsId"));
        JsonObject v = goodsView(g, null);
        return put(v, "recId", s(line, "recId"), "count", n(line, "number"), "number", n(line, "number"),
                "goods_number", n(line, "number"), "salePrice", d(line, "price"), "salePriceOne", 0,
                "specAttr", s(line, "specText"), "goods_attr", s(line, "specText"), "isCheck", b(line, "selected"),
                "check", b(line, "selected"), "isCanSale", true, "canSale", true, "state", "1",
                "isSupportSevenDaysWithoutReason", "1", "isSupportSevenDaysWithoutReas", "1", "productType", "0",
                "beansNum", 0, "beansPayMethod", "", "parentId", "0", "isReal", true, "isPackage", false, "isFitting", false,
                "stockErrMsg", "", "weight", s(g, "weight"));
    }

    /** ShoppingCartResult: lines grouped by shop, and the totals of the selected lines. */
    JsonObject cartView(String uid, String onlyShop) {
        return cartView(uid, onlyShop, null);
    }

    /**
     * As above, listing only the lines of onlyRecs when it is not null (the cart screen puts the lines of
     * an update or a selection back in place of the ones it changed); the totals still cover the whole cart.
     */
    JsonObject cartView(String uid, String onlyShop, List<String> onlyRecs) {
        Map<String, List<JsonObject>> byShop = new LinkedHashMap<>();
        double amount = 0;
        int count = 0;
        for (JsonObject line : cart(uid)) {
            if (onlyShop != null && !onlyShop.isEmpty() && !"0".equals(onlyShop) && !s(line, "shopId").equals(onlyShop)) {
                continue;
            }
            if (onlyRecs == null || onlyRecs.contains(s(line, "recId"))) {
                listOf(byShop, s(line, "shopId")).add(cartLineView(line));
            }
            if (b(line, "selected")) {
                amount += d(line, "price") * n(line, "number");
                count += n(line, "number");
            }
        }
        JsonArray groups = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> e : byShop.entrySet()) {
            boolean all = true;
            double shopAmount = 0;
            for (JsonObject line : cart(uid)) {
                if (s(line, "shopId").equals(e.getKey())) {
                    all &= b(line, "selected");
                    shopAmount += b(line, "selected") ? d(line, "price") * n(line, "number") : 0;
                }
            }
            JsonObject shop = put(shopBrief(e.getKey()), "state", all, "total",
                    o("orderAmount", money(shopAmount), "orderAmountFormat", fmt(shopAmount), "beans_num", 0, "ZBAmountTotal", 0, "ZBUseableMaxDiscoun", 0));
            groups.add(o("ShoppingCartShop", shop, "shoppingCartShop", shop, "productList", e.getValue(), "isBtnStatus", true));
        }
        return o("cartList", groups, "total", o("goods_amount", fmt(amount), "goods_number", count,
                "goods_amount_total", fmt(amount), "goods_price", fmt(amount)), "cartNum", cartCount(uid), "info", 0);
    }

    int cartCount(String uid) {
        int c = 0;
        for (JsonObject line : cart(uid)) {
            c += n(line, "number");
        }
        return c;
    }

    // ------------------------------------------------------------------ addresses

    String defaultAddressId(String uid) {
        for (JsonObject a : listOf(addresses, uid)) {
            if (b(a, "isDefault")) {
                return s(a, "id");
            }
        }
        return "";
    }

    JsonObject address(String uid, String id) {
        for (JsonObject a : listOf(addresses, uid)) {
            if (s(a, "id").equals(id)) {
                return a;
            }
        }
        return null;
    }

    String regionName(String id) {
        for (JsonObject p : objs("regions")) {
            if (s(p, "id").equals(id)) {
                return s(p, "name");
            }
            for (JsonElement c : p.getAsJsonArray("citys")) {
                if (s(c.getAsJsonObject(), "id").equals(id)) {
                    return s(c.getAsJsonObject(), "name");
                }
                for (JsonElement d : c.getAsJsonObject().getAsJsonArray("districts")) {
                    if (s(d.getAsJsonObject(), "id").equals(id)) {
                        return s(d.getAsJsonObject(), "name");
                    }
                }
            }
        }
        return "";
    }

    /** AddressResult / Consignee: every name the address entities read. */
    JsonObject addressView(JsonObject a) {
        if (a == null) {
            return o("address_id", "", "consignee", "", "mobile", "", "address", "", "provinceName", "", "cityName", "", "districtName", "");
        }
        return o("address_id", s(a, "id"), "addressId", s(a, "id"), "consignee", s(a, "consignee"), "mobile", s(a, "mobile"),
                "address", s(a, "address"), "province", s(a, "province"), "city", s(a, "city"), "district", s(a, "district"),
                "provinceName", regionName(s(a, "province")), "cityName", regionName(s(a, "city")),
                "districtName", regionName(s(a, "district")), "default_address", b(a, "isDefault"),
                "isDefault_address", b(a, "isDefault"), "isDefaultAddress", b(a, "isDefault") ? "1" : "0",
                "cross_border_name", s(a, "crossBorderName"), "cross_border_id_card", s(a, "crossBorderIdCard"),
                "payUserIdCard", s(a, "crossBorderIdCard"));
    }

    // ------------------------------------------------------------------ orders

    JsonObject order(String uid, String orderId) {
        for (JsonObject o : orders) {
            if (s(o, "userId").equals(uid) && (s(o, "id").equals(orderId) || s(o, "orderSn").equals(orderId))) {
                return o;
            }
        }
        return null;
    }

    static String stateText(int state) {
        switch (state) {
            case 100:
                return "待支付";
            case 101:
                return "待发货";
            case 105:
                return "已发货";
            case 102:
                return "已完成";
            case 2:
                return "已取消";
            case 107:
                return "退款中";
            case 108:
                return "已退款";
            default:
                return "处理中";
        }
    }

    /** Every order entity's names (OrderList, OrderDetailsResult, AgreeOrderBean...). */
    JsonObject orderView(JsonObject ord) {
        JsonArray gl = new JsonArray();
        int num = 0;
        for (JsonElement e : ord.getAsJsonArray("lines")) {
            JsonObject line = e.getAsJsonObject();
            num += n(line, "number");
            JsonObject g = goods.get(s(line, "goodsId"));
            gl.add(put(goodsView(g, null), "recId", s(line, "recId"), "goods_number", n(line, "number"),
                    "count", n(line, "number"), "number", n(line, "number"), "goodsNum", n(line, "number"),
                    "salePrice", d(line, "price"), "goods_price", d(line, "price"), "goods_attr", s(line, "specText"),
                    "specAttr", s(line, "specText"), "isComment", b(line, "commented"), "rec_id", s(line, "recId"),
                    "goodsPrice", fmt(d(line, "price")), "formated_goods_price", fmt(d(line, "price")), "order_id", s(ord, "id")));
        }
        int state = n(ord, "state");
        JsonObject shop = shops.get(s(ord, "shopId"));
        JsonObject addr = ord.getAsJsonObject("address");
        boolean hasBack = false;
        for (JsonObject r : refunds) {
            hasBack |= s(r, "orderId").equals(s(ord, "id")) && n(r, "state") < 3;
        }
        double amount = d(ord, "amount");
        double paid = state == 100 || state == 2 ? 0 : amount;
        JsonObject payer = ord.getAsJsonObject("payer");
        return o("orderId", s(ord, "id"), "order_id", s(ord, "id"), "orderSn", s(ord, "orderSn"), "order_sn", s(ord, "orderSn"),
                "parentId", s(ord, "parentId"), "shopId", s(ord, "shopId"), "shopName", s(shop, "name"), "shopLogo", img(s(shop, "logo")),
                "orderState", state, "orderStatusDesc", stateText(state), "supplier_status", "0", "hasBackOrder", hasBack,
                "isHasBackOrder", hasBack, "goodsNum", num, "goodsList", gl, "goods_list", gl,
                "orderAmount", amount, "goodsAmount", d(ord, "goodsAmount"), "goods_amount", d(ord, "goodsAmount"),
                "shipping_fee", d(ord, "shippingFee"), "shipping_name", s(ord, "shippingName"), "bonus", d(ord, "discount"),
                "preferentialFee", d(ord, "discount"), "surplus", d(ord, "surplusPaid"), "moneyPaid", paid, "money_paid", paid,
                "needPayAmount", state == 100 ? amount : 0.0, "payId", s(ord, "payId"), "pay_id", s(ord, "payId"),
                "pay_name", s(ord, "payName"), "payName", s(ord, "payName"), "postscript", s(ord, "remark"),
                "add_time", Long.parseLong(s(ord, "addTime")), "addTime", date(Long.parseLong(s(ord, "addTime"))),
                "pay_time", ord.has("payTime") ? Long.parseLong(s(ord, "payTime")) : 0L,
                "consignee", s(addr, "consignee"), "mobile", s(addr, "mobile"),
                "address", regionName(s(addr, "province")) + regionName(s(addr, "city")) + regionName(s(addr, "district")) + s(addr, "address"),
                "consigneeIdNo", s(payer, "payUserIdCard"), "consignee_id_no", s(payer, "payUserIdCard"), "payUserName", s(payer, "payUserName"),
                "pay_user_name", s(payer, "payUserName"), "is_crossborder", payer == null ? "0" : "1",
                "isGuideOrder", false, "guideOrder", false, "isGroupPurchaseOrder", false, "isLaunchGroupPurchaseOrder", false,
                "beansNum", 0, "maxRechargeBalance", 0.0, "customsClearanceDesc", "", "groupPurchaseStatus", 0,
                "groupPurchaseEndTime", 0, "shippingInfo", state == 105 || state == 102 ? StubServer.arr(o("shipping_name", s(ord, "shippingName"),
                        "invoice_no", s(ord, "invoiceNo"), "shipping_id", "1", "shipping_img", "")) : new JsonArray(),
                "shopAbInfo", shopBrief(s(ord, "shopId")), "shopPreferences", String.format("%.2f", d(ord, "discount")),
                "groupPurchaseShare", share("", "", ""));
    }

    // ------------------------------------------------------------------ shop comments, messages, beans

    List<JsonObject> commentsOfShop(String shopId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : shopComments) {
            if (s(c, "shopId").equals(shopId)) {
                out.add(c);
            }
        }
        return out;
    }

    /** Beans earned (+) or spent (-); spending more than the user has is refused. */
    void beans(String uid, int delta, String why) throws StubServer.Fail {
        JsonObject u = user(uid);
        int now = n(u, "beans");
        if (now + delta < 0) {
            throw new StubServer.Fail(400, "织豆不足");
        }
        u.addProperty("beans", now + delta);
        beanLog.add(o("userId", uid, "num", delta, "desc", why, "time", now(), "balance", now + delta));
    }

    void notify(String uid, String category, String title, String content) {
        messages.add(o("id", newId(), "userId", uid, "category", category, "title", title, "content", content, "time", now()));
    }

    // ------------------------------------------------------------------ camera control queue

    Deque<String> queue(String shopId) {
        Deque<String> q = queues.get(shopId);
        if (q == null) {
            q = new ArrayDeque<>();
            queues.put(shopId, q);
        }
        return q;
    }

    /** The holder lets go: the next in line gets control and is told over the websocket. */
    void release(String shopId, String uid) {
        queue(shopId).remove(uid);
        if (!uid.equals(controller.get(shopId))) {
            return;
        }
        controller.remove(shopId);
        String next = queue(shopId).poll();
        if (next != null) {
            controller.put(shopId, next);
            if (socket != null) {
                socket.toUser(next, o("code", 200, "type", "shop_getAuhtority", "supplier_id", shopId,
                        "supplier_name", s(shops.get(shopId), "name"), "user_id", next, "msg", "轮到您操作镜头了"));
            }
        }
    }

    // ------------------------------------------------------------------ for tests: set-up, and reads of what calls changed

    /** Opens a new shop (seed shop 1 copied under a fresh id and name) kept by the user of this mobile, made if new. */
    public synchronized String openShop(String mobile, String name) {
        JsonObject u = userByMobile(mobile) != null ? userByMobile(mobile) : newUser(mobile);
        String id = newId();
        shops.put(id, put(shops.get("1").deepCopy(), "id", id, "name", name));
        u.addProperty("supplierId", id);
        return id;
    }

    /** Makes the user of this mobile (made if new) a partner of the shop, as seed.json's partners are. */
    public synchronized void addPartner(String mobile, String shopId) {
        JsonObject u = userByMobile(mobile) != null ? userByMobile(mobile) : newUser(mobile);
        seed.getAsJsonArray("partners").add(o("userId", s(u, "id"), "shopId", shopId, "level", "1", "levelName", "合伙人"));
    }

    /**
     * Books a visit to the shop of a goods item to have it made, for the user of this mobile (made if new): the
     * booking itself is made on the backend's own page, the app lists, cancels and pays booked visits. The
     * deposit is a tenth of the price; the making starts a day after booking and takes a day.
     */
    public synchronized String bookVisit(String mobile, String goodsId) {
        JsonObject u = userByMobile(mobile) != null ? userByMobile(mobile) : newUser(mobile);
        JsonObject g = goods.get(goodsId);
        JsonObject shop = shops.get(s(g, "shopId"));
        String id = newId();
        long t = now();
        appointments.add(o("id", id, "sn", "YY" + t + id, "user_id", s(u, "id"), "supplier_id", s(shop, "id"),
                "supplier_name", s(shop, "name"), "goods_name", s(g, "name"), "goods_image", img(s(g, "image")), "goods_number", "1",
                "prepay_money", fmt(money(d(g, "price") / 10)), "total_money", fmt(d(g, "price")), "user_name", s(u, "name"),
                "mobile_phone", mobile, "add_time", t, "cancel_time", 0, "prepay_time", 0, "make_start_time", t + 86400,
                "make_end_time", t + 2 * 86400, "real_make_time", 0, "done_time", 0, "status", "0", "goods_remark", "", "live_status", "0"));
        return id;
    }

    /**
     * The pay provider's notice that a payment the app started (umsorderpayinfo) went through: the order (with the other
     * orders of its multi-shop parent), or the booked visit's deposit, of that id is paid. The app never learns of it but
     * through the screens that read the order again.
     */
    public synchronized void providerPaid(String id) {
        JsonObject pay = umsPayments.get(id);
        if (pay == null) {
            throw new IllegalStateException("no payment was started for " + id);
        }
        pay.addProperty("paid", true);
        for (JsonObject o : orders) {
            boolean ofParent = !s(pay, "parentId").matches("0?") && s(o, "parentId").equals(s(pay, "parentId"));
            if ((s(o, "id").equals(id) || ofParent) && n(o, "state") == 100) {
                put(o, "state", 101, "payName", "alipay".equals(s(pay, "method")) ? "支付宝" : "微信支付", "payTime", now());
            }
        }
        for (JsonObject a : appointments) {
            if (s(a, "id").equals(id) && n(a, "prepay_time") == 0) {
                a.addProperty("prepay_time", now());
            }
        }
    }

    /** Sends a message of a category (activity, reply, account, system, discovery) to the user of this mobile. */
    public synchronized String sendMessage(String mobile, String category, String content) {
        notify(s(userByMobile(mobile), "id"), category, category, content);
        return s(messages.get(messages.size() - 1), "id");
    }

    /** The comments kept on a post, newest last. */
    public synchronized List<String> postComments(String postId) {
        List<String> out = new ArrayList<>();
        for (JsonObject c : postComments) {
            if (s(c, "postId").equals(postId)) {
                out.add(s(c, "content"));
            }
        }
        return out;
    }

    /** The posts of a shop, newest last. */
    public synchronized List<String> postsOfShop(String shopId) {
        List<String> out = new ArrayList<>();
        for (JsonObject p : posts) {
            if (s(p, "shopId").equals(shopId)) {
                out.add(s(p, "id"));
            }
        }
        return out;
    }

    /** The bytes of the file uploaded last (null before any upload). */
    public synchronized byte[] lastUpload() {
        byte[] last = null;
        for (byte[] b : uploads.values()) {
            last = b;
        }
        return last;
    }

    /** The user of this mobile as the app is told of it (null when no user has it). */
    public synchronized JsonObject profileOf(String mobile) {
        JsonObject u = userByMobile(mobile);
        return u == null ? null : userView(u);
    }

    /** The picture addresses a post was saved with, in order. */
    public synchronized List<String> postImages(String postId) {
        List<String> out = new ArrayList<>();
        for (JsonObject p : posts) {
            if (s(p, "id").equals(postId)) {
                for (JsonElement i : p.getAsJsonArray("images")) {
                    out.add(img(i.getAsString()));
                }
            }
        }
        return out;
    }

    /** Whether the live room of this device serial was created (createshoproom) and not closed (closeroom). */
    public synchronized boolean isLive(String deviceSerial) {
        return liveRooms.contains(deviceSerial);
    }

    public synchronized int likesOf(String postId) {
        return setOf(postLikes, postId).size();
    }

    public synchronized boolean isRead(String mobile, String messageId) {
        return setOf(readMessages, s(userByMobile(mobile), "id")).contains(messageId);
    }

    public synchronized Set<String> followedShops(String mobile) {
        return new LinkedHashSet<>(setOf(followShops, s(userByMobile(mobile), "id")));
    }

    public synchronized Set<String> savedGoods(String mobile) {
        return new LinkedHashSet<>(setOf(followGoods, s(userByMobile(mobile), "id")));
    }
}

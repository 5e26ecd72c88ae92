/*
 * Stand-in for the backend's treasure sales (宝销售, api_bxs), part of the backend stand-in in stubs/server.
 * A treasure sale (seed "bxs") puts one treasure goods item (type 3) on sale for some days. A user joins it
 * (joinbxs, from a share link: fatherId names the user who shared it, whose share address carries the sale and
 * them); the ones who joined with no sharer above them are its first-level promoters, at most levellimit of them.
 * Every paid order of the goods pays commission (bkge, in zhibei) to its buyer when the buyer joined (buyComm a
 * piece), and to the buyer's sharer (shareComm a piece): openbxslist, userbxslist, userbkge and bxsactdetail read
 * the joins and the orders, and goodsdetail of a treasure goods item carries its sale (bxsInfo, bxsShareInfo).
 */
package com.ixvatro.video.shopping.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.ixvatro.video.shopping.stubserver.Store.d;
import static com.ixvatro.video.shopping.stubserver.Store.date;
import static com.ixvatro.video.shopping.stubserver.Store.n;
import static com.ixvatro.video.shopping.stubserver.Store.now;
import static com.ixvatro.video.shopping.stubserver.Store.s;
import static com.ixvatro.video.shopping.stubserver.StubServer.Fail;
import static com.ixvatro.video.shopping.stubserver.StubServer.o;
import static com.ixvatro.video.shopping.stubserver.StubServer.on;
import static com.ixvatro.video.shopping.stubserver.StubServer.page;
import static com.ixvatro.video.shopping.stubserver.StubServer.put;

/**
 * Answers the treasure-sale actions of api_bxs out of the shared Store: register hands one handler
 * per action name to on, and the static helpers below work out what each handler returns. No
 * derived figure is kept: a sale's window comes from st.started plus its day counts, while
 * commissions, units sold and first-level counts are recomputed by scanning st.bxsJoins and
 * st.orders on each call, so they follow the joins and orders that exist at that moment. Of the
 * handlers, only joinbxs adds state, one join record. row builds the sale view that the listings,
 * the detail and withSale all start from.
 */
class BxsActs {

    private BxsActs() {
    }

    static void register(final Store st) {
        // Lists each open sale as row shows it to r.uid; row copes with a null uid by reporting
        // the viewer as not joined and with zero commission.
        on("api_bxs", "openbxslist", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : st.objs("bxs")) {
                if (open(st, a)) {
                    out.add(row(st, a, r.uid));
                }
            }
            return page(r, out, "list");
        });
        on("api_bxs", "userbxslist", r -> {
            String uid = r.user();
            // A status of "1" asks for ended sales and anything else for open ones: open(...) !=
            // done keeps open sales when done is false and ended ones when it is true, and only
            // among sales the user joined.
            boolean done = "1".equals(r.s("status"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : st.objs("bxs")) {
                if (join(st, s(a, "id"), uid) != null && open(st, a) != done) {
                    // The row's price is replaced by the user's total commission in that sale, as
                    // a string.
                    out.add(put(row(st, a, uid), "price", String.valueOf(earned(st, a, uid, false))));
                }
            }
            return page(r, out, "list");
        });
        on("api_bxs", "userbkge", r -> {
            String uid = r.user();
            double today = 0;
            double all = 0;
            for (JsonObject a : st.objs("bxs")) {
                // today counts only fees timed at or after the start of the current day as earned
                // computes it; all counts every fee, summed across all sales.
                today += earned(st, a, uid, true);
                all += earned(st, a, uid, false);
            }
            return o("today", today, "all", all);
        });
        on("api_bxs", "bxsactdetail", r -> {
            String uid = r.user();
            JsonObject a = act(st, r.s("actId"));
            // Only a user who joined this sale may read its detail; anyone else gets a 400 before
            // any fee is scanned.
            if (join(st, s(a, "id"), uid) == null) {
                throw new Fail(400, "您还没有参加该宝销售");
            }
            // each one's commission in this sale, the highest three; the caller's own, by day
            Map<String, Integer> byUser = new LinkedHashMap<>();
            Map<String, List<JsonObject>> byDay = new LinkedHashMap<>();
            for (JsonObject f : fees(st, a)) {
                String who = s(f, "to");
                // Totals per recipient, buyers and sharers alike; the LinkedHashMap keeps
                // recipients in the order their first fee appeared.
                byUser.put(who, (byUser.containsKey(who) ? byUser.get(who) : 0) + n(f, "fee"));
                if (who.equals(uid)) {
                    // The first ten characters of the formatted time are the day key, so the
                    // caller's fees fall into groups by that prefix, in the order each first
                    // appears.
                    String day = date(n(f, "time")).substring(0, 10);
                    if (!byDay.containsKey(day)) {
                        byDay.put(day, new ArrayList<>());
                    }
                    byDay.get(day).add(f);
                }
            }
            List<Map.Entry<String, Integer>> ranked = new ArrayList<>(byUser.entrySet());
            // Highest total first; List.sort is stable, so equal totals keep their first-fee
            // order.
            ranked.sort((x, y) -> y.getValue() - x.getValue());
            List<JsonObject> top3 = new ArrayList<>();
            // With fewer than three recipients top3 is shorter, and it is empty when the sale has
            // no fees yet.
            for (Map.Entry<String, Integer> e : ranked.subList(0, Math.min(3, ranked.size()))) {
                top3.add(o("user_name", s(st.user(e.getKey()), "name"), "sum_fee", String.valueOf(e.getValue())));
            }
            List<JsonObject> detail = new ArrayList<>();
            for (List<JsonObject> day : byDay.values()) {
                List<JsonObject> items = new ArrayList<>();
                for (JsonObject f : day) {
                    items.add(o("add_time", date(n(f, "time")), "fee", String.valueOf(n(f, "fee")), "user_name", s(st.user(s(f, "buyer")), "name")));
                }
                // A day group's add_time is the numeric time of its first fee, while each item
                // carries its formatted time.
                detail.add(o("add_time", (long) n(day.get(0), "time"), "items", items));
            }
            // The caller's total goes into price, bkge and buyComm of bxsInfo: a caller who earned
            // 6 gets "6", 6.0 and 6.0.
            int mine = earned(st, a, uid, false);
            return o("bxsRule", s(a, "rule"), "bxsInfo", put(row(st, a, uid), "price", String.valueOf(mine), "bkge", (double) mine,
                    "buyComm", (double) mine), "top3", top3, "bkgeDetail", detail);
        });
        on("api_bxs", "joinbxs", r -> {
            String uid = r.user();
            JsonObject a = act(st, r.s("actId"));
            // An ended sale is refused even to a user who already joined it.
            if (!open(st, a)) {
                throw new Fail(400, "活动已结束");
            }
            // A second join by the same user adds nothing: the first record keeps its sharer and
            // time, and the answer is the same as for a new join.
            if (join(st, s(a, "id"), uid) == null) {
                String father = r.s("fatherId");
                // A sharer equal to the joiner, or one st.user does not find, is dropped, so the
                // joiner counts as first-level.
                if (father.equals(uid) || st.user(father) == null) {
                    father = "";
                }
                // The cap binds first-level joins only: with levellimit 2 and two first-level
                // joins, a third user with no sharer gets a 400, while one with a valid sharer
                // still joins.
                if (father.isEmpty() && firstLevel(st, a) >= n(a, "levellimit")) {
                    throw new Fail(400, "一级推广者名额已满，看看其它活动吧！");
                }
                // The join time matters later: fees pays the buyer's own commission only on orders
                // paid at or after it.
                st.bxsJoins.add(o("actId", s(a, "id"), "userId", uid, "fatherId", father, "time", now()));
            }
            JsonObject g = st.goods.get(s(a, "goodsId"));
            // The answer is the shop view of the sale's goods, marked hasJoined "1".
            return put(st.shopView(st.shops.get(s(g, "shopId")), uid, false), "hasJoined", "1");
        });
    }

    /** The treasure goods detail's sale, for goodsdetail: the open sale of this goods item, if any. */
    static JsonObject withSale(Store st, JsonObject detail, JsonObject g, String uid) {
        // The first open sale of this goods item wins; when there is none, the detail comes back
        // as it came.
        for (JsonObject a : st.objs("bxs")) {
            if (s(a, "goodsId").equals(s(g, "id")) && open(st, a)) {
                JsonObject row = row(st, a, uid);
                // bxsShareInfo is also lifted out of the row to the detail's top level.
                return put(detail, "bxsInfo", row, "bxsShareInfo", row.get("bxsShareInfo"));
            }
        }
        return detail;
    }

    /**
     * A plain scan by id; an unknown id throws 404, so handlers that call act fail before any join
     * check.
     */
    static JsonObject act(Store st, String id) throws Fail {
        for (JsonObject a : st.objs("bxs")) {
            if (s(a, "id").equals(id)) {
                return a;
            }
        }
        throw new Fail(404, "活动不存在");
    }

    static long start(Store st, JsonObject a) {
        // Day offsets count from st.started in steps of 86400: with startDays 1 and days 3, start
        // is started + 86400 and end is started + 345600.
        return st.started + n(a, "startDays") * 86400L;
    }

    static long end(Store st, JsonObject a) {
        return start(st, a) + n(a, "days") * 86400L;
    }

    static boolean open(Store st, JsonObject a) {
        // Only the end is tested, so a sale whose start still lies ahead already counts as open.
        return now() < end(st, a);
    }

    /**
     * Returns the first join of this user in this sale, or null; joinbxs adds at most one per
     * pair.
     */
    static JsonObject join(Store st, String actId, String uid) {
        for (JsonObject j : st.bxsJoins) {
            if (s(j, "actId").equals(actId) && s(j, "userId").equals(uid)) {
                return j;
            }
        }
        return null;
    }

    static int firstLevel(Store st, JsonObject a) {
        int c = 0;
        for (JsonObject j : st.bxsJoins) {
            // First-level means an empty fatherId, which covers joins made with no sharer and
            // joins whose sharer joinbxs dropped.
            c += s(j, "actId").equals(s(a, "id")) && s(j, "fatherId").isEmpty() ? 1 : 0;
        }
        return c;
    }

    /** The commissions paid orders of the sale's goods earned: {to, buyer, fee, time}, oldest first. */
    static List<JsonObject> fees(Store st, JsonObject a) {
        List<JsonObject> out = new ArrayList<>();
        // Orders in states 101, 105 and 102 count as paid; all other orders earn nothing.
        for (JsonObject ord : st.orders) {
            int state = n(ord, "state");
            if (state != 101 && state != 105 && state != 102) {
                continue;
            }
            // The fee time is payTime when the order has one, and addTime otherwise.
            long time = ord.has("payTime") ? (long) d(ord, "payTime") : (long) d(ord, "addTime");
            // Orders of buyers who never joined this sale yield no fees at all.
            JsonObject buyer = join(st, s(a, "id"), s(ord, "userId"));
            for (JsonElement e : ord.getAsJsonArray("lines")) {
                JsonObject line = e.getAsJsonObject();
                if (!s(line, "goodsId").equals(s(a, "goodsId"))) {
                    continue;
                }
                // Buyer commission is buyComm per unit, only on orders paid at or after the join:
                // buyComm 2 and number 3 give a fee of 6.
                if (buyer != null && time >= n(buyer, "time")) {
                    out.add(o("to", s(ord, "userId"), "buyer", s(ord, "userId"), "fee", n(a, "buyComm") * n(line, "number"), "time", time));
                }
                // Sharer commission is shareComm per unit whenever the buyer joined through a
                // sharer, with no time test: shareComm 1 and number 3 give the sharer 3.
                if (buyer != null && !s(buyer, "fatherId").isEmpty()) {
                    out.add(o("to", s(buyer, "fatherId"), "buyer", s(ord, "userId"), "fee", n(a, "shareComm") * n(line, "number"), "time", time));
                }
            }
        }
        return out;
    }

    static int earned(Store st, JsonObject a, String uid, boolean todayOnly) {
        // day is now() rounded down to a multiple of 86400: now 200000 gives 172800, and with
        // todayOnly only fees from then on count.
        long day = now() - now() % 86400;
        int sum = 0;
        for (JsonObject f : fees(st, a)) {
            if (s(f, "to").equals(uid) && (!todayOnly || n(f, "time") >= day)) {
                sum += n(f, "fee");
            }
        }
        return sum;
    }

    /**
     * Counts units on the paid lines of all buyers, joined or not, unlike fees.
     */
    static int sold(Store st, JsonObject a) {
        int c = 0;
        for (JsonObject ord : st.orders) {
            int state = n(ord, "state");
            for (JsonElement e : ord.getAsJsonArray("lines")) {
                if ((state == 101 || state == 105 || state == 102) && s(e.getAsJsonObject(), "goodsId").equals(s(a, "goodsId"))) {
                    c += n(e.getAsJsonObject(), "number");
                }
            }
        }
        return c;
    }

    /** A sale as TreasuleListBean, UserBxsListBean and MyTreasureDetailsBean read it, for the viewer uid. */
    static JsonObject row(Store st, JsonObject a, String uid) {
        JsonObject g = st.goods.get(s(a, "goodsId"));
        JsonObject shop = st.shops.get(s(g, "shopId"));
        int first = firstLevel(st, a);
        // A null uid gives joined false, bkge 0 and an empty fatherId in the share url.
        boolean joined = uid != null && join(st, s(a, "id"), uid) != null;
        JsonObject goodsInfo = put(st.goodsView(g, uid), "type", 3, "productDes", s(g, "brief"));
        // number is the goods stock, goods_number_bueyed the units sold, and isFull turns "1" once
        // the first-level count reaches levellimit; the share url carries the goods id, the sale
        // id and the viewer as fatherId.
        return o("Id", s(a, "id"), "starttime", start(st, a), "endtime", end(st, a), "number", String.valueOf(n(g, "stock")),
                "price", d(g, "price"), "levellimit", String.valueOf(n(a, "levellimit")), "youhuifangshi", "", "youhui", "",
                "fanlifangshi", "3", "fanli", "", "goods_id", s(g, "id"), "activity", s(g, "name"), "supplier_id", s(shop, "id"),
                "product_id", s(g, "id"), "huodongjieshao", s(a, "intro"), "sort_order", "1", "last_update", "",
                "goods_number_bueyed", String.valueOf(sold(st, a)), "is_enabled", "1", "supplier_name", s(shop, "name"),
                "shoplogo", st.img(s(shop, "logo")), "format_status", "A1", "supplier_status", "1",
                "buyComm", d(a, "buyComm"), "shareComm", d(a, "shareComm"), "bkge", uid == null ? 0 : earned(st, a, uid, false),
                "bxs_rank", 0, "hasJoined", joined ? "1" : "0", "OnelevelCount", String.valueOf(first),
                "isFull", first >= n(a, "levellimit") ? "1" : "0", "isNowPlay", false, "status", true,
                "deviceInfo", o("deviceSerial", s(shop, "deviceSerial"), "name", s(shop, "name"), "defaultImage", st.img(s(shop, "logo")),
                        "camera_status", "1", "RTMPVideoUrl", st.video(shop)),
                "goodsInfo", goodsInfo, "shopInfo", st.shopView(shop, uid, false),
                "bxsShareInfo", put(st.share(s(g, "name"), s(a, "intro"), st.img(s(g, "image"))), "url", StubServer.baseUrl()
                        + "/share?act=share&id=" + s(g, "id") + "&bxs_id=" + s(a, "id") + "&fatherId=" + (uid == null ? "" : uid)));
    }
}

/*
 * Stand-in for the backend's gift and reward rules (part of the backend stand-in, stubs/server): the
 * new-user gift pack given once a referrer is named, the welcome back of a returning customer, the
 * gift for completing one's profile, and what a paid order gives back (zhibi and the shop's coupons).
 * What each gift holds comes from seed.json; who got what is kept on the user and the order records.
 */
package com.ixvatro.video.shopping.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.ixvatro.video.shopping.stubserver.Store.b;
import static com.ixvatro.video.shopping.stubserver.Store.d;
import static com.ixvatro.video.shopping.stubserver.Store.money;
import static com.ixvatro.video.shopping.stubserver.Store.n;
import static com.ixvatro.video.shopping.stubserver.Store.now;
import static com.ixvatro.video.shopping.stubserver.Store.s;
import static com.ixvatro.video.shopping.stubserver.Store.setOf;
import static com.ixvatro.video.shopping.stubserver.StubServer.Fail;
import static com.ixvatro.video.shopping.stubserver.StubServer.o;

class Gifts {

    private Gifts() {
    }

    static JsonObject cfg(Store st, String name) {
        JsonElement e = st.seed.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static List<String> ids(JsonObject o, String k) {
        List<String> out = new ArrayList<>();
        JsonElement e = o.get(k);
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                out.add(x.getAsString());
            }
        }
        return out;
    }

    /** Zhibi (织贝) earned go onto the user's balance and into its ledger, as task rewards do (ShopActs.myTasks). */
    static void credit(Store st, String uid, int zhibi, String why) {
        JsonObject u = st.user(uid);
        u.addProperty("money", money(d(u, "money") + zhibi));
        st.moneyLog.add(o("userId", uid, "amount", (double) zhibi, "desc", why, "time", now()));
    }

    /** Gives the user a gift of seed.json (coupons into their coupons, zhibi onto their balance) and answers it as OldUserRegressionResult. */
    static JsonObject give(Store st, String uid, JsonObject gift, boolean back) {
        List<JsonObject> goods = new ArrayList<>();
        for (String id : ids(gift, "goods")) {
            if (st.goods.containsKey(id)) {
                goods.add(st.goodsView(st.goods.get(id), uid));
            }
        }
        List<JsonObject> coupons = new ArrayList<>();
        for (String id : ids(gift, "coupons")) {
            if (st.coupons.containsKey(id)) {
                setOf(st.claimed, uid).add(id);
                coupons.add(ShopActs.couponView(st, st.coupons.get(id), uid));
            }
        }
        int zhibi = n(gift, "zhibi");
        if (zhibi > 0) {
            credit(st, uid, zhibi, back ? "回归礼包" : "新人礼包");
        }
        return answer(goods, coupons, zhibi, back);
    }

    static JsonObject answer(List<JsonObject> goods, List<JsonObject> coupons, int zhibi, boolean back) {
        return o("products", o("desc", goods.isEmpty() ? "" : "新人专享商品", "list", goods),
                "coupon", o("desc", coupons.isEmpty() ? "" : coupons.size() + "张优惠券", "list", coupons),
                "zhibi", o("desc", zhibi > 0 ? zhibi + "织贝" : "", "zhibiNum", String.valueOf(zhibi)), "isOldCustomerBack", back);
    }

    // ------------------------------------------------------------------ new-user gift pack

    static boolean canReceivePackage(JsonObject u) {
        return u != null && !u.has("promoGiftTime");
    }

    static boolean needPromoCode(JsonObject u) {
        return u != null && s(u, "parentId").isEmpty();
    }

    /** The gift pack, once per user; it needs a referrer first. */
    static JsonObject receivePromoGift(Store st, String uid) throws Fail {
        JsonObject u = st.user(uid);
        if (!canReceivePackage(u)) {
            throw new Fail(400, "礼包已领取");
        }
        if (needPromoCode(u)) {
            throw new Fail(400, "请先填写邀请码");
        }
        u.addProperty("promoGiftTime", now());
        return give(st, uid, cfg(st, "newUserGift"), false);
    }

    /** What setparentuserid answers once the referrer is kept: the gift pack when the user has not had it yet. */
    static JsonObject afterParentSet(Store st, String uid) throws Fail {
        if (!canReceivePackage(st.user(uid))) {
            return answer(new ArrayList<>(), new ArrayList<>(), 0, false);
        }
        return receivePromoGift(st, uid);
    }

    /** What the home screen's gift banner and welfare badge read. */
    static JsonObject platformData(Store st, String uid) {
        JsonObject u = st.user(uid);
        int unclaimed = 0;
        for (JsonObject t : st.objs("beanTasks")) {
            if (u != null && !setOf(st.friends, "beans:" + uid + ":" + s(t, "type") + ":" + now() / 86400).contains("done")) {
                unclaimed += n(t, "beans");
            }
        }
        boolean can = canReceivePackage(u);
        boolean code = can && needPromoCode(u);
        return o("unclaimedBeansNum", unclaimed, "promoPackage", o("canReceivePackage", can, "isCanReceivePackage", can,
                "needPromoCode", code, "isNeedPromoCode", code));
    }

    // ------------------------------------------------------------------ welcome back

    /**
     * A user whose last visit lies welcomeBackDays or more behind is a returning customer: welcomed once
     * with the welcome-back gift. Each call keeps the visit.
     */
    static JsonObject oldCustomerBack(Store st, String uid) {
        JsonObject u = st.user(uid);
        if (u == null) {
            return answer(new ArrayList<>(), new ArrayList<>(), 0, false);
        }
        JsonObject gift = cfg(st, "welcomeBackGift");
        long last = u.has("lastVisit") ? u.get("lastVisit").getAsLong() : now();
        u.addProperty("lastVisit", now());
        if (now() - last < n(gift, "days") * 86400L) {
            return answer(new ArrayList<>(), new ArrayList<>(), 0, false);
        }
        return give(st, uid, gift, true);
    }

    // ------------------------------------------------------------------ profile gift

    /** A profile is complete once the user has given a sex and an age. */
    static boolean hasImproveData(JsonObject u) {
        return !s(u, "sex").isEmpty() && !"0".equals(s(u, "sex")) && !s(u, "age").isEmpty();
    }

    /** The new-user coupons of the profile gift, as RedEnvelList reads them; empty once taken. */
    static List<JsonObject> improveDataCoupons(Store st, String uid) {
        List<JsonObject> out = new ArrayList<>();
        if (st.user(uid).has("improveGiftTime")) {
            return out;
        }
        for (String id : ids(cfg(st, "improveDataGift"), "coupons")) {
            if (st.coupons.containsKey(id)) {
                out.add(ShopActs.couponView(st, st.coupons.get(id), uid));
            }
        }
        return out;
    }

    static JsonObject receiveImproveDataGift(Store st, String uid) throws Fail {
        JsonObject u = st.user(uid);
        if (u.has("improveGiftTime")) {
            throw new Fail(400, "礼包已领取");
        }
        if (!hasImproveData(u)) {
            throw new Fail(400, "请先完善资料");
        }
        for (String id : ids(cfg(st, "improveDataGift"), "coupons")) {
            setOf(st.claimed, uid).add(id);
        }
        u.addProperty("improveGiftTime", now());
        return o("userPartnerTasksId", "", "info", true);
    }

    /** Every task of the task page claimed (ShopActs.myTasks keeps them under "task:" + user). */
    static boolean hasCompleteTask(Store st, String uid) {
        return setOf(st.friends, "task:" + uid).size() >= 5;
    }

    // ------------------------------------------------------------------ what a paid order gives back

    static JsonObject paidOrder(Store st, String uid, String orderId) throws Fail {
        JsonObject ord = ShopActs.orderOr404(st, uid, orderId);
        int state = n(ord, "state");
        if (state != 101 && state != 105 && state != 102) {
            throw new Fail(400, "订单尚未支付");
        }
        return ord;
    }

    static int rebateZhibi(Store st, JsonObject ord) {
        return b(ord, "zhibiReceived") ? 0 : (int) Math.floor(d(ord, "amount") * d(cfg(st, "rates"), "rebateZhibi"));
    }

    /** The order shop's coupons the user does not hold yet, as RebateCouponListBean reads them. */
    static JsonArray rebateCoupons(Store st, String uid, JsonObject ord) {
        JsonArray out = new JsonArray();
        if (b(ord, "couponsReceived")) {
            return out;
        }
        for (JsonObject c : st.coupons.values()) {
            if (s(c, "shopId").equals(s(ord, "shopId")) && !setOf(st.claimed, uid).contains(s(c, "id"))) {
                out.add(o("coupon", ShopActs.couponView(st, c, uid), "suppId", s(c, "shopId")));
            }
        }
        return out;
    }

    static JsonObject rebate(Store st, String uid, String orderId) throws Fail {
        JsonObject ord = paidOrder(st, uid, orderId);
        return o("zhibi", rebateZhibi(st, ord), "couponList", rebateCoupons(st, uid, ord));
    }

    static JsonObject receiveZhibi(Store st, String uid, String orderId) throws Fail {
        JsonObject ord = paidOrder(st, uid, orderId);
        int zhibi = rebateZhibi(st, ord);
        if (zhibi <= 0) {
            throw new Fail(400, b(ord, "zhibiReceived") ? "织贝已领取" : "该订单没有可领取的织贝");
        }
        credit(st, uid, zhibi, "订单 " + s(ord, "orderSn") + " 返织贝");
        ord.addProperty("zhibiReceived", true);
        return o("info", "已领取" + zhibi + "织贝");
    }

    static JsonObject receiveOrderCoupon(Store st, String uid, String orderId) throws Fail {
        JsonObject ord = paidOrder(st, uid, orderId);
        JsonArray list = rebateCoupons(st, uid, ord);
        if (list.size() == 0) {
            throw new Fail(400, "您已领取过该优惠券");
        }
        for (JsonElement e : list) {
            setOf(st.claimed, uid).add(s(e.getAsJsonObject().getAsJsonObject("coupon"), "couponId"));
        }
        ord.addProperty("couponsReceived", true);
        return o("info", "领取成功");
    }
}

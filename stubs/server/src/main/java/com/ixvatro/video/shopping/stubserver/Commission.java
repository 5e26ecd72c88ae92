/*
 * Stand-in for the backend's commission and fee accounting (part of the backend stand-in, stubs/server):
 * a user earns on the paid orders of the users who named them as referrer (their parentId). Each
 * programme (commission, promotion fee, partner fee) takes its rate of seed.json "rates"; a fee waits
 * ("待发放", status 0) while its order is on the way and is paid out ("已发放", status 1) once the
 * order is received. Refunded and cancelled orders earn nothing. A user joins when first named as referrer (joinTime).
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
import static com.ixvatro.video.shopping.stubserver.Store.fmt;
import static com.ixvatro.video.shopping.stubserver.Store.listOf;
import static com.ixvatro.video.shopping.stubserver.Store.money;
import static com.ixvatro.video.shopping.stubserver.Store.n;
import static com.ixvatro.video.shopping.stubserver.Store.s;
import static com.ixvatro.video.shopping.stubserver.StubServer.Fail;
import static com.ixvatro.video.shopping.stubserver.StubServer.o;
import static com.ixvatro.video.shopping.stubserver.StubServer.page;

class Commission {

    private Commission() {
    }

    static boolean hasChildren(Store st, String uid) {
        for (JsonObject u : st.users.values()) {
            if (!uid.isEmpty() && s(u, "parentId").equals(uid)) {
                return true;
            }
        }
        return false;
    }

    /** The paid, not refunded orders of the users whose parent is uid, oldest first. */
    static List<JsonObject> childOrders(Store st, String uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject ord : st.orders) {
            int state = n(ord, "state");
            JsonObject buyer = st.user(s(ord, "userId"));
            if (!uid.isEmpty() && buyer != null && s(buyer, "parentId").equals(uid) && (state == 101 || state == 105 || state == 102)) {
                out.add(ord);
            }
        }
        return out;
    }

    static boolean settled(JsonObject ord) {
        return n(ord, "state") == 102;
    }

    static double rate(Store st, String programme) {
        return d(Gifts.cfg(st, "rates"), programme);
    }

    static long paidAt(JsonObject ord) {
        return Long.parseLong(s(ord, ord.has("payTime") ? "payTime" : "addTime"));
    }

    /** Sums of {paid out, waiting} for one programme. */
    static double[] sums(Store st, String uid, String programme) {
        double[] sum = new double[2];
        for (JsonObject ord : childOrders(st, uid)) {
            sum[settled(ord) ? 0 : 1] += d(ord, "amount") * rate(st, programme);
        }
        return new double[]{money(sum[0]), money(sum[1])};
    }

    // ------------------------------------------------------------------ commission (合伙人分红)

    /** CommissResult: the month groups of one status, each with its orders' commissions. */
    static JsonObject commission(Store st, StubServer.Req r) throws Fail {
        String uid = r.user();
        boolean sent = r.i("settlement", 0) == 1;
        Map<String, List<JsonObject>> byMonth = new LinkedHashMap<>();
        List<JsonObject> orders = childOrders(st, uid);
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject ord = orders.get(i);
            if (settled(ord) != sent) {
                continue;
            }
            String when = date(paidAt(ord));
            listOf(byMonth, when.substring(0, 7)).add(o("title", "订单提成", "accChangeTime", when,
                    "money", fmt(d(ord, "amount") * rate(st, "commission")), "orSend", sent ? "是" : "否",
                    "sendTime", sent ? when : "", "serial", s(ord, "orderSn")));
        }
        List<JsonObject> groups = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> e : byMonth.entrySet()) {
            groups.add(o("yearMouth", e.getKey(), "royDetailArray", e.getValue()));
        }
        return page(r, groups, "list", "pagestart", r.page() + 1);
    }

    static JsonObject commissionMoney(Store st, String uid) {
        JsonObject u = st.user(uid);
        double[] sum = sums(st, uid, "commission");
        return o("totalRoyalties", fmt(sum[0] + sum[1]), "unSendRoyalties", fmt(sum[1]),
                "addTime", u.has("joinTime") ? date(n(u, "joinTime")) : "",
                "headimg", st.img(s(u, "headimg")), "roleName", s(u, "rank"), "roleUsername", s(u, "name"), "url1", "", "url2", "");
    }

    // ------------------------------------------------------------------ promotion fee and partner fee

    /** PromoterListResult: one row per goods line of the children's orders of that status. */
    static JsonObject feeList(Store st, StubServer.Req r, String programme) throws Fail {
        String uid = r.user();
        boolean sent = r.i("accountStauts", 0) == 1;
        List<JsonObject> rows = new ArrayList<>();
        List<String> buyers = new ArrayList<>();
        for (JsonObject ord : childOrders(st, uid)) {
            boolean first = !buyers.contains(s(ord, "userId"));
            buyers.add(s(ord, "userId"));
            if (settled(ord) != sent) {
                continue;
            }
            for (JsonElement e : ord.getAsJsonArray("lines")) {
                JsonObject line = e.getAsJsonObject();
                JsonObject g = st.goods.get(s(line, "goodsId"));
                double fee = money(d(line, "price") * n(line, "number") * rate(st, programme));
                rows.add(0, o("productId", s(g, "id"), "productImage", st.img(s(g, "image")), "productName", s(g, "name"),
                        "salePrice", fmt(d(line, "price")), "displayPartnerFee", fee, "orderGoodsPromoFee", fee,
                        "buyerName", s(st.user(s(ord, "userId")), "name"), "payTime", date(paidAt(ord)),
                        "shop", st.shopBrief(s(ord, "shopId")), "feeType", first ? "1" : "0"));
            }
        }
        return page(r, rows, "list");
    }

    static JsonObject promoFeeInfo(Store st, String uid) {
        double[] sum = sums(st, uid, "promoFee");
        return o("receivedPromoFee", sum[0], "unReceivePromoFee", sum[1]);
    }

    static JsonObject partnerFeeInfo(Store st, String uid) {
        double[] sum = sums(st, uid, "partnerFee");
        return o("receivedParnterFee", fmt(sum[0]), "unReceiveParnterFee", fmt(sum[1]));
    }
}

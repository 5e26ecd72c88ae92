/*
 * Stand-in for the backend's shop membership and partner programme (api_supplier_member, part of the
 * backend stand-in, stubs/server). One kept member set: each record names a shop, the member, the
 * partner who brought them in, their level, the partner's mark on them and their stored-value card
 * balance. A shop's partners are its keeper and the partners of seed.json; levels are seed.json's
 * "memberLevels". The set starts from seed.json "members".
 */
package com.ixvatro.video.shopping.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.ixvatro.video.shopping.stubserver.Store.d;
import static com.ixvatro.video.shopping.stubserver.Store.date;
import static com.ixvatro.video.shopping.stubserver.Store.fmt;
import static com.ixvatro.video.shopping.stubserver.Store.n;
import static com.ixvatro.video.shopping.stubserver.Store.now;
import static com.ixvatro.video.shopping.stubserver.Store.s;
import static com.ixvatro.video.shopping.stubserver.StubServer.Fail;
import static com.ixvatro.video.shopping.stubserver.StubServer.o;
import static com.ixvatro.video.shopping.stubserver.StubServer.page;

class Members {

    private Members() {
    }

    static List<JsonObject> all(Store st) {
        if (st.members == null) {
            st.members = new ArrayList<>();
            for (JsonObject m : st.objs("members")) {
                st.members.add(m.deepCopy());
            }
        }
        return st.members;
    }

    static JsonObject level(Store st, String levelId) {
        for (JsonObject l : st.objs("memberLevels")) {
            if (s(l, "id").equals(levelId)) {
                return l;
            }
        }
        return st.objs("memberLevels").get(0);
    }

    /** The partner record of uid in the shop: the keeper is one, and so is every partner of seed.json. */
    static JsonObject partner(Store st, String uid, String shopId) {
        if (!shopId.isEmpty() && s(st.user(uid), "supplierId").equals(shopId)) {
            return o("userId", uid, "shopId", shopId, "levelName", "店主");
        }
        for (JsonObject p : st.objs("partners")) {
            if (s(p, "userId").equals(uid) && s(p, "shopId").equals(shopId)) {
                return p;
            }
        }
        return null;
    }

    static JsonObject member(Store st, String shopId, String uid) {
        for (JsonObject m : all(st)) {
            if (s(m, "shopId").equals(shopId) && s(m, "userId").equals(uid)) {
                return m;
            }
        }
        return null;
    }

    static JsonObject partnerOr400(Store st, String uid, String shopId) throws Fail {
        JsonObject p = partner(st, uid, shopId);
        if (p == null || !st.shops.containsKey(shopId)) {
            throw new Fail(400, "您不是该店铺的合伙人");
        }
        return p;
    }

    /** The member of the shop that this partner brought in, or a refusal. */
    static JsonObject ownMember(Store st, String partnerId, String shopId, String memberId) throws Fail {
        for (JsonObject m : all(st)) {
            if (s(m, "userId").equals(memberId) && s(m, "partnerId").equals(partnerId) && (shopId == null || s(m, "shopId").equals(shopId))) {
                return m;
            }
        }
        throw new Fail(404, "会员不存在");
    }

    static JsonObject add(Store st, String shopId, String memberId, String partnerId, String levelId) throws Fail {
        if (st.user(memberId) == null) {
            throw new Fail(400, "用户不存在");
        }
        if (member(st, shopId, memberId) != null) {
            throw new Fail(400, "该用户已是本店会员");
        }
        JsonObject m = o("shopId", shopId, "userId", memberId, "partnerId", partnerId, "levelId", s(level(st, levelId), "id"),
                "mark", "", "balance", 0.0, "time", now());
        all(st).add(m);
        return m;
    }

    /** The member's paid orders in the shop, oldest first. */
    static List<JsonObject> paidOrders(Store st, String shopId, String uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject ord : st.orders) {
            int state = n(ord, "state");
            if (s(ord, "userId").equals(uid) && s(ord, "shopId").equals(shopId) && (state == 101 || state == 105 || state == 102)) {
                out.add(ord);
            }
        }
        return out;
    }

    static JsonObject shopPart(Store st, JsonObject m) {
        JsonObject shop = st.shops.get(s(m, "shopId"));
        JsonObject l = level(st, s(m, "levelId"));
        return o("shopId", s(m, "shopId"), "shopName", s(shop, "name"), "shopLogo", st.img(s(shop, "logo")), "isCrossShop", false,
                "memberLevel", s(l, "name"), "memberLevelName", s(l, "name"), "levelId", s(l, "id"),
                "discount", s(l, "discount"), "discountDesc", s(l, "discountDesc"));
    }

    // ------------------------------------------------------------------ the member's side

    /** MemeberSuppResult / VipCardBean: the shops the caller is a member of, with level and card balance. */
    static JsonObject myShops(Store st, StubServer.Req r) throws Fail {
        String uid = r.user();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : all(st)) {
            if (s(m, "userId").equals(uid) && st.shops.containsKey(s(m, "shopId"))) {
                out.add(StubServer.put(shopPart(st, m), "shopBalance", fmt(d(m, "balance"))));
            }
        }
        return page(r, out, "list");
    }

    /** A scanned partner code (suppId, friendId the partner): the caller joins the shop at the first level. */
    static JsonObject bindByPartner(Store st, StubServer.Req r) throws Fail {
        String uid = r.user();
        if (partner(st, r.s("friendId"), r.s("suppId")) == null) {
            throw new Fail(400, "合伙人信息无效");
        }
        add(st, r.s("suppId"), uid, r.s("friendId"), "");
        return lunbo();
    }

    static JsonObject lunbo() {
        return o("adBanner", new ArrayList<>(), "goodsTagList", new ArrayList<>(), "shopTagList", new ArrayList<>(),
                "noticeList", new ArrayList<>(), "info", true);
    }

    // ------------------------------------------------------------------ the partner's side

    /** MerchantMemberModel: the shops the caller is a partner of, with how many members they brought in. */
    static JsonObject partnerShops(Store st, StubServer.Req r) throws Fail {
        String uid = r.user();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject shop : st.shops.values()) {
            JsonObject p = partner(st, uid, s(shop, "id"));
            if (p == null) {
                continue;
            }
            int count = 0;
            for (JsonObject m : all(st)) {
                count += s(m, "shopId").equals(s(shop, "id")) && s(m, "partnerId").equals(uid) ? 1 : 0;
            }
            out.add(o("shopId", s(shop, "id"), "shopName", s(shop, "name"), "shopLogo", st.img(s(shop, "logo")),
                    "isCrossShop", false, "isCustomizedShop", 0, "isCustomized", false, "partnerLevel", s(p, "level"),
                    "partnerLevelName", s(p, "levelName"), "currentPartnerMemberNum", String.valueOf(count)));
        }
        return page(r, out, "list");
    }

    /** The shops uid is a partner of, as the friends list offers them to invite a friend into. */
    static List<JsonObject> shopsOfPartner(Store st, String uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject shop : st.shops.values()) {
            if (partner(st, uid, s(shop, "id")) != null) {
                out.add(o("shopId", s(shop, "id"), "shopName", s(shop, "name"), "shopLogo", st.img(s(shop, "logo"))));
            }
        }
        return out;
    }

    /** PartmerResult: the members the caller brought into the shop, with their mark, level and spending there. */
    static JsonObject partnerMembers(Store st, StubServer.Req r) throws Fail {
        String uid = r.user();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : all(st)) {
            JsonObject u = st.user(s(m, "userId"));
            if (u == null || !s(m, "shopId").equals(r.s("suppId")) || !s(m, "partnerId").equals(uid)) {
                continue;
            }
            double total = 0;
            long last = 0;
            for (JsonObject ord : paidOrders(st, s(m, "shopId"), s(u, "id"))) {
                total += d(ord, "amount");
                last = Long.parseLong(s(ord, ord.has("payTime") ? "payTime" : "addTime"));
            }
            JsonObject view = st.userView(u);
            JsonObject l = level(st, s(m, "levelId"));
            out.add(o("userId", s(u, "id"), "parentId", uid, "userName", s(u, "name"), "formatMobilePhone", s(view, "formatMobilePhone"),
                    "headImg", st.img(s(u, "headimg")), "rankType", "1", "rankName", s(u, "rank"), "rankDiscount", "",
                    "userBeansNum", String.valueOf(n(u, "beans")), "userMark", s(m, "mark"), "levelId", s(l, "id"),
                    "memberLevel", s(l, "name"), "memberLevelName", s(l, "name"),
                    "lastShoppingTime", last == 0 ? "" : date(last), "totalMoney", fmt(total)));
        }
        return page(r, out, "list");
    }

    /** PartmerProdcutResult: what one of the caller's members (userId) bought in the shop. */
    static JsonObject memberGoods(Store st, StubServer.Req r) throws Fail {
        String partnerId = r.user();
        String memberId = r.s("userId");
        ownMember(st, partnerId, r.s("suppId"), memberId);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject ord : paidOrders(st, r.s("suppId"), memberId)) {
            for (JsonElement e : ord.getAsJsonArray("lines")) {
                JsonObject line = e.getAsJsonObject();
                out.add(0, o("goodsName", s(st.goods.get(s(line, "goodsId")), "name"), "goodsPrice", fmt(d(line, "price")),
                        "goodsNumber", String.valueOf(n(line, "number")),
                        "payTime", date(Long.parseLong(s(ord, ord.has("payTime") ? "payTime" : "addTime")))));
            }
        }
        return page(r, out, "list");
    }

    /** The caller, a partner of the shop, makes friendId a member at levelId. */
    static JsonObject invite(Store st, StubServer.Req r) throws Fail {
        String uid = r.user();
        partnerOr400(st, uid, r.s("suppId"));
        add(st, r.s("suppId"), r.s("friendId"), uid, r.s("levelId"));
        return ShopActs.myInfo(st, uid, r.s("friendId"));
    }

    static JsonObject setLevel(Store st, StubServer.Req r) throws Fail {
        String uid = r.user();
        JsonObject m = ownMember(st, uid, r.s("suppId"), r.s("friendId"));
        m.addProperty("levelId", s(level(st, r.s("levelId")), "id"));
        return ShopActs.myInfo(st, uid, r.s("friendId"));
    }

    /** The caller's mark on one of their members (in every shop they brought them into). */
    static JsonObject setMark(Store st, StubServer.Req r) throws Fail {
        String uid = r.user();
        ownMember(st, uid, null, r.s("friendUserId"));
        for (JsonObject m : all(st)) {
            if (s(m, "userId").equals(r.s("friendUserId")) && s(m, "partnerId").equals(uid)) {
                m.addProperty("mark", r.s("mark"));
            }
        }
        return lunbo();
    }

    /** MemberLeaveResult: the shop's levels, each with how many members hold it. */
    static JsonObject levels(Store st, StubServer.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : st.objs("memberLevels")) {
            int count = 0;
            for (JsonObject m : all(st)) {
                count += s(m, "shopId").equals(r.s("suppId")) && s(m, "levelId").equals(s(l, "id")) ? 1 : 0;
            }
            out.add(o("id", s(l, "id"), "levelId", s(l, "id"), "name", s(l, "name"), "level_name", s(l, "name"),
                    "memberLevel", s(l, "name"), "memberLevelName", s(l, "name"), "discount", s(l, "discount"),
                    "memberNumber", String.valueOf(count), "isCheck", false));
        }
        return o("list", out);
    }
}

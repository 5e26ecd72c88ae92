/*
 * Stand-in for the backend's shopping API (part 1 of the backend stand-in, stubs/server):
 * api_system, api_user, api_index, api_goods, api_shop, api_cart, api_order, api_logistics,
 * api_coupon, api_collect, api_comment, api_crossborder, api_aftersales, api_advertisement,
 * api_channel and api_giftpackage, each act a small handler on the in-memory Store.
 */
package com.ixvatro.video.shopping.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;

import static com.ixvatro.video.shopping.stubserver.Store.b;
import static com.ixvatro.video.shopping.stubserver.Store.d;
import static com.ixvatro.video.shopping.stubserver.Store.date;
import static com.ixvatro.video.shopping.stubserver.Store.fmt;
import static com.ixvatro.video.shopping.stubserver.Store.listOf;
import static com.ixvatro.video.shopping.stubserver.Store.money;
import static com.ixvatro.video.shopping.stubserver.Store.n;
import static com.ixvatro.video.shopping.stubserver.Store.now;
import static com.ixvatro.video.shopping.stubserver.Store.s;
import static com.ixvatro.video.shopping.stubserver.Store.setOf;
import static com.ixvatro.video.shopping.stubserver.StubServer.Fail;
import static com.ixvatro.video.shopping.stubserver.StubServer.alias;
import static com.ixvatro.video.shopping.stubserver.StubServer.arr;
import static com.ixvatro.video.shopping.stubserver.StubServer.o;
import static com.ixvatro.video.shopping.stubserver.StubServer.on;
import static com.ixvatro.video.shopping.stubserver.StubServer.page;
import static com.ixvatro.video.shopping.stubserver.StubServer.put;

class ShopActs {

    private ShopActs() {
    }

    static void register(final Store st) {
        system(st);
        user(st);
        index(st);
        goods(st);
        shop(st);
        cart(st);
        order(st);
        logistics(st);
        coupon(st);
        others(st);
    }

    // ------------------------------------------------------------------ helpers

    static JsonObject goodsOr404(Store st, String id) throws Fail {
        JsonObject g = st.goods.get(id);
        if (g == null) {
            throw new Fail(404, "商品不存在或已下架");
        }
        return g;
    }

    static JsonObject shopOr404(Store st, String id) throws Fail {
        JsonObject s = st.shops.get(id);
        if (s == null) {
            throw new Fail(404, "店铺不存在");
        }
        return s;
    }

    static List<JsonObject> goodsViews(Store st, List<JsonObject> gl, String uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : gl) {
            out.add(st.goodsView(g, uid));
        }
        return out;
    }

    static List<JsonObject> shopViews(Store st, String tagId, String uid, boolean withGoods) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : st.shops.values()) {
            if (st.hasTag(s, tagId)) {
                out.add(st.shopView(s, uid, withGoods));
            }
        }
        return out;
    }

    /** Goods filtered by keywords (in the name, brief or category name), category, brand, price range and tag, then sorted as asked. */
    static List<JsonObject> findGoods(Store st, StubServer.Req r) {
        String kw = r.s("keywords");
        String cat = r.s("catId", r.s("category"));
        String brand = r.s("brand");
        double min = r.d("priceMin", 0);
        double max = r.d("priceMax", 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : st.goods.values()) {
            if (!kw.isEmpty() && !s(g, "name").contains(kw) && !s(g, "brief").contains(kw) && !catName(st, s(g, "catId")).contains(kw)) {
                continue;
            }
            if (!cat.isEmpty() && !"0".equals(cat) && !s(g, "catId").equals(cat) && !s(g, "catId").startsWith(cat)) {
                continue;
            }
            if (!brand.isEmpty() && !"0".equals(brand) && !s(g, "brandId").equals(brand)) {
                continue;
            }
            if (min > 0 && d(g, "price") < min || max > 0 && d(g, "price") > max) {
                continue;
            }
            out.add(g);
        }
        final String order = r.s("order");
        final boolean desc = !"asc".equalsIgnoreCase(r.s("sort"));
        if (order.contains("price") || order.contains("sales")) {
            final String key = order.contains("price") ? "price" : "sales";
            Collections.sort(out, new Comparator<JsonObject>() {
                @Override
                public int compare(JsonObject a, JsonObject b) {
                    return (desc ? -1 : 1) * Double.compare(d(a, key), d(b, key));
                }
            });
        }
        return out;
    }

    /**
     * The account JSON the app encrypts (RSAUtils: RSA/ECB/PKCS1Padding, 256-byte blocks, Base64) with the
     * public key of src/main/assets/rsa_public_key.pem, decrypted with its private key (resource rsa_private_key.pem).
     */
    static JsonObject decryptAccount(String param) throws Fail {
        try {
            InputStream in = ShopActs.class.getResourceAsStream("/stubserver/rsa_private_key.pem");
            String pem = new String(readAll(in), StandardCharsets.UTF_8).replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
            PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(pem)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] data = Base64.getDecoder().decode(param.replaceAll("\\s", ""));
            int block = ((RSAPrivateKey) key).getModulus().bitLength() / 8;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int offset = 0; offset < data.length; offset += block) {
                out.write(cipher.doFinal(data, offset, Math.min(block, data.length - offset)));
            }
            return JsonParser.parseString(new String(out.toByteArray(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new Fail(400, "提现账户信息无法解密");
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            byte[] chunk = new byte[1024];
            int n;
            while ((n = in.read(chunk)) != -1) {
                out.write(chunk, 0, n);
            }
        } finally {
            in.close();
        }
        return out.toByteArray();
    }

    static JsonObject couponView(Store st, JsonObject c, String uid) {
        boolean got = uid != null && setOf(st.claimed, uid).contains(s(c, "id"));
        JsonObject shop = st.shops.get(s(c, "shopId"));
        return o("couponId", s(c, "id"), "type_id", s(c, "id"), "couponName", s(c, "name"), "title", s(c, "name"),
                "aliasName", s(c, "name"), "money", d(c, "money"), "type_money", fmt(d(c, "money")),
                "minOrderAmount", d(c, "minAmount"), "min_amount", d(c, "minAmount"), "min_goods_amount", fmt(d(c, "minAmount")),
                "couponType", s(c, "type"), "couponDesc", s(c, "desc"), "description", s(c, "desc"), "remarks", s(c, "desc"),
                "useDate", s(c, "useDate"), "isReceived", got ? "1" : "0", "received", got, "supplier_id", s(c, "shopId"),
                "suppId", s(c, "shopId"), "shopName", shop == null ? "平台" : s(shop, "name"),
                "isPlatForm", "0".equals(s(c, "shopId")) ? "1" : "0", "isRebatePlatform", "0", "isSouceSupplier", "0");
    }

    static List<JsonObject> couponsOf(Store st, String shopId, String uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : st.coupons.values()) {
            if (shopId == null || shopId.isEmpty() || "0".equals(shopId) || s(c, "shopId").equals(shopId) || "0".equals(s(c, "shopId"))) {
                out.add(couponView(st, c, uid));
            }
        }
        return out;
    }

    static List<JsonObject> ordersOf(Store st, String uid, int state) {
        List<JsonObject> out = new ArrayList<>();
        for (int i = st.orders.size() - 1; i >= 0; i--) {
            JsonObject ord = st.orders.get(i);
            if (s(ord, "userId").equals(uid) && (state < 0 || n(ord, "state") == state)) {
                out.add(st.orderView(ord));
            }
        }
        return out;
    }

    static JsonObject orderOr404(Store st, String uid, String id) throws Fail {
        JsonObject ord = st.order(uid, id);
        if (ord == null) {
            throw new Fail(404, "订单不存在");
        }
        return ord;
    }

    static JsonObject ordersPage(Store st, StubServer.Req r, String uid) {
        return alias(page(r, ordersOf(st, uid, r.i("status", -1)), "orders"), "orders", "list");
    }

    // ------------------------------------------------------------------ api_system

    static void system(final Store st) {
        on("api_system", "androiddicver", r -> o("list", arr(st.seed.get("appVersion"))));
        on("api_system", "backreason", r -> o("list", st.objs("backReasons")));
        // In this stub the access token is always the fixed one from the seed's ezToken, and its
        // expiry is simply set to seven days from now. A real backend would obtain a live token
        // from the camera platform.
        on("api_system", "eztoken", r -> o("accessToken", s(st.seed.getAsJsonObject("ezToken"), "accessToken"),
                "expireTime", (now() + 7 * 86400) * 1000));
        on("api_system", "systemnotice", r -> put(st.seed.getAsJsonObject("notice").deepCopy(), "title", "通知"));
        on("api_system", "getqnuploadtoken", r -> {
            // a Qiniu upload token as the SDK's UpToken.parse reads it: accessKey:sign:policy, the policy URL-safe
            // Base64 JSON with its scope (bucket:key) and deadline; signed here with the stand-in's own key
            String key = "upload/" + st.newId();
            String policy = Base64.getUrlEncoder().encodeToString(StubServer.GSON.toJson(o("scope", "stand-in:" + key,
                    "deadline", now() + 3600)).getBytes(StandardCharsets.UTF_8));
            String sign;
            try {
                javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA1");
                mac.init(new javax.crypto.spec.SecretKeySpec(StubServer.SIGN_SALT.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
                sign = Base64.getUrlEncoder().encodeToString(mac.doFinal(policy.getBytes(StandardCharsets.UTF_8)));
            } catch (java.security.GeneralSecurityException e) {
                throw new Fail(500, "上传凭证生成失败");
            }
            return o("token", "stand-in:" + sign + ":" + policy, "key", key,
                    "jumpUrl", StubServer.baseUrl() + "/img/" + key, "picUrl", StubServer.baseUrl() + "/img/");
        });
        on("api_system", "checkcode", r -> {
            String mobile = ownMobile(st, r);
            checkCode(st, mobile, r.s("code"));
            JsonObject holder = r.token == null ? null : st.user(st.tokenOwner(r.token));
            if (holder != null && s(holder, "mobile").equals(mobile)) {
                // the code the pay password screen (SettingUserPayPwdActivity) is opened with
                holder.addProperty("payCodeChecked", true);
            }
            return o("info", true);
        });
        StubServer.Act upload = r -> {
            List<String> urls = new ArrayList<>();
            for (Map.Entry<String, byte[]> f : r.files.entrySet()) {
                String name = "upload" + st.newId() + ".png";
                st.uploads.put(name, f.getValue());
                urls.add(st.img(name));
            }
            if (urls.isEmpty()) {
                throw new Fail(400, "没有收到文件");
            }
            return String.join(",", urls);
        };
        on("api_system", "headimageupload", upload);
        on("api_system", "imagesupload", upload);
    }

    /**
     * The mobile a code is for: the one sent, or the token holder's own number when the app sends its masked
     * form (OpenSafetyPayActivity sends the 138****0001 that TransfUtil keeps).
     */
    static String ownMobile(Store st, StubServer.Req r) {
        String mobile = r.s("mobile");
        JsonObject holder = r.token == null ? null : st.user(st.tokenOwner(r.token));
        String own = s(holder, "mobile");
        if (own.length() >= 11 && mobile.equals(own.substring(0, 3) + "****" + own.substring(7))) {
            return own;
        }
        return mobile;
    }

    static void checkCode(Store st, String mobile, String code) throws Fail {
        String sent = st.codes.get(mobile);
        if (sent == null) {
            throw new Fail(400, "请先获取验证码");
        }
        if (!sent.equals(code)) {
            throw new Fail(400, "验证码错误");
        }
    }

    // ------------------------------------------------------------------ api_user

    static JsonObject login(Store st, JsonObject u) {
        st.issueToken(s(u, "id"));
        return st.userView(u);
    }

    static JsonObject gift(Store st) {
        return o("products", o("desc", "", "list", new JsonArray()), "coupon", o("desc", "", "list", new JsonArray()),
                "zhibi", o("desc", "", "zhibiNum", "0"), "isOldCustomerBack", false);
    }

    static void user(final Store st) {
        on("api_user", "sendMobileCode", r -> {
            String mobile = ownMobile(st, r);
            if (!mobile.matches("1\\d{10}")) {
                throw new Fail(400, "请输入正确的手机号");
            }
            String code = String.valueOf(100000 + st.random.nextInt(900000));
            st.codes.put(mobile, code);
            // In this stub the code is only written to the server log. A real backend delivers it
            // to the phone by SMS, so the tester reads it from the log.
            StubServer.log("  SMS code for " + mobile + ": " + code);
            return o("info", true);
        });
        on("api_user", "login", r -> {
            String mobile = r.s("mobile");
            checkCode(st, mobile, r.s("code"));
            st.codes.remove(mobile);
            JsonObject u = st.userByMobile(mobile);
            return login(st, u == null ? st.newUser(mobile) : u);
        });
        on("api_user", "logintoken", r -> {
            String t = r.s("loginToken");
            // In this stub the one-click login token is compared directly with stored mobile
            // numbers. Any value equal to a registered mobile logs that user in, and no operator
            // verification of the token takes place.
            JsonObject u = st.userByMobile(t);
            if (u == null) {
                throw new Fail(400, "一键登录失败，请使用验证码登录");
            }
            return login(st, u);
        });
        on("api_user", "wxlogin", r -> {
            for (JsonObject u : st.users.values()) {
                if (!r.s("openid").isEmpty() && r.s("openid").equals(s(u, "openid"))) {
                    return login(st, u);
                }
            }
            return o("user_id", "", "openid", r.s("openid"));
        });
        on("api_user", "setuserwxinfo", r -> {
            JsonObject u = st.user(r.user());
            put(u, "openid", r.s("openid"), "name", r.s("nickname", s(u, "name")));
            return st.userView(u);
        });
        on("api_user", "setusermobilephone", r -> {
            JsonObject u = st.user(r.user());
            checkCode(st, r.s("mobile"), r.s("code"));
            if (st.userByMobile(r.s("mobile")) != null) {
                throw new Fail(400, "该手机号已绑定其他账号");
            }
            u.addProperty("mobile", r.s("mobile"));
            return st.userView(u);
        });
        on("api_user", "logout", r -> {
            String t = st.userToken.remove(r.user());
            if (t != null) {
                st.tokens.remove(t);
            }
            return o("info", true);
        });
        on("api_user", "logoff", r -> {
            String uid = r.user();
            st.users.remove(uid);
            st.tokens.remove(st.userToken.remove(uid));
            return gift(st);
        });
        on("api_user", "mybaseinfo", r -> myInfo(st, r.user(), null));
        on("api_user", "setbaseinfo", r -> {
            JsonObject u = st.user(r.user());
            put(u, "name", r.s("userName", s(u, "name")), "sex", r.s("sex", s(u, "sex")), "age", r.s("age", s(u, "age")));
            if (!r.s("headImg").isEmpty()) {
                u.addProperty("headimg", r.s("headImg"));
            }
            return o("list", Gifts.hasImproveData(u) ? Gifts.improveDataCoupons(st, r.uid) : new ArrayList<>(), "userInfo", st.userView(u));
        });
        on("api_user", "setsurpluspsw", r -> {
            if (!r.s("pp").matches("\\d{6}")) {
                throw new Fail(400, "支付密码须为6位数字");
            }
            JsonObject u = st.user(r.user());
            if (!b(u, "payCodeChecked")) {
                throw new Fail(400, "请先验证手机验证码");
            }
            u.remove("payCodeChecked");
            st.codes.remove(s(u, "mobile"));
            u.addProperty("payPassword", r.s("pp"));
            return o("info", true);
        });
        on("api_user", "opensurplus", r -> {
            JsonObject u = st.user(r.user());
            if ("1".equals(r.s("status")) && s(u, "payPassword").isEmpty()) {
                throw new Fail(400, "请先设置支付密码");
            }
            u.addProperty("surplusOpen", "1".equals(r.s("status")) ? "1" : "0");
            return o("info", true, "status", s(u, "surplusOpen"));
        });
        on("api_user", "accountdetail", r -> {
            JsonObject u = st.user(r.user());
            List<JsonObject> log = new ArrayList<>();
            for (JsonObject ord : st.orders) {
                if (s(ord, "userId").equals(r.uid) && d(ord, "surplusPaid") > 0) {
                    log.add(o("amount", fmt(d(ord, "surplusPaid")), "type", "减少", "change_time", Long.parseLong(s(ord, "addTime")),
                            "short_change_desc", "订单 " + s(ord, "orderSn") + " 余额支付"));
                }
            }
            for (JsonObject w : st.withdrawals) {
                if (s(w, "userId").equals(r.uid)) {
                    log.add(o("amount", fmt(d(w, "amount")), "type", "减少", "change_time", n(w, "time"), "short_change_desc", "提现申请"));
                }
            }
            for (JsonObject m : st.moneyLog) {
                if (s(m, "userId").equals(r.uid)) {
                    log.add(o("amount", fmt(d(m, "amount")), "type", "增加", "change_time", n(m, "time"), "short_change_desc", s(m, "desc")));
                }
            }
            return page(r, log, "list", "usable", d(u, "money"), "surplus", d(u, "money"), "withdraw_amount", 0.0);
        });
        on("api_user", "getaccountlog", r -> {
            List<JsonObject> log = new ArrayList<>();
            for (JsonObject w : st.withdrawals) {
                if (s(w, "userId").equals(r.user())) {
                    log.add(0, o("add_time", date(n(w, "time")), "amount", fmt(d(w, "amount")), "type", "提现",
                            "pay_status", "0".equals(s(w, "status")) ? "审核中" : "已到账", "short_user_note", s(w, "userNote"),
                            "short_admin_note", s(w, "adminNote")));
                }
            }
            return page(r, log, "list");
        });
        on("api_user", "accountapply", r -> {
            JsonObject u = st.user(r.user());
            double amount = r.d("amount", 0);
            if (amount <= 0 || amount > d(u, "money")) {
                throw new Fail(400, "可提现余额不足");
            }
            JsonObject account = decryptAccount(r.s("param"));
            u.addProperty("money", money(d(u, "money") - amount));
            st.withdrawals.add(o("id", st.newId(), "userId", r.uid, "amount", amount, "charge_type", r.s("charge_type"),
                    "account_name", s(account, "account_name"), "bank_code", s(account, "bank_code"),
                    "bank_name", r.s("bank_name"), "branch_information", r.s("branch_information"),
                    "userNote", r.s("userNote"), "time", now(), "status", "0"));
            return o("info", true);
        });
        on("api_user", "bonuslist", r -> {
            List<JsonObject> out = new ArrayList<>();
            int state = Math.max(0, Math.min(2, r.i("status", 0)));
            for (JsonObject c : st.couponsIn(r.user(), state)) {
                out.add(put(couponView(st, c, r.uid), "use_startdate", String.valueOf(st.couponStart),
                        "use_enddate", String.valueOf(Store.couponEnd(c)), "status", new String[]{"未使用", "已使用", "已过期"}[state],
                        "is_platform", "0".equals(s(c, "shopId")) ? "1" : "0", "preferential", "1",
                        "shareinfo", st.share(s(c, "name"), s(c, "desc"), "")));
            }
            return page(r, out, "list");
        });
        on("api_user", "bonusnums", r -> o("unused", st.couponsIn(r.user(), 0).size(), "used", st.couponsIn(r.uid, 1).size(),
                "expire", st.couponsIn(r.uid, 2).size()));
        on("api_user", "bonusadd", r -> {
            JsonObject c = st.coupons.get(r.s("bonusSn"));
            if (c == null) {
                throw new Fail(400, "红包编号无效");
            }
            if (setOf(st.usedCoupons, r.user()).contains(s(c, "id")) || !setOf(st.claimed, r.uid).add(s(c, "id"))) {
                throw new Fail(400, "您已领取过该优惠券");
            }
            return o("info", true);
        });
        on("api_user", "commission", r -> Commission.commission(st, r));
        on("api_user", "commissionmoney", r -> Commission.commissionMoney(st, r.user()));
        on("api_user", "getfootpringshoplist", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (String id : setOf(st.footprints, r.user())) {
                if (st.shops.containsKey(id)) {
                    out.add(st.shopView(st.shops.get(id), r.uid, true));
                }
            }
            return page(r, out, "list");
        });
        on("api_user", "gethdpabnormal", r -> {
            // abnormalhangup's records: a shop keeper sees his shop's, anyone else the calls he was in; newest first
            String uid = r.user();
            String shopId = s(st.user(uid), "supplierId");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : st.callFaults) {
                if (shopId.isEmpty() ? s(f, "userId").equals(uid) : s(f, "shopId").equals(shopId)) {
                    JsonObject shop = st.shops.get(s(f, "shopId"));
                    out.add(0, o("supplier_id", s(shop, "id"), "supplier_name", s(shop, "name"), "call_number", s(f, "deviceSerial"),
                            "deviceSerial", s(f, "deviceSerial"), "mobile", s(st.user(s(f, "userId")), "mobile"),
                            "exceptionTime", date(n(f, "time")), "live_type", 0));
                }
            }
            return page(r, out, "list");
        });
        on("api_user", "getpromofeeinfo", r -> Commission.promoFeeInfo(st, r.user()));
        on("api_user", "getpromofeelist", r -> Commission.feeList(st, r, "promoFee"));
        on("api_user", "receivepromogift", r -> Gifts.receivePromoGift(st, r.user()));
        on("api_user", "setoldcustomerback", r -> Gifts.oldCustomerBack(st, r.uid));
        on("api_user", "setparentuserid", r -> {
            String uid = r.user();
            JsonObject parent = null;
            // the app sends the typed mobile and its own promotion code: the mobile names the inviter
            for (JsonObject u : st.users.values()) {
                if (s(u, "mobile").equals(r.s("mobile"))) {
                    parent = u;
                }
            }
            for (JsonObject u : st.users.values()) {
                if (parent == null && s(u, "promoCode").equalsIgnoreCase(r.s("inviteCode"))) {
                    parent = u;
                }
            }
            if (parent == null || s(parent, "id").equals(uid)) {
                throw new Fail(400, "邀请码无效");
            }
            st.user(uid).addProperty("parentId", s(parent, "id"));
            parent.addProperty("joinTime", parent.has("joinTime") ? n(parent, "joinTime") : now());
            setOf(st.friends, uid).add(s(parent, "id"));
            setOf(st.friends, s(parent, "id")).add(uid);
            return Gifts.afterParentSet(st, uid);
        });
        on("api_user", "shopextension", r -> {
            JsonObject s = shopOr404(st, r.s("suppId"));
            return put(st.shopView(s, r.uid, true), "promotionShareInfo", st.share(s(s, "name"), s(s, "desc"), st.img(s(s, "logo"))),
                    "invitationRecord", new JsonArray());
        });
        on("api_user", "suppcsudetails", r -> {
            // the caller's paid orders at this shop, newest first
            List<JsonObject> out = new ArrayList<>();
            for (int i = st.orders.size() - 1; i >= 0; i--) {
                JsonObject ord = st.orders.get(i);
                int state = n(ord, "state");
                if (s(ord, "userId").equals(r.user()) && s(ord, "shopId").equals(r.s("suppId")) && (state == 101 || state == 105 || state == 102)) {
                    JsonArray lines = ord.getAsJsonArray("lines");
                    String name = s(st.goods.get(s(lines.get(0).getAsJsonObject(), "goodsId")), "name");
                    out.add(o("time", date(ord.has("payTime") ? n(ord, "payTime") : n(ord, "addTime")), "money", fmt(d(ord, "amount")),
                            "goodsName", lines.size() > 1 ? name + " 等" + lines.size() + "件" : name));
                }
            }
            return page(r, out, "list");
        });
        on("api_user", "mytask", r -> myTasks(st, r.user(), null));
        on("api_user", "receivemytaskraward", r -> myTasks(st, r.user(), r.s("taskalias")));
    }

    /**
     * The five tasks of MyTasksActivity with what they pay in zhibei: shops visited count for "visit five shops"
     * and "watch a live once". status "0" not done, "2" done and claimable, "1" claimed.
     */
    static JsonObject myTasks(Store st, String uid, String receive) throws Fail {
        JsonObject u = st.user(uid);
        String[] keys = {"supplier_visit", "guest_live", "bxs", "guest_realtime", "friends_shopping"};
        int[] totals = {5, 1, 2, 1, 1};
        int[] rewards = {1, 1, 2, 2, 2};
        int visited = setOf(st.footprints, uid).size();
        int[] progress = {visited, visited, 0, 0, 0};
        if (receive != null) {
            int i = java.util.Arrays.asList(keys).indexOf(receive);
            if (i < 0 || progress[i] < totals[i]) {
                throw new Fail(400, "您尚未完成任务，请前往完成");
            }
            if (!setOf(st.friends, "task:" + uid).add(receive)) {
                throw new Fail(400, "奖励已领取");
            }
            u.addProperty("money", money(d(u, "money") + rewards[i]));
            st.moneyLog.add(o("userId", uid, "amount", (double) rewards[i], "desc", "任务奖励", "time", now()));
        }
        JsonObject v = o("info", receive == null ? "" : "领取成功", "money", fmt(d(u, "money")));
        for (int i = 0; i < keys.length; i++) {
            boolean got = setOf(st.friends, "task:" + uid).contains(keys[i]);
            String status = got ? "1" : progress[i] >= totals[i] ? "2" : "0";
            v.add(keys[i], o("taskalias", keys[i], "progress", String.valueOf(progress[i]), "total", totals[i], "receive", got,
                    "status", status, "reward", rewards[i] + "织贝"));
        }
        return v;
    }

    /** MyResult: the user, their counts and the orders by state. */
    static JsonObject myInfo(Store st, String uid, String friendId) {
        int[] counts = new int[6];
        int finished = 0;
        for (JsonObject ord : st.orders) {
            if (!s(ord, "userId").equals(uid)) {
                continue;
            }
            counts[0]++;
            int state = n(ord, "state");
            counts[state == 100 ? 1 : state == 101 ? 2 : state == 105 ? 3 : state == 102 ? 4 : 5]++;
            finished += state == 102 ? 1 : 0;
        }
        int payback = 0;
        for (JsonObject b : st.refunds) {
            payback += s(b, "userId").equals(uid) && n(b, "state") < 3 ? 1 : 0;
        }
        JsonObject orderInfo = o("all", o("num", counts[0], "count", counts[0]), "await_pay", o("num", counts[1], "count", counts[1]),
                "await_ship", o("num", counts[2], "count", counts[2]), "await_receipt", o("num", counts[3], "count", counts[3]),
                "await_comment", o("num", counts[4], "count", counts[4]), "finished", o("num", finished, "count", finished),
                "payback", o("num", payback, "count", payback));
        JsonObject friend = friendId == null ? null : st.user(friendId);
        return o("userInfo", st.userView(st.user(uid)), "friendInfo", friend == null ? null : st.userView(friend),
                "collectInfo", o("shops", String.valueOf(setOf(st.followShops, uid).size()), "goods", String.valueOf(setOf(st.followGoods, uid).size())),
                "hasParentId", st.user(uid).has("parentId"), "orderInfo", orderInfo);
    }

    // ------------------------------------------------------------------ api_index

    static JsonObject banner(Store st, JsonObject b) {
        return o("ad_id", s(b, "id"), "id", s(b, "id"), "ad_name", s(b, "title"), "title", s(b, "title"), "imgurl", st.img(s(b, "image")),
                "src", st.img(s(b, "image")), "picUrl", st.img(s(b, "image")), "act", s(b, "act"), "jump_type", s(b, "act"),
                "value", s(b, "value"), "jump_value", s(b, "value"), "param", s(b, "value"), "url", "", "text", s(b, "title"),
                "position_id", "1", "ad_code", st.img(s(b, "image")), "position_desc", "", "sort", "1", "weight", "750", "height", "300");
    }

    static List<JsonObject> banners(Store st) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : st.objs("banners")) {
            out.add(banner(st, b));
        }
        return out;
    }

    static JsonObject brandView(Store st, JsonObject b) {
        return o("brand_id", s(b, "id"), "brandId", s(b, "id"), "brand_name", s(b, "name"), "brandName", s(b, "name"),
                "brand_logo", st.img(s(b, "logo")), "brand_img", st.img(s(b, "logo")), "brandImg", st.img(s(b, "logo")),
                "brand_desc", "", "wap_brand_desc", "", "site_url", "", "sort_order", "1", "is_show", "1");
    }

    static JsonObject spike(Store st, String uid) {
        List<JsonObject> gl = new ArrayList<>();
        for (JsonObject k : st.objs("seckill")) {
            JsonObject g = st.goods.get(s(k, "goodsId"));
            gl.add(put(st.goodsView(g, uid), "secKillPrice", d(k, "price"), "isSeckilling", true));
        }
        long t = now();
        return o("startTime", (t - 3600) * 1000, "endtime", (t + 3600) * 1000, "remainingStartTime", 0, "remainingEndTime", 3600,
                "remainingTime", 3600, "isCurrent", true, "goodsList", gl);
    }

    /** The goods on group purchase (seed "groupPurchases") at their group price. */
    static List<JsonObject> groupPurchases(Store st, String uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : st.objs("groupPurchases")) {
            out.add(put(st.goodsView(st.goods.get(s(p, "goodsId")), uid), "isGroupPurchaseGoods", true, "groupPurchaseId", s(p, "id"),
                    "groupPurchasePrice", d(p, "price")));
        }
        return out;
    }

    static void index(final Store st) {
        on("api_index", "index", r -> {
            List<JsonObject> gl = goodsViews(st, new ArrayList<>(st.goods.values()), r.uid);
            List<JsonObject> brands = new ArrayList<>();
            for (JsonObject b : st.objs("brands")) {
                brands.add(brandView(st, b));
            }
            List<JsonObject> tags = new ArrayList<>();
            for (JsonObject c : st.objs("categories")) {
                tags.add(o("catId", s(c, "id"), "cat_id", s(c, "id"), "catName", s(c, "name"), "cat_name", s(c, "name"), "name", s(c, "name")));
            }
            List<JsonObject> banners = banners(st);
            return o("itemType", 0, "heartShopList", shopViews(st, "", r.uid, true), "homeShopList", shopViews(st, "", r.uid, true),
                    "brandList", brands, "homeModularList", banners, "panorama", new JsonArray(), "homeModularActivity", banners.get(0),
                    "groupPurchase", o("end", true, "list", groupPurchases(st, r.uid)),
                    "channelAdvert", o("shopStreet", new JsonArray(), "agriculturalProducts", new JsonArray(), "artSpace", new JsonArray(), "channel", ""),
                    "bxsList", o("imgurl", "", "list", new JsonArray()),
                    "hotGoodsList", o("imgurl", "", "title", "热销好物", "list", gl),
                    "homeLike", o("lableList", tags, "homeLikeProductList", o("end", true, "goodsList", gl), "scrollPosition", 0, "scrollOffset", 0),
                    "homeSpikeList", spike(st, r.uid));
        });
        on("api_index", "indexshoppingshops", r -> page(r, shopViews(st, "", r.uid, true), "shopList"));
        on("api_index", "indexgoods", r -> page(r, goodsViews(st, findGoods(st, r), r.uid), "goodsList"));
        on("api_index", "getrecommendshop", r -> {
            return alias(page(r, shopViews(st, "", r.uid, true), "heartShopList"), "heartShopList", "list");
        });
        on("api_index", "getdiscounts", r -> spike(st, r.uid));
        on("api_index", "getgrouppurchase", r -> page(r, groupPurchases(st, r.uid), "list"));
        on("api_index", "morebrand", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : st.objs("brands")) {
                out.add(brandView(st, b));
            }
            return page(r, out, "list");
        });
        on("api_index", "category", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : st.objs("categories")) {
                List<JsonObject> kids = new ArrayList<>();
                for (JsonElement k : c.getAsJsonArray("children")) {
                    kids.add(o("cat_id", s(k.getAsJsonObject(), "id"), "cat_name", s(k.getAsJsonObject(), "name"),
                            "cat_img", st.img("cat" + s(k.getAsJsonObject(), "id") + ".png")));
                }
                // the category screen reads the second level as middleCategoryList[].middle, each with its own children as threeList
                List<JsonObject> middles = new ArrayList<>();
                for (JsonElement k : c.getAsJsonArray("children")) {
                    List<JsonObject> three = new ArrayList<>();
                    JsonArray grand = k.getAsJsonObject().getAsJsonArray("children");
                    for (int i = 0; grand != null && i < grand.size(); i++) {
                        JsonObject t = grand.get(i).getAsJsonObject();
                        three.add(o("cat_id", s(t, "id"), "cat_name", s(t, "name"), "img_url", st.img("cat" + s(t, "id") + ".png"), "status", false));
                    }
                    middles.add(o("middle", o("cat_id", s(k.getAsJsonObject(), "id"), "cat_name", s(k.getAsJsonObject(), "name"),
                            "parent_id", s(c, "id"), "status", false, "threeList", three)));
                }
                out.add(o("topLevel", o("cat_id", s(c, "id"), "cat_name", s(c, "name"), "children", kids, "cat_img", st.img("cat" + s(c, "id") + ".png"),
                        "status", false, "middleCategoryList", middles), "children", kids));
            }
            return o("list", out);
        });
        on("api_index", "categoryOneLevel", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : st.objs("categories")) {
                if (s(c, "id").equals(r.s("catId")) || r.s("catId").isEmpty()) {
                    for (JsonElement k : c.getAsJsonArray("children")) {
                        out.add(o("cat_id", s(k.getAsJsonObject(), "id"), "cat_name", s(k.getAsJsonObject(), "name")));
                    }
                }
            }
            return o("list", out);
        });
        on("api_index", "brandsList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : st.objs("brands")) {
                if (r.s("catId").isEmpty() || r.s("catId").startsWith(s(b, "catId"))) {
                    out.add(brandView(st, b));
                }
            }
            return o("list", out);
        });
        on("api_index", "goodsList", r -> page(r, goodsViews(st, findGoods(st, r), r.uid), "list"));
        on("api_index", "suppliertype", r -> o("list", arr(o("id", "1", "name", "实体店", "isSelect", false),
                o("id", "2", "name", "产地直供", "isSelect", false))));
        on("api_index", "searchgoods", r -> page(r, goodsViews(st, findGoods(st, r), r.uid), "list"));
        on("api_index", "getshoppingplazagoodslist", r -> page(r, goodsViews(st, findGoods(st, r), r.uid), "list"));
        on("api_index", "searchshop", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject s : st.shops.values()) {
                if ((r.s("keywords").isEmpty() || s(s, "name").contains(r.s("keywords"))) && st.hasTag(s, r.s("tagId"))) {
                    out.add(st.shopView(s, r.uid, true));
                }
            }
            return page(r, out, "list");
        });
        on("api_index", "getplatformadata", r -> Gifts.platformData(st, r.uid));
    }

    // ------------------------------------------------------------------ api_goods

    static JsonObject detail(Store st, JsonObject g, String uid) {
        JsonObject shop = st.shops.get(s(g, "shopId"));
        boolean saved = uid != null && setOf(st.followGoods, uid).contains(s(g, "id"));
        JsonObject gp = st.groupPurchase(s(g, "id"));
        JsonObject product = put(st.goodsView(g, uid), "goodsLabel", "", "groupPurchaseId", s(gp, "id"), "beansNum", "0",
                "partnerTasksId", "", "isBeansExchangeGoods", false, "isMaestroOpus", b(g, "maestro"), "isGroupPurchaseGoods", gp != null,
                "isPartnerTasksGoods", false, "groupPurchasePrice", d(gp, "price"), "partnerTasksPrice", 0.0,
                "brand", brand(st, g), "productCollection", saved, "type", n(g, "type"));
        JsonObject kill = st.seckill(s(g, "id"));
        if (kill != null) {
            product.addProperty("salePrice", d(kill, "price"));
        }
        List<JsonObject> specs = new ArrayList<>();
        for (JsonElement e : g.getAsJsonArray("specs")) {
            JsonObject sp = e.getAsJsonObject();
            List<JsonObject> vals = new ArrayList<>();
            for (JsonElement v : sp.getAsJsonArray("values")) {
                JsonObject val = v.getAsJsonObject();
                vals.add(o("id", s(val, "id"), "attr_id", s(sp, "id"), "label", s(val, "label"), "price", d(val, "price"),
                        "format_price", fmt(d(val, "price")), "thumb_url", st.img(s(g, "image")), "thumb_urllist", arr(st.img(s(g, "image"))),
                        "isCheck", false, "check", false));
            }
            specs.add(o("attr_id", s(sp, "id"), "name", s(sp, "name"), "attr_type", "1", "nonfilter", false, "values", vals));
        }
        List<JsonObject> comments = commentsOf(st, s(g, "id"));
        JsonObject first = st.spec(g, "");
        JsonObject share = st.share(s(g, "name"), s(g, "brief"), st.img(s(g, "image")));
        return o("productId", s(g, "id"), "product", product, "banners", arr(o("img_url", st.img(s(g, "image")), "url", st.img(s(g, "image")),
                "imgUrl", st.img(s(g, "image")), "thumb_url", st.img(s(g, "image")), "type", "0")),
                "productProperty", o("spe", o("list", specs, "default", o("attrs", s(first, "ids"), "info", o("goods_attr_number", n(g, "stock"),
                        "goods_attr_thumb", st.img(s(g, "image")), "goods_attr", s(first, "text"), "result", kill == null ? d(first, "price") : d(kill, "price")))),
                        "pro", new JsonArray(), "lnk", new JsonArray()),
                "productNumber", String.valueOf(n(g, "stock")), "productWeight", s(g, "weight"), "weightUnit", "kg",
                "productFreight", "0.00", "productCredit", 0, "salesCount", String.valueOf(n(g, "sales")), "total", n(g, "stock"),
                "goodsDesc", s(g, "desc"), "productSelling", s(g, "brief"), "webShareInfo", share,
                "comments", comments.isEmpty() ? null : o("userName", s(comments.get(0), "userName"), "userLogo", s(comments.get(0), "headimg"),
                        "commentContent", s(comments.get(0), "content")), "shopComment", comments.size(),
                "shop", put(st.shopView(shop, uid, false), "total", null, "crossBorder", b(g, "crossBorder")), "discoveryInfo", o("discoveryone", "", "discoverynum", "0"),
                "favourable", o("goods", new JsonArray(), "discounts", new JsonArray()), "promoteCountDown", 0,
                "startTime", 0, "endTime", 0, "preferentialAmount", d(g, "price"), "couponPreferentialAmount", 0.0,
                "isPurchaseGoods", false, "isBeansNumberGoods", false, "isOnlyOneStepSettlement", false, "partnerTasksGoods", false,
                "productionEnvironment", false, "checkZdType", "", "exchId", "", "couponId", "", "partnerTasksId", "",
                "mBeansBuyInfo", o("beansNum", 0.0, "price", d(g, "price")), "secKillInfo", kill == null ? null : st.seckillInfo(kill));
    }

    static JsonObject brand(Store st, JsonObject g) {
        for (JsonObject b : st.objs("brands")) {
            if (s(b, "id").equals(s(g, "brandId"))) {
                return o("brandName", s(b, "name"), "brandImg", st.img(s(b, "logo")));
            }
        }
        return o("brandName", "", "brandImg", "");
    }

    static List<JsonObject> commentsOf(Store st, String goodsId) {
        List<JsonObject> out = new ArrayList<>();
        for (int i = st.goodsComments.size() - 1; i >= 0; i--) {
            JsonObject c = st.goodsComments.get(i);
            if (s(c, "goodsId").equals(goodsId)) {
                JsonObject u = st.user(s(c, "userId"));
                boolean hide = b(c, "hide");
                String name = hide || u == null ? "匿名用户" : s(u, "name");
                JsonArray imgs = new JsonArray();
                for (JsonElement pic : c.getAsJsonArray("imgs")) {
                    imgs.add(o("image", st.img(pic.getAsString())));
                }
                out.add(o("comment_id", s(c, "id"), "user_name", name, "userName", name, "headimg", u == null ? "" : st.img(s(u, "headimg")),
                        "content", Base64.getEncoder().encodeToString(s(c, "content").getBytes(StandardCharsets.UTF_8)),
                        "add_time", s(c, "time"), "comment_rank", s(c, "rank"), "imgs", imgs, "goods_attr", s(c, "spec")));
            }
        }
        return out;
    }

    static void goods(final Store st) {
        on("api_goods", "goodsdetail", r -> {
            JsonObject g = goodsOr404(st, r.s("goodsId"));
            if (!r.uid.isEmpty()) {
                setOf(st.footprints, r.uid).add(s(g, "shopId"));
            }
            JsonObject res = detail(st, g, r.uid);
            // a team's id (the challenge list's best team, a leader's share) sells the goods at the challenge's price into that team
            JsonObject team = st.teams.get(r.s("partnerTasksId"));
            if (team != null && s(MoreActs.task(st, s(team, "taskId")), "goodsId").equals(s(g, "id"))) {
                double price = d(MoreActs.task(st, s(team, "taskId")), "price");
                put(res.getAsJsonObject("product"), "isPartnerTasksGoods", true, "partnerTasksId", s(team, "id"),
                        "partnerTasksPrice", price, "groupPurchasePrice", price);
            }
            return BxsActs.withSale(st, res, g, r.uid);
        });
        on("api_goods", "goodsbriefinfo", r -> {
            JsonObject g = goodsOr404(st, r.s("goodsId"));
            return put(st.goodsView(g, r.uid), "parameter", arr(o("attr_type", "0", "name", "重量", "value", s(g, "weight") + "kg"),
                    o("attr_type", "0", "name", "品牌", "value", s(brand(st, g), "brandName"))));
        });
        on("api_goods", "attrinfo", r -> {
            JsonObject g = goodsOr404(st, r.s("goodsId"));
            JsonObject sp = st.spec(g, r.s("attr"));
            int number = Math.max(1, r.i("number", 1));
            JsonObject kill = st.seckill(s(g, "id"));
            double price = kill == null ? d(sp, "price") : d(kill, "price");
            JsonObject team = st.teams.get(r.s("partnerTasksId"));
            if (team != null) {
                price = d(MoreActs.task(st, s(team, "taskId")), "price");
            }
            return o("result", price, "preferentialAmount", money(price * number), "goods_attr_number", n(g, "stock"),
                    "goods_attr_thumb", st.img(s(g, "image")), "goods_attr", s(sp, "text"), "goods_attr_id", s(sp, "ids"));
        });
        on("api_goods", "getproductlist", r -> {
            JsonObject g = goodsOr404(st, r.s("goodsId"));
            List<JsonObject> dict = new ArrayList<>();
            // one row per combination, one value of each spec group in it (SpeDataHandler links the picks through them)
            List<List<JsonObject>> rows = new ArrayList<>();
            rows.add(new ArrayList<>());
            for (JsonElement e : g.getAsJsonArray("specs")) {
                JsonObject sp = e.getAsJsonObject();
                dict.add(o("attr_id", s(sp, "id"), "attr_name", s(sp, "name"), "isFixedDisplay", false));
                List<List<JsonObject>> next = new ArrayList<>();
                for (List<JsonObject> row : rows) {
                    for (JsonElement v : sp.getAsJsonArray("values")) {
                        JsonObject val = v.getAsJsonObject();
                        List<JsonObject> combo = new ArrayList<>(row);
                        combo.add(o("attr_id", s(sp, "id"), "attr_name", s(sp, "name"), "attr_group", "0", "is_linked", "0", "attr_type", "1",
                                "goods_attr_id", s(val, "id"), "attr_value", s(val, "label"), "attr_price", fmt(d(val, "price")),
                                "attr_thumb_url", st.img(s(g, "image")), "thumbImages", arr(st.img(s(g, "image")))));
                        next.add(combo);
                    }
                }
                rows = next;
            }
            if (dict.isEmpty()) {
                rows.clear();
            }
            return o("dictionary", dict, "list", rows);
        });
        on("api_goods", "getgoodstaglist", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : st.objs("goodsTags")) {
                out.add(o("goodsTagId", s(t, "id"), "tagName", s(t, "name"), "isClick", out.isEmpty()));
            }
            return o("list", out);
        });
        on("api_goods", "getgoodslistbytagid", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : st.goods.values()) {
                if (st.hasTag(g, r.s("goodsTagId"))) {
                    out.add(st.goodsView(g, r.uid));
                }
            }
            return page(r, out, "list", "activityInfo", o("notice", ""));
        });
        on("api_goods", "getrecomendgoodslist", r -> page(r, goodsViews(st, new ArrayList<>(st.goods.values()), r.uid), "list",
                "activityInfo", o("notice", "")));
        on("api_goods", "gethotgoodslist", r -> {
            List<JsonObject> gl = new ArrayList<>(st.goods.values());
            Collections.sort(gl, new Comparator<JsonObject>() {
                @Override
                public int compare(JsonObject a, JsonObject b) {
                    return n(b, "sales") - n(a, "sales");
                }
            });
            return page(r, goodsViews(st, gl, r.uid), "list");
        });
        on("api_goods", "getnewpromotegoodslist", r -> page(r, goodsViews(st, new ArrayList<>(st.goods.values()), r.uid), "list"));
        on("api_goods", "getcustomgoodslist", r -> page(r, goodsViews(st, st.kindOf(r.s("suppId"), "custom"), r.uid), "list"));
        on("api_goods", "maestroopuslist", r -> page(r, goodsViews(st, st.kindOf(r.s("suppId"), "maestro"), r.uid), "list"));
        on("api_goods", "addgoods", r -> {
            // ShoppingPushesActivity's PushShoppingInfo: the goods go on sale in the poster's own shop
            String shopId = s(st.user(r.user()), "supplierId");
            JsonObject p = r.json("goods");
            if (shopId.isEmpty() || st.shops.get(shopId) == null) {
                throw new Fail(400, "您还没有店铺，不能发布商品");
            }
            if (s(p, "goods_name").isEmpty() || d(p, "shop_price") <= 0 || s(p, "goods_image").isEmpty()) {
                throw new Fail(400, "请填写商品名称、价格并上传图片");
            }
            String id = st.newId();
            JsonArray images = new JsonArray();
            for (String i : s(p, "goods_image").split(",")) {
                if (!i.trim().isEmpty()) {
                    images.add(i.trim());
                }
            }
            st.goods.put(id, o("id", id, "type", 1, "shopId", shopId, "name", s(p, "goods_name"), "brief", s(p, "goods_brief"),
                    "image", images.get(0).getAsString(), "images", images, "price", d(p, "shop_price"),
                    "marketPrice", Math.max(d(p, "market_price"), d(p, "shop_price")), "stock", n(p, "goods_number"), "catId", s(p, "cat_id"),
                    "brandId", "", "tagIds", new JsonArray(), "weight", s(p, "goods_weight"), "sales", 0, "presetIndex", 1,
                    "desc", "<p>" + s(p, "goods_brief") + "</p>", "specs", new JsonArray(), "video", s(p, "goods_video"), "liveId", r.s("liveId")));
            return o("info", true, "goodsId", id);
        });
    }

    // ------------------------------------------------------------------ api_shop

    static JsonObject shopLive(Store st, JsonObject s, String uid) {
        String id = s(s, "id");
        List<JsonObject> gl = new ArrayList<>();
        for (JsonObject g : st.goodsOf(id)) {
            gl.add(put(st.goodsView(g, uid), "count", 0, "isCheck", false, "state", "1", "parentId", "0", "isReal", true, "isPackage", false,
                    "isFitting", false, "fittingInfo", new JsonArray(), "recId", "", "specAttr", "", "stockErrMsg", ""));
        }
        List<JsonObject> areas = new ArrayList<>();
        for (JsonElement a : s.getAsJsonArray("areas")) {
            areas.add(o("area_name", s(a.getAsJsonObject(), "name"), "area_image", st.img(s(s, "logo")),
                    "presetIndex", n(a.getAsJsonObject(), "presetIndex")));
        }
        String holder = st.controller.get(id);
        List<JsonObject> users = new ArrayList<>();
        if (holder != null && st.user(holder) != null) {
            users.add(friendView(st, st.user(holder), uid));
        }
        List<JsonObject> coupons = couponsOf(st, id, uid);
        return put(st.shopView(s, uid, false), "goodsList", gl, "goodsCount", gl.size(), "artworkCount", st.kindOf(id, "maestro").size(),
                "shoppingDevice", s(s, "deviceSerial"), "lineUpPerson", String.valueOf(st.queue(id).size()),
                "shoppingArea", arr(o("areaList", areas, "RTMPVideoUrl", st.video(s), "cameraNo", n(s, "cameraNo"),
                        "deviceSerial", s(s, "deviceSerial"), "isCheck", true, "supplier_areaname", s(s, "name"), "area_name", s(s, "name"),
                        "area_image", st.img(s(s, "logo")), "supplier_img", st.img(s(s, "logo")), "supplier_id", id, "aid", 1)),
                "areaList", areas, "originArea", new JsonArray(), "shoppingUserList", users, "onShoppingNum", users.size(),
                "treasule", new JsonArray(), "anchorPointList", new JsonArray(), "artworkList", goodsViews(st, st.kindOf(id, "maestro"), uid),
                "activeCoupon", coupons, "hasCounpon", !coupons.isEmpty(), "currentAreaName", areas.isEmpty() ? "" : s(areas.get(0), "area_name"),
                "activeDesc", "", "activeLastUpdateTime", 0, "livePauseNotice", "", "videoZoom", "1", "guideOrderId", 0,
                "Live", o("deviceSerial", s(s, "deviceSerial"), "name", s(s, "name"), "defaultImage", st.img(s(s, "logo")),
                        "camera_status", "1", "RTMPVideoUrl", st.video(s), "isLiveDevice", false, "isLiving", false, "orientation", "1"),
                "maestroSupplierCert", new JsonArray(), "goodsCover", "", "opusCover", "");
    }

    static JsonObject friendView(Store st, JsonObject u, String viewer) {
        String masked = s(u, "mobile").length() >= 11 ? s(u, "mobile").substring(0, 3) + "****" + s(u, "mobile").substring(7) : s(u, "mobile");
        boolean followed = viewer != null && setOf(st.friends, viewer).contains(s(u, "id"));
        return o("userId", s(u, "id"), "user_id", s(u, "id"), "userName", s(u, "name"), "user_name", s(u, "name"),
                "headImg", st.img(s(u, "headimg")), "headimg", st.img(s(u, "headimg")), "formatMobilePhone", masked,
                "rankType", 1, "rankName", s(u, "rank"), "rankDiscount", 100, "isOnline", 1, "intimacy", followed ? 1 : 0,
                "sort", 0, "type", 0, "isFollowBtnVis", !followed, "isJoin", false, "isInvitation", false,
                "partnerSupplierList", new JsonArray());
    }

    static JsonObject queueView(Store st, String shopId, String uid) {
        JsonObject s = st.shops.get(shopId);
        int ahead = 0;
        int i = 0;
        for (String q : st.queue(shopId)) {
            if (q.equals(uid)) {
                ahead = i;
            }
            i++;
        }
        return o("shopId", shopId, "shopLogo", st.img(s(s, "logo")), "shopName", s(s, "name"),
                "lineUpPerson", String.valueOf(st.queue(shopId).contains(uid) ? ahead : st.queue(shopId).size()));
    }

    static JsonObject recommend(Store st, String uid) {
        List<JsonObject> shops = shopViews(st, "", uid, false);
        return o("liveShop", shops.get(0), "channel", o("imgurl", "", "act", "", "value", ""), "shopList", shops);
    }

    static JsonObject lineUps(Store st, String shopId, String uid) {
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<String, java.util.Deque<String>> e : st.queues.entrySet()) {
            if (e.getValue().contains(uid)) {
                list.add(queueView(st, e.getKey(), uid));
            }
        }
        return o("shopId", shopId, "list", list, "recommend", recommend(st, uid));
    }

    static JsonObject shopTagView(JsonObject t, boolean first) {
        return o("tag_id", s(t, "id"), "tagId", s(t, "id"), "tag_name", s(t, "name"), "tagName", s(t, "name"), "name", s(t, "name"),
                "selected", s(t, "selected"), "isSelect", first, "select", first);
    }

    static void shop(final Store st) {
        on("api_shop", "openshoptaglist", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : st.objs("shopTags")) {
                out.add(shopTagView(t, out.isEmpty()));
            }
            return o("list", out);
        });
        on("api_shop", "openlivesuppliertaglist", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : st.objs("shopTags")) {
                out.add(shopTagView(t, out.isEmpty()));
            }
            return o("list", out);
        });
        on("api_shop", "openShopList", r -> {
            return alias(page(r, shopViews(st, r.s("tagId"), r.uid, true), "heartShopList"), "heartShopList", "list");
        });
        on("api_shop", "openliveshoplist", r -> page(r, liveShops(st, r.s("tagId"), r.uid), "list"));
        on("api_shop", "openlivesyntheseshoplist", r -> page(r, liveShops(st, r.s("tagId"), r.uid), "list"));
        on("api_shop", "openshop", r -> {
            JsonObject s = shopOr404(st, r.s("suppId"));
            if (!r.uid.isEmpty()) {
                setOf(st.footprints, r.uid).add(s(s, "id"));
            }
            return shopLive(st, s, r.uid);
        });
        on("api_shop", "goodslistbydeviceserial", r -> shopLive(st, shopOr404(st, r.s("suppId")), r.uid));
        on("api_shop", "supplierbaseinfo", r -> {
            JsonObject s = shopOr404(st, r.s("suppId"));
            return put(st.shopView(s, r.uid, true), "shopIntroduceShareInfo", st.share(s(s, "name"), s(s, "desc"), st.img(s(s, "logo"))),
                    "orgaCodeElec", "", "businessLicense", "", "liveStartTime", 0, "liveEndTime", 0, "shopMark", arr("实体店"));
        });
        on("api_shop", "getshopextension", r -> st.shopView(shopOr404(st, r.s("suppId")), r.uid, true));
        on("api_shop", "goodslist", r -> {
            List<JsonObject> gl = new ArrayList<>();
            for (JsonObject g : st.goodsOf(r.s("suppId"))) {
                String cat = r.s("realCatId", r.s("catId"));
                if (cat.isEmpty() || "0".equals(cat) || s(g, "catId").equals(cat)) {
                    gl.add(st.goodsView(g, r.uid));
                }
            }
            return page(r, gl, "list");
        });
        on("api_shop", "shopgoodscat", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : st.objs("categories")) {
                for (JsonElement k : c.getAsJsonArray("children")) {
                    out.add(o("id", s(k.getAsJsonObject(), "id"), "name", s(k.getAsJsonObject(), "name")));
                }
            }
            return o("list", out);
        });
        on("api_shop", "getgoodscatlistwithcatid", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : st.goodsOf(r.s("suppId"))) {
                boolean seen = false;
                for (JsonObject c : out) {
                    seen |= s(c, "id").equals(s(g, "catId"));
                }
                if (!seen) {
                    out.add(o("id", s(g, "catId"), "catId", s(g, "catId"), "name", catName(st, s(g, "catId")), "catName", catName(st, s(g, "catId"))));
                }
            }
            return o("list", out);
        });
        on("api_shop", "shopsupport", r -> {
            Set<String> who = setOf(st.shopSupports, shopOr404(st, r.s("suppId")).get("id").getAsString());
            if (!who.add(r.user())) {
                who.remove(r.uid);
            }
            return o("num", String.valueOf(who.size()));
        });
        on("api_shop", "shopcomment", r -> {
            shopOr404(st, r.s("suppId"));
            if (r.s("content").isEmpty()) {
                throw new Fail(400, "请输入评论内容");
            }
            st.shopComments.add(o("id", st.newId(), "shopId", r.s("suppId"), "userId", r.user(), "content", r.s("content"),
                    "time", now(), "score", r.s("score")));
            return shopComments(st, r);
        });
        on("api_shop", "shopcommentlist", r -> shopComments(st, r));
        StubServer.Act leaveMessage = r -> {
            shopOr404(st, r.s("suppId"));
            if (r.s("content").isEmpty()) {
                throw new Fail(400, "请输入留言内容");
            }
            st.shopComments.add(o("id", st.newId(), "shopId", r.s("suppId"), "userId", r.user(), "content", r.s("content"),
                    "time", now(), "score", r.s("score", "5")));
            return o("end", true, "list", new JsonArray());
        };
        on("api_shop", "shopleavingmessage", leaveMessage);
        on("api_shop", "shopleavingmessagenotscore", leaveMessage);
        on("api_shop", "supplierqueuenotice", r -> o("queueInfo", queueView(st, shopOr404(st, r.s("suppId")).get("id").getAsString(), r.uid),
                "recommend", recommend(st, r.uid)));
        on("api_shop", "supplierqueueinfo", r -> lineUps(st, r.s("suppId"), r.user()));
        on("api_shop", "leavequeue", r -> {
            st.release(r.s("suppId"), r.user());
            return lineUps(st, r.s("suppId"), r.uid);
        });
        on("api_shop", "getonshoppinguserlist", r -> {
            List<JsonObject> out = new ArrayList<>();
            String holder = st.controller.get(r.s("suppId"));
            if (holder != null && st.user(holder) != null) {
                out.add(friendView(st, st.user(holder), r.uid));
            }
            for (String q : st.queue(r.s("suppId"))) {
                if (st.user(q) != null) {
                    out.add(friendView(st, st.user(q), r.uid));
                }
            }
            return o("list", out, "onShoppingNum", out.size(), "shareUrl", StubServer.baseUrl() + "/share",
                    "shareInfo", st.share("一起逛店", "", ""), "partnerSupplierList", new JsonArray());
        });
        on("api_shop", "openliveshop", r -> {
            JsonObject s = shopOr404(st, r.s("suppId"));
            JsonObject live = null;
            for (JsonObject l : st.objs("lives")) {
                if (s(l, "shopId").equals(s(s, "id"))) {
                    live = l;
                }
            }
            return put(st.shopView(s, r.uid, true), "liveId", live == null ? "" : s(live, "id"),
                    "liveDescribes", live == null ? "" : s(live, "describes"), "liveRoleUrl", "", "hasMatchSale", false,
                    "hasluckDraw", live != null && MoreActs.hasDraw(st, s(live, "id")),
                    "matchSaleList", new JsonArray(), "liveStartTime", 0, "liveEndTime", 0,
                    "liveUniteActivity", MoreActs.unite(st, live == null ? "" : s(live, "id")),
                    "Live", o("goodsList", goodsViews(st, st.goodsOf(s(s, "id")), r.uid), "orientation", "1",
                            "isLiving", live != null && "1".equals(s(live, "status")), "isProgram", false, "isLiveDevice", true,
                            "deviceSerial", s(s, "deviceSerial"), "name", s(s, "name"), "defaultImage", st.img(s(s, "logo")),
                            "camera_status", "1", "RTMPVideoUrl", st.video(s)));
        });
        on("api_shop", "brandshoplist", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject s : st.shops.values()) {
                for (JsonObject g : st.goodsOf(s(s, "id"))) {
                    if (s(g, "brandId").equals(r.s("brandId"))) {
                        out.add(st.shopView(s, r.uid, true));
                        break;
                    }
                }
            }
            return page(r, out, "list");
        });
        on("api_shop", "maestrosupplierlist", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject s : st.shops.values()) {
                if (b(s, "maestro")) {
                    out.add(put(st.shopView(s, r.uid, false), "productCount", st.kindOf(s(s, "id"), "maestro").size()));
                }
            }
            return page(r, out, "list");
        });
        on("api_shop", "getsyntheseshoplist", r -> page(r, shopViews(st, "", r.uid, true), "list"));
        on("api_shop", "getproductionenvironmentlive", r -> {
            JsonObject s = shopOr404(st, r.s("suppId"));
            return o("list", arr(o("id", s(s, "id"), "supplier_id", s(s, "id"), "name", s(s, "name"), "shopName", s(s, "name"),
                    "deviceSerial", s(s, "deviceSerial"), "default_video", st.video(s), "rtmp_hd", st.video(s), "description", s(s, "desc"),
                    "img", st.img(s(s, "logo")), "longitude", s(s, "lng"), "latitude", s(s, "lat"), "tongdao", "1",
                    "isPlayCameraVideo", false, "cruise_time", 0, "xunhang", new JsonArray(), "proEnvStartTime", "", "proEnvEndTime", "",
                    "weatherinfo", weatherOf(s))),
                    "shareInfo", st.share(s(s, "name"), s(s, "desc"), st.img(s(s, "logo"))));
        });
    }

    /** The weather at a shop's place (seed "weather", empty where the seed has none) with its address and position. */
    static JsonObject weatherOf(JsonObject shop) {
        JsonObject w = shop.has("weather") ? shop.getAsJsonObject("weather") : new JsonObject();
        return o("weather", s(w, "weather"), "district", s(w, "district"), "temp", s(w, "temp"),
                "wind_direction", s(w, "wind_direction"), "wind_strength", s(w, "wind_strength"), "humidity", s(w, "humidity"),
                "longitude", s(shop, "lng"), "latitude", s(shop, "lat"), "address", s(shop, "address"),
                "detailedaddress", s(shop, "address"));
    }

    static String catName(Store st, String id) {
        for (JsonObject c : st.objs("categories")) {
            for (JsonElement k : c.getAsJsonArray("children")) {
                if (s(k.getAsJsonObject(), "id").equals(id)) {
                    return s(k.getAsJsonObject(), "name");
                }
            }
        }
        return "";
    }

    static List<JsonObject> liveShops(Store st, String tagId, String uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : st.objs("lives")) {
            JsonObject s = st.shops.get(s(l, "shopId"));
            if (s != null && st.hasTag(s, tagId)) {
                out.add(put(st.shopView(s, uid, true), "liveId", s(l, "id"), "liveScheduleTheme", s(l, "theme"),
                        "schedule_status", MoreActs.scheduleStatus(l), "isExistSbgLiveSchedule", true, "defaultLiveCover", st.img(s(l, "cover")),
                        "Live", o("goodsList", goodsViews(st, st.goodsOf(s(s, "id")), uid), "orientation", "1",
                                "isLiving", "1".equals(s(l, "status")), "isProgram", false, "isLiveDevice", true,
                                "deviceSerial", s(s, "deviceSerial"), "name", s(s, "name"), "defaultImage", st.img(s(s, "logo")),
                                "camera_status", "1", "RTMPVideoUrl", st.video(s))));
            }
        }
        return out;
    }

    static JsonObject shopComments(Store st, StubServer.Req r) {
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> all = st.commentsOfShop(r.s("suppId"));
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject c = all.get(i);
            JsonObject u = st.user(s(c, "userId"));
            out.add(o("id", s(c, "id"), "content", s(c, "content"), "add_time", date(Long.parseLong(s(c, "time"))),
                    "userInfo", o("userName", u == null ? "" : s(u, "name"), "headImg", u == null ? "" : st.img(s(u, "headimg")))));
        }
        return page(r, out, "list", "num", String.valueOf(out.size()), "info", true);
    }

    // ------------------------------------------------------------------ api_cart

    /** The goods JSON of addtocart/onestepbuy: {goodsId, number, spec, parent} (one or a list). */
    static List<JsonObject> goodsParam(StubServer.Req r) throws Fail {
        String raw = r.s("goods");
        List<JsonObject> out = new ArrayList<>();
        if (raw.startsWith("{") || raw.startsWith("[")) {
            for (JsonElement e : r.jsonArray("goods")) {
                out.add(e.getAsJsonObject());
            }
        } else if (!raw.isEmpty()) {
            out.add(o("goodsId", raw, "number", "1"));
        }
        if (out.isEmpty()) {
            throw new Fail(400, "请选择商品");
        }
        return out;
    }

    static String goodsIdOf(JsonObject item) {
        String id = s(item, "goodsId");
        return id.isEmpty() ? s(item, "goods_id").isEmpty() ? s(item, "productId") : s(item, "goods_id") : id;
    }

    static String specOf(JsonObject item) {
        JsonElement e = item.has("spec") ? item.get("spec") : item.get("attr");
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static void cart(final Store st) {
        StubServer.Act add = r -> {
            String uid = r.user();
            for (JsonObject item : goodsParam(r)) {
                JsonObject g = goodsOr404(st, goodsIdOf(item));
                st.addToCart(uid, g, specOf(item), Math.max(1, n(item, "number")));
            }
            return o("cartNum", st.cartCount(uid), "info", true);
        };
        on("api_cart", "addtocart", add);
        on("api_cart", "opencart", r -> st.cartView(r.user(), r.s("suppId")));
        on("api_cart", "cartnum", r -> o("cartNum", r.uid.isEmpty() ? 0 : st.cartCount(r.uid)));
        on("api_cart", "updatetocart", r -> {
            String uid = r.user();
            JsonObject item = r.json("goods");
            for (JsonObject line : st.cart(uid)) {
                if (s(line, "recId").equals(s(item, "recId"))) {
                    JsonObject g = st.goods.get(s(line, "goodsId"));
                    int want = n(item, "number");
                    if (want < 1) {
                        throw new Fail(400, "数量不能少于1件");
                    }
                    if (want > n(g, "stock")) {
                        JsonObject data = st.cartView(uid, r.s("designatedStoreId"));
                        data.addProperty("info", n(g, "stock") - n(line, "number"));
                        throw new Fail(301, "库存不足，最多可购买" + n(g, "stock") + "件", data);
                    }
                    line.addProperty("number", want);
                    return st.cartView(uid, r.s("designatedStoreId"), java.util.Arrays.asList(s(line, "recId")));
                }
            }
            throw new Fail(404, "购物车中没有该商品");
        });
        on("api_cart", "selcart", r -> {
            String uid = r.user();
            boolean sel = "1".equals(r.s("selected"));
            List<String> recs = java.util.Arrays.asList(r.s("recId").split(","));
            for (JsonObject line : st.cart(uid)) {
                boolean all = "0".equals(r.s("recId")) && ("0".equals(r.s("suppId")) || r.s("suppId").isEmpty() || s(line, "shopId").equals(r.s("suppId")));
                if (all || recs.contains(s(line, "recId"))) {
                    line.addProperty("selected", sel);
                }
            }
            return st.cartView(uid, null, "0".equals(r.s("recId")) ? null : recs);
        });
        on("api_cart", "dropcart", r -> {
            String uid = r.user();
            List<String> recs = java.util.Arrays.asList(r.s("recId").split(","));
            // recId "0" (the app's delete-all) drops every line, or those of shop suppId when it is not "0"
            boolean all = "0".equals(r.s("recId"));
            st.cart(uid).removeIf(line -> all ? "0".equals(r.s("suppId")) || r.s("suppId").isEmpty() || s(line, "shopId").equals(r.s("suppId"))
                    : recs.contains(s(line, "recId")));
            return st.cartView(uid, null);
        });
        on("api_cart", "onestepbuy", r -> {
            String uid = r.user();
            needAddress(st, uid);
            List<JsonObject> lines = new ArrayList<>();
            for (JsonObject item : goodsParam(r)) {
                JsonObject g = goodsOr404(st, goodsIdOf(item));
                int number = Math.max(1, n(item, "number"));
                if (number > n(g, "stock")) {
                    throw new Fail(400, "库存不足");
                }
                JsonObject sp = st.spec(g, specOf(item));
                JsonObject gp = st.groupPurchase(s(g, "id"));
                if (gp != null && s(gp, "id").equals(r.s("groupPurchaseId"))) {
                    sp.addProperty("price", d(gp, "price"));
                }
                JsonObject kill = st.seckill(s(g, "id"));
                if (kill != null && n(kill, "sold") + number > n(kill, "stock")) {
                    throw new Fail(400, "该商品已售完");
                }
                JsonObject team = st.teams.get(r.s("partnerTasksId"));
                JsonObject line = o("recId", st.newId(), "goodsId", s(g, "id"), "shopId", s(g, "shopId"), "spec", s(sp, "ids"),
                        "specText", s(sp, "text"), "price", team != null ? d(MoreActs.task(st, s(team, "taskId")), "price")
                                : kill == null ? d(sp, "price") : d(kill, "price"), "number", number,
                        "selected", true, "oneStep", true, "teamId", team == null ? "" : s(team, "id"));
                st.cart(uid).add(line);
                lines.add(line);
            }
            return settlement(st, uid, lines, r.s("couponId"), null);
        });
    }

    // ------------------------------------------------------------------ api_order

    /** QuicklyBuyResult: the chosen lines by shop, the default address, shippings, coupons and totals. */
    static JsonObject settlement(Store st, String uid, List<JsonObject> lines, String couponId, String addressId) {
        Map<String, List<JsonObject>> byShop = new LinkedHashMap<>();
        for (JsonObject line : lines) {
            listOf(byShop, s(line, "shopId")).add(line);
        }
        List<JsonObject> shopList = new ArrayList<>();
        double total = 0;
        int number = 0;
        for (Map.Entry<String, List<JsonObject>> e : byShop.entrySet()) {
            double amount = 0;
            List<JsonObject> gl = new ArrayList<>();
            for (JsonObject line : e.getValue()) {
                amount += d(line, "price") * n(line, "number");
                number += n(line, "number");
                gl.add(st.cartLineView(line));
            }
            List<JsonObject> bonus = new ArrayList<>();
            for (String id : setOf(st.claimed, uid)) {
                JsonObject c = st.coupons.get(id);
                if (c != null && (s(c, "shopId").equals(e.getKey()) || "0".equals(s(c, "shopId"))) && amount >= d(c, "minAmount")) {
                    bonus.add(o("bonus_id", id, "type_id", id, "type_name", s(c, "name"), "type_money", fmt(d(c, "money")),
                            "supplier_id", s(c, "shopId")));
                }
            }
            List<JsonObject> ships = new ArrayList<>();
            JsonObject seller = st.shops.get(e.getKey());
            for (JsonObject sh : st.objs("shippings")) {
                boolean pickup = isPickup(sh);
                ships.add(o("shipping_id", s(sh, "id"), "shipping_code", pickup ? "pups" : "express", "shipping_name", s(sh, "name"),
                        "shipping_desc", "", "insure", "0", "support_cod", "0", "support_pickup", pickup ? "1" : "0",
                        "shipping_fee", fmt(d(sh, "fee")), "format_shipping_fee", d(sh, "fee"), "free_money", "0",
                        "selected", ships.isEmpty(), "pickPointInfo", pickup ? arr(o("id", e.getKey(), "shop_name", s(seller, "name"),
                                "address", s(seller, "address"), "contact", s(seller, "name"), "phone", s(seller, "phone"))) : new JsonArray()));
            }
            total += amount;
            boolean crossBorder = false;
            for (JsonObject line : e.getValue()) {
                crossBorder |= b(st.goods.get(s(line, "goodsId")), "crossBorder");
            }
            JsonObject shop = put(st.shopBrief(e.getKey()), "videoShoppingStartTime", "", "isCrossBorder", crossBorder, "crossBorder", crossBorder);
            shopList.add(o("shopInfo", shop, "goodsList", gl, "shippingList", ships, "shippingId", "1", "pickupPoint", "",
                    "bonusList", bonus, "bonusId", "", "bonusName", "", "bonusMoney", "0.00", "bounSselected", "0",
                    "orderRemarks", "", "maxRechargeBalance", 0.0, "isCheck", false, "check", false,
                    "goods_amount", fmt(amount), "total", o("goods_amount", fmt(amount), "goods_number", number)));
        }
        JsonObject addr = addressId == null || addressId.isEmpty() ? st.address(uid, st.defaultAddressId(uid)) : st.address(uid, addressId);
        if (addr == null && !listOf(st.addresses, uid).isEmpty()) {
            addr = listOf(st.addresses, uid).get(0);
        }
        JsonObject u = st.user(uid);
        JsonObject payer = o("payUserInfoId", "", "payUserName", "", "payUserIdCard", "");
        for (JsonObject p : listOf(st.payUsers, uid)) {
            payer = b(p, "isSelect") || s(payer, "payUserInfoId").isEmpty() ? p : payer;
        }
        return o("consignee", st.addressView(addr), "shopList", shopList,
                "total", o("goods_amount_total", fmt(total), "goods_amount", fmt(total), "goods_number", number,
                        "beans_num", 0.0, "ZBAmountTotal", money(Math.min(d(u, "money"), total)), "orderAmount", money(total), "shipping_fee", "0.00"),
                "payUserInfo", payer, "isSurplusOpen", true,
                "surplus", fmt(d(u, "money")), "useZB", false, "isUseZB", false, "jst", false, "isJst", false,
                "recIds", joinRec(lines));
    }

    /** Store pickup (到店自提): OrderActivity reads its shipping_code as "pups" and lists the shop as its pick point. */
    static boolean isPickup(JsonObject shipping) {
        return "2".equals(s(shipping, "id"));
    }

    /** The shipping_code settlement gives the shipping of this id ("" for none). */
    static String shippingCode(Store st, String shippingId) {
        for (JsonObject sh : st.objs("shippings")) {
            if (s(sh, "id").equals(shippingId)) {
                return isPickup(sh) ? "pups" : "express";
            }
        }
        return "";
    }

    /** Settling needs a consignee: 31001 sends the app to add an address first. */
    static void needAddress(Store st, String uid) throws Fail {
        if (listOf(st.addresses, uid).isEmpty()) {
            throw new Fail(31001, "请先添加收货地址");
        }
    }

    static String joinRec(List<JsonObject> lines) {
        List<String> ids = new ArrayList<>();
        for (JsonObject l : lines) {
            ids.add(s(l, "recId"));
        }
        return String.join(",", ids);
    }

    static List<JsonObject> linesById(Store st, String uid, String recIds) throws Fail {
        List<JsonObject> out = new ArrayList<>();
        List<String> wanted = java.util.Arrays.asList(recIds.split(","));
        for (JsonObject line : st.cart(uid)) {
            if (recIds.isEmpty() ? b(line, "selected") && !b(line, "oneStep") : wanted.contains(s(line, "recId"))) {
                out.add(line);
            }
        }
        if (out.isEmpty()) {
            throw new Fail(400, "请选择要结算的商品");
        }
        return out;
    }

    /** Makes one order per shop from the chosen cart lines, takes them out of the cart and the stock. */
    static JsonObject commit(Store st, String uid, JsonObject info) throws Fail {
        List<JsonObject> lines = linesById(st, uid, s(info, "recIds"));
        JsonObject addr = st.address(uid, s(info, "addressId"));
        boolean allPickup = info.has("shopsInfo") && info.get("shopsInfo").isJsonArray() && info.getAsJsonArray("shopsInfo").size() > 0;
        for (JsonElement e : allPickup ? info.getAsJsonArray("shopsInfo") : new JsonArray()) {
            allPickup &= "pups".equals(shippingCode(st, s(e.getAsJsonObject(), "shippingId")));
        }
        if (addr == null && !allPickup) {
            throw new Fail(400, "请选择收货地址");
        }
        Map<String, JsonObject> shopInfo = new LinkedHashMap<>();
        if (info.has("shopsInfo") && info.get("shopsInfo").isJsonArray()) {
            for (JsonElement e : info.getAsJsonArray("shopsInfo")) {
                shopInfo.put(s(e.getAsJsonObject(), "shopId"), e.getAsJsonObject());
            }
        }
        for (JsonObject line : lines) {
            if (n(line, "number") > n(st.goods.get(s(line, "goodsId")), "stock")) {
                throw new Fail(400, "商品库存不足: " + s(st.goods.get(s(line, "goodsId")), "name"));
            }
            // cross-border goods clear customs in the name of one of the user's payers: 210 has the app ask for one
            if (b(st.goods.get(s(line, "goodsId")), "crossBorder")
                    && listOf(st.payUsers, uid).stream().noneMatch(p -> s(p, "payUserInfoId").equals(s(info, "payUserInfoId")))) {
                throw new Fail(210, "请选择支付人");
            }
        }
        for (JsonObject line : lines) {
            // buying a challenge's goods through a team's id makes the buyer one of that team
            if (st.teams.containsKey(s(line, "teamId"))) {
                MoreActs.join(st, uid, s(line, "teamId"));
            }
        }
        Map<String, List<JsonObject>> byShop = new LinkedHashMap<>();
        for (JsonObject line : lines) {
            listOf(byShop, s(line, "shopId")).add(line);
        }
        JsonObject u = st.user(uid);
        double wallet = Math.min(Math.max(0, parseMoney(s(info, "surplus"))), d(u, "money"));
        String parentId = byShop.size() > 1 ? st.newId() : "0";
        double total = 0;
        JsonObject first = null;
        List<String> names = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> e : byShop.entrySet()) {
            double goodsAmount = 0;
            JsonArray ol = new JsonArray();
            for (JsonObject line : e.getValue()) {
                goodsAmount += d(line, "price") * n(line, "number");
                JsonObject g = st.goods.get(s(line, "goodsId"));
                g.addProperty("stock", n(g, "stock") - n(line, "number"));
                g.addProperty("sales", n(g, "sales") + n(line, "number"));
                JsonObject kill = st.seckill(s(g, "id"));
                if (kill != null && b(line, "oneStep")) {
                    kill.addProperty("sold", n(kill, "sold") + n(line, "number"));
                }
                ol.add(line.deepCopy());
                names.add(s(g, "name"));
            }
            JsonObject si = shopInfo.get(e.getKey());
            double discount = 0;
            String bonusId = s(si, "bonusId");
            JsonObject c = st.coupons.get(bonusId);
            if (c != null && setOf(st.claimed, uid).contains(bonusId) && goodsAmount >= d(c, "minAmount")) {
                discount = d(c, "money");
                setOf(st.claimed, uid).remove(bonusId);
                setOf(st.usedCoupons, uid).add(bonusId);
            }
            double amount = money(goodsAmount - discount);
            double fromWallet = money(Math.min(wallet, amount));
            wallet -= fromWallet;
            String id = st.newId();
            boolean pickup = "pups".equals(shippingCode(st, s(si, "shippingId")));
            JsonObject seller = st.shops.get(e.getKey());
            JsonObject to = addr != null && !pickup ? addr.deepCopy() : o("consignee", s(u, "name"), "mobile", s(u, "mobile"), "address", s(seller, "address"));
            JsonObject ord = o("id", id, "orderSn", "SN" + System.currentTimeMillis() % 100000000 + id, "parentId", parentId,
                    "userId", uid, "shopId", e.getKey(), "lines", ol, "goodsAmount", money(goodsAmount), "discount", discount,
                    "shippingFee", 0.0, "amount", amount, "surplusPaid", fromWallet, "state", 100, "addTime", now(),
                    "address", to, "remark", s(si, "orderRemarks"), "shippingName", pickup ? "门店自提" : "快递", "payId", "7", "payName", "");
            u.addProperty("money", money(d(u, "money") - fromWallet));
            // a cross-border order keeps the payer it clears customs with, for its details
            for (JsonObject p : listOf(st.payUsers, uid)) {
                if (s(p, "payUserInfoId").equals(s(info, "payUserInfoId"))
                        && e.getValue().stream().anyMatch(l -> b(st.goods.get(s(l, "goodsId")), "crossBorder"))) {
                    ord.add("payer", p.deepCopy());
                }
            }
            if (fromWallet >= amount) {
                ord.addProperty("state", 101);
                ord.addProperty("payName", "余额支付");
                ord.addProperty("payTime", now());
            }
            st.orders.add(ord);
            total += amount - fromWallet;
            if (first == null) {
                first = ord;
            }
        }
        st.cart(uid).removeAll(lines);
        boolean paid = total <= 0.001;
        return o("orderId", s(first, "id"), "orderSn", s(first, "orderSn"), "parentId", parentId, "payment", paid ? "sups" : "weixin",
                "totalAmount", money(total), "isPin", false, "pin", false, "productName", String.join(",", names), "remark", "");
    }

    static double parseMoney(String v) {
        try {
            return Double.parseDouble(v.replaceAll("[^0-9.]", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The order and, for a multi-shop order, its parent's other unpaid orders: one payment pays them all. */
    static List<JsonObject> paidTogether(Store st, JsonObject ord) {
        List<JsonObject> all = new ArrayList<>();
        all.add(ord);
        for (JsonObject x : st.orders) {
            if (x != ord && !s(ord, "parentId").matches("0?") && s(x, "parentId").equals(s(ord, "parentId")) && n(x, "state") == 100) {
                all.add(x);
            }
        }
        return all;
    }

    static JsonObject pay(Store st, String uid, JsonObject ord, String paycode) throws Fail {
        if (n(ord, "state") != 100) {
            throw new Fail(400, "订单状态已变更，无需支付");
        }
        List<JsonObject> all = paidTogether(st, ord);
        double due = 0;
        for (JsonObject x : all) {
            due = money(due + d(x, "amount") - d(x, "surplusPaid"));
        }
        String payment = "1".equals(paycode) ? "alipay" : "weixin";
        if ("sups".equals(paycode) || "surplus".equals(paycode) || "balance".equals(paycode)) {
            JsonObject u = st.user(uid);
            if (d(u, "money") < due) {
                throw new Fail(400, "余额不足");
            }
            u.addProperty("money", money(d(u, "money") - due));
            for (JsonObject x : all) {
                x.addProperty("surplusPaid", d(x, "amount"));
                x.addProperty("state", 101);
                x.addProperty("payName", "余额支付");
            }
            payment = "sups";
            due = 0;
        } else {
            // For any paycode other than the balance ones, this stub charges nothing. It only
            // records the paycode, leaves the order in state 100, and reports the amount as still
            // due.
            ord.addProperty("payId", paycode);
        }
        return o("orderId", s(ord, "id"), "orderSn", s(ord, "orderSn"), "parentId", s(ord, "parentId"), "payment", payment,
                "totalAmount", due, "isPin", false, "pin", false, "productName", "", "remark", "");
    }

    static void order(final Store st) {
        on("api_order", "opensettlement", r -> {
            String uid = r.user();
            needAddress(st, uid);
            return settlement(st, uid, linesById(st, uid, r.s("recIds")), "", r.s("consigneeId"));
        });
        on("api_order", "getordersettlement", r -> {
            String uid = r.user();
            JsonObject info = r.json("commitInfo");
            List<JsonObject> lines = linesById(st, uid, s(info, "recIds"));
            Map<String, String> bonusOf = new LinkedHashMap<>();
            Map<String, String> shippingOf = new LinkedHashMap<>();
            if (info.has("shopsInfo") && info.get("shopsInfo").isJsonArray()) {
                for (JsonElement e : info.getAsJsonArray("shopsInfo")) {
                    bonusOf.put(s(e.getAsJsonObject(), "shopId"), s(e.getAsJsonObject(), "bonusId"));
                    shippingOf.put(s(e.getAsJsonObject(), "shopId"), s(e.getAsJsonObject(), "shippingId"));
                }
            }
            // per shop, in the settlement's order: its shippings and the discount of the coupon chosen for it
            double amount = 0;
            JsonArray list = new JsonArray();
            for (JsonElement e : settlement(st, uid, lines, "", s(info, "addressId")).getAsJsonArray("shopList")) {
                JsonObject shop = e.getAsJsonObject();
                double goodsAmount = d(shop, "goods_amount");
                JsonObject c = st.coupons.get(bonusOf.get(s(shop.getAsJsonObject("shopInfo"), "shopId")));
                double discount = c != null && setOf(st.claimed, uid).contains(s(c, "id")) && goodsAmount >= d(c, "minAmount") ? d(c, "money") : 0;
                amount += goodsAmount - discount;
                String chosen = shippingOf.get(s(shop.getAsJsonObject("shopInfo"), "shopId"));
                for (JsonElement sh : shop.getAsJsonArray("shippingList")) {
                    if (chosen != null && !chosen.isEmpty()) {
                        sh.getAsJsonObject().addProperty("selected", s(sh.getAsJsonObject(), "shipping_id").equals(chosen));
                    }
                }
                list.add(o("shippingList", shop.get("shippingList"), "orderInfo", o("preferential_fee", fmt(discount))));
            }
            double zb = money(Math.min(d(st.user(uid), "money"), amount));
            double due = b(info, "useZB") ? amount - zb : amount;
            return o("total", o("orderAmount", money(due), "orderAmountFormat", fmt(due), "beans_num", 0.0,
                    "ZBAmountTotal", zb, "ZBUseableMaxDiscoun", zb), "list", list);
        });
        on("api_order", "commitorder", r -> commit(st, r.user(), r.json("commitInfo")));
        on("api_order", "setguideorderInfo", r -> commit(st, r.user(), r.json("commitInfo")));
        on("api_order", "getguideorderinfo", r -> {
            JsonObject ord = orderOr404(st, r.user(), r.s("orderId"));
            List<JsonObject> lines = new ArrayList<>();
            for (JsonElement e : ord.getAsJsonArray("lines")) {
                lines.add(e.getAsJsonObject());
            }
            return settlement(st, r.uid, lines, "", "");
        });
        on("api_order", "orderlist", r -> ordersPage(st, r, r.user()));
        on("api_order", "orderdetail", r -> st.orderView(orderOr404(st, r.user(), r.s("orderId"))));
        on("api_order", "ordercancel", r -> {
            JsonObject ord = orderOr404(st, r.user(), r.s("orderId"));
            if (n(ord, "state") != 100) {
                throw new Fail(400, "只有待支付的订单可以取消");
            }
            ord.addProperty("state", 2);
            JsonObject u = st.user(r.uid);
            u.addProperty("money", money(d(u, "money") + d(ord, "surplusPaid")));
            for (JsonElement e : ord.getAsJsonArray("lines")) {
                JsonObject g = st.goods.get(s(e.getAsJsonObject(), "goodsId"));
                g.addProperty("stock", n(g, "stock") + n(e.getAsJsonObject(), "number"));
            }
            return ordersPage(st, r, r.uid);
        });
        on("api_order", "orderreceived", r -> {
            JsonObject ord = orderOr404(st, r.user(), r.s("orderId"));
            if (n(ord, "state") != 101 && n(ord, "state") != 105) {
                throw new Fail(400, "该订单不能确认收货");
            }
            ord.addProperty("state", 102);
            JsonObject data = ordersPage(st, r, r.uid);
            return put(data, "info", "收货成功");
        });
        on("api_order", "orderpay", r -> pay(st, r.user(), orderOr404(st, r.user(), r.s("orderId")), r.s("paycode")));
        on("api_order", "umsorderpayinfo", r -> {
            // a booked visit's deposit (morderpay) goes the same way, by the visit's id
            boolean isVisit = st.order(r.user(), r.s("orderId")) == null && MoreActs.findAppointment(st, r.uid, r.s("orderId")) != null;
            JsonObject visit = isVisit ? MoreActs.appointment(st, r.uid, r.s("orderId")) : null;
            JsonObject ord = visit == null ? orderOr404(st, r.uid, r.s("orderId"))
                    : o("id", s(visit, "id"), "orderSn", s(visit, "sn"), "amount", d(visit, "prepay_money"), "state", 100);
            if (n(ord, "state") != 100) {
                throw new Fail(400, "订单无需支付");
            }
            double due = 0;
            for (JsonObject x : paidTogether(st, ord)) {
                due += d(x, "amount") - d(x, "surplusPaid");
            }
            String merOrderId = "UMS" + s(ord, "orderSn");
            // In this stub appid and partnerid are fixed, and sign is just the MD5 of merOrderId
            // rather than a payment-provider signature over the request fields. No prepay order is
            // created with any payment service; the attempt is only kept in umsPayments as unpaid.
            JsonObject req = o("appid", "stub-appid", "partnerid", "stub-partner", "prepayid", merOrderId, "noncestr", st.newId(),
                    "timestamp", String.valueOf(now()), "package", "Sign=WXPay", "sign", StubServer.md5(merOrderId),
                    "qrCode", "", "tradeNo", merOrderId);
            st.umsPayments.put(s(ord, "id"), o("orderId", s(ord, "id"), "parentId", s(ord, "parentId"), "method", r.s("method"),
                    "merOrderId", merOrderId, "amount", money(due), "paid", false, "time", now()));
            return o("WechatResponseData", o("appPayRequest", req), "AlipayResponseData", o("appPayRequest", req), "merOrderId", merOrderId);
        });
        on("api_order", "checksurpluspsw", r -> {
            JsonObject u = st.user(r.user());
            if (s(u, "payPassword").isEmpty()) {
                throw new Fail(400, "请先设置支付密码");
            }
            if (!s(u, "payPassword").equals(r.s("psw"))) {
                throw new Fail(400, "支付密码错误");
            }
            return o("info", true);
        });
        on("api_order", "getshopnewestorder", r -> {
            for (int i = st.orders.size() - 1; i >= 0; i--) {
                JsonObject ord = st.orders.get(i);
                if (s(ord, "userId").equals(r.user()) && s(ord, "shopId").equals(r.s("suppId"))) {
                    return o("orderId", s(ord, "id"));
                }
            }
            return o("orderId", "");
        });
        on("api_order", "getorderrecommend", r -> o("recommend", recommend(st, r.user()),
                "orderInfo", st.orderView(orderOr404(st, r.uid, r.s("orderId")))));
        on("api_order", "rebate", r -> Gifts.rebate(st, r.user(), r.s("orderId")));
        on("api_order", "recivezhibi", r -> Gifts.receiveZhibi(st, r.user(), r.s("orderId")));
        on("api_order", "zhibiluckydrawinfo", r -> o("WithdrawAccount", 0, "LuckydrawAccount", 0, "vip_end_date", 0, "lottery_num", "0",
                "zhibiNum", 0, "shareInfo", st.share("", "", ""), "LuckydrawInfo", new JsonArray()));
        on("api_order", "getregion", r -> o("provinceId", regionId(st, r.s("province")), "cityId", regionId(st, r.s("city")),
                "districtId", regionId(st, r.s("district")), "townshipId", ""));
        // refunds: backrequest shows what may be refunded, backcommit files it, the order waits in 107
        on("api_order", "backrequest", r -> {
            JsonObject ord = orderOr404(st, r.user(), r.s("orderId"));
            boolean shipped = n(ord, "state") == 105 || n(ord, "state") == 102;
            return o("orderId", s(ord, "id"), "orderAmount", d(ord, "amount"), "goodsList", st.orderView(ord).get("goodsList"),
                    "backInfo", o("backType", shipped ? 2 : 1, "backTypeText", shipped ? "退货退款" : "仅退款",
                            "backPay", 1, "backPayText", "原路退回"));
        });
        on("api_order", "backcommit", r -> {
            JsonObject ord = orderOr404(st, r.user(), r.s("orderId"));
            int state = n(ord, "state");
            if (state != 101 && state != 105 && state != 102) {
                throw new Fail(400, "该订单不能申请退款");
            }
            for (JsonObject b : st.refunds) {
                if (s(b, "orderId").equals(s(ord, "id")) && n(b, "state") < 3) {
                    throw new Fail(400, "该订单已在退款中");
                }
            }
            st.refunds.add(o("id", st.newId(), "orderId", s(ord, "id"), "userId", r.uid, "state", 0, "stateBefore", state,
                    "backType", r.s("backType"), "reason", r.s("backReason"), "postscript", r.s("postscript"),
                    "images", r.s("images"), "amount", d(ord, "amount"), "time", now(), "invoiceNo", ""));
            ord.addProperty("state", 107);
            return o("unused", 0, "used", 0, "expire", 0, "info", true);
        });
        on("api_order", "backinvoiceno", r -> {
            JsonObject b = refund(st, r.user(), r.s("backId"));
            put(b, "invoiceNo", r.s("invoiceNo"), "shippingId", r.s("shippingId"), "state", 1);
            return o("unused", 0, "used", 0, "expire", 0, "info", true);
        });
        on("api_order", "backcancel", r -> {
            JsonObject b = refund(st, r.user(), r.s("backId"));
            if (n(b, "state") >= 3) {
                throw new Fail(400, "该退款已结束");
            }
            b.addProperty("state", 4);
            JsonObject ord = st.order(r.uid, s(b, "orderId"));
            if (ord != null) {
                ord.addProperty("state", n(b, "stateBefore"));
            }
            return ordersPage(st, r, r.uid);
        });
        on("api_order", "backorderlist", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : st.refunds) {
                if (s(b, "userId").equals(r.user())) {
                    out.add(refundView(st, b));
                }
            }
            return alias(page(r, out, "orders"), "orders", "list");
        });
        on("api_order", "backorderdetail", r -> o("order", refundView(st, refund(st, r.user(), r.s("backId")))));
    }

    static String regionId(Store st, String name) {
        for (JsonObject p : st.objs("regions")) {
            if (s(p, "name").equals(name) || name.startsWith(s(p, "name"))) {
                return s(p, "id");
            }
            for (JsonElement c : p.getAsJsonArray("citys")) {
                if (name.startsWith(s(c.getAsJsonObject(), "name"))) {
                    return s(c.getAsJsonObject(), "id");
                }
                for (JsonElement d : c.getAsJsonObject().getAsJsonArray("districts")) {
                    if (s(d.getAsJsonObject(), "name").equals(name)) {
                        return s(d.getAsJsonObject(), "id");
                    }
                }
            }
        }
        return "";
    }

    static JsonObject refund(Store st, String uid, String backId) throws Fail {
        for (JsonObject b : st.refunds) {
            if (s(b, "id").equals(backId) && s(b, "userId").equals(uid)) {
                return b;
            }
        }
        throw new Fail(404, "退款申请不存在");
    }

    static String reasonText(Store st, String id) {
        for (JsonObject r : st.objs("backReasons")) {
            if (s(r, "id").equals(id)) {
                return s(r, "reason_desc");
            }
        }
        return id;
    }

    static JsonObject refundView(Store st, JsonObject b) {
        JsonObject ord = null;
        for (JsonObject x : st.orders) {
            if (s(x, "id").equals(s(b, "orderId"))) {
                ord = x;
            }
        }
        JsonObject ov = ord == null ? new JsonObject() : st.orderView(ord);
        for (JsonElement line : ov.has("goods_list") ? ov.getAsJsonArray("goods_list") : new JsonArray()) {
            put(line.getAsJsonObject(), "back_goods_number", s(line.getAsJsonObject(), "goods_number"));
        }
        String[] texts = {"待商家处理", "等待退货", "退款中", "退款完成", "已撤销"};
        int state = Math.min(n(b, "state"), 4);
        JsonObject shop = st.shops.get(s(ord, "shopId"));
        return put(ov, "back_id", s(b, "id"), "backId", s(b, "id"), "order_id", s(b, "orderId"), "status_back", String.valueOf(state),
                "status_back_desc", texts[state], "status_refund", state == 3 ? "1" : "0", "status_refund_desc", state == 3 ? "已退款" : "未退款",
                "refund_money_payable", fmt(d(b, "amount")), "refund_money_paid", state == 3 ? fmt(d(b, "amount")) : "0.00",
                "back_reason", s(b, "reason"), "reason_desc", reasonText(st, s(b, "reason")), "back_goods_number", String.valueOf(n(ov, "goodsNum")),
                "back_consignee_name", s(shop, "name"), "back_consignee_mobile", s(shop, "phone"), "back_consignee_address", s(shop, "address"),
                "invoice_no", s(b, "invoiceNo"), "add_time", date(Long.parseLong(s(b, "time"))), "apply_time", Long.parseLong(s(b, "time")), "shop_name", s(shop, "name"),
                "shop_logo", st.img(s(shop, "logo")));
    }

    // ------------------------------------------------------------------ api_logistics

    static void logistics(final Store st) {
        on("api_logistics", "loadregions", r -> o("region", st.objs("regions")));
        on("api_logistics", "listconsignee", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : listOf(st.addresses, r.user())) {
                out.add(st.addressView(a));
            }
            return o("list", out);
        });
        StubServer.Act save = r -> {
            String uid = r.user();
            if (r.s("consignee").isEmpty() || !r.s("consigneePhone").matches("1\\d{10}") || r.s("consigneeAddress").isEmpty()) {
                throw new Fail(400, "请填写完整的收货人、手机号和详细地址");
            }
            if (st.regionName(r.s("province")).isEmpty() || st.regionName(r.s("city")).isEmpty()) {
                throw new Fail(400, "请选择所在地区");
            }
            JsonObject a = "editconsignee".equals(r.act) ? st.address(uid, r.s("addressId")) : o("id", st.newId());
            if (a == null) {
                throw new Fail(404, "地址不存在");
            }
            boolean isDefault = "1".equals(r.s("isDefaultAddress")) || "true".equals(r.s("isDefaultAddress")) || listOf(st.addresses, uid).isEmpty();
            if (isDefault) {
                for (JsonObject x : listOf(st.addresses, uid)) {
                    x.addProperty("isDefault", false);
                }
            }
            put(a, "consignee", r.s("consignee"), "mobile", r.s("consigneePhone"), "address", r.s("consigneeAddress"),
                    "province", r.s("province"), "city", r.s("city"), "district", r.s("district"), "isDefault", isDefault || b(a, "isDefault"),
                    "crossBorderName", r.s("crossBorderName"), "crossBorderIdCard", r.s("crossBorderIdCard"));
            if (!"editconsignee".equals(r.act)) {
                listOf(st.addresses, uid).add(a);
            }
            return put(st.addressView(a), "info", true);
        };
        on("api_logistics", "addconsignee", save);
        on("api_logistics", "editconsignee", save);
        on("api_logistics", "delconsignee", r -> {
            JsonObject a = st.address(r.user(), r.s("addressId"));
            if (a == null) {
                throw new Fail(404, "地址不存在");
            }
            listOf(st.addresses, r.uid).remove(a);
            if (b(a, "isDefault") && !listOf(st.addresses, r.uid).isEmpty()) {
                listOf(st.addresses, r.uid).get(0).addProperty("isDefault", true);
            }
            return o("info", true);
        });
        on("api_logistics", "logisticsInfo", r -> {
            JsonObject ord = orderOr404(st, r.user(), r.s("orderId"));
            JsonArray steps = new JsonArray();
            if (n(ord, "state") != 100 && n(ord, "state") != 2) {
                steps.add(o("datetime", date(Long.parseLong(s(ord, "addTime"))), "remark", "商家已接单"));
            }
            return o("info", arr(o("invoice_no", s(ord, "invoiceNo"), "shipping_name", s(ord, "shippingName"),
                    "shipping_img", "", "data", steps)));
        });
    }

    // ------------------------------------------------------------------ api_coupon, api_collect, api_comment

    static void coupon(final Store st) {
        on("api_coupon", "couponlist", r -> {
            JsonObject shop = st.shops.get(r.s("suppId"));
            return o("list", couponsOf(st, r.s("suppId"), r.uid), "suppId", r.s("suppId"), "supplierName", shop == null ? "" : s(shop, "name"),
                    "shareInfo", st.share("领券", "", ""), "info", true);
        });
        on("api_coupon", "receivecoupon", r -> {
            JsonObject c = st.coupons.get(r.s("couponId"));
            if (c == null) {
                throw new Fail(404, "优惠券不存在");
            }
            if (!setOf(st.claimed, r.user()).add(s(c, "id"))) {
                throw new Fail(400, "您已领取过该优惠券");
            }
            return o("list", couponsOf(st, s(c, "shopId"), r.uid), "suppId", s(c, "shopId"), "info", true,
                    "supplierName", "", "shareInfo", st.share("领券", "", ""));
        });
        on("api_coupon", "supplierlistbycoupon", r -> {
            JsonObject c = st.coupons.get(r.s("couponId"));
            if (c == null) {
                throw new Fail(404, "优惠券不存在");
            }
            List<JsonObject> shops = new ArrayList<>();
            for (JsonObject s : st.shops.values()) {
                if ("0".equals(s(c, "shopId")) || s(c, "shopId").equals(s(s, "id"))) {
                    shops.add(st.shopView(s, r.uid, true));
                }
            }
            JsonObject coupon = couponView(st, c, r.uid);
            return page(r, shops, "shopList", "coupon", put(coupon, "isReceived", b(coupon, "isReceived")));
        });
        on("api_coupon", "ordercouponlist", r -> o("rebateCouponList", new JsonArray(),
                "fissionRegisteredGift", put(couponView(st, st.coupons.get("3"), r.uid), "shareInfo", st.share("", "", ""),
                        "isReceived", r.uid != null && setOf(st.claimed, r.uid).contains("3"))));
        on("api_coupon", "receiveordercoupon", r -> Gifts.receiveOrderCoupon(st, r.user(), r.s("orderId")));
    }

    static void others(final Store st) {
        // api_collect: saved goods and followed shops per user
        on("api_collect", "setCollectGoodsByGoodsId", r -> {
            goodsOr404(st, r.s("goodsId"));
            setOf(st.followGoods, r.user()).add(r.s("goodsId"));
            return o("info", true);
        });
        on("api_collect", "removeCollectGoodsByGoodsId", r -> {
            for (String id : r.s("goodsId").split(",")) {
                setOf(st.followGoods, r.user()).remove(id);
            }
            return o("info", true);
        });
        on("api_collect", "setCollectShopBySuppId", r -> {
            shopOr404(st, r.s("suppId"));
            setOf(st.followShops, r.user()).add(r.s("suppId"));
            return o("info", true);
        });
        on("api_collect", "removeCollectShopBySuppId", r -> {
            for (String id : r.s("suppId").split(",")) {
                setOf(st.followShops, r.user()).remove(id);
            }
            return o("info", true);
        });
        on("api_collect", "getCollectGoodsList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (String id : setOf(st.followGoods, r.user())) {
                if (st.goods.containsKey(id)) {
                    out.add(put(st.goodsView(st.goods.get(id), r.uid), "isCheck", false, "isVisble", false, "visble", false));
                }
            }
            return page(r, out, "goodsList");
        });
        on("api_collect", "getCollectShopList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (String id : setOf(st.followShops, r.user())) {
                if (st.shops.containsKey(id)) {
                    out.add(put(st.shopView(st.shops.get(id), r.uid, false), "isCheck", false, "isVisble", false));
                }
            }
            return page(r, out, "shopList");
        });
        // api_comment: comments on bought goods
        on("api_comment", "getgoodscomments", r -> page(r, commentsOf(st, r.s("goodsId")), "list"));
        on("api_comment", "setcommenttogoods", r -> {
            String uid = r.user();
            JsonObject ord = orderOr404(st, uid, r.s("orderId"));
            if (n(ord, "state") != 102) {
                throw new Fail(400, "确认收货后才能评价");
            }
            JsonObject line = null;
            for (JsonElement e : ord.getAsJsonArray("lines")) {
                if (s(e.getAsJsonObject(), "goodsId").equals(r.s("goodsId"))
                        && (r.s("recId").isEmpty() || s(e.getAsJsonObject(), "recId").equals(r.s("recId")))) {
                    line = e.getAsJsonObject();
                }
            }
            if (line == null) {
                throw new Fail(400, "该订单中没有这件商品");
            }
            if (b(line, "commented")) {
                throw new Fail(400, "您已评价过该商品");
            }
            if (r.s("content").isEmpty()) {
                throw new Fail(400, "请填写评价内容");
            }
            line.addProperty("commented", true);
            JsonArray imgs = new JsonArray();
            for (String i : r.s("img").split(",")) {
                if (!i.isEmpty()) {
                    imgs.add(i);
                }
            }
            // GradeShoppingActivity sends the text Base64-encoded without pictures and as typed with them
            String text = r.s("content");
            try {
                text = imgs.size() == 0 ? new String(Base64.getDecoder().decode(text), StandardCharsets.UTF_8) : text;
            } catch (IllegalArgumentException notBase64) {
                // kept as sent
            }
            st.goodsComments.add(o("id", st.newId(), "goodsId", r.s("goodsId"), "userId", uid, "content", text,
                    "rank", r.s("commentRank", "5"), "hide", "1".equals(r.s("hideUsername")), "imgs", imgs, "time", now(),
                    "spec", s(line, "specText")));
            return page(r, commentsOf(st, r.s("goodsId")), "list");
        });
        on("api_comment", "mycomment", r -> {
            List<JsonObject> out = new ArrayList<>();
            boolean done = "1".equals(r.s("status"));
            for (JsonObject ord : st.orders) {
                if (!s(ord, "userId").equals(r.user()) || n(ord, "state") != 102) {
                    continue;
                }
                JsonObject shop = st.shops.get(s(ord, "shopId"));
                for (JsonElement e : ord.getAsJsonArray("lines")) {
                    JsonObject line = e.getAsJsonObject();
                    if (b(line, "commented") != done) {
                        continue;
                    }
                    JsonObject g = st.goods.get(s(line, "goodsId"));
                    boolean afterSales = false;
                    for (JsonObject back : st.refunds) {
                        afterSales |= s(back, "orderId").equals(s(ord, "id"));
                    }
                    out.add(o("order_id", s(ord, "id"), "rec_id", s(line, "recId"), "goods_id", s(g, "id"), "goods_name", s(g, "name"),
                            "thumb", st.img(s(g, "image")), "goods_number", String.valueOf(n(line, "number")),
                            "goods_price", fmt(d(line, "price")), "goods_attr", s(line, "specText"), "supplier_id", s(shop, "id"),
                            "shopname", s(shop, "name"), "shop_logo", st.img(s(shop, "logo")), "hasComment", b(line, "commented"),
                            "isHasComment", b(line, "commented"), "expire", false, "isExpire", false,
                            "after_sales", afterSales ? "1" : "0", "afterSales", afterSales ? "售后详情" : "申请售后",
                            "commentZDdesc", "", "commentListZDdesc", "评价", "shipping_time_end", Long.parseLong(s(ord, "addTime"))));
                }
            }
            return page(r, out, "list", "expiryTime", 0);
        });
        // api_crossborder: pay-user (real name) infos per user
        on("api_crossborder", "getpayuserinfolist", r -> o("list", listOf(st.payUsers, r.user())));
        on("api_crossborder", "setuserpayinfo", r -> {
            if (r.s("payUserName").isEmpty() || !r.s("payUserIdCard").matches("\\d{17}[0-9Xx]")) {
                throw new Fail(400, "请填写正确的姓名和身份证号");
            }
            JsonObject p = o("payUserInfoId", st.newId(), "payInfoId", "", "payUserName", r.s("payUserName"),
                    "payUserIdCard", r.s("payUserIdCard"), "isSelect", listOf(st.payUsers, r.user()).isEmpty());
            p.addProperty("payInfoId", s(p, "payUserInfoId"));
            listOf(st.payUsers, r.uid).add(p);
            return p;
        });
        on("api_crossborder", "deluserpayinfo", r -> {
            listOf(st.payUsers, r.user()).removeIf(p -> s(p, "payUserInfoId").equals(r.s("payUserInfoId")));
            return o("end", true, "list", new JsonArray());
        });
        // api_aftersales
        on("api_aftersales", "aftersalescommit", r -> {
            JsonObject ord = orderOr404(st, r.user(), r.s("orderId"));
            if (n(ord, "state") != 102) {
                throw new Fail(400, "订单完成后才能申请售后");
            }
            st.refunds.add(o("id", st.newId(), "orderId", s(ord, "id"), "userId", r.uid, "state", 0, "stateBefore", 102,
                    "backType", "3", "reason", r.s("reason"), "images", r.s("images"), "amount", d(ord, "amount"), "time", now(), "invoiceNo", ""));
            return o("info", true);
        });
        on("api_aftersales", "aftersalesdetail", r -> {
            JsonObject ord = orderOr404(st, r.user(), r.s("orderId"));
            JsonObject back = null;
            for (JsonObject b : st.refunds) {
                if (s(b, "orderId").equals(s(ord, "id"))) {
                    back = b;
                }
            }
            if (back == null) {
                throw new Fail(404, "没有售后申请");
            }
            JsonArray imgs = new JsonArray();
            for (String i : s(back, "images").split(",")) {
                if (!i.isEmpty()) {
                    imgs.add(i);
                }
            }
            JsonObject v = refundView(st, back);
            return put(v, "orderInfo", st.orderView(ord), "images", imgs, "imgs", s(back, "images"), "goods_list", st.orderView(ord).get("goodsList"),
                    "order_sn", s(ord, "orderSn"), "supplier_audit_opinion", "", "admin_audit_opinion", "", "audit_time", "",
                    "admin_audit_time", "", "refund_money_2", fmt(d(back, "amount")));
        });
        // api_advertisement, api_channel, api_giftpackage
        on("api_advertisement", "getshopadlist", r -> o("list", banners(st)));
        on("api_channel", "index", r -> {
            List<JsonObject> goodsTags = new ArrayList<>();
            for (JsonObject t : st.objs("goodsTags")) {
                goodsTags.add(o("id", s(t, "id"), "title", s(t, "name"), "param", s(t, "id")));
            }
            List<JsonObject> shopTags = new ArrayList<>();
            for (JsonObject t : st.objs("shopTags")) {
                shopTags.add(o("id", s(t, "id"), "title", s(t, "name"), "param", s(t, "id")));
            }
            JsonObject n = st.seed.getAsJsonObject("notice");
            return o("adBanner", banners(st), "goodsTagList", goodsTags, "shopTagList", shopTags,
                    "noticeList", arr(o("id", s(n, "id"), "title", s(n, "description"), "content", s(n, "content"),
                            "desc", s(n, "description"), "description", s(n, "description"), "noticeVersions", s(n, "noticeVersions"))));
        });
        on("api_giftpackage", "getimprovedatacouponlist", r -> o("list", Gifts.improveDataCoupons(st, r.user())));
        on("api_giftpackage", "receiveimprovedatagift", r -> Gifts.receiveImproveDataGift(st, r.user()));
    }
}

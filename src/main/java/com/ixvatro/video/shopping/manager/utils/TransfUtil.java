/*
 * Converts network result objects and raw strings into the greenDAO entities the app stores, and
 * reads fields back from the single stored LoginUser. Each getter loads the user afresh through
 * DaoHelper, so it reflects whatever row was last saved rather than a cached copy. A getter falls
 * back to an empty string, "0", 0 or false when no user is stored, using isLogin, which is true
 * exactly when the loaded user is null. The transf methods do not persist anything themselves;
 * they only build entities for the caller to save.
 */
package com.ixvatro.video.shopping.manager.utils;

import android.text.TextUtils;

import com.ixvatro.video.shopping.greendao.dao.DaoHelper;
import com.ixvatro.video.shopping.greendao.entity.AddressJson;
import com.ixvatro.video.shopping.greendao.entity.AndroidDicver;
import com.ixvatro.video.shopping.greendao.entity.BackReason;
import com.ixvatro.video.shopping.greendao.entity.EzToken;
import com.ixvatro.video.shopping.greendao.entity.LoginUser;
import com.ixvatro.video.shopping.module.ezToken.EzTokenResult;
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;

/**
 * 数据转换
 */
public class TransfUtil {
    /**
     * Builds a new LoginUser by copying the login response field by field; a field added to
     * LoginResult is not stored unless a setter call is added here.
     */
    public static LoginUser transf(LoginResult loginResult) {
        LoginUser loginUser = new LoginUser();
        loginUser.setUser_id(loginResult.getUser_id());
        loginUser.setAite_id(loginResult.getAite_id());
        loginUser.setRegistration_id(loginResult.getRegistration_id());
        loginUser.setEmail(loginResult.getEmail());
        loginUser.setUser_name(loginResult.getUser_name());
        loginUser.setIs_surplus_open(loginResult.getIs_surplus_open());
        loginUser.setSurplus_password(loginResult.getSurplus_password());
        loginUser.setQuestion(loginResult.getQuestion());
        loginUser.setAnswer(loginResult.getAnswer());
        loginUser.setSex(loginResult.getSex());
        loginUser.setBirthday(loginResult.getBirthday());
        loginUser.setUser_money(loginResult.getUser_money());
        loginUser.setFrozen_money(loginResult.getFrozen_money());
        loginUser.setPay_points(loginResult.getPay_points());
        loginUser.setRank_points(loginResult.getRank_points());
        loginUser.setAddress_id(loginResult.getAddress_id());
        loginUser.setReg_time(loginResult.getReg_time());
        loginUser.setLast_login(loginResult.getLast_login());
        loginUser.setLast_time(loginResult.getLast_time());
        loginUser.setLast_ip(loginResult.getLast_ip());
        loginUser.setVisit_count(loginResult.getVisit_count());
        loginUser.setUser_rank(loginResult.getUser_rank());
        loginUser.setIs_special(loginResult.getIs_special());
        loginUser.setSalt(loginResult.getSalt());
        // The stored head image comes from the response's headimgurl value, so the two names
        // differ between the types.
        loginUser.setHeadimg(loginResult.getHeadimgurl());
        // The mobile number is taken from getFormatMobilePhone rather than from a raw phone
        // getter, so the stored value is whatever form that method produces.
        loginUser.setMobile_phone(loginResult.getFormatMobilePhone());

        loginUser.setRank_name(loginResult.getRank_name());
        loginUser.setSupplier_id(loginResult.getSupplier_id());
        loginUser.setIsSupplier(loginResult.isSupplier());
        loginUser.setShopLogo(loginResult.getShopLogo());
        loginUser.setSurplus(loginResult.getSurplus());
        loginUser.setShowCommission(loginResult.isShowCommission());

        loginUser.setAge(loginResult.getAge());
        loginUser.setHas_infomation_gift(loginResult.getHas_infomation_gift());
        loginUser.setHas_improve_data(loginResult.getHas_improve_data());
        loginUser.setUserBeansNum(loginResult.getUserBeansNum());
        loginUser.setFootprintNum(loginResult.getFootprintNum());

        loginUser.setPromo_code(loginResult.getPromo_code());
        loginUser.setWithdraw_amount(loginResult.getWithdraw_amount());
        loginUser.setIs_promoter(loginResult.getIs_promoter());
        loginUser.setWx_unionid(loginResult.getWx_unionid());
        loginUser.setTotalSurplus(loginResult.getTotalSurplus());
        loginUser.setTodayApplyMoney(loginResult.getTodayApplyMoney());
        loginUser.setTodayUseable(loginResult.getTodayUseable());
        loginUser.setHas_complete_task(loginResult.isHas_complete_task());
        return loginUser;
    }


    /**
     * Copies only the access token and its expiry time into a new EzToken entity.
     */
    public static EzToken transfEztoken(EzTokenResult ezTokenResult){
        EzToken ezToken= new EzToken();
        ezToken.setAccessToken(ezTokenResult.getAccessToken());
        ezToken.setExpireTime(ezTokenResult.getExpireTime());
        return ezToken;
    }


    /**
     * Wraps an address JSON string in an entity so the whole string can be stored as a single
     * value.
     */
    public static AddressJson transfAddress(String addressjson){
        AddressJson addressJson = new AddressJson();
        addressJson.setAddressjson(addressjson);
        return addressJson;
    }

    /**
     * Wraps the back-reason string in an entity for storage without parsing it.
     */
    public static BackReason transfBackReason(String backReasonResult){
        BackReason backReason = new BackReason();
        backReason.setBackReason(backReasonResult);
        return backReason;
    }

    /**
     * Wraps the result string in an AndroidDicver entity; the local variable name does not match
     * the type it holds.
     */
    public static AndroidDicver transfAndroidDicver(String androidDicverResult){
        AndroidDicver backReason = new AndroidDicver();
        backReason.setAndroidDicverResult(androidDicverResult);
        return backReason;
    }


    /**
     * Returns the stored user id, or an empty string when no user is stored or the id is empty.
     */
    public static String getUserId() {
        LoginUser lu = DaoHelper.getInstance().loadLoginUser();
        // isLogin returns true for a null user, so !isLogin(lu) means a user row exists; the empty
        // check is only reached after that, so lu is not dereferenced when it is null.
        if (!isLogin(lu) && !TextUtils.isEmpty(lu.getUser_id()))
            return lu.getUser_id();
        else return "";

    }

    /**
     * Formats the surplus for display only when it is a whole number: a surplus of 12.0 returns
     * "12", but 12.5 or no stored user returns "0".
     */
    public static String getWithAmount() {
        LoginUser lu = DaoHelper.getInstance().loadLoginUser();
        // surplus % 1 == 0 tests for a zero fractional part, and the cast to long drops the ".0"
        // that String.valueOf would otherwise print for a float.
        if (!isLogin(lu) && lu.getSurplus() % 1 == 0) {
            return String.valueOf((long) lu.getSurplus());
        } else return "0";

    }

    /**
     * Returns the promoter flag as stored, or an empty string when no user is stored or the flag
     * is empty.
     */
    public static String getIs_promoter() {
        LoginUser lu = DaoHelper.getInstance().loadLoginUser();
        if (!isLogin(lu) && !TextUtils.isEmpty(lu.getIs_promoter())) {
            return lu.getIs_promoter();
        } else return "";
    }

    /**
     * Returns the promo code, or an empty string when no user is stored or the code is empty.
     */
    public static String getProcode() {
        LoginUser lu = DaoHelper.getInstance().loadLoginUser();
        if (!isLogin(lu) && !TextUtils.isEmpty(lu.getPromo_code()))
            return lu.getPromo_code();
        else return "";

    }

    /**
     * Returns the head image value saved by transf, or an empty string if absent.
     */
    public static String getHeadImg() {
        LoginUser lu = DaoHelper.getInstance().loadLoginUser();
        if (!isLogin(lu) && !TextUtils.isEmpty(lu.getHeadimg()))
            return lu.getHeadimg();
        else return "";
    }

    /**
     * Returns the WeChat union id, or an empty string when no user is stored or the id is empty.
     */
    public static String getWxUnniid() {
        LoginUser lu = DaoHelper.getInstance().loadLoginUser();
        if (!isLogin(lu) && !TextUtils.isEmpty(lu.getWx_unionid()))
            return lu.getWx_unionid();
        else return "";
    }

    public static String getUserName() {
        LoginUser lu = DaoHelper.getInstance().loadLoginUser();
        if (!isLogin(lu) && !TextUtils.isEmpty(lu.getUser_name()))
            return lu.getUser_name();
        else return "";
    }

    /**
     * Returns the mobile number saved by transf, or an empty string when no user is stored or it
     * is empty.
     */
    public static String getMobile() {
        LoginUser lu = DaoHelper.getInstance().loadLoginUser();
        if (!isLogin(lu) && !TextUtils.isEmpty(lu.getMobile_phone()))
            return lu.getMobile_phone();
        else return "";
    }

    /**
     * Returns the supplier id with an empty-string fallback; getSupplierId below returns the same
     * field but only substitutes "" when no user is stored.
     */
    public static String getShopId() {
        LoginUser lu = DaoHelper.getInstance().loadLoginUser();
        if (!isLogin(lu) && !TextUtils.isEmpty(lu.getSupplier_id()))
            return lu.getSupplier_id();
        else return "";
    }

    /**
     * Maps the stored boolean supplier flag to 1 or 0 for callers that expect an int; no stored
     * user gives 0.
     */
    public static int getIsSupplier() {
        LoginUser lu = DaoHelper.getInstance().loadLoginUser();
        if (!isLogin(lu) && lu.getIsSupplier())
            return 1;
        else return 0;
    }

    /**
     * From here on the getters return the stored field unchanged and only substitute a default
     * when no user is stored; empty or zero field values are passed through as they are.
     */
    public static float getSurplus() {
        LoginUser lu = DaoHelper.getInstance().loadLoginUser();
        if (!isLogin(lu))
            return lu.getSurplus();
        else return 0;
    }

    public static double getTodayUseable() {
        LoginUser lu = DaoHelper.getInstance().loadLoginUser();
        if (!isLogin(lu))
            return lu.getTodayUseable();
        else return 0;
    }

    public static double getTotalSurplus() {
        LoginUser lu = DaoHelper.getInstance().loadLoginUser();
        if (!isLogin(lu))
            return lu.getTotalSurplus();
        else return 0;
    }

    public static double getTodayMoney() {
        LoginUser lu = DaoHelper.getInstance().loadLoginUser();
        if (!isLogin(lu))
            return lu.getTodayApplyMoney();
        else return 0;
    }

    /**
     * User money is kept as a string, so the no-user default is the string "0" rather than a
     * number.
     */
    public static String getUserMoney() {
        LoginUser lu = DaoHelper.getInstance().loadLoginUser();
        if (!isLogin(lu))
            return lu.getUser_money();
        else return "0";
    }

    /**
     * Pay points are also a string, with "0" returned when no user is stored.
     */
    public static String getPayPoints() {
        LoginUser lu = DaoHelper.getInstance().loadLoginUser();
        if (!isLogin(lu))
            return lu.getPay_points();
        else return "0";
    }

    public static String getRankName() {
        LoginUser lu = DaoHelper.getInstance().loadLoginUser();
        if (!isLogin(lu))
            return lu.getRank_name();
        else return "";
    }


    public static String getSupplierId() {
        LoginUser lu = DaoHelper.getInstance().loadLoginUser();
        if (!isLogin(lu))
            return lu.getSupplier_id();
        else return "";
    }

    public static String getHasImproveData() {
        LoginUser lu = DaoHelper.getInstance().loadLoginUser();
        if (!isLogin(lu))
            return lu.getHas_improve_data();
        else return "";
    }


    public static String getAge() {
        LoginUser lu = DaoHelper.getInstance().loadLoginUser();
        if (!isLogin(lu))
            return lu.getAge();
        else return "";
    }


    public static String getSex() {
        LoginUser lu = DaoHelper.getInstance().loadLoginUser();
        if (!isLogin(lu))
            return lu.getSex();
        else return "";
    }


    public static String getIsSurplusOpen() {
        LoginUser lu = DaoHelper.getInstance().loadLoginUser();
        if (!isLogin(lu))
            return lu.getIs_surplus_open();
        else return "";
    }

    /**
     * Returns whether a surplus password is set, or false when no user is stored.
     */
    public static boolean getSurplusPassword() {
        LoginUser lu = DaoHelper.getInstance().loadLoginUser();
        if (!isLogin(lu))
            return lu.getSurplus_password();
        else return false;
    }


    public static String getShopLogo() {
        LoginUser lu = DaoHelper.getInstance().loadLoginUser();
        if (!isLogin(lu))
            return lu.getShopLogo();
        else return "";
    }


    public static boolean getVip_status() {
        DaoHelper.getInstance().loadLoginUser();
        return false;
    }

    /**
     * Returns the stored task-completion flag, or false when no user is stored.
     */
    public static boolean getHasCompetetask() {
        LoginUser lu = DaoHelper.getInstance().loadLoginUser();
        if (!isLogin(lu))
            return lu.isHas_complete_task();
        else
            return false;
    }

    /**
     * Returns true when the argument is null; every getter above negates it to mean that a user
     * row was found.
     */
    public static boolean isLogin(LoginUser loginUser) {
        return loginUser == null;
    }

    /**
     * Returns true when the argument is null, mirroring isLogin for AndroidDicver entities.
     */
    public static boolean isAndroidDicver(AndroidDicver androidDicver) {
        return androidDicver == null;
    }


}

// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.login.loginbean;

import java.io.Serializable;
import java.util.List;

/**
 * Holds the user record that sendCode and login return. It is Serializable, so it can go into an
 * Intent extra. With no serialVersionUID declared, Java derives one from the class shape, so
 * adding or removing a field changes it and copies serialized earlier no longer read back.
 */
public class LoginResult implements Serializable {
    /**
     * Flags like this one are kept as String, so callers compare text rather than test a boolean.
     * A value never set stays null.
     */
    private String has_improve_data;
    private String has_infomation_gift;
    /**
     * Primitive fields default to false or 0 when never set, so a missing value looks the same as
     * a real false or zero.
     */
    private boolean has_complete_task;
    /**
     * Kept as text; a caller that needs a number must parse it and handle null.
     */
    private String user_id;
    private String logonToken;
    private String user_name;
    private String zhibi;
    /**
     * Read through isSupplier, the is-prefixed form that JavaBean conventions use for booleans.
     */
    private boolean supplier;
    /**
     * Times such as this one, last_time, last_login and reg_time are plain Strings. This class
     * does no parsing, so their format is whatever was set.
     */
    private String add_time;
    private String address_id;
    private String age;
    private String aite_id;
    private String answer;
    private String birthday;
    private String email;
    /**
     * An int counter; 0 when never set.
     */
    private int footprintNum;
    private String formatMobilePhone;
    /**
     * Money amounts such as this one, user_money and withdraw_amount are Strings, while
     * todayApplyMoney and its neighbours are doubles, so arithmetic across them needs parsing
     * first.
     */
    private String frozen_money;
    private String goods_number;
    private String headimg;
    private String headimgurl;
    private String is_promoter;
    private String is_special;
    private String is_surplus_open;
    private String last_ip;
    private String last_login;
    private String last_time;
    private String pay_points;
    private String promo_code;
    private String question;
    private String rank_name;
    private String rank_points;
    private String reg_time;
    private String registration_id;
    private String salt;
    private String sex;
    private String shopLogo;
    private String supplier_id;
    /**
     * A single-precision float, unlike the double totals below. Widening shows extra digits: 0.1f
     * becomes 0.10000000149011612 as a double.
     */
    private float surplus;
    private boolean surplus_password;
    /**
     * double holds binary fractions, so a decimal amount such as 0.1 is stored approximately and
     * needs formatting before display.
     */
    private double todayApplyMoney;
    private double todayUseable;
    private double totalSurplus;
    private double userBeansNum;
    private String user_money;
    private String user_rank;
    private String visit_count;
    private String withdraw_amount;
    private String wx_unionid;
    private boolean showCommission;
    private String userRankDetailUrl;
    /**
     * The partner lists stay null, not empty, when never set, so they need a null check before
     * iteration.
     */
    private List<String> partnerList;
    private List<String> partnerOneList;
    private List<String> partnerTwoList;
    private List<String> partnerThreeList;
    private List<String> partnerFourList;
    private List<String> partnerFiveList;
    /**
     * An int with 0 as its default, unlike the String flags above.
     */
    private int vip_status;
    /**
     * Set on its own, apart from user_money. This class never derives one from the other, so the
     * two can disagree.
     */
    private String formated_user_money;
    private boolean partnertasksQualification;
    private String surplus_day;
    /**
     * rankType, rankName and rank_name are separate fields with separate accessors; setting one
     * leaves the others unchanged.
     */
    private String rankType;
    private String rankName;
    private String uploadLivegoods;
    private String unused;
    private String memeberSupplierNum;
    private String partnerSupplierNum;
    private List<PlatFormActivityList> platformActivities;
    /**
     * A count kept as text, like visit_count and goods_number.
     */
    private String rechargeRecordNum;

    /**
     * Each accessor reads or writes its field directly, with no check or conversion, so setters
     * accept null and getters may return it.
     */
    public String getHas_improve_data() {
        return has_improve_data;
    }

    public void setHas_improve_data(String has_improve_data) {
        this.has_improve_data = has_improve_data;
    }

    public String getHas_infomation_gift() {
        return has_infomation_gift;
    }

    public void setHas_infomation_gift(String has_infomation_gift) {
        this.has_infomation_gift = has_infomation_gift;
    }

    /**
     * Booleans use the is prefix here and elsewhere, apart from getSurplus_password.
     */
    public boolean isHas_complete_task() {
        return has_complete_task;
    }

    public void setHas_complete_task(boolean has_complete_task) {
        this.has_complete_task = has_complete_task;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getZhibi() {
        return zhibi;
    }

    public void setZhibi(String zhibi) {
        this.zhibi = zhibi;
    }

    public boolean isSupplier() {
        return supplier;
    }

    public void setSupplier(boolean supplier) {
        this.supplier = supplier;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getAite_id() {
        return aite_id;
    }

    public void setAite_id(String aite_id) {
        this.aite_id = aite_id;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getFootprintNum() {
        return footprintNum;
    }

    public void setFootprintNum(int footprintNum) {
        this.footprintNum = footprintNum;
    }

    public String getFormatMobilePhone() {
        return formatMobilePhone;
    }

    public void setFormatMobilePhone(String formatMobilePhone) {
        this.formatMobilePhone = formatMobilePhone;
    }

    public String getFrozen_money() {
        return frozen_money;
    }

    public void setFrozen_money(String frozen_money) {
        this.frozen_money = frozen_money;
    }

    public String getGoods_number() {
        return goods_number;
    }

    public void setGoods_number(String goods_number) {
        this.goods_number = goods_number;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getIs_promoter() {
        return is_promoter;
    }

    public void setIs_promoter(String is_promoter) {
        this.is_promoter = is_promoter;
    }

    public String getIs_special() {
        return is_special;
    }

    public void setIs_special(String is_special) {
        this.is_special = is_special;
    }

    public String getIs_surplus_open() {
        return is_surplus_open;
    }

    public void setIs_surplus_open(String is_surplus_open) {
        this.is_surplus_open = is_surplus_open;
    }

    public String getLast_ip() {
        return last_ip;
    }

    public void setLast_ip(String last_ip) {
        this.last_ip = last_ip;
    }

    public String getLast_login() {
        return last_login;
    }

    public void setLast_login(String last_login) {
        this.last_login = last_login;
    }

    public String getLast_time() {
        return last_time;
    }

    public void setLast_time(String last_time) {
        this.last_time = last_time;
    }

    public String getPay_points() {
        return pay_points;
    }

    public void setPay_points(String pay_points) {
        this.pay_points = pay_points;
    }

    public String getPromo_code() {
        return promo_code;
    }

    public void setPromo_code(String promo_code) {
        this.promo_code = promo_code;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getRank_name() {
        return rank_name;
    }

    public void setRank_name(String rank_name) {
        this.rank_name = rank_name;
    }

    public String getRank_points() {
        return rank_points;
    }

    public void setRank_points(String rank_points) {
        this.rank_points = rank_points;
    }

    public String getReg_time() {
        return reg_time;
    }

    public void setReg_time(String reg_time) {
        this.reg_time = reg_time;
    }

    public String getRegistration_id() {
        return registration_id;
    }

    public void setRegistration_id(String registration_id) {
        this.registration_id = registration_id;
    }

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public String getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(String supplier_id) {
        this.supplier_id = supplier_id;
    }

    public float getSurplus() {
        return surplus;
    }

    public void setSurplus(float surplus) {
        this.surplus = surplus;
    }

    /**
     * A boolean getter with the get prefix rather than is.
     */
    public boolean getSurplus_password() {
        return surplus_password;
    }

    public void setSurplus_password(boolean surplus_password) {
        this.surplus_password = surplus_password;
    }

    public double getTodayApplyMoney() {
        return todayApplyMoney;
    }

    public void setTodayApplyMoney(double todayApplyMoney) {
        this.todayApplyMoney = todayApplyMoney;
    }

    public double getTodayUseable() {
        return todayUseable;
    }

    public void setTodayUseable(double todayUseable) {
        this.todayUseable = todayUseable;
    }

    public double getTotalSurplus() {
        return totalSurplus;
    }

    public void setTotalSurplus(double totalSurplus) {
        this.totalSurplus = totalSurplus;
    }

    public double getUserBeansNum() {
        return userBeansNum;
    }

    public void setUserBeansNum(double userBeansNum) {
        this.userBeansNum = userBeansNum;
    }

    public String getUser_money() {
        return user_money;
    }

    public void setUser_money(String user_money) {
        this.user_money = user_money;
    }

    public String getUser_rank() {
        return user_rank;
    }

    public void setUser_rank(String user_rank) {
        this.user_rank = user_rank;
    }

    public String getVisit_count() {
        return visit_count;
    }

    public void setVisit_count(String visit_count) {
        this.visit_count = visit_count;
    }

    public String getWithdraw_amount() {
        return withdraw_amount;
    }

    public void setWithdraw_amount(String withdraw_amount) {
        this.withdraw_amount = withdraw_amount;
    }

    public String getWx_unionid() {
        return wx_unionid;
    }

    public void setWx_unionid(String wx_unionid) {
        this.wx_unionid = wx_unionid;
    }

    public boolean isShowCommission() {
        return showCommission;
    }

    public void setShowCommission(boolean showCommission) {
        this.showCommission = showCommission;
    }

    public String getUserRankDetailUrl() {
        return userRankDetailUrl;
    }

    public void setUserRankDetailUrl(String userRankDetailUrl) {
        this.userRankDetailUrl = userRankDetailUrl;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object.
     */
    public List<String> getPartnerList() {
        return partnerList;
    }

    /**
     * Keeps the caller's list reference, not a copy. The same holds for every list setter below.
     */
    public void setPartnerList(List<String> partnerList) {
        this.partnerList = partnerList;
    }

    public List<String> getPartnerOneList() {
        return partnerOneList;
    }

    public void setPartnerOneList(List<String> partnerOneList) {
        this.partnerOneList = partnerOneList;
    }

    public List<String> getPartnerTwoList() {
        return partnerTwoList;
    }

    public void setPartnerTwoList(List<String> partnerTwoList) {
        this.partnerTwoList = partnerTwoList;
    }

    public List<String> getPartnerThreeList() {
        return partnerThreeList;
    }

    public void setPartnerThreeList(List<String> partnerThreeList) {
        this.partnerThreeList = partnerThreeList;
    }

    public List<String> getPartnerFourList() {
        return partnerFourList;
    }

    public void setPartnerFourList(List<String> partnerFourList) {
        this.partnerFourList = partnerFourList;
    }

    public List<String> getPartnerFiveList() {
        return partnerFiveList;
    }

    public void setPartnerFiveList(List<String> partnerFiveList) {
        this.partnerFiveList = partnerFiveList;
    }

    public int getVip_status() {
        return vip_status;
    }

    public void setVip_status(int vip_status) {
        this.vip_status = vip_status;
    }

    public String getFormated_user_money() {
        return formated_user_money;
    }

    public void setFormated_user_money(String formated_user_money) {
        this.formated_user_money = formated_user_money;
    }

    public boolean isPartnertasksQualification() {
        return partnertasksQualification;
    }

    public void setPartnertasksQualification(boolean partnertasksQualification) {
        this.partnertasksQualification = partnertasksQualification;
    }

    public String getSurplus_day() {
        return surplus_day;
    }

    public void setSurplus_day(String surplus_day) {
        this.surplus_day = surplus_day;
    }

    public String getRankType() {
        return rankType;
    }

    public void setRankType(String rankType) {
        this.rankType = rankType;
    }

    public String getRankName() {
        return rankName;
    }

    public void setRankName(String rankName) {
        this.rankName = rankName;
    }

    public String getUploadLivegoods() {
        return uploadLivegoods;
    }

    public void setUploadLivegoods(String uploadLivegoods) {
        this.uploadLivegoods = uploadLivegoods;
    }

    public String getUnused() {
        return unused;
    }

    public void setUnused(String unused) {
        this.unused = unused;
    }

    public String getMemeberSupplierNum() {
        return memeberSupplierNum;
    }

    public void setMemeberSupplierNum(String memeberSupplierNum) {
        this.memeberSupplierNum = memeberSupplierNum;
    }

    public String getPartnerSupplierNum() {
        return partnerSupplierNum;
    }

    public void setPartnerSupplierNum(String partnerSupplierNum) {
        this.partnerSupplierNum = partnerSupplierNum;
    }

    /**
     * Like the other lists, null when never set.
     */
    public List<PlatFormActivityList> getPlatformActivities() {
        return platformActivities;
    }

    public void setPlatformActivities(List<PlatFormActivityList> platformActivities) {
        this.platformActivities = platformActivities;
    }

    public String getRechargeRecordNum() {
        return rechargeRecordNum;
    }

    public void setRechargeRecordNum(String rechargeRecordNum) {
        this.rechargeRecordNum = rechargeRecordNum;
    }

    /**
     * The only field without a setter, so within this class only direct field access can fill it.
     * LoginDialog.loginSuccess copies this value into the "LogonToken" preference.
     */
    public String getLogonToken() {
        return logonToken;
    }
}

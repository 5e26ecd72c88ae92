/*
 * Carries one user record as a plain object, with a full-field constructor, a no-argument
 * constructor, and a getter and setter for each field. It does no validation or conversion: text
 * fields hold whatever strings they are given, and numeric and boolean fields are primitives that
 * keep Java's defaults when unset. Code that rebuilds a record column by column uses the long
 * constructor, whose parameter order is fixed.
 */
package com.ixvatro.video.shopping.greendao.entity;

/**
 * The logged-in user as stored in table "users" (LoginUserDao). Fields follow
 * LoginUserDao.Properties in order; TransfUtil.transf fills one from a LoginResult.
 */
public class LoginUser {

    /**
     * A boxed Long, unlike every other numeric field, so it can hold null; the no-argument
     * constructor leaves it null.
     */
    private Long id;
    /**
     * Values below such as amounts, points, counts and times are kept as String exactly as given;
     * callers must parse them, and a null stays null.
     */
    private String user_id;
    private String aite_id;
    private String registration_id;
    private String email;
    private String user_name;
    private String is_surplus_open;
    /**
     * A primitive boolean, so an absent value cannot be told apart from false, and a new instance
     * starts as false.
     */
    private boolean surplus_password;
    private String question;
    private String answer;
    private String sex;
    private String birthday;
    private String user_money;
    private String frozen_money;
    private String pay_points;
    private String rank_points;
    private String address_id;
    private String reg_time;
    private String last_login;
    private String last_time;
    private String last_ip;
    private String visit_count;
    private String user_rank;
    private String is_special;
    private String salt;
    private String headimg;
    private String mobile_phone;
    private String rank_name;
    /**
     * The field name already starts with is, so its accessors are getIsSupplier and setIsSupplier.
     */
    private boolean isSupplier;
    private String supplier_id;
    private String shopLogo;
    private boolean showCommission;
    private String uploadLivegoods;
    private String roleName;
    private String has_improve_data;
    private String has_infomation_gift;
    private String age;
    /**
     * userBeansNum is a double while footprintNum is an int; both start at 0 on a new instance.
     */
    private double userBeansNum;
    private int footprintNum;
    private String promo_code;
    private String withdraw_amount;
    private String is_promoter;
    private String wx_unionid;
    /**
     * surplus is a float, while totalSurplus and the two today fields are doubles, so surplus
     * keeps only about seven significant digits: 123456.78 stored here reads back as 123456.78125
     * once widened to double.
     */
    private float surplus;
    private double totalSurplus;
    private double todayApplyMoney;
    private double todayUseable;
    /**
     * Exposed through both getHas_complete_task and isHas_complete_task, which return the same
     * field.
     */
    private boolean has_complete_task;

    /**
     * The parameters follow the field order exactly, 48 in all. Neighbouring parameters of the
     * same type, such as question and answer, can be swapped without a compile error, so callers
     * must match positions carefully.
     */
    public LoginUser(Long id,
            String user_id,
            String aite_id,
            String registration_id,
            String email,
            String user_name,
            String is_surplus_open,
            boolean surplus_password,
            String question,
            String answer,
            String sex,
            String birthday,
            String user_money,
            String frozen_money,
            String pay_points,
            String rank_points,
            String address_id,
            String reg_time,
            String last_login,
            String last_time,
            String last_ip,
            String visit_count,
            String user_rank,
            String is_special,
            String salt,
            String headimg,
            String mobile_phone,
            String rank_name,
            boolean isSupplier,
            String supplier_id,
            String shopLogo,
            boolean showCommission,
            String uploadLivegoods,
            String roleName,
            String has_improve_data,
            String has_infomation_gift,
            String age,
            double userBeansNum,
            int footprintNum,
            String promo_code,
            String withdraw_amount,
            String is_promoter,
            String wx_unionid,
            float surplus,
            double totalSurplus,
            double todayApplyMoney,
            double todayUseable,
            boolean has_complete_task) {
        // Each argument is assigned as it is, with no copying, trimming or null checks.
        this.id = id;
        this.user_id = user_id;
        this.aite_id = aite_id;
        this.registration_id = registration_id;
        this.email = email;
        this.user_name = user_name;
        this.is_surplus_open = is_surplus_open;
        this.surplus_password = surplus_password;
        this.question = question;
        this.answer = answer;
        this.sex = sex;
        this.birthday = birthday;
        this.user_money = user_money;
        this.frozen_money = frozen_money;
        this.pay_points = pay_points;
        this.rank_points = rank_points;
        this.address_id = address_id;
        this.reg_time = reg_time;
        this.last_login = last_login;
        this.last_time = last_time;
        this.last_ip = last_ip;
        this.visit_count = visit_count;
        this.user_rank = user_rank;
        this.is_special = is_special;
        this.salt = salt;
        this.headimg = headimg;
        this.mobile_phone = mobile_phone;
        this.rank_name = rank_name;
        this.isSupplier = isSupplier;
        this.supplier_id = supplier_id;
        this.shopLogo = shopLogo;
        this.showCommission = showCommission;
        this.uploadLivegoods = uploadLivegoods;
        this.roleName = roleName;
        this.has_improve_data = has_improve_data;
        this.has_infomation_gift = has_infomation_gift;
        this.age = age;
        this.userBeansNum = userBeansNum;
        this.footprintNum = footprintNum;
        this.promo_code = promo_code;
        this.withdraw_amount = withdraw_amount;
        this.is_promoter = is_promoter;
        this.wx_unionid = wx_unionid;
        this.surplus = surplus;
        this.totalSurplus = totalSurplus;
        this.todayApplyMoney = todayApplyMoney;
        this.todayUseable = todayUseable;
        this.has_complete_task = has_complete_task;
    }

    /**
     * Leaves id and every String null, the booleans false and the numbers 0 until setters fill
     * them.
     */
    public LoginUser() {
    }

    /**
     * Returns null for a record whose id was never set.
     */
    public Long getId() {
        return this.id;
    }

    /**
     * Passing null clears the id; no other setter accepts null for a numeric field.
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * user_id is text and separate from the Long id field; this class does not keep the two in
     * sync.
     */
    public String getUser_id() {
        return this.user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getAite_id() {
        return this.aite_id;
    }

    public void setAite_id(String aite_id) {
        this.aite_id = aite_id;
    }

    public String getRegistration_id() {
        return this.registration_id;
    }

    public void setRegistration_id(String registration_id) {
        this.registration_id = registration_id;
    }

    public String getEmail() {
        return this.email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUser_name() {
        return this.user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getIs_surplus_open() {
        return this.is_surplus_open;
    }

    /**
     * Despite the is prefix, this holds a String, so any text, including null, is stored; it is
     * independent of the boolean surplus_password.
     */
    public void setIs_surplus_open(String is_surplus_open) {
        this.is_surplus_open = is_surplus_open;
    }

    /**
     * This boolean accessor uses the get prefix rather than is, so code that looks for
     * isSurplus_password will not find it.
     */
    public boolean getSurplus_password() {
        return this.surplus_password;
    }

    public void setSurplus_password(boolean surplus_password) {
        this.surplus_password = surplus_password;
    }

    public String getQuestion() {
        return this.question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return this.answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getSex() {
        return this.sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return this.birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * Returns the stored text unchanged; the caller must parse a value like "12.50", for example
     * with new BigDecimal, before doing arithmetic.
     */
    public String getUser_money() {
        return this.user_money;
    }

    public void setUser_money(String user_money) {
        this.user_money = user_money;
    }

    public String getFrozen_money() {
        return this.frozen_money;
    }

    public void setFrozen_money(String frozen_money) {
        this.frozen_money = frozen_money;
    }

    public String getPay_points() {
        return this.pay_points;
    }

    public void setPay_points(String pay_points) {
        this.pay_points = pay_points;
    }

    public String getRank_points() {
        return this.rank_points;
    }

    public void setRank_points(String rank_points) {
        this.rank_points = rank_points;
    }

    public String getAddress_id() {
        return this.address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    /**
     * reg_time, last_login and last_time are plain strings; their format is whatever the setter or
     * constructor was given.
     */
    public String getReg_time() {
        return this.reg_time;
    }

    public void setReg_time(String reg_time) {
        this.reg_time = reg_time;
    }

    public String getLast_login() {
        return this.last_login;
    }

    public void setLast_login(String last_login) {
        this.last_login = last_login;
    }

    public String getLast_time() {
        return this.last_time;
    }

    public void setLast_time(String last_time) {
        this.last_time = last_time;
    }

    public String getLast_ip() {
        return this.last_ip;
    }

    public void setLast_ip(String last_ip) {
        this.last_ip = last_ip;
    }

    public String getVisit_count() {
        return this.visit_count;
    }

    public void setVisit_count(String visit_count) {
        this.visit_count = visit_count;
    }

    public String getUser_rank() {
        return this.user_rank;
    }

    public void setUser_rank(String user_rank) {
        this.user_rank = user_rank;
    }

    /**
     * Also a String despite the is prefix, so it needs a string comparison, not a boolean test.
     */
    public String getIs_special() {
        return this.is_special;
    }

    public void setIs_special(String is_special) {
        this.is_special = is_special;
    }

    public String getSalt() {
        return this.salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public String getHeadimg() {
        return this.headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getMobile_phone() {
        return this.mobile_phone;
    }

    public void setMobile_phone(String mobile_phone) {
        this.mobile_phone = mobile_phone;
    }

    public String getRank_name() {
        return this.rank_name;
    }

    public void setRank_name(String rank_name) {
        this.rank_name = rank_name;
    }

    /**
     * Returns isSupplier, which is false both when it was set false and when it was never set.
     */
    public boolean getIsSupplier() {
        return this.isSupplier;
    }

    public void setIsSupplier(boolean isSupplier) {
        this.isSupplier = isSupplier;
    }

    public String getSupplier_id() {
        return this.supplier_id;
    }

    public void setSupplier_id(String supplier_id) {
        this.supplier_id = supplier_id;
    }

    public String getShopLogo() {
        return this.shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public boolean getShowCommission() {
        return this.showCommission;
    }

    public void setShowCommission(boolean showCommission) {
        this.showCommission = showCommission;
    }

    public String getUploadLivegoods() {
        return this.uploadLivegoods;
    }

    public void setUploadLivegoods(String uploadLivegoods) {
        this.uploadLivegoods = uploadLivegoods;
    }

    public String getRoleName() {
        return this.roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    /**
     * has_improve_data and has_infomation_gift are Strings, while has_complete_task is a boolean,
     * so each must be tested by its own type.
     */
    public String getHas_improve_data() {
        return this.has_improve_data;
    }

    public void setHas_improve_data(String has_improve_data) {
        this.has_improve_data = has_improve_data;
    }

    public String getHas_infomation_gift() {
        return this.has_infomation_gift;
    }

    public void setHas_infomation_gift(String has_infomation_gift) {
        this.has_infomation_gift = has_infomation_gift;
    }

    /**
     * Age is text here, so numeric use needs Integer.parseInt, and non-numeric text would make
     * that call throw NumberFormatException.
     */
    public String getAge() {
        return this.age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public double getUserBeansNum() {
        return this.userBeansNum;
    }

    /**
     * Stores the double as given, including negative or fractional values.
     */
    public void setUserBeansNum(double userBeansNum) {
        this.userBeansNum = userBeansNum;
    }

    /**
     * Returns 0 when never set; because the field is an int, a count above 2147483647 cannot be
     * stored.
     */
    public int getFootprintNum() {
        return this.footprintNum;
    }

    public void setFootprintNum(int footprintNum) {
        this.footprintNum = footprintNum;
    }

    public String getPromo_code() {
        return this.promo_code;
    }

    public void setPromo_code(String promo_code) {
        this.promo_code = promo_code;
    }

    public String getWithdraw_amount() {
        return this.withdraw_amount;
    }

    public void setWithdraw_amount(String withdraw_amount) {
        this.withdraw_amount = withdraw_amount;
    }

    /**
     * Returns text, not a boolean, like is_surplus_open and is_special.
     */
    public String getIs_promoter() {
        return this.is_promoter;
    }

    public void setIs_promoter(String is_promoter) {
        this.is_promoter = is_promoter;
    }

    public String getWx_unionid() {
        return this.wx_unionid;
    }

    public void setWx_unionid(String wx_unionid) {
        this.wx_unionid = wx_unionid;
    }

    /**
     * Widening the float to double shows its rounding: 0.1f comes back as 0.10000000149011612 when
     * printed as a double.
     */
    public float getSurplus() {
        return this.surplus;
    }

    /**
     * Takes a float, so a double amount must be cast and loses precision; for example, 0.1 becomes
     * 0.1f.
     */
    public void setSurplus(float surplus) {
        this.surplus = surplus;
    }

    public double getTotalSurplus() {
        return this.totalSurplus;
    }

    /**
     * totalSurplus keeps double precision, so it and surplus can differ after the same amount is
     * stored in each.
     */
    public void setTotalSurplus(double totalSurplus) {
        this.totalSurplus = totalSurplus;
    }

    public double getTodayApplyMoney() {
        return this.todayApplyMoney;
    }

    /**
     * todayApplyMoney and todayUseable are independent doubles; nothing here keeps them consistent
     * with totalSurplus or surplus.
     */
    public void setTodayApplyMoney(double todayApplyMoney) {
        this.todayApplyMoney = todayApplyMoney;
    }

    public double getTodayUseable() {
        return this.todayUseable;
    }

    public void setTodayUseable(double todayUseable) {
        this.todayUseable = todayUseable;
    }

    /**
     * Returns the same value as isHas_complete_task, so either accessor can be used.
     */
    public boolean getHas_complete_task() {
        return this.has_complete_task;
    }

    /**
     * The only setter for has_complete_task; both getters read what it stores.
     */
    public void setHas_complete_task(boolean has_complete_task) {
        this.has_complete_task = has_complete_task;
    }

    /**
     * An is-prefixed duplicate of getHas_complete_task that returns the same field.
     */
    public boolean isHas_complete_task() {
        return this.has_complete_task;
    }
}

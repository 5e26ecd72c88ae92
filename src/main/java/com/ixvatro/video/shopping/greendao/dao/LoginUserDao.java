/*
 * Maps LoginUser objects to rows of the SQLite table "users" and back, using greenDAO's
 * AbstractDao base class. The Properties list, the CREATE TABLE statement, both bindValues methods
 * and both readEntity methods describe the same 48 columns in the same order. Property ordinal n
 * is cursor offset n and statement parameter n + 1. The base class calls bindValues to fill insert
 * and update statements, readEntity or readKey when loading rows, and updateKeyAfterInsert once
 * SQLite has chosen a row id. Adding, removing or reordering a column therefore means changing all
 * of these places together, and createTable must have run before any of them is used.
 */
package com.ixvatro.video.shopping.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixvatro.video.shopping.greendao.entity.LoginUser;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "users".
*/
public class LoginUserDao extends AbstractDao<LoginUser, Long> {

    /**
     * Table name for this entity. createTable and dropTable spell "users" out again as a literal,
     * so a rename has to touch all three places.
     */
    public static final String TABLENAME = "users";

    /**
     * Properties of entity LoginUser.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes its ordinal, its Java type, the entity field name, a primary-key
         * flag and the SQL column name. The ordinal must equal the column's offset in readEntity
         * and be one less than its parameter index in bindValues. Id is the only property with the
         * flag set, and it maps to "_id" rather than an upper-cased name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property User_id = new Property(1, String.class, "user_id", false, "USER_ID");
        public final static Property Aite_id = new Property(2, String.class, "aite_id", false, "AITE_ID");
        public final static Property Registration_id = new Property(3, String.class, "registration_id", false, "REGISTRATION_ID");
        public final static Property Email = new Property(4, String.class, "email", false, "EMAIL");
        public final static Property User_name = new Property(5, String.class, "user_name", false, "USER_NAME");
        public final static Property Is_surplus_open = new Property(6, String.class, "is_surplus_open", false, "IS_SURPLUS_OPEN");
        /**
         * Surplus_password is a primitive boolean, kept in an INTEGER NOT NULL column as 1 or 0,
         * so unlike the String properties around it, it never holds NULL.
         */
        public final static Property Surplus_password = new Property(7, boolean.class, "surplus_password", false, "SURPLUS_PASSWORD");
        public final static Property Question = new Property(8, String.class, "question", false, "QUESTION");
        public final static Property Answer = new Property(9, String.class, "answer", false, "ANSWER");
        public final static Property Sex = new Property(10, String.class, "sex", false, "SEX");
        public final static Property Birthday = new Property(11, String.class, "birthday", false, "BIRTHDAY");
        /**
         * User_money and the other String properties are stored in TEXT columns, so SQL comparison
         * or ORDER BY on them is textual: "10" sorts before "9".
         */
        public final static Property User_money = new Property(12, String.class, "user_money", false, "USER_MONEY");
        public final static Property Frozen_money = new Property(13, String.class, "frozen_money", false, "FROZEN_MONEY");
        public final static Property Pay_points = new Property(14, String.class, "pay_points", false, "PAY_POINTS");
        public final static Property Rank_points = new Property(15, String.class, "rank_points", false, "RANK_POINTS");
        public final static Property Address_id = new Property(16, String.class, "address_id", false, "ADDRESS_ID");
        public final static Property Reg_time = new Property(17, String.class, "reg_time", false, "REG_TIME");
        public final static Property Last_login = new Property(18, String.class, "last_login", false, "LAST_LOGIN");
        public final static Property Last_time = new Property(19, String.class, "last_time", false, "LAST_TIME");
        public final static Property Last_ip = new Property(20, String.class, "last_ip", false, "LAST_IP");
        public final static Property Visit_count = new Property(21, String.class, "visit_count", false, "VISIT_COUNT");
        public final static Property User_rank = new Property(22, String.class, "user_rank", false, "USER_RANK");
        public final static Property Is_special = new Property(23, String.class, "is_special", false, "IS_SPECIAL");
        public final static Property Salt = new Property(24, String.class, "salt", false, "SALT");
        public final static Property Headimg = new Property(25, String.class, "headimg", false, "HEADIMG");
        public final static Property Mobile_phone = new Property(26, String.class, "mobile_phone", false, "MOBILE_PHONE");
        public final static Property Rank_name = new Property(27, String.class, "rank_name", false, "RANK_NAME");
        /**
         * IsSupplier, ShowCommission and Has_complete_task follow the same boolean-to-integer
         * storage as Surplus_password.
         */
        public final static Property IsSupplier = new Property(28, boolean.class, "isSupplier", false, "IS_SUPPLIER");
        public final static Property Supplier_id = new Property(29, String.class, "supplier_id", false, "SUPPLIER_ID");
        public final static Property ShopLogo = new Property(30, String.class, "shopLogo", false, "SHOP_LOGO");
        public final static Property ShowCommission = new Property(31, boolean.class, "showCommission", false, "SHOW_COMMISSION");
        public final static Property UploadLivegoods = new Property(32, String.class, "uploadLivegoods", false, "UPLOAD_LIVEGOODS");
        public final static Property RoleName = new Property(33, String.class, "roleName", false, "ROLE_NAME");
        public final static Property Has_improve_data = new Property(34, String.class, "has_improve_data", false, "HAS_IMPROVE_DATA");
        public final static Property Has_infomation_gift = new Property(35, String.class, "has_infomation_gift", false, "HAS_INFOMATION_GIFT");
        public final static Property Age = new Property(36, String.class, "age", false, "AGE");
        /**
         * UserBeansNum, TotalSurplus, TodayApplyMoney and TodayUseable are doubles in REAL NOT
         * NULL columns. Surplus, at ordinal 43, is a float that is widened to double when bound
         * and narrowed again when read.
         */
        public final static Property UserBeansNum = new Property(37, double.class, "userBeansNum", false, "USER_BEANS_NUM");
        /**
         * FootprintNum is an int in an INTEGER NOT NULL column; it is bound through bindLong,
         * which widens it, and read back with getInt.
         */
        public final static Property FootprintNum = new Property(38, int.class, "footprintNum", false, "FOOTPRINT_NUM");
        public final static Property Promo_code = new Property(39, String.class, "promo_code", false, "PROMO_CODE");
        public final static Property Withdraw_amount = new Property(40, String.class, "withdraw_amount", false, "WITHDRAW_AMOUNT");
        public final static Property Is_promoter = new Property(41, String.class, "is_promoter", false, "IS_PROMOTER");
        public final static Property Wx_unionid = new Property(42, String.class, "wx_unionid", false, "WX_UNIONID");
        public final static Property Surplus = new Property(43, float.class, "surplus", false, "SURPLUS");
        public final static Property TotalSurplus = new Property(44, double.class, "totalSurplus", false, "TOTAL_SURPLUS");
        public final static Property TodayApplyMoney = new Property(45, double.class, "todayApplyMoney", false, "TODAY_APPLY_MONEY");
        public final static Property TodayUseable = new Property(46, double.class, "todayUseable", false, "TODAY_USEABLE");
        /**
         * Last property, ordinal 47, so bindValues uses 48 as its highest parameter index.
         */
        public final static Property Has_complete_task = new Property(47, boolean.class, "has_complete_task", false, "HAS_COMPLETE_TASK");
    }


    /**
     * Builds the DAO from a DaoConfig alone, without a DaoSession.
     */
    public LoginUserDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the constructor above, but also hands the DaoSession to AbstractDao.
     */
    public LoginUserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement does nothing when "users" already exists, so it can
        // safely be repeated. With false, SQLite raises an error if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns appear in Properties ordinal order, matching the trailing index comments. _id is
        // INTEGER PRIMARY KEY AUTOINCREMENT, so an insert that leaves it NULL gets a fresh id from
        // SQLite, and ids freed by deletes are not handed out again. Columns for primitive fields
        // are NOT NULL, while the Long id and the String columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"users\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: user_id
                "\"AITE_ID\" TEXT," + // 2: aite_id
                "\"REGISTRATION_ID\" TEXT," + // 3: registration_id
                "\"EMAIL\" TEXT," + // 4: email
                "\"USER_NAME\" TEXT," + // 5: user_name
                "\"IS_SURPLUS_OPEN\" TEXT," + // 6: is_surplus_open
                "\"SURPLUS_PASSWORD\" INTEGER NOT NULL ," + // 7: surplus_password
                "\"QUESTION\" TEXT," + // 8: question
                "\"ANSWER\" TEXT," + // 9: answer
                "\"SEX\" TEXT," + // 10: sex
                "\"BIRTHDAY\" TEXT," + // 11: birthday
                "\"USER_MONEY\" TEXT," + // 12: user_money
                "\"FROZEN_MONEY\" TEXT," + // 13: frozen_money
                "\"PAY_POINTS\" TEXT," + // 14: pay_points
                "\"RANK_POINTS\" TEXT," + // 15: rank_points
                "\"ADDRESS_ID\" TEXT," + // 16: address_id
                "\"REG_TIME\" TEXT," + // 17: reg_time
                "\"LAST_LOGIN\" TEXT," + // 18: last_login
                "\"LAST_TIME\" TEXT," + // 19: last_time
                "\"LAST_IP\" TEXT," + // 20: last_ip
                "\"VISIT_COUNT\" TEXT," + // 21: visit_count
                "\"USER_RANK\" TEXT," + // 22: user_rank
                "\"IS_SPECIAL\" TEXT," + // 23: is_special
                "\"SALT\" TEXT," + // 24: salt
                "\"HEADIMG\" TEXT," + // 25: headimg
                "\"MOBILE_PHONE\" TEXT," + // 26: mobile_phone
                "\"RANK_NAME\" TEXT," + // 27: rank_name
                "\"IS_SUPPLIER\" INTEGER NOT NULL ," + // 28: isSupplier
                "\"SUPPLIER_ID\" TEXT," + // 29: supplier_id
                "\"SHOP_LOGO\" TEXT," + // 30: shopLogo
                "\"SHOW_COMMISSION\" INTEGER NOT NULL ," + // 31: showCommission
                "\"UPLOAD_LIVEGOODS\" TEXT," + // 32: uploadLivegoods
                "\"ROLE_NAME\" TEXT," + // 33: roleName
                "\"HAS_IMPROVE_DATA\" TEXT," + // 34: has_improve_data
                "\"HAS_INFOMATION_GIFT\" TEXT," + // 35: has_infomation_gift
                "\"AGE\" TEXT," + // 36: age
                "\"USER_BEANS_NUM\" REAL NOT NULL ," + // 37: userBeansNum
                "\"FOOTPRINT_NUM\" INTEGER NOT NULL ," + // 38: footprintNum
                "\"PROMO_CODE\" TEXT," + // 39: promo_code
                "\"WITHDRAW_AMOUNT\" TEXT," + // 40: withdraw_amount
                "\"IS_PROMOTER\" TEXT," + // 41: is_promoter
                "\"WX_UNIONID\" TEXT," + // 42: wx_unionid
                "\"SURPLUS\" REAL NOT NULL ," + // 43: surplus
                "\"TOTAL_SURPLUS\" REAL NOT NULL ," + // 44: totalSurplus
                "\"TODAY_APPLY_MONEY\" REAL NOT NULL ," + // 45: todayApplyMoney
                "\"TODAY_USEABLE\" REAL NOT NULL ," + // 46: todayUseable
                "\"HAS_COMPLETE_TASK\" INTEGER NOT NULL );"); // 47: has_complete_task
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that was never created succeeds quietly. With
        // false, SQLite fails on a missing table. Either way, every stored LoginUser row is
        // removed along with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"users\"";
        db.execSQL(sql);
    }

    /**
     * Fills a prepared insert or update statement through greenDAO's Database abstraction.
     * Parameters are 1-based, so property ordinal n goes to index n + 1: email, ordinal 4, is
     * bound at index 5. The SQLiteStatement overload below repeats this body, and the two must
     * stay identical.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, LoginUser entity) {
        // Statements are reused between entities, so earlier bindings are cleared first. A null
        // field is then simply skipped and its parameter stays NULL. Without the clear, a null
        // email would silently keep the value bound for the previous entity.
        stmt.clearBindings();
 
        // A null id is left unbound, so _id receives NULL and SQLite assigns the next
        // AUTOINCREMENT value on insert. A non-null id is written exactly as given.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Every nullable String follows this pattern: it is bound when present and otherwise left
        // NULL by clearBindings.
        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(2, user_id);
        }
 
        String aite_id = entity.getAite_id();
        if (aite_id != null) {
            stmt.bindString(3, aite_id);
        }
 
        String registration_id = entity.getRegistration_id();
        if (registration_id != null) {
            stmt.bindString(4, registration_id);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(5, email);
        }
 
        String user_name = entity.getUser_name();
        if (user_name != null) {
            stmt.bindString(6, user_name);
        }
 
        String is_surplus_open = entity.getIs_surplus_open();
        if (is_surplus_open != null) {
            stmt.bindString(7, is_surplus_open);
        }
        // SQLite has no boolean type, so true becomes 1L and false becomes 0L; readEntity turns
        // them back with != 0.
        stmt.bindLong(8, entity.getSurplus_password() ? 1L: 0L);
 
        String question = entity.getQuestion();
        if (question != null) {
            stmt.bindString(9, question);
        }
 
        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(10, answer);
        }
 
        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(11, sex);
        }
 
        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(12, birthday);
        }
 
        String user_money = entity.getUser_money();
        if (user_money != null) {
            stmt.bindString(13, user_money);
        }
 
        String frozen_money = entity.getFrozen_money();
        if (frozen_money != null) {
            stmt.bindString(14, frozen_money);
        }
 
        String pay_points = entity.getPay_points();
        if (pay_points != null) {
            stmt.bindString(15, pay_points);
        }
 
        String rank_points = entity.getRank_points();
        if (rank_points != null) {
            stmt.bindString(16, rank_points);
        }
 
        String address_id = entity.getAddress_id();
        if (address_id != null) {
            stmt.bindString(17, address_id);
        }
 
        String reg_time = entity.getReg_time();
        if (reg_time != null) {
            stmt.bindString(18, reg_time);
        }
 
        String last_login = entity.getLast_login();
        if (last_login != null) {
            stmt.bindString(19, last_login);
        }
 
        String last_time = entity.getLast_time();
        if (last_time != null) {
            stmt.bindString(20, last_time);
        }
 
        String last_ip = entity.getLast_ip();
        if (last_ip != null) {
            stmt.bindString(21, last_ip);
        }
 
        String visit_count = entity.getVisit_count();
        if (visit_count != null) {
            stmt.bindString(22, visit_count);
        }
 
        String user_rank = entity.getUser_rank();
        if (user_rank != null) {
            stmt.bindString(23, user_rank);
        }
 
        String is_special = entity.getIs_special();
        if (is_special != null) {
            stmt.bindString(24, is_special);
        }
 
        String salt = entity.getSalt();
        if (salt != null) {
            stmt.bindString(25, salt);
        }
 
        String headimg = entity.getHeadimg();
        if (headimg != null) {
            stmt.bindString(26, headimg);
        }
 
        String mobile_phone = entity.getMobile_phone();
        if (mobile_phone != null) {
            stmt.bindString(27, mobile_phone);
        }
 
        String rank_name = entity.getRank_name();
        if (rank_name != null) {
            stmt.bindString(28, rank_name);
        }
        // IsSupplier, ordinal 28, goes to index 29. A 1 or 0 is always bound here, which satisfies
        // the NOT NULL column.
        stmt.bindLong(29, entity.getIsSupplier() ? 1L: 0L);
 
        String supplier_id = entity.getSupplier_id();
        if (supplier_id != null) {
            stmt.bindString(30, supplier_id);
        }
 
        String shopLogo = entity.getShopLogo();
        if (shopLogo != null) {
            stmt.bindString(31, shopLogo);
        }
        // ShowCommission, ordinal 31, is bound at index 32 under the same 1/0 rule.
        stmt.bindLong(32, entity.getShowCommission() ? 1L: 0L);
 
        String uploadLivegoods = entity.getUploadLivegoods();
        if (uploadLivegoods != null) {
            stmt.bindString(33, uploadLivegoods);
        }
 
        String roleName = entity.getRoleName();
        if (roleName != null) {
            stmt.bindString(34, roleName);
        }
 
        String has_improve_data = entity.getHas_improve_data();
        if (has_improve_data != null) {
            stmt.bindString(35, has_improve_data);
        }
 
        String has_infomation_gift = entity.getHas_infomation_gift();
        if (has_infomation_gift != null) {
            stmt.bindString(36, has_infomation_gift);
        }
 
        String age = entity.getAge();
        if (age != null) {
            stmt.bindString(37, age);
        }
        // Primitive numbers are bound without null checks: userBeansNum as a double at index 38,
        // and footprintNum, an int widened to long, at index 39.
        stmt.bindDouble(38, entity.getUserBeansNum());
        stmt.bindLong(39, entity.getFootprintNum());
 
        String promo_code = entity.getPromo_code();
        if (promo_code != null) {
            stmt.bindString(40, promo_code);
        }
 
        String withdraw_amount = entity.getWithdraw_amount();
        if (withdraw_amount != null) {
            stmt.bindString(41, withdraw_amount);
        }
 
        String is_promoter = entity.getIs_promoter();
        if (is_promoter != null) {
            stmt.bindString(42, is_promoter);
        }
 
        String wx_unionid = entity.getWx_unionid();
        if (wx_unionid != null) {
            stmt.bindString(43, wx_unionid);
        }
        // surplus is a float widened to double for binding. For example, 0.1f is stored as
        // 0.10000000149011612, and getFloat in readEntity narrows it back to 0.1f.
        stmt.bindDouble(44, entity.getSurplus());
        stmt.bindDouble(45, entity.getTotalSurplus());
        stmt.bindDouble(46, entity.getTodayApplyMoney());
        stmt.bindDouble(47, entity.getTodayUseable());
        // Index 48 for ordinal 47, the last of the 48 parameters that line up with the 48
        // properties.
        stmt.bindLong(48, entity.getHas_complete_task() ? 1L: 0L);
    }

    /**
     * Same binding as the Database overload, but for the platform SQLiteStatement. Indices, null
     * handling and the 1/0 encoding are identical, and any change to one method needs the same
     * change here.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LoginUser entity) {
        // Cleared for the same reason as in the other overload: a reused statement would otherwise
        // still carry the previous entity's values in the parameters skipped below.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(2, user_id);
        }
 
        String aite_id = entity.getAite_id();
        if (aite_id != null) {
            stmt.bindString(3, aite_id);
        }
 
        String registration_id = entity.getRegistration_id();
        if (registration_id != null) {
            stmt.bindString(4, registration_id);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(5, email);
        }
 
        String user_name = entity.getUser_name();
        if (user_name != null) {
            stmt.bindString(6, user_name);
        }
 
        String is_surplus_open = entity.getIs_surplus_open();
        if (is_surplus_open != null) {
            stmt.bindString(7, is_surplus_open);
        }
        stmt.bindLong(8, entity.getSurplus_password() ? 1L: 0L);
 
        String question = entity.getQuestion();
        if (question != null) {
            stmt.bindString(9, question);
        }
 
        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(10, answer);
        }
 
        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(11, sex);
        }
 
        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(12, birthday);
        }
 
        String user_money = entity.getUser_money();
        if (user_money != null) {
            stmt.bindString(13, user_money);
        }
 
        String frozen_money = entity.getFrozen_money();
        if (frozen_money != null) {
            stmt.bindString(14, frozen_money);
        }
 
        String pay_points = entity.getPay_points();
        if (pay_points != null) {
            stmt.bindString(15, pay_points);
        }
 
        String rank_points = entity.getRank_points();
        if (rank_points != null) {
            stmt.bindString(16, rank_points);
        }
 
        String address_id = entity.getAddress_id();
        if (address_id != null) {
            stmt.bindString(17, address_id);
        }
 
        String reg_time = entity.getReg_time();
        if (reg_time != null) {
            stmt.bindString(18, reg_time);
        }
 
        String last_login = entity.getLast_login();
        if (last_login != null) {
            stmt.bindString(19, last_login);
        }
 
        String last_time = entity.getLast_time();
        if (last_time != null) {
            stmt.bindString(20, last_time);
        }
 
        String last_ip = entity.getLast_ip();
        if (last_ip != null) {
            stmt.bindString(21, last_ip);
        }
 
        String visit_count = entity.getVisit_count();
        if (visit_count != null) {
            stmt.bindString(22, visit_count);
        }
 
        String user_rank = entity.getUser_rank();
        if (user_rank != null) {
            stmt.bindString(23, user_rank);
        }
 
        String is_special = entity.getIs_special();
        if (is_special != null) {
            stmt.bindString(24, is_special);
        }
 
        String salt = entity.getSalt();
        if (salt != null) {
            stmt.bindString(25, salt);
        }
 
        String headimg = entity.getHeadimg();
        if (headimg != null) {
            stmt.bindString(26, headimg);
        }
 
        String mobile_phone = entity.getMobile_phone();
        if (mobile_phone != null) {
            stmt.bindString(27, mobile_phone);
        }
 
        String rank_name = entity.getRank_name();
        if (rank_name != null) {
            stmt.bindString(28, rank_name);
        }
        stmt.bindLong(29, entity.getIsSupplier() ? 1L: 0L);
 
        String supplier_id = entity.getSupplier_id();
        if (supplier_id != null) {
            stmt.bindString(30, supplier_id);
        }
 
        String shopLogo = entity.getShopLogo();
        if (shopLogo != null) {
            stmt.bindString(31, shopLogo);
        }
        stmt.bindLong(32, entity.getShowCommission() ? 1L: 0L);
 
        String uploadLivegoods = entity.getUploadLivegoods();
        if (uploadLivegoods != null) {
            stmt.bindString(33, uploadLivegoods);
        }
 
        String roleName = entity.getRoleName();
        if (roleName != null) {
            stmt.bindString(34, roleName);
        }
 
        String has_improve_data = entity.getHas_improve_data();
        if (has_improve_data != null) {
            stmt.bindString(35, has_improve_data);
        }
 
        String has_infomation_gift = entity.getHas_infomation_gift();
        if (has_infomation_gift != null) {
            stmt.bindString(36, has_infomation_gift);
        }
 
        String age = entity.getAge();
        if (age != null) {
            stmt.bindString(37, age);
        }
        // As in the other overload, these NOT NULL numeric columns are bound unconditionally at
        // indices 38 and 39.
        stmt.bindDouble(38, entity.getUserBeansNum());
        stmt.bindLong(39, entity.getFootprintNum());
 
        String promo_code = entity.getPromo_code();
        if (promo_code != null) {
            stmt.bindString(40, promo_code);
        }
 
        String withdraw_amount = entity.getWithdraw_amount();
        if (withdraw_amount != null) {
            stmt.bindString(41, withdraw_amount);
        }
 
        String is_promoter = entity.getIs_promoter();
        if (is_promoter != null) {
            stmt.bindString(42, is_promoter);
        }
 
        String wx_unionid = entity.getWx_unionid();
        if (wx_unionid != null) {
            stmt.bindString(43, wx_unionid);
        }
        stmt.bindDouble(44, entity.getSurplus());
        stmt.bindDouble(45, entity.getTotalSurplus());
        stmt.bindDouble(46, entity.getTodayApplyMoney());
        stmt.bindDouble(47, entity.getTodayUseable());
        stmt.bindLong(48, entity.getHas_complete_task() ? 1L: 0L);
    }

    /**
     * Reads only the primary key of the row that starts at offset. The offset lets the same code
     * work when this entity's columns follow other columns in a wider cursor.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset + 0 is the _id column. A NULL there gives a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new LoginUser from 48 consecutive cursor columns starting at offset. Arguments are
     * passed by position, so their order must match the LoginUser constructor: swapping two String
     * columns would still compile and silently put, say, the email into user_name.
     */
    @Override
    public LoginUser readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked with isNull before reading. Primitive columns are read
        // directly because createTable declares them NOT NULL. Booleans use getShort(...) != 0, so
        // 1 reads as true, 0 as false, and any other nonzero value also as true.
        LoginUser entity = new LoginUser( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // user_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // aite_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // registration_id
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // email
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // user_name
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // is_surplus_open
            cursor.getShort(offset + 7) != 0, // surplus_password
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // question
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // answer
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // sex
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // birthday
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // user_money
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // frozen_money
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // pay_points
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // rank_points
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // address_id
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // reg_time
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // last_login
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // last_time
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // last_ip
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // visit_count
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // user_rank
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // is_special
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // salt
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // headimg
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // mobile_phone
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // rank_name
            cursor.getShort(offset + 28) != 0, // isSupplier
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // supplier_id
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // shopLogo
            cursor.getShort(offset + 31) != 0, // showCommission
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // uploadLivegoods
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // roleName
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // has_improve_data
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // has_infomation_gift
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // age
            cursor.getDouble(offset + 37), // userBeansNum
            cursor.getInt(offset + 38), // footprintNum
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // promo_code
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // withdraw_amount
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // is_promoter
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // wx_unionid
            cursor.getFloat(offset + 43), // surplus
            cursor.getDouble(offset + 44), // totalSurplus
            cursor.getDouble(offset + 45), // todayApplyMoney
            cursor.getDouble(offset + 46), // todayUseable
            cursor.getShort(offset + 47) != 0 // has_complete_task
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing LoginUser from the row at offset instead of allocating
     * a new object. It uses the same offsets as the constructor version above and must stay in
     * step with it.
     */
    @Override
    public void readEntity(Cursor cursor, LoginUser entity, int offset) {
        // Setting the id here too means the in-memory key always reflects the row just read,
        // including null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUser_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAite_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRegistration_id(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEmail(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUser_name(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIs_surplus_open(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // Any nonzero value stored in SURPLUS_PASSWORD yields true.
        entity.setSurplus_password(cursor.getShort(offset + 7) != 0);
        entity.setQuestion(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAnswer(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSex(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setBirthday(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setUser_money(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setFrozen_money(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setPay_points(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setRank_points(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setAddress_id(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setReg_time(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setLast_login(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setLast_time(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setLast_ip(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setVisit_count(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setUser_rank(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setIs_special(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setSalt(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setHeadimg(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setMobile_phone(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setRank_name(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setIsSupplier(cursor.getShort(offset + 28) != 0);
        entity.setSupplier_id(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setShopLogo(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setShowCommission(cursor.getShort(offset + 31) != 0);
        entity.setUploadLivegoods(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setRoleName(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setHas_improve_data(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setHas_infomation_gift(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setAge(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        // Primitive columns are read without isNull checks because their columns are NOT NULL.
        entity.setUserBeansNum(cursor.getDouble(offset + 37));
        entity.setFootprintNum(cursor.getInt(offset + 38));
        entity.setPromo_code(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setWithdraw_amount(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setIs_promoter(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setWx_unionid(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        // getFloat narrows the stored REAL back to float, reversing the widening done by
        // bindDouble at parameter index 44.
        entity.setSurplus(cursor.getFloat(offset + 43));
        entity.setTotalSurplus(cursor.getDouble(offset + 44));
        entity.setTodayApplyMoney(cursor.getDouble(offset + 45));
        entity.setTodayUseable(cursor.getDouble(offset + 46));
        entity.setHas_complete_task(cursor.getShort(offset + 47) != 0);
     }
    
    /**
     * Receives the row id SQLite produced for an insert. Storing it in the entity lets a later
     * update or delete of the same object find its row. Because _id is the INTEGER PRIMARY KEY,
     * row id and _id are the same value: the third insert into a freshly created table yields 3
     * for both.
     */
    @Override
    protected final Long updateKeyAfterInsert(LoginUser entity, long rowId) {
        entity.setId(rowId);
        // The same value is returned to the base class as the entity's key.
        return rowId;
    }
    
    /**
     * A null entity yields a null key instead of an exception. Otherwise the id is returned, which
     * is null until the entity has been inserted or given an id.
     */
    @Override
    public Long getKey(LoginUser entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this reads entity directly and so needs a non-null argument. An entity whose
     * id is null counts as having no key.
     */
    @Override
    public boolean hasKey(LoginUser entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true tells AbstractDao that stored rows of LoginUser may be changed in place, so
     * update calls are allowed for this entity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}

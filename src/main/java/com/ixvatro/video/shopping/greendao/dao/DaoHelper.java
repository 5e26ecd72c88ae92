/*
 * Wraps each table's DAO in load, save and clear calls, so callers never touch greenDAO directly.
 * Every call fetches the session from App afresh, so this singleton holds no database state of its
 * own.
 */
package com.ixvatro.video.shopping.greendao.dao;

import com.ixvatro.video.shopping.greendao.entity.AddressJson;
import com.ixvatro.video.shopping.greendao.entity.AndroidDicver;
import com.ixvatro.video.shopping.greendao.entity.BackReason;
import com.ixvatro.video.shopping.greendao.entity.EzToken;
import com.ixvatro.video.shopping.greendao.entity.IsFristOpenApp;
import com.ixvatro.video.shopping.greendao.entity.LoginUser;
import com.ixvatro.video.shopping.manager.application.App;

import java.util.List;

/**
 * Load, save and clear of the app's stored records, over the DaoSession App opens. Each table
 * holds at most one record in use: load returns the first row or null, and callers clear before
 * they save a new one.
 */
public class DaoHelper {

    /**
     * volatile makes the fully built object visible to other threads once the double-checked lock
     * in getInstance publishes it.
     */
    private static volatile DaoHelper instance;

    private DaoHelper() {
    }

    public static DaoHelper getInstance() {
        // The outer check avoids locking after the first call; the inner check stops two threads
        // that both saw null from creating two instances.
        if (instance == null) {
            synchronized (DaoHelper.class) {
                if (instance == null) {
                    instance = new DaoHelper();
                }
            }
        }
        return instance;
    }

    private DaoSession getDaoSession() {
        return App.getApplication().getDaoSession();
    }

    /**
     * A null list and an empty list both give null, so load methods return null for an empty
     * table; with several rows, the one loadAll lists first is chosen, and no ORDER BY is applied.
     */
    private static <T> T first(List<T> list) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        return list.get(0);
    }

    /**
     * The logged-in user, or null when nobody is logged in.
     */
    public LoginUser loadLoginUser() {
        return first(getDaoSession().getLoginUserDao().loadAll());
    }

    public void saveLoginUser(LoginUser loginUser) {
        // insertOrReplace replaces a row only when one with the same key or unique value already
        // exists; otherwise it adds a row, just as insert does.
        getDaoSession().getLoginUserDao().insertOrReplace(loginUser);
    }

    public void clearLoginUser() {
        getDaoSession().getLoginUserDao().deleteAll();
    }

    public EzToken loadEzToken() {
        return first(getDaoSession().getEzTokenDao().loadAll());
    }

    public void saveEzToken(EzToken ezToken) {
        // insert adds a row on every call, so after two saves without clearEzToken the table holds
        // two rows and loadEzToken returns whichever one loadAll lists first.
        getDaoSession().getEzTokenDao().insert(ezToken);
    }

    public void clearEzToken() {
        getDaoSession().getEzTokenDao().deleteAll();
    }

    public AddressJson loadAddress() {
        return first(getDaoSession().getAddressJsonDao().loadAll());
    }

    public void saveAddress(AddressJson addressJson) {
        getDaoSession().getAddressJsonDao().insert(addressJson);
    }

    public void clearAddress() {
        getDaoSession().getAddressJsonDao().deleteAll();
    }

    public BackReason loadBackReason() {
        return first(getDaoSession().getBackReasonDao().loadAll());
    }

    public void saveBackReason(BackReason backReason) {
        getDaoSession().getBackReasonDao().insert(backReason);
    }

    public void clearBackReason() {
        getDaoSession().getBackReasonDao().deleteAll();
    }

    public AndroidDicver loadAndroidDicver() {
        return first(getDaoSession().getAndroidDicverDao().loadAll());
    }

    public void saveAndroidDicver(AndroidDicver androidDicver) {
        getDaoSession().getAndroidDicverDao().insert(androidDicver);
    }

    public void clearAndroidDicver() {
        getDaoSession().getAndroidDicverDao().deleteAll();
    }

    /**
     * Null until the app has been opened once (RootActivity then saves a record).
     */
    public IsFristOpenApp loadIsFirstOpenApp() {
        // Any stored row makes this non-null; the saved flag value is not examined here.
        return first(getDaoSession().getIsFristOpenAppDao().loadAll());
    }

    public void saveIsFirstOpenApp(IsFristOpenApp isFristOpenApp) {
        getDaoSession().getIsFristOpenAppDao().insert(isFristOpenApp);
    }
}

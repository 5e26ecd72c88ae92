/*
 * Owns one DAO instance per table for a single database session. The constructor copies each
 * table's DaoConfig from DaoMaster's map, gives the copy an identity scope of the requested type,
 * builds the DAO on that copy and registers it under its entity class. clear empties those scopes
 * without touching the database, and the getters return the same DAO objects for the whole life of
 * the session.
 */
package com.ixvatro.video.shopping.greendao.dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.ixvatro.video.shopping.greendao.entity.LoginUser;
import com.ixvatro.video.shopping.greendao.entity.IsFristOpenShop;
import com.ixvatro.video.shopping.greendao.entity.EzToken;
import com.ixvatro.video.shopping.greendao.entity.AddressJson;
import com.ixvatro.video.shopping.greendao.entity.BackReason;
import com.ixvatro.video.shopping.greendao.entity.AndroidDicver;
import com.ixvatro.video.shopping.greendao.entity.IsFristOpenApp;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of DaoMaster's configs; each one carries this session's identity scope,
     * which clear() empties.
     */
    private final DaoConfig loginUserDaoConfig;
    private final DaoConfig isFristOpenShopDaoConfig;
    private final DaoConfig ezTokenDaoConfig;
    private final DaoConfig addressJsonDaoConfig;
    private final DaoConfig backReasonDaoConfig;
    private final DaoConfig androidDicverDaoConfig;
    private final DaoConfig isFristOpenAppDaoConfig;

    /**
     * These are final and created once per session; DaoHelper reaches them through App's session
     * on every call.
     */
    private final LoginUserDao loginUserDao;
    private final IsFristOpenShopDao isFristOpenShopDao;
    private final EzTokenDao ezTokenDao;
    private final AddressJsonDao addressJsonDao;
    private final BackReasonDao backReasonDao;
    private final AndroidDicverDao androidDicverDao;
    private final IsFristOpenAppDao isFristOpenAppDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope out of the shared map, so two sessions from one
        // DaoMaster never share cached entities. For a DAO class DaoMaster did not register, get
        // returns null and the clone call throws.
        loginUserDaoConfig = daoConfigMap.get(LoginUserDao.class).clone();
        loginUserDaoConfig.initIdentityScope(type);

        isFristOpenShopDaoConfig = daoConfigMap.get(IsFristOpenShopDao.class).clone();
        isFristOpenShopDaoConfig.initIdentityScope(type);

        ezTokenDaoConfig = daoConfigMap.get(EzTokenDao.class).clone();
        ezTokenDaoConfig.initIdentityScope(type);

        addressJsonDaoConfig = daoConfigMap.get(AddressJsonDao.class).clone();
        addressJsonDaoConfig.initIdentityScope(type);

        backReasonDaoConfig = daoConfigMap.get(BackReasonDao.class).clone();
        backReasonDaoConfig.initIdentityScope(type);

        androidDicverDaoConfig = daoConfigMap.get(AndroidDicverDao.class).clone();
        androidDicverDaoConfig.initIdentityScope(type);

        isFristOpenAppDaoConfig = daoConfigMap.get(IsFristOpenAppDao.class).clone();
        isFristOpenAppDaoConfig.initIdentityScope(type);

        // The DAOs are built only after every config has its scope, because each DAO takes its
        // scope from the config passed in.
        loginUserDao = new LoginUserDao(loginUserDaoConfig, this);
        isFristOpenShopDao = new IsFristOpenShopDao(isFristOpenShopDaoConfig, this);
        ezTokenDao = new EzTokenDao(ezTokenDaoConfig, this);
        addressJsonDao = new AddressJsonDao(addressJsonDaoConfig, this);
        backReasonDao = new BackReasonDao(backReasonDaoConfig, this);
        androidDicverDao = new AndroidDicverDao(androidDicverDaoConfig, this);
        isFristOpenAppDao = new IsFristOpenAppDao(isFristOpenAppDaoConfig, this);

        // Maps each entity class to its DAO, so the base session's generic calls, such as
        // insert(entity), find the right DAO.
        registerDao(LoginUser.class, loginUserDao);
        registerDao(IsFristOpenShop.class, isFristOpenShopDao);
        registerDao(EzToken.class, ezTokenDao);
        registerDao(AddressJson.class, addressJsonDao);
        registerDao(BackReason.class, backReasonDao);
        registerDao(AndroidDicver.class, androidDicverDao);
        registerDao(IsFristOpenApp.class, isFristOpenAppDao);
    }
    
    /**
     * Drops cached entities only; later loads read fresh rows from the database, and no rows are
     * deleted.
     */
    public void clear() {
        loginUserDaoConfig.clearIdentityScope();
        isFristOpenShopDaoConfig.clearIdentityScope();
        ezTokenDaoConfig.clearIdentityScope();
        addressJsonDaoConfig.clearIdentityScope();
        backReasonDaoConfig.clearIdentityScope();
        androidDicverDaoConfig.clearIdentityScope();
        isFristOpenAppDaoConfig.clearIdentityScope();
    }

    /**
     * The getters return the instances built in the constructor, so repeated calls share one DAO
     * and its cache.
     */
    public LoginUserDao getLoginUserDao() {
        return loginUserDao;
    }

    public IsFristOpenShopDao getIsFristOpenShopDao() {
        return isFristOpenShopDao;
    }

    public EzTokenDao getEzTokenDao() {
        return ezTokenDao;
    }

    public AddressJsonDao getAddressJsonDao() {
        return addressJsonDao;
    }

    public BackReasonDao getBackReasonDao() {
        return backReasonDao;
    }

    public AndroidDicverDao getAndroidDicverDao() {
        return androidDicverDao;
    }

    public IsFristOpenAppDao getIsFristOpenAppDao() {
        return isFristOpenAppDao;
    }
}

/*
 * Maps IsFristOpenShop objects to a two-column SQLite table through greenDAO's AbstractDao,
 * storing each boolean flag as an INTEGER 0 or 1. createTable and dropTable manage the schema.
 * bindValues writes an entity's flags into insert statements, and readEntity turns a cursor row
 * back into an entity. The table has no primary key, so every key method returns null or false and
 * entities carry no row identity.
 */
package com.ixvatro.video.shopping.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixvatro.video.shopping.greendao.entity.IsFristOpenShop;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "IS_FRIST_OPEN_SHOP".
*/
public class IsFristOpenShopDao extends AbstractDao<IsFristOpenShop, Void> {

    /**
     * createTable and dropTable spell the table name out as a literal, so a rename must change it
     * there too.
     */
    public static final String TABLENAME = "IS_FRIST_OPEN_SHOP";

    /**
     * Properties of entity IsFristOpenShop.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinals 0 and 1 match the cursor offsets in readEntity, and plus one they match the
         * bind indexes in bindValues.
         */
        public final static Property IsPortOpenShop = new Property(0, boolean.class, "isPortOpenShop", false, "IS_PORT_OPEN_SHOP");
        public final static Property IsLandOpenShop = new Property(1, boolean.class, "isLandOpenShop", false, "IS_LAND_OPEN_SHOP");
    }


    public IsFristOpenShopDao(DaoConfig config) {
        super(config);
    }
    
    public IsFristOpenShopDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Both columns are NOT NULL, which always holds because bindValues writes 1 or 0 for each
        // primitive flag.
        db.execSQL("CREATE TABLE " + constraint + "\"IS_FRIST_OPEN_SHOP\" (" + //
                "\"IS_PORT_OPEN_SHOP\" INTEGER NOT NULL ," + // 0: isPortOpenShop
                "\"IS_LAND_OPEN_SHOP\" INTEGER NOT NULL );"); // 1: isLandOpenShop
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IS_FRIST_OPEN_SHOP\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, IsFristOpenShop entity) {
        // Clearing first means a statement reused across inserts keeps no value from the previous
        // entity.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getIsPortOpenShop() ? 1L: 0L);
        stmt.bindLong(2, entity.getIsLandOpenShop() ? 1L: 0L);
    }

    /**
     * Same bindings as the Database overload above, through Android's own statement type, so the
     * two must be kept identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, IsFristOpenShop entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getIsPortOpenShop() ? 1L: 0L);
        stmt.bindLong(2, entity.getIsLandOpenShop() ? 1L: 0L);
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public IsFristOpenShop readEntity(Cursor cursor, int offset) {
        // Any nonzero stored value reads as true, so a row holding 2 still yields isPortOpenShop
        // true.
        IsFristOpenShop entity = new IsFristOpenShop( //
            cursor.getShort(offset + 0) != 0, // isPortOpenShop
            cursor.getShort(offset + 1) != 0 // isLandOpenShop
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, IsFristOpenShop entity, int offset) {
        entity.setIsPortOpenShop(cursor.getShort(offset + 0) != 0);
        entity.setIsLandOpenShop(cursor.getShort(offset + 1) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(IsFristOpenShop entity, long rowId) {
        // Returning null means the SQLite row id from an insert is never written back into the
        // entity.
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(IsFristOpenShop entity) {
        return null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(IsFristOpenShop entity) {
        return false;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}

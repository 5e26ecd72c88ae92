/*
 * Maps EzToken to a two-column text table, ACCESS_TOKEN and EXPIRE_TIME, for greenDAO's
 * AbstractDao with a Void key. Insert binds both strings by parameter position, queries rebuild
 * the entity from two adjacent cursor columns, and DaoMaster creates or drops the table. Without a
 * key, the stored token can only be loaded with loadAll and removed with deleteAll.
 */
package com.ixvatro.video.shopping.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixvatro.video.shopping.greendao.entity.EzToken;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "EZ_TOKEN".
*/
public class EzTokenDao extends AbstractDao<EzToken, Void> {

    public static final String TABLENAME = "EZ_TOKEN";

    /**
     * Properties of entity EzToken.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 and 1 fix the column order shared by createTable, bindValues and readEntity;
         * a new column has to take the same position in all three.
         */
        public final static Property AccessToken = new Property(0, String.class, "accessToken", false, "ACCESS_TOKEN");
        public final static Property ExpireTime = new Property(1, String.class, "expireTime", false, "EXPIRE_TIME");
    }


    public EzTokenDao(DaoConfig config) {
        super(config);
    }
    
    public EzTokenDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"EZ_TOKEN\" (" + //
                "\"ACCESS_TOKEN\" TEXT," + // 0: accessToken
                "\"EXPIRE_TIME\" TEXT);"); // 1: expireTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EZ_TOKEN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, EzToken entity) {
        // Statement parameters count from 1, while cursor columns count from offset + 0.
        // accessToken goes to parameter 1 and is read back from offset + 0; expireTime goes to
        // parameter 2 and is read back from offset + 1.
        stmt.clearBindings();
 
        String accessToken = entity.getAccessToken();
        if (accessToken != null) {
            stmt.bindString(1, accessToken);
        }
 
        // Each field is checked on its own, so a token with a null expiry still stores its access
        // token and leaves EXPIRE_TIME as NULL.
        String expireTime = entity.getExpireTime();
        if (expireTime != null) {
            stmt.bindString(2, expireTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, EzToken entity) {
        stmt.clearBindings();
 
        String accessToken = entity.getAccessToken();
        if (accessToken != null) {
            stmt.bindString(1, accessToken);
        }
 
        String expireTime = entity.getExpireTime();
        if (expireTime != null) {
            stmt.bindString(2, expireTime);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public EzToken readEntity(Cursor cursor, int offset) {
        // With offset 5, accessToken comes from column 5 and expireTime from column 6; a NULL in
        // either column gives a null field and not a string.
        EzToken entity = new EzToken( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // accessToken
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // expireTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, EzToken entity, int offset) {
        entity.setAccessToken(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setExpireTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final Void updateKeyAfterInsert(EzToken entity, long rowId) {
        return null;
    }
    
    @Override
    public Void getKey(EzToken entity) {
        return null;
    }

    @Override
    public boolean hasKey(EzToken entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}

/*
 * Persists IsFristOpenApp entities as one non-null integer column through greenDAO's AbstractDao
 * with a Void key. Unlike the text-only DAOs, the flag is handled as a primitive int, so binding
 * and reading skip null checks, and the schema declares the column NOT NULL to match.
 */
package com.ixvatro.video.shopping.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixvatro.video.shopping.greendao.entity.IsFristOpenApp;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "IS_FRIST_OPEN_APP".
*/
public class IsFristOpenAppDao extends AbstractDao<IsFristOpenApp, Void> {

    public static final String TABLENAME = "IS_FRIST_OPEN_APP";

    /**
     * Properties of entity IsFristOpenApp.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * int.class tells query code that the column holds an integer; ordinal 0 matches the
         * single column.
         */
        public final static Property FirstOpenFlag = new Property(0, int.class, "firstOpenFlag", false, "FIRST_OPEN_FLAG");
    }


    public IsFristOpenAppDao(DaoConfig config) {
        super(config);
    }
    
    public IsFristOpenAppDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // NOT NULL agrees with readEntity, which reads the column with getInt and never checks for
        // NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"IS_FRIST_OPEN_APP\" (" + //
                "\"FIRST_OPEN_FLAG\" INTEGER NOT NULL );"); // 0: firstOpenFlag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IS_FRIST_OPEN_APP\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, IsFristOpenApp entity) {
        stmt.clearBindings();
        // The flag is widened to long for bindLong, and parameter 1 is always bound, so there is
        // no null branch as in the text DAOs.
        stmt.bindLong(1, entity.getFirstOpenFlag());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, IsFristOpenApp entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getFirstOpenFlag());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public IsFristOpenApp readEntity(Cursor cursor, int offset) {
        // getInt reads the NOT NULL integer column; with offset 2, the flag would come from cursor
        // column 2.
        IsFristOpenApp entity = new IsFristOpenApp( //
            cursor.getInt(offset + 0) // firstOpenFlag
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, IsFristOpenApp entity, int offset) {
        entity.setFirstOpenFlag(cursor.getInt(offset + 0));
     }
    
    @Override
    protected final Void updateKeyAfterInsert(IsFristOpenApp entity, long rowId) {
        return null;
    }
    
    @Override
    public Void getKey(IsFristOpenApp entity) {
        return null;
    }

    @Override
    public boolean hasKey(IsFristOpenApp entity) {
        return false;
    }

    /**
     * Reports the entity as updatable to the base class, although with no key no single row can be
     * targeted.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}

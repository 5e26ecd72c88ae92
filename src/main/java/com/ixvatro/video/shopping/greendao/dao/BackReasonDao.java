/*
 * Stores BackReason entities as single text values in table BACK_REASON, whose only column is also
 * named BACK_REASON, using greenDAO's AbstractDao with a Void key. Inserts go through bindValues
 * and reads go through readEntity. The table is created and dropped through createTable and
 * dropTable, which DaoMaster calls.
 */
package com.ixvatro.video.shopping.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixvatro.video.shopping.greendao.entity.BackReason;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BACK_REASON".
*/
public class BackReasonDao extends AbstractDao<BackReason, Void> {

    public static final String TABLENAME = "BACK_REASON";

    /**
     * Properties of entity BackReason.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property BackReason = new Property(0, String.class, "backReason", false, "BACK_REASON");
    }


    public BackReasonDao(DaoConfig config) {
        super(config);
    }
    
    public BackReasonDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The table and its column share one quoted name; SQLite keeps table names and column
        // names apart, so this is valid.
        db.execSQL("CREATE TABLE " + constraint + "\"BACK_REASON\" (" + //
                "\"BACK_REASON\" TEXT);"); // 0: backReason
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BACK_REASON\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BackReason entity) {
        // Unbinds the previous values so that a null reason is written as SQL NULL and not as a
        // stale string.
        stmt.clearBindings();
 
        String backReason = entity.getBackReason();
        if (backReason != null) {
            stmt.bindString(1, backReason);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BackReason entity) {
        stmt.clearBindings();
 
        String backReason = entity.getBackReason();
        if (backReason != null) {
            stmt.bindString(1, backReason);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public BackReason readEntity(Cursor cursor, int offset) {
        BackReason entity = new BackReason( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0) // backReason
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BackReason entity, int offset) {
        entity.setBackReason(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
     }
    
    /**
     * With a Void key there is no row id to copy back into the entity after insert, so null is
     * returned and the entity is left unchanged.
     */
    @Override
    protected final Void updateKeyAfterInsert(BackReason entity, long rowId) {
        return null;
    }
    
    @Override
    public Void getKey(BackReason entity) {
        return null;
    }

    /**
     * This is false for every entity, and getKey returns null, so no single BackReason row can be
     * loaded, updated or deleted by key.
     */
    @Override
    public boolean hasKey(BackReason entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}

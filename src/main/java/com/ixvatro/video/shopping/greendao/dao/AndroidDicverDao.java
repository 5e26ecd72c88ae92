/*
 * Reads and writes AndroidDicver entities in one nullable text column, ANDROID_DICVER_RESULT,
 * through greenDAO's AbstractDao with a Void key. DaoMaster calls the static createTable and
 * dropTable, and the session's DAO instance uses bindValues on insert and readEntity on query.
 * With no key, the table behaves as a plain list of rows that is read whole and emptied whole.
 */
package com.ixvatro.video.shopping.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixvatro.video.shopping.greendao.entity.AndroidDicver;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ANDROID_DICVER".
*/
public class AndroidDicverDao extends AbstractDao<AndroidDicver, Void> {

    public static final String TABLENAME = "ANDROID_DICVER";

    /**
     * Properties of entity AndroidDicver.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The column name and the property name differ in case and separators, so query code must
         * use this Property and not the Java field name.
         */
        public final static Property AndroidDicverResult = new Property(0, String.class, "androidDicverResult", false, "ANDROID_DICVER_RESULT");
    }


    public AndroidDicverDao(DaoConfig config) {
        super(config);
    }
    
    public AndroidDicverDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ANDROID_DICVER\" (" + //
                "\"ANDROID_DICVER_RESULT\" TEXT);"); // 0: androidDicverResult
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Passing ifExists false makes the statement fail when the table is absent; DaoMaster's
        // dropAllTables passes the caller's choice through unchanged.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ANDROID_DICVER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AndroidDicver entity) {
        stmt.clearBindings();
 
        String androidDicverResult = entity.getAndroidDicverResult();
        if (androidDicverResult != null) {
            stmt.bindString(1, androidDicverResult);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AndroidDicver entity) {
        stmt.clearBindings();
 
        String androidDicverResult = entity.getAndroidDicverResult();
        if (androidDicverResult != null) {
            stmt.bindString(1, androidDicverResult);
        }
    }

    /**
     * There is no key column, so nothing is read from the cursor and the key is always null.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public AndroidDicver readEntity(Cursor cursor, int offset) {
        // The offset lets the entity's column start anywhere in a wider cursor; with offset 3 the
        // result string is read from column 3, and a NULL there gives a null field.
        AndroidDicver entity = new AndroidDicver( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0) // androidDicverResult
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AndroidDicver entity, int offset) {
        // Refills an existing entity in place from the same column as the constructor path, so
        // both readEntity overloads give equal results for one row.
        entity.setAndroidDicverResult(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
     }
    
    @Override
    protected final Void updateKeyAfterInsert(AndroidDicver entity, long rowId) {
        return null;
    }
    
    @Override
    public Void getKey(AndroidDicver entity) {
        return null;
    }

    @Override
    public boolean hasKey(AndroidDicver entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}

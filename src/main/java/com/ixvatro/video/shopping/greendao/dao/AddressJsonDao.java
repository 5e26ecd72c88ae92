/*
 * Maps the AddressJson entity to a one-column text table with no key, for greenDAO's AbstractDao.
 * DaoMaster calls createTable and dropTable, the bindValues overloads copy the entity's string
 * into insert statements, and the readEntity overloads turn a cursor row back into an entity.
 * Every key method returns null or false, so rows can only be handled as a whole table, through
 * calls such as loadAll and deleteAll.
 */
package com.ixvatro.video.shopping.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixvatro.video.shopping.greendao.entity.AddressJson;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ADDRESS_JSON".
*/
public class AddressJsonDao extends AbstractDao<AddressJson, Void> {

    public static final String TABLENAME = "ADDRESS_JSON";

    /**
     * Properties of entity AddressJson.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 must match the first column in createTable and the cursor offset in
         * readEntity; false marks it as not a primary key.
         */
        public final static Property Addressjson = new Property(0, String.class, "addressjson", false, "ADDRESSJSON");
    }


    public AddressJsonDao(DaoConfig config) {
        super(config);
    }
    
    public AddressJsonDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, a second run on an existing database does nothing; with false,
        // the CREATE fails if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ADDRESS_JSON\" (" + //
                "\"ADDRESSJSON\" TEXT);"); // 0: addressjson
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ADDRESS_JSON\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AddressJson entity) {
        // Clearing first means a null address string leaves parameter 1 unbound, so the row gets
        // SQL NULL and not a value left from an earlier use of the same statement.
        stmt.clearBindings();
 
        String addressjson = entity.getAddressjson();
        if (addressjson != null) {
            stmt.bindString(1, addressjson);
        }
    }

    /**
     * Binds the same value as the DatabaseStatement overload above, for the raw Android statement
     * type; the two must stay in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AddressJson entity) {
        stmt.clearBindings();
 
        String addressjson = entity.getAddressjson();
        if (addressjson != null) {
            stmt.bindString(1, addressjson);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public AddressJson readEntity(Cursor cursor, int offset) {
        AddressJson entity = new AddressJson( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0) // addressjson
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AddressJson entity, int offset) {
        entity.setAddressjson(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
     }
    
    @Override
    protected final Void updateKeyAfterInsert(AddressJson entity, long rowId) {
        return null;
    }
    
    @Override
    public Void getKey(AddressJson entity) {
        return null;
    }

    @Override
    public boolean hasKey(AddressJson entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}

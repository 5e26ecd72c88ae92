/*
 * Opens the app database file, with table creation taken from DaoMaster.OpenHelper and an upgrade
 * step that deletes nothing.
 */
package com.ixvatro.video.shopping.greendao.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.database.Database;

/**
 * The app's open helper (App: new DBHelper(this, "LoginUser", null)). Unlike DevOpenHelper an
 * upgrade keeps the stored rows: it only creates the tables a newer schema adds.
 */
public class DBHelper extends DaoMaster.OpenHelper {

    public DBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    /**
     * oldVersion and newVersion are ignored; with ifNotExists true, every existing table keeps its
     * current columns and rows.
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        DaoMaster.createAllTables(db, true);
    }
}

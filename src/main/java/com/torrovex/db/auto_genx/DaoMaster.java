package com.torrovex.db.auto_genx;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.app.user.account.social.model.db.DBSnsAcDao;

/**
 * The greenDAO master of the app's database (task list and social accounts): DaoHelper opens a
 * database through DevOpenHelper, which makes the tables on first open.
 */
public class DaoMaster {
    public static final int SCHEMA_VERSION = 1;

    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        TaskListDao.createTable(db, ifNotExists);
        DBSnsAcDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        TaskListDao.dropTable(db, ifExists);
        DBSnsAcDao.dropTable(db, ifExists);
    }

    /** Opens the named database; a schema change drops and makes the tables again. */
    public static class DevOpenHelper extends SQLiteOpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            createAllTables(db, false);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}

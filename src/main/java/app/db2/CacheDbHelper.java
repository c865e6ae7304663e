/*
 * SQLite open helper that builds its one CREATE TABLE statement from the description in the table
 * field and runs an empty committed transaction on upgrade. The table field must be set before the
 * database is first opened, because onCreate reads the table name and column list from it.
 */
package app.db2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

import reactor.core.scheduler.t_2;

public final class CacheDbHelper extends SQLiteOpenHelper {

    /**
     * As a static field, one lock is shared by every instance, and ProgressStore holds it around
     * each of its database calls.
     */
    public static final ReentrantLock dbLock = new ReentrantLock();
    public t_2 table;

    public CacheDbHelper(Context context, String name,
                  SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        final StringBuilder sql = new StringBuilder();
        sql.append("CREATE TABLE IF NOT EXISTS ").append((String) table.b_3).append('(');
        for (ColumnDef column : (ArrayList<ColumnDef>) table.c) {
            sql.append(column.name).append(" ").append(column.type);
            if (column.notNull) sql.append(" NOT NULL");
            if (column.primaryKey) sql.append(" PRIMARY KEY");
            sql.append(",");
        }
        // Removes the comma after the last column, so the columns tag VARCHAR NOT NULL PRIMARY KEY
        // and url VARCHAR give fileCache(tag VARCHAR NOT NULL PRIMARY KEY,url VARCHAR). With no
        // columns the text ends in '(' and nothing is removed.
        if (sql.toString().endsWith(",")) {
            sql.deleteCharAt(sql.length() - 1);
        }
        sql.append(')');
        db.execSQL(sql.toString());
        // Passing 1 as both versions makes the upgrade loop run zero times.
        onUpgrade(db, 1, 1);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.beginTransaction();
        // No per-version migration steps.
        for (; oldVersion < newVersion; oldVersion++) {
        }
        try {
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }
}

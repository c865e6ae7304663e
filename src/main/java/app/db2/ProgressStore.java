/*
 * In database mode, head holds CacheDbHelper's shared lock and handle holds the writable database,
 * or null if opening failed. Each query, save or update takes the lock, runs one statement inside
 * a transaction, and ends the transaction before unlocking. In mode 1, head is an eight-float
 * array and handle is the buffer that setVertices refills. Each method casts the fields to the
 * types of its own mode, so callers may use only the methods that match how the instance was
 * built.
 */
package app.db2;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.core.content.e_2;

import app.sobot.chat.SobotContextHolder;

import com.sobot.chat.core.http.model.SobotProgress;


import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import reactor.core.scheduler.t_2;

/**
 * Depending on how it is constructed, holds a file-cache database with its lock,
 * or a vertex buffer with its coordinates. (The event bus's pending-post queue, which the decompiled
 * class also held, is the served de.greenrobot eventbus's own PendingPostQueue; nothing here called it.)
 */
public final class ProgressStore {

    /**
     * Set by getInstance, which checks it both before and after taking the class lock, so only the
     * first caller builds the database-mode store.
     */
    public static ProgressStore instance;

    public Object head;
    public Object handle;

    public ProgressStore(int mode) {
        switch (mode) {
            case 1:
                head = new float[8];
                // The 32 bytes hold exactly the eight 4-byte floats of the coordinate array.
                handle = e_2.u(ByteBuffer.allocateDirect(32));
                return;
            default: {
                SQLiteDatabase database = null;
                CacheDbHelper helper = new CacheDbHelper(SobotContextHolder.appContext, "sobot.db", null, 1);
                t_2 table = new t_2();
                table.b_3 = "fileCache";
                table.c = new ArrayList<>();
                helper.table = table;
                // Only tag is NOT NULL and PRIMARY KEY, so rows are keyed by tag. The column list
                // must be complete before getWritableDatabase can trigger onCreate.
                table.a(new ColumnDef("tag", "VARCHAR", true, true));
                table.a(new ColumnDef("url", "VARCHAR", false, false));
                table.a(new ColumnDef("isUpload", "INTEGER", false, false));
                table.a(new ColumnDef("folder", "VARCHAR", false, false));
                table.a(new ColumnDef("filePath", "VARCHAR", false, false));
                table.a(new ColumnDef("fileName", "VARCHAR", false, false));
                table.a(new ColumnDef("fraction", "VARCHAR", false, false));
                table.a(new ColumnDef("totalSize", "INTEGER", false, false));
                table.a(new ColumnDef("currentSize", "INTEGER", false, false));
                table.a(new ColumnDef("status", "INTEGER", false, false));
                table.a(new ColumnDef("priority", "INTEGER", false, false));
                table.a(new ColumnDef("date", "INTEGER", false, false));
                head = CacheDbHelper.dbLock;
                try {
                    // If opening throws, queryByTag returns null, saveProgress does nothing and
                    // updateRows returns false.
                    database = helper.getWritableDatabase();
                } catch (Exception e) {
                    // database stays unavailable
                }
                handle = database;
                return;
            }
        }
    }

    public ProgressStore() {
    }

    public static ProgressStore getInstance() {
        if (instance == null) {
            synchronized (ProgressStore.class) {
                if (instance == null) {
                    instance = new ProgressStore(0);
                }
            }
        }
        return instance;
    }

    public SobotProgress queryByTag(String tag) {
        String[] selectionArgs = {tag};
        System.currentTimeMillis();
        final SQLiteDatabase database = (SQLiteDatabase) handle;
        List<SobotProgress> progressList;
        if (database == null) {
            progressList = new ArrayList<>();
        } else {
            System.currentTimeMillis();
            final ReentrantLock lock = (ReentrantLock) head;
            lock.lock();
            Cursor cursor = null;
            List<SobotProgress> result = new ArrayList<>();
            try {
                database.beginTransaction();
                cursor = database.query("fileCache", null,
                        "tag=?", selectionArgs, null, null, null, "1");
                while (!cursor.isClosed() && cursor.moveToNext()) {
                    result.add(SobotProgress.parseCursorToBean(cursor));
                }
                database.setTransactionSuccessful();
            } catch (Exception e) {
                // ignore
            } finally {
                closeQuietly(cursor);
                database.endTransaction();
                lock.unlock();
            }
            progressList = result;
        }
        return progressList.size() > 0 ? progressList.get(0) : null;
    }

    public void saveProgress(Object progress) {
        if (progress == null) return;
        SQLiteDatabase database = (SQLiteDatabase) handle;
        if (database == null) return;
        System.currentTimeMillis();
        final ReentrantLock lock = (ReentrantLock) head;
        lock.lock();
        try {
            database.beginTransaction();
            // REPLACE removes any row with the same tag primary key before inserting, so saving
            // twice under one tag leaves a single row. The cast is inside the try, so an argument
            // that is not a SobotProgress is dropped without notice.
            database.replace("fileCache", null, SobotProgress.buildContentValues((SobotProgress) progress));
            database.setTransactionSuccessful();
        } catch (Exception e) {
            // ignore
        } finally {
            database.endTransaction();
            lock.unlock();
        }
    }

    public void setVertices(float left, float top, float right, float bottom) {
        final float[] coords = (float[]) head;
        // Fills the array in the order top-left, top-right, bottom-left, bottom-right; for
        // example, (0, 1, 1, 0) gives 0,1,1,1,0,0,1,0.
        if (coords != null && coords.length >= 8) {
            coords[0] = left;
            coords[1] = top;
            coords[2] = right;
            coords[3] = top;
            coords[4] = left;
            coords[5] = bottom;
            coords[6] = right;
            coords[7] = bottom;
        }
        FloatBuffer buffer = (FloatBuffer) handle;
        ((Buffer) buffer).clear();
        // The buffer is cleared before the put and rewound to position 0 after it, so a reader
        // starts at the first coordinate.
        buffer.put(coords);
        ((Buffer) buffer).position(0);
    }

    public boolean updateRows(ContentValues values, String where, String[] args) {
        SQLiteDatabase database = (SQLiteDatabase) handle;
        if (database == null) return false;
        System.currentTimeMillis();
        final ReentrantLock lock = (ReentrantLock) head;
        lock.lock();
        try {
            database.beginTransaction();
            database.update("fileCache", values, where, args);
            database.setTransactionSuccessful();
            // true means the update ran without throwing, not that any row matched where and args.
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            database.endTransaction();
            lock.unlock();
        }
    }

    public static void closeQuietly(Cursor cursor) {
        // Handles null and already-closed cursors, so it can run in a finally block whether or not
        // the query succeeded.
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
    }
}

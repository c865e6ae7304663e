/*
 * Stores download records in one SQLite table, with every access going through the shared lock so
 * that operations on a store are serialized. The operations open the database on demand with
 * ensureOpen, skip their work and return 0 or null when no database could be opened, and run a
 * single statement or one transaction. On SQLiteDiskIOException they reopen the database, count
 * the failure, sleep and call themselves again until waitForRetry refuses. Most also catch other
 * SQLExceptions and report them through logError. insertTask writes the generated row id into the
 * task, and updateTask later uses it to find the row.
 */
package app.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDiskIOException;

import app.AppGlobals;
import com.app.livesdk.StringDecoder;
import com.app.common.download.DownloadInfo2;
import com.app.common.download.DownloadTask;
import com.app.live.StringDecryptor;

import java.util.Map;
import java.util.Set;

public final class SqliteStore implements DownloadStorage {

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
    }

    /**
     * Counts disk I/O failures across all operations, and waitForRetry reads it to stop retrying;
     * it is volatile so every thread sees the latest count.
     */
    public volatile int retryCount;
    /**
     * Monitor shared by all database operations; because Java monitors are reentrant, a retry can
     * call its own method again while still holding it.
     */
    public Object lock;
    /**
     * Null whenever the last open or reopen attempt threw, which every operation checks before
     * using it.
     */
    public SQLiteDatabase database;
    public DatabaseHelper helper;

    public static void logError(String msg) {
        // Reports the message as an app event with the codes 2013 and 0.
        AppGlobals.postEvent(2013, 0, msg);
    }

    /** Sleeps before a retry; gives up once more than 10 failures were counted. */
    public final boolean waitForRetry() {
        // This method never increments the count itself, so callers call incrementRetry first; the
        // 11th failure makes the count 11 and ends the retries.
        if (retryCount > 10) {
            return false;
        }
        try {
            Thread.sleep(300L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            logError(e.getMessage());
        }
        return true;
    }

    public final void deleteExpired() {
        // The cutoff is the current time minus 2592000000 ms, which is 30 days; for a clock at
        // 3000000000 the bound argument becomes "408000000".
        String recordTime = "" + (System.currentTimeMillis() - 2592000000L);
        String[] selectionArgs = {recordTime};
        String selection = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        synchronized (lock) {
            ensureOpen();
            try {
                if (database != null) {
                    database.delete(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), selection, selectionArgs);
                }
            } catch (SQLiteDiskIOException e) {
                reopenDatabase();
                incrementRetry();
                // Unlike the other operations, this one catches only disk I/O errors, so any other
                // SQLException reaches the caller.
                if (waitForRetry()) {
                    deleteExpired();
                }
            }
        }
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
    }

    public final void deleteByKey(String key) {
        // The single selection argument is built from the key by a helper call.
        String[] selectionArgs = {android.support.v4.media.a_2.l("", key)};
        String selection = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        synchronized (lock) {
            ensureOpen();
            try {
                if (database != null) {
                    database.delete(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), selection, selectionArgs);
                }
            } catch (SQLiteDiskIOException e) {
                reopenDatabase();
                incrementRetry();
                if (waitForRetry()) {
                    deleteByKey(key);
                }
            } catch (SQLException e) {
                e.printStackTrace();
                logError(e.getMessage());
            }
        }
    }

    public final void deleteByUrl(String url) {
        // Same flow as deleteByKey, with the URL supplying the selection argument.
        String[] selectionArgs = {android.support.v4.media.a_2.l("", url)};
        String selection = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        synchronized (lock) {
            ensureOpen();
            try {
                if (database != null) {
                    database.delete(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), selection, selectionArgs);
                }
            } catch (SQLiteDiskIOException e) {
                reopenDatabase();
                incrementRetry();
                if (waitForRetry()) {
                    deleteByUrl(url);
                }
            } catch (SQLException e) {
                e.printStackTrace();
                logError(e.getMessage());
            }
        }
    }

    public final void incrementRetry() {
        // A plain increment on a volatile field; callers hold the lock, so the increments do not
        // overlap.
        retryCount++;
    }

    public final long insertTask(DownloadTask task) {
        ContentValues cv = task.toContentValues();
        long result = 0L;
        synchronized (lock) {
            ensureOpen();
            try {
                if (database != null) {
                    // The insert returns the new row id, or -1 if it fails without throwing, and
                    // that value is stored in task.rowId for use by updateTask.
                    result = database.insert(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), null, cv);
                    task.rowId = result;
                }
            } catch (SQLiteDiskIOException e) {
                reopenDatabase();
                incrementRetry();
                if (waitForRetry()) {
                    // Returns whatever the retried insert returns; if retries are exhausted, the
                    // result stays 0.
                    result = insertTask(task);
                }
            } catch (SQLException e) {
                e.printStackTrace();
                logError(e.getMessage());
            }
        }
        return result;
    }

    public final long replaceRecord(DownloadInfo2 task) {
        ContentValues cv = task.toContentValues();
        long result = 0L;
        synchronized (lock) {
            ensureOpen();
            try {
                if (database != null) {
                    // Replace inserts the row or overwrites one that conflicts on a unique key,
                    // returning the row id or -1.
                    result = database.replace(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), null, cv);
                }
            } catch (SQLiteDiskIOException e) {
                reopenDatabase();
                incrementRetry();
                if (waitForRetry()) {
                    result = replaceRecord(task);
                }
            } catch (SQLException e) {
                e.printStackTrace();
                logError(e.getMessage());
            }
        }
        return result;
    }

    public final void ensureOpen() {
        try {
            // Opens lazily and also recovers from a handle that was closed elsewhere.
            if (database == null || !database.isOpen()) {
                database = helper.getWritableDatabase();
            }
        } catch (Exception e) {
            // Any exception leaves the store without a database, so callers skip their statement
            // instead of failing.
            database = null;
        }
    }

    public final Cursor queryCursor(String selection) {
        // The returned cursor belongs to the caller, who must close it; it is null when the
        // database is unavailable or the query failed.
        Cursor cursor = null;
        synchronized (lock) {
            ensureOpen();
            try {
                if (database != null) {
                    // No selection arguments are bound, so the selection string is used as given.
                    cursor = database.query(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), null, selection, null, null, null, null);
                }
            } catch (SQLiteDiskIOException e) {
                reopenDatabase();
                incrementRetry();
                if (waitForRetry()) {
                    cursor = queryCursor(selection);
                }
            } catch (SQLException e) {
                e.printStackTrace();
                logError(e.getMessage());
            }
        }
        return cursor;
    }

    public final Cursor queryRecords(String selection) {
        // Same query as queryCursor; a retry after a disk error is sent through queryCursor.
        Cursor cursor = null;
        synchronized (lock) {
            ensureOpen();
            try {
                if (database != null) {
                    cursor = database.query(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), null, selection, null, null, null, null);
                }
            } catch (SQLiteDiskIOException e) {
                reopenDatabase();
                incrementRetry();
                if (waitForRetry()) {
                    cursor = queryCursor(selection);
                }
            } catch (SQLException e) {
                e.printStackTrace();
                logError(e.getMessage());
            }
        }
        return cursor;
    }

    public final void reopenDatabase() {
        try {
            // Closes the old handle before reopening, so a handle damaged by a disk error is not
            // reused.
            if (database != null && database.isOpen()) {
                database.close();
            }
            database = helper.getWritableDatabase();
        } catch (Exception e) {
            database = null;
        }
    }

    /**
     * Holds this object's monitor and then the lock inside updateTask, so two monitors are held in
     * that order.
     */
    public final synchronized void updateTaskSync(DownloadTask task) {
        updateTask(task);
    }

    public final void replaceAll(Map tasks) {
        synchronized (lock) {
            ensureOpen();
            try {
                try {
                    if (database != null) {
                        // All replacements commit together; if an exception stops the loop before
                        // setTransactionSuccessful, endTransaction rolls back every replacement
                        // made in this pass.
                        database.beginTransaction();
                        for (String key : (Set<String>) tasks.keySet()) {
                            // The map is raw, so keys are treated as strings and values are cast
                            // to DownloadInfo2; null values are skipped.
                            DownloadInfo2 dt = (DownloadInfo2) tasks.get(key);
                            if (dt != null) {
                                ContentValues cv = dt.toContentValues();
                                database.replace(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                        StringDecryptor.decrypt("", "")), null, cv);
                            }
                        }
                        database.setTransactionSuccessful();
                    }
                } catch (SQLiteDiskIOException e) {
                    reopenDatabase();
                    incrementRetry();
                    if (waitForRetry()) {
                        replaceAll(tasks);
                    }
                } catch (SQLException e) {
                    e.printStackTrace();
                    logError(e.getMessage());
                }
            } finally {
                // Failures while ending the transaction are ignored.
                try {
                    if (database != null) {
                        database.endTransaction();
                    }
                } catch (Exception e2) {
                }
            }
        }
    }

    public final int updateTask(DownloadTask task) {
        ContentValues cv = task.toContentValues();
        String selection = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        // Matches the row by the id that insertTask stored on the task; if the id is 0 or -1, the
        // update finds nothing.
        String[] selectionArgs = {"" + task.rowId};
        int result = 0;
        synchronized (lock) {
            ensureOpen();
            try {
                if (database != null) {
                    // Returns the number of rows changed, normally 1, or 0 when no row matched.
                    result = database.update(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), cv, selection, selectionArgs);
                }
            } catch (SQLiteDiskIOException e) {
                reopenDatabase();
                incrementRetry();
                if (waitForRetry()) {
                    result = updateTask(task);
                }
            } catch (SQLException e) {
                e.printStackTrace();
                logError(e.getMessage());
            }
        }
        return result;
    }
}

/*
 * Tracks running downloads in memory and rebuilds download objects from database rows. startTask
 * registers a DownloadTask under its tag in activeTasks and hands it to one of two shared
 * executors, wrapped in a runnable that also receives this pool and the listener. removeTask drops
 * the tag so the same tag can be started again. queryTasks and queryRecords run a query string
 * through the storage field and turn each cursor row into a DownloadTask or DownloadInfo2 via the
 * cursorTo helpers, closing the cursor afterwards. The executors are static, so every instance
 * shares the same five worker threads, while activeTasks and storage belong to each instance.
 */
package com.app.common.download;

import android.database.Cursor;

import app.database.DownloadStorage;
import app.database.SqliteStore;
import com.app.live.StringDecryptor;
import com.app.common.download.http.Download$DownloadListener;
import com.app.common.run.NamedThreadFactory;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class DownloadThreadPool {
    /**
     * Two threads, fixed because core and maximum sizes match; with an unbounded
     * PriorityBlockingQueue the pool never grows past its core size. Extra work waits in the
     * queue, ordered by the runnables' natural ordering rather than by arrival.
     */
    public static final ThreadPoolExecutor priorityExecutor = new ThreadPoolExecutor(2, 2, 60L, TimeUnit.SECONDS, new PriorityBlockingQueue(), new NamedThreadFactory(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""))));
    /**
     * Same design with three threads; startTask sends here every task whose selector value is not
     * 3.
     */
    public static final ThreadPoolExecutor normalExecutor = new ThreadPoolExecutor(3, 3, 60L, TimeUnit.SECONDS, new PriorityBlockingQueue(), new NamedThreadFactory(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""))));

    /**
     * Backing database for queryTasks and queryRecords. No method of this class sets it, so
     * callers must assign it before querying, and it must be a SqliteStore or those queries return
     * an empty list.
     */
    public DownloadStorage storage;
    /**
     * Maps a task's tag to the DownloadTask currently running under it; the concurrent map lets
     * startTask and removeTask be called from different threads.
     */
    public final ConcurrentHashMap activeTasks = new ConcurrentHashMap();

    public DownloadThreadPool() {
        // The executors are static, so each new instance repeats these calls. They let even core
        // threads exit after the 60-second keep-alive, so an idle pool holds no threads.
        priorityExecutor.allowCoreThreadTimeOut(true);
        normalExecutor.allowCoreThreadTimeOut(true);
    }

    private static DownloadTask cursorToTask(Cursor c) {
        DownloadTask task = new DownloadTask();
        // Defaults are set first; the column reads below overwrite each of these five fields.
        task.rowId = -1L;
        task.totalBytes = 0L;
        task.downloadedBytes = 0L;
        task.status = 0;
        task.reason = 0;

        // Each column is looked up by name for every row; Cursor.getColumnIndex returns -1 for a
        // name that is not in the result set.
        task.rowId = c.getLong(c.getColumnIndex(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""))));
        task.tag = c.getString(c.getColumnIndex(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""))));
        task.location = c.getString(c.getColumnIndex(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""))));
        String outputDir = c.getString(c.getColumnIndex(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""))));
        String type = c.getString(c.getColumnIndex(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""))));
        String id = c.getString(c.getColumnIndex(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""))));
        task.totalBytes = c.getLong(c.getColumnIndex(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""))));
        task.downloadedBytes = c.getLong(c.getColumnIndex(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""))));
        task.status = c.getInt(c.getColumnIndex(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""))));
        task.reason = c.getInt(c.getColumnIndex(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""))));
        long createTime = c.getLong(c.getColumnIndex(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""))));
        // A stored creation time of zero is replaced by the current clock, so such a row gets the
        // moment it was loaded rather than the epoch.
        if (createTime == 0L) {
            createTime = System.currentTimeMillis();
        } else {
            createTime = c.getLong(c.getColumnIndex(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""))));
        }

        task.lastUpdated = c.getLong(c.getColumnIndex(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""))));
        String remarks = c.getString(c.getColumnIndex(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""))));
        task.flags = c.getInt(c.getColumnIndex(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""))));
        int retryCount = c.getInt(c.getColumnIndex(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""))));
        // Boolean columns are stored as integers; any nonzero value counts as true, so 2 or -1
        // read the same as 1.
        boolean delZip = c.getInt(c.getColumnIndex(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""))))!=0;
        boolean unzip = c.getInt(c.getColumnIndex(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""))))!=0;
        // The unzip flag is kept in two places: on the task itself as pending, and in the info
        // object built below.
        task.pending = unzip;
        boolean bqme = c.getInt(c.getColumnIndex(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")))) != 0;
        int priority = c.getInt(c.getColumnIndex(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""))));
        boolean extStorage = c.getInt(c.getColumnIndex(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")))) != 0;
        String spareStr1 = c.getString(c.getColumnIndex(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""))));
        String spareStr2 = c.getString(c.getColumnIndex(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""))));
        boolean spareBoolean1 = c.getInt(c.getColumnIndex(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""))))!=0;
        boolean spareBoolean2 = c.getInt(c.getColumnIndex(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""))))!=0;
        int spareInt1 = c.getInt(c.getColumnIndex(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""))));
        long spareLong1 = c.getLong(c.getColumnIndex(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""))));
        // All remaining columns go into the info object that the builder creates from the task's
        // tag; the task keeps only the fields assigned above plus this object.
        task.info = new DownloadInfo$Builder(task.tag)
                .path(task.location)
                .outputDir(outputDir)
                .extStorage(extStorage)
                .bqme(bqme)
                .id(id)
                .priority(priority)
                .delZip(delZip)
                .type(type)
                .createTime(createTime)
                .retryTotal(retryCount)
                .unzip(unzip)
                .remarks(remarks)
                .spareStr1(spareStr1)
                .spareStr1(spareStr2)
                .spareBoolean1(spareBoolean1)
                .spareBoolean2(spareBoolean2)
                .spareInt1(spareInt1)
                .spareLong1(spareLong1).build();
        return task;
    }

    private static DownloadInfo2 cursorToRecord(Cursor c) {
        // Maps the single row at the cursor's current position to a DownloadInfo2; the cursor is
        // not moved.
        DownloadInfo2 record = new DownloadInfo2();
        record.url = c.getString(c.getColumnIndex(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""))));
        record.filePath = c.getString(c.getColumnIndex(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""))));
        record.fileName = c.getString(c.getColumnIndex(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""))));
        record.mimeType = c.getString(c.getColumnIndex(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""))));
        long totalBytes = c.getLong(c.getColumnIndex(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""))));
        if (totalBytes == 0L) {
            totalBytes = System.currentTimeMillis();
        }
        record.totalBytes = totalBytes;
        record.currentBytes = c.getLong(c.getColumnIndex(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""))));
        record.cookie = c.getString(c.getColumnIndex(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""))));
        record.userAgent = c.getString(c.getColumnIndex(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""))));
        // Nonzero integers read as true for both of these flags.
        record.wifiOnly = c.getInt(c.getColumnIndex(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")))) != 0;
        record.completed = c.getInt(c.getColumnIndex(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")))) != 0;
        record.status = c.getInt(c.getColumnIndex(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""))));
        record.lastModified = c.getLong(c.getColumnIndex(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""))));
        return record;
    }

    public static ArrayList cursorToTasks(Cursor c) {
        ArrayList tasks = new ArrayList();
        // A null cursor or one with no rows gives an empty list. Calling moveToFirst before the
        // do-while makes sure the first row is converted before moveToNext advances.
        if (c!=null && c.moveToFirst()) {
            do {
                tasks.add(cursorToTask(c));
            }while(c.moveToNext());
        }

        return tasks;
    }

    public static ArrayList cursorToRecords(Cursor c) {
        ArrayList records = new ArrayList();
        // Same traversal as cursorToTasks: null or empty cursors give an empty list, and every row
        // is converted in order.
        if (c!=null && c.moveToFirst()) {
            do {
                records.add(cursorToRecord(c));
            }while(c.moveToNext());
        }
        return records;
    }

    /**
     * Starts a download unless one with the same tag is already in activeTasks. In that case it
     * returns silently and the listener is not passed on.
     */
    public final void startTask(DownloadTask task, Download$DownloadListener listener) {
        try {
            StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
            String key = task.tag;
            ConcurrentHashMap activeTasks = this.activeTasks;
            DownloadTask oldTask = (DownloadTask)activeTasks.get(key);
            if (oldTask != null) {
                StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
                return;
            }
            StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
            // The task is marked with status 1 and registered before being queued, so a later call
            // with the same tag is ignored until removeTask drops it.
            task.status = 1;
            activeTasks.put(task.tag, task);
            StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
            activeTasks.size();
            // The value read from the info's retryCount selects the executor. Exactly 3 goes to
            // the two-thread priorityExecutor with a DownloadThreadPoolTask; anything else, e.g. 0
            // or 5, goes to the three-thread normalExecutor with a DownloadThreadPoolTaskAlt. Both
            // receive this pool, the value, the task and the listener.
            int priority = task.info.retryCount;
            if (priority == 3) {
                priorityExecutor.execute(new DownloadThreadPoolTask(this, priority, task, listener));
            } else {
                normalExecutor.execute(new DownloadThreadPoolTaskAlt(this, priority, task, listener));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final ArrayList getAllTasks() {
        // The query text is a fixed prefix followed by a millisecond timestamp 2,592,000,000 ms
        // (30 days) before now; e.g. at 1,000,000,000,000 the appended number is 997,408,000,000.
        return this.queryTasks(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")) + (System.currentTimeMillis() - 2592000000L));
    }

    /**
     * Null is ignored; otherwise only the entry under the task's tag is removed. That frees the
     * tag for startTask but does not touch the executors or work already queued or running.
     */
    public final void removeTask(DownloadTask task) {
        if (task!=null) {
            this.activeTasks.remove(task.tag);
            StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
            this.activeTasks.size();
        }
    }

    /**
     * Synchronized on this instance, so it and queryRecords never run at the same time on one
     * pool. Any failure, including a null storage or one that is not a SqliteStore, returns an
     * empty list.
     */
    public final synchronized ArrayList queryTasks(String query) {
        Cursor cursor = null;

        try {
            cursor = ((SqliteStore) this.storage).queryCursor(query);
            // The list is fully built before the finally block closes the cursor, so the returned
            // tasks do not depend on the cursor staying open.
            return cursorToTasks(cursor);
        } catch (Exception ex) {
            return new ArrayList<>();
        } finally {
            // Close errors are only printed, so they never replace the result already chosen.
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }


    /**
     * Same pattern as queryTasks, but reads DownloadInfo2 rows through the store's queryRecords.
     * The result starts as an empty list, so any failure returns it unchanged.
     */
    public final synchronized ArrayList queryRecords(String query) {
        Cursor cursor = null;

        ArrayList <DownloadInfo2> result= new ArrayList<>();
        try {
            cursor = ((SqliteStore) this.storage).queryRecords(query);
            result = cursorToRecords(cursor);
        } catch (Exception ex) {
            // A failed query yields an empty list.
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }
}

package com.app.common.download;

import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.database.SqliteStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
public class DownloadThreadPoolTest {

    /** Keeps the selection the store queries with (the table's name is hidden, so no query could run here). */
    @Implements(SQLiteDatabase.class)
    public static class QuerySelection {
        static String last;

        @Implementation
        protected Cursor query(String table, String[] columns, String selection, String[] selectionArgs,
                String groupBy, String having, String orderBy) {
            last = selection;
            return null;
        }
    }

    /** getAllTasks asks for the tasks of the last 30 days: its cutoff lies 30 days before now. */
    @Test
    @Config(shadows = QuerySelection.class)
    public void getAllTasksQueriesFromThirtyDaysAgo() {
        SqliteStore store = new SqliteStore();
        store.lock = new Object();
        store.database = SQLiteDatabase.create(null);
        DownloadThreadPool pool = new DownloadThreadPool();
        pool.storage = store;
        long now = System.currentTimeMillis();

        pool.getAllTasks();

        long cutoff = Long.parseLong(QuerySelection.last);
        assertTrue(cutoff <= now - 30L * 24 * 60 * 60 * 1000 + 60_000L && cutoff >= now - 30L * 24 * 60 * 60 * 1000);
    }
}

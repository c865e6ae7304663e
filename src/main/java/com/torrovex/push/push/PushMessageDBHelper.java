/*
 * Keeps received push messages in a one-table SQLite database, keyed by the message's pushid
 * parameter and storing its JSON text. A single helper instance is shared per process; saves and
 * loads also synchronize on a shared lock object and open and close the database around each call,
 * so a save and a load from this class never interleave.
 */
package com.torrovex.push.push;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.torrovex.push.push.pushapi.PushMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 推送消息管理类
 */

public class PushMessageDBHelper extends SQLiteOpenHelper {
    private static final String DB_FILE = "cm_push_message_db.db";
    private static final String DB_TABLE = "push_msg_table";
    private static final int DB_VERSION = 1;
    private static final String CREATE_TABLE = "CREATE TABLE " + DB_TABLE
            + "(push_id TEXT primary key, push_content TEXT);";

    private PushMessageDBHelper(Context context) {
        super(context, DB_FILE, null, DB_VERSION);
    }

    private static PushMessageDBHelper g_data = null;
    private static Object lock = new Object();

    /**
     * Created from the first non-null context; while none has been given, the method returns null.
     */
    public synchronized static PushMessageDBHelper getInstance(
            Context context) {
        if (g_data == null) {
            if (context != null) {
                g_data = new PushMessageDBHelper(context);
            }
        }
        return g_data;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // create table
        db.execSQL(CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Runs only when DB_VERSION exceeds the version stored on the device; it makes sure the
        // push service exists and then runs CREATE_TABLE again through onCreate.
        CMPushLog push_log = CMPushLog.getInstance();

        StringBuilder builder = new StringBuilder();
        builder.append("PushMessageDbHelper -- onUpgrade ");
        builder.append("oldVersion=");
        builder.append(oldVersion);
        builder.append(" newVersion=");
        builder.append(newVersion);
        push_log.ensurePushService();

        onCreate(db);
    }

    /**
     * 保存一条推送消息
     *
     * @param msg
     * @return 保存时出错返回false，否则返回true
     */
    public final boolean saveMessage(PushMessage msg) {
        // Starts true, so a null message or one without a pushid returns true although nothing is
        // written; only an exception turns it false.
        boolean isSuccess = true;
        synchronized (lock) {
            SQLiteDatabase db = null;
            try {
                if (msg != null && !TextUtils.isEmpty(msg.getParam("pushid"))) {
                    db = this.getWritableDatabase();

                    if (db != null) {
                        // Deleting the old row first keeps one row per push id, so saving the same
                        // pushid twice leaves the second JSON in place instead of hitting the
                        // primary key.
                        db.delete(DB_TABLE, "push_id=?", new String[]{msg.getParam("pushid")});

                        // The id is bound as the same text used by the delete and by loads.
                        db.execSQL("insert into " + DB_TABLE
                                        + "(push_id, push_content) values(?,?)",
                                new Object[]{msg.getParam("pushid"), msg.json});
                        // db will close at finally place
                    }
                }
            } catch (Exception e) {
                isSuccess = false;
            } finally {
                if (db != null) {
                    db.close();
                }
            }
        }
        return isSuccess;
    }

    /**
     * 读取指定pushId的推送消息，出错时返回null
     */
    public final List<PushMessage> loadMessages(String pushId) {
        // An empty pushId returns null without touching the database; a query with no matching
        // rows returns an empty list, which is distinct from the null returned on error.
        List<PushMessage> msgList = null;
        if (!TextUtils.isEmpty(pushId)) {
            SQLiteDatabase db = null;
            Cursor cursor = null;

            synchronized (lock) {
                try {
                    db = getReadableDatabase();
                    if (db == null) {
                        return null;
                    }
                    cursor = db.query(DB_TABLE,
                            new String[]{"push_content"},
                            "push_id = ?",
                            new String[]{pushId}, null, null, null);
                    if (cursor != null) {
                        msgList = new ArrayList<PushMessage>();
                        while (cursor.moveToNext()) {
                            // Each row's content is read as bytes, decoded with the platform
                            // default charset and parsed into a new PushMessage; empty content is
                            // skipped.
                            byte[] data = cursor.getBlob(0);
                            if (data != null && data.length > 0) {
                                String content = new String(data);
                                PushMessage msg = new PushMessage();
                                msg.parse(content);
                                msgList.add(msg);
                            }
                        }
                    }

                } catch (Exception e) {
                    msgList = null;
                } finally {
                    if (db != null) {
                        db.close();
                    }

                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
        }

        return msgList;
    }
}

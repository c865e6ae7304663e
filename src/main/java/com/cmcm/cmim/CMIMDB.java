package com.cmcm.cmim;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import app.AppGlobals;

/**
 * The store that keeps a message that can reach the app through both IM channels (source 1 CMIM, 2 RongCloud) from
 * being handled twice: each message is recorded by its identifier (the text that carries its "_cuuid_"), and
 * insertAdapterMessage answers 0 for a message that is recorded already, else the new row's id.
 * msgType is 1 chatroom, 2 private, 3 group, as the callers map it.
 */
public final class CMIMDB extends SQLiteOpenHelper {
    private static final String DB_NAME = "cmim_adapter.db";
    private static final String TABLE = "adapter_msg";
    private static CMIMDB instance;

    private CMIMDB(Context context) {
        super(context, DB_NAME, null, 1);
    }

    private static synchronized CMIMDB get() {
        if (instance == null) {
            instance = new CMIMDB(AppGlobals.application);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, source INTEGER,"
                + " msg_type INTEGER, obj_type TEXT, from_id TEXT, owner_id TEXT, identify TEXT UNIQUE,"
                + " sent_time INTEGER, insert_time INTEGER)");
    }

    // one version of the table so far: nothing to move
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Records the message: the new row's id, 0 when a message with this identifier was recorded before, -1 when it
     * cannot be recorded (the message then goes on as new).
     */
    public static long insertAdapterMessage(int source, int msgType, String objType, String fromId, String ownerId,
                                            String identify, long sentTime, long insertTime) {
        if (TextUtils.isEmpty(identify)) {
            return -1L;
        }
        ContentValues values = new ContentValues();
        values.put("source", source);
        values.put("msg_type", msgType);
        values.put("obj_type", objType);
        values.put("from_id", fromId);
        values.put("owner_id", ownerId);
        values.put("identify", identify);
        values.put("sent_time", sentTime);
        values.put("insert_time", insertTime);
        try {
            long rowId = get().getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_IGNORE);
            // insertWithOnConflict answers -1 when the identifier stands already
            return rowId < 0 ? 0L : rowId;
        } catch (Exception e) {
            return -1L;
        }
    }
}

/*
 * Keeps a small SQLite cache of push messages, binding each message's json text together with
 * values from its extras. saveMessage clears the matching rows, writes the message and then calls
 * trimMessages to bound the table size. Both methods lock on the same static LOCK, and because
 * Java monitors are reentrant, the nested call from saveMessage does not block. Names and SQL
 * statements are strings decrypted at run time. Both methods close any database they obtained
 * before leaving.
 */
package app.push;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.app.user.guide.UserGuidePrefs;
import com.torrovex.push.common.bean.PushMessage;

import textcodec.AppStateInfo;

public final class PushMessageCache extends SQLiteOpenHelper {
    public static final String TABLE_NAME;
    public static final String KEY_COLUMN;
    public static final String DATA_COLUMN;
    /**
     * Static, so every instance of this helper, whatever database file it opens, serializes its
     * saves and trims on one monitor.
     */
    public static final Object LOCK = new Object();
    public static PushMessageCache instance = null;

    static {
        AppStateInfo.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // TABLE_NAME and KEY_COLUMN are computed once at class load and reused by the query and
        // delete calls below.
        TABLE_NAME = AppStateInfo.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        KEY_COLUMN = AppStateInfo.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        DATA_COLUMN = AppStateInfo.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public PushMessageCache(Context context, String str, SQLiteDatabase.CursorFactory cursorFactory, int version) {
        super(context, str, cursorFactory, version);
    }

    public final void saveMessage(PushMessage pushMessage) {
        synchronized (LOCK) {
            SQLiteDatabase database = null;
            try {
                // With an empty or absent extra, nothing is written and database stays null, so
                // the method returns at the check below without opening the database.
                if (!TextUtils.isEmpty(pushMessage.getExtra(AppStateInfo.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))))) {
                    database = getWritableDatabase();
                    if (database != null) {
                        String whereClause = AppStateInfo.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        // The delete runs first, so rows matching the where clause for this extra
                        // are cleared before the statement that binds an extra and
                        // pushMessage.json runs.
                        database.delete(TABLE_NAME, whereClause, new String[]{pushMessage.getExtra(AppStateInfo.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))});
                        database.execSQL(AppStateInfo.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new Object[]{pushMessage.getExtra(AppStateInfo.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))), pushMessage.json});
                        // Runs while LOCK is still held, so no other save can come between the
                        // write and the size check.
                        trimMessages();
                    }
                }
                if (database == null) {
                    return;
                }
            } catch (Exception e) {
                // An ordinary exception is swallowed; if a database was opened, control falls
                // through to the close after the try.
                if (database == null) {
                    return;
                }
            } catch (Throwable t) {
                if (database != null) {
                    database.close();
                }
                throw t;
            }
            database.close();
        }
    }

    // Deletes the first stored row once more than 50 messages are cached.
    public final void trimMessages() {
        synchronized (LOCK) {
            SQLiteDatabase database = null;
            Cursor cursor = null;
            try {
                database = getWritableDatabase();
                if (database != null) {
                    // The whole table is queried only to count rows. A count of 51 or more leads
                    // to one statement bound to the key from the first row the cursor yields, and
                    // the query sets no ordering.
                    cursor = database.query(TABLE_NAME, null, null, null, null, null, null);
                    if (cursor != null) {
                        int count = cursor.getCount();
                        AppStateInfo.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        AppStateInfo.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        if (count > 50) {
                            String str = "";
                            // If the cursor has no row or the key column is empty, str stays empty
                            // and no statement runs.
                            if (cursor.moveToNext()) {
                                str = cursor.getString(cursor.getColumnIndex(KEY_COLUMN));
                            }
                            if (!TextUtils.isEmpty(str)) {
                                database.execSQL(AppStateInfo.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new Object[]{str});
                            }
                        }
                    }
                }
                // Database and cursor are closed here on success, in the catch on any Exception,
                // and before rethrowing anything else; each close has its own catch, so one
                // failing close does not skip the other.
                if (database != null) {
                    try {
                        database.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (cursor == null) {
                    return;
                }
                try {
                    cursor.close();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            } catch (Exception e3) {
                e3.printStackTrace();
                if (database != null) {
                    try {
                        database.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (cursor == null) {
                    return;
                }
                try {
                    cursor.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Throwable t) {
                if (database != null) {
                    try {
                        database.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                throw t;
            }
        }
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        // Runs a single statement against the freshly created database; onUpgrade reuses it.
        database.execSQL(AppStateInfo.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // oldVersion and newVersion are not read. Every upgrade calls
        // UserGuidePrefs.getFallbackInstance and resetGuideState, then reruns onCreate's statement
        // on the existing database.
        UserGuidePrefs.getFallbackInstance();
        AppStateInfo.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AppStateInfo.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        UserGuidePrefs.resetGuideState();
        onCreate(database);
    }
}

/*
 * Keeps a single SQLite helper that opens the letter database and prepares its tables. getInstance
 * builds the one instance lazily. onCreate, onUpgrade and onOpen store the database they receive
 * in the shared database field, which getWritableDatabase then returns. onOpen asks each DAO to
 * create its tables, but only for a logged-in account, and then caches the existing table names in
 * names. onUpgrade groups those names by prefix and passes each group to its DAO or to versioned
 * migration loops. resetIfInvalid closes the helper and clears the static references so the next
 * getInstance starts over.
 */
package com.app.letter.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import app.letter.db.ConversationIdCache;
import app.letter.db.LetterMessageDao;
import app.letter.db.LetterStore;
import app.letter.db.MessageDao;
import app.letter.db.MessageStore;
import app.letter.db.NoteChatDao;
import app.letter.db.UnreadMsgDao;
import app.letter.db.UserInfoDao;
import app.letter.db.UserInfoDao2;
import app.letter.db.UserInfoDao3;
import app.request4.RequestParamEncoder;
import com.app.chat.CipherHelper;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;
import com.app.util.BugReportUtil;

import java.util.ArrayList;

public final class LetterDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Log tag for this helper's debug lines, computed once when the class loads.
     */
    public static final String TAG = CipherHelper.decrypt(RequestParamEncoder.encodeTextParam("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));

    /**
     * Volatile so that double-checked locking in getInstance never sees a half-built helper;
     * opened becomes true at the end of onOpen and false again in resetIfInvalid.
     */
    public static volatile LetterDatabaseHelper instance = null;
    public static volatile boolean opened = false;

    /**
     * Set by onCreate, onUpgrade and onOpen; once it is non-null, getWritableDatabase returns it
     * and skips the framework's open path.
     */
    public SQLiteDatabase database;   // 传出的具体数据库

    /**
     * Table names found in the database, appended by loadTableNames and filtered by
     * getNamesWithPrefix; it is assigned only in getInstance, not in the constructor.
     */
    public ArrayList<String> names;

    public static LetterDatabaseHelper getInstance(Context context) {
        // The unsynchronized check keeps later calls lock-free; the second check inside the lock
        // stops two threads that both saw null from each building a helper.
        if (instance == null) {
            synchronized (LetterDatabaseHelper.class) {
                if (instance == null) {
                    // Schema version 10 is what onUpgrade migrates toward; a null CursorFactory
                    // gives default cursors.
                    LetterDatabaseHelper h = new LetterDatabaseHelper(context, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), null, 10);
                    // names is filled before the helper is published, so no other thread can see
                    // it null through instance.
                    h.names = new ArrayList<>();
                    instance = h;
                }
            }
        }
        return instance;
    }

    public LetterDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public final SQLiteDatabase getWritableDatabase() {
        // The first call goes to the framework, which opens the file and runs onCreate or
        // onUpgrade and then onOpen, all of which set database; later calls return that stored
        // handle.
        return (database == null) ? super.getWritableDatabase() : database;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // Tables are not created here; onOpen runs after onCreate and calls initTables.
        database = db;
    }

    @Override
    public final void onOpen(SQLiteDatabase db) {
        // database must be set before initTables, which reads the field rather than the parameter.
        database = db;
        super.onOpen(db);
        initTables();
        // Runs after initTables so that names includes the tables just created; duplicates from an
        // earlier load in onUpgrade are skipped.
        loadTableNames(db);
        com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        opened = true;
    }

    public final void initTables() {
        SQLiteDatabase db = database;
        if (db == null)
            return;
        try {
            AccountManager2 accountManager2 = AccountManager2.instance;
            // Tables are created only for a logged-in account; otherwise a bug report is sent that
            // carries the user id, the current time, the login time and the last sync time.
            if (accountManager2.isLoggedIn()) {
                UserInfoDao2.getInstance().createTable(db);
                LetterMessageDao.getInstance().createTables(db);
                MessageStore.getInstance().createTable(db);
                UserInfoDao.getInstance().createTable(db);
                UserInfoDao3.getInstance().createTables(db);
                MessageDao.getInstance().createTable(db);
                UnreadMsgDao.getInstance().createTables(db);
                NoteChatDao.getInstance().createTable(db);
                ConversationIdCache.getInstance().createTable(db);
            } else {
                BugReportUtil.reportBug(2000, 10, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + accountManager2.getUserId() + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + System.currentTimeMillis() + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + AccountManager2.loginTime + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + AccountManager2.lastSyncTime);
            }
        } catch (Exception e) {
            // An exception from one DAO skips the DAOs after it and is only printed, so onOpen
            // still goes on to load names.
            e.printStackTrace();
        }

    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        database = db;
        String unionMsg = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + oldVersion + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + newVersion;
        com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, unionMsg);
        // Must come before any getNamesWithPrefix call in this method, because onOpen has not yet
        // run and names may still be empty.
        loadTableNames(db);
        UserInfoDao2.getInstance().upgradeTables(getNamesWithPrefix(MsgTypeHelper.labelType3), db, oldVersion, newVersion);
        LetterMessageDao.getInstance();
        ArrayList<String> letterTables = getNamesWithPrefix(MsgTypeHelper.labelType1);
        if (db != null && !letterTables.isEmpty()) {
            // on failure the tables are dropped and created again
            try {
                CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                String logTag = LetterMessageDao.TAG;
                // The blocks below are independent. An upgrade from 1 to 10 runs this one and the
                // >=10 one. From 7 to 10 runs the v7 and >=10 blocks. From 8 to 10 runs only the
                // >=10 block.
                if (oldVersion == 1 && newVersion > oldVersion) {
                    for (String tableName : letterTables) {
                        db.execSQL(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + tableName + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        db.execSQL(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + tableName + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        db.execSQL(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + tableName + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        db.execSQL(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + tableName + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        com.ralviria.recordlib.service.util.ModuleLog.debug(logTag, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + tableName);
                    }
                }
                if (oldVersion == 7 && newVersion > oldVersion) {
                    for (String tableName : letterTables) {
                        db.execSQL(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + tableName + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + LetterMessageDao.upgradeColumnV7 + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        com.ralviria.recordlib.service.util.ModuleLog.debug(logTag, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + tableName);
                    }
                }
                // A range check rather than equality, so any start below 10 gets the v10 column.
                // For example, 1 to 10 or 9 to 10 both run it, while 10 to 11 does not.
                if (newVersion >= 10 && oldVersion < 10) {
                    for (String tableName : letterTables) {
                        db.execSQL(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + tableName + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + LetterMessageDao.upgradeColumnV10 + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        com.ralviria.recordlib.service.util.ModuleLog.debug(logTag, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + tableName);
                    }
                }
            } catch (Exception e) {
                LetterMessageDao.dropTables(db, letterTables);
                LetterMessageDao.createTables(db);
                e.printStackTrace();
            }
        }
        MessageStore.getInstance().upgradeTable(getNamesWithPrefix(MsgTypeHelper.labelType2), db, oldVersion, newVersion);
        MessageDao.getInstance();
        ArrayList<String> messageTables = getNamesWithPrefix(MsgTypeHelper.labelType4);
        if (db != null && !messageTables.isEmpty()) {
            try {
                CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                // In the message tables, only a start at exactly version 7 gets this column; any
                // other start skips it.
                if (oldVersion == 7 && newVersion > oldVersion) {
                    for (String tableName : messageTables) {
                        db.execSQL(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + tableName + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + MessageDao.upgradeColumnV7 + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        com.ralviria.recordlib.service.util.ModuleLog.debug(MessageDao.TAG, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + tableName);
                    }
                }
            } catch (Exception e) {
                MessageDao.dropTables(db, messageTables);
                MessageDao.createTable(db);
                e.printStackTrace();
            }
        }
        // Only for upgrades starting below 4. The names are reloaded afterward so that the
        // labelType5 filter on the next statement sees any tables added since the first load.
        if (newVersion > oldVersion && oldVersion < 4) {
            UserInfoDao.getInstance().insertUserInfos(db, getNamesWithPrefix(MsgTypeHelper.labelType3));
            loadTableNames(db);
        }
        UserInfoDao.getInstance().upgradeTable(getNamesWithPrefix(MsgTypeHelper.labelType5), db, oldVersion, newVersion);
        database = db;
    }

    public final ArrayList<String> getNamesWithPrefix(String prefix) {
        // A new list is returned on each call, so callers may change it without touching names.
        ArrayList<String> ld = new ArrayList<>();
        if (names.isEmpty())
            return ld;

        ArrayList<String> list = names;
        for (String name : list) {
            // The match is a case-sensitive prefix test. For example, names [x_1, y_2] with prefix
            // "x_" give [x_1].
            if (name.startsWith(prefix)) {
                ld.add(name);
            }
        }
        return ld;
    }

    public final void loadTableNames(SQLiteDatabase sqliteDb) {
        // A null database leaves names unchanged.
        if (sqliteDb == null) {
            return;
        }
        Cursor cursor = null;
        try {
            cursor = sqliteDb.query(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new String[]{CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))}, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new String[]{CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))}, null, null, null);
            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                do {
                    String string = cursor.getString(0);
                    // Names are only appended and never removed. Empty values and names already
                    // present are skipped, so repeated loads do not create duplicates.
                    if (!TextUtils.isEmpty(string) && !names.contains(string)) {
                        names.add(string);
                    }
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            // A failed query or read is only printed, leaving names with whatever rows were added
            // before the failure.
            e.printStackTrace();
        } finally {
            // Closed in finally so the cursor is released even when reading throws.
            if (cursor != null)
                cursor.close();
        }
    }

    // 检测是否需要重置
    public final void resetIfInvalid() {
        DataController dc = DataController.getInstance();
        // the data controller's three write queues (its message caches) have nothing waiting
        boolean b2 = (dc.msgCacheFirst != null) && (dc.msgCacheFirst.size() == 0);
        boolean b3 = (dc.msgCacheSecond != null) && (dc.msgCacheSecond.size() == 0);
        boolean b4 = (dc.msgListCacheSecond != null) && (dc.msgListCacheSecond.size() == 0);
        // One empty cache is enough to trigger the reset; all three need not be empty.
        if (b2 || b3 || b4) {
            // Closes the open database, then drops the LetterStore and singleton references, so
            // the next getInstance builds a new helper that reopens and re-runs initTables.
            close();
            LetterStore.sDatabase = null;
            LetterStore.sDatabaseHelper = null;
            instance = null;
            opened = false;
        }
        com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    }
}

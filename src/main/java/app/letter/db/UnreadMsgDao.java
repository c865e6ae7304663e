/*
 * Keeps one shared DAO for the letter store's session table, built lazily on the first getInstance
 * call. createTables builds its CREATE and index statements from decoded SQL fragments, the table
 * label MsgTypeHelper gives for type 7, and the column-name constants, then runs the table
 * statement before the index statement.
 */
package app.letter.db;

import android.database.sqlite.SQLiteDatabase;

import com.app.chat.CipherHelper;
import com.app.letter.data.MsgTypeHelper;
import com.app.live.StringDecryptor;
import com.ralviria.recordlib.service.util.ModuleLog;

/**
 * The letter store's unread session table (table 7): a session's create time, the user it is with and its kind, as
 * the data task deletes a session by them (DataOperTask 64). Its SQL is hidden text like the other stores'.
 */
public final class UnreadMsgDao extends LetterStore {
    public static final String logTag = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String columnCreateTime = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String columnUserId = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String columnKind = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Volatile so that a thread reading a non-null instance outside the lock also sees the
     * constructor's work finished.
     */
    public static volatile UnreadMsgDao instance = null;

    public UnreadMsgDao() {
        // Runs the inherited reopenDatabase during construction, so getInstance only hands out
        // instances on which it has already run.
        reopenDatabase();
    }

    public static UnreadMsgDao getInstance() {
        if (instance == null) {
            synchronized (UnreadMsgDao.class) {
                // The second null check inside the lock keeps two threads that both saw null from
                // each building a DAO.
                if (instance == null) {
                    instance = new UnreadMsgDao();
                }
            }
        }
        return instance;
    }

    @Override
    public final String getUriPath() {
        return CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /** Creates the session table with its three columns and the index on them. */
    public final void createTables(SQLiteDatabase database) {
        ModuleLog.debug(logTag, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + MsgTypeHelper.typeLabel(7));
        StringBuilder sb = new StringBuilder();
        // Each fragment is followed by a name: first the type-7 table label, then createTime,
        // userId and kind, which is the order the columns take in the statement.
        sb.append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(MsgTypeHelper.typeLabel(7));
        sb.append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(columnCreateTime);
        sb.append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(columnUserId);
        sb.append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(columnKind);
        sb.append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        database.execSQL(sb.toString());
        // The index runs only after the table exists, since it names the same type-7 table and its
        // user id column.
        StringBuilder index = new StringBuilder();
        index.append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(MsgTypeHelper.typeLabel(7));
        index.append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(columnUserId);
        index.append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        database.execSQL(index.toString());
    }
}

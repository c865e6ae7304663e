/*
 * Stores and reads the letter messages of kind 1 conversations in one SQLite table, and keeps an
 * in-memory cache of each conversation's newest message time. The instance is shared through
 * getInstance. Inserts raise a conversation's cached time, deletes drop it, and getLatestTimeInfo
 * reads the cache before falling back to the table. trimMessages and getLatestTimeInfo find their
 * rows through queryMessages. Every method that calls getProviderHelper returns an empty answer
 * when the helper is missing: false, null, 0, an empty record or an empty list.
 */
package app.letter.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.SparseArray;

import com.app.chat.CipherHelper;
import com.app.letter.data.BaseMessage;
import com.app.letter.data.MessageRecord;
import com.app.letter.data.MsgTypeHelper;
import com.app.letter.data.UserInfo;
import com.app.live.StringDecryptor;
import com.app.util.SubscriptionPageManager;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * The private letter messages table (type 1): one row per message of a conversation with a user, holding its
 * id, kind, content, summary, extra, send state and status, direction, read flag and time. Column names stay
 * hidden, like the other letter tables'. A row is read into a BaseMessage under the names the group message
 * table (MessageDao), MessageStore and PureMsg use: content the message id, senderId the conversation's user,
 * status the message type, senderAvatar the text, messageType the conversation kind (1), extraJson the extra,
 * attachmentUrl the message token.
 */
public final class LetterMessageDao extends LetterStore {
    public static final String TAG = LetterMessageDao.class.getSimpleName();
    /**
     * The column names are decoded once, when the class loads. createTables, readMessage and every
     * query build their SQL from these values.
     */
    public static final String COLUMN_MSG_ID = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String COLUMN_TARGET_ID = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String COLUMN_MSG_TYPE = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String COLUMN_CONTENT = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String COLUMN_SUMMARY = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String COLUMN_EXTRA = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String COLUMN_STATUS = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String COLUMN_SEND_STATE = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String COLUMN_DIRECTION = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String COLUMN_READ = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String COLUMN_TIME = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /** Column definitions added by the upgrades to version 7 and 10 (LetterDatabaseHelper alters each letter table). */
    public static final String upgradeColumnV7 = COLUMN_SEND_STATE + " INTEGER DEFAULT 0";
    public static final String upgradeColumnV10 = COLUMN_SUMMARY + " TEXT";
    /** A conversation keeps at most this many messages; older ones are trimmed. */
    private static final int KEEP_MESSAGES = 1000;

    /**
     * The field is volatile so that the double-checked locking in getInstance never hands out a
     * reference to an instance that is not fully constructed.
     */
    public static volatile LetterMessageDao instance = null;

    /**
     * Maps a target id's hashCode to the newest message time of that conversation, and holds at
     * most 2000 entries. Every read and write synchronizes on this object.
     */
    public final SparseArray timeCache = new SparseArray();

    public LetterMessageDao() {
        // Each new instance reopens the shared database through the base store.
        LetterStore.reopenDatabase();
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from creating two
     * instances.
     */
    public static LetterMessageDao getInstance() {
        if (instance == null) {
            synchronized (LetterMessageDao.class) {
                if (instance == null) {
                    instance = new LetterMessageDao();
                }
            }
        }
        return instance;
    }

    private static String table() {
        // The table name comes from MsgTypeHelper for conversation kind 1, and every query here
        // uses it.
        return MsgTypeHelper.typeLabel(1);
    }

    public static void createTables(SQLiteDatabase db) {
        // IF NOT EXISTS makes repeated calls harmless. Status, send state and read default to 0
        // when an insert leaves them out.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + table() + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COLUMN_MSG_ID + " TEXT, " + COLUMN_TARGET_ID + " TEXT, " + COLUMN_MSG_TYPE + " INTEGER, "
                + COLUMN_CONTENT + " TEXT, " + COLUMN_SUMMARY + " TEXT, " + COLUMN_EXTRA + " TEXT, "
                + COLUMN_STATUS + " INTEGER DEFAULT 0, " + COLUMN_SEND_STATE + " INTEGER DEFAULT 0, "
                + COLUMN_DIRECTION + " INTEGER, " + COLUMN_READ + " INTEGER DEFAULT 0, " + COLUMN_TIME + " INTEGER)");
    }

    @Override
    public final String getUriPath() {
        // Answers with the same table name that every query in this class uses.
        return table();
    }

    /**
     * Reads the current cursor row without moving it. Column indexes are looked up by name for
     * each row, so the columns need not be in any set order.
     */
    private static BaseMessage readMessage(Cursor cursor) {
        BaseMessage message = new BaseMessage();
        message.content = cursor.getString(cursor.getColumnIndex(COLUMN_MSG_ID));
        message.senderId = cursor.getString(cursor.getColumnIndex(COLUMN_TARGET_ID));
        message.status = cursor.getInt(cursor.getColumnIndex(COLUMN_MSG_TYPE));
        message.senderAvatar = cursor.getString(cursor.getColumnIndex(COLUMN_CONTENT));
        message.extraJson = cursor.getString(cursor.getColumnIndex(COLUMN_EXTRA));
        message.extraText = cursor.getString(cursor.getColumnIndex(COLUMN_SUMMARY));
        message.errorCode = cursor.getInt(cursor.getColumnIndex(COLUMN_STATUS));
        message.messageType = 1;
        message.direction = cursor.getInt(cursor.getColumnIndex(COLUMN_DIRECTION));
        message.readState = cursor.getInt(cursor.getColumnIndex(COLUMN_READ));
        message.timestamp = cursor.getLong(cursor.getColumnIndex(COLUMN_TIME));
        return message;
    }

    /**
     * Stores a letter (PureMsg's BaseMessage, conversation kind 1), unless a message with its token is kept
     * already; true when a row was written.
     */
    public final boolean insertMessage(BaseMessage message) {
        SubscriptionPageManager helper = getProviderHelper();
        if (helper == null || message == null || TextUtils.isEmpty(message.senderId)) {
            return false;
        }
        // A message whose id is already stored is not written again and returns false. A message
        // with an empty id skips this check.
        if (!TextUtils.isEmpty(message.content) && loadMessage(message.content) != null) {
            return false;
        }
        ContentValues values = new ContentValues();
        // When content is empty, the token from attachmentUrl is stored as the message id.
        values.put(COLUMN_MSG_ID, !TextUtils.isEmpty(message.content) ? message.content : message.attachmentUrl);
        values.put(COLUMN_TARGET_ID, message.senderId);
        values.put(COLUMN_MSG_TYPE, message.status);
        values.put(COLUMN_CONTENT, message.senderAvatar);
        values.put(COLUMN_SUMMARY, message.extraText);
        values.put(COLUMN_EXTRA, message.extraJson);
        values.put(COLUMN_STATUS, message.errorCode);
        values.put(COLUMN_DIRECTION, message.direction);
        // A readState of 262 is stored as 0, which getUnreadConversations selects as unread. Any
        // other value is stored as 1.
        values.put(COLUMN_READ, message.readState == 262 ? 0 : 1);
        // A timestamp of 0 is replaced by the current time, so every stored row has a non-zero
        // time.
        long time = message.timestamp != 0L ? message.timestamp : System.currentTimeMillis();
        values.put(COLUMN_TIME, time);
        // insertRow answering below 1 counts as a failed write, and the cache is left untouched.
        if (helper.insertRow(table(), values) < 1L) {
            return false;
        }
        long[] latest = getLatestTimeInfo(message.senderId);
        // Taking the maximum keeps the cached time from going backwards. With a cached 500 and an
        // inserted time of 300, the cache stays at 500.
        cacheTimestamp(Math.max(time, latest[1]), message.senderId);
        return true;
    }

    /** The message with this id, or null. */
    public final BaseMessage loadMessage(String msgId) {
        SubscriptionPageManager helper = getProviderHelper();
        if (helper == null || TextUtils.isEmpty(msgId)) {
            return null;
        }
        Cursor cursor = null;
        try {
            cursor = helper.queryRows(table(), null, COLUMN_MSG_ID + "=?", new String[]{msgId}, null);
            // Only the first matching row is read. No row, or a null cursor, gives null.
            return cursor != null && cursor.moveToFirst() ? readMessage(cursor) : null;
        } catch (Exception e) {
            LetterStore.logError(TAG + e);
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /** Deletes the message of the conversation sent at that time with that text; the number of rows deleted. */
    public final int deleteMessage(long time, String targetId, String content) {
        SubscriptionPageManager helper = getProviderHelper();
        if (helper == null || TextUtils.isEmpty(targetId)) {
            return 0;
        }
        // All three values must match; a null content is passed as "".
        int deleted = helper.deleteRows(table(), COLUMN_TARGET_ID + "=? AND " + COLUMN_TIME + "=? AND " + COLUMN_CONTENT + "=?",
                new String[]{targetId, String.valueOf(time), content != null ? content : ""});
        if (deleted > 0) {
            // The cached newest time is dropped because the deleted row may have been the newest.
            // The next getLatestTimeInfo then reads the table again.
            synchronized (timeCache) {
                timeCache.remove(targetId.hashCode());
            }
        }
        return deleted;
    }

    /** The newest messages of the conversation (of one kind, or all for type -1), newest first, in messageList. */
    public final MessageRecord queryMessages(int type, int limit, int offset, String targetId) {
        MessageRecord record = new MessageRecord();
        record.messageList = new ArrayList();
        SubscriptionPageManager helper = getProviderHelper();
        if (helper == null || TextUtils.isEmpty(targetId)) {
            return record;
        }
        // A type of -1, or any negative type, adds no kind filter. A non-negative type is put
        // straight into the SQL as a number.
        String where = COLUMN_TARGET_ID + "=?" + (type >= 0 ? " AND " + COLUMN_MSG_TYPE + "=" + type : "");
        // A limit of 0 or less returns every row and ignores the offset, and a negative offset is
        // raised to 0. For example, limit 20 and offset 40 return the third page of 20.
        String order = COLUMN_TIME + " DESC" + (limit > 0 ? " LIMIT " + limit + " OFFSET " + Math.max(0, offset) : "");
        Cursor cursor = null;
        try {
            cursor = helper.queryRows(table(), null, where, new String[]{targetId}, order);
            while (cursor != null && cursor.moveToNext()) {
                record.messageList.add(readMessage(cursor));
            }
        } catch (Exception e) {
            LetterStore.logError(TAG + e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return record;
    }

    /** How many messages the conversation with this user keeps. */
    public final int getUnreadCount(String targetId) {
        SubscriptionPageManager helper = getProviderHelper();
        if (helper == null || TextUtils.isEmpty(targetId)) {
            return 0;
        }
        Cursor cursor = null;
        try {
            // Counts every row of this user's conversation whatever its read flag, by taking the
            // cursor's row count over the time column.
            cursor = helper.queryRows(table(), new String[]{COLUMN_TIME}, COLUMN_TARGET_ID + "=?", new String[]{targetId}, null);
            return cursor != null ? cursor.getCount() : 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /** Deletes the oldest messages of the conversation beyond the newest KEEP_MESSAGES; true when it did. */
    public final boolean trimMessages(int count, String targetId) {
        SubscriptionPageManager helper = getProviderHelper();
        // Nothing is trimmed unless the caller's count is above KEEP_MESSAGES.
        if (helper == null || TextUtils.isEmpty(targetId) || count <= KEEP_MESSAGES) {
            return false;
        }
        // Fetches the 1000th newest message: one row at offset 999. With 1005 messages, the 1000th
        // newest has time T, and the five rows older than T are deleted.
        MessageRecord kept = queryMessages(-1, 1, KEEP_MESSAGES - 1, targetId);
        if (kept.messageList.isEmpty()) {
            return false;
        }
        long oldestKept = ((BaseMessage) kept.messageList.get(0)).timestamp;
        // The comparison is strict, so rows that share the time T with the 1000th message are kept
        // and the conversation may stay just above 1000. The cached newest time is left as it is,
        // because the newest row remains.
        return helper.deleteRows(table(), COLUMN_TARGET_ID + "=? AND " + COLUMN_TIME + "<?",
                new String[]{targetId, String.valueOf(oldestKept)}) > 0;
    }

    /** The conversations that have unread messages, as their users, a page at a time. */
    public final ArrayList<UserInfo> getUnreadConversations(int limit, int offset) {
        ArrayList<UserInfo> users = new ArrayList<>();
        SubscriptionPageManager helper = getProviderHelper();
        if (helper == null) {
            return users;
        }
        LinkedHashSet<String> targets = new LinkedHashSet<>();
        Cursor cursor = null;
        try {
            // Rows come newest first, and the LinkedHashSet keeps each user once, at the position
            // of that user's newest unread message.
            cursor = helper.queryRows(table(), new String[]{COLUMN_TARGET_ID}, COLUMN_READ + "=0", null, COLUMN_TIME + " DESC");
            while (cursor != null && cursor.moveToNext()) {
                targets.add(cursor.getString(0));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The offset counts distinct users, including users that findUser cannot resolve. For
        // example, users A, B, C, D with offset 1 and limit 2 give B and C.
        int index = 0;
        for (String target : targets) {
            if (index++ < offset) {
                continue;
            }
            if (users.size() >= limit) {
                break;
            }
            UserInfo user = UserInfoDao2.getInstance().findUser(target);
            if (user != null) {
                users.add(user);
            }
        }
        return users;
    }

    /** {cached, time}: the time of the newest message of the conversation, from the cache (1) or the table (0). */
    public final long[] getLatestTimeInfo(String targetId) {
        long[] result = new long[2];
        if (TextUtils.isEmpty(targetId)) {
            return result;
        }
        synchronized (timeCache) {
            Long cached = (Long) timeCache.get(targetId.hashCode());
            // A cached 0 counts as a miss, so the table is queried, and the answer then carries 0
            // in slot 0.
            if (cached != null && cached != 0L) {
                result[0] = 1L;
                result[1] = cached;
                return result;
            }
        }
        // Reads the newest row only. An empty conversation leaves the time at 0, and this result
        // is not written back to the cache.
        MessageRecord newest = queryMessages(-1, 1, 0, targetId);
        if (!newest.messageList.isEmpty()) {
            result[1] = ((BaseMessage) newest.messageList.get(0)).timestamp;
        }
        return result;
    }

    public final void cacheTimestamp(long time, String targetId) {
        // An empty target or a zero time is ignored, so the cache never holds 0.
        if (TextUtils.isEmpty(targetId) || time == 0L) {
            return;
        }
        synchronized (timeCache) {
            // When the cache is full and this key is new, removeAt(0) drops the entry with the
            // smallest key, because SparseArray keeps its keys sorted. This is not necessarily the
            // oldest entry. An update of a key already present evicts nothing.
            if (timeCache.size() >= 2000 && timeCache.indexOfKey(targetId.hashCode()) < 0) {
                timeCache.removeAt(0);
            }
            timeCache.put(targetId.hashCode(), time);
        }
    }
}

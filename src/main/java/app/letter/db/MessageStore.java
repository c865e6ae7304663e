/*
 * Stores messages in one table, whose name comes from MsgTypeHelper.typeLabel(2), through the
 * helper returned by getProviderHelper, and rebuilds BaseMessage objects from its rows.
 * createTable and upgradeTable run statements on a raw SQLiteDatabase, while the instance methods
 * go through the helper and return false, 0 or an empty result when it is null. getMessagesByIds
 * and getRowId share idCache: the first clears and refills it from a query, and the second reads
 * it before querying and adds any value the query finds. insertMessage calls getRowId to choose
 * COLUMN_FLAG and, once the row is in, saves a UserInfo through UserInfoDao2.
 */
package app.letter.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.SparseArray;

import com.app.KeyedValueHelpers;
import com.app.chat.CipherHelper;
import com.app.letter.data.BaseMessage;
import com.app.letter.data.MessageRecord;
import com.app.letter.data.MsgKeyUtil;
import com.app.letter.data.MsgTypeHelper;
import com.app.letter.data.UserInfo;
import com.app.live.StringDecryptor;
import com.app.util.SubscriptionPageManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * One shared instance comes from getInstance; getProviderHelper and logError are not declared
 * here, so they come from LetterStore or its ancestors.
 */
public final class MessageStore extends LetterStore {
    /**
     * Maps String.hashCode of a COLUMN_MESSAGE_ID value to a Long read from the same row, so two
     * ids with equal hash codes share one entry. Every read and write of it is done while
     * synchronized on the array itself.
     */
    public final SparseArray idCache = new SparseArray();
    public static final String TAG = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * volatile lets the unlocked first check in getInstance see a fully built instance published
     * by another thread.
     */
    public static volatile MessageStore instance = null;
    /**
     * These names are the ContentValues keys in insertMessage and the getColumnIndex lookups in
     * both read paths, and createTable uses them too, so renaming one changes the schema and every
     * read and write together.
     */
    public static final String COLUMN_MESSAGE_ID = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String COLUMN_SENDER = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String COLUMN_CONTENT = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String COLUMN_STATUS = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String COLUMN_DIRECTION = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String COLUMN_TIME = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String COLUMN_SEQ = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String COLUMN_TYPE = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String COLUMN_FLAG = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String COLUMN_READ = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String COLUMN_EXTRA = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String COLUMN_EXTRA_TEXT = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String COLUMN_EXTRA_TWO = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * The outer null check skips the lock once the instance exists; the inner check stops a second
     * thread that waited on the lock from creating another one.
     */
    public static MessageStore getInstance() {
        if (instance == null) {
            synchronized (MessageStore.class) {
                if (instance == null) {
                    instance = new MessageStore();
                }
            }
        }
        return instance;
    }

    /**
     * Builds one statement from a fixed prefix, the table name, the column constants and the
     * pieces added by appendKeyedValue, then runs it. The column order is sender, content, status,
     * type, direction, time, seq, flag, read, extra, extra text, extra two and message id.
     * upgradeTable also calls this method as its last recovery step.
     */
    public static void createTable(SQLiteDatabase database) {
        com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + MsgTypeHelper.typeLabel(2));
        StringBuilder builder = new StringBuilder();
        builder.append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        builder.append(MsgTypeHelper.typeLabel(2));
        // Three pieces go in before the first column name, where the other columns have one each.
        KeyedValueHelpers.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), builder);
        KeyedValueHelpers.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), builder);
        KeyedValueHelpers.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(COLUMN_SENDER);
        KeyedValueHelpers.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(COLUMN_CONTENT);
        KeyedValueHelpers.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(COLUMN_STATUS);
        KeyedValueHelpers.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(COLUMN_TYPE);
        KeyedValueHelpers.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(COLUMN_DIRECTION);
        KeyedValueHelpers.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(COLUMN_TIME);
        KeyedValueHelpers.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(COLUMN_SEQ);
        KeyedValueHelpers.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(COLUMN_FLAG);
        KeyedValueHelpers.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(COLUMN_READ);
        KeyedValueHelpers.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(COLUMN_EXTRA);
        KeyedValueHelpers.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(COLUMN_EXTRA_TEXT);
        KeyedValueHelpers.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(COLUMN_EXTRA_TWO);
        KeyedValueHelpers.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(COLUMN_MESSAGE_ID);
        // Closing text; the statement only runs after it has been appended.
        builder.append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // execSQL throws on a statement it cannot run, and nothing here catches that, so the
        // caller gets the exception.
        database.execSQL(builder.toString());
        CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        MsgTypeHelper.typeLabel(2);
    }

    /**
     * Nothing happens when database is null or names is empty. If database is set, names must not
     * be null, because isEmpty is called on it outside the try. Only oldVersion 1 or 2 with a
     * larger newVersion runs statements, and oldVersion 1 runs only its own branch. For example,
     * names [a, b] with 1 to 3 runs ten statements, and with 2 to 3 it runs two.
     */
    public static void upgradeTable(ArrayList names, SQLiteDatabase database, int oldVersion, int newVersion) {
        if ((database != null) && (!names.isEmpty())) {
            String tag = TAG;
            try {
                if ((oldVersion == 1) && (newVersion > oldVersion)) {
                    Iterator iterator = names.iterator();
                    while (iterator.hasNext()) {
                        String name = (String) iterator.next();
                        // Five statements per name, each a fixed prefix, the name and a fixed
                        // suffix; they stop at the first one that throws.
                        database.execSQL(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + name + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        database.execSQL(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + name + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        database.execSQL(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + name + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        database.execSQL(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + name + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        database.execSQL(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + name + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        com.ralviria.recordlib.service.util.ModuleLog.debug(tag, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + name);
                    }
                } else if ((oldVersion == 2) && (newVersion > oldVersion)) {
                    Iterator iterator = names.iterator();
                    while (iterator.hasNext()) {
                        String name = (String) iterator.next();
                        // Version 2 runs one statement per name.
                        database.execSQL(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + name + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        com.ralviria.recordlib.service.util.ModuleLog.debug(tag, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + name);
                    }
                }
            } catch (Exception upgradeException) {
                // Upgrade failed: run the fallback statement per entry and recreate the table
                try {
                    // A throw for one name skips every later name, because the inner catch wraps
                    // the whole loop. Statements that already ran in the outer try are not undone
                    // here.
                    Iterator iterator = names.iterator();
                    while (iterator.hasNext()) {
                        String name = (String) iterator.next();
                        database.execSQL(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + name);
                        com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + name);
                    }
                } catch (Exception fallbackException) {
                    fallbackException.printStackTrace();
                    CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    fallbackException.toString();
                }
                // Runs whether or not the fallback loop finished. An exception from it is not
                // caught in this method.
                createTable(database);
                upgradeException.printStackTrace();
                CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                upgradeException.toString();
            }
        }
    }

    /**
     * Returns one fixed string whatever the instance state.
     */
    @Override
    public final String getUriPath() {
        return CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * Returns true only when the helper exists, the insert reports a row id of at least 1 and
     * saving the UserInfo does not throw. Fields and columns cross over: status goes to
     * COLUMN_TYPE, messageType to COLUMN_STATUS, expireTime to COLUMN_SEQ, priority to COLUMN_READ
     * and sequence to COLUMN_EXTRA. Both read paths undo the same mapping, so a row reads back
     * into the same fields.
     */
    public final boolean insertMessage(BaseMessage message) {
        logError(MsgKeyUtil.describeUserMsg(null, message) + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        SubscriptionPageManager helper = getProviderHelper();
        if (helper == null) {
            logError(MsgKeyUtil.describeUserMsg(null, message) + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            return false;
        }
        try {
            ContentValues values = new ContentValues();
            // The message's senderId is the COLUMN_MESSAGE_ID value, which idCache is keyed on and
            // which getMessagesByIds uses to drop duplicates.
            values.put(COLUMN_MESSAGE_ID, message.senderId);
            values.put(COLUMN_SENDER, message.senderNickname);
            values.put(COLUMN_DIRECTION, Integer.valueOf(message.direction));
            // The stored time is the wall clock at insert, not a field of the message; reads put
            // it into message.timestamp.
            values.put(COLUMN_TIME, Long.valueOf(System.currentTimeMillis()));
            values.put(COLUMN_SEQ, Long.valueOf(message.expireTime));
            values.put(COLUMN_TYPE, Integer.valueOf(message.status));
            values.put(COLUMN_CONTENT, message.senderAvatar);
            values.put(COLUMN_STATUS, Integer.valueOf(message.messageType));
            values.put(COLUMN_READ, Integer.valueOf(message.priority));
            values.put(COLUMN_EXTRA, Integer.valueOf(message.sequence));
            values.put(COLUMN_EXTRA_TEXT, message.extraJson);
            values.put(COLUMN_EXTRA_TWO, message.extraText);
            // May return the cached value or query the table; 0 means nothing was found or the
            // lookup failed.
            long previous = getRowId(message.senderId);
            // The UserInfo is filled in now but saved only after the insert succeeds, so a failed
            // insert leaves the user table untouched.
            UserInfo info = new UserInfo();
            info.userId = message.senderId;
            info.city = message.senderNickname;
            info.badgeLevel = message.status;
            info.registerTime = message.expireTime;
            info.typeCode = 2;
            // direction 1 gives role 0, and any other direction, including 0 or negative values,
            // gives role 1.
            if (message.direction == 1) {
                info.role = 0;
            } else {
                info.role = 1;
            }
            // Flag is 0 only when the previous value is at most 15 minutes older
            if ((previous != 0L) && (info.registerTime - previous <= 900000L)) {
                // For example, previous 1,000,000 and expireTime 1,600,000 differ by 600,000, so
                // the flag is 0; expireTime 2,000,000 differs by 1,000,000, so it is 1. An
                // expireTime earlier than previous gives a negative difference and so also 0.
                values.put(COLUMN_FLAG, Integer.valueOf(0));
            } else {
                values.put(COLUMN_FLAG, Integer.valueOf(1));
            }
            // Any result below 1, such as 0 or -1, counts as a failed insert and skips the user
            // save.
            if (helper.insertRow(MsgTypeHelper.typeLabel(2), values) < 1L) {
                logError(MsgKeyUtil.describeUserMsg(null, message) + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                return false;
            }
            // If this throws, the catch returns false even though the message row is already
            // stored.
            UserInfoDao2.getInstance().saveUser(info);
            logError(MsgKeyUtil.describeUserMsg(null, message) + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            return true;
        } catch (Exception e) {
            // The failure log holds the message description, the exception message and
            // message.toString().
            StringBuilder builder = KeyedValueHelpers.printStackAndNewBuilder(e);
            builder.append(MsgKeyUtil.describeUserMsg(null, message));
            KeyedValueHelpers.appendKeyedWithMessage("", "", StringDecryptor.decrypt("", ""), builder, e);
            builder.append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            builder.append(message.toString());
            logError(builder.toString());
        }
        return false;
    }

    /**
     * Works in two passes. The first reads COLUMN_MESSAGE_ID and a second column for the given
     * ids, or under a fixed filter when ids is null or empty, and collects the second column as
     * rowIds. The second fetches full rows whose filter is built from those values and keeps only
     * the first row for each senderId. Any failure, a missing helper or no first-pass rows leaves
     * the list empty.
     */
    public final ArrayList getMessagesByIds(ArrayList ids) {
        ArrayList result = new ArrayList();
        HashSet seenIds = new HashSet();
        ArrayList rowIds = new ArrayList();
        SubscriptionPageManager helper = getProviderHelper();
        if (helper != null) {
            Cursor cursor = null;
            try {
                if ((ids != null) && (!ids.isEmpty())) {
                    // The ids are joined into the filter text itself, not passed as arguments, so
                    // each id's text ends up in the filter as it is.
                    cursor = helper.queryRows(MsgTypeHelper.typeLabel(2), new String[]{COLUMN_MESSAGE_ID, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))}, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + TextUtils.join(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), ids) + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + COLUMN_MESSAGE_ID, null, null);
                } else {
                    cursor = helper.queryRows(MsgTypeHelper.typeLabel(2), new String[]{COLUMN_MESSAGE_ID, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))}, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), null, null);
                }
                // The cache is cleared only when this query returns rows; an empty result leaves
                // the old entries in place.
                if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                    // Clearing and refilling happen under one lock, so getRowId, which takes the
                    // same lock, sees either the old entries or the complete new set.
                    synchronized (idCache) {
                        idCache.clear();
                        do {
                            rowIds.add(Long.valueOf(cursor.getLong(1)));
                            // If two rows give the same hash code, the later row's value replaces
                            // the earlier one.
                            idCache.append(cursor.getString(0).hashCode(), Long.valueOf(cursor.getLong(1)));
                        } while (cursor.moveToNext());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                logError(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e.getMessage() + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + ids.toString());
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        if (rowIds.isEmpty()) {
            return result;
        }
        // The helper is fetched again and can now be null, which returns the empty list.
        helper = getProviderHelper();
        if (helper == null) {
            return result;
        }
        Cursor cursor = null;
        try {
            // The last argument decides the row order, so it decides which duplicate senderId row
            // is kept below.
            cursor = helper.queryRows(MsgTypeHelper.typeLabel(2), null, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + TextUtils.join(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), rowIds) + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new String[0], CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                do {
                    BaseMessage message = new BaseMessage();
                    message.senderNickname = cursor.getString(cursor.getColumnIndex(COLUMN_SENDER));
                    message.senderAvatar = cursor.getString(cursor.getColumnIndex(COLUMN_CONTENT));
                    message.status = cursor.getInt(cursor.getColumnIndex(COLUMN_TYPE));
                    message.direction = cursor.getInt(cursor.getColumnIndex(COLUMN_DIRECTION));
                    message.timestamp = cursor.getLong(cursor.getColumnIndex(COLUMN_TIME));
                    message.expireTime = cursor.getLong(cursor.getColumnIndex(COLUMN_SEQ));
                    message.messageType = cursor.getInt(cursor.getColumnIndex(COLUMN_STATUS));
                    message.retryCount = cursor.getInt(cursor.getColumnIndex(COLUMN_FLAG));
                    message.priority = cursor.getInt(cursor.getColumnIndex(COLUMN_READ));
                    message.sequence = cursor.getInt(cursor.getColumnIndex(COLUMN_EXTRA));
                    message.extraJson = cursor.getString(cursor.getColumnIndex(COLUMN_EXTRA_TEXT));
                    message.extraText = cursor.getString(cursor.getColumnIndex(COLUMN_EXTRA_TWO));
                    message.senderId = cursor.getString(cursor.getColumnIndex(COLUMN_MESSAGE_ID));
                    // The first row seen for each senderId wins; for example, rows for x, y, x
                    // give two messages, x and y.
                    if (!seenIds.contains(message.senderId)) {
                        result.add(message);
                        seenIds.add(message.senderId);
                    }
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
            logError(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e.getMessage() + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + ids.toString());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * Returns the cached value when one is present and non-zero; otherwise it reads column 0 of
     * the first row matching senderId and the argument "1". A cached 0 counts as a miss. It
     * returns 0 when nothing is found, the helper is null or the query throws. senderId must not
     * be null once the cache has entries, because hashCode is called on it.
     */
    public final long getRowId(String senderId) {
        // [0] is 1 when the value came from the cache, [1] holds the value
        long[] result = new long[2];
        synchronized (idCache) {
            if (idCache.size() > 0) {
                Long cached = (Long) idCache.get(senderId.hashCode());
                // The assignment runs only when cached is not null; the value is returned only if
                // it is non-zero.
                if (cached != null && (result[1] = cached.longValue()) != 0L) {
                    result[0] = 1L;
                    return result[1];
                }
            }
        }
        SubscriptionPageManager helper = getProviderHelper();
        if (helper != null) {
            Cursor cursor = null;
            try {
                // The arguments are senderId and "1", in that order, bound to the fixed filter's
                // placeholders.
                cursor = helper.queryRows(MsgTypeHelper.typeLabel(2), new String[]{CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))}, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new String[]{senderId, String.valueOf(1)}, null);
                if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                    result[1] = cursor.getLong(0);
                    result[0] = 0L;
                }
            } catch (Exception e) {
                e.printStackTrace();
                logError(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e.getMessage() + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + senderId);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        // Only a non-zero value read from the table is cached; cached hits and empty or null ids
        // are skipped, which also keeps hashCode off a null id.
        if ((result[0] != 1L) && (!TextUtils.isEmpty(senderId)) && (result[1] != 0L)) {
            synchronized (idCache) {
                if (idCache.get(senderId.hashCode()) == null) {
                    idCache.put(senderId.hashCode(), Long.valueOf(result[1]));
                } else {
                    // remove followed by put leaves the same result as a plain put: the new value
                    // replaces the old one.
                    idCache.remove(senderId.hashCode());
                    idCache.put(senderId.hashCode(), Long.valueOf(result[1]));
                }
            }
        }
        return result[1];
    }

    /**
     * Picks the filter from type and senderId: type -1 with no senderId reads every row; otherwise
     * type, senderId or both are bound as arguments. Returns the record without setting
     * messageList when the helper or cursor is null. After an exception, the rows read before the
     * failure are still set as messageList.
     */
    public final MessageRecord queryMessages(int type, int offset, int limit, String senderId) {
        MessageRecord record = new MessageRecord();
        ArrayList messages = new ArrayList();
        SubscriptionPageManager helper = getProviderHelper();
        String tag = TAG;
        if (helper == null) {
            com.ralviria.recordlib.service.util.ModuleLog.debug(tag, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            return record;
        }
        Cursor cursor = null;
        try {
            String order;
            // Paging text is added only when offset or limit is positive. For example, offset 20
            // and limit 10 give prefix, "20", separator, "10", and offset 0 with limit 10 still
            // writes "0" for the offset.
            if ((offset <= 0) && (limit <= 0)) {
                order = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            } else {
                order = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                order = order + offset + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                order = order + limit;
            }

            if (type != -1) {
                if (TextUtils.isEmpty(senderId)) {
                    cursor = helper.queryRows(MsgTypeHelper.typeLabel(2), null, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new String[]{String.valueOf(type)}, order);
                } else {
                    cursor = helper.queryRows(MsgTypeHelper.typeLabel(2), null, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new String[]{String.valueOf(type), senderId}, order);
                }
            } else if (TextUtils.isEmpty(senderId)) {
                cursor = helper.queryRows(MsgTypeHelper.typeLabel(2), null, null, null, order);
            } else {
                cursor = helper.queryRows(MsgTypeHelper.typeLabel(2), null, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new String[]{senderId}, order);
            }

            if (cursor == null) {
                com.ralviria.recordlib.service.util.ModuleLog.debug(tag, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                return record;
            }
            // Columns are found by name, so the result does not depend on the table's column
            // order.
            if (cursor.getCount() > 0 && cursor.moveToFirst()) {
                do {
                    BaseMessage message = new BaseMessage();
                    message.senderNickname = cursor.getString(cursor.getColumnIndex(COLUMN_SENDER));
                    message.senderAvatar = cursor.getString(cursor.getColumnIndex(COLUMN_CONTENT));
                    message.status = cursor.getInt(cursor.getColumnIndex(COLUMN_TYPE));
                    message.direction = cursor.getInt(cursor.getColumnIndex(COLUMN_DIRECTION));
                    message.timestamp = cursor.getLong(cursor.getColumnIndex(COLUMN_TIME));
                    message.expireTime = cursor.getLong(cursor.getColumnIndex(COLUMN_SEQ));
                    message.messageType = cursor.getInt(cursor.getColumnIndex(COLUMN_STATUS));
                    message.retryCount = cursor.getInt(cursor.getColumnIndex(COLUMN_FLAG));
                    message.priority = cursor.getInt(cursor.getColumnIndex(COLUMN_READ));
                    message.sequence = cursor.getInt(cursor.getColumnIndex(COLUMN_EXTRA));
                    message.extraJson = cursor.getString(cursor.getColumnIndex(COLUMN_EXTRA_TEXT));
                    message.extraText = cursor.getString(cursor.getColumnIndex(COLUMN_EXTRA_TWO));
                    message.senderId = cursor.getString(cursor.getColumnIndex(COLUMN_MESSAGE_ID));
                    messages.add(message);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            com.ralviria.recordlib.service.util.ModuleLog.debug(tag, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e.getMessage());
            logError(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e.getMessage() + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + senderId);
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        record.messageList = messages;
        return record;
    }

    /**
     * Deletes rows that match both id and senderId and returns the count the helper gives.
     * Exceptions from deleteRows are not caught here.
     */
    public final int deleteMessage(long id, String senderId) {
        SubscriptionPageManager helper = getProviderHelper();
        if (helper == null) {
            return 0;
        }
        return helper.deleteRows(
                MsgTypeHelper.typeLabel(2),
                CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new String[]{String.valueOf(id), senderId});
    }

    /**
     * Sets COLUMN_DIRECTION to 1, either for rows matching the given ids or for every row when the
     * list is null or empty. Returns true only when at least one row changed. updated is never set
     * to true, so each other path returns false.
     */
    public final boolean markAsRead(ArrayList senderIds) {
        SubscriptionPageManager helper = getProviderHelper();
        boolean updated = false;
        if (helper == null) {
            return false;
        }
        try {
            ContentValues values = new ContentValues();
            values.put(COLUMN_DIRECTION, Integer.valueOf(1));
            if ((senderIds != null) && (!senderIds.isEmpty())) {
                ArrayList arguments = new ArrayList();
                ArrayList placeholders = new ArrayList();
                Iterator iterator = senderIds.iterator();
                // Adds one placeholder and one argument per id, in the same order; for example,
                // [a, b, c] gives three joined placeholders bound to a, b and c.
                while (iterator.hasNext()) {
                    String senderId = (String) iterator.next();
                    placeholders.add(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    arguments.add(senderId);
                }
                if (helper.updateRows(MsgTypeHelper.typeLabel(2), values, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + TextUtils.join(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), placeholders) + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), (String[]) arguments.toArray(new String[arguments.size()])) > 0) {
                    return true;
                }
                return updated;
            }
            // With no ids, the null filter updates every row in the table.
            if (helper.updateRows(MsgTypeHelper.typeLabel(2), values, null, null) > 0) {
                return true;
            }
            return updated;
        } catch (Exception e) {
            StringBuilder builder = KeyedValueHelpers.printStackAndNewBuilder(e);
            KeyedValueHelpers.appendKeyedWithMessage("", "", StringDecryptor.decrypt("", ""), builder, e);
            KeyedValueHelpers.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), builder);
            // Null ids log as an empty string, so building the message cannot throw here.
            builder.append(senderIds != null ? senderIds.toString() : "");
            logError(builder.toString());
            return false;
        }
    }
}

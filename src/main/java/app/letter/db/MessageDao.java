/*
 * Stores group chat messages in the SQLite table named by MsgTypeHelper.typeLabel(4), reached
 * through the provider helper that LetterStore supplies, and reads them back as BaseMessage
 * objects. createTable lays out that table. saveMessage is the main write path: it skips rows
 * already found by hasMessage, marks whether a message comes within 15 minutes of the group's last
 * known time using queryLatestTime and the in-memory timeCache, and, once the row is written,
 * saves group and sender profiles through the UserInfo DAOs. queryMessages and queryMessageById
 * map rows back field by field, while markRead, refreshSenders, updateExtra and countPending
 * change or count existing rows. Methods that go through the provider helper return an empty,
 * null, zero or false value, or do nothing, when getProviderHelper gives null.
 */
package app.letter.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseArray;

import com.app.KeyedValueHelpers;
import com.app.chat.CipherHelper;
import com.app.immsg.bean.BeanHelper;
import com.app.letter.data.BaseMessage;
import com.app.letter.data.MessageRecord;
import com.app.letter.data.MsgKeyUtil;
import com.app.letter.data.MsgTypeHelper;
import com.app.letter.data.PureMsg;
import com.app.letter.data.UserInfo;
import com.app.letter.message.rong.BaseMsg;
import com.app.letter.message.rong.GroupMsg;
import com.app.letter.view.chat.LetterChatInfo;
import com.app.live.StringDecryptor;
import com.app.util.SubscriptionPageManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Extends LetterStore, which provides getProviderHelper, the logError sink, the
 * isFlagSet/setFlagSet pair and isSpecialMessage used below; one shared instance is handed out by
 * getInstance.
 */
public final class MessageDao extends LetterStore {
    public static final String TAG = CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", ""));

    /**
     * Column names used by createTable, by the ContentValues built here and by the cursor lookups.
     * Fields do not map to the column of the same name: COLUMN_MSG_ID holds BaseMessage.content,
     * COLUMN_PEER_ID holds senderNickname, COLUMN_STATUS holds messageType and COLUMN_TYPE holds
     * status, so writers and readers must be changed together.
     */
    public static final String COLUMN_MSG_ID = CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", ""));
    public static final String COLUMN_SENDER_ID = CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", ""));
    public static final String COLUMN_STATUS = CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", ""));
    public static final String COLUMN_PEER_ID = CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", ""));
    public static final String COLUMN_TYPE = CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", ""));
    public static final String COLUMN_TEXT = CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", ""));
    public static final String COLUMN_DIRECTION = CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", ""));
    public static final String COLUMN_FLAG = CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", ""));
    public static final String COLUMN_TIME = CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", ""));
    public static final String COLUMN_SORT_TIME = CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", ""));
    public static final String COLUMN_UNREAD = CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", ""));
    public static final String COLUMN_EXTRA1 = CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", ""));
    public static final String COLUMN_EXTRA2 = CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", ""));
    public static final String COLUMN_EXTRA3 = CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", ""));
    public static final String COLUMN_EXTRA4 = CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", ""));
    public static final String COLUMN_EXTRA5 = CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", ""));

    /** The summary an edited message keeps is written to the fourth extra column (read back as BaseMessage.extraText). */
    public static final String COLUMN_SUMMARY = COLUMN_EXTRA4;
    /** The column the upgrade from version 7 adds to each group message table: the send state, as the letter table's. */
    public static final String upgradeColumnV7 = COLUMN_STATUS + " INTEGER DEFAULT 0";

    /**
     * Volatile so that the double-checked locking in getInstance never hands out a partly built
     * instance to another thread.
     */
    public static volatile MessageDao instance = null;

    /**
     * Maps String.hashCode of a group id to a Long time. Access is guarded by synchronizing on
     * this object in cacheTime and queryLatestTime.
     */
    public final SparseArray timeCache = new SparseArray();

    /**
     * Runs each command, with a fixed prefix, in list order. The first failing command ends the
     * loop, so later commands never run while earlier ones stay applied. The exception is printed
     * and swallowed, so the caller gets no sign of the failure.
     */
    public static void executeAll(SQLiteDatabase database, ArrayList<String> commands) {
        try {
            Iterator iterator = commands.iterator();

            while (iterator.hasNext()) {
                String command = (String) iterator.next();
                database.execSQL(CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", "")) + command);
                com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", "")) + command);
            }

        } catch (Exception e) {
            e.printStackTrace();
            CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", ""));
            e.toString();
        }

    }

    /**
     * Reopens the LetterStore database every time an instance is built; getInstance keeps this to
     * once unless the public instance field is cleared.
     */
    public MessageDao() {
        LetterStore.reopenDatabase();
    }


    /**
     * The first check avoids locking once the instance exists, and the second, inside the lock,
     * stops two threads that both saw null from building two instances.
     */
    public static MessageDao getInstance() {
        if (instance == null) {
            synchronized(MessageDao.class) {
                if (instance == null) {
                    instance = new MessageDao();
                }
            }
        }

        return instance;
    }

    /**
     * Builds and runs the statement for the message table, then a second statement on the same
     * table that names COLUMN_MSG_ID and COLUMN_SENDER_ID. The second runs only after the first
     * execSQL succeeds, because an exception from the first leaves this method.
     */
    public static void createTable(SQLiteDatabase db) {
        String logText = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + MsgTypeHelper.typeLabel(4);
        com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, logText);
        StringBuilder builder = new StringBuilder();
        builder.append(CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", "")));
        builder.append(MsgTypeHelper.typeLabel(4));
        // The text between column names comes from these appendKeyedValue calls and the closing
        // text comes from the append at the final execSQL. A new column therefore needs its own
        // name append plus its own appendKeyedValue call at the same place in the sequence.
        KeyedValueHelpers.appendKeyedValue("", "" , StringDecryptor.decrypt("", ""), builder);
        KeyedValueHelpers.appendKeyedValue("", "" , StringDecryptor.decrypt("", ""), builder);
        KeyedValueHelpers.appendKeyedValue("", "" , StringDecryptor.decrypt("", ""), builder);
        builder.append(COLUMN_MSG_ID);
        KeyedValueHelpers.appendKeyedValue("", "" , StringDecryptor.decrypt("", ""), builder);
        builder.append(COLUMN_SENDER_ID);
        KeyedValueHelpers.appendKeyedValue("", "" , StringDecryptor.decrypt("", ""), builder);
        builder.append(COLUMN_PEER_ID);
        KeyedValueHelpers.appendKeyedValue("", "" , StringDecryptor.decrypt("", ""), builder);
        builder.append(COLUMN_TYPE);
        KeyedValueHelpers.appendKeyedValue("", "" , StringDecryptor.decrypt("", ""), builder);
        builder.append(COLUMN_TEXT);
        KeyedValueHelpers.appendKeyedValue("", "" , StringDecryptor.decrypt("", ""), builder);
        builder.append(COLUMN_STATUS);
        KeyedValueHelpers.appendKeyedValue("", "" , StringDecryptor.decrypt("", ""), builder);
        builder.append(COLUMN_DIRECTION);
        KeyedValueHelpers.appendKeyedValue("", "" , StringDecryptor.decrypt("", ""), builder);
        builder.append(COLUMN_FLAG);
        KeyedValueHelpers.appendKeyedValue("", "" , StringDecryptor.decrypt("", ""), builder);
        builder.append(COLUMN_TIME);
        KeyedValueHelpers.appendKeyedValue("", "" , StringDecryptor.decrypt("", ""), builder);
        builder.append(COLUMN_SORT_TIME);
        KeyedValueHelpers.appendKeyedValue("", "" , StringDecryptor.decrypt("", ""), builder);
        builder.append(COLUMN_UNREAD);
        KeyedValueHelpers.appendKeyedValue("", "" , StringDecryptor.decrypt("", ""), builder);
        builder.append(COLUMN_EXTRA1);
        KeyedValueHelpers.appendKeyedValue("", "" , StringDecryptor.decrypt("", ""), builder);
        builder.append(COLUMN_EXTRA2);
        KeyedValueHelpers.appendKeyedValue("", "" , StringDecryptor.decrypt("", ""), builder);
        builder.append(COLUMN_EXTRA3);
        KeyedValueHelpers.appendKeyedValue("", "" , StringDecryptor.decrypt("", ""), builder);
        builder.append(COLUMN_EXTRA4);
        KeyedValueHelpers.appendKeyedValue("", "" , StringDecryptor.decrypt("", ""), builder);
        db.execSQL(builder.append(COLUMN_EXTRA5).append(CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", ""))).toString());
        StringBuilder indexBuilder = new StringBuilder();
        indexBuilder.append(CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", "")));
        indexBuilder.append(MsgTypeHelper.typeLabel(4));
        BeanHelper.appendChatString("", "" , StringDecryptor.decrypt("", ""), indexBuilder, COLUMN_MSG_ID);
        BeanHelper.appendChatString("", "" , StringDecryptor.decrypt("", ""), indexBuilder, COLUMN_SENDER_ID);
        db.execSQL(indexBuilder.append(CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", ""))).toString());
    }


    @Override
    public final String getUriPath() {
        return CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", ""));
    }

    /**
     * Writes a copy of a BaseMessage into the table. saveMessage calls it for a special message,
     * at most once while LetterStore's flag stays unset.
     */
    public final void insertMessage(BaseMessage message) {
        SubscriptionPageManager contentOperator = this.getProviderHelper();
        if (contentOperator != null) {

            // The duplicate check is keyed on attachmentUrl, the value this method writes to
            // COLUMN_EXTRA5.
            if (this.hasMessage(message.attachmentUrl)) {
                return;
            }
            try {
                ContentValues item = new ContentValues();
                item.put(COLUMN_MSG_ID, message.content);
                item.put(COLUMN_SENDER_ID, message.senderId);
                item.put(COLUMN_PEER_ID, message.senderNickname);
                item.put(COLUMN_DIRECTION, message.direction);
                // A timestamp of 0 is replaced by the current time in ms with no +1. Any other
                // value is shifted by one: a timestamp of 5000 is stored as 5001.
                item.put(COLUMN_TIME, message.timestamp == 0L ? System.currentTimeMillis() : message.timestamp + 1L);
                // Always expireTime + 1, so an expireTime of 0 is stored as 1.
                item.put(COLUMN_SORT_TIME, message.expireTime + 1L);
                item.put(COLUMN_STATUS, message.messageType);
                // The type is fixed at 43 here, whereas saveMessage stores baseMessage.status.
                // COLUMN_UNREAD is not put, so the table's default applies to this row.
                item.put(COLUMN_TYPE, 43);
                item.put(COLUMN_TEXT, message.senderAvatar);
                item.put(COLUMN_FLAG, message.readState);
                item.put(COLUMN_EXTRA1, message.priority);
                item.put(COLUMN_EXTRA2, message.sequence);
                item.put(COLUMN_EXTRA3, message.extraJson);
                item.put(COLUMN_EXTRA4, message.extraText);
                item.put(COLUMN_EXTRA5, message.attachmentUrl);
                contentOperator.insertRow(MsgTypeHelper.typeLabel(4), item);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Ignores an empty key and a time of 0, so 0 is never cached, which matches queryLatestTime
     * treating 0 as a miss. Keys are hash codes, so two group ids with the same hashCode share one
     * entry.
     */
    public final void cacheTime(long time, String key) {
        if (!TextUtils.isEmpty(key) && time != 0L) {
            int hashCode = key.hashCode();
            synchronized(this.timeCache) {
                int index = this.timeCache.indexOfKey(hashCode);
                if (index < 0) {
                    // Caps the cache at 2000 entries by dropping the entry at index 0.
                    if (this.timeCache.size() >= 2000) {
                        // SparseArray keeps its keys sorted in ascending order, so index 0 holds
                        // the smallest hash code, not the oldest entry.
                        this.timeCache.removeAt(0);
                    }

                    this.timeCache.put(hashCode, time);
                } else {
                    // An existing key has its value replaced in place, so the size does not grow.
                    this.timeCache.setValueAt(index, time);
                }

            }
        }
    }

    /**
     * Returns true only when insertRow reports a row. Every early exit and every failure returns
     * false, so a caller cannot tell a duplicate from an error. pureMsg.rawMsg must be a GroupMsg.
     */
    public final boolean saveMessage(PureMsg pureMsg) {
        LetterStore.logError(MsgKeyUtil.describeMsg(pureMsg) + CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", "")));
        SubscriptionPageManager dbHelper = this.getProviderHelper();
        if (dbHelper == null) {
            LetterStore.logError(MsgKeyUtil.describeMsg(pureMsg) + CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", "")));
            return false;
        } else if (this.hasMessage(pureMsg.baseMessage.attachmentUrl)) {
            return false;
        } else {

            BaseMessage baseMessage = pureMsg.baseMessage;
            // Messages with this status value are dropped without a write.
            if (baseMessage != null && baseMessage.status == 1048650) {
                return false;
            } else {
                // The cast sits outside the try, so a rawMsg of any other type throws out of this
                // method instead of returning false.
                GroupMsg groupMsg = (GroupMsg) pureMsg.rawMsg;

                try {
                    ContentValues values = new ContentValues();
                    values.put(COLUMN_MSG_ID, baseMessage.content);
                    values.put(COLUMN_SENDER_ID, baseMessage.senderId);
                    values.put(COLUMN_PEER_ID, baseMessage.senderNickname);

                    values.put(COLUMN_DIRECTION, baseMessage.direction);
                    // Unlike insertMessage, the times are stored as given, with no +1. Only a
                    // timestamp of 0 is replaced by the current time.
                    values.put(COLUMN_TIME, baseMessage.timestamp == 0L ? System.currentTimeMillis() : baseMessage.timestamp);
                    values.put(COLUMN_SORT_TIME, baseMessage.expireTime);
                    values.put(COLUMN_STATUS, baseMessage.messageType);
                    values.put(COLUMN_TYPE, baseMessage.status);
                    values.put(COLUMN_TEXT, baseMessage.senderAvatar);

                    values.put(COLUMN_FLAG, baseMessage.readState);
                    values.put(COLUMN_EXTRA1, baseMessage.priority);
                    values.put(COLUMN_EXTRA2, baseMessage.sequence);
                    values.put(COLUMN_EXTRA3, baseMessage.extraJson);
                    values.put(COLUMN_EXTRA4, baseMessage.extraText);
                    // The group id keys both the time lookup and the cache. See queryLatestTime
                    // for what the two array slots mean.
                    long[] timeArr = this.queryLatestTime(groupMsg.groupId);
                    long t = timeArr[1];
                    // Within 15 minutes (900000 ms) of the last known time
                    if (t != 0L && baseMessage.expireTime - t < 900000L) {
                        values.put(COLUMN_UNREAD, 0);
                    } else {
                        values.put(COLUMN_UNREAD, 1);
                        this.cacheTime(baseMessage.expireTime, groupMsg.groupId);
                    }

                    // timeArr[0] is 1 only for a cache hit. Otherwise the time came from the query
                    // or was absent, and cacheTime ignores a time of 0.
                    if (timeArr[0] != 1L) {
                        this.cacheTime(timeArr[1], groupMsg.groupId);
                    }

                    values.put(COLUMN_EXTRA5, baseMessage.attachmentUrl);
                    UserInfo groupInfo = new UserInfo();
                    groupInfo.userId = groupMsg.groupId;
                    groupInfo.city = UserInfoDao2.prependSenderName(groupMsg.msgType, groupMsg.content, groupMsg.senderId, groupMsg.senderName);
                    groupInfo.badgeLevel = groupMsg.msgType;
                    // Long.parseLong throws on a null or non-numeric sendTime. The catch below
                    // then returns false before insertRow runs, so no message row is written.
                    groupInfo.registerTime = Long.parseLong(groupMsg.sendTime);
                    groupInfo.typeCode = 4;
                    // A direction of 1 gives role 0 and expireTime 0; any other direction gives
                    // role 1 and the parsed send time.
                    groupInfo.role = baseMessage.direction == 1 ? 0 : 1;
                    groupInfo.gender = groupMsg.gender;
                    groupInfo.signature = groupMsg.signature;
                    groupInfo.flags = -1;
                    groupInfo.expireTime = baseMessage.direction == 1 ? 0L : Long.parseLong(groupMsg.sendTime);
                    UserInfo senderInfo = new UserInfo();
                    senderInfo.token = groupMsg.groupId;
                    senderInfo.userId = groupMsg.senderId;
                    senderInfo.maxLevel = groupMsg.senderLevel;
                    senderInfo.nickname = groupMsg.senderName;

                    senderInfo.sex = groupMsg.gender;

                    senderInfo.weight = groupMsg.senderWeight;
                    senderInfo.height = groupMsg.senderHeight;
                    senderInfo.avatarUrl = groupMsg.senderAvatar;
                    senderInfo.city = groupMsg.senderCity;
                    senderInfo.registerTime = Long.parseLong(groupMsg.sendTime);
                    senderInfo.typeCode = 1;
                    senderInfo.gender = groupMsg.gender;
                    senderInfo.birthday = groupMsg.birthday;
                    senderInfo.company = groupMsg.company;
                    senderInfo.signature = groupMsg.signature;
                    UserInfo groupUserInfo = new UserInfo();
                    groupUserInfo.token = groupMsg.groupId;
                    // The group record reuses the group id as both token and userId, and
                    // senderInfo carries the group id as its token.
                    groupUserInfo.userId = groupUserInfo.token;
                    groupUserInfo.nickname = groupMsg.groupName;
                    groupUserInfo.avatarUrl = groupMsg.iconUrl;
                    groupUserInfo.typeCode = 4;
                    groupUserInfo.gender = groupMsg.gender;
                    groupUserInfo.birthday = groupMsg.birthday;
                    groupUserInfo.signature = groupMsg.signature;
                    // The four profile saves run only after insertRow returns a row id of at least
                    // 1, so a failed insert leaves the profile tables untouched.
                    long insertResult = dbHelper.insertRow(MsgTypeHelper.typeLabel(4), values);
                    if (insertResult >= 1L) {
                        LetterStore.logError(MsgKeyUtil.describeMsg(pureMsg) + CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", "")));
                        UserInfoDao2.getInstance().saveUser(groupInfo);
                        UserInfoDao.getInstance().saveUserInfo(senderInfo);
                        UserInfoDao.getInstance().saveUserInfo(groupUserInfo);
                        UserInfoDao3.getInstance().saveUserInfo(senderInfo);
                        // isFlagSet/setFlagSet limit this extra copy to once while the flag stays
                        // set. setFlagSet runs whatever insertMessage does.
                        if (!this.isFlagSet() && LetterStore.isSpecialMessage(baseMessage)) {
                            this.insertMessage(baseMessage);
                            this.setFlagSet();
                        }

                        return true;
                    } else {
                        LetterStore.logError(MsgKeyUtil.describeMsg(pureMsg) + CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", "")));
                        return false;
                    }
                } catch (Exception e) {
                    // An exception thrown by the profile saves after a successful insert also ends
                    // up here. In that case false is returned although the message row is already
                    // written.
                    StringBuilder builder = KeyedValueHelpers.printStackAndNewBuilder(e);
                    builder.append(MsgKeyUtil.describeMsg(pureMsg));
                    KeyedValueHelpers.appendKeyedWithMessage("", "" , StringDecryptor.decrypt("", ""), builder, e);
                    LetterStore.logError(builder.append(CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", ""))).append(pureMsg.toString()).toString());
                    return false;
                }
            }
        }
    }

    /**
     * Reads message rows, optionally filtered by msgId and by peerId, with paging. A peerId of -1
     * or an empty msgId drops that filter. It also returns the profiles of the distinct senders
     * found.
     */
    public final MessageRecord queryMessages(int peerId, int offset, int limit, String msgId) {
        String queryDesc = String.format(CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", "")),
                msgId, -1, peerId, offset, limit);
        LetterStore.logError(CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", "")).concat(queryDesc));
        MessageRecord result = new MessageRecord();
        ArrayList messageList = new ArrayList(offset);
        HashSet userIdSet = new HashSet(offset);
        SubscriptionPageManager dbHelper = this.getProviderHelper();
        if (dbHelper == null) {
            com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", "")));
            return result;
        }
        String lastNickname = "";
        Cursor cursor = null;
        try {
            // Sizes the argument array to the filters in use. For example, msgId "g1" with peerId
            // 5 gives 2 arguments, msgId "g1" with peerId -1 gives 1, and an empty msgId with -1
            // gives 0, which queries without a filter.
            int argCount = TextUtils.isEmpty(msgId) ? 0 : 1;
            if (peerId != -1) {
                ++argCount;
            }

            StringBuilder whereClause = new StringBuilder();
            String[] whereArgs = new String[argCount];
            int argIndex = 0;
            if (!TextUtils.isEmpty(msgId)) {
                whereClause.append(CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", "")));
                whereArgs[0] = msgId;
                ++argIndex;
                // The joining text is added only when a peer filter follows the msgId filter.
                if (argCount > 1) {
                    whereClause.append(CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", "")));
                }
            }

            if (peerId != -1) {
                whereClause.append(CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", "")));
                // argIndex is 1 when a msgId filter came first and 0 otherwise, so the peer
                // argument always follows the msgId argument in whereArgs.
                whereArgs[argIndex] = String.valueOf(peerId);
            }

            StringBuilder orderClause = new StringBuilder();
            // Paging text with the offset and limit is used when either value is positive; for
            // example, offset 0 and limit 20 are paged. When both are 0 or below, a fixed clause
            // is used instead.
            orderClause.append(offset > 0 || limit > 0 ? CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", "")) + offset + CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", "")) + limit : CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", "")));
            cursor = dbHelper.queryRows(MsgTypeHelper.typeLabel(4), null, whereClause.toString(), whereArgs, orderClause.toString());
            if (cursor == null) {
                com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", "")));
                return result;
            }
            // An exception in the middle of this loop is caught below, and the rows read before it
            // are still returned.
            if (cursor.getCount() > 0 && cursor.moveToFirst()) {
                do {
                    BaseMessage message = new BaseMessage();
                    message.content = cursor.getString(cursor.getColumnIndex(COLUMN_MSG_ID));
                    message.senderId = cursor.getString(cursor.getColumnIndex(COLUMN_SENDER_ID));
                    message.senderNickname = cursor.getString(cursor.getColumnIndex(COLUMN_PEER_ID));
                    message.messageType = cursor.getInt(cursor.getColumnIndex(COLUMN_STATUS));
                    message.direction = cursor.getInt(cursor.getColumnIndex(COLUMN_DIRECTION));
                    message.timestamp = cursor.getLong(cursor.getColumnIndex(COLUMN_TIME));
                    message.expireTime = cursor.getLong(cursor.getColumnIndex(COLUMN_SORT_TIME));
                    message.status = cursor.getInt(cursor.getColumnIndex(COLUMN_TYPE));
                    message.senderAvatar = cursor.getString(cursor.getColumnIndex(COLUMN_TEXT));
                    message.readState = cursor.getInt(cursor.getColumnIndex(COLUMN_FLAG));
                    // COLUMN_UNREAD, the 0 or 1 set by saveMessage's 15-minute test, is read back
                    // into retryCount.
                    message.retryCount = cursor.getInt(cursor.getColumnIndex(COLUMN_UNREAD));
                    message.priority = cursor.getInt(cursor.getColumnIndex(COLUMN_EXTRA1));
                    message.sequence = cursor.getInt(cursor.getColumnIndex(COLUMN_EXTRA2));
                    message.extraText = cursor.getString(cursor.getColumnIndex(COLUMN_EXTRA4));
                    message.extraJson = cursor.getString(cursor.getColumnIndex(COLUMN_EXTRA3));
                    message.attachmentUrl = cursor.getString(cursor.getColumnIndex(COLUMN_EXTRA5));
                    messageList.add(message);
                    if (!TextUtils.isEmpty(message.senderId)) {
                        userIdSet.add(message.senderId);
                    }

                    // Keeps the first non-empty nickname across the rows; it is used only in the
                    // log line below.
                    if (TextUtils.isEmpty(lastNickname)) {
                        lastNickname = message.senderNickname;
                    }
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", "")) + e.getMessage());
            LetterStore.logError(queryDesc + CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", "")) + e.getMessage() + CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", "")) + msgId + CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", "")) + "-1" + CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", "")) + peerId);
            e.printStackTrace();
        } finally {
            // The finally block also runs for the early return when the cursor is null, and closes
            // any cursor that was opened.
            if (cursor != null) {
                cursor.close();
            }
        }

        // Only the first character of the nickname goes to the log.
        String shortNickname;
        if (lastNickname != null && lastNickname.length() > 1) {
            shortNickname = lastNickname.substring(0, 1);
        } else {
            shortNickname = lastNickname;
        }

        LetterStore.logError(android.support.v4.media.a_2.u(queryDesc).append(CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", ""))).append(messageList.size()).append(CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", ""))).append(shortNickname).toString());
        // Sender ids are de-duplicated by the HashSet. extras and messageList are set only on this
        // path, so the early returns give a MessageRecord without them.
        result.extras = UserInfoDao3.getInstance().queryUserInfos(msgId, new ArrayList(userIdSet));
        result.messageList = messageList;
        LetterStore.logError(CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", "")).concat(queryDesc));

        return result;
    }

    // result[0] is 1 when the time came from the cache; result[1] holds the time.
    public final long[] queryLatestTime(String senderId) {
        // Both slots start at 0, which is what the caller sees when there is no cache hit, no
        // helper, no row, or an error.
        long[] result = new long[2];
        synchronized(this.timeCache) {
            if (this.timeCache.size() > 0) {
                // A missing entry or a cached 0 counts as a miss and falls through to the database
                // query.
                Long cachedTime = (Long) this.timeCache.get(senderId.hashCode());
                if (cachedTime != null && cachedTime != 0L) {
                    result[0] = 1L;
                    result[1] = cachedTime;
                    return result;
                }
            }

        }

        SubscriptionPageManager dbHelper = this.getProviderHelper();
        if (dbHelper == null) {
            return result;
        } else {
            Cursor cursor = null;

            try {
                // Selects one column with two arguments, the given id and "1". No order is passed,
                // so the value read is whichever row the database returns first.
                cursor = dbHelper.queryRows(MsgTypeHelper.typeLabel(4), new String[]{CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", ""))}, CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", "")), new String[]{senderId, String.valueOf(1)}, null);
                if (cursor != null) {
                    if (cursor.getCount() > 0 && cursor.moveToFirst()) {
                        result[1] = cursor.getLong(0);
                        // 0 in the first slot marks a time that came from the database, not the
                        // cache.
                        result[0] = 0;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                LetterStore.logError(CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", "")) + e.getMessage() + CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", "")) + senderId);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }

            }

            return result;
        }
    }

    /**
     * Returns the first row matching the id, mapped the same way as queryMessages. Returns null
     * when there is no helper, no cursor or no row. An exception thrown after the BaseMessage is
     * created returns the partly filled object.
     */
    public final BaseMessage queryMessageById(String messageId) {
        SubscriptionPageManager dbHelper = this.getProviderHelper();
        if (dbHelper == null) {
            return null;
        } else {
            Cursor cursor = null;
            BaseMessage message = null;

            try {
                cursor = dbHelper.queryRows(MsgTypeHelper.typeLabel(4), null, CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", "")), new String[]{messageId}, null);
                if (cursor == null) {
                    return null;
                }

                if (cursor.getCount() > 0 && cursor.moveToFirst()) {
                    message = new BaseMessage();
                    message.content = cursor.getString(cursor.getColumnIndex(COLUMN_MSG_ID));
                    message.senderId = cursor.getString(cursor.getColumnIndex(COLUMN_SENDER_ID));
                    message.senderNickname = cursor.getString(cursor.getColumnIndex(COLUMN_PEER_ID));
                    message.expireTime = cursor.getLong(cursor.getColumnIndex(COLUMN_SORT_TIME));
                    message.status = cursor.getInt(cursor.getColumnIndex(COLUMN_TYPE));
                    message.messageType = cursor.getInt(cursor.getColumnIndex(COLUMN_STATUS));
                    message.direction = cursor.getInt(cursor.getColumnIndex(COLUMN_DIRECTION));
                    message.timestamp = cursor.getLong(cursor.getColumnIndex(COLUMN_TIME));
                    message.status = cursor.getInt(cursor.getColumnIndex(COLUMN_TYPE));
                    message.senderAvatar = cursor.getString(cursor.getColumnIndex(COLUMN_TEXT));
                    message.readState = cursor.getInt(cursor.getColumnIndex(COLUMN_FLAG));
                    message.retryCount = cursor.getInt(cursor.getColumnIndex(COLUMN_UNREAD));
                    message.priority = cursor.getInt(cursor.getColumnIndex(COLUMN_EXTRA1));
                    message.sequence = cursor.getInt(cursor.getColumnIndex(COLUMN_EXTRA2));
                    message.extraText = cursor.getString(cursor.getColumnIndex(COLUMN_EXTRA4));
                    message.extraJson = cursor.getString(cursor.getColumnIndex(COLUMN_EXTRA3));
                    message.attachmentUrl = cursor.getString(cursor.getColumnIndex(COLUMN_EXTRA5));
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

            return message;
        }
    }

    /**
     * With a null or empty list, walks through the user list page by page and runs markRead on
     * each page's ids. Otherwise it runs markRead on the given ids directly.
     */
    public final boolean refreshSenders(ArrayList<String> senderIdList) {

        ArrayList idList = new ArrayList();
        boolean isRead = false;
        if (senderIdList == null || senderIdList.isEmpty()) {
            ArrayList userList;
            int offset = 0;
            do {
                UserInfoDao2 dao = UserInfoDao2.getInstance();
                // Fetches up to 100 entries starting at offset; the loop ends at the first empty
                // page.
                userList = dao.queryUserList(null, 4, false, 100, offset);
                // The offset advances by 101 per page: 0, 101, 202 and so on.
                offset += 101;
                if (!userList.isEmpty()) {
                    idList.clear();

                    for (Object element : userList) {
                        idList.add(((UserInfo) element).userId);
                    }

                    // Each page overwrites isRead, so the return value reflects only the last
                    // non-empty page.
                    isRead = this.markRead(idList);
                }
            } while (!userList.isEmpty());

            return isRead;
        } else {
            return this.markRead(senderIdList);
        }
    }

    /**
     * Returns true if any row matches messageId. A null id, a missing helper, a null cursor or a
     * query error all give false.
     */
    public final boolean hasMessage(String messageId) {
        SubscriptionPageManager dbHelper = this.getProviderHelper();
        if (dbHelper == null) {
            return false;
        } else if (messageId == null) {
            return false;
        } else {
            Cursor cursor = null;

            try {
                cursor = dbHelper.queryRows(MsgTypeHelper.typeLabel(4), new String[]{COLUMN_PEER_ID}, CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", "")), new String[]{messageId}, null);
                if (cursor != null && cursor.getCount() > 0) {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

            return false;
        }
    }

    /**
     * Rewrites COLUMN_EXTRA3 on the rows matched by chat id, sender id and send time. It accepts a
     * GroupMsg or a LetterChatInfo and ignores any other Parcelable.
     */
    public final void updateExtra(Parcelable msg) {
        SubscriptionPageManager dbHelper = this.getProviderHelper();
        if (dbHelper == null) {
            return;
        }
        String chatId;
        String peerId;
        String extraData;
        String sendTime;
        if (msg instanceof GroupMsg) {
            GroupMsg groupMsg = (GroupMsg) msg;
            chatId = groupMsg.groupId;
            peerId = groupMsg.senderId;
            // the column the insert fills from GroupMsg.extra (PureMsg: baseMessage.extraJson = groupMsg.extra)
            extraData = groupMsg.extra;
            sendTime = groupMsg.sendTime;
        } else {
            if (!(msg instanceof LetterChatInfo)) {
                return;
            }

            LetterChatInfo chatInfo = (LetterChatInfo) msg;
            chatId = chatInfo.chatId;
            peerId = chatInfo.senderId;
            extraData = chatInfo.extraJson;
            // The chat's sendTime is turned into a String through the helper so that it can serve
            // as a where argument like GroupMsg.sendTime.
            sendTime = android.support.v4.media.a_2.n(new StringBuilder(), chatInfo.sendTime, "");
        }

        ContentValues values = new ContentValues();
        values.put(COLUMN_EXTRA3, extraData);
        try {
            // String.valueOf on a null sendTime yields "null", so such a call matches only rows
            // holding that text. Failures are logged together with the message and not thrown.
            dbHelper.updateRows(MsgTypeHelper.typeLabel(4), values, CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", "")), new String[]{chatId, peerId, String.valueOf(sendTime)});
        } catch (Exception e) {
            StringBuilder builder = KeyedValueHelpers.printStackAndNewBuilder(e);
            KeyedValueHelpers.appendKeyedWithMessage("", "" , StringDecryptor.decrypt("", ""), builder, e);
            LetterStore.logError(builder.append(CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", ""))).append(msg.toString()).toString());
        }

    }

    /**
     * Updates one id at a time and returns true if at least one update touched a row.
     */
    public final boolean markRead(ArrayList<String> messageIds) {
        SubscriptionPageManager dbHelper = this.getProviderHelper();
        if (dbHelper == null) {
            return false;
        } else {
            boolean result = false;
            try {
                for (String messageId : messageIds) {
                    String[] whereArgs = new String[]{messageId};
                    ContentValues values = new ContentValues();
                    // Writes the id back into COLUMN_MSG_ID along with a direction of 1.
                    values.put(COLUMN_MSG_ID, messageId);
                    values.put(COLUMN_DIRECTION, 1);
                    int rows = dbHelper.updateRows(MsgTypeHelper.typeLabel(4), values, CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", "")), whereArgs);
                    // An exception stops the loop. Updates already made stay, and the flag
                    // gathered so far is returned.
                    result |= rows > 0;
                }
            } catch (Exception e) {
                StringBuilder builder = KeyedValueHelpers.printStackAndNewBuilder(e);
                KeyedValueHelpers.appendKeyedWithMessage("", "" , StringDecryptor.decrypt("", ""), builder, e);
                LetterStore.logError(builder.append(CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", ""))).append(messageIds.toString()).append(CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", ""))).append(1).toString());
            }

            return result;
        }
    }

    /**
     * Counts rows whose where argument is "2". A missing helper, a null cursor or an error all
     * give 0.
     */
    public final int countPending() {
        SubscriptionPageManager dbHelper = this.getProviderHelper();
        if (dbHelper == null) {
            return 0;
        } else {
            Cursor cursor = null;

            try {
                cursor = dbHelper.queryRows(MsgTypeHelper.typeLabel(4), null, CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", "")), new String[]{String.valueOf(2)}, null);
                if (cursor != null) {
                    // Returning inside the try still runs the finally block, which closes the
                    // cursor.
                    return cursor.getCount();
                }
            } catch (Exception e) {
                e.printStackTrace();
                LetterStore.logError(CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", "")) + e.getMessage() + CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", "")));
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

            return 0;
        }
    }
}

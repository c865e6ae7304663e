/*
 * Stores chat-session records (NoteChatInfo) in one SQLite table and reads them back, reaching the
 * database through the provider helper that LetterStore supplies. Callers get the shared instance
 * from getInstance, which sets the table name and reopens the database before handing the instance
 * out; createTable builds the table from the same column constants. saveUserInfo looks up the
 * stored row for a session id and uses updateTime to choose between insert, field-by-field update
 * or skip. queryUsersPage reads a page of rows into UserInfo wrappers keyed by session id, and
 * deleteByIds removes rows for a list of ids. Every method pairs each NoteChatInfo field with the
 * same column constant, so a new field has to be added to the read, update, insert and create code
 * together.
 */
package app.letter.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.chat.CipherHelper;
import com.app.immsg.bean.BeanHelper;
import com.app.letter.data.MessageRecord;
import com.app.letter.data.MsgKeyUtil;
import com.app.letter.data.MsgTypeHelper;
import com.app.letter.data.NoteChatInfo;
import com.app.letter.data.UserInfo;
import com.app.live.StringDecryptor;
import com.app.util.SubscriptionPageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Singleton DAO for the session table; all database access goes through getProviderHelper from
 * LetterStore, and every method checks it for null before any other work.
 */
public final class NoteChatDao extends LetterStore {

    /**
     * Target table for every query, update, insert and delete here; set from
     * MsgTypeHelper.typeLabel(10) by both getInstance and createTable, so it holds the same value
     * whichever of them ran first.
     */
    public String tableName;

    public static final String logTag = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Column names shared by createTable, the cursor reads and the ContentValues writes; a field
     * keeps the same column in all of them, for example updateTime always uses timeColumn.
     */
    public static final String chatIdColumn = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String typeColumn = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String avatarColumn = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String priorityColumn = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String levelColumn = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String emailColumn = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String tokenColumn = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String timeColumn = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String countColumn = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String sortColumn = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String remarkColumn = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String countryColumn = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String nameColumn = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String extraColumn = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String sourceColumn = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String flagColumn = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String phoneColumn = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    
    /**
     * Volatile so that a thread which sees a non-null instance also sees the tableName written
     * before publication in getInstance.
     */
    public static volatile NoteChatDao instance = null;

    /**
     * Double-checked locking: the first check skips the lock once the instance exists, and the
     * second check inside the lock stops two threads that both saw null from building two
     * instances.
     */
    public static NoteChatDao getInstance() {
        if (instance == null) {
            synchronized (NoteChatDao.class) {
                if (instance == null) {
                    NoteChatDao dao = new NoteChatDao();
                    // The DAO is fully prepared, with its table name set and the database
                    // reopened, before it is stored in the volatile field, so no caller gets an
                    // instance whose tableName is still null.
                    dao.tableName = MsgTypeHelper.typeLabel(10);
                    LetterStore.reopenDatabase();
                    instance = dao;
                }
            }
        }

        return instance;
    }

    /**
     * Returns the decrypted path string that LetterStore asks each store for.
     */
    @Override
    public final String getUriPath() {
        return CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * Upserts the session carried by userInfo.noteChat and returns false only when there is no
     * session, no provider helper for an insert, or the insert fails or yields an id below 1; the
     * update and skip paths return true even if the update throws.
     */
    public final boolean saveUserInfo(UserInfo userInfo) {
        // All later reads use the clone's noteChat rather than the caller's object.
        UserInfo clone = userInfo.clone();
        NoteChatInfo mutual = clone.noteChat;
        // A missing session or an empty sessionId means there is no key to look up, so nothing is
        // written.
        if (mutual == null || TextUtils.isEmpty(mutual.sessionId)) {
            return false;
        }

        String key = mutual.sessionId;
        NoteChatInfo oldMutual = null;
        SubscriptionPageManager providerHelper = getProviderHelper();
        // State codes: 2 insert a new row (the default), 1 update an existing row, 3 skip because
        // the stored row is newer.
        int state = 2;//2新建,1更新,3忽略
        Cursor query = null;
        if (providerHelper != null) {
            // 更新之前,先读取旧数据
            try {
                // Reads the stored row for this session, with key as the only selection argument;
                // if the helper is null this whole read is skipped, oldMutual stays null and the
                // insert path is taken.
                query = providerHelper.queryRows(tableName, null,
                        CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", "")),
                        new String[]{key}, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // Only the first matching row is used; an empty cursor leaves oldMutual null,
                // which later selects an insert.
                if (query.getCount() > 0 && query.moveToFirst()) {
                    oldMutual = new NoteChatInfo();
                    // Column indexes are looked up by name, so this code does not depend on the
                    // column order that createTable declares.
                    int idCol = query.getColumnIndex(chatIdColumn);
                    int typeCol = query.getColumnIndex(typeColumn);
                    int nameCol = query.getColumnIndex(nameColumn);
                    int countryCol = query.getColumnIndex(countryColumn);
                    int extraCol = query.getColumnIndex(extraColumn);
                    int sourceCol = query.getColumnIndex(levelColumn);
                    int countCol = query.getColumnIndex(flagColumn);
                    int sortCol = query.getColumnIndex(priorityColumn);
                    int avatarCol = query.getColumnIndex(avatarColumn);
                    int phoneCol = query.getColumnIndex(phoneColumn);
                    int timeCol = query.getColumnIndex(timeColumn);
                    int emailCol = query.getColumnIndex(emailColumn);
                    int genderCol = query.getColumnIndex(countColumn);
                    int descCol = query.getColumnIndex(sourceColumn);
                    int birthdayCol = query.getColumnIndex(tokenColumn);
                    int levelCol = query.getColumnIndex(sortColumn);
                    int remarkCol = query.getColumnIndex(remarkColumn);

                    oldMutual.sessionId = query.getString(idCol);
                    oldMutual.muteState = query.getInt(typeCol);
                    oldMutual.fromUserId = query.getString(nameCol);
                    oldMutual.toUserId = query.getString(countryCol);
                    oldMutual.nickname = query.getString(extraCol);
                    oldMutual.chatType = query.getInt(sourceCol);
                    oldMutual.unreadCount = query.getInt(countCol);
                    oldMutual.lastMessage = query.getString(sortCol);
                    oldMutual.avatar = query.getString(avatarCol);
                    oldMutual.groupName = query.getString(phoneCol);
                    oldMutual.updateTime = query.getLong(timeCol);
                    oldMutual.summary = query.getString(emailCol);
                    oldMutual.pinState = query.getInt(genderCol);
                    oldMutual.remark = query.getString(descCol);
                    oldMutual.extra = query.getString(birthdayCol);
                    oldMutual.sessionLevel = query.getInt(levelCol);
                    oldMutual.title = query.getString(remarkCol);
                }
            } catch (Exception e) {
                // A failed read is logged with the session key and leaves oldMutual null, so
                // control falls through to the insert branch.
                e.printStackTrace();
                logError(CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", "")) + e.getMessage() + CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", ""))  + key);
            } finally {
                if (query != null) {
                    query.close();
                }
            }
        }
        // 确定状态
        if (oldMutual != null && TextUtils.equals(oldMutual.sessionId, mutual.sessionId)) {
            // Only a strictly newer stored row blocks the write: stored 1000 and incoming 900
            // gives state 3, while stored 1000 and incoming 1000 gives state 1 and the update
            // runs.
            if (oldMutual.updateTime > mutual.updateTime) {
                state = 3;// 已存数据更新，忽略这次更新
            } else {
                state = 1;// 更新这次更新
            }
        }

        if (state == 1) {// 1更新有变化的字段
            // The helper is fetched again rather than reused from the read step, and the id match
            // is checked again before any write.
            providerHelper = getProviderHelper();
            if (providerHelper != null && oldMutual != null && TextUtils.equals(oldMutual.sessionId, mutual.sessionId)) {
                try {
                    // Collects only the columns whose values changed, so stored values the
                    // incoming object does not carry are kept.
                    ContentValues values = new ContentValues();
                    int oldState  = oldMutual.muteState;
                    int newState = mutual.muteState;
                    // A zero int or an empty string in the incoming object means no value and is
                    // never written, so these fields cannot be cleared this way: stored muteState
                    // 2 with incoming 0 stays 2, while incoming 3 writes 3.
                    if (newState != 0 && oldState != newState) {
                        values.put(typeColumn, newState);
                    }

                    String oldRemark = oldMutual.title;
                    String newRemark = mutual.title;
                    // The same rule holds for every text field: it is written only if the new
                    // value is non-empty and differs from the stored one, as tested by
                    // TextUtils.equals, which also handles null.
                    boolean hasNewRemark = !TextUtils.isEmpty(newRemark);
                    if (hasNewRemark && !TextUtils.equals(oldRemark, newRemark)) {
                        values.put(remarkColumn, newRemark);
                    }
                    String oldAbbr = oldMutual.fromUserId;
                    String newAbbr = mutual.fromUserId;
                    boolean hasNewAbbr = !TextUtils.isEmpty(newAbbr);
                    if (hasNewAbbr && !TextUtils.equals(oldAbbr, newAbbr)) {
                        values.put(nameColumn, newAbbr);
                    }
                    String oldFormat = oldMutual.toUserId;
                    String newFormat = mutual.toUserId;
                    boolean hasNewFormat = !TextUtils.isEmpty(newFormat);
                    if (hasNewFormat && !TextUtils.equals(newFormat, oldFormat)) {
                        values.put(countryColumn, newFormat);
                    }
                    int oldBirthday = oldMutual.chatType;
                    int newBirthday = mutual.chatType;
                    if (newBirthday != 0 && oldBirthday != newBirthday) {
                        values.put(levelColumn, newBirthday);
                    }
                    String oldName = oldMutual.lastMessage;
                    String newName = mutual.lastMessage;
                    boolean hasNewName = !TextUtils.isEmpty(newName);
                    if (hasNewName && !TextUtils.equals(newName, oldName)) {
                        values.put(priorityColumn, newName);
                    }
                    String oldRemarkExtra = oldMutual.avatar;
                    String newRemarkExtra = mutual.avatar;
                    boolean hasNewRemarkExtra = !TextUtils.isEmpty(newRemarkExtra);
                    if (hasNewRemarkExtra && !TextUtils.equals(newRemarkExtra, oldRemarkExtra)) {
                        values.put(avatarColumn, newRemarkExtra);
                    }
                    String oldPassword = oldMutual.groupName;
                    String newPassword = mutual.groupName;
                    boolean hasNewPassword = !TextUtils.isEmpty(newPassword);
                    if (hasNewPassword && !TextUtils.equals(newPassword, oldPassword)) {
                        values.put(phoneColumn, newPassword);
                    }
                    long oldAddTime = oldMutual.updateTime;
                    long newAddTime = mutual.updateTime;
                    // A zero updateTime is skipped like the other numbers, so the stored timestamp
                    // stays as it was.
                    if (newAddTime != 0 && oldAddTime != newAddTime) {
                        values.put(timeColumn, newAddTime);
                    }
                    String oldBio = oldMutual.summary;
                    String newBio = mutual.summary;
                    boolean hasNewBio = !TextUtils.isEmpty(newBio);
                    if (hasNewBio && !TextUtils.equals(newBio, oldBio)) {
                        values.put(emailColumn, newBio);
                    }
                    int oldGender = oldMutual.pinState;
                    int newGender = mutual.pinState;
                    if (newGender != 0 && oldGender != newGender) {
                        values.put(countColumn, newGender);
                    }
                    String oldDesc = oldMutual.remark;
                    String newDesc = mutual.remark;
                    boolean hasNewDesc = !TextUtils.isEmpty(newDesc);
                    if (hasNewDesc && !TextUtils.equals(newDesc, oldDesc)) {
                        values.put(sourceColumn, newDesc);
                    }
                    String oldExtra = oldMutual.extra;
                    String newExtra = mutual.extra;
                    boolean hasNewExtra = !TextUtils.isEmpty(newExtra);
                    if (hasNewExtra && !TextUtils.equals(newExtra, oldExtra)) {
                        values.put(tokenColumn, newExtra);
                    }
                    int oldCheckWords = oldMutual.sessionLevel;
                    int newCheckWords = mutual.sessionLevel;
                    if (newCheckWords != 0 && oldCheckWords != newCheckWords) {
                        values.put(sortColumn, newCheckWords);
                    }
                    int oldSafty = oldMutual.unreadCount;
                    int newSafty = mutual.unreadCount;
                    if (newSafty != 0 && oldSafty != newSafty) {
                        // unreadCount follows the zero rule as well, so an incoming count of 0
                        // leaves a stored count of 5 unchanged.
                        values.put(flagColumn, newSafty);
                    }

                    // Updates the rows that match the incoming sessionId, which equals the stored
                    // one by the check above.
                    providerHelper.updateRows(tableName, values,
                            CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", "")), new String[]{mutual.sessionId});
                } catch (Exception e) {
                    // An update failure is logged together with the incoming session's toString
                    // and the method still returns true.
                    StringBuilder message = KeyedValueHelpers.printStackAndNewBuilder(e);
                    KeyedValueHelpers.appendDecodedError("", "", StringDecryptor.decrypt("", ""), message, e);
                    message.append(CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", ""))).append(mutual.toString());
                    String loginfo = message.toString();
                    logError(loginfo);
                }

            }
        } else if (state == 3) {//3 不更新
        } else {//2新建
            // Insert path: reached when no matching row was read, including when the read threw.
            providerHelper = getProviderHelper();
            if (providerHelper == null) {
                return false;
            }
            // Unlike the update path, every field is written here, zeros and empty or null strings
            // included.
            ContentValues values = new ContentValues();
            try {
                values.put(typeColumn, mutual.muteState);
                values.put(chatIdColumn, mutual.sessionId);
                values.put(nameColumn, mutual.fromUserId);
                values.put(countryColumn, mutual.toUserId);


                values.put(extraColumn, mutual.nickname);
                values.put(levelColumn, mutual.chatType);
                values.put(flagColumn, mutual.unreadCount);
                values.put(priorityColumn, mutual.lastMessage);
                values.put(avatarColumn, mutual.avatar);
                values.put(phoneColumn, mutual.groupName);
                values.put(timeColumn, mutual.updateTime);
                values.put(countColumn, mutual.pinState);
                values.put(sourceColumn, mutual.remark);
                values.put(tokenColumn, mutual.extra);
                values.put(sortColumn, mutual.sessionLevel);


                values.put(remarkColumn, mutual.title);
                values.put(emailColumn, mutual.summary);
                // The insert result is judged by the row id the helper returns; only an id of 1 or
                // more counts as success.
                long id = providerHelper.insertRow(tableName, values);
                return id >= 1;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        // Reached after an update attempt or a skip (state 3); both report success.
        return true;
    }

    /**
     * Reads rows into UserInfo objects, each wrapping one NoteChatInfo, and stores them in
     * result.extras keyed by sessionId.
     */
    public final MessageRecord queryUsersPage(int position, int size, int segment, String searchText) {
        MessageRecord result = new MessageRecord();
        ArrayList list = new ArrayList<>(size);
        // Without a helper the empty MessageRecord is returned as is, with neither extras nor
        // messageList assigned.
        SubscriptionPageManager helper = getProviderHelper();
        if (helper == null) {
            com.ralviria.recordlib.service.util.ModuleLog.debug(logTag, CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", "")));
            return result;
        }

        Cursor cursor = null;
        HashMap<String, UserInfo> mapUserInfos = new HashMap<>();
        try {
            // A null or empty searchText leaves the selection string empty and passes an empty
            // argument array; otherwise searchText is the only argument.
            boolean hasSearchKey = !TextUtils.isEmpty(searchText);
            StringBuilder selection = new StringBuilder();
            int arraySize = hasSearchKey ? 1 : 0;
            String[] selectionArgs = new String[arraySize];

            if (hasSearchKey) {
                selection.append(CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", "")));
                selectionArgs[0] = searchText;
                if (arraySize > 1) {
                    selection.append(CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", "")));
                }
            }
            String limited;
            // When size and segment are both 0 or less a fixed decoded string is used; otherwise
            // size and segment are joined into it, for example size 20 and segment 40 give prefix,
            // 20, separator, 40.
            if (size <= 0 && segment <= 0) {
                limited = CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", ""));
            } else {
                limited = CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", "")) + size + CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", "")) + segment;
            }
            // The built string is passed as the last argument of queryRows, in the same position
            // where saveUserInfo passes its decoded string.
            cursor = helper.queryRows(tableName, null,
                    selection.toString(), selectionArgs, limited);
            // A null cursor is logged and returns the result with extras and messageList
            // unassigned.
            if (cursor == null) {
                com.ralviria.recordlib.service.util.ModuleLog.debug(logTag, CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", "")));
                return result;
            }
            List<String> args = new ArrayList<>();
            // Reads every row in the cursor; getCount is checked first so an empty result skips
            // the loop.
            if (cursor.getCount() > 0 && cursor.moveToFirst()) {
                do {
                    NoteChatInfo mutual = new NoteChatInfo();
                    int idCol = cursor.getColumnIndex(chatIdColumn);
                    int typeCol = cursor.getColumnIndex(typeColumn);
                    int nameCol = cursor.getColumnIndex(nameColumn);
                    int countryCol = cursor.getColumnIndex(countryColumn);
                    int extraCol = cursor.getColumnIndex(extraColumn);
                    int sourceCol = cursor.getColumnIndex(levelColumn);
                    int countCol = cursor.getColumnIndex(flagColumn);
                    int sortCol = cursor.getColumnIndex(priorityColumn);
                    int avatarCol = cursor.getColumnIndex(avatarColumn);
                    int phoneCol = cursor.getColumnIndex(phoneColumn);
                    int timeCol = cursor.getColumnIndex(timeColumn);
                    int emailCol = cursor.getColumnIndex(emailColumn);
                    int genderCol = cursor.getColumnIndex(countColumn);
                    int descCol = cursor.getColumnIndex(sourceColumn);
                    int birthdayCol = cursor.getColumnIndex(tokenColumn);
                    int levelCol = cursor.getColumnIndex(sortColumn);
                    int remarkCol = cursor.getColumnIndex(remarkColumn);

                    // Each row fills a fresh NoteChatInfo using the same field-to-column pairing
                    // as saveUserInfo.
                    mutual.sessionId = cursor.getString(idCol);
                    mutual.muteState = cursor.getInt(typeCol);
                    mutual.fromUserId = cursor.getString(nameCol);
                    mutual.toUserId = cursor.getString(countryCol);
                    mutual.nickname = cursor.getString(extraCol);
                    mutual.chatType = cursor.getInt(sourceCol);
                    mutual.unreadCount = cursor.getInt(countCol);
                    mutual.lastMessage = cursor.getString(sortCol);
                    mutual.avatar = cursor.getString(avatarCol);
                    mutual.groupName = cursor.getString(phoneCol);
                    mutual.updateTime = cursor.getLong(timeCol);

                    mutual.summary = cursor.getString(emailCol);
                    mutual.pinState = cursor.getInt(genderCol);
                    mutual.remark = cursor.getString(descCol);
                    mutual.extra = cursor.getString(birthdayCol);
                    mutual.sessionLevel = cursor.getInt(levelCol);
                    mutual.title = cursor.getString(remarkCol);
                    UserInfo userInfo = new UserInfo();
                    userInfo.noteChat = mutual;
                    // Rows that share a sessionId overwrite one another, so the last one read is
                    // kept.
                    mapUserInfos.put(mutual.sessionId, userInfo);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            // On a read failure the exception is logged, and rows already read stay in the map
            // because extras is assigned only after the finally block.
            logError(CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", "")) + e.getMessage() + CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", "")) + result.toString());
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // extras and messageList are assigned here on both the success and the exception path.
        result.extras = mapUserInfos;
        result.messageList = list;
        return result;
    }

    /**
     * Creates the session table on the given database, then runs a second statement built from the
     * table name and chatIdColumn.
     */
    public final void createTable(SQLiteDatabase db) {
        // Sets tableName from the same label getInstance uses, so this works even when called
        // before getInstance has run.
        tableName = MsgTypeHelper.typeLabel(10);
        StringBuilder logBuilder = new StringBuilder();
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), logBuilder);
        String logInfo = logBuilder.append(tableName).toString();
        com.ralviria.recordlib.service.util.ModuleLog.debug(logTag, logInfo);
        // The create statement joins decoded fragments with the column constants in a fixed order,
        // from typeColumn through sortColumn; every constant that is read or written elsewhere
        // appears once.
        StringBuilder builderCommand = new StringBuilder();
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), builderCommand);
        builderCommand.append(tableName);
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), builderCommand);
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), builderCommand);
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), builderCommand);
        builderCommand.append(typeColumn);
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), builderCommand);
        builderCommand.append(chatIdColumn);
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), builderCommand);
        builderCommand.append(remarkColumn);
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), builderCommand);
        builderCommand.append(nameColumn);
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), builderCommand);
        builderCommand.append(countryColumn);
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), builderCommand);
        builderCommand.append(extraColumn);
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), builderCommand);
        builderCommand.append(levelColumn);
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), builderCommand);
        builderCommand.append(flagColumn);
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), builderCommand);
        builderCommand.append(priorityColumn);
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), builderCommand);
        builderCommand.append(avatarColumn);
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), builderCommand);
        builderCommand.append(phoneColumn);
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), builderCommand);
        builderCommand.append(timeColumn);
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), builderCommand);
        builderCommand.append(emailColumn);
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), builderCommand);
        builderCommand.append(countColumn);
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), builderCommand);
        builderCommand.append(sourceColumn);
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), builderCommand);
        builderCommand.append(tokenColumn);
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), builderCommand);
        String tableCreate = builderCommand.append(sortColumn)
                .append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).toString();
        // The table must exist before the second statement runs, because that statement refers to
        // tableName and chatIdColumn.
        db.execSQL(tableCreate);
        StringBuilder builderCommand2 = new StringBuilder();
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), builderCommand2);
        builderCommand2.append(tableName);
        BeanHelper.appendDecodedAndValue("", "", StringDecryptor.decrypt("", ""), builderCommand2, chatIdColumn);
        String idsCreate = builderCommand2.append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).toString();
        // Any failure in either execSQL call is not caught here and propagates to the caller.
        db.execSQL(idsCreate);
    }

    /**
     * Deletes the rows whose ids are in the list, using one placeholder per id so that the values
     * go in only as bound arguments.
     */
    public final void deleteByIds(List ids) {
        SubscriptionPageManager helper = getProviderHelper();
        if (helper == null) {
            return;
        }
        // A null or empty list is logged and returns without running a delete; a null helper
        // returns earlier without logging.
        if (ids == null || ids.isEmpty()) {
            MsgKeyUtil.logMessage(null, CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", "")));
            return;
        }

        try {
            List<String> whereList = new ArrayList<>();
            List<String> argList = new ArrayList<>();

            // The raw list is cast to strings, so a non-String element throws ClassCastException
            // inside the try and is logged like any other failure.
            for (String id : (List<String>) ids) {
                argList.add(id);
                whereList.add(CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", "")));
            }

            // Joins one condition per id with the decoded separator, between a decoded prefix and
            // suffix; three ids give three conditions and three arguments, and duplicate ids
            // simply repeat.
            String selectionFormat = CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", "")) + TextUtils.join(CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", "")), whereList) + CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", ""));
            // Arguments stay in list order, matching the order of the conditions built in the
            // loop.
            helper.deleteRows(tableName, selectionFormat, argList.toArray(new String[0]));
        } catch (Exception e) {
            // A failure is logged together with the ids list, and nothing is reported to the
            // caller.
            StringBuilder message = KeyedValueHelpers.printStackAndNewBuilder(e);
            KeyedValueHelpers.appendDecodedError("", "", StringDecryptor.decrypt("", ""), message, e);
            message.append(CipherHelper.decrypt(StringDecryptor.decrypt("", "") , StringDecryptor.decrypt("", ""))).append(ids.toString());
            String loginfo = message.toString();
            logError(loginfo);
        }

    }
}

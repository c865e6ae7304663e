/*
 * Stores per-owner user records (token, userId, maxLevel, registerTime) in the table named by
 * MsgTypeHelper.typeLabel(6), reached through the SubscriptionPageManager returned by
 * getProviderHelper. saveUserInfo looks up any stored row for the incoming token and userId, then
 * updates it, leaves it alone or inserts a new one. queryUserInfos reads an owner's rows,
 * optionally limited to a peer list, and fills in profile fields from UserInfoDao. deleteUserInfo
 * removes an owner's rows or a single owner and peer pair. One shared instance is created lazily
 * by getInstance, and provider work is skipped whenever getProviderHelper returns null.
 */
package app.letter.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.chat.CipherHelper;
import com.app.immsg.bean.BeanHelper;
import com.app.letter.data.MsgKeyUtil;
import com.app.letter.data.MsgTypeHelper;
import com.app.letter.data.UserInfo;
import com.app.live.StringDecryptor;
import com.app.util.SubscriptionPageManager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Data access object for the per-owner user table, built on LetterStore for database and provider
 * access.
 */
public final class UserInfoDao3 extends LetterStore {
    public static final String TAG = UserInfoDao3.class.getCanonicalName();
    /**
     * Column holding UserInfo.token; the next three constants hold userId, maxLevel and
     * registerTime, as the ContentValues writes in saveUserInfo show.
     */
    public static final String columnUid = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String columnPeer = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String columnState = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String columnTime = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String createTableSuffix = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Volatile so that a thread reading a non-null instance outside the lock in getInstance sees
     * it fully constructed.
     */
    public volatile static UserInfoDao3 instance;

    public UserInfoDao3() {
        // Runs on every construction; getInstance limits the shared instance to a single
        // construction.
        reopenDatabase();
    }

    public static UserInfoDao3 getInstance() {
        // Double-checked locking: the outer check avoids locking once the instance exists, and the
        // inner check stops two threads that both saw null from each building one.
        if (instance == null) {
            synchronized (UserInfoDao3.class) {
                if (instance == null) {
                    instance = new UserInfoDao3();
                }
            }
        }

        return instance;
    }

    /**
     * Builds and runs two SQL statements. The first lists the columns in the order uid, peer,
     * state, time, then appends createTableSuffix; the second names columnUid and columnPeer. Any
     * execSQL failure propagates to the caller.
     */
    public static void createTables(final SQLiteDatabase db) {
        com.ralviria.recordlib.service.util.ModuleLog.debug(TAG,
                CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + MsgTypeHelper.typeLabel(6));
        StringBuilder sb = new StringBuilder();
        sb.append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        sb.append(MsgTypeHelper.typeLabel(6));
        KeyedValueHelpers.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), sb);
        KeyedValueHelpers.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), sb);
        KeyedValueHelpers.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(columnUid);
        KeyedValueHelpers.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(columnPeer);
        KeyedValueHelpers.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(columnState);
        KeyedValueHelpers.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(columnTime);
        KeyedValueHelpers.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(createTableSuffix);
        sb.append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        db.execSQL(sb.toString());
        StringBuilder sb2 = new StringBuilder();
        sb2.append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        sb2.append(MsgTypeHelper.typeLabel(6));
        BeanHelper.appendChatString("", "", StringDecryptor.decrypt("", ""), sb2, columnUid);
        BeanHelper.appendChatString("", "", StringDecryptor.decrypt("", ""), sb2, columnPeer);
        sb2.append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        db.execSQL(sb2.toString());
    }

    @Override
    public final String getUriPath() {
        // Constant path that LetterStore uses for this table.
        return CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public final void saveUserInfo(final UserInfo user) {
        // Invalid records are dropped silently, with nothing logged.
        if (!isUserInfoValid(user)) {
            return;
        }
        final String str = user.token;
        final String str2 = user.userId;
        UserInfo userInfo = null;
        // The lookup needs a userId; when it is empty, userInfo stays null and the code falls
        // through to the insert path.
        if (!TextUtils.isEmpty(str2)) {
            final SubscriptionPageManager pageManager = getProviderHelper();
            if (pageManager != null) {
                Cursor query = null;
                try {
                    query = pageManager.queryRows(MsgTypeHelper.typeLabel(6), null,
                            CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            new String[]{str, str2}, null);
                    // Only the first matching row is read, into a copy whose token and userId are
                    // taken from the incoming record rather than from the cursor.
                    if (query.getCount() > 0) {
                        if (query.moveToFirst()) {
                            userInfo = new UserInfo();
                            userInfo.token = str;
                            userInfo.userId = str2;
                            userInfo.maxLevel = query.getInt(query.getColumnIndex(columnState));
                            userInfo.registerTime = query.getLong(query.getColumnIndex(columnTime));
                        }
                    }
                } catch (Exception e) {
                    // A failed lookup is logged with both keys and leaves userInfo as it was, so a
                    // null result leads to an insert attempt.
                    e.printStackTrace();
                    logError(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                            + e.getMessage() + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + str
                            + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + str2 + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                            + (userInfo != null ? userInfo.toString() : ""));
                } finally {
                    // Closed in finally so the cursor is released on both the success path and the
                    // failure path.
                    if (query != null) {
                        query.close();
                    }
                }
            }
        }
        // 1: stored row differs in state or time, 2: stored row has another key, 3: stored row is unchanged
        int i = 0;
        // Example: stored maxLevel 2 and registerTime 100 against incoming maxLevel 3 gives i = 1
        // and an update; equal values give i = 3 and no write. With no stored row, i stays 0.
        if (userInfo != null) {
            if (userInfo.userId.equalsIgnoreCase(user.userId) && userInfo.token.equalsIgnoreCase(user.token)) {
                if (userInfo.maxLevel == user.maxLevel && userInfo.registerTime == user.registerTime) {
                    i = 3;
                } else {
                    i = 1;
                }
            } else {
                i = 2;
            }
        }
        // Update path: all four columns are rewritten for the row matching token and userId. The
        // method returns whether or not the update succeeds, so it never also inserts.
        if (i == 1) {
            logError(MsgKeyUtil.describeUserMsg(user, null)
                    + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            final SubscriptionPageManager pageManager2 = getProviderHelper();
            if (pageManager2 != null) {
                final ContentValues contentValues = new ContentValues();
                try {
                    contentValues.put(columnUid, user.token);
                    contentValues.put(columnPeer, user.userId);
                    contentValues.put(columnState, (Integer) user.maxLevel);
                    contentValues.put(columnTime, (Long) user.registerTime);
                    pageManager2.updateRows(MsgTypeHelper.typeLabel(6), contentValues,
                            CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            new String[]{user.token, user.userId});
                } catch (Exception e2) {
                    // An update failure is logged with the values that were being written.
                    StringBuilder sb = KeyedValueHelpers.printStackAndNewBuilder(e2);
                    KeyedValueHelpers.appendKeyedWithMessage("", "", StringDecryptor.decrypt("", ""), sb, e2);
                    sb.append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    sb.append(contentValues.toString());
                    logError(sb.toString());
                }
                return;
            }
            return;
        } else if (i == 3) {
            return;
        }
        // Reached for i = 0 (nothing stored or the lookup failed) and i = 2; both insert a new
        // row.
        final SubscriptionPageManager pageManager3 = getProviderHelper();
        if (pageManager3 == null) {
            return;
        }
        final ContentValues contentValues2 = new ContentValues();
        try {
            contentValues2.put(columnUid, user.token);
            contentValues2.put(columnPeer, user.userId);
            contentValues2.put(columnState, (Integer) user.maxLevel);
            // A zero registerTime is left out, so the column gets whatever the table definition
            // supplies instead of 0.
            if (user.registerTime != 0L) {
                contentValues2.put(columnTime, (Long) user.registerTime);
            }
            // A returned row id below 1 counts as a failed insert, which is logged before
            // returning.
            if (pageManager3.insertRow(MsgTypeHelper.typeLabel(6), contentValues2) < 1L) {
                final StringBuilder sb2 = new StringBuilder(MsgKeyUtil.describeUserMsg(user, null));
                sb2.append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                logError(sb2.toString());
                return;
            }
            final StringBuilder sb3 = new StringBuilder(MsgKeyUtil.describeUserMsg(user, null));
            sb3.append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // Success is also reported through logError, with its own message appended.
            logError(sb3.toString());
        } catch (Exception e3) {
            // Insert exceptions are caught and logged with the user description and the attempted
            // values, so callers never see them.
            StringBuilder sb2 = KeyedValueHelpers.printStackAndNewBuilder(e3);
            sb2.append(MsgKeyUtil.describeUserMsg(user, null));
            KeyedValueHelpers.appendKeyedWithMessage("", "", StringDecryptor.decrypt("", ""), sb2, e3);
            sb2.append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            sb2.append(contentValues2.toString());
            logError(sb2.toString());
        }
    }

    /**
     * Returns null when uid is empty or no provider is available; otherwise returns a map keyed by
     * userId. peers must not be null, and it is changed in place: every userId read from the table
     * is appended if missing.
     */
    public final HashMap<String, UserInfo> queryUserInfos(String uid, final ArrayList<String> peers) {
        final HashMap<String, UserInfo> userMap = new HashMap<>(100);
        if (TextUtils.isEmpty(uid)) {
            return null;
        }
        final SubscriptionPageManager pageManager = getProviderHelper();
        Cursor query = null;
        if (pageManager == null) {
            return null;
        }
        try {
            String where = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            String[] whereArgs;

            // An empty peer list applies no peer filter, so every row for the owner is read.
            if (peers.isEmpty()) {
                whereArgs = new String[]{uid};
            } else {
                // Example: peers [a, b] gives placeholders "?,?" and arguments {uid, a, b}. The
                // base clause is wrapped in parentheses so an OR inside it cannot bind across the
                // added AND.
                final StringBuilder placeholders = new StringBuilder();
                whereArgs = new String[peers.size() + 1];
                whereArgs[0] = uid;
                for (int i = 0; i < peers.size(); i++) {
                    if (i > 0) {
                        placeholders.append(',');
                    }
                    placeholders.append('?');
                    whereArgs[i + 1] = peers.get(i);
                }
                where = "(" + where + ") AND " + columnPeer + " IN (" + placeholders + ")";
            }

            String order = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            query = pageManager.queryRows(MsgTypeHelper.typeLabel(6), null, where, whereArgs, order);
            // Each row becomes a UserInfo with typeCode 1; if two rows share a userId, the later
            // one in the ordered cursor replaces the earlier one in the map.
            if (query.getCount() > 0 && query.moveToFirst()) {
                do {
                    final UserInfo info = new UserInfo();
                    info.token = query.getString(query.getColumnIndex(columnUid));
                    info.userId = query.getString(query.getColumnIndex(columnPeer));
                    info.maxLevel = query.getInt(query.getColumnIndex(columnState));
                    info.registerTime = query.getLong(query.getColumnIndex(columnTime));
                    info.typeCode = 1;
                    userMap.put(info.userId, info);

                    // Adding found peers here means a call with an empty list still passes the
                    // owner's peers to the UserInfoDao lookup below.
                    if (!TextUtils.isEmpty(info.userId)) {
                        if (!peers.contains(info.userId)) {
                            peers.add(info.userId);
                        }
                    }
                } while (query.moveToNext());
            }
        } catch (Exception e) {
            // On failure, rows read so far stay in the map, and the profile merge below still
            // runs.
            e.printStackTrace();
            logError(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e.getMessage()
                    + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + uid
                    + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    + peers.toString());
        } finally {
            if (query != null) {
                query.close();
            }
        }

        // Profile merge: for each record from UserInfoDao, a peer already in the map keeps its
        // token, maxLevel, registerTime and typeCode and takes the profile fields from that
        // record. A peer missing from this table is added as the UserInfoDao object itself.
        HashMap<String, UserInfo> infoMap = UserInfoDao.getInstance().queryUserInfoMap(peers);
        if (infoMap != null && !infoMap.isEmpty()) {
            for (final UserInfo info2 : infoMap.values()) {
                if (info2 != null) {
                    final UserInfo item = userMap.get(info2.userId);
                    if (item != null) {
                        item.nickname = info2.nickname;
                        item.gender = info2.gender;
                        item.sex = info2.sex;
                        item.avatarUrl = info2.avatarUrl;
                        item.height = info2.height;
                        item.weight = info2.weight;
                        item.title = info2.title;
                        item.birthday = info2.birthday;
                        item.company = info2.company;
                        item.signature = info2.signature;
                    } else {
                        // These entries do not get typeCode 1 set, unlike rows read from this
                        // table.
                        userMap.put(info2.userId, info2);
                    }
                }
            }
        }
        return userMap;
    }

    public final void deleteUserInfo(String uid, String peer) {
        // An empty uid deletes nothing, so no call can clear rows without naming an owner.
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        final SubscriptionPageManager pageManager = getProviderHelper();
        if (pageManager == null) {
            return;
        }
        String sql;
        String[] selectionArgs;
        // An empty peer selects by uid alone and removes all of that owner's rows; otherwise the
        // selection uses both uid and peer.
        if (TextUtils.isEmpty(peer)) {
            sql = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            selectionArgs = new String[]{uid};
        } else {
            sql = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            selectionArgs = new String[]{uid, peer};
        }

        // The count of deleted rows is ignored, and exceptions are not caught here.
        pageManager.deleteRows(MsgTypeHelper.typeLabel(6), sql, selectionArgs);
    }
}

/*
 * Stores per-user records in one SQLite table and reads them back; the table name is always
 * MsgTypeHelper.typeLabel(3) except in queryUsersByType, whose caller passes the table. Static
 * helpers build the schema and run version upgrades on a raw SQLiteDatabase, while instance
 * methods go through the SubscriptionPageManager from getProviderHelper and do nothing, or return
 * an empty or false result, when it is null. saveUser is the main write path: findUser loads the
 * stored row, compareUserInfo picks update, skip or insert, and updateUser merges the new values
 * with the stored ones. The flags column packs statusCode together with bit 0x100000 for minScore,
 * and each method that maps a row to a UserInfo splits the two apart again. queryUserList adds
 * filters by typeLimit, drops duplicate userIds and can fill profile fields from UserInfoDao.
 */
package app.letter.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import app.AppGlobals;

import com.app.KeyedValueHelpers;
import com.app.chat.CipherHelper;
import com.app.chatcommon.R$string;
import com.app.common.resource.ResourceManager;
import com.app.crash.CrashPrefs;
import com.app.immsg.bean.BeanHelper;
import com.app.letter.data.MsgKeyUtil;
import com.app.letter.data.MsgTypeHelper;
import com.app.letter.data.SearchHistoryPresenter;
import com.app.letter.data.UserInfo;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.util.SubscriptionPageManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * 用户信息表
 */
public final class UserInfoDao2 extends LetterStore {
    /**
     * Log tag passed to ModuleLog.debug by execStatements, createTable and upgradeTables.
     */
    public static final String TAG = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * The column constants below are used as ContentValues keys, as cursor column lookups and
     * inside the SQL that createTable and upgradeTables build, so changing one changes all of
     * those together. columnUserId is the key that every update, find and delete selection is
     * bound to.
     */
    public static final String columnUserId = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * columnAlias, columnNote, columnGroup, columnLevel and columnRank appear in createTable, but
     * the only code here that reads them is queryUsersByType (nickname, avatarUrl, sex, height,
     * weight), and no method here writes them.
     */
    public static final String columnAlias = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String columnNote = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String columnGroup = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String columnLevel = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String columnRank = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Holds statusCode OR'ed with 0x100000 when minScore is 1; for example statusCode 50003 with
     * minScore 1 is stored as 1098579.
     */
    public static final String columnFlags = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String columnTimestamp = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Despite its name, this column is written from UserInfo.city and read back into city;
     * updateRemark and updateStatus also write into it.
     */
    public static final String columnNickname = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String columnType = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String columnTypeLabel = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Holds badgeLevel. createTable and the version 4 upgrade put a literal 0 after it.
     */
    public static final String columnSource = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String columnExtraA = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Holds likeCount. saveUser and updateUser only ever write 1 to it, and updateUser never
     * resets it.
     */
    public static final String columnFlag = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String columnOrder = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String columnCount = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Holds remark, written only when badgeLevel is 24 and the remark is not empty.
     */
    public static final String columnExtra = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String columnExtraB = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String columnExtraC = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String columnDetail = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Holds UserInfo.flags, never stored as a negative value by saveUser or updateUser.
     */
    public static final String columnUnread = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Holds expireTime. It is written only for typeCode 4 rows.
     */
    public static final String columnLongValue = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String columnPriority = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Volatile so the double-checked locking in getInstance sees a fully built object once the
     * field is non-null.
     */
    public static volatile UserInfoDao2 instance = null;

    /**
     * Runs one statement per list entry: a fixed fragment followed by the entry, with each
     * statement logged after it runs. The first failing statement ends the loop, so later entries
     * are skipped. The exception is printed and not rethrown, so a caller such as upgradeTables
     * carries on to its next step either way.
     */
    public static void execStatements(SQLiteDatabase database, ArrayList<String> arrayList) {
        try {
            Iterator<String> it = arrayList.iterator();
            while (it.hasNext()) {
                String action = it.next();
                StringBuilder s = new StringBuilder();
                // The prefix fragment comes first and the caller's entry is appended unchanged, so
                // each entry must be text that completes that statement.
                s.append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(action);
                String statement = s.toString();
                database.execSQL(statement);
                com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + action);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            e.toString();
        }
    }

    /**
     * For message types outside the listed set, returns content with a sender prefix: the
     * localized chat_you string when senderId equals the current account's id, otherwise the
     * builder made from senderName, followed in both cases by a fixed separator fragment. For
     * example, msgType 1048584 returns content unchanged. A null senderName is passed straight to
     * that builder call.
     */
    public static String prependSenderName(int msgType, String content, String senderId, String senderName) {
        if (msgType != 1048584 && msgType != 1048608 && msgType != 1048609 && msgType != 1048610 && msgType != 1048611
                && msgType != 1048613 && msgType != 1048614 && msgType != 1048628 && msgType != 1048634
                && msgType != 1048635 && msgType != 1048640 && msgType != 1048641) {
            StringBuilder builder;
            String cipherText;
            String keyText;
            String keySalt;
            // TextUtils.equals is true when both ids are null, so a null senderId with no
            // signed-in user id also takes the chat_you branch.
            if (TextUtils.equals(AccountManager2.instance.getUserId(), senderId)) {
                builder = new StringBuilder(ResourceManager.getInstance().getString(R$string.chat_you));
                cipherText = StringDecryptor.decrypt("", "");
                keyText = "";
                keySalt = "";
            } else {
                builder = android.support.v4.media.a_2.u(senderName);
                cipherText = StringDecryptor.decrypt("", "");
                keyText = "";
                keySalt = "";
            }
            // The separator fragment goes between the prefix and the content, giving prefix +
            // separator + content.
            content = builder.append(CipherHelper.decrypt(cipherText, StringDecryptor.decrypt(keyText, keySalt))).append(content).toString();
        }
        return content;
    }

    /**
     * Lazily creates the single instance under a class lock. reopenDatabase runs inside the lock,
     * before the instance is published, so another thread can't get the instance before that call
     * has returned.
     */
    public static UserInfoDao2 getInstance() {
        if (instance == null) {
            synchronized (UserInfoDao2.class) {
                if (instance == null) {
                    UserInfoDao2 instance2 = new UserInfoDao2();
                    reopenDatabase();
                    instance = instance2;
                }
            }
        }
        return instance;
    }

    /**
     * Compares a stored record a with an incoming record b. It returns 2 when the userIds differ.
     * It returns 1 when any of statusCode, city, registerTime, badgeLevel or signature differs and
     * b is not older than a (b.registerTime >= a.registerTime). Otherwise it returns 3. For
     * example, stored registerTime 100 and incoming 90 with a new city gives 3, so the stored row
     * is kept. Equal registerTime with a changed statusCode gives 1.
     */
    public static int compareUserInfo(UserInfo infoA, UserInfo infoB) {
        UserInfo a = infoA;
        UserInfo b = infoB;
        if (!TextUtils.equals(a.userId, b.userId)) {
            return 2;
        }
        // The registerTime test applies only when something differs, so an identical record always
        // gives 3, whatever the times.
        if ((a.statusCode != b.statusCode || !TextUtils.equals(a.city, b.city) || a.registerTime != b.registerTime
                || a.badgeLevel != b.badgeLevel || !TextUtils.equals(a.signature, b.signature))
                && b.registerTime >= a.registerTime) {
            return 1;
        }
        return 3;
    }

    /**
     * Builds and runs two statements on the raw database. The first names the table typeLabel(3)
     * and then each column constant in a fixed order, joined by fragments from
     * KeyedValueHelpers.appendKeyed. The second names the table and columnUserId. Neither
     * statement is wrapped in a try block, so a failure propagates to the caller; in
     * upgradeTables' catch block that means it leaves the method.
     */
    public static void createTable(SQLiteDatabase database) {
        // This string is only logged; the statement that actually runs is assembled separately in
        // s.
        String sql = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + MsgTypeHelper.typeLabel(3);
        com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, sql);
        StringBuilder s = new StringBuilder();
        s.append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        s.append(MsgTypeHelper.typeLabel(3));
        KeyedValueHelpers.appendKeyed("", "", StringDecryptor.decrypt("", ""), s);
        KeyedValueHelpers.appendKeyed("", "", StringDecryptor.decrypt("", ""), s);
        KeyedValueHelpers.appendKeyed("", "", StringDecryptor.decrypt("", ""), s);
        // The order of the appends decides the column order in the statement, and each column
        // constant must be preceded by its own separator fragment.
        s.append(columnUserId);
        KeyedValueHelpers.appendKeyed("", "", StringDecryptor.decrypt("", ""), s);
        s.append(columnAlias);
        KeyedValueHelpers.appendKeyed("", "", StringDecryptor.decrypt("", ""), s);
        s.append(columnNote);
        KeyedValueHelpers.appendKeyed("", "", StringDecryptor.decrypt("", ""), s);
        s.append(columnGroup);
        KeyedValueHelpers.appendKeyed("", "", StringDecryptor.decrypt("", ""), s);
        s.append(columnRank);
        KeyedValueHelpers.appendKeyed("", "", StringDecryptor.decrypt("", ""), s);
        s.append(columnLevel);
        KeyedValueHelpers.appendKeyed("", "", StringDecryptor.decrypt("", ""), s);
        s.append(columnFlags);
        KeyedValueHelpers.appendKeyed("", "", StringDecryptor.decrypt("", ""), s);
        s.append(columnNickname);
        KeyedValueHelpers.appendKeyed("", "", StringDecryptor.decrypt("", ""), s);
        s.append(columnTimestamp);
        KeyedValueHelpers.appendKeyed("", "", StringDecryptor.decrypt("", ""), s);
        s.append(columnType);
        KeyedValueHelpers.appendKeyed("", "", StringDecryptor.decrypt("", ""), s);
        s.append(columnTypeLabel);
        KeyedValueHelpers.appendKeyed("", "", StringDecryptor.decrypt("", ""), s);
        s.append(columnSource);
        s.append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // A literal 0 follows columnSource, matching the "0" that the version 4 upgrade appends
        // after the same column.
        s.append(0);
        KeyedValueHelpers.appendKeyed("", "", StringDecryptor.decrypt("", ""), s);
        s.append(columnExtraA);
        KeyedValueHelpers.appendKeyed("", "", StringDecryptor.decrypt("", ""), s);
        s.append(columnFlag);
        KeyedValueHelpers.appendKeyed("", "", StringDecryptor.decrypt("", ""), s);
        s.append(columnOrder);
        KeyedValueHelpers.appendKeyed("", "", StringDecryptor.decrypt("", ""), s);
        s.append(columnCount);
        KeyedValueHelpers.appendKeyed("", "", StringDecryptor.decrypt("", ""), s);
        s.append(columnExtra);
        KeyedValueHelpers.appendKeyed("", "", StringDecryptor.decrypt("", ""), s);
        s.append(columnExtraB);
        KeyedValueHelpers.appendKeyed("", "", StringDecryptor.decrypt("", ""), s);
        s.append(columnExtraC);
        KeyedValueHelpers.appendKeyed("", "", StringDecryptor.decrypt("", ""), s);
        s.append(columnDetail);
        KeyedValueHelpers.appendKeyed("", "", StringDecryptor.decrypt("", ""), s);
        s.append(columnUnread);
        KeyedValueHelpers.appendKeyed("", "", StringDecryptor.decrypt("", ""), s);
        s.append(columnLongValue);
        KeyedValueHelpers.appendKeyed("", "", StringDecryptor.decrypt("", ""), s);
        // columnPriority is last, and the closing fragment is appended before the statement runs.
        database.execSQL(s.append(columnPriority)
                .append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).toString());

        // The second statement ties the table name to columnUserId, in the same shape as the third
        // statement of the version 3 upgrade step.
        StringBuilder s2 = new StringBuilder();
        s2.append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        s2.append(MsgTypeHelper.typeLabel(3));
        BeanHelper.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), s2, columnUserId);
        database.execSQL(s2.append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).toString());
    }

    /**
     * Applies the upgrade steps cumulatively. Each block runs when newVersion > oldVersion and
     * oldVersion is at or below that block's threshold (3, 4, 5, 6, 8). From 3 to 9 every block
     * runs; from 5 to 7 the blocks for 5, 6 and 8 run; from 7 only the block for 8 runs; from 9
     * none runs. Each block repeats its statements for every entry in arrayList. A null database
     * or an empty list skips everything, including the fallback.
     */
    public static void upgradeTables(ArrayList<String> arrayList, SQLiteDatabase database, int oldVersion, int newVersion) {
        if (database != null && !arrayList.isEmpty()) {
            String tag = TAG;
            try {
                // For each entry, two statements join a fragment, the entry and a fragment, and a
                // third ties the table to columnUserId; each entry is then logged with both
                // version numbers.
                if (newVersion > oldVersion && oldVersion <= 3) {
                    Iterator<String> it = arrayList.iterator();
                    while (it.hasNext()) {
                        String action = it.next();
                        database.execSQL(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + action
                                + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        database.execSQL(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + action
                                + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        database.execSQL(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                                + MsgTypeHelper.typeLabel(3)
                                + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + columnUserId
                                + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        com.ralviria.recordlib.service.util.ModuleLog.debug(tag, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + oldVersion
                                + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + newVersion
                                + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + action);
                    }
                }
                // For each entry, one statement per column: columnExtraA, columnExtraB and
                // columnExtraC end in a fragment only, while columnSource, columnFlag, columnOrder
                // and columnCount end with a literal "0".
                if (newVersion > oldVersion && oldVersion <= 4) {
                    Iterator<String> it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        String action2 = it2.next();
                        database.execSQL(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + action2
                                + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + columnExtraA
                                + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        database.execSQL(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + action2
                                + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + columnSource
                                + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + "0");
                        database.execSQL(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + action2
                                + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + columnFlag
                                + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + "0");
                        database.execSQL(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + action2
                                + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + columnOrder
                                + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + "0");
                        database.execSQL(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + action2
                                + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + columnCount
                                + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + "0");
                        database.execSQL(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + action2
                                + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + columnExtra
                                + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        database.execSQL(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + action2
                                + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + columnExtraB
                                + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        database.execSQL(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + action2
                                + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + columnExtraC
                                + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        com.ralviria.recordlib.service.util.ModuleLog.debug(tag, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + oldVersion
                                + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + newVersion
                                + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + action2);
                    }
                }
                // For each entry, one statement for columnDetail, the column that holds signature.
                if (newVersion > oldVersion && oldVersion <= 5) {
                    Iterator<String> it3 = arrayList.iterator();
                    while (it3.hasNext()) {
                        String action3 = it3.next();
                        database.execSQL(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + action3
                                + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + columnDetail
                                + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        com.ralviria.recordlib.service.util.ModuleLog.debug(tag, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + oldVersion
                                + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + newVersion
                                + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + action3);
                    }
                }
                // For each entry, one statement each for columnUnread and columnLongValue.
                if (newVersion > oldVersion && oldVersion <= 6) {
                    Iterator<String> it4 = arrayList.iterator();
                    while (it4.hasNext()) {
                        String action4 = it4.next();
                        database.execSQL(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + action4
                                + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + columnUnread
                                + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        database.execSQL(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + action4
                                + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + columnLongValue
                                + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        com.ralviria.recordlib.service.util.ModuleLog.debug(tag, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + oldVersion
                                + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + newVersion
                                + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + action4);
                    }
                }
                // For each entry, one statement for columnPriority, the last column in
                // createTable's list.
                if (newVersion > oldVersion && oldVersion <= 8) {
                    Iterator<String> it5 = arrayList.iterator();
                    while (it5.hasNext()) {
                        String action5 = it5.next();
                        database.execSQL(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + action5
                                + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + columnPriority
                                + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        com.ralviria.recordlib.service.util.ModuleLog.debug(tag, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + oldVersion
                                + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + newVersion
                                + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + action5);
                    }
                }
            } catch (Exception e) {
                // Upgrade failed: run the fallback statements and recreate the table
                execStatements(database, arrayList);
                // Runs after execStatements has gone through the same list. Because execStatements
                // catches its own errors, createTable runs even when those statements fail. An
                // exception from createTable is not caught here and leaves upgradeTables.
                createTable(database);
                e.printStackTrace();
                CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                e.toString();
            }
        }
    }

    /**
     * Supplies the base class with this store's path, a fixed fragment that doesn't depend on
     * instance state.
     */
    @Override
    public final String getUriPath() {
        return CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * Returns true when the record is inserted, updated or judged unchanged, and false otherwise.
     * It works on userInfoPassed.clone(), and changes such as likeCount = 1 below are made to that
     * result. The original is used only for log text.
     */
    public final boolean saveUser(UserInfo userInfoPassed) {
        UserInfo userInfo = userInfoPassed.clone();
        // A null or empty userId returns false before any database access.
        if (!!TextUtils.isEmpty(userInfo.userId)) {
            return false;
        }
        // With a stored row, compareUserInfo(stored, incoming) decides: 1 merges through
        // updateUser, 3 leaves the row as it is, and 2 falls through to the insert path below, as
        // does a missing row.
        UserInfo u = findUser(userInfo.userId);
        if (u != null) {
            int result = compareUserInfo(u, userInfo);
            if (result == 1) {
                logError(MsgKeyUtil.describeUserMsg(userInfoPassed, null)
                        + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // The incoming record goes first and the stored one second; updateUser adds their
                // role values and keeps the minScore bit if either has it.
                updateUser(userInfo, u);
                return true;
            }
            if (result == 3) {
                logError(MsgKeyUtil.describeUserMsg(userInfoPassed, null)
                        + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                return true;
            }
        }
        // No provider helper means nothing can be written, so the call reports failure.
        SubscriptionPageManager sp = getProviderHelper();
        if (sp == null) {
            return false;
        }
        ContentValues cv = new ContentValues();
        try {
            // For typeCode 1 with a statusCode that isAccountInfo.isSpecialCode50001 rejects, the
            // needCleanUsers preference is copied into SearchHistoryPresenter.isCoreReleased. If
            // it is still false and countSpecialUsers returns 1000 or more, the static field and
            // the preference are both set to true. The preference is written only in that case.
            if (userInfo.typeCode == 1 && !AccountInfo.isSpecialCode50001(userInfo.statusCode)) {
                SearchHistoryPresenter.getInstance();
                CrashPrefs prefs = CrashPrefs.getInstance(AppGlobals.application);
                String key = CrashPrefs.needCleanUsers;
                SearchHistoryPresenter.isCoreReleased = prefs.getBoolean(key, false);
                if (!SearchHistoryPresenter.isCoreReleased && countSpecialUsers() >= 1000) {
                    SearchHistoryPresenter.getInstance();
                    SearchHistoryPresenter.isCoreReleased = true;
                    CrashPrefs.getInstance(AppGlobals.application).putBooleanAndRecord(key, true);
                }
            }
            cv.put(columnUserId, userInfo.userId);
            // Packs minScore into bit 0x100000 (1048576) over statusCode: statusCode 50003 with
            // minScore 1 stores 1098579, and readers recover 50003 by masking the bit off. A
            // statusCode that has that bit set of its own would be read back with minScore 1 and
            // the bit cleared.
            cv.put(columnFlags, Integer.valueOf((userInfo.minScore == 1 ? 1048576 : 0) | userInfo.statusCode));
            cv.put(columnNickname, userInfo.city);
            // Without badgeLevel 24 and a non-empty remark, columnExtra is left out of the insert.
            if (userInfo.badgeLevel == 24 && !TextUtils.isEmpty(userInfo.remark)) {
                cv.put(columnExtra, userInfo.remark);
            }
            cv.put(columnTimestamp, Long.valueOf(userInfo.registerTime));
            cv.put(columnSource, Integer.valueOf(userInfo.badgeLevel));
            cv.put(columnType, Integer.valueOf(userInfo.typeCode));
            cv.put(columnDetail, userInfo.signature);
            cv.put(columnOrder, Integer.valueOf(userInfo.starLevel));
            cv.put(columnCount, Integer.valueOf(userInfo.role));
            // Negative flags are stored as 0; for example -1 becomes 0.
            cv.put(columnUnread, Integer.valueOf(Math.max(userInfo.flags, 0)));
            // expireTime is stored only for typeCode 4 records.
            if (userInfo.typeCode == 4) {
                cv.put(columnLongValue, Long.valueOf(userInfo.expireTime));
            }
            cv.put(columnPriority, Integer.valueOf(userInfo.rankLevel));
            // badgeLevel 2 with statusCode 50003 marks likeCount 1 on the cloned record and writes
            // 1 to columnFlag.
            if (userInfo.badgeLevel == 2 && userInfo.statusCode == 50003) {
                userInfo.likeCount = 1;
                cv.put(columnFlag, Integer.valueOf(1));
            }
            // The label is derived from typeCode and stored only when it is non-empty. The row
            // still goes into the typeLabel(3) table whatever the typeCode is.
            String typeLabel = MsgTypeHelper.typeLabel(userInfo.typeCode);
            if (!TextUtils.isEmpty(typeLabel)) {
                cv.put(columnTypeLabel, typeLabel);
            }
            // A return value of at least 1 counts as a successful insert; anything lower is logged
            // and the method ends by returning false.
            if (sp.insertRow(MsgTypeHelper.typeLabel(3), cv) >= 1L) {
                logError(MsgKeyUtil.describeUserMsg(userInfoPassed, null)
                        + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                return true;
            }
            logError(MsgKeyUtil.describeUserMsg(userInfoPassed, null)
                    + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } catch (Exception e) {
            // Any exception while filling or inserting is logged with the ContentValues built so
            // far, and the method returns false.
            StringBuilder s5 = KeyedValueHelpers.printStackAndNewBuilder(e);
            s5.append(MsgKeyUtil.describeUserMsg(userInfoPassed, null));
            KeyedValueHelpers.appendKeyedWithMessage("", "", StringDecryptor.decrypt("", ""), s5, e);
            logError(s5.append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                    .append(cv.toString()).toString());
        }
        return false;
    }

    /**
     * Writes remark into columnNickname for the rows that match userId, which is the column that
     * findUser and queryUserList read into city. Failures are only printed, and a null provider
     * helper makes this do nothing.
     */
    public final void updateRemark(String userId, String remark) {
        SubscriptionPageManager sp = getProviderHelper();
        if (sp == null) {
            return;
        }
        try {
            ContentValues cv = new ContentValues();
            cv.put(columnNickname, remark);
            sp.updateRows(MsgTypeHelper.typeLabel(3), cv,
                    CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                    new String[]{userId});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the first matching row as a new UserInfo, or null when the provider helper is
     * missing, nothing matches or the query fails. userId is the single selection argument, and
     * the fifth argument to queryRows is a fixed fragment. columnOrder and columnTypeLabel are not
     * mapped here, so starLevel keeps whatever value a new UserInfo starts with.
     */
    public final UserInfo findUser(String userId) {
        SubscriptionPageManager sp = getProviderHelper();
        Cursor cursor = null;
        UserInfo infoByUserId = null;
        if (sp == null) {
            return null;
        }
        try {
            cursor = sp.queryRows(MsgTypeHelper.typeLabel(3), (String[]) null,
                    CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                    new String[]{userId},
                    CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // If queryRows returns null, getCount throws; the catch below logs the error and the
            // method returns null.
            if (cursor.getCount() > 0 && cursor.moveToFirst()) {
                infoByUserId = new UserInfo();
                infoByUserId.userId = cursor.getString(cursor.getColumnIndex(columnUserId));
                int flags = cursor.getInt(cursor.getColumnIndex(columnFlags));
                // The 0x100000 bit of the flags column stores minScore
                infoByUserId.statusCode = ~0x100000 & flags;
                // Bit 0x100000 is the minScore flag; for example a stored 1098579 gives statusCode
                // 50003 and minScore 1.
                if ((flags & 0x100000) == 1048576) {
                    infoByUserId.minScore = 1;
                }
                infoByUserId.city = cursor.getString(cursor.getColumnIndex(columnNickname));
                infoByUserId.remark = cursor.getString(cursor.getColumnIndex(columnExtra));
                infoByUserId.registerTime = cursor.getLong(cursor.getColumnIndex(columnTimestamp));
                infoByUserId.badgeLevel = cursor.getInt(cursor.getColumnIndex(columnSource));
                infoByUserId.typeCode = cursor.getInt(cursor.getColumnIndex(columnType));
                infoByUserId.signature = cursor.getString(cursor.getColumnIndex(columnDetail));
                infoByUserId.likeCount = cursor.getInt(cursor.getColumnIndex(columnFlag));
                infoByUserId.role = cursor.getInt(cursor.getColumnIndex(columnCount));
                infoByUserId.flags = cursor.getInt(cursor.getColumnIndex(columnUnread));
                infoByUserId.expireTime = cursor.getLong(cursor.getColumnIndex(columnLongValue));
                infoByUserId.rankLevel = cursor.getInt(cursor.getColumnIndex(columnPriority));
                // A stored typeCode 8 is reported as 1, so callers never see 8 from this method.
                if (infoByUserId.typeCode == 8) {
                    infoByUserId.typeCode = 1;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            logError(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e.getMessage()
                    + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + userId);
        } finally {
            // The cursor is closed on every path, including an early failure, once it has been
            // assigned.
            if (cursor != null) {
                cursor.close();
            }
        }
        return infoByUserId;
    }

    /**
     * Clears the city, time, badge, role and remark columns of each listed userId in one update.
     * One placeholder fragment is added per id and the ids are passed as arguments in the same
     * order, so the two counts always match. This method has no try block, so provider errors
     * reach the caller, and an empty list still issues the update with an empty joined placeholder
     * list.
     */
    public final void resetUsers(ArrayList<String> arrayList) {
        SubscriptionPageManager sp = getProviderHelper();
        if (sp == null) {
            return;
        }
        ContentValues cv = new ContentValues();
        cv.put(columnNickname, "");
        // Time and badge are reset to 0, and the text columns to the empty string rather than
        // null.
        cv.put(columnTimestamp, Integer.valueOf(0));
        cv.put(columnSource, Integer.valueOf(0));
        cv.put(columnCount, Integer.valueOf(0));
        cv.put(columnExtra, "");
        ArrayList<String> arrayList2 = new ArrayList<>();
        ArrayList<String> arrayList3 = new ArrayList<>();
        Iterator<String> it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList3.add(it.next());
            arrayList2.add(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
        String typeLabel = MsgTypeHelper.typeLabel(3);
        StringBuilder s = new StringBuilder();
        KeyedValueHelpers.appendKeyed("", "", StringDecryptor.decrypt("", ""), s);
        // The fragments are joined with a fixed separator and then wrapped by appendKeyedToString
        // to form the full selection.
        StringBuilder s1 = s.append(TextUtils.join(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), arrayList2));
        sp.updateRows(typeLabel, cv,
                KeyedValueHelpers.appendKeyedToString("", "", StringDecryptor.decrypt("", ""), s1),
                arrayList3.toArray(new String[arrayList3.size()]));
    }

    /**
     * Reads rows for the given userIds, or for all rows when the list is null or empty, and
     * filters them by typeLimit when it isn't -1. clsLevel and type shape the fifth queryRows
     * argument. Rows are deduplicated by userId, keeping the first one the cursor returns. When
     * isDetail is set, profile fields from UserInfoDao are merged in. The method never returns
     * null.
     */
    public final ArrayList<UserInfo> queryUserList(List<String> userIdAll, int typeLimit, boolean isDetail, int clsLevel, int type) {
        String uIdColumn = columnUserId;
        HashSet<String> existUserId = new HashSet<>();
        ArrayList<UserInfo> resList = new ArrayList<>();
        String mType = String.format(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                typeLimit, isDetail, clsLevel, type);
        logError(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).concat(mType));
        SubscriptionPageManager sp = getProviderHelper();
        if (sp == null) {
            return resList;
        }
        // Number of selection arguments needed for each filter type
        int odd;
        switch (typeLimit) {
            case 0:
            case 1:
            case 6:
            case 10:
            case 11:
                odd = 2;
                break;
            case 3:
            case 4:
                odd = 1;
                break;
            case 5:
                odd = 3;
                break;
            case 7:
            case 8:
                odd = 4;
                break;
            default:
                odd = 0;
                break;
        }
        Cursor cursor = null;
        try {
            StringBuilder selectionBuilder = new StringBuilder();
            String[] selectionArgs = new String[odd];
            ArrayList<String> userIdArgs = new ArrayList<>();
            // An IN list with one "?" per userId comes first in the selection, so the userId
            // values must also come first in the argument array.
            if (userIdAll != null && !userIdAll.isEmpty()) {
                ArrayList<String> placeholders = new ArrayList<>();
                for (String userId : userIdAll) {
                    userIdArgs.add(userId);
                    placeholders.add("?");
                }
                selectionBuilder.append(uIdColumn)
                        .append(" IN (")
                        .append(TextUtils.join(",", placeholders))
                        .append(")");
                // The joining fragment is added only when a typeLimit filter may follow the IN
                // list.
                if (typeLimit != -1) {
                    selectionBuilder.append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                }
            }
            // Each case adds its own fragment and fills every slot that the earlier switch sized;
            // cases 7 and 8 use the same four values but different fragments.
            if (typeLimit != -1) {
                switch (typeLimit) {
                    case 0:
                        selectionBuilder.append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        selectionArgs[0] = String.valueOf(50003);
                        selectionArgs[1] = String.valueOf(50009);
                        break;
                    case 1:
                        selectionBuilder.append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        selectionArgs[0] = String.valueOf(50001);
                        selectionArgs[1] = String.valueOf(50008);
                        break;
                    case 3:
                        selectionBuilder.append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        selectionArgs[0] = String.valueOf(1);
                        break;
                    case 4:
                        selectionBuilder.append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        selectionArgs[0] = String.valueOf(4);
                        break;
                    case 5:
                        selectionBuilder.append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        selectionArgs[0] = String.valueOf(50001);
                        selectionArgs[1] = String.valueOf(50008);
                        selectionArgs[2] = String.valueOf(4);
                        break;
                    case 6:
                        selectionBuilder.append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        selectionArgs[0] = String.valueOf(1);
                        selectionArgs[1] = String.valueOf(4);
                        break;
                    case 7:
                        selectionBuilder.append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        selectionArgs[0] = String.valueOf(1);
                        selectionArgs[1] = String.valueOf(50003);
                        selectionArgs[2] = String.valueOf(50009);
                        selectionArgs[3] = String.valueOf(2);
                        break;
                    case 8:
                        selectionBuilder.append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        selectionArgs[0] = String.valueOf(1);
                        selectionArgs[1] = String.valueOf(50003);
                        selectionArgs[2] = String.valueOf(50009);
                        selectionArgs[3] = String.valueOf(2);
                        break;
                    case 10:
                        selectionBuilder.append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        selectionArgs[0] = String.valueOf(50003);
                        selectionArgs[1] = String.valueOf(50009);
                        break;
                    case 11:
                        selectionBuilder.append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        selectionArgs[0] = String.valueOf(4);
                        selectionArgs[1] = String.valueOf(1);
                        break;
                    default:
                        break;
                }
            }
            // When clsLevel and type are both at or below 0, a fixed fragment is used; otherwise
            // both numbers are built into it. For example clsLevel 0 and type 20 take the second
            // form.
            String then = clsLevel <= 0 && type <= 0
                    ? CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    : CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + clsLevel
                    + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + type;
            // With no id list and no typeLimit filter, a fixed fragment stands in, so the suffix
            // that follows always has a selection to attach to.
            if (TextUtils.isEmpty(selectionBuilder.toString())) {
                selectionBuilder.append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
            String tableName = MsgTypeHelper.typeLabel(3);
            String select = selectionBuilder.toString()
                    + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + uIdColumn
                    + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            // The arguments are the userIds followed by the filter values. For example userIdAll
            // [a, b] with typeLimit 3 gives [a, b, "1"], matching the placeholder order in select.
            String[] queryArgs = new String[userIdArgs.size() + selectionArgs.length];
            for (int i = 0; i < userIdArgs.size(); i++) {
                queryArgs[i] = userIdArgs.get(i);
            }
            System.arraycopy(selectionArgs, 0, queryArgs, userIdArgs.size(), selectionArgs.length);
            cursor = sp.queryRows(tableName, (String[]) null, select, queryArgs, then);

            CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            Arrays.toString(selectionArgs);
            // A null cursor returns the empty list; the finally block has nothing to close in that
            // case.
            if (cursor == null) {
                return resList;
            }
            if (cursor.getCount() > 0 && cursor.moveToFirst()) {
                do {
                    UserInfo infoByUserId = new UserInfo();
                    infoByUserId.typeCode = cursor.getInt(cursor.getColumnIndex(columnType));
                    infoByUserId.signature = cursor.getString(cursor.getColumnIndex(columnDetail));
                    infoByUserId.userId = cursor.getString(cursor.getColumnIndex(columnUserId));
                    int flag = cursor.getInt(cursor.getColumnIndex(columnFlags));
                    CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    // Same split as in findUser: masking off 0x100000 gives statusCode, and the
                    // bit itself sets minScore.
                    infoByUserId.statusCode = ~0x100000 & flag;
                    if ((flag & 0x100000) == 1048576) {
                        infoByUserId.minScore = 1;
                    }
                    CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    infoByUserId.city = cursor.getString(cursor.getColumnIndex(columnNickname));
                    CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    infoByUserId.remark = cursor.getString(cursor.getColumnIndex(columnExtra));
                    infoByUserId.registerTime = cursor.getLong(cursor.getColumnIndex(columnTimestamp));
                    infoByUserId.badgeLevel = cursor.getInt(cursor.getColumnIndex(columnSource));
                    infoByUserId.likeCount = cursor.getInt(cursor.getColumnIndex(columnFlag));
                    infoByUserId.starLevel = cursor.getInt(cursor.getColumnIndex(columnOrder));
                    infoByUserId.role = cursor.getInt(cursor.getColumnIndex(columnCount));
                    infoByUserId.flags = cursor.getInt(cursor.getColumnIndex(columnUnread));
                    infoByUserId.expireTime = cursor.getLong(cursor.getColumnIndex(columnLongValue));
                    infoByUserId.rankLevel = cursor.getInt(cursor.getColumnIndex(columnPriority));
                    // typeCode 4 rows also get the userId copied into token; a stored 8 is turned
                    // into 1, as in findUser.
                    if (infoByUserId.typeCode == 4) {
                        infoByUserId.token = infoByUserId.userId;
                    } else if (infoByUserId.typeCode == 8) {
                        infoByUserId.typeCode = 1;
                    }
                    CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    // Only the first row seen for each userId is kept, so existUserId ends up
                    // holding exactly the ids in resList.
                    if (!existUserId.contains(infoByUserId.userId)) {
                        resList.add(infoByUserId);
                        existUserId.add(infoByUserId.userId);
                    }
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
            StringBuilder s17 = new StringBuilder()
                    .append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                    .append(e.getMessage())
                    .append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            String str;
            if (userIdAll != null) {
                str = userIdAll.toString();
            } else {
                str = "";
            }
            logError(s17.append(str)
                    .append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                    .append(typeLimit)
                    .append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                    .append(isDetail)
                    .append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                    .append(clsLevel)
                    .append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                    .append(type).toString());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Looks up UserInfoDao records for every id in the result and copies the listed profile
        // fields onto matching entries. signature is copied too, replacing the value read from
        // columnDetail. Entries without a match, or a null map, keep this table's values.
        if (isDetail && !resList.isEmpty()) {
            logError(android.support.v4.media.a_2.u(mType)
                    .append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                    .append(resList.size())
                    .append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                    .append(existUserId.size()).toString());
            HashMap<String, UserInfo> map = UserInfoDao.getInstance().queryUserInfoMap(new ArrayList<>(existUserId));
            if (map != null) {
                logError(android.support.v4.media.a_2.u(mType)
                        .append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                        .append(resList.size())
                        .append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                        .append(existUserId.size())
                        .append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                        .append(map.size()).toString());
                for (int i2 = 0; i2 < resList.size(); i2++) {
                    UserInfo info = resList.get(i2);
                    UserInfo userInfo = map.get(info.userId);
                    if (userInfo != null) {
                        info.nickname = userInfo.nickname;
                        info.avatarUrl = userInfo.avatarUrl;
                        info.weight = userInfo.weight;
                        info.sex = userInfo.sex;
                        info.height = userInfo.height;
                        info.title = userInfo.title;
                        info.level = userInfo.level;
                        info.followCount = userInfo.followCount;
                        info.fansCount = userInfo.fansCount;
                        info.lastLoginTime = userInfo.lastLoginTime;
                        info.birthday = userInfo.birthday;
                        info.gender = userInfo.gender;
                        info.coinCount = userInfo.coinCount;
                        info.signature = userInfo.signature;
                        info.marquee = userInfo.marquee;
                    }
                }
            }
        }
        // The final log carries the query description and the number of rows returned.
        StringBuilder s32 = new StringBuilder();
        BeanHelper.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), s32, mType);
        logError(s32.append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                .append(resList.size()).toString());
        return resList;
    }

    /**
     * Returns the int in the first column of the first result row, selected with the arguments
     * 50003, 50009 and 1. It returns 0 when the provider helper or cursor is null, when no row
     * comes back, or when the query throws. saveUser compares this number with its 1000 threshold.
     */
    public final int countSpecialUsers() {
        SubscriptionPageManager sp = getProviderHelper();
        if (sp == null) {
            return 0;
        }
        Cursor cFree = null;
        try {
            cFree = sp.queryRows(MsgTypeHelper.typeLabel(3),
                    new String[]{CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))},
                    CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                    new String[]{String.valueOf(50003), String.valueOf(50009), String.valueOf(1)}, null);
            if (cFree == null) {
                return 0;
            }
            if (cFree.getCount() <= 0 || !cFree.moveToFirst()) {
                return 0;
            }
            // Only column 0 is read, the single column in the projection above.
            return cFree.getInt(0);
        } catch (Exception e) {
            e.printStackTrace();
            logError(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e.getMessage()
                    + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            return 0;
        } finally {
            if (cFree != null) {
                cFree.close();
            }
        }
    }

    /**
     * Reads up to the rows that the fifth queryRows argument allows, built from fixed fragments,
     * 50, and type, from the table the caller names. Unlike queryUserList, it maps columnAlias,
     * columnNote, columnGroup, columnLevel and columnRank, and it does no deduplication. The table
     * must have every column read below, or the mapping fails into the catch block.
     */
    public final ArrayList<UserInfo> queryUsersByType(int type, String tableName) {
        ArrayList<UserInfo> arrayList = new ArrayList<>();
        String format = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        Object[] formatArgs = new Object[8];
        formatArgs[0] = "";
        formatArgs[1] = "";
        Integer unsetValue = -1;
        Integer limitValue = 50;
        Integer typeValue = type;
        formatArgs[2] = unsetValue;
        formatArgs[3] = unsetValue;
        formatArgs[4] = unsetValue;
        formatArgs[5] = unsetValue;
        formatArgs[6] = limitValue;
        formatArgs[7] = typeValue;
        // condition is used only in log messages; the query itself is built from selection,
        // selectionArgs and limit below.
        String condition = String.format(format, formatArgs);
        Cursor cursor = null;
        MsgKeyUtil.logMessage(null, condition);
        SubscriptionPageManager sp = getProviderHelper();
        if (sp == null) {
            return arrayList;
        }
        try {
            int argCount = !TextUtils.isEmpty("") ? 1 : 0;
            if (!TextUtils.isEmpty("")) {
                argCount++;
            }
            StringBuilder selection = new StringBuilder();
            String[] selectionArgs = new String[argCount];
            boolean empty = TextUtils.isEmpty("");
            int argIndex = 0;
            if (!empty) {
                selection.append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                selectionArgs[0] = "";
                if (argCount > 1) {
                    selection.append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                }
                argIndex = 1;
            }
            if (!TextUtils.isEmpty("")) {
                selection.append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                selectionArgs[argIndex] = "";
            }
            String limit = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    + "50" + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    + type;
            // selection and selectionArgs are built together above, so the placeholder count in
            // the text matches the array length.
            cursor = sp.queryRows(tableName, (String[]) null, selection.toString(), selectionArgs, limit);
            if (cursor == null) {
                return arrayList;
            }
            if (cursor.getCount() > 0 && cursor.moveToFirst()) {
                do {
                    UserInfo info = new UserInfo();
                    info.userId = cursor.getString(cursor.getColumnIndex(columnUserId));
                    info.nickname = cursor.getString(cursor.getColumnIndex(columnAlias));
                    info.avatarUrl = cursor.getString(cursor.getColumnIndex(columnNote));
                    info.sex = cursor.getInt(cursor.getColumnIndex(columnGroup));
                    info.height = cursor.getInt(cursor.getColumnIndex(columnLevel));
                    info.weight = cursor.getInt(cursor.getColumnIndex(columnRank));
                    int flags = cursor.getInt(cursor.getColumnIndex(columnFlags));
                    info.statusCode = ~0x100000 & flags;
                    if ((flags & 0x100000) == 1048576) {
                        info.minScore = 1;
                    }
                    info.city = cursor.getString(cursor.getColumnIndex(columnNickname));
                    info.remark = cursor.getString(cursor.getColumnIndex(columnExtra));
                    info.registerTime = cursor.getLong(cursor.getColumnIndex(columnTimestamp));
                    info.typeCode = cursor.getInt(cursor.getColumnIndex(columnType));
                    info.signature = cursor.getString(cursor.getColumnIndex(columnDetail));
                    info.role = cursor.getInt(cursor.getColumnIndex(columnCount));
                    arrayList.add(info);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
            logError(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e.getMessage()
                    + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    + condition + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    + arrayList.toString());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        MsgKeyUtil.logMessage(null,
                CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + arrayList.size());
        return arrayList;
    }

    /**
     * Deletes the rows of the listed userIds. A null or empty list deletes every row in the table,
     * since deleteRows then gets no selection and no arguments. Failures are logged and not
     * rethrown, and a null provider helper makes this do nothing.
     */
    public final void deleteUsers(List<String> list) {
        SubscriptionPageManager sp = getProviderHelper();
        if (sp == null) {
            return;
        }
        if (list == null || list.isEmpty()) {
            MsgKeyUtil.logMessage(null, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            SubscriptionPageManager sp2 = getProviderHelper();
            if (sp2 != null) {
                try {
                    // A count above 0 only adds a log entry; the method returns right after in
                    // either case.
                    if (sp2.deleteRows(MsgTypeHelper.typeLabel(3), null, null) > 0) {
                        MsgKeyUtil.logMessage(null, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    }
                } catch (Exception e) {
                    StringBuilder s = KeyedValueHelpers.printStackAndNewBuilder(e);
                    KeyedValueHelpers.appendKeyedWithMessage("", "", StringDecryptor.decrypt("", ""), s, e);
                    logError(s.append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).toString());
                }
            }
            return;
        }
        try {
            ArrayList<String> arrayList = new ArrayList<>();
            ArrayList<String> arrayList2 = new ArrayList<>();
            // One placeholder fragment per id, joined between a prefix and a suffix, with the ids
            // bound in the same order.
            for (String userId : list) {
                arrayList.add(userId);
                arrayList2.add(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
            sp.deleteRows(MsgTypeHelper.typeLabel(3),
                    CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                            + TextUtils.join(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), arrayList2)
                            + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                    arrayList.toArray(new String[arrayList.size()]));
        } catch (Exception e2) {
            StringBuilder s2 = KeyedValueHelpers.printStackAndNewBuilder(e2);
            KeyedValueHelpers.appendKeyedWithMessage("", "", StringDecryptor.decrypt("", ""), s2, e2);
            logError(s2.append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                    .append(list.toString()).toString());
        }
    }

    /**
     * Overwrites the stored row for newInfo.userId, merging in values from oldInfo, the row that
     * findUser returned. The minScore bit stays set if either record has it. role becomes the sum,
     * so new 2 and stored 3 store 5. Some columns are written only under the conditions below, and
     * any column left out keeps its stored value.
     */
    public final void updateUser(UserInfo newInfo, UserInfo oldInfo) {
        SubscriptionPageManager sp = getProviderHelper();
        if (sp == null) {
            return;
        }
        try {
            ContentValues cv = new ContentValues();
            cv.put(columnUserId, newInfo.userId);
            // Once the 0x100000 bit is stored, this merge never clears it, because oldInfo keeps
            // it set.
            int minScoreBit = newInfo.minScore != 1 && oldInfo.minScore != 1 ? 0 : 1048576;
            cv.put(columnFlags, Integer.valueOf(minScoreBit | newInfo.statusCode));
            cv.put(columnNickname, newInfo.city);
            cv.put(columnTimestamp, Long.valueOf(newInfo.registerTime));
            cv.put(columnSource, Integer.valueOf(newInfo.badgeLevel));
            cv.put(columnType, Integer.valueOf(newInfo.typeCode));
            cv.put(columnDetail, newInfo.signature);
            cv.put(columnCount, Integer.valueOf(newInfo.role + oldInfo.role));
            // A negative flags value leaves the stored column unchanged.
            if (newInfo.flags >= 0) {
                cv.put(columnUnread, Integer.valueOf(newInfo.flags));
            }
            // For typeCode 4, expireTime is written only when it switches between zero and
            // non-zero: new 500 over stored 0 writes 500, new 0 over stored 500 writes 0, and new
            // 600 over stored 500 leaves 500.
            if (newInfo.typeCode == 4) {
                if (newInfo.expireTime > 0 && oldInfo.expireTime == 0) {
                    cv.put(columnLongValue, Long.valueOf(newInfo.expireTime));
                } else if (newInfo.expireTime == 0 && oldInfo.expireTime > 0) {
                    cv.put(columnLongValue, Long.valueOf(newInfo.expireTime));
                }
            }
            // starLevel is written only for badgeLevel 24, and remark only when that record also
            // has a non-empty remark.
            if (newInfo.badgeLevel == 24) {
                cv.put(columnOrder, Integer.valueOf(newInfo.starLevel));
            }
            if (newInfo.badgeLevel == 24 && !TextUtils.isEmpty(newInfo.remark)) {
                cv.put(columnExtra, newInfo.remark);
            }
            // badgeLevel 2 or statusCode 50008 sets columnFlag to 1; nothing here sets it back to
            // 0.
            if (newInfo.badgeLevel == 2 || newInfo.statusCode == 50008) {
                cv.put(columnFlag, Integer.valueOf(1));
            }
            cv.put(columnPriority, Integer.valueOf(newInfo.rankLevel));
            sp.updateRows(MsgTypeHelper.typeLabel(3), cv,
                    CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                    new String[]{newInfo.userId});
        } catch (Exception e) {
            StringBuilder s2 = KeyedValueHelpers.printStackAndNewBuilder(e);
            KeyedValueHelpers.appendKeyedWithMessage("", "", StringDecryptor.decrypt("", ""), s2, e);
            logError(s2.append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                    .append(newInfo.toString()).toString());
        }
    }

    /**
     * Writes nickname, registerTime and status into the columns that readers map to city,
     * registerTime and badgeLevel, for the rows that match userId. Other columns keep their
     * values, and a null provider helper makes this do nothing.
     */
    public final void updateStatus(int status, String userId, String nickname, long registerTime) {
        SubscriptionPageManager sp = getProviderHelper();
        if (sp == null) {
            return;
        }
        try {
            ContentValues cv = new ContentValues();
            cv.put(columnNickname, nickname);
            cv.put(columnTimestamp, Long.valueOf(registerTime));
            cv.put(columnSource, Integer.valueOf(status));
            sp.updateRows(MsgTypeHelper.typeLabel(3), cv,
                    CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                    new String[]{userId});
        } catch (Exception e) {
            // The log records userId, nickname, registerTime and status after the exception
            // message, so a failed update can be matched to its input.
            StringBuilder s2 = KeyedValueHelpers.printStackAndNewBuilder(e);
            KeyedValueHelpers.appendKeyedWithMessage("", "", StringDecryptor.decrypt("", ""), s2, e);
            BeanHelper.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), s2, userId);
            BeanHelper.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), s2, nickname);
            KeyedValueHelpers.appendKeyed("", "", StringDecryptor.decrypt("", ""), s2);
            logError(s2.append(registerTime)
                    .append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                    .append(status).toString());
        }
    }
}

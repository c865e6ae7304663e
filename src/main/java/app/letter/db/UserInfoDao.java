/*
 * Persists user profile rows for the letter store in one SQLite table, named by
 * MsgTypeHelper.typeLabel(5). The static methods take a raw SQLiteDatabase to create the table,
 * bring old tables up to date and copy users into per-type tables. The instance methods go through
 * the SubscriptionPageManager returned by getProviderHelper() to read, update and insert rows.
 * saveUserInfo and saveUserInfos first look up the stored row by id and type, then compare it with
 * compareUserInfo to pick update, skip or insert. Every reader and writer finds columns through
 * the shared column-name constants, and callers reach the store through the lazily built singleton
 * from getInstance.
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
import com.app.user.account.Marquee;
import com.app.util.SubscriptionPageManager;

import app.request4.RequestParamEncoder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class is final and extends LetterStore, which supplies getProviderHelper, logError,
 * isUserInfoValid and reopenDatabase, all used below.
 */
public final class UserInfoDao extends LetterStore {
    /**
     * Each column name is resolved once, when the class loads, and shared by the schema builders,
     * the ContentValues writers and the cursor readers. A reader and a writer must use the same
     * constant for a column, because Cursor.getColumnIndex returns -1 for a name the row lacks.
     */
    public static final String userIdColumn = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String nicknameColumn = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String avatarColumn = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String genderColumn = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String ageColumn = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String levelColumn = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String relationColumn = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String remarkColumn = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String groupColumn = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String extraColumn = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String scoreColumn = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String timeColumn = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String countColumn = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String flagColumn = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String stateColumn = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String rankColumn = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String signColumn = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String regionColumn = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String tagColumn = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String jsonColumn = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String marqueeColumn = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String noteColumn = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Log tag passed to ModuleLog.debug by the schema methods.
     */
    public static final String TAG = UserInfoDao.class.getCanonicalName();
    /**
     * Volatile, so a thread that sees a non-null value also sees the fully built object that
     * getInstance published.
     */
    public static volatile UserInfoDao instance = null;

    /**
     * Turns a Marquee into its JSON text for storage. When Marquee.toJson yields null, the column
     * gets an empty string instead of null, and Marquee.parse later reads that string back.
     */
    public static String marqueeToString(Marquee user_marquee) {
        JSONObject jSONObject = Marquee.toJson(user_marquee);
        return jSONObject != null ? jSONObject.toString() : "";
    }

    /**
     * Brings every table named in the list up to date, using the first int as the version being
     * left and the second as the target. A null database or an empty list does nothing, while a
     * null list throws here before the try.
     */
    public static void upgradeTable(ArrayList<String> arrayList, SQLiteDatabase sQLiteDatabase, int i, int i2) {
        if (sQLiteDatabase == null || arrayList.isEmpty()) {
            return;
        }
        try {
            // Runs only when moving forward from a version below 5. For example, 4 to 6 runs this
            // block and the next one, 5 to 6 runs only the next one, and 6 to 7 runs neither.
            if (i2 > i && i < 5) {
                Iterator<String> it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    String next = it2.next();
                    // Each table gets one statement per column, built from constant fragments, the
                    // table name and the column constant. Score through region carry a trailing
                    // literal 0; tag, json and marquee below do not.
                    sQLiteDatabase.execSQL(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + next + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + scoreColumn + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + 0);
                    sQLiteDatabase.execSQL(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + next + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + timeColumn + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + 0);
                    sQLiteDatabase.execSQL(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + next + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + countColumn + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + 0);
                    sQLiteDatabase.execSQL(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + next + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + flagColumn + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + 0);
                    sQLiteDatabase.execSQL(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + next + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + stateColumn + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + 0);
                    sQLiteDatabase.execSQL(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + next + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + rankColumn + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + 0);
                    sQLiteDatabase.execSQL(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + next + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + signColumn + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + 0);
                    sQLiteDatabase.execSQL(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + next + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + regionColumn + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + 0);
                    sQLiteDatabase.execSQL(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + next + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + tagColumn + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    sQLiteDatabase.execSQL(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + next + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + jsonColumn + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    sQLiteDatabase.execSQL(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + next + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + marqueeColumn + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + i + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + i2 + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + next);
                }
            }
            // The note column has its own version gate (below 6), so a table already past version
            // 5 still gets this one statement.
            if (i2 > i && i < 6) {
                Iterator<String> it3 = arrayList.iterator();
                while (it3.hasNext()) {
                    sQLiteDatabase.execSQL(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + it3.next() + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + noteColumn + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                }
            }
        } catch (Exception e2) {
            // Any failing statement in either block lands here, after the statements that ran
            // before it have already been executed. The listed tables are then handed to
            // executeStatements, and the main table is built again by createTable, whose column
            // list already holds every column the blocks above deal with.
            executeStatements(sQLiteDatabase, arrayList);
            createTable(sQLiteDatabase);
            e2.printStackTrace();
            CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            e2.toString();
        }
    }

    /**
     * Builds and runs two statements for the table labelled by typeLabel(5): first its column
     * list, then a second statement on the user id column. The table statement names every column
     * constant, including all the columns upgradeTable handles, so a table made here needs none of
     * those upgrade steps.
     */
    public static void createTable(SQLiteDatabase sQLiteDatabase) {
        // The same typeLabel(5) label used as the table name here is the one every query, update
        // and insert in this class targets.
        String decrypt = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + MsgTypeHelper.typeLabel(5);
        com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, decrypt);

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        stringBuilder.append(MsgTypeHelper.typeLabel(5));
        KeyedValueHelpers.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), stringBuilder);
        KeyedValueHelpers.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), stringBuilder);
        KeyedValueHelpers.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), stringBuilder);
        // Columns are appended in a fixed sequence, with KeyedValueHelpers supplying the fragments
        // between them. Readers look columns up by name, so this order only affects the
        // statement's text.
        stringBuilder.append(userIdColumn);
        KeyedValueHelpers.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), stringBuilder);
        stringBuilder.append(nicknameColumn);
        KeyedValueHelpers.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), stringBuilder);
        stringBuilder.append(avatarColumn);
        KeyedValueHelpers.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), stringBuilder);
        stringBuilder.append(genderColumn);
        KeyedValueHelpers.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), stringBuilder);
        stringBuilder.append(levelColumn);
        KeyedValueHelpers.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), stringBuilder);
        stringBuilder.append(ageColumn);
        KeyedValueHelpers.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), stringBuilder);
        stringBuilder.append(relationColumn);
        KeyedValueHelpers.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), stringBuilder);
        stringBuilder.append(remarkColumn);
        KeyedValueHelpers.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), stringBuilder);
        stringBuilder.append(groupColumn);
        KeyedValueHelpers.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), stringBuilder);
        stringBuilder.append(scoreColumn);
        // Score is the only column here followed by an extra fragment and a literal 0, matching
        // the trailing 0 that upgradeTable appends after the same column.
        stringBuilder.append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        stringBuilder.append(0);
        KeyedValueHelpers.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), stringBuilder);
        stringBuilder.append(timeColumn);
        KeyedValueHelpers.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), stringBuilder);
        stringBuilder.append(countColumn);
        KeyedValueHelpers.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), stringBuilder);
        stringBuilder.append(flagColumn);
        KeyedValueHelpers.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), stringBuilder);
        stringBuilder.append(stateColumn);
        KeyedValueHelpers.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), stringBuilder);
        stringBuilder.append(rankColumn);
        KeyedValueHelpers.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), stringBuilder);
        stringBuilder.append(signColumn);
        KeyedValueHelpers.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), stringBuilder);
        stringBuilder.append(regionColumn);
        KeyedValueHelpers.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), stringBuilder);
        stringBuilder.append(tagColumn);
        KeyedValueHelpers.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), stringBuilder);
        stringBuilder.append(jsonColumn);
        KeyedValueHelpers.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), stringBuilder);
        stringBuilder.append(marqueeColumn);
        KeyedValueHelpers.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), stringBuilder);
        stringBuilder.append(extraColumn);
        KeyedValueHelpers.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), stringBuilder);
        sQLiteDatabase.execSQL(stringBuilder.append(noteColumn).append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).toString());

        // The second statement names the same table and applies to the user id column, which is
        // the column that queries and updates in this class filter on.
        StringBuilder indexBuilder = new StringBuilder();
        indexBuilder.append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        indexBuilder.append(MsgTypeHelper.typeLabel(5));
        BeanHelper.appendValues("", "", StringDecryptor.decrypt("", ""), indexBuilder, userIdColumn);
        sQLiteDatabase.execSQL(indexBuilder.append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).toString());
    }

    /**
     * Runs one statement per table name, made of a fixed prefix and the name, and logs each one.
     * The first failure ends the loop and is only printed, so later names in the list are skipped
     * and the caller sees no exception.
     */
    public static void executeStatements(SQLiteDatabase sQLiteDatabase, ArrayList<String> arrayList) {
        try {
            Iterator<String> it2 = arrayList.iterator();
            while (it2.hasNext()) {
                String next = it2.next();
                sQLiteDatabase.execSQL(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + next);
                com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + next);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            e.toString();
        }
    }

    /**
     * Double-checked locking: the unsynchronized null test keeps the common path lock-free, and
     * the second test inside the lock stops two threads that both saw null from each building an
     * instance.
     */
    public static UserInfoDao getInstance() {
        if (instance == null) {
            synchronized (UserInfoDao.class) {
                if (instance == null) {
                    UserInfoDao userInfoDao = new UserInfoDao();
                    // LetterStore.reopenDatabase() runs inside the lock and before the field is
                    // published, so it happens only on the call that builds the instance. Other
                    // threads get the instance only after it returns.
                    LetterStore.reopenDatabase();
                    instance = userInfoDao;
                }
            }
        }
        return instance;
    }

    /**
     * Builds one table per distinct key parsed from the input strings and fills it page by page
     * with users from UserInfoDao2. An empty list returns at once. Nothing here catches
     * exceptions, so a failed statement or a bad input string stops the whole run.
     */
    public static void insertUserInfos(SQLiteDatabase sQLiteDatabase, ArrayList<String> arrayList) {
        if (arrayList.isEmpty()) {
            return;
        }
        HashMap hashMap = new HashMap();
        Iterator<String> it2 = arrayList.iterator();
        while (it2.hasNext()) {
            String next = it2.next();
            // The key is the third piece after splitting on a fixed separator, so an entry with
            // fewer than three pieces throws ArrayIndexOutOfBoundsException. When two entries
            // share a key, the later one replaces the earlier, and only the later full string is
            // passed to queryUsersByType.
            hashMap.put(next.split(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))[2], next);
            CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
        Iterator it3 = hashMap.entrySet().iterator();
        while (it3.hasNext()) {
            String str = (String) ((Map.Entry) it3.next()).getKey();
            String str2 = (String) hashMap.get(str);
            // The per-key table name is the type-5 label prefixed onto the key. It is used for the
            // table statement, the index statement and every insert below.
            String prepareTableName = MsgTypeHelper.buildPrefixed(MsgTypeHelper.labelType5, str);

            StringBuilder stringBuilder = new StringBuilder();
            // This table statement lists fewer columns than createTable: user id through group,
            // then extra.
            BeanHelper.appendValues("", "", StringDecryptor.decrypt("", ""), stringBuilder, prepareTableName);
            KeyedValueHelpers.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), stringBuilder);
            KeyedValueHelpers.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), stringBuilder);
            KeyedValueHelpers.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), stringBuilder);
            stringBuilder.append(userIdColumn);
            KeyedValueHelpers.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), stringBuilder);
            stringBuilder.append(nicknameColumn);
            KeyedValueHelpers.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), stringBuilder);
            stringBuilder.append(avatarColumn);
            KeyedValueHelpers.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), stringBuilder);
            stringBuilder.append(genderColumn);
            KeyedValueHelpers.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), stringBuilder);
            stringBuilder.append(levelColumn);
            KeyedValueHelpers.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), stringBuilder);
            stringBuilder.append(ageColumn);
            KeyedValueHelpers.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), stringBuilder);
            stringBuilder.append(relationColumn);
            KeyedValueHelpers.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), stringBuilder);
            stringBuilder.append(remarkColumn);
            KeyedValueHelpers.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), stringBuilder);
            stringBuilder.append(groupColumn);
            KeyedValueHelpers.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), stringBuilder);
            sQLiteDatabase.execSQL(stringBuilder.append(extraColumn).append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).toString());

            // The second statement builds on the same table name and applies to the user id
            // column, like the one in createTable.
            StringBuilder indexBuilder = new StringBuilder();
            BeanHelper.appendValues("", "", StringDecryptor.decrypt("", ""), indexBuilder, prepareTableName);
            BeanHelper.appendValues("", "", StringDecryptor.decrypt("", ""), indexBuilder, userIdColumn);
            sQLiteDatabase.execSQL(indexBuilder.append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).toString());

            CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            UserInfoDao2 userInfoDao2 = UserInfoDao2.getInstance();
            int offset = 0;
            // The first page is fetched at offset 0 before the loop, so a key whose first page is
            // empty still gets its table and index statements but no rows.
            ArrayList<UserInfo> arrayList2 = userInfoDao2.queryUsersByType(0, str2);
            arrayList2.size();
            CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            // copy the users page by page, 50 rows at a time
            while (!arrayList2.isEmpty()) {
                Iterator<UserInfo> it5 = arrayList2.iterator();
                while (it5.hasNext()) {
                    UserInfo next2 = it5.next();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put(userIdColumn, next2.userId);
                    contentValues.put(nicknameColumn, next2.nickname);
                    contentValues.put(avatarColumn, next2.avatarUrl);
                    contentValues.put(genderColumn, Integer.valueOf(next2.gender));
                    contentValues.put(ageColumn, Integer.valueOf(next2.age));
                    contentValues.put(levelColumn, Integer.valueOf(next2.level));
                    // The relation column is always written as 1 for copied users, whatever
                    // typeCode the fetched UserInfo holds.
                    contentValues.put(relationColumn, Integer.valueOf(1));
                    contentValues.put(noteColumn, next2.remark);
                    contentValues.put(marqueeColumn, marqueeToString(next2.marquee));
                    // SQLiteDatabase.insert reports failure by returning -1 rather than throwing,
                    // and that result is not checked, so a row that fails to insert is passed over
                    // silently.
                    sQLiteDatabase.insert(prepareTableName, null, contentValues);
                    CipherHelper.decrypt(RequestParamEncoder.encodeTextParam("", "", RequestParamEncoder.encodeTextParam("", "", RequestParamEncoder.encodeTextParam("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
                }
                offset += 50;
                arrayList2 = UserInfoDao2.getInstance().queryUsersByType(offset, str2);
            }
        }
    }

    /**
     * Returns a fixed string that the LetterStore base class obtains through this override.
     */
    @Override
    public final String getUriPath() {
        return CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * Looks up one row by user id and type; the two selection arguments are bound in the order id,
     * then type. An empty id or a missing provider helper returns null before any query runs.
     */
    public final UserInfo queryUserInfo(int i, String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        SubscriptionPageManager manager = getProviderHelper();
        if (manager == null) {
            return null;
        }
        Cursor cursor = null;
        UserInfo userInfo = null;

        try {
            cursor = manager.queryRows(MsgTypeHelper.typeLabel(5), null, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new String[]{str, String.valueOf(i)}, null);
            // Only the first matching row is read, even if several rows match the id and type.
            if (cursor.getCount() > 0 && cursor.moveToFirst()) {
                userInfo = new UserInfo();

                // The id comes from the argument rather than the row, so the result keeps the
                // caller's spelling of the id.
                userInfo.userId = str;
                userInfo.nickname = cursor.getString(cursor.getColumnIndex(nicknameColumn));
                userInfo.age = cursor.getInt(cursor.getColumnIndex(ageColumn));
                userInfo.tag = cursor.getString(cursor.getColumnIndex(tagColumn));
                userInfo.gender = cursor.getInt(cursor.getColumnIndex(genderColumn));
                userInfo.level = cursor.getInt(cursor.getColumnIndex(levelColumn));
                userInfo.avatarUrl = cursor.getString(cursor.getColumnIndex(avatarColumn));
                userInfo.typeCode = cursor.getInt(cursor.getColumnIndex(relationColumn));
                userInfo.extraInfo = cursor.getString(cursor.getColumnIndex(extraColumn));
                userInfo.lastActiveTime = cursor.getInt(cursor.getColumnIndex(timeColumn));
                userInfo.score = cursor.getInt(cursor.getColumnIndex(scoreColumn));
                userInfo.count = cursor.getInt(cursor.getColumnIndex(countColumn));
                userInfo.flags = cursor.getInt(cursor.getColumnIndex(flagColumn));
                userInfo.remark = cursor.getString(cursor.getColumnIndex(noteColumn));
                userInfo.marquee = Marquee.parse(cursor.getString(cursor.getColumnIndex(marqueeColumn)));
                // Worked example: a stored state of 0x100003 gives statusCode 3 and minScore 1,
                // while a stored state of 3 gives statusCode 3 and leaves minScore at its default.
                int i2 = cursor.getInt(cursor.getColumnIndex(stateColumn));
                // bit 0x100000 of the stored state carries the mark flag
                userInfo.statusCode = (~0x100000) & i2;
                if ((i2 & 0x100000) == 1048576) {
                    userInfo.minScore = 1;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A failure is logged rather than thrown. If it happens after the UserInfo was
            // created, the partly filled object is returned instead of null.
            LetterStore.logError(new StringBuilder().append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(e.getMessage()).append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(userInfo != null ? userInfo.toString() : "").toString());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return userInfo;
    }

    /**
     * Returns 2 when the ids differ (ignoring case) or the types differ, 3 when the stored row
     * (first argument) matches on every tested field and is strictly newer, and 1 otherwise. The
     * save methods call it with the stored row first and the incoming one second.
     */
    public static int compareUserInfo(UserInfo userInfo, UserInfo userInfo2) {
        if (!userInfo.userId.equalsIgnoreCase(userInfo2.userId) || userInfo.typeCode != userInfo2.typeCode) {
            return 2;
        }
        // lastActiveTime and score must be strictly greater in the first argument. For example,
        // with every other field equal, stored time 200 and score 5 against incoming 100 and 3
        // gives 3, but equal times give 1. The marquee test passes whenever the second argument's
        // marquee is null.
        if (TextUtils.equals(userInfo.nickname, userInfo2.nickname) && TextUtils.equals(userInfo.avatarUrl, userInfo2.avatarUrl) && userInfo.age == userInfo2.age && TextUtils.equals(userInfo.tag, userInfo2.tag) && userInfo.level == userInfo2.level && userInfo.gender == userInfo2.gender && TextUtils.equals(userInfo.extraInfo, userInfo2.extraInfo) && userInfo.lastActiveTime > userInfo2.lastActiveTime && userInfo.score > userInfo2.score && TextUtils.equals(userInfo.remark, userInfo2.remark) && (userInfo2.marquee == null || userInfo2.marquee.equals(userInfo))) {
            return 3;
        }
        // A 1 result leads both save methods to update the stored row in place.
        return 1;
    }

    /**
     * Builds a comma-separated list of count question marks, for example 3 gives "?,?,?" and 0
     * gives an empty string. queryUserInfoMap never passes 0, because it returns early on an empty
     * list.
     */
    private static String buildPlaceholders(int count) {
        StringBuilder sb = new StringBuilder();
        for (int k = 0; k < count; k++) {
            if (k > 0) {
                sb.append(',');
            }
            sb.append('?');
        }
        return sb.toString();
    }

    /**
     * Reads the JSON column at the cursor's current row and returns one string field from it. A
     * null or empty column, or text that fails to parse, yields an empty string, and org.json's
     * optString also gives an empty string when the key is absent.
     */
    public static String extractExtraJson(Cursor cursor) {
        StringBuilder sb = new StringBuilder();
        String string = cursor.getString(cursor.getColumnIndex(jsonColumn));
        if (!TextUtils.isEmpty(string)) {
            try {
                sb.append(new JSONObject(string).optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    /**
     * Loads every stored row whose user id is in the list and returns them keyed by id. It returns
     * null for a null or empty list, a missing provider helper, no matching rows, or a failure
     * before the first row is read.
     */
    public final HashMap<String, UserInfo> queryUserInfoMap(ArrayList<String> arrayList) {
        if (arrayList == null || arrayList.isEmpty()) {
            return null;
        }
        SubscriptionPageManager manager = getProviderHelper();
        if (manager == null) {
            return null;
        }
        HashMap<String, UserInfo> hashMap = null;
        Cursor query = null;

        try {
            // One bound parameter per id keeps the ids out of the SQL text. SQLite caps how many
            // parameters one statement may bind, so a very long list throws inside the try, is
            // logged, and yields null.
            query = manager.queryRows(MsgTypeHelper.typeLabel(5), null, userIdColumn + " IN (" + buildPlaceholders(arrayList.size()) + ")", arrayList.toArray(new String[0]), null);
            // The map is created only once a row exists, so the method never returns an empty map.
            if (query.getCount() > 0 && query.moveToFirst()) {
                hashMap = new HashMap<>();
                do {
                    UserInfo user = new UserInfo();
                    user.userId = query.getString(query.getColumnIndex(userIdColumn));
                    user.nickname = query.getString(query.getColumnIndex(nicknameColumn));
                    user.avatarUrl = query.getString(query.getColumnIndex(avatarColumn));
                    user.gender = query.getInt(query.getColumnIndex(genderColumn));
                    user.age = query.getInt(query.getColumnIndex(ageColumn));
                    user.level = query.getInt(query.getColumnIndex(levelColumn));
                    user.typeCode = query.getInt(query.getColumnIndex(relationColumn));
                    user.extraInfo = query.getString(query.getColumnIndex(extraColumn));
                    // lastActiveTime is read here with getLong, the same width saveUserInfo writes
                    // through Long.valueOf.
                    user.lastActiveTime = query.getLong(query.getColumnIndex(timeColumn));
                    user.score = query.getInt(query.getColumnIndex(scoreColumn));
                    user.count = query.getInt(query.getColumnIndex(countColumn));
                    user.flags = query.getInt(query.getColumnIndex(flagColumn));
                    int i = query.getInt(query.getColumnIndex(stateColumn));
                    user.statusCode = (~0x100000) & i;
                    if ((i & 0x100000) == 1048576) {
                        user.minScore = 1;
                    }
                    user.tag = query.getString(query.getColumnIndex(tagColumn));
                    user.rank = query.getInt(query.getColumnIndex(rankColumn));
                    user.jsonExtra = extractExtraJson(query);
                    user.remark = query.getString(query.getColumnIndex(noteColumn));
                    user.marquee = Marquee.parse(query.getString(query.getColumnIndex(marqueeColumn)));
                    CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

                    // Rows are keyed by id alone, so when one id has rows of more than one type,
                    // the row the cursor returns last wins.
                    hashMap.put(user.userId, user);
                } while (query.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
            LetterStore.logError(new StringBuilder().append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(e.getMessage()).append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(hashMap != null ? hashMap.toString() : "").toString());
        } finally {
            if (query != null) {
                query.close();
            }
        }
        // After a failure partway through the cursor, the rows read so far are still returned.
        return hashMap;
    }

    /**
     * Updates the rows matching the id and type, with the two selection arguments in the same
     * order queryUserInfo uses. Failures are logged together with the values, type and id, and are
     * never rethrown, so callers cannot tell whether the update happened.
     */
    public final void updateUserInfo(String str, int i, ContentValues contentValues) {
        SubscriptionPageManager manager = getProviderHelper();
        if (manager == null) {
            return;
        }
        try {
            manager.updateRows(MsgTypeHelper.typeLabel(5), contentValues, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new String[]{str, String.valueOf(i)});
        } catch (Exception e) {
            StringBuilder append = KeyedValueHelpers.printStackAndNewBuilder(e);
            KeyedValueHelpers.appendKeyedWithMessage("", "", StringDecryptor.decrypt("", ""), append, e);
            LetterStore.logError(append.append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(contentValues.toString()).append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(i).append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(str).toString());
        }
    }

    /**
     * Writes one profile: it skips entries that fail isUserInfoValid, updates the stored row when
     * compareUserInfo returns 1, does nothing on 3, and inserts a new row when no row is stored or
     * the result is 2.
     */
    public final void saveUserInfo(UserInfo userInfo) {
        if (!LetterStore.isUserInfoValid(userInfo)) {
            return;
        }
        String str = userInfo.userId;
        // A null here covers both "no stored row" and "no provider helper". In the second case the
        // insert path below also finds no manager and returns.
        UserInfo queryUserInfo = queryUserInfo(userInfo.typeCode, str);
        if (queryUserInfo != null) {
            int compareUserInfo = compareUserInfo(queryUserInfo, userInfo);
            if (compareUserInfo == 1) {
                LetterStore.logError(MsgKeyUtil.describeUserMsg(userInfo, null) + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                ContentValues contentValues = new ContentValues();
                contentValues.put(userIdColumn, userInfo.userId);
                // Empty strings, and non-positive time or score below, are left out of the update,
                // so the stored value survives. For example, an incoming score of 0 keeps a stored
                // score of 7.
                if (!TextUtils.isEmpty(userInfo.nickname)) {
                    contentValues.put(nicknameColumn, userInfo.nickname);
                }
                if (!TextUtils.isEmpty(userInfo.avatarUrl)) {
                    contentValues.put(avatarColumn, userInfo.avatarUrl);
                }
                contentValues.put(genderColumn, Integer.valueOf(userInfo.gender));
                contentValues.put(levelColumn, Integer.valueOf(userInfo.level));
                contentValues.put(ageColumn, Integer.valueOf(userInfo.age));
                if (!TextUtils.isEmpty(userInfo.extraInfo)) {
                    contentValues.put(extraColumn, userInfo.extraInfo);
                }
                if (userInfo.lastActiveTime > 0) {
                    contentValues.put(timeColumn, Long.valueOf(userInfo.lastActiveTime));
                }
                if (userInfo.score > 0) {
                    contentValues.put(scoreColumn, Integer.valueOf(userInfo.score));
                }
                contentValues.put(countColumn, Integer.valueOf(userInfo.count));
                contentValues.put(flagColumn, Integer.valueOf(userInfo.flags));
                // The mark bit is sticky on update: it is kept if either the incoming or the
                // stored profile has minScore 1. For example, statusCode 2 with a marked stored
                // row writes 0x100002.
                int i = 0;
                if ((userInfo.minScore == 1 || queryUserInfo.minScore == 1) ? true : false) {
                    i = 1048576;
                }
                contentValues.put(stateColumn, Integer.valueOf(userInfo.statusCode | i));
                // Unlike the update in saveUserInfos, this update also writes tag, rank and the
                // JSON column. The relation column is not written here, because it is part of the
                // row selection.
                contentValues.put(tagColumn, userInfo.tag);
                contentValues.put(rankColumn, Integer.valueOf(userInfo.rank));
                contentValues.put(noteColumn, userInfo.remark);
                contentValues.put(marqueeColumn, marqueeToString(userInfo.marquee));
                CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                StringBuilder append = new StringBuilder();
                // JSON is built only for type 1 with non-empty jsonExtra, wrapped in an object
                // under a fixed key. In every other case the JSON column is left out, and the
                // stored JSON stays unchanged.
                if (!TextUtils.isEmpty(userInfo.jsonExtra) && userInfo.typeCode == 1) {
                    try {
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), userInfo.jsonExtra);
                        append.append(jSONObject.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                String sb = append.toString();
                if (!TextUtils.isEmpty(sb)) {
                    contentValues.put(jsonColumn, sb);
                }
                // The update targets the incoming id and type, which are the same values the
                // earlier queryUserInfo matched on.
                updateUserInfo(userInfo.userId, userInfo.typeCode, contentValues);
                return;
            } else if (compareUserInfo == 3) {
                LetterStore.logError(MsgKeyUtil.describeUserMsg(userInfo, null) + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                return;
            }
        }
        // Reached when nothing is stored for this id and type, or when compareUserInfo returned 2.
        SubscriptionPageManager manager = getProviderHelper();
        if (manager == null) {
            return;
        }
        ContentValues contentValues2 = new ContentValues();

        try {
            contentValues2.put(userIdColumn, userInfo.userId);
            if (!TextUtils.isEmpty(userInfo.nickname)) {
                contentValues2.put(nicknameColumn, userInfo.nickname);
            }
            if (!TextUtils.isEmpty(userInfo.avatarUrl)) {
                contentValues2.put(avatarColumn, userInfo.avatarUrl);
            }
            contentValues2.put(genderColumn, Integer.valueOf(userInfo.gender));
            contentValues2.put(levelColumn, Integer.valueOf(userInfo.level));
            contentValues2.put(ageColumn, Integer.valueOf(userInfo.age));
            // Unlike the update path, the insert writes the type into the relation column, since
            // the new row has to carry it.
            contentValues2.put(relationColumn, Integer.valueOf(userInfo.typeCode));
            if (!TextUtils.isEmpty(userInfo.extraInfo)) {
                contentValues2.put(extraColumn, userInfo.extraInfo);
            }
            if (userInfo.lastActiveTime > 0) {
                contentValues2.put(timeColumn, Long.valueOf(userInfo.lastActiveTime));
            }
            if (userInfo.score > 0) {
                contentValues2.put(scoreColumn, Integer.valueOf(userInfo.score));
            }
            contentValues2.put(countColumn, Integer.valueOf(userInfo.count));
            contentValues2.put(flagColumn, Integer.valueOf(userInfo.flags));
            // On insert only the incoming minScore sets the mark bit, because there is no stored
            // row to inherit it from.
            int i2 = 0;
            if (userInfo.minScore == 1) {
                i2 = 1048576;
            }
            contentValues2.put(stateColumn, Integer.valueOf(userInfo.statusCode | i2));
            contentValues2.put(tagColumn, userInfo.tag);
            contentValues2.put(rankColumn, Integer.valueOf(userInfo.rank));
            contentValues2.put(noteColumn, userInfo.remark);
            contentValues2.put(marqueeColumn, marqueeToString(userInfo.marquee));

            // insertRow's result is compared with 1, and each outcome is logged with a different
            // message. Neither outcome is reported back to the caller.
            if (manager.insertRow(MsgTypeHelper.typeLabel(5), contentValues2) >= 1L) {
                LetterStore.logError(MsgKeyUtil.describeUserMsg(userInfo, null) + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                return;
            }
            LetterStore.logError(MsgKeyUtil.describeUserMsg(userInfo, null) + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } catch (Exception e2) {
            StringBuilder append2 = KeyedValueHelpers.printStackAndNewBuilder(e2);
            append2.append(MsgKeyUtil.describeUserMsg(userInfo, null));
            KeyedValueHelpers.appendKeyedWithMessage("", "", StringDecryptor.decrypt("", ""), append2, e2);
            LetterStore.logError(append2.append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(contentValues2.toString()).toString());
        }
    }

    /**
     * Saves a batch: each valid entry whose stored row differs (result 1) is updated right away,
     * one at a time. Entries with no stored row, or with result 2, are gathered and inserted
     * together at the end, and entries with result 3 are dropped.
     */
    public final void saveUserInfos(ArrayList<UserInfo> arrayList) {
        ArrayList arrayList2 = new ArrayList();
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            UserInfo next = (UserInfo) it2.next();
            // Lookups run against the store before any batch insert from this call. So two new
            // entries with the same id and type both land in the insert list.
            if (LetterStore.isUserInfoValid(next)) {
                String str = next.userId;
                UserInfo queryUserInfo = queryUserInfo(next.typeCode, str);
                if (queryUserInfo != null) {
                    int compareUserInfo = compareUserInfo(queryUserInfo, next);
                    if (compareUserInfo == 1) {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put(userIdColumn, next.userId);
                        if (!TextUtils.isEmpty(next.nickname)) {
                            contentValues.put(nicknameColumn, next.nickname);
                        }
                        if (!TextUtils.isEmpty(next.avatarUrl)) {
                            contentValues.put(avatarColumn, next.avatarUrl);
                        }
                        contentValues.put(genderColumn, Integer.valueOf(next.gender));
                        contentValues.put(levelColumn, Integer.valueOf(next.level));
                        contentValues.put(ageColumn, Integer.valueOf(next.age));
                        if (!TextUtils.isEmpty(next.extraInfo)) {
                            contentValues.put(extraColumn, next.extraInfo);
                        }
                        if (next.lastActiveTime > 0) {
                            contentValues.put(timeColumn, Long.valueOf(next.lastActiveTime));
                        }
                        if (next.score > 0) {
                            contentValues.put(scoreColumn, Integer.valueOf(next.score));
                        }
                        contentValues.put(countColumn, Integer.valueOf(next.count));
                        contentValues.put(flagColumn, Integer.valueOf(next.flags));
                        int i = 0;
                        // Same sticky mark-bit rule as in saveUserInfo. This update writes neither
                        // tag, rank nor the JSON column, so those stored values stay as they are.
                        if (next.minScore == 1 || queryUserInfo.minScore == 1) {
                            i = 1048576;
                        }
                        contentValues.put(stateColumn, Integer.valueOf(next.statusCode | i));
                        contentValues.put(noteColumn, next.remark);
                        contentValues.put(marqueeColumn, marqueeToString(next.marquee));
                        CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        updateUserInfo(next.userId, next.typeCode, contentValues);
                    } else if (compareUserInfo != 3) {
                        arrayList2.add(next);
                    }
                } else {
                    arrayList2.add(next);
                }
            }
        }
        // Any per-entry updates have already run by this point, so a missing manager skips only
        // the batch insert.
        SubscriptionPageManager manager = getProviderHelper();
        if (manager == null) {
            return;
        }
        // The array is sized to the pending list and may be empty, in which case bulkInsertRows is
        // still called with no rows.
        ContentValues[] contentValuesArr = new ContentValues[arrayList2.size()];

        int i3 = 0;
        try {
            while (i3 < arrayList2.size()) {
                UserInfo userInfo = (UserInfo) arrayList2.get(i3);
                contentValuesArr[i3] = new ContentValues();
                contentValuesArr[i3].put(userIdColumn, userInfo.userId);
                // Unlike saveUserInfo's insert, nickname, avatar and extra are written even when
                // empty. Time and score are still skipped when not positive.
                contentValuesArr[i3].put(nicknameColumn, userInfo.nickname);
                contentValuesArr[i3].put(avatarColumn, userInfo.avatarUrl);
                contentValuesArr[i3].put(levelColumn, Integer.valueOf(userInfo.level));
                contentValuesArr[i3].put(ageColumn, Integer.valueOf(userInfo.age));
                contentValuesArr[i3].put(genderColumn, Integer.valueOf(userInfo.gender));
                contentValuesArr[i3].put(relationColumn, Integer.valueOf(userInfo.typeCode));
                contentValuesArr[i3].put(extraColumn, userInfo.extraInfo);
                if (userInfo.lastActiveTime > 0) {
                    contentValuesArr[i3].put(timeColumn, Long.valueOf(userInfo.lastActiveTime));
                }
                if (userInfo.score > 0) {
                    contentValuesArr[i3].put(scoreColumn, Integer.valueOf(userInfo.score));
                }
                contentValuesArr[i3].put(countColumn, Integer.valueOf(userInfo.count));
                contentValuesArr[i3].put(flagColumn, Integer.valueOf(userInfo.flags));
                int i4 = 0;
                if (userInfo.minScore == 1) {
                    i4 = 1048576;
                }
                contentValuesArr[i3].put(stateColumn, Integer.valueOf(i4 | userInfo.statusCode));
                contentValuesArr[i3].put(noteColumn, userInfo.remark);
                contentValuesArr[i3].put(marqueeColumn, marqueeToString(userInfo.marquee));
                i3++;
            }
            // Only a true result is logged. A false result ends the method without any message.
            if (manager.bulkInsertRows(MsgTypeHelper.typeLabel(5), contentValuesArr)) {
                MsgKeyUtil.logMessage(null, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                return;
            }
        } catch (Exception e) {
            StringBuilder append = KeyedValueHelpers.printStackAndNewBuilder(e);
            KeyedValueHelpers.appendKeyedWithMessage("", "", StringDecryptor.decrypt("", ""), append, e);
            KeyedValueHelpers.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), append);
            // When a failure cuts the loop short, the array entries after the failing index are
            // still null, and Arrays.toString prints them as null.
            LetterStore.logError(append.append(Arrays.toString(contentValuesArr)).toString());
        }
    }
}

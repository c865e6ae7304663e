/*
 * Keeps a list of id strings saved in CrashPrefs under cleanUserIds and prunes it together with
 * the letter database, reads and writes a quiet-period check and a group of boolean settings, and
 * forwards search requests to a model. The no-argument constructor fills historyList with an
 * ArrayList built from the saved value. getInstanceWithContext builds an instance through the int
 * constructor and puts the application context in that same field. The list methods cast
 * historyList to ArrayList, the settings methods cast it to Context and the search methods cast it
 * to SearchModel. addHistory adds and saves ids and calls cleanHistory once the list holds 200
 * entries; cleanHistory trims stored users and messages, rewrites the saved string and records
 * when it ran.
 */
package com.app.letter.data;

import com.app.search.view.SearchView$IPresenter;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import app.AppGlobals;
import com.app.apollo.KeyDecoder;
import com.app.game.pk.rendabex.StringBuilderUtils;
import com.app.chat.CipherHelper;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.loc.LocationUtil;
import com.app.search.model.SearchModel;
import com.app.user.account.AccountInfo;
import app.letter.db.LetterMessageDao;
import app.letter.db.LetterStore;
import app.letter.db.UserInfoDao2;

import java.util.ArrayList;

/**
 * Which instance is used decides what historyList holds, so each method must be called on an
 * instance whose field has the type that method casts to.
 */
public final class SearchHistoryPresenter implements SearchView$IPresenter {
    /**
     * Set once by getInstance under the class lock; volatile so the unlocked first check in
     * getInstance sees a fully built instance.
     */
    public static volatile SearchHistoryPresenter instance;
    /**
     * Separate instance made by getInstanceWithContext; its historyList holds the application
     * context, not a list.
     */
    public static SearchHistoryPresenter contextInstance;
    /**
     * Typed Object because its content depends on how the instance was made: an ArrayList of id
     * strings from the no-argument constructor, or the application context from
     * getInstanceWithContext.
     */
    public Object historyList;
    /**
     * Mirrors the needCleanUsers preference: the no-argument constructor loads it and cleanHistory
     * clears it after a database trim; cleanHistory also rechecks the preference, so either source
     * can start a trim.
     */
    public static boolean isCoreReleased;

    /**
     * Adds text to the saved cleanUserIds value. With nothing saved, text is written alone;
     * otherwise the old value is copied into a builder, a decrypted piece is added, then text, so
     * the result extends the same string the constructor splits.
     */
    public static void saveHistory(String text) {
        String currentString = CrashPrefs.getInstance(AppGlobals.application).getString(CrashPrefs.cleanUserIds, "");
        if (!TextUtils.isEmpty(currentString)) {
            StringBuilder currentComposition = android.support.v4.media.a_2.u(currentString);
            final StringBuilder currentBuilder = StringBuilderUtils.appendChatKeyedReturn("", "", StringDecryptor.decrypt("", ""), currentComposition);
            text = android.support.v4.media.a_2.C(currentBuilder, text);
        }
        // Written through putStringAndRecord whether or not an old value existed.
        CrashPrefs.getInstance(AppGlobals.application).putStringAndRecord(CrashPrefs.cleanUserIds, text);
    }

    public SearchHistoryPresenter() {
        historyList = new ArrayList<String>();
        // Load the saved history so it survives app restarts.
        String stored = CrashPrefs.getInstance(AppGlobals.application).getString(CrashPrefs.cleanUserIds, "");
        // An empty or missing value leaves the list empty; otherwise the value is split on a
        // decrypted string, which String.split reads as a regular expression, and each piece is
        // added in saved order, duplicates included.
        if (!TextUtils.isEmpty(stored)) {
            String[] ids = stored.split(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            for (String raw : ids) {
                ((ArrayList<String>) historyList).add(raw);
            }
        }
        // Reread from needCleanUsers each time this constructor runs, so building another instance
        // overwrites the static flag.
        isCoreReleased = CrashPrefs.getInstance(AppGlobals.application).getBoolean(CrashPrefs.needCleanUsers, false);
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each building one.
     */
    public static SearchHistoryPresenter getInstance() {
        if (instance == null) {
            synchronized (SearchHistoryPresenter.class) {
                if (instance == null) {
                    instance = new SearchHistoryPresenter();
                }
            }
        }

        return instance;
    }

    /**
     * Builds the context-backed instance on first call. The int constructor skips loading
     * preferences, so historyList starts null and is then set to the application context, which
     * isAllowedAt, isSettingOn and setSetting read.
     */
    public static SearchHistoryPresenter getInstanceWithContext(Context context) {
        if (contextInstance == null) {
            SearchHistoryPresenter presenter = new SearchHistoryPresenter(0);
            presenter.historyList = context.getApplicationContext();
            contextInstance = presenter;
        }
        return contextInstance;
    }

    /**
     * Does nothing when AccountInfo.isSpecialCode50001(userId) is true. Under the list lock, an
     * account not yet listed is added and appended to the saved value; a duplicate is neither
     * added nor saved.
     */
    public void addHistory(int userId, String account) {
        if (!AccountInfo.isSpecialCode50001(userId)) {
            synchronized (historyList) {
                if (!((ArrayList<String>) historyList).contains(account)) {
                    ((ArrayList<String>) historyList).add(account);
                    saveHistory(account);
                }
                // Checked on every call, duplicates included. Once the list holds 200 or more ids,
                // cleanHistory(false) runs while the lock is still held; Java monitors are
                // reentrant, so its own synchronized block on the list does not deadlock. Passing
                // false skips the once-a-day limit.
                if (((ArrayList<String>) historyList).size() >= 200) {
                    cleanHistory(false);
                }
            }
        }
    }

    // Returns false while the given time lies inside the configured quiet period.
    public boolean isAllowedAt(int hour, int minute) {
        // When getFlag is false no quiet period applies, so every time is allowed.
        if (!CrashPrefs.getInstance((Context) historyList).getFlag()) {
            return true;
        }
        // Each bound is read under its own key, with the value given first in the call being 22,
        // 8, 0 and 0 in turn.
        int startHour = CrashPrefs.getInstance((Context) historyList).getInt(22, CrashPrefs.disturbStartHour);
        int endHour = CrashPrefs.getInstance((Context) historyList).getInt(8, CrashPrefs.disturbEndHour);
        int startMin = CrashPrefs.getInstance((Context) historyList).getInt(0, CrashPrefs.disturbStartMinute);
        int endMin = CrashPrefs.getInstance((Context) historyList).getInt(0, CrashPrefs.disturbEndMinute);
        // Times become minutes since midnight, e.g. 22:00 is 1320 and 08:00 is 480.
        int start = startHour * 60 + startMin;
        int end = endHour * 60 + endMin;
        int current = hour * 60 + minute;
        // A start after the end means the period wraps past midnight. With 1320 and 480, 23:30
        // (1410) and 07:00 (420) return false and 12:00 (720) returns true; both ends are allowed
        // because the tests are strict.
        if (start > end) {
            if (current < end || current > start) {
                return false;
            }
            return true;
        } else if (start == end) {
            return false;
        } else {
            // Same-day period, e.g. 13:00 to 14:00 (780 to 840): 12:59 is allowed, 13:30 is not,
            // and both ends count as quiet because the outside tests are strict.
            if (current < start || current > end) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns the saved flag for a known key and true for an empty or unknown key. Saved flags
     * default to false when never written.
     */
    public boolean isSettingOn(String key) {
        if (TextUtils.isEmpty(key)) {
            return true;
        }
        // Resolve the key to its setting index, hash first as a string switch does
        int type;
        // A matching hash is not enough: each case also compares the key with a decrypted string,
        // and a mismatch gives -1, the same as the default branch.
        switch (key.hashCode()) {
            case -1935712692:
                type = key.equals(KeyDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) ? 3 : -1;
                break;
            case -649107960:
                type = key.equals(KeyDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) ? 5 : -1;
                break;
            case -339303626:
                type = key.equals(KeyDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) ? 7 : -1;
                break;
            case 49:
                type = key.equals(KeyDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) ? 0 : -1;
                break;
            case 361691102:
                type = key.equals(KeyDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) ? 8 : -1;
                break;
            case 769087583:
                type = key.equals(KeyDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) ? 1 : -1;
                break;
            case 1226481025:
                type = key.equals(KeyDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) ? 4 : -1;
                break;
            case 1920628258:
                type = key.equals(KeyDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) ? 6 : -1;
                break;
            case 1967741037:
                type = key.equals(KeyDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) ? 2 : -1;
                break;
            default:
                type = -1;
                break;
        }
        // The index picks one of nine preference keys. This needs historyList to hold a Context,
        // as getInstanceWithContext sets it.
        Context context = (Context) historyList;
        switch (type) {
            case 0:
                return CrashPrefs.getInstance(context).getBoolean(CrashPrefs.keyS, false);
            case 1:
                return CrashPrefs.getInstance(context).getBoolean(CrashPrefs.keyT, false);
            case 2:
                return CrashPrefs.getInstance(context).getBoolean(CrashPrefs.keyU, false);
            case 3:
                return CrashPrefs.getInstance(context).getBoolean(CrashPrefs.keyV, false);
            case 4:
                return CrashPrefs.getInstance(context).getBoolean(CrashPrefs.keyW, false);
            case 5:
                return CrashPrefs.getInstance(context).getBoolean(CrashPrefs.keyC02, false);
            case 6:
                return CrashPrefs.getInstance(context).getBoolean(CrashPrefs.keyE02, false);
            case 7:
                return CrashPrefs.getInstance(context).getBoolean(CrashPrefs.keyD02, false);
            case 8:
                return CrashPrefs.getInstance(context).getBoolean(CrashPrefs.keyF02, false);
            // -1 ends here and counts as on.
            default:
                return true;
        }
    }

    /**
     * With clean true, runs are limited to one per 24 hours; with false, as addHistory passes, the
     * method runs every time.
     */
    public void cleanHistory(boolean clean) {
        long now = System.currentTimeMillis();
        long lastTime = CrashPrefs.getInstance(AppGlobals.application).getLong(0, CrashPrefs.lastCleanTime);
        // 86,400,000 ms is 24 hours. E.g. a call 10 hours after the last run returns without doing
        // any work and without updating lastCleanTime.
        if (clean && now - lastTime < 86400000) {
            return;
        }
        // The database trim runs when either the static flag or the needCleanUsers preference is
        // set.
        if (isCoreReleased || CrashPrefs.getInstance(AppGlobals.application).getBoolean(CrashPrefs.needCleanUsers, false)) {
            int allNum = UserInfoDao2.getInstance().countSpecialUsers();
            // Below 1000 counted users nothing is deleted and the flag stays set, so a later call
            // checks again.
            if (allNum >= 1000) {
                try {
                    SQLiteDatabase db = LetterStore.getDatabase();
                    if (db != null) {
                        int temp = 0;
                        // Here allNum is at least 1000, so temp is allNum - 999; e.g. 1500 gives
                        // 501 rows to remove.
                        if (allNum > 999) {
                            temp = allNum - 999;
                        }
                        // Drop the rows beyond the newest 999
                        if (temp > 0) {
                            // Assembled from decrypted fragments, a table label from MsgTypeHelper
                            // and UserInfoDao2 column names, with the flag values 50003 and 50009,
                            // type 1 and temp as the row count.
                            String delSql = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + MsgTypeHelper.typeLabel(1)
                                    + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + UserInfoDao2.columnUserId
                                    + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + UserInfoDao2.columnUserId
                                    + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + MsgTypeHelper.typeLabel(3)
                                    + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + UserInfoDao2.columnFlags
                                    + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + String.valueOf(50003)
                                    + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + UserInfoDao2.columnFlags
                                    + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + String.valueOf(50009)
                                    + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + UserInfoDao2.columnType
                                    + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + String.valueOf(1)
                                    + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + UserInfoDao2.columnTimestamp
                                    + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + String.valueOf(temp)
                                    + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            db.execSQL(delSql);
                            // A second statement built from the same kinds of parts and the same
                            // numbers; it runs after the first one.
                            String trnSql = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) +
                                    MsgTypeHelper.typeLabel(3) + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) +
                                    CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) +
                                    CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) +
                                    CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) +
                                    CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) +
                                    MsgTypeHelper.typeLabel(3) + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) +
                                    UserInfoDao2.columnFlags + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) +
                                    String.valueOf(50003) + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + UserInfoDao2.columnFlags +
                                    CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + String.valueOf(50009) +
                                    CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + UserInfoDao2.columnType +
                                    CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                                    + String.valueOf(1) + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + UserInfoDao2.columnTimestamp +
                                    CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + String.valueOf(temp) +
                                    CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            db.execSQL(trnSql);
                        }
                    }
                } catch (Exception e) {
                    // A failure in either statement is logged with the exception and allNum, and
                    // the method goes on.
                    StringBuilder builder = StringBuilderUtils.newBuilder(e);
                    StringBuilderUtils.appendException("", "", StringDecryptor.decrypt("", ""), builder, e);
                    LetterStore.logError(builder.append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                            .append(allNum).toString());
                }
                // Reached whether or not the statements succeeded, so no new trim starts until
                // needCleanUsers is set again.
                isCoreReleased = false;
                CrashPrefs.getInstance(AppGlobals.application).putBooleanAndRecord(CrashPrefs.needCleanUsers, false);
            }
        }
        // Pruning holds the list lock, as addHistory does, so no ids are added while entries are
        // removed and the saved value is rewritten.
        synchronized (historyList) {
            if (!((ArrayList<String>) historyList).isEmpty()) {
                // Looks up user records for the listed ids. An id is dropped when its user has the
                // special status code, has fewer than 1000 unread messages, or has messages that
                // trimMessages reports as trimmed; the other ids stay listed.
                java.util.List<UserInfo> tempList = UserInfoDao2.getInstance().queryUserList((ArrayList) historyList, -1, false, -1, -1);
                for (UserInfo userInfo : tempList) {
                    if (AccountInfo.isSpecialCode50001(userInfo.statusCode)) {
                        ((ArrayList<String>) historyList).remove(userInfo.userId);
                    } else {
                        int count = LetterMessageDao.getInstance().getUnreadCount(userInfo.userId);
                        // E.g. 999 unread drops the id at once; 1200 unread calls
                        // trimMessages(1200, id), and the id stays if that returns false.
                        if (count < 1000) {
                            ((ArrayList<String>) historyList).remove(userInfo.userId);
                        } else {
                            if (LetterMessageDao.getInstance().trimMessages(count, userInfo.userId)) {
                                ((ArrayList<String>) historyList).remove(userInfo.userId);
                            }
                        }
                    }
                }
                // The remaining ids are joined with the decrypted string so the constructor can
                // split them back, and an emptied list saves the empty string. A list that was
                // already empty skips this block and leaves the saved value unchanged.
                if (!((ArrayList<String>) historyList).isEmpty()) {
                    String ids = TextUtils.join(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), ((ArrayList<String>) historyList));
                    CrashPrefs.getInstance(AppGlobals.application).putStringAndRecord(CrashPrefs.cleanUserIds, ids);
                } else {
                    CrashPrefs.getInstance(AppGlobals.application).putStringAndRecord(CrashPrefs.cleanUserIds, "");
                }
            }
        }
        // Recorded after every run that gets past the 24-hour check, including runs with clean
        // false, so a clean true call within the next day returns early.
        CrashPrefs.getInstance(AppGlobals.application).putLong(now, CrashPrefs.lastCleanTime);
    }

    /**
     * Uses the same key-to-index lookup as isSettingOn but has no empty check, so an unknown or
     * empty key is ignored and a null key throws on hashCode.
     */
    public void setSetting(String key, boolean open) {
        // Resolve the key to its setting index, hash first as a string switch does
        int type;
        switch (key.hashCode()) {
            case -1935712692:
                type = key.equals(KeyDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) ? 3 : -1;
                break;
            case -649107960:
                type = key.equals(KeyDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) ? 5 : -1;
                break;
            case -339303626:
                type = key.equals(KeyDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) ? 7 : -1;
                break;
            case 49:
                type = key.equals(KeyDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) ? 0 : -1;
                break;
            case 361691102:
                type = key.equals(KeyDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) ? 8 : -1;
                break;
            case 769087583:
                type = key.equals(KeyDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) ? 1 : -1;
                break;
            case 1226481025:
                type = key.equals(KeyDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) ? 4 : -1;
                break;
            case 1920628258:
                type = key.equals(KeyDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) ? 6 : -1;
                break;
            case 1967741037:
                type = key.equals(KeyDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) ? 2 : -1;
                break;
            default:
                type = -1;
                break;
        }
        // Writes through putBooleanAndRecord to the same nine keys that isSettingOn reads, so a
        // value set here is what isSettingOn later returns for that key.
        Context context = (Context) historyList;
        switch (type) {
            case 0:
                CrashPrefs.getInstance(context).putBooleanAndRecord(CrashPrefs.keyS, open);
                break;
            case 1:
                CrashPrefs.getInstance(context).putBooleanAndRecord(CrashPrefs.keyT, open);
                break;
            case 2:
                CrashPrefs.getInstance(context).putBooleanAndRecord(CrashPrefs.keyU, open);
                break;
            case 3:
                CrashPrefs.getInstance(context).putBooleanAndRecord(CrashPrefs.keyV, open);
                break;
            case 4:
                CrashPrefs.getInstance(context).putBooleanAndRecord(CrashPrefs.keyW, open);
                break;
            case 5:
                CrashPrefs.getInstance(context).putBooleanAndRecord(CrashPrefs.keyC02, open);
                break;
            case 6:
                CrashPrefs.getInstance(context).putBooleanAndRecord(CrashPrefs.keyE02, open);
                break;
            case 7:
                CrashPrefs.getInstance(context).putBooleanAndRecord(CrashPrefs.keyD02, open);
                break;
            case 8:
                CrashPrefs.getInstance(context).putBooleanAndRecord(CrashPrefs.keyF02, open);
                break;
            default:
                break;
        }
    }


    @Override
    public void loadTagRequest() {
        // Forwards to a SearchModel held in historyList; when the field is null the call does
        // nothing.
        SearchModel searchModel = (SearchModel) historyList;
        if (searchModel != null) {
            searchModel.searchTagRequest();
        }
    }

    @Override
    public void loadTagDataRequest(int type, int tagId) {
        // type is not passed on; only tagId reaches the model.
        SearchModel searchModel = (SearchModel) historyList;
        if (searchModel != null) {
            searchModel.searchTagDataRequest(tagId);
        }
    }

    @Override
    public void loadMoreTagDataRequest(int pageIndex, int tagId) {
        SearchModel searchModel = (SearchModel) historyList;
        if (searchModel != null) {
            // The page index is passed through unchanged together with the tag.
            searchModel.searchMoreTagDataRequest(pageIndex, tagId);
        }
    }

    @Override
    public void loadActiveUserRequest() {
        SearchModel searchModel = (SearchModel) historyList;
        if (searchModel != null) {
            // The location is read from LocationUtil at the moment of the call.
            searchModel.activeUserRequest(LocationUtil.INSTANCE.getLastLocation());
        }
    }

    /**
     * Leaves every field at its default and reads no preferences; getInstanceWithContext uses it
     * and fills historyList afterwards.
     */
    public SearchHistoryPresenter(int ignored) {}
}

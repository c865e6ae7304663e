/*
 * Maps string keys to long ids, first through a bounded in-memory SparseArray keyed by each key's
 * hashCode, then by querying the table named by MsgTypeHelper.typeLabel(11) through the provider
 * helper. putId fills the memory cache, and lookupIds reads it and falls back to the database,
 * reporting which source answered. createTable builds that table's creation statement and runs it.
 * One lazily created instance is shared, and its constructor calls reopenDatabase before any
 * caller can use it.
 */
package app.letter.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.SparseArray;
import helpers.StringBuilderUtil;
import com.app.chat.CipherHelper;
import com.app.letter.data.MsgTypeHelper;
import com.app.live.StringDecryptor;
import com.app.util.SubscriptionPageManager;
import com.ralviria.recordlib.service.util.ModuleLog;

public final class ConversationIdCache extends LetterStore {
    public static final String logTag = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * createTable appends these fragments in the order L, M, K, then N through W, so alphabetical
     * order of the names is not their order in the statement.
     */
    public static final String sqlFragmentK = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String sqlFragmentL = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String sqlFragmentM = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String sqlFragmentN = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String sqlFragmentO = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String sqlFragmentP = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String sqlFragmentQ = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String sqlFragmentR = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String sqlFragmentS = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String sqlFragmentT = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String sqlFragmentU = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String sqlFragmentV = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String sqlFragmentW = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully
     * constructed instance.
     */
    public static volatile ConversationIdCache instance = null;
    /**
     * Keys are key.hashCode() and values are Long ids; every access synchronizes on this array.
     * Two keys with equal hash codes share one slot, so the later putId replaces the earlier id.
     */
    public final SparseArray idCache = new SparseArray();

    public ConversationIdCache() {
        reopenDatabase();
    }

    public static ConversationIdCache getInstance() {
        // The unlocked check skips synchronization once the instance exists; the second check
        // under the lock stops two racing threads from both constructing one.
        if (instance == null) {
            synchronized (ConversationIdCache.class) {
                if (instance == null) {
                    instance = new ConversationIdCache();
                }
            }
        }
        return instance;
    }

    @Override
    public final String getUriPath() {
        return CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public final void putId(long id, String key) {
        // A null or empty key, or id 0, is ignored; lookupIds treats 0 as "not found", so storing
        // it would be pointless.
        if (TextUtils.isEmpty(key) || id == 0) {
            return;
        }
        int hashCode = key.hashCode();
        synchronized (this.idCache) {
            int indexOfKey = this.idCache.indexOfKey(hashCode);
            // indexOfKey is negative when the hash is absent, so only new keys can trigger
            // eviction.
            if (indexOfKey < 0) {
                // Keep the cache bounded by evicting the entry at index 0
                if (this.idCache.size() >= 2000) {
                    // SparseArray keeps keys in ascending order, so index 0 holds the smallest
                    // hash code, not the oldest entry. At 2000 entries, adding a new key drops the
                    // lowest hash first, so the size never exceeds 2000.
                    this.idCache.removeAt(0);
                }
                this.idCache.put(hashCode, Long.valueOf(id));
            } else {
                // An existing hash is overwritten in place, leaving the size unchanged and
                // evicting nothing.
                this.idCache.setValueAt(indexOfKey, Long.valueOf(id));
            }
        }
    }

    /**
     * Returns {source, id}: source is 1 when the id came from the memory cache, 0 otherwise.
     */
    public final long[] lookupIds(String key) {
        // Starts as {0, 0}. A miss returns exactly that, while a database hit also has source 0,
        // so callers must check result[1] to tell the two apart.
        long[] result = new long[2];
        synchronized (this.idCache) {
            if (this.idCache.size() > 0) {
                // With a non-empty cache, a null key throws NullPointerException here.
                Long l = (Long) this.idCache.get(key.hashCode());
                // A cached value of 0 counts as a miss and falls through to the database.
                if (l != null && (result[1] = l.longValue()) != 0) {
                    result[0] = 1;
                    return result;
                }
            }
        }
        // The query runs after the lock is released, so slow database work never blocks putId.
        SubscriptionPageManager helper = getProviderHelper();
        if (helper == null) {
            // Without a provider helper the result stays {0, 0}.
            return result;
        }
        Cursor cursor = null;
        try {
            // Selection arguments are the key and "1"; the single projected column is read at
            // index 0 below.
            cursor = helper.queryRows(MsgTypeHelper.typeLabel(11), new String[]{CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))}, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new String[]{key, String.valueOf(1)}, null);
            if (cursor != null) {
                // Only the first matching row is used. A database hit is not copied into idCache
                // here.
                if (cursor.getCount() > 0 && cursor.moveToFirst()) {
                    result[1] = cursor.getLong(0);
                    result[0] = 0;
                }
            }
        } catch (Exception e) {
            // Any query failure is logged and swallowed, so the caller gets whatever result held
            // before the exception.
            e.printStackTrace();
            logError(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e.getMessage() + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + key);
        } finally {
            // Closing in finally releases the cursor on the success, empty and exception paths
            // alike.
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * The statement is a prefix plus the table name, then keyed values alternating with the
     * fragments, then a closing string, all run in one execSQL call. Any SQLException it throws
     * reaches the caller.
     */
    public final void createTable(SQLiteDatabase database) {
        String message = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + MsgTypeHelper.typeLabel(11);
        ModuleLog.debug(logTag, message);
        StringBuilder sb = new StringBuilder();
        sb.append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(MsgTypeHelper.typeLabel(11));
        // Each appendKeyedValue call writes into sb in place, so these calls must stay in this
        // order relative to the fragment appends.
        StringBuilderUtil.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), sb);
        StringBuilderUtil.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), sb);
        StringBuilderUtil.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(sqlFragmentL);
        StringBuilderUtil.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(sqlFragmentM);
        StringBuilderUtil.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(sqlFragmentK);
        StringBuilderUtil.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(sqlFragmentN);
        StringBuilderUtil.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(sqlFragmentO);
        StringBuilderUtil.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(sqlFragmentP);
        StringBuilderUtil.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(sqlFragmentQ);
        StringBuilderUtil.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(sqlFragmentR);
        StringBuilderUtil.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(sqlFragmentS);
        StringBuilderUtil.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(sqlFragmentT);
        StringBuilderUtil.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(sqlFragmentU);
        StringBuilderUtil.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(sqlFragmentV);
        StringBuilderUtil.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), sb);
        database.execSQL(sb.append(sqlFragmentW).append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).toString());
    }
}

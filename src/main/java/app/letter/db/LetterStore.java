/*
 * Keeps one writable SQLite database in static fields, shared by every letter store, and opens it
 * lazily through the app-wide database helper. The constructor gives each subclass a content Uri
 * built from the app package name, two keyed segments and the subclass's getUriPath().
 * getProviderHelper() wraps that Uri, together with the application context and its content
 * resolver, on first use. isFlagSet() and setFlagSet() keep a one-way boolean in private
 * SharedPreferences. Static helpers check users, classify messages and write debug logs.
 */
package app.letter.db;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

import app.AppGlobals;
import com.app.KeyedValueHelpers;
import com.app.chat.CipherHelper;
import com.app.common.common.MediaUtils;
import com.app.crash.CrashPaths;
import com.app.immsg.bean.BeanHelper;
import com.app.letter.data.BaseMessage;
import com.app.letter.data.LetterDatabaseHelper;
import com.app.letter.data.MsgKeyUtil;
import com.app.letter.data.UserInfo;
import com.app.live.StringDecryptor;
import com.app.util.SubscriptionPageManager;

public abstract class LetterStore {
    /**
     * Both preference names are computed once, at class load, by the two decrypt helpers, and are
     * shared by every subclass.
     */
    public static final String PREFS_NAME = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String FLAG_KEY = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static LetterDatabaseHelper sDatabaseHelper = null;
    public static SQLiteDatabase sDatabase = null;
    public SharedPreferences prefs;
    public SubscriptionPageManager providerHelper = null;
    public final String uri;

    /**
     * The abstract getUriPath() is called while this constructor runs, before the subclass's own
     * field initializers, so an override must not depend on subclass instance fields.
     */
    public LetterStore() {
        StringBuilder builder = new StringBuilder();
        String crashPath = CrashPaths.basePath;
        StringBuilder packageBuilder = builder.append(MediaUtils.getAppPackageName());
        String base = KeyedValueHelpers.appendChatKeyedReturn("", "", StringDecryptor.decrypt("", ""), packageBuilder);
        StringBuilder uriBuilder = new StringBuilder();
        BeanHelper.appendKeyed("", "", StringDecryptor.decrypt("", ""), uriBuilder, base);
        this.uri = uriBuilder.append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(getUriPath()).toString();
    }

    public abstract String getUriPath();

    /** Drops the given tables of a letter store (the upgrade's fallback before the store creates its table again). */
    public static void dropTables(SQLiteDatabase db, java.util.List<String> tables) {
        for (String name : tables) {
            db.execSQL("DROP TABLE IF EXISTS " + name);
        }
    }

    /**
     * The database is cached after the first success. If the helper cannot be created, null is
     * returned and nothing is cached, so the next call tries again; callers must handle null. An
     * exception from getWritableDatabase is not caught.
     */
    public static SQLiteDatabase getDatabase() {
        SQLiteDatabase sQLiteDatabase = sDatabase;
        if (sQLiteDatabase != null) {
            return sQLiteDatabase;
        }
        if (sDatabaseHelper == null) {
            try {
                sDatabaseHelper = LetterDatabaseHelper.getInstance(AppGlobals.application);
            } catch (Exception unused) {
                return null;
            }
        }
        // This runs only when no database is cached, so every store after that shares this one
        // handle.
        sDatabase = sDatabaseHelper.getWritableDatabase();
        return sDatabase;
    }

    /**
     * Only the helper is replaced. The cached sDatabase is left as it is, so getDatabase keeps
     * returning it while that field is set. A failure is ignored and leaves the previous helper in
     * place.
     */
    public static void reopenDatabase() {
        try {
            sDatabaseHelper = LetterDatabaseHelper.getInstance(AppGlobals.application);
        } catch (Exception unused) {
        }
    }

    public static void logError(String str) {
        // Null or empty messages are dropped rather than logged.
        if (TextUtils.isEmpty(str)) {
            return;
        }
        com.ralviria.recordlib.service.util.ModuleLog.debug(MsgKeyUtil.logTag, str);
    }

    public static boolean isUserInfoValid(UserInfo userInfo) {
        // Valid only when the object is non-null and its userId is neither null nor empty.
        return (userInfo == null || TextUtils.isEmpty(userInfo.userId)) ? false : true;
    }

    public static boolean isSpecialMessage(BaseMessage baseMessage) {
        if (baseMessage == null) {
            return false;
        }
        // A message of type 1 is never special, whatever its status. For example, type 0 with
        // status 14 gives true, while type 1 with status 14 gives false.
        if (baseMessage.messageType == 1) {
            return false;
        }
        int i = baseMessage.status;
        // Any status other than these seven gives false.
        return i == 5 || i == 14 || i == 1048581 || i == 1048590 || i == 68 || i == 69 || i == 83;
    }

    /**
     * Synchronized so that concurrent first callers share a single helper, which is built once per
     * store instance from the Uri fixed in the constructor.
     */
    public final synchronized SubscriptionPageManager getProviderHelper() {
        if (this.providerHelper == null) {
            Context context = AppGlobals.application;
            Uri parsedUri = Uri.parse(this.uri);
            // the provider helper keeps the base Uri, the Context and the ContentResolver in
            // target, backStack and resolverQueue, the fields its query/update/delete read
            SubscriptionPageManager manager = new SubscriptionPageManager();
            manager.target = parsedUri;
            manager.backStack = context;
            manager.resolverQueue = context.getContentResolver();
            this.providerHelper = manager;
        }
        return this.providerHelper;
    }

    public final boolean isFlagSet() {
        // The preferences are loaded on first use and reused after that.
        if (this.prefs == null) {
            this.prefs = AppGlobals.application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        }
        // Returns false until setFlagSet has run, because the key is absent before then.
        return this.prefs.getBoolean(FLAG_KEY, false);
    }

    public final void setFlagSet() {
        if (this.prefs == null) {
            this.prefs = AppGlobals.application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        }
        // apply() writes asynchronously. No method here sets the flag back to false.
        this.prefs.edit().putBoolean(FLAG_KEY, true).apply();
    }
}

/*
 * Runs Runnables registered in callbacks under integer action codes, depending on the account's
 * login state. dispatchStartup always runs ACTION_DEFAULT and then also runs ACTION_ENABLED when
 * logged in. dispatchIfEnabled runs only ACTION_ENABLED, and only when logged in. The active state
 * is read and logged by both methods but never affects which actions run.
 */
package com.app.live.activity;

import android.util.SparseArray;

import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;

import com.app.livesdk.StringDecoder;

public final class LiveEventDispatcher {
    public static final String LOG_TAG;
    public static final int ACTION_ENABLED = 1;
    public static final int ACTION_DEFAULT = 2;
    public static final int ACTION_EXTRA = 3;
    public static final int ACTION_FINAL = 4;

    static {
        LOG_TAG = StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("",""));
    };

    /**
     * Entries are filled in from outside this class. Each value must be a Runnable, because
     * runAction casts whatever it finds.
     */
    public final SparseArray callbacks = new SparseArray();

    public final void dispatchStartup() {
        AccountManager2 accountManager = AccountManager2.instance;
        boolean loggedIn = accountManager.isLoggedIn();
        boolean active = accountManager.isActive();
        String logMessage = StringDecoder.decode(StringDecryptor.decrypt("",""),
                StringDecryptor.decrypt("","")) + loggedIn + StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("",""))
                + active;
        com.ralviria.recordlib.service.util.ModuleLog.debug(LOG_TAG, logMessage);

        // ACTION_DEFAULT always runs first, so a logged-in start runs DEFAULT and then ENABLED.
        this.runAction(ACTION_DEFAULT);
        if (loggedIn) {
            this.runAction(ACTION_ENABLED);
        }
    }

    public final void dispatchIfEnabled() {
        AccountManager2 accountManager = AccountManager2.instance;
        boolean loggedIn = accountManager.isLoggedIn();
        boolean active = accountManager.isActive();
        String logMessage = StringDecoder.decode(StringDecryptor.decrypt("",""),
                StringDecryptor.decrypt("","")) + loggedIn + StringDecoder.decode(StringDecryptor.decrypt("",""),
                StringDecryptor.decrypt("","")) + active;
        com.ralviria.recordlib.service.util.ModuleLog.debug(LOG_TAG, logMessage);

        // A logged-out account runs nothing here, not even ACTION_DEFAULT.
        if (!loggedIn) {
            return;
        }

        this.runAction(ACTION_ENABLED);
    }

    public final void runAction(final int action) {
        // An unregistered code returns null and is skipped, so runAction(ACTION_EXTRA) is harmless
        // with no entry.
        Runnable runnable = (Runnable) this.callbacks.get(action);
        if (runnable != null) {
            runnable.run();
        }
    }
}

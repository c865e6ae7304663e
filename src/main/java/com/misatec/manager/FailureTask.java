/*
 * Keeps a lazily created singleton that, for a logged-in user meeting the configured conditions,
 * schedules one delayed runnable on a shared handler. It also tracks the latest virtual call
 * result for which CallMsgManager returned -5. scheduleCheck posts nothing while a runnable is
 * pending, and handleResult stores or clears the result according to the code returned for each
 * one.
 */
package com.misatec.manager;

import com.app.user.account.AccountManager2;
import com.app.common.util.ThreadHandlers;
import com.app.util.AppConfig;
import com.misatec.net.VirtualCallMessage$VirtualCallResult;

import java.util.Random;

public final class FailureTask {
    public Runnable pendingRunnable;
    public VirtualCallMessage$VirtualCallResult lastResult;
    /**
     * Double-checked locking; volatile makes the fully built instance visible to other threads.
     */
    public static volatile FailureTask instance;

    public static FailureTask getInstance() {
        if (instance == null) {
            synchronized (FailureTask.class) {
                if (instance == null) {
                    FailureTask local = new FailureTask();
                    local.pendingRunnable = null;
                    local.lastResult = null;
                    instance = local;
                }
            }
        }
        return instance;
    }

    public final void scheduleCheck() {
        AccountManager2 am = AccountManager2.instance;
        if (!am.isLoggedIn()) {
            return;
        }
        if (!AppConfig.isStrictMode()) {
            return;
        }
        if (!am.needsAuthentication() || !am.isChatEnabled()) {
            return;
        }
        // Locked on the class so concurrent calls cannot post two runnables. While one is pending,
        // the call does nothing; the delay is 60000, 120000 or 180000 ms.
        synchronized (FailureTask.class) {
            if (this.pendingRunnable == null) {
                this.pendingRunnable = new VirtualCallManager$1(this);
                // Random delay of one to three minutes
                int delay = (new Random().nextInt(3) + 1) * 60000;
                ThreadHandlers.getFirstHandler().postDelayed(this.pendingRunnable, delay);
                return;
            }
        }
    }

    public final void handleResult(VirtualCallMessage$VirtualCallResult result) {
        if (!AccountManager2.instance.isLoggedIn()) {
            this.lastResult = null;
            return;
        }
        int code = CallMsgManager.getInstance().handleVirtualCallResult(result);
        // Code -5 keeps the result and 0 clears a stored one; any other code leaves it unchanged.
        // A logged-out user always clears it.
        if (code == -5) {
            this.lastResult = result;
        } else if (code == 0 && this.lastResult != null) {
            this.lastResult = null;
        }
    }
}

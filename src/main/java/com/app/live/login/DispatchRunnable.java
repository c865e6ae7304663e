/*
 * Lets the login callbacks defer a UI step to the main thread by pairing the callback with an
 * index in one Runnable type.
 */
package com.app.live.login;

import com.app.common.common.ResultCallback;

// Runs one of the owner's deferred steps, chosen by index.
public final class DispatchRunnable implements Runnable {
    /**
     * Indexes 0 and 1 need an AbstractLoginRunner$4 owner, and any other value casts to
     * AbstractLoginRunner$5, so a mismatched owner throws ClassCastException when run.
     */
    public final int index;
    public final ResultCallback owner;

    public DispatchRunnable(ResultCallback resultCallback, int i) {
        this.index = i;
        this.owner = resultCallback;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                AbstractLoginRunner$4.notifyFailure((AbstractLoginRunner$4) this.owner);
                return;
            case 1:
                AbstractLoginRunner$4.dismissLoading((AbstractLoginRunner$4) this.owner);
                return;
            default:
                AbstractLoginRunner$5.dismissLoading((AbstractLoginRunner$5) this.owner);
                return;
        }
    }
}

/*
 * Wraps a guarded fragment, a key and a guard status into a no-argument callable whose invoke
 * passes all three to GuardedFragment$unRenewGuard$1.invokeResultLambda and returns its result.
 */
package com.app.user.guardin.page;

import app.guard.GuardStatus;

public final class UnRenewGuardCallable implements mh.a_2 {
    public final GuardedFragment fragment;
    public final String key;
    public final GuardStatus callback;

    public UnRenewGuardCallable(GuardedFragment fragment, String key, GuardStatus callback) {
        this.fragment = fragment;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        return GuardedFragment$unRenewGuard$1.invokeResultLambda(fragment, key, callback);
    }
}

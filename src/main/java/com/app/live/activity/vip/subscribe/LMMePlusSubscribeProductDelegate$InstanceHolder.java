/*
 * Holds the single LMMePlusSubscribeProductDelegate. The JVM initializes this class, and so
 * creates the instance, only once, when it is first used through getInstance.
 */
package com.app.live.activity.vip.subscribe;

class LMMePlusSubscribeProductDelegate$InstanceHolder {
    private static final LMMePlusSubscribeProductDelegate INSTANCE;

    static {
        LMMePlusSubscribeProductDelegate delegate = new LMMePlusSubscribeProductDelegate();
        delegate.unavailable = false;
        INSTANCE = delegate;
    }

    private LMMePlusSubscribeProductDelegate$InstanceHolder() {
    }

    public static LMMePlusSubscribeProductDelegate getInstance() {
        return INSTANCE;
    }
}

/*
 * Holds one LiveBootstrap, created the first time this class loads; the private constructor blocks
 * instances, and the atomic values built alongside are not stored.
 */
package com.app.live;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

class HuaWeiHiAiUtil$HuaWeiHiAiUtilHolder {

    private static LiveBootstrap instance;

    static {
        LiveBootstrap created = new LiveBootstrap();
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicInteger(-10001);
        instance = created;
    }

    private HuaWeiHiAiUtil$HuaWeiHiAiUtilHolder() {

    }
}

/*
 * Holds the single DynamicBlockBozhuManager, built by the class initializer on the first
 * getManager call, with an empty callback map and a counter at 0, so issued ids start at 1.
 */
package com.app.blockbozhu;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

class DynamicBlockBozhuManager$Holder {
    private static final DynamicBlockBozhuManager MANAGER;

    static {
        DynamicBlockBozhuManager manager = new DynamicBlockBozhuManager();
        manager.callbacks = new HashMap<>();
        manager.counter = new AtomicInteger(0);
        MANAGER = manager;
    }

    private DynamicBlockBozhuManager$Holder() {
    }

    public static DynamicBlockBozhuManager getManager() {
        return MANAGER;
    }
}

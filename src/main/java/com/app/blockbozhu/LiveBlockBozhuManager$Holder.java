/*
 * Holds the single LiveBlockBozhuManager, built by the class initializer on the first getManager
 * call with an empty pending list, an empty callback map and an id counter at 0, so the first id
 * issued is 1.
 */
package com.app.blockbozhu;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicInteger;

class LiveBlockBozhuManager$Holder {
    private static final LiveBlockBozhuManager MANAGER;

    static {
        LiveBlockBozhuManager manager = new LiveBlockBozhuManager();
        manager.pending = new LinkedList<>();
        manager.callbacks = new HashMap<>();
        manager.idCounter = new AtomicInteger(0);
        MANAGER = manager;
    }

    private LiveBlockBozhuManager$Holder() {
    }

    public static LiveBlockBozhuManager getManager() {
        return MANAGER;
    }
}

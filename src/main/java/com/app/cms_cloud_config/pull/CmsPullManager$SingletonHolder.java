/*
 * Builds the single CmsPullManager when this holder class is first initialized, which getInstance
 * only triggers while enabled is set. It wires both pull tasks to their listeners and creates the
 * lock and empty caches. The tasks capture appContext and debugMode at that moment, so both must
 * be set before then.
 */
package com.app.cms_cloud_config.pull;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

class CmsPullManager$SingletonHolder {

    static CmsPullManager INSTANCE;

    static {
        CmsPullManager manager = new CmsPullManager();
        manager.lock = new ReentrantReadWriteLock();
        manager.loader = new ConfigPullTask(CmsPullManager.appContext, new CmsPullManager$1(manager));
        manager.updater = new ConfigCachePullTask(CmsPullManager.appContext, new CmsPullManager$2(manager));
        manager.updater.useAltSource = CmsPullManager.debugMode;
        manager.cacheEntries = new HashMap<>();
        manager.valueCache = new ConcurrentHashMap<>();
        INSTANCE = manager;
    }

    private CmsPullManager$SingletonHolder() {
    }
}

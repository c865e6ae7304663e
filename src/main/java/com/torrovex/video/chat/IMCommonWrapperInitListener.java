/*
 * Registers message type mappings with the IM message registry when IM init calls
 * onRegisterMessageType. The first map is merged into the registry's message type classes and the
 * second into its constructor classes.
 */
package com.torrovex.video.chat;

import com.live.imutil.IMCommon$OnInitListener;
import com.live.imutil.IMMessageRegistry;

import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;

class IMCommonWrapperInitListener implements IMCommon$OnInitListener {

    final Map defaultMessageTypes;
    final Map layerMessageTypes;

    public IMCommonWrapperInitListener(Map map, Map map2) {
        defaultMessageTypes = map;
        layerMessageTypes = map2;
    }

    @Override
    public void onRegisterMessageType() {
        IMMessageRegistry instance = IMMessageRegistry.getInstance();
        Map map = defaultMessageTypes;
        ReentrantReadWriteLock reentrantReadWriteLock = instance.rwLock;
        // Each non-empty map is merged under the registry's write lock, and putAll overwrites
        // entries whose keys already exist. A null or empty map is skipped and takes no lock.
        if (map != null && !map.isEmpty()) {
            reentrantReadWriteLock.writeLock().lock();
            instance.messageTypeClasses.putAll(map);
            reentrantReadWriteLock.writeLock().unlock();
        }
        Map map2 = layerMessageTypes;
        if (map2 != null && !map2.isEmpty()) {
            reentrantReadWriteLock.writeLock().lock();
            instance.constructorClasses.putAll(map2);
            reentrantReadWriteLock.writeLock().unlock();
        }
    }
}

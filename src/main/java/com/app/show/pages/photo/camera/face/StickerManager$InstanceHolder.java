/*
 * Creates the single StickerManager in a static initializer. The JVM runs that initializer once,
 * on first access to INSTANCE, which makes creation thread-safe without explicit locking. It also
 * sets the starting shared state: no sticker list, separate locks for the list and the preload
 * queue, a zero retry counter, a main-looper handler, no pending queue and unityPackState -1.
 */
package com.app.show.pages.photo.camera.face;

import java.util.concurrent.atomic.AtomicInteger;

class StickerManager$InstanceHolder {
        static final StickerManager INSTANCE;
        static {
            StickerManager manager = new StickerManager();
            manager.stickers = null;
            manager.stickersLock = new Object();
            manager.downloadCounter = new AtomicInteger(0);
            manager.preloadLock = new Object();
            manager.handler = new StickerManager$MyMainHandler(manager);
            manager.pendingPreload = null;
            manager.preloadDelay = 300000;
            // -1 means no unity pack download state has been reported yet.
            // DownLoadUnityPackListener only ever writes 0, 1 or 2.
            manager.unityPackState = -1;
            manager.unityCallback = null;
            INSTANCE = manager;
        }

        private StickerManager$InstanceHolder() {}
    }

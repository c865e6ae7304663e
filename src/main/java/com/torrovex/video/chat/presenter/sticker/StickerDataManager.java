/*
 * Holds the current sticker list and its listeners, and pushes a new list to main-thread listeners
 * only when its content digest changes. updateStickers hashes the incoming list with
 * StickerCache.computeListHash and compares it with contentHash, then stores the list and hash. If
 * already on the main thread it notifies mainListeners directly. Otherwise it posts a StickerTask
 * with code 4, whose default branch does the same notification on the main thread.
 */
package com.torrovex.video.chat.presenter.sticker;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.AppContext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Sticker data manager for loading and caching sticker data.
 */
public final class StickerDataManager {
    public String userKey;
    public List cachedStickers;
    public List stickers;
    public String contentHash;
    public StickerCache cache;
    public LinkedList backgroundListeners;
    public LinkedList mainListeners;
    public ReentrantReadWriteLock lock;
    public Handler mainHandler;
    public Context context;
    public int loadState;

    /**
     * Creates a manager with empty state; use {@link #getInstance()} for the shared instance.
     */
    public StickerDataManager() {
        cachedStickers = new ArrayList();
        stickers = new ArrayList();
        cache = new StickerCache();
        // Both cache hashes must be non-null before StickerCache compares against them.
        cache.lastHash = "";
        cache.syncedHash = "";
        userKey = "";
        contentHash = "";
        new ReentrantReadWriteLock();
        lock = new ReentrantReadWriteLock();
        backgroundListeners = new LinkedList();
        mainListeners = new LinkedList();
        // StickerTask code 3 reads and raises loadState, and it applies a list only while the
        // state is at most 1.
        loadState = 0;
        mainHandler = new Handler(Looper.getMainLooper());
        context = AppContext.context.getApplicationContext();
    }

    public static StickerDataManager getInstance() {
        return StickerDataManager$Holder.getInstance();
    }

    public final void updateStickers(final ArrayList stickers) {
        String hash = this.cache.computeListHash(stickers);
        // Because the digest ignores order and every null or empty list hashes to the empty
        // string, a reordered list, or an empty list arriving while contentHash is still empty,
        // sends no notification.
        if (!hash.equals(this.contentHash)) {
            this.stickers = stickers;
            this.contentHash = hash;
            if (Looper.getMainLooper() == Looper.myLooper()) {
                Iterator iterator = this.mainListeners.iterator();

                while (iterator.hasNext()) {
                    StickerListener stickerListener = (StickerListener) iterator.next();
                    stickerListener.notify(stickers);
                }
            } else {
                this.mainHandler.post(new StickerTask(this, stickers, 4));
            }
        }
    }
}

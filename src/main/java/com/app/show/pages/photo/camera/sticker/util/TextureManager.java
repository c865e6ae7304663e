/*
 * Singleton whose static state, an id-to-texture map, an LRU cache and currentKey, is created by
 * the holder class on the first getInstance call. releaseAll therefore needs getInstance to have
 * run first, or the static fields are still null. isOwnerThread lets the cache skip GL deletes off
 * the owning thread.
 */
package com.app.show.pages.photo.camera.sticker.util;

import android.util.LruCache;
import android.util.SparseIntArray;

import app.crypto6.StringFogDecryptor;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;

public final class TextureManager {
    public static SparseIntArray textureIds;
    public static String currentKey = "";
    public static LruCache textureCache;
    /**
     * Compared with the current thread id by isOwnerThread.
     */
    public long ownerThreadId;

    public static void releaseAll() {
        StringFogDecryptor.decryptPair(LiveStringUtils.callWithLoginCheck("", "", LiveStringUtils.callWithLoginCheck("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
        textureCache.size();
        // evictAll calls entryRemoved with evicted=true for each entry, which deletes the textures
        // and their ids.
        textureCache.evictAll();
        int count = textureIds.size();
        // Keys are copied first because deleting while reading keyAt would shift the indexes and
        // skip entries.
        int[] keys = new int[count];
        try {
            for (int i = 0; i < count; i++) {
                keys[i] = textureIds.keyAt(i);
            }
            for (int i = 0; i < count; i++) {
                textureIds.delete(keys[i]);
            }
            textureIds.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
        currentKey = "";
    }

    public static TextureManager getInstance() {
        return TextureManager$TextureManagerHolder.INSTANCE;
    }

    public final boolean isOwnerThread() {
        return this.ownerThreadId == Thread.currentThread().getId();
    }
}

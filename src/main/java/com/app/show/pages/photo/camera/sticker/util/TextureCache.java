/*
 * LRU cache from integer keys to weights, where each value is its own size, that frees the
 * matching GL texture when an entry leaves.
 */
package com.app.show.pages.photo.camera.sticker.util;

import android.opengl.GLES20;
import android.util.LruCache;

class TextureCache extends LruCache<Integer, Integer> {
    private final TextureManager owner;

    @Override
    public void entryRemoved(boolean evicted, Integer key, Integer oldValue, Integer newValue) {
        // This is true for eviction and explicit removal, but not when put replaces a value.
        if (evicted || (!evicted && newValue == null)) {
            int textureId = TextureManager.textureIds.get(key.intValue(), -1);
            // The GL delete runs only on the owner thread, since GL calls need the context's
            // thread; the id mapping is dropped either way.
            if (!(textureId == -1 || !this.owner.isOwnerThread())) {
                GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
            }
            TextureManager.textureIds.delete(key.intValue());
        }
    }

    @Override
    public int sizeOf(Integer key, Integer value) {
        return value.intValue();
    }

    public TextureCache(TextureManager textureManager, int maxSize) {
        super(maxSize);
        this.owner = textureManager;
    }
}

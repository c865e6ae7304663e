/*
 * On first access, creates the TextureManager singleton and sets up its static id map and a cache
 * capped at 73400320 weight units.
 */
package com.app.show.pages.photo.camera.sticker.util;

import android.util.SparseIntArray;

class TextureManager$TextureManagerHolder {
    static final TextureManager INSTANCE = new TextureManager();

    static {
        TextureManager.textureIds = new SparseIntArray();
        // 70 * 1024 * 1024
        TextureManager.textureCache = new TextureCache(INSTANCE, 73400320);
    }

    private TextureManager$TextureManagerHolder() {
    }
}

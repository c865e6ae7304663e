/*
 * Single-method callback that receives a boolean when a sticker ends.
 */
package com.app.show.pages.photo.camera.face;

public interface StickerEndListener {
    void onStickerEnd(boolean finished);
}

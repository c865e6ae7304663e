/*
 * A single callback that reports a sticker's state for its path and group position.
 */
package com.component.glkit.filter;

public interface LMGLKitStickerListener {

    void onLMGLKitStickerState(String stickerPath, int groupId, int groupIndex, int state);

}

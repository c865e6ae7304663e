/*
 * Redraws a StickerDragLayout on every frame of a ValueAnimator. The listener invalidates the
 * layout it holds each time the animator produces a new value.
 */
package com.torrovex.video.chat.sticker.view;

import android.animation.ValueAnimator;

public final class StickerDragRedrawListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final StickerDragLayout layout;
    public StickerDragRedrawListener(StickerDragLayout layout, int mode) {
        this.mode = mode;
        this.layout = layout;
    }
    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Both mode values take the same path: the layout is invalidated, so a redraw is scheduled
        // once per frame.
        switch (this.mode) {
            case 0: {
                String tag = StickerDragLayout.logTag;
                layout.invalidate();
                return;
            }
            default: {
                String tag = StickerDragLayout.logTag;
                layout.invalidate();
                return;
            }
        }
    }
}

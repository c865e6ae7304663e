package com.torrovex.video.chat.frame;

import android.graphics.Bitmap;

/**
 * Outer name of the frame that FrameAnimationView draws: a decoded bitmap of the gift animation,
 * marked in use while the view may still draw it and handed back once it is drawn.
 */
public final class GiftEditor {

    private GiftEditor() {
    }

    public static final class Frame {
        public Bitmap bitmap;
        public boolean inUse;
    }
}

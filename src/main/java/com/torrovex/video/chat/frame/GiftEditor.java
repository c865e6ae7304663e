package com.torrovex.video.chat.frame;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the frames that FrameAnimationView draws: a decoded bitmap of the gift animation, marked in
 * use while the view may still draw it and handed back once it is drawn, when its bitmap serves the
 * next frame of the same size.
 */
public final class GiftEditor {

    public static final class Frame {
        public Bitmap bitmap;
        public volatile boolean inUse;
    }

    private final List<Frame> frames = new ArrayList<>();

    /** A frame not in use with a bitmap of this size (a new one if none is free), marked in use. */
    public synchronized Frame obtain(int width, int height) {
        for (Frame frame : frames) {
            if (!frame.inUse && frame.bitmap != null && !frame.bitmap.isRecycled()
                    && frame.bitmap.getWidth() == width && frame.bitmap.getHeight() == height) {
                frame.inUse = true;
                return frame;
            }
        }
        Frame frame = new Frame();
        frame.bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        frame.inUse = true;
        frames.add(frame);
        return frame;
    }
}

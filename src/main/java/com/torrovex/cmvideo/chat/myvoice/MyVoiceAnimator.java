/*
 * Holds the state for queued voice-gift animations; the code here handles teardown and visibility.
 * reset empties giftQueue and pendingGifts under lock, drops queued handler messages, cancels and
 * forgets both animations, and removes every child of container. release runs reset and then drops
 * the container and handler references. reset calls handler without a null check, so it belongs
 * before release, not after it.
 */
package com.torrovex.cmvideo.chat.myvoice;

import android.os.Handler;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

public class MyVoiceAnimator {

    /**
     * Message codes for handler. reset removes all three, so no queued animation step or timeout
     * fires after teardown.
     */
    private static final int ANIM_IN = 1000;
    private static final int ANIM_OUT = 1001;
    private static final int ANIM_TIMEOUT = 1002;

    private boolean visible;
    private boolean animating;
    private FrameLayout container;
    private ImageView voiceImage;

    private LinkedBlockingQueue<MyVoiceGiftBean> giftQueue;
    private Handler handler;
    private TranslateAnimation inAnimation;
    private TranslateAnimation outAnimation;

    private List<MyVoiceGiftBean> pendingGifts;
    private Object lock;

    public final void reset() {
        synchronized (lock) {
            if (giftQueue != null) {
                giftQueue.clear();
            }
            if (pendingGifts != null) {
                pendingGifts.clear();
            }
        }
        animating = false;
        handler.removeMessages(ANIM_TIMEOUT);
        handler.removeMessages(ANIM_IN);
        handler.removeMessages(ANIM_OUT);

        if (inAnimation != null) {
            inAnimation.cancel();
            inAnimation = null;
        }
        if (outAnimation != null) {
            outAnimation.cancel();
            outAnimation = null;
        }
        if (container != null) {
            container.removeAllViews();
        }
    }

    public final void release() {
        // reset runs first, while container and handler are still set, because it cancels messages
        // on handler and removes views from container.
        reset();
        if (container != null) {
            container = null;
        }
        if (handler != null) {
            handler = null;
        }
    }

    public interface VoiceAnimatorListener {}

    public final void setVisible(boolean isVisible) {
        // The flag is stored even when the views are not set yet, so it is recorded before the
        // early return.
        visible = isVisible;
        if (container == null || voiceImage == null) {
            return;
        }
        if (!isVisible) {
            voiceImage.setVisibility(View.GONE);
            container.setVisibility(View.GONE);
        } else {
            voiceImage.setVisibility(View.VISIBLE);
            container.setVisibility(View.VISIBLE);
        }
    }
}

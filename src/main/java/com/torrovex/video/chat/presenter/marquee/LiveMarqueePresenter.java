/*
 * Holds the room callback passed to attach and two animators that can run a marquee and a fade.
 * attach always succeeds and only stores the host. destroy cancels any animator that has been
 * created, so a running animation does not keep going after the presenter is torn down.
 */
package com.torrovex.video.chat.presenter.marquee;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.annotation.NonNull;

import com.torrovex.video.chat.msgcontent.LiveMarqueeMsgContent;

import app.live.ui.LiveRoomCallback;

import java.nio.charset.StandardCharsets;

@Deprecated
public class LiveMarqueePresenter implements ILiveMarqueePresenter {

    public LiveRoomCallback host;
    public ValueAnimator marqueeAnimator, fadeAnimator;

    static {
        byte[] data = {};
        byte[] key = {20, -91};
        for (int i = 0, j = 0; i < 20 && i < data.length; i++, j++) {
            if (j >= 2) {
                j = 0;
            }
            data[i] ^= key[j];
        }
        new String(data, StandardCharsets.UTF_8);
    }

    public boolean attach(@NonNull View view, LiveRoomCallback host) {
        this.host = host;
        return true;
    }

    public void showMessage(LiveMarqueeMsgContent content) {

    }

    @Override
    public void release() {

    }

    @Override
    public void destroy() {
        // The null checks let destroy be called safely before either animator exists.
        if (marqueeAnimator != null) {
            marqueeAnimator.cancel();
        }
        if (fadeAnimator != null) {
            fadeAnimator.cancel();
        }
    }
}

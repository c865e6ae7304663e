package com.torrovex.video.chat.presenter.marquee;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.annotation.NonNull;

import com.torrovex.video.chat.msgcontent.LiveMarqueeMsgContent;

import ip.PresenterHost;

import java.nio.charset.StandardCharsets;

@Deprecated
public class LiveMarqueePresenter implements ILiveMarqueePresenter {

    public PresenterHost host;
    public ValueAnimator marqueeAnimator, fadeAnimator;

    static {
        byte[] data = {};
        byte[] key = {20, -91};
        for (int i = 0, j = 0; i < 20; i++, j++) {
            if (j >= 2) {
                j = 0;
            }
            data[i] ^= key[j];
        }
        new String(data, StandardCharsets.UTF_8);
    }

    @Override
    public boolean attach(@NonNull View view, PresenterHost host) {
        this.host = host;
        return true;
    }

    @Override
    public void showMessage(LiveMarqueeMsgContent content) {

    }

    @Override
    public void release() {

    }

    @Override
    public void destroy() {
        if (marqueeAnimator != null) {
            marqueeAnimator.cancel();
        }
        if (fadeAnimator != null) {
            fadeAnimator.cancel();
        }
    }
}

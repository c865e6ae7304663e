/*
 * Runnable whose kind selects one of three deferred UI actions: showBox for a message style, a
 * join-chatroom handler on LMAnimationVersionAdapter$5, or building a banner on the adapter and
 * showing sender info. The types of owner and payload must match what that kind casts them to, or
 * run throws ClassCastException.
 */
package com.torrovex.video.chat.animation;

import android.widget.FrameLayout;

import com.app.immsg.bean.MessageStyle;
import com.app.immsg.msg.JoinChatroomMsgContent;
import com.tellevio.animation.video.common.LMAnimationBannerInfo;
import com.torrovex.video.chat.animation.header.LMAnimationBannerManager;
import com.torrovex.video.chat.presenter.mixedtreasurebox.IMixedTreasureBoxPresenter;

public final class GiftAnimationTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public GiftAnimationTask(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                LMAnimationVersionAdapter$13.showBox((IMixedTreasureBoxPresenter) this.owner, (MessageStyle) this.payload);
                return;
            case 1:
                LMAnimationVersionAdapter$5.a((LMAnimationVersionAdapter$5) this.owner, (JoinChatroomMsgContent) this.payload);
                return;
            default:
                LMAnimationVersionAdapter adapter = (LMAnimationVersionAdapter) this.owner;
                FrameLayout nineGiftRoot = adapter.animationContainer;
                // Each run creates a fresh banner manager, attaches it to the adapter's animation
                // container and stores it on the adapter, replacing any earlier one.
                LMAnimationBannerManager banner = new LMAnimationBannerManager();
                banner.parentView = nineGiftRoot;
                adapter.bannerManager = banner;
                GiftAnimationCallback presenter = adapter.callback;
                // Either mode is enough: isNineBeam false with isBeamMode true still passes true.
                boolean nineBeam = presenter.isNineBeam() || presenter.isBeamMode();
                banner.showSenderInfo((LMAnimationBannerInfo) this.payload, nineBeam);
        }
    }
}

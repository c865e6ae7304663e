/*
 * Host-side capabilities the animation adapter queries: uid blocking, sound permission, layout
 * mode, per-uid grid positions, listener registration and gift click forwarding, on top of the
 * inherited FrameAnimationOptions.
 */
package com.torrovex.video.chat.animation;

import android.graphics.Rect;

import com.tellevio.animation.frame.FrameAnimationOptions;

import app.pair2.NameCount;

/**
 * LMAnimationVersionAdapter 需要到的宿主能力
 */
public interface GiftAnimationCallback extends FrameAnimationOptions {

    /**
     * uid是否被屏蔽
     */
    boolean isUidBlocked(String uid);

    /**
     * 是否能播放礼物音效
     */
    boolean canShowGiftSound();

    /**
     * 当前是否在数字模式
     */
    boolean isBeamMode();

    /**
     * 返回uid对应用户在九人格中的位置
     */
    android.graphics.Rect getNineUserPositionByUid(String uid, boolean legendary);

    /**
     * 当前是否在nine模式下
     */
    boolean isNineBeam();

    void setAnimationListener(final NameCount listener);

    /**
     * 礼物点击事件
     */
    void onGiftClicked(String senderid, String gifturl, String changedPackage, boolean giftId);
    
    /**
     * No-op by default, so implementers override it only when they handle effect ids.
     */
    default void postALGData(int effectId) {
    }
}

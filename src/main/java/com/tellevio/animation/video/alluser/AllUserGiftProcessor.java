/*
 * Drives an all-user gift animation. play loads the gift images and then runs the end callback.
 * When the video ends, onAnimationEnd either reports straight to the listener or, when slot
 * playback is available, queues the stored slot info on the slot manager so the end is reported
 * after the slot animation. The two video failure callbacks are forwarded unchanged, and
 * slotGiftInfo is set by the factory and read only when the video ends.
 */
package com.tellevio.animation.video.alluser;

import app.secure.CipherHelper;
import com.app.animation.AnimationLog;
import com.app.animation.request.MultiImageRequestHelper;
import com.app.animation.bravator.LMVVGiftAnimatorPlayAdapter;
import com.app.animation.bravator.BravaTorAnimationInfo;
import com.app.live.StringDecryptor;
import com.tellevio.animation.slot.GiftSlotInfo;
import com.tellevio.animation.slot.player.LMSlotAnimationPlayAdapter;
import business.AnimationRequestHolder;

public final class AllUserGiftProcessor extends AnimationRequestHolder {

    public static final String TAG = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Null unless the factory found a GiftSlotInfo in the animation's extra; it is passed to the
     * slot dispatch as is.
     */
    public GiftSlotInfo slotGiftInfo;

    public AllUserGiftProcessor(BravaTorAnimationInfo info, LMVVGiftAnimatorPlayAdapter adapter) {
        super(info, adapter);
    }

    @Override
    public final void onAnimationEnd(com.app.animation.common.AnimationInfo2 animationInfo, com.app.animation.common.AnimationResult animationResult) {
        // With no listener nothing would consume the result, so the slot step is skipped as well.
        if (this.listener == null) {
            return;
        }
        LMVVGiftAnimatorPlayAdapter bravaTorAnimatorPlayAdapter = this.adapter;
        if (bravaTorAnimatorPlayAdapter == null) {
            this.listener.onAnimationEnd(animationInfo, animationResult);
            return;
        }
        com.app.animation.AnimationClient client = bravaTorAnimatorPlayAdapter.config.client;
        if (client == null) {
            this.listener.onAnimationEnd(animationInfo, animationResult);
            return;
        }
        // Slot playback needs the client's adapter at index 0 to be a slot adapter; any other
        // adapter, or none, reports the end right away.
        com.app.animation.IAnimationPlayAdapter iAnimationPlayAdapter = client.getPlayAdapter(0);
        if (!(iAnimationPlayAdapter instanceof LMSlotAnimationPlayAdapter)) {
            this.listener.onAnimationEnd(animationInfo, animationResult);
            return;
        }
        LMSlotAnimationPlayAdapter lMSlotAnimationPlayAdapter = (LMSlotAnimationPlayAdapter) iAnimationPlayAdapter;
        AllUserGiftProcessor$1 slotListener = new AllUserGiftProcessor$1(this);
        com.tellevio.animation.slot.GiftSlotInfo giftSlotInfo = this.slotGiftInfo;
        com.tellevio.animation.slot.GiftSlotManager giftSlotManager = lMSlotAnimationPlayAdapter.slotManager;
        // The dispatch is queued on the slot manager's handler instead of running here; the end
        // listener is then reached through the slot listener once the slot animation reports its
        // end.
        giftSlotManager.handler.post(new com.tellevio.animation.slot.GiftSlotDispatchTask(giftSlotManager, slotListener, giftSlotInfo));
    }

    @Override
    public final void onAnimationStart(com.app.animation.common.AnimationInfo2 animationInfo, com.app.animation.common.AnimationResult animationResult) {
    }

    @Override
    public final void onVideoAnimInitFail(BravaTorAnimationInfo bravaTorAnimationInfo, com.app.animation.common.AnimationResult animationResult) {
        com.app.animation.bravator.BravaTorAnimatorCallback bravaTorAnimatorCallback = this.listener;
        if (bravaTorAnimatorCallback != null) {
            bravaTorAnimatorCallback.onVideoAnimInitFail(bravaTorAnimationInfo, animationResult);
        }
    }

    @Override
    public final void onVideoHardwareFail(BravaTorAnimationInfo bravaTorAnimationInfo, com.app.animation.common.AnimationResult animationResult) {
        com.app.animation.bravator.BravaTorAnimatorCallback bravaTorAnimatorCallback = this.listener;
        if (bravaTorAnimatorCallback != null) {
            bravaTorAnimatorCallback.onVideoHardwareFail(bravaTorAnimationInfo, animationResult);
        }
    }

    @Override
    public final void play(androidx.browser.trusted.c_2 animationEndListener) {
        // When not ready, the end callback still runs at once so the caller's sequence continues,
        // and no images are requested.
        if (!isReady()) {
            AnimationLog.error(TAG, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), true);
            setReady(false);
            animationEndListener.run();
            return;
        }
        AnimationLog.info(TAG, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), true);
        setReady(true);
        // The finish task with type 0 only runs the end callback once the request helper reports
        // that loading of imageList has finished.
        MultiImageRequestHelper.loadImages(this.adapter.requestHandler, this.imageList, new AllUserFinishTask(animationEndListener, 0));
    }
}

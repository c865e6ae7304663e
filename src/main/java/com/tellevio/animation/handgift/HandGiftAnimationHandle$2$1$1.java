/*
 * Playback listener given to the hand-gift view when a stroke starts, reaching the dispatcher and
 * animation info through its parent chain. On play, it warms up and posts a task that makes the
 * view visible. On stop, it cancels the pending timeout, reports STOP with result 0, and posts a
 * task that hides the view. If the view still exists, it also posts a task that clears the gift
 * data and redraws. Per-frame callbacks are ignored.
 */
package com.tellevio.animation.handgift;

import com.app.animation.common.AnimationResult;
import com.app.gift.hand.GiftHandSession;
import com.app.gift.hand.HandGiftWarmup;
import com.app.gift.hand.LMHandGiftPlayer$LMHandGiftPlayListener;
import com.app.live.StringTable;

import com.app.livesdk.StringDecoder;

class HandGiftAnimationHandle$2$1$1
implements LMHandGiftPlayer$LMHandGiftPlayListener {
    final HandGiftAnimationHandle$2$1 parent;

    public HandGiftAnimationHandle$2$1$1(HandGiftAnimationHandle$2$1 parent)
    {
        this.parent = parent;
    }

    @Override
    public void onLMHandGiftFrame(GiftHandSession session, int frame, int frameCount)
    {
    }

    @Override
    public void onLMHandGiftPlay(GiftHandSession session)
    {
        StringDecoder.decode(StringTable.lookup("", ""), StringTable.lookup("", ""));
        StringDecoder.decode(StringTable.lookup("", ""), StringTable.lookup("", ""));
        HandGiftWarmup.warmUp();
        parent.parent.dispatcher.handler.post(new HandGiftAnimationHandle$3(parent.parent.dispatcher, true));
    }

    @Override
    public void onLMHandGiftStop(GiftHandSession session)
    {
        // Removing message 101 first keeps the timeout handler from reporting a second STOP for
        // the same gift.
        parent.parent.dispatcher.handler.removeMessages(101);
        parent.parent.dispatcher.notifyHandGift(HandGiftAnimationHandle$Type.STOP, parent.parent.animationInfo, new AnimationResult(0));
        StringDecoder.decode(StringTable.lookup("", ""), StringTable.lookup("", ""));
        StringDecoder.decode(StringTable.lookup("", ""), StringTable.lookup("", ""));
        HandGiftWarmup.warmUp();
        // Both tasks run on the dispatcher handler's looper in the order posted, so the view is
        // hidden before its gift data is cleared.
        parent.parent.dispatcher.handler.post(new HandGiftAnimationHandle$3(parent.parent.dispatcher, false));
        if (parent.parent.dispatcher.view != null) {
            parent.parent.dispatcher.handler.post(new HandGiftAnimationHandle$4(parent.parent.dispatcher));
        }
    }
}

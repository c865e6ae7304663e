/*
 * Runnable that starts a hand-gift stroke by loading the image named by the stroke's text. The
 * load callback passes the result to the bitmap consumer, which begins playback. It holds the
 * dispatcher, stroke and info that those callbacks reach through their parent field.
 */
package com.tellevio.animation.handgift;

import com.app.gift.hand.HandStroke;
import com.app.live.utils.AppHelper;

class HandGiftAnimationHandle$2
implements Runnable {
    final HandGiftAnimationInfo animationInfo;
    final HandGiftDispatcher dispatcher;
    final HandStroke stroke;

    public HandGiftAnimationHandle$2(HandGiftDispatcher dispatcher, HandStroke stroke, HandGiftAnimationInfo animationInfo)
    {
        this.dispatcher = dispatcher;
        this.stroke = stroke;
        this.animationInfo = animationInfo;
    }

    @Override
    public void run()
    {
        AppHelper.loadImage(this.stroke.text, new HandGiftAnimationHandle$5(dispatcher, new HandGiftAnimationHandle$2$1(this)));
    }
}

/*
 * Posted runnable that resets the dispatcher's hand-gift view after a stroke by giving it an empty
 * HandStroke and redrawing.
 */
package com.tellevio.animation.handgift;

import com.app.gift.hand.HandStroke;

class HandGiftAnimationHandle$4
implements Runnable {
    final HandGiftDispatcher dispatcher;

    public HandGiftAnimationHandle$4(HandGiftDispatcher dispatcher)
    {
        this.dispatcher = dispatcher;
    }

    @Override
    public void run()
    {
        // The view must be non-null here, and the stop listener checks this before posting.
        dispatcher.view.setGiftData(new HandStroke(), false);
        dispatcher.view.redrawGift();
    }
}

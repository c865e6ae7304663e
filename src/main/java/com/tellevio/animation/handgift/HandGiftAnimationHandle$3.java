/*
 * Posted runnable that shows or hides the dispatcher's hand-gift view. True makes the view
 * VISIBLE, and false makes it INVISIBLE, so it keeps its layout space. A null view is skipped.
 */
package com.tellevio.animation.handgift;

import android.view.View;

class HandGiftAnimationHandle$3
implements Runnable {
    final HandGiftDispatcher dispatcher;
    final boolean isShow;

    public HandGiftAnimationHandle$3(HandGiftDispatcher dispatcher, boolean isShow)
    {
        this.dispatcher = dispatcher;
        this.isShow = isShow;
    }

    @Override
    public void run()
    {
        if (dispatcher.view == null) {
            return;
        }
        if (this.isShow) {
            dispatcher.view.setVisibility(View.VISIBLE);
            return;
        }
        dispatcher.view.setVisibility(View.INVISIBLE);
    }
}

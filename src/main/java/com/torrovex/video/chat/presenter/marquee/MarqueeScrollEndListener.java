/*
 * Starts the presenter's prepared exit animator when a marquee text finishes scrolling, or resets
 * the marquee directly if no exit animator exists.
 */
package com.torrovex.video.chat.presenter.marquee;

import com.app.view.MarqueeText;

public final class MarqueeScrollEndListener implements MarqueeText.ScrollListener {
    public final LiveMarqueeNewPresenter presenter;

    public MarqueeScrollEndListener(LiveMarqueeNewPresenter presenter) {
        this.presenter = presenter;

    }

    @Override
    public void end() {
        final LiveMarqueeNewPresenter presenter = this.presenter;
        // Reads the shared field at call time, so it starts whichever exit animator
        // MarqueeLayoutListener built most recently.
        if (presenter.outAnimator != null) {
            presenter.outAnimator.start();
        }
        else {
            presenter.resetMarquee();
        }

    }
}

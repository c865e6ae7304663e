/*
 * Runs after the marquee layout is laid out. It rebuilds the presenter's entrance and exit
 * animators for the current width and starts only the entrance. The entrance animates from screen
 * width less 10 dp down to 10 dp over 500 ms. The exit animates from 10 dp to minus the capped
 * width after a 2 or 3 second delay, and it is stored for a later start such as
 * MarqueeScrollEndListener's. Both animators drive the layout through TarotCardAnimatorListener,
 * in modes 1 and 2, and report their lifecycle to LiveMarqueeNewPresenter$5 and $6.
 */
package com.torrovex.video.chat.presenter.marquee;

import android.animation.ValueAnimator;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;

import com.app.common.util.DisplayUtils;
import com.torrovex.video.chat.presenter.aitools.view.TarotCardAnimatorListener;
import com.torrovex.video.chat.view.LiveMarqueeLayout;

public final class MarqueeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final LiveMarqueeNewPresenter presenter;

    public MarqueeLayoutListener(LiveMarqueeNewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onGlobalLayout() {
        final LiveMarqueeNewPresenter presenter = this.presenter;

        // Returns before touching any animator when there is no layout, so existing animators keep
        // running.
        if (presenter.marqueeLayout == null) {
            return;
        }

        int width = presenter.marqueeLayout.getWidth();

        // Old animators are cancelled and dropped because each layout pass builds a new pair sized
        // to the current width.
        if (presenter.inAnimator != null) {
            presenter.inAnimator.cancel();
            presenter.inAnimator = null;
        }

        if (presenter.outAnimator != null) {
            presenter.outAnimator.cancel();
            presenter.outAnimator = null;
        }

        final LiveMarqueeLayout layoutView = presenter.marqueeLayout;
        LiveMarqueeNewPresenter$5 marqueeLayout = new LiveMarqueeNewPresenter$5(presenter);

        int dip = DisplayUtils.dipToPxRounded(1.0f);
        int i2 = dip * 10;
        // On a 1080 px screen at 3 px per dp, the entrance runs from 1080 − 30 = 1050 to 30.
        int offsetStart = DisplayUtils.computeScreenWidth() - i2;
        ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.setDuration(500);
        valueAnimator.setFloatValues(offsetStart, i2);
        valueAnimator.addUpdateListener(new TarotCardAnimatorListener(layoutView, 1));
        valueAnimator.addListener(marqueeLayout);
        presenter.inAnimator = valueAnimator;

        // Overflowing text gets one second less before the marquee slides out
        int scrollDelay;
        if (presenter.marqueeLayout == null) {
            scrollDelay = 3;
        } else {
            LiveMarqueeLayout liveMarqueeLayout = presenter.marqueeLayout;
            // STYLE12 and STYLE6 measure style12MarqueeText, and every other style measures
            // normalMarqueeText. A missing text view counts as fitting and gets the longer delay.
            if (liveMarqueeLayout.marqueeStyle != LiveMarqueeLayout.MarqueeStyle.STYLE12 && liveMarqueeLayout.marqueeStyle != LiveMarqueeLayout.MarqueeStyle.STYLE6) {
                if (liveMarqueeLayout.normalMarqueeText == null || liveMarqueeLayout.normalMarqueeText.textWidth <= liveMarqueeLayout.normalMarqueeText.getMeasuredWidth()) {
                    scrollDelay = 3;
                } else {
                    scrollDelay = 2;
                }
            } else if (liveMarqueeLayout.style12MarqueeText == null || liveMarqueeLayout.style12MarqueeText.textWidth <= liveMarqueeLayout.style12MarqueeText.getMeasuredWidth()) {
                scrollDelay = 3;
            } else {
                scrollDelay = 2;
            }
        }

        final LiveMarqueeLayout layoutView2 = presenter.marqueeLayout;
        LiveMarqueeNewPresenter$6 listener = new LiveMarqueeNewPresenter$6(presenter);

        int dip2 = DisplayUtils.dipToPxRounded(1.0f);
        // The exit distance is the layout width capped at screen width less 20 dp. For a width of
        // 1200 on a 1080 px screen at 3 px per dp, min(1200, 1020) = 1020, so the exit ends at
        // −1020.
        int marqueeWidth = Math.min(width, DisplayUtils.computeScreenWidth() - (dip2 * 20));
        ValueAnimator valueAnimator2 = new ValueAnimator();
        // The delay counts from whenever outAnimator.start() is called, not from this layout pass.
        valueAnimator2.setStartDelay(scrollDelay * 1000L);
        valueAnimator2.setDuration(500);
        valueAnimator2.setFloatValues(dip2 * 10, -marqueeWidth);
        valueAnimator2.setInterpolator(new AccelerateInterpolator());
        valueAnimator2.addUpdateListener(new TarotCardAnimatorListener(layoutView2, 2));
        valueAnimator2.addListener(listener);
        presenter.outAnimator = valueAnimator2;

        if (presenter.inAnimator != null) {
            // Only the entrance starts here; the exit waits for a separate start.
            presenter.inAnimator.start();
        } else {
            presenter.resetMarquee();
        }
    }
}

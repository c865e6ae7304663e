/*
 * Decides what follows the end of the animation it listens to. If the marquee text is wider than
 * its view, it starts the text scrolling with a MarqueeScrollEndListener, which takes over the
 * rest of the sequence. Otherwise it starts outAnimator, or calls resetMarquee when there is no
 * out animator. STYLE12 and STYLE6 use the style12 text view, and every other style uses the
 * normal one. The style is checked twice: once to measure and once to start the scroll.
 */
package com.torrovex.video.chat.presenter.marquee;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.app.view.MarqueeText;
import com.torrovex.video.chat.view.LiveMarqueeLayout;

class LiveMarqueeNewPresenter$5 extends AnimatorListenerAdapter {
    public static final int DEFAULT_VALUE;
    final LiveMarqueeNewPresenter this$0;

    static {
        DEFAULT_VALUE = 0;
    }

    public LiveMarqueeNewPresenter$5(LiveMarqueeNewPresenter presenter) {
        super();
        this.this$0 = presenter;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        LiveMarqueeLayout layout = this.this$0.marqueeLayout;
        // Breaking out of this block skips the scroll and goes to the out step; a null layout
        // falls through to the out step as well.
        checkScroll:
        {
            if (layout != null) {
                LiveMarqueeLayout.MarqueeStyle style = layout.marqueeStyle;
                // Same style split as resetMarquee: STYLE12 and STYLE6 share style12MarqueeText.
                if (style != LiveMarqueeLayout.MarqueeStyle.STYLE12 && style != LiveMarqueeLayout.MarqueeStyle.STYLE6) {
                    MarqueeText normalText = layout.normalMarqueeText;
                    // A missing text view counts as fitting. Example: textWidth 600 against a
                    // measured width of 400 scrolls; 300 against 400 breaks out.
                    if (normalText == null || normalText.textWidth <= normalText.getMeasuredWidth()) {
                        break checkScroll;
                    }
                } else {
                    MarqueeText style12Text = layout.style12MarqueeText;
                    if (style12Text == null || style12Text.textWidth <= style12Text.getMeasuredWidth()) {
                        break checkScroll;
                    }
                }
                // Text is wider than its view: scroll it before the out animation
                LiveMarqueeLayout scrollLayout = this.this$0.marqueeLayout;
                // A new end listener is made for each scroll, bound to the presenter, so the out
                // or reset step runs after scrolling instead of here.
                MarqueeScrollEndListener scrollEndListener = new MarqueeScrollEndListener(this.this$0);
                LiveMarqueeLayout.MarqueeStyle scrollStyle = scrollLayout.marqueeStyle;
                if (scrollStyle == LiveMarqueeLayout.MarqueeStyle.STYLE12 || scrollStyle == LiveMarqueeLayout.MarqueeStyle.STYLE6) {
                    MarqueeText style12Text = scrollLayout.style12MarqueeText;
                    if (style12Text == null) {
                        return;
                    }
                    // The first argument is 1 and the second is the view's measured width; after
                    // this call, nothing further happens in this method.
                    style12Text.start(1, style12Text.getMeasuredWidth(), scrollEndListener);
                    return;
                }
                MarqueeText normalText = scrollLayout.normalMarqueeText;
                if (normalText == null) {
                    return;
                }
                normalText.start(1, normalText.getMeasuredWidth(), scrollEndListener);
                return;
            }
        }
        // Without an out animator, the bar is hidden and the queue advanced at once.
        if (this.this$0.outAnimator != null) {
            this.this$0.outAnimator.start();
        } else {
            this.this$0.resetMarquee();
        }
    }
}

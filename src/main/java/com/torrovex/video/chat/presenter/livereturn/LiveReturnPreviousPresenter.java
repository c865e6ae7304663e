/*
 * Shows a clickable banner with a head image and message, then slides it away after 60 seconds.
 * bindView must run first to set the callback and layout. showLayout then fills the views,
 * attaches a click dispatcher carrying the tip, and starts a countdown with one-second ticks that
 * drives a progress bar down from 60. When the whole-second part of the remaining time reaches 57,
 * the message collapses to zero width, after one marquee pass if its text overflows. When the
 * countdown ends, the layout moves left by its own width and is hidden. destroy cancels the timer
 * and both animators.
 */
package com.torrovex.video.chat.presenter.livereturn;

import app.click.ClickDispatcher;
import app.live.ui.LiveRoomCallback;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.app.common.resource.ResourceManager;
import com.app.livesdk.R;
import com.app.util.CountDownTimerBase;
import com.app.view.MarqueeText;
import com.torrovex.video.chat.view.LiveReturnPreviousLayout;

public class LiveReturnPreviousPresenter implements ILiveReturnPreviousPresenter {
    public LiveRoomCallback callback;
    public LiveReturnPreviousLayout layout;

    /**
     * Built by the first showLayout and reused on later calls; destroy nulls it, so the next
     * showLayout builds a fresh one.
     */
    public CountDownTimerBase countDownTimer;
    /**
     * Built lazily by hideMessage and kept; its width range is measured only when it is built, so
     * every later run shrinks from that first measured width.
     */
    public ValueAnimator hideAnimator;
    /**
     * Built lazily by slide and kept, with the translation distance fixed at the layout width
     * measured at that time.
     */
    public ValueAnimator slideAnimator;

    /**
     * Static, taking the presenter explicitly so the timer and scroll callbacks can call it. It
     * sets the message to alpha 0 as the animation starts, shrinks its width to 0 over 200 ms
     * after a 500 ms delay, then marks it GONE.
     */
    public static void hideMessage(LiveReturnPreviousPresenter liveReturnPreviousPresenter) {
        LiveReturnPreviousLayout liveReturnPreviousLayout = liveReturnPreviousPresenter.layout;
        if (liveReturnPreviousLayout != null) {
            final MarqueeText messageView = liveReturnPreviousLayout.getMessageView();
            if (messageView != null) {
                if (liveReturnPreviousPresenter.hideAnimator != null) {
                    // Stops a run still in progress before the same animator is started again.
                    liveReturnPreviousPresenter.hideAnimator.cancel();
                }
                if (liveReturnPreviousPresenter.hideAnimator == null) {
                    int measuredWidth = messageView.getMeasuredWidth();
                    ValueAnimator valueAnimator = new ValueAnimator();
                    valueAnimator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public final void onAnimationStart(Animator animator) {
                            messageView.setAlpha(0);
                        }

                        @Override
                        public final void onAnimationEnd(Animator animator) {
                            messageView.setVisibility(View.GONE);
                        }
                    });
                    valueAnimator.setInterpolator(new AccelerateInterpolator());
                    valueAnimator.setDuration(200);
                    // For a message measured at 300 px, the width animates from 300 down to 0.
                    valueAnimator.setFloatValues(new float[]{measuredWidth, 0f});
                    valueAnimator.addUpdateListener(new LiveReturnAnimListener(messageView, 0));
                    liveReturnPreviousPresenter.hideAnimator = valueAnimator;
                }
                // The delay is set on every call, including when the cached animator is reused.
                liveReturnPreviousPresenter.hideAnimator.setStartDelay(500);
                liveReturnPreviousPresenter.hideAnimator.start();
            }
        }
    }

    @Override
    public final void destroy() {

        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Nulled so the next showLayout builds and starts a new timer.
            countDownTimer = null;
        }

        if (hideAnimator != null) {
            hideAnimator.cancel();
        }

        if (slideAnimator != null) {
            slideAnimator.cancel();
        }
    }

    /**
     * Stores the callback and looks up the layout by id, and always returns true. If the view has
     * no such id, layout stays null and showLayout does nothing.
     */
    public final boolean bindView(View view, LiveRoomCallback liveRoomCallback) {

        callback = liveRoomCallback;

        layout = (LiveReturnPreviousLayout) view.findViewById(R.id.live_return_previous);
        return true;
    }

    /**
     * Returns early until bindView has set both fields, and while the layout is already visible,
     * so a repeat call during a run does not restart it.
     */
    public final void showLayout(String headUrl, String tip) {
        if (callback == null || layout == null) {
            return;
        }

        if (layout.getVisibility() == View.VISIBLE) {
            return;
        }


        // Rewinds the slide to its first frame, translation 0, so a layout that the previous run
        // moved off-screen shows in place again.
        if (slideAnimator != null) {
            slideAnimator.setCurrentPlayTime(0);
        }
        layout.setVisibility(View.VISIBLE);
        layout.headImage.displayImage(R.drawable.default_icon, headUrl);
        // headUrl feeds only the image; the message text comes from a string resource, and an
        // empty resource leaves the earlier text in place.
        String message = ResourceManager.getInstance().getString(R.string.live_return_previous_des);
        if (!TextUtils.isEmpty(message)) {
            layout.messageView.setAppText(message);
        }
        // Undoes the alpha 0 and GONE state left by an earlier hideMessage.
        layout.messageView.setAlpha(1f);
        layout.messageView.setVisibility(View.VISIBLE);
        // The tip is not displayed; it travels only with the click dispatcher, together with this
        // presenter.
        layout.setOnClickListener(new ClickDispatcher(21, this, tip));
        if (countDownTimer == null) {
            // The progress scale of 60 matches the timer's 60000 ms total expressed in seconds.
            layout.setMaxProgress(60F);
            countDownTimer = new CountDownTimerBase(60000, 1000) {

                @Override
                public void onFinish() {
                    if (layout != null) {
                        // Sets the bar to empty at the end rather than leaving whatever value the
                        // last tick wrote.
                        layout.progressView.setProgress(0F);
                    }

                    if (layout != null) {
                        // Moves the whole layout off once the countdown is over; slide's end
                        // callback then hides it.
                        slide(layout);
                    }
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    if (layout != null) {
                        // Remaining time in seconds as a float, so 42500 ms shows as 42.5 on the
                        // 60 scale.
                        layout.progressView.setProgress(millisUntilFinished / 1000f);
                    }
                    // Integer division, so any remaining time from 57000 to 57999 ms matches,
                    // about three seconds after the start.
                    if (millisUntilFinished / 1000 == 57) {
                        if (layout != null) {
                            MarqueeText messageText = layout.messageView;
                            // An overflowing message scrolls through once before it is hidden
                            if (messageText.textWidth > messageText.getMeasuredWidth()) {
                                MarqueeText scrollText = layout.messageView;
                                // The hide is chained to the scroll's end callback, so the message
                                // is not collapsed mid-scroll.
                                scrollText.start(1, scrollText.getMeasuredWidth(), new MarqueeText.ScrollListener() {
                                    @Override
                                    public void end() {
                                        hideMessage(LiveReturnPreviousPresenter.this);
                                    }
                                });
                            } else {
                                hideMessage(LiveReturnPreviousPresenter.this);
                            }
                        }
                    }
                }
            };
        }

        // Started on every showLayout that passes the checks, whether the timer was just built or
        // reused.
        countDownTimer.start();
    }

    /**
     * Moves the container from translation 0 to minus its measured width over 400 ms at constant
     * speed, then hides the presenter's layout.
     */
    private void slide(final LiveReturnPreviousLayout container) {
        if (slideAnimator != null) {
            slideAnimator.cancel();
        }
        if (slideAnimator == null) {
            int measuredWidth = container.getMeasuredWidth();
            ValueAnimator valueAnimator = new ValueAnimator();
            valueAnimator.setDuration(400);
            valueAnimator.setFloatValues(new float[]{0, -measuredWidth});
            valueAnimator.setInterpolator(new LinearInterpolator());
            valueAnimator.addUpdateListener(new LiveReturnAnimListener(container, 1));
            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public final void onAnimationEnd(Animator animator) {
                    // Going GONE clears the visibility check in showLayout, so the next call can
                    // show the banner again.
                    LiveReturnPreviousPresenter.this.layout.setVisibility(View.GONE);
                }
            });
            slideAnimator = valueAnimator;
        }
        slideAnimator.start();
    }

}

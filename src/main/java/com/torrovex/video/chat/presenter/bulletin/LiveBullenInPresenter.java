/*
 * Shows a bulletin banner in a live chat room that slides in from the right, waits, and slides out
 * to the left. handleBulletin passes each non-deleted bulletin to scheduleBulletin, which shows it
 * now and once more ten minutes later. displayBulletin does the animating. bindViews must run
 * first to set the host and view fields; until then displayBulletin returns early. The views, host
 * and the two animators are shared fields, and the slide-in animator starts the exit animator when
 * it ends. Pending repeats live on the main-looper handler, which destroy clears.
 */
package com.torrovex.video.chat.presenter.bulletin;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;

import app.live.ui.LiveRoomCallback;

import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.immsg.msg.BulletinMsgContent;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.user.fra.BaseFra;
import com.app.view.FrescoImageWarpper;
import com.app.view.MarqueeText;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.bulletin.BulletinInfo;
import com.torrovex.video.chat.presenter.common.LiveType;

public class LiveBullenInPresenter
        implements ILiveBullenInPresenter {
    /**
     * Takes the bulletin text and background, and after the slide-in it runs a marquee if the text
     * is too wide to fit.
     */
    public MarqueeText animContainer;
    /**
     * Gets the same text and icon as animContainer, but no visibility or marquee handling.
     */
    public MarqueeText animText1;
    public FrescoImageWarpper bgImage;
    public View bulletinLayout;
    public ValueAnimator slideAnimator;
    public ValueAnimator exitAnimator;
    public LiveRoomCallback hostFragment;
    /**
     * Removing its callbacks and messages with a null token drops every pending repeat posted by
     * scheduleBulletin.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public LiveBullenInPresenter() {
        LiveType liveType = LiveType.SHORT;
    }

    /**
     * Shows the bulletin of the message, or cancels the pending one when the bulletin is deleted.
     */
    public final void handleBulletin(BulletinMsgContent msg) {
        // Any operation other than DEL shows the bulletin.
        if (msg.getBulletinInfo().bulletinOps != BulletinInfo.BulletinOps.DEL) {
            // isShop is always false here, so this path never uses the shop background and never
            // shows the bottom bar again on exit.
            scheduleBulletin(msg.getBulletinInfo().content, msg.getBulletinInfo().bulletinRes.url, false);

            // Assumes the host is a ChatFraBase; any other host throws ClassCastException.
            if (hostFragment != null && ((ChatFraBase) hostFragment).bottomBar != null) {
                ((ChatFraBase) hostFragment).bottomBar.setVisibility(View.GONE);
            }
        } else {
            // Only the pending repeat is dropped; a banner that is already animating keeps
            // running.
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Cancels any earlier repeat, shows the bulletin now, and posts a single repeat after
     * 10*60*1000 = 600000 ms. The repeat does not reschedule, so each call shows the bulletin at
     * most twice.
     */
    public final void scheduleBulletin(final String content, final String url, final boolean isShop) {
        handler.removeCallbacksAndMessages(null);
        displayBulletin(content, url, isShop);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                displayBulletin(content, url, isShop);
            }
        }, 10 * 60 * 1000);
    }

    public final void displayBulletin(final String content, final String url, final boolean isShop) {
        if (hostFragment == null) {
            return;
        }

        // Returns silently if bindViews has not run or the host's activity is gone; the host must
        // also be a BaseFra.
        if (animContainer == null || animText1 == null || bulletinLayout == null
                || !((BaseFra) hostFragment).isActivityAlive()) {
            return;
        }

        // Cancelling runs this animator's end listener, which starts the old exitAnimator while it
        // is still set; the next block then cancels that as well.
        if (slideAnimator != null) {
            slideAnimator.cancel();
            slideAnimator = null;
        }

        // A cancelled exit hides the layout and stops the marquee, so this must happen before the
        // layout is made visible again below.
        if (exitAnimator != null) {
            exitAnimator.cancel();
            exitAnimator = null;
        }

        final int onePx = DisplayUtils.dipToPxRounded(1.0F);
        ResourceManager rm = ResourceManager.getInstance();
        Drawable d = rm.getDrawable(R$drawable.bulletin_speaker_icon);
        // setCompoundDrawables draws using the drawable's own bounds, so they must be set first;
        // 12 dp at density 3 is 36 px.
        d.setBounds(0, 0, onePx * 12, onePx * 12);
        animContainer.setCompoundDrawables(d, null, null, null);
        animText1.setCompoundDrawables(d, null, null, null);

        animContainer.setAppText(content);
        animText1.setAppText(content);
        animContainer.setVisibility(View.VISIBLE);
        bulletinLayout.setVisibility(View.VISIBLE);
        // Waits for the next layout pass so that the layout's width and left position are
        // measured.
        bulletinLayout.getViewTreeObserver()
                .addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {

                            @Override
                            public void onGlobalLayout() {
                                // Removed first so the listener runs only once, not on every later
                                // layout.
                                bulletinLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                int width = bulletinLayout.getWidth();
                                int left = bulletinLayout.getLeft();
                                if (isShop) {
                                    animContainer.setBackgroundResource(R$drawable.bulletin_shop_round_bg);
                                    bgImage.setVisibility(View.INVISIBLE);
                                } else {
                                    bgImage.setVisibility(View.VISIBLE);
                                    animContainer.setBackgroundResource(0);
                                    bgImage.loadUrl(url);
                                }

                                // The start offset is the layout's right edge, capped at the
                                // screen width minus 20 dp. With a 1080 px screen at density 3,
                                // left 30 and width 900, displayWidth is 1020 and travel is 930.
                                // The banner then moves from a translation of 930 to 0 over one
                                // second.
                                int travel = left + width;
                                int displayWidth = DisplayUtils.computeScreenWidth() - onePx * 20;
                                travel = Math.min(travel, displayWidth);
                                slideAnimator = new ValueAnimator();
                                slideAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                                slideAnimator.setDuration(1000);
                                slideAnimator.setFloatValues(travel, 0);
                                slideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                    @Override
                                    public void onAnimationUpdate(ValueAnimator animation) {
                                        float value = (Float) animation.getAnimatedValue();
                                        if (bulletinLayout != null) {
                                            bulletinLayout.setTranslationX(value);
                                        }
                                    }
                                });
                                slideAnimator.addListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        // exitAnimator is built before slideAnimator starts, so
                                        // the exit normally begins as soon as the slide ends.
                                        if (exitAnimator != null) {
                                            exitAnimator.start();
                                        }

                                        int computeScreenWidth = DisplayUtils.computeScreenWidth();
                                        int maxVisibleWidth = computeScreenWidth - DisplayUtils.dipToPxRounded(20.0F);
                                        if (animContainer != null) {
                                            animContainer.visibleWidth = maxVisibleWidth;
                                            // The marquee starts only when the text is at least as
                                            // wide as the visible area and the marquee is not
                                            // already running.
                                            boolean canStart = animContainer.textWidth >= maxVisibleWidth &&
                                                    animContainer.stopped.get();
                                            if (canStart) {
                                                animContainer.start(2, maxVisibleWidth, null);
                                            }
                                        }
                                    }
                                });

                                // Equal to the uncapped-then-capped travel above, so the banner
                                // leaves by the same distance it came in. The exit waits 2000 ms
                                // and then takes 500 ms.
                                int disappearWidth = Math.min(width + left, displayWidth);
                                exitAnimator = new ValueAnimator();
                                exitAnimator.setStartDelay(2000);
                                exitAnimator.setDuration(500);
                                exitAnimator.setFloatValues(0, -disappearWidth);
                                exitAnimator.setInterpolator(new AccelerateInterpolator());
                                exitAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                    @Override
                                    public void onAnimationUpdate(ValueAnimator animation) {
                                        float value = (Float) animation.getAnimatedValue();
                                        if (bulletinLayout != null) {
                                            bulletinLayout.setTranslationX(value);
                                        }
                                    }
                                });
                                exitAnimator.addListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        if (bulletinLayout != null) {
                                            bulletinLayout.setVisibility(View.INVISIBLE);
                                        }
                                        if (animContainer != null) {
                                            animContainer.stop();
                                        }

                                        // Only shop bulletins show the bottom bar again;
                                        // handleBulletin hid it for its own bulletins.
                                        if (isShop && hostFragment != null
                                                && ((ChatFraBase) hostFragment).bottomBar != null) {
                                            ((ChatFraBase) hostFragment).bottomBar.setVisibility(View.VISIBLE);
                                        }
                                    }

                                    @Override
                                    public void onAnimationCancel(Animator animation) {
                                        if (bulletinLayout != null) {
                                            bulletinLayout.setVisibility(View.INVISIBLE);
                                        }
                                        if (animContainer != null) {
                                            animContainer.stop();
                                        }
                                    }
                                });

                                // Started only after both animators and their listeners are set
                                // up, because the slide's end listener relies on exitAnimator.
                                slideAnimator.start();
                            }

                        });
    }

    /**
     * Stores the host and looks up the views by id; it always returns true. The host must be a
     * ChatFraBase or the cast throws.
     */
    public final boolean bindViews(View rootView, LiveRoomCallback host) {
        hostFragment = host;
        ((ChatFraBase) host).getLiveType2();
        animContainer = (MarqueeText) rootView.findViewById(R$id.bulletin_anim_container);
        animText1 = (MarqueeText) rootView.findViewById(R$id.bulletin_anim_1);
        bulletinLayout = rootView.findViewById(R$id.bulletin_layout);
        bgImage = (FrescoImageWarpper) rootView.findViewById(R$id.bg_bulletin_1);
        return true;
    }

    @Override
    public final void destroy() {
        // Drops only the pending repeat; any animators that are running keep going.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}

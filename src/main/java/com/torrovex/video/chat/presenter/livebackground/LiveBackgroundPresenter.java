/*
 * Paints decorative images behind a live room from BackgroundMessage requests. showMessage is the
 * single entry point: it drops any message whose priority is below the last accepted one, records
 * the accepted message in currentMessage, and draws it unless paused is set. Halloween and match
 * messages use lazily created top and bottom image views at the back of the room's root layout.
 * Beam messages, accepted only in nine-beam rooms, hide those views and set the room cover image
 * instead. clearBackground re-enters showMessage with an empty beam message to clear the cover.
 */
package com.torrovex.video.chat.presenter.livebackground;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.AppGlobals;
import app.live.ui.LiveRoomCallback;

import com.app.common.util.DisplayUtils;
import com.app.live.utils.AppHelper;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;
import com.app.user.fra.BaseFra;
import com.app.view.FrescoImageWarpper;
import com.torrovex.video.chat.activity.ChatFraBase;

public class LiveBackgroundPresenter implements ILiveBackgroundPresenter {

    /**
     * Room view; the casts below to ChatFraBase and BaseFra require it to be a ChatFraBase.
     */
    public LiveRoomCallback chatView;

    /**
     * Created on the first Halloween or match message that has a top image, then reused with only
     * its height changed.
     */
    public FrescoImageWarpper topImageView;

    public FrescoImageWarpper bottomImageView;

    public BackgroundMessage currentMessage;

    /**
     * Highest priority accepted so far. It starts at -1, so the first message with priority -1 or
     * more passes, and it only rises or stays, since lower priorities are rejected before it is
     * set.
     */
    public int lastPriority = -1;

    /**
     * While true, accepted messages are recorded and raise lastPriority, but nothing is drawn.
     */
    public boolean paused;

    /**
     * Keeps the room view; always returns true.
     */
    public final boolean initView(View rootView, LiveRoomCallback chatView) {
        this.chatView = chatView;
        ((ChatFraBase) chatView).getCurrentLiveType();
        return true;
    }

    /**
     * Acts only when the current message is a beam one, and the replacement at priority 20 goes
     * through only if lastPriority is 20 or less. With lastPriority 10, the cover is cleared and
     * lastPriority becomes 20; with 30, the call is dropped and the cover stays.
     */
    public final void clearBackground() {
        if (this.currentMessage != null && this.currentMessage.type == BackgroundMessage.BACKGROUND_BEAM) {
            BackgroundMessage message = new BackgroundMessage();
            message.type = BackgroundMessage.BACKGROUND_BEAM;
            message.imageUrl = "";
            message.priority = 20;
            showMessage(message);
        }
    }


    /**
     * Touches only views already created; either of them may still be null.
     */
    public final void setBackgroundVisible(boolean show) {
        if (topImageView != null) {
            topImageView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        if (bottomImageView != null) {
            bottomImageView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Returns null for a null view. Otherwise it returns an unstarted 400 ms animator that sets
     * the view's alpha to each value in turn, so {0f, 1f} fades the view in. The presenter
     * argument is not read.
     */
    public static ValueAnimator createFadeAnimator(LiveBackgroundPresenter presenter, final FrescoImageWarpper imageView, float[] alpha) {
        if (imageView == null) {
            return null;
        }
        ValueAnimator yetAnimator = ValueAnimator.ofFloat(alpha);
        yetAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                float temp = ((Float) animation.getAnimatedValue()).floatValue();
                if (imageView != null) {
                    imageView.setAlpha(temp);
                }
            }
        });
        yetAnimator.setDuration(400);
        return yetAnimator;
    }

    public final void showMessage(BackgroundMessage message) {
        if (chatView == null || message == null) {
            return;
        }

        //当前消息优先级小于上次，不处理
        if (message.priority < this.lastPriority) {
            return;
        }

        // A Halloween message with neither URL is ignored entirely and leaves lastPriority and
        // currentMessage unchanged.
        if (message.type == BackgroundMessage.BACKGROUND_HALLOWEEN) {
            String topUrl = message.topUrl;
            String bottomUrl = message.bottomUrl;
            if (TextUtils.isEmpty(topUrl) && TextUtils.isEmpty(bottomUrl)) {
                return;
            }
            this.lastPriority = message.priority;
            this.currentMessage = message; //记住当前使用
            if (this.paused) {
                return;
            }

            if (chatView.isNineBeam()) {
                chatView.setCoverImage(null);
            }

            final ViewGroup viewGroup = ((ChatFraBase) this.chatView).chatRootLayout;
            if (((BaseFra) chatView).isActivityAlive() && viewGroup != null) {
                if (!this.chatView.isBeamMode()) { //普通直播间才展示
                    if (!TextUtils.isEmpty(topUrl)) {
                        // The top band is 18% of the screen width tall: on a 1080 px screen that
                        // is 194.4, which the int cast truncates to 194 px.
                        final int maxHeight = (int) (DisplayUtils.computeScreenWidth() * 0.18f);
                        if (this.topImageView == null) {
                            this.topImageView = new FrescoImageWarpper(AppGlobals.application.getApplicationContext());
                            this.topImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            final ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(DisplayUtils.computeScreenWidth(), maxHeight);
                            params.topToTop = ConstraintSet.PARENT_ID;
                            // Index 0 puts the view behind the layout's other children, and the
                            // constraint pins it to the parent's top.
                            viewGroup.addView(this.topImageView, 0, params);
                        } else {
                            // On reuse only the height is updated; the width and constraint stay
                            // as first set.
                            final ViewGroup.LayoutParams params = this.topImageView.getLayoutParams();
                            params.height = maxHeight;
                            this.topImageView.setLayoutParams(params);
                        }

                        // The bitmap is applied and faded in from alpha 0 to 1 only if it loaded
                        // and the activity is still alive; a failed load leaves the view as it
                        // was.
                        AppHelper.loadImageWithSize(topUrl, DisplayUtils.computeScreenWidth(), maxHeight, new ImageUtils$LoadImageCallback() {
                            @Override
                            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                                if (bitmap != null && ((BaseFra) chatView).isActivityAlive()) {
                                    topImageView.setImageBitmap(bitmap);
                                    ValueAnimator yetAnimator = LiveBackgroundPresenter.createFadeAnimator(LiveBackgroundPresenter.this, topImageView, new float[]{0f, 1f});
                                    if (yetAnimator != null) {
                                        yetAnimator.start();
                                    }
                                }
                            }

                            @Override
                            public void onLoadingFailed(String s, View view, ExceptionHolder failReason) {

                            }
                        });
                    }
                    if (!TextUtils.isEmpty(bottomUrl)) {
                        // The bottom band is 34% of the width, so 367 px for a 1080 px screen, and
                        // it is pinned to the parent's bottom.
                        final int maxHeight = (int) (DisplayUtils.computeScreenWidth() * 0.34f);
                        if (this.bottomImageView == null) {
                            this.bottomImageView = new FrescoImageWarpper(AppGlobals.application.getApplicationContext());
                            this.bottomImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            final ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(DisplayUtils.computeScreenWidth(), maxHeight);
                            params.bottomToBottom = ConstraintSet.PARENT_ID;
                            viewGroup.addView(this.bottomImageView, 0, params);
                        } else {
                            final ViewGroup.LayoutParams params = this.bottomImageView.getLayoutParams();
                            params.height = maxHeight;
                            this.bottomImageView.setLayoutParams(params);
                        }

                        AppHelper.loadImageWithSize(bottomUrl, DisplayUtils.computeScreenWidth(), maxHeight, new ImageUtils$LoadImageCallback() {
                            @Override
                            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                                if (bitmap != null && ((BaseFra) chatView).isActivityAlive()) {
                                    bottomImageView.setImageBitmap(bitmap);
                                    ValueAnimator yetAnimator = LiveBackgroundPresenter.createFadeAnimator(LiveBackgroundPresenter.this, bottomImageView, new float[]{0f, 1f});
                                    if (yetAnimator != null) {
                                        yetAnimator.start();
                                    }
                                }
                            }

                            @Override
                            public void onLoadingFailed(String s, View view, ExceptionHolder failReason) {

                            }
                        });

                    }

                    // Both views are made visible even when only one URL was given.
                    setBackgroundVisible(true);
                }
            }

        } else if (message.type == BackgroundMessage.BACKGROUND_MATCH) {
            // Match messages are accepted without any check of their image fields; showImages
            // decides what to draw.
            this.lastPriority = message.priority;
            this.currentMessage = message; //记住当前使用
            if (this.paused) {
                return;
            }

            showImages(message);

        } else if (message.type == BackgroundMessage.BACKGROUND_BEAM) {
            String imageUrl = message.imageUrl;
            // Outside nine-beam rooms, a beam message is rejected before it can change
            // lastPriority or currentMessage.
            if (!this.chatView.isNineBeam()) { //普通直播间不展示
                return;
            }

            this.lastPriority = message.priority;
            this.currentMessage = message; //记住当前使用
            if (this.paused) {
                return;
            }

            // An empty URL clears the cover; clearBackground relies on this path.
            if (TextUtils.isEmpty(imageUrl)) {
                if (this.chatView != null) {
                    this.chatView.setCoverImage(null);
                }
                return;
            }

            // The top and bottom bands are hidden so that only the cover image shows.
            setBackgroundVisible(false);

            // Whatever bitmap the loader returns becomes the cover; a failed load keeps the
            // previous cover.
            AppHelper.loadImage(imageUrl, new ImageUtils$LoadImageCallback() {
                @Override
                public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                    if (chatView != null) {
                        chatView.setCoverImage(bitmap);
                    }
                }

                @Override
                public void onLoadingFailed(String s, View view, ExceptionHolder failReason) {

                }
            });

        }
    }

    /**
     * Called from showMessage after its null checks, so chatView is used here without one. Images
     * load through each view's own placeholder loader, with no fade.
     */
    public final void showImages(BackgroundMessage message) {
        if (chatView.isNineBeam()) {
            chatView.setCoverImage(null);
        }

        final ViewGroup viewGroup = ((ChatFraBase) this.chatView).chatRootLayout;
        if (!(((BaseFra) chatView).isActivityAlive() && viewGroup != null)) {
            return;
        }

        if (chatView.isBeamMode()) {
            return;
        }

        if (message.topImage != null && message.topFrame != null) {
            // Height is the screen width divided by topImage.value, truncated to an int: 1080 / 4
            // gives 270 px. A band is drawn only when both its image and frame beans are non-null,
            // though only the image's value and text URL are read.
            final int maxHeight = (int) (DisplayUtils.computeScreenWidth() / message.topImage.value);
            if (this.topImageView == null) {
                this.topImageView = new FrescoImageWarpper(AppGlobals.application.getApplicationContext());
                this.topImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                final ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(DisplayUtils.computeScreenWidth(), maxHeight);
                params.topToTop = ConstraintSet.PARENT_ID;
                viewGroup.addView(this.topImageView, 0, params);
            } else {
                final ViewGroup.LayoutParams params = this.topImageView.getLayoutParams();
                params.height = maxHeight;
                this.topImageView.setLayoutParams(params);
            }

            String topUrl = message.topImage.text;
            this.topImageView.loadImageWithPlaceholder(topUrl, 0, null);
        }

        if (message.bottomImage != null && message.bottomFrame != null) {
            // The bottom band follows the same rule with bottomImage.value and is pinned to the
            // parent's bottom.
            final int maxHeight = (int) (DisplayUtils.computeScreenWidth() / message.bottomImage.value);
            if (this.bottomImageView == null) {
                this.bottomImageView = new FrescoImageWarpper(AppGlobals.application.getApplicationContext());
                this.bottomImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                final ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(DisplayUtils.computeScreenWidth(), maxHeight);
                params.bottomToBottom = ConstraintSet.PARENT_ID;
                viewGroup.addView(this.bottomImageView, 0, params);
            } else {
                final ViewGroup.LayoutParams params = this.bottomImageView.getLayoutParams();
                params.height = maxHeight;
                this.bottomImageView.setLayoutParams(params);
            }

            String bottomUrl = message.bottomImage.text;
            this.bottomImageView.loadImageWithPlaceholder(bottomUrl, 0, null);
        }

        // Visibility is set even if neither band was drawn.
        setBackgroundVisible(true);
    }

}

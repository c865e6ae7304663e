/*
 * Shows a limited-view picture under a blur. The constructor loads the image behind a loading
 * dialog and attaches the touch listener to the blur layer only once the load succeeds. Holding
 * the blur for 500 ms runs longPressRunnable, which removes the blur and starts a 5-second
 * countdown that finishes the activity when it ends. Releasing before 500 ms cancels the pending
 * reveal; releasing after the reveal finishes the activity at once. A failed load and the back
 * icon also finish it, and onDestroy cancels the animator, the pending runnables and the dialog.
 */
package com.app.letter.view.presenter;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.app.blur.BlurActivityHelper;
import com.app.blur.BlurParams;
import com.app.blur.BlurView;
import com.app.chatview.R$id;
import com.app.letter.message.rong.MessageJsonCodec;
import com.app.letter.message.rong.MessageTools$ImgMsg;
import com.app.letter.view.chat.LetterChatInfo;
import com.app.live.StringEncryptor;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;
import com.app.user.login.view.util.LoadingDlgManager;
import com.app.util.ActionReporter;
import com.app.view.LMCommonImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.app.live.StringDecryptor;

/**
 * 点击限时图片的界面逻辑
 */
public class LimitPicPresenter implements View.OnTouchListener, View.OnClickListener, DefaultLifecycleObserver {
    /**
     * Covers the picture until the long press fires; its touches drive the whole reveal gesture.
     */
    public final BlurView blurView;
    public final Activity activity;
    public final LoadingDlgManager loadingDialog;
    public final ViewGroup root;
    public final View backIcon;
    public final ViewGroup progressRoot;
    public final ProgressBar progressBar;
    public final TextView progressText;
    /**
     * Main-looper handler that only carries the long-press delay; onDestroy clears every pending
     * message on it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final LetterChatInfo chatInfo;

    /**
     * True from ACTION_DOWN until the release or the long-press runnable clears it. A release that
     * finds it false means the picture was already revealed.
     */
    public boolean pressed = false;
    /**
     * Created on the first reveal and kept until onDestroy, so a later long press does not restart
     * the countdown.
     */
    public ValueAnimator progressAnimator;
    public final LMCommonImageView limitPic;

    /**
     * Optional; when set, it is told each time the long press fires.
     */
    public Listener listener;

    public final Runnable longPressRunnable = new Runnable() {
        @Override
        public void run() {
            trackEvent(StringDecryptor.decrypt(StringEncryptor.encrypt("", ""), StringEncryptor.encrypt("", "")));
            // Cleared here so that the coming release is read as "already revealed" and closes the
            // screen.
            pressed = false;
            blurView.setVisibility(View.GONE);
            if (progressAnimator == null) {
                progressRoot.setVisibility(View.VISIBLE);
                backIcon.setVisibility(View.GONE);
                // Counts from 5 down to 0 over 5000 ms with linear timing, since a null
                // interpolator means linear; the shown number steps down from 5 toward 0.
                progressAnimator = ValueAnimator.ofInt(5, 0);
                progressAnimator.setInterpolator(null);
                progressAnimator.setDuration(5000);
                progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    // Remembers the last number shown, so setText runs only when the integer
                    // changes and not on every frame.
                    int lastValue = -1;

                    @Override
                    public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                        final long position = animation.getCurrentPlayTime();
                        // The bar fills from 0 to 100 with elapsed time while the number counts
                        // down; for example, 2500 ms gives 2500 / 5000 * 100 = 50.
                        progressBar.setProgress((int) (position * 1.0 / 5000 * 100));
                        if ((int) animation.getAnimatedValue() != lastValue) {
                            lastValue = (int) animation.getAnimatedValue();
                            progressText.setText(String.valueOf(lastValue));
                        }
                    }
                });
                progressAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(@NonNull Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(@NonNull Animator animation) {
                        // When the countdown completes, the screen closes.
                        activity.finish();
                    }

                    @Override
                    public void onAnimationCancel(@NonNull Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(@NonNull Animator animation) {

                    }
                });
                progressAnimator.start();
            }
            // Called on each long press, whether or not the countdown was already running.
            if (listener != null) listener.onLimitPicClick();
        }
    };

    public LimitPicPresenter(final Activity activity, ViewGroup root, LetterChatInfo chatInfo) {
        this.activity = activity;
        this.root = root;

        loadingDialog = new LoadingDlgManager(activity);
        this.chatInfo = chatInfo;
        trackEvent(StringDecryptor.decrypt(StringEncryptor.encrypt("", ""), StringEncryptor.encrypt("", "")));
        blurView = root.findViewById(R$id.limit_pic_blur_view);
        progressRoot = root.findViewById(R$id.progress_root);
        progressBar = progressRoot.findViewById(R$id.progress_bar);
        progressText = progressRoot.findViewById(R$id.progress_text);
        backIcon = root.findViewById(R$id.back_icon);

        limitPic = root.findViewById(R$id.limit_pic);
        // Stays null when chatInfo is missing or its content does not parse as an image message.
        String remoteUrl = null;
        if (chatInfo != null) {
            MessageTools$ImgMsg imgMsg = MessageJsonCodec.parseImgMsg(chatInfo.content);
            if (imgMsg != null) remoteUrl = imgMsg.remoteUriPath;
        }
        if (limitPic != null) {
            // The dialog stays up until the load reports either success or failure.
            loadingDialog.showDialog();
            limitPic.loadImageIfNeeded(remoteUrl, 0, new ImageUtils$LoadImageCallback() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
                    loadingDialog.dismiss();
                    // Touch handling starts only after a successful load, so no long press can
                    // begin before the picture is ready.
                    if (blurView != null) blurView.setOnTouchListener(LimitPicPresenter.this);
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, ExceptionHolder exceptionHolder) {
                    loadingDialog.dismiss();
                    // Without the picture there is nothing to reveal, so the screen closes.
                    activity.finish();
                }
            });
        }
        if (this.blurView != null) {
            // The blur is set up over the activity's content view, found through the decor view.
            // The window's own background is passed as frameClearDrawable, and the radius is 10.
            final View decorView = activity.getWindow().getDecorView();
            final Drawable windowBackground = decorView.getBackground();

            final ViewGroup rootView = decorView.findViewById(android.R.id.content);
            this.blurView.setVisibility(View.VISIBLE);
            final BlurParams blurParams = this.blurView.setupWith(rootView, new BlurActivityHelper(activity));
            blurParams.frameClearDrawable = windowBackground;
            blurParams.blurRadius = 10f;
        }

        if (backIcon != null) backIcon.setOnClickListener(this);
    }

    /**
     * Reports an event with the given value. The extra field carries the chat's targetId when
     * chatInfo exists and is left empty otherwise.
     */
    public final void trackEvent(String eventValue) {
        String eventVal2 = "";
        if (this.chatInfo != null) {
            eventVal2 = String.format(StringDecryptor.decrypt(StringEncryptor.encrypt("", ""), StringEncryptor.encrypt("", "")), chatInfo.targetId);
        }
        ActionReporter.report(StringDecryptor.decrypt(StringEncryptor.encrypt("", ""), StringEncryptor.encrypt("", "")), StringDecryptor.decrypt(StringEncryptor.encrypt("", ""), StringEncryptor.encrypt("", "")), eventValue, eventVal2);
    }


    @Override
    public final void onClick(View v) {
        // Only the back icon is handled; any other view that reaches this listener is just
        // tracked.
        if (v == backIcon) {
            activity.finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onDestroy(@NonNull LifecycleOwner owner) {
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
        // Drops a pending long press so it cannot run after destruction.
        handler.removeCallbacksAndMessages(null);

        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 长按查看图片屏幕逻辑
     */
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        final int action = event.getAction();
        if (v == blurView) {
            // Down arms the long press 500 ms later and returns true, which consumes the gesture
            // so that the following up or cancel events arrive here.
            if (action == MotionEvent.ACTION_DOWN) {
                pressed = true;
                handler.postDelayed(longPressRunnable, 500);
                return true;
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                // A release before 500 ms cancels the pending reveal, and the picture stays
                // blurred. A release after the reveal, when the runnable has already cleared
                // pressed, closes the screen.
                if (pressed) {
                    pressed = false;
                    handler.removeCallbacks(longPressRunnable);
                } else {
                    activity.finish();
                }
                return true;
            }
        }
        // Other views, and other actions such as ACTION_MOVE, are left unconsumed.
        return false;
    }


    public interface Listener {
        default void onLimitPicClick() {
        }
    }

}

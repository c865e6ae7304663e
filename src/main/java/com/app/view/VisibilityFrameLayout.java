/*
 * Rounded frame that shows a centre-cropped image and can also host a player view, which it tears
 * down once the frame leaves view. Hiding the frame, any non-zero progress report or detaching
 * from the window calls pauseVideoHolder. That method releases the first KewlPlayerVideoHolder
 * child, shows the resume view, hides the progress bar, fires the callback and removes the holder.
 * stopVisible suppresses the first two triggers but not detaching. The resume view, the progress
 * bar and the callback are optional and are supplied through setters.
 */
package com.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.app.kewlplayer.KewlPlayerVideoHolder;
import com.app.kewlplayer.PlayerListener;
import com.app.live.activity.CloudPlayerConfig;
import com.app.livesdk.R;
import com.app.view.utils.CornerMaskHelper;
import com.app.view.utils.ProgressListener;

public class VisibilityFrameLayout extends RoundFrameLayout implements ProgressListener, PlayerListener {

    static {
        // The instance is thrown away, so creating it only runs CloudPlayerConfig's class
        // initialisation and constructor when this class loads.
        new CloudPlayerConfig();
    }


    /**
     * When true, visibility changes and progress reports leave the player running; detaching still
     * releases it.
     */
    public boolean stopVisible;
    public final LowMemImageView imageView;

    public interface PlayerProgressCallBack {
        void callBack();
    }

    public PlayerProgressCallBack progressCallBack;

    public void setPlayerProgressCallBack(PlayerProgressCallBack callBack) {
        progressCallBack = callBack;
    }

    public LMCommonImageView videoResumeView;
    public ProgressBar videoProgressBar;

    public void setVideoResum(LMCommonImageView videoRusume) {
        videoResumeView = videoRusume;
    }

    public void setVideoProgress(ProgressBar videoProgressBar) {
        this.videoProgressBar = videoProgressBar;
    }

    public VisibilityFrameLayout(Context context, AttributeSet attr) {
        super(context, attr, 0);
        // A corner helper is created only if the superclass constructor left none. Its radius
        // comes from roundRectImageView_roundRadius with a default of 0, and the helper's view is
        // invalidated so it redraws with that radius.
        if (roundHelper == null) {
            roundHelper = new CornerMaskHelper(this);
            if (attr != null) {
                TypedArray typedArray = context.obtainStyledAttributes(attr, R.styleable.roundRectImageView);
                float roundRadius = typedArray.getDimensionPixelSize(R.styleable.roundRectImageView_roundRadius, 0);
                typedArray.recycle();
                CornerMaskHelper helper = roundHelper;
                helper.radius = roundRadius;
                View targetView = helper.view;
                if (targetView != null) {
                    targetView.invalidate();
                }
            }
        }
        // The image view gets the same attribute set as this layout, so those attributes apply to
        // it as well; it fills the frame.
        imageView = new LowMemImageView(context, attr, 0);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView);
    }

    @Override
    public final void onPlayerPrepared() {
    }

    @Override
    public final void onPlayerError(int i, int i2) {
    }

    @Override
    public final void onPlayerEnd() {
    }

    @Override
    public final void onPlayerPlayingTick(long j, long j2) {
    }

    @Override
    public final void onPlayingEveryMinuteCalled(long j, String str) {
    }

    @Override
    public final void onPlayerInfo(int what, int extra) {
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        imageView.setScaleType(scaleType);
    }


    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility != View.VISIBLE && !stopVisible) {
            pauseVideoHolder();
        }

    }

    @Override
    public final void onProgress(int percent) {
        // Any progress value other than 0 pauses, so the first non-zero report releases the player
        // unless stopVisible is set.
        if (percent != 0 && !stopVisible) {
            pauseVideoHolder();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        pauseVideoHolder();
    }


    public final void pauseVideoHolder() {
        // At most one holder is handled per call. removeView shifts the child indices, so the loop
        // breaks rather than continuing.
        if (getChildCount() > 0) {
            for (int i = 0; i < getChildCount(); i++) {
                View view = this.getChildAt(i);
                if (view != null && view instanceof KewlPlayerVideoHolder) {
                    ((KewlPlayerVideoHolder) view).releaseResources();
                    // The resume view, progress bar and callback are touched only when a holder
                    // was found and released.
                    if (videoResumeView != null) {
                        videoResumeView.setVisibility(View.VISIBLE);
                    }
                    if (videoProgressBar != null) {
                        videoProgressBar.setVisibility(View.GONE);
                    }
                    if (progressCallBack != null)
                        progressCallBack.callBack();
                    this.removeView(view);
                    break;
                }
            }

        }
    }

    public void setStopVisible(boolean stopVisible) {
        this.stopVisible = stopVisible;
    }

    public LowMemImageView getImageView() {
        return imageView;
    }

}

/*
 * Builds a looping, muted video view inside a list cell's container and starts playing a URL in
 * it, sharing CallManager state under callManager.lock. It stops early if the manager has been
 * released. Next it picks a target size, in this order: the live container size, then a 3:4 size
 * taken from a reference view, then the measured size passed in. It resizes the container to that
 * size. The new view is claimed as the manager's videoView under the lock and added to the
 * container, with the placeholder hidden. Only after that are the container, anchor and position
 * recorded and playback started. Each failure path releases the view or the manager and clears
 * loading.
 */
package com.misatec.manager;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.live.StringDecryptor;
import com.torrovex.video.chat.dialog.DialogTouchListener;
import com.torrovex.video.chat.view.ExoPlayerVideoView;

import com.obleno.recordlib.service.util.DebugLog;

public final class PlayerSetupTask implements Runnable {
    public final CallManager manager;
    public final int position;
    public final FrameLayout container;
    public final int containerWidth;
    public final int containerHeight;
    public final View referenceView;
    public final int measuredWidth;
    public final int measuredHeight;
    public final View placeholder;
    public final String url;

    public PlayerSetupTask(CallManager manager, int position, FrameLayout container, int containerWidth, int containerHeight, View referenceView, int measuredWidth, int measuredHeight, View placeholder, String url) {
        this.manager = manager;
        this.position = position;
        this.container = container;
        this.containerWidth = containerWidth;
        this.containerHeight = containerHeight;
        this.referenceView = referenceView;
        this.measuredWidth = measuredWidth;
        this.measuredHeight = measuredHeight;
        this.placeholder = placeholder;
        this.url = url;
    }

    @Override
    public final void run() {
        CallManager callManager = this.manager;
        int position = this.position;
        FrameLayout container = this.container;
        int i = this.containerWidth;
        int i2 = this.containerHeight;
        View referenceView = this.referenceView;
        int width = this.measuredWidth;
        int height = this.measuredHeight;
        View placeholder = this.placeholder;
        String url = this.url;
        DebugLog.log(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // A released manager gets no new player. The loading flag is reset under the same lock the
        // other writers use, so it no longer reports a load in progress.
        if (callManager.released) {
            DebugLog.log(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            synchronized (callManager.lock) {
                callManager.loading = false;
            }
            return;
        }
        // The container's current size wins when both of its sides are positive. Otherwise the
        // reference-view fallback is tried, and after that the measuredWidth/measuredHeight given
        // at construction.
        int currentWidth = container.getWidth();
        int currentHeight = container.getHeight();
        if (currentWidth > 0 && currentHeight > 0) {
            i = currentWidth;
            i2 = currentHeight;
        }
        // Fall back to a 3:4 size based on the reference view's width
        if ((i <= 0 || i2 <= 0) && referenceView != null && referenceView.getWidth() > 0) {
            i = referenceView.getWidth();
            // For example, a reference 300 px wide gives 300 * 4.0 / 3.0 = 400.0, so the size is
            // 300x400. The cast drops any fraction: a width of 301 gives 401.
            i2 = (int) (i * 4.0 / 3.0);
        }
        // Only a pair with both sides positive replaces the measured size. Otherwise width and
        // height stay as passed in, and those values may be zero too.
        if (i > 0 && i2 > 0) {
            width = i;
            height = i2;
        }
        DebugLog.log(androidx.work.impl.workers.a_2.g("", "",
                androidx.work.impl.workers.a_2.g("", "",
                StringDecryptor.decrypt("", ""), "", ""), "", ""),
                StringDecryptor.decrypt("", ""));
        container.getWidth();
        DebugLog.log(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        container.getHeight();
        // The container is resized only when there is a usable size and it differs from the
        // current one. Layout params are updated when present, and the minimum size is set in
        // either case. The parent is then asked to lay out again so the new size takes effect.
        if (width > 0 && height > 0 && (container.getWidth() != width || container.getHeight() != height)) {
            ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.width = width;
                layoutParams.height = height;
                container.setLayoutParams(layoutParams);
            }
            container.setMinimumWidth(width);
            container.setMinimumHeight(height);
            View view = null;
            if (container.getParent() instanceof View) {
                view = (View) container.getParent();
            }
            if (view != null) {
                view.requestLayout();
            }
        }
        // The view is created before the lock is taken. If another player was installed in the
        // meantime, this one is released instead of replacing it.
        final ExoPlayerVideoView exoPlayerVideoView = new ExoPlayerVideoView(callManager.context);
        if (width > 0 && height > 0) {
            exoPlayerVideoView.setLayoutParams(new FrameLayout.LayoutParams(width, height));
        } else {
            // Without a usable size, the view simply fills the container.
            exoPlayerVideoView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        exoPlayerVideoView.setVideoLoop(true);
        exoPlayerVideoView.setVolume(0.0f);
        exoPlayerVideoView.setClickable(false);
        exoPlayerVideoView.setFocusable(false);
        // The view does not take clicks or focus. Its play-state listener receives this cell's
        // position.
        exoPlayerVideoView.setOnTouchListener(new DialogTouchListener(3));
        exoPlayerVideoView.setOnPlayStateListener(new VideoAutoPlayManager$1(callManager, position));
        // The check and the claim happen under one lock. This path installs a view only when none
        // is set, and it honours a release that happened while the view was being built.
        synchronized (callManager.lock) {
            if (callManager.released || callManager.videoView != null) {
                exoPlayerVideoView.release();
                callManager.loading = false;
                return;
            }
            callManager.videoView = exoPlayerVideoView;
        }
        try {
            container.removeAllViews();
            container.addView(exoPlayerVideoView);
            container.setVisibility(View.VISIBLE);
            // The placeholder is made INVISIBLE, so it keeps its space. The container's background
            // is cleared.
            placeholder.setVisibility(View.INVISIBLE);
            container.setBackground(null);
            DebugLog.log(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        } catch (Exception e) {
            DebugLog.log(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            e.getMessage();
            exoPlayerVideoView.release();
            synchronized (callManager.lock) {
                callManager.videoView = null;
                callManager.loading = false;
                return;
            }
        }
        // Container, anchor and position are recorded only after the view is attached. They never
        // point at a cell whose attach failed.
        synchronized (callManager.lock) {
            callManager.container = container;
            callManager.anchorView = placeholder;
            callManager.position = position;
        }
        try {
            exoPlayerVideoView.playUrl(url);
        } catch (Exception e) {
            // A playUrl failure goes through callManager.release() rather than local cleanup,
            // because the view is already registered with the manager.
            DebugLog.log(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            e.getMessage();
            callManager.release();
        }
    }
}

/*
 * Queues emoji message contents and plays them one at a time as a row of images that moves across
 * the container for one second. enqueueEmoji works only on the main thread, adds the item to the
 * queue and, if nothing is playing, claims the playing flag and calls playNext. playNext takes one
 * entry, builds a horizontal row of images, adds it to the container and drives it with a
 * BezierAnimatorListener through three computed points. queue and playing are static interface
 * fields, so every presenter instance shares them, and each early return in playNext clears
 * playing so a later enqueue can start again.
 */
package com.app.anchor.subscription.presenter;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.app.common.util.DeviceUtils;
import com.app.common.util.DisplayUtils;
import com.app.immsg.msg.BeameMoticonsMsgContent;
import com.app.util.MainThreads;
import com.app.view.FrescoImageWarpper;

/**
 * Implements EmojiAnimQueue only to reach its shared queue and playing flag; the interface
 * declares no methods.
 */
public final class EmojiAnimPresenter implements EmojiAnimQueue {

    public final ViewGroup containerView;

    public EmojiAnimPresenter(View container) {
        containerView = (ViewGroup) container;
    }

    public final void playNext() {
        boolean isOk = containerView != null && containerView.getContext() != null;
        if (!isOk) {
            playing.set(false);
            return;
        }
        Object poll = queue.poll();
        // poll returns null on an empty queue, which fails this check too and ends the chain.
        if (!(poll instanceof BeameMoticonsMsgContent)) {
            playing.set(false);
            return;
        }
        BeameMoticonsMsgContent content = (BeameMoticonsMsgContent) poll;
        // Only the first image URL is checked; if it is empty or null, the whole message is
        // dropped.
        if (TextUtils.isEmpty(content.getImg()[0])) {
            playing.set(false);
            return;
        }
        ViewGroup container = containerView;
        int width = DisplayUtils.metrics.widthPixels;
        int height = DisplayUtils.metrics.heightPixels;
        int offset = DeviceUtils.getDeviceInfo(50);
        PointF start = new PointF();
        start.x = DeviceUtils.getDeviceInfo(15);
        // Example on a 1080x1920 screen: start.y = 1920 - offset, end.x = 720, end.y = start.y -
        // 480, and b = ((start.x + 720) / 2, 960).
        start.y = (float) (height - offset);
        PointF end = new PointF();
        end.x = (float) width * 2.0f / 3.0f;
        end.y = start.y - (float) height / 4.0f;
        PointF b = new PointF((start.x + end.x) / 2.0f, (float) height / 2.0f);
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration((long) 1000);
        animator.setInterpolator(new EmojiAnimPresenter$CustomInterpolator(this));
        LinearLayout group = new LinearLayout(container.getContext());
        group.setOrientation(LinearLayout.HORIZONTAL);
        int index = 0;

        for (int count = content.getImg().length; index < count; index++) {
            FrescoImageWarpper child = new FrescoImageWarpper(container.getContext());
            String url = content.getImg()[index];
            child.loadImageWithPlaceholder(url, 0, null);
            group.addView(child, new ViewGroup.LayoutParams(DeviceUtils.getDeviceInfo(40), DeviceUtils.getDeviceInfo(40)));
        }

        // The row is attached before the animator starts, so the update listener moves a view that
        // is already in the hierarchy.
        container.addView(group, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        animator.addUpdateListener(new BezierAnimatorListener(start, b, end, group));
        animator.addListener(new EmojiAnimPresenter$2(this, group));
        animator.start();
    }


    public final void enqueueEmoji(Object line) {
        View CONTAINER = containerView;
        boolean isOk = CONTAINER != null && CONTAINER.getContext() != null;
        if (!isOk) return;

        // A call from another thread posts a task that carries the item to the main thread and
        // returns without touching the queue.
        if (!MainThreads.isMainThread()) {
            MainThreads.post(new EmojiAnimPresenter$1(this, line));
            return;
        }
        // When 100 items are waiting, the new one is dropped, but the start check below still
        // runs.
        if (queue.size() < 100) {
            queue.offer(line);
        }
        // compareAndSet succeeds for only one caller while playing is false, so two playNext
        // chains never start at once.
        boolean isPlaying = playing.compareAndSet(false, true);
        if (isPlaying) {
            playNext();
        }
    }
}

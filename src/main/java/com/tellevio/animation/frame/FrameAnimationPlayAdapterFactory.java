/*
 * Builds one frame-animation play adapter per factory from a FrameAnimationInfo. It creates a
 * FrameAnimationView inside the info's container, wires the view's completion events and the
 * info's listener and callback into the adapter, and registers the adapter as an observer of the
 * client's lifecycle. The factory returns that same adapter on every request. It wraps each
 * incoming animation info in a new FrameAnimationPlayer bound to it.
 */
package com.tellevio.animation.frame;

import android.view.ViewGroup;

import com.app.animation.AnimationClient;
import com.app.animation.IAnimationPlayAdapter;
import com.app.animation.common.AnimationTask;
import com.app.animation.common.AnimationInfo2;
import com.torrovex.video.chat.frame.FrameAnimationView;

public final class FrameAnimationPlayAdapterFactory extends IAnimationPlayAdapter.Factory {
    public final LMFrameAnimationPlayAdapter playAdapter;

    public FrameAnimationPlayAdapterFactory(FrameAnimationInfo frameAnimationInfo) {
        LMFrameAnimationPlayAdapter adapter = new LMFrameAnimationPlayAdapter(frameAnimationInfo);
        adapter.giftSettings = frameAnimationInfo.listener;
        ViewGroup container = frameAnimationInfo.container;
        // The room's frame view (its paints, caches and idle state are set up by its constructor), attached
        // full-size to the container
        FrameAnimationView view = new FrameAnimationView(container.getContext());
        adapter.animationView = view;
        // The adapter is itself the completion listener, so completions from this view reach the
        // same object that drives playback.
        view.setOnCompletionListener(adapter);
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        adapter.callback = frameAnimationInfo.callback;
        frameAnimationInfo.client.lifecycle.addObserver(adapter);
        this.playAdapter = adapter;
    }

    @Override
    public final int getAnimationType() {
        return 1;
    }

    @Override
    public final IAnimationPlayAdapter getAnimationPlayer() {
        return playAdapter;
    }

    @Override
    public final AnimationTask create(AnimationClient client, AnimationInfo2 animationInfo) {
        // The cast throws ClassCastException for any info that is not a FrameResourceAnimation.
        return new FrameAnimationPlayer(client, playAdapter, (FrameResourceAnimation) animationInfo);
    }
}

/*
 * Builds hand gift tasks around one shared play adapter. The constructor wires the config's
 * callback into the adapter, wraps the gift view in a dispatcher, registers an observer bound to
 * the adapter on it, and adds the adapter to the client's lifecycle. Every task that create makes
 * then plays through that same adapter.
 */
package com.tellevio.animation.handgift;

import com.app.animation.bravator.BravaTorDownloadListener;
import com.app.animation.AnimationClient;
import com.app.animation.AnimationState;
import com.app.animation.IAnimationPlayAdapter;
import com.app.animation.common.AnimationInfo2;
import com.app.animation.common.AnimationTask;

public final class HandGiftAnimationFactory extends IAnimationPlayAdapter.Factory {

    public final LMHandGiftAnimationPlayAdapter adapter;

    public HandGiftAnimationFactory(HandGiftAnimationConfig config) {
        adapter = new LMHandGiftAnimationPlayAdapter();
        adapter.animationListener = config.callback;
        adapter.handle = new HandGiftDispatcher(config.giftView);
        adapter.handle.registerObserver(new LMHandGiftAnimationPlayAdapter$1(adapter));

        config.client.lifecycle.addObserver(adapter);
    }

    @Override
    public final int getAnimationType() {
        return 4;
    }

    @Override
    public final AnimationTask create(AnimationClient manager, AnimationInfo2 resource) {
        HandGiftAnimationInfo info = (HandGiftAnimationInfo) resource;
        HandGiftAnimationController controller = new HandGiftAnimationController(manager, adapter, info);
        // Set here so the task's run and endAnimation can call onStart and onEnd on it without a
        // null check.
        controller.player = BravaTorDownloadListener.EMPTY;
        return controller;
    }

    @Override
    public final IAnimationPlayAdapter getAnimationPlayer() {
        return adapter;
    }
}

/*
 * Hand-gift observer tied to one play adapter. Start events reach the listeners with a fresh
 * default AnimationResult, and end events carry the given result. The pending listener is cleared
 * only after an end, so it can hear every start before that.
 */
package com.tellevio.animation.handgift;

import com.app.animation.common.AnimationResult;

/**
 * Forwards hand-gift events to the one-shot pending listener and then to the regular listener.
 */
class LMHandGiftAnimationPlayAdapter$1 implements HandGiftObserver {

    final LMHandGiftAnimationPlayAdapter adapter;

    @Override
    public void onHandGiftEnd(HandGiftAnimationInfo info, AnimationResult result)
    {
        if (adapter.pendingListener != null) {
            adapter.pendingListener.onAnimationEnd(info, result);
            // Clearing after the call means a later end event reaches only the regular listener.
            adapter.pendingListener = null;
        }
        if (adapter.animationListener != null) {
            adapter.animationListener.onAnimationEnd(info, result);
        }
    }

    @Override
    public void onHandGiftStart(HandGiftAnimationInfo info)
    {
        if (adapter.pendingListener != null) {
            adapter.pendingListener.onAnimationStart(info, new AnimationResult());
        }
        if (adapter.animationListener != null) {
            adapter.animationListener.onAnimationStart(info, new AnimationResult());
        }
    }

    public LMHandGiftAnimationPlayAdapter$1(LMHandGiftAnimationPlayAdapter adapter)
    {
        this.adapter = adapter;
    }
}

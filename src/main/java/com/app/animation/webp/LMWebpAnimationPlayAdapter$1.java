/*
 * Listener that passes each start and end event to two receivers: first the callback given at
 * construction, then the adapter's own animationCallback when one is set.
 */
package com.app.animation.webp;

import androidx.annotation.NonNull;

import com.app.animation.common.AnimationEndListener;
import com.app.animation.common.AnimationInfo2;
import com.app.animation.common.AnimationResult;

class LMWebpAnimationPlayAdapter$1 implements AnimationEndListener {
    final LMWebpAnimationPlayAdapter adapter;
    final AnimationEndListener callback;


    public LMWebpAnimationPlayAdapter$1(LMWebpAnimationPlayAdapter adapter, AnimationEndListener callback) {
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public void onAnimationStart(@NonNull AnimationInfo2 info, @NonNull AnimationResult result) {
        // The constructor callback runs first, so if it throws, the adapter's callback is not
        // reached. It is called without a null check, so it must be non-null.
        this.callback.onAnimationStart(info, result);
        // 当前Adapter中绑定的Callback，下发执行结果
        if (adapter.animationCallback != null) adapter.animationCallback.onAnimationStart(info, result);
    }

    @Override
    public void onAnimationEnd(@NonNull AnimationInfo2 info, @NonNull AnimationResult result) {
        this.callback.onAnimationEnd(info, result);
        // 当前Adapter中绑定的Callback，下发执行结果
        if (adapter.animationCallback != null) adapter.animationCallback.onAnimationEnd(info, result);
    }

}

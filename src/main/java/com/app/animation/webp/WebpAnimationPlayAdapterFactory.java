/*
 * Creates WebpAnimationTask objects for type -3 and exposes the shared adapter. The public adapter
 * field must be set before use, or tasks receive a null adapter.
 */
package com.app.animation.webp;

import com.app.animation.AnimationClient;
import com.app.animation.IAnimationPlayAdapter;
import com.app.animation.common.AnimationInfo2;
import com.app.animation.common.AnimationTask;

public final class WebpAnimationPlayAdapterFactory extends IAnimationPlayAdapter.Factory {
    public LMWebpAnimationPlayAdapter adapter;

    @Override
    public final AnimationTask create(AnimationClient manager, AnimationInfo2 bean) {
        // The cast means any info that is not a WebpAnimationInfo throws ClassCastException.
        return new WebpAnimationTask(manager, adapter, (WebpAnimationInfo) bean);
    }

    @Override
    public final IAnimationPlayAdapter getAnimationPlayer() {
        return adapter;
    }

    @Override
    public final int getAnimationType() {
        return -3;
    }
}

/*
 * Collects a root layout, an animation marker and a gift click listener, then build creates a new
 * controller on the root and assigns the other two values to its animationAdapter and
 * clickListener fields. Each setter returns the builder for chaining, each build call makes a
 * separate controller, and unset values are passed on as null.
 */
package com.torrovex.video.chat.giftitem3;

import android.widget.LinearLayout;

import com.torrovex.video.chat.animation.AnimationMarker;

public class ThirdItemAnimationController$Builder
{
    private AnimationMarker mGiftAnimation;
    private ThirdItemAnimationController$OnGiftItemClickListener mGiftClickListener;
    private LinearLayout mRootView;

    public ThirdItemAnimationController build()
    {
        ThirdItemAnimationController mGiftAnimationController = new ThirdItemAnimationController(this.mRootView);
        mGiftAnimationController.animationAdapter = this.mGiftAnimation;
        mGiftAnimationController.clickListener = this.mGiftClickListener;
        return mGiftAnimationController;
    }

    public ThirdItemAnimationController$Builder setGiftAnimation(AnimationMarker giftAnimation)
    {
        this.mGiftAnimation = giftAnimation;
        return this;
    }

    public ThirdItemAnimationController$Builder setOnGiftClickListener(ThirdItemAnimationController$OnGiftItemClickListener giftClickListener)
    {
        this.mGiftClickListener = giftClickListener;
        return this;
    }

    public ThirdItemAnimationController$Builder setRootView(LinearLayout rootView)
    {
        this.mRootView = rootView;
        return this;
    }
}

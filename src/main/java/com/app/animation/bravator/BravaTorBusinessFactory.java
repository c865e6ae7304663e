/*
 * Registers a factory whose create returns a plain BravaTorAnimation, the same object the adapter
 * builds when no registered factory matches.
 */
package com.app.animation.bravator;

/**
 * 业务类型为 -1 的动画工厂
 */
public final class BravaTorBusinessFactory implements business.GiftAnimatorFactory {

    @Override
    public final int getType() {
        return -1;
    }

    @Override
    public final business.AnimationRequestHolder create(BravaTorAnimationInfo animationInfo, LMVVGiftAnimatorPlayAdapter playAdapter) {
        return new BravaTorAnimation(animationInfo, playAdapter);
    }
}

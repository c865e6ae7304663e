package com.app.animation.common;

import androidx.annotation.NonNull;

import business.BusinessInfo;

/**
 * Builds an AnimationInfo2 from what a message handler knows; subclasses (resource, slot, fall...) add their own
 * fields and build their own kind of info.
 *
 * @param <T> the builder subclass, so that the setters chain
 */
public class LMAnimationInfo$BaseBuilder<T extends LMAnimationInfo$BaseBuilder<T>> {
    protected String animationKey;
    protected int animationPriority;
    protected int animationType;
    protected int sourceAnimationType;
    protected long gravity;
    protected String messageType;
    protected BusinessInfo businessInfo;
    protected Object extra;
    protected AnimationData giftInfo;
    protected AnimationInfo senderUserInfo;
    protected AnimationInfo receiverUserInfo;

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T setAnimationKey(String animationKey) {
        this.animationKey = animationKey;
        return self();
    }

    public T setAnimationPriority(int priority) {
        this.animationPriority = priority;
        return self();
    }

    public T setAnimationType(int animationType) {
        this.animationType = animationType;
        return self();
    }

    public T setSourceAnimationType(int sourceAnimationType) {
        this.sourceAnimationType = sourceAnimationType;
        return self();
    }

    public T setGravity(long gravity) {
        this.gravity = gravity;
        return self();
    }

    public T setMessageType(String messageType) {
        this.messageType = messageType;
        return self();
    }

    public T setBusinessInfo(BusinessInfo businessInfo) {
        this.businessInfo = businessInfo;
        return self();
    }

    public T setExtra(Object extra) {
        this.extra = extra;
        return self();
    }

    public T setGiftInfo(AnimationData giftInfo) {
        this.giftInfo = giftInfo;
        return self();
    }

    public T setSenderUserInfo(AnimationInfo senderUserInfo) {
        this.senderUserInfo = senderUserInfo;
        return self();
    }

    public T setReceiverUserInfo(AnimationInfo receiverUserInfo) {
        this.receiverUserInfo = receiverUserInfo;
        return self();
    }

    /** Takes over everything another animation info carries; the builder's own setters may then change it. */
    public T setBaseAnimationInfo(@NonNull AnimationInfo2 animationInfo2) {
        AnimationInfoCopier.newBuilder(animationInfo2, this);
        return self();
    }

    public AnimationInfo2 build() {
        return new AnimationInfo2(this);
    }
}

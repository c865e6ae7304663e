package com.app.animation.common;

import com.app.animation.AnimationLog;

/**
 * Copies the common part of an animation info into a builder, so that one message can give several animations
 * (a resource, a slot, a banner) that share sender, receiver, gift and business; also the log of the tasks
 * that hand such infos on.
 */
public final class AnimationInfoCopier {
    public static final String TAG = "AnimationInfoCopier";

    private AnimationInfoCopier() {
    }

    public static <T extends LMAnimationInfo$BaseBuilder<T>> LMAnimationInfo$BaseBuilder<T> newBuilder(
            AnimationInfo2 info, LMAnimationInfo$BaseBuilder<T> builder) {
        builder.animationKey = info.animationKey;
        builder.animationPriority = info.priority;
        builder.animationType = info.animationType;
        builder.sourceAnimationType = info.sourceAnimationType;
        builder.gravity = info.gravity;
        builder.messageType = info.messageType;
        builder.businessInfo = info.businessInfo;
        builder.extra = info.extra;
        builder.giftInfo = info.animationData;
        builder.senderUserInfo = info.sender;
        builder.receiverUserInfo = info.receiver;
        return builder;
    }

    public static void log(String message) {
        AnimationLog.info(TAG, message, true);
    }

    public static void warn(String message) {
        AnimationLog.warn(TAG, message, true);
    }
}

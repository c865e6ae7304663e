package com.app.animation.common;

import business.BusinessInfo;

/**
 * One animation to play: what kind it is (animationType, the player that takes it), how urgent (priority), the
 * message and business that asked for it, the gift and the users it shows. Built by LMAnimationInfo$BaseBuilder
 * and its subclasses, which set their own fields on top.
 */
public class AnimationInfo2 {
    public String animationKey;
    public int priority;
    public int animationType;
    public int sourceAnimationType;
    public long gravity;
    public String messageType;
    public BusinessInfo businessInfo;
    public Object extra;
    public AnimationData animationData;
    public AnimationInfo sender;
    public AnimationInfo receiver;

    public AnimationInfo2() {
    }

    public AnimationInfo2(LMAnimationInfo$BaseBuilder<?> builder) {
        this.animationKey = builder.animationKey;
        this.priority = builder.animationPriority;
        this.animationType = builder.animationType;
        this.sourceAnimationType = builder.sourceAnimationType;
        this.gravity = builder.gravity;
        this.messageType = builder.messageType;
        this.businessInfo = builder.businessInfo;
        this.extra = builder.extra;
        this.animationData = builder.giftInfo;
        this.sender = builder.senderUserInfo;
        this.receiver = builder.receiverUserInfo;
    }

    public BusinessInfo getState() {
        return businessInfo;
    }

    public AnimationData getAnimationData() {
        return animationData;
    }

    public AnimationData getData() {
        return getAnimationData();
    }

    public AnimationData getGiftInfo() {
        return getAnimationData();
    }

    public String getSenderId() {
        return sender == null ? "" : sender.uid;
    }

    public String getReceiverId() {
        return receiver == null ? "" : receiver.uid;
    }

    public String getSenderName() {
        return sender == null ? null : sender.name;
    }

    /** The sender's picture (the user image BaseUserInfo keeps as logo), which the gift slots and frames show. */
    public String getSenderAvatar() {
        return sender == null ? "" : sender.logo;
    }

    public String getReceiverName() {
        return receiver == null ? null : receiver.name;
    }

    public String getGiftId() {
        return animationData == null ? "" : animationData.giftId;
    }

    public String getGiftIcon() {
        return animationData == null ? "" : animationData.giftIcon;
    }
}

package com.torrovex.video.chat.guide;

/**
 * Where a new user stands in the send-gift guide. The values rise as the guide goes on
 * (NewUserSendGiftGuideManager compares them: a stage is never gone back to, and the guide is
 * active between NEED_SHOW and FIRST_ANIMATION_END); the first-charge guide comes last.
 */
public enum GuideStage {
    NOT_SHOW(0),
    NEED_SHOW(1),
    FIRST(2),
    FIRST_ANIMATION_START(3),
    FIRST_ANIMATION_END(4),
    SEND_GIFT_GUIDE_END(5),
    FIRST_CHARGE_GUIDE_START(6),
    FIRST_CHARGE_GUIDE_END(7);

    private final int value;

    GuideStage(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

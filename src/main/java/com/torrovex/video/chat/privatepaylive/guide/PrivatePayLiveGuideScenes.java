package com.torrovex.video.chat.privatepaylive.guide;

/**
 * Where the private paid live guide is opened; its number travels in the guide dialog's
 * arguments and is read back with toScenes.
 */
public enum PrivatePayLiveGuideScenes {
    LIVE_PREPARE(1);

    public final int value;

    PrivatePayLiveGuideScenes(int value) {
        this.value = value;
    }

    public static PrivatePayLiveGuideScenes toScenes(int value) {
        for (PrivatePayLiveGuideScenes scenes : values()) {
            if (scenes.value == value) {
                return scenes;
            }
        }
        return LIVE_PREPARE;
    }
}

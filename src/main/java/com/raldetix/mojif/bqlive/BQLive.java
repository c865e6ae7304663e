package com.raldetix.mojif.bqlive;

import android.content.Context;

public class BQLive {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    /**
     * Declares no members; instances carry no state.
     */
    public static class FrameConfig {

    }

    public static class NicknameConfig extends BaseConfig{

    }

    public static class SubAnimationConfig {

    }

    public static class AnimationConfig {

    }

    public static class SpriteConfig extends BaseConfig{

    }

    /**
     * Package-private parent shared by NicknameConfig and SpriteConfig.
     */
    static class BaseConfig {

    }
}

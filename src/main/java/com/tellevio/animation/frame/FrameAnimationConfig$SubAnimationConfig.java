/*
 * Pairs a sprite layout with its frame sequence for one named sub-animation; both package-private
 * fields are returned as stored and are null until assigned.
 */
package com.tellevio.animation.frame;

public class FrameAnimationConfig$SubAnimationConfig {
    FrameAnimationConfig$FrameConfig[] frameConfigs;
    FrameAnimationConfig$SpriteConfig spriteConfig;

    public FrameAnimationConfig$SpriteConfig getConfig() {
        return this.spriteConfig;
    }

    public FrameAnimationConfig$FrameConfig[] getFrames() {
        return this.frameConfigs;
    }
}

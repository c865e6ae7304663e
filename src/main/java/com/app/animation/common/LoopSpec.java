/*
 * Result type for a looping animation: reverse is fixed at construction, while the frame,
 * position, alpha, visibility and loop fields stay public and mutable with the defaults shown.
 */
package com.app.animation.common;

public final class LoopSpec extends AnimationResult {
    public final boolean reverse;

    public float alpha = 0;
    public int currentFrame = 0;
    public float startX = 0;
    public float startY = 0;
    public int loopCount = 0;
    public int totalFrames = 0;
    public boolean visible = true;
    public boolean looping = true;
    public int startFrame = 0;

    public LoopSpec(int type, boolean reverse) {
        super(type);
        this.reverse = reverse;
    }

}

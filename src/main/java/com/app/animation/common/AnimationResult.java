package com.app.animation.common;

/**
 * Outcome of one animation play handed to AnimationEndListener: code 0 is a play that went through; other codes
 * tell what stopped it (negative ones are markers: -2 the play starts, -3 it was cut short). Players that
 * decode frames fill in the play figures.
 */
public class AnimationResult {
    public int code;
    public String message;
    public String errorMessage;
    public int frameCount;
    public float frameRate;
    public int droppedFrames;
    public float decodeTime;
    public float renderTime;
    public int width;
    public int height;
    public boolean hardwareDecoded;
    public boolean looped;

    public AnimationResult() {
        this(0);
    }

    public AnimationResult(int code) {
        this.code = code;
    }

    public boolean isSuccess() {
        return code == 0;
    }

    /** A result that a finished play gave, not a start or cut-short marker. */
    public boolean isValid() {
        return code >= 0;
    }
}

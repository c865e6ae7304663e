package com.tellevio.animation.handgift;

/** What the hand-drawn gift dispatcher tells its observers: a drawing starts playing, or it stops (with its result). */
public enum HandGiftAnimationHandle$Type {
    START,
    STOP
}

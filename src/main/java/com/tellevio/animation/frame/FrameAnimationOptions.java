/*
 * Questions a frame animation asks: whether isNineBeam holds, and whether gift sound may play.
 */
package com.tellevio.animation.frame;

public interface FrameAnimationOptions {
    boolean isNineBeam();

    boolean canShowGiftSound();

}

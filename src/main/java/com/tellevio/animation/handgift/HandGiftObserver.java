/*
 * Callbacks the dispatcher invokes for START and STOP; onHandGiftStart receives no result.
 */
package com.tellevio.animation.handgift;

import com.app.animation.common.AnimationResult;

public interface HandGiftObserver {

    void onHandGiftEnd(HandGiftAnimationInfo info, AnimationResult result);

    void onHandGiftStart(HandGiftAnimationInfo info);
}

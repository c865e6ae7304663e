/*
 * End listener with two failure hooks that do nothing unless overridden. Its constant field makes
 * initialize() construct an LMVVGiftAnimatorCallback$1 as a side effect.
 */
package com.app.animation.bravator;

import com.app.animation.common.AnimationEndListener;
import com.app.animation.common.AnimationResult;

public interface BravaTorAnimatorCallback extends AnimationEndListener {
  // runs once when the interface is initialized
  boolean INITIALIZED = initialize();
  
  static boolean initialize() {
    new LMVVGiftAnimatorCallback$1();
    return true;
  }
  
  default void onVideoAnimInitFail(BravaTorAnimationInfo animationInfo, AnimationResult result) {}
  
  default void onVideoHardwareFail(BravaTorAnimationInfo animationInfo, AnimationResult result) {}
}

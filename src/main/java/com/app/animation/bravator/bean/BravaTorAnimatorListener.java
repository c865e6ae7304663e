/*
 * Receives results from BravaTorAnimator: a start after a successful play, a stop with code 0 or
 * 1004, and an init failure with 1006.
 */
package com.app.animation.bravator.bean;

import com.app.animation.common.AnimationResult;

public interface BravaTorAnimatorListener {
  void onBravaTorAminStop(BravaTorInfo info, AnimationResult result);
  
  void onBravaTorAnimStart(BravaTorInfo info);
  
  void onBravaTorHardwareFail(BravaTorInfo info, AnimationResult result);
  
  void onBravaTorInitFail(BravaTorInfo info, AnimationResult result);
}

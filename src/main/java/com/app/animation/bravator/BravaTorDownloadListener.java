/*
 * Listener for download start and finish, with a shared EMPTY instance.
 */
package com.app.animation.bravator;

import com.app.animation.AnimationState;

public interface BravaTorDownloadListener extends AnimationState {
  BravaTorDownloadListener EMPTY = new OnResourceAnimationEventListener$1();
  
  void onDownloadFinish();
  
  void onDownloadStart();
}

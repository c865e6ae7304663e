/*
 * Builds BravaTorAnimation2 tasks that all share one LMVVGiftAnimatorPlayAdapter, made from the
 * config at construction. It reports that adapter as its player and -2 as its animation type.
 */
package com.app.animation.bravator;

import com.app.animation.AnimationClient;
import com.app.animation.IAnimationPlayAdapter;
import com.app.animation.common.AnimationInfo2;
import com.app.animation.common.AnimationTask;

public final class BravaTorAnimationFactory extends IAnimationPlayAdapter.Factory {
  /**
   * Created once per factory, so every task from this factory plays through the same adapter.
   */
  public final LMVVGiftAnimatorPlayAdapter playAdapter;
  
  public BravaTorAnimationFactory(BravaTorConfig config) {
    this.playAdapter = new LMVVGiftAnimatorPlayAdapter(config);
  }
  
  @Override
  public AnimationTask create(AnimationClient client, AnimationInfo2 animationInfo) {
    // The cast throws ClassCastException unless the info passed in is a BravaTorAnimationInfo.
    BravaTorAnimationInfo giftAnimationInfo = (BravaTorAnimationInfo)animationInfo;
    LMVVGiftAnimatorPlayAdapter adapter = this.playAdapter;
    BravaTorAnimation2 animation = new BravaTorAnimation2(client, adapter, giftAnimationInfo);
    // reading the default listener makes sure the listener interface is initialized
    BravaTorDownloadListener listener = BravaTorDownloadListener.EMPTY;
    return animation;
  }
  
  @Override
  public IAnimationPlayAdapter getAnimationPlayer() {
    return this.playAdapter;
  }
  
  @Override
  public int getAnimationType() {
    return -2;
  }
}

package com.tellevio.animation.frame;

import com.app.animation.common.AnimationData;
import com.app.animation.resource.LMResourceAnimationInfo$ResourceBuilder;
import com.app.animation.resource.ResourceAnimationInfo;
import com.tellevio.animation.video.common.GiftInfo;

public final class FrameResourceAnimation
        extends ResourceAnimationInfo {
  public FrameResourceAnimation() {
  }

  public FrameResourceAnimation(LMResourceAnimationInfo$ResourceBuilder resourceBuilder) {
    super(resourceBuilder);
  }

  @Override
  public final AnimationData getAnimationData() {
    AnimationData data = this.animationData;
    if ((data instanceof GiftInfo)) {
      return (GiftInfo)data;
    }
    return new GiftInfo();
  }
}

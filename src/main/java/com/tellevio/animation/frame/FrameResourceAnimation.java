/*
 * Gift resource info for frame animations that exposes the receiving host's name and picture and
 * always yields GiftInfo as its animation data.
 */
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

  /** The host the gift goes to (the receiver), whose name the pack draws. */
  public final String getHostNickname() {
    return getReceiverName();
  }

  /** The host's (receiver's) picture. */
  public final String getAnchorIcon() {
    return receiver == null ? null : receiver.logo;
  }

  @Override
  public final AnimationData getAnimationData() {
    // The stored data is returned only when it is a GiftInfo. Otherwise a fresh empty GiftInfo is
    // made on each call and not stored, so changes made to it are lost.
    AnimationData data = this.animationData;
    if ((data instanceof GiftInfo)) {
      return (GiftInfo)data;
    }
    return new GiftInfo();
  }
}

/*
 * Builder for fall infos: build fixes the animation type at 6 with high priority, copies the
 * particle image URL and leaves the other fields to the base builder. A null URL is passed on as
 * it is.
 */
package com.tellevio.animation.fall;

import com.app.animation.AnimationPriority;
import com.app.animation.common.LMAnimationInfo$BaseBuilder;

public class LMFallAnimationInfo$FallBuilder
  extends LMAnimationInfo$BaseBuilder<LMFallAnimationInfo$FallBuilder>
{
    private String bitmapUrl;
    
    @Override
    public FallAnimationInfo build()
    {
        FallAnimationInfo inAnimationInfo = new FallAnimationInfo(this);
        inAnimationInfo.animationType = 6;
        inAnimationInfo.priority = AnimationPriority.High.getPriority();
        inAnimationInfo.bitmapUrl = this.bitmapUrl;
        return inAnimationInfo;
    }
    
    public LMFallAnimationInfo$FallBuilder setBitmapUrl(
      String bitmapUrl)
    {
        this.bitmapUrl = bitmapUrl;
        return this;
    }
}

/*
 * Base animation info that adds the URL of the image the fall animation scatters as particles.
 */
package com.tellevio.animation.fall;

import com.app.animation.common.AnimationInfo2;
import com.app.animation.common.LMAnimationInfo$BaseBuilder;

public final class FallAnimationInfo
  extends AnimationInfo2
{
    public String bitmapUrl;
    
    public FallAnimationInfo() {}
    
    public FallAnimationInfo(
      LMAnimationInfo$BaseBuilder baseBuilder)
    {
        super(baseBuilder);
    }
}

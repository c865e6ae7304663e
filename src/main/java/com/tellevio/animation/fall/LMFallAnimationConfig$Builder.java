/*
 * Builder for FallConfig that requires an anchor view. build first runs the base parameter check,
 * throws IllegalArgumentException when no anchor was set, and then copies the anchor into a new
 * config built from the base settings.
 */
package com.tellevio.animation.fall;

import android.view.View;

import com.app.animation.common.BaseAnimationConfig$BaseBuilder;
import com.app.live.StringDecryptor;

import app.secure.CipherHelper;

public class LMFallAnimationConfig$Builder
  extends BaseAnimationConfig$BaseBuilder<LMFallAnimationConfig$Builder>
{
    private View anchor;
    private FallListener outerInterface;
    
    /**
     * Required: build rejects a null anchor.
     */
    public LMFallAnimationConfig$Builder setAnchor(
      View anchor)
    {
        this.anchor = anchor;
        return this;
    }
    
    public LMFallAnimationConfig$Builder setOuterInterface(
      FallListener outerInterface)
    {
        this.outerInterface = outerInterface;
        return this;
    }
    
    @Override
    public FallConfig build()
    {
        checkPublicParam();
        if (this.anchor == null) {
            throw new IllegalArgumentException(CipherHelper.decrypt(
              StringDecryptor.decrypt(
              "", 
              ""), 
              StringDecryptor.decrypt(
              "", 
              "")));
        }
        FallConfig botherConfig = new FallConfig(this);
        botherConfig.anchor = this.anchor;
        FallListener 
          hFallListener = this.outerInterface;
        return botherConfig;
    }
}

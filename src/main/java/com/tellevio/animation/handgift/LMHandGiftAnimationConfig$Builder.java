/*
 * Builder for the hand-gift animation config, which carries the LMHandGiftView that plays strokes.
 * build requires that view to have been set. It passes the builder to the config constructor and
 * then assigns the view. Setters return the builder for chaining.
 */
package com.tellevio.animation.handgift;

import androidx.annotation.NonNull;

import com.app.animation.common.BaseAnimationConfig$BaseBuilder;
import com.app.gift.hand.LMHandGiftView;
import com.app.live.StringTable;

import com.app.livesdk.StringDecoder;

public class LMHandGiftAnimationConfig$Builder
extends BaseAnimationConfig$BaseBuilder<LMHandGiftAnimationConfig$Builder> {
    private LMHandGiftView lmHandGiftView;
    private HandGiftMarker outerInterface;

    @Override
    public HandGiftAnimationConfig build()
    {
        // Calling build before setHandGiftView fails here with IllegalArgumentException, before
        // any config object is created.
        if (lmHandGiftView == null)
            throw new IllegalArgumentException(StringDecoder.decode(StringTable.lookup("", ""), StringTable.lookup("", "")));
        HandGiftAnimationConfig animationConfig = new HandGiftAnimationConfig(this);
        animationConfig.giftView = lmHandGiftView;
        return animationConfig;
    }

    public LMHandGiftAnimationConfig$Builder setHandGiftView(LMHandGiftView giftView)
    {
        lmHandGiftView = giftView;
        return this;
    }

    public LMHandGiftAnimationConfig$Builder setOuterInterface(@NonNull HandGiftMarker outerInterface)
    {
        this.outerInterface = outerInterface;
        return this;
    }
}

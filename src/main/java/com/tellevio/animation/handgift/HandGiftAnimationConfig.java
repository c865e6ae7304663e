/*
 * Carries the hand gift view next to the base settings; the factory reads its callback, client and
 * giftView when it builds its adapter.
 */
package com.tellevio.animation.handgift;

import com.app.animation.common.BaseAnimationConfig;
import com.app.animation.common.BaseAnimationConfig$BaseBuilder;
import com.app.gift.hand.LMHandGiftView;

public final class HandGiftAnimationConfig extends BaseAnimationConfig {

	public LMHandGiftView giftView;

	public HandGiftAnimationConfig(BaseAnimationConfig$BaseBuilder b) {
        super(b);
    }

}

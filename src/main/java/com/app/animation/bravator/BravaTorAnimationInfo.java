/*
 * Data bean for one BravaTor animation, adding a decode type and a hand-callback flag to the base
 * resource info.
 */
package com.app.animation.bravator;

import com.app.animation.resource.LMResourceAnimationInfo$ResourceBuilder;
import com.app.animation.resource.ResourceAnimationInfo;

public final class BravaTorAnimationInfo extends ResourceAnimationInfo {
    public DecodeType decodeType;
    /**
     * When true, the adapter's getCallback sends per-animation events to the current animation
     * holder.
     */
    public boolean handCallback;

    public BravaTorAnimationInfo() {
    }

    public BravaTorAnimationInfo(LMResourceAnimationInfo$ResourceBuilder builder) {
        super(builder);
    }
}

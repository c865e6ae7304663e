/*
 * Fluent builder that collects the host id, the views and the callback that a gift slot setup
 * needs, then hands itself to the GiftSlotConfig constructor in build(). Each setter stores one
 * value and returns this for chaining. Nothing is checked here, so any field left unset reaches
 * GiftSlotConfig as null, including the two containers marked @NonNull.
 */
package com.tellevio.animation.slot;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.app.animation.common.BaseAnimationConfig$BaseBuilder;

public class GiftSlotConfig$Builder
        extends BaseAnimationConfig$BaseBuilder<GiftSlotConfig$Builder> {
    public String liveHostId;
    ViewGroup parentView;
    ViewGroup nineGiftViewRoot;
    /**
     * Callback of the same type that GiftSlotManager uses to report gift clicks and to show
     * stickers.
     */
    GiftSlotCallback outerInterface;
    ViewGroup mHeightFlyContainer;
    ViewGroup mLowFlyContainer;
    LinearLayout firstContainer;
    LinearLayout secondContainer;

    public GiftSlotConfig$Builder setFirstContainer(@NonNull LinearLayout firstContainer) {
        this.firstContainer = firstContainer;
        return this;
    }

    public GiftSlotConfig$Builder setHeightFlyContainer(ViewGroup heightFlyContainer) {
        this.mHeightFlyContainer = heightFlyContainer;
        return this;
    }

    public GiftSlotConfig$Builder setLiveHostId(String liveHostId) {
        this.liveHostId = liveHostId;
        return this;
    }

    public GiftSlotConfig$Builder setLowFlyContainer(ViewGroup lowFlyContainer) {
        this.mLowFlyContainer = lowFlyContainer;
        return this;
    }

    public GiftSlotConfig$Builder setNineGiftViewRoot(ViewGroup nineGiftViewRoot) {
        this.nineGiftViewRoot = nineGiftViewRoot;
        return this;
    }

    public GiftSlotConfig$Builder setOuterInterface(GiftSlotCallback outerInterface) {
        this.outerInterface = outerInterface;
        return this;
    }

    public GiftSlotConfig$Builder setParentView(ViewGroup parentView) {
        this.parentView = parentView;
        return this;
    }

    public GiftSlotConfig$Builder setSecondContainer(@NonNull LinearLayout secondContainer) {
        this.secondContainer = secondContainer;
        return this;
    }

    @Override
    public final GiftSlotConfig build() {
        return new GiftSlotConfig(this);
    }
}

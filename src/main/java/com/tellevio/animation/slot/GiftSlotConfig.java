/*
 * Holds the gift slot settings taken from a GiftSlotConfig$Builder: the host id, the outer
 * callback, the parent view, the two slot containers, the fly containers and the nine-grid root.
 * Every field is final and copied once in the constructor after the base class takes the builder.
 */
package com.tellevio.animation.slot;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.app.animation.common.BaseAnimationConfig;

/**
 * 礼物槽位配置
 */
public final class GiftSlotConfig extends BaseAnimationConfig {
    public final String liveHostId;

    public final GiftSlotCallback outerInterface;

    public final ViewGroup parentView;

    // 第一个礼物槽容器
    public final LinearLayout firstContainer;

    // 第二个礼物槽容器
    public final LinearLayout secondContainer;

    public final ViewGroup lowFlyContainer;

    public final ViewGroup heightFlyGiftContainer;

    public final ViewGroup nineGiftViewRoot;

    public GiftSlotConfig(GiftSlotConfig$Builder builder) {
        super(builder);
        this.parentView = builder.parentView;
        this.liveHostId = builder.liveHostId;
        this.firstContainer = builder.firstContainer;
        this.secondContainer = builder.secondContainer;
        this.nineGiftViewRoot = builder.nineGiftViewRoot;
        this.lowFlyContainer = builder.mLowFlyContainer;
        this.heightFlyGiftContainer = builder.mHeightFlyContainer;
        this.outerInterface = builder.outerInterface;
    }
}

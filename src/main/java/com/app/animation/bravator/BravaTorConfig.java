/*
 * Settings for the BravaTor adapter, filled in by LMVVGiftAnimationConfig$Builder.build. The
 * container hosts the player view, and businessFactoryManager is the registry that play searches
 * by business type.
 */
package com.app.animation.bravator;

import android.view.ViewGroup;

import com.app.animation.common.BaseAnimationConfig$BaseBuilder;
import com.app.animation.resource.ResourceAnimationConfig;

public final class BravaTorConfig extends ResourceAnimationConfig {
    public String logOutputDirPath;// 日志输出目录
    public ViewGroup container;
    public boolean hardware;
    public BravaTorRegistry businessFactoryManager;
    public boolean threadRunLooperMode;

    public BravaTorConfig(BaseAnimationConfig$BaseBuilder builder) {
        super(builder);
    }

}

package com.app.livecore.manager;

import android.content.Context;

import com.tencent.effect.beautykit.LMTencentBeautyFilter;

import app.AppGlobals;

/**
 * Tencent beauty filter that uses the globally held application context.
 */
public class RealTencentBeCustomFilter extends LMTencentBeautyFilter {

    @Override
    public Context getmContext() {
        return AppGlobals.application;
    }
}

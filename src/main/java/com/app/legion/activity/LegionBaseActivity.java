package com.app.legion.activity;

import android.os.Bundle;

import androidx.core.graphics.ColorUtils;

import com.app.live.activity.classload.BaseActivity;
import com.app.util.immersive.ImmersionStatusUtils;

public abstract class LegionBaseActivity extends BaseActivity {
    public abstract void initData();

    public abstract void initView();

    public abstract void observeData();

    /** Set by a page in initView before setStatusBarColor: its content then draws under the status bar. */
    public boolean isImmersiveStatusBar;

    /** Colours the status bar, with dark icons on a light colour. */
    public final void setStatusBarColor(int color) {
        boolean darkIcons = ColorUtils.calculateLuminance(color) >= 0.5;
        if (isImmersiveStatusBar) {
            ImmersionStatusUtils.setImmersive(this, color, darkIcons);
        } else {
            ImmersionStatusUtils.setStatusBarColor(this, color, darkIcons);
        }
    }

    @Override
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        initView();
        initData();
        observeData();
    }
}

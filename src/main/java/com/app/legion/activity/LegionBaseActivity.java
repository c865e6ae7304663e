package com.app.legion.activity;

import android.os.Bundle;

import com.app.live.activity.classload.BaseActivity;

public abstract class LegionBaseActivity extends BaseActivity {
    public abstract void initData();

    public abstract void initView();

    public abstract void observeData();

    @Override
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        initView();
        initData();
        observeData();
    }
}

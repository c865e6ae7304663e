/*
 * Full-screen activity that hosts BoostListFragment under a title bar. It makes the status bar
 * immersive and pushes the title layout down by the status bar height. The back button finishes
 * the activity.
 */
package com.app.live.boost.view;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.live.activity.classload.BaseActivity;
import com.app.livesdk.R;
import com.app.util.immersive.ImmersionStatusUtils;
import com.app.view.BaseImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BoostListActivity extends BaseActivity {
    public BaseImageView backButton;
    public View boostTitleLayout;
    /**
     * Passed as the immersive mode argument to ImmersionStatusUtils.setImmersive.
     */
    public static final int INITIAL_STATE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_boost_invite_list);
        ImmersionStatusUtils.setImmersive(this, INITIAL_STATE, false);
        backButton = (BaseImageView) findViewById(R.id.back_iv);
        boostTitleLayout = findViewById(R.id.boost_title_layout);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ViewGroup.LayoutParams layoutParams = boostTitleLayout.getLayoutParams();
        // The margin is only applied when the title sits in a FrameLayout; other parent types
        // leave it unchanged.
        if (layoutParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) layoutParams).topMargin = ImmersionStatusUtils.getStatusBarHeight(this, null);
        }
        BoostListFragment fragment = new BoostListFragment();
        // A fresh fragment replaces the container on every onCreate, including recreation, and
        // commitAllowingStateLoss lets the commit go through even after state has been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commitAllowingStateLoss();
    }
}

/*
 * Screen with two swipeable blacklist pages under a tab strip. onCreate builds one
 * BlacklistFragment per page, and each fragment's listType tells it which list to show. It hands
 * the fragments, with matching titles, to a pager adapter and binds the tab strip to the pager.
 * The back icon leaves the screen through goBack.
 */
package com.app.letter.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.app.common.resource.ResourceManager;
import com.app.letter.view.adapter.BlackListPagerAdapter;
import com.app.letter.view.fragment.BlacklistFragment;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.R$string;
import com.app.record.game.smarttablayout.SmartTabLayout;
import com.app.util.immersive.ImmersionStatusUtils;
import com.app.view.BaseImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class BlacklistActivity extends BaseActivity {
    public static final int INITIAL_VALUE;
    public ArrayList fragments;
    public ViewPager viewPager;
    public SmartTabLayout tabLayout;

    static {
        INITIAL_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The layout must be set before the findViewById calls below, which would otherwise find
        // nothing.
        super.onCreate(bundle);
        setContentView(R$layout.activity_blacklist);
        ImmersionStatusUtils.setStatusBarColorAutoLight(-1, this);
        this.viewPager = (ViewPager) findViewById(R$id.viewpager);
        this.tabLayout = (SmartTabLayout) findViewById(R$id.tabLayout);
        ((BaseImageView) findViewById(R$id.qr_act_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                goBack();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Fragment order fixes page order: listType 1 is page 0 and listType 3 is page 1.
        this.fragments = new ArrayList();
        BlacklistFragment blacklistFragment = new BlacklistFragment();
        blacklistFragment.listType = 1;
        BlacklistFragment blacklistFragment2 = new BlacklistFragment();
        blacklistFragment2.listType = 3;
        this.fragments.add(blacklistFragment);
        this.fragments.add(blacklistFragment2);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        ArrayList arrayList = this.fragments;
        BlackListPagerAdapter blackListPagerAdapter = new BlackListPagerAdapter(supportFragmentManager);
        // Titles are matched to fragments by index, so this array must stay in the same order as
        // the fragments list.
        blackListPagerAdapter.titles = new String[]{ResourceManager.getInstance().getString(R$string.blacklist_page_disliketitle), ResourceManager.getInstance().getString(R$string.banner_title)};
        blackListPagerAdapter.fragments = arrayList;
        this.viewPager.setAdapter(blackListPagerAdapter);
        // Runs after setAdapter so the tab strip can read the page count and titles from the
        // adapter it is bound to.
        this.tabLayout.setViewPager(this.viewPager);
    }
}

/*
 * Shows a two-tab market screen with a market fragment and a lottery fragment in a ViewPager,
 * driven by a SmartTabLayout. The market fragment reports its scroll as an alpha value that fades
 * in a white title bar and status bar. `scrollAlpha` keeps the last value so that returning to tab
 * 0 restores it, while other tabs force alpha 0. applyTabStyle switches the title text, indicator
 * and icons between a dark style for tab 0 and white for every other tab. The starting tab comes
 * from a lookup and falls back to 0 when it is not below the tab count.
 */
package com.app.market;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.common.resource.ResourceManager;
import com.app.homepage.FondStringCipher;
import com.app.homepage.R;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.livesdk.LiveSdkListener;
import com.app.livesdk.LiveSdkManager;
import com.app.record.game.smarttablayout.SmartTabLayout;
import com.app.user.account.AccountManager2;
import com.app.user.bag.NewBagActivity;
import com.app.util.ActivityNavigator;
import com.app.util.AppConfig;
import com.app.util.immersive.ImmersionStatusUtils;
import com.app.view.LMCommonImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.app.livesdk.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public class LMMarketActivity extends BaseActivity implements View.OnClickListener {
    public PagerAdapter pagerAdapter;
    public LMMarketFragment marketFragment;
    public LMMarketLotteryFragment lotteryFragment;
    public ConstraintLayout titleLayout;
    public LMCommonImageView backButton;
    public LMCommonImageView bagButton;
    /**
     * Last alpha reported by the market fragment's scroll; reapplied whenever tab 0 is selected
     * again.
     */
    public int scrollAlpha;
    public SmartTabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Tab order follows insertion order: index 0 is the market tab and index 1 the lottery tab.
     * onPageSelected and applyTabStyle rely on index 0 being the market tab.
     */
    public final ArrayList<TabItem> tabItems = new ArrayList<>();
    public static final int FIRST_TAB_INDEX;


    public class PagerAdapter extends FragmentPagerAdapter {

        /**
         * Starts empty, so getCount returns 0 until setItemList supplies the tabs.
         */
        private List<TabItem> mItemList = new ArrayList<>();

        /**
         * The behavior argument is not used; this constructor delegates to the one-argument super
         * constructor.
         */
        public PagerAdapter(FragmentManager manager, int behavior) {
            this(manager);
        }

        private PagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public int getCount() {
            return this.mItemList.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the fragment instance already created in onCreate instead of building a new
            // one.
            return this.mItemList.get(position).fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return this.mItemList.get(position).title;
        }

        public void setItemList(List<TabItem> itemList) {
            // Stores the caller's list reference, so this adapter and the activity share the same
            // tabItems.
            this.mItemList = itemList;
        }
    }

    public static void start(Context context) {

        Intent intent = new Intent(context, LMMarketActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    static {
        FIRST_TAB_INDEX = 0;
    }

    /**
     * The alpha is clamped to 0..255 (for example, 300 becomes 255 and -20 becomes 0) and applied
     * as white with that alpha to the title bar and the status bar. If the title layout or its
     * background is null, nothing changes.
     */
    public final void setTitleAlpha(int alpha) {
        View view = this.titleLayout;
        if (view != null && view.getBackground() != null) {
            if (alpha > 255) {
                alpha = 255;
            } else if (alpha < 0) {
                alpha = 0;
            }
            this.titleLayout.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
            ImmersionStatusUtils.setStatusBarColorAutoLight(Color.argb(alpha, 255, 255, 255), this);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getSupportFragmentManager().findFragmentByTag(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {

        int id = view.getId();
        if (id == R.id.iv_market_back) {
            finish();
        } else if (id == R.id.iv_market_bag) {
            LiveSdkListener listener = LiveSdkManager.getInstance().listener;
            AccountManager2.instance.getUserId();
            ((ActivityNavigator) listener).getClass();
            AccountManager2.instance.getUserId();
            NewBagActivity.startBag(this);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lm_market_activity);
        ImmersionStatusUtils.setImmersive(this, 0, true);
        this.marketFragment = new LMMarketFragment();
        // Wired before the fragment is placed in the pager, so scroll reports from the first
        // display onward update the title.
        this.marketFragment.scrollChangeListener = new LMMarketFragment.OnScrollChangeListener() {
            @Override
            public void onScroll(int i) {
                LMMarketActivity.this.scrollAlpha = i;
                LMMarketActivity.this.setTitleAlpha(i);
            }
        };
        this.tabItems.add(new TabItem(ResourceManager.getInstance().getString(R.string.market), this.marketFragment, 0));
        this.lotteryFragment = new LMMarketLotteryFragment();
        this.tabItems.add(new TabItem(ResourceManager.getInstance().getString(R.string.market_lottery), this.lotteryFragment, 1));
        String headerName = AppConfig.keyHeaderName;
        String decoded = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        int selectedTab = androidx.work.impl.workers.a_2.a(0, "", "", StringDecryptor.decrypt("", ""), decoded);
        this.titleLayout = (ConstraintLayout) findViewById(R.id.market_lottery_title);
        ViewGroup.LayoutParams layoutParams = this.titleLayout.getLayoutParams();
        // Pushes the title bar below the status bar, because the immersive mode set above draws
        // the content under it.
        if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            ((ConstraintLayout.LayoutParams) layoutParams).topMargin = ImmersionStatusUtils.getStatusBarHeight(this, null);
        }
        ((LMCommonImageView) findViewById(R.id.iv_market_back)).setOnClickListener(this);
        ((LMCommonImageView) findViewById(R.id.iv_market_bag)).setOnClickListener(this);
        this.tabLayout = (SmartTabLayout) findViewById(R.id.market_tablayout);
        this.viewPager = (ViewPager) findViewById(R.id.market_viewpager);
        this.backButton = (LMCommonImageView) findViewById(R.id.iv_market_back);
        this.bagButton = (LMCommonImageView) findViewById(R.id.iv_market_bag);
        // The pager must have an adapter before setCurrentItem, or the chosen page cannot be
        // selected.
        this.pagerAdapter = new PagerAdapter(getSupportFragmentManager(), 0);
        this.pagerAdapter.setItemList(this.tabItems);
        this.viewPager.setAdapter(this.pagerAdapter);
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageScrolled(int i, float f, int i2) {
            }

            @Override
            public void onPageSelected(int position) {
                // Tab 0 restores the stored scroll alpha, and every other tab uses a fully
                // transparent title.
                if (position == 0) {
                    LMMarketActivity.this.setTitleAlpha(LMMarketActivity.this.scrollAlpha);
                } else {
                    LMMarketActivity.this.setTitleAlpha(0);
                }
                LMMarketActivity.this.applyTabStyle(position);
            }
        });
        // An index past the last tab falls back to the first; for example, 5 with two tabs becomes
        // 0.
        if (selectedTab >= this.tabItems.size()) {
            selectedTab = 0;
        }
        this.viewPager.setCurrentItem(selectedTab);
        this.tabLayout.setViewPager(this.viewPager);
        // The starting page is styled directly here rather than through the page-change listener,
        // so the title and tabs match the first tab shown.
        setTitleAlpha(0);
        applyTabStyle(selectedTab);
    }

    /**
     * Position 0 gets the color_world_country_select text, the base-color indicator and black back
     * and bag icons. Any other position gets white text, a white indicator and white icons.
     */
    public final void applyTabStyle(int position) {
        if (position == 0) {
            this.tabLayout.setTextColor(R.color.color_world_country_select);
            this.tabLayout.invalidate();
            this.tabLayout.setSelectedIndicatorColors(ResourceManager.getInstance().getColor(R.color.color_style_base));
            this.backButton.setImageResource(R.drawable.back_black);
            this.bagButton.setImageResource(R.drawable.icon_market_bag);
            return;
        }
        this.tabLayout.setTextColor(R.color.white);
        this.tabLayout.setSelectedIndicatorColors(ResourceManager.getInstance().getColor(R.color.white));
        this.backButton.setImageResource(R.drawable.new_anchor_back_white);
        this.bagButton.setImageResource(R.drawable.icon_market_bag_white);
    }

    /**
     * Pairs a page title with its fragment and an id; the pager adapter reads the title and
     * fragment for each position.
     */
    public static class TabItem {
        Fragment fragment;
        int id;
        String title;

        public TabItem(String title, Fragment fragment, int id) {
            this.title = title;
            this.id = id;
            this.fragment = fragment;
        }

        public Fragment getFragment() {
            return this.fragment;
        }

        public int getId() {
            return this.id;
        }

        public String getTitle() {
            return this.title;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}

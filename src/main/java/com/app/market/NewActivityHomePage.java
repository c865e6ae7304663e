/*
 * Activity-center screen with up to four tabs in a pager: an optional five-years page, check-in,
 * daily task and activity. onCreate finds the views and decides showFiveYears. It fills tabTitles
 * and fragmentList in the same order, gives both lists to NewActivityAdapter and attaches
 * HomeClickListener instances. Every tab change goes through selectTab, which restyles the title
 * bar, moves the pager and scrolls the titles. Tab indices stay fixed (0 five-years, 1 check-in, 2
 * daily task, 3 activity), while pager positions shift down by one when the five-years tab is
 * absent.
 */
package com.app.market;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.utils.ObfuscatedStrings;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.util.AppConfig;
import com.app.util.LanguageUtil;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.app.view.RtlViewPager;
import com.cmcm.live.R;
import com.component.view.textview.LMTextView;

import flavor.CommonFlavorHolder;
import app.report.ActivityCenterReportHolder;

import java.util.ArrayList;
import java.util.List;

public class NewActivityHomePage extends BaseActivity {
    /**
     * Key of the int intent extra looked up in onCreate.
     */
    public static final String EXTRA_INDEX = StringDecryptor.decrypt("", "");
    public LMCommonImageView backButton;
    public RtlViewPager viewPager;
    public FiveYearsFragment fiveYearsFragment;
    public CheckInFragment checkInFragment;
    public DailyTaskFragment dailyTaskFragment;
    public ActivityHomeFra activityHomeFra;
    public LMTextView activityTitle;
    public View activityTag;
    public LMTextView checkInTitle;
    public View checkInTag;
    public LMTextView dailyTaskTitle;
    public View dailyTaskTag;
    public FrameLayout fiveYearsLayout;

    /**
     * Titles in pager order. Their count is the adapter's page count, so this list must stay as
     * long as fragmentList.
     */
    public final ArrayList tabTitles = new ArrayList();

    /**
     * Fragments in pager order, held by the adapter as this same list. HomeClickListener reads
     * slot 0 to see whether the five-years page has loaded.
     */
    public final ArrayList fragmentList = new ArrayList();
    public FrameLayout checkInLayout;
    public FrameLayout dailyTaskLayout;
    public FrameLayout activityLayout;
    public LMTextView fiveYearsTitle;
    public View fiveYearsTag;
    public HorizontalScrollView titleScrollView;
    /**
     * Set once in onCreate. When false, the five-years tab is hidden and left out of both lists,
     * which lowers every later pager position by one.
     */
    public boolean showFiveYears;

    /**
     * Applies the unselected title size of 14, in TextView's default sp unit. A null view is
     * skipped.
     */
    public static void resetTextSize(TextView textView) {
        if (textView != null) {
            textView.setTextSize(14.0f);
        }
    }

    /**
     * For indices 0 to 3, shows only that tab's tag view, sets its title to 19.6 and resets the
     * other titles to 14. Check-in (1) and activity (3) also report a page show with codes 4 and
     * 6. Example: without five-years the pages are check-in 0, daily task 1 and activity 2, so
     * selectTab(3) shows page 2. Any other index changes no styling and leaves selectedView null.
     */
    public final void selectTab(int index) {
        View selectedView;
        if (index == 0) {
            // For tab 0 the scroll target is the title text itself, not a layout, which the RTL
            // test below compares against.
            selectedView = this.fiveYearsTitle;
            this.checkInTag.setVisibility(View.GONE);
            this.dailyTaskTag.setVisibility(View.GONE);
            this.activityTag.setVisibility(View.GONE);
            this.fiveYearsTag.setVisibility(View.VISIBLE);
            resetTextSize(this.checkInTitle);
            resetTextSize(this.dailyTaskTitle);
            resetTextSize(this.activityTitle);
            LMTextView selectedTitle = this.fiveYearsTitle;
            if (selectedTitle != null) {
                selectedTitle.setTextSize(19.6f);
            }
        } else if (index == 1) {
            selectedView = this.checkInLayout;
            this.checkInTag.setVisibility(View.VISIBLE);
            this.activityTag.setVisibility(View.GONE);
            this.dailyTaskTag.setVisibility(View.GONE);
            this.fiveYearsTag.setVisibility(View.GONE);
            LMTextView selectedTitle = this.checkInTitle;
            if (selectedTitle != null) {
                selectedTitle.setTextSize(19.6f);
            }
            resetTextSize(this.activityTitle);
            resetTextSize(this.dailyTaskTitle);
            resetTextSize(this.fiveYearsTitle);
            ActivityCenterReportHolder.instance.reportPageShow(4, 0, 0, 0, 0);
        } else if (index == 2) {
            selectedView = this.dailyTaskLayout;
            this.checkInTag.setVisibility(View.GONE);
            this.dailyTaskTag.setVisibility(View.VISIBLE);
            this.activityTag.setVisibility(View.GONE);
            this.fiveYearsTag.setVisibility(View.GONE);
            resetTextSize(this.checkInTitle);
            LMTextView selectedTitle = this.dailyTaskTitle;
            if (selectedTitle != null) {
                selectedTitle.setTextSize(19.6f);
            }
            resetTextSize(this.activityTitle);
            resetTextSize(this.fiveYearsTitle);
        } else if (index != 3) {
            selectedView = null;
        } else {
            selectedView = this.activityLayout;
            this.checkInTag.setVisibility(View.GONE);
            this.dailyTaskTag.setVisibility(View.GONE);
            this.activityTag.setVisibility(View.VISIBLE);
            this.fiveYearsTag.setVisibility(View.GONE);
            resetTextSize(this.checkInTitle);
            resetTextSize(this.dailyTaskTitle);
            LMTextView selectedTitle = this.activityTitle;
            if (selectedTitle != null) {
                selectedTitle.setTextSize(19.6f);
            }
            resetTextSize(this.fiveYearsTitle);
            ActivityCenterReportHolder.instance.reportPageShow(6, 0, 0, 0, 0);
        }
        // Without the five-years tab, the pager pages sit one position lower than the tab index.
        this.viewPager.setCurrentItem((this.showFiveYears || index == 0) ? index : index - 1, true);
        // Indices outside 0 to 3 have no selected view, so the title bar is not scrolled.
        if (selectedView != null) {
            // Scroll the title bar so that the selected tab is centered.
            int width = this.titleScrollView.getWidth();
            int viewWidth = selectedView.getWidth();
            int left = selectedView.getLeft();
            // Moves the view's midpoint to the bar's midpoint. Example: left 300, view width 200
            // and bar width 600 give 300 + 100 - 300 = 100.
            int offset = (left + (viewWidth / 2)) - (width / 2);
            // Only in an RTL locale with the five-years title selected does width keep the bar
            // width instead of the centering offset, so the bar scrolls to x equal to its own
            // width.
            if (!LanguageUtil.isRtlLocale() || selectedView != this.fiveYearsTitle) {
                width = offset;
            }
            // HorizontalScrollView.scrollTo clamps to the scrollable range, so a negative offset
            // for a leftmost tab ends at 0.
            this.titleScrollView.scrollTo(width, 0);
        }
    }

    /**
     * Steps run in order: find the views, decide showFiveYears, build both lists, set the adapter,
     * attach listeners. selectTab comes last because it uses the pager, the tag views and the
     * title scroll view.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.act_new_activity_homepage);
        getIntent().getIntExtra(EXTRA_INDEX, 0);
        this.backButton = (LMCommonImageView) findViewById(R.id.new_activity_back);
        LinearLayout titleLayout = (LinearLayout) findViewById(R.id.ll_root_title);
        BaseImageView ruleView = (BaseImageView) findViewById(R.id.activity_top_rule);
        this.viewPager = (RtlViewPager) findViewById(R.id.new_activity_viewpager);
        this.checkInTitle = (LMTextView) findViewById(R.id.textCheck);
        this.checkInTag = findViewById(R.id.tagCheck);
        this.dailyTaskTitle = (LMTextView) findViewById(R.id.daily_task_title);
        this.dailyTaskTag = findViewById(R.id.daily_task_view);
        this.activityTitle = (LMTextView) findViewById(R.id.textActivity);
        this.activityTag = findViewById(R.id.tagActivity);
        this.fiveYearsLayout = (FrameLayout) findViewById(R.id.five_years_fl);
        this.checkInLayout = (FrameLayout) findViewById(R.id.checkGuardian);
        this.dailyTaskLayout = (FrameLayout) findViewById(R.id.daily_task_layout);
        this.activityLayout = (FrameLayout) findViewById(R.id.checkGuarded);
        this.fiveYearsTitle = (LMTextView) findViewById(R.id.five_years_name_tv);
        this.fiveYearsTag = findViewById(R.id.five_years_view);
        this.titleScrollView = (HorizontalScrollView) findViewById(R.id.acivity_center_title_hsv);
        View dailyTaskView = findViewById(R.id.daily_task_layout);
        AccountInfo currentAccount = AccountManager2.instance.getCurrentAccount();
        // The daily-task entry is visible only with a current account, offline mode on and, when
        // anchor levels are enabled, anchorLevel of at least 3. For example, anchorLevel 2 with
        // levels enabled hides it.
        dailyTaskView.setVisibility((!(currentAccount == null || (CommonFlavorHolder.commonFlavor.isAnchorLevelOpen() && currentAccount.anchorLevel < 3)) && AppConfig.isOfflineMode()) ? View.VISIBLE : View.GONE);
        findViewById(R.id.checkGuarded).setVisibility(View.VISIBLE);
        this.backButton.setOnClickListener(new HomeClickListener(this, 0));
        // Needs isUpdateRequired() and a non-empty API base URL, which also becomes the five-years
        // fragment's url.
        this.showFiveYears = AppConfig.isUpdateRequired() && !TextUtils.isEmpty(AppConfig.getApiBaseUrl());
        if (!this.showFiveYears) {
            this.fiveYearsLayout.setVisibility(View.GONE);
        }
        ArrayList titles = this.tabTitles;
        // Titles are added below in the same order as the fragments, and the adapter pairs them by
        // position.
        titles.clear();
        if (this.showFiveYears) {
            titles.add(ResourceManager.getInstance().getString(R.string.five_years_tab));
        }
        titles.add(ResourceManager.getInstance().getString(R.string.check_in));
        titles.add(ResourceManager.getInstance().getString(R.string.daily_task_activity_center_title));
        titles.add(ResourceManager.getInstance().getString(R.string.personal_activity_center));
        ArrayList fragments = this.fragmentList;
        fragments.clear();
        if (this.showFiveYears) {
            // Each fragment is created only while its field is still null, so an existing instance
            // is reused.
            if (this.fiveYearsFragment == null) {
                String url = AppConfig.getApiBaseUrl();
                FiveYearsFragment fragment = new FiveYearsFragment();
                fragment.url = url;
                this.fiveYearsFragment = fragment;
            }
            fragments.add(this.fiveYearsFragment);
        }
        if (this.checkInFragment == null) {
            String url = ObfuscatedStrings.getCheckInUrl() + StringDecryptor.decrypt("", "") + "";
            CheckInFragment fragment = new CheckInFragment();
            fragment.url = url;
            this.checkInFragment = fragment;
        }
        fragments.add(this.checkInFragment);
        if (this.dailyTaskFragment == null) {
            AccountInfo account = AccountManager2.instance.getCurrentAccount();
            // The daily-task visibility test again. When the entry is hidden, the fragment is
            // still made, without a url, so that it keeps its pager slot and later positions stay
            // aligned.
            if (account == null || CommonFlavorHolder.commonFlavor.isAnchorLevelOpen() && account.anchorLevel < 3 || !AppConfig.isOfflineMode()) {
                this.dailyTaskFragment = new DailyTaskFragment();
            } else {
                String url = ObfuscatedStrings.getDailyTaskUrl();
                DailyTaskFragment fragment = new DailyTaskFragment();
                fragment.url = url;
                this.dailyTaskFragment = fragment;
            }
        }
        fragments.add(this.dailyTaskFragment);
        if (this.activityHomeFra == null) {
            ActivityHomeFra activityHomeFra = new ActivityHomeFra();
            activityHomeFra.selectedId = 1;
            this.activityHomeFra = activityHomeFra;
        }
        fragments.add(this.activityHomeFra);
        // The adapter stores these two lists themselves, not copies.
        this.viewPager.setAdapter(new NewActivityAdapter(getSupportFragmentManager(), fragments, titles));
        // Paging is switched off with setPagingEnabled(false), and tab changes here go through
        // selectTab.
        this.viewPager.setPagingEnabled(false);
        // Click indices: check-in 1, activity 2, daily task 3, five-years 4. HomeClickListener
        // turns 2 and 3 into tabs 3 and 2, and 4 into tab 0.
        this.checkInTitle.setOnClickListener(new HomeClickListener(this, 1));
        this.activityTitle.setOnClickListener(new HomeClickListener(this, 2));
        this.dailyTaskTitle.setOnClickListener(new HomeClickListener(this, 3));
        this.fiveYearsTitle.setOnClickListener(new HomeClickListener(this, 4));
        // Starts on five-years when it is shown, otherwise on check-in, which is then pager
        // position 0.
        selectTab(!this.showFiveYears ? 1 : 0);
    }

    /**
     * Serves pages straight from the two lists it was given. The count comes from the title list,
     * so getItem expects the fragment list to be at least that long.
     */
    public static class NewActivityAdapter extends FragmentPagerAdapter {
        List<Fragment> mFragments;
        List<String> mTabTitleList;

        public NewActivityAdapter(FragmentManager fragmentManager, List<Fragment> fragments, List<String> tabTitles) {
            super(fragmentManager);
            this.mFragments = fragments;
            this.mTabTitleList = tabTitles;
        }

        @Override
        public int getCount() {
            return this.mTabTitleList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return this.mFragments.get(position);
        }

        @Override
        @Nullable
        public CharSequence getPageTitle(int position) {
            return this.mTabTitleList.get(position);
        }
    }
}

/*
 * Shows a contributor ranking screen for one user as a row of tabs over a ViewPager, where each
 * page is a ranking list fragment or, for the fans tab, a fan list. onViewCreated reads the user
 * and options from the fragment arguments, sets the title and builds topTypes, which the inner
 * pager adapter reads by position. Tab changes go through applyTopType, which shows or hides the
 * weekly reward banner. Ranking pages report reward data back through rewardCallback into
 * rewardData, which feeds the banner icon and the dialog opened by onClick, while setPanelVisible
 * shows or closes the panel and tells the hosting activity.
 */
package com.app.live.activity.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.common.common.ResultCallback;
import com.app.common.resource.ResourceManager;
import com.app.contribution.TopContributionAct;
import com.app.live.StringDecryptor;
import com.app.live.activity.UpLiveActivity;
import com.app.live.activity.classload.LiveVideoPlayerActivity;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.live.utils.AppHelper;
import com.app.notification.H5DialogFragment;
import com.app.record.game.smarttablayout.SmartTabLayout;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountRequests;
import com.app.user.fansTag.FansFragment;
import com.app.user.fra.BaseFra;
import com.app.util.AppConfig;
import com.app.util.immersive.ImmersionStatusUtils;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.cmcm.live.R;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

import com.app.livesdk.StringDecoder;

public class TopContributionFragmentNew extends BaseFra implements View.OnClickListener {

    /**
     * Argument keys read in onViewCreated, so a caller must store the user id, name, source,
     * initial tab and flag under these same keys.
     */
    public static final String KEY_USER_ID = StringDecryptor.decrypt("", "");
    public static final String KEY_USER_NAME = StringDecryptor.decrypt("", "");
    public static final String KEY_SOURCE = StringDecryptor.decrypt("", "");
    public static final String KEY_INITIAL_TAB = StringDecryptor.decrypt("", "");
    public static final String KEY_FLAG = StringDecryptor.decrypt("", "");

    /**
     * The five fields below are filled from the arguments in onViewCreated and copied into every
     * ranking page the adapter creates.
     */
    public String userId;
    public String userName;
    public int initialTab;
    public String source;
    public boolean enableFlag;
    /** Whether the ranking panel is shown (set by setPanelVisible). */
    public boolean panelVisible;
    public View rootView;
    public ViewPager viewPager;
    public SmartTabLayout tabLayout;
    /**
     * Ordered tab list of TopType, built in onViewCreated; a tab's position here is its ViewPager
     * index and its title is the tab label.
     */
    public ArrayList topTypes;
    /**
     * Set in onAttach and checked by type in the adapter, onClick and setPanelVisible to decide
     * how the panel talks to its host.
     */
    public Activity hostActivity;
    public LMTextView titleView;
    public View descView;
    /**
     * Latest weekly reward data reported by a ranking page; it stays null until a page calls
     * rewardCallback with type 2.
     */
    public RewardBean rewardData;
    public LMTextView typeTextView;
    public LowMemImageView rewardIconView;
    // Type of the currently selected tab
    public int currentTopType = 2;
    /**
     * Handed to every ranking page as its dataCallBack; only type 2 reports are kept, and data is
     * stored even when null.
     */
    public final DataCallBack rewardCallback = new DataCallBack() {
        @Override
        public void onGotRewardData(int type, RewardBean data) {
            if (type == 2) {
                TopContributionFragmentNew.this.rewardData = data;
                // The icon is loaded right away only while the week tab is current and the view
                // exists, otherwise applyTopType loads it from rewardData when type 2 is shown;
                // onPageSelected is the only code that changes currentTopType.
                if (TopContributionFragmentNew.this.currentTopType == 2 &&
                        TopContributionFragmentNew.this.rewardIconView != null &&
                        data != null) {
                    TopContributionFragmentNew.this.rewardIconView.loadImage(
                            R.drawable.live_topfans_privilege_ico,
                            data.rewardIcon
                    );
                }
            }
        }
    };

    /**
     * One tab: type picks the page content and the banner behaviour in applyTopType, title is the
     * tab label.
     */
    public static class TopType {
        public String title;
        public int type;

        public TopType(int i, String str) {
            this.type = i;
            this.title = str;
        }

        public String getTitle() {
            return this.title;
        }
    }

    /**
     * Builds pages on demand from topTypes, so topTypes must be set before the adapter is
     * attached, since getCount reads its size.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return TopContributionFragmentNew.this.topTypes.size();
        }

        @Override
        public Fragment getItem(int pos) {
            // A position outside the list leaves type null, which falls through to typeValue 0 and
            // a ranking page.
            TopType type = null;
            if (TopContributionFragmentNew.this.topTypes != null &&
                    !TopContributionFragmentNew.this.topTypes.isEmpty() &&
                    TopContributionFragmentNew.this.topTypes.size() > pos) {
                type = (TopType) TopContributionFragmentNew.this.topTypes.get(pos);
            }
            int typeValue = (type != null) ? type.type : 0;
            // Type 4 is the fans tab, a FansFragment that only needs the user id.
            if (typeValue == 4) {
                Fragment fansFragment = new FansFragment();
                Bundle fansArgs = new Bundle();
                fansArgs.putString(FansFragment.argKey, TopContributionFragmentNew.this.userId);
                fansFragment.setArguments(fansArgs);
                return fansFragment;
            }

            String uId = TopContributionFragmentNew.this.userId;
            String uName = TopContributionFragmentNew.this.userName;
            String src = TopContributionFragmentNew.this.source;
            int pType = ((TopType) TopContributionFragmentNew.this.topTypes.get(pos)).type;
            // Pages shown inside a live broadcast or the player activity get allowSelfClick true,
            // for example when hosted by UpLiveActivity.
            boolean isLiveFrag = TopContributionFragmentNew.this.hostActivity instanceof UpLiveActivity ||
                    TopContributionFragmentNew.this.hostActivity instanceof LiveVideoPlayerActivity;
            boolean flag = TopContributionFragmentNew.this.enableFlag;

            TopContributionFragment fragment = new TopContributionFragment();
            // The same values are set on the fields and in the arguments bundle, so the page gets
            // them through either path.
            fragment.anchorUid = uId;
            fragment.anchorName = uName;
            fragment.fragmentType = pType;
            fragment.allowSelfClick = isLiveFrag;
            fragment.disableProfileClick = flag;
            Bundle bundle = new Bundle();
            bundle.putString(TopContributionFragment.KEY_ANCHOR_UID, uId);
            bundle.putString(TopContributionFragment.KEY_ANCHOR_NAME, uName);
            bundle.putString(TopContributionFragment.KEY_EXTRA_TEXT, src);
            bundle.putInt(TopContributionFragment.KEY_FRAGMENT_TYPE, pType);
            bundle.putBoolean(TopContributionFragment.KEY_ALLOW_SELF_CLICK, isLiveFrag);
            bundle.putBoolean(TopContributionFragment.KEY_DISABLE_PROFILE_CLICK, flag);
            fragment.setArguments(bundle);
            // Lets this page report reward data back to the banner.
            fragment.dataCallBack = TopContributionFragmentNew.this.rewardCallback;
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int pos) {
            return ((TopType) TopContributionFragmentNew.this.topTypes.get(pos)).title;
        }
    }

    @Override
    public final void onClick(View view) {
        // Only the reward banner opens something; any other view just falls through to click
        // tracking.
        if (view == descView) {
            Activity act = hostActivity;
            // The dialog is shown only while the host is alive and this fragment is visible, and
            // only when a reward page URL has arrived.
            boolean vis = act != null && !act.isDestroyed() && !hostActivity.isFinishing() && isVisible();
            if (vis && rewardData != null && !TextUtils.isEmpty(rewardData.rewardInfo)) {
                H5DialogFragment dialog = new H5DialogFragment((H5DialogFragment.DataProvider) null);
                dialog.setUrl(rewardData.rewardInfo);
                dialog.cancelable = true;
                dialog.showDialog(getChildFragmentManager(), "");
            }
        }
        // Runs for every click, including those that open no dialog.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        hostActivity = activity;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept in rootView and handed back again if the view is requested a
        // second time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_top_contribution, container, false);
            // Consume clicks on the root so they do not reach views underneath
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getArguments is used without a null check, so this fragment must be created with an
        // arguments bundle; a missing initial tab reads as 0.
        Bundle args = getArguments();
        userId = args.getString(KEY_USER_ID);
        userName = args.getString(KEY_USER_NAME);
        source = args.getString(KEY_SOURCE);
        initialTab = args.getInt(KEY_INITIAL_TAB, 0);
        enableFlag = args.getBoolean(KEY_FLAG);

        View titleLayout = rootView.findViewById(com.facebook.R.id.title);
        titleLayout.setBackgroundResource(R.color.transparent);
        ImmersionStatusUtils.setImmersive(getActivity(), 0, false);

        // Pushes the title bar down by the status bar height so it sits below the status bar in
        // the immersive layout.
        ViewGroup.LayoutParams layoutParams = titleLayout.getLayoutParams();
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams rlParams = (RelativeLayout.LayoutParams) layoutParams;
            rlParams.topMargin = ImmersionStatusUtils.getStatusBarHeight(getActivity(), null);
        }

        // The back area closes the panel instead of finishing the activity directly;
        // setPanelVisible decides what closing means for each host.
        rootView.findViewById(R.id.left_area).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                setPanelVisible(false);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        BaseImageView imgLeft = rootView.findViewById(R.id.img_left);
        imgLeft.setImageResource(R.drawable.new_anchor_back_white);

        LMTextView leftTitle = rootView.findViewById(R.id.title_left);
        LMTextView centerTitle = rootView.findViewById(R.id.title_text);

        // Product type 12 uses the centered title, other products the left title; the unused one
        // is hidden.
        if (AppHelper.isProductType12()) {
            titleView = centerTitle;
            leftTitle.setVisibility(View.GONE);
        } else {
            titleView = leftTitle;
            centerTitle.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(userName)) {
            String title = ResourceManager.getInstance().formatString(R.string.top_contribution_title, userName);
            titleView.setAppText(title);
            titleView.setTextColor(Color.WHITE);
        } else {
            // With no name in the arguments the title starts blank and is filled once the profile
            // lookup returns a display name.
            titleView.setAppText("");
            AccountRequests.queryProfileAnchorInfo(0, userId, new ResultCallback() {
                @Override
                public void onResult(int resultCode, final Object result) {
                    // The result is applied through mainHandler, and isActivityAlive is checked
                    // first so a late reply does not touch views of a finished activity.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!isActivityAlive()) return;
                            if (result != null && result instanceof AccountInfo) {
                                String displayName = ((AccountInfo) result).displayName;
                                if (titleView != null && !TextUtils.isEmpty(displayName)) {
                                    titleView.setAppText(ResourceManager.getInstance().formatString(
                                            R.string.top_contribution_title, displayName)
                                    );
                                }
                            }
                        }
                    });
                }
            });
        }

        titleView.setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.title_right).setVisibility(View.GONE);

        if (initialTab == 2 || initialTab == 1) {
            LMCommonImageView backImg = rootView.findViewById(R.id.img_left);
            backImg.setRotateDirector(false);
        }

        descView = rootView.findViewById(R.id.rl_top_desc);
        descView.setOnClickListener(this);
        typeTextView = rootView.findViewById(R.id.tv_tops_type);
        rewardIconView = rootView.findViewById(R.id.reward_icon);

        viewPager = rootView.findViewById(R.id.top_view_pager);
        tabLayout = rootView.findViewById(R.id.top_tabs);

        setPanelVisible(true);

        // Tabs at index 0, 1 and 2 are always half hour (type 5), day (type 1) and week (type 2);
        // the remaining tabs are added only for some product types.
        topTypes = new ArrayList();
        topTypes.add(new TopType(5, ResourceManager.getInstance().getString(R.string.ranking_list_half_hour_tv_str)));
        topTypes.add(new TopType(1, ResourceManager.getInstance().getString(R.string.randing_list_day_tv_str)));
        topTypes.add(new TopType(2, ResourceManager.getInstance().getString(R.string.randing_list_week_tv_str)));

        if (AppHelper.isRestrictedProduct() || AppHelper.isProductType4()) {
            topTypes.add(new TopType(3, ResourceManager.getInstance().getString(R.string.randing_list_total_tv_str)));
            topTypes.add(new TopType(4, ResourceManager.getInstance().getString(R.string.randing_list_fans_tv_str)));

            String keyName = AppConfig.keyHeaderName;
            String keyVal = StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")
            );
            // The task fans tab (type 6) is added only when this call returns 1, so the list holds
            // three, five or six tabs.
            int secKey = androidx.work.impl.workers.a_2.a(1, "", "", StringDecryptor.decrypt("", ""), keyVal);
            if (secKey == 1) {
                topTypes.add(new TopType(6, ResourceManager.getInstance().getString(R.string.task_top_fans)));
            }
        }

        MyPagerAdapter adapter = new MyPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        // The offscreen limit equals the tab count, so every page is kept once created and its
        // data is not loaded again on swipe.
        viewPager.setOffscreenPageLimit(topTypes.size());
        // The day tab at index 1 is selected first and its banner state applied, but
        // currentTopType keeps its default of 2 until a page is selected.
        viewPager.setCurrentItem(1);
        applyTopType((TopType) topTypes.get(1));

        tabLayout.setViewPager(viewPager);
        tabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int pos, float offset, int pixelOffset) {}

            @Override
            public void onPageSelected(int pos) {
                TopType type = (TopType) topTypes.get(pos);
                currentTopType = type.type;
                applyTopType(type);
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });

        // initialTab 2 opens index 3 (total, type 3) and 3 opens index 4 (fans, type 4), positions
        // that exist only when the extra tabs were added.
        if (initialTab == 2) {
            viewPager.setCurrentItem(3, true);
        } else if (initialTab == 3) {
            viewPager.setCurrentItem(4, true);
        }
    }

    /**
     * Sets the banner for the selected tab: type 2 shows the weekly reward banner, types 1, 3, 4
     * and 6 hide it, and type 5 matches no case, so switching from week to half hour leaves the
     * banner as it was.
     */
    public final void applyTopType(TopType type) {
        switch (type.type) {
            case 1:
            case 3:
            case 4:
            case 6:
                descView.setVisibility(View.GONE);
                break;
            case 2:
                if (AppHelper.isProductType12()) {
                    descView.setVisibility(View.GONE);
                } else {
                    descView.setVisibility(View.VISIBLE);
                }
                // Before any reward data arrives the icon gets an empty string, so loadImage
                // receives the placeholder drawable and no icon.
                String icon = (rewardData != null) ? rewardData.rewardIcon : "";
                rewardIconView.loadImage(R.drawable.live_topfans_privilege_ico, icon);
                typeTextView.setAppText(R.string.top_fans_rewards_for_weekly);
        }
    }

    /**
     * Shows or closes the panel and keeps the host in step with it; callers pass true once in
     * onViewCreated and false from the back area.
     */
    public final void setPanelVisible(boolean visible) {
        if (rootView != null) {
            if (visible) {
                rootView.setVisibility(View.VISIBLE);
            } else if (!(hostActivity instanceof TopContributionAct)) {
                rootView.setVisibility(View.GONE);
            }
        }

        Activity activity = hostActivity;
        if (activity != null) {
            if (activity instanceof LiveVideoPlayerActivity) {
                LiveVideoPlayerFragment playerFragment = ((LiveVideoPlayerActivity) activity).playerFragment;
                // The player fragment receives !visible for both chat pausing and scroll enabling,
                // so showing the panel passes false to both and closing passes true.
                boolean cancelFlag = !visible;
                playerFragment.setChatPaused(cancelFlag);
                ((LiveVideoPlayerActivity) hostActivity).playerFragment.setScrollEnabled(cancelFlag);
                // Closing also removes the panel from the player fragment, and on UpLiveActivity
                // it calls closeFragment.
                if (!visible) {
                    ((LiveVideoPlayerActivity) hostActivity).playerFragment.removeChildFragment();
                }
            } else if (activity instanceof UpLiveActivity) {
                ((UpLiveActivity) activity).setLiveFlag(!visible);
                if (!visible) {
                    ((UpLiveActivity) hostActivity).closeFragment();
                }
            } else if (activity instanceof TopContributionAct && !visible) {
                activity.onBackPressed();
            }
        }
        // Recorded last, after the host has been told of the change.
        panelVisible = visible;
    }

    /**
     * Lets ranking pages report reward data tagged with their rank type; this fragment acts only
     * on type 2.
     */
    public interface DataCallBack {
        void onGotRewardData(int type, RewardBean data);
    }

    /**
     * rewardIcon is the image shown in the weekly banner and rewardInfo is the URL opened in the
     * H5 dialog when the banner is tapped.
     */
    public static class RewardBean {
        public String rewardIcon;
        public String rewardInfo;
    }
}

/*
 * Hosts a tabbed game page made of a view pager of child list fragments built from the tabs of a
 * GameTabProvider, a promotional banner, and a gold-game activity badge with a countdown that
 * opens a web dialog when clicked. showEmptyView does the one-time setup: it asks for banner data,
 * creates MyPagerAdapter, binds the tab strip and sends the first activity query. The adapter
 * records each child fragment it creates or restores in a SparseArray keyed by pager position. The
 * host methods look up the current page there to forward refresh, visibility and swipe-refresh
 * state. requestGoldGameAct lets only one query run at a time and applies its result on
 * mainHandler, showing the badge only while the current page is the gold-game list.
 */
package com.app.record.game;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.game.playground.ApiRequestMessage;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.homepage.FondStringCipher;
import com.app.homepage.R;
import com.app.homepage.TabInfo;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.notification.H5DialogFragment;
import com.app.record.game.smarttablayout.SmartTabLayout;
import com.app.user.EmptyFragment;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.anchor.level.AnchorLevelHttpMsg2;
import com.app.user.fra.HomeTabBaseFragment;
import com.app.user.fra.HomeTabChildBaseFragment;
import com.app.util.ActionReporter;
import com.app.view.LowMemImageView;
import com.app.view.ServerFrescoImage;
import com.app.widget.banner.OnItemShowListener;
import com.app.live.Fragment.banner.RecyclerViewBanner;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.google.android.material.appbar.AppBarLayout;
import com.torrovex.tasksystem.banner.BannerData;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;
import java.util.Locale;
import com.app.user.message.QueryGoldGameActShowMessage$Result;

public class GameVideoListFragment extends HomeTabBaseFragment {

    public static final int DEFAULT_TAB_INDEX;

    static {
        DEFAULT_TAB_INDEX = 0;
    }

    /**
     * Turns the provider's tab list into pages; because FragmentStatePagerAdapter can destroy
     * pages and restore them from saved state, both getItem and instantiateItem record the
     * fragment so lookups by position keep finding the attached instance.
     */
    public static class MyPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * Captured once in the constructor and used for getCount and titles, while getItem reads
         * the provider's tabs again on each call.
         */
        private List<TabInfo> mTabList;
        private GameConstants mGamePage;

        public MyPagerAdapter(FragmentManager fm, GameConstants mGamePage) {
            super(fm);
            this.mGamePage = mGamePage;
            // The cast requires the GameConstants argument to be a GameTabProvider, or a
            // ClassCastException is thrown; showEmptyView passes the tabProvider field.
            mTabList = ((GameTabProvider) mGamePage).getTabs();
        }

        /**
         * Only fragments that are HomeTabChildBaseFragment instances are stored; a later put for
         * the same position replaces the earlier entry.
         */
        SparseArray<HomeTabChildBaseFragment> mFragmentList = new SparseArray<>();

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public int getCount() {
            return mTabList.size();
        }

        /**
         * Returns null when nothing is recorded or the position falls outside 0 to size minus 1,
         * where size is the number of recorded entries rather than getCount; with only position 0
         * recorded, a request for position 1 gives null because 1 >= 1.
         */
        public HomeTabChildBaseFragment getCurrentFragment(int position){
            if(mFragmentList == null || mFragmentList.size() == 0 || position < 0
                    || position >= mFragmentList.size()){
                return null;
            }
            return mFragmentList.get(position);
        }

        /**
         * Walks indices 0 to size minus 1 and returns the first one whose recorded fragment is a
         * GoldGameListFragment, or -1 when none is found; scheduleSelectGoldTab uses the result as
         * a pager position.
         */
        public int getGlodGameFragment(){
            if(mFragmentList == null || mFragmentList.size() == 0 ){
                return -1;
            }

            for (int i = 0; i < mFragmentList.size(); i++){
                HomeTabChildBaseFragment fragment = mFragmentList.get(i);
                if(fragment instanceof GoldGameListFragment){
                    return i;
                }
            }

            return -1;
        }

        /**
         * Maps the tab number to a page: type 0 builds a GoldGameListFragment, type 1 builds a
         * GameVideoSubFragment with arguments, and an unmatched number or a position outside the
         * list gives EmptyFragment.newInstance(1).
         */
        @Override
        public Fragment getItem(int position) {
            List<TabInfo> list = ((GameTabProvider) mGamePage).getTabs();
            Fragment fragment;
            if (position >= 0 && position < list.size()) {
                String tabNumber = list.get(position).getTabNumber();
                // string switch on the tab number: hash first, then the full comparison
                int hashCode = tabNumber.hashCode();
                int type;
                // A matching hash alone is not enough: when equalsDecoded rejects the full string,
                // type stays -1 and the page becomes an EmptyFragment, so a hash collision cannot
                // pick the wrong fragment.
                if (hashCode != 48) {
                    if (hashCode == 54118330 && RendaBexUtils.equalsDecoded("", "",
                            StringDecryptor.decrypt("", ""), tabNumber)) {
                        type = 0;
                    } else {
                        type = -1;
                    }
                } else if (RendaBexUtils.equalsDecoded("", "",
                        StringDecryptor.decrypt("", ""), tabNumber)) {
                    type = 1;
                } else {
                    type = -1;
                }
                switch (type) {
                case 0:
                    fragment = new GoldGameListFragment();
                    break;
                case 1:
                    fragment = new GameVideoSubFragment();
                    // The arguments are set before the fragment is returned to the pager, because
                    // a fragment's arguments must be in place before it is attached; they hold an
                    // int of 0 and the localized hot-game title under nameArgKey.
                    Bundle args = new Bundle();
                    args.putInt(FondStringCipher
                                    .decrypt(StringDecryptor
                                                    .decrypt("", ""), StringDecryptor.decrypt("", "")),
                            0);
                    args.putString(GameVideoSubFragment.nameArgKey, ResourceManager.getInstance().getString(R.string.game_type_hot_game));
                    fragment.setArguments(args);
                    break;
                default:
                    fragment = EmptyFragment.newInstance(1);
                    break;
                }
            } else {
                fragment = EmptyFragment.newInstance(1);
            }

            // getItem is reached from super.instantiateItem only when no saved fragment exists, so
            // recording here and again in instantiateItem covers both new and restored pages.
            if(fragment instanceof HomeTabChildBaseFragment){
                mFragmentList.put(position, (HomeTabChildBaseFragment) fragment);
            }

            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes mTabList without a bound check, so it relies on callers asking only for
            // positions below getCount.
            return mTabList.get(position).getTabName();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The superclass returns either a fragment restored from saved state or a new one from
            // getItem; recording it here keeps the map pointing at the instance that is actually
            // attached.
            Object fragment = super.instantiateItem(container, position);
            if(fragment instanceof HomeTabChildBaseFragment){
                mFragmentList.put(position, (HomeTabChildBaseFragment) fragment);
            }
            return fragment;
        }
    }

    /**
     * Stays null until showEmptyView runs, which is why every host method checks it before use.
     */
    public MyPagerAdapter pagerAdapter;

    public GameTabProvider tabProvider;
    /**
     * Makes sure the setup in showEmptyView runs only once per fragment instance.
     */
    public boolean loaded;

    public FrameLayout bannerLayout;
    public RecyclerViewBanner banner;

    /**
     * Blocks a second banner request while one is pending; the response callback clears it before
     * posting to the main thread.
     */
    public boolean bannerLoading;

    public FrameLayout goldActLayout;
    public ServerFrescoImage goldActImage;

    public TextView goldActCountdown;
    public LowMemImageView goldActClickImage;

    /**
     * Set when a query is sent and cleared on the main thread when its response is handled, so
     * calls made while a query is in flight are dropped.
     */
    public boolean goldActRequesting = false;

    public ViewPager pager;
    public SmartTabLayout tabLayout;

    /**
     * Copied from the result's act_id and appended to the dialog URL; it stays -1 until the first
     * successful response on the gold page.
     */
    public int goldActId = -1;
    /**
     * Reused while the dialog is open; onDismiss sets it back to null so the next click builds a
     * fresh dialog.
     */
    public H5DialogFragment dialog = null;
    public QueryGoldGameActShowMessage$Result goldActResult = null;
    public int countdownSeconds = -1;
    /**
     * Each run formats the remaining time, shows it, decrements the counter and schedules itself
     * again after 1000 ms; at zero or below it hides the badge and stops. Example: 3725 gives
     * hours 1, left 125, minutes 2, seconds 5, and the next tick starts from 3724.
     */
    public final Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            if (countdownSeconds <= 0) {
                goldActLayout.setVisibility(View.GONE);

            } else {
                StringBuffer sb = new StringBuffer();
                String countdown;
                long hours = countdownSeconds / (60 * 60);
                long left = countdownSeconds - hours * 3600;
                long minutes = left / 60;
                long seconds = left - minutes * 60;

                ResourceManager.getInstance().getString(com.app.livesdk.R.string.guard_days);
                // Hours and minutes each use a formatted part when positive and a fixed appended
                // text when zero, while seconds are always formatted.
                if (hours > 0) {
                    sb.append(String.format(Locale.US, StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), hours));
                } else {
                    AnchorSubJsonUtils.appendDecoded("", "", StringDecryptor.decrypt("", ""), sb);
                }

                if (minutes > 0) {
                    sb.append(String.format(Locale.US, StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), minutes));
                } else {
                    AnchorSubJsonUtils.appendDecoded("", "", StringDecryptor.decrypt("", ""), sb);
                }

                sb.append(String.format(Locale.US, StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), seconds));
                countdown = sb.toString();
                goldActCountdown.setText(countdown);
                // The decrement comes after display, so the first value shown is the full
                // difference computed in requestGoldGameAct.
                countdownSeconds--;

                // The loop continues only while the label is visible; the branch with no end time
                // hides the label and removes pending callbacks, which ends the loop.
                if (goldActCountdown.getVisibility() == View.VISIBLE) {
                    mainHandler.postDelayed(this, 1000);
                }
            }
        }
    };

    /**
     * Offset 0 means the app bar is fully expanded, so the current child's pull-to-refresh is
     * enabled only in that state and disabled while the bar is scrolled.
     */
    public final AppBarLayout.OnOffsetChangedListener offsetListener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
            setSwipeRefreshEnable(offset == 0);
        }
    };

    /**
     * Only the two known child types are handled, each through its own refresh-layout field; a
     * layout that is refreshing is left as it is so the change cannot interrupt a refresh in
     * progress.
     */
    private void setSwipeRefreshEnable(boolean enable) {

        MyPagerAdapter adapter = pagerAdapter;
        if(adapter != null){
            HomeTabChildBaseFragment fragment = adapter.getCurrentFragment(pager.getCurrentItem());
                if(fragment instanceof GameVideoSubFragment){
                    GameVideoSubFragment subFragment = (GameVideoSubFragment) fragment;
                    SwipeRefreshLayout refreshLayout = subFragment.refreshLayout;
                    if(refreshLayout != null && !refreshLayout.isRefreshing()){
                        refreshLayout.setEnabled(enable);
                    }
                }else if(fragment instanceof GoldGameListFragment){
                    GoldGameListFragment subFragment = (GoldGameListFragment) fragment;
                    SwipeRefreshLayout refreshLayout = subFragment.swipeRefresh;
                    if(refreshLayout != null && !refreshLayout.isRefreshing()){
                        refreshLayout.setEnabled(enable);
                    }
                }
        }
    }


    /**
     * The pages are fragments, so there is no list adapter; the pager adapter returned below is
     * null until showEmptyView has run.
     */
    @Override
    public final RecyclerView.Adapter getAdapter() {
        return null;
    }

    @Override
    public final PagerAdapter getPagerAdapter() {
        return pagerAdapter;
    }

    @Override
    public final void onSetup() {

    }

    @Override
    public final void onDelayedRefresh(ActionReporter reporter) {

    }

    @Override
    public final void onDataLoaded() {

    }

    /**
     * Passes the request to the current child; it does nothing before the adapter exists or when
     * the current position has no recorded fragment.
     */
    @Override
    public final void requestData(boolean reset) {
        MyPagerAdapter adapter = pagerAdapter;
        if(adapter != null){
            HomeTabChildBaseFragment fragment = adapter.getCurrentFragment(pager.getCurrentItem());
            if(fragment != null){
                fragment.requestData(reset);
            }
        }
    }

    /**
     * Despite its name, this performs the first-time setup, and the loaded flag makes every later
     * call return at once.
     */
    @Override
    public final void showEmptyView() {

        if (loaded) {
            return;
        }
        loaded = true;

        if(!bannerLoading){
            bannerLoading = true;

            ApiRequestMessage msg = new ApiRequestMessage(3,
                    new ResultCallback() {
                        @Override
                        public void onResult(final int result, final Object objParam) {
                            // Cleared on the callback's thread before posting, so the flag is
                            // reset even when the activity is already gone by the time the posted
                            // runnable runs.
                            bannerLoading = false;
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // The response may arrive after the activity has closed;
                                    // returning here keeps the code from creating views for a dead
                                    // activity.
                                    if (!isActivityAlive())
                                        return;

                                    if (result == 1 && objParam != null
                                            && objParam instanceof BannerData) {
                                        final BannerData data = (BannerData) objParam;

                                        // A missing or empty list leaves the banner area
                                        // untouched; otherwise a new banner replaces whatever
                                        // bannerLayout held.
                                        if (data.data != null && !data.data.isEmpty()) {
                                            banner = new RecyclerViewBanner(activity, null);
                                            banner.setAutoPlaying(true);
                                            banner.setBannerData(data);
                                            FrameLayout.LayoutParams
                                                    lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                            banner.setLayoutParams(lp);
                                            bannerLayout.removeAllViews();
                                            bannerLayout.addView(banner);
                                            banner.setBannerItemShowListener(new OnItemShowListener() {
                                                @Override
                                                public void ItemShowListener(int index, int fusionIndex) {
                                                    // fusionIndex is checked against the list size and
                                                    // for a null entry before the exposure statistic
                                                    // reads its id and url.
                                                    if (data.data != null
                                                            && data.data.size() > fusionIndex && data.data.get(fusionIndex) != null) {
                                                        RecyclerViewBanner.sendStatistic(3,1,
                                                                data.data.get(fusionIndex).id,data.data.get(fusionIndex).url);
                                                    }
                                                }
                                            });
                                        }
                                    }
                                }
                            });
                        }
                    });
            HttpClient.getInstance().execute(msg);
        }

        // The tab strip is bound after setAdapter so it attaches to a pager that already has its
        // pages.
        pagerAdapter = new MyPagerAdapter(getChildFragmentManager(), tabProvider);
        pager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(pager);

        tabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                if(pagerAdapter != null && goldActLayout != null){
                    // Reads pager.getCurrentItem rather than the selected index argument; moving
                    // to a video page hides the badge, and moving to the gold page sends a new
                    // query.
                    HomeTabChildBaseFragment fragment = pagerAdapter.getCurrentFragment(pager.getCurrentItem());
                    if(fragment instanceof GameVideoSubFragment){
                        goldActLayout.setVisibility(View.GONE);
                    }else if(fragment instanceof GoldGameListFragment){
                        requestGoldGameAct();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // The first query; its response shows the badge only if the gold-game page is current at
        // that moment.
        requestGoldGameAct();

    }

    @Override
    public final void showContentView() {

    }

    @Override
    public final String getPageName() {
        return FondStringCipher
                .decrypt(StringDecryptor
                        .decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * Forwards visibility to the current child, and when the host becomes hidden while the gold
     * page is current it also sends a new activity query.
     */
    @Override
    public final void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        if(pagerAdapter != null && pager != null){
            HomeTabChildBaseFragment fragment = pagerAdapter.getCurrentFragment(pager.getCurrentItem());
            if(fragment != null){
                fragment.onVisibilityChanged(visible);
            }
            if(!visible && fragment instanceof GoldGameListFragment){
                requestGoldGameAct();
            }
        }
    }

    /**
     * Sends an AnchorLevelHttpMsg2 built with false and 8; the callback posts to mainHandler so
     * that every view change happens on the main thread.
     */
    public final void requestGoldGameAct(){
        if(goldActRequesting){
            return;
        }
        goldActRequesting = true;
        ResultCallback resultCallback = new ResultCallback() {
            @Override
            public void onResult(final int result, final Object objParam) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Cleared before any check, so a failed or unexpected response still
                        // allows the next request.
                        goldActRequesting = false;

                        // On failure or a result of another type it returns early, leaving the
                        // badge and goldActResult unchanged.
                        if (result != 1 || !(objParam instanceof QueryGoldGameActShowMessage$Result)) {
                            return;
                        }

                        goldActResult = (QueryGoldGameActShowMessage$Result)  objParam;
                        MyPagerAdapter adapter = pagerAdapter;
                        if(adapter != null){
                            ViewPager viewPager = pager;
                            if(viewPager != null){
                                HomeTabChildBaseFragment fragment = adapter.getCurrentFragment(viewPager.getCurrentItem());
                                // The badge applies only to the gold-game page; on any other page,
                                // or when show is not 1, the countdown is stopped and the badge
                                // hidden.
                                if(fragment instanceof GoldGameListFragment){
                                    if(goldActResult != null){
                                        boolean show = goldActResult.show == 1;
                                        goldActId = goldActResult.act_id;
                                        if(show){
                                            goldActLayout.setVisibility(View.VISIBLE);

                                            // An end time of 0 means a static image with no
                                            // countdown; otherwise the countdown runs in place of
                                            // the image.
                                            if (goldActResult.show_end_time == 0) {
                                                goldActCountdown.setVisibility(View.GONE);
                                                goldActClickImage.setVisibility(View.GONE);

                                                goldActImage.loadImage(3, FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                                mainHandler.removeCallbacks(countdownTask);
                                                goldActImage.setVisibility(View.VISIBLE);
                                            } else {
                                                goldActImage.setVisibility(View.GONE);

                                                goldActCountdown.setVisibility(View.VISIBLE);
                                                goldActClickImage.setVisibility(View.VISIBLE);

                                                // Removing pending ticks before posting keeps
                                                // repeated responses from running two loops, which
                                                // would decrement twice per second.
                                                mainHandler.removeCallbacks(countdownTask);
                                                // Uses the server's time instead of the device
                                                // clock; example: end 1000 and server 940 give 60,
                                                // shown first as 0 hours, 1 minute, 0 seconds.
                                                countdownSeconds = goldActResult.show_end_time - goldActResult.server_time;

                                                goldActImage.setImageResource(R.drawable.gold_game_act_no_start_icon);
                                                mainHandler.post(countdownTask);
                                            }
                                        }else{
                                            mainHandler.removeCallbacks(countdownTask);
                                            goldActLayout.setVisibility(View.GONE);
                                        }
                                    }else{
                                        mainHandler.removeCallbacks(countdownTask);
                                        goldActLayout.setVisibility(View.GONE);
                                    }
                                }else{
                                    mainHandler.removeCallbacks(countdownTask);
                                    goldActLayout.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                });
            }
        };

        SessionManager$BaseSessionHttpMsg2 msg = new AnchorLevelHttpMsg2(false, 8);
        msg.setCallback(resultCallback);
        msg.build();
        HttpClient.getInstance().execute(msg);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment, before showEmptyView hands it to the adapter.
        tabProvider = new GameTabProvider();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // rootView is kept across view recreation, so views are looked up and listeners attached
        // only on the first call.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_game_video_list, container, false);
            AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(R.id.app_bar_layout);
            appBarLayout.addOnOffsetChangedListener(offsetListener);

            bannerLayout = (FrameLayout) rootView.findViewById(R.id.banner_layout);

            pager = (ViewPager) rootView.findViewById(R.id.game_view_pager);
            tabLayout = (SmartTabLayout) rootView.findViewById(R.id.game_tabs);

            goldActLayout = (FrameLayout) rootView.findViewById(R.id.gold_game_act_layout);
            goldActImage = (ServerFrescoImage) rootView.findViewById(R.id.gold_game_act_img);
            goldActCountdown = (TextView) rootView.findViewById(R.id.gold_game_act_tv);
            goldActClickImage = (LowMemImageView) rootView.findViewById(R.id.gold_game_act_clickimg);
            GenericDraweeHierarchy hierarchy = goldActImage.getHierarchy();
            if (hierarchy != null) {
                // FIT_XY stretches the loaded image to fill the view bounds.
                hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
            }

            // Hidden until a query result says the badge should be shown.
            goldActLayout.setVisibility(View.GONE);
            goldActLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Clicks are ignored while the dialog is showing or before any activity result
                    // exists; the click-tracking call is still made on each path.
                    if(dialog != null && dialog.isShowing()){
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }

                    if(goldActResult == null){
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }

                    ActionReporter.reportCode(1500);

                    if(dialog == null){
                        dialog = new H5DialogFragment((H5DialogFragment.DataProvider) null);
                    }

                    // The URL is built as the result's url, then a fixed text, then goldActId,
                    // then a second fixed text.
                    StringBuilder urlBuilder = new StringBuilder();
                    urlBuilder.append(goldActResult.url);
                    com.vk.sdk.api.model.b.r("", "", StringDecryptor.decrypt("", ""), urlBuilder);

                    String url = urlBuilder.append(goldActId)
                            .append(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                            .append("").toString();
                    dialog.fullScreen = true;
                    dialog.loadUrl(url);

                    dialog.hideTitle = false;
                    // Height is 65 percent of the screen height in pixels, truncated to int; a
                    // 2000 px screen gives 1300.
                    H5DialogFragment.Size size = new H5DialogFragment.Size.Builder().setHeight((int) (DisplayUtils.metrics.heightPixels * 0.65)).build();
                    dialog.size = size;
                    dialog.cancelOnOutside = false;
                    dialog.dismissOnBack = true;
                    dialog.onDismissListener = new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(final DialogInterface dialog) {
                            // Clears the reference so the next click builds a new dialog, then
                            // sends a new query because the activity state may have changed while
                            // the dialog was open.
                            GameVideoListFragment.this.dialog = null;
                            requestGoldGameAct();
                        }
                    };
                    dialog.show(getChildFragmentManager(), "");

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }
        return rootView;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Sends a new query on every resume; the in-flight flag drops it if one is already
        // pending.
        requestGoldGameAct();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Nothing is forwarded until the tabs exist; after that, banner autoplay follows
        // visibility, and the current child gets the hint plus a fresh activity query when it is
        // the gold page being shown.
        if(!tabCreated){
            return;
        }
        if(banner != null){
            banner.setPlaying(isVisibleToUser);
        }

        MyPagerAdapter adapter = pagerAdapter;
        if(adapter != null){
            ViewPager viewPager = pager;
            if(viewPager != null){
                HomeTabChildBaseFragment fragment = adapter.getCurrentFragment(viewPager.getCurrentItem());
                if(fragment != null){
                    fragment.setUserVisibleHint(isVisibleToUser);
                }
                if(isVisibleToUser){
                    if(fragment instanceof GoldGameListFragment){
                        requestGoldGameAct();
                    }
                }
            }
        }
    }

    /**
     * After 20 ms, selects the first recorded gold-game position; it does nothing when the adapter
     * or pager is missing or no gold page has been recorded.
     */
    public final void scheduleSelectGoldTab(){
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                MyPagerAdapter adapter = pagerAdapter;
                if (adapter != null) {
                    ViewPager viewPager = pager;
                    if (viewPager != null) {
                        int glodPosition = adapter.getGlodGameFragment();
                        if (glodPosition != -1) {
                            pager.setCurrentItem(glodPosition);
                        }
                    }
                }
            }
        }, 20);
    }

}

/*
 * Hosts the home screen's tab pager: a ViewPager whose pages are child fragments that the nested
 * ViewPagerAdapter picks from each tab's number. It also manages the tab bar, a header image and a
 * follow bubble popup. onCreateView inflates or reuses the root view and posts HomePageFra$1 to
 * build the tabs and pager on a later main-loop turn. pageChangeListener then keeps currentIndex,
 * currentTabKey, action reports, the world arrow and the chat tab's immersive theme in step with
 * the selected page. The adapter writes each page it creates back into this fragment's typed
 * fields and passes it pending flags from the static tabFlags map. onCreate registers with
 * EventBus and configures pollTimer, and the pause, resume and destroy callbacks drive that timer.
 */
package com.app.user;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.util.DisplayUtils;
import com.app.crash.CrashPrefs;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.homepage.AbstractHomePage;
import com.app.homepage.DefaultHomePageTabs;
import com.app.homepage.HomeDataSource;
import com.app.homepage.HomePageManager;
import com.app.homepage.HomePageTabBase;
import com.app.homepage.R$id;
import crypto.StringCipher;
import com.app.homepage.TabInfo;
import com.app.homepage.fragment.VideoGirlFragment;
import com.app.letter.view.activity.RecommendPageActivity;
import com.app.live.StringDecryptor;
import com.app.live.activity.ActivityConstants;
import com.app.live.activity.FeatureRecommendVideoCall;
import com.app.live.activity.LiveEventDispatcher;
import com.app.live.activity.TaskUiListener;
import com.cmcm.cmlive.activity.VideoListActivity;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.activity.dialog.VideoCallProtocolDialog$OnKindTipsListener;
import com.app.live.activity.dialog.VideoCallProtocolController;
import com.app.live.activity.fragment.UpLivePrepareFragment;
import com.app.live.utils.SetChatCallSettingMessage$Result;
import com.app.live.utils.SetChatCallSettingRequest;
import com.app.live.utils.cloudconfig.CloudConfigStrings;
import com.app.livesdk.LiveSdkListener;
import com.app.livesdk.LiveSdkManager;
import com.app.livesdk.R$layout;
import com.app.livesdk.StringDecoder;
import com.app.notification.ActivityAct;
import com.app.pay.PayUtils;
import com.app.record.game.GameVideoListFragment;
import com.app.report.ReportConstants;
import com.app.show.pages.photo.camera.face.FaceTextUtils;
import com.app.user.World.VideoWorldFra;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.anchor.level.AnchorLevelHttpMsg2;
import com.app.user.fra.BaseFra;
import com.app.user.fra.HomeTabBaseFragment;
import com.app.user.h5.HomeWebViewFragment;
import com.app.user.lable.LabelMainFragment;
import com.app.user.patry.LabelPartyFragment;
import com.app.user.recommend.presenter.BO.ContactListBO;
import com.app.user.recommend.view.view.FollowBubbleView;
import com.app.user.social.AbstractSocialPage;
import com.app.user.social.fragment.MultiBeamListFra;
import com.app.user.social.fragment.PKVideoListFra;
import com.app.user.social.fragment.SocialFragment;
import com.app.user.v_chat.VChatFragment;
import com.app.util.ActionReporter;
import com.app.util.ActivityNavigator;
import com.app.util.AppConfig;
import com.app.util.RefreshTimer;
import com.app.util.immersive.ImmersionStatusUtils;
import com.app.view.CustomViewPager;
import com.app.view.SafePopupWindow;
import com.app.view.ServerFrescoImage;
import com.torrovex.video.chat.first.FirstPayController;
import com.misatec.manager.CallManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.AppGlobals;
import app.cache3.CacheLoader;
import app.model3.SignedRequest;
import de.greenrobot.event.EventBus;
import keys.PrefKeyDecoder;
import app.config.remote.RemoteConfig;
import app.navigation.TabClickListener;
import app.navigation.TabNavigator;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Acts as the callback target for VideoListFragment, VideoNewFra and VideoWorldFra, whose callback
 * fields are pointed here by the adapter. It also handles clicks on the up-live button and the
 * return image through onClick.
 */
public class HomePageFra extends BaseFra implements VideoListFragment.IVideoListFraCallBack,
        View.OnClickListener {
    /**
     * Tag for the debug log lines written by this fragment. It is decoded once, when the class
     * loads, and shared by all instances.
     */
    public static final String logTag = StringCipher.decode(StringDecryptor.decrypt("",
            ""), StringDecryptor.decrypt("", ""));
    /**
     * Guards the pull-to-search gesture in onPageScrolled. Any scroll state other than settling
     * clears it, and a single search trigger sets it again, so one overscroll opens search once.
     * Because it starts true, nothing fires before the first scroll state change.
     */
    public static boolean pageSettling = true;
    /**
     * Static map from tab tag strings to Boolean flags, shared by every instance. getItem hands
     * these to newly created pages (isGoBack, refreshPending, needsRefresh), but only when a key
     * is present. clearTabFlag only resets keys that already exist.
     */
    public static final HashMap tabFlags = new HashMap<>();
    /**
     * Key describing the selected tab. onPageSelected rebuilds it from the position and, when that
     * page's fragment exists, that fragment's simple class name. It stays empty until the first
     * selection.
     */
    public static String currentTabKey = "";
    public GameVideoListFragment gameFragment;
    public LMHomePageCustomFragment customFragment;
    public VideoFollowFra followFragment;
    public boolean loaded;
    /**
     * Created anew by each showFollowBubble call that gets far enough. A tap on the bubble view
     * dismisses the last one stored here.
     */
    public SafePopupWindow followBubblePopup;
    public TabNavigator tabLayoutHelper;
    public View tabBarView;
    public TabClickListener pageActionListener;
    public TaskUiListener taskUiListener;
    public View worldArrowView;
    public boolean paused;
    /**
     * Built and configured in onCreate. onPause stamps the time, onResume asks it to refresh if
     * due, and onDestroy removes its pending task.
     */
    public RefreshTimer pollTimer;
    /**
     * Makes followRecommendTask one-shot: it is set right after the request is sent, whatever the
     * outcome, so a failed request is not retried.
     */
    public boolean requestSent;
    /**
     * Social sub-tab waiting for the SocialFragment to be created; getItem applies it to the new
     * fragment and clears it.
     */
    public AbstractSocialPage.SocialTabType pendingSocialTab;
    public boolean refreshPending;
    public ArrayList items = new ArrayList();
    /** Tasks waiting for the page setup to finish; HomePageFra$1$1 runs them once it is done. */
    public final ArrayList pendingRunnables = new ArrayList();
    public ServerFrescoImage headerImage;
    public boolean immersiveColorSet;
    public ViewPager viewPager;
    /**
     * Supplies pages for viewPager. selectTab and getCurrentFragment treat a null adapter or pager
     * as "not set up yet" and do nothing.
     */
    public ViewPagerAdapter pagerAdapter;
    public VideoNewFra newFragment;
    public VideoWorldFra worldFragment;
    public VideoListFragment listFragment;
    public VideoNearbyFraV2 nearbyFragment;
    public VideoGirlFragment girlFragment;
    public SocialFragment socialFragment;
    public VChatFragment vChatFragment;
    public List tabList;
    /**
     * Page fragments indexed by pager position. The adapter fills slots in instantiateItem and
     * nulls them in destroyItem, so entries may be null and the list may be shorter than the page
     * count. Every reader here bounds-checks or catches errors first.
     */
    public final ArrayList fragments = new ArrayList<>();
    /**
     * Index of the selected page as last reported to onPageSelected. It is -1 before any
     * selection, which the bounds checks elsewhere treat as "no current page".
     */
    public int currentIndex = -1;
    /**
     * Lets the first selection of a VideoListFragment page pass without report 101; the flag
     * clears on that first pass.
     */
    public boolean firstSelect = true;
    public boolean initialized = false;
    /** True once HomePageFra$1 has built the tabs and selected the first one. */
    public boolean active;
    /**
     * Keeps this fragment's state in step with the pager. A scroll state change updates the
     * settling flag, an overscroll at the first page opens search, and a selection updates index,
     * key, reports, theme and layout.
     */
    public final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int state) {
            // True only while the pager is settling after a fling or programmatic move. Idle or
            // dragging clears it, which re-arms the search trigger below.
            HomePageFra.pageSettling = state == ViewPager.SCROLL_STATE_SETTLING;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Search is not opened a second time while a search activity is already in the stack.
            boolean containSearchAct = AppGlobals.commonInfo.containSearchAct();
            // Offset 0 at position 0 while not settling means the user is dragging against the
            // left edge. For example, after a drag starts (flag false), the first callback at (0,
            // 0.0, 0) sets the flag true and triggers search once.
            if (position == 0 && positionOffset == 0.0F && positionOffsetPixels == 0 && !HomePageFra.pageSettling
                    && !containSearchAct) {
                HomePageFra.pageSettling = true;
                HomePageFra fra = HomePageFra.this;
                ViewPager pager = fra.viewPager;
                // Pulling past the first page opens search
                if (pager instanceof CustomViewPager && ((CustomViewPager) pager).isHorizontalScroll) {
                    TabClickListener listener = fra.pageActionListener;
                    if (listener != null) {
                        listener.onClickSearch();
                    }
                }
            }
            HomePageFra.this.getClass();
            if (AppConfig.isDebugMode()) {
                LiveSdkManager.getInstance().listener.getClass();
            }
        }

        @Override
        public void onPageSelected(int position) {
            // Writes a trace line holding the new position, the previous index, the previous tab
            // key and the fragment state.
            String tag = StringCipher.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            StringBuilder builder = new StringBuilder();
            builder.append(StringCipher.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            builder.append(position);
            com.vk.sdk.api.model.b.r("", "",
                    StringDecryptor.decrypt("", ""), builder);
            // currentIndex still holds the previously selected page here, because it is only
            // reassigned after the log line is written.
            builder.append(HomePageFra.this.currentIndex);
            com.vk.sdk.api.model.b.r("", "",
                    StringDecryptor.decrypt("", ""), builder);
            StringBuilder logBuilder = builder.append(HomePageFra.currentTabKey);
            HomePageFra.this.getClass();
            com.ralviria.recordlib.service.util.ModuleLog.debug(tag, logBuilder.append(BaseFra.getStateDesc()).toString());
            HomePageFra.this.currentIndex = position;
            StringBuilder keyBuilder = androidx.work.impl.workers.a_2.o(position);
            // Provisional key built from the position alone. It is replaced below when a fragment
            // is found at that index.
            HomePageFra.currentTabKey = BeamDataUtils.buildWithSuffix("", "",
                    StringDecryptor.decrypt("", ""), keyBuilder);
            // The world tab's arrow is hidden on every selection. The VideoWorldFra branch below
            // shows it again only when that tab becomes current.
            View arrow = HomePageFra.this.worldArrowView;
            if (arrow != null) {
                arrow.setVisibility(View.GONE);
            }
            HomePageFra fra = HomePageFra.this;
            int index = fra.currentIndex;
            // Guards against pages not yet instantiated or already destroyed. In either case none
            // of the report, theme or margin changes run, but the header image is still updated.
            if (index >= 0 && index < fra.fragments.size()) {
                Fragment fragment = (Fragment) fra.fragments.get(fra.currentIndex);
                if (fragment != null) {
                    HomePageFra.currentTabKey = androidx.work.impl.workers.a_2.o(position)
                            .append(StringCipher.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")))
                            .append(fragment.getClass().getSimpleName()).toString();
                }
                // Reports an action code per page type. For example, selecting a VideoNewFra
                // reports 102, and a VideoNearbyFraV2 reports 103. Types outside this chain report
                // nothing here.
                if (fragment instanceof VideoListFragment) {
                    // The first VideoListFragment selection usually comes from the initial page
                    // setup rather than a user swipe, and it is not reported.
                    if (!fra.firstSelect) {
                        ActionReporter.report(101);
                    } else {
                        fra.firstSelect = false;
                    }
                } else if (fragment instanceof VideoNewFra) {
                    ActionReporter.report(102);
                } else if (fragment instanceof VideoNearbyFraV2) {
                    ActionReporter.report(103);
                } else if (fragment instanceof GameVideoListFragment) {
                    ActionReporter.report(107);
                } else if (fragment instanceof VideoWorldFra) {
                    // The arrow view is looked up again from the tab view on each selection, in
                    // case the tab bar rebuilt its views since the last lookup. If the lookup
                    // fails, the previously stored view, if any, is shown instead.
                    int worldIndex = fra.findTabIndex();
                    if (worldIndex >= 0) {
                        TabNavigator navigator = fra.tabLayoutHelper;
                        if (navigator != null) {
                            View tabView = navigator.getTabView(worldIndex);
                            if (tabView != null) {
                                fra.worldArrowView = tabView.findViewById(R$id.home_world_arrow);
                            }
                        }
                    }
                    View worldArrow = fra.worldArrowView;
                    if (worldArrow != null) {
                        worldArrow.setVisibility(View.VISIBLE);
                    }
                    ActionReporter.report(7);
                } else if (fragment instanceof VideoFollowFra) {
                    ActionReporter.report(112);
                } else if (fragment instanceof VideoGirlFragment) {
                    ActionReporter.report(21);
                } else if (fragment instanceof SocialFragment) {
                    ActionReporter.report(1);
                }
                // A separate check, not part of the report chain. Every selection takes exactly
                // one of these two branches, which set the immersive theme, indicator and pager
                // margin.
                if (fragment instanceof VChatFragment) {
                    ReportConstants.reportChatWithLevel(2,
                            StringCipher.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")),
                            StringCipher.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), "");
                    // Remembered so onHiddenChanged can restore the chat tab's status bar colour
                    // when the home page is shown again.
                    fra.immersiveColorSet = true;
                    TaskUiListener uiListener = fra.taskUiListener;
                    if (uiListener != null) {
                        uiListener.applyImmersiveTheme(true);
                    }
                    TabNavigator navigator = fra.tabLayoutHelper;
                    if (navigator != null) {
                        navigator.initIndicator();
                    }
                    // The chat page sits flush under the tab bar with no top margin, while the
                    // other pages get 8 dp (see the else branch).
                    View pager = HomePageFra.this.viewPager;
                    if (pager != null && pager.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) HomePageFra.this.viewPager.getLayoutParams();
                        layoutParams.topMargin = 0;
                        HomePageFra.this.viewPager.setLayoutParams(layoutParams);
                    }
                    // Each selection of the chat tab asks the controller to show the video call
                    // protocol dialog. Only the close-and-reject answer does anything: it asks the
                    // server to set the chat call setting to 2.
                    VideoCallProtocolController.getInstance().showProtocolDialog(HomePageFra.this.activity, false, new VideoCallProtocolDialog$OnKindTipsListener() {
                        @Override
                        public void onAnswer() {}

                        @Override
                        public void onCloseAndReject() {
                            SetChatCallSettingRequest request = new SetChatCallSettingRequest(2, new ResultCallback() {
                                @Override
                                public void onResult(int result, Object objParam) {
                                    // The result may arrive off the main thread, so the work is
                                    // posted to the activity's handler. If the activity is not a
                                    // BaseActivity, nothing is posted.
                                    if (HomePageFra.this.getActivity() instanceof BaseActivity) {
                                        ((BaseActivity) HomePageFra.this.getActivity()).handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Re-checked when the posted task runs, because the
                                                // activity may have been destroyed between posting
                                                // and running.
                                                if (HomePageFra.this.getActivity() instanceof BaseActivity
                                                        && (((BaseActivity) HomePageFra.this.getActivity()).destroyed
                                                        || HomePageFra.this.getActivity().isDestroyed())) {
                                                    return;
                                                }
                                                // Result 1 with a result message is treated as
                                                // success, and only then is the local user's
                                                // chatCallSetting updated to match the server.
                                                if (result == 1 && objParam instanceof SetChatCallSettingMessage$Result) {
                                                    AccountManager2.INSTANCE.getUser().chatCallSetting = 2;
                                                }
                                            }
                                        });
                                    }
                                }
                            });
                            HttpClient.getInstance().getClass();
                            HttpClient.send(request);
                        }

                        @Override
                        public void onDismiss() {}
                    });
                } else {
                    // Leaving the chat tab undoes its theme and refreshes the tab bar. It also
                    // releases the call manager, as onPause does, so no call session outlives the
                    // chat page.
                    fra.immersiveColorSet = false;
                    TaskUiListener uiListener = fra.taskUiListener;
                    if (uiListener != null) {
                        uiListener.applyImmersiveTheme(false);
                    }
                    TabNavigator navigator = fra.tabLayoutHelper;
                    if (navigator != null) {
                        navigator.notifyDataChanged();
                    }
                    CallManager.getInstance().release();
                    View pager = HomePageFra.this.viewPager;
                    if (pager != null && pager.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) HomePageFra.this.viewPager.getLayoutParams();
                        layoutParams.topMargin = DisplayUtils.dp2px(8.0F);
                        HomePageFra.this.viewPager.setLayoutParams(layoutParams);
                    }
                }
            }
            // Header visibility depends on whether the new page is the game list, so it is
            // rechecked after every selection.
            HomePageFra.this.updateHeaderImage();
            HomePageFra.this.getClass();
            if (AppConfig.isDebugMode()) {
                LiveSdkManager.getInstance().listener.getClass();
            }
        }
    };
    /**
     * Fetches the followed users for the follow bubble, at most once per fragment instance.
     * Success is handed to showFollowBubble on the main thread.
     */
    public final Runnable followRecommendTask = new Runnable() {
        @Override
        public void run() {
            String tag = StringCipher.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            StringBuilder builder = new StringBuilder();
            com.vk.sdk.api.model.b.r("", "",
                    StringDecryptor.decrypt("",
                    ""), builder);
            com.ralviria.recordlib.service.util.ModuleLog.debug(tag, builder.append(HomePageFra.this.requestSent).toString());
            // requestSent is set after sending, not on success, so a later run never sends again
            // even if the first request failed.
            if (HomePageFra.this.requestSent) {
                return;
            }
            ResultCallback callback = new ResultCallback() {
                @Override
                public void onResult(int result, Object objParam) {
                    // Only a success result carrying a ContactListBO shows the bubble; any other
                    // result is dropped silently.
                    if (result == 1 && objParam instanceof ContactListBO) {
                        // The HTTP callback thread is not guaranteed to be the main thread, and
                        // showFollowBubble creates views and a popup.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                showFollowBubble((ContactListBO) objParam);
                            }
                        });
                    }
                }
            };
            // the followed users for the bubble: the anchor level request whose answer is a ContactListBO
            SessionManager$BaseSessionHttpMsg2 msg = new AnchorLevelHttpMsg2(false, 11);
            msg.setCallback(callback);
            // The message is built before it is handed to HttpClient for sending.
            msg.build();
            HttpClient.getInstance().getClass();
            HttpClient.send(msg);
            HomePageFra.this.requestSent = true;
        }
    };

    /**
     * EventBus delivers this on the main thread when a list of featured video calls is posted. It
     * switches to the chat tab; if that tab's index is out of range, selectTab ignores it.
     */
    public void onEventMainThread(List<FeatureRecommendVideoCall> list) {
        selectTab(getTabIndex(AbstractHomePage.TabType.TAB_V_CHAT));
    }

    /**
     * Forwards the event to the tracker inherited from BaseFra, when there is one.
     */
    public void onEventMainThread(ActivityConstants activityConstants) {
        LiveEventDispatcher liveEventDispatcher = this.tracker;
        if (liveEventDispatcher != null) {
            liveEventDispatcher.dispatchIfEnabled();
        }
    }

    /**
     * Logs the instance's hash code and fragment state so separate instances can be told apart in
     * lifecycle traces.
     */
    public HomePageFra() {
        com.ralviria.recordlib.service.util.ModuleLog.debug(StringCipher.decode(BeamDataUtils.concatParts("",
                "",
                BeamDataUtils.concatParts("", "",
                StringDecryptor.decrypt("", ""),
                "", ""),
                "", ""),
                StringDecryptor.decrypt("", "")),
                StringCipher.decode(StringDecryptor.decrypt("",
                ""), StringDecryptor.decrypt("", "")) + hashCode()
                + BaseFra.getStateDesc());
    }

    /**
     * Resolves a tab type to its position in the current tabList by delegating to the home page
     * data source.
     */
    public final int getTabIndex(AbstractHomePage.TabType abstractHomePage$TabType) {
        HomeDataSource homeDataSource = HomePageManager.getInstance().dataSource;
        List list = this.tabList;
        return ((HomePageTabBase) homeDataSource).indexOfTab(list, abstractHomePage$TabType);
    }

    /**
     * Uses the pager's current item rather than currentIndex, so it matches what is on screen even
     * before onPageSelected runs. It returns null when the fragment is not alive, when the pager
     * or adapter is missing, when the list is empty or shorter than the item, and when that slot
     * was destroyed.
     */
    public final Fragment getCurrentFragment() {
        if (!isFragmentAlive()) {
            return null;
        }
        if (this.viewPager != null && this.pagerAdapter != null) {
            ArrayList arrayList = this.fragments;
            if (arrayList != null && arrayList.size() != 0) {
                int currentItem = this.viewPager.getCurrentItem();
                if (currentItem > arrayList.size() - 1) {
                    return null;
                }
                return (Fragment) arrayList.get(currentItem);
            }
        }
        return null;
    }

    /**
     * Maps the selected page's tab number to a tab type. An out-of-range index, including the
     * initial -1, or a number with no known type yields TAB_FEATURE.
     */
    public final AbstractHomePage.TabType getCurrentTabType() {
        int i = this.currentIndex;
        List list = this.tabList;
        if (list != null && i >= 0 && i < list.size()) {
            AbstractHomePage.TabType tabType = AbstractHomePage.TabType.getTabType(((TabInfo) this.tabList.get(i))
                    .getTabNumber());
            return tabType == null ? AbstractHomePage.TabType.TAB_FEATURE : tabType;
        }
        return AbstractHomePage.TabType.TAB_FEATURE;
    }

    /**
     * Returns the first tab whose number matches one fixed decoded value, or -1 when there is no
     * tab list or no match. onPageSelected, setTabTitle and getWorldTabTitleView use this index
     * for the world tab's views.
     */
    public final int findTabIndex() {
        List list = this.tabList;
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < this.tabList.size(); i++) {
                String tabNumber = ((TabInfo) this.tabList.get(i)).getTabNumber();
                if (RendaBexUtils.matchesDecoded("", "",
                        StringDecryptor.decrypt("", ""), tabNumber)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Reports 100 when the current page is a visible VideoListFragment. The catch covers a
     * currentIndex of -1 or beyond the list, which makes get throw.
     */
    public final void trackVideoListVisible() {
        ArrayList arrayList = this.fragments;
        if (arrayList != null) {
            try {
                if (arrayList.get(this.currentIndex) instanceof VideoListFragment && ((Fragment) arrayList.get(this.currentIndex)).isVisible()) {
                    ActionReporter.report(100);
                }
            } catch (Exception unused) {
            }
        }
    }

    /**
     * Switches the pager only when the fragment is alive, its view exists, the index differs from
     * the current item and it is within the adapter's count. For example, with 5 tabs, indexes -1
     * and 5 are ignored.
     */
    public final void selectTab(int i) {
        String message = StringCipher.decode(StringDecryptor.decrypt("",
                ""), StringDecryptor.decrypt("", "")) + i + BaseFra.getStateDesc();
        com.ralviria.recordlib.service.util.ModuleLog.debug(logTag, message);
        if (!isFragmentAlive()) {
            return;
        }
        if (this.viewPager != null && this.pagerAdapter != null && getView() != null) {
            if (i == this.viewPager.getCurrentItem()) {
                return;
            }
            int count = this.pagerAdapter.getCount();
            if (i >= 0 && i <= count - 1) {
                this.viewPager.setCurrentItem(i);
            }
        }
    }

    /**
     * Resets an existing flag to FALSE without adding new keys, so getItem's null check can still
     * tell "never set" from "cleared".
     */
    public final void clearTabFlag(String str) {
        if (!TextUtils.isEmpty(str)) {
            HashMap hashMap = tabFlags;
            if (hashMap.get(str) != null) {
                hashMap.put(str, Boolean.FALSE);
            }
        }
    }

    /**
     * Shows the header image only for logged-in users, and never on the game list page. Otherwise
     * it is visible when the return entry type is 3, or type 2 while the return entry is enabled
     * in AppConfig. For example, type 2 with that switch off hides it.
     */
    public final void updateHeaderImage() {
        AccountManager2 accountManager2 = AccountManager2.INSTANCE;
        if (!accountManager2.isLogin()) {
            return;
        }
        if (this.headerImage == null) {
            return;
        }
        if (getCurrentFragment() instanceof GameVideoListFragment) {
            this.headerImage.setVisibility(View.GONE);
        } else {
            int type = accountManager2.getSettings().returnEntry.type;
            // && binds tighter than ||, so this reads (type 2 and enabled) or type 3.
            if (type == 2 && AppConfig.isReturnEntryEnabled() || type == 3) {
                this.headerImage.setVisibility(View.VISIBLE);
            } else {
                this.headerImage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows a popup of followed users anchored to the host activity's follow tab. It runs only
     * while alive, with a non-empty contact list, inside the video list activity, and when the
     * activity's current page is not the follow page. It must be called on the main thread, which
     * followRecommendTask ensures.
     */
    public final void showFollowBubble(ContactListBO contactListBO) {
        if (!isFragmentAlive()) {
            return;
        }
        if (contactListBO != null) {
            ArrayList arrayList = contactListBO.contacts;
            if (arrayList != null && !arrayList.isEmpty()) {
                if (!AppGlobals.commonInfo.isVideoListActivity(this.activity)) {
                    return;
                }
                LiveSdkListener liveSdkListener = LiveSdkManager.getInstance().listener;
                Activity hostActivity = this.activity;
                ((ActivityNavigator) liveSdkListener).getClass();
                boolean isVideoList = hostActivity instanceof VideoListActivity;
                View anchorView = null;
                Fragment currentFragment = isVideoList ? ((VideoListActivity) hostActivity).currentFragment : null;
                if (AppGlobals.commonInfo.isFollowFragment(currentFragment)) {
                    return;
                }
                Activity bubbleActivity = this.activity;
                // The bubble view's collections, animator sets and context are assigned here
                // before its layout is inflated into it. This happens before showBubbles, which
                // runs on the filled view.
                final FollowBubbleView followBubbleView = new FollowBubbleView(bubbleActivity);
                followBubbleView.accounts = new ArrayList<>();
                followBubbleView.avatarViews = new ArrayList<>();
                followBubbleView.state = 0;
                followBubbleView.showAnimator = new AnimatorSet();
                followBubbleView.hideAnimator = new AnimatorSet();
                // Four show and four pulse animator sets, one per avatar slot.
                followBubbleView.avatarShowAnimators = new AnimatorSet[]{new AnimatorSet(), new AnimatorSet(), new AnimatorSet(), new AnimatorSet()};
                new AnimatorSet();
                new AnimatorSet();
                new AnimatorSet();
                new AnimatorSet();
                followBubbleView.avatarPulseAnimators = new AnimatorSet[]{new AnimatorSet(), new AnimatorSet(), new AnimatorSet(), new AnimatorSet()};
                followBubbleView.avatarDelays = new int[]{};
                followBubbleView.context = bubbleActivity;
                // Inflates the bubble layout with the bubble view itself as the parent, so its
                // children become the view's own children.
                LayoutInflater.from(bubbleActivity).inflate(R$layout.follow_bubble_view, followBubbleView);
                followBubbleView.container = (FrameLayout) followBubbleView.findViewById(com.app.livesdk.R$id.follow_bubble_user_layout);
                followBubbleView.state = 0;
                followBubbleView.showBubbles(contactListBO);
                // -2 is WRAP_CONTENT for both width and height. The popup takes touches but not
                // focus, so the screen behind keeps keyboard focus.
                this.followBubblePopup = new SafePopupWindow(followBubbleView, -2, -2);
                this.followBubblePopup.setTouchable(true);
                this.followBubblePopup.setFocusable(false);
                this.followBubblePopup.setOutsideTouchable(false);
                // An empty background drawable is set on the popup window.
                this.followBubblePopup.setBackgroundDrawable(new BitmapDrawable());
                followBubbleView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // measure(0, 0) passes UNSPECIFIED for both dimensions, giving the bubble its
                // natural size.
                followBubbleView.measure(0, 0);
                followBubbleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (HomePageFra.this.followBubblePopup != null) {
                            HomePageFra.this.followBubblePopup.dismiss();
                        }
                    }
                });
                if (AppGlobals.commonInfo.isVideoListActivity(this.activity)) {
                    LiveSdkListener listener = LiveSdkManager.getInstance().listener;
                    Activity videoActivity = this.activity;
                    ((ActivityNavigator) listener).getClass();
                    if (videoActivity instanceof VideoListActivity) {
                        // the bubble points at the bottom bar's follow tab
                        anchorView = ((VideoListActivity) videoActivity).socialOrFollowTab;
                    }
                }
                // When no anchor tab is found, the popup has been created and stored but is never
                // shown.
                if (anchorView == null) {
                    return;
                }
                final View anchor = anchorView;
                // Posted to the anchor so its position is read after layout, when
                // getLocationOnScreen returns real coordinates.
                anchor.post(new Runnable() {
                    @Override
                    public void run() {
                        int[] location = new int[2];
                        int[] anchorLocation = new int[2];
                        anchor.getLocationOnScreen(anchorLocation);
                        followBubbleView.measure(0, 0);
                        int measuredHeight = followBubbleView.getMeasuredHeight();
                        // The bubble height used below is never less than the anchor's height.
                        if (measuredHeight < anchor.getHeight()) {
                            measuredHeight = anchor.getHeight();
                        }
                        // Places the bubble left of the anchor by half the chosen height and
                        // raises it by half the anchor height. For example, an anchor at (300,
                        // 1800), 120 px tall, with a 90 px bubble gives height 120, x = 240, y =
                        // 1740. Gravity 0 makes these screen coordinates.
                        location[0] = anchorLocation[0] - (measuredHeight / 2);
                        location[1] = anchorLocation[1] - (anchor.getHeight() / 2);
                        HomePageFra.this.followBubblePopup.showAtLocation(anchor, 0, location[0], location[1]);
                    }
                });
            }
        }
    }

    /**
     * Opens the return entry's page full screen, with a link made from its url plus the secondary
     * key, the platform type and the type i. An empty url opens nothing.
     */
    public final void openActivityWithType(int i) {
        String url = AccountManager2.INSTANCE.getSettings().returnEntry.url;
        if (!TextUtils.isEmpty(url)) {
            StringBuilder builder = android.support.v4.media.a_2.u(url);
            com.vk.sdk.api.model.b.r("", "",
                    StringDecryptor.decrypt("", ""), builder);
            String link = builder.append(FirstPayController.KEY_SECONDARY)
                    .append(StringCipher.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")))
                    .append(PayUtils.getPlatformType().getValue())
                    .append(StringCipher.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))).append(i).toString();
            ActivityAct.startWithFullScreen(this.activity, link, false);
        }
    }

    /**
     * Renames the tab found by findTabIndex. Empty titles, a missing tab or a missing title view
     * leave it unchanged.
     */
    public final void setTabTitle(String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        int tabIndex = findTabIndex();
        if (tabIndex >= 0) {
            TabNavigator tabNavigator = this.tabLayoutHelper;
            if (tabNavigator != null) {
                View tabView = tabNavigator.getTabView(tabIndex);
                if (tabView != null) {
                    TextView textView = (TextView) tabView.findViewById(R$id.home_tab_title);
                    if (textView != null) {
                        textView.setText(str);
                    }
                }
            }
        }
    }

    /** The world tab's title view (the world page shows its country guide under it); null when not found. */
    public final TextView getWorldTabTitleView() {
        // Uses the same tab index as setTabTitle, so both read and write the same title view.
        int tabIndex = findTabIndex();
        if (tabIndex >= 0 && this.tabLayoutHelper != null) {
            View tabView = this.tabLayoutHelper.getTabView(tabIndex);
            if (tabView != null) {
                return (TextView) tabView.findViewById(R$id.home_tab_title);
            }
        }
        return null;
    }

    /**
     * Results are forwarded only to the video list page, and only once the adapter has created
     * one.
     */
    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        Fragment videoListFragment = this.listFragment;
        if (videoListFragment != null) {
            videoListFragment.onActivityResult(i, i2, intent);
        }
    }

    @Override
    public final void onAttach(Activity activity2) {
        super.onAttach(activity2);
        StringBuilder builder = new StringBuilder();
        String message = FaceTextUtils.buildMessage("", "",
                StringDecryptor.decrypt("", ""), builder);
        com.ralviria.recordlib.service.util.ModuleLog.debug(logTag, message);
    }

    /**
     * The up-live button notifies the listener, reports 113 and stores 2 under a per-user key for
     * up-live clicks. The return image opens the return entry with type 2 and reports 151. Every
     * click, handled or not, is passed to the click tracking helper.
     */
    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R$id.uplive) {
            TabClickListener tabClickListener = this.pageActionListener;
            if (tabClickListener != null) {
                tabClickListener.onClickUpLive();
            }
            ActionReporter.report(113);
            CrashPrefs prefs = CrashPrefs.getInstance(AppGlobals.application);
            String uid = AccountManager2.INSTANCE.getUid();
            // The key combines the prefs' own prefix, the up-live click key and the current uid,
            // so each account has its own value.
            prefs.putInt(RendaBexUtils.prefsKeyBuilder(prefs).append(CrashPrefs.KEY_UPLIVE_CLICK).append(uid).toString(), 2);
        } else if (id == R$id.sf_return_img) {
            openActivityWithType(2);
            ActionReporter.report(151);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Registers for EventBus events and builds the poll timer. The timer's defaults are
     * overwritten from remote config: a refresh switch above 0 turns on repeat queries, and a poll
     * interval above 0 enables the timer with that many minutes. For example, switch 0 with
     * interval 5 gives an enabled timer without repeat queries.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // EventBus rejects a second registration of the same subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        RefreshTimer refreshTimer = new RefreshTimer();
        refreshTimer.isRepeatQuery = true;
        refreshTimer.enabled = true;
        refreshTimer.lastRefreshTime = -1L;
        String tag = logTag;
        refreshTimer.label = tag;
        // Refresh work posts on the main looper.
        refreshTimer.postHandler = new Handler(Looper.getMainLooper());
        String section = CloudConfigStrings.HOME_SECTION;
        int refreshSwitch = RemoteConfig.getInt(1, section, CloudConfigStrings.KEY_REFRESH_SWITCH);
        String timerTag = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        StringBuilder builder = new StringBuilder();
        com.ralviria.recordlib.service.util.ModuleLog.debug(timerTag,
                AnchorSubJsonUtils.appendIntText(refreshSwitch, "", "",
                StringDecryptor.decrypt("", ""), builder));
        refreshTimer.isRepeatQuery = refreshSwitch > 0;
        int pollInterval = RemoteConfig.getInt(1, section, CloudConfigStrings.KEY_POLL_INTERVAL);
        refreshTimer.intervalMinutes = pollInterval;
        String pollTag = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        StringBuilder builder1 = new StringBuilder();
        androidx.work.impl.workers.a_2.q(pollInterval, "", "",
                StringDecryptor.decrypt("", ""),
                builder1);
        com.ralviria.recordlib.service.util.ModuleLog.debug(pollTag,
                AnchorSubJsonUtils.appendTagText("", "",
                StringDecryptor.decrypt("", ""), builder1, tag));
        refreshTimer.enabled = pollInterval > 0;
        this.pollTimer = refreshTimer;
        com.ralviria.recordlib.service.util.ModuleLog.debug(tag,
                StringCipher.decode(StringDecryptor.decrypt("",
                ""), StringDecryptor.decrypt("", "")) + bundle
                + StringCipher.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")) + hashCode() + BaseFra.getStateDesc());
    }

    /**
     * Inflates the layout once and reuses it when the view is recreated. It posts the tab setup,
     * then offsets the content below the status bar by 6 dp plus the bar's height. For example, at
     * 3x density with a 72 px bar, the offset is 18 + 72 = 90 px.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        StringCipher.decode(BeamDataUtils.concatParts("", "",
                StringDecryptor.decrypt("", ""),
                "", ""),
                StringDecryptor.decrypt("", ""));
        Objects.toString(viewGroup);
        StringCipher.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        Objects.toString(this.rootView);
        StringBuilder builder = new StringBuilder();
        builder.append(StringCipher.decode(StringDecryptor.decrypt("",
                ""), StringDecryptor.decrypt("", "")));
        builder.append(bundle);
        com.vk.sdk.api.model.b.r("", "",
                StringDecryptor.decrypt("", ""), builder);
        String message = builder.append(this.rootView)
                .append(StringCipher.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""))).append(hashCode()).append(BaseFra.getStateDesc())
                .toString();
        com.ralviria.recordlib.service.util.ModuleLog.debug(logTag, message);
        // rootView survives onDestroyView, so a recreated view hierarchy gets the same root and
        // the same child views.
        if (this.rootView == null) {
            this.rootView = layoutInflater.inflate(com.app.homepage.R$layout.fra_home_page_constraint, viewGroup, false);
        }
        // the tabs, pager and listeners are set up one main-loop turn later (HomePageFra$1)
        this.mainHandler.post(new HomePageFra$1(this));
        final View tabsView = this.rootView.findViewById(R$id.home_tabs);
        // With margin layout params, the tab bar itself is pushed down by a top margin; otherwise
        // the whole root gets top padding instead.
        if (tabsView != null && tabsView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            // The listener repeats the same calculation whenever the status bar height changes,
            // re-applying immersive mode first. Meanwhile the value returned now is used straight
            // away.
            int statusBarHeight = ImmersionStatusUtils.getStatusBarHeight(this.activity, new ImmersionStatusUtils.OnStatusBarHeightChange() {
                @Override
                public void onChange(int changedHeight) {
                    ImmersionStatusUtils.setImmersive(HomePageFra.this.activity, 0, true);
                    int top = DisplayUtils.dp2px(6.0F) + ImmersionStatusUtils.getStatusBarHeight(HomePageFra.this.activity, (ImmersionStatusUtils.OnStatusBarHeightChange) null);
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) tabsView.getLayoutParams();
                    marginLayoutParams.topMargin = top;
                    tabsView.setLayoutParams(marginLayoutParams);
                }
            });
            LiveSdkManager.getInstance().listener.getClass();
            int top = DisplayUtils.dp2px(6.0F) + statusBarHeight;
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tabsView.getLayoutParams();
            layoutParams.topMargin = top;
            tabsView.setLayoutParams(layoutParams);
        } else {
            int statusBarHeight = ImmersionStatusUtils.getStatusBarHeight(this.activity, new ImmersionStatusUtils.OnStatusBarHeightChange() {
                @Override
                public void onChange(int changedHeight) {
                    ImmersionStatusUtils.setImmersive(HomePageFra.this.activity, 0, true);
                    int top = DisplayUtils.dp2px(6.0F) + ImmersionStatusUtils.getStatusBarHeight(HomePageFra.this.activity, (ImmersionStatusUtils.OnStatusBarHeightChange) null);
                    HomePageFra.this.rootView.setPadding(0, top, 0, 0);
                }
            });
            LiveSdkManager.getInstance().listener.getClass();
            int top = DisplayUtils.dp2px(6.0F) + statusBarHeight;
            this.rootView.setPadding(0, top, 0, 0);
        }
        // Deferred one loop turn so the header image is updated after the tab setup posted above
        // has run. It is skipped if the fragment is no longer alive by then.
        this.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (HomePageFra.this.isFragmentAlive()) {
                    HomePageFra.this.updateHeaderImage();
                }
            }
        });
        return this.rootView;
    }

    /**
     * Unregisters from EventBus before the base teardown. It then cancels the timer's pending
     * refresh and resets its last refresh time to -1.
     */
    @Override
    public final void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        RefreshTimer refreshTimer = this.pollTimer;
        if (refreshTimer != null) {
            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            Runnable runnable = refreshTimer.refreshTask;
            if (runnable != null) {
                refreshTimer.postHandler.removeCallbacks(runnable);
            }
            refreshTimer.lastRefreshTime = -1L;
        }
        String message = StringCipher.decode(StringDecryptor.decrypt("",
                ""), StringDecryptor.decrypt("", "")) + hashCode();
        com.ralviria.recordlib.service.util.ModuleLog.debug(logTag, message);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        String message = StringCipher.decode(StringDecryptor.decrypt("",
                ""), StringDecryptor.decrypt("", "")) + hashCode()
                + BaseFra.getStateDesc();
        com.ralviria.recordlib.service.util.ModuleLog.debug(logTag, message);
    }

    /**
     * z is true when the fragment becomes hidden. The current page is told about the change; when
     * the home page is shown again on the chat tab, the status bar gets that tab's colour, and
     * otherwise immersive mode is restored.
     */
    @Override
    public void onHiddenChanged(boolean z) {
        super.onHiddenChanged(z);
        String message = StringCipher.decode(StringDecryptor.decrypt("",
                ""), StringDecryptor.decrypt("", "")) + z + BaseFra.getStateDesc();
        com.ralviria.recordlib.service.util.ModuleLog.debug(logTag, message);
        int i = this.currentIndex;
        if (i >= 0 && i < this.fragments.size()) {
            Fragment fragment = (Fragment) this.fragments.get(this.currentIndex);
            if (fragment instanceof HomeTabBaseFragment) {
                ((HomeTabBaseFragment) fragment).onVisibilityChanged(z);
            }
        }
        if (!z && this.immersiveColorSet) {
            ImmersionStatusUtils.setStatusBarColorAutoLight(Color.parseColor(StringCipher.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", ""))), this.activity);
            return;
        }
        ImmersionStatusUtils.setImmersive(this.activity, 0, true);
    }

    /**
     * A double tap on the home tab makes the current page reload its data, when it is a
     * HomeTabBaseFragment.
     */
    @Override
    public final void onMainTabDoubleClicked() {
        int i = this.currentIndex;
        if (i >= 0 && i < this.fragments.size()) {
            Fragment fragment = (Fragment) this.fragments.get(this.currentIndex);
            if (fragment instanceof HomeTabBaseFragment) {
                ((HomeTabBaseFragment) fragment).requestData(true);
            }
        }
    }

    /**
     * Releases the call manager and records when the page was paused, so the timer can judge on
     * resume whether a refresh is due.
     */
    @Override
    public final void onPause() {
        super.onPause();
        this.paused = true;
        CallManager.getInstance().release();
        RefreshTimer refreshTimer = this.pollTimer;
        if (refreshTimer != null) {
            refreshTimer.lastRefreshTime = System.currentTimeMillis();
        }
        StringBuilder builder = new StringBuilder();
        String message = FaceTextUtils.buildMessage("", "",
                StringDecryptor.decrypt("", ""), builder);
        com.ralviria.recordlib.service.util.ModuleLog.debug(logTag, message);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a resume that follows a pause asks the timer to refresh, so the first resume after
        // creation does not.
        if (this.paused) {
            RefreshTimer refreshTimer = this.pollTimer;
            if (refreshTimer != null) {
                refreshTimer.refreshIfDue();
            }
            this.paused = false;
        }
        AccountManager2 accountManager2 = AccountManager2.INSTANCE;
        // For a new user who has not yet had the recommendation page, the current time is stored
        // under a per-user key and recommended anchors are fetched. This repeats on each resume
        // until that shown flag is set.
        if (accountManager2.isNewUser()) {
            CrashPrefs prefs = CrashPrefs.getInstance(this.activity);
            if (!prefs.getBoolean(AnchorSubJsonUtils.userKeyBuilder(prefs, accountManager2.getUid()).append(CrashPrefs.KEY_RECOMMEND_SHOWN).toString(), false)) {
                CrashPrefs appPrefs = CrashPrefs.getInstance(AppGlobals.application.getApplicationContext());
                String uid = accountManager2.getUid();
                appPrefs.putLong(System.currentTimeMillis(),
                        AnchorSubJsonUtils.userKeyBuilder(appPrefs, uid).append(CrashPrefs.KEY_RECOMMEND_TIME).toString());
                RecommendPageActivity.fetchRecommendAnchors(this.activity);
            }
        }
        StringBuilder builder = new StringBuilder();
        String message = FaceTextUtils.buildMessage("", "",
                StringDecryptor.decrypt("", ""), builder);
        com.ralviria.recordlib.service.util.ModuleLog.debug(logTag, message);
    }

    @Override
    public final void onStart() {
        super.onStart();
        String message = StringCipher.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")) + hashCode() + BaseFra.getStateDesc();
        com.ralviria.recordlib.service.util.ModuleLog.debug(logTag, message);
    }

    @Override
    public final void onStop() {
        super.onStop();
        String message = StringCipher.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")) + hashCode() + BaseFra.getStateDesc();
        com.ralviria.recordlib.service.util.ModuleLog.debug(logTag, message);
    }

    @Override
    public final void setFrom(int i) {
        VideoListFragment videoListFragment = this.listFragment;
        if (videoListFragment != null) {
            videoListFragment.getClass();
        }
    }

    @Override
    public final void setHandler(Handler handler2) {}

    /**
     * A state-saving pager adapter whose pages are built from the tab list. Besides creating
     * pages, it keeps the mFragments list index-aligned with pager positions and points the host
     * fragment's typed fields at the newest page of each kind.
     */
    public static class ViewPagerAdapter extends FragmentStatePagerAdapter {
        List<Fragment> mFragments;
        List<TabInfo> mTabTitleList;
        HomePageFra homePageFra;

        public ViewPagerAdapter(FragmentManager fragmentManager, List<Fragment> mFragments,
                List<TabInfo> mTabTitleList, HomePageFra homePageFra) {
            super(fragmentManager);
            this.mFragments = mFragments;
            this.mTabTitleList = mTabTitleList;
            this.homePageFra = homePageFra;
        }

        @Override
        public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
            com.ralviria.recordlib.service.util.ModuleLog.debug(StringCipher.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")),
                    StringCipher.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")) + i
                    + StringCipher.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")) + Thread.currentThread().getName());
            super.destroyItem(viewGroup, i, obj);
            // The slot is nulled instead of removed, so later positions keep their indexes in
            // mFragments.
            this.mFragments.set(i, null);
        }

        @Override
        public int getCount() {
            List<TabInfo> list = this.mTabTitleList;
            if (list != null) {
                return list.size();
            }
            return 0;
        }

        /**
         * Builds the page for position i. An out-of-range position gets an EmptyFragment;
         * otherwise the tab number selects a page kind, and unknown numbers fall back to a web
         * page or a custom page. The new fragment is then registered with the host and given any
         * pending flags.
         */
        @Override
        public Fragment getItem(int i) {
            HomeDataSource homeDataSource = HomePageManager.getInstance().dataSource;
            List list = this.mTabTitleList;
            ((DefaultHomePageTabs) homeDataSource).getClass();
            String message = StringCipher.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")) + i
                    + StringCipher.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")) + list;
            com.ralviria.recordlib.service.util.ModuleLog.debug(DefaultHomePageTabs.logTag, message);
            Fragment fragment;
            if (list != null && i >= 0 && i <= list.size() - 1) {
                String tabNumber = ((TabInfo) list.get(i)).getTabNumber();
                // The string hash only narrows the candidates. Each case still confirms the tab
                // number with matchesDecoded, and any number that fails ends with tabKind -1.
                int hashCode = tabNumber.hashCode();
                int tabKind;
                // Maps the tab number to the kind of page it shows
                resolve: {
                    if (hashCode != 56) {
                        if (hashCode != 57) {
                            if (hashCode != 1575) {
                                switch (hashCode) {
                                    case 49:
                                        if (RendaBexUtils.matchesDecoded("", "",
                                                StringDecryptor.decrypt("", ""), tabNumber)) {
                                            tabKind = 0;
                                            break resolve;
                                        }
                                        break;
                                    case 50:
                                        if (RendaBexUtils.matchesDecoded("", "",
                                                StringDecryptor.decrypt("", ""), tabNumber)) {
                                            tabKind = 1;
                                            break resolve;
                                        }
                                        break;
                                    case 51:
                                        if (RendaBexUtils.matchesDecoded("", "",
                                                StringDecryptor.decrypt("", ""), tabNumber)) {
                                            tabKind = 2;
                                            break resolve;
                                        }
                                        break;
                                    case 52:
                                        if (RendaBexUtils.matchesDecoded("", "",
                                                StringDecryptor.decrypt("", ""), tabNumber)) {
                                            tabKind = 3;
                                            break resolve;
                                        }
                                        break;
                                    case 53:
                                        if (RendaBexUtils.matchesDecoded("", "",
                                                StringDecryptor.decrypt("", ""), tabNumber)) {
                                            tabKind = 4;
                                            break resolve;
                                        }
                                        break;
                                    case 54:
                                        if (RendaBexUtils.matchesDecoded("", "",
                                                StringDecryptor.decrypt("", ""), tabNumber)) {
                                            tabKind = 5;
                                            break resolve;
                                        }
                                        break;
                                    default:
                                        switch (hashCode) {
                                            case 1568:
                                                if (RendaBexUtils.matchesDecoded("",
                                                        "",
                                                        StringDecryptor.decrypt("", ""), tabNumber)) {
                                                    tabKind = 8;
                                                    break resolve;
                                                }
                                                break;
                                            case 1569:
                                                if (RendaBexUtils.matchesDecoded("",
                                                        "",
                                                        StringDecryptor.decrypt("", ""), tabNumber)) {
                                                    tabKind = 9;
                                                    break resolve;
                                                }
                                                break;
                                            case 1570:
                                                if (RendaBexUtils.matchesDecoded("",
                                                        "",
                                                        StringDecryptor.decrypt("", ""), tabNumber)) {
                                                    tabKind = 10;
                                                    break resolve;
                                                }
                                                break;
                                            default:
                                                break;
                                        }
                                        break;
                                }
                                tabKind = -1;
                            } else if (RendaBexUtils.matchesDecoded("", "",
                                    StringDecryptor.decrypt("", ""), tabNumber)) {
                                tabKind = 11;
                            } else {
                                tabKind = -1;
                            }
                        } else if (RendaBexUtils.matchesDecoded("", "",
                                StringDecryptor.decrypt("", ""), tabNumber)) {
                            tabKind = 7;
                        } else {
                            tabKind = -1;
                        }
                    } else if (RendaBexUtils.matchesDecoded("", "",
                            StringDecryptor.decrypt("", ""), tabNumber)) {
                        tabKind = 6;
                    } else {
                        tabKind = -1;
                    }
                }
                // Kinds 0 to 11 map to fixed page classes; -1 goes to the default branch, which
                // uses the cached server tab entries.
                switch (tabKind) {
                    case 0:
                        fragment = VideoFollowFra.newInstance(1);
                        break;
                    case 1:
                        // Kind 1 shows the label page when the cached user is valid, otherwise the
                        // video list.
                        if (UpLivePrepareFragment.isCachedUserValid()) {
                            fragment = new LabelMainFragment();
                            break;
                        }
                        fragment = new VideoListFragment();
                        break;
                    case 2:
                        fragment = new VideoNewFra();
                        break;
                    case 3:
                        fragment = new VideoWorldFra();
                        break;
                    case 4:
                        fragment = new VideoNearbyFraV2();
                        break;
                    case 5:
                        fragment = new GameVideoListFragment();
                        break;
                    case 6:
                        fragment = new VideoGirlFragment();
                        break;
                    case 7:
                        {
                            fragment = new SocialFragment();
                            // The social page is created with an integer argument of 1 under a
                            // decoded key.
                            Bundle bundle = new Bundle();
                            bundle.putInt(StringCipher.decode(StringDecryptor.decrypt("",
                                    ""), StringDecryptor.decrypt("", "")),
                                    1);
                            fragment.setArguments(bundle);
                            break;
                        }
                    case 8:
                        {
                            CrashPrefs prefs = CrashPrefs.getInstance(AppGlobals.application);
                            prefs.getClass();
                            // Kind 8 shows the party label page when a stored preference string is
                            // non-empty, otherwise the multi-beam list.
                            if (!TextUtils.isEmpty(prefs.getString(PrefKeyDecoder.decode(StringDecryptor.decrypt("",
                                    ""), StringDecryptor.decrypt("", "")),
                                    ""))) {
                                fragment = new LabelPartyFragment();
                                break;
                            }
                            fragment = new MultiBeamListFra();
                            break;
                        }
                    case 9:
                        fragment = new PKVideoListFra();
                        break;
                    case 10:
                        fragment = new AudioListFragment();
                        break;
                    case 11:
                        fragment = new VChatFragment();
                        break;
                    default:
                        {
                            // the server's tab entries that the login check caches (CacheLoader); the tab list
                            // (DefaultHomePageTabs) takes an entry of type 22 as a web page tab
                            HashMap configs = CacheLoader.entries;
                            SignedRequest tabConfig = (SignedRequest) configs.get(tabNumber);
                            SignedRequest checkedConfig = (SignedRequest) configs.get(tabNumber);
                            // Type 22 marks a web page tab
                            if (checkedConfig != null && checkedConfig.timestamp == 22) {
                                String url = tabConfig.signature;
                                fragment = new HomeWebViewFragment();
                                Bundle bundle = new Bundle();
                                bundle.putString(HomeWebViewFragment.ARG_URL, url);
                                fragment.setArguments(bundle);
                                break;
                            }
                            fragment = new LMHomePageCustomFragment(tabNumber);
                            break;
                        }
                }
            } else {
                // Positions outside the tab list still get a page, so the pager never receives
                // null.
                fragment = EmptyFragment.newInstance(1);
            }
            // Only the most recently created fragment of each kind is kept in the host's fields.
            // Fragments that are not one of these kinds, such as EmptyFragment, are not
            // registered.
            if (fragment instanceof LMHomePageCustomFragment) {
                this.homePageFra.customFragment = (LMHomePageCustomFragment) fragment;
            } else if (fragment instanceof VideoFollowFra) {
                this.homePageFra.followFragment = (VideoFollowFra) fragment;
                if ((Boolean) HomePageFra.tabFlags.get(StringCipher.decode(StringDecryptor.decrypt("",
                        ""), StringDecryptor.decrypt("", ""))) != null) {
                    this.homePageFra.followFragment.getClass();
                }
                this.homePageFra.followFragment.getClass();
            } else if (fragment instanceof VideoListFragment) {
                this.homePageFra.listFragment = (VideoListFragment) fragment;
                // Pending flags from tabFlags are copied only when the key exists, so the
                // fragments' own defaults otherwise stay.
                Boolean flag = (Boolean) HomePageFra.tabFlags.get(VideoListFragment.TAG);
                if (flag != null) {
                    this.homePageFra.listFragment.isGoBack = flag;
                }
                HomePageFra homePageFra2 = this.homePageFra;
                homePageFra2.listFragment.mHomeCallback = homePageFra2;
            } else if (fragment instanceof VideoNewFra) {
                this.homePageFra.newFragment = (VideoNewFra) fragment;
                Boolean flag = (Boolean) HomePageFra.tabFlags.get(StringCipher.decode(StringDecryptor.decrypt("",
                        ""), StringDecryptor.decrypt("", "")));
                if (flag != null) {
                    this.homePageFra.newFragment.refreshPending = flag;
                }
                HomePageFra homePageFra3 = this.homePageFra;
                homePageFra3.newFragment.fragmentCallback = homePageFra3;
            } else if (fragment instanceof VideoNearbyFraV2) {
                this.homePageFra.nearbyFragment = (VideoNearbyFraV2) fragment;
            } else if (fragment instanceof VideoWorldFra) {
                this.homePageFra.worldFragment = (VideoWorldFra) fragment;
                Boolean flag = (Boolean) HomePageFra.tabFlags.get(VideoWorldFra.TAG);
                if (flag != null) {
                    this.homePageFra.worldFragment.needsRefresh = flag;
                }
                HomePageFra homePageFra4 = this.homePageFra;
                homePageFra4.worldFragment.pendingListener = homePageFra4;
            } else if (fragment instanceof GameVideoListFragment) {
                this.homePageFra.gameFragment = (GameVideoListFragment) fragment;
            } else if (fragment instanceof VideoGirlFragment) {
                this.homePageFra.girlFragment = (VideoGirlFragment) fragment;
            } else if (fragment instanceof SocialFragment) {
                HomePageFra homePageFra5 = this.homePageFra;
                SocialFragment socialFragment2 = homePageFra5.socialFragment = (SocialFragment) fragment;
                // A social sub-tab requested before this page existed is applied now and cleared,
                // so it is applied only once.
                AbstractSocialPage.SocialTabType pendingTab = homePageFra5.pendingSocialTab;
                if (pendingTab != null) {
                    socialFragment2.selectTab(pendingTab);
                    this.homePageFra.pendingSocialTab = null;
                }
            } else if (fragment instanceof VChatFragment) {
                this.homePageFra.vChatFragment = (VChatFragment) fragment;
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int i) {
            com.ralviria.recordlib.service.util.ModuleLog.debug(StringCipher.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")),
                    StringCipher.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")) + i);
            // The title is the tab's display name, read directly by index.
            return this.mTabTitleList.get(i).getTabName();
        }

        public CharSequence getTabNumber(int i) {
            com.ralviria.recordlib.service.util.ModuleLog.debug(StringCipher.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")),
                    StringCipher.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")) + i);
            // Returns the tab number rather than its display name.
            return this.mTabTitleList.get(i).getTabNumber();
        }

        /**
         * Grows mFragments with null slots until position i exists, then records the fragment
         * there. For example, with size 2 and i = 4, three nulls are added and index 4 is set.
         */
        @Override
        public Object instantiateItem(ViewGroup viewGroup, int i) {
            Fragment fragment = (Fragment) super.instantiateItem(viewGroup, i);
            while (this.mFragments.size() <= i) {
                this.mFragments.add(null);
            }
            this.mFragments.set(i, fragment);
            return fragment;
        }
    }

    /**
     * Switches the home page to a tab type from a posted task. The weak reference keeps a pending
     * task from holding on to a discarded fragment.
     */
    public static class SwitchTabRunnable implements Runnable {
        WeakReference<HomePageFra> mWeakFragment;
        AbstractHomePage.TabType mTabType;

        public SwitchTabRunnable(WeakReference<HomePageFra> mWeakFragment, AbstractHomePage.TabType mTabType) {
            this.mWeakFragment = mWeakFragment;
            this.mTabType = mTabType;
        }

        @Override
        public void run() {
            Reference weakReference = this.mWeakFragment;
            if (weakReference == null) {
                return;
            }
            HomePageFra homePageFra = (HomePageFra) weakReference.get();
            // Does nothing if the fragment was collected or is no longer alive when the task runs.
            if (homePageFra != null && homePageFra.isFragmentAlive()) {
                homePageFra.selectTab(homePageFra.getTabIndex(this.mTabType));
                String tag = StringCipher.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                StringBuilder builder = new StringBuilder();
                com.vk.sdk.api.model.b.r("", "",
                        StringDecryptor.decrypt("",
                        ""), builder);
                com.ralviria.recordlib.service.util.ModuleLog.debug(tag, builder.append(this.mTabType).toString());
            }
        }
    }
}

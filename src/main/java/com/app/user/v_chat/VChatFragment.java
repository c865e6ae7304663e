/*
 * Home-tab fragment that hosts the call-list pages in a view pager under a tab strip. onCreateView
 * binds the views and calls updateTabs, which builds the tab order from account and config flags
 * and replaces the adapter only when that order changes. tabTypes and the adapter must stay in
 * step, because every pager position is used as an index into tabTypes. Tab-strip selection,
 * becoming visible, requestData and the posted runnable all lead to selectTab, which refreshes the
 * page, sets the free-times banner and reports the tab. EventBus delivers IntHolder events, which
 * open a guide dialog, and DismissGuideEvent, which closes it.
 */
package com.app.user.v_chat;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.util.ClickDebouncer;
import com.app.crash.CrashPrefs;
import com.app.crash.CrashStrings;
import com.app.homepage.R;
import com.app.homepage.FondStringCipher;
import com.app.live.StringDecryptor;
import com.app.letter.view.gallery.DismissDispatcher;
import com.app.record.game.smarttablayout.SmartTabLayout;
import com.app.report.ReportConstants;
import com.app.user.account.AccountManager2;
import com.app.user.fra.HomeTabBaseFragment;
import com.app.util.AppConfig;
import com.app.util.ActionReporter;
import com.app.util.DismissGuideEvent;
import com.app.util.IntHolder;
import com.app.util.base.DualTracerImpl;
import com.app.view.RtlViewPager;
import com.misatec.adapter.ChatCallViewPagerAdapter;
import com.misatec.data.ChatCallUser;
import com.misatec.data.ChatCallUserInfo;
import com.misatec.fragment.BaseChatCallFragment;
import com.misatec.fragment.ChatCallFollowFragment;
import com.misatec.fragment.ChatCallHistoryFragment;
import com.misatec.fragment.ChatCallNewUserFragment;
import com.misatec.fragment.ChatCallOnlineFragment;
import com.misatec.fragment.ChatCallRankingFragment;
import com.misatec.fragment.ChatCallWorkSpaceFragment;
import com.misatec.manager.CallManager;
import com.misatec.manager.ChatCallHelper;
import com.misatec.manager.tips.ChatCallTipsManager;
import com.misatec.view.ChatCallGuideDialog;
import com.misatec.view.ChatCallMePlusFreeTimesBanner;

import de.greenrobot.event.EventBus;

import app.AppContext;

import java.util.ArrayList;

import app.popup.PopupLimiter;

public class VChatFragment extends HomeTabBaseFragment {
    /**
     * Computed once when the class loads, and assigned to pageTag in onSetup.
     */
    public static final String defaultKey = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public SmartTabLayout tabLayout;
    public RtlViewPager viewPager;
    public ChatCallViewPagerAdapter pagerAdapter;
    public ChatCallMePlusFreeTimesBanner plusFreeTimesBanner;
    /**
     * Pager position i shows tabTypes.get(i). updateTabs changes this same list in place, and the
     * adapter receives it too.
     */
    public ArrayList<ChatCallViewPagerAdapter.TabType> tabTypes;

    @Override
    public final void onSetup() {
        pageTag = defaultKey;
    }

    @Override
    public final RecyclerView.Adapter getAdapter() {
        // No adapter of its own: the content lives in the pager's child fragments.
        return null;
    }

    @Override
    public final void onDataLoaded() {

    }

    @Override
    public final void onDelayedRefresh(ActionReporter actionReporter) {
    }

    @Override
    public final void requestData(boolean z) {
        // The flag is ignored. The request only reselects the current page, and it is skipped
        // until the pager and a non-empty tab list exist.
        if (viewPager != null && tabTypes != null && !tabTypes.isEmpty()) {
            int currentItem = viewPager.getCurrentItem();
            ChatCallViewPagerAdapter.TabType tabType = tabTypes.get(viewPager.getCurrentItem());
            selectTab(currentItem, tabType);
        }
    }

    @Override
    public final void showEmptyView() {
    }

    @Override
    public final void showContentView() {
    }

    /**
     * Refresh current selected tab data
     */
    public final void refreshCurrentTab() {
        // The isAdded check keeps instantiateItem from running while the fragment is detached from
        // its host.
        if (!isAdded() || viewPager == null || pagerAdapter == null || tabTypes == null || tabTypes.isEmpty()) return;
        
        int currentItem = viewPager.getCurrentItem();
        // This bound check covers a pager index that is still beyond the end of a shorter, rebuilt
        // tab list.
        if (currentItem >= tabTypes.size()) return;
        
        // Get current tab type
        ChatCallViewPagerAdapter.TabType currentTabType = tabTypes.get(currentItem);
        
        // Get current Fragment directly
        Fragment fragment = (Fragment) pagerAdapter.instantiateItem(viewPager, currentItem);
        if (fragment == null) return;
        
        // Refresh data for current Fragment
        switch (currentTabType) {
            case ONLINE_USER:
                if (fragment instanceof ChatCallOnlineFragment) {
                    ((ChatCallOnlineFragment) fragment).refresh();
                }
                break;
            case NEW_USER:
                break;
            case RANKING:
                if (fragment instanceof ChatCallRankingFragment) {
                    ((ChatCallRankingFragment) fragment).refresh();
                }
                break;
            case HISTORY:
                if (fragment instanceof ChatCallHistoryFragment) {
                    ((ChatCallHistoryFragment) fragment).reloadHistoryPageIfAttached();
                }
                break;
            case WORK_SPACE:
                if (fragment instanceof ChatCallWorkSpaceFragment) {
                    ((ChatCallWorkSpaceFragment) fragment).refresh();
                }
                break;
            case FOLLOW:
                if (fragment instanceof ChatCallFollowFragment) {
                    ((ChatCallFollowFragment) fragment).refresh();
                }
                break;
        }
    }

    /**
     * Needs pagerAdapter, viewPager and plusFreeTimesBanner to be set, so it works only after
     * onCreateView. It refreshes the page at position, shows the banner on every tab except
     * WORK_SPACE, and sends a level 2 report. NEW_USER and the default case set no tab event, so
     * the report carries no tab name.
     */
    public final void selectTab(int position, ChatCallViewPagerAdapter.TabType tabType) {
        Fragment fragment = (Fragment) pagerAdapter.instantiateItem(viewPager, position);

        String simpleEvent = "";
        switch (tabType) {
            case ONLINE_USER:
                simpleEvent = ReportConstants.onlineUserTab;
                if (fragment instanceof ChatCallOnlineFragment) {
                    ((ChatCallOnlineFragment) fragment).refresh();
                }
                plusFreeTimesBanner.setVisibility(View.VISIBLE);
                break;
            case NEW_USER:
                if (fragment instanceof ChatCallNewUserFragment) {
                    ((ChatCallNewUserFragment) fragment).refresh();
                }
                break;
            case RANKING:
                simpleEvent = ReportConstants.rankingTab;
                if (fragment instanceof ChatCallRankingFragment) {
                    ((ChatCallRankingFragment) fragment).refresh();
                }
                plusFreeTimesBanner.setVisibility(View.VISIBLE);
                break;
            case HISTORY:
                simpleEvent = ReportConstants.historyTab;
                if (fragment instanceof ChatCallHistoryFragment) {
                    ((ChatCallHistoryFragment) fragment).reloadHistoryPageIfAttached();
                }
                plusFreeTimesBanner.setVisibility(View.VISIBLE);
                break;
            case WORK_SPACE:
                // WORK_SPACE sends two sensors-only tracking events and flushes them before it
                // refreshes its page.
                DualTracerImpl tracer = DualTracerImpl.createSensorsOnly(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                tracer.track(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                tracer.track(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                tracer.flush();
                if (fragment instanceof ChatCallWorkSpaceFragment) {
                    ((ChatCallWorkSpaceFragment) fragment).refresh();
                }
                plusFreeTimesBanner.setVisibility(View.GONE);
                break;
            default:
                plusFreeTimesBanner.setVisibility(View.VISIBLE);
                break;
        }
        // Runs for every tab. The page-level reports in onResume and setUserVisibleHint use level
        // 1.
        ReportConstants.reportChatWithLevel(2, ReportConstants.videoChatPage, simpleEvent, "");
    }

    /**
     * Kept so that a second IntHolder event does not open a second dialog while one shows. The
     * kind 0 cancel listener sets it back to null.
     */
    public ChatCallGuideDialog guideDialog;

    /**
     * Called on the main thread by EventBus for IntHolder posts. It returns early if a guide is
     * already showing, the activity is finishing or destroyed, the fragment isn't visible to the
     * user, or PopupLimiter.shouldShowPopup returns true.
     */
    public void onEventMainThread(IntHolder status) {
        if (guideDialog != null && guideDialog.isShowing()) return;
        final Activity context = getActivity();
        if (context == null || context.isFinishing() || context.isDestroyed()) return;
        if (!userVisible) return;
        if (PopupLimiter.shouldShowPopup(context)) return;

        int guideType = status.value;
        guideDialog = new ChatCallGuideDialog(context, 1);
        guideDialog.listener = new ChatCallGuideDialog.GuideDialogInterface() {

            @Override
            public void onChatCallClick(ChatCallUser splashAdv) {
                // A null user or a rapid repeat click is dropped. Otherwise the guide user's name,
                // avatar, id, gender and level are copied into a ChatCallUserInfo for
                // ChatCallHelper.fetchChatCallUser.
                if (splashAdv == null || ClickDebouncer.isRapidClick()) return;

                ChatCallUserInfo chatCallUserInfo = new ChatCallUserInfo();
                // the guide's user as the chat call list's own guide hands it on (ChatCallListActivity)
                chatCallUserInfo.nickname = splashAdv.nickname;
                chatCallUserInfo.avatarUrl = splashAdv.avatarUrl;
                chatCallUserInfo.userId = splashAdv.userId;
                chatCallUserInfo.gender = splashAdv.gender;
                chatCallUserInfo.level = splashAdv.level;

                ChatCallHelper.fetchChatCallUser(chatCallUserInfo, context, 6, null);
            }

            @Override
            public void onUserCallClick(ChatCallUser user) {
                AppContext.commonInfo.launchActivity(context, user.userId);
            }
        };
        // Kind 0 makes a cancel clear guideDialog. The dismiss path goes through DismissDispatcher
        // with kind 2.
        guideDialog.cancelListener = new DialogFieldResetListener(this, 0);
        guideDialog.dismissListener = new DismissDispatcher(this, 2);
        guideDialog.showDialog();
    }

    public void onEventMainThread(DismissGuideEvent event) {
        try {
            // Any exception from dismiss is caught and dropped, so this handler never throws back
            // into EventBus.
            if (guideDialog != null && guideDialog.isShowing()) {
                guideDialog.dismiss();
            }
        } catch (Exception ignore) {
        }
    }

    public final void updateTabs() {
        if (tabTypes == null) {
            tabTypes = new ArrayList<>();
        }

        // The wanted order is ONLINE_USER, NEW_USER, WORK_SPACE when the account has a workspace,
        // RANKING in headless mode, then HISTORY. For example, a workspace account outside
        // headless mode gets ONLINE_USER, NEW_USER, WORK_SPACE, HISTORY, which is four pages.
        final ArrayList<ChatCallViewPagerAdapter.TabType> candidates = new ArrayList<ChatCallViewPagerAdapter.TabType>();
        candidates.add(ChatCallViewPagerAdapter.TabType.ONLINE_USER);
        candidates.add(ChatCallViewPagerAdapter.TabType.NEW_USER);
        if (AccountManager2.instance.getCurrentAccount().hasWorkSpace()) {
            candidates.add(ChatCallViewPagerAdapter.TabType.WORK_SPACE);
        }
        if (AppConfig.isHeadlessMode()) {
            candidates.add(ChatCallViewPagerAdapter.TabType.RANKING);
        }
        candidates.add(ChatCallViewPagerAdapter.TabType.HISTORY);


        // List.equals compares the elements in order, so repeated calls from setUserVisibleHint
        // keep the existing pages unless the flags change.
        if (!candidates.equals(tabTypes)) {
            if (viewPager != null) {
                // The old adapter is detached before tabTypes is cleared, because that adapter was
                // built on this same list.
                viewPager.setAdapter(null);
            }
            tabTypes.clear();
            tabTypes.addAll(candidates);
            // The new adapter shares the tabTypes instance, so later in-place edits reach it as
            // well.
            pagerAdapter = new ChatCallViewPagerAdapter(getChildFragmentManager(), tabTypes);

            final Bundle params = new Bundle();
            params.putString(BaseChatCallFragment.ROLE_KEY, BaseChatCallFragment.ROLE_CALLER);
            // Every page receives the caller role under ROLE_KEY.
            pagerAdapter.extraArgs = params;

            if (viewPager != null) {
                viewPager.setAdapter(pagerAdapter);
            }
            if (tabLayout != null) {
                tabLayout.setViewPager(viewPager);
            }
        }

        //jump
        if (AccountManager2.instance.getCurrentAccount().workSpaceEnabled == 1
                && AccountManager2.instance.getCurrentAccount().workSpaceAutoJump == 1) {
            // This runs on every call, not only when the tabs change. If WORK_SPACE is absent,
            // indexOf gives -1 and the current page stays. Otherwise the banner is hidden,
            // matching what selectTab does for that tab.
            final int index = tabTypes.indexOf(ChatCallViewPagerAdapter.TabType.WORK_SPACE);
            if(index != -1) {
                viewPager.setCurrentItem(index);
                plusFreeTimesBanner.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so both event handlers receive posts between those
        // two callbacks.
        EventBus.getDefault().register(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final int layout = R.layout.fra_video_chat;
        // rootView is inflated only once and reused when the view is created again, but the views
        // are looked up again each time.
        if (rootView == null) {
            rootView = inflater.inflate(layout, container, false);
        }
        viewPager = (RtlViewPager) this.rootView.findViewById(R.id.viewpager);
        viewPager.setCanScrollHorizontally(false);
        tabLayout = (SmartTabLayout) this.rootView.findViewById(R.id.tabs_layout_home_tab);

        View homeTab = rootView.findViewById(R.id.tabs_layout_home_tab_out);
        homeTab.setVisibility(View.VISIBLE);
        plusFreeTimesBanner = (ChatCallMePlusFreeTimesBanner) this.rootView.findViewById(R.id.me_plus_free_banner);

        // A fresh empty list never equals the non-empty candidates, so updateTabs always builds an
        // adapter for the newly bound pager.
        tabTypes = new ArrayList<>();
        updateTabs();

        // Page selection from the tab strip goes to selectTab. The position indexes tabTypes.
        tabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                ChatCallViewPagerAdapter.TabType tabType = tabTypes.get(position);
                selectTab(position, tabType);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Posted, so the first tab view exists and has layout params by the time
        // TabRefreshRunnable sets its margin.
        tabLayout.post(new TabRefreshRunnable(this, 0));
        return this.rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Uses the same pause as setUserVisibleHint when the fragment stops being visible.
        CallManager.getInstance().pause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The page report is sent only while the fragment is the visible tab.
        if (userVisible) {
            ReportConstants.reportChatWithLevel(1, ReportConstants.videoChatPage, FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
        }

        // The banner is bound in onCreateView, so this null check covers the case where the view
        // was never created.
        if (plusFreeTimesBanner != null) {
            plusFreeTimesBanner.refresh();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isAdded keeps this off before attachment, when the views that updateTabs and selectTab
        // use may still be null.
        if (isVisibleToUser && isAdded()) {
            ReportConstants.reportChatWithLevel(1, ReportConstants.videoChatPage, FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
            updateTabs();
            final Context context = getContext();
            if (context != null) {
                // The key is per user. While its flag is unset, each visible call adds another
                // ChatCallTipsManager as a lifecycle observer.
                final String tipsKey = CrashStrings.BUILD_TAG + AccountManager2.instance.getUserId();
                final CrashPrefs prefs = CrashPrefs.getInstance(context);
                final boolean tipsShow = prefs.getBoolean(tipsKey, false);
                if (!tipsShow) {
                    getLifecycle().addObserver(new ChatCallTipsManager(null));
                }
            }

            // Reselects the current page after updateTabs may have rebuilt the adapter, so the
            // page is refreshed and reported.
            selectTab(viewPager.getCurrentItem(), tabTypes.get(viewPager.getCurrentItem()));
        } else if (!isVisibleToUser) {
            // Leaving visibility pauses CallManager, as onPause does.
            CallManager.getInstance().pause();
        }

    }
}

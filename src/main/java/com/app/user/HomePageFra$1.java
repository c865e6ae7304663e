/*
 * Performs the one-time home page setup on a HomePageFra whose rootView is already inflated. It
 * finds the tab bar, pager and header views, fills the tab list and attaches the pager adapter.
 * finishSetup then picks the starting tab and starts follow-up work. State is written into the
 * fragment's fields (items, tabList, pagerAdapter, currentIndex, tracker, loaded, active). Two
 * steps are posted to mainHandler and so run after this pass returns: the indicator sync in
 * HomePageFra$5 and the pendingRunnables drain in HomePageFra$1$1.
 */
package com.app.user;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.app.homepage.AbstractHomePage;
import com.app.homepage.DefaultHomePageTabs;
import com.app.homepage.FondStringCipher;
import com.app.homepage.HomePageManager;
import com.app.homepage.R$id;
import com.app.http.check.HostCheckManager;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveEventDispatcher;
import com.app.live.activity.TaskUiListener;
import com.app.live.utils.AppHelper;
import com.app.live.utils.cloudconfig.CloudConfigStrings;
import com.app.report.ReportConstants;
import com.app.show.pages.photo.camera.face.FaceCameraHelper;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.anchor.level.AnchorLevelHttpMsg2;
import com.app.user.fra.BaseFra;
import com.app.util.AppConfig;
import com.app.common.http.HttpClient;
import com.app.view.ServerFrescoImage;
import app.AppGlobals;
import app.config.remote.RemoteConfig;
import app.navigation.TabNavigator;

import java.util.ArrayList;

/**
 * Builds the home page tabs once the root view is ready.
 */
class HomePageFra$1 implements Runnable {

    final HomePageFra homePageFra;

    public HomePageFra$1(HomePageFra this$0) {
        homePageFra = this$0;
    }

    @Override
    public void run() {
        StringBuilder builder = new StringBuilder();
        String message = FaceCameraHelper.buildLogMessage("", "", StringDecryptor.decrypt("", ""), builder);
        String tag = HomePageFra.logTag;
        com.ralviria.recordlib.service.util.ModuleLog.debug(tag, message);
        // Installs a default tab source when none is set. Tab loading below casts dataSource to
        // DefaultHomePageTabs, so any source set elsewhere must be of that type.
        if (HomePageManager.getInstance().dataSource == null) {
            HomePageManager.getInstance().dataSource = new DefaultHomePageTabs();
        }
        if (AppHelper.isProductType12()) {
            View liveIcon = homePageFra.rootView.findViewById(R$id.home_live_icon);
            liveIcon.setVisibility(View.VISIBLE);
            liveIcon.setOnClickListener(new HomePageFra$4(homePageFra));
        }
        homePageFra.tabLayoutHelper = (TabNavigator) homePageFra.rootView.findViewById(R$id.navigation_layout);
        homePageFra.viewPager = (ViewPager) homePageFra.rootView.findViewById(R$id.home_page_view_pager);
        // Removing before adding keeps the listener registered once, even if setup runs again on
        // the same pager.
        homePageFra.viewPager.removeOnPageChangeListener(homePageFra.pageChangeListener);
        homePageFra.viewPager.addOnPageChangeListener(homePageFra.pageChangeListener);

        ArrayList fragments = homePageFra.items;
        // The shared fragment list is emptied so a rerun does not append duplicates; the adapter
        // receives this same list object.
        fragments.clear();

        // A tab list already set on the fragment is kept. Only a null or empty list is loaded from
        // the configured tabs.
        if (homePageFra.tabList == null || homePageFra.tabList.isEmpty()) {
            homePageFra.tabList = ((DefaultHomePageTabs) HomePageManager.getInstance().dataSource).loadConfiguredTabs();
        }
        if (homePageFra.tabList.contains(AbstractHomePage.TabType.TAB_V_CHAT)) {
            ReportConstants.reportChatWithLevel(1,
                    FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                    FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                    "");
        }
        // The child fragment manager nests the tab fragments under this fragment. The tab bar is
        // bound only after the pager has its adapter.
        homePageFra.pagerAdapter = new HomePageFra.ViewPagerAdapter(homePageFra.getChildFragmentManager(), fragments, homePageFra.tabList, homePageFra);
        homePageFra.viewPager.setAdapter(homePageFra.pagerAdapter);
        homePageFra.tabLayoutHelper.setViewPager(homePageFra.viewPager);
        // Posted rather than run now, so the indicator reads currentIndex after finishSetup has
        // chosen the starting tab.
        homePageFra.mainHandler.post(new HomePageFra$5(homePageFra));
        homePageFra.tabLayoutHelper.setOnNavigationClickListener(homePageFra.pageActionListener);

        if (AppHelper.isProductType3()) {
            homePageFra.tabBarView = homePageFra.rootView.findViewById(R$id.uplive);
            homePageFra.tabBarView.setOnClickListener(homePageFra);
            homePageFra.tabBarView.setOnTouchListener(new HomePageFra$6(homePageFra));
        }
        homePageFra.headerImage = (ServerFrescoImage) homePageFra.rootView.findViewById(R$id.sf_return_img);
        homePageFra.headerImage.setOnClickListener(homePageFra);

        HostCheckManager.INSTANCE.showHostCheckTip(AppGlobals.application, (FrameLayout) homePageFra.rootView.findViewById(R$id.layout_host_check));

        // loaded is set once the views and adapter exist; active is set only at the end of
        // finishSetup.
        homePageFra.loaded = true;

        // A fresh dispatcher: the follow bubble's request runs for a signed-in user, at the start
        // (dispatchStartup) or once a login ends (ActivityConstants, dispatchIfEnabled).
        LiveEventDispatcher dispatcher = homePageFra.tracker = new LiveEventDispatcher();
        // The task is stored under ACTION_ENABLED before finishSetup calls dispatchStartup on this
        // dispatcher.
        dispatcher.callbacks.put(LiveEventDispatcher.ACTION_ENABLED, homePageFra.followRecommendTask);

        com.ralviria.recordlib.service.util.ModuleLog.debug(tag,
                FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + BaseFra.getThreadTag());

        finishSetup();
    }

    private void finishSetup() {
        // Remote config value with default 0; only the value 1 allows the new-account branch
        // below.
        int vchatDefault = RemoteConfig.getInt(0, CloudConfigStrings.HOME_VCHAT_SECTION, CloudConfigStrings.HOME_VCHAT_KEY);

        String registerTime = AccountManager2.instance.getCurrentAccount().registerTime;
        // registerTime is read as epoch seconds. A missing, blank or non-numeric value leaves 0,
        // which fails the positive check and sends the choice to the chat-flag test.
        long registerSeconds = 0;
        if (registerTime != null && !registerTime.trim().isEmpty()) {
            try {
                registerSeconds = Long.parseLong(registerTime.trim());
            } catch (NumberFormatException ignored) {
            }
        }
        // Recently registered users, or users with both chat flags set, start on the V chat tab.
        boolean showVChat;
        // The new-account branch needs five things: the config value 1, geofence on,
        // needsAuthentication true, a positive register time and an account age under 172800 s (48
        // h). For example, registered 100000 s ago gives 100000 < 172800, so V chat is chosen;
        // registered 200000 s ago falls through to the flag test.
        if (vchatDefault != 1 || !AppConfig.isGeoFenceOn() || !AccountManager2.instance.needsAuthentication() || registerSeconds <= 0L
                || (System.currentTimeMillis() / 1000L) - registerSeconds >= 172800L) {
            AccountManager2 accountManager = AccountManager2.instance;
            // On this path V chat is chosen only when registerRandomChat and blockSVIPChat both
            // equal 1.
            showVChat = accountManager.getCurrentAccount().registerRandomChat == 1 && accountManager.getCurrentAccount().blockSVIPChat == 1;
        } else {
            showVChat = true;
        }
        if (showVChat) {
            // Only when V chat is the start tab is the immersive theme applied and the indicator
            // reinitialised. Both null checks let setup proceed without a listener or tab bar.
            homePageFra.currentIndex = homePageFra.getTabIndex(AbstractHomePage.TabType.TAB_V_CHAT);
            homePageFra.immersiveColorSet = true;
            TaskUiListener taskUiListener = homePageFra.taskUiListener;
            if (taskUiListener != null) {
                taskUiListener.applyImmersiveTheme(true);
            }
            TabNavigator navigationTabsView = homePageFra.tabLayoutHelper;
            if (navigationTabsView != null) {
                navigationTabsView.initIndicator();
            }
        } else {
            homePageFra.currentIndex = homePageFra.getTabIndex(AbstractHomePage.TabType.TAB_FEATURE);
        }
        homePageFra.selectTab(homePageFra.currentIndex);

        // pageSettling is static, so it is shared by every HomePageFra instance.
        HomePageFra.pageSettling = true;

        LiveEventDispatcher dispatcher = homePageFra.tracker;
        if (dispatcher != null) {
            dispatcher.dispatchStartup();
        }
        // Visitors send no level request. For other users the reply arrives through HomePageFra$9,
        // which reposts it to mainHandler.
        if (!AccountManager2.instance.isVisitor()) {
            HomePageFra$9 callback = new HomePageFra$9(homePageFra);
            SessionManager$BaseSessionHttpMsg2 msg = new AnchorLevelHttpMsg2(false, 7);
            msg.setCallback(callback);
            msg.build();
            HttpClient.getInstance().send(msg);
        }
        homePageFra.active = true;
        // Posted last so the queued runnables run after all of the above, with active already
        // true.
        homePageFra.mainHandler.post(new HomePageFra$1$1(this));
    }
}

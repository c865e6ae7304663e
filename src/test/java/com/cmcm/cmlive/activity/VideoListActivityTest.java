package com.cmcm.cmlive.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.AppContext;
import app.AppGlobals;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import com.app.BloodEyeApplication;
import com.app.launch.manager.LaunchRouteManager;
import com.app.launch.manager.LaunchTask;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.kewlplayer.KewlPlayerVideoHolder;
import com.app.letter.util.LetterDispatcher;
import com.app.live.R;
import com.app.market.NewActivityHomePage;
import com.app.live.activity.UpLiveActivity;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.classload.LiveVideoPlayerActivity;
import com.app.livesdk.LiveSdkManager;
import com.app.linkv.LinkVPrivateInterface;
import com.app.live.LinkVPrivateInterfaceImpl;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.VideoFollowFra;
import com.app.user.VideoListFragment;
import com.app.user.VideoNewFra;
import com.app.user.account.AccountInfo;
import com.app.user.recommend.presenter.BO.ContactListBO;
import com.app.user.recommend.view.view.FollowBubbleView;
import com.app.user.account.AccountManager2;
import com.app.common.util.NetTimeHelper;
import com.app.user.checkin.presenter.info.CheckInInfo;
import com.app.user.task.DailyCheckInLMDialog;
import com.app.user.login.presenter.ILoginRunner;
import com.app.util.ActivityNavigator;
import com.app.util.CalvatraCommonInfoImpl;
import com.app.util.UserSessionUtil;
import com.app.user.login.view.activity.LoginMainAct;
import com.cmcm.user.HomePageFra;
import com.cmcm.user.account.MyAttributeFragment;
import com.cmcm.user.fra.ProfileFragment;
import com.cmcm.util.BackgroundThread;
import com.cmcm.util.HomeTabLayoutUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.ralviria.recordlib.service.util.NetworkMonitor;
import com.tencent.mmkv.MMKV;
import com.torrovex.tasksystem.banner.BannerData;
import com.torrovex.tasksystem.banner.BannerItemData;
import com.torrovex.video.chat.wordcheck.WordCheckManager;
import de.greenrobot.event.EventBus;
import java.lang.reflect.Method;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The home screen as the launch hands on to it (VideoListActivity.startWithDownloadWrapper), for a signed-in user: its
 * home page with the tab pager and the live list, the bottom tab bar, a tap on a live, the start-live button and the
 * banner that the list's pull to refresh asks for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class VideoListActivityTest {

    private AccountInfo account;
    private VideoListActivity home;
    private ActivityController<VideoListActivity> controller;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppGlobals.application = app;
        // the start-up work reaches the me tab's new tag, which reads the app's database (updateMyNewTag)
        AppContext.application = app;
        MMKV.initialize(app);
        // the app is made, not started, on the test's context: the me tab's settings store reads its preferences
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(new BloodEyeApplication(), app);
        new CalvatraCommonInfoImpl();
        // what the start sets up before the home screen: the SDK's navigator (FlavorInitTask), images, the network monitor
        LiveSdkManager.getInstance().listener = ActivityNavigator.getInstance();
        Fresco.initialize(app);
        // the network monitor's system service name is hidden: it keeps the network the device has
        NetworkMonitor.networkInfo = ((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        account = AccountManager2.instance.currentAccount;
        AccountInfo me = new AccountInfo();
        me.userId = me.uid = "me";
        me.nickname = "Me";
        me.loginType = new ILoginRunner.LOGIN_TYPE(301);
        AccountManager2.instance.currentAccount = me;
        Intent intent = new Intent(app, VideoListActivity.class).putExtra("open_param", 1).putExtra("source", 1);
        controller = Robolectric.buildActivity(VideoListActivity.class, intent);
        controller.create().start().resume();
        idle();
        home = controller.get();
    }

    @After
    public void tearDown() {
        // the screen and its lists leave the event bus (the sandbox's Application is not the app's, so no onStop)
        EventBus.getDefault().unregister(home);
        // and the letters' dispatcher (its onDestroy does it): a later test's letters would reach this screen
        LetterDispatcher.getInstance().removeListener(home);
        for (Object page : home.homePageFra.fragments) {
            if (page != null && EventBus.getDefault().isRegistered(page)) {
                EventBus.getDefault().unregister(page);
            }
        }
        KewlPlayerVideoHolder.debugEnabled = false;
        NetworkMonitor.networkInfo = null;
        AccountManager2.instance.currentAccount = account;
        // the start-up work prepares the word checkers on the background thread (WordCheckTask), in place: prepared,
        // each typed line's check reads the look-alike letters, whose hidden keys stop it (the README's start
        // paragraph), so later tests' rooms would send no line. The next check makes a fresh manager
        shadowOf(BackgroundThread.getHandler().getLooper()).idle();
        WordCheckManager.instance = null;
        // the start-up's delayed background work (asyncInitOnceLoginRunnable, 2 s on) reads the app: dropped with it, so
        // it cannot run in a later test once the clock moves on
        BackgroundThread.getHandler().removeCallbacksAndMessages(null);
        // the signed-in start's check-in task (CheckInTask) starts the network time sync on ThreadHandlers' first thread,
        // whose rounds ask the time servers (read as this machine, which does not answer) for seconds: stopped with it
        NetTimeHelper netTime = NetTimeHelper.getInstance();
        if (netTime.handler != null) {
            netTime.handler.removeCallbacks(netTime.syncTask);
        }
        netTime.syncing = false;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    /**
     * Runs the main loop's queue. The start-up work of a signed-in user (initOnceLoginRunnable) stops in the letters
     * on hidden strings (the README's start paragraph); the queue goes on past it. Hidden colours parse as black here
     * (the follow bubble's avatar borders, the letter presenter's chat box icons).
     */
    private static void idle() {
        for (int i = 0; i < 10; i++) {
            try {
                shadowOf(Looper.getMainLooper()).idle();
                return;
            } catch (ExceptionInInitializerError | NoClassDefFoundError | IllegalStateException hiddenString) {
                // MsgPresenter's ChatBoxIconQueue; the letter thread, ended by MsgTypeHelper's gender codes
            }
        }
    }

    /**
     * The home page's current tab, as its pager brings the page in (the screen is not laid out: the live list's banner
     * card view, RecyclerViewBanner, parses a hidden colour).
     */
    private VideoListFragment liveList() {
        ViewPager pager = home.homePageFra.viewPager;
        PagerAdapter pages = pager.getAdapter();
        pages.startUpdate(pager);
        Object page = pages.instantiateItem(pager, pager.getCurrentItem());
        pages.setPrimaryItem(pager, pager.getCurrentItem(), page);
        pages.finishUpdate(pager);
        idle();
        return (VideoListFragment) page;
    }

    @Test
    public void theLaunchHandsOnToTheHomeScreen() {
        Activity launch = Robolectric.buildActivity(Activity.class).setup().get();
        new LaunchTask(new LaunchRouteManager(), null, launch, "", "", 0, null).run();
        Intent next = shadowOf(launch).getNextStartedActivity();
        assertEquals(VideoListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra(VideoListActivity.KEY_START_TYPE, 0));
    }

    @Test
    public void opensOnTheHomePageWithItsTabsAndTheLiveList() {
        HomePageFra page = home.homePageFra;
        assertSame(page, home.currentFragment);
        assertTrue(home.findViewById(R.id.home_page).isSelected());
        assertEquals(page.tabTypes.size(), page.viewPager.getAdapter().getCount());
        assertSame(liveList(), page.fragments.get(page.viewPager.getCurrentItem()));
    }

    @Test
    public void aTabPageAsksItsHomePageWhetherItIsOnScreen() {
        VideoListFragment list = liveList();
        ViewPager pager = home.homePageFra.viewPager;
        PagerAdapter pages = pager.getAdapter();
        pages.startUpdate(pager);
        VideoNewFra newPage = (VideoNewFra) pages.instantiateItem(pager, home.homePageFra.getTabIndex(HomeTabLayoutUtil.TabType.TAB_NEW));
        pages.finishUpdate(pager);
        idle();
        assertTrue(list.isCurrentPageShow2());
        assertFalse(newPage.isCurrentPageShow2());
    }

    @Test
    public void theTabBarSwitchesPages() {
        home.findViewById(R.id.home_tab_social_or_follow).performClick();
        idle();
        assertTrue(home.currentFragment instanceof VideoFollowFra);
        VideoFollowFra follow = (VideoFollowFra) home.currentFragment;
        assertEquals(R.id.social_or_follow_container, ((android.view.View) home.currentFragment.getView().getParent()).getId());
        assertTrue(home.homePageFra.isHidden());

        // the me tab: the user's own page shows the signed-in account
        home.findViewById(R.id.me_page).performClick();
        idle();
        assertTrue(home.currentFragment instanceof MyAttributeFragment);
        MyAttributeFragment me = (MyAttributeFragment) home.currentFragment;
        assertEquals("Me", ((TextView) me.getView().findViewById(com.cmcm.live.R.id.title_name)).getText().toString());
        // under the header, its profile and lives tabs (the account shows no shop)
        assertEquals(2, me.tabLayout.getTabCount());
        assertTrue(me.viewPager.getAdapter().instantiateItem(me.viewPager, 0) instanceof ProfileFragment);
        assertTrue(follow.isHidden());

        home.findViewById(R.id.home_page).performClick();
        idle();
        assertSame(home.homePageFra, home.currentFragment);
        assertTrue(!home.homePageFra.isHidden() && follow.isHidden() && me.isHidden());
    }

    @Test
    public void aRoomsListRequestOpensTheHomeScreensFollowPage() {
        // a room page's list request (ChatFraBase.openVideoListByType) goes through the SDK's navigator
        shadowOf(home).clearNextStartedActivities();
        ActivityNavigator.getInstance().openVideoListByType(home);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(VideoListActivity.class.getName(), next.getComponent().getClassName());
        home.onNewIntent(next);
        idle();
        assertTrue(home.currentFragment instanceof VideoFollowFra);
        assertTrue(home.findViewById(R.id.home_tab_social_or_follow).isSelected());
    }

    /**
     * An ended call's summary that the call screen hands back (LiveCoreActivity.onDestroy: open_param 7 with its
     * LiveCallData) goes to the summary dialog over the home screen (its window needs the dialog manager's activity
     * watcher, which this home screen was started without), its ok button with its word, the call's length and earnings
     * each beside its word (the first commit's live_end_earn strings).
     */
    @Test
    public void anEndedCallsSummaryGoesToItsDialog() {
        com.app.livesdk.LiveCallData call = new com.app.livesdk.LiveCallData(65, 30, 10, 20, "u2");
        home.onNewIntent(new Intent(home, VideoListActivity.class).putExtra(VideoListActivity.KEY_START_TYPE, 7)
                .putExtra(VideoListActivity.EXTRA_CALL_DATA, call));
        idle();
        com.lorbenix.lmdialogcomponent.LMDialogFragment shown = (com.lorbenix.lmdialogcomponent.LMDialogFragment)
                home.getSupportFragmentManager().findFragmentByTag(com.app.live.dialog.CallEndedDialog.TAG);
        com.app.live.dialog.CallEndedDialog summary = (com.app.live.dialog.CallEndedDialog) shown.proxy;
        assertEquals(30, summary.callData.totalIncome);
        // its ok button says so (the tree's string ok)
        assertEquals("ok", summary.okButton.getText().toString());
        // the length and each earning stand beside their words
        TextView[] figures = {summary.durationView, summary.totalIncomeView, summary.giftIncomeView,
                summary.talkIncomeView};
        String[] words = {"live end earn call duration", "live end earn total earnings", "live end earn gift earnings",
                "live end earn call duration earnings"};
        for (int i = 0; i < figures.length; i++) {
            View word = ((ViewGroup) figures[i].getParent()).getChildAt(0);
            assertEquals(words[i], ((TextView) word).getText().toString());
        }
    }

    /**
     * The daily check-in that the check-in request answers (checkActivityCenter, CheckInCallback) comes after the
     * start's letter reminder check has found no reminder to show: the check-in dialog is made with the day's info (its
     * window needs the dialog manager's activity watcher, which this home screen was started without).
     */
    @Test
    public void theDailyCheckInShowsAfterTheLetterReminderCheckFoundNone() {
        // the start's delayed step (initRepeatMustLoginRunnable) looks for a stored letter reminder: there is none
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(AppGlobals.application, false).build());
        CheckInInfo today = new CheckInInfo();
        try {
            new CheckInCallback(home).onResult(1, today);
            idle();
        } finally {
            LMDialogManager.getInstance().initialized = false;
        }
        assertSame(today, ((DailyCheckInLMDialog) home.checkInDialog).checkInInfo);
    }

    @Test
    public void aTapOnTheFollowBubbleOpensTheFollowTab() {
        ContactListBO followed = new ContactListBO();
        followed.contacts.add(new AccountInfo());
        home.homePageFra.showFollowBubble(followed);
        home.homePageFra.popupWindow.getContentView().performClick();
        assertTrue(home.currentFragment instanceof VideoFollowFra);
        assertEquals(null, home.homePageFra.popupWindow);
    }

    @Test
    public void theWorldTabShowsItsTitleAndArrow() {
        HomePageFra page = home.homePageFra;
        page.setTabTitle("Japan");
        page.showWorldArrow();
        TextView title = page.getWorldTabTitleView();
        assertEquals("Japan", title.getText().toString());
        android.view.View worldTab = (android.view.View) title.getParent();
        assertEquals(android.view.View.VISIBLE, worldTab.findViewById(R.id.home_world_arrow).getVisibility());
    }

    @Test
    public void theFollowBubblePopsInItsFollowedUsers() {
        ContactListBO followed = new ContactListBO();
        followed.contacts.add(new AccountInfo());
        followed.contacts.add(new AccountInfo());
        home.homePageFra.showFollowBubble(followed);
        FollowBubbleView bubble = (FollowBubbleView) home.homePageFra.popupWindow.getContentView();
        // the bubble has popped in: each followed user's avatar follows
        bubble.showAnimator.end();
        assertEquals(2, bubble.avatarViews.size());
        assertTrue(bubble.avatarShowAnimators[0].isStarted() && bubble.avatarShowAnimators[1].isStarted());
        // once the last is in, they pulse
        bubble.avatarShowAnimators[1].end();
        assertTrue(bubble.avatarPulseAnimators[1].isStarted());
    }

    /** A finger's tap at the centre of the shown screen's view. */
    private void tap(android.view.View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        android.view.View window = home.getWindow().getDecorView();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** The home page's top bar: a tap at its search icon's place opens the search page (HomePageFra.onClick). */
    @Test
    public void aTapOnTheTopBarsSearchIconOpensTheSearchPage() {
        liveList();
        controller.visible();
        idle();
        shadowOf(home).clearNextStartedActivities();
        tap(home.findViewById(R.id.home_search_img));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(com.app.search.activity.SearchActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
    }

    /** The bottom tab bar on the shown screen: a finger's tap at the follow tab's place brings the follow page. */
    @Test
    public void aTapOnTheBottomBarsFollowTabOpensTheFollowPage() {
        controller.visible();
        idle();
        tap(home.findViewById(R.id.home_tab_social_or_follow));
        assertTrue(home.currentFragment instanceof VideoFollowFra);
    }

    /** The follow page's answer with nobody live (its request listener, mode 1: a refresh) shows its empty tip in the page's middle. */
    @Test
    public void theFollowPagesEmptyAnswerShowsItsTipInThePagesMiddle() {
        controller.visible();
        idle();
        tap(home.findViewById(R.id.home_tab_social_or_follow));
        VideoFollowFra follow = (VideoFollowFra) home.currentFragment;
        follow.requestListener.onComplete(1, new java.util.ArrayList<>());
        idle();
        android.view.View tip = follow.emptyLayout;
        assertEquals(android.view.View.VISIBLE, tip.getVisibility());
        assertEquals(follow.getView().getWidth() / 2f, tip.getLeft() + tip.getWidth() / 2f, 1f);
        assertEquals(follow.getView().getHeight() / 2f, tip.getTop() + tip.getHeight() / 2f, 1f);
    }

    /** The live list's pull to refresh: a finger drawn down the shown list starts its refresh (VideoListFragment's swipe_refresh). */
    @Test
    public void aPullDownTheLiveListRefreshesIt() {
        VideoListFragment list = liveList();
        controller.visible();
        idle();
        android.view.View refresh = list.getView().findViewById(R.id.swipe_refresh);
        int[] at = new int[2];
        refresh.getLocationInWindow(at);
        float x = at[0] + refresh.getWidth() / 2f, y = at[1] + 100;
        android.view.View window = home.getWindow().getDecorView();
        long now = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 10 * i, android.view.MotionEvent.ACTION_MOVE, x, y + 50 * i, 0));
        }
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 120, android.view.MotionEvent.ACTION_UP, x, y + 500, 0));
        assertTrue(((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) refresh).isRefreshing());
    }

    @Test
    public void aTappedLiveOpensTheViewerRoom() {
        // the player's start task (PlayerInitTask) has run
        KewlPlayerVideoHolder.debugEnabled = true;
        VideoDataInfo live = new VideoDataInfo("v1");
        live.setVideosrc("rtmp://live/v1");
        shadowOf(home).clearNextStartedActivities();
        liveList().videoClickListener.OnClick(live, null, 0);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LiveVideoPlayerActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theStartLiveButtonOpensThePreparePage() {
        shadowOf(home).clearNextStartedActivities();
        home.findViewById(R.id.uplive).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(UpLiveActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theStartLiveAnimationPlaysForAGuidedAccountUntilTheButtonIsTapped() {
        android.view.View anim = home.findViewById(R.id.anim_uplive);
        // the account has no up-live guide: the button stands alone
        assertEquals(android.view.View.GONE, anim.getVisibility());
        AccountInfo me = AccountManager2.instance.currentAccount;
        me.upliveGuide = me.upliveGuideSwitch = 1;
        com.app.crash.CrashPrefs.getInstance(RuntimeEnvironment.getApplication()).setUpliveAnimState("me", 1);
        home.getInitRepeatMustLoginRunnable().run();
        assertEquals(android.view.View.VISIBLE, anim.getVisibility());
        home.findViewById(R.id.uplive).performClick();
        assertEquals(android.view.View.GONE, anim.getVisibility());
    }

    @Test
    public void theCheckInEntryStandsOnTheHomePageAndOpensTheActivityCenter() {
        assertEquals(android.view.View.VISIBLE, home.floatingEntryView.getVisibility());
        shadowOf(home).clearNextStartedActivities();
        home.floatingEntryView.performClick();
        assertEquals(NewActivityHomePage.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theRefreshedBannerHeadsTheLiveList() {
        VideoListFragment list = liveList();
        BannerData banner = new BannerData();
        banner.data = new ArrayList<>();
        banner.data.add(new BannerItemData());
        EventBus.getDefault().post(banner);
        idle();
        CardDataBO first = (CardDataBO) list.adapter.getData().get(0);
        assertEquals(CardDataBO.TYPE_NV_FEATURE_BANNER, first.mType);
        assertSame(banner, first.object);
    }

    /**
     * A rank card in the live list's answer (mType 1077: FeatureRankCard, one column of the two) shows as a cell with its
     * ground, as wide as its column; a finger's tap on it opens the ranks' page (ActivityAct).
     */
    @Test
    public void aRankCardShowsAsACellOfTheLiveListAndATapOpensTheRanks() {
        VideoListFragment list = liveList();
        controller.visible();
        idle();
        CardDataBO rank = new CardDataBO();
        rank.mType = 1077;
        list.adapter.getData().add(0, rank);
        list.adapter.notifyDataSetChanged();
        idle();
        android.view.View cell = list.recyclerView.getChildAt(0);
        float dp = home.getResources().getDisplayMetrics().density;
        String seen = "list " + list.recyclerView.getWidth() + " cell " + (cell == null ? "none" : cell.getWidth() + "x" + cell.getHeight());
        assertTrue(seen, cell != null && cell.getTag(R.id.card_id) instanceof com.app.homepage.view.card.FeatureRankCard
                && cell.getHeight() >= 96 * dp && cell.getWidth() >= list.recyclerView.getWidth() / 3 && cell.getBackground() != null);
        shadowOf(home).clearNextStartedActivities();
        tap(cell);
        list.adapter.getData().remove(rank); // the list's store outlives the page
        assertEquals(com.app.notification.ActivityAct.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Signing out (UserSessionUtil.logoutWithActivity, the H5 page's sign-out) drops the account and hands the home
     * screen a login intent; the home screen opens the login page with it (checkLogin, LoginMainAct.launch).
     */
    @Test
    public void signingOutReturnsToTheLoginPage() {
        LinkVPrivateInterface saved = LiveSdkManager.getInstance().linkvClient;
        LiveSdkManager.getInstance().linkvClient = new LinkVPrivateInterfaceImpl(); // the start's flavour sets it
        UserSessionUtil.logoutWithActivity(3, home);
        LiveSdkManager.getInstance().linkvClient = saved;
        assertFalse(AccountManager2.instance.isLoggedIn());
        Intent toHome = shadowOf(home).getNextStartedActivity();
        assertEquals(VideoListActivity.class.getName(), toHome.getComponent().getClassName());

        home.onNewIntent(toHome);

        Intent toLogin = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginMainAct.class.getName(), toLogin.getComponent().getClassName());
    }
}

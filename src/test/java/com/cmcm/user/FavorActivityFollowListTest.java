/*
 * Drives FavorActivity under Robolectric in five tests, and each test first sets the same globals
 * by hand: the application, MMKV, a common-info object and a BloodEyeApplication attached to the
 * test context. Tests that depend on the signed-in user swap
 * AccountManager2.instance.currentAccount for a made-up account and put the old one back in a
 * finally block. The page never reaches a server. Answers are injected directly, either as a
 * Message posted to the follow fragment's handler or as a callback fired on requests captured by a
 * shadow, and the main looper is then idled so the UI reacts. The tap helper sends real touch
 * events at a view's centre, so layout and hit-testing are exercised as well as the click
 * listeners.
 */
package com.cmcm.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Message;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.livesdk.R;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.AnchorFriend;
import com.app.user.fra.FollowFra;
import com.app.util.UserUtils;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import androidx.viewpager.widget.ViewPager;

/**
 * Every test runs with these two shadows; the recommend test adds one more whose list it reads for
 * the page's outgoing requests.
 */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class FavorActivityFollowListTest {

    @After
    public void tearDown() {
        // Clears BloodEyeApplication's static references after each test, so no instance or
        // context from this test's application reaches the next one.
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }

    /** The following page (FavorActivity.launchFollowing's page) shows the follow list's answer as rows with each user's name. */
    @Test
    public void theFollowListAnswerShowsItsUsers() throws Exception {
        // The globals are set before any activity is built, because buildActivity(...).setup()
        // runs the page's creation at once.
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        // the app is made, not started, on the test's context (BaseActivity tells it of each screen)
        java.lang.reflect.Method attach = android.content.ContextWrapper.class.getDeclaredMethod("attachBaseContext", android.content.Context.class);
        // attachBaseContext is protected in ContextWrapper, so reflection needs setAccessible, or
        // invoke throws IllegalAccessException.
        attach.setAccessible(true);
        attach.invoke(new BloodEyeApplication(), RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FavorActivity.class)
                .putExtra("page_kind", UserUtils.PageKind.FOLLOWING).putExtra("source", 2);
        // setup() takes the activity through create, start, resume and visible; the idle then runs
        // anything those steps posted to the main looper before followingFragment is read.
        FavorActivity page = Robolectric.buildActivity(FavorActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        FollowFra following = page.followingFragment;
        AnchorFriend friend = new AnchorFriend();
        friend.accountInfo = new AccountInfo();
        friend.accountInfo.userId = "u2";
        friend.accountInfo.nickname = "Friend";
        ArrayList<Object> answer = new ArrayList<>();
        answer.add(friend);
        // The answer list with its one AnchorFriend rides in the message's obj, with what 201,
        // arg1 1 and arg2 0; it is posted rather than handled inline, so the idle below is what
        // delivers it.
        following.mResultHandler.sendMessage(Message.obtain(following.mResultHandler, 201, 1, 0, answer));
        ShadowLooper.idleMainLooper();

        ListView list = following.followListView;
        // A ListView creates its row views only during layout, so without this explicit measure
        // and layout getChildAt would find no row; 480x800 exactly leaves room for the first row.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // Header views come first among the list's children, so the first data row sits at index
        // getHeaderViewsCount(), which is 0 when there are no headers.
        View row = list.getChildAt(list.getHeaderViewsCount());
        assertEquals("Friend", ((TextView) row.findViewById(R.id.follow_name)).getText().toString());
    }

    /**
     * The recommend tab (RecommendFra, the page's first for a user under 500 heat) lies over the page; an answer that
     * recommends no one shows the blank box's word at the page's centre.
     */
    @Test
    @Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, com.torrovex.money.view.RechargePageTest.SentRequests.class})
    public void theRecommendTabsEmptyAnswerShowsTheBlanksWord() throws Exception {
        // Same global setup as the first test; this test also needs a signed-in account, because
        // the recommend tab's content depends on the current user.
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        java.lang.reflect.Method attach = android.content.ContextWrapper.class.getDeclaredMethod("attachBaseContext", android.content.Context.class);
        attach.setAccessible(true);
        attach.invoke(new BloodEyeApplication(), RuntimeEnvironment.getApplication());
        // The account in place before the test, put back in finally so later tests see it
        // unchanged.
        AccountInfo saved = AccountManager2.instance.currentAccount;
        AccountInfo me = new AccountInfo();
        me.userId = me.uid = "me";
        AccountManager2.instance.currentAccount = me;
        java.util.List<com.app.common.http.HttpMsg> sent = com.torrovex.money.view.RechargePageTest.SentRequests.sent;
        try {
            // The shared list is emptied before the page is built, so it holds only this page's
            // requests; finally empties it again for later tests.
            sent.clear();
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), FavorActivity.class)
                    .putExtra("page_kind", UserUtils.PageKind.RECOMMEND).putExtra("source", 2);
            FavorActivity page = Robolectric.buildActivity(FavorActivity.class, intent).setup().visible().get();
            ShadowLooper.idleMainLooper();
            com.app.user.fra.RecommendFra recommend = null;
            // Keeps the last RecommendFra among the page's fragments.
            for (androidx.fragment.app.Fragment f : page.getSupportFragmentManager().getFragments()) {
                recommend = f instanceof com.app.user.fra.RecommendFra ? (com.app.user.fra.RecommendFra) f : recommend;
            }
            // An answer whose items list is empty rather than null; this is the no-one-recommended
            // case under test.
            com.app.user.recommend.presenter.BO.RecommendGroupBO none = new com.app.user.recommend.presenter.BO.RecommendGroupBO();
            none.items = new ArrayList<>();
            // The loop walks a copy, so any request the callback sends can be added to sent
            // without disturbing the iteration.
            for (com.app.common.http.HttpMsg msg : new ArrayList<>(sent)) {
                if (msg instanceof com.app.legion.message.LegionRequestMessage2) { // the recommend page's request
                    ((com.app.legion.message.LegionRequestMessage2) msg).getCallBack().onResult(1, none);
                }
            }
            // Lets the UI changes posted by the callback apply before any positions are read.
            ShadowLooper.idleMainLooper();

            // The word checked is the blank box's first child.
            View pageView = recommend.getView(), blank = recommend.blankLayout, word = ((android.view.ViewGroup) blank).getChildAt(0);
            int[] at = new int[2], pageAt = new int[2];
            word.getLocationInWindow(at);
            pageView.getLocationInWindow(pageAt);
            // The refresh list must span the page's full width, so the blank box inside the page
            // is centred against the page.
            assertEquals(pageView.getWidth(), recommend.refreshList.getWidth());
            // Both axes allow 1 px because integer halving can shift each centre by half a pixel.
            // For example, a page at x 0 and 480 wide has its centre at 240, and a word at x 190
            // and 101 wide gives 190 + 50 = 240, which passes.
            assertTrue("word at " + at[0] + "," + at[1] + " " + word.getWidth() + " page at " + pageAt[1] + " " + pageView.getWidth() + "x" + pageView.getHeight(),
                    blank.isShown() && word.getWidth() > 0 && Math.abs(at[0] + word.getWidth() / 2 - pageAt[0] - pageView.getWidth() / 2) <= 1
                    && Math.abs(at[1] + word.getHeight() / 2 - pageAt[1] - pageView.getHeight() / 2) <= 1);
        } finally {
            sent.clear();
            AccountManager2.instance.currentAccount = saved;
        }
    }

    /**
     * On the signed-in user's own following page, a finger's tap on the search bar (search_content) opens the search
     * (FollowFra.refreshViewByOperation(1): the list hides, the cancel shows) and a tap on its cancel (search_cancel)
     * brings the follow list back.
     */
    @Test
    public void theSearchsCancelTakesAFingersTapAndBringsTheListBack() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        java.lang.reflect.Method attach = android.content.ContextWrapper.class.getDeclaredMethod("attachBaseContext", android.content.Context.class);
        attach.setAccessible(true);
        attach.invoke(new BloodEyeApplication(), RuntimeEnvironment.getApplication());
        AccountInfo saved = AccountManager2.instance.currentAccount;
        AccountInfo me = new AccountInfo();
        me.userId = me.uid = "me";
        me.heat = 500; // no recommend tab: the following page comes first
        // The made-up account at heat 500 becomes the signed-in user, so the page is this user's
        // own following page.
        AccountManager2.instance.currentAccount = me;
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), FavorActivity.class)
                    .putExtra("page_kind", UserUtils.PageKind.FOLLOWING).putExtra("source", 2);
            FavorActivity page = Robolectric.buildActivity(FavorActivity.class, intent).setup().visible().get();
            ShadowLooper.idleMainLooper();
            FollowFra following = page.followingFragment;

            // A real touch on the search bar must open the search and hide the follow list.
            tap(following.searchContent);
            assertEquals(View.GONE, following.followList.getVisibility());
            tap(following.searchCancel);
            assertEquals(View.VISIBLE, following.followList.getVisibility());
        } finally {
            // Puts the original account back even if an assertion failed.
            AccountManager2.instance.currentAccount = saved;
        }
    }

    /**
     * The page's top bar takes a finger's tap: its tabs (favor_tabs_layout, SmartTabLayout's title per page) turn the
     * pages, and its close (act_close: FavorCloseClickListener) leaves the page.
     */
    @Test
    public void theTopBarsTabsTurnThePagesAndItsCloseLeaves() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        java.lang.reflect.Method attach = android.content.ContextWrapper.class.getDeclaredMethod("attachBaseContext", android.content.Context.class);
        attach.setAccessible(true);
        attach.invoke(new BloodEyeApplication(), RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FavorActivity.class)
                .putExtra("page_kind", UserUtils.PageKind.FOLLOWING).putExtra("source", 2);
        FavorActivity page = Robolectric.buildActivity(FavorActivity.class, intent).setup().visible().get();
        ShadowLooper.idleMainLooper();

        // Taps the third tab's title (index 2), which should turn the ViewPager to page 2.
        tap(((com.app.record.game.smarttablayout.SmartTabLayout) page.findViewById(R.id.favor_tabs_layout)).getTabAt(2));
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) page.findViewById(R.id.viewpager)).getCurrentItem());
        tap(page.findViewById(R.id.act_close));
        // isFinishing turns true once finish() has been called, so this checks that the close ran.
        assertTrue(page.isFinishing());
    }

    // Sends a tap as a finger would, down and then up at the view's centre, to the root view, so
    // the event passes through the whole hierarchy's hit testing and not only through the view's
    // own listener.
    private static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Window coordinates of the centre. For example, a view at (100, 200) that is 80x40 gives
        // (140, 220).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Same down time as the first event, with the up 50 ms later, well inside the long-press
        // timeout, so the gesture counts as a tap.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // A View posts its click when ACTION_UP arrives, so this idle is what runs the click
        // listener.
        ShadowLooper.idleMainLooper();
    }

    /**
     * FavorActivity.launchFollowing's page (page_kind FOLLOWING) for a user under 500 heat (four tabs, recommend
     * first) opens on the following tab, not on the recommend tab.
     */
    @Test
    public void theFollowingPageOpensOnTheFollowingTab() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        java.lang.reflect.Method attach = android.content.ContextWrapper.class.getDeclaredMethod("attachBaseContext", android.content.Context.class);
        attach.setAccessible(true);
        attach.invoke(new BloodEyeApplication(), RuntimeEnvironment.getApplication());
        AccountInfo saved = AccountManager2.instance.currentAccount;
        AccountInfo me = new AccountInfo();
        me.userId = me.uid = "me";
        // Heat 0 is under 500, so the recommend tab is present and takes index 0, which gives four
        // tabs.
        me.heat = 0;
        AccountManager2.instance.currentAccount = me;
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), FavorActivity.class)
                    .putExtra("page_kind", UserUtils.PageKind.FOLLOWING).putExtra("source", 2);
            FavorActivity page = Robolectric.buildActivity(FavorActivity.class, intent).setup().get();
            ShadowLooper.idleMainLooper();
            ViewPager pager = (ViewPager) page.findViewById(com.cmcm.live.R.id.viewpager);
            assertEquals(4, pager.getAdapter().getCount());
            // The pager's current page must be the following fragment itself, not index 0's
            // recommend page.
            assertSame(page.followingFragment, page.fragments.get(pager.getCurrentItem()));
        } finally {
            AccountManager2.instance.currentAccount = saved;
        }
    }
}

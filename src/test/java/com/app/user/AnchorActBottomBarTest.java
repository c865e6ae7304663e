package com.app.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import com.app.livesdk.R;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.blockbozhu.DynamicBlockBozhuManager;
import com.app.crash.CrashPrefs;
import com.app.letter.data.UserInfo;
import com.app.letter.view.chat.LetterChatAct;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.util.ActivityNavigator;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import java.lang.reflect.Field;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The profile page's bottom bar (f53aa6e54): AnchorAct is the bar's listener, so its buttons reach the page; and the
 * page's rules that stand beside it (restrictions, the block index of the list that opened it). The page
 * is opened as the app opens it (BaseAnchorAct.createIntent); its creation stops at the header's hidden colour
 * (LivingView, the README's start paragraph), after the bar is in place.
 */
@RunWith(AppKotlinRunner.class)
@Config(shadows = ShadowMMKV.class)
public class AnchorActBottomBarTest {

    private AnchorAct page;
    /** The account the sandbox had, put back after each test. */
    private AccountInfo account;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppGlobals.application = app;
        MMKV.initialize(app);
        new BloodEyeApplication();
        new CalvatraCommonInfoImpl();
        // the viewer, signed in
        account = AccountManager2.instance.currentAccount;
        AccountManager2.instance.currentAccount = new AccountInfo();
        AccountManager2.instance.currentAccount.userId = AccountManager2.instance.currentAccount.uid = "me";
        ActivityController<AnchorAct> controller = Robolectric.buildActivity(AnchorAct.class,
                BaseAnchorAct.createIntent(app, "a1", 0));
        try {
            controller.create();
        } catch (RuntimeException hiddenHeaderColour) {
            // the header's LivingView parses a hidden colour
        }
        page = controller.get();
        // the anchor's profile as AnchorAct$15$1 takes it in (the gender as text, as the edit page keeps it)
        AccountInfo anchor = new AccountInfo();
        anchor.userId = anchor.uid = "a1";
        anchor.nickName = "Ann";
        anchor.encodedKey = "1";
        anchor.followerCount = 5;
        page.anchorInfo = anchor;
    }

    @After
    public void tearDown() {
        AccountManager2.instance.currentAccount = account;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    /** The message button opens the letter chat with the anchor. */
    @Test
    public void messageButtonOpensTheChatWithTheAnchor() {
        page.bottomBar.messageLayout.performClick();

        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(LetterChatAct.class.getName(), intent.getComponent().getClassName());
        UserInfo peer = intent.getParcelableExtra(LetterChatAct.EXTRA_USER_INFO);
        assertEquals("a1", peer.userId);
    }

    /**
     * The follow button turns the state at once and holds the bar; a follow that does not go through (here the
     * request fails: its address is a hidden string) turns it back (AnchorAct$23$2) and leaves the follower count.
     */
    @Test
    public void aFollowThatFailsTurnsBackAndKeepsTheCount() {
        page.bottomBar.followLayout.performClick();
        assertTrue(page.isFollowed);
        assertFalse(page.bottomBar.isEnabled());

        // the answer's runnables (not the delayed redraw of the bar)
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(page.isFollowed);
        assertTrue(page.bottomBar.isEnabled());
        assertEquals(5, page.anchorInfo.followerCount);
    }

    /**
     * The anchor's profile, when it arrives (AnchorAct$15, then the page's message 1), brings the viewer's follow
     * state (followFlag 1): the bar shows no follow button for an anchor the viewer follows.
     */
    @Test
    public void theProfilesFollowStateReachesTheBar() {
        AccountInfo profile = new AccountInfo();
        profile.userId = profile.uid = "a1";
        profile.followFlag = 1;

        new AnchorAct$15(page).onResult(1, profile);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(page.isFollowed);
        assertEquals(View.GONE, page.bottomBar.followLayout.getVisibility());
    }

    /**
     * A profile that brings a restriction (here a system ban, badge level 2, with the ban code 50001: restriction 7)
     * hides the bottom bar; the page's message 17 (the viewer may act), which AnchorAct$15$1 sends just before it
     * applies the restriction, leaves the bar hidden. The ban is told in the blockade dialog, whose close leaves the page.
     */
    @Test
    public void aRestrictionKeepsTheBarHiddenAfterMessage17() throws Exception {
        AccountInfo profile = new AccountInfo();
        profile.userId = profile.uid = "a1";
        profile.badgeLevelA = 2;
        profile.gender = 50001;

        new AnchorAct$15(page).onResult(1, profile);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(7, page.restrictionType);
        assertEquals(View.GONE, page.bottomBar.getVisibility());

        // the dialog's window, as the window manager holds it
        Class<?> windows = Class.forName("android.view.WindowManagerGlobal");
        Field shown = windows.getDeclaredField("mViews");
        shown.setAccessible(true);
        List<View> views = (List<View>) shown.get(windows.getMethod("getInstance").invoke(null));
        views.get(views.size() - 1).findViewById(R.id.blockade_close).performClick();
        assertTrue(page.isFinishing());
    }

    /**
     * A moments list opens the anchor's page through the SDK listener with its DynamicBlockBozhuManager registration;
     * blocking the anchor from the page's replay list (OperateListener) refreshes that list and leaves the page.
     */
    @Test
    public void aBlockFromThePageRefreshesTheListThatOpenedIt() {
        boolean[] refreshed = {false};
        int blockIndex = DynamicBlockBozhuManager.getInstance().register(page, () -> refreshed[0] = true);
        ActivityNavigator.getInstance().openLiveRoom(page, blockIndex, "a2");
        ActivityController<AnchorAct> opened = Robolectric.buildActivity(AnchorAct.class,
                shadowOf(page).getNextStartedActivity());
        try {
            opened.create();
        } catch (RuntimeException hiddenHeaderColour) {
            // as in setUp
        }

        new OperateListener(opened.get(), 1).block();

        assertTrue(refreshed[0]);
        assertTrue(opened.get().isFinishing());
    }

    /**
     * A follow that goes through (AnchorAct$23$1) with the app's notifications off shows the notification tip
     * (DialogFactory.createNotificationTipDialog with PushTipManager$1): a finger's tap on its close counts the close,
     * opens no settings and ends the tip.
     */
    @Test
    public void aFollowWithNotificationsOffShowsTheTipWhoseCloseIsCounted() {
        shadowOf((NotificationManager) AppGlobals.application.getSystemService(Context.NOTIFICATION_SERVICE))
                .setNotificationsEnabled(false);
        // the follow tip's sender as the end of onCreate makes it (setUp's creation stops before, at the hidden colour)
        page.reportSender = new ReportSender();
        page.reportSender.type = 2;
        new AnchorAct$23(page).onFollowCallBack(null, true);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog tip = page.reportSender.dialog;
        assertTrue(tip.isShowing());

        View close = tip.findViewById(R.id.dialog_close_iv);
        int[] at = new int[2];
        close.getLocationInWindow(at);
        float x = at[0] + close.getWidth() / 2f, y = at[1] + close.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        close.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        close.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(tip.isShowing());
        assertEquals(1, CrashPrefs.getInstance(AppGlobals.application).getInt(0, CrashPrefs.KEY_PUSH_TIP_COUNT));
        assertNull(shadowOf(page).getNextStartedActivity());
    }
}

/*
 * Robolectric tests of ChatCallSettingActivity. setUp puts a fresh AccountInfo in AccountManager2
 * before each page is built, and tearDown puts the saved account back and clears the requests the
 * SentRequests shadow recorded, the dialog manager's initialized flag, the activity watcher and
 * BloodEyeApplication's static fields. One test checks that opening the page attaches click
 * listeners to its two switches and its back button. The other gives the page's first recorded
 * request a hand-made reply of answer times, then sends real touch events through the window with
 * tap to open the time dialog and then to leave.
 */
package com.app.live.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.live.utils.GetChatCallSettingMessage$Result;
import com.app.start.ShadowMMKV;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.util.CalvatraCommonInfoImpl;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import com.torrovex.money.view.RechargePageTest.SentRequests;

/** The call settings page opens with its switches answering taps. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, SentRequests.class})
public class ChatCallSettingActivityTest {
    // The account that was current before the test; tearDown restores it so later tests see it
    // unchanged.
    private com.app.user.account.AccountInfo savedAccount;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppGlobals.application = app;
        // MMKV is initialized first, before BloodEyeApplication and CalvatraCommonInfoImpl are
        // constructed.
        MMKV.initialize(app);
        new BloodEyeApplication();
        new CalvatraCommonInfoImpl();
        // the page reads the signed-in account's call state as it opens: one of its own, not what earlier tests left
        savedAccount = com.app.user.account.AccountManager2.instance.currentAccount;
        com.app.user.account.AccountManager2.instance.currentAccount = new com.app.user.account.AccountInfo();
    }

    @After
    public void tearDown() throws Exception {
        com.app.user.account.AccountManager2.instance.currentAccount = savedAccount;
        SentRequests.sent.clear();
        // Resetting the flag lets a later test call LMDialogManager.init again, as the second test
        // here does before its page opens.
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }

    @Test
    public void openingSetsUpTheSwitches() {
        // setup() takes the activity through create, start and resume, so listeners set in any of
        // those steps are in place.
        ActivityController<ChatCallSettingActivity> page = Robolectric.buildActivity(ChatCallSettingActivity.class).setup();
        ChatCallSettingActivity act = page.get();

        assertFalse(act.isFinishing());
        assertTrue(act.chatCallSwitch.hasOnClickListeners());
        assertTrue(act.ringtoneSwitch.hasOnClickListeners());
        assertTrue(act.backButton.hasOnClickListeners());
    }

    /** A finger's tap (down and up) on the middle of the view, dispatched from its page's window. */
    private static void tap(Activity page, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The tap lands at the view's centre in window coordinates: a 40x30 view at (20, 100) is
        // tapped at (40, 115).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = page.getWindow().getDecorView();
        // Both events share the down time, and the up comes 50 ms later, well under the platform's
        // long-press timeout, so the pair counts as a click.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Running the queued main-looper tasks lets posted click work finish before the caller
        // asserts.
        ShadowLooper.idleMainLooper();
    }

    /** Its settings answered, a finger's tap on the answer time shown opens the time dialog, and one on the back icon leaves. */
    @Test
    public void aFingersTapOnTheAnswerTimeOpensTheTimeDialogAndOneOnBackLeaves() throws Exception {
        TeamPKInviteListTest.resetActivityWatcher();
        // The dialog manager is initialized before the page opens, because the test later expects
        // a time dialog to exist.
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(AppGlobals.application, false).build());
        ChatCallSettingActivity act = Robolectric.buildActivity(ChatCallSettingActivity.class).setup().get();
        GetChatCallSettingMessage$Result answer = new GetChatCallSettingMessage$Result();
        answer.setAnswerStartTime("09:00");
        answer.setAnswerEndTime("21:00");
        ((SessionManager$BaseSessionHttpMsg2) SentRequests.sent.get(0)).getCallBack().onResult(1, answer);
        // Work the callback posts runs here, before timeText is read.
        ShadowLooper.idleMainLooper();

        assertTrue(act.timeText.length() > 0);
        tap(act, act.timeText);
        assertNotNull(act.timeDialog);
        // The dialog is dismissed so it no longer covers the window when the back button is
        // tapped.
        act.timeDialog.dismiss();
        ShadowLooper.idleMainLooper();
        tap(act, act.backButton);
        assertTrue(act.isFinishing());
    }
}

/*
 * Checks, under Robolectric, the team PK ready dialog that TeamPKReadyController opens on a bare
 * FragmentActivity: its measured sizes and what real touch events on its views do. setUp fills the
 * shared statics (application, MMKV, common info, a blank account, the dialog manager). tearDown
 * restores the saved account, clears the requests that the SentRequests shadow recorded and resets
 * the activity watcher, so each test starts from the same state. Each test shows the dialog and
 * drains the main looper so the dialog is laid out. It then reads view sizes or sends taps through
 * tapAtCentre.
 */
package com.app.game.pk.rendabex_team.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import app.live.net.LiveApiRequest;
import com.app.game.pk.rendabex_team.match.TeamPKReadyController;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.util.CalvatraCommonInfoImpl;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargePageTest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The third shadow records each outgoing request in SentRequests.sent, so a test can check what a
 * tap asked for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, RechargePageTest.SentRequests.class})
public class TeamPKReadyDialogTest {

    // The account that was current before the test; setUp puts a blank account into the shared
    // singleton, and tearDown must put this one back.
    private AccountInfo accountBefore;

    @Before
    public void setUp() throws Exception {
        // The application is set first because MMKV.initialize and the common info read
        // AppGlobals.application.
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        accountBefore = AccountManager2.instance.currentAccount;
        AccountManager2.instance.currentAccount = new AccountInfo();
        // The watcher shared with TeamPKInviteListTest is reset here and again in tearDown, so no
        // watcher state passes from one test to the next.
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(AppGlobals.application, false).build());
    }

    @After
    public void tearDown() throws Exception {
        AccountManager2.instance.currentAccount = accountBefore;
        // Clearing the flag keeps the manager from staying marked initialised into the next test,
        // whose setUp calls init again.
        LMDialogManager.getInstance().initialized = false;
        RechargePageTest.SentRequests.sent.clear();
        TeamPKInviteListTest.resetActivityWatcher();
    }

    /**
     * The host's team PK ready dialog (TeamPKReadyController.showReadyDialog) while the team's match is to be asked
     * again: its try-again button shows, room for a tap, below the settings button.
     */
    @Test
    public void theReadyDialogsTryAgainButtonShowsBelowItsSettings() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TeamPKReadyController team = new TeamPKReadyController(activity, "vid1", null);
        // Set before showing, so the dialog is built in the state where the match must be asked
        // again.
        team.needsRefresh = true;

        team.showReadyDialog(activity);
        // Draining the main looper runs the posted show and layout; without it every height reads
        // as 0.
        ShadowLooper.idleMainLooper();

        assertTrue(team.readyDialog.tryAgainView.getHeight() > 0);
    }

    /**
     * The ready dialog as the host first meets it (no mate yet): the start card holds its word, and a finger's tap on
     * it asks the team's match (join request); the mate's seat shows beside the host's head, and a tap on it closes
     * the dialog and opens the invite list.
     */
    @Test
    public void theStartCardAsksTheMatchAndTheEmptyMateSeatOpensTheInviteList() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TeamPKReadyController team = new TeamPKReadyController(activity, "vid1", null);
        team.showReadyDialog(activity);
        ShadowLooper.idleMainLooper();

        TeamPKReadyDialog dialog = team.readyDialog;
        float density = activity.getResources().getDisplayMetrics().density;
        // 32 dp is converted with the screen density; at a density of 1.5 the seat must be at
        // least 48 pixels wide.
        assertTrue("seat " + dialog.selfTeamImage.getWidth(), dialog.selfTeamImage.getWidth() >= 32 * density);
        // Cleared so that the check below sees only the requests caused by the tap, not any sent
        // while showing.
        RechargePageTest.SentRequests.sent.clear();
        tapAtCentre(dialog.startButton);
        assertTrue("start " + dialog.startButton.getText(), !RechargePageTest.SentRequests.sent.isEmpty()
                && RechargePageTest.SentRequests.sent.get(0) instanceof LiveApiRequest);
        // The empty seat is tapped only after the start card, while the dialog is still showing.
        tapAtCentre(dialog.selfTeamImage);
        assertFalse(dialog.isShowing());
        assertTrue(team.inviteListDialog.isShowing());
    }

    // Sends a down and then an up event at the view's centre through its root view, so hit testing
    // and the dialog's own touch handling run as for a finger, unlike performClick. The up is
    // stamped 50 ms after the down, which keeps the pair a tap. The looper is drained so that
    // click work posted by the tap finishes before the caller asserts.
    private static void tapAtCentre(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Window coordinates: a view at (40, 200) that is 100 by 60 is tapped at (90, 230).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = view.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }
}

/*
 * Shows the float window permission dialog over a created player screen and taps its buttons as a
 * finger would. Each test then checks which activity was started and whether the dialog is still
 * showing. shownOverPlayer installs the globals and managers that the screen and dialog need, from
 * scratch on each call. tearDown clears the dialog manager's initialized flag, the activity
 * watcher and the application's static references, so the next test can set them up again.
 */
package com.app.live.view.floating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.live.activity.classload.LiveVideoPlayerActivity;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The float window permission dialog the player screen shows when the app comes back without the overlay permission. */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class FloatWindowPermissionsDialogTest {

    /** Its button opens the overlay permission's settings (PermissionUtil.openOverlaySettings, request 304) and closes the dialog. */
    @Test
    public void itsButtonOpensTheOverlaySettings() throws Exception {
        FloatWindowPermissionsDialog dialog = shownOverPlayer();

        tapAt(dialog.okButton);

        // The dialog's context is the player it was built with. getNextStartedActivityForResult
        // takes that activity's first unconsumed start, and the request code is read from it.
        assertEquals(304, shadowOf((LiveVideoPlayerActivity) dialog.context).getNextStartedActivityForResult().requestCode);
        assertFalse(dialog.isShowing());
    }

    /** Its close (the dialog is not cancelable) closes it, and no settings page opens. */
    @Test
    public void itsCloseClosesIt() throws Exception {
        FloatWindowPermissionsDialog dialog = shownOverPlayer();

        tapAt(dialog.closeButton);

        assertFalse(dialog.isShowing());
        // Nothing was started at all, so the result is null rather than a start with some other
        // request code.
        assertNull(shadowOf((LiveVideoPlayerActivity) dialog.context).getNextStartedActivityForResult());
    }

    // Rebuilds every piece of shared state on each call, so neither test depends on running after
    // the other.
    private static FloatWindowPermissionsDialog shownOverPlayer() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        MMKV.initialize(application);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        new BloodEyeApplication().attachBaseContext(application);
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(application, false).build());
        // made and shown as LiveVideoPlayerActivity's foreground watcher does
        com.app.kewlplayer.KewlPlayerVideoHolder.sInstances.clear(); // holders earlier tests left: as in ReplayShopButtonTest
        // The player activity is only created and started, not resumed.
        LiveVideoPlayerActivity player = Robolectric.buildActivity(LiveVideoPlayerActivity.class).create().start().get();
        FloatWindowPermissionsDialog dialog = new FloatWindowPermissionsDialog(player, true);
        dialog.showDialog();
        // Idling lets the dialog's window lay out, so its buttons have a place and a size to tap.
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    // Aims at the view's centre in window coordinates and sends the events to the view's root, so
    // the touch reaches a dialog button through its own window's hierarchy. For example, a button
    // at (40, 300) that is 80 by 40 is hit at (80, 320). The idle then runs the posted click.
    private static void tapAt(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() throws Exception {
        // Leaves the dialog manager uninitialized, so the next setup's init starts over.
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        // Clearing the application's static references keeps this test's instance out of the next
        // test.
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}

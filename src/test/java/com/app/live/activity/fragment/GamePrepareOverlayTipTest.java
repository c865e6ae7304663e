/*
 * Checks, under Robolectric with MMKV shadowed, that starting the game prepare page leaves its tip
 * dialog showing with labelled, laid-out buttons, and that a real tap on the dialog's close view
 * dismisses it. The test fills the app globals and attaches a plain activity to the page. It then
 * starts the page, drains the main looper and drives touch events through the close view's root
 * view. tearDown clears the application's static instance fields so that the next test builds its
 * own.
 */
package com.app.live.activity.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class GamePrepareOverlayTipTest {

    /**
     * The game prepare page's start without the overlay permission shows LiveGameOverlayTipDialog: its buttons show
     * their words, and a finger's tap on its close icon closes it. (The page is not started, as in PrepareLocationTapTest; it shows the tip on its activity.)
     */
    @Test
    public void theOverlayTipsCloseIconClosesIt() {
        // The globals are filled before the page is made, so code that reads them later finds an
        // application and common info; constructing BloodEyeApplication sets the static fields
        // that tearDown clears.
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        new BloodEyeApplication();
        UpLiveGamePrepareFragment page = new UpLiveGamePrepareFragment();
        // setup() runs the activity through create, start, resume and visible, so it has a window
        // the dialog can show over.
        page.activity = Robolectric.buildActivity(Activity.class).setup().get();

        page.validateAndStart();
        // Idling runs whatever the start posted to the main looper, so the dialog is shown and
        // measured before the checks.
        ShadowLooper.idleMainLooper();

        assertTrue(page.resultDialog.isShowing());
        // A nonzero width proves the button was laid out, not only inflated.
        assertTrue(page.resultDialog.okButton.getWidth() > 0 && page.resultDialog.okButton.getText().length() > 0);
        assertTrue(page.resultDialog.noReminderButton.getText().length() > 0);
        View close = page.resultDialog.closeButton;
        int[] at = new int[2];
        close.getLocationInWindow(at);
        // The centre is taken in window coordinates because the events go to the root view, whose
        // origin is the window's; a view at (100, 200) sized 40x40 is tapped at (120, 220).
        float x = at[0] + close.getWidth() / 2f, y = at[1] + close.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // DOWN and UP share the same downTime and point, 50 ms apart, so the view sees one tap
        // rather than a long press or a drag.
        close.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        close.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // A view runs its click from a message posted on ACTION_UP, so the looper must be idled
        // before the dismissal shows.
        ShadowLooper.idleMainLooper();

        assertFalse(page.resultDialog.isShowing());
    }

    @After
    public void tearDown() {
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}

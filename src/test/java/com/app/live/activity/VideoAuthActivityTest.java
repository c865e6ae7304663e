/*
 * Opens the video verification page the way the call settings page does, then checks the page's
 * layout and its back button under Robolectric. setUp seeds the application and MMKV, keeps the
 * current account and swaps in a blank one. tearDown restores that account, empties the
 * SentRequests shadow's record and nulls the BloodEyeApplication statics. The test takes the
 * intent the settings page starts, grants permissionGroupK and builds VideoAuthActivity visible.
 * It then measures the page's views against the content root and taps back through the window's
 * touch dispatch.
 */
package com.app.live.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.app.livesdk.R;
import com.torrovex.money.view.RechargePageTest.SentRequests;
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

/** The video verification page (VideoAuthActivity), as the call settings page's verification entry opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, SentRequests.class})
public class VideoAuthActivityTest {
    // Account present before each test, put back in tearDown.
    private com.app.user.account.AccountInfo savedAccount;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppGlobals.application = app;
        MMKV.initialize(app);
        // Both objects are built and dropped at once; only their constructors run.
        new BloodEyeApplication();
        new CalvatraCommonInfoImpl();
        savedAccount = com.app.user.account.AccountManager2.instance.currentAccount;
        // Each test starts with a blank AccountInfo as the current account.
        com.app.user.account.AccountManager2.instance.currentAccount = new com.app.user.account.AccountInfo();
    }

    @After
    public void tearDown() {
        com.app.user.account.AccountManager2.instance.currentAccount = savedAccount;
        // SentRequests is a shadow with a static sent list shared across tests, so it is emptied
        // after each one.
        SentRequests.sent.clear();
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }

    /**
     * The page opened from the call settings' verification entry (the camera and microphone granted: their permission
     * names are hidden, so the page would ask for none): the camera's preview fills the page under the back and the
     * title, the hint words over the record button at the foot's middle, the retake and upload not yet shown; a finger's
     * tap on the back leaves the page.
     */
    @Test
    public void theCamerasPreviewFillsThePageUnderItsTitleAndRecordAndTheBackLeaves() {
        // setup() runs the settings activity through create, start and resume, so operationText
        // exists and its click starts the verification intent.
        ChatCallSettingActivity settings = Robolectric.buildActivity(ChatCallSettingActivity.class).setup().get();
        settings.operationText.performClick();
        // The intent the settings page started is captured from its shadow and reused to launch
        // the page, so the page gets whatever extras the settings page set.
        Intent open = shadowOf(settings).getNextStartedActivity();
        // Granted before the page is built, so it already holds the permissions when it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(com.app.util.PermissionUtil.permissionGroupK);
        // visible() attaches the window, so views are laid out and report real sizes and window
        // locations.
        ActivityController<VideoAuthActivity> controller = Robolectric.buildActivity(VideoAuthActivity.class, open).setup().visible();
        VideoAuthActivity page = controller.get();
        ShadowLooper.idleMainLooper();
        View root = page.findViewById(android.R.id.content), back = page.findViewById(R.id.iv_back);
        android.widget.ImageView record = page.recordButton;
        TextView title = page.findViewById(R.id.tv_title);
        float dp = page.getResources().getDisplayMetrics().density;
        // Gathers the measured values into the failure message shared by the assertions below, so
        // one failing check prints the whole layout.
        String seen = "preview " + page.previewSurface.getWidth() + "x" + page.previewSurface.getHeight() + " of " + root.getWidth() + "x"
                + root.getHeight() + " back " + back.getWidth() + " title '" + title.getText() + "' at " + title.getLeft() + " record "
                + record.getLeft() + "," + record.getTop() + " " + record.getWidth() + " hint " + page.hintLayout.getHeight() + " retake "
                + page.reshootButton.isShown();
        assertTrue(seen, page.previewSurface.getWidth() == root.getWidth() && page.previewSurface.getHeight() == root.getHeight());
        // Sizes are in pixels scaled by density: at density 1.5 the back must be at least 60 px
        // wide and sit at the very top.
        assertTrue(seen, back.getWidth() >= 40 * dp && back.getTop() == 0 && title.getText().length() > 0 && title.getLeft() >= back.getRight());
        // The button counts as centred when its midpoint is within one pixel of the root's: a 1080
        // px root and a 168 px button at left 456 give a midpoint of 540 on both sides.
        assertTrue(seen, record.getWidth() >= 56 * dp && record.getTop() > root.getHeight() / 2
                && Math.abs(record.getLeft() + record.getWidth() / 2 - root.getWidth() / 2) <= 1 && record.getDrawable() != null);
        assertTrue(seen, page.hintLayout.isShown() && page.hintLayout.getHeight() > 0 && page.bottomHintLayout.getHeight() > 0
                && !page.reshootButton.isShown() && !page.submitButton.isShown());
        // The back is tapped through the decor view's touch dispatch rather than performClick, so
        // hit testing decides which view takes the tap.
        tap(page, back);
        assertTrue(page.isFinishing());
        controller.destroy(); // its record thread ends with it
    }

    // Sends a down and an up 50 ms apart at the view's centre in window coordinates to the decor
    // view, then idles the main looper so any click posted by the up runs before the caller
    // checks.
    private static void tap(Activity page, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = page.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }
}

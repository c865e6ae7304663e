/*
 * Drives the letter notification page (NotificationManagerAct) with the network refused. setUp
 * installs the application globals and an HttpClient whose networkForbidden flag is set; tearDown
 * clears them. The first test reaches the page through the settings page's letter row and works
 * its do-not-disturb switch and time dialog with synthetic taps from tap. The second lets the
 * SentRequests shadow record what the page sends, feeds a push status answer straight into the
 * recorded request's callback, and checks the letter switch and follow row afterwards.
 */
package com.app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.live.uicommon.R;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargePageTest.SentRequests;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The letter notification page, as the notification settings' letter row opens it; the network is refused here. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class NotificationManagerActTest {

    @Before
    public void setUp() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        // The client is installed as the shared instance before any page is built, so requests
        // sent while the pages start already meet the forbidden flag.
        HttpClient client = new HttpClient();
        client.networkForbidden = true;
        HttpClient.instance = client;
    }

    @After
    public void tearDown() {
        HttpClient.instance = null;
        AppGlobals.commonInfo = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    /** A finger's tap (down and up) on the middle of the view, dispatched from its window (a page's or a dialog's). */
    private static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = view.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /**
     * Turning do-not-disturb on shows its time row under its switch, whose tap opens the time dialog: the start's and the
     * end's wheels side by side, and a finger's tap on its confirm shows the chosen times in the row.
     */
    @Test
    public void doNotDisturbShowsItsTimesWhichTheTimeDialogSets() {
        Activity settings = Robolectric.buildActivity(MainNotificationSettingAct.class).setup().get();
        tap(settings.findViewById(R.id.item_setting_letter));
        // The page is built from the intent the letter row started, so it gets the same extras as
        // when the settings page opens it.
        NotificationManagerAct page = Robolectric.buildActivity(NotificationManagerAct.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        // Forced off so the tap is known to turn it on, whatever state the page loaded.
        page.noDisturbOn = false;
        tap(page.noDisturbSwitch);
        assertTrue(page.noDisturbOn);
        int[] switchAt = new int[2], rowAt = new int[2];
        page.noDisturbSwitch.getLocationInWindow(switchAt);
        page.timeBlockLayout.getLocationInWindow(rowAt);
        // The switch's left edge must lie in the row's right half, and the time row's top at or
        // below the switch's bottom.
        assertTrue(switchAt[0] >= page.timeBlockLayout.getWidth() / 2 && rowAt[1] >= switchAt[1] + page.noDisturbSwitch.getHeight());

        tap(page.timeBlockLayout);
        Dialog times = ShadowDialog.getLatestDialog();
        assertTrue(times.isShowing());
        // The cast truncates the density (1.5 becomes 1), so 100 * dp is a looser floor on such
        // screens.
        int dp = (int) page.getResources().getDisplayMetrics().density;
        assertTrue(page.hourEndWheel.getHeight() >= 100 * dp && page.hourEndWheel.getLeft() >= page.minuteStartWheel.getRight()
                && page.hourEndWheel.getTop() == page.hourStartWheel.getTop());
        // Indices 23, 6 and 0 give the "23:" start and "06:00" end the assertion expects; the
        // start minute wheel is left as it is, so only the start's hour is checked.
        page.hourStartWheel.setSelectedIndex(23);
        page.hourEndWheel.setSelectedIndex(6);
        page.minuteEndWheel.setSelectedIndex(0);
        tap(times.findViewById(R.id.confirm));
        assertFalse(times.isShowing());
        String shown = page.timeIntervalView.getText().toString();
        assertTrue(shown, shown.startsWith("23:") && shown.endsWith("06:00"));
    }

    /** The page's push status answer (push allowed, letters off) turns the letter switch off and hides the follow row under it. */
    @Test
    @Config(shadows = SentRequests.class)
    public void thePushStatusAnswerTakesTheLetterSwitch() {
        // Cleared first so the list holds only what this page sends while it starts.
        SentRequests.sent.clear();
        NotificationManagerAct page = Robolectric.buildActivity(NotificationManagerAct.class).setup().get();
        // Set on so the assertion shows that the answer, not the starting state, turned it off.
        page.normalLetterOn = true;
        PushStatus status = new PushStatus();
        // The pair the test's comment calls push allowed with letters off.
        status.pushStatus = NotifiManagerUtils$GetAllPushStatusMsg.OPEN;
        status.messageStatus = 1;
        // Every recorded push status request gets the answer, with result code 1.
        for (Object sent : SentRequests.sent) {
            if (sent instanceof NotifiManagerUtils$GetAllPushStatusMsg) {
                ((NotifiManagerUtils$GetAllPushStatusMsg) sent).getCallBack().onResult(1, status);
            }
        }
        SentRequests.sent.clear();
        // Runs the UI work the callback posted before the switch and row are checked.
        ShadowLooper.idleMainLooper();
        assertFalse(page.normalLetterOn);
        assertEquals(View.GONE, page.followContent.getVisibility());
    }
}

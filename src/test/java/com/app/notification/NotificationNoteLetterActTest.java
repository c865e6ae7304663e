/*
 * Reaches the note letter notification page through the settings page's note row and answers its
 * requests by hand. The SentRequests shadow records each request sent; answer passes a result to
 * the most recent one's callback and idles the looper. The test checks that the switch follows the
 * answered push status, then that a tap sends a SetUserMessageOn request and the switch changes
 * once that is answered. tearDown clears the recorded requests, the dialog manager's initialized
 * flag, the activity watcher and the application globals.
 */
package com.app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.live.uicommon.R;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.util.CalvatraCommonInfoImpl;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargePageTest.SentRequests;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The note letter notification page, as the notification settings' note row opens it; the test answers its requests. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, SentRequests.class})
public class NotificationNoteLetterActTest {

    @After
    public void tearDown() throws Exception {
        SentRequests.sent.clear();
        // Cleared so the next test's LMDialogManager.init starts from an uninitialised manager.
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        AppGlobals.commonInfo = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    /** A finger's tap (down and up) on the middle of the view, dispatched from its page's window. */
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

    // Needs at least one recorded request, else get(-1) throws, and the latest must be a
    // SessionManager$BaseSessionHttpMsg2, else the cast throws. Its callback gets result code 1
    // and the given object, and the looper is idled so the page's reaction runs before the caller
    // asserts.
    private static void answer(Object result) {
        ((SessionManager$BaseSessionHttpMsg2) SentRequests.sent.get(SentRequests.sent.size() - 1)).getCallBack().onResult(1, result);
        ShadowLooper.idleMainLooper();
    }

    /** The push status answer shows the switch (note letters pushed); a tap on it, once the server takes it, turns it off. */
    @Test
    public void theSwitchShowsTheAnsweredStateAndATapTurnsThePushOff() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        // Reset before any activity is built, so the watcher holds none from an earlier test.
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(AppGlobals.application, false).build()); // the loading dialog
        Activity settings = Robolectric.buildActivity(MainNotificationSettingAct.class).setup().get();
        tap(settings, settings.findViewById(R.id.item_note_notice));
        NotificationNoteLetterAct page = Robolectric.buildActivity(NotificationNoteLetterAct.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        PushStatus status = new PushStatus();
        status.chatStatus = 1;
        // The page sent its push status request while starting, so that request is the latest one
        // and takes this answer.
        answer(status);
        assertEquals(View.VISIBLE, page.showContainer.getVisibility());
        assertEquals(false, page.boostSwitchView.isSelected());

        // The switch's state is asserted only after the server's answer below, so the tap alone is
        // not shown to change it.
        tap(page, page.boostSwitchView);
        // The tap must leave SetUserMessageOn as the last request sent, so the next answer goes to
        // it.
        assertTrue(SentRequests.sent.get(SentRequests.sent.size() - 1) instanceof NotifiManagerUtils$SetUserMessageOn);
        answer(null);
        assertTrue(page.boostSwitchView.isSelected());
    }
}

/*
 * Opens the video review notice the way the call settings page does: by clicking its call switch
 * with a setting that is under review. After the usual globals, MMKV, application and
 * LMDialogManager setup, the page is built and given a ready-made setting. The notice appears in
 * its own window, so the test searches every window the shadow window manager holds for the close
 * icon. It then taps the icon with a real down/up pair and checks the icon has left its window.
 */
package com.app.live.activity.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.live.R;
import com.app.live.activity.ChatCallSettingActivity;
import com.app.live.utils.GetChatCallSettingMessage$Result;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The call settings page's call switch while the user's video check is under review opens VideoAuthReviewingDialog. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class VideoAuthReviewingDialogTest {

    /** The review notice's close icon shows, and a finger's tap on it closes the notice. */
    @Test
    public void theReviewNoticesCloseIconClosesIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppGlobals.application = app;
        MMKV.initialize(app);
        new BloodEyeApplication();
        new CalvatraCommonInfoImpl();
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(app, false).build());
        // The real call settings activity is built, so the click below runs its own switch
        // handler.
        ChatCallSettingActivity page = Robolectric.buildActivity(ChatCallSettingActivity.class).setup().get();
        GetChatCallSettingMessage$Result setting = new GetChatCallSettingMessage$Result();
        // The audit switch is 1 and the audit is 1 (under review); together they make the switch
        // open the review notice.
        setting.setAuditSwitch(1);
        setting.setAudit(1); // under review
        page.callSetting = setting;
        // The setting and the loaded flag are set directly, so the switch's click handler acts on
        // this setting as if it had been loaded.
        page.loaded = true;
        page.chatCallSwitch.performClick();
        ShadowLooper.idleMainLooper();

        View close = null;
        // The notice's views are not in the page's view tree, so each window's root known to the
        // window manager is searched for the close icon.
        for (View window : ((ShadowWindowManagerImpl) Shadow.extract(page.getWindowManager())).getViews()) {
            if (window.findViewById(R.id.btn_close) != null) {
                // If more than one window held the id, the last one found would be used.
                close = window.findViewById(R.id.btn_close);
            }
        }
        assertNotNull(close);
        int[] at = new int[2];
        close.getLocationInWindow(at);
        // The centre of the icon, for example (60, 40) for a 40 by 40 icon at (40, 20).
        float x = at[0] + close.getWidth() / 2f, y = at[1] + close.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // The events go to the notice's own root view, so the window's touch dispatch decides what
        // the finger hits.
        close.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        close.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();

        // A dismissed dialog removes its window, which detaches the icon; the icon still being
        // attached means the tap did not close the notice.
        assertFalse(close.isAttachedToWindow());
    }

    /**
     * Clears the dialog manager flag, the activity watcher and the BloodEyeApplication static
     * fields that this test's setup depends on.
     */
    @After
    public void tearDown() throws Exception {
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}

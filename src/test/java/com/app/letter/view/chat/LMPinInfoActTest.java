/*
 * Robolectric tests of LMPinInfoAct opened for a legion's pin. Each test builds the same process
 * state in order: the global application, MMKV, an attached BloodEyeApplication, the common info,
 * a reset activity watcher, the dialog manager, and LegionManager.currentLegion carrying a pin. It
 * then opens the page with only the legion flag in its Intent. The first test checks the pin text,
 * the request a leader's cancel tap sends and that the back icon finishes the page. The second
 * checks where the owner's head, name and text sit. tearDown nulls every static the tests set, so
 * no test sees another's state.
 */
package com.app.letter.view.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.legion.LegionManager;
import com.app.legionmodel.LegionBasicInfo;
import com.app.legionmodel.PinInfoModel;
import com.app.letter.message.GetPinInfoMessage;
import com.app.live.R;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.app.util.JsActionTaskTest;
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

/**
 * The pinned message page of a legion chat (LMPinInfoAct, with the extra PinActionClickListener puts for a legion's pin;
 * the page's other extras share its hidden key). The HTTP client keeps what it is asked to send.
 */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, JsActionTaskTest.SentRequests.class},
        instrumentedPackages = "com.app.common.http")
public class LMPinInfoActTest {

    // LMDialogManager's flag is cleared so the next test's init starts from an uninitialized
    // manager.
    @After
    public void tearDown() throws Exception {
        LegionManager.currentLegion = null;
        // Cleared so a request captured in an earlier test cannot satisfy this file's instanceof
        // check.
        JsActionTaskTest.SentRequests.last = null;
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        AppGlobals.commonInfo = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    // Taps like a finger rather than calling performClick, so the touch goes through the decor
    // view's hierarchy and hit testing. For a view at (100, 200) sized 40x20, both events land at
    // (120, 210).
    private static void tap(LMPinInfoAct page, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Dividing by 2f keeps half-pixel centres: a width of 41 gives an offset of 20.5.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        page.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event's time is 50 ms after the down event's, and both share the same down time.
        page.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs any work the click posted to the main looper before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    /** The legion's pin shows its text; the leader's tap on cancel asks to take the pin down, and the back icon leaves. */
    @Test
    public void theLeadersCancelAsksToTakeThePinDown() throws Exception {
        // Set first because the next line reads the global.
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        // Made only for what its constructor does; the instance is not kept.
        new CalvatraCommonInfoImpl();
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(AppGlobals.application, false).build()); // its loading dialog
        LegionBasicInfo legion = new LegionBasicInfo();
        legion.legionId = "l1";
        // The second test leaves role unset, so only this test taps cancel as the leader.
        legion.role = 1; // the leader
        legion.pinInfo = new PinInfoModel();
        legion.pinInfo.name = "Meet at eight";
        legion.pinInfo.owner = new PinInfoModel.User("u1", "Ann", "", "");
        // The Intent carries only the legion flag, so the pin must be in this static before the
        // activity is built.
        LegionManager.currentLegion = legion;
        Intent pin = new Intent(AppGlobals.application, LMPinInfoAct.class).putExtra(LMPinInfoAct.EXTRA_FROM_LEGION, true);
        LMPinInfoAct page = Robolectric.buildActivity(LMPinInfoAct.class, pin).setup().get();
        // setup() has already created, started and resumed the page; idling lets anything it
        // posted run before the text is read.
        ShadowLooper.idleMainLooper();
        assertEquals("Meet at eight", ((TextView) page.findViewById(R.id.pin_msg)).getText().toString());

        tap(page, page.findViewById(R.id.cancle_pin));
        assertTrue(JsActionTaskTest.SentRequests.last instanceof GetPinInfoMessage);
        tap(page, page.findViewById(R.id.img_left));
        // finish() marks the activity as finishing, and this reads that mark.
        assertTrue(page.isFinishing());
    }

    /** The pin's owner shows as a chat row: the head (at least 32dp) beside the owner's name, the pin's text under them. */
    @Test
    public void thePinsOwnerShowsTheHeadBesideTheName() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(AppGlobals.application, false).build()); // its loading dialog
        LegionBasicInfo legion = new LegionBasicInfo();
        legion.legionId = "l1";
        legion.pinInfo = new PinInfoModel();
        legion.pinInfo.name = "Meet at eight";
        legion.pinInfo.owner = new PinInfoModel.User("u1", "Ann", "", "");
        LegionManager.currentLegion = legion;
        Intent pin = new Intent(AppGlobals.application, LMPinInfoAct.class).putExtra(LMPinInfoAct.EXTRA_FROM_LEGION, true);
        LMPinInfoAct page = Robolectric.buildActivity(LMPinInfoAct.class, pin).setup().get();
        ShadowLooper.idleMainLooper();

        View head = page.findViewById(R.id.user_head), name = page.findViewById(R.id.user_name), text = page.findViewById(R.id.pin_msg);
        int[] h = new int[2], n = new int[2], t = new int[2];
        head.getLocationInWindow(h);
        name.getLocationInWindow(n);
        text.getLocationInWindow(t);
        // Converts the 32dp minimum to pixels: density 1.0 needs 32 px and density 2.0 needs 64
        // px.
        float dp = page.getResources().getDisplayMetrics().density;
        // All conditions are in window pixels. For a 40x40 head at (16, 100), the name must start
        // at x ≥ 56 with its top above y 140, and the text's top must be at y ≥ 140. The message
        // records the measured positions for a failed run.
        assertTrue("head " + h[0] + "," + h[1] + " " + head.getWidth() + "x" + head.getHeight() + " name " + n[0] + "," + n[1] + " text " + t[1],
                head.getWidth() >= 32 * dp && head.getHeight() >= 32 * dp && n[0] >= h[0] + head.getWidth()
                        && n[1] < h[1] + head.getHeight() && t[1] >= h[1] + head.getHeight());
    }
}

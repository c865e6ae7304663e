/*
 * Robolectric tests drive the letters' auto reply page through real touches and check the requests
 * it sends, which the SentRequests shadow records in its static sent list. The first test opens
 * the page the way the message menu does, by clicking the menu's auto reply row over a plain
 * activity and building the page from the intent the menu started. The other two tests open it
 * from a plain explicit intent. The shared tap helper dispatches a down and an up event at a
 * view's centre and idles the main looper. The teardown clears the static state each test sets up.
 */
package com.app.letter.view.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import app.AppGlobals;
import app.live.request.LiveRequestMessage;
import com.app.BloodEyeApplication;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.live.uicommon.R;
import com.app.start.AppKotlinRunner;
import com.app.user.dialog.DialogFactory2;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargePageTest.SentRequests;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The letters' auto reply page, as the message menu's auto reply row opens it (DialogUtils$27); the test answers its request. */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, SentRequests.class})
public class MsgAutoReplySetActivityTest {

    // Clears the recorded requests, the dialog manager's initialized flag and the app and
    // common-info statics, so the next test's sent list starts empty and its LMDialogManager.init
    // is not skipped.
    @After
    public void tearDown() throws Exception {
        SentRequests.sent.clear();
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        AppGlobals.commonInfo = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    /** A finger's tap (down and up) on the middle of the view, dispatched from its page's window. */
    private static void tap(Activity page, View view) {
        // The tap point is the view's centre in window coordinates: a view at (100, 200) sized 60
        // by 40 is tapped at (130, 220).
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = page.getWindow().getDecorView();
        // Both events go through the decor view, so normal hit testing delivers them and a covered
        // or zero-sized view would not get the tap.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // A click completes on the up event and may post work, so idling the main looper lets that
        // work run before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    /** The switch turned off sends the reply off; turned on again, a typed reply saved is sent, and once taken the page closes. */
    @Test
    public void theSwitchTurnsTheReplyOffAndSaveSendsTheTypedReply() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(AppGlobals.application, false).build()); // the saving dialog
        // The menu needs a host activity, so a bare one is built and set up first.
        Activity letters = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog menu = DialogFactory2.buildNewMessageMenuDialog(letters, null);
        menu.show();
        // Clicking the row makes the menu start the page, and the started intent is then read back
        // from the host's shadow so the page is built with that same intent.
        menu.findViewById(R.id.layout_auto_reply).performClick();
        MsgAutoReplySetActivity page = Robolectric.buildActivity(MsgAutoReplySetActivity.class,
                shadowOf(letters).getNextStartedActivity()).setup().get();
        // Turning the switch off sends a request right away, and the first recorded one must carry
        // isAlternate false.
        tap(page, page.offSwitch);
        assertTrue(!((LiveRequestMessage) SentRequests.sent.get(0)).isAlternate);
        // The second tap turns the switch on again, so the save that follows is made with the
        // reply on.
        tap(page, page.offSwitch);
        page.inputEdit.setText("Back soon");
        tap(page, page.saveButton);

        // The save is the most recent recorded request, so it is read from the end of the list and
        // not from a fixed index.
        LiveRequestMessage save = (LiveRequestMessage) SentRequests.sent.get(SentRequests.sent.size() - 1);
        // The typed text travels in targetId, and isAlternate is true because the switch is on.
        assertTrue("Back soon".equals(save.targetId) && save.isAlternate);
        // The page only finishes once its callback is answered; it gets code 1 with no data, and
        // the looper is idled so the page can act on it.
        save.getCallBack().onResult(1, null);
        ShadowLooper.idleMainLooper();
        assertTrue(page.isFinishing());
    }

    /** The back icon leaves the page. */
    @Test
    public void theBackIconLeaves() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        // The page is built from a plain explicit intent here, since the back icon does not depend
        // on how the page was opened.
        MsgAutoReplySetActivity page = Robolectric.buildActivity(MsgAutoReplySetActivity.class,
                new Intent(AppGlobals.application, MsgAutoReplySetActivity.class)).setup().get();
        tap(page, page.backButton);
        assertTrue(page.isFinishing());
    }

    /** The switch's picture shows it on and off, and the reply's box spans most of the page: a finger's tap in it lets one type. */
    @Test
    public void theSwitchShowsItsStateAndAFingersTapInTheWideBoxLetsOneType() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        MsgAutoReplySetActivity page = Robolectric.buildActivity(MsgAutoReplySetActivity.class,
                new Intent(AppGlobals.application, MsgAutoReplySetActivity.class)).setup().get();
        assertNotNull(page.offSwitch.getDrawable());
        // The current drawable is captured before the tap, so a different current drawable
        // afterwards shows the switch's picture followed its state.
        Drawable on = page.offSwitch.getDrawable().getCurrent();
        tap(page, page.offSwitch);
        assertNotSame(on, page.offSwitch.getDrawable().getCurrent());
        // Tapping once more puts the switch back before the input box is checked.
        tap(page, page.offSwitch);

        // The box must be wider than half the window's decor view, and the failure message carries
        // the actual width.
        assertTrue("box " + page.inputEdit.getWidth(), page.inputEdit.getWidth() > page.getWindow().getDecorView().getWidth() / 2);
        // Only a tap that really lands on the box gives it focus, which proves the box is both
        // hit-testable and editable.
        tap(page, page.inputEdit);
        assertTrue(page.inputEdit.hasFocus());
    }
}

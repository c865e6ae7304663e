/*
 * Shows three question dialogs on a FragmentActivity and checks each one's close icon or buttons
 * by tapping their centres with synthetic touch events. The setUp puts the application in
 * AppGlobals, initialises MMKV, resets the activity watcher and initialises LMDialogManager, and
 * only then builds the activity. TitleContentTwoButtonDialog is checked for its close icon, for
 * its two callbacks and for its layout. LMTextAlertDialog's close must act as its negative button,
 * and PKGiftSendDialog's confirm must run its callback. The tearDown clears the manager's
 * initialized flag and resets the watcher again, undoing this setup for the next test.
 */
package com.torrovex.video.chat.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.live.R;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import com.torrovex.video.chat.gift_v2.fragment.PKGiftSendDialog;
import com.torrovex.video.chat.keyblock.TitleContentTwoButtonDialog;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The room's question dialogs: each one's close icon shows, and a finger's tap on it (or on its confirm) does its job. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class QuestionDialogsCloseTest {
    // Built anew in each setUp; every dialog here is shown on it or on its fragment manager.
    private FragmentActivity page;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppGlobals.application = app;
        MMKV.initialize(app);
        // The instance is not kept, and tearDown nulls the static instance fields again.
        new BloodEyeApplication();
        // the dialog framework as the start sets it up (DialogInitTask)
        TeamPKInviteListTest.resetActivityWatcher();
        // The dialog manager is initialised before the activity is built in the next line.
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(app, false).build());
        page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /** TitleContentTwoButtonDialog, built and shown as MyFootprintsActivity's delete (and the group page) do. */
    @Test
    public void theTwoButtonQuestionsCloseIconClosesIt() {
        TitleContentTwoButtonDialog ask = new TitleContentTwoButtonDialog.Builder()
                .setTitle("")
                .setContent("Clear?")
                .setButtonOneText("confirm")
                .setButtonTwoText("cancel")
                .build();
        // This test shows the dialog through show12, while the callback test below uses show; both
        // pass the same TAG.
        ask.show12(page.getSupportFragmentManager(), TitleContentTwoButtonDialog.TAG);
        ShadowLooper.idleMainLooper();
        assertTrue(ask.isShowing());

        // R here is com.app.live.R, so R.id.close is that package's id.
        tapAt(ask.findDialogView(R.id.close));

        assertFalse(ask.isShowing());
    }

    /** The same question's two buttons, built as the key block page's clear all does: each shows and runs its callback at a tap. */
    @Test
    public void theTwoButtonQuestionsButtonsRunTheirCallbacks() {
        // taps[0] counts onButtonOne and taps[1] counts onButtonTwo; one builder shares this
        // listener with every dialog it builds.
        int[] taps = new int[2];
        TitleContentTwoButtonDialog.Builder builder = new TitleContentTwoButtonDialog.Builder()
                .setTitle("").setContent("Clear all?").setButtonOneText("confirm").setButtonTwoText("cancel")
                .setOnButtonClickListener(new TitleContentTwoButtonDialog.OnButtonClickListener() {
                    @Override
                    public void onButtonOne() {
                        taps[0]++;
                    }

                    @Override
                    public void onButtonTwo() {
                        taps[1]++;
                    }
                });
        // Each pass builds and shows a new dialog, and the counts add up across passes: pass 0
        // taps confirm and expects "1 0", pass 1 taps cancel and expects "1 1".
        for (int button = 0; button < 2; button++) {
            TitleContentTwoButtonDialog ask = builder.build();
            ask.show(page.getSupportFragmentManager(), TitleContentTwoButtonDialog.TAG);
            ShadowLooper.idleMainLooper();
            TextView shown = button == 0 ? ask.confirmButton : ask.cancelButton;
            // The button must be visible, have text and be laid out with a non-zero size before it
            // is tapped.
            assertTrue(shown.isShown() && shown.length() > 0 && shown.getWidth() > 0 && shown.getHeight() > 0);
            tapAt(shown);
            // A tap on either button also closes that pass's dialog.
            assertFalse(ask.isShowing());
            assertEquals(button == 0 ? "1 0" : "1 1", taps[0] + " " + taps[1]);
        }
    }

    /** The same question reads in order: its content over its two buttons, side by side, each wide and high enough for a finger. */
    @Test
    public void theTwoButtonQuestionsButtonsStandSideBySideUnderItsContent() {
        TitleContentTwoButtonDialog ask = new TitleContentTwoButtonDialog.Builder()
                .setTitle("").setContent("Clear?").setButtonOneText("confirm").setButtonTwoText("cancel").build();
        ask.show12(page.getSupportFragmentManager(), TitleContentTwoButtonDialog.TAG);
        ShadowLooper.idleMainLooper();

        View content = ask.findDialogView(R.id.content);
        // Failure message holding all three rectangles, so a failed layout check shows where each
        // view sits.
        String where = "content " + at(content) + " confirm " + at(ask.confirmButton) + " cancel " + at(ask.cancelButton);
        // Turns the dp limits into pixels: at density 2.0, 64 dp is 128 px wide and 36 dp is 72 px
        // high.
        float dp = page.getResources().getDisplayMetrics().density;
        for (TextView button : new TextView[] {ask.confirmButton, ask.cancelButton}) {
            assertTrue(where, at(content).bottom <= at(button).top && button.getWidth() >= 64 * dp && button.getHeight() >= 36 * dp);
        }
        // Equal tops with rectangles that don't intersect mean the buttons sit side by side;
        // Rect.intersects is strict, so buttons whose edges touch still pass.
        assertTrue(where, at(ask.confirmButton).top == at(ask.cancelButton).top && !Rect.intersects(at(ask.confirmButton), at(ask.cancelButton)));
    }

    // Window rectangle of a view: a view at (10, 20) with size 100x40 gives Rect(10, 20, 110, 60).
    private static Rect at(View view) {
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        return new Rect(xy[0], xy[1], xy[0] + view.getWidth(), xy[1] + view.getHeight());
    }

    /** LMTextAlertDialog, built and shown as the room vote's report (LMVoteSelectViewDialog) and the bag's bombs do: its close is its cancel. */
    @Test
    public void theTextAlertsCloseIconCancelsIt() {
        // Counts only calls whose which is BUTTON_NEGATIVE, so the close must reach the negative
        // listener with that value.
        int[] cancels = new int[1];
        LMTextAlertDialog alert = new LMTextAlertDialog.Builder(page)
                .setMessage("Report?")
                .setPositiveButton("yes", (d, which) -> { })
                .setNegativeButton("no", (d, which) -> cancels[0] += which == DialogInterface.BUTTON_NEGATIVE ? 1 : 0)
                .build();
        alert.showDialog();
        ShadowLooper.idleMainLooper();

        tapAt(alert.closeButton);

        assertEquals(1, cancels[0]);
        assertFalse(alert.isShowing());
    }

    /** PKGiftSendDialog, made and shown as the gift panel does for a PK gift near the PK's end: its close shows, and its confirm sends. */
    @Test
    public void thePkGiftQuestionsConfirmSends() {
        int[] sends = new int[1];
        // The callback passed here increments sends[0]; the test expects it to run once for one
        // tap on confirm.
        PKGiftSendDialog ask = new PKGiftSendDialog(page, () -> sends[0]++);
        ask.showDialog();
        ShadowLooper.idleMainLooper();
        // The close icon is only checked for a laid out size here; okText is the view that gets
        // tapped.
        assertTrue(ask.closeButton.getWidth() > 0 && ask.closeButton.getHeight() > 0);

        tapAt(ask.okText);

        assertEquals(1, sends[0]);
        assertFalse(ask.isShowing());
    }

    // Taps at the view's window centre, with the up event 50 ms after the down, then runs the main
    // looper so the click's posted work is done before the caller's assertions.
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
        // Clearing the flag, together with the watcher reset below, undoes what setUp initialised.
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}

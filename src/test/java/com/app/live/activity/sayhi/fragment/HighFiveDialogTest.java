/*
 * Shows HighFiveDialog inside a Robolectric FragmentActivity, after setting up the app globals,
 * MMKV and LMDialogManager that the dialog relies on. It then checks the call button's size,
 * background and label, and taps the button's centre with real touch events. Finally it asserts
 * that the listener received the dialog's own user item and that the dialog has closed. tearDown
 * clears the static state the test set, so that later tests in the same process start clean.
 */
package com.app.live.activity.sayhi.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import app.gift.GiftDisplayItem;
import com.app.BloodEyeApplication;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.live.activity.sayhi.highfive.HighFiveManager;
import com.app.livesdk.R;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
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
import org.robolectric.shadows.ShadowLooper;

/** The high five gift's dialog (HighFiveDialog), as HighFiveManager shows it with the bag's high five gift. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class HighFiveDialogTest {

    @After
    public void tearDown() throws Exception {
        // Singletons and static fields outlive a single test in the same JVM, so each one the test
        // set up is reset here.
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }

    /** Its button shows across the sheet, with its ground and its word on it, and a finger's tap on it hands the gift to the listener (which sends it) and closes the dialog. */
    @Test
    public void theButtonSendsTheGiftAndCloses() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppGlobals.application = app;
        MMKV.initialize(app);
        // Only the construction matters; the instance is not kept, and tearDown nulls the static
        // fields of BloodEyeApplication afterwards.
        new BloodEyeApplication();
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(app, false).build());
        FragmentActivity room = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A one-element array lets the lambda record the sent item, because a lambda may only
        // capture effectively final locals.
        final GiftDisplayItem[] sent = new GiftDisplayItem[1];
        HighFiveDialog dialog = new HighFiveDialog();
        dialog.listener = (item, from) -> sent[0] = item;
        dialog.user = new GiftDisplayItem();
        dialog.from = HighFiveManager.From.FROM_AUTO;
        dialog.showDialog(room.getSupportFragmentManager(), "");
        // Running the main looper commits the fragment transaction and lays the dialog out, so the
        // view sizes and positions read below are real.
        ShadowLooper.idleMainLooper();

        View button = dialog.findDialogView(R.id.callButton);
        // The button's word is a separate TextView in the same parent, placed over the button. The
        // loop takes the text of any TextView lying wholly inside the button's bounds; if none is
        // found, it stays "" and fails the length check.
        CharSequence word = "";
        android.view.ViewGroup holder = (android.view.ViewGroup) button.getParent();
        for (int i = 0; i < holder.getChildCount(); i++) {
            View child = holder.getChildAt(i);
            if (child instanceof android.widget.TextView && child.getLeft() >= button.getLeft() && child.getRight() <= button.getRight()
                    && child.getTop() >= button.getTop() && child.getBottom() <= button.getBottom()) {
                word = ((android.widget.TextView) child).getText();
            }
        }
        // The button must be wider than half the root view and at least 32dp tall, for example at
        // least 64 px when density is 2. The failure message prints the measured values.
        assertTrue("button " + button.getWidth() + "x" + button.getHeight() + " ground " + button.getBackground() + " word " + word,
                button.getWidth() > button.getRootView().getWidth() / 2 && button.getHeight() >= 32 * room.getResources().getDisplayMetrics().density
                        && button.getBackground() != null && word.length() > 0);
        int[] at = new int[2];
        button.getLocationInWindow(at);
        // This is the button's centre in window coordinates: with at = (40, 600) and a 200x48
        // button, the tap lands at (140, 624).
        float x = at[0] + button.getWidth() / 2f, y = at[1] + button.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Dispatching from the root view sends the touch through the whole hierarchy, as a
        // finger's touch would travel, so a view overlapping the button would take the touch. The
        // UP comes 50 ms after the DOWN and both share the same down time, so the two events form
        // one short tap.
        button.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        button.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();

        // assertSame checks identity, so the listener must receive the very object set as
        // dialog.user.
        assertSame(dialog.user, sent[0]);
        assertFalse(dialog.isShowing());
    }
}

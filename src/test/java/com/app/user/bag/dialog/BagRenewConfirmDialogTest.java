/*
 * Drives a BagRenewConfirmDialog under Robolectric the way a finger would. open builds and shows a
 * dialog whose callback adds one to renewals, and tapAt sends a down and an up at a button's
 * center through the dialog's decor view, so a tap only counts if hit-testing at that point finds
 * the button. The first test reads the counter after a cancel, then after a confirm on a second
 * dialog; the second test compares the window positions of the close, content, cancel and confirm
 * views.
 */
package com.app.user.bag.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import app.AppGlobals;
import com.app.live.uicommon.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The bag's renewal confirm (BagRenewConfirmDialog, as BagGoodsClickListener opens it): a tap on its cancel button
 * closes it without renewing, a tap on its confirm button renews; each button has its own place to tap.
 */
@RunWith(RobolectricTestRunner.class)
public class BagRenewConfirmDialogTest {
    /**
     * Counts callback runs. JUnit builds a fresh test instance for each test method, so this
     * starts at 0 in each test and carries over between the two dialogs of one test.
     */
    private int renewals;

    private BagRenewConfirmDialog open(Activity page) {
        BagRenewConfirmDialog dialog = new BagRenewConfirmDialog(page, R.style.christmasResultDialog);
        dialog.count = 100;
        // The window feature is requested before show(), because Android only accepts feature
        // requests before the content is set.
        dialog.requestWindowFeature(1);
        dialog.callback = () -> renewals++;
        dialog.show();
        // Runs the posted show and layout work, so the buttons have sizes and window positions
        // before any tap.
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    /** A finger down and up at the middle of the view, through the dialog's window. */
    private static void tapAt(BagRenewConfirmDialog dialog, int id) {
        View button = dialog.findViewById(id);
        int[] at = new int[2];
        button.getLocationInWindow(at);
        // Center of the button in window coordinates: a button at (40, 600) sized 200 by 80 gives
        // (140, 640).
        float x = at[0] + button.getWidth() / 2f, y = at[1] + button.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = dialog.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down at the same point, so it reads as a click rather than
        // a long press.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void cancelClosesWithoutRenewingAndConfirmRenews() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();

        BagRenewConfirmDialog dialog = open(page);
        tapAt(dialog, R.id.cancel);
        assertFalse(dialog.isShowing());
        assertEquals(0, renewals);

        dialog = open(page);
        tapAt(dialog, R.id.confirm);
        assertFalse(dialog.isShowing());
        assertEquals(1, renewals);
    }

    /** The renewal's words stand under the close and over the cancel and confirm, which share one line. */
    @Test
    public void theWordsStandBetweenTheCloseAndTheButtons() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        BagRenewConfirmDialog dialog = open(Robolectric.buildActivity(Activity.class).setup().get());
        int[] close = new int[2], words = new int[2], cancel = new int[2], confirm = new int[2];
        dialog.findViewById(R.id.close).getLocationInWindow(close);
        View content = dialog.findViewById(R.id.content);
        content.getLocationInWindow(words);
        dialog.findViewById(R.id.cancel).getLocationInWindow(cancel);
        dialog.findViewById(R.id.confirm).getLocationInWindow(confirm);
        // Failure message with each view's top and height, or its x and y, so a broken layout
        // shows where every view landed.
        String where = "close " + close[1] + "+" + dialog.findViewById(R.id.close).getHeight() + " words " + words[1] + "+" + content.getHeight()
                + " cancel " + cancel[0] + "," + cancel[1] + " confirm " + confirm[0] + "," + confirm[1];
        // The content must start at or below the close's bottom and end at or above the cancel's
        // top; the height check keeps a collapsed content view from passing.
        assertTrue(where, words[1] >= close[1] + dialog.findViewById(R.id.close).getHeight() && words[1] + content.getHeight() <= cancel[1]
                && content.getHeight() > 0);
        assertTrue(where, cancel[1] == confirm[1] && cancel[0] < confirm[0]);
    }
}

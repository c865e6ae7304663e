/*
 * Shows ReplayExplanationDialog on a plain Robolectric activity, taps its close button through the
 * window's touch dispatch, and expects the dialog to be gone afterwards.
 */
package com.app.user.dialog;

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

/** The replay explanation (as the replay list opens it) closes from a tap at its close button, which has a size. */
@RunWith(RobolectricTestRunner.class)
public class ReplayExplanationDialogTest {

    @Test
    public void itClosesFromItsCloseButton() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        ReplayExplanationDialog dialog = new ReplayExplanationDialog(page);
        dialog.show();
        ShadowLooper.idleMainLooper();

        View close = dialog.findViewById(R.id.close_btn);
        // The size is checked first because, with zero width or height, the computed centre would
        // be the button's corner and the tap could miss it.
        assertTrue(close.getWidth() > 0 && close.getHeight() > 0);
        int[] at = new int[2];
        close.getLocationInWindow(at);
        float x = at[0] + close.getWidth() / 2f, y = at[1] + close.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = dialog.getWindow().getDecorView();
        // A DOWN and an UP at the same point, 50 ms apart, form a single tap; sending them to the
        // decor view makes the button's hit test and click handling run as they would for a
        // finger.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();

        assertFalse(dialog.isShowing());
    }
}

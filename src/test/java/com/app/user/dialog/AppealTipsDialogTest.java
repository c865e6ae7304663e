/*
 * Builds the appeal tips dialog over a bare Activity with a listener that stores the result it
 * receives. It checks that both button labels have text, then taps the close view's center through
 * the decor view and reads the stored result and the showing state.
 */
package com.app.user.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import app.AppGlobals;
import com.app.live.uicommon.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The appeal page's picture rule (DialogFactory.createAppealTipsDialog, as the appeal page's add slot opens it). */
@RunWith(RobolectricTestRunner.class)
public class AppealTipsDialogTest {

    /** Both buttons carry a word, and a tap on the close answers as the cancel does (2), closing the dialog. */
    @Test
    public void itsButtonsReadAndATapOnTheCloseAnswersCancel() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the lambda write a value, since a captured local must be
        // effectively final. It starts at 0, so a 2 afterwards shows the listener ran with that
        // result.
        int[] answer = new int[1];
        Dialog dialog = DialogFactory.createAppealTipsDialog(page, (result, value) -> answer[0] = result);
        dialog.show();
        ShadowLooper.idleMainLooper();
        assertFalse(((TextView) dialog.findViewById(R.id.appeal_tips_negative)).getText().toString().isEmpty());
        assertFalse(((TextView) dialog.findViewById(R.id.appeal_tips_positive)).getText().toString().isEmpty());

        View close = dialog.findViewById(R.id.appeal_tips_close);
        int[] at = new int[2];
        close.getLocationInWindow(at);
        // Center of the close view in window coordinates, the same space the decor view dispatches
        // in.
        float x = at[0] + close.getWidth() / 2f, y = at[1] + close.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = dialog.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the work posted by the click, including the dismiss, before the result is read.
        ShadowLooper.idleMainLooper();

        assertEquals(2, answer[0]);
        assertFalse(dialog.isShowing());
    }
}

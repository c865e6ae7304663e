/*
 * Checks that a tap on the spam row of a whisper message's report sheet delivers a value through
 * the callback and closes the sheet. The lambda stores whatever value the dialog answers in a
 * one-slot array, which the assertions read after the touch events and posted work have been
 * drained.
 */
package com.app.user.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import app.AppGlobals;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A whisper message's report sheet (DialogFactory2.buildMessageReportDialog): a tap on the spam reason answers its tag, 3. */
@RunWith(RobolectricTestRunner.class)
public class MessageReportDialogTest {

    @Test
    public void aTapOnSpamAnswersItsTag() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the lambda write the answer, because captured locals must be
        // effectively final; it stays null if no answer comes.
        Object[] reason = new Object[1];
        Dialog sheet = DialogFactory2.buildMessageReportDialog(page, (result, value) -> reason[0] = value);
        sheet.show();
        ShadowLooper.idleMainLooper();

        View row = sheet.findViewById(com.app.livesdk.R.id.id_select_spam);
        int[] at = new int[2];
        row.getLocationInWindow(at);
        float x = at[0] + row.getWidth() / 2f, y = at[1] + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = sheet.getWindow().getDecorView();
        // Dispatched through the window's root view, so the touch is hit-tested like a finger's
        // and reaches the spam row only if the row is on screen at that point.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();

        assertEquals(3, reason[0]);
        assertFalse(sheet.isShowing());
    }
}

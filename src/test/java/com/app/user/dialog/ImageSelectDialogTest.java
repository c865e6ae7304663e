/*
 * Builds the profile photo sheet over a bare Activity with a listener that stores the value it
 * receives, then touches rows through the sheet's decor view at real window coordinates. The first
 * test taps the view row's center and expects value 2 with the sheet closed. The second test
 * checks that each option row spans nearly the whole window and ends above the cancel row, then
 * taps near the delete row's end and expects 3. The at helper turns a view's window location and
 * size into a Rect.
 */
package com.app.user.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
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
 * The profile photo sheet (DialogFactory.createImageSelectDialog, as the profile editor opens it with its poster row):
 * a tap on the view row answers option 2 and closes the sheet; each row has its own place to tap, across the sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageSelectDialogTest {

    @Test
    public void aTapOnTheViewRowAnswersView() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        // picked holds the listener's value as an Object, so assertEquals compares it with a boxed
        // Integer; a value of another numeric type, such as Long 2, would not be equal.
        Object[] picked = new Object[1];
        Dialog dialog = DialogFactory.createImageSelectDialog(page, true, true, false, (result, value) -> picked[0] = value);
        dialog.show();
        ShadowLooper.idleMainLooper();

        View row = dialog.findViewById(R.id.img_select_view);
        int[] at = new int[2];
        row.getLocationInWindow(at);
        float x = at[0] + row.getWidth() / 2f, y = at[1] + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = dialog.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();

        // 2 is the value the listener received for the view row; the sheet must also have closed.
        assertEquals(2, picked[0]);
        assertFalse(dialog.isShowing());
    }

    /** The sheet's rows lie across it, over its cancel, and a finger's tap near the delete row's end answers delete. */
    @Test
    public void theRowsSpanTheSheetAndATapNearDeletesEndAnswersDelete() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        Object[] picked = new Object[1];
        Dialog dialog = DialogFactory.createImageSelectDialog(page, true, true, false, (result, value) -> picked[0] = value);
        dialog.show();
        ShadowLooper.idleMainLooper();

        View window = dialog.getWindow().getDecorView(), cancel = dialog.findViewById(R.id.img_select_dismiss);
        for (int id : new int[] {R.id.img_select_poster, R.id.img_select_view, R.id.img_select_delete}) {
            View row = dialog.findViewById(id);
            // A row must be at least nine tenths of the window's width: 972 px or more in a 1080
            // px window.
            assertTrue("row " + row.getWidth() + " of " + window.getWidth(), row.getWidth() * 10 >= window.getWidth() * 9);
            // Each row must end at or above the cancel row's top, so every option sits over
            // cancel.
            assertTrue(at(row) + " over cancel " + at(cancel), at(row).bottom <= at(cancel).top);
        }
        Rect delete = at(dialog.findViewById(R.id.img_select_delete));
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Down and up share one timestamp and one point. x is one eighth of the width in from
            // the right edge, so a delete row spanning 0 to 1080 is touched at 945, at its
            // vertical center.
            window.dispatchTouchEvent(MotionEvent.obtain(now, now, action, delete.right - delete.width() / 8f, delete.exactCenterY(), 0));
        }
        ShadowLooper.idleMainLooper();

        assertEquals(3, picked[0]);
        assertFalse(dialog.isShowing());
    }

    /**
     * Window-relative bounds of a view: a view at (0, 1500) sized 1080 by 150 gives Rect(0, 1500,
     * 1080, 1650).
     */
    private static Rect at(View view) {
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        return new Rect(xy[0], xy[1], xy[0] + view.getWidth(), xy[1] + view.getHeight());
    }
}

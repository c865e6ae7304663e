/*
 * Builds the comment action menu over a bare Activity with a listener that records which callback
 * ran, then touches rows through the menu's decor view at real window coordinates. The first test
 * taps the delete row's center and expects only delete, with the menu closed. The second test
 * checks that every row spans nearly the whole window, then taps near the end of the report row
 * and expects only report.
 */
package com.app.user.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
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

/** A moment comment's action menu (DialogFactory.createCommentActionDialog, as CommentFragment opens it): a tap on delete deletes. */
@RunWith(RobolectricTestRunner.class)
public class CommentActionDialogTest {

    @Test
    public void aTapOnDeleteDeletesTheComment() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        // Each callback appends its word, so the exact string shows which callbacks ran and how
        // often: a delete followed by a report would read "deletereport".
        StringBuilder asked = new StringBuilder();
        Dialog menu = DialogFactory.createCommentActionDialog(page, true, false, new DialogFactory.OnCommentActionListener() {
            @Override public void onDelete() { asked.append("delete"); }
            @Override public void onReport() { asked.append("report"); }
        });
        menu.show();
        ShadowLooper.idleMainLooper();

        View row = menu.findViewById(R.id.layout_dynamic_delete);
        int[] at = new int[2];
        row.getLocationInWindow(at);
        // Row center in window coordinates: a row at (0, 1600) sized 1080 by 140 gives (540,
        // 1670).
        float x = at[0] + row.getWidth() / 2f, y = at[1] + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = menu.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();

        assertEquals("delete", asked.toString());
        // The menu must have closed itself after the delete.
        assertFalse(menu.isShowing());
    }

    /** The menu's rows lie across it, and a finger's tap near the report row's end reports. */
    @Test
    public void theRowsSpanTheMenuAndATapNearReportsEndReports() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        StringBuilder asked = new StringBuilder();
        Dialog menu = DialogFactory.createCommentActionDialog(page, true, false, new DialogFactory.OnCommentActionListener() {
            @Override public void onDelete() { asked.append("delete"); }
            @Override public void onReport() { asked.append("report"); }
        });
        menu.show();
        ShadowLooper.idleMainLooper();

        View window = menu.getWindow().getDecorView();
        for (int id : new int[] {R.id.layout_dynamic_delete, R.id.layout_dynamic_report, R.id.layout_dynamic_cancel}) {
            View row = menu.findViewById(id);
            // A row must be at least nine tenths of the window's width: with a 1080 px decor view,
            // a row needs 972 px or more.
            assertTrue("row " + row.getWidth() + " of " + window.getWidth(), row.getWidth() * 10 >= window.getWidth() * 9);
        }
        View report = menu.findViewById(R.id.layout_dynamic_report);
        int[] at = new int[2];
        report.getLocationInWindow(at);
        // Seven eighths along the row: a row at x 0 and 1080 wide is touched at 945, so the tap
        // lands near its end rather than at its center.
        float x = at[0] + report.getWidth() * 7 / 8f, y = at[1] + report.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();

        // Equality with "report" alone shows delete did not also run.
        assertEquals("report", asked.toString());
    }
}

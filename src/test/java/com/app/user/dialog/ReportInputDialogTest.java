/*
 * Opens the report input dialog the way ReportDialog's "other" handler does, then drives its close
 * and submit buttons with taps at their screen positions. The shared answer slot records whatever
 * value the report's callback receives. The first half checks that the slot stays null after
 * closing; the second half checks that it holds the typed text after submitting. Each half reopens
 * the input from a fresh ReportDialog, so only the answer slot carries over between the two runs.
 */
package com.app.user.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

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

/**
 * The report dialog's "other" button (ReportDialog$2) opens the reason input: its close button closes it unanswered,
 * and a typed reason is answered through the report's callback from its submit button, each tapped at its place.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportInputDialogTest {
    private final Object[] answer = new Object[1];

    private ReportInputDialog openFromTheReport(Activity page) {
        ReportDialog report = new ReportDialog(page, R.style.PhoneEmailDialog);
        report.context = page; // as CommonInfoImpl opens it
        // The callback writes only its value argument into answer; the result argument is ignored.
        report.callback = (result, value) -> answer[0] = value;
        // Calls the click handler directly with a throwaway view, then drains the looper so the
        // input dialog it opens exists before report.inputDialog is read.
        new ReportDialog$2(report).onClick(new View(page));
        ShadowLooper.idleMainLooper();
        return report.inputDialog;
    }

    /**
     * Taps the view with the given id at its centre in window coordinates by sending DOWN and UP
     * to the dialog's decor view, then drains posted work so the click and any dismiss have run by
     * the time it returns.
     */
    private static void tapAt(Dialog dialog, int id) {
        View button = dialog.findViewById(id);
        int[] at = new int[2];
        button.getLocationInWindow(at);
        float x = at[0] + button.getWidth() / 2f, y = at[1] + button.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = dialog.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void closeLeavesUnansweredAndSubmitAnswersTheReason() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();

        ReportInputDialog input = openFromTheReport(page);
        tapAt(input, R.id.close_iv);
        assertFalse(input.isShowing());
        assertNull(answer[0]);

        input = openFromTheReport(page);
        input.editView.setText("spam");
        // The edit view is given focus before the submit tap, as it would have while the user
        // types.
        input.editView.requestFocus();
        tapAt(input, R.id.submit_tv);
        assertFalse(input.isShowing());
        assertEquals("spam", answer[0]);
    }
}

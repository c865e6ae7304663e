/*
 * Robolectric tests drive FeedbackDialog inside a bare activity. One test clicks the contact
 * drop-down and builds its first row straight from the popup list's adapter. The other fills the
 * content and contact fields, then uses real touch events to tap the drop-down, its first option
 * and the send button. It checks the chosen contact text and that the dialog has closed. Both
 * tests read the static FeedbackDialog.dropPopup once the drop-down is open, and tearDown clears
 * it so no popup carries over into a later test.
 */
package com.cmcm.user.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import app.AppGlobals;
import com.app.live.R;
import com.app.start.ShadowMMKV;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The feedback dialog's contact drop-down opens with a row for each contact option. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class FeedbackDialogTest {

    @After
    public void tearDown() {
        // Static fields outlive a single test in the same JVM, so both the popup and the
        // application global are reset here.
        FeedbackDialog.dropPopup = null;
        AppGlobals.application = null;
    }

    @Test
    public void contactDropDownShowsTheOptions() {
        // setup() takes the activity through create, start and resume, so the dialog has a window
        // to attach to.
        Activity act = Robolectric.buildActivity(Activity.class).setup().get();
        FeedbackDialog feedback = new FeedbackDialog(act);
        feedback.initDialog(0, "");
        feedback.show();

        ShadowDialog.getLatestDialog().findViewById(R.id.spinner_layout).performClick();
        // Runs the work posted by the click so the popup exists and holds its list before
        // dropPopup is read.
        ShadowLooper.idleMainLooper();

        ListView list = FeedbackDialog.dropPopup.getContentView().findViewById(R.id.list);
        // Passing a null convertView makes the adapter build a fresh row, so this works even if
        // the list has not laid out any children.
        View row = list.getAdapter().getView(0, null, list);
        assertTrue(row instanceof TextView);
        assertEquals(act.getResources().getStringArray(R.array.user_contact_content)[0], ((TextView) row).getText().toString());
    }

    /**
     * A feedback filled in is sent at a finger's taps: the contact kind chosen from the drop-down (spinner_layout), the
     * send (send_btn) checks the three fields and closes the dialog.
     */
    @Test
    public void aFilledFeedbackIsSentAtItsSend() {
        // MMKV.initialize on the next line needs this application to be set first.
        AppGlobals.application = RuntimeEnvironment.getApplication(); // the send reads the app's session
        MMKV.initialize(AppGlobals.application);
        Activity act = Robolectric.buildActivity(Activity.class).setup().get();
        FeedbackDialog feedback = new FeedbackDialog(act);
        feedback.initDialog(0, "");
        feedback.show();
        // Idling lets the dialog lay out, so the coordinates tapAtCentre reads below are real.
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.content)).setText("The room froze");
        ((EditText) dialog.findViewById(R.id.contact)).setText("me@example.com");

        tapAtCentre(dialog.findViewById(R.id.spinner_layout));
        ListView options = FeedbackDialog.dropPopup.getContentView().findViewById(R.id.list);
        // getChildAt(0) only exists once the popup's list has been laid out, and the idle at the
        // end of the previous tap ensures that.
        tapAtCentre(options.getChildAt(0));
        tapAtCentre(dialog.findViewById(R.id.send_btn));

        // The chosen option's text must equal the first entry of the same string array the
        // drop-down rows come from.
        assertEquals(act.getResources().getStringArray(R.array.user_contact_content)[0],
                ((TextView) dialog.findViewById(R.id.contact_spinner)).getText().toString());
        assertFalse(dialog.isShowing());
    }

    /**
     * Taps through the window's own hit-testing rather than performClick, so a view that is
     * hidden, covered or outside the window gets no click. For example, a view at window position
     * (20, 300) that is 200 by 40 receives its DOWN and UP at (120, 320), 50 ms apart. The final
     * idle runs whatever the click posted.
     */
    private static void tapAtCentre(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Each window has its own coordinates, so the events go to the root of the window the view
        // is in, matching getLocationInWindow.
        View window = view.getRootView(); // the dialog's window, or the drop-down's
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }
}

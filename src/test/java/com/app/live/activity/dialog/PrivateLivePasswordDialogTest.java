/*
 * Drives the private live password dialog with real touch events inside a Robolectric activity.
 * Both listener callbacks append to one shared StringBuilder, so a single assertion checks what
 * each call received and the order the calls came in. tapAt sends a down/up pair to the centre of
 * a view through the dialog's decor view. It idles the main looper before the tap so layout has
 * settled, and again after it so posted click work runs.
 */
package com.app.live.activity.dialog;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.live.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The private live's password ask (PrivateLivePasswordDialog, as LiveVideoPlayerFragment makes it for a private live). */
@RunWith(RobolectricTestRunner.class)
public class PrivateLivePasswordDialogTest {

    /** A typed password goes to the page by a finger's tap on the confirm, and the close icon's tap cancels. */
    @Test
    public void theConfirmHandsOnThePasswordAndTheCloseCancels() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        FragmentActivity player = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        StringBuilder heard = new StringBuilder();
        // The dialog is built directly with the full-screen style, not through the player page.
        PrivateLivePasswordDialog ask = new PrivateLivePasswordDialog(player, R.style.fullscreenDialog);
        // The listener is set before show, so the first tap already has somewhere to report.
        ask.clickListener = new PrivateLivePasswordDialog$OnDialogClick() {
            @Override
            public void OnConfirmClick(PrivateLivePasswordDialog dialog, String password) {
                // Confirm appends the password as typed, so "1234" must arrive unchanged.
                heard.append(password);
            }

            @Override
            public void onCancleClick() {
                // The leading space joins this to the password, which gives the expected "1234
                // cancelled" only if confirm fired first.
                heard.append(" cancelled");
            }
        };
        ask.context = player;
        ask.show();
        // Idling lets the dialog lay out, so the views have real sizes and positions before any
        // tap is aimed at them.
        ShadowLooper.idleMainLooper();

        ask.contentEditText.setText("1234");
        tapAt(ask, ask.okTextView);
        // Confirm is tapped before close; swapping the two taps would make the string "
        // cancelled1234".
        tapAt(ask, ask.findViewById(R.id.img_close));

        assertEquals("1234 cancelled", heard.toString());
    }

    private static void tapAt(PrivateLivePasswordDialog ask, View view) {
        // Pending layout or posted work from the last step finishes first, so the location read
        // below is current.
        ShadowLooper.idleMainLooper();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // A view at (100, 200) that is 80 by 40 is hit at (140, 220).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // The events go to the dialog's decor view, so they pass through the window's real touch
        // dispatch to whatever view lies under that point.
        View window = ask.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The same down time makes this one gesture, and the 50 ms gap stays well under the
        // framework's long-press timeout.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // View delivers its click from the up event by posting it, so the looper must run before
        // the listener has been called.
        ShadowLooper.idleMainLooper();
    }
}

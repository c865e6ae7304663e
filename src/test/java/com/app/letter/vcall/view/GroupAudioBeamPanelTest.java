/*
 * Drives the group audio seat panel the way a user does. It shows the panel for seat u1 and lets
 * the main looper lay it out. It then sends a real down and up pair at the centre of the mute
 * layout through the dialog window's decor view. The callback writes each showCard, mute and quit
 * call into one string, so the single assertion also shows that no card or quit call was made.
 */
package com.app.letter.vcall.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import app.AppGlobals;
import com.app.letter.vcall.GroupAudioVcallInfo;
import com.app.live.uicommon.R;
import com.app.start.ShadowHiddenColor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The group audio seat panel (as GroupAudioVcallControl opens it on a seat): a tap on its mute button mutes the seat. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowHiddenColor.class)
public class GroupAudioBeamPanelTest {

    @Test
    public void aTapOnMuteMutesTheSeat() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        GroupAudioVcallInfo seat = new GroupAudioVcallInfo();
        seat.userId = "u1";
        StringBuilder asked = new StringBuilder();
        GroupAudioBeamPanel panel = new GroupAudioBeamPanel(page, seat, 0, false, new GroupAudioBeamDialog$VcallDialogCallBack() {
            @Override public void showCard(String uid) { asked.append("card ").append(uid); }
            @Override public void mute(String uid, boolean isMute) { asked.append("mute ").append(uid).append(' ').append(isMute); }
            @Override public void quit(String uid) { asked.append("quit ").append(uid); }
            @Override public void dismiss() { }
        });
        panel.show();
        // Idling lets the dialog attach and lay out; before that, the mute view would report zero
        // size and position.
        ShadowLooper.idleMainLooper();

        View mute = panel.dialog.findViewById(R.id.layout_mute);
        int[] at = new int[2];
        mute.getLocationInWindow(at);
        // Centre of the view in window coordinates: a left of 100 and a width of 40 give x 120.
        float x = at[0] + mute.getWidth() / 2f, y = at[1] + mute.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = panel.dialog.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down at the same point, well short of a long press, so the
        // view sees a plain tap.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();

        assertEquals("mute u1 true", asked.toString());
    }
}

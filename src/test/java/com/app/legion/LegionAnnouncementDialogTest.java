/*
 * Robolectric test of the legion announcement dialog. It puts a LegionBasicInfo with an
 * announcement in LegionManager.currentLegion and creates the dialog for action 2 on a
 * FragmentActivity. It then shows the dialog and sends a touch down and up at the close icon's
 * centre through the root view. tearDown clears the current legion so it does not carry over.
 */
package com.app.legion;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.legionmodel.LegionBasicInfo;
import com.app.live.uicommon.R;
import com.app.start.ShadowMMKV;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** A legion's announcement to read, as the legion chat shows it (LetterChatAct.showAnnouncementDialog, action 2). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class LegionAnnouncementDialogTest {

    @After
    public void tearDown() {
        LegionManager.currentLegion = null;
    }

    /** Its close takes a finger's tap and closes it. */
    @Test
    public void theAnnouncementClosesAtItsClose() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        LegionBasicInfo legion = new LegionBasicInfo();
        legion.announcement = "Meet at nine";
        // Set before the dialog is created.
        LegionManager.currentLegion = legion;
        FragmentActivity chat = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Dialog announcement = LegionAnnouncementDialog.createAnnouncementDialog(chat, 2);
        announcement.show();
        // Lets the work posted by show() run, so the dialog's views are laid out before they are
        // measured.
        ShadowLooper.idleMainLooper();
        assertTrue(announcement.isShowing());

        View close = announcement.findViewById(R.id.iv_edit_or_close_img);
        int[] at = new int[2];
        close.getLocationInWindow(at);
        // The close icon's centre in window terms: an icon at (300, 40) sized 48 by 48 is touched
        // at (324, 64).
        float x = at[0] + close.getWidth() / 2f, y = at[1] + close.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Dispatching from the root view sends the events down the view tree as a finger's touch
        // would, instead of calling the click listener directly.
        close.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down at the same point, which reads as a tap.
        close.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
        // Runs any dismissal posted by the click before the check.
        assertFalse(announcement.isShowing());
    }
}

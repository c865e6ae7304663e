package com.app.user.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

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
 * The profile photo sheet (DialogFactory.createImageSelectDialog, as the profile editor opens it with its poster row):
 * a tap on the view row answers option 2 and closes the sheet; each row has its own place to tap.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageSelectDialogTest {

    @Test
    public void aTapOnTheViewRowAnswersView() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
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

        assertEquals(2, picked[0]);
        assertFalse(dialog.isShowing());
    }
}

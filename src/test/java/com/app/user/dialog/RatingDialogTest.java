/*
 * Exercises RatingDialog under Robolectric, with MMKV shadowed and the app context holders pointed
 * at the test application. One test taps the close icon through the window's touch dispatch and
 * then reads the rating record from CrashPrefs. The other test turns off the rating bar's clicks
 * and clicks its first star directly, then checks that the rating stays put. Both tests set the
 * context holders before building the dialog, and tearDown clears them so no test inherits
 * another's application.
 */
package com.app.user.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import app.AppGlobals;
import base.app.util.context.AppContextHolder;
import com.app.crash.CrashPrefs;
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
import org.robolectric.shadows.ShadowLooper;

/** The home screen's rating prompt (RatingDialog, as VideoListActivity.showRatingDialog makes and shows it). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class})
public class RatingDialogTest {

    /** Its close icon shows, and a finger's tap on it closes the prompt, which counts one showing. */
    @Test
    public void theCloseIconClosesThePromptAndCountsIt() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        AppContextHolder.appContext = AppContextHolder.context = AppContextHolder.application = AppGlobals.application;
        MMKV.initialize(AppGlobals.application);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        RatingDialog rating = new RatingDialog(home, false, 1);
        rating.dialog.show();
        ShadowLooper.idleMainLooper();
        assertTrue(rating.dialog.isShowing());

        View close = rating.dialog.findViewById(R.id.rating_close);
        // With zero width or height, the computed centre would be the icon's corner and the tap
        // could land on whatever lies there, so the size is checked first.
        assertTrue(close.getWidth() > 0 && close.getHeight() > 0);
        int[] at = new int[2];
        close.getLocationInWindow(at);
        float x = at[0] + close.getWidth() / 2f, y = at[1] + close.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = rating.dialog.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();

        assertFalse(rating.dialog.isShowing());
        // The record is a comma-separated string; after this one closing, its second field is
        // expected to read "1".
        assertEquals("1", CrashPrefs.getInstance(home).getRatingRecord().split(",")[1]);
    }

    /** A rating bar made read-only keeps its rating: a tap on its first star changes nothing. */
    @Test
    public void aReadOnlyRatingBarIgnoresATapOnAStar() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        AppContextHolder.appContext = AppContextHolder.context = AppContextHolder.application = AppGlobals.application;
        MMKV.initialize(AppGlobals.application);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        RatingDialog rating = new RatingDialog(home, false, 1);
        // setmClickable(false) is the read-only switch under test; the click below goes straight
        // to the star view and bypasses touch dispatch.
        rating.ratingBar.setmClickable(false);

        rating.ratingBar.getChildAt(0).performClick();

        // A delta of 0 requires exactly 5, the value the read-only bar is expected to keep.
        assertEquals(5f, rating.rating, 0f);
    }

    @After
    public void tearDown() {
        AppContextHolder.appContext = null;
        AppContextHolder.application = null;
        AppContextHolder.context = null;
    }
}

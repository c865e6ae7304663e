/*
 * Builds the host's floating view on its own, attaches it at 160 by 240 px as a plain activity's
 * content, and checks where its picture, close and mute icons sit once laid out. It then feeds
 * taps to those icons through the view's own touch dispatch. The listener records which container
 * asked to close and which mute values arrived. tearDown puts back the application global that the
 * field captured.
 */
package com.app.live.view.floating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import app.AppGlobals;
import com.app.start.ShadowHiddenColor;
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

/** The host's floating window (AnchorFloatingView on floating_window_layout_anchor), as AnchorFloatingWindowViewGroup makes it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class AnchorFloatingViewTest {
    // Read when JUnit makes the instance for a test, before the test overwrites
    // AppGlobals.application, so tearDown can restore the earlier value.
    private final android.app.Application application = AppGlobals.application;

    /** In a 160 by 240 px window the host's picture fills it, the close stands at its top end and the mute at its bottom end; finger's taps on them ask to close and to mute. */
    @Test
    public void theCloseAndTheMuteStandAtTheEndAndTakeTheirTaps() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        AnchorFloatingView view = new AnchorFloatingView(AppGlobals.application, null);
        ViewGroup[] closed = new ViewGroup[1];
        StringBuilder muted = new StringBuilder();
        view.setOnViewClickListener(new AnchorFloatingView.OnViewClickListener() {
            @Override public void onCloseClick(ViewGroup container) { closed[0] = container; }
            @Override public void onVideoCLick(View v) { }
            @Override public void onMuteClick(boolean muteOn) { muted.append(muteOn); }
        });
        android.app.Activity page = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        page.setContentView(view, new ViewGroup.LayoutParams(160, 240));
        // Idling the main looper runs the pending measure and layout, so the sizes and positions
        // read next are real rather than zero.
        ShadowLooper.idleMainLooper();

        View closeView = view.findViewById(com.app.livesdk.R.id.close_img), muteView = view.findViewById(com.app.livesdk.R.id.mute_img);
        // These bounds are in each icon's parent's coordinates, and tap passes them to the
        // floating view unchanged.
        Rect close = new Rect(closeView.getLeft(), closeView.getTop(), closeView.getRight(), closeView.getBottom());
        Rect mute = new Rect(muteView.getLeft(), muteView.getTop(), muteView.getRight(), muteView.getBottom());
        // For a 160 by 240 window: a left at 80 or more puts an icon in the right half, close's
        // top under 40 keeps it in the top sixth, mute's top past 120 puts it in the lower half,
        // and 24 px is the least width allowed.
        assertTrue("picture " + view.headImage.getWidth() + "x" + view.headImage.getHeight() + " close " + close + " mute " + mute,
                view.headImage.getWidth() == 160 && view.headImage.getHeight() == 240 && close.width() >= 24 && close.top < 40
                        && close.left >= 80 && mute.width() >= 24 && mute.top > 120 && mute.left >= 80);
        tap(view, close);
        assertSame(view, closed[0]);
        tap(view, mute);
        // Exactly one mute event must have arrived, and it carried true.
        assertEquals("true", muted.toString());
    }

    // Sends a down and then an up at the rectangle's centre, 50 ms apart, then idles so the click
    // that the up posts is delivered before the caller checks.
    private static void tap(View view, Rect at) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.centerX(), at.centerY(), 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at.centerX(), at.centerY(), 0));
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() {
        AppGlobals.application = application;
    }
}

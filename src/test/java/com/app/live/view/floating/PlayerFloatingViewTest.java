/*
 * Builds the live room's floating player view on its own and attaches it at 160 by 240 px as a
 * plain activity's content. Once it is laid out, the test checks where its picture, close and mute
 * icons sit. It then taps the close through the view's own dispatch and expects the listener to
 * receive the view itself. The application global is read into a field before the test replaces
 * it, and tearDown restores it.
 */
package com.app.live.view.floating;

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

/** The live room's floating player (PlayerFloatingView on floating_window_layout), as PlayerFloatingWindowViewGroup makes it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class PlayerFloatingViewTest {
    // Captured when the test instance is made, before the test sets its own application.
    private final android.app.Application application = AppGlobals.application;

    /** In a 160 by 240 px window the host's picture fills the window, the close stands at its top end, and a finger's tap on it asks to close the window. */
    @Test
    public void theCloseStandsAtTheTopEndAndATapOnItAsksToClose() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        PlayerFloatingView view = new PlayerFloatingView(AppGlobals.application, null);
        ViewGroup[] closed = new ViewGroup[1];
        // Only close is recorded; mute taps are ignored by this listener.
        view.setOnViewClickListener(new PlayerFloatingView.OnViewClickListener() {
            @Override
            public void onCloseClick(ViewGroup touchView) {
                closed[0] = touchView;
            }

            @Override
            public void onMuteClick(boolean isMute) {
            }
        });
        android.app.Activity page = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        page.setContentView(view, new ViewGroup.LayoutParams(160, 240));
        // Runs the pending layout so the widths, heights and positions read below are real.
        ShadowLooper.idleMainLooper();

        View close = view.findViewById(com.app.livesdk.R.id.close_img), mute = view.findViewById(com.app.livesdk.R.id.mute_img);
        // Placed at the origin only to compare the picture's size and to print it on failure.
        Rect picture = new Rect(0, 0, view.headImage.getWidth(), view.headImage.getHeight());
        Rect at = new Rect(close.getLeft(), close.getTop(), close.getRight(), close.getBottom());
        // Worked for the 160 by 240 window: close's left at 80 or more is the right half and its
        // top under 40 is the top sixth. Mute's top past 120 is the lower half. Both icons must be
        // at least 24 px wide.
        assertTrue("picture " + picture + " close " + at + " mute " + mute.getTop(), picture.width() == 160 && picture.height() == 240
                && at.width() >= 24 && at.top < 40 && at.left >= 80 && mute.getTop() > 120 && mute.getWidth() >= 24);
        long now = SystemClock.uptimeMillis();
        // The close's bounds are in its parent's coordinates and are passed to the floating view
        // unchanged. The idle after the up runs the click that the up posts.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.centerX(), at.centerY(), 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at.centerX(), at.centerY(), 0));
        ShadowLooper.idleMainLooper();
        assertSame(view, closed[0]);
    }

    @After
    public void tearDown() {
        AppGlobals.application = application;
    }
}

package com.app.live.activity.classload;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.app.live.activity.VideoDataInfo;

import app.AppGlobals;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The player page's loading timeout (scheduleRestart, the first commit's LiveVideoPlayerFragment$43): while the stream
 * does not play it checks again every 500 ms, and 5 s after the wait began (no call player or room yet) it stops
 * waiting, marks the first frame shown and hands on to the delayed loading refresh ($42).
 */
@RunWith(RobolectricTestRunner.class)
public class LiveVideoPlayerFragmentLoadingTest {

    @Test
    public void loadingTimeoutGivesUpAfterFiveSecondsWithoutAStream() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppGlobals.application = activity.getApplication();
        LiveVideoPlayerFragment page = new LiveVideoPlayerFragment();
        // the page keeps a view of its own, so it is added without inflating the player layout (a hidden colour stops it)
        page.rootView = new FrameLayout(activity);
        page.videoInfo = new VideoDataInfo("{}");
        activity.getSupportFragmentManager().beginTransaction().add(page, "player").commitNow();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());

        page.lastPlayPosition = System.currentTimeMillis();
        page.scheduleRestart();
        looper.idleFor(Duration.ofMillis(500));
        assertFalse(page.isFirstFrameShown);

        page.lastPlayPosition = System.currentTimeMillis() - 6000L;
        looper.idleFor(Duration.ofMillis(500));
        assertTrue(page.isFirstFrameShown);
        assertNull(page.pendingRunnable);
        assertTrue(page.delayedRunnable instanceof LiveVideoPlayerFragment$42);
    }
}

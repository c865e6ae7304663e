/*
 * Puts the other-sign-in layout, built with no attributes, into a bare activity. It taps the title
 * and then the Twitter icon with real touch events and records the listener's callbacks in order.
 */
package com.app.user.login.view.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The sign-in pages' other sign-in ways (the phone pages hold them): the link shows the ways, and a way's tap reaches the page's listener. */
@RunWith(RobolectricTestRunner.class)
public class ThirdLoginLayoutTest {

    @Test
    public void theLinkShowsTheWaysAndAWayReachesTheListener() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        ThirdLoginLayout ways = new ThirdLoginLayout(page, null);
        // Each callback appends its name and a space, so the expected "more twitter " shows both
        // which callbacks fired and in what order; a doubled or extra call would change the
        // string.
        StringBuilder heard = new StringBuilder();
        ways.setOnLoginListener(new ThirdLoginLayout.OnLoginListener() {
            @Override public void onClickFB() { heard.append("fb "); }
            @Override public void onClickTwitter() { heard.append("twitter "); }
            @Override public void onClickIg() { heard.append("ig "); }
            @Override public void onClickMore() { heard.append("more "); }
        });
        page.setContentView(ways);

        tapAt(page, ways.titleLayout);
        tapAt(page, ways.twitterIcon);

        assertEquals("more twitter ", heard.toString());
    }

    /**
     * Idles first so pending layout settles, then sends a down and an up at the view's centre, in
     * window coordinates, through the decor view, so the touch is hit-tested as a finger's would
     * be. For example, a view at (0,100) sized 200x40 is tapped at (100,120). The last idle runs
     * the click that the up posts.
     */
    private static void tapAt(Activity page, View view) {
        ShadowLooper.idleMainLooper();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = page.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }
}

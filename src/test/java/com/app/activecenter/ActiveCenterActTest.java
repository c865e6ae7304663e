/*
 * Drives ActiveCenterAct under Robolectric. Each test builds the activity, then checks one of
 * three things: its ActiveFragment sits in the active_center_contrain container, a recreate leaves
 * a single fragment whose pager count matches the activity's items, or the laid-out tabs and pager
 * have the expected sizes and respond to a tap. setUp fills the app-wide globals before any
 * activity is built, and tearDown nulls BloodEyeApplication's static fields so the next test
 * starts without them.
 */
package com.app.activecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.live.R;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The activity center: opening it places its tabbed page (ActiveFragment) in the page. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class ActiveCenterActTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppGlobals.application = app;
        MMKV.initialize(app);
        // Neither new instance is kept in a local.
        new BloodEyeApplication();
        new CalvatraCommonInfoImpl();
    }

    @After
    public void tearDown() {
        // Chained assignments reset all five static references, two or three per line.
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }

    @Test
    public void openingPlacesTheTabbedPage() {
        ActivityController<ActiveCenterAct> page = Robolectric.buildActivity(ActiveCenterAct.class).setup();
        ActiveCenterAct act = page.get();

        // Matching by container id, not just non-null, shows the field and the fragment manager
        // hold the same instance.
        assertSame(act.activeFragment, act.getSupportFragmentManager().findFragmentById(R.id.active_center_contrain));
        assertNotNull(act.activeFragment.getView());
    }

    /** The page made again with its saved state (a turn of the screen) holds the one tabbed page, with its tabs. */
    @Test
    public void aRecreatedPageHoldsOneTabbedPageWithItsTabs() {
        ActivityController<ActiveCenterAct> page = Robolectric.buildActivity(ActiveCenterAct.class).setup();
        // recreate() destroys the activity and builds a new one from its saved state, so a count
        // of 1 fails if the restored fragment and a newly added one both exist.
        ActiveCenterAct act = page.recreate().get();

        assertEquals(1, act.getSupportFragmentManager().getFragments().size());
        assertSame(act.activeFragment, act.getSupportFragmentManager().findFragmentById(R.id.active_center_contrain));
        assertEquals(act.items.size(), act.activeFragment.viewPager.getAdapter().getCount());
    }

    /** The tabs stand across the page's top over the pages, which take the rest; a finger's tap on a tab turns to its page. */
    @Test
    public void theTabsStandOverThePagesAndATapOnOneTurnsToIt() {
        // visible() attaches the window so layout can happen, and idleMainLooper runs the pending
        // layout before any size is read.
        ActiveCenterAct act = Robolectric.buildActivity(ActiveCenterAct.class).setup().visible().get();
        ShadowLooper.idleMainLooper();
        View root = act.activeFragment.getView();
        ActiveFragment page = act.activeFragment;
        // Density turns the 40dp minimums below into pixels, e.g. 40 * 3 = 120 pixels at density
        // 3.
        float dp = root.getResources().getDisplayMetrics().density;
        TextView second = page.tabLayout.tabContainer.getChildAt(1).findViewById(R.id.home_tab_title);
        // Every measured size goes into the assertion message, so a failure reports the actual
        // layout.
        String seen = "root " + root.getWidth() + "x" + root.getHeight() + " tabs " + page.tabLayout.getWidth() + "x"
                + page.tabLayout.getHeight() + " pager at " + page.viewPager.getTop() + " " + page.viewPager.getWidth() + "x"
                + page.viewPager.getHeight() + " second " + second.getWidth() + "x" + second.getHeight();
        assertTrue(seen, page.tabLayout.getWidth() == root.getWidth() && page.tabLayout.getHeight() >= 40 * dp);
        // The pager must start at or below the tab strip's bottom and end exactly at the root's
        // bottom.
        assertTrue(seen, page.viewPager.getTop() >= page.tabLayout.getBottom() && page.viewPager.getBottom() == root.getHeight());
        // Integer division rounds the half down, e.g. a 1920-pixel root needs a pager taller than
        // 960.
        assertTrue(seen, page.viewPager.getHeight() > root.getHeight() / 2 && second.getHeight() >= 40 * dp);
        assertEquals(act.getString(R.string.me_active_vip), second.getText().toString());
        tapAtCentre(second);
        assertEquals(1, page.viewPager.getCurrentItem());
    }

    /**
     * Sends a down and an up at the view's centre through the root view, so the touch goes through
     * normal hit testing, e.g. a view at window x 100 and 200 wide is hit at x 200.
     */
    private static void tapAtCentre(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Both events share one downTime; the up comes 50 ms later, well under the long-press
        // timeout, so it counts as a tap.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Lets the click the view posts, and the page change it causes, run before the caller
        // asserts.
        ShadowLooper.idleMainLooper();
    }
}

/*
 * Tests the boost invite list page under Robolectric with MMKV shadowed. setUp puts the
 * application, MMKV and the common info in place before each test, and each test then builds
 * BoostListActivity through its full lifecycle. The first test checks that a BoostListFragment
 * fills the fragment container with a view. The second checks that a pull-down gesture on the
 * swipe layout starts a refresh. tearDown clears the BloodEyeApplication statics so the next test
 * starts without them.
 */
package com.app.live.boost.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.app.live.R;
import com.app.start.PullDown;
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

/** The boost invite list: opening it places the list page (BoostListFragment) in the page, whose list a pull refreshes. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class BoostListActivityTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppGlobals.application = app;
        MMKV.initialize(app);
        // Built without attachBaseContext and then discarded, so only what its construction does
        // matters here.
        new BloodEyeApplication();
        // The new object is dropped; the test relies on the construction alone.
        new CalvatraCommonInfoImpl();
    }

    @After
    public void tearDown() {
        // Static fields outlive a test in the same JVM, so they are reset here.
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }

    @Test
    public void openingPlacesTheInviteList() {
        // setup() drives the activity through create, start, resume and visible, so the fragment
        // transaction has run by the next line.
        ActivityController<BoostListActivity> page = Robolectric.buildActivity(BoostListActivity.class).setup();
        Fragment list = page.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container);

        // A null lookup, where nothing was placed in the container, fails here through instanceof
        // rather than throwing on the next line.
        assertTrue(list instanceof BoostListFragment);
        assertNotNull(list.getView());
    }

    @Test
    public void aPullDownTheInviteListRefreshesIt() {
        ActivityController<BoostListActivity> page = Robolectric.buildActivity(BoostListActivity.class).setup();
        SwipeRefreshLayout refresh = page.get().findViewById(R.id.swipe_refresh);
        // Checked before the pull, so the later true can only come from the gesture.
        assertFalse(refresh.isRefreshing());
        PullDown.pull(refresh);
        assertTrue(refresh.isRefreshing());
    }
}

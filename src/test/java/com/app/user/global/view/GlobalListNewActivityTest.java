/*
 * Opens GlobalListNewActivity through Robolectric's full setup and checks two things: its
 * countryFragment field is the fragment placed in R.id.content_layout, and that fragment already
 * has a view. Setup wires the shared application, MMKV and common info before the activity is
 * built. Teardown nulls the static application fields.
 */
package com.app.user.global.view;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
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

/** The world list: opening it places the country page (GlobalCountryFragment) in the page. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class GlobalListNewActivityTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppGlobals.application = app;
        MMKV.initialize(app);
        new BloodEyeApplication();
        new CalvatraCommonInfoImpl();
    }

    @After
    public void tearDown() {
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }

    @Test
    public void openingPlacesTheCountryPage() {
        // setup() drives create, start, resume and visible, so fragment transactions committed
        // during creation have run before the assertions.
        ActivityController<GlobalListNewActivity> page = Robolectric.buildActivity(GlobalListNewActivity.class).setup();
        GlobalListNewActivity act = page.get();

        // assertSame checks identity: the field and the fragment manager must hold the very same
        // instance.
        assertSame(act.countryFragment, act.getSupportFragmentManager().findFragmentById(R.id.content_layout));
        assertNotNull(act.countryFragment.getView());
    }
}

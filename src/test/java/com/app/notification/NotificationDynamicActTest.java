/*
 * Opens the moments notice setting activity once the app's globals are in place and checks that
 * its title bar hides the centre and right titles. setUp points AppGlobals at the Robolectric
 * application, initialises MMKV on it and constructs BloodEyeApplication and
 * CalvatraCommonInfoImpl. tearDown nulls the static BloodEyeApplication fields so a later test
 * does not see them still set.
 */
package com.app.notification;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import android.view.View;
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

/** The moments notice setting opens with its title bar showing only the left title. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class NotificationDynamicActTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppGlobals.application = app;
        MMKV.initialize(app);
        // Both objects are built only for what their constructors do; neither is kept.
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
    public void openingHidesTheCentreAndRightTitles() {
        // setup() runs the activity through create, start, resume and visible, so the title views
        // are checked in their state after a full start.
        ActivityController<NotificationDynamicAct> page = Robolectric.buildActivity(NotificationDynamicAct.class).setup();
        NotificationDynamicAct act = page.get();

        assertEquals(View.GONE, act.findViewById(R.id.title_text).getVisibility());
        assertEquals(View.GONE, act.findViewById(R.id.title_right).getVisibility());
    }
}

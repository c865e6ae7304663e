/*
 * Follows the same path as the boost switch test, for the discover setting. It builds the
 * notification settings page and taps its discover row with BoostSwitchActivityTest.tap. It then
 * builds DiscoverSwitchActivity from the intent that tap started and checks that its enabled flag
 * starts true. A tap on switchView must make it false, and a tap on img_left must finish the page.
 * This test reads the page's own enabled field, not a stored preference.
 */
package com.app.live.discover;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.live.boost.view.BoostSwitchActivityTest;
import com.app.live.uicommon.R;
import com.app.notification.MainNotificationSettingAct;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The discover setting page, as the notification settings' discover row opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class DiscoverSwitchActivityTest {

    @After
    public void tearDown() {
        // Static fields outlive the test; clearing them keeps later tests from seeing this one's
        // application.
        AppGlobals.commonInfo = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    /** A tap on the switch turns being shown in discover off (on at first), and the back icon leaves the page. */
    @Test
    public void theSwitchTurnsDiscoverOffAndTheBackIconLeaves() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        Activity settings = Robolectric.buildActivity(MainNotificationSettingAct.class).setup().get();
        // tap drains the main looper, so the row's click has recorded its started intent before
        // the next line reads it.
        BoostSwitchActivityTest.tap(settings, settings.findViewById(R.id.item_discover));
        DiscoverSwitchActivity page = Robolectric.buildActivity(DiscoverSwitchActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        // Asserting the starting state first makes the later false come from the tap alone.
        assertTrue(page.enabled);

        BoostSwitchActivityTest.tap(page, page.switchView);
        assertFalse(page.enabled);
        BoostSwitchActivityTest.tap(page, page.findViewById(R.id.img_left));
        assertTrue(page.isFinishing());
    }
}

/*
 * Sets up the app's global state, opens the multi-beam videos page through its own start call,
 * checks that the back icon has been laid out, and checks that clicking it finishes the page;
 * tearDown destroys the page and puts back the listener and statics the test changed.
 */
package com.torrovex.video.chat.vcall.sevencontrol;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.live.R;
import com.app.livesdk.LiveSdkManager;
import com.app.livesdk.LiveSdkListener;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.ActivityNavigator;
import com.app.util.CalvatraCommonInfoImpl;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargePageTest;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The multi-beam videos page, as the social tab's title card opens it (SocialTitleItemCard$1): its back icon leaves. */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, RechargePageTest.SentRequests.class})
public class SevenVcallVideoListActivityTest {
    private ActivityController<SevenVcallVideoListActivity> page;
    // Read when the test object is made, so tearDown can restore the SDK listener that the test
    // swaps out before starting the page.
    private final LiveSdkListener navigator = LiveSdkManager.getInstance().listener;

    @After
    public void tearDown() {
        // The page is still null if the test fails before building it.
        if (page != null) {
            page.destroy();
        }
        LiveSdkManager.getInstance().listener = navigator;
        // Clears the requests the shadow recorded, so the next test's checks start from an empty
        // list.
        RechargePageTest.SentRequests.sent.clear();
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    @Test
    public void theBackIconShowsAndLeaves() {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        MMKV.initialize(application);
        // The application object is made and attached to the test application's context, but never
        // started.
        new BloodEyeApplication().attachBaseContext(application);
        Fresco.initialize(application);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        LiveSdkManager.getInstance().listener = ActivityNavigator.getInstance(); // the start's (FlavorInitTask)
        SevenVcallVideoListActivity.start(application);
        // Under Robolectric, start only records the intent; getNextStartedActivity returns it, so
        // the page is built with the extras that start put in.
        page = Robolectric.buildActivity(SevenVcallVideoListActivity.class,
                org.robolectric.Shadows.shadowOf(application).getNextStartedActivity()).setup();

        View back = page.get().findViewById(R.id.gender_video_back);
        // A nonzero width and height show that setup laid the icon out, not just inflated it.
        assertTrue(back.getWidth() > 0 && back.getHeight() > 0);
        back.performClick();
        assertTrue(page.get().isFinishing());
    }
}

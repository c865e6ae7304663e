/*
 * Builds the hot live list activity under AppKotlinRunner, after setting the app's static
 * application and context fields, MMKV and the HTTP client by hand. It then checks that a finger
 * drawn down the list turns its refresh layout to refreshing. tearDown nulls the client and
 * application singletons so that the next test in the same sandbox starts from empty statics.
 */
package com.app.search.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.AppContext;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.start.AppKotlinRunner;
import com.app.start.PullDown;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The hot live list (a notification or the launch route opens it), on the interest list layout act_interest_video_2. */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class HotLiveVideoListActTest {

    @After
    public void tearDown() {
        // These fields are static, so nulling them here keeps this test's client and application
        // from being seen by the next test run in the same sandbox.
        HttpClient.instance = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }

    @Test
    public void aPullDownTheVideoListRefreshesIt() throws Exception {
        // The globals are filled first because the calls below are handed AppGlobals.application,
        // and the page is built only after all of them.
        AppGlobals.application = AppContext.application = RuntimeEnvironment.getApplication();
        AppContext.context = AppGlobals.application;
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        HttpClient.instance = new HttpClient();
        HttpClient.instance.networkForbidden = true;
        HotLiveVideoListAct page = Robolectric.buildActivity(HotLiveVideoListAct.class).setup().get();
        // Idling runs the work posted during setup, so the not-refreshing check sees the settled
        // page and not one still being laid out.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(page.refreshLayout.isRefreshing());

        // PullDown sends a down 10 px under the layout's top, ten moves 50 px apart and an up 500
        // px lower, all through the window, so the layout's own touch handling starts the refresh.
        PullDown.pull(page.refreshLayout);
        assertTrue(page.refreshLayout.isRefreshing());
    }
}

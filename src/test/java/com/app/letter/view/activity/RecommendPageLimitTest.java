package com.app.letter.view.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import app.AppGlobals;
import com.app.common.http.HttpClient;
import com.app.crash.CrashPrefs;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountManager2;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class RecommendPageLimitTest {

    /**
     * The home page asks for the recommend page (fetchRecommendAnchors) at most once in two minutes: the request's time
     * is kept under the key the limit reads (uid + crashStringJ2), so a second ask after a failed answer sends nothing.
     */
    @Test
    public void aSecondAskWithinTwoMinutesSendsNoRequest() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        HttpClient.getInstance().networkForbidden = true;
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        CrashPrefs.getInstance(home).putLong(0L, AccountManager2.instance.getUserId() + CrashPrefs.crashStringJ2);
        RecommendPageActivity.isRequesting = false;

        RecommendPageActivity.fetchRecommendAnchors(home);
        assertTrue(RecommendPageActivity.isRequesting);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(RecommendPageActivity.isRequesting);

        RecommendPageActivity.fetchRecommendAnchors(home);
        assertFalse(RecommendPageActivity.isRequesting);
    }

    @After
    public void tearDown() {
        HttpClient.getInstance().networkForbidden = false;
        RecommendPageActivity.isRequesting = false;
        // CrashPrefs outlives the test: later tests may ask for the page again
        CrashPrefs.getInstance(AppGlobals.application).putLong(0L, AccountManager2.instance.getUserId() + CrashPrefs.crashStringJ2);
    }
}

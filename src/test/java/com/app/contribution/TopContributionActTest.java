package com.app.contribution;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.AppContext;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.live.R;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** A user's contribution ranks (TopContributionAct.launch, as the fans group board's rank block opens it). */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class TopContributionActTest {

    @After
    public void tearDown() {
        HttpClient.instance = null;
        AppGlobals.commonInfo = null;
        AppContext.application = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = BloodEyeApplication.e = null;
    }

    /** The rank pages lie on the screen under the page's title and tabs. */
    @Test
    public void theRankPagesAreOnTheScreenUnderTheTitle() {
        AppGlobals.application = AppContext.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        Fresco.initialize(AppGlobals.application); // the ranks' pictures
        HttpClient.instance = new HttpClient();
        HttpClient.instance.networkForbidden = true;
        TopContributionAct.launch(AppGlobals.application, "u1");
        TopContributionAct page = Robolectric.buildActivity(TopContributionAct.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();

        assertTrue(page.findViewById(R.id.title).getHeight() > 0);
        assertTrue(page.findViewById(R.id.top_view_pager).getHeight() > 0);
    }
}

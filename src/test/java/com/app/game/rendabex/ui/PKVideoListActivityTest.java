package com.app.game.rendabex.ui;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.live.R;
import com.app.live.activity.classload.BaseActivity;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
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

/** The PK videos page, as the social tab's PK title card opens it (SocialTitleItemCard$1): its back icon leaves. */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, RechargePageTest.SentRequests.class})
public class PKVideoListActivityTest {
    private ActivityController<PKVideoListActivity> page;

    @After
    public void tearDown() {
        if (page != null) {
            page.destroy();
        }
        RechargePageTest.SentRequests.sent.clear();
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = BloodEyeApplication.e = null;
    }

    @Test
    public void theBackIconShowsAndLeaves() {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        MMKV.initialize(application);
        new BloodEyeApplication().attachBaseContext(application);
        Fresco.initialize(application);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        page = Robolectric.buildActivity(PKVideoListActivity.class,
                BaseActivity.createIntent(application, PKVideoListActivity.class, (byte) 1)).setup();

        View back = page.get().findViewById(R.id.gender_video_back);
        assertTrue(back.getWidth() > 0 && back.getHeight() > 0);
        back.performClick();
        assertTrue(page.get().isFinishing());
    }
}

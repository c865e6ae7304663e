package com.app.user.anchor.level;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import app.AppContext;
import app.AppGlobals;
import base.app.util.context.AppContextHolder;
import com.app.BloodEyeApplication;
import com.app.live.LinkVPrivateInterfaceImpl;
import com.app.live.R;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargePageTest;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The talent apply page (AnchorApplyAct on ApplyBaseAct), as the app's private interface opens it: its back icon leaves. */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, RechargePageTest.SentRequests.class})
public class AnchorApplyActTest {
    private ActivityController<AnchorApplyAct> page;

    @After
    public void tearDown() {
        if (page != null) {
            page.destroy();
        }
        RechargePageTest.SentRequests.sent.clear();
        AppContextHolder.appContext = AppContextHolder.context = AppContextHolder.application = null;
        AppContext.application = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = BloodEyeApplication.e = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }

    @Test
    public void theBackIconShowsAndLeaves() {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = AppContext.application = application;
        AppContextHolder.appContext = AppContextHolder.context = AppContextHolder.application = application;
        MMKV.initialize(application);
        new BloodEyeApplication().attachBaseContext(application);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        new LinkVPrivateInterfaceImpl().onStart(application, 1);
        page = Robolectric.buildActivity(AnchorApplyAct.class, Shadows.shadowOf(application).getNextStartedActivity()).setup();

        View back = page.get().findViewById(R.id.iv_back);
        assertTrue(back.getWidth() > 0 && back.getHeight() > 0);
        back.performClick();
        assertTrue(page.get().isFinishing());
    }
}

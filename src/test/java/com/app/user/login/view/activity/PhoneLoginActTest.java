package com.app.user.login.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.cmcm.live.R;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The phone password sign-in page (PhoneLoginAct.start, as the login page's phone step opens it for a registered number). */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class PhoneLoginActTest {

    @After
    public void tearDown() {
        LMDialogManager.getInstance().initialized = false;
        AppGlobals.application = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = BloodEyeApplication.e = null;
    }

    /** Its SMS sign-in link opens the code page (PhoneVcodeAct, TYPE_SIGN_IN), which asks the login service for a code at once. */
    @Test
    public void theSmsLinkOpensTheCodePageWhichAsksForACode() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(AppGlobals.application, false).build()); // the pages' loading dialog
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PhoneLoginAct.start(host, "United States", "1", "2025550123", 11);
        PhoneLoginAct page = Robolectric.buildActivity(PhoneLoginAct.class, shadowOf(host).getNextStartedActivity()).setup().get();

        page.findViewById(R.id.sms_login_button).performClick();
        Robolectric.buildActivity(PhoneVcodeAct.class, shadowOf(page).getNextStartedActivity()).setup();
        for (int i = 0; i < 50 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(100); // the code request runs on the phone runner's worker
            ShadowLooper.idleMainLooper();
        }

        // no login server here (the sign-in service is a stand-in): no code is sent
        assertEquals("failed to get verification code\n2", ShadowToast.getTextOfLatestToast());
    }
}

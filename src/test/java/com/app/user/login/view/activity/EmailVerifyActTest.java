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

/** The email activation page (EmailRegisterAct opens it when the new email is not activated yet, EmailVerifyAct.launch). */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class EmailVerifyActTest {

    @After
    public void tearDown() {
        LMDialogManager.getInstance().initialized = false;
        AppGlobals.application = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    /** Its continue button signs in (the email runner, 108) with what was handed on: the extras' hidden keys collide here, so it reads the last one. */
    @Test
    public void continueSignsInWithTheNewEmail() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(AppGlobals.application, false).build()); // the page's loading dialog
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        EmailVerifyAct.launch(host, "someone@example.com", "secret123", 11, false);
        EmailVerifyAct page = Robolectric.buildActivity(EmailVerifyAct.class, shadowOf(host).getNextStartedActivity()).setup().get();

        page.findViewById(R.id.btn_verify).performClick();
        for (int i = 0; i < 50 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(100); // the sign-in runs on the login runner's worker
            ShadowLooper.idleMainLooper();
        }

        // no login server here (the sign-in service is a stand-in): the sign-in fails without a server's answer
        assertEquals("login server error\n2", ShadowToast.getTextOfLatestToast());
    }
}

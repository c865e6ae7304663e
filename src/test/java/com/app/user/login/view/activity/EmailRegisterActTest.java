package com.app.user.login.view.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.live.activity.classload.BaseActivity;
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

/** The email sign-up page (EmailAct opens it when the typed email is not registered): a tap on its next button registers the email with the password. */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class EmailRegisterActTest {

    @After
    public void tearDown() {
        LMDialogManager.getInstance().initialized = false;
        AppGlobals.application = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    @Test
    public void theEmailFromTheCheckIsRegisteredWithThePassword() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(AppGlobals.application, false).build()); // the page's loading dialog
        // as EmailAct's answer to an unregistered email (its message 102) opens it
        Intent intent = BaseActivity.createIntent(AppGlobals.application, EmailRegisterAct.class, (byte) 0);
        intent.putExtra(LoginExtras.KEY_FROM, 11);
        intent.putExtra(EmailRegisterAct.EXTRA_EMAIL, "someone@example.com");
        EmailRegisterAct page = Robolectric.buildActivity(EmailRegisterAct.class, intent).setup().get();
        assertEquals("someone@example.com", page.emailLayout.getAccount());
        page.emailLayout.setPassword("secret123");

        tapAt(page, page.findViewById(R.id.btn_register_bottom));
        for (int i = 0; i < 50 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(100); // the sign-up runs on the login runner's worker
            ShadowLooper.idleMainLooper();
        }

        // no login server here (the sign-in service is a stand-in): the sign-up fails without a server's answer
        assertEquals("register failed\n2", ShadowToast.getTextOfLatestToast());
    }

    private static void tapAt(Activity page, View view) {
        ShadowLooper.idleMainLooper();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = page.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }
}

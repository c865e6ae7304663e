package com.app.user.login.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.cmcm.live.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The email sign-in page: its forgotten password link opens the reset page, and takes no tap meant for the rest of the page. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class EmailLoginPageTest {
    private final android.app.Application savedApplication = AppGlobals.application;

    @Before
    public void setUp() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        new BloodEyeApplication().attachBaseContext(RuntimeEnvironment.getApplication()); // the start's; the page reports to it
    }

    @After
    public void tearDown() {
        AppGlobals.application = savedApplication;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = BloodEyeApplication.e = null;
    }

    @Test
    public void theForgottenPasswordLinkOpensTheResetPage() {
        Activity page = Robolectric.buildActivity(EmailLoginAct.class).setup().get();
        tapAt(page, page.findViewById(R.id.txt_forget_password));

        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(EmailResetPwdAct.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void aTapOnTheSignInButtonDoesNotOpenTheResetPage() {
        Activity page = Robolectric.buildActivity(EmailLoginAct.class).setup().get();
        tapAt(page, page.findViewById(R.id.btn_register_bottom));

        assertNull(shadowOf(page).getNextStartedActivity());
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

package com.app.user.login.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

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

/** The email sign-in page (the login page's email choice, LoginMainAct.login(108)): a tap on its next button asks whether the email is registered; its clear icon empties the email. */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class EmailActTest {

    @After
    public void tearDown() {
        LMDialogManager.getInstance().initialized = false;
        AppGlobals.application = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    @Test
    public void theTypedEmailIsChecked() throws Exception {
        EmailAct page = open();
        page.accountLayout.setAccount("someone@example.com");

        tapAt(page, page.findViewById(R.id.btn_bottom));
        for (int i = 0; i < 50 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(100); // the check runs on the login runner's worker
            ShadowLooper.idleMainLooper();
        }

        // no login server here (the sign-in service is a stand-in): the check has no answer, -1
        assertEquals("server exception\n-1", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The email page hides the password row (setPasswordLayoutVisibility): only the email shows, and once one is typed a
     * finger's tap on its clear icon empties it.
     */
    @Test
    public void theEmailsClearIconEmptiesIt() throws Exception {
        EmailAct page = open();
        page.accountLayout.setAccount("someone@example.com");
        assertFalse(page.accountLayout.passwordEditText.isShown());

        tapAt(page, page.accountLayout.clearIcon);
        assertEquals("", page.accountLayout.emailEditText.getText().toString());
    }

    private static EmailAct open() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(AppGlobals.application, false).build()); // the page's loading dialog
        // as the login page's email choice opens it
        Intent intent = BaseActivity.createIntent(AppGlobals.application, EmailAct.class, (byte) 0);
        intent.putExtra(LoginExtras.KEY_FROM, 11);
        return Robolectric.buildActivity(EmailAct.class, intent).setup().get();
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

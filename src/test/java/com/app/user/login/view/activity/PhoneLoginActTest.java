package com.app.user.login.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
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

/** The phone password sign-in page (PhoneLoginAct.start, as the login page's phone step opens it for a registered number): its SMS link and its title's back button. */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class PhoneLoginActTest {

    @After
    public void tearDown() {
        LMDialogManager.getInstance().initialized = false;
        AppGlobals.application = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    /** Its SMS sign-in link opens the code page (PhoneVcodeAct, TYPE_SIGN_IN), which asks the login service for a code at once. */
    @Test
    public void theSmsLinkOpensTheCodePageWhichAsksForACode() throws Exception {
        PhoneLoginAct page = openPage();

        tapAt(page, page.findViewById(R.id.sms_login_button));
        Robolectric.buildActivity(PhoneVcodeAct.class, shadowOf(page).getNextStartedActivity()).setup();
        for (int i = 0; i < 50 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(100); // the code request runs on the phone runner's worker
            ShadowLooper.idleMainLooper();
        }

        // no login server here (the sign-in service is a stand-in): no code is sent
        assertEquals("failed to get verification code\n2", ShadowToast.getTextOfLatestToast());
    }

    /** The title's back button leaves the page (TitleLayout's img_back, onBackPressed). */
    @Test
    public void theTitlesBackButtonLeavesThePage() {
        PhoneLoginAct page = openPage();

        tapAt(page, page.findViewById(R.id.img_back));

        assertTrue(page.isFinishing());
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    private static PhoneLoginAct openPage() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(AppGlobals.application, false).build()); // the pages' loading dialog
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PhoneLoginAct.start(host, "United States", "1", "2025550123", 11);
        return Robolectric.buildActivity(PhoneLoginAct.class, shadowOf(host).getNextStartedActivity()).setup().get();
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

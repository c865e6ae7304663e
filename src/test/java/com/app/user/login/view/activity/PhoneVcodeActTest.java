package com.app.user.login.view.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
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

/** The phone code page (PhoneVcodeAct.start, as the phone sign-up and the SMS sign-in link open it), tapped where a finger would. */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class PhoneVcodeActTest {

    @After
    public void tearDown() {
        LMDialogManager.getInstance().initialized = false;
        AppGlobals.application = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    /**
     * The page reads as a column: the phone under the head, the code boxes under the phone, the resend under the boxes;
     * a finger's tap on the boxes puts the typing there.
     */
    @Test
    public void theCodeBoxesStandUnderThePhoneAndTakeTheTyping() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(AppGlobals.application, false).build()); // the page's loading dialog
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PhoneVcodeAct.start(host, "United States", "1", "2025550123", 11, PhoneVcodeAct.TYPE_REGISTER);
        PhoneVcodeAct page = Robolectric.buildActivity(PhoneVcodeAct.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();

        Rect head = at(page.commonLayout), phone = at(page.phoneAccountLayout), boxes = at(page.vcodeInput), resend = at(page.resendButton);
        String where = "head " + head + " phone " + phone + " boxes " + boxes + " resend " + resend;
        assertTrue(where, head.bottom <= phone.top && phone.bottom <= boxes.top && boxes.bottom <= resend.top);
        tapAt(page, page.vcodeInput);
        assertTrue("focus " + page.getCurrentFocus(), page.vcodeInput.hasFocus());
        for (int i = 0; i < 50 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(100); // the page's code request, on the phone runner's worker, is answered before the test ends
            ShadowLooper.idleMainLooper();
        }
    }

    private static Rect at(View view) {
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        return new Rect(xy[0], xy[1], xy[0] + view.getWidth(), xy[1] + view.getHeight());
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

/*
 * Opens the phone forgotten-password page as the forgot menu's phone row would and checks that the
 * phone field and the next button both span the window, with the button below the field. It then
 * taps the title's back with touch events and expects the page to finish. tearDown clears the
 * application statics it set, in AppGlobals, AppContext and BloodEyeApplication, and the dialog
 * manager's flag.
 */
package com.app.user.login.view.activity;

import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import app.AppContext;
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

/** The forgotten password page for a phone (the login page's forgot menu, phone row). */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class ForgetPhonePwdActTest {

    @After
    public void tearDown() {
        LMDialogManager.getInstance().initialized = false;
        // Both are cleared because the test sets both.
        AppGlobals.application = AppContext.application = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    /** The phone field stands over the next button, both across the page, and a finger's tap on the title's back leaves the page. */
    @Test
    public void thePhoneStandsOverTheNextButtonAndATapOnTheBackLeavesThePage() {
        AppGlobals.application = AppContext.application = RuntimeEnvironment.getApplication(); // the page reads the last phone's prefs through AppContext
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(AppGlobals.application, false).build());
        // as LoginMainBaseAct.ForgotListener's phone row opens it
        ForgetPhonePwdAct page = Robolectric.buildActivity(ForgetPhonePwdAct.class,
                BaseActivity.createIntent(AppGlobals.application, ForgetPhonePwdAct.class, (byte) 1)).setup().get();
        // Runs posted work so layout is done before widths and positions are read.
        ShadowLooper.idleMainLooper();
        View phone = page.findViewById(R.id.layout_phone_account_password);
        View next = page.findViewById(R.id.btn_bottom);
        // The decor view's width is taken as the page's full width.
        int width = page.getWindow().getDecorView().getWidth();
        String where = "phone " + bounds(phone) + " next " + bounds(next) + " width " + width;
        // On a 480 px window, for example, both views must be 480 px wide, and next's top must be
        // at or below the phone field's bottom.
        assertTrue(where, phone.getWidth() == width && next.getWidth() == width && next.getHeight() > 0
                && at(next)[1] >= at(phone)[1] + phone.getHeight());

        View back = page.findViewById(R.id.img_back);
        // The back button's centre in window coordinates, which match the decor view the events go
        // to.
        float x = at(back)[0] + back.getWidth() / 2f, y = at(back)[1] + back.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = page.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();

        assertTrue(page.isFinishing());
    }

    // Returns the view's top-left relative to its window, x at index 0 and y at index 1.
    private static int[] at(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at;
    }

    // Formats "x,y WxH" only for the assertion's failure message.
    private static String bounds(View view) {
        int[] at = at(view);
        return at[0] + "," + at[1] + " " + view.getWidth() + "x" + view.getHeight();
    }
}

package com.app.user.login.view.activity.bindphone;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import app.AppGlobals;
import app.social.SocialBindPresenter;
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

/** The phone binding page (BindPhoneAct), as the account connections' phone row opens it (SocialBindPresenter.release). */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class BindPhoneActTest {

    @After
    public void tearDown() {
        LMDialogManager.getInstance().initialized = false;
        AppGlobals.application = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = BloodEyeApplication.e = null;
    }

    /**
     * Opened to bind a phone from the connections (mode 2), the page shows its title's back button, whose finger's tap
     * leaves the page (handleBack). (The get code button waits for a phone that passes a hidden
     * pattern, so the binding itself goes no further here.)
     */
    @Test
    public void theTitlesBackButtonLeavesThePage() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(AppGlobals.application, false).build()); // the page's loading dialog
        Activity connections = Robolectric.buildActivity(Activity.class).setup().get();
        SocialBindPresenter phone = new SocialBindPresenter();
        phone.activity = connections;
        phone.release();
        BindPhoneAct page = Robolectric.buildActivity(BindPhoneAct.class,
                shadowOf(connections).getNextStartedActivityForResult().intent).setup().get();
        ShadowLooper.idleMainLooper();

        View back = page.findViewById(R.id.img_back);
        int[] at = new int[2];
        back.getLocationInWindow(at);
        float x = at[0] + back.getWidth() / 2f, y = at[1] + back.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = page.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();

        assertTrue(page.isFinishing());
    }
}

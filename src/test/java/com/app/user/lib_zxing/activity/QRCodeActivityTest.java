package com.app.user.lib_zxing.activity;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.live.R;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The QR code page (QRCodeActivity, as the profile's QR entry starts it): my code and the scanner under a tab bar. */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class QRCodeActivityTest {
    private final Application savedApplication = AppGlobals.application;
    private final android.content.Context appContext = app.AppContext.context;
    private final Application contextApplication = app.AppContext.application;
    private ActivityController<QRCodeActivity> controller;

    /** The back icon shows beside the tab bar and a finger's tap on it leaves the page. */
    @Test
    public void theBackIconLeavesThePage() {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        app.AppContext.context = app.AppContext.application = application;
        MMKV.initialize(application);
        new BloodEyeApplication().attachBaseContext(application);
        new CalvatraCommonInfoImpl();
        // the scanner's beep switched off in the settings (its audio service's name is hidden)
        PreferenceManager.getDefaultSharedPreferences(application).edit().putBoolean("", false).commit();
        controller = Robolectric.buildActivity(QRCodeActivity.class).setup();
        QRCodeActivity page = controller.get();
        ShadowLooper.idleMainLooper();

        View back = page.findViewById(R.id.qr_act_back);
        int[] at = new int[2];
        back.getLocationInWindow(at);
        float x = at[0] + back.getWidth() / 2f, y = at[1] + back.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        app.util.ClickDebouncer.lastClickTime = 0;
        back.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        back.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
        assertTrue(page.isFinishing());
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.destroy();
        }
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().clear().commit();
        AppGlobals.application = savedApplication;
        app.AppContext.context = appContext;
        app.AppContext.application = contextApplication;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = BloodEyeApplication.e = null;
    }
}

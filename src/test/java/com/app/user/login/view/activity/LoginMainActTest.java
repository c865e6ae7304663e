package com.app.user.login.view.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import app.AppContext;
import app.AppGlobals;
import base.app.util.context.AppContextHolder;
import com.app.BloodEyeApplication;
import com.app.live.R;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The login page (LoginMainAct), as the home screen's login check opens it. */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class LoginMainActTest {

    @After
    public void tearDown() {
        LMDialogManager.getInstance().initialized = false;
        AppGlobals.commonInfo = null;
        AppGlobals.application = null;
        AppContext.application = null;
        AppContextHolder.appContext = AppContextHolder.context = AppContextHolder.application = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = BloodEyeApplication.e = null;
    }

    /**
     * The Instagram choice (onLoginTypeSelected(105): startLoginByType shows DialogFactory2.buildInsLoginFailedTipsDialog
     * instead of a login) tells that it fails, and the tip's OK closes it at a finger's tap.
     */
    @Test
    public void theInstagramChoicesTipClosesAtItsOk() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        AppContext.application = AppGlobals.application;
        AppContextHolder.appContext = AppContextHolder.context = AppContextHolder.application = AppGlobals.application;
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(AppGlobals.application, false).build()); // the page's loading dialog
        LoginMainAct page = Robolectric.buildActivity(LoginMainAct.class).setup().get();
        ShadowLooper.idleMainLooper();

        page.onLoginTypeSelected(105);
        ShadowLooper.idleMainLooper();
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        View ok = tip.findViewById(R.id.ok_tv);
        int[] at = new int[2];
        ok.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            ok.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + ok.getWidth() / 2f, at[1] + ok.getHeight() / 2f, 0));
        }
        ShadowLooper.idleMainLooper();

        assertFalse(tip.isShowing());
    }
}

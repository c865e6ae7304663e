package com.app.user.lib_zxing.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import app.AppGlobals;
import app.share2.ShareInfo;
import com.app.BloodEyeApplication;
import com.app.live.R;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.lib_zxing.view.QRCodeImageFrg;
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
import org.robolectric.shadows.ShadowToast;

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
        QRCodeActivity page = startPage();
        tapAtCentre(page.findViewById(R.id.qr_act_back));
        assertTrue(page.isFinishing());
    }

    /** On my code's card, once the invite answer has come with a link, a finger's tap on the link copies it and tells how it went. */
    @Test
    public void theInviteLinkOfMyCardTakesItsTap() {
        QRCodeActivity page = startPage();
        QRCodeImageFrg card = (QRCodeImageFrg) page.fragments.get(0);
        // as the invite answer's CallbackTask leaves it (without its QR drawing, whose charset name is hidden)
        card.inviteInfo = new ShareInfo();
        card.inviteInfo.shareLink = "https://invite.test/A1B2C3";
        card.inviteUrlText.setText(card.inviteInfo.shareLink);
        tapAtCentre(card.userCardView.findViewById(R.id.invite_url_layout));
        // the copy itself stops at the clipboard's hidden service name; the code then tells it by a toast
        assertNotNull(ShadowToast.getLatestToast());
    }

    private QRCodeActivity startPage() {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        app.AppContext.context = app.AppContext.application = application;
        MMKV.initialize(application);
        new BloodEyeApplication().attachBaseContext(application);
        new CalvatraCommonInfoImpl();
        // the scanner's beep switched off in the settings (its audio service's name is hidden)
        PreferenceManager.getDefaultSharedPreferences(application).edit().putBoolean("", false).commit();
        controller = Robolectric.buildActivity(QRCodeActivity.class).setup();
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    private static void tapAtCentre(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        app.util.ClickDebouncer.lastClickTime = 0;
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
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
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }
}

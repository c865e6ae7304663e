package com.app.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.start.ShadowMMKV;
import com.app.user.lib_zxing.activity.QRCodeActivity;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A chat call invite is answered (isCanResponseInvite, which CallMsgManager.dispatchCall asks, f6ceacc12) unless the
 * flavor blocks calls: while the QR code page is open (CalvatraCommonInfoImpl.isCallBlocked asks the page manager).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class CommonInfoImplCallInviteTest {

    private BloodEyeApplication application;
    private QRCodeActivity page;

    @After
    public void tearDown() {
        if (page != null) {
            application.activityDestroyed(page, 0);
        }
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    @Test
    public void invitesAreAnsweredUnlessTheQrCodePageIsOpen() {
        Application app = RuntimeEnvironment.getApplication();
        AppGlobals.application = app;
        MMKV.initialize(app);
        application = new BloodEyeApplication();
        CommonInfoImpl commonInfo = new CalvatraCommonInfoImpl();
        assertTrue(commonInfo.isCanResponseInvite());

        // the page tells the application it is open, as BaseActivity.onCreate does
        page = Robolectric.buildActivity(QRCodeActivity.class).get();
        application.activityStarted(page, 0);

        assertFalse(commonInfo.isCanResponseInvite());
    }
}

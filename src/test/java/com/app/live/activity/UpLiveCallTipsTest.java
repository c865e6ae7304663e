package com.app.live.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.hardware.SensorManager;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.ConstantStrings;
import com.app.common.util.DigestUtils;
import com.app.livesdk.R;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.lorbenix.lmdialogcomponent.LMDialogFragment;
import com.tencent.mmkv.MMKV;
import java.security.MessageDigest;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.app.start.AppKotlinRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(AppKotlinRunner.class)
@Config(shadows = ShadowMMKV.class)
public class UpLiveCallTipsTest {

    /**
     * A call opened from the host's call float asks the live screen first (ChatCallMsgManager$2 -> confirmExit): the
     * kind tips dialog's answer (SimpleTipsListener) closes the live screen, and the call goes on once it is gone.
     */
    @Test
    public void answeringTheCallTipsLeavesTheLiveThenTakesTheCall() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        app.AppContext.context = app.AppContext.application = AppGlobals.application;
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        ActivityController<UpLiveActivity> screen = Robolectric.buildActivity(UpLiveActivity.class).create();
        UpLiveActivity upLive = screen.get();
        upLive.recordClient.accelerometer.sensorManager = (SensorManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.SENSOR_SERVICE);
        // the prepare page's cached user check digests with a hidden algorithm name
        DigestUtils.digest = MessageDigest.getInstance("SHA-256");
        screen.start().resume();
        boolean[] call = new boolean[1];

        upLive.confirmExit(() -> call[0] = true, null);
        ShadowLooper.idleMainLooper();
        LMDialogFragment tips = (LMDialogFragment) upLive.getSupportFragmentManager()
                .findFragmentByTag(ConstantStrings.DIALOG_KIND_TIPS);
        tips.proxy.findDialogView(R.id.btn_answer).performClick();

        assertTrue(upLive.isFinishing());
        assertFalse(call[0]);
        screen.pause().stop().destroy();
        assertTrue(call[0]);
    }

    @After
    public void tearDown() {
        DigestUtils.digest = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = BloodEyeApplication.e = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}

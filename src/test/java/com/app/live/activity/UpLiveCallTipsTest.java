package com.app.live.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.ConstantStrings;
import com.app.common.util.DigestUtils;
import com.app.live.activity.dialog.KindTipsDialog;
import com.app.livesdk.R;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.lorbenix.lmdialogcomponent.LMDialogFragment;
import com.tencent.mmkv.MMKV;
import java.security.MessageDigest;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** A call opened from the host's call float asks the live screen first (ChatCallMsgManager$2 -> confirmExit). */
@RunWith(AppKotlinRunner.class)
@Config(shadows = ShadowMMKV.class)
public class UpLiveCallTipsTest {

    private ActivityController<UpLiveActivity> screen;

    /** The kind tips dialog's answer (SimpleTipsListener) closes the live screen; the call goes on once it is gone. */
    @Test
    public void answeringTheCallTipsLeavesTheLiveThenTakesTheCall() throws Exception {
        boolean[] call = new boolean[1];
        KindTipsDialog tips = openTips(() -> call[0] = true, null);
        tap(tips.findDialogView(R.id.btn_answer));

        assertTrue(screen.get().isFinishing());
        assertFalse(call[0]);
        screen.pause().stop().destroy();
        assertTrue(call[0]);
    }

    /** The host ticks the option (close the viewers' calls) and rejects: the call is turned down with the option. */
    @Test
    public void theHostTicksTheOptionAndRejects() throws Exception {
        boolean[] cancelled = new boolean[1];
        KindTipsDialog tips = openTips(null, () -> cancelled[0] = true);
        tap(tips.findDialogView(R.id.radio_option_container));
        tap(tips.findDialogView(R.id.btn_reject));

        assertTrue(tips.selected);
        assertTrue(cancelled[0]);
    }

    /** The call tips read top to bottom: the note, the option under it, the reject and answer buttons side by side at the foot. */
    @Test
    public void theNoteStandsOverTheOptionOverTheTwoButtons() throws Exception {
        KindTipsDialog tips = openTips(null, null);
        Rect note = at(tips.findDialogView(R.id.tv_dialog_description)), option = at(tips.findDialogView(R.id.radio_option_container));
        Rect reject = at(tips.findDialogView(R.id.btn_reject)), answer = at(tips.findDialogView(R.id.btn_answer));
        String all = "note " + note + " option " + option + " reject " + reject + " answer " + answer;
        assertTrue(all, note.height() > 0 && option.top >= note.bottom && reject.top >= option.bottom
                && answer.left >= reject.right && answer.top == reject.top);
    }

    private static Rect at(View view) {
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        return new Rect(xy[0], xy[1], xy[0] + view.getWidth(), xy[1] + view.getHeight());
    }

    private KindTipsDialog openTips(Runnable call, Runnable cancel) throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        app.AppContext.context = app.AppContext.application = AppGlobals.application;
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        screen = Robolectric.buildActivity(UpLiveActivity.class).create();
        UpLiveActivity upLive = screen.get();
        upLive.recordClient.accelerometer.sensorManager = (SensorManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.SENSOR_SERVICE);
        // the prepare page's cached user check digests with a hidden algorithm name
        DigestUtils.digest = MessageDigest.getInstance("SHA-256");
        screen.start().resume();

        upLive.confirmExit(call, cancel);
        ShadowLooper.idleMainLooper();
        return (KindTipsDialog) ((LMDialogFragment) upLive.getSupportFragmentManager()
                .findFragmentByTag(ConstantStrings.DIALOG_KIND_TIPS)).proxy;
    }

    /** A finger's tap at the middle of the view, through its window, as a user taps it. */
    private static void tap(View view) {
        View window = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() {
        DigestUtils.digest = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}

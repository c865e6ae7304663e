/*
 * Starts UpLiveActivity to visible under AppKotlinRunner and checks the prepare page's video call
 * row. Its title must have text and sit fully to the left of the selection mark. A tap at the
 * row's centre must leave, among the prepare page's child fragments, an LMDialogFragment whose
 * proxy is a VideoCallSettingDialog. The MMKV flag is removed before start so the tap finds no
 * earlier record, and tearDown clears the digest and the app's static fields for the next test.
 */
package com.app.live.activity.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.common.sp.MmkvPreferences;
import com.app.common.util.DigestUtils;
import com.app.live.activity.UpLiveActivity;
import com.app.live.activity.dialog.VideoCallSettingDialog;
import com.app.livesdk.R;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountManager2;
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

/** The live's prepare page (UpLivePrepareFragment, as UpLiveActivity adds it) and its video call setting row (VideoCallSettingView). */
@RunWith(AppKotlinRunner.class)
@Config(shadows = ShadowMMKV.class)
public class UpLivePrepareVideoCallSettingTest {

    /**
     * The row shows its title with its words before its selection mark; a finger's tap on the row, the first time,
     * opens the video call setting dialog (showVideoCallSetting).
     */
    @Test
    public void theVideoCallRowShowsItsTitleAndAFingersTapOpensTheSetting() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        app.AppContext.context = app.AppContext.application = AppGlobals.application;
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        // Only create() runs, so the sensor manager, the digest and the flag are all in place
        // before start and resume.
        ActivityController<UpLiveActivity> screen = Robolectric.buildActivity(UpLiveActivity.class).create();
        UpLiveActivity upLive = screen.get();
        upLive.recordClient.accelerometer.sensorManager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        DigestUtils.digest = MessageDigest.getInstance("SHA-256"); // the prepare page's cached user check digests with a hidden algorithm name
        // the first time's flag: a hidden name (empty here) and the user's id, which earlier tests may have set
        MmkvPreferences.getDefault().mmkv.removeValueForKey("" + AccountManager2.instance.getUserId());
        screen.start().resume().visible();
        // Idling lets posted layout and page work finish, so the sizes and positions below are
        // final.
        ShadowLooper.idleMainLooper();

        View row = upLive.findViewById(R.id.img_video_call_open);
        TextView title = row.findViewById(R.id.video_call_title);
        View mark = row.findViewById(R.id.video_call_selection);
        assertTrue("row " + row.getWidth() + "x" + row.getHeight() + " title " + title.getWidth() + "x" + title.getHeight() + " '" + title.getText() + "' mark at " + mark.getLeft() + "," + mark.getTop(),
                row.isShown() && title.getText().length() > 0 && title.getWidth() > 0 && mark.getWidth() > 0 && left(mark) >= left(title) + title.getWidth());
        int[] at = new int[2];
        row.getLocationInWindow(at);
        float x = at[0] + row.getWidth() / 2f, y = at[1] + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Events go in at the decor view, the window's root, so hit-testing finds the row as a
        // real finger would.
        View window = upLive.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The row's click is posted on ACTION_UP, and the dialog fragment is added after it, so
        // both need the looper drained.
        ShadowLooper.idleMainLooper();

        LMDialogFragment shown = null;
        // The loop keeps the last LMDialogFragment it finds; with none, shown stays null and the
        // assertion compares against null, failing with null in its message.
        for (androidx.fragment.app.Fragment fragment : upLive.prepareFragment.getChildFragmentManager().getFragments()) {
            if (fragment instanceof LMDialogFragment) shown = (LMDialogFragment) fragment;
        }
        assertEquals(VideoCallSettingDialog.class, shown == null ? null : shown.proxy.getClass());
    }

    /**
     * Returns the view's x within the window, unlike getLeft, which is relative to the parent;
     * this lets views in different parents be compared.
     */
    private static int left(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[0];
    }

    @After
    public void tearDown() {
        DigestUtils.digest = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}

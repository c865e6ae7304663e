package com.app.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpManager;
import com.app.common.http.HttpMsg;
import com.app.launch.task.DialogInitTask;
import com.app.live.R;
import com.app.live.utils.ObfuscatedStrings;
import com.app.security.util.AlertDialog;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.login.view.activity.UserAppealActivity;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.util.CalvatraCommonInfoImpl;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class UpLiveActivityStartAnswerTest {
    private AccountInfo savedAccount;

    /** Keeps what the screen sends in place of the network. */
    static final class SentMessages extends HttpManager {
        HttpMsg last;

        @Override
        public int send(HttpMsg msg) {
            last = msg;
            return 0;
        }
    }

    /**
     * The start request (BeamConfigHttpMsg, 36baa23e7) carries the server's status to UpLiveActivity$41: a refused
     * start (4101) shows the server error dialog and leaves the live unstarted; an accepted one (200) starts it and
     * joins the host to the live's chat room (the screen's message bridge, chatBridge, set up for the room). The
     * request names the room the server gave the new live with its config (UpLiveConfig.id, through getRoomId).
     */
    @Test
    public void theStartAnswerStatusDecidesTheLive() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        new BloodEyeApplication();
        SentMessages sent = new SentMessages();
        HttpManager.instance = sent;
        UpLiveActivity upLive = Robolectric.buildActivity(UpLiveActivity.class).create().get();
        // the record client's accelerometer names its service by a hidden string, which decodes to "" here
        upLive.recordClient.accelerometer.sensorManager = (SensorManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.SENSOR_SERVICE);
        UpLiveConfig config = new UpLiveConfig();
        config.id = "room-of-the-new-live";
        upLive.accountManager = config;

        answerStart(upLive, sent, 4101);
        assertNotNull(upLive.mServerErrorDialog);
        assertFalse(upLive.mIsStarting.get());

        answerStart(upLive, sent, 200);
        assertTrue(upLive.mIsStarting.get());
        assertEquals("room-of-the-new-live", upLive.chatBridge.roomId2);
    }

    /**
     * The host leaves through the first commit's exit flow (43d592447): the sign task request fails here, so
     * UpLiveActivity$31 shows the exit dialog (kept as dialogProxy), whose end button ($34) ends the live and closes
     * the screen.
     */
    @Test
    public void theExitDialogsEndButtonEndsTheLive() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        new DialogInitTask(AppGlobals.application).runTask();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        new BloodEyeApplication();
        UpLiveActivity upLive = Robolectric.buildActivity(UpLiveActivity.class).create().get();
        upLive.recordClient.accelerometer.sensorManager = (SensorManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.SENSOR_SERVICE);

        upLive.showExitConfirm();
        for (int i = 0; i < 50 && upLive.dialogProxy == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // the screen is not shown here, so the dialog's end button is pressed through the listener it was built with
        AlertDialog exitDialog = (AlertDialog) upLive.dialogProxy;
        AlertDialog.Builder.getPositiveButtonListener(exitDialog.builder).onClick(null, 0);

        assertTrue(upLive.isFinishing());
    }

    /**
     * The live's settings answered with the host banned (code 1008, requestLiveInfo's UpLiveActivity$25$1) show the ban (ForbidUserDialog),
     * with the host's short id (forbid_id), whose appeal button (forbid_appeal) takes a finger's tap and opens the appeal page
     * (UserAppealActivity).
     */
    @Test
    public void aBannedHostsAppealButtonOpensTheAppealPage() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        new BloodEyeApplication();
        SentMessages sent = new SentMessages();
        HttpManager.instance = sent;
        savedAccount = AccountManager2.instance.currentAccount;
        AccountManager2.instance.currentAccount = new AccountInfo();
        AccountManager2.instance.currentAccount.honorTitle = "1234"; // the short id as the account answer gives it (AccountInfo.fromJson)
        UpLiveActivity upLive = Robolectric.buildActivity(UpLiveActivity.class).create().get();
        upLive.recordClient.accelerometer.sensorManager = (SensorManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.SENSOR_SERVICE);
        upLive.requestLiveInfo(1);
        UpLiveConfig banned = new UpLiveConfig();
        banned.code = 1008;
        banned.forbidMessage = "banned";
        ((SessionManager$BaseSessionHttpMsg2) sent.last).getCallBack().onResult(1, banned);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog ban = ShadowDialog.getLatestDialog();
        assertTrue(((android.widget.TextView) ban.findViewById(R.id.forbid_id)).getText().toString().endsWith("1234"));
        View appeal = ban.findViewById(R.id.forbid_appeal);
        int[] at = new int[2];
        appeal.getLocationInWindow(at);
        float x = at[0] + appeal.getWidth() / 2f, y = at[1] + appeal.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        ban.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        ban.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();

        Intent opened = shadowOf(upLive).getNextStartedActivity();
        assertEquals(UserAppealActivity.class.getName(), opened == null ? null : opened.getComponent().getClassName());
    }

    private static void answerStart(UpLiveActivity upLive, SentMessages sent, int status) throws Exception {
        UpLiveActivity.submitLiveRequest(upLive, 1, 0, "rtmp://push", "");
        BeamConfigHttpMsg start = (BeamConfigHttpMsg) sent.last;
        assertEquals("room-of-the-new-live", start.roomCode);
        int code = start.onRawResultContent(new JSONObject().put(ObfuscatedStrings.KEY_STATUS, status).toString());
        ((SessionManager$BaseSessionHttpMsg2) start).getCallBack().onResult(code, start.getResultObj());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** BloodEyeApplication is made, not started (BaseActivity tells it of each screen); later tests see none of it. */
    @After
    public void tearDown() {
        if (savedAccount != null) {
            AccountManager2.instance.currentAccount = savedAccount;
        }
        HttpManager.instance = null;
        LMDialogManager.getInstance().initialized = false;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}

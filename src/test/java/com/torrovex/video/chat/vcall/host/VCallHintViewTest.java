package com.torrovex.video.chat.vcall.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.R;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.obleno.recordlib.service.core.KsyRecordClient;
import com.tencent.mmkv.MMKV;
import com.torrovex.video.chat.activity.ChatFraUplive;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.app.start.AppKotlinRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The host's one-guest call hint (VCallHintView) that the room's call control shows while the host calls a guest. */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class VCallHintViewTest {

    /**
     * The host calls a guest (SQ_HOST_APPLY) and the hint shows the calling state; the guest declines (the refusal's
     * SQ_HOST_APPLY_AUDIENCE_DISACCEPT): the hint shows the result's buttons, and a finger's tap on the try-again button
     * calls the guest again, the hint back in the calling state.
     */
    @Test
    public void aDeclinedCallsTryAgainButtonCallsAgain() throws Exception {
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(RuntimeEnvironment.getApplication(), false).build());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppGlobals.application = activity.getApplication();
        MMKV.initialize(activity);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        Fresco.initialize(activity);
        new BloodEyeApplication();
        ChatFraUplive room = new HostVcallSeatTapTest.BareHostRoom();
        room.videoDataInfo = new VideoDataInfo("{}");
        room.videoDataInfo.setUserId("host");
        activity.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();
        room.rootView = LayoutInflater.from(activity).inflate(R.layout.chat_fra_gold_game_uplive_revision, null);
        room.recordService = new KsyRecordClient();
        room.initVcallState();
        HostVcallHintManager control = room.vcallHostControl;
        VcallUserInfo guest = new VcallUserInfo();
        guest.userId = "guest";
        guest.nickname = "Guest";
        guest.sessionId = "3"; // the level and the verified type the apply list gives its applicants
        guest.statusCode = "0";
        control.applicant = guest;

        control.handleHintType(HostVCallHintManage.HostVCallHintType.SQ_HOST_APPLY);
        ShadowLooper.idleMainLooper();
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        VCallHintView hint = control.listener;
        control.handleHintType(HostVCallHintManage.HostVCallHintType.SQ_HOST_APPLY_AUDIENCE_DISACCEPT);
        ShadowLooper.idleMainLooper();

        View again = hint.applyButton;
        assertTrue(again.isShown() && again.getWidth() > 0 && again.getHeight() > 0);
        int[] at = new int[2];
        again.getLocationInWindow(at);
        float x = at[0] + again.getWidth() / 2f, y = at[1] + again.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            again.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        }
        ShadowLooper.idleMainLooper();

        assertTrue(control.hostApplying);
        assertEquals(View.VISIBLE, hint.applyButtons.getVisibility());
        assertTrue(hint.hangupButton.isShown() && !again.isShown());
    }

    @After
    public void tearDown() throws Exception {
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        AppGlobals.commonInfo = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }
}

package com.torrovex.video.chat.vcall.host;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.R;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.obleno.recordlib.service.core.KsyRecordClient;
import com.tencent.mmkv.MMKV;
import com.torrovex.video.chat.activity.ChatFraUplive;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class HostVcallSeatSpeakingTest {

    @After
    public void tearDown() {
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    /**
     * In a normal video live (vtype 1) bound to the video host room, the guest on the call's seat speaks: the live SDK's
     * remote volumes, which reach the call control the room registered as the record client's SDK delegate, show the
     * seat's speaking icon while the guest is loud and hide it after ten quiet ones.
     */
    @Test
    public void theGuestsVoiceShowsOnTheSeat() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppGlobals.application = activity.getApplication();
        MMKV.initialize(activity);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        Fresco.initialize(activity);
        new BloodEyeApplication();
        ChatFraUplive room = new HostVcallSeatTapTest.BareHostRoom();
        activity.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();
        room.rootView = LayoutInflater.from(activity).inflate(R.layout.chat_fra_gold_game_uplive_revision, null);
        room.recordService = new KsyRecordClient();
        room.liveId = "live";
        VideoDataInfo live = new VideoDataInfo("{}");
        live.setUserId("host");
        live.setVtype(VideoDataInfo.VTYPE_LIVE_NORMAL);
        room.bindRoomInfo(live);
        HostVcallHintManager control = room.vcallHostControl;
        VcallUserInfo guest = new VcallUserInfo();
        guest.userId = "guest";
        control.applicant = guest;
        control.previewActive = true;
        control.handler.sendMessage(control.handler.obtainMessage(1, "guest"));
        // the control binds its seat views from ThreadHandlers' first thread (SetupRunnable), which may still run
        // earlier work: wait for it, then run what it posted to the main thread
        org.robolectric.Shadows.shadowOf(com.app.common.util.ThreadHandlers.getFirstHandler().getLooper()).idle();
        ShadowLooper.idleMainLooper();
        View speaking = room.rootView.findViewById(R.id.normal_vcall_below_layout).findViewById(R.id.normal_below_vcall_mute);

        for (int i = 0; i < 10; i++) {
            room.recordService.liveSdkDelegate.onRemoteAudioVolume("guest", 5, 0);
        }
        assertEquals(View.GONE, speaking.getVisibility());
        room.recordService.liveSdkDelegate.onRemoteAudioVolume("guest", 40, 0);
        assertEquals(View.VISIBLE, speaking.getVisibility());
    }
}

package com.torrovex.video.chat.vcall.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
public class HostVcallSeatTapTest {

    /** The video host room without its views. */
    public static class BareHostRoom extends ChatFraUplive {
        @Override
        public View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container,
                android.os.Bundle savedInstanceState) {
            return null;
        }
    }

    @After
    public void tearDown() {
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = BloodEyeApplication.e = null;
    }

    /**
     * A guest who took the host's one-guest call shows in the room's seat (the seat windows of the room layout, which
     * the room's call control binds, ChatFraBase.initVcallState); the host taps the seat: the call control hands the
     * guest to the video host room (onVcallClick, as the nine-seat panel's card button does), which opens that guest's
     * user card.
     */
    @Test
    public void aTapOnAGuestsSeatOpensTheGuestsCard() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppGlobals.application = activity.getApplication();
        MMKV.initialize(activity);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        Fresco.initialize(activity);
        new BloodEyeApplication();
        ChatFraUplive room = new BareHostRoom();
        room.videoDataInfo = new VideoDataInfo("{}");
        room.videoDataInfo.setUserId("host");
        activity.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();
        room.rootView = LayoutInflater.from(activity).inflate(R.layout.chat_fra_gold_game_uplive_revision, null);
        room.recordService = new KsyRecordClient();
        room.initVcallState();
        HostVcallHintManager control = room.vcallHostControl;
        View seat = room.rootView.findViewById(R.id.normal_vcall_below_layout);
        assertEquals(View.GONE, seat.getVisibility());
        VcallUserInfo guest = new VcallUserInfo();
        guest.userId = "guest";
        control.applicant = guest;
        control.previewActive = true;

        // the guest's video came in: the guest takes the free seat
        control.handler.sendMessage(control.handler.obtainMessage(1, "guest"));
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, seat.getVisibility());
        seat.performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(room.anchorDialog != null && room.anchorDialog.isShowing());
    }
}

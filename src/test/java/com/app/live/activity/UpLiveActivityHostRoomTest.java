package com.app.live.activity;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import com.torrovex.video.chat.activity.ChatFraAudioUplive;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class UpLiveActivityHostRoomTest {

    /** An audio live (mode 10, b293cfa86) gets the audio host room, not the video one. */
    @Test
    public void anAudioLiveGetsTheAudioHostRoom() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        new BloodEyeApplication();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpLiveActivity.class)
                .putExtra(UpLiveActivity.MODE_EXTRA_KEY, VideoDataInfo.VTYPE_LIVE_AUDIO);
        UpLiveActivity upLive = Robolectric.buildActivity(UpLiveActivity.class, intent).create().get();

        upLive.startLiveStream();

        assertTrue(upLive.hostRoom instanceof ChatFraAudioUplive);
        assertNull(upLive.chatFragment);
    }

    /** BloodEyeApplication is made, not started (BaseActivity tells it of each screen); later tests see none of it. */
    @After
    public void tearDown() {
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = BloodEyeApplication.e = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}

package com.app.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.common.util.DisplayUtils;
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
    /** The layout helpers' screen size before the test that sets it, put back after it. */
    private int[] override;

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

    /**
     * The screen-capture grant of the share-screen entry (SCREEN_CAPTURE_REQUEST) binds the screen-record service, whose
     * connection the screen source is handed (6a3c81370).
     */
    @Test
    public void theScreenCaptureGrantBindsTheScreenRecordService() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        new BloodEyeApplication();
        UpLiveActivity upLive = Robolectric.buildActivity(UpLiveActivity.class).create().get();

        upLive.onActivityResult(UpLiveActivity.SCREEN_CAPTURE_REQUEST, Activity.RESULT_OK, new Intent());

        assertNotNull(upLive.screenRecordConnection);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().contains(upLive.screenRecordConnection));
    }

    /**
     * Once laid out, the host's screen tells the layout helpers its size (UpLiveActivity$17, which buildViews adds to the
     * screen's content view: 2272d7244), as the viewer's player does from its root view. The screen's window is laid
     * out here by hand: showing it runs the recorder's sensor start, which stops on a hidden service name.
     */
    @Test
    public void theLaidOutScreenTellsTheLayoutHelpersItsSize() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        new BloodEyeApplication();
        override = new int[]{DisplayUtils.overrideWidth, DisplayUtils.overrideHeight};
        UpLiveActivity upLive = Robolectric.buildActivity(UpLiveActivity.class).create().get();

        View window = upLive.getWindow().getDecorView();
        window.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 480, 800);

        View screen = ((ViewGroup) upLive.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(screen.getWidth(), DisplayUtils.overrideWidth);
        assertEquals(screen.getHeight(), DisplayUtils.overrideHeight);
        assertTrue(screen.getHeight() > 0);
    }

    /** BloodEyeApplication is made, not started (BaseActivity tells it of each screen); later tests see none of it. */
    @After
    public void tearDown() {
        if (override != null) {
            DisplayUtils.overrideWidth = override[0];
            DisplayUtils.overrideHeight = override[1];
        }
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}

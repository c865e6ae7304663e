package com.torrovex.video.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;
import app.AppGlobals;
import com.app.common.util.LiveConfig$LivePushConfigByLiveTypeData;
import com.app.common.util.LiveConfig$LivePushConfigData;
import com.app.common.util.LivePushConfigManager;
import com.app.live.activity.VideoDataInfo;
import com.app.live.audio.HostAudioLiveVcallControl;
import com.app.user.account.AccountInfo;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.app.user.account.AccountManager2;
import com.tencent.mmkv.MMKV;
import com.torrovex.video.chat.manager.entry.EntryManager;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class AudioHostSeatsTest {

    /**
     * The audio live's info bound, the host room sets up its voice seats (ChatFraAudioUplive$28): the host seat control,
     * with the push config's seat count, laid out in the room's seat place, the room its listener and callback, the host
     * on seat 0.
     */
    @Test
    public void bindingTheLiveSetsUpTheHostsVoiceSeats() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        AccountInfo host = new AccountInfo();
        host.userId = "host";
        AccountManager2.instance.currentAccount = host;
        LiveConfig$LivePushConfigData push = new LiveConfig$LivePushConfigData();
        push.setVoiceNumber(6);
        LiveConfig$LivePushConfigByLiveTypeData audio = new LiveConfig$LivePushConfigByLiveTypeData();
        audio.setmHostLiveConfig(push);
        LivePushConfigManager.putLiveConfig(10, audio);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ChatFraAudioUplive room = new ChatFraAudioUplive();
        room.activity = activity;
        room.entryManager2 = new EntryManager(null);
        room.sidePanelContainer = new FrameLayout(activity);
        room.liveId = "live";

        room.bindRoomInfo(new VideoDataInfo("live"));
        ShadowLooper.idleMainLooper();

        assertTrue(room.audioController instanceof HostAudioLiveVcallControl);
        assertSame(room, room.audioController.listener);
        assertSame(room, room.audioController.callback2);
        assertEquals("live", room.audioController.roomId);
        assertEquals(6, room.audioController.userList.size());
        assertEquals(1, room.sidePanelContainer.getChildCount());
        assertEquals("host", room.audioController.userList.get(0).userId);
    }

    @After
    public void tearDown() {
        LivePushConfigManager.liveTypeConfigs.remove(10);
        AccountManager2.instance.currentAccount = null;
    }
}

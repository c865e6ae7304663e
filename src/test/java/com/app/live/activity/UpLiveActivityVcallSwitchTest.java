/*
 * Checks under Robolectric that the host's call switch, once the host room has joined, reaches the
 * live SDK as exactly one room-info call. The activity is built with no lifecycle run. It gets a
 * record client whose live SDK is a dynamic proxy that keeps the first argument of each
 * setRoomInfo call. A host room and its call control are wired in by hand. joinChatRoom runs
 * before toggleEnable, and the assertion counts the kept keys.
 */
package com.app.live.activity;

import static org.junit.Assert.assertEquals;

import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.obleno.recordlib.livesdk.LiveSDKApi;
import com.obleno.recordlib.service.core.KsyRecordClient;
import com.tencent.mmkv.MMKV;
import com.torrovex.video.chat.activity.ChatFraUplive;
import com.torrovex.video.chat.vcall.host.HostVcallHintManager;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class UpLiveActivityVcallSwitchTest {

    /**
     * Once the host room has its info and its one-guest call control (joinChatRoom), the host's call switch in the
     * call list (HostVcallHintManager.toggleEnable) reaches the record client's live SDK as room info
     * (UpLiveActivity$19, handed on in 261670571).
     */
    @Test
    public void theCallSwitchReachesTheLiveSdk() {
        // The static application, MMKV and common info globals are filled before the application
        // object and the activity are built.
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        new BloodEyeApplication();
        UpLiveActivity upLive = Robolectric.buildActivity(UpLiveActivity.class).get();
        List<String> roomInfoKeys = new ArrayList<>();
        KsyRecordClient client = new KsyRecordClient();
        // Every method on the proxy returns null, so it can stand only for calls with an object or
        // void result; any other call is ignored.
        client.liveSdk = (LiveSDKApi) Proxy.newProxyInstance(LiveSDKApi.class.getClassLoader(), new Class<?>[] {LiveSDKApi.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("setRoomInfo")) {
                        roomInfoKeys.add((String) args[0]);
                    }
                    return null;
                });
        upLive.recordClient = client;
        ChatFraUplive room = new ChatFraUplive();
        room.activity = upLive;
        HostVcallHintManager control = new HostVcallHintManager(false);
        room.vcallHostControl = control;
        upLive.hostRoom = room;
        upLive.videoDataInfo = new VideoDataInfo("{}");

        // The join comes first so that the switch toggled next finds a joined room.
        upLive.joinChatRoom();
        control.toggleEnable();

        // Exactly one key: none means the switch never reached the SDK, and two would mean the
        // room info was pushed twice.
        assertEquals(1, roomInfoKeys.size());
    }
}

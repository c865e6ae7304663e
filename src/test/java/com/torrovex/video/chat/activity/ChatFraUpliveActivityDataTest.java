package com.torrovex.video.chat.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import app.AppGlobals;
import com.app.live.activity.VideoDataInfo;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import com.torrovex.video.chat.manager.entry.EntryManager;
import java.util.HashMap;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The video host room asks for its live's activity data once the push is accepted (bindRoomInfo makes its
 * LiveDataManager with ChatFraUplive$9, which is also the room's entry switches, entryManager3): the answer's announce
 * module (14) makes the room's notice board.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class ChatFraUpliveActivityDataTest {

    @Test
    public void theLivesActivityDataReachesTheHostRoom() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        ChatFraUplive room = new ChatFraUplive();
        room.entryManager2 = new EntryManager(null);
        room.entryManager2.callback = new ChatFraUplive$60(room);
        room.liveId = "L1";

        room.bindRoomInfo(new VideoDataInfo("live"));
        HashMap<Integer, JSONObject> modules = new HashMap<>();
        modules.put(14, new JSONObject());
        room.liveDataManager.listener.onLoadActivityDataBack(modules, 0);

        assertSame(room.liveDataManager, room.entryManager3);
        assertNotNull(room.noticeManager);
    }
}

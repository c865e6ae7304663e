package com.torrovex.video.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.immsg.msg.AnnounceTextMsgContent;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The replay room (ChatFraReplayLive), which the player page makes for a live that is over (LiveVideoPlayerFragment$31). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class ReplayRoomTest {

    /** The replay opens over the player: its chat list is the layout's list, and the room's messages reach it. */
    @Test
    public void theReplayOpensWithItsChatList() throws Exception {
        ChatFraReplayLive room = ViewerRoomsCloseAndRechargeTest.withView(new ChatFraReplayLive());
        ShadowLooper.idleMainLooper();

        room.addMessage(new AnnounceTextMsgContent("hello"));

        assertSame(room.rootView.findViewById(com.app.livesdk.R.id.rlistview), room.messageListController.recyclerView);
        assertEquals(1, room.messageListController.adapter.getItemCount());
    }

    @After
    public void tearDown() {
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = BloodEyeApplication.e = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}

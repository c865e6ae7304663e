package com.torrovex.video.chat.vcall.host;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import app.AppGlobals;
import com.app.immsg.msg.Interact2MsgContent;
import com.app.start.ShadowMMKV;
import com.torrovex.video.chat.activity.ChatFraUplive;
import com.torrovex.video.chat.activity.ChatMessageDispatcher;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class HostVcallRefusalTest {

    /**
     * A guest that refuses the host's call, as the room's message dispatcher hands the reply on, ends the preview in
     * the room's one-guest call control (the control ChatFraBase.initVcallState makes), so the host can ask another.
     */
    @Test
    public void guestsRefusalEndsTheHostsPreview() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        ChatFraUplive room = new ChatFraUplive();
        HostVcallHintManager control = new HostVcallHintManager(false);
        control.callback = room;
        control.previewActive = true;
        control.previewUserId = "guest";
        room.vcallHostControl = control;
        ChatMessageDispatcher dispatcher = new ChatMessageDispatcher(true, true, false);
        dispatcher.chatView = room;
        dispatcher.userId = "host";
        dispatcher.hostUserId = "host";

        Interact2MsgContent refusal = new Interact2MsgContent("room", 0, 0, "host", "", "", "guest", 0, "");
        refusal.setIsMine(false);
        dispatcher.onInteract(refusal);

        assertFalse(control.previewActive);
        assertNull(control.previewUserId);
    }
}

package com.torrovex.video.chat.vcall.host;

import static org.junit.Assert.assertEquals;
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
import org.robolectric.shadows.ShadowLooper;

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

    /**
     * The applicant's video comes in after the host's preview has ended (VcallUiHandler, message 1): the applicant
     * takes no seat, and the room shuts the applicant's remote video down.
     */
    @Test
    public void anApplicantsVideoAfterThePreviewEndedIsShutDown() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        final java.util.List<String> shutDown = new java.util.ArrayList<>();
        ChatFraUplive room = new ChatFraUplive() {
            @Override
            public void shutdownRemoteVideo(String host) {
                shutDown.add(host);
            }
        };
        HostVcallHintManager control = new HostVcallHintManager(false);
        control.callback = room;
        control.previewActive = false;
        control.applicant = new VcallUserInfo();
        control.applicant.userId = "guest";

        control.handler.handleMessage(control.handler.obtainMessage(1, "guest"));
        ShadowLooper.idleMainLooper();

        assertEquals(java.util.Arrays.asList("guest"), shutDown);
        assertNull(control.belowUser);
    }
}

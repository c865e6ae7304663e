package com.torrovex.video.chat.activity;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatFraUpliveCallBackTest {

    /**
     * The broadcasting screen hands the host room its callback (setCallBack); the room's pieces that read it as
     * uploadCoverCallback reach it too: a host call that lost its room ends the live with the call's code and message.
     */
    @Test
    public void theHostCallsLostRoomStopsTheLiveThroughTheScreensCallback() {
        final List<String> calls = new ArrayList<>();
        ChatFraUplive.ChatFraUpliveCallBack screen = (ChatFraUplive.ChatFraUpliveCallBack) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {ChatFraUplive.ChatFraUpliveCallBack.class},
                (proxy, method, args) -> {
                    calls.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
                    Class<?> type = method.getReturnType();
                    return type == boolean.class ? Boolean.FALSE : type == int.class ? 0 : null;
                });
        ChatFraUplive room = new ChatFraUplive();

        room.setCallBack(screen);
        room.onVcallDisConRoom(3, "room lost");

        assertEquals(Arrays.asList("stopVideo[3, room lost]"), calls);
    }
}

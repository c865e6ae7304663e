/*
 * Callback through which GroupAudioRoomClient$1 delivers the unwrapped content object of each
 * in-room message.
 */
package com.app.letter.vcall;

public interface GroupAudioRoomClient$OnReceiveMessageListener {
    void onReceiveMessage(Object obj);
}

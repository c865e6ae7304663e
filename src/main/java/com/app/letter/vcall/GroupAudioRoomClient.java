/*
 * Holds the room's message state: the targetId and imType used for filtering, the listener that
 * gets results, and two receive adapters bound to this instance.
 */
package com.app.letter.vcall;

import com.torrovex.cmvideo.chat.IMManager;

import io.rong.imlib.RongIMClient;

public final class GroupAudioRoomClient {
    /**
     * This adapter calls onReceiveListener, so messages from IMManager and from Rong go through
     * the same filter.
     */
    public final IMManager.MessageReceiveListener messageReceiveListener = new GroupAudioRoomClient$2(this);
    public GroupAudioRoomClient$OnReceiveMessageListener messageListener;
    public IMManager.IMType imType;
    public final RongIMClient.OnReceiveMessageListener onReceiveListener = new GroupAudioRoomClient$1(this);
    public String targetId;
}

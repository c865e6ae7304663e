/*
 * Callback through which a received head-to-head chat message is handed to a listener.
 */
package com.app.game.pk.rendabex;

import com.app.immsg.msg.H2hChatMsgContent;

public interface PKHammerControl$IH2HChatMsgCallBack {
	public void receiveH2HChagMsg(H2hChatMsgContent chatMsg);
}

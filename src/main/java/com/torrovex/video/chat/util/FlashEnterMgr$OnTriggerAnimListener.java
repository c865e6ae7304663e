/*
 * Callback handed a chatroom join message so it can trigger an animation for it.
 */
package com.torrovex.video.chat.util;

import com.app.immsg.msg.JoinChatroomMsgContent;

public interface FlashEnterMgr$OnTriggerAnimListener {
    void triggerAnim(JoinChatroomMsgContent joinChatroomMsgContent);
}

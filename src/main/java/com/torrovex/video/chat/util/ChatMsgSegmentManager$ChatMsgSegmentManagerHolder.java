/*
 * Holds the single ChatMsgSegmentManager, created when this holder class is first initialized,
 * which the JVM does exactly once and thread-safely.
 */
package com.torrovex.video.chat.util;

class ChatMsgSegmentManager$ChatMsgSegmentManagerHolder {
    private static ChatMsgSegmentManager INSTANCE = new ChatMsgSegmentManager();

    private ChatMsgSegmentManager$ChatMsgSegmentManagerHolder() {
    }

    public static ChatMsgSegmentManager getInstance() {
        return INSTANCE;
    }
}

/*
 * Menu actions the new-style message menu reports back, including a chat-box on/off toggle.
 */
package com.app.user.dialog;

/**
 * 消息新样式的菜单回调
 */
public interface MessageNewMenuCallBack {
    void switchChatBox(boolean isChatBoxOn);
    void markRead();
    void favoriteNews();
    void batchDelete();
}

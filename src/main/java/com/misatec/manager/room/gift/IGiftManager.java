/*
 * Gift operations a room manager offers: passing a gift to the tab, queueing its animation, and
 * ending one.
 */
package com.misatec.manager.room.gift;

import com.app.immsg.msg.LiveChatGiftContent;
import com.misatec.manager.room.IRoomManager;

public interface IGiftManager extends IRoomManager {

    void refreshGiftTab(Object gift);

    /**
     * 展示礼物动画
     */
    void showGiftAnimation(LiveChatGiftContent giftContent);

    /**
     * 送礼动画重置
     */
    void resetGiftAnimation();
}

/*
 * Callbacks that the guide flow uses to show the guide, close it, and report the sent gift.
 */
package com.torrovex.video.chat;

import com.app.immsg.msg.GiftMsgContent;

public interface FirstGuideInARManager$IFirstUpLiveGuideCallBack {
    void close(boolean autoClose, boolean isPortrait);

    void showAnim();

    void updateGiftData(GiftMsgContent giftMsgContent);
}

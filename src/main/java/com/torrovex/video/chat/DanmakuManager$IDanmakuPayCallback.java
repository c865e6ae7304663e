package com.torrovex.video.chat;

import com.app.immsg.msg.DanmakuMsgContent;

/** The answer to a paid danmaku: refused for a bad word, failed, short of money, or paid and sent. */
public interface DanmakuManager$IDanmakuPayCallback {
    void onBadWord();

    void onError();

    void onNotEnoughMoney();

    void onPaid(DanmakuMsgContent content, int freeCount, int count);
}

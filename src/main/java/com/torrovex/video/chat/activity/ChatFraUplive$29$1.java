/*
 * Payment callback for one danmaku send. Each of the three failure outcomes (bad word, error, not
 * enough money) posts its matching Runnable to the fragment's UI handler, so the view changes run
 * on that handler's thread. Success is handled in onPaid.
 */
package com.torrovex.video.chat.activity;

import com.app.immsg.msg.DanmakuMsgContent;
import com.torrovex.video.chat.DanmakuManager$IDanmakuPayCallback;

import de.greenrobot.event.EventBus;

class ChatFraUplive$29$1 implements DanmakuManager$IDanmakuPayCallback {
    final ChatFraUplive$29 outer;

    public ChatFraUplive$29$1(ChatFraUplive$29 outer) {
        this.outer = outer;
    }

    @Override
    public void onBadWord() {
        this.outer.uplive.uiHandler.post(new ChatFraUplive$29$1$4(this));
    }

    @Override
    public void onError() {
        this.outer.uplive.uiHandler.post(new ChatFraUplive$29$1$3(this));
    }

    @Override
    public void onNotEnoughMoney() {
        this.outer.uplive.uiHandler.post(new ChatFraUplive$29$1$2(this));
    }

    @Override
    public void onPaid(DanmakuMsgContent content, int freeCnt, int count) {
        // On success the content is flagged as mine and published on the default EventBus before
        // the UI cleanup is posted. The legion message is then sent if the fragment finds it is
        // needed.
        content.setIsMine(true);
        EventBus.getDefault().post(content);
        this.outer.uplive.uiHandler.post(new ChatFraUplive$29$1$1(this, freeCnt));
        this.outer.uplive.sendLegionMessageIfNeeded();
    }
}

package com.torrovex.video.chat;

import android.view.View;

import com.torrovex.video.chat.msgcontent.DanmakuMsgContent;

/** A tap on a danmaku item of the dispatcher's rows: its listener gets the message the item's tag holds. */
final class DanmakuManager$1 implements View.OnClickListener {
    final DanmakuDispatcher dispatcher;

    DanmakuManager$1(DanmakuDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void onClick(View view) {
        if (view == null || dispatcher.listener == null) {
            return;
        }
        Object tag = view.getTag();
        if (!(tag instanceof DanmakuManager.DanmakuTag)) {
            return;
        }
        DanmakuMsgContent content = ((DanmakuManager.DanmakuTag) tag).content;
        if (content != null) {
            dispatcher.listener.onItemClick(content);
        }
    }
}

package com.torrovex.video.chat;

import android.view.View;

import com.app.immsg.msg.DanmakuMsgContent;

/** A tap on a danmaku item of the manager's rows: its listener gets the message the item's tag holds. */
final class DanmakuManager$1 implements View.OnClickListener {
    final DanmakuManager manager;

    DanmakuManager$1(DanmakuManager manager) {
        this.manager = manager;
    }

    @Override
    public void onClick(View view) {
        if (view == null || manager.listener == null) {
            return;
        }
        Object tag = view.getTag();
        if (!(tag instanceof DanmakuManager.DanmakuTag)) {
            return;
        }
        DanmakuMsgContent content = ((DanmakuManager.DanmakuTag) tag).content;
        if (content != null) {
            manager.listener.onItemClick(content);
        }
    }
}

package com.torrovex.video.chat.activity;

import java.util.ArrayList;

/** The config turned on entry tiles that are still hidden: each is shown again by refreshing its visibility. */
class ChatFraUplive$10 implements Runnable {
    final ChatFraUplive this$0;
    final ArrayList val$list;

    public ChatFraUplive$10(ChatFraUplive this$0, ArrayList list) {
        super();
        this.this$0 = this$0;
        this.val$list = list;
    }

    @Override
    public void run() {
        if (!this$0.isActivityAlive() || this$0.entryManager2 == null) {
            return;
        }
        for (Object tileId : val$list) {
            this$0.entryManager2.refreshEntry((Integer) tileId);
        }
    }
}

/*
 * Supplies the entry 36 web view with room data by calling refreshVideoDataInfo() on the host at
 * each request, instead of returning the stored videoDataInfo field.
 */
package com.torrovex.video.chat.activity;

import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.fragment.WebViewFragment;

class ChatFraGoldGameUpLive$21 implements WebViewFragment.WebViewGetVideoInfoCallBack {
    final ChatFraGoldGameUpLive this$0;

    public ChatFraGoldGameUpLive$21(ChatFraGoldGameUpLive param1) {
        this.this$0 = param1;
    }

    public VideoDataInfo getVideoInfo() {
        return this.this$0.refreshVideoDataInfo();
    }
}

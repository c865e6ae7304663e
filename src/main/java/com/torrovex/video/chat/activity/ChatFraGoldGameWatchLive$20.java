/*
 * Runnable that loads a linked audience member's face image into a pair of image views: the
 * background receives a blurred copy and the head view receives the original. Loading is handed to
 * AppHelper.loadImage with a callback that blurs the image and posts the view updates to the call
 * layout. The clickable object supplies the face URL.
 */
package com.torrovex.video.chat.activity;

import com.app.live.utils.AppHelper;
import com.app.view.LowMemImageView;
import com.torrovex.video.chat.vcall.normal.NormalAudienceControl$VCallAudienceClickable;

/**
 * 显示连麦用户头像
 */
class ChatFraGoldGameWatchLive$20 implements Runnable {
    final ChatFraGoldGameWatchLive this$0;
    final NormalAudienceControl$VCallAudienceClickable val$vCallAudienceClickable;
    final LowMemImageView val$bg;
    final LowMemImageView val$headImg;

    public ChatFraGoldGameWatchLive$20(ChatFraGoldGameWatchLive live,
            NormalAudienceControl$VCallAudienceClickable clickable, LowMemImageView bg, LowMemImageView headImg) {
        this$0 = live;
        val$vCallAudienceClickable = clickable;
        val$bg = bg;
        val$headImg = headImg;
    }

    @Override
    public void run() {
        AppHelper.loadImage(val$vCallAudienceClickable.getFaceUrl(), new ChatFraGoldGameWatchLive$20$1(this));
    }
}

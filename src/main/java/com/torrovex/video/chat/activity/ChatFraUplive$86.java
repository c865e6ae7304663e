package com.torrovex.video.chat.activity;

import android.text.TextUtils;

import com.torrovex.video.chat.guide.GuideStatusListener;
import com.torrovex.video.chat.guide.NewHostGuideManager;

/**
 * Hears the new host guide that the host room shows on its first live ($35): once the guide is dismissed,
 * the room does what it put off while the guide showed (the pet presenter and the delayed posts).
 */
final class ChatFraUplive$86 implements GuideStatusListener {
    final ChatFraUplive this$0;

    ChatFraUplive$86(ChatFraUplive this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void guideStatusListener(String status) {
        if (TextUtils.equals(NewHostGuideManager.statusTag, status) && this$0.isActivityAlive()) {
            this$0.initPetPresenter(this$0.rootView);
            this$0.scheduleDelayedPosts();
        }
    }
}

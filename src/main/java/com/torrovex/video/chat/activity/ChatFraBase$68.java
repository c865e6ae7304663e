package com.torrovex.video.chat.activity;

import android.view.View;

import com.app.user.account.AccountInfo;
import com.torrovex.video.chat.presenter.videocall.LiveVideoCallEntryPresenter;

/** The anchor takes video calls and is free: the room's video call entry shows, set to call that anchor. */
class ChatFraBase$68 implements Runnable {
    final ChatFraBase this$0;
    final AccountInfo val$accountInfo;

    public ChatFraBase$68(ChatFraBase this$0, AccountInfo accountInfo) {
        super();
        this.this$0 = this$0;
        this.val$accountInfo = accountInfo;
    }

    @Override
    public void run() {
        LiveVideoCallEntryPresenter presenter = this$0.videoCallEntryPresenter;
        if (presenter == null || !this$0.isActivityAlive()) {
            return;
        }
        presenter.accountInfo = val$accountInfo;
        if (presenter.entryView != null) {
            presenter.entryView.setVisibility(View.VISIBLE);
        }
    }
}

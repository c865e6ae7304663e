/*
 * Listens to the interruption dialog's buttons. Close does nothing. Follow with a true flag
 * reports a chat-call event with the fragment's report JSON and follows the account in
 * accountInfo. Quit only reports the event.
 */
package com.app.live.activity.fragment;

import app.AppGlobals;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.dialog.FollowUtil;
import com.torrovex.video.chat.view.LiveInterruptionDialog;

class WatchVideoEndFragment$9$1 implements LiveInterruptionDialog.OnDialogActionListener {
    final WatchVideoEndFragment$9 parent;

    public WatchVideoEndFragment$9$1(WatchVideoEndFragment$9 watchVideoEndFragment$9) {
        this.parent = watchVideoEndFragment$9;
    }

    @Override
    public void onCloseClicked() {
    }

    @Override
    public void onFollowHostClicked(boolean z) {
        // A false flag sends neither the report nor the follow.
        if (z) {
            AppGlobals.commonInfo.reportChatCall(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")),
                    StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")),
                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), this.parent.owner.buildReportJson().toString());
            // The follow targets accountInfo's user id, not the video's host id. Its result goes
            // to WatchVideoEndFragment$9$1$1, which ignores it.
            FollowUtil.follow(this.parent.owner.accountInfo.userId, true, new WatchVideoEndFragment$9$1$1(this));
        }
    }

    @Override
    public void onQuitClicked() {
        // Quitting reports with the same report JSON, which is an empty object when videoInfo is
        // null.
        AppGlobals.commonInfo.reportChatCall(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")),
                StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")),
                StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), this.parent.owner.buildReportJson().toString());
    }
}

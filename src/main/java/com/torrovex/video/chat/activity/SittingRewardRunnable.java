/*
 * Shows a ResultDialog carrying a sitting-reward message, created on the fragment's activity. This
 * happens only while the fragment reports its activity alive and the message is non-null;
 * otherwise the run does nothing.
 */
package com.torrovex.video.chat.activity;

import com.app.immsg.msg.SittingRewardMsgContent;
import com.app.live.activity.dialog.ResultDialog;
import com.app.user.fra.BaseFra;

class SittingRewardRunnable implements Runnable {
    final ChatFraAudioLive chatFragment;
    final SittingRewardMsgContent sysMsg;

    public SittingRewardRunnable(ChatFraAudioLive chatFragment, SittingRewardMsgContent sittingRewardMsgContent) {
        this.chatFragment = chatFragment;
        this.sysMsg = sittingRewardMsgContent;
    }

    @Override
    public void run() {
        BaseFra fra = chatFragment;
        SittingRewardMsgContent content = sysMsg;
        if (fra.isActivityAlive() && content != null) {
            ResultDialog dialog = ResultDialog.create(fra.activity);
            // The message is set before show so the dialog holds it when it is displayed.
            dialog.rewardMsg = content;
            dialog.show();
        }
    }
}
